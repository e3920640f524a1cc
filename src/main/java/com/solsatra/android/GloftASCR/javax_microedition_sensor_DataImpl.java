/*
 * Holds a single reading and the name of its channel; each value array has one element, and the
 * per-index queries ignore their index.
 */
package com.solsatra.android.GloftASCR;

public class javax_microedition_sensor_DataImpl implements javax_microedition_sensor_Data
{
	private double androidValue;
	private String name;
	
	/**
	 * The float is widened to double for storage.
	 */
	public javax_microedition_sensor_DataImpl( float _androidValue, String _name ){
		androidValue = _androidValue;
		name = _name;
	}
	
	@Override
	public javax_microedition_sensor_ChannelInfo getChannelInfo() {
		return javax_microedition_sensor_ChannelInfoImpl.get( name );
	}

	@Override
	public double[] getDoubleValues() {
		return new double[]{androidValue};
	}

	@Override
	public int[] getIntValues() {
		// The cast truncates toward zero, e.g. 2.7 becomes 2 and -2.7 becomes -2.
		return new int[]{(int)androidValue};
	}

	@Override
	public Object[] getObjectValues() {
		return null;
	}

	@Override
	public long getTimestamp(int idx) {
		return 0;
	}

	@Override
	public float getUncertainty(int idx) {
		return 0;
	}

	@Override
	public boolean isValid(int idx) {
		return false;
	}

}
