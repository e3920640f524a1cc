/*
 * Read access to one channel's readings: whole arrays by value type, plus per-index timestamp,
 * uncertainty and validity.
 */
package com.solsatra.android.GloftASCR;

public interface javax_microedition_sensor_Data 
{

	public javax_microedition_sensor_ChannelInfo  getChannelInfo();
	public double[]  getDoubleValues();
	public int[]  getIntValues();
	public java.lang.Object[]  getObjectValues();
	public long  getTimestamp( int p0 );
	public float  getUncertainty( int p0 );
	public boolean  isValid( int p0 );

}
