/*
 * Interface whose implementers return javax_microedition_media_Control objects, one per type
 * string or all as an array.
 */
package com.solsatra.android.GloftASCR;

public interface javax_microedition_media_Controllable {
	javax_microedition_media_Control getControl (final String type);
    javax_microedition_media_Control[] getControls ();
}
