/*
 * Record-store exception for a bad record id; the String argument of the second constructor is
 * neither stored nor passed on.
 */
package com.solsatra.android.GloftASCR;

public class javax_microedition_rms_InvalidRecordIDException extends javax_microedition_rms_RecordStoreException
{

    public javax_microedition_rms_InvalidRecordIDException()
    {
    }

    public javax_microedition_rms_InvalidRecordIDException(String message)
    {
    }
}
