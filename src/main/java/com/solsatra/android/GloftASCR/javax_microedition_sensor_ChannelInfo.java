/*
 * Describes the data a sensor channel produces. The type constants are distinct bits 1, 2 and 4
 * returned by getDataType, alongside accuracy, scale, name, unit and measurement ranges.
 */
package com.solsatra.android.GloftASCR;

public interface javax_microedition_sensor_ChannelInfo 
{
        public final static int TYPE_DOUBLE = 1;
        public final static int TYPE_INT = 2;
        public final static int TYPE_OBJECT = 4;
        
        int getDataType();
        float getAccuracy();
        int getScale();
        String getName();
        javax_microedition_sensor_Unit getUnit();
        javax_microedition_sensor_MeasurementRange[] getMeasurementRanges();
}
