/*
 * A checked exception, and an IOException subtype, thrown where a connection cannot be found; code
 * that catches IOException also catches it.
 */
package com.solsatra.android.GloftASCR;

import java.io.IOException;

public class javax_microedition_io_ConnectionNotFoundException extends IOException {

	public javax_microedition_io_ConnectionNotFoundException()
	{
	}
	
	public javax_microedition_io_ConnectionNotFoundException (String message)
	{
	}
}
