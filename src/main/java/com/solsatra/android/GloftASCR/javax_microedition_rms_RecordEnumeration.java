/*
 * Declares a two-way cursor over record-store records: callers step forward or back by record data
 * or by id, ask whether more remain, and can reset, rebuild, keep it updated or destroy it. The
 * record-reading methods declare the not-open and general store exceptions along with the
 * invalid-id one, while the id-only methods declare just the invalid-id exception.
 */
package com.solsatra.android.GloftASCR;

public interface javax_microedition_rms_RecordEnumeration
{

    public abstract void destroy();

    public abstract boolean hasNextElement();

    public abstract boolean hasPreviousElement();

    public abstract boolean isKeptUpdated();

    public abstract void keepUpdated(boolean keepUpdated);

    public abstract byte[] nextRecord() throws javax_microedition_rms_InvalidRecordIDException, javax_microedition_rms_RecordStoreNotOpenException, javax_microedition_rms_RecordStoreException;

    public abstract int nextRecordId() throws javax_microedition_rms_InvalidRecordIDException;

    public abstract int numRecords();

    public abstract byte[] previousRecord() throws javax_microedition_rms_InvalidRecordIDException, javax_microedition_rms_RecordStoreNotOpenException, javax_microedition_rms_RecordStoreException;

    public abstract int previousRecordId() throws javax_microedition_rms_InvalidRecordIDException;

    public abstract void rebuild();

    public abstract void reset();
}
