/*
 * Holds only compile-time constants and no behaviour: string paths, each a slash followed by a
 * number, and several families of int indexes grouped by a shared prefix. Most int families count
 * up from zero without gaps and end in a _MAX member one past the last index, so that value can
 * size an array or bound a loop over the family. The interface declares no methods, so a class in
 * this package can implement it just to use the constant names unqualified. Every value here is a
 * compile-time constant that Java inlines into the code that reads it, so changing one means
 * recompiling those readers.
 */
package com.solsatra.android.GloftASCR;

/**
 * Declared without public, so the interface and its constants are visible only inside this
 * package; the public static final written on each field is what Java already applies to every
 * interface field.
 */
interface DATA
{
	// pack
	public static final String PACK_FONT                        = "/1";
	public static final String PACK_SPRITE                      = "/2";
	/**
	 * PACK_RESLEVELn holds the path numbered n + 2: level 1 is /3 and level 13 is /15, and each
	 * pairs by level number with a RESLEVELn_ int family below.
	 */
	public static final String PACK_RESLEVEL1                   = "/3";
	public static final String PACK_RESLEVEL2                   = "/4";
	public static final String PACK_RESLEVEL3                   = "/5";
	public static final String PACK_RESLEVEL4                   = "/6";
	public static final String PACK_RESLEVEL5                   = "/7";
	public static final String PACK_RESLEVEL6                   = "/8";
	public static final String PACK_RESLEVEL7                   = "/9";
	public static final String PACK_RESLEVEL8                   = "/10";
	public static final String PACK_RESLEVEL9                   = "/11";
	public static final String PACK_RESLEVEL10                  = "/12";
	public static final String PACK_RESLEVEL11                  = "/13";
	public static final String PACK_RESLEVEL12                  = "/14";
	/**
	 * PACK_RESLEVEL13 at /15 ends the level run; the next number, /16, starts the text paths.
	 */
	public static final String PACK_RESLEVEL13                  = "/15";

	/**
	 * The seven PACK_TEXT_ paths take the consecutive numbers 16 to 22 in the order EN, SP, DE,
	 * IT, PT, FR, BR, which is also the order of the TEXT_ int families below.
	 */
	public static final String PACK_TEXT_EN                     = "/16";
	public static final String PACK_TEXT_SP                     = "/17";
	public static final String PACK_TEXT_DE                     = "/18";
	public static final String PACK_TEXT_IT                     = "/19";
	public static final String PACK_TEXT_PT                     = "/20";
	public static final String PACK_TEXT_FR                     = "/21";
	public static final String PACK_TEXT_BR                     = "/22";
	/**
	 * PACK_TILESET, PACK_MATH and PACK_SOUND continue the run at 23, 24 and 25 and share their
	 * suffixes with the TILESET_, MATH_ and SOUND_ families.
	 */
	public static final String PACK_TILESET                     = "/23";
	public static final String PACK_MATH                        = "/24";
	public static final String PACK_SOUND                       = "/25";
	/**
	 * PACK_MIME_TYPE is declared last but holds the lowest number, /0; field order in an interface
	 * has no effect on the values.
	 */
	public static final String PACK_MIME_TYPE                   = "/0";

	// string resource
    public static final int TEXT_EN_MENU                   = 0x0;
    public static final int TEXT_EN_DIALOG                 = 0x1;
    public static final int TEXT_EN_LEVEL1                 = 0x2;
    public static final int TEXT_EN_LEVEL2                 = 0x3;
    public static final int TEXT_EN_LEVEL3                 = 0x4;
    public static final int TEXT_EN_LEVEL4                 = 0x5;
    public static final int TEXT_EN_LEVEL5                 = 0x6;
    public static final int TEXT_EN_LEVEL6                 = 0x7;
    public static final int TEXT_EN_LEVEL7                 = 0x8;
    public static final int TEXT_EN_LEVEL8                 = 0x9;
    public static final int TEXT_EN_LEVEL9                 = 0xA;
    public static final int TEXT_EN_LEVEL10                = 0xB;
    public static final int TEXT_EN_LEVEL11                = 0xC;
    public static final int TEXT_EN_LEVEL12                = 0xD;
    public static final int TEXT_EN_LEVEL13                = 0xE;
    /**
     * TEXT_EN_MAX is 0xF, that is 15: one past LEVEL13 at 14 and the count of the family's
     * entries, MENU plus DIALOG plus 13 levels. Adding an entry means raising MAX by one, in each
     * language family if they are to keep matching values.
     */
    public static final int TEXT_EN_MAX 				  = 0xF;

