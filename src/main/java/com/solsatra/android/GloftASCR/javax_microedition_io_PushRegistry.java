/*
 * Static push registry operations that have no effect. The lookups return null, alarm registration
 * returns 0, connection registration does nothing and unregistering reports false.
 */
package com.solsatra.android.GloftASCR;

import java.io.IOException;

public class javax_microedition_io_PushRegistry {

	public static String getFilter(String connection) { return null; }

	public static String getMIDlet(String connection) { return null; }

	/**
	 * Returns null rather than an empty array, so iterating over the result without a null check
	 * throws NullPointerException.
	 */
	public static String[] listConnections(boolean available)
	{
		return null;
	}

	public static long registerAlarm(String midlet, long time) throws ClassNotFoundException, javax_microedition_io_ConnectionNotFoundException
	{
		return 0L;
	}
	public static void registerConnection(String connection, String midlet, String filter) throws ClassNotFoundException, IOException {}
	public static boolean unregisterConnection(String connection)
	{
		return false;
	}
	

}
