/*
 * Declares reading the minimum, maximum and current rate, and setting one from a millirate value.
 */
package com.solsatra.android.GloftASCR;

public interface javax_microedition_media_control_RateControl extends
		javax_microedition_media_Control {
	int getMaxRate();
	int getMinRate();
	int getRate();
	int setRate(int millirate);
}
