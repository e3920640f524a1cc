/*
 * Connects a sensor connection to the Android accelerometer. getInstance creates one shared
 * connection, setDataListener registers an Android listener that forwards readings to the caller's
 * listener, and removeDataListener or close unregisters it. The state field moves between 1 for
 * open, 2 for listening and 4 for closed. The Android SensorManager comes from the context held by
 * the wrapper Utils, so that context must be set before the first getInstance call.
 */
package com.solsatra.android.GloftASCR;

import android.content.Context;
import android.hardware.SensorListener;
import android.hardware.SensorManager;
import android.util.Log;

import java.io.IOException;

public class javax_microedition_sensor_SensorConnectionAcceleration implements javax_microedition_sensor_SensorConnection
{
	private static SensorManager sensorManager = null;
	/**
	 * The cached connection, returned by every getInstance call after the first.
	 */
	private static javax_microedition_io_Connection instance = null;
	private int state;
	/**
	 * The Android listener currently registered, or null before the first setDataListener; it is
	 * kept so it can be unregistered later.
	 */
	private SensorListener androidSListener;
	
	//singleton patern
	private javax_microedition_sensor_SensorConnectionAcceleration(){
		// With no context there is no SensorManager, so construction throws a RuntimeException and
		// instance stays null, which lets a later call try again.
		if( com_solsatra_android_wrapper_Utils.getContext() == null )
		{
			Log.e("SensorConnectionAcceleration", "Utils.context is null, can't init motion sensor" );
			throw new RuntimeException( "Utils.context is null, can't init motion sensor" );
		}else{
			sensorManager = (SensorManager) com_solsatra_android_wrapper_Utils.getContext().getSystemService( Context.SENSOR_SERVICE );
		}
		state = 1;//open
	}
	
	public static javax_microedition_io_Connection getInstance() {
		if( instance == null ){
			instance = new javax_microedition_sensor_SensorConnectionAcceleration();
		}
		return instance;
	}
	
	
	/*
	 * commonConnection implementation 
	 */
	@Override
	public void close() throws IOException {
		// Any registered Android listener is unregistered before the state changes.
		if( androidSListener != null ){
			sensorManager.unregisterListener( androidSListener );
		}
		state = 4;//closed
	}

	/*
	 * SensorConnection implementation
	 */
	@Override
	public javax_microedition_sensor_Channel getChannel(javax_microedition_sensor_ChannelInfo channel) {
		return new javax_microedition_sensor_ChannelImpl( channel );
	}

	@Override
	public javax_microedition_sensor_Data[] getData(int bufferSize) throws IOException {
		return null;
	}

	@Override
	public javax_microedition_sensor_Data[] getData(int bufferSize, long timeout, boolean waitForBufferFull, boolean raw, boolean flush) throws IOException {
		return null;
	}

	@Override
	public javax_microedition_sensor_SensorInfo getSensorInfo() {
		return new javax_microedition_sensor_SensorInfoImpl();
	}

	@Override
	public int getState() {
		return state;
	}

	@Override
	@SuppressWarnings("deprecation") //SENSOR_ACCELEROMETER 
	public void removeDataListener() {
		sensorManager.unregisterListener( androidSListener );
		state = 1;//open
	}

	@Override
	@SuppressWarnings("deprecation") //SENSOR_ACCELEROMETER 
	public void setDataListener(javax_microedition_sensor_DataListener listener, int bufferSize) {
		// Unregistering the previous listener first keeps a single Android listener active, so two
		// calls in a row do not deliver each reading twice.
		if( androidSListener != null ){
			sensorManager.unregisterListener( androidSListener );
		}
		androidSListener = new javax_microedition_sensor_AndroidSensorListenerImpl( listener );
		// Registers at game rate for the deprecated accelerometer constant; bufferSize does not
		// affect the registration.
		sensorManager.registerListener( androidSListener, SensorManager.SENSOR_ACCELEROMETER, SensorManager.SENSOR_DELAY_GAME );
	
		state = 2;//listening
	}
	
	@Override
	@SuppressWarnings("deprecation") //SENSOR_ACCELEROMETER 
	public void setDataListener(javax_microedition_sensor_DataListener listener, int bufferSize, long timeout, boolean waitForBufferFull, boolean raw, boolean flush) {
		if( androidSListener != null ){
			sensorManager.unregisterListener( androidSListener );
		}
		androidSListener = new javax_microedition_sensor_AndroidSensorListenerImpl( listener );
		sensorManager.registerListener( androidSListener, SensorManager.SENSOR_ACCELEROMETER, SensorManager.SENSOR_DELAY_GAME );

		state = 2;//listening
	}


}
