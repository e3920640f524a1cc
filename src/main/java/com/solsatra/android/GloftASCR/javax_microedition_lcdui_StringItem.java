/*
 * Text item with a label and text, where every constructor and method logs one ERROR entry under
 * "Android Wrapper" and stores nothing. Because no text or font is kept, getText and getFont
 * return null. getAppearanceMode returns 0, equal to Item.PLAIN, whatever was set.
 */
package com.solsatra.android.GloftASCR;

import android.util.Log;

public class javax_microedition_lcdui_StringItem extends javax_microedition_lcdui_Item
{
	public javax_microedition_lcdui_StringItem(String label, String text)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/StringItem :: public  javax/microedition/lcdui/StringItem(java.lang.String p0, java.lang.String p1)");
	}
	
	/**
	 * appearanceMode is dropped along with the other arguments, so getAppearanceMode does not
	 * reflect it.
	 */
	public javax_microedition_lcdui_StringItem(String label, String text, int appearanceMode)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/StringItem :: public  javax/microedition/lcdui/StringItem(java.lang.String p0, java.lang.String p1, int p2)");
	}
	
	public int getAppearanceMode()
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/StringItem :: public  getAppearanceMode()");
		return 0;
	}
	
	public javax_microedition_lcdui_Font getFont()
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/StringItem :: public  getFont()");
		return null;
	}
	
	public String getText()
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/StringItem :: public  getText()");
		return null;
	}
	
	public void	setFont(javax_microedition_lcdui_Font font)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/StringItem :: public  setFont(javax.microedition.lcdui.Font p0)");
	}
	
	/**
	 * Overrides Item.setPreferredSize only to log under the StringItem name; no size reaches the
	 * inherited size getters, which keep returning 0.
	 */
	public void	setPreferredSize(int width, int height)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/StringItem :: public  setPreferredSize(int p0, int p1)");
	}
	
	public void	setText(String text)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/StringItem :: public  setText(java.lang.String p0)");
	}
}
