/*
 * Base class that ImageItem, Spacer, StringItem and TextField extend, holding the layout and
 * appearance constants they share. Every method logs one ERROR entry under "Android Wrapper" and
 * keeps no fields, so commands, labels, listeners, layout and sizes passed in are dropped. Each
 * getter returns null or 0. Spacer and StringItem override some of these methods only to log under
 * their own class names.
 */
package com.solsatra.android.GloftASCR;

import android.util.Log;

public abstract class javax_microedition_lcdui_Item
{
	/**
	 * BUTTON, HYPERLINK and PLAIN take 2, 1 and 0, a small range separate from the layout flags.
	 */
	public static final int BUTTON=2;
	public static final int HYPERLINK=1;
	/**
	 * Apart from DEFAULT (0), CENTER (3 = LEFT 1 | RIGHT 2) and VCENTER (48 = TOP 16 | BOTTOM 32),
	 * each layout value is a single bit, so flags combine with OR; for example,
	 * LAYOUT_EXPAND|LAYOUT_NEWLINE_AFTER = 2048|512 = 2560.
	 */
	public static final int LAYOUT_2=16384;
	public static final int LAYOUT_BOTTOM=32;
	public static final int LAYOUT_CENTER=3;
	public static final int LAYOUT_DEFAULT=0;
	public static final int LAYOUT_EXPAND=2048;
	public static final int LAYOUT_LEFT=1;
	public static final int LAYOUT_NEWLINE_AFTER=512;
	public static final int LAYOUT_NEWLINE_BEFORE=256;
	public static final int LAYOUT_RIGHT=2;
	public static final int LAYOUT_SHRINK=1024;
	public static final int LAYOUT_TOP=16;
	public static final int LAYOUT_VCENTER=48;
	public static final int LAYOUT_VEXPAND=8192;
	public static final int LAYOUT_VSHRINK=4096;
	public static final int PLAIN=0;
	
    public void addCommand(javax_microedition_lcdui_Command command)
    {
    	Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Item :: public  addCommand(javax.microedition.lcdui.Command p0)");
    }
    
    public String getLabel()
    {
    	Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Item :: public  getLabel()");
    	return null;
    }
    
    public int getLayout()
    {
    	Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Item :: public  getLayout()");
    	return 0;
    }
    
    /**
     * All four size getters return 0 whatever setPreferredSize received, since no width or height
     * is stored.
     */
    public int getMinimumHeight()
    {
    	Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Item :: public  getMinimumHeight()");
    	return 0;
    }
    
    public int getMinimumWidth()
    {
    	Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Item :: public  getMinimumWidth()");
    	return 0;
    }
    
    public int getPreferredHeight()
    {
    	Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Item :: public  getPreferredHeight()");
    	return 0;
    }
    
    public int getPreferredWidth()
    {
    	Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Item :: public  getPreferredWidth()");
    	return 0;
    }
    
    public void notifyStateChanged()
    {
    	Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Item :: public  notifyStateChanged()");
    }
    
    public void removeCommand(javax_microedition_lcdui_Command command)
    {
    	Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Item :: public  removeCommand(javax.microedition.lcdui.Command p0)");
    }
    
    public void setDefaultCommand(javax_microedition_lcdui_Command command)
    {
    	Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Item :: public  setDefaultCommand(javax.microedition.lcdui.Command p0)");
    }
    
    /**
     * The listener is neither stored nor called here, so this call never leads to its
     * commandAction running.
     */
    public void setItemCommandListener(javax_microedition_lcdui_ItemCommandListener listener)
    {
    	Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Item :: public  setItemCommandListener(javax.microedition.lcdui.ItemCommandListener p0)");
    }
    
    public void setLabel(String label)
    {
    	Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Item :: public  setLabel(java.lang.String p0)");
    }
    
    public void setLayout(int layout)
    {
    	Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Item :: public  setLayout(int p0)");
    }
    
    public void setPreferredSize(int width, int height)
    {
    	Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Item :: public  setPreferredSize(int p0, int p1)");
    }
}
