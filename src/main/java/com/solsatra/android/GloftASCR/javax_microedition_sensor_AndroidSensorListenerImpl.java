/*
 * Adapts Android's SensorListener callbacks into DataListener calls. Each reading wraps the first
 * three values as Data items named axis_x, axis_y and axis_z, in that order. They are passed with
 * a null channel and a false flag, while accuracy changes are ignored.
 */
package com.solsatra.android.GloftASCR;

import android.hardware.SensorListener;

class javax_microedition_sensor_AndroidSensorListenerImpl implements SensorListener
{    
	private javax_microedition_sensor_DataListener dataListener;
       
        public javax_microedition_sensor_AndroidSensorListenerImpl(javax_microedition_sensor_DataListener dataListener)
	{ 
		this.dataListener = dataListener;
	}
        
        public void onAccuracyChanged(int sensor, int accuracy) { }

	public void onSensorChanged(int sensor, float[] values) 
	{
		// values needs at least three entries; a shorter array throws
		// ArrayIndexOutOfBoundsException before the listener is called.
		dataListener.dataReceived(null, new javax_microedition_sensor_Data[]
		   	{   
		   		new javax_microedition_sensor_DataImpl(values[0], "axis_x"),
		   		new javax_microedition_sensor_DataImpl(values[1], "axis_y"),
		   		new javax_microedition_sensor_DataImpl(values[2], "axis_z")
		   	}
		   	, false);
	}
}
