/*
 * Declares key-based metadata lookup: getKeys lists the available keys, getKeyValue returns the
 * value for one, and four key constants are declared.
 */
package com.solsatra.android.GloftASCR;

public interface javax_microedition_media_control_MetaDataControl extends javax_microedition_media_Control 
{
    public static final String AUTHOR_KEY     = " ";
    public static final String COPYRIGHT_KEY  = " ";
    public static final String DATE_KEY       = " ";
    public static final String TITLE_KEY      = " ";

    public abstract String getKeyValue(String key);

    public abstract String[] getKeys();
}
