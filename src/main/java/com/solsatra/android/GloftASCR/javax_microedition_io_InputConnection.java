/*
 * A connection that opens its incoming data either as a raw InputStream or as a DataInputStream
 * for reading primitive values; both may throw IOException.
 */
package com.solsatra.android.GloftASCR;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public interface javax_microedition_io_InputConnection extends javax_microedition_io_Connection {

	public abstract DataInputStream openDataInputStream() throws IOException;

	public abstract InputStream openInputStream() throws IOException;
}
