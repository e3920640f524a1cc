package com.solsatra.android.GloftASCR;

/**
 * Stream connection over a socket.
 */
public interface javax_microedition_io_SocketConnection extends javax_microedition_io_StreamConnection {
}
