/*
 * Layer list that holds no state: the constructor and every method only log an error under the tag
 * Android Wrapper, and the two queries return fixed values. Because append, insert and remove keep
 * nothing, getSize stays 0 and getLayerAt returns null even right after an append, while paint and
 * setViewWindow neither draw nor record anything.
 */
package com.solsatra.android.GloftASCR;

import android.util.Log;

public class javax_microedition_lcdui_game_LayerManager {

	public javax_microedition_lcdui_game_LayerManager ()
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/LayerManager :: public  javax/microedition/lcdui/game/LayerManager()");
  	}
    
	public void append (final javax_microedition_lcdui_game_Layer l)
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/LayerManager :: public  append(javax.microedition.lcdui.game.Layer p0)");
  	}
    
	/**
	 * No bounds check happens, so a negative or too-large i also yields null rather than an
	 * exception.
	 */
	public javax_microedition_lcdui_game_Layer getLayerAt (final int i)
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/LayerManager :: public  getLayerAt(int p0)");
		return (null);
  	}
    
	public int getSize ()
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/LayerManager :: public  getSize()");
		return (0);
  	}
    
	/**
	 * Any index, negative or past the end, is accepted without an exception, and getSize is
	 * unchanged afterward.
	 */
	public void insert (final javax_microedition_lcdui_game_Layer l, final int index)
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/LayerManager :: public  insert(javax.microedition.lcdui.game.Layer p0, int p1)");
  	}
    
	public void paint (final javax_microedition_lcdui_Graphics g, final int x, final int y)
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/LayerManager :: public  paint(javax.microedition.lcdui.Graphics p0, int p1, int p2)");
  	}
    
	public void remove (final javax_microedition_lcdui_game_Layer l)
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/LayerManager :: public  remove(javax.microedition.lcdui.game.Layer p0)");
  	}
    
	public void setViewWindow (int x, int y, int width, int height)
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/LayerManager :: public  setViewWindow(int p0, int p1, int p2, int p3)");
  	}
}
