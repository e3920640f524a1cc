/*
 * Contract for a test applied to a sensor value: isMet takes either a numeric reading or an
 * object, and the operator constants name the comparisons a condition may use.
 */
package com.solsatra.android.GloftASCR;

public interface javax_microedition_sensor_Condition 
{
	public static final java.lang.String  OP_EQUALS =  null;
	public static final java.lang.String  OP_GREATER_THAN =  null;
	public static final java.lang.String  OP_GREATER_THAN_OR_EQUALS =  null;
	public static final java.lang.String  OP_LESS_THAN =  null;
	public static final java.lang.String  OP_LESS_THAN_OR_EQUALS =  null;
	

	
	public boolean  isMet( double p0 );
	public boolean  isMet( java.lang.Object p0 );

}
