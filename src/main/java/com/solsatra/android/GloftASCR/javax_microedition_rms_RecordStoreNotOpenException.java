/*
 * Record store exception subtype that getNumRecords raises when the index file can't be read.
 */
package com.solsatra.android.GloftASCR;

public class javax_microedition_rms_RecordStoreNotOpenException extends javax_microedition_rms_RecordStoreException {
    public javax_microedition_rms_RecordStoreNotOpenException() {
    }
    
    public javax_microedition_rms_RecordStoreNotOpenException(String s) {
    }   
}
