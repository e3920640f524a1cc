/*
 * Indices for groups of text: the menu and dialog sets come first, then thirteen level sets
 * numbered 2 to 14, so level N sits at N+1, and TEXT_MAX is 15, the count of groups.
 */
package com.solsatra.android.GloftASCR;

interface mldata
{
   final static int TEXT_MENU = 0;
   final static int TEXT_DIALOG = 1;

   final static int TEXT_LEVEL1 = 2;
   final static int TEXT_LEVEL2 = 3;
   final static int TEXT_LEVEL3 = 4;
   final static int TEXT_LEVEL4 = 5;
   final static int TEXT_LEVEL5 = 6;
   final static int TEXT_LEVEL6 = 7;
   final static int TEXT_LEVEL7 = 8;
   final static int TEXT_LEVEL8 = 9;
   final static int TEXT_LEVEL9 = 10;
   final static int TEXT_LEVEL10 = 11;
   final static int TEXT_LEVEL11 = 12;
   final static int TEXT_LEVEL12 = 13;
   final static int TEXT_LEVEL13 = 14;
   final static int TEXT_MAX = 15;
}
