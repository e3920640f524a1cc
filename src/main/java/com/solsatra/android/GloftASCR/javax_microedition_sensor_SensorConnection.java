/*
 * Declares a connection to one sensor that returns readings on demand or through a registered
 * listener, and describes itself through SensorInfo and per-channel Channel objects.
 */
package com.solsatra.android.GloftASCR;

import java.io.IOException;

/**
 * Connection to one sensor. Readings are polled with getData or pushed to a data listener.
 */
public interface javax_microedition_sensor_SensorConnection extends javax_microedition_io_Connection {
	public abstract javax_microedition_sensor_Channel getChannel(javax_microedition_sensor_ChannelInfo channelInfo);
	/**
	 * Polling declares IOException, while registering or removing a listener declares none. The
	 * longer forms add a buffering period and flags for timestamps, uncertainty and validity in
	 * each Data.
	 */
	public abstract javax_microedition_sensor_Data[] getData(int bufferSize) throws IOException;
	public abstract javax_microedition_sensor_Data[] getData(int bufferSize, long bufferingPeriod, boolean isTimestampIncluded, boolean isUncertaintyIncluded, boolean isValidityIncluded) throws IOException;
	public abstract javax_microedition_sensor_SensorInfo getSensorInfo();
	public abstract int getState();
	public abstract void removeDataListener();
	public abstract void setDataListener(javax_microedition_sensor_DataListener listener, int bufferSize);
	public abstract void setDataListener(javax_microedition_sensor_DataListener listener, int bufferSize, long bufferingPeriod, boolean isTimestampIncluded, boolean isUncertaintyIncluded, boolean isValidityIncluded);
}
