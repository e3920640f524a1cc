/*
 * Callback told when a described sensor becomes available or unavailable.
 */
package com.solsatra.android.GloftASCR;

public interface javax_microedition_sensor_SensorListener 
{

	public void  sensorAvailable( javax_microedition_sensor_SensorInfo p0 );
	public void  sensorUnavailable( javax_microedition_sensor_SensorInfo p0 );

}
