package com.solsatra.android.GloftASCR;

/**
 * The single callback that receives a command together with the displayable it belongs to.
 */
public interface javax_microedition_lcdui_CommandListener {
	public void commandAction(javax_microedition_lcdui_Command c,
			javax_microedition_lcdui_Displayable d);
}
