package com.solsatra.android.GloftASCR;

//Very specific for MotionSensor
//JSR256 would have implemented several SensorInfo classes, 1 for each type. 
public class javax_microedition_sensor_SensorInfoImpl implements javax_microedition_sensor_SensorInfo {
	public javax_microedition_sensor_SensorInfoImpl(){
		
	}
	
	/**
	 * Fixed URL that identifies this sensor, returned by getUrl.
	 */
	public static final String SENSORINFO_JSR256_ACCELERATION = "android://sensorinfo_JSR256_acceleration";
	
	@Override
	public javax_microedition_sensor_ChannelInfo[] getChannelInfos() {
		// Always three channels, in x, y, z order, built fresh on each call.
		return new javax_microedition_sensor_ChannelInfo[]{
				javax_microedition_sensor_ChannelInfoImpl.get( "axis_x" ),
				javax_microedition_sensor_ChannelInfoImpl.get( "axis_y" ),
				javax_microedition_sensor_ChannelInfoImpl.get( "axis_z" )
		};
	}

	@Override
	public int getConnectionType() {
		return 1;
	}

	@Override
	public String getContextType() {
		return "CONTEXT_TYPE_DEVICE";
	}

	@Override
	public String getDescription() {
		return "Motion Sensor android wrapper";
	}

	@Override
	public int getMaxBufferSize() {
		// Fixed value; not taken from the hardware.
		return 256;
	}

	@Override
	public String getModel() {
		return "Motion Sensor android wrapper model";
	}

	//if any property would be needed from the sensor HW
	@Override
	public Object getProperty(String key) {
		// A null key throws NullPointerException. Every other key throws IllegalArgumentException,
		// because no property has a value.
		if( key == null ){
			throw new NullPointerException();
		}else{
			//we don't have any property. Client should check first if exists
			//by using property names list
			throw new IllegalArgumentException();
		}
	}

	@Override
	public String[] getPropertyNames() {
		return new String[]{"propertyname"};
	}

	@Override
	public String getQuantity() {
		return "acceleration";
	}

	@Override
	public String getUrl() {
		return SENSORINFO_JSR256_ACCELERATION;
	}

	@Override
	public boolean isAvailable() {
		//indeed true, from our perspective
		return true;
	}

	@Override
	public boolean isAvailabilityPushSupported() {
		return false;
	}

	@Override
	public boolean isConditionPushSupported() {
		return false;
	}

}
