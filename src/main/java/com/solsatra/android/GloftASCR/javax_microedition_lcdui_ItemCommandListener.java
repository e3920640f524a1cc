/*
 * Callback taking a Command and an Item; Item.setItemCommandListener accepts one.
 */
package com.solsatra.android.GloftASCR;

public abstract interface javax_microedition_lcdui_ItemCommandListener
{
  public abstract void commandAction(javax_microedition_lcdui_Command command, javax_microedition_lcdui_Item item);
}
