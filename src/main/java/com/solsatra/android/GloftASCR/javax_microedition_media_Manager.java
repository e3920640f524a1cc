/*
 * Static factory for media players. The locator overload and both content-type queries return
 * null, and playTone does nothing. Each InputStream overload builds a file name of the form
 * SndDmp, a number, then .tmp, passes it with the stream to the
 * javax_microedition_media_PlayerImpl constructor, logs the name at debug level and returns that
 * player.
 */
package com.solsatra.android.GloftASCR;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public final class javax_microedition_media_Manager {

	public static final String TONE_DEVICE_LOCATOR = "device://tone";
    
	/**
	 * Always returns null, so the result needs a null check before use; neither declared exception
	 * is thrown here.
	 */
	public static javax_microedition_media_Player createPlayer (final String locator) throws IOException, javax_microedition_media_MediaException
  	{
		return (null);
  	}
    
	/**
	 * Both queries return null for any argument rather than an empty array, so iterating the
	 * result throws NullPointerException.
	 */
	public static String[] getSupportedContentTypes (String protocol)
  	{
		return (null);
  	}
    
	public static String[] getSupportedProtocols (String contentType)
  	{
		return (null);
  	}
    
	public static void playTone (int note, int duration, int volume) throws javax_microedition_media_MediaException
  	{
  	}
	static javax_microedition_media_Player player;

    static int fCounter = 0;
    
    // The sound data is dumped to a temp file named after the given id.
	public static javax_microedition_media_Player createPlayer (InputStream is, String s, int id)
                           throws IOException, javax_microedition_media_MediaException
    {
        javax_microedition_media_Player newPlayer;

        // The caller's s is replaced before use, so only id shapes the name: id 7 gives
        // SndDmp7.tmp, and two calls with the same id produce the same name.
        s = new String("SndDmp" + id + ".tmp");
        
        newPlayer = new javax_microedition_media_PlayerImpl(s, is);

        Log.d("Player createPlayer", "created temp file '" + s + "' for sound");
        
        return newPlayer;
   	}
   	
   	// The sound data is dumped to a temp file named after the stream's hash code.
   	public static javax_microedition_media_Player createPlayer (InputStream is, String s)
                           throws IOException, javax_microedition_media_MediaException
    {
		// hashCode can be negative, giving a name such as SndDmp-42.tmp, and distinct streams may
		// share a hash code and so a name.
		int hash = is.hashCode();
        javax_microedition_media_Player newPlayer;

        s = new String("SndDmp" + hash + ".tmp");
        
        newPlayer = new javax_microedition_media_PlayerImpl(s, is);

        Log.d("Player createPlayer", "created temp file '" + s + "' for sound");
        
        return newPlayer;
    }
}
