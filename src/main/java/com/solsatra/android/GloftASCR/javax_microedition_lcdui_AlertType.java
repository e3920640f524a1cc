/*
 * An alert category type whose five constants are all null, so they compare equal to one another
 * and cannot be told apart. The protected constructor only logs an error. playSound logs and
 * returns false, so no sound is ever played.
 */
package com.solsatra.android.GloftASCR;

import android.util.Log;

public class javax_microedition_lcdui_AlertType {
	protected javax_microedition_lcdui_AlertType() {
		Log.e("Android Wrapper","Not Implemented! javax/microedition/lcdui/AlertType :: protected  javax/microedition/lcdui/AlertType()");
	}

	public boolean playSound(javax_microedition_lcdui_Display display) {
		Log.e("Android Wrapper","Not Implemented! javax/microedition/lcdui/AlertType :: public  playSound(javax.microedition.lcdui.Display p0)");
		return false;
	}

	/**
	 * Calling playSound on any of these constants throws NullPointerException, because each one is
	 * null.
	 */
	public static final javax_microedition_lcdui_AlertType INFO = null;
	public static final javax_microedition_lcdui_AlertType WARNING = null;
	public static final javax_microedition_lcdui_AlertType ERROR = null;
	public static final javax_microedition_lcdui_AlertType ALARM = null;
	public static final javax_microedition_lcdui_AlertType CONFIRMATION = null;
}
