/*
 * Plays one sound through an Android MediaPlayer behind the media Player and Controllable
 * interfaces. The constructor binds the player to a file of the given name in app-private storage,
 * first copying the input stream into that file if it cannot be opened; setDS reopens the same
 * file whenever start or stop resets the player. currentState climbs the ordered codes CLOSED <
 * UNREALIZED < REALIZED < PREFETCHED < STARTED, and start prepares the player only while the state
 * is below PREFETCHED. The completion listener drops back to PREFETCHED at position 0, close
 * releases the player and deletes the file, and getControl offers only a volume control over the
 * music stream.
 */
package com.solsatra.android.GloftASCR;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class javax_microedition_media_PlayerImpl implements javax_microedition_media_Player, javax_microedition_media_Controllable
{
	/**
	 * The codes rise in order (0, 100, 200, 300, 400), so start can test currentState < PREFETCHED
	 * to decide whether prepare is still needed.
	 */
	public static final int CLOSED			= 0x0;
	public static final int UNREALIZED      	= 0x64;
	public static final int REALIZED		 	= 0xc8;
	public static final int PREFETCHED = 0x12c;
	public static final int STARTED = 0x190;

	/**
	 * When true, every start resets the player, reloads the file and prepares again, so playback
	 * begins at the file's start whatever the prior state.
	 */
	public static boolean RESET_BEFORE_START = false;

	public int currentState = CLOSED;

	public static final long TIME_UNKNOWN = -1L;

	public MediaPlayer m_player = null;

	protected boolean isLoop = false;

	private String fileName = null;

	protected javax_microedition_media_PlayerImpl( String str, InputStream is )
	{	
		fileName = str;
		
		m_player = new MediaPlayer();

		m_player.setOnCompletionListener( new MediaPlayer.OnCompletionListener()
		{
			public void onCompletion( MediaPlayer mp ) 
			{
				// Runs on natural end of playback; rewinding and returning to PREFETCHED lets the
				// next start play from 0 without calling prepare again.
				currentState = PREFETCHED;
				mp.seekTo(0);
			}
		} );

		try
		{
			// A file already stored under this name is reused, and the input stream is left
			// unread.
			FileInputStream in=com_solsatra_android_wrapper_Utils.getContext().openFileInput(fileName);
			m_player.setDataSource(in.getFD());
		}
		catch (Exception fnf)
		{
			// no cached copy yet: write the stream to a temp file and use that
			FileOutputStream fos = null;
			try 
			{
				fos = com_solsatra_android_wrapper_Utils.getContext().openFileOutput(fileName, Context.MODE_PRIVATE);
			} 
			catch (Exception fnfe) 
			{
				if(com_solsatra_android_wrapper_Utils.debugEnabled)
					Log.d("Player ERROR", "FileOutputStream FAILED!");
			}
			try
			{
				int r = 0;
				// Copies in 4096-byte chunks through the static FOS_BUFFER until read returns -1.
				while( (r=is.read(FOS_BUFFER)) >= 0)
					fos.write(FOS_BUFFER, 0, r);
				fos.close();
			}
			catch (IOException eof)
			{
				if(com_solsatra_android_wrapper_Utils.debugEnabled)
					Log.d("Player ERROR", "temp file creation FAILED");
			}
			// The player is sourced from the freshly written file, not from the stream.
			setDS(fileName);
		}    	
	}

	/**
	 * Opens the named private file and hands its descriptor to the player; any failure is only
	 * logged, leaving the player without a source.
	 */
	private void setDS(String str)
	{
		try
		{
			FileInputStream in = com_solsatra_android_wrapper_Utils.getContext().openFileInput(str);
			m_player.setDataSource(in.getFD());
			in.close();
		}
		catch (Exception e)
		{
			if(com_solsatra_android_wrapper_Utils.debugEnabled)
				Log.d("Player ERROR", "setDataSource FAILED");
		}
	}

	public void addPlayerListener( javax_microedition_media_PlayerListener listener )
	{

	}

	/**
	 * Releases the player and deletes the stored file, so a later player with the same name must
	 * copy its stream again.
	 */
	public void close() 
	{
		try
		{
			isLoop = false;
			m_player.release();
			currentState = CLOSED;
			com_solsatra_android_wrapper_Utils.getContext().deleteFile( fileName );
			if(com_solsatra_android_wrapper_Utils.debugEnabled)
				Log.d("Player close", "Deleted temp file " + fileName);
		}
		catch ( Exception e )
		{
			if(com_solsatra_android_wrapper_Utils.debugEnabled)
				Log.e ( "Sound Player", "player.close() FAILED" );
		}
	}

	/**
	 * Releases the player like close does, but the stored file is kept.
	 */
	public void deallocate() 
	{
		try
		{
			m_player.release();
			isLoop = false;
			currentState = CLOSED;
		}
		catch (Exception e)
		{
			if(com_solsatra_android_wrapper_Utils.debugEnabled)
				Log.e ( "Sound Player", "player.deallocate() FAILED" );
		}
	}

	public String getContentType() 
	{
		return null;
	}

	public javax_microedition_media_Control getControl( String controlType )
	{
		if ( "VolumeControl".equals( controlType ) )
		{
			// Each call builds a new wrapper over the system AudioManager; any other control name
			// yields null.
			return new VolumeControlWrapper( com_solsatra_android_wrapper_Utils.getContext().getSystemService(Context.AUDIO_SERVICE) );
		}
		else
			return null;
	}

	public javax_microedition_media_Control[] getControls() 
	{
		return null;
	}

	public long getDuration() 
	{
		// MediaPlayer reports milliseconds as an int, widened here to long.
		return m_player.getDuration();
	}

	public long getMediaTime()
	{
		return m_player.getCurrentPosition();
	}

	public int getState()
	{
		if (m_player != null)
		{
			return currentState;
		}
		else 
		{
			return CLOSED;
		}
	}

	public boolean isLooping()
	{
		return isLoop;
	}

	public void prefetch() throws javax_microedition_media_MediaException
	{
		try
		{
			// prepare blocks until ready; on failure the exception is only logged and currentState
			// keeps its old value.
			m_player.prepare();
			currentState = PREFETCHED;
		}
		catch (Exception e)
		{
			if(com_solsatra_android_wrapper_Utils.debugEnabled)
				Log.d("Player ERROR", "Prefetch FAILED. don't call it more than ONCE!");
		}        
	}

	public void realize() throws javax_microedition_media_MediaException
	{
	}

	public void removePlayerListener( javax_microedition_media_PlayerListener listener )
	{

	}

	/**
	 * Any count above 1, or -1, turns on endless MediaPlayer looping, and the exact count is not
	 * kept. Once looping is on, further counts above 1 are ignored. Other counts of 1 or less
	 * clear isLoop and turn off MediaPlayer looping.
	 */
	public void setLoopCount( int loopCount ) 
	{
		if ( !isLoop || loopCount  <= 1 ) 
		{
			if ( loopCount > 1 || loopCount == -1 )
			{
				isLoop = true;
				m_player.setLooping( true );
			}
			else 
			{
				isLoop = false;
				m_player.setLooping( false );
			}
		}
	}

	public long setMediaTime( long millis ) throws javax_microedition_media_MediaException
	{
		try
		{
		    // The long is narrowed to int, and the requested value is returned whether or not the
		    // seek succeeded.
		    m_player.seekTo( (int)millis );
		}
		catch( Exception e )
		{
			if(com_solsatra_android_wrapper_Utils.debugEnabled)
				Log.e( "Player ERROR", "setMediaTime FAILED" );
		}
		return millis;

	}

	public void start() throws javax_microedition_media_MediaException
	{
		// start() may be called without a previous prefetch, so prepare the player here if needed

		if (m_player != null)
		{
			try
			{
				if(!RESET_BEFORE_START)
				{
					// With the default flag, a player already PREFETCHED or STARTED goes straight
					// to MediaPlayer.start.
					if (currentState < PREFETCHED)
					{
						prefetch();
					}
				}
				else
				{
					m_player.reset();
					setDS(fileName);
					m_player.prepare();
				}

				m_player.start();
				currentState = STARTED;
			}
			catch (Exception e)
			{
				if(com_solsatra_android_wrapper_Utils.debugEnabled)
					Log.e ( "Sound Wrapper", "Player has not been Prefetched" );
			}
		}
		else
		{
			if(com_solsatra_android_wrapper_Utils.debugEnabled)
				Log.e ( "Sound Wrapper", " Trying to play a NULL PLAYER!" );
		}
	}

	public void stop() throws javax_microedition_media_MediaException
	{
		isLoop = false;
		// A playing player is paused and keeps its position; otherwise it is reset, re-sourced and
		// prepared so a later start works. Either way the state ends as PREFETCHED.
		if ( m_player.isPlaying() )
		{
			m_player.pause();
		}
		else
		{
			m_player.reset();
			setDS(fileName);

			try {
				m_player.prepare();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		currentState = PREFETCHED;
	}



	/**
	 * Maps the 0-100 volume scale onto the music stream, whose steps run from 0 to
	 * getStreamMaxVolume.
	 */
	private static final class VolumeControlWrapper implements javax_microedition_media_control_VolumeControl
	{
		private static final int VOLUME_ID = AudioManager.STREAM_MUSIC;

		AudioManager manager;

		public VolumeControlWrapper( Object vol )
		{
			manager =  (AudioManager)vol;
		}

		public int getLevel() 
		{
			int max = manager.getStreamMaxVolume( VOLUME_ID );
			// Rounds up: with max 15 and stream volume 7, (700 + 15 - 1) / 15 = 47.
			return ( manager.getStreamVolume( VOLUME_ID ) * 100 + max - 1 ) / max;
		}

		public boolean isMuted() 
		{
			// Reports muted whenever the speakerphone is off.
			return !manager.isSpeakerphoneOn();
		}

		public int setLevel( int level )
		{
			int max,cur;
			cur = manager.getStreamVolume( VOLUME_ID );
			max = manager.getStreamMaxVolume( VOLUME_ID );
			// map the midp_volume [ 0 - 100 ] to the android_volume [ 0 - max ]  
			level = level * max / 100;

			if ( level < cur ) // decrease vol
			{
				while (level < cur) 
				{
					manager.adjustStreamVolume( VOLUME_ID, -1, 0 );
					if ( cur == manager.getStreamVolume( VOLUME_ID ) )
					{
						break;
					}
					cur = manager.getStreamVolume( VOLUME_ID );
				}
			}
			else
				if ( level > cur ) // increase vol
				{
					while (level > cur) 
					{
						manager.adjustStreamVolume( VOLUME_ID, 1, 0 );
						if ( cur == manager.getStreamVolume( VOLUME_ID ) )
						{
							break;
						}
						cur = manager.getStreamVolume( VOLUME_ID );
					}
				}
			return cur;
		}

		public void setMute(boolean is)
		{
			manager.setStreamMute( VOLUME_ID, is );
		}
	}

	private static final int FOS_BUFFER_SIZE = 4096;
	/**
	 * Static, so every player's stream copy goes through this one array.
	 */
	private static final byte[] FOS_BUFFER = new byte[FOS_BUFFER_SIZE];
}
