/*
 * Keeps one process-wide display whose current displayable, serial callback and vibrator are all
 * static, so every getDisplay caller shares them. callSerially either stores the runnable for
 * Canvas.onDraw to run after each frame or, when CALL_SERIALLY_ENQUEUED is set, posts it to the
 * current displayable's view.
 */
package com.solsatra.android.GloftASCR;

import android.content.Context;
import android.os.Vibrator;
import android.util.Log;

public class javax_microedition_lcdui_Display {
	public static boolean CALL_SERIALLY_ENQUEUED = false;

	static private Vibrator m_vibration;
	static private javax_microedition_lcdui_Displayable current = null;

	static private javax_microedition_lcdui_Display instance = null;
	static public Runnable callback = null;
	
	/**
	 * Lazily builds the shared instance; the MIDlet argument does not affect which instance is
	 * returned.
	 */
	public static javax_microedition_lcdui_Display getDisplay(
			javax_microedition_midlet_MIDlet m) {
		if (instance == null)
			instance = new javax_microedition_lcdui_Display();
		return instance;
	}

	public void callSerially(Runnable obj) {
		if (!CALL_SERIALLY_ENQUEUED) {
			callback = obj;
			return;
		}
		// With no current displayable, the runnable is logged and dropped.
		if (current != null)
			current.post(obj);
		else Log.e("Display", "Error! Calling callserially before setCurrent or with current displayable=null");
	}

	public boolean flashBacklight(int n) {
		return false;
	}

	public javax_microedition_lcdui_Displayable getCurrent() {
		return current;
	}

	public void setCurrent(javax_microedition_lcdui_Displayable n) {
		// A null argument keeps the previous current displayable.
		if(n!=null)
			current = n;
	}

	/**
	 * Reports true for any duration; the vibrator service is fetched once from the shared context
	 * and then reused.
	 */
	public boolean vibrate(int millis) {
		if (m_vibration == null) {
			m_vibration = (Vibrator) com_solsatra_android_wrapper_Utils
					.getContext().getSystemService(Context.VIBRATOR_SERVICE);
		}
		m_vibration.vibrate(millis);
		return true;

	}

}