    /**
     * Same layout as the EN block, value for value; the DE, IT, PT, FR and BR blocks that follow
     * repeat it again.
     */
    public static final int TEXT_SP_MENU                   = 0x0;
    public static final int TEXT_SP_DIALOG                 = 0x1;
    public static final int TEXT_SP_LEVEL1                 = 0x2;
    public static final int TEXT_SP_LEVEL2                 = 0x3;
    public static final int TEXT_SP_LEVEL3                 = 0x4;
    public static final int TEXT_SP_LEVEL4                 = 0x5;
    public static final int TEXT_SP_LEVEL5                 = 0x6;
    public static final int TEXT_SP_LEVEL6                 = 0x7;
    public static final int TEXT_SP_LEVEL7                 = 0x8;
    public static final int TEXT_SP_LEVEL8                 = 0x9;
    public static final int TEXT_SP_LEVEL9                 = 0xA;
    public static final int TEXT_SP_LEVEL10                = 0xB;
    public static final int TEXT_SP_LEVEL11                = 0xC;
    public static final int TEXT_SP_LEVEL12                = 0xD;
    public static final int TEXT_SP_LEVEL13                = 0xE;
    public static final int TEXT_SP_MAX 				  = 0xF;

    public static final int TEXT_DE_MENU                   = 0x0;
    public static final int TEXT_DE_DIALOG                 = 0x1;
    public static final int TEXT_DE_LEVEL1                 = 0x2;
    public static final int TEXT_DE_LEVEL2                 = 0x3;
    public static final int TEXT_DE_LEVEL3                 = 0x4;
    public static final int TEXT_DE_LEVEL4                 = 0x5;
    public static final int TEXT_DE_LEVEL5                 = 0x6;
    public static final int TEXT_DE_LEVEL6                 = 0x7;
    public static final int TEXT_DE_LEVEL7                 = 0x8;
    public static final int TEXT_DE_LEVEL8                 = 0x9;
    public static final int TEXT_DE_LEVEL9                 = 0xA;
    public static final int TEXT_DE_LEVEL10                = 0xB;
    public static final int TEXT_DE_LEVEL11                = 0xC;
    public static final int TEXT_DE_LEVEL12                = 0xD;
    public static final int TEXT_DE_LEVEL13                = 0xE;
    public static final int TEXT_DE_MAX 				  = 0xF;

    public static final int TEXT_IT_MENU                   = 0x0;
    public static final int TEXT_IT_DIALOG                 = 0x1;
    public static final int TEXT_IT_LEVEL1                 = 0x2;
    public static final int TEXT_IT_LEVEL2                 = 0x3;
    public static final int TEXT_IT_LEVEL3                 = 0x4;
    public static final int TEXT_IT_LEVEL4                 = 0x5;
    public static final int TEXT_IT_LEVEL5                 = 0x6;
    public static final int TEXT_IT_LEVEL6                 = 0x7;
    public static final int TEXT_IT_LEVEL7                 = 0x8;
    public static final int TEXT_IT_LEVEL8                 = 0x9;
    public static final int TEXT_IT_LEVEL9                 = 0xA;
    public static final int TEXT_IT_LEVEL10                = 0xB;
    public static final int TEXT_IT_LEVEL11                = 0xC;
    public static final int TEXT_IT_LEVEL12                = 0xD;
    public static final int TEXT_IT_LEVEL13                = 0xE;
    public static final int TEXT_IT_MAX 				  = 0xF;

