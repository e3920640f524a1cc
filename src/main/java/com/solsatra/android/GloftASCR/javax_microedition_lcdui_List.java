/*
 * Presents a titled list screen of string and image elements through the Choice interface,
 * building on Screen. Each constructor and method logs one ERROR entry under "Android Wrapper"
 * giving the call's signature. No element, selection, font or title state is kept, so mutators
 * have no lasting effect. Queries return fixed defaults: null for strings, images and fonts, 0 for
 * counts and indices, and false for isSelected.
 */
package com.solsatra.android.GloftASCR;

import android.util.Log;

public class javax_microedition_lcdui_List extends javax_microedition_lcdui_Screen implements javax_microedition_lcdui_Choice
{
	/**
	 * Holds null, so a reference check against SELECT_COMMAND matches only a null command.
	 */
	public static final javax_microedition_lcdui_Command SELECT_COMMAND=null;
	
	public javax_microedition_lcdui_List(String title, int listType)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/List :: public  javax/microedition/lcdui/List(java.lang.String p0, int p1)");
	}
	
	/**
	 * Neither array is read, so passing null or arrays of different lengths makes no difference.
	 */
	public javax_microedition_lcdui_List(String title, int listType, String[] stringElements, javax_microedition_lcdui_Image[] imageElements)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/List :: public  javax/microedition/lcdui/List(java.lang.String p0, int p1, java.lang.String[] p2, javax.microedition.lcdui.Image[] p3)");
	}
	
	/**
	 * Returns 0 on every call, so three appends in a row each return 0.
	 */
	public int	append(String stringPart, javax_microedition_lcdui_Image imagePart)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/List :: public  append(java.lang.String p0, javax.microedition.lcdui.Image p1)");
		return 0;
	}
	
	/**
	 * No index check is made, so delete and deleteAll accept any elementNum, including negative
	 * values.
	 */
	public void	delete(int elementNum)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/List :: public  delete(int p0)");
	}
	
	public void	deleteAll()
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/List :: public  deleteAll()");
	}
	
	public int getFitPolicy()
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/List :: public  getFitPolicy()");
		return 0;
	}
	
	public javax_microedition_lcdui_Font getFont(int elementNum)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/List :: public  getFont(int p0)");
		return null;
	}
	
	public javax_microedition_lcdui_Image getImage(int elementNum)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/List :: public  getImage(int p0)");
		return null;
	}
	
	/**
	 * The supplied array is left untouched and 0 is returned, so the caller's flags keep whatever
	 * values they held before.
	 */
	public int getSelectedFlags(boolean[] selectedArray)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/List :: public  getSelectedFlags(boolean[] p0)");
		return 0;
	}
	
	/**
	 * Returns 0 on every call, the same value size() returns.
	 */
	public int getSelectedIndex()
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/List :: public  getSelectedIndex()");
		return 0;
	}
	
	public String getString(int elementNum)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/List :: public  getString(int p0)");
		return null;
	}
	
	public void	insert(int elementNum, String stringPart, javax_microedition_lcdui_Image imagePart)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/List :: public  insert(int p0, java.lang.String p1, javax.microedition.lcdui.Image p2)");
	}
	
	/**
	 * Returns false for any index, including negative or out-of-range ones, since the argument is
	 * not examined.
	 */
	public boolean isSelected(int elementNum)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/List :: public  isSelected(int p0)");
		return false;
	}
	
    /**
     * The command argument is dropped after logging.
     */
    public void	removeCommand(javax_microedition_lcdui_Command command)
    {
    	Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/List :: public  removeCommand(javax.microedition.lcdui.Command p0)");
    }
    
	public void	set(int elementNum, String stringPart, javax_microedition_lcdui_Image imagePart)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/List :: public  set(int p0, java.lang.String p1, javax.microedition.lcdui.Image p2)");
	}
	
	public void	setFitPolicy(int fitPolicy)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/List :: public  setFitPolicy(int p0)");
	}
	
	public void	setFont(int elementNum, javax_microedition_lcdui_Font font)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/List :: public  setFont(int p0, javax.microedition.lcdui.Font p1)");
	}
	
    public void	setSelectCommand(javax_microedition_lcdui_Command command)
    {
    	Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/List :: public  setSelectCommand(javax.microedition.lcdui.Command p0)");
    }
    
	/**
	 * Nothing is read from the array, so null is accepted here without an exception.
	 */
	public void	setSelectedFlags(boolean[] selectedArray)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/List :: public  setSelectedFlags(boolean[] p0)");
	}
	
	public void	setSelectedIndex(int elementNum, boolean selected)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/List :: public  setSelectedIndex(int p0, boolean p1)");
	}
	
	/**
	 * The ticker and title passed to these two setters are discarded after logging.
	 */
	public void	setTicker(javax_microedition_lcdui_Ticker ticker)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/List :: public  setTicker(javax.microedition.lcdui.Ticker p0)");
	}
	
	public void	setTitle(String title)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/List :: public  setTitle(java.lang.String p0)");
	}
	
	/**
	 * Returns 0 regardless of earlier append, insert or set calls.
	 */
	public int	size()
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/List :: public  size()");
		return 0;
	}
}
