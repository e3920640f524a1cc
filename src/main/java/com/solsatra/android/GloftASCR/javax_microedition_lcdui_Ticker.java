/*
 * Holds no text: the constructor and setString discard it, and getString returns null.
 */
package com.solsatra.android.GloftASCR;

public class javax_microedition_lcdui_Ticker
{
	public javax_microedition_lcdui_Ticker(String text)
	{
		
	}
	
	public String getString()
	{
		return null;
	}
	
	public void setString(String text)
	{
		
	}
}
