/*
 * Condition over a lower and an upper bound, each with its own operator; the constructor and every
 * method print a line naming themselves to standard output and return fixed defaults, and the four
 * constructor arguments are not stored.
 */
package com.solsatra.android.GloftASCR;

public final class javax_microedition_sensor_RangeCondition implements javax_microedition_sensor_Condition
{
	/**
	 * Shared by all instances and writable from any class, it starts as false.
	 */
	static public boolean enabled = false;

	public javax_microedition_sensor_RangeCondition(double lowerLimit, String lowerOp, double upperLimit, String upperOp) {
		System.out.println("Not Implemented! javax/microedition/sensor/RangeCondition :: public  javax/microedition/sensor/RangeCondition(double p0, java.lang.String p1, double p2, java.lang.String p3)");
	}

	/**
	 * Limits report 0 and operators report null, whatever was passed in.
	 */
	public final double  getLowerLimit()
	{
		System.out.println("Not Implemented! javax/microedition/sensor/RangeCondition :: public final  getLowerLimit()");
		return 0;
	}

	public final java.lang.String  getLowerOp()
	{
		System.out.println("Not Implemented! javax/microedition/sensor/RangeCondition :: public final  getLowerOp()");
		return null;
	}

	public final double  getUpperLimit()
	{
		System.out.println("Not Implemented! javax/microedition/sensor/RangeCondition :: public final  getUpperLimit()");
		return 0;
	}

	public final java.lang.String  getUpperOp()
	{
		System.out.println("Not Implemented! javax/microedition/sensor/RangeCondition :: public final  getUpperOp()");
		return null;
	}
	
	@Override
	public boolean  isMet( double p0 )
	{
		// Always false, so the range is never reported as met.
		System.out.println("Not Implemented! javax/microedition/sensor/RangeCondition :: public  isMet(double p0)");
		return false;
	}
	
	@Override
	public boolean  isMet( java.lang.Object p0 )
	{
		System.out.println("Not Implemented! javax/microedition/sensor/RangeCondition :: public  isMet(java.lang.Object p0)");
		return false;
	}

}
