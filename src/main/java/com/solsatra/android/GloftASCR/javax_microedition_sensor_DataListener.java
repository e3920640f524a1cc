/*
 * Callback that receives the connection, an array of readings and a boolean flag.
 */
package com.solsatra.android.GloftASCR;

public interface javax_microedition_sensor_DataListener 
{

	public void  dataReceived( javax_microedition_sensor_SensorConnection p0, javax_microedition_sensor_Data[] p1, boolean p2 );

}
