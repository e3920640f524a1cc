/*
 * Mirrors the MIDP custom item contract. Subclasses supply the four size queries and paint, which
 * are abstract here. Every concrete method only writes an error-level log line tagged "Android
 * Wrapper" naming itself, returning 0 or false where a result is required. No state is kept, so
 * repaint, invalidate, the notify hooks and the key, pointer and traversal handlers do nothing
 * beyond logging. Nothing in this class calls paint or the size queries.
 */
package com.solsatra.android.GloftASCR;

import android.util.Log;

public abstract class javax_microedition_lcdui_CustomItem extends javax_microedition_lcdui_Item
{
   /**
    * Interaction-mode flags: each nonzero value is a distinct power of two so modes can be ORed
    * together, for example KEY_PRESS | POINTER_PRESS = 36, while NONE is 0.
    */
   protected static final int KEY_PRESS = 4; 
   protected static final int KEY_RELEASE = 8; 
   protected static final int KEY_REPEAT = 16; 
   protected static final int NONE = 0; 
   protected static final int POINTER_DRAG = 128; 
   protected static final int POINTER_PRESS = 32; 
   protected static final int POINTER_RELEASE = 64; 
   /**
    * The traversal directions are separate bits too, so both together make 3.
    */
   protected static final int TRAVERSE_HORIZONTAL = 1; 
   protected static final int TRAVERSE_VERTICAL = 2; 

   /**
    * Calls the Item constructor and discards the label after logging.
    */
   protected  javax_microedition_lcdui_CustomItem ( String param0)
   {
      super();
      Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/CustomItem :: protected  javax/microedition/lcdui/CustomItem(java.lang.String p0)");
   }

   public int getGameAction ( int param0)
   {
      Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/CustomItem :: public  getGameAction(int p0)");
      return 0;
   }

   /**
    * Returns 0, equal to NONE, so a caller testing these flags sees no key or pointer modes.
    */
   protected final int getInteractionModes ()
   {
      Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/CustomItem :: protected final  getInteractionModes()");
      return 0;
   }

   protected abstract int getMinContentHeight ();

   protected abstract int getMinContentWidth ();

   protected abstract int getPrefContentHeight ( int param0);

   protected abstract int getPrefContentWidth ( int param0);

   protected void hideNotify ()
   {
      Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/CustomItem :: protected  hideNotify()");
   }

   protected final void invalidate ()
   {
      Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/CustomItem :: protected final  invalidate()");
   }

   protected void keyPressed ( int param0)
   {
      Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/CustomItem :: protected  keyPressed(int p0)");
   }

   protected void keyReleased ( int param0)
   {
      Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/CustomItem :: protected  keyReleased(int p0)");
   }

   protected void keyRepeated ( int param0)
   {
      Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/CustomItem :: protected  keyRepeated(int p0)");
   }

   protected abstract void paint ( javax_microedition_lcdui_Graphics param0, int param1, int param2);

   protected void pointerDragged ( int param0, int param1)
   {
      Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/CustomItem :: protected  pointerDragged(int p0, int p1)");
   }

   protected void pointerPressed ( int param0, int param1)
   {
      Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/CustomItem :: protected  pointerPressed(int p0, int p1)");
   }

   protected void pointerReleased ( int param0, int param1)
   {
      Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/CustomItem :: protected  pointerReleased(int p0, int p1)");
   }

   /**
    * Logs only, so a subclass that calls this after changing its state gets no repaint from it.
    */
   protected final void repaint ()
   {
      Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/CustomItem :: protected final  repaint()");
   }

   protected final void repaint ( int param0, int param1, int param2, int param3)
   {
      Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/CustomItem :: protected final  repaint(int p0, int p1, int p2, int p3)");
   }

   protected void showNotify ()
   {
      Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/CustomItem :: protected  showNotify()");
   }

   protected void sizeChanged ( int param0, int param1)
   {
      Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/CustomItem :: protected  sizeChanged(int p0, int p1)");
   }

   /**
    * Returns false and leaves the int array unchanged.
    */
   protected  boolean  traverse ( int param0, int param1, int param2, int[] param3)
   {
      Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/CustomItem :: protected  traverse(int p0, int p1, int p2, int[] p3)");
      return false;
   }

   protected void traverseOut ()
   {
      Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/CustomItem :: protected  traverseOut()");
   }
}
