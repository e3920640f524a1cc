/*
 * Hosts a MIDP-style application inside an Android Activity by mapping Activity lifecycle
 * callbacks to startApp, pauseApp and the Canvas show and hide notifications. onStart stores this
 * Activity as the shared context, runs startApp, then shows the Canvas that startApp made current.
 * Key, trackball and orientation events are forwarded to that Canvas. The static wasInterrupted
 * flag makes onPause and onStop act only once until onStart, onRestart or onResume clears it.
 * m_finish is raised by onDestroy and notifyDestroyed, and app properties are read from string
 * resources.
 */
package com.solsatra.android.GloftASCR;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Debug;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

public abstract class javax_microedition_midlet_MIDlet extends Activity
{
    /**
     * Copy of the current configuration, reset to defaults in onCreate and updated on each
     * orientation change.
     */
    public Configuration config;
    
    // boolean variable to prevent the application from calling the <pauseApp> method more than once before resuming
    public static boolean wasInterrupted = false;
    
    // Boolean to decide to exit the app or not
    public static boolean m_finish = false;
    
    // Method tracing decider
	public static boolean m_profileApp = false; //<-- enable / disable method tracing
	
    /**
     * The current Canvas, set in onStart and null before it; it receives key, trackball and resize
     * events.
     */
    javax_microedition_lcdui_Canvas m_view = null;
    
    public javax_microedition_midlet_MIDlet()
    {
    }

    public final int checkPermission(String permission)
    {
        // Returns 0 for every permission name.
        return 0;
    }

    protected abstract void destroyApp(boolean unconditional) throws javax_microedition_midlet_MIDletStateChangeException;

    public final String getAppProperty(String key)
    {
    	// properties are stored as string resources, with '-' replaced by '_'
    	String filteredKey = key.replace("-", "_");
    	 // Example: key MIDlet-Name becomes MIDlet_Name and is looked up as a string resource in
    	 // this package; getIdentifier returns 0 when no such resource exists, which gives null.
    	 int resource = this.getResources().getIdentifier(filteredKey, "string", com_solsatra_android_wrapper_Utils.getContext().getPackageName()); 
    	
    	 if(resource==0) return null;
    	 else return this.getResources().getString(resource);
    }

    /**
     * Raises m_finish, blocks the calling thread for one second, then finishes the Activity.
     */
    public final void notifyDestroyed()
    {
    	m_finish = true;
        try {
			Thread.sleep(1000);
		} catch (Exception e) {
		}
        finish();
    }

    public final void notifyPaused()
    {
        // Sends the app to the background by launching the home screen, which in turn brings this
        // Activity's onPause and onStop.
        startActivity((new Intent("android.intent.action.MAIN")).addCategory("android.intent.category.HOME"));
    }
    
    public void onConfigurationChanged(Configuration newConfig) {
    	super.onConfigurationChanged(newConfig);
    	try {
    		// Only landscape and portrait resize the Canvas, to 480x320 and 320x480; other
    		// orientations change nothing, and any exception here, such as m_view still being
    		// null, is swallowed.
    		switch (newConfig.orientation) {
    		case Configuration.ORIENTATION_LANDSCAPE:
    			config.updateFrom(newConfig);
                m_view.onSizeChange( 480, 320);
    			break;
    		case Configuration.ORIENTATION_PORTRAIT:
    			config.updateFrom(newConfig);
                m_view.onSizeChange( 320, 480);
    			break;
    		}	  
    	}
    	catch(Exception e) {  }  
    }
    
    
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
   		
    	// Window flags and requestWindowFeature have to be set before setContentView, which runs
    	// later in onStart.
    	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
    	
        if (com_solsatra_android_wrapper_Utils.debugEnabled)
            Log.d("APP STATE", "onCreate");
    	// Set config to default values so it can be updated with new information if necessary
        config = new Configuration();
        config.setToDefaults();
        config.orientation = -1;
        
        m_finish = false;
        
        // Method tracing if flag set
        if(m_profileApp){
			Debug.startMethodTracing(this.getPackageName());  
        }
        
