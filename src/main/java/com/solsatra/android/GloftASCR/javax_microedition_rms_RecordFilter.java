/*
 * Declares a yes-or-no test over a record's raw bytes.
 */
package com.solsatra.android.GloftASCR;

public interface javax_microedition_rms_RecordFilter
{

    public abstract boolean matches(byte candidate[]);
}
