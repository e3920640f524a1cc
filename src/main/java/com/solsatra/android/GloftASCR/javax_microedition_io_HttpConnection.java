/*
 * Extends the content connection with only a getter for the connection's port.
 */
package com.solsatra.android.GloftASCR;

/**
 * Content connection over HTTP; getPort is the one member its secure form redeclares.
 */
public interface javax_microedition_io_HttpConnection extends javax_microedition_io_ContentConnection {
	public abstract int getPort();
}