    public static final int TEXT_PT_MENU                   = 0x0;
    public static final int TEXT_PT_DIALOG                 = 0x1;
    public static final int TEXT_PT_LEVEL1                 = 0x2;
    public static final int TEXT_PT_LEVEL2                 = 0x3;
    public static final int TEXT_PT_LEVEL3                 = 0x4;
    public static final int TEXT_PT_LEVEL4                 = 0x5;
    public static final int TEXT_PT_LEVEL5                 = 0x6;
    public static final int TEXT_PT_LEVEL6                 = 0x7;
    public static final int TEXT_PT_LEVEL7                 = 0x8;
    public static final int TEXT_PT_LEVEL8                 = 0x9;
    public static final int TEXT_PT_LEVEL9                 = 0xA;
    public static final int TEXT_PT_LEVEL10                = 0xB;
    public static final int TEXT_PT_LEVEL11                = 0xC;
    public static final int TEXT_PT_LEVEL12                = 0xD;
    public static final int TEXT_PT_LEVEL13                = 0xE;
    public static final int TEXT_PT_MAX 				  = 0xF;

    public static final int TEXT_FR_MENU                   = 0x0;
    public static final int TEXT_FR_DIALOG                 = 0x1;
    public static final int TEXT_FR_LEVEL1                 = 0x2;
    public static final int TEXT_FR_LEVEL2                 = 0x3;
    public static final int TEXT_FR_LEVEL3                 = 0x4;
    public static final int TEXT_FR_LEVEL4                 = 0x5;
    public static final int TEXT_FR_LEVEL5                 = 0x6;
    public static final int TEXT_FR_LEVEL6                 = 0x7;
    public static final int TEXT_FR_LEVEL7                 = 0x8;
    public static final int TEXT_FR_LEVEL8                 = 0x9;
    public static final int TEXT_FR_LEVEL9                 = 0xA;
    public static final int TEXT_FR_LEVEL10                = 0xB;
    public static final int TEXT_FR_LEVEL11                = 0xC;
    public static final int TEXT_FR_LEVEL12                = 0xD;
    public static final int TEXT_FR_LEVEL13                = 0xE;
    public static final int TEXT_FR_MAX 				  = 0xF;

    /**
     * BR is the last language family and pairs with PACK_TEXT_BR at /22.
     */
    public static final int TEXT_BR_MENU                   = 0x0;
    public static final int TEXT_BR_DIALOG                 = 0x1;
    public static final int TEXT_BR_LEVEL1                 = 0x2;
    public static final int TEXT_BR_LEVEL2                 = 0x3;
    public static final int TEXT_BR_LEVEL3                 = 0x4;
    public static final int TEXT_BR_LEVEL4                 = 0x5;
    public static final int TEXT_BR_LEVEL5                 = 0x6;
    public static final int TEXT_BR_LEVEL6                 = 0x7;
    public static final int TEXT_BR_LEVEL7                 = 0x8;
    public static final int TEXT_BR_LEVEL8                 = 0x9;
    public static final int TEXT_BR_LEVEL9                 = 0xA;
    public static final int TEXT_BR_LEVEL10                = 0xB;
    public static final int TEXT_BR_LEVEL11                = 0xC;
    public static final int TEXT_BR_LEVEL12                = 0xD;
    public static final int TEXT_BR_LEVEL13                = 0xE;
    /**
     * As in every language family, MAX is 0xF, the count of 15 entries.
     */
    public static final int TEXT_BR_MAX 				  = 0xF;

