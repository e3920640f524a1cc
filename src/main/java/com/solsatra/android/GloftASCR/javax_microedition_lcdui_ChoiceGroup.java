/*
 * Offers the constructors and methods of a MIDP choice group but holds no items, fonts or
 * selection. Each constructor and method writes an error-level log line tagged "Android Wrapper"
 * that names its own signature. Where a result is required, it returns a fixed value. Nothing
 * passed in is stored, so a caller that appends or inserts elements and then reads them back gets
 * 0, false or null instead of the data.
 */
package com.solsatra.android.GloftASCR;

import android.util.Log;

public class javax_microedition_lcdui_ChoiceGroup extends javax_microedition_lcdui_Item implements javax_microedition_lcdui_Choice
{
   /**
    * Calls the Item constructor and keeps neither the label nor the type after logging.
    */
   public javax_microedition_lcdui_ChoiceGroup ( String param0, int param1)
   {
      super();
      Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ChoiceGroup :: public  javax/microedition/lcdui/ChoiceGroup(java.lang.String p0, int p1)");
   }

   /**
    * The initial strings and images are logged over and discarded, so the group starts and stays
    * empty.
    */
   public javax_microedition_lcdui_ChoiceGroup ( String param0, int param1, String[] param2, javax_microedition_lcdui_Image[] param3)
   {
      super();
      Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ChoiceGroup :: public  javax/microedition/lcdui/ChoiceGroup(java.lang.String p0, int p1, java.lang.String[] p2, javax.microedition.lcdui.Image[] p3)");
   }

   /**
    * Returns 0 for any string and image, so every append reports index 0.
    */
   public int append ( String param0, javax_microedition_lcdui_Image param1)
   {
      Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ChoiceGroup :: public  append(java.lang.String p0, javax.microedition.lcdui.Image p1)");
      return 0;
   }

   /**
    * Logs only; with no elements held, any index is accepted without an exception.
    */
   public void delete ( int param0)
   {
      Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ChoiceGroup :: public  delete(int p0)");
   }

   public void deleteAll ()
   {
      Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ChoiceGroup :: public  deleteAll()");
   }

   public int getFitPolicy ()
   {
      Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ChoiceGroup :: public  getFitPolicy()");
      return 0;
   }

   /**
    * Returns null for every index, including out-of-range ones.
    */
   public javax_microedition_lcdui_Font getFont ( int param0)
   {
      Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ChoiceGroup :: public  getFont(int p0)");
      return null;
   }

   /**
    * Returns null for every index, so callers drawing element images get no image.
    */
   public  javax_microedition_lcdui_Image  getImage ( int param0)
   {
      Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ChoiceGroup :: public  getImage(int p0)");
      return null;
   }

   /**
    * Leaves the caller's array untouched and reports 0 selected elements.
    */
   public int getSelectedFlags ( boolean[] param0)
   {
      Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ChoiceGroup :: public  getSelectedFlags(boolean[] p0)");
      return 0;
   }

   /**
    * Returns 0 while size() also returns 0, so an index taken from here points past the end of an
    * empty list.
    */
   public int getSelectedIndex ()
   {
      Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ChoiceGroup :: public  getSelectedIndex()");
      return 0;
   }

   /**
    * Returns null for any index instead of throwing for values out of range.
    */
   public String getString ( int param0)
   {
      Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ChoiceGroup :: public  getString(int p0)");
      return null;
   }

   public void insert ( int param0, String param1, javax_microedition_lcdui_Image param2)
   {
      Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ChoiceGroup :: public  insert(int p0, java.lang.String p1, javax.microedition.lcdui.Image p2)");
   }

   /**
    * Returns false for every index, so no element ever reads as selected.
    */
   public boolean isSelected ( int param0)
   {
      Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ChoiceGroup :: public  isSelected(int p0)");
      return false;
   }

   public void set ( int param0, String param1, javax_microedition_lcdui_Image param2)
   {
      Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ChoiceGroup :: public  set(int p0, java.lang.String p1, javax.microedition.lcdui.Image p2)");
   }

   public void setFitPolicy ( int param0)
   {
      Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ChoiceGroup :: public  setFitPolicy(int p0)");
   }

   public void setFont ( int param0, javax_microedition_lcdui_Font param1)
   {
      Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ChoiceGroup :: public  setFont(int p0, javax.microedition.lcdui.Font p1)");
   }

   /**
    * The flag array is neither read nor stored.
    */
   public void setSelectedFlags ( boolean[] param0)
   {
      Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ChoiceGroup :: public  setSelectedFlags(boolean[] p0)");
   }

   public void setSelectedIndex ( int param0, boolean param1)
   {
      Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ChoiceGroup :: public  setSelectedIndex(int p0, boolean p1)");
   }

   /**
    * Always 0, whatever was appended, inserted or set before.
    */
   public int size ()
   {
      Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ChoiceGroup :: public  size()");
      return 0;
   }
}
