/*
 * Declares pitch range queries and a setter that takes milliSemi.
 */
package com.solsatra.android.GloftASCR;

public interface javax_microedition_media_control_PitchControl extends
		javax_microedition_media_Control {


	int getPitch();
	
	int setPitch(int milliSemi);
			
	int getMaxPitch();
	
	int getMinPitch();
	
	
}
