/*
 * Text-editing screen built on Screen, with the same editing methods as TextField plus setTicker
 * and setTitle. Every constructor and method logs one ERROR entry under "Android Wrapper". No
 * text, caret, size limit or constraint state is kept, so edits are lost and every query returns 0
 * or null.
 */
package com.solsatra.android.GloftASCR;

import android.util.Log;

public class javax_microedition_lcdui_TextBox extends javax_microedition_lcdui_Screen
{
	/**
	 * maxSize and constraints are ignored, so getMaxSize and getConstraints later return 0.
	 */
	public javax_microedition_lcdui_TextBox(String title, String text, int maxSize, int constraints)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextBox :: public  javax/microedition/lcdui/TextBox(java.lang.String p0, java.lang.String p1, int p2, int p3)");
	}
	
	/**
	 * offset and length are not range-checked, so a negative or over-long span is accepted
	 * silently.
	 */
	public void delete(int offset, int length)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextBox :: public  delete(int p0, int p1)");
	}
	
	public int getCaretPosition()
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextBox :: public  getCaretPosition()");
		return 0;
	}
	
	/**
	 * The array is neither filled nor read, and 0 is returned as the character count, so data
	 * keeps its prior contents.
	 */
	public int getChars(char[] data)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextBox :: public  getChars(char[] p0)");
		return 0;
	}
	
	public int getConstraints()
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextBox :: public  getConstraints()");
		return 0;
	}
	
	public int getMaxSize()
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextBox :: public  getMaxSize()");
		return 0;
	}
	
	public String getString()
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextBox :: public  getString()");
		return null;
	}
	
	public void insert(String src, int position)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextBox :: public  insert(java.lang.String p0, int p1)");
	}
	
	/**
	 * The array bounds and position are checked neither against each other nor against size().
	 */
	public void insert(char[] data, int offset, int length, int position)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextBox :: public  insert(char[] p0, int p1, int p2, int p3)");
	}
	
	public void setChars(char[] data, int offset, int length)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextBox :: public  setChars(char[] p0, int p1, int p2)");
	}
	
	public void setConstraints(int constraints)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextBox :: public  setConstraints(int p0)");
	}
	
	public void setInitialInputMode(String characterSubset)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextBox :: public  setInitialInputMode(java.lang.String p0)");
	}
	
	/**
	 * Returns 0 for any maxSize, including 0 or negative values, and getMaxSize stays 0.
	 */
	public int setMaxSize(int maxSize)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextBox :: public  setMaxSize(int p0)");
		return 0;
	}
	
	public void setString(String text)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextBox :: public  setString(java.lang.String p0)");
	}
	
	public void	setTicker(javax_microedition_lcdui_Ticker ticker)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextBox :: public  setTicker(javax.microedition.lcdui.Ticker p0)");
	}
	
	public void	setTitle(String title)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextBox :: public  setTitle(java.lang.String p0)");
	}
	
	/**
	 * Returns 0 even after setString or insert, since no characters are kept.
	 */
	public int size()
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextBox :: public  size()");
		return 0;
	}
}
