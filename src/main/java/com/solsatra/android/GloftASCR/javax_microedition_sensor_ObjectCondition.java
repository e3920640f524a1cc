/*
 * Condition meant to match an object limit; the constructor and every method print a line naming
 * themselves to standard output, the limit is not kept, getLimit returns null and both isMet
 * overloads return false.
 */
package com.solsatra.android.GloftASCR;

public final class javax_microedition_sensor_ObjectCondition implements javax_microedition_sensor_Condition
{
	public javax_microedition_sensor_ObjectCondition(Object limit) {
		System.out.println("Not Implemented! javax/microedition/sensor/ObjectCondition :: public  javax/microedition/sensor/ObjectCondition(java.lang.Object p0)");
	}

	public final java.lang.Object  getLimit()
	{
		System.out.println("Not Implemented! javax/microedition/sensor/ObjectCondition :: public final  getLimit()");
		return null;
	}
	
	/**
	 * The numeric overload also answers false, so no reading ever meets this condition.
	 */
	@Override
	public boolean  isMet( double p0 )
	{
		System.out.println("Not Implemented! javax/microedition/sensor/ObjectCondition :: public  isMet(double p0)");
		return false;
	}
	
	@Override
	public boolean  isMet( java.lang.Object p0 )
	{
		System.out.println("Not Implemented! javax/microedition/sensor/ObjectCondition :: public  isMet(java.lang.Object p0)");
		return false;
	}

}
