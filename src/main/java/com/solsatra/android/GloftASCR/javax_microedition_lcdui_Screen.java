/*
 * Adds no members to Displayable; List and TextBox extend it.
 */
package com.solsatra.android.GloftASCR;

public abstract class javax_microedition_lcdui_Screen extends javax_microedition_lcdui_Displayable
{
};