	// tilesets
    public static final int TILESET_TILE1_B				  =  0x0;
    public static final int TILESET_TILE2_B				  =  0x1;
    public static final int TILESET_TILE3_B				  =  0x2;
    public static final int TILESET_TILE4_B				  =  0x3;
    public static final int TILESET_TILE1_F				  =  0x4;
    public static final int TILESET_TILE2_F				  =  0x5;
    public static final int TILESET_TILE3_F				  =  0x6;
    public static final int TILESET_TILE4_F				  =  0x7;
    /**
     * TILESET_MAX is 8, one past TILE4_F at 7 and the count of both halves together.
     */
    public static final int TILESET_MAX 				  =  0x8;


	// sprites
    public static final int SPRITE_ASSASSIN                = 0;
    public static final int SPRITE_CITIZEN                 = 1;
    public static final int SPRITE_CONTROL                 = 2;
    public static final int SPRITE_ITEM                    = 3;
    public static final int SPRITE_ASSISTANT               = 4;
    public static final int SPRITE_EAGLE                   = 5;
    public static final int SPRITE_FINAL_BOSS              = 6;
    public static final int SPRITE_EFFECT                  = 7;
    public static final int SPRITE_HORSE                   = 8;
    public static final int SPRITE_EVENT                   = 9;
    public static final int SPRITE_SWORD_GUARD             = 10;
    public static final int SPRITE_FIRE                    = 11;
    public static final int SPRITE_CHAIN                   = 12;
    public static final int SPRITE_HINT                    = 13;
    public static final int SPRITE_FOREGROUND              = 14;
    public static final int SPRITE_WEAPON                  = 15;
    public static final int SPRITE_BACKGROUND              = 16;
    public static final int SPRITE_JARITEM                 = 17;
    public static final int SPRITE_INTERFACE               = 18;
    public static final int SPRITE_END2                    = 19;
    public static final int SPRITE_ORBS                    = 20;
    public static final int SPRITE_WINDOW                  = 21;
    public static final int SPRITE_BOSS                    = 22;
    public static final int SPRITE_ITEM2                   = 23;
    public static final int SPRITE_S_HORSE 			       = 24;
    public static final int SPRITE_ASSASSIN_HORSE          = 25;
    public static final int SPRITE_ENEMY_HORSE             = 26;
    public static final int SPRITE_QUAKE                   = 27;
    public static final int SPRITE_HORSE_ITEM              = 28;
    public static final int SPRITE_HORSE_ITEM_UP           = 29;
    /**
     * ENEMY_BOSS jumps to 31, so 30 has no name in this block.
     */
    public static final int SPRITE_ENEMY_BOSS              = 31;
    /**
     * SPRITE_MAX is 36, more than the number of names above it: it is one past SPRITE_MAP_3 (0x23,
     * that is 35) declared below, so the range 0 to SPRITE_MAX - 1 takes in the unnamed 30 and the
     * four SPRITE_MAP_ values 32 to 35 as well as the sprites listed here.
     */
    public static final int SPRITE_MAX 				 	   = 36;

	/**
	 * SPRITE_JUMP_GIRL is -1, outside 0 to SPRITE_MAX - 1, so it cannot index an array sized by
	 * SPRITE_MAX; Java would throw ArrayIndexOutOfBoundsException for it.
	 */
	public static final int SPRITE_JUMP_GIRL               = -1;


    /**
     * The SPRITE_MAP_ group is written in hexadecimal: 0x20 to 0x23 are 32 to 35, just after
     * ENEMY_BOSS at 31 and just under SPRITE_MAX at 36.
     */
    public static final int SPRITE_MAP				  	= 0x20;
    public static final int SPRITE_MAP_1		  		= 0x21;
    public static final int SPRITE_MAP_2		  		= 0x22;
    public static final int SPRITE_MAP_3		  		= 0x23;
    
