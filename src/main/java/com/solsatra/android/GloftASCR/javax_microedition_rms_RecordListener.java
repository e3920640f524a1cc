/*
 * Callback interface for record-store changes: each method receives the store and the id of the
 * record that was added, changed or deleted.
 */
package com.solsatra.android.GloftASCR;

public interface javax_microedition_rms_RecordListener
{

    public abstract void recordAdded(javax_microedition_rms_RecordStore recordStore, int recordId);

    public abstract void recordChanged(javax_microedition_rms_RecordStore recordStore, int recordId);

    public abstract void recordDeleted(javax_microedition_rms_RecordStore recordStore, int recordId);
}
