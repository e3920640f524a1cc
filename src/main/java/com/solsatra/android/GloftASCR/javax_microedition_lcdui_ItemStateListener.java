/*
 * Single-method callback that receives one Item argument per call.
 */
package com.solsatra.android.GloftASCR;

public abstract interface javax_microedition_lcdui_ItemStateListener
{
  public abstract void itemStateChanged(javax_microedition_lcdui_Item item);
}
