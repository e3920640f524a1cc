/*
 * Sensor channel that only carries the ChannelInfo given to its constructor. getChannelInfo
 * returns that object, getChannelUrl and getConditions return null, and every condition add or
 * remove call does nothing.
 */
package com.solsatra.android.GloftASCR;

public class javax_microedition_sensor_ChannelImpl implements javax_microedition_sensor_Channel
{
    private javax_microedition_sensor_ChannelInfo ci;
    
    public javax_microedition_sensor_ChannelImpl (javax_microedition_sensor_ChannelInfo ci)
    {
        // Stored as given; getChannelInfo hands back this same reference.
        this.ci = ci;
    }
            
    public String getChannelUrl() { return null; } ;
    public javax_microedition_sensor_ChannelInfo getChannelInfo() { return ci; };
    public void addCondition(javax_microedition_sensor_ConditionListener listener, javax_microedition_sensor_Condition cond) { };
    public void removeCondition(javax_microedition_sensor_ConditionListener listener, javax_microedition_sensor_Condition cond) { };
    public void removeConditionListener(javax_microedition_sensor_ConditionListener listener) { };
    public void removeAllConditions() { };
    public javax_microedition_sensor_Condition[] getConditions(javax_microedition_sensor_ConditionListener listener) { return null; }
    
}
