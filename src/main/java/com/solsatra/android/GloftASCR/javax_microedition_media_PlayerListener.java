package com.solsatra.android.GloftASCR;

/**
 * Listener that a player accepts; the player never notifies it.
 */
public interface javax_microedition_media_PlayerListener {
}
