/*
 * An alert screen type with no working behavior. Every constructor and method only writes an error
 * entry to the Android log under the tag "Android Wrapper", then does nothing more or returns a
 * fixed 0 or null. Nothing passed to a setter is stored, so each getter returns the same constant
 * whatever was set before. The three command-related overrides replace the inherited versions with
 * these log-only bodies, so commands added here are not kept.
 */
package com.solsatra.android.GloftASCR;

import android.util.Log;

public class javax_microedition_lcdui_Alert extends javax_microedition_lcdui_Screen {
	/**
	 * -2 marks the timeout value FOREVER; setTimeout ignores it like any other value.
	 */
	public static final int FOREVER = -2;
	/**
	 * This is null, so comparing a received command against it matches only a null command.
	 */
	public static final javax_microedition_lcdui_Command DISMISS_COMMAND = null;

	public javax_microedition_lcdui_Alert(String title) {
		Log.e("Android Wrapper","Not Implemented! javax/microedition/lcdui/Alert :: public  javax/microedition/lcdui/Alert(java.lang.String p0)");
	}

	public javax_microedition_lcdui_Alert(String title, String alertText, javax_microedition_lcdui_Image alertImage, javax_microedition_lcdui_AlertType alertType) {
		Log.e("Android Wrapper","Not Implemented! javax/microedition/lcdui/Alert :: public  javax/microedition/lcdui/Alert(java.lang.String p0, java.lang.String p1, javax.microedition.lcdui.Image p2, javax.microedition.lcdui.AlertType p3)");
	}

	@Override
	public void addCommand(javax_microedition_lcdui_Command command) {
		Log.e("Android Wrapper","Not Implemented! javax/microedition/lcdui/Alert :: public  addCommand(javax.microedition.lcdui.Command p0)");
	}

	/**
	 * Returns 0 whatever timeout was set, because no value is stored.
	 */
	public int getDefaultTimeout() {
		Log.e("Android Wrapper","Not Implemented! javax/microedition/lcdui/Alert :: public  getDefaultTimeout()");
		return 0;
	}

	public javax_microedition_lcdui_Image getImage() {
		Log.e("Android Wrapper","Not Implemented! javax/microedition/lcdui/Alert :: public  getImage()");
		return null;
	}

	public javax_microedition_lcdui_Gauge getIndicator() {
		Log.e("Android Wrapper","Not Implemented! javax/microedition/lcdui/Alert :: public  getIndicator()");
		return null;
	}

	/**
	 * Returns null even after setString, so callers must check for null before using the text.
	 */
	public String getString() {
		Log.e("Android Wrapper","Not Implemented! javax/microedition/lcdui/Alert :: public  getString()");
		return null;
	}

	public int getTimeout() {
		Log.e("Android Wrapper","Not Implemented! javax/microedition/lcdui/Alert :: public  getTimeout()");
		return 0;
	}

	/**
	 * Returns null, and every AlertType constant is also null, so a test such as getType() == INFO
	 * is true for every constant.
	 */
	public javax_microedition_lcdui_AlertType getType() {
		Log.e("Android Wrapper","Not Implemented! javax/microedition/lcdui/Alert :: public  getType()");
		return null;
	}

	@Override
	public void removeCommand(javax_microedition_lcdui_Command command) {
		Log.e("Android Wrapper","Not Implemented! javax/microedition/lcdui/Alert :: public  removeCommand(javax.microedition.lcdui.Command p0)");
	}

	/**
	 * The listener is discarded, so no command events from this alert ever reach it.
	 */
	@Override
	public void setCommandListener(javax_microedition_lcdui_CommandListener listener) {
		Log.e("Android Wrapper","Not Implemented! javax/microedition/lcdui/Alert :: public  setCommandListener(javax.microedition.lcdui.CommandListener p0)");
	}

	public void setImage(javax_microedition_lcdui_Image image) {
		Log.e("Android Wrapper","Not Implemented! javax/microedition/lcdui/Alert :: public  setImage(javax.microedition.lcdui.Image p0)");
	}

	public void setIndicator(javax_microedition_lcdui_Gauge gauge) {
		Log.e("Android Wrapper","Not Implemented! javax/microedition/lcdui/Alert :: public  setIndicator(javax.microedition.lcdui.Gauge p0)");
	}

	public void setString(String text) {
		Log.e("Android Wrapper","Not Implemented! javax/microedition/lcdui/Alert :: public  setString(java.lang.String p0)");
	}

	public void setTimeout(int time) {
		Log.e("Android Wrapper","Not Implemented! javax/microedition/lcdui/Alert :: public  setTimeout(int p0)");
	}

	public void setType(javax_microedition_lcdui_AlertType type) {
		Log.e("Android Wrapper","Not Implemented! javax/microedition/lcdui/Alert :: public  setType(javax.microedition.lcdui.AlertType p0)");
	}
}
