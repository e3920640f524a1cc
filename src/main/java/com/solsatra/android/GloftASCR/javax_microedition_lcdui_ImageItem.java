/*
 * Models an image item on Android by giving each ImageItem call a fixed outcome. Every constructor
 * and method writes one ERROR-level log entry under the tag "Android Wrapper" and stores nothing.
 * As a result, setters have no effect on the later getters, which return null or 0.
 */
package com.solsatra.android.GloftASCR;

import android.util.Log;

public class javax_microedition_lcdui_ImageItem extends javax_microedition_lcdui_Item
{
	/**
	 * These layout values repeat the ones inherited from Item with identical numbers, so
	 * ImageItem.LAYOUT_CENTER and Item.LAYOUT_CENTER both read 3. CENTER is LEFT (1) OR RIGHT (2),
	 * and the NEWLINE bits (256, 512) do not overlap them, so 3|256 gives 259.
	 */
	public static final int LAYOUT_CENTER=3;
	public static final int LAYOUT_DEFAULT=0;
	public static final int LAYOUT_LEFT=1;
	public static final int LAYOUT_NEWLINE_AFTER=512;
	public static final int LAYOUT_NEWLINE_BEFORE=256;
	public static final int LAYOUT_RIGHT=2;
	
	public javax_microedition_lcdui_ImageItem(String label, javax_microedition_lcdui_Image image, int layout, String altText)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ImageItem :: public  javax/microedition/lcdui/ImageItem(java.lang.String p0, javax.microedition.lcdui.Image p1, int p2, java.lang.String p3)");
	}
	
	/**
	 * The appearanceMode argument is discarded like the others.
	 */
	public javax_microedition_lcdui_ImageItem(String label, javax_microedition_lcdui_Image image, int layout, String altText, int appearanceMode)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ImageItem :: public  javax/microedition/lcdui/ImageItem(java.lang.String p0, javax.microedition.lcdui.Image p1, int p2, java.lang.String p3, int p4)");
	}
	
	public String getAltText()
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ImageItem :: public  getAltText()");
		return null;
	}
	
	public int getAppearanceMode()
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ImageItem :: public  getAppearanceMode()");
		return 0;
	}
	
	public javax_microedition_lcdui_Image getImage()
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ImageItem :: public  getImage()");
		return null;
	}
	
	/**
	 * Returns 0, equal to LAYOUT_DEFAULT, whatever the constructor or setLayout received.
	 */
	public int getLayout()
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ImageItem :: public  getLayout()");
		return 0;
	}
	
    public void setAltText(String text)
    {
    	Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ImageItem :: public  setAltText(java.lang.String p0)");
    }

    public void setImage(javax_microedition_lcdui_Image image)
    {
    	Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ImageItem :: public  setImage(javax.microedition.lcdui.Image p0)");
    }

    public void setLayout(int layout)
    {
    	Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ImageItem :: public  setLayout(int p0)");
    }
}
