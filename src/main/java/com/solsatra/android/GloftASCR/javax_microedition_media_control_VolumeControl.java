/*
 * Declares volume get and set plus mute get and set; the player's wrapper implements it over the
 * Android music stream.
 */
package com.solsatra.android.GloftASCR;

public interface javax_microedition_media_control_VolumeControl extends javax_microedition_media_Control {
    public abstract int getLevel();
    public abstract boolean isMuted();
    public abstract int setLevel(int level);
    public abstract void setMute(boolean mute);
}
