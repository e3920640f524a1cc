/*
 * An HTTP connection type extended with security details; it redeclares the port query from its
 * supertype, and getSecurityInfo may throw IOException.
 */
package com.solsatra.android.GloftASCR;

import java.io.IOException;

public interface javax_microedition_io_HttpsConnection extends javax_microedition_io_HttpConnection {

	@Override
	public abstract int getPort();
	public abstract javax_microedition_io_SecurityInfo getSecurityInfo() throws IOException;
}
