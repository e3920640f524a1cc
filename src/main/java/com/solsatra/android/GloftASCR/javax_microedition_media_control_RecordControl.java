/*
 * Declares a recording control: choose a destination by locator or output stream, optionally cap
 * the size, start and stop recording, then commit or reset. Setting the location, committing and
 * resetting may throw IOException.
 */
package com.solsatra.android.GloftASCR;

import java.io.IOException;
import java.io.OutputStream;

public interface javax_microedition_media_control_RecordControl extends javax_microedition_media_Control 
{

    public abstract void commit() throws IOException;

    public abstract String getContentType();

    public abstract void reset() throws IOException;

    public abstract void setRecordLocation(String locator) throws IOException, javax_microedition_media_MediaException;

    public abstract int setRecordSizeLimit(int size) throws javax_microedition_media_MediaException;

    public abstract void setRecordStream(OutputStream stream);

    public abstract void startRecord();

    public abstract void stopRecord();
}
