/*
 * Declares getting and setting a stop time, with RESET defined as 0L.
 */
package com.solsatra.android.GloftASCR;

public interface javax_microedition_media_control_StopTimeControl extends javax_microedition_media_Control 
{
    public static final long RESET = 0L;

    public abstract long getStopTime();

    public abstract void setStopTime(long time);
}
