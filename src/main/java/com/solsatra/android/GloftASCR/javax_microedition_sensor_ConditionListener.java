/*
 * Callback that receives the connection, the data and the condition that was satisfied.
 */
package com.solsatra.android.GloftASCR;

public interface javax_microedition_sensor_ConditionListener 
{

	public void  conditionMet( javax_microedition_sensor_SensorConnection p0, javax_microedition_sensor_Data p1, javax_microedition_sensor_Condition p2 );

}
