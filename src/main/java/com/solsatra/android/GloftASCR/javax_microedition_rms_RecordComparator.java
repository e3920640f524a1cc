/*
 * Declares a byte-array comparison for ordering records, whose outcomes are named EQUIVALENT 0,
 * FOLLOWS 1 and PRECEDES -1.
 */
package com.solsatra.android.GloftASCR;

public interface javax_microedition_rms_RecordComparator
{

    public static final int EQUIVALENT = 0;
    public static final int FOLLOWS = 1;
    public static final int PRECEDES = -1;

    public abstract int compare(byte first[], byte second[]);
}
