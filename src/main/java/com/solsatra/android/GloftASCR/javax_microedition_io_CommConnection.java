/*
 * A stream connection that can also read and change a baud rate.
 */
package com.solsatra.android.GloftASCR;

public interface javax_microedition_io_CommConnection extends javax_microedition_io_StreamConnection {

	public abstract int getBaudRate();

	public abstract int setBaudRate(int baudRate);
}
