/*
 * Static entry point for finding sensors: only the quantity "acceleration" gives a result, a
 * one-element array holding a new SensorInfoImpl, and any other quantity gives null. Listeners are
 * kept in one static list shared by all callers.
 */
package com.solsatra.android.GloftASCR;

import java.util.ArrayList;
import java.util.List;

public final class javax_microedition_sensor_SensorManager 
{
	private static List listeners = new ArrayList();
	
	public static void  addSensorListener( javax_microedition_sensor_SensorListener listener, javax_microedition_sensor_SensorInfo info )
	{
		// The sensor info is ignored, and the list accepts duplicates, so a listener is added once
		// per call.
		listeners.add( listener );
	}
	
	public static void  addSensorListener( javax_microedition_sensor_SensorListener listener, java.lang.String sensorId )
	{
		listeners.add( listener );
	}
	
	public static javax_microedition_sensor_SensorInfo[]  findSensors( java.lang.String quantity )
	{
		//for accelerometer, return
		if( "acceleration".equals( quantity ) )
		{
			return new javax_microedition_sensor_SensorInfo[]{ new javax_microedition_sensor_SensorInfoImpl() };
		}
		return null;
	}
	
	public static javax_microedition_sensor_SensorInfo[]  findSensors( java.lang.String quantity, java.lang.String contextType )
	{
		// contextType can be null, CONTEXT_TYPE_AMBIENT, CONTEXT_TYPE_DEVICE or CONTEXT_TYPE_USER
		if( ( contextType == null ) || ( contextType.equals("CONTEXT_TYPE_AMBIENT") ) ||
			( contextType.equals("CONTEXT_TYPE_DEVICE") ) || ( contextType.equals("CONTEXT_TYPE_USER") ) )
		{
			return findSensors( quantity );
		}else{
			throw new IllegalArgumentException("findSensors: invalid contextType '"+contextType+"'");
		}
	}
	
	public static void  removeSensorListener( javax_microedition_sensor_SensorListener listener )
	{
		// Only the first matching entry is removed, so a listener added twice stays listed once.
		listeners.remove( listener );
	} 
	


}
