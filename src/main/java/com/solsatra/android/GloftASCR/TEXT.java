/*
 * Integer identifiers for menu and in-game text. The values run from 0 to 91 with no gaps or
 * repeats, so no two names share a number. A new entry keeps that property only if it takes 92 or
 * higher, or if every later value is renumbered. Interface fields are implicitly public, static
 * and final, so any class that implements this interface can use the names unqualified.
 */
package com.solsatra.android.GloftASCR;

public interface TEXT 
{

	/**
	 * Navigation and confirmation entries come first, 0 through 30, followed by item pickups from
	 * 31 to 34 and story and weapon entries from 35 to 43.
	 */
	public final int STR_MENU_PLAY            	=0;
	public final int STR_MENU_MAIN_MENU       	=1;
	public final int STR_MENU_NEW_GAME        	=2;
	public final int STR_MENU_CONTINUE        	=3;
	public final int STR_MENU_SELECT_LEVEL    	=4;
	public final int STR_MENU_OPTIONS 			=5;
	public final int STR_MENU_LANGUAGE        	=6;
	public final int STR_MENU_HIGH_SCORES     	=7;
	public final int STR_MENU_HELP           	=8;
	public final int STR_MENU_ABOUT           	=9;
	public final int STR_MENU_EXIT            	=10;
	public final int STR_MENU_PRESS_ANY_KEY   	=11;
	public final int STR_MENU_PRESS_ANY_KEY_SEL =12;
	public final int STR_MENU_LEVEL           	=13;
	public final int STR_MENU_RESUME          	=14;
	public final int STR_MENU_RESTART         	=15;
	public final int STR_MENU_ASK_FOR_EXIT    	=16;
	public final int STR_MENU_EXIT_YES        	=17;
	public final int STR_MENU_EXIT_NO         	=18;
	public final int STR_MENU_NEXT            	=19;  
	public final int STR_MENU_BACK            	=20;
	public final int STR_MENU_CHANGE          	=21;  
	public final int STR_MENU_SKIP            	=22; 
	public final int STR_MENU_WANT_SOUND      	=23;
	public final int STR_MENU_ON              	=24;  
	public final int STR_MENU_OFF             	=25;
	public final int STR_MENU_SOUND           	=26;
	public final int STR_MENU_TOTAL           	=27;
	public final int STR_MENU_LOADING         	=28;
	public final int STR_MENU_ASK_FOR_RESTART 	=29;
	public final int STR_MENU_STAFF           	=30;
	public final int STR_MENU_GOT_BOMB        	=31;
	public final int STR_MENU_GOT_BOW         	=32;	
	public final int STR_MENU_GOT_ROPE        	=33;
	/**
	 * The name is longer than the rest, so it breaks the column alignment; its value still follows
	 * 33 directly.
	 */
	public final int STR_MENU_MAX_TEMPERATURE_INCREASE =34;
	public final int STR_MENU_STORY           	=35;
	public final int STR_MENU_SWORD           	=36;
	public final int STR_MENU_BOMBS           	=37;  
	public final int STR_MENU_CROSSBOW        	=38; 
	public final int STR_MENU_HOOK            	=39; 
	public final int STR_MENU_FINAL_BOSS      	=40;
	public final int STR_MENU_FINAL_BOSS_2    	=41;
	public final int STR_MENU_TORCH_DIE       	=42;
	public final int STR_MENU_FINAL_BOSS_DIE  	=43;
	/**
	 * The four ending entries are consecutive, 44 to 47, so ending n (1 to 4) is STR_MENU_END_1 +
	 * n - 1; for example, n = 3 gives 44 + 2 = 46, which is STR_MENU_END_3.
	 */
	public final int STR_MENU_END_1           	=44;
	public final int STR_MENU_END_2           	=45;
	public final int STR_MENU_END_3           	=46;
	public final int STR_MENU_END_4           	=47;
	
	public final int STR_MENU_MORE_GAMES_AND_CHAT=48;
	public final int STR_MENU_MORE_GAMES      	=49;
	public final int STR_MENU_CHAT            	=50;
	public final int STR_MENU_EDEN            	=51;
	/**
	 * The difficulty entries are 52 to 54 in the order easy, normal, hard.
	 */
	public final int STR_MENU_EASY            	=52;
	public final int STR_MENU_NORMAL          	=53;
	public final int STR_MENU_HARD           	=54;
	public final int STR_MENU_QTE           	=55;
	/**
	 * The statistic entries are consecutive, 56 to 60, so statistic k (0 to 4) is
	 * STR_MENU_STATISTIC_0 + k; for example, k = 4 gives 60.
	 */
	public final int STR_MENU_STATISTIC_0     	=56;	
	public final int STR_MENU_STATISTIC_1     	=57;
	public final int STR_MENU_STATISTIC_2     	=58;
	public final int STR_MENU_STATISTIC_3     	=59;
	public final int STR_MENU_STATISTIC_4     	=60;

	public final int STR_MENU_SCORE           	=61;
	public final int STR_MENU_POTION          	=62;
	public final int STR_MENU_MEMORY_BLOCK    	=63;
	public final int STR_MENU_MEMORY_BLOCK_FULL	=64;
	public final int STR_MENU_HELP_TEXT       	=65;
	public final int STR_MENU_HELP_TEXT_1       =66;
	/**
	 * The map entries 67 to 69 follow the same pattern: map m is STR_MENU_MAP_1 + m - 1.
	 */
	public final int STR_MENU_MAP_1           	=67;
	public final int STR_MENU_MAP_2           	=68;
	public final int STR_MENU_MAP_3           	=69;
	public final int STR_MENU_END             	=70;

	public final int STR_MENU_MISSION_FAILED_1	=71;
	public final int STR_MENU_MISSION_FAILED_2	=72;

	public final int STR_MENU_MIDLET_DESCRIPTION=73;

	public final int STR_MENU_COPYRIGHT     	=74;
	public final int STR_MENU_MISSION_FAILED	=75;
	public final int STR_MENU_MISSION_COMLETE	=76;
	public final int STR_MENU_BOSS          	=77;
	public final int STR_MENU_MENU          	=78;
	public final int STR_MENU_COPYRIGHT_UBISOFT	=79;
	public final int STR_MENU_WEAPON_RECHARGE	=80;
	public final int STR_MENU_COPYRIGHT_SOLSATRA=81;
	public final int STR_MENU_COUNTER_ATTACK   	=82;
	/**
	 * The two combo entries are 83 and 84, one apart.
	 */
	public final int STR_MENU_NEW_COMBO_1      	=83;
	public final int STR_MENU_NEW_COMBO_2      	=84;
	public final int STR_MENU_DID_YOU_LIKE  	=85;
	public final int STR_MENU_LOAD_MEMORY   	=86;
	public final int STR_MENU_TEXT_BACK     	=87;
	public final int STR_MENU_TEXT_CONFIRM  	=88;
	public final int STR_MENU_THE_GAME_DATA 	=89;
	public final int STR_MENU_STORY_1            =90;
	/**
	 * 91 is the highest value, so the set holds 92 identifiers.
	 */
	public final int STR_MENU_STAFF_biggest_300k =91;

	
}
