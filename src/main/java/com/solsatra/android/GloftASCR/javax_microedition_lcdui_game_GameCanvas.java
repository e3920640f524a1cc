/*
 * Abstract subclass of javax_microedition_lcdui_Canvas in which the constructor and every method
 * only write an error-level entry to the Android log under the tag Android Wrapper. getGraphics
 * returns null and getKeyStates returns 0, so callers get no drawing surface and no key state, and
 * both flushGraphics overloads and paint draw nothing.
 */
package com.solsatra.android.GloftASCR;

import android.util.Log;

public abstract class javax_microedition_lcdui_game_GameCanvas extends javax_microedition_lcdui_Canvas {

	/**
	 * Each key constant is a distinct single bit, so they combine with OR, e.g. UP_PRESSED |
	 * FIRE_PRESSED = 2 + 256 = 258; masking getKeyStates() with any of them yields 0 here.
	 */
	public static final int UP_PRESSED = 2;
    public static final int DOWN_PRESSED = 64;
    public static final int LEFT_PRESSED = 4;
    public static final int RIGHT_PRESSED = 32;
    public static final int GAME_A_PRESSED = 512;
    public static final int GAME_B_PRESSED = 1024;
    public static final int GAME_C_PRESSED = 2048;
    public static final int GAME_D_PRESSED = 4096;
    public static final int FIRE_PRESSED = 256;


	protected javax_microedition_lcdui_game_GameCanvas (boolean supressKeyEvents)
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/GameCanvas :: protected  javax/microedition/lcdui/game/GameCanvas(boolean p0)");
  	}
    public void flushGraphics ()
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/GameCanvas :: public  flushGraphics()");
  	}
    public void flushGraphics (int x, int y, int width, int height)
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/GameCanvas :: public  flushGraphics(int p0, int p1, int p2, int p3)");
  	}
    protected javax_microedition_lcdui_Graphics getGraphics ()
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/GameCanvas :: protected  getGraphics()");
        // The result is always null, so any call made through it throws NullPointerException.
        return null;
  	}
    public int getKeyStates ()
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/GameCanvas :: public  getKeyStates()");
        return 0;
  	}
    @Override
    public void paint (final javax_microedition_lcdui_Graphics g)
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/GameCanvas :: public  paint(javax.microedition.lcdui.Graphics p0)");
  	}
}
