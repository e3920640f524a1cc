/*
 * Checked exception declared by the createPlayer and playTone methods of
 * javax_microedition_media_Manager; it adds no fields.
 */
package com.solsatra.android.GloftASCR;

public class javax_microedition_media_MediaException extends Exception {
	public javax_microedition_media_MediaException ()
  	{
  	}
    
	public javax_microedition_media_MediaException (String details)
  	{
  	}
}
