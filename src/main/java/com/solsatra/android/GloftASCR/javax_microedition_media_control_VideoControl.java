/*
 * Extends the GUI control with display placement, sizing, visibility, source dimensions and
 * snapshots. It declares its own USE_DIRECT_VIDEO constant and re-declares initDisplayMode;
 * sizing, full-screen and snapshot calls may throw the media exception, while the others declare
 * none.
 */
package com.solsatra.android.GloftASCR;

public interface javax_microedition_media_control_VideoControl extends javax_microedition_media_control_GUIControl
{
	public static final int USE_DIRECT_VIDEO = 0;

	public Object initDisplayMode(int mode, Object arg1);

	public void setDisplaySize(int width, int height) throws javax_microedition_media_MediaException;

	public void setDisplayFullScreen(boolean fs) throws javax_microedition_media_MediaException;

	public int getDisplayHeight();

	public int getDisplayWidth();

	public void setDisplayLocation(int x, int y);

	public void setVisible(boolean vis);

	public int getDisplayX();

	public int getDisplayY();
	
	public int getSourceHeight();
	
	public int getSourceWidth();

	public byte[] getSnapshot( String format ) throws javax_microedition_media_MediaException;
	
}
