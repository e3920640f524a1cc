package com.solsatra.android.GloftASCR;

public class cActor2 implements STATE, DEF, DATA, ANIM, TEXT, mldata
{

    public static int QuickPress_key = 0;

    /**
     * Animation indices start at -1 until an animation is chosen.
     */
    public int _nCrtPrevAnim = -1;
    public int _nCrtNextAnim = -1;
    public int _nCrtAnim = -1;

    public boolean m_flipX;

    // Actor Types
    public int m_actorType;

    public int _nCrtAFrame;
    public int _nCrtTime;
    public int _nTotTime;

    public static javax_microedition_lcdui_Graphics s_g;

    public int[] _rectVis;
    public int[] _rectAtt;
    public int[] _rect;
    /**
     * Set when the rectangles above must be recomputed before use.
     */
    public boolean _rectNeedUpdate;

    public static cSprite hintSprite = new cSprite();

    public static final int ADJUST_BEFORE_SET = 1;

    /**
     * Bit flags meant to be ORed; the combined ADJUST_* values below are unions of these bits.
     */
    public static final int ADJUST_POS_2_POS = 1024; // used to adjust from PACTOR_POS to
						     // another PACTOR_POS
    public static final int ADJUST_L_2_POS = 2048; // used to adjust from PACTOR_LEFT_AREA
						   // to PACTOR_POS
    public static final int ADJUST_R_2_POS = 4096; // used to adjust from PACTOR_RIGHT_AREA
						   // to PACTOR_POS

    public static final int ADJUST_BTM_2_POS = 128; // used to adjust from PACTOR_BOTTOM_AREA
						    // to PACTOR_POS

    public static final int ADJUST_BTM_2_TILE = 8192;
    public static final int ADJUST_BTM_2_2TILE = 16384;

    public static final int ADJUST_TOP_2_POS = 64; // used to adjust from PACTOR_TOP_AREA to
						   // PACTOR_POS

    public static final int ADJUST_FALL_2_HANG = 65;
    /**
     * 1032 = ADJUST_POS_2_POS (1024) | ADJUST_TILEX (8).
     */
    public static final int ADJUST_CLIMB_DOWN_LADDER = 1032;
    /**
     * 257 = ADJUST_POS_ON_TILE (256) | ADJUST_BEFORE_SET (1).
     */
    public static final int ADJUST_CLIMB_ON_TILE = 257;

    /**
     * 9 = ADJUST_TILEX (8) | ADJUST_BEFORE_SET (1).
     */
    public static final int ADJUST_HANG_2_TILE = 9;

    /**
     * 137 = ADJUST_BTM_2_POS (128) | ADJUST_TILEX (8) | ADJUST_BEFORE_SET (1).
     */
    public static final int ADJUST_LAND_2_TILE = 137;

    /**
     * 89 = ADJUST_TOP_2_POS (64) | ADJUST_TILEY (16) | ADJUST_TILEX (8) | ADJUST_BEFORE_SET (1).
     */
    public static final int ADJUST_HANG_ON_RAIL = 89;

    /**
     * 8193 = ADJUST_BTM_2_TILE (8192) | ADJUST_BEFORE_SET (1).
     */
    public static final int ADJUST_HANG_2_LAND = 8193;

    public static final int ADJUST_POS_ON_TILE = 256;

    public static final int ADJUST_POS_ON_2TILE = 512;

    public static final int ADJUST_TILEX = 8;
    public static final int ADJUST_TILEY = 16;

    /**
     * 36 = ADJUST_CENTERX (4) | ADJUST_CENTERY (32).
     */
    public static final int ADJUST_CENTERXY = 36;
    public static final int ADJUST_CENTERX = 4;
    public static final int ADJUST_CENTERY = 32;
    /**
     * 40 = ADJUST_CENTERY (32) | ADJUST_TILEX (8).
     */
    public static final int ADJUST_CENTERY_TILEX = 40;

    public static int s_SlowFactor;

    public cActor _son;
    public cActor _link;

    protected static boolean s_assCanJumpLeft;
    protected static boolean s_assCanJumpRight;
    public static int s_assUnlockAbility;
    protected static boolean s_assCanJumpUp;
    protected static boolean s_assCanJumpWall;
    protected static boolean s_assCanClimb;
    protected static boolean s_assCanHoldWall;
    protected static boolean s_assCanHoldRail;
    protected static boolean s_assCanFall;
    protected static boolean s_assCanAttack;

