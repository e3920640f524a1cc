/*
 * A datagram connection that also reports its local address and port; both queries may throw
 * IOException.
 */
package com.solsatra.android.GloftASCR;

import java.io.IOException;

public interface javax_microedition_io_UDPDatagramConnection extends javax_microedition_io_DatagramConnection {

	public abstract String getLocalAddress() throws IOException;
	public abstract int getLocalPort() throws IOException;
}
