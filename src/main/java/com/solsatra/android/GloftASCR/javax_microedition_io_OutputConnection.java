/*
 * A connection that opens its outgoing data either as a raw OutputStream or as a DataOutputStream
 * for writing primitive values; both may throw IOException.
 */
package com.solsatra.android.GloftASCR;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public interface javax_microedition_io_OutputConnection extends javax_microedition_io_Connection {

	public abstract DataOutputStream openDataOutputStream() throws IOException;
	public abstract OutputStream openOutputStream() throws IOException;
}
