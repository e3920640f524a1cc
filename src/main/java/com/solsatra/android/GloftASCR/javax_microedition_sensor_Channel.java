/*
 * Describes a sensor channel: its URL and ChannelInfo, plus registration and lookup of conditions
 * per ConditionListener, which can be removed singly, per listener or all at once.
 */
package com.solsatra.android.GloftASCR;

public interface javax_microedition_sensor_Channel 
{
	String getChannelUrl();
	javax_microedition_sensor_ChannelInfo getChannelInfo();
	void addCondition(javax_microedition_sensor_ConditionListener listener, javax_microedition_sensor_Condition cond);
        void removeCondition(javax_microedition_sensor_ConditionListener listener, javax_microedition_sensor_Condition cond);
        void removeConditionListener(javax_microedition_sensor_ConditionListener listener);
        void removeAllConditions();
        javax_microedition_sensor_Condition[] getConditions(javax_microedition_sensor_ConditionListener listener);
}
