/*
 * Adds tempo get and set to the rate control's methods.
 */
package com.solsatra.android.GloftASCR;

public interface javax_microedition_media_control_TempoControl extends javax_microedition_media_control_RateControl {

	public abstract int getTempo();

	public abstract int setTempo(int tempo);

}
