/*
 * Checked exception with no message, thrown by platformRequest when no Activity accepts the URL.
 */
package com.solsatra.android.GloftASCR;

public class javax_microedition_midlet_ConnectionNotFoundException extends Exception 
{
    public javax_microedition_midlet_ConnectionNotFoundException()
    {
    }
}