    // sounds
    public static final int SOUND_MID_SPLASH               = 0x00;
    public static final int SOUND_MID_ACRE_CITY            = 0x01;
    public static final int SOUND_MID_SNOW_MOUNTAIN        = 0x02;
    public static final int SOUND_MID_CASTLE               = 0x03;
    public static final int SOUND_MID_BOSS_BATTLE          = 0x04;
    public static final int SOUND_MID_RUSH_LEVEL           = 0x05;
    public static final int SOUND_MID_LEVEL_COMPLETE       = 0x06;
    public static final int SOUND_MID_MISSION_FAILED       = 0x07;
    public static final int SOUND_MID_GET_ITEM             = 0x08;
    public static final int SOUND_MID_RIDDLE_SOLVED        = 0x09;
    public static final int SOUND_MID_HP_RESTORE           = 0x0A;
    /**
     * First _WAV_ entry: every sound index below 0x0B has a _MID_ name and every one from here to
     * 0x15 a _WAV_ name, so a comparison against this value splits the two groups.
     */
    public static final int SOUND_WAV_BRANCH_BRAKE         = 0x0B;
    public static final int SOUND_WAV_ALTAIR_HURT          = 0x0C;
    public static final int SOUND_WAV_BLOCK                = 0x0D;
    public static final int SOUND_WAV_ENEMY_HURT           = 0x0E;
    public static final int SOUND_WAV_STONE_DESTROYED      = 0x0F;
    public static final int SOUND_WAV_BOSS_HEAVY_ATTACK    = 0x10;
    public static final int SOUND_WAV_TORCH_FIRE           = 0x11;
    public static final int SOUND_WAV_SNAKE_HISS           = 0x12;
    public static final int SOUND_WAV_GEAR_HIT             = 0x13;
    public static final int SOUND_WAV_BOMB_EXPLOSION       = 0x14;
    public static final int SOUND_WAV_AVALANCHE            = 0x15;
    /**
     * SOUND_MAX is 0x16, that is 22: the count of both groups, 11 + 11, and one past AVALANCHE at
     * 0x15.
     */
    public static final int SOUND_MAX                      = 0x16;
	
    /* begin math define */
    public static final int MATH_COS				     	 = 0x00;
    public static final int MATH_MAX				     	 = 0x01;
    /* end math define */

    /* begin font */
    public static final int FONT_SPRITE_NORMAL               = 0x00;
    /**
     * Font values are declared out of order, SPLASH_2 at 2 before SPLASH at 1; with NORMAL at 0
     * they still fill 0 to 2 without a gap.
     */
    public static final int FONT_SPLASH_2                    = 0x02;
    public static final int FONT_SPLASH                      = 0x01;
    /**
     * FONT_MAX is 3, the count of the three font entries.
     */
    public static final int FONT_MAX                         = 0x03;
    /* end font */

    public static final int RESLEVEL1_LEVEL1_LAYER          = 0;
    public static final int RESLEVEL1_LEVEL1_P_MAP          = 1;
    public static final int RESLEVEL1_LEVEL1_P_MAP_H        = 2;
    public static final int RESLEVEL1_LEVEL1_P_MAP_FLAG     = 3;
    public static final int RESLEVEL1_LEVEL1_B_MAP          = 4;
    public static final int RESLEVEL1_LEVEL1_B_MAP_H        = 5;
    public static final int RESLEVEL1_LEVEL1_B_MAP_FLAG     = 6;
    /**
     * CINEMATICS sits at 7, between the B_ and F_ groups, so the eight-entry and eleven-entry
     * levels have identical values for positions 0 to 7.
     */
    public static final int RESLEVEL1_LEVEL1_CINEMATICS     = 7;
    /**
     * The F_ group follows the P_ and B_ pattern of map, _H and _FLAG on three consecutive values,
     * here 8, 9 and 10.
     */
    public static final int RESLEVEL1_LEVEL1_F_MAP          = 8;
    public static final int RESLEVEL1_LEVEL1_F_MAP_H        = 9;
    public static final int RESLEVEL1_LEVEL1_F_MAP_FLAG     = 10;
    /**
     * RESLEVEL1_MAX is 11, one past F_MAP_FLAG at 10 and the count of the level's entries.
     */
    public static final int RESLEVEL1_MAX                   = 11;

