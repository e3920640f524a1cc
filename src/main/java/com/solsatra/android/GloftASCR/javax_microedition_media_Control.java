/*
 * Empty interface; javax_microedition_media_Controllable returns values of this type.
 */
package com.solsatra.android.GloftASCR;

public interface javax_microedition_media_Control {
}
