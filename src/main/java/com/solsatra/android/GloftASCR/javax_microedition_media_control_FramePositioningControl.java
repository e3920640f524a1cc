/*
 * Declares conversions between frames and times, plus an absolute seek and a relative skip counted
 * in frames.
 */
package com.solsatra.android.GloftASCR;

public interface javax_microedition_media_control_FramePositioningControl extends
		javax_microedition_media_Control {

	public long mapFrameToTime(int frame);

	public int mapTimeToFrame(long time);

	public int seek(int frame);

	public int skip(int frames);
	
}
