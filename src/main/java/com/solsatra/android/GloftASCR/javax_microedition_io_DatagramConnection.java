/*
 * A connection that creates, sends and receives datagrams. The newDatagram overloads either wrap a
 * buffer the caller supplies or allocate one by size, in each case optionally with a destination
 * address string. The two length queries report sizes that apply to datagrams. Every method may
 * throw IOException.
 */
package com.solsatra.android.GloftASCR;

import java.io.IOException;

public interface javax_microedition_io_DatagramConnection extends javax_microedition_io_Connection {

	public abstract javax_microedition_io_Datagram newDatagram(byte buf[], int size) throws IOException;
	public abstract javax_microedition_io_Datagram newDatagram(byte buf[], int size, String addr) throws IOException;

	public abstract javax_microedition_io_Datagram newDatagram(int size) throws IOException;
	public abstract javax_microedition_io_Datagram newDatagram(int size, String addr) throws IOException;

	public abstract int getMaximumLength() throws IOException;
	public abstract int getNominalLength() throws IOException;

	public abstract void receive(javax_microedition_io_Datagram data) throws IOException;
	public abstract void send(javax_microedition_io_Datagram data) throws IOException;
}
