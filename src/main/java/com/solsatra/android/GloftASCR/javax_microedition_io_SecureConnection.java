/*
 * A socket connection that also exposes security information about its link; the query may throw
 * IOException.
 */
package com.solsatra.android.GloftASCR;

import java.io.IOException;

public interface javax_microedition_io_SecureConnection extends javax_microedition_io_SocketConnection {

	public abstract javax_microedition_io_SecurityInfo getSecurityInfo() throws IOException;
}
