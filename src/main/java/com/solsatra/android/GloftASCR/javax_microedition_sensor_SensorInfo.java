/*
 * Declares read-only queries about one sensor, from its channel list and buffer limit to its
 * availability and the push notifications it supports.
 */
package com.solsatra.android.GloftASCR;

/**
 * Describes one sensor: its channels, quantity, model and URL.
 */
public interface javax_microedition_sensor_SensorInfo {
	public abstract javax_microedition_sensor_ChannelInfo[] getChannelInfos();
	public abstract int getConnectionType();
	public abstract String getContextType();
	public abstract String getDescription();
	public abstract int getMaxBufferSize();
	public abstract String getModel();
	/**
	 * The keys for getProperty are the names that getPropertyNames returns.
	 */
	public abstract Object getProperty(String key);
	public abstract String[] getPropertyNames();
	public abstract String getQuantity();
	public abstract String getUrl();
	public abstract boolean isAvailable();
	public abstract boolean isAvailabilityPushSupported();
	public abstract boolean isConditionPushSupported();
}
