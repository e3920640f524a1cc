/*
 * Base for every showable screen, backing each instance with its own Android view created in the
 * constructor. The drawing, size, focus and touch hooks are empty here so subclasses such as
 * Canvas can override them. post, postInvalidate, getWidth and getHeight delegate to the stored
 * view.
 */
package com.solsatra.android.GloftASCR;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

public abstract class javax_microedition_lcdui_Displayable {
	private View androidView;

	/**
	 * Because the view is created here, subclass constructors such as Canvas's can already use
	 * post and getWidth.
	 */
	public javax_microedition_lcdui_Displayable() 
	{
		createAndroidView();
	}

	public void addCommand(javax_microedition_lcdui_Command cmd) {
	}

	protected void sizeChanged(int width, int height) {
	}

	public void onSizeChange(int w, int h) {
	}

	public void post(Runnable r) {
		androidView.post(r);
	}
	
	/**
	 * Replaces the stored view on each call, so later posts, invalidations and size queries go to
	 * the newest view.
	 */
	public View createAndroidView() {
		androidView = new javax_microedition_lcdui_AndroidView(com_solsatra_android_wrapper_Utils.getContext(), this);
		return androidView;
	}

	public int getCanvasHeight() {
		return 0;
	}

	public int getCanvasWidth() {
		return 0;
	}

	/**
	 * Android reports 0 until the view has been laid out.
	 */
	public int getWidth() {
		return androidView.getWidth();
	}

	public int getHeight() {
		return androidView.getHeight();
	}

	public javax_microedition_lcdui_Ticker getTicker() {
		return null;
	}

	public String getTitle() {
		return null;
	}

	/*
	 * Input callback
	 */
	public boolean onTouchEvent(MotionEvent event) {
		// Returns false, leaving the event unconsumed for a base displayable; Canvas overrides it.
		return false;
	}

	public boolean isShown() {
		return false;
	}

	public void onWindowFocusChanged(boolean hasFocus) {
	}

	protected void onDraw(Canvas canvas) {
	}

	public void postInvalidate() {
		androidView.postInvalidate();
	}

	public void removeCommand(javax_microedition_lcdui_Command cmd) {
	}

	public void setCommandListener(javax_microedition_lcdui_CommandListener l) {
	}

	public void setTicker(javax_microedition_lcdui_Ticker ticker) {
	}

	public void setTitle(String title) {
	}
}
