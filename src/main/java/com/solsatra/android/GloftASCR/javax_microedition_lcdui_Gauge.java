/*
 * Stands in for a gauge item: each constructor and method only writes an error-level log entry
 * under the tag "Android Wrapper" naming its own signature, then returns a fixed default. No
 * label, range, value, layout or command is kept, so the setters have no effect on what the
 * getters return.
 */
package com.solsatra.android.GloftASCR;

public class javax_microedition_lcdui_Gauge extends javax_microedition_lcdui_Item
{

    /**
     * None of the arguments are checked or stored, so getValue and getMaxValue later still return
     * 0 and isInteractive returns false.
     */
    public javax_microedition_lcdui_Gauge(String label, boolean interactive, int maxValue, int initialValue)
    {
        android.util.Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Gauge :: public  javax/microedition/lcdui/Gauge(java.lang.String p0, boolean p1, int p2, int p3)");

    }

    public void addCommand(javax_microedition_lcdui_Command cmd)
    {
        android.util.Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Gauge :: public  addCommand(javax.microedition.lcdui.Command p0)");

    }

    public int getMaxValue()
    {
        android.util.Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Gauge :: public  getMaxValue()");
        return 0;
    }

    /**
     * Returns 0 for every call, even after setValue.
     */
    public int getValue()
    {
        android.util.Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Gauge :: public  getValue()");
        return 0;

    }

    /**
     * Returns false regardless of the interactive flag given to the constructor.
     */
    public boolean isInteractive()
    {
        android.util.Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Gauge :: public  isInteractive()");
        return false;
    }

    public void setDefaultCommand(javax_microedition_lcdui_Command cmd)
    {
        android.util.Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Gauge :: public  setDefaultCommand(javax.microedition.lcdui.Command p0)");

    }

    public void setItemCommandListener(javax_microedition_lcdui_ItemCommandListener icmod)
    {
        android.util.Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Gauge :: public  setItemCommandListener(javax.microedition.lcdui.ItemCommandListener p0)");

    }

    public void setLabel(String label)
    {
        android.util.Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Gauge :: public  setLabel(java.lang.String p0)");

    }

    public void setLayout(int layout)
    {
        android.util.Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Gauge :: public  setLayout(int p0)");

    }

    /**
     * The new maximum is ignored and not validated against the current value.
     */
    public void setMaxValue(int maxValue)
    {
        android.util.Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Gauge :: public  setMaxValue(int p0)");

    }

    public void setPreferredSize(int width, int height)
    {
        android.util.Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Gauge :: public  setPreferredSize(int p0, int p1)");

    }

    /**
     * The value is ignored, so negative or out-of-range values are accepted silently.
     */
    public void setValue(int value)
    {
        android.util.Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Gauge :: public  setValue(int p0)");

    }

    /**
     * No method in this class reads these constants; they carry the MIDP values for the modes of
     * an indefinite-range gauge, with INDEFINITE as the maximum value that selects those modes.
     */
    public static final int CONTINUOUS_IDLE = 0;
    public static final int INCREMENTAL_IDLE = 1;
    public static final int CONTINUOUS_RUNNING = 2;
    public static final int INCREMENTAL_UPDATING = 3;
    public static final int INDEFINITE = -1;
}
