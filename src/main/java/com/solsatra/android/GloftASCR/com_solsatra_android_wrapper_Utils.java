package com.solsatra.android.GloftASCR;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Debug;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public class com_solsatra_android_wrapper_Utils 
{
	/**
	 * Must be set with setContext before getResourceAsStream or startTrace runs, since both
	 * dereference it.
	 */
	private static Context mContext 		= null;
	public static boolean debugEnabled 	= false;
	
					
	/**
	 * Get the application context
	 * 
	 * @return current application context
	 */
	public static Context getContext()
	{
		return mContext;
	}
	
	/**
	 * Load protected resources
	 * 
	 * @param resource_name		name of the resource to be loaded
	 * @return			InputStream for the resource loaded
	 */
	public static final InputStream getResourceAsStream(String resource_name)
	{
		InputStream result = null;
		// Get the resource name ... we eliminate the "/" at the start
		String rname = resource_name;
		if (resource_name.startsWith("/"))
		{
			rname = resource_name.substring(1);
		}
		
		// Example: "/data/Level.Bin.dat" becomes the lookup name "data/res_level". A name with no
		// '/' gets an empty prefix, because lastIndexOf returns -1 and adding 1 gives 0.
		String res = rname.substring(rname.lastIndexOf('/') + 1);
		res = res.toLowerCase();
		int index = res.indexOf('.');
		if (index != -1)
		{
			res = res.substring(0, index);
		}
		
		// Now try to find out if this is a forward locked resource		
		res = rname.substring(0, rname.lastIndexOf('/') + 1) + 
			  "res_" +
			  res;

		if (debugEnabled)
		{	
			// Print the resource name ... for debug purpose
			Log.d("getResourceAsStream", "Trying to get protected resource using forward lock. Resource: " + res);
		}

		// getIdentifier returns 0 when no match exists, and then the asset path is tried instead.
		int id = mContext.getResources().getIdentifier(res, "drawable", mContext.getPackageName());
		if (id != 0)
		{
			if (debugEnabled)
			{	
				Log.d("getResourceAsStream", "Forward lock protection ok. Protected resource exists: " + res + " with ID=" + id);
			}

			result = mContext.getResources().openRawResource(id);
			
			// Do not go further
			if (result != null)
			{
				return result;
			}
		}

		if (debugEnabled)
		{	
			Log.w("getResourceAsStream", "Resource: " + rname + " is not protected using forward lock");
		}
		
		AssetManager assetMgr = mContext.getAssets();

		try
		{
			if (debugEnabled)
			{	
				Log.d("getResourceAsStream", "Reading asset: " + rname);
			}
			// The asset path keeps its original case and drops only the leading '/'. If it cannot
			// be opened, null is returned.
			result = assetMgr.open(rname);
		}
		catch (IOException e)
		{
			result = null;
			
			if (debugEnabled)
			{	
				Log.e("getResourceAsStream", "Error reading asset: " + rname + " :: " + e);
			}
			
		}
		
		return result;
	}
	
	
	/**
	 * Set the application context
	 * 
	 * @param context		must be the current application context
	 */
	public static void setContext(Context context)
	{
		mContext = context;
	}

	/**
	 * Start tracing method calls, named after the package
	 */
	public static final void startTrace()
	{		
		if (debugEnabled)
		{	
			Log.d("TRACE", "Start tracing methods calls.");
		}
		
		// The trace file is named after the package.
		Debug.startMethodTracing(mContext.getPackageName());
	}

	/**
	 * Stop tracing method calls
	 */
	public static final void stopTrace()
	{
		if (debugEnabled)
		{
			Log.d("TRACE", "Stop tracing methods calls.");
		}
	
		Debug.stopMethodTracing();
	}
}