        // Creation fails if the icon drawable cannot be found or loaded.
        int iconResource = this.getResources().getIdentifier("icon", "drawable", this.getPackageName());
    	Drawable drawable = this.getResources().getDrawable(iconResource);
    	if(drawable ==null) throw new RuntimeException();
    }

	@Override
    protected void onDestroy()
	{
	    super.onDestroy();
	    if (com_solsatra_android_wrapper_Utils.debugEnabled)
	    	Log.e("APP STATE", "onDestroy");
	    m_finish = true;
	}

    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        m_view.publicKeyPressed( keyCode );
        // Returning false leaves the key unconsumed, so Android's default handling, such as Back,
        // still runs.
        return false;
    }

    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        m_view.publicKeyReleased( keyCode );
        return false;
    }

    @Override
    protected void onPause()
    {
	    super.onPause();
	    if (com_solsatra_android_wrapper_Utils.debugEnabled)
	        Log.d("APP STATE", "onPause");
	    	// Hides the Canvas only on the first pause since the flag was last cleared.
	    	if(!wasInterrupted)
	    	{
		    	javax_microedition_lcdui_AndroidView.doHideNotify( m_view );
		    	wasInterrupted = true;
	    	}
	    if(m_profileApp){
	    	Debug.stopMethodTracing();
	    }
    }

	@Override
    protected void onRestart()
	{
	    super.onRestart();
	    if (com_solsatra_android_wrapper_Utils.debugEnabled)
			Log.d("APP STATE", "onRestart");
	    wasInterrupted=false;
	}

	@Override
    protected void onResume()
	{
	    super.onResume();
	    if (com_solsatra_android_wrapper_Utils.debugEnabled)
			Log.d("APP STATE", "onResume");
	    
	    // Shows the Canvas every time and clears the flag, so the next pause or stop acts again.
	    javax_microedition_lcdui_AndroidView.doShowNotify( m_view );
	    wasInterrupted = false;
	}

	@Override
    protected void onStart()
	{
	    super.onStart();
	    wasInterrupted = false;
	    
	    // Set before startApp(), so code that calls
	    // com_solsatra_android_wrapper_Utils.getContext() there gets this Activity.
	    com_solsatra_android_wrapper_Utils.setContext( this );
	    
		if (com_solsatra_android_wrapper_Utils.debugEnabled)
			Log.d("APP STATE", "onStart");
		
		// start the MIDlet before reading the current Displayable from the Display
		try {
			startApp();
		} catch (javax_microedition_midlet_MIDletStateChangeException e) {
			e.printStackTrace();
		}
	    // startApp must already have made a Canvas current; both the cast and createAndroidView
	    // depend on it.
	    javax_microedition_lcdui_Display d = javax_microedition_lcdui_Display.getDisplay(this);
	    m_view = (javax_microedition_lcdui_Canvas)d.getCurrent();
	    
        this.setContentView(m_view.createAndroidView());
	}

	@Override
    protected void onStop()
	{
	    super.onStop();
	    if(com_solsatra_android_wrapper_Utils.debugEnabled)
			Log.d("APP STATE", "onStop");
	    // pauseApp runs only while the flag is still false; onPause sets it on its own first pass.
	    if(!wasInterrupted ){
	    	pauseApp();
	    	wasInterrupted = true;
	    }
	}

    public boolean onTrackballEvent(MotionEvent event)
    {
        // Forwards only the trackball's x and y; the Canvas's answer decides whether the event
        // counts as handled.
        return m_view.trackBallMoved(event.getX(), event.getY());
    }

    protected abstract void pauseApp();

    public final boolean platformRequest(String url) throws javax_microedition_midlet_ConnectionNotFoundException
    {
    	Intent intent=new Intent("android.intent.action.VIEW",Uri.parse(url));
        // Any failure to start the VIEW intent becomes ConnectionNotFoundException, and success
        // returns false.
        try { startActivity(intent); } catch(Exception e) { throw new javax_microedition_midlet_ConnectionNotFoundException(); }
        return false;
    }

    public final void resumeRequest()
    {
    }

    protected abstract void startApp() throws javax_microedition_midlet_MIDletStateChangeException;
}
