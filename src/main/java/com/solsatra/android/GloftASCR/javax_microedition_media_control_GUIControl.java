/*
 * Declares one display-mode initializer and the USE_GUI_PRIMITIVE mode constant, 0.
 */
package com.solsatra.android.GloftASCR;

public interface javax_microedition_media_control_GUIControl extends javax_microedition_media_Control {
	public static final int USE_GUI_PRIMITIVE = 0;
	public Object initDisplayMode(int mode, Object arg1);
}
