/*
 * Checked exception with no message or state, declared by startApp and destroyApp.
 */
package com.solsatra.android.GloftASCR;

public class javax_microedition_midlet_MIDletStateChangeException extends Exception
{
    public javax_microedition_midlet_MIDletStateChangeException()
    {
    }
}