    protected static int s_assFallStartY;
    public static int s_assArrowCount;
    public static int s_assBombCount;
    public static boolean s_slowMotion;
    public static int s_assWeapon;
    /**
     * Starts at 90, inside ANGLE_MIN..ANGLE_MAX.
     */
    public static int s_assAimAngle = 90; // aimming angle of assassin in slow motion
				     // mode.

    public static int s_assUnlockWeapon;

    public static int s_assSnowTemperature;
    public static cActor s_assStandOnItem;

    public static int s_assPhyTop;
    public static int s_assPhyTopDown;
    public static int s_assPhyBottom;
    public static int s_assPhyBottomUp;
    public static int s_assPhyBottomDown;
    public static int s_assPhyBottomLeft;
    public static int s_assPhyBottomRight;
    public static int s_assPhyLeft;
    public static int s_assPhyRight;

    public static boolean s_playerIsGod = false;
    public static boolean s_TargetIsDead = false;
    public static int s_faceEnemy;
    public int m_flagAttack;

    public static cActor s_Target;
    public static cActor s_AttackEnemy;
    public static cActor s_tempActor;
    public static boolean s_moveAssassin = false;

    public static boolean s_onGround;

    public static int s_invincibilityFrames;

    /**
     * One shared scratch rectangle for all actors, so its contents hold only until the next use.
     */
    public static int[] s_tmpRect = new int[4];
    public static boolean s_isCensored = false;

    // Tight rope in slow motion
    public static cActor s_scanActor = null;
    static final int SCAN_ACTORS = 32;
    static final int SCAN_STEP = 2;
    /**
     * Fixed capacity of SCAN_ACTORS (32) entries.
     */
    static cActor[] s_scanActorList = new cActor[SCAN_ACTORS];
    public static int s_scanX1;
    public static int s_scanX2;
    public static int s_scanY1;
    public static int s_scanY2;
    public static int s_ropeState;
    public static int s_ropeEndX;
    public static int s_ropeEndY;

    public static int s_assCenterX;
    public static int s_assCenterY;

    public static boolean s_faceWallRight;
    public static boolean s_faceWallLeft;

    public static int s_faceWallLH;
    public static boolean s_faceWallTop;

    public static int s_faceWallRH;

    protected static final int ASSASSIN_INVINCIBILITY_FRAMES = 3;

    protected static final int ENEMY_HORSE_NINJA_JUMP_FRAMES = 4;
    protected static final int STANDING_FRAME_INTERVAL = 100;
    protected static int s_ComicStep = 0;

    public static boolean s_checkX;
    public static boolean s_checkY;
    protected static int s_assFallCounter;
    protected static int s_assRunCounter;
    protected static final int RUNNING_FRAME_LIMIT = 8;

    protected static final int FIGHT_KEY_HINT_OFFSET_Y = -85;
    protected static final int PRESS_KEY_HINT_OFFSET_Y = -100;
    protected static final int NINJA_CATCH_OFFSET = -8;

    public int m_logicId;
    public int m_entityIndex;
    static final int SHOOT_ACTION_FRAMES = 2;

    public static final int CHECKHOLDFAREDGE_DISTANCE = 30;
    public static final int CHECKHOLDWALLEDGE_DISTANCE = 6;

    static int caremaX = 0;
    static int caremaY = 0;

    static boolean isOnCart_Splited;

    static boolean breaked_Splited = false;
    static boolean returned_Splited = false;
    static boolean dead_splited = false;
    static boolean canAttack_splited = true;
    static boolean canBlockPlayer_splited = false;
    static boolean canBeAttacked_splited = false;
    static boolean canBeKilled_splited = false;

    /**
     * Language ids are consecutive, 91 to 97.
     */
    public static final int ID_ENGLISH = 91;
    public static final int ID_GERMAN = 92;
    public static final int ID_FRENCH = 93;
    public static final int ID_SPANISH = 94;
    public static final int ID_ITALIAN = 95;
    public static final int ID_PORTUGUESE = 96;
    public static final int ID_BRAZILIAN = 97;

