/*
 * The base connection type; its single operation releases the connection and may throw
 * IOException.
 */
package com.solsatra.android.GloftASCR;

import java.io.IOException;

public interface javax_microedition_io_Connection {

	public abstract void close() throws IOException;
}
