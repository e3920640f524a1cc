/*
 * A connection whose acceptAndOpen returns a stream connection for an accepted client; the call
 * may throw IOException.
 */
package com.solsatra.android.GloftASCR;

import java.io.IOException;

public interface javax_microedition_io_StreamConnectionNotifier extends javax_microedition_io_Connection {

	public abstract javax_microedition_io_StreamConnection acceptAndOpen() throws IOException;
}
