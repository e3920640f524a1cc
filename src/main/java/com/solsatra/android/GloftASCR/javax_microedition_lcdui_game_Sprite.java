/*
 * Sprite layer extending javax_microedition_lcdui_game_Layer in which all three constructors and
 * every method only log an error under the tag Android Wrapper. Frame and reference-pixel queries
 * return 0, and every collidesWith overload returns false. The setters and define methods store
 * nothing, so later queries never reflect them, and the final paint draws nothing.
 */
package com.solsatra.android.GloftASCR;

import android.util.Log;

public class javax_microedition_lcdui_game_Sprite extends javax_microedition_lcdui_game_Layer{

	/**
	 * The eight transform codes take each value from 0 to 7 exactly once, e.g. TRANS_NONE is 0 and
	 * TRANS_MIRROR_ROT90 is 7; setTransform accepts any int without checking it against this
	 * range.
	 */
	public static final int TRANS_MIRROR = 2;
    public static final int TRANS_MIRROR_ROT180 = 1;
    public static final int TRANS_MIRROR_ROT270 = 4;
    public static final int TRANS_MIRROR_ROT90 = 7;
    public static final int TRANS_NONE = 0;
    public static final int TRANS_ROT180 = 3;
    public static final int TRANS_ROT270 = 6;
    public static final int TRANS_ROT90 = 5;

	/**
	 * Nothing is read from image, so a null image constructs without an exception and the
	 * inherited getWidth and getHeight still report 0.
	 */
	public javax_microedition_lcdui_game_Sprite (final javax_microedition_lcdui_Image image)
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/Sprite :: public  javax/microedition/lcdui/game/Sprite(javax.microedition.lcdui.Image p0)");
  	}
    
	public javax_microedition_lcdui_game_Sprite (final javax_microedition_lcdui_Image image, final int frameWidth, final int frameHeight)
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/Sprite :: public  javax/microedition/lcdui/game/Sprite(javax.microedition.lcdui.Image p0, int p1, int p2)");
  	}
    
	/**
	 * Copies no state from s and never dereferences it, so a null s is accepted as well.
	 */
	public javax_microedition_lcdui_game_Sprite (final javax_microedition_lcdui_game_Sprite s)
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/Sprite :: public  javax/microedition/lcdui/game/Sprite(javax.microedition.lcdui.game.Sprite p0)");
  	}
    
	/**
	 * Returns false for every image, offset and pixelLevel value, including a null image, since no
	 * argument is read.
	 */
	public final boolean collidesWith (final javax_microedition_lcdui_Image image, final int x, final int y, final boolean pixelLevel)
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/Sprite :: public final  collidesWith(javax.microedition.lcdui.Image p0, int p1, int p2, boolean p3)");
		return (false);
  	}
    
	/**
	 * False even when s is this same sprite.
	 */
	public final boolean collidesWith (final javax_microedition_lcdui_game_Sprite s, final boolean pixelLevel)
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/Sprite :: public final  collidesWith(javax.microedition.lcdui.game.Sprite p0, boolean p1)");
		return (false);
  	}
    
	/**
	 * A null tiledLayer is accepted and the answer is still false.
	 */
	public final boolean collidesWith (final javax_microedition_lcdui_game_TiledLayer tiledLayer, final boolean pixelLevel)
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/Sprite :: public final  collidesWith(javax.microedition.lcdui.game.TiledLayer p0, boolean p1)");
		return (false);
  	}
    
	/**
	 * Zero or negative width and height are not rejected, and the rectangle is not recorded
	 * anywhere.
	 */
	public void defineCollisionRectangle (final int x, final int y, final int width, final int height)
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/Sprite :: public  defineCollisionRectangle(int p0, int p1, int p2, int p3)");
  	}
    
	public void defineReferencePixel (final int x, final int y)
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/Sprite :: public  defineReferencePixel(int p0, int p1)");
  	}
    
	/**
	 * Returns 0 even after setFrame, nextFrame or prevFrame, because none of them updates any
	 * field.
	 */
	public final int getFrame ()
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/Sprite :: public final  getFrame()");
		return (0);
  	}
    
	public int getFrameSequenceLength ()
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/Sprite :: public  getFrameSequenceLength()");
		return (0);
  	}
    
	public int getRawFrameCount ()
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/Sprite :: public  getRawFrameCount()");
		return (0);
  	}
    
	public int getRefPixelX ()
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/Sprite :: public  getRefPixelX()");
		return (0);
  	}
    
	public int getRefPixelY ()
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/Sprite :: public  getRefPixelY()");
		return (0);
  	}
    
	/**
	 * No sequence index is tracked, so no wrap-around occurs; repeated calls to this or prevFrame
	 * leave getFrame at 0.
	 */
	public void nextFrame ()
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/Sprite :: public  nextFrame()");
  	}
    
	/**
	 * Being final, this cannot be replaced by subclasses; g is never touched, so a null g raises
	 * no exception.
	 */
	@Override
	public final void paint (final javax_microedition_lcdui_Graphics g)
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/Sprite :: public final  paint(javax.microedition.lcdui.Graphics p0)");
  	}
    
	public void prevFrame ()
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/Sprite :: public  prevFrame()");
  	}
    
	public void setFrame (final int sequenceIndex)
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/Sprite :: public  setFrame(int p0)");
  	}
    
	/**
	 * A null or empty sequence is not rejected, and getFrameSequenceLength stays 0 whatever
	 * sequence.length is.
	 */
	public void setFrameSequence (final int[] sequence)
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/Sprite :: public  setFrameSequence(int[] p0)");
  	}
    
	public void setImage (final javax_microedition_lcdui_Image image, final int frameWidth, final int frameHeight)
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/Sprite :: public  setImage(javax.microedition.lcdui.Image p0, int p1, int p2)");
  	}
    
	/**
	 * After e.g. setRefPixelPosition(10, 20), getRefPixelX and getRefPixelY still read 0.
	 */
	public void setRefPixelPosition (final int x, final int y)
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/Sprite :: public  setRefPixelPosition(int p0, int p1)");
  	}
    
	public void setTransform (final int transform)
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/Sprite :: public  setTransform(int p0)");
  	}
}
