/*
 * Each getter prints a line naming itself to standard output and returns 0, whatever range was
 * passed to the constructor.
 */
package com.solsatra.android.GloftASCR;

/*
*	Measures upper/lower limits and resolution
*
*		--- JSR256 interface at a BAREBONE DUMMY stub level --- 
*/
public class javax_microedition_sensor_MeasurementRange
{
	/**
	 * The arguments are discarded, so new MeasurementRange(-2, 2, 0.1) still reports 0 from all
	 * three getters.
	 */
	public javax_microedition_sensor_MeasurementRange(double smallest, double largest, double resolution) {
		System.out.println("Not Implemented! javax/microedition/sensor/MeasurementRange :: public  javax/microedition/sensor/MeasurementRange(double p0, double p1, double p2)");
	}
	
	public double  getLargestValue()
	{
		System.out.println("Not Implemented! javax/microedition/sensor/MeasurementRange :: public  getLargestValue()");
		return 0;
	}

	public double  getResolution()
	{
		System.out.println("Not Implemented! javax/microedition/sensor/MeasurementRange :: public  getResolution()");
		return 0;
	}

	public double  getSmallestValue()
	{
		System.out.println("Not Implemented! javax/microedition/sensor/MeasurementRange :: public  getSmallestValue()");
		return 0;
	}
	

}
