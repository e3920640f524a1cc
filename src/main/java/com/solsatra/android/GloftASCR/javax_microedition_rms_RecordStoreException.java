/*
 * Base checked exception of the record store emulation and parent of its specific exceptions.
 */
package com.solsatra.android.GloftASCR;

public class javax_microedition_rms_RecordStoreException extends Exception {
    public javax_microedition_rms_RecordStoreException() {
    }
    
    public javax_microedition_rms_RecordStoreException(String s) {
    }
}
