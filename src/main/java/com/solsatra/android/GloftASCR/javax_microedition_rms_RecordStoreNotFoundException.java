/*
 * Raised when a store is opened without creation and its index is missing, and by
 * getRecordSize(int) on any failure.
 */
package com.solsatra.android.GloftASCR;

public class javax_microedition_rms_RecordStoreNotFoundException extends javax_microedition_rms_RecordStoreException {
    public javax_microedition_rms_RecordStoreNotFoundException() {
    }
    
    public javax_microedition_rms_RecordStoreNotFoundException(String s) {
    }   
}
