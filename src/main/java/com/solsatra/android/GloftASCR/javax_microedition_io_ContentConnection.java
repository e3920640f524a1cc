/*
 * A stream connection that also reports the encoding, length and type string of its content.
 */
package com.solsatra.android.GloftASCR;

public interface javax_microedition_io_ContentConnection extends javax_microedition_io_StreamConnection {

	public abstract String getEncoding();

	public abstract long getLength();

	public abstract String getType();
}