    /**
     * Level 2 has no F_ members, so RESLEVEL2_MAX is 8; the values 8, 9 and 10 from an
     * eleven-entry family are at or past this MAX.
     */
    public static final int RESLEVEL2_LEVEL2_LAYER          = 0;
    public static final int RESLEVEL2_LEVEL2_P_MAP          = 1;
    public static final int RESLEVEL2_LEVEL2_P_MAP_H        = 2;
    public static final int RESLEVEL2_LEVEL2_P_MAP_FLAG     = 3;
    public static final int RESLEVEL2_LEVEL2_B_MAP          = 4;
    public static final int RESLEVEL2_LEVEL2_B_MAP_H        = 5;
    public static final int RESLEVEL2_LEVEL2_B_MAP_FLAG     = 6;
    public static final int RESLEVEL2_LEVEL2_CINEMATICS     = 7;
    public static final int RESLEVEL2_MAX                   = 8;

    public static final int RESLEVEL3_LEVEL3_LAYER          = 0;
    public static final int RESLEVEL3_LEVEL3_P_MAP          = 1;
    public static final int RESLEVEL3_LEVEL3_P_MAP_H        = 2;
    public static final int RESLEVEL3_LEVEL3_P_MAP_FLAG     = 3;
    public static final int RESLEVEL3_LEVEL3_B_MAP          = 4;
    public static final int RESLEVEL3_LEVEL3_B_MAP_H        = 5;
    public static final int RESLEVEL3_LEVEL3_B_MAP_FLAG     = 6;
    public static final int RESLEVEL3_LEVEL3_CINEMATICS     = 7;
    public static final int RESLEVEL3_MAX                   = 8;

    /**
     * Level 4 returns to the eleven-entry layout, matching level 1 value for value.
     */
    public static final int RESLEVEL4_LEVEL4_LAYER          = 0;
    public static final int RESLEVEL4_LEVEL4_P_MAP          = 1;
    public static final int RESLEVEL4_LEVEL4_P_MAP_H        = 2;
    public static final int RESLEVEL4_LEVEL4_P_MAP_FLAG     = 3;
    public static final int RESLEVEL4_LEVEL4_B_MAP          = 4;
    public static final int RESLEVEL4_LEVEL4_B_MAP_H        = 5;
    public static final int RESLEVEL4_LEVEL4_B_MAP_FLAG     = 6;
    public static final int RESLEVEL4_LEVEL4_CINEMATICS     = 7;
    public static final int RESLEVEL4_LEVEL4_F_MAP          = 8;
    public static final int RESLEVEL4_LEVEL4_F_MAP_H        = 9;
    public static final int RESLEVEL4_LEVEL4_F_MAP_FLAG     = 10;
    public static final int RESLEVEL4_MAX                   = 11;

    public static final int RESLEVEL5_LEVEL5_LAYER          = 0;
    public static final int RESLEVEL5_LEVEL5_P_MAP          = 1;
    public static final int RESLEVEL5_LEVEL5_P_MAP_H        = 2;
    public static final int RESLEVEL5_LEVEL5_P_MAP_FLAG     = 3;
    public static final int RESLEVEL5_LEVEL5_B_MAP          = 4;
    public static final int RESLEVEL5_LEVEL5_B_MAP_H        = 5;
    public static final int RESLEVEL5_LEVEL5_B_MAP_FLAG     = 6;
    public static final int RESLEVEL5_LEVEL5_CINEMATICS     = 7;
    public static final int RESLEVEL5_LEVEL5_F_MAP          = 8;
    public static final int RESLEVEL5_LEVEL5_F_MAP_H        = 9;
    public static final int RESLEVEL5_LEVEL5_F_MAP_FLAG     = 10;
    public static final int RESLEVEL5_MAX                   = 11;

