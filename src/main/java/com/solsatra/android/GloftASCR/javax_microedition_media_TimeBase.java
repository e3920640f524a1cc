/*
 * Declares a single clock source that returns its current time as a long.
 */
package com.solsatra.android.GloftASCR;

public interface javax_microedition_media_TimeBase 
{
    long getTime();
}
