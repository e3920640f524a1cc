/*
 * Editable text item built on Item, with the same editing methods as TextBox. Each constructor and
 * method logs one ERROR entry under "Android Wrapper" and stores nothing, so queries return 0 or
 * null no matter what was set. Its constants split into a low input-type part and higher modifier
 * bits.
 */
package com.solsatra.android.GloftASCR;

import android.util.Log;

public class javax_microedition_lcdui_TextField extends javax_microedition_lcdui_Item
{
	/**
	 * ANY through DECIMAL (0 to 5) fit inside CONSTRAINT_MASK (65535, the low 16 bits). PASSWORD
	 * (65536) through INITIAL_CAPS_SENTENCE (2097152) are single bits above it. For example,
	 * NUMERIC|PASSWORD = 65538, and masking that with CONSTRAINT_MASK leaves 2, which is NUMERIC.
	 */
	public static final int ANY=0;
	public static final int CONSTRAINT_MASK=65535;
	public static final int DECIMAL=5;
	public static final int EMAILADDR=1;
	public static final int INITIAL_CAPS_SENTENCE=2097152;
	public static final int INITIAL_CAPS_WORD=1048576;
	public static final int NON_PREDICTIVE=524288;
	public static final int NUMERIC=2;
	public static final int PASSWORD=65536;
	public static final int PHONENUMBER=3;
	public static final int SENSITIVE=262144;
	public static final int UNEDITABLE=131072;
	public static final int URL=4;
	
	/**
	 * The constraints value is discarded, so getConstraints returns 0, which equals ANY, even for
	 * PASSWORD or NUMERIC input.
	 */
	public javax_microedition_lcdui_TextField(String label, String text, int maxSize, int constraints)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextField :: public  javax/microedition/lcdui/TextField(java.lang.String p0, java.lang.String p1, int p2, int p3)");
	}
	
	public void delete(int  offset, int length)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextField :: public  delete(int p0, int p1)");
	}
	
	public int getCaretPosition()
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextField :: public  getCaretPosition()");
		return 0;
	}
	
	/**
	 * Neither fills nor reads data; 0 comes back as the count and the array keeps its earlier
	 * contents.
	 */
	public int getChars(char[] data)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextField :: public  getChars(char[] p0)");
		return 0;
	}
	
	public int getConstraints()
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextField :: public  getConstraints()");
		return 0;
	}
	
	public int getMaxSize()
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextField :: public  getMaxSize()");
		return 0;
	}
	
	public String getString()
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextField :: public  getString()");
		return null;
	}
	
	/**
	 * Position and inserted text are checked neither against size() nor against maxSize, and both
	 * of those read 0.
	 */
	public void insert(String src, int position)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextField :: public  insert(java.lang.String p0, int p1)");
	}
	
	public void insert(char[] data, int offset, int length, int position)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextField :: public  insert(char[] p0, int p1, int p2, int p3)");
	}
	
	public void setChars(char[] data, int offset, int length)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextField :: public  setChars(char[] p0, int p1, int p2)");
	}
	
	public void setConstraints(int constraints)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextField :: public  setConstraints(int p0)");
	}
	
	public void setInitialInputMode(String characterSubset)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextField :: public  setInitialInputMode(java.lang.String p0)");
	}
	
	/**
	 * Accepts any maxSize, including 0 or negative values, and returns 0; getMaxSize stays 0.
	 */
	public int setMaxSize(int maxSize)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextField :: public  setMaxSize(int p0)");
		return 0;
	}
	
	public void setString(String text)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextField :: public  setString(java.lang.String p0)");
	}
	
	public int size()
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextField :: public  size()");
		return 0;
	}
}