    static final int WEAPON_LEFT_ID = 51;
    static final int WEAPON_UP_ID = 50;
    static final int WEAPON_RIGHT_ID = 52;
    static final int WEAPON_DOWN_ID = 53;

    static final int WEAPON_CONFIRM_ID = 54;
    static final int WEAPON_RETURN_ID = 55;

    static final int TOUCH_LSK_ID = 99;
    static final int TOUCH_RSK_ID = 100;

    static final int AIM_LINE_FRAME = 2;
    static final int ROPE_S_LINE_FRAME = 75;
    static final int ROPE_LINE_FRAME = 15;
    static final int CLAW_LINE_FRAME = 11;
    /**
     * Half of AIM_LINE_DIS: 1280 * 2 = 2560.
     */
    static final int ROPE_S_LINE_DIS = 1280;
    static final int AIM_LINE_DIS = 2560;

    static final int ROPE_INCREASE = 0;
    static final int ROPE_DECREASE = 1;
    static final int ROPE_LENGTH = 35840;
    /**
     * Half of ROPE_LENGTH: 17920 * 2 = 35840.
     */
    static final int ROPE_STEP = 17920;

    static final int CHAIN_LINK_LENGTH = 3072;
    static final int CHAIN_MAX_ANGLE = 80;

    static final int ROPE_MAX_ANGLE = 60;
    /**
     * The aim range 30..150 is centred on 90, the starting s_assAimAngle; in steps of 5 it spans
     * 24 steps.
     */
    static final int ANGLE_MAX = 150;
    static final int ANGLE_MIN = 30;
    static final int ANGLE_STEP = 5;
    static final int ANGLE_DIFF = 20;

    static final int MM_OFFSET_Y = 40;

    /**
     * These layout values are static but not final, so they can be reassigned at run time and are
     * not constants.
     */
    static int HUD_HEIGHT = 55;
    static int ASSASSIN_WIDTH = 60;
    static int ASSASSIN_HEIGHT = 68;
    static int HEIGHT_OF_SOFT_KEYS = 18;
    static int INGAME_HEIGHT_FROM_TOP = 82;
    static int HEIGHT_FROM_TOP = 111;
    static int HEIGHT_OF_ONE_ITEM = 18;
    static int WIDTH_OF_ONE_ITEM = 176;
    static int STARTX = 42;

    /**
     * Up and down boxes share x 213, left and right share y 152, giving a cross of 55x55 boxes.
     */
    static int WEAPON_UP_BOX_X = 213;
    static int WEAPON_UP_BOX_Y = 77;

    static int WEAPON_LEFT_BOX_X = 139;
    static int WEAPON_LEFT_BOX_Y = 152;

    static int WEAPON_RIGHT_BOX_X = 285;
    static int WEAPON_RIGHT_BOX_Y = 152;

    static int WEAPON_DOWN_BOX_X = 213;
    static int WEAPON_DOWN_BOX_Y = 228;

    static int WEAPON_CONFIRM_RETURN_X = 96;
    static int WEAPON_CONFIRM_Y = 500;
    static int WEAPON_RETURN_Y = 500;

    static int WEAPON_BOX_HEIGHT = 55;
    static int WEAPON_BOX_WIDTH = 55;

    static int WEAPON_CONFIRM_RETURN_BOX_WIDTH = 50;
    static int WEAPON_CONFIRM_RETURN_BOX_HEIGHT = 12;

    static int WEAPON_ICON_BOX_Y = 28;
    static int WEAPON_ICON_BOX_WIDTH = 70;
    static int WEAPON_ICON_BOX_HEIGHT = 50;

    static int HIGH_SCORE_NAVIGATION_TRIANGLE_WIDTH = 72;
    static int HIGH_SCORE_NAVIGATION_TRIANGLE_HEIGHT = 72;

    static int SELECT_LEVEL_NAVIGATION_TRIANGLE_WIDTH = 40;
    static int SELECT_LEVEL_NAVIGATION_TRIANGLE_HEIGHT = 40;

    static int SMALLMAP_ID_SELECT = 0;
    static int SMALLMAP_ID_LEFT = 4;
    static int SMALLMAP_ID_RIGHT = 6;

    static final int CLIP_MENU_Y = 150;
    static final int CLIP_MENU_H = 110;

    static int HINT_RECT_HEIGHT = 28;
    static int HINT_RECT_WIDTH = 28;

