/*
 * Declares the calls a game uses to drive one media player: the lifecycle steps, position and
 * duration queries, looping, and listener registration. Implementations decide what each state
 * change does.
 */
package com.solsatra.android.GloftASCR;

/**
 * MIDP player lifecycle: realize, prefetch, start, stop, deallocate, close. getState reports the
 * state values that PlayerImpl defines.
 */
public interface javax_microedition_media_Player extends javax_microedition_media_Controllable {
	public abstract void addPlayerListener(javax_microedition_media_PlayerListener listener);
	public abstract void close();
	public abstract void deallocate();
	public abstract String getContentType();
	public abstract long getDuration();
	public abstract long getMediaTime();
	public abstract int getState();
	/**
	 * Only prefetch, realize, setMediaTime, start and stop declare MediaException; close and
	 * deallocate can be called without handling it.
	 */
	public abstract void prefetch() throws javax_microedition_media_MediaException;
	public abstract void realize() throws javax_microedition_media_MediaException;
	public abstract void removePlayerListener(javax_microedition_media_PlayerListener listener);
	public abstract void setLoopCount(int count);
	public abstract long setMediaTime(long now) throws javax_microedition_media_MediaException;
	public abstract void start() throws javax_microedition_media_MediaException;
	public abstract void stop() throws javax_microedition_media_MediaException;
}
