/*
 * Describes a sensor channel by its name alone: get wraps the name in a new instance on each call,
 * and every other property is a fixed value (accuracy 0, data type 1, scale 0).
 */
package com.solsatra.android.GloftASCR;

public class javax_microedition_sensor_ChannelInfoImpl implements javax_microedition_sensor_ChannelInfo
{
	private String name;
	
	public javax_microedition_sensor_ChannelInfoImpl( String _name ){
		name = _name;
	}
	
	public static javax_microedition_sensor_ChannelInfo get( String _name ){
		return new javax_microedition_sensor_ChannelInfoImpl( _name );
	}
	
	@Override
	public float getAccuracy() {
		return 0;
	}

	@Override
	public int getDataType() {
		return 1;
	}

	@Override
	public javax_microedition_sensor_MeasurementRange[] getMeasurementRanges() {
		// Callers get null here rather than an empty array.
		return null;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public int getScale() {
		return 0;
	}

	@Override
	public javax_microedition_sensor_Unit getUnit() {
		// A new Unit is built on every call.
		return new javax_microedition_sensor_Unit();
	}

}