    static int POS_ANY = 12345;
    static int POS_AT_END = 11;
    static int POS_AT_END1 = 12;
    static int PRESS_ANY_KEY_ID = 0;
    static int SCROLL_MAX_Y = 65;
    static int touchScroll = 0;
    static int MM_ARROW_UP_ID = -1;
    static int MM_ARROW_DOWN_ID = -1;

    public static int[] s_Goods;

    /**
     * Three entries each, so any index into these must be 0 to 2.
     */
    public static final int WEAPON_ITEM_ARROW_COUNT[] = {
            15,
            10,
            5 };
    public static final int WEAPON_ITEM_BOMB_COUNT[] = {
            15,
            10,
            5 };

    static final int DYNAMIC_GRID_KEY_1 = 1;
    static final int DYNAMIC_GRID_KEY_2 = 2;
    static final int DYNAMIC_GRID_KEY_3 = 3;
    static final int DYNAMIC_GRID_KEY_4 = 4;
    static final int DYNAMIC_GRID_KEY_5 = 5;
    static final int DYNAMIC_GRID_KEY_6 = 6;
    static final int DYNAMIC_GRID_KEY_7 = 7;
    static final int DYNAMIC_GRID_KEY_8 = 8;
    static final int DYNAMIC_GRID_KEY_9 = 9;
    /**
     * Key 0 is 11, not 0, so no key's digit can be taken as its id.
     */
    static final int DYNAMIC_GRID_KEY_0 = 11;

    public int keyIndication;

    static final int HINT_KEY_INDICATION_1 = 1;
    static final int HINT_KEY_INDICATION_2 = 1102;
    static final int HINT_KEY_INDICATION_3 = 1103;
    static final int HINT_KEY_INDICATION_4 = 1104;
    static final int HINT_KEY_INDICATION_4_6 = 1066;
    static final int HINT_KEY_INDICATION_44 = 1198;
    static final int HINT_KEY_INDICATION_5 = 1105;
    static final int HINT_KEY_INDICATION_6 = 1106;
    static final int HINT_KEY_INDICATION_662 = 1197;
    static final int HINT_KEY_INDICATION_8 = 1108;

    public boolean isWalk = false;

    protected cActor _attached = null;
    // swing chain
    protected int m_chn_l1 = 1;
    protected int m_chn_len = 10;
    protected int m_omega = 0;
    protected int m_theta = 0;

    public int m_dest_pX = 0;
    public int m_dest_pY = 0;
    public boolean m_isQTE = false;

    public int m_visRange = 10;
    public int m_paintRange = 1;

    public int m_freezeCount = 0;

    public int m_vX;
    public int m_vY;

    static final int ASSASSIN_COMBO_1[] = {
            77,
            78,
            79,
            65568,
            65568 };

    static final int ASSASSIN_COMBO_2[] = {
            77,
            163,
            164,
            16388,
            16388 };

    static final int ASSASSIN_COMBO_3[] = {
            77,
            166,
            167,
            33024,
            33024 };

    /**
     * Three entries, so any index into it must be 0 to 2.
     */
    static final int[] DELETE_HP = {
            5,
            8,
            10 };

    // Sprite ids per actor type, -1 where there is none
    public static final int ACTOR_SPRITE_ID[] =
    { 0, 1, 2, 3, 4, 2, 5, 6, 7, 8,
      9, 10, 11, 12, 13, 14, 15, 10, 16, 17,
      21, 22, 23, 10, 24, 25, 26, 27, 28, 29,
      26, 26, 22, 6, 31, 32, 20, -1, -1, -1 };
    public int m_uniID;
    public int m_pX;
    public int m_pY;
    public int _posX;
    public int _posY;
    public int _flags;

    public cSprite _sprite;

    public int m_z_order;

    public int m_state;
    public int m_blood;
    public int m_link_UID;
    public int m_paramTime;
    public int m_paramY;
    public int m_GoodsType;
    public int m_paramTime2;
    public int m_paramX1;
    public int m_Att_action;
    public int m_subState;
    public int m_aX;
    public int m_paramX2;
    public int m_aY;
    public cActor _ride;
    public int m_Timer;

    private int waitFrames;

    /**
     * Fields keep their declared or default values; nothing else is set here.
     */
    public cActor2()
    {
    }
}
