/*
 * Declares the MIDP date field modes and accessors without keeping a date. Each constructor and
 * method logs an error line tagged "Android Wrapper" naming itself; setters store nothing, and
 * getters return null or 0.
 */
package com.solsatra.android.GloftASCR;

import android.util.Log;

import java.util.TimeZone;

public class javax_microedition_lcdui_DateField extends javax_microedition_lcdui_Item
{
   public static final int DATE = 1; 
   /**
    * DATE_TIME is the bitwise OR of DATE and TIME: 1 | 2 = 3.
    */
   public static final int DATE_TIME = 3; 
   public static final int TIME = 2; 

   public javax_microedition_lcdui_DateField ( String param0, int param1)
   {
      super();
      Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/DateField :: public  javax/microedition/lcdui/DateField(java.lang.String p0, int p1)");
   }

   /**
    * The time zone is logged over and dropped along with the label and mode.
    */
   public javax_microedition_lcdui_DateField ( String param0, int param1, TimeZone param2)
   {
      super();
      Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/DateField :: public  javax/microedition/lcdui/DateField(java.lang.String p0, int p1, java.util.TimeZone p2)");
   }

   /**
    * Returns null even after setDate, because no date is stored.
    */
   public java.util.Date getDate ()
   {
      Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/DateField :: public  getDate()");
      return null;
   }

   /**
    * Returns 0 whatever was passed to setInputMode.
    */
   public int getInputMode ()
   {
      Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/DateField :: public  getInputMode()");
      return 0;
   }

   public void setDate ( java.util.Date param0)
   {
      Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/DateField :: public  setDate(java.util.Date p0)");
   }

   public void setInputMode ( int param0)
   {
      Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/DateField :: public  setInputMode(int p0)");
   }
}
