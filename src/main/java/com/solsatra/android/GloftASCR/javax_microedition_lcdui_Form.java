/*
 * Stands in for a form screen: each constructor and method only writes an error-level log entry
 * under the tag "Android Wrapper" naming its own signature, then returns a fixed default. No
 * title, items or listener are kept, so no call changes what any later call returns.
 */
package com.solsatra.android.GloftASCR;

public class javax_microedition_lcdui_Form extends javax_microedition_lcdui_Screen
{

    /**
     * The title is not stored.
     */
    public javax_microedition_lcdui_Form(String title)
    {
	android.util.Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Form :: public  javax/microedition/lcdui/Form(java.lang.String p0)");

    }

    public javax_microedition_lcdui_Form(String title, javax_microedition_lcdui_Item[] items)
    {
	android.util.Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Form :: public  javax/microedition/lcdui/Form(java.lang.String p0, javax.microedition.lcdui.Item[] p1)");

    }

    /**
     * Returns index 0 for every append of an image, item or string, because nothing is added.
     */
    public int append(javax_microedition_lcdui_Image img)
    {
	android.util.Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Form :: public  append(javax.microedition.lcdui.Image p0)");
	return 0;

    }

    public int append(javax_microedition_lcdui_Item item)
    {
	android.util.Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Form :: public  append(javax.microedition.lcdui.Item p0)");
	return 0;

    }

    public int append(String str)
    {
	android.util.Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Form :: public  append(java.lang.String p0)");
	return 0;

    }

    /**
     * Accepts any index without a bounds check and removes nothing.
     */
    public void delete(int itemNum)
    {
	android.util.Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Form :: public  delete(int p0)");

    }

    public void deleteAll()
    {
	android.util.Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Form :: public  deleteAll()");

    }

    /**
     * Returns null for every index, with no bounds check.
     */
    public javax_microedition_lcdui_Item get(int itemNum)
    {
	android.util.Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Form :: public  get(int p0)");
	return null;

    }

    /**
     * Both getHeight and getWidth report 0 regardless of the screen.
     */
    public int getHeight()
    {
	android.util.Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Form :: public  getHeight()");
	return 0;
    }

    public int getWidth()
    {
	android.util.Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Form :: public  getWidth()");
	return 0;
    }

    public void insert(int itemNum, javax_microedition_lcdui_Item item)
    {
	android.util.Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Form :: public  insert(int p0, javax.microedition.lcdui.Item p1)");

    }

    public void set(int itemNum, javax_microedition_lcdui_Item item)
    {
	android.util.Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Form :: public  set(int p0, javax.microedition.lcdui.Item p1)");

    }

    /**
     * The listener is discarded, so this class never notifies it.
     */
    public void setItemStateListener(javax_microedition_lcdui_ItemStateListener ismod)
    {
	android.util.Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Form :: public  setItemStateListener(javax.microedition.lcdui.ItemStateListener p0)");

    }

    /**
     * Stays 0 even after append or insert calls, since no items are held.
     */
    public int size()
    {
	android.util.Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Form :: public  size()");
	return 0;
    }

}