    public static final int RESLEVEL6_LEVEL6_LAYER          = 0;
    public static final int RESLEVEL6_LEVEL6_P_MAP          = 1;
    public static final int RESLEVEL6_LEVEL6_P_MAP_H        = 2;
    public static final int RESLEVEL6_LEVEL6_P_MAP_FLAG     = 3;
    public static final int RESLEVEL6_LEVEL6_B_MAP          = 4;
    public static final int RESLEVEL6_LEVEL6_B_MAP_H        = 5;
    public static final int RESLEVEL6_LEVEL6_B_MAP_FLAG     = 6;
    public static final int RESLEVEL6_LEVEL6_CINEMATICS     = 7;
    public static final int RESLEVEL6_LEVEL6_F_MAP          = 8;
    public static final int RESLEVEL6_LEVEL6_F_MAP_H        = 9;
    public static final int RESLEVEL6_LEVEL6_F_MAP_FLAG     = 10;
    public static final int RESLEVEL6_MAX                   = 11;

    public static final int RESLEVEL7_LEVEL7_LAYER          = 0;
    public static final int RESLEVEL7_LEVEL7_P_MAP          = 1;
    public static final int RESLEVEL7_LEVEL7_P_MAP_H        = 2;
    public static final int RESLEVEL7_LEVEL7_P_MAP_FLAG     = 3;
    public static final int RESLEVEL7_LEVEL7_B_MAP          = 4;
    public static final int RESLEVEL7_LEVEL7_B_MAP_H        = 5;
    public static final int RESLEVEL7_LEVEL7_B_MAP_FLAG     = 6;
    public static final int RESLEVEL7_LEVEL7_CINEMATICS     = 7;
    public static final int RESLEVEL7_LEVEL7_F_MAP          = 8;
    public static final int RESLEVEL7_LEVEL7_F_MAP_H        = 9;
    public static final int RESLEVEL7_LEVEL7_F_MAP_FLAG     = 10;
    public static final int RESLEVEL7_MAX                   = 11;

    public static final int RESLEVEL8_LEVEL8_LAYER          = 0;
    public static final int RESLEVEL8_LEVEL8_P_MAP          = 1;
    public static final int RESLEVEL8_LEVEL8_P_MAP_H        = 2;
    public static final int RESLEVEL8_LEVEL8_P_MAP_FLAG     = 3;
    public static final int RESLEVEL8_LEVEL8_B_MAP          = 4;
    public static final int RESLEVEL8_LEVEL8_B_MAP_H        = 5;
    public static final int RESLEVEL8_LEVEL8_B_MAP_FLAG     = 6;
    public static final int RESLEVEL8_LEVEL8_CINEMATICS     = 7;
    public static final int RESLEVEL8_LEVEL8_F_MAP          = 8;
    public static final int RESLEVEL8_LEVEL8_F_MAP_H        = 9;
    public static final int RESLEVEL8_LEVEL8_F_MAP_FLAG     = 10;
    public static final int RESLEVEL8_MAX                   = 11;

    public static final int RESLEVEL9_LEVEL9_LAYER          = 0;
    public static final int RESLEVEL9_LEVEL9_P_MAP          = 1;
    public static final int RESLEVEL9_LEVEL9_P_MAP_H        = 2;
    public static final int RESLEVEL9_LEVEL9_P_MAP_FLAG     = 3;
    public static final int RESLEVEL9_LEVEL9_B_MAP          = 4;
    public static final int RESLEVEL9_LEVEL9_B_MAP_H        = 5;
    public static final int RESLEVEL9_LEVEL9_B_MAP_FLAG     = 6;
    public static final int RESLEVEL9_LEVEL9_CINEMATICS     = 7;
    public static final int RESLEVEL9_LEVEL9_F_MAP          = 8;
    public static final int RESLEVEL9_LEVEL9_F_MAP_H        = 9;
    public static final int RESLEVEL9_LEVEL9_F_MAP_FLAG     = 10;
    public static final int RESLEVEL9_MAX                   = 11;

