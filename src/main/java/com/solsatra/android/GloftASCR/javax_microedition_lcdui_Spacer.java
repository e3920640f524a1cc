/*
 * Spacer item that takes a minimum width and height. Its constructor, setMinimumSize and its
 * addCommand, setDefaultCommand and setLabel overrides each log one ERROR entry under "Android
 * Wrapper" naming Spacer instead of Item.
 */
package com.solsatra.android.GloftASCR;

import android.util.Log;

public class javax_microedition_lcdui_Spacer extends javax_microedition_lcdui_Item
{
	public javax_microedition_lcdui_Spacer(int minWidth, int minHeight)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Spacer :: public  javax/microedition/lcdui/Spacer(int p0, int p1)");
	}
	
    public void addCommand(javax_microedition_lcdui_Command command)
    {
    	Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Spacer :: public  addCommand(javax.microedition.lcdui.Command p0)");
    }
    
    public void setDefaultCommand(javax_microedition_lcdui_Command command)
    {
    	Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Spacer :: public  setDefaultCommand(javax.microedition.lcdui.Command p0)");
    }
    
    public void setLabel(String label)
    {
    	Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Spacer :: public  setLabel(java.lang.String p0)");
    }
    
	/**
	 * The sizes are not stored, so the inherited getMinimumWidth and getMinimumHeight still return
	 * 0.
	 */
	public void	setMinimumSize(int minWidth, int minHeight)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Spacer :: public  setMinimumSize(int p0, int p1)");
	}
}
