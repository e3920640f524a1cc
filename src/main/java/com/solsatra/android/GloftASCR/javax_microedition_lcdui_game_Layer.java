/*
 * Abstract base for drawable layers: subclasses supply paint, while the final size, position and
 * visibility accessors only log an error under the tag Android Wrapper and return 0 or false. The
 * class holds no fields, so move, setPosition and setVisible log the same way but store nothing,
 * and getX and getY stay 0 after any move.
 */
package com.solsatra.android.GloftASCR;

import android.util.Log;

public abstract class javax_microedition_lcdui_game_Layer {

	public final int getHeight ()
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/Layer :: public final  getHeight()");
		return (0);
  	}
    
	public final int getWidth ()
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/Layer :: public final  getWidth()");
		return (0);
  	}
    
	public final int getX ()
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/Layer :: public final  getX()");
		return (0);
  	}
    
	public final int getY ()
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/Layer :: public final  getY()");
		return (0);
  	}
    
	/**
	 * Reports false even right after setVisible(true), since setVisible keeps nothing.
	 */
	public final boolean isVisible ()
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/Layer :: public final  isVisible()");
		return (false);
  	}
    
	public void move (final int dx, final int dy)
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/Layer :: public  move(int p0, int p1)");
  	}
    
	/**
	 * This is the only abstract member; javax_microedition_lcdui_game_Sprite and
	 * javax_microedition_lcdui_game_TiledLayer override it with final methods that only log.
	 */
	public abstract void paint (final javax_microedition_lcdui_Graphics g);
    
	public void setPosition (final int x, final int y)
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/Layer :: public  setPosition(int p0, int p1)");
  	}
    
	public void setVisible (boolean visible)
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/Layer :: public  setVisible(boolean p0)");
  	}
}
