/*
 * An Android View that forwards drawing, touch, size changes and window focus changes to the
 * displayable it was given at construction, and returns that displayable's touch result as its
 * own. The two static helpers call hideNotify and showNotify on the canvas they receive.
 */
package com.solsatra.android.GloftASCR;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

public class javax_microedition_lcdui_AndroidView extends View {

	private javax_microedition_lcdui_Displayable displayable;

	public javax_microedition_lcdui_AndroidView(Context context, javax_microedition_lcdui_Displayable d) {
		super(context);
		// If this is null, every forwarded callback throws NullPointerException.
		displayable = d;
	}

	public static void doHideNotify(javax_microedition_lcdui_Canvas c)
	{
		c.hideNotify();
	}
	
	public static void doShowNotify(javax_microedition_lcdui_Canvas c)
	{
		c.showNotify();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		displayable.onDraw(canvas);
	}

	public void onSizeChange(int w, int h)
	{
		displayable.onSizeChange(w, h);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return displayable.onTouchEvent(event);
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus)
	{
		displayable.onWindowFocusChanged(hasWindowFocus);
	}


}
