/*
 * Unit placeholder: getUnit and toString each print a line naming themselves to standard output
 * and return null, so callers get no symbol.
 */
package com.solsatra.android.GloftASCR;

public class javax_microedition_sensor_Unit
{
	static public javax_microedition_sensor_Unit  getUnit( java.lang.String symbol )
	{
		System.out.println("Not Implemented! javax/microedition/sensor/Unit :: public static  getUnit(java.lang.String p0)");
		return null;
	}

	@Override
	public java.lang.String  toString()
	{
		System.out.println("Not Implemented! javax/microedition/sensor/Unit :: public  toString()");
		return null;
	}

}