    /**
     * Levels 10 and 11 use the eight-entry layout; their names carry two-digit level numbers but
     * their values are the same as level 2.
     */
    public static final int RESLEVEL10_LEVEL10_LAYER         = 0;
    public static final int RESLEVEL10_LEVEL10_P_MAP         = 1;
    public static final int RESLEVEL10_LEVEL10_P_MAP_H       = 2;
    public static final int RESLEVEL10_LEVEL10_P_MAP_FLAG    = 3;
    public static final int RESLEVEL10_LEVEL10_B_MAP         = 4;
    public static final int RESLEVEL10_LEVEL10_B_MAP_H       = 5;
    public static final int RESLEVEL10_LEVEL10_B_MAP_FLAG    = 6;
    public static final int RESLEVEL10_LEVEL10_CINEMATICS    = 7;
    public static final int RESLEVEL10_MAX                   = 8;

    public static final int RESLEVEL11_LEVEL11_LAYER         = 0;
    public static final int RESLEVEL11_LEVEL11_P_MAP         = 1;
    public static final int RESLEVEL11_LEVEL11_P_MAP_H       = 2;
    public static final int RESLEVEL11_LEVEL11_P_MAP_FLAG    = 3;
    public static final int RESLEVEL11_LEVEL11_B_MAP         = 4;
    public static final int RESLEVEL11_LEVEL11_B_MAP_H       = 5;
    public static final int RESLEVEL11_LEVEL11_B_MAP_FLAG    = 6;
    public static final int RESLEVEL11_LEVEL11_CINEMATICS    = 7;
    public static final int RESLEVEL11_MAX                   = 8;

    /**
     * Level 12 is the last eleven-entry family, with F_MAP at 8 and RESLEVEL12_MAX at 11.
     */
    public static final int RESLEVEL12_LEVEL12_LAYER         = 0;
    public static final int RESLEVEL12_LEVEL12_P_MAP         = 1;
    public static final int RESLEVEL12_LEVEL12_P_MAP_H       = 2;
    public static final int RESLEVEL12_LEVEL12_P_MAP_FLAG    = 3;
    public static final int RESLEVEL12_LEVEL12_B_MAP         = 4;
    public static final int RESLEVEL12_LEVEL12_B_MAP_H       = 5;
    public static final int RESLEVEL12_LEVEL12_B_MAP_FLAG    = 6;
    public static final int RESLEVEL12_LEVEL12_CINEMATICS    = 7;
    public static final int RESLEVEL12_LEVEL12_F_MAP         = 8;
    public static final int RESLEVEL12_LEVEL12_F_MAP_H       = 9;
    public static final int RESLEVEL12_LEVEL12_F_MAP_FLAG    = 10;
    public static final int RESLEVEL12_MAX                   = 11;

    /**
     * Level 13 uses the eight-entry layout and pairs with PACK_RESLEVEL13 at /15, the highest
     * level path.
     */
    public static final int RESLEVEL13_LEVEL13_LAYER         = 0;
    public static final int RESLEVEL13_LEVEL13_P_MAP         = 1;
    public static final int RESLEVEL13_LEVEL13_P_MAP_H       = 2;
    public static final int RESLEVEL13_LEVEL13_P_MAP_FLAG    = 3;
    public static final int RESLEVEL13_LEVEL13_B_MAP         = 4;
    public static final int RESLEVEL13_LEVEL13_B_MAP_H       = 5;
    public static final int RESLEVEL13_LEVEL13_B_MAP_FLAG    = 6;
    public static final int RESLEVEL13_LEVEL13_CINEMATICS    = 7;
    /**
     * RESLEVEL13_MAX is 8, one past CINEMATICS at 7.
     */
    public static final int RESLEVEL13_MAX                   = 8;
}
