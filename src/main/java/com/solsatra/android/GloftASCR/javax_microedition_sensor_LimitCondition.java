/*
 * Condition that compares against one limit with one operator; every member prints a line naming
 * itself to standard output and returns a fixed default, and the constructor's arguments are not
 * kept.
 */
package com.solsatra.android.GloftASCR;

public final class javax_microedition_sensor_LimitCondition implements javax_microedition_sensor_Condition
{
	/**
	 * Neither limit nor operator is stored, so the getters cannot return them.
	 */
	public javax_microedition_sensor_LimitCondition(double limit, String operator) {
		System.out.println("Not Implemented! javax/microedition/sensor/LimitCondition :: public  javax/microedition/sensor/LimitCondition(double p0, java.lang.String p1)");
	}

	public final double  getLimit()
	{
		System.out.println("Not Implemented! javax/microedition/sensor/LimitCondition :: public final  getLimit()");
		return 0;
	}

	public final java.lang.String  getOperator()
	{
		System.out.println("Not Implemented! javax/microedition/sensor/LimitCondition :: public final  getOperator()");
		return null;
	}
	
	@Override
	public boolean  isMet( double p0 )
	{
		// Returns false for every input, so a caller waiting on this condition never sees it met.
		System.out.println("Not Implemented! javax/microedition/sensor/LimitCondition :: public  isMet(double p0)");
		return false;
	}
	
	@Override
	public boolean  isMet( java.lang.Object p0 )
	{
		System.out.println("Not Implemented! javax/microedition/sensor/LimitCondition :: public  isMet(java.lang.Object p0)");
		return false;
	}

}
