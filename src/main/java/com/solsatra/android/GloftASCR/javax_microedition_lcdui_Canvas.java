/*
 * Adapts a MIDP-style game canvas onto an Android view. With USE_BACKBUFFER set, onDraw has the
 * subclass paint into a static back buffer: 320x480 when the view is taller than wide, 480x320
 * otherwise. It then scales the Android canvas by the setScale factors and blits the bitmap.
 * onTouchEvent divides touch coordinates by the same factors, so the pointer hooks receive
 * back-buffer coordinates. After each frame onDraw also runs the Display callback stored by
 * callSerially. Focus changes become showNotify and hideNotify calls, guarded by the MIDlet's
 * wasInterrupted flag.
 */
package com.solsatra.android.GloftASCR;

import android.graphics.Canvas;
import android.view.MotionEvent;

public abstract class javax_microedition_lcdui_Canvas extends
		javax_microedition_lcdui_Displayable {
	public static final int UP = 19;
	public static final int DOWN = 20;
	public static final int LEFT = 21;
	public static final int RIGHT = 22;
	public static final int FIRE = 23;
	public static final int KEY_NUM0 = 48;
	public static final int KEY_NUM1 = 49;
	public static final int KEY_NUM2 = 50;
	public static final int KEY_NUM3 = 51;
	public static final int KEY_NUM4 = 52;
	public static final int KEY_NUM5 = 53;
	public static final int KEY_NUM6 = 54;
	public static final int KEY_NUM7 = 55;
	public static final int KEY_NUM8 = 56;
	public static final int KEY_NUM9 = 57;
	public static final int KEY_STAR = 42;
	public static final int KEY_POUND = 35;
	public static final int GAME_A = 9;
	public static final int GAME_B = 10;
	public static final int GAME_C = 11;
	public static final int GAME_D = 12;
	public static final int BACK = 4;

	/**
	 * Static, so each new Canvas replaces the buffers for all instances. onDraw uses this one when
	 * the view is taller than wide, and the widescreen one otherwise, including for a square view.
	 */
	private static javax_microedition_lcdui_Image mScreenImage;
	private static javax_microedition_lcdui_Image mScreenImageWidescreen; // used
																			// when
																			// switching
																			// to
																			// widescreen
	public static boolean DEBUG_TOUCHSCREEN = false;
	/**
	 * Read both in the constructor and in onDraw; when it is false, onDraw paints straight onto
	 * the Android canvas and applies no scaling.
	 */
	public static boolean USE_BACKBUFFER = true;
	/**
	 * Last touch position in back-buffer coordinates, kept so ACTION_UP can report where the
	 * finger last was and the overlay can mark it; -1 until the first press.
	 */
	private static float lastTouchedX = -1, lastTouchedY = -1;
	private static int lastTouchedAction = -1;
	/**
	 * Screen-to-buffer factors; onTouchEvent divides by them even while needScale is false, so
	 * they must stay nonzero. Example: scaleX 1.5 turns a touch at screen x 480 into buffer x 320.
	 */
	private static float scaleX = 1;
	private static float scaleY = 1;
	private static boolean needScale = false;
	/**
	 * Move events below this pressure are dropped without updating the stored position.
	 */
	private static final float TOUCH_PRESSURE = 0.1f;

	/**
	 * Runs after the Displayable constructor has created the Android view, and allocates both
	 * orientation buffers up front so onDraw can switch orientation without allocating.
	 */
	public javax_microedition_lcdui_Canvas() {
		if (USE_BACKBUFFER) {
			mScreenImage = javax_microedition_lcdui_Image.createImage(320, 480);
			mScreenImageWidescreen = javax_microedition_lcdui_Image.createImage(
					480, 320);
		}
	}

	/**
	 * Touch overlay: a 20-pixel disc coloured by the last action (blue for down, red for up, green
	 * for move, otherwise whatever colour paint left) with a 2x2 black centre dot, then a striped
	 * 101x31 panel at the top left showing the coordinates in white. The caller's clip is restored
	 * at the end.
	 */
	private void debugTouchscreen(javax_microedition_lcdui_Graphics g) {
		switch (lastTouchedAction) {
		case android.view.MotionEvent.ACTION_DOWN:
			g.setColor(0xff);
			break;
		case android.view.MotionEvent.ACTION_UP:
			g.setColor(0xff0000);
			break;

		case android.view.MotionEvent.ACTION_MOVE:
			g.setColor(0xff00);
			break;
		}
		int sx = g.getClipX();
		int sy = g.getClipY();
		int sw = g.getClipWidth();
		int sh = g.getClipHeight();
		g.setClip((int) lastTouchedX - 11, (int) lastTouchedY - 11, 22, 22);
		g.fillArc((int) lastTouchedX - 10, (int) lastTouchedY - 10, 20, 20, 0,
				360);
		g.setColor(0x0);
		g.fillRect((int) lastTouchedX - 1, (int) lastTouchedY - 1, 2, 2);

		// The colour is still black here, so lines on every second row from 0 to 28 darken the
		// backdrop behind the text.
		g.setClip(0, 0, 101, 31);
		for (int i = 0; i < 30; i += 2)
			g.drawLine(0, i, 100, i);
		g.setColor(0xffffff);
		g.drawString("TSX: " + lastTouchedX, 1, 1, 0);
		g.drawString("TSY: " + lastTouchedY, 1, 15, 0);
		g.setClip(sx, sy, sw, sh);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Once the MIDlet sets m_finish, nothing is painted and no callback runs.
		if (!javax_microedition_midlet_MIDlet.m_finish) {
			if (!USE_BACKBUFFER) {
				if (DEBUG_TOUCHSCREEN) {
					javax_microedition_lcdui_Graphics g = new javax_microedition_lcdui_Graphics(
							canvas);
					paint(g);
					debugTouchscreen(g);
				} else
					paint(new javax_microedition_lcdui_Graphics(canvas));
			} else {
				if (getWidth() < getHeight()) {
					paint(mScreenImage.getGraphics());
					// The save and restore bracket the scale so later drawing on this canvas is
					// unscaled; a 1.5 by 1.5 scale makes the 320x480 bitmap fill a 480x720 view.
					if (needScale) {
						canvas.save();
						canvas.scale(scaleX, scaleY);
					}
					// The overlay goes into the buffer before the blit, so it is scaled together
					// with the game image.
					if (DEBUG_TOUCHSCREEN)
						debugTouchscreen(mScreenImage.getGraphics());
					
					canvas.drawBitmap(mScreenImage.mBitmap, 0, 0, null);
					if (needScale)
						canvas.restore();
				} else { 
					// widescreen
					paint(mScreenImageWidescreen.getGraphics());
					if (needScale) {
						canvas.save();
						canvas.scale(scaleX, scaleY);
					}
					if (DEBUG_TOUCHSCREEN)
						debugTouchscreen(mScreenImageWidescreen.getGraphics());
					
					canvas.drawBitmap(mScreenImageWidescreen.mBitmap, 0, 0, null);
					if (needScale)
						canvas.restore();
				}
			}
			// In callSerially's storing mode, the stored runnable runs after every frame and is
			// never cleared, so it repeats on each draw until another callSerially call replaces
			// it.
			if (!javax_microedition_lcdui_Display.CALL_SERIALLY_ENQUEUED
					&& javax_microedition_lcdui_Display.callback != null) {
				javax_microedition_lcdui_Display.callback.run();
			}
		}
	}

	/**
	 * After this call, onDraw scales every later frame; passing 1 and 1 gives the unscaled
	 * picture.
	 */
	public static void setScale(float x, float y) {
		scaleX = x;
		scaleY = y;
		needScale = true;
	}

	/**
	 * Notifies the canvas that its size has changed
	 */
	@Override
	public void onSizeChange(int w, int h) {
		sizeChanged(w, h);
	}

	/*
	 * Input callback
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Dividing by the scale maps screen pixels back into back-buffer pixels, matching the
		// picture that onDraw produced.
		float x = event.getX() * (1 / scaleX);
		float y = event.getY() * (1 / scaleY);
		lastTouchedAction = event.getAction();
		// Every event is consumed by returning true; actions other than down, up and move only
		// update lastTouchedAction.
		switch (lastTouchedAction) {
		case MotionEvent.ACTION_DOWN:
			pointerPressed((int) x, (int) y);
			lastTouchedX = x;
			lastTouchedY = y;
			break;
		case MotionEvent.ACTION_UP:
			// A release reports the last stored position rather than the up event's own
			// coordinates, so a release with no move in between lands where the press was.
			pointerReleased((int) lastTouchedX, (int) lastTouchedY);
			break;
		case MotionEvent.ACTION_MOVE:
			// Returning here skips both the position update and pointerDragged for light contacts.
			if (event.getPressure() < TOUCH_PRESSURE)
				return true;

			lastTouchedX = x;
			lastTouchedY = y;

			pointerDragged((int) lastTouchedX, (int) lastTouchedY);
			break;
		default:
			break;
		}
		return true;
	}

	public final void repaint() {
		postInvalidate();
	}

	/**
	 * The rectangle is ignored and the whole view is invalidated.
	 */
	public final void repaint(int x, int y, int width, int height) {
		postInvalidate();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Gaining focus always notifies and redraws. Losing focus calls hideNotify only once per
		// interruption, because wasInterrupted stays true until focus returns.
		if (hasFocus) {
			showNotify();
			javax_microedition_midlet_MIDlet.wasInterrupted = false;
			postInvalidate();
		} else {
			if (!javax_microedition_midlet_MIDlet.wasInterrupted) {
				javax_microedition_midlet_MIDlet.wasInterrupted = true;
				hideNotify();
			}
		}
	}

	protected abstract void paint(javax_microedition_lcdui_Graphics g);

	@Override
	protected void sizeChanged(int width, int height) {
	}

	/**
	 * Separate from sizeChanged, and not reached through onSizeChange.
	 */
	public void sizechanged(int width, int height) {
	}

	public boolean trackBallMoved(float x, float y) {
		return false;
	}

	public int getGameAction(int key) {
		return 0;
	}

	public boolean hasPointerEvents() {
		return true;
	}

	public boolean hasPointerMotionEvents() {
		return true;
	}

	public boolean hasRepeatEvents() {
		return false;
	}

	public int getKeyCode(int key) {
		return 0;
	}

	public String getKeyName(int key) {
		return null;
	}

	public boolean isDoubleBuffered() {
		return false;
	}

	/**
	 * Only pauses the calling thread for about 15 ms so that a posted invalidate can be drawn; it
	 * does not wait for onDraw, and interruption is swallowed.
	 */
	public final void serviceRepaints() {
		try {
			Thread.sleep(15);
		} catch (Exception e) {
		}
	}

	protected void hideNotify() {
	}

	protected void showNotify() {
	}

	protected void pointerDragged(int x, int y) {
	}

	protected void pointerPressed(int x, int y) {
	}

	protected void pointerReleased(int x, int y) {
	}

	/**
	 * Sets the full screen mode.
	 * 
	 * @param mode
	 *            the UI state to be set for the Canvas; TRUE = full screen mode
	 *            is set; FALSE = the normal mode is set
	 */
	public void setFullScreenMode(boolean mode) {

	}

	protected void keyPressed(int keyCode) {
	}

	protected void keyReleased(int keyCode) {
	}

	protected void keyRepeated(int keyCode) {
	}

	/**
	 * Public entry points that forward key codes to the protected handlers that subclasses
	 * override.
	 */
	public void publicKeyPressed(int keyCode) {
		keyPressed(keyCode);
	}

	public void publicKeyReleased(int keyCode) {
		keyReleased(keyCode);
	}
}
