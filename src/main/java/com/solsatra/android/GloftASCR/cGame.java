package com.solsatra.android.GloftASCR;
import java.io.InputStream;
import java.util.Random;

/**
 * Canvas that also runs as a Runnable and takes its constants from the STATE, DEF, DATA, ANIM,
 * TEXT and mldata interfaces. Nearly all of its state is static, so every instance reads and
 * writes the same fields.
 */
class cGame extends javax_microedition_lcdui_Canvas implements Runnable, STATE, DEF, DATA, ANIM, TEXT, mldata
{

	/**
	 * Not final, so the frame-rate cap can be changed at run time.
	 */
	public static int        MAX_FPS                = 27;
	/**
	 * -1 marks that no previous state or menu index has been recorded yet.
	 */
	public static int        oldGameState           = -1;
	public static int        oldMenuIndex           = -1;

	/**
	 * As a static final false, every test of this flag is a constant. Code under it never runs
	 * unless the value is changed and the class is rebuilt.
	 */
	static final boolean    pack_dbgDataAccess      = false;
	static final int        pack_skipbufferSize     = 256;
	static int              pack_lastDataReadMimeType;

	/**
	 * Upper bound on the depth of an internal stack. Pushing more than 8 entries overflows any
	 * array sized by it.
	 */
	private static final int STACK_MAX_SIZE         = 8;
	static boolean          released                = false;
	public static int       s_frameCounter          = 0;
	private static Random   s_rand;
	static int[]            s_cos;

	/**
	 * Tangents in fixed point, scaled by about 256. For example, tan 40° ≈ 0.839 and 0.839 × 256 ≈
	 * 215; tan 60° ≈ 1.732 and 1.732 × 256 ≈ 443. Products with these values need shifting right
	 * by 8 to get back to whole units.
	 */
	public static final int TAN_20                  = 90;
	public static final int TAN_40                  = 215;
	public static final int TAN_60                  = 443;

	public static cSprite[] s_sprites;
	public static cActor    s_enemyboss;
	public static boolean   s_pause                 = false;
	public static int       s_vCam;

	public static int       s_gameState;
	public static int       s_gameStatePrev;

	private static int      s_story_text_start;

	static int              s_snow_bar_len          = 0;

	public static int       s_level                 = 0;
	public static int       s_levelSave             = 0;
	public static int       s_unlockLevel           = 0;
	public static boolean   s_cinematicsSkip        = false;

	public static byte[][][] s_cinematics;
	public static short[]   s_cinematicsId;
	public static short[]   s_cinematicsFrameTime;
	public static boolean   s_cinematicsPause;
	public static int       s_cinematicAfterDialog;
	public static int       s_actors_num;                                           // current actors number
	public static int       s_cine_actors_num;
	public static int       s_paint_actors_num;

	/**
	 * Byte offsets inside one actor cell. Anim and frame take one byte each (0, 1). X and Y take
	 * two bytes each (2..3, 4..5). State and flag take four bytes each (6..9, 10..13). That adds
	 * up to 14 bytes, which is ACTOR_INFO_CELL_LEN. If a field changes size, every later offset
	 * and the cell length must move with it.
	 */
	public static final int ACTOR_INFO_ANIM         = 0;
	public static final int ACTOR_INFO_FRAME        = 1;
	public static final int ACTOR_INFO_X            = 2;
	public static final int ACTOR_INFO_Y            = 4;
	public static final int ACTOR_INFO_STATE        = 6;
	public static final int ACTOR_INFO_FLAG         = 10;
	public static final int ACTOR_INFO_CELL_LEN     = 14;

	public static cActor    s_interface;
	public static cActor    s_temperature_interface;
	public static cActor    s_assassin;
	public static cActor    s_l_assassin                   = null;
	public static cActor    s_arrow                        = null;
	public static cActor    camActor;
	public static cActor    s_actorCameraFocus;
	public static cActor    s_cameraCtrlActor;
	private static cActor   s_levelend;

	public static cActor    s_Alchemical_actor;
	public static int       s_Alchemical_step;
	public static int       s_Alchemical_step_start_level;
	public static int       s_FoundCounter;
	public static boolean   s_FreezeCamera;

	public static int       s_camXPhyCenter;

	public static int[][]   s_currentFramePos;

	public static int       s_camDestX;
	public static int       s_camDestY;
	public static int       CAM_OFFSET_Y_MIN               = 77;
	public static int       CAM_OFFSET_Y_MAX               = 326;
	public static final int LEVEL_SPEED_CAM_X_MAX           = 4;                    // camera speed X moving
	public static final int LEVEL_SPEED_CAM_Y_MAX           = 2;                    // camera speed Y moving
	public static final int LEVEL_SPEED_CAM_DEFAULT         = -10;

	public static int       s_camSpeed;                                             // speed of moving
	public static int       s_camSpeedNew;
	public static int       s_menuPos;
	public static long      s_frameTime;

	/**
	 * Power-of-two values, so several camera update modes can be combined into one mask.
	 */
	public static int       UPDATE_CAMERA_NORMAL           = 1;
	public static int       UPDATE_CAMERA_INIT             = 2;
	public static int       UPDATE_CAMERA_SPECIAL          = 4;

	public static int       s_levelLogicId;
	public static int       s_camSaveY;
	public static int       s_lastCamObjX;
	public static boolean   s_force_move_cam_x             = false;

	public static String    _currentStr;
	public static int       _multiLineTextIndexCount;

	public static int       s_dialogType;
	public static int       s_dialogStep;
	public static int       s_dialogStepMax;
	private static cActor   s_dialogIcon;
	static final int        DIALOG_BG_BUFF_H                = 10;
	/**
	 * ARGB value. The top byte 0xC0 is alpha 192 of 255, so this is black at about 75% opacity.
	 */
	static final int        DIALOG_BG_COLOR                 = 0xC0000000;

	public static final int MAPBUFF_TWIDTH                  = 21;
	/**
	 * 21 tiles × 24 pixels = 504 pixels wide.
	 */
	public static final int MAPBUFF_WIDTH                   = MAPBUFF_TWIDTH * 24;
	public static final int MAPBUFF_THEIGHT                 = 15;
	/**
	 * 15 tiles × 24 pixels = 360 pixels high.
	 */
	public static final int MAPBUFF_HEIGHT                  = MAPBUFF_THEIGHT * 24;
	public static int       s_cameraX, s_cameraY;
	public static int       s_cameraXOff, s_cameraYOff;
	public static int[]     s_cameraRect                    = new int[ 4 ];
	private static boolean  s_updateLayerAll;
	private static boolean  s_updateMapAll;
	public static int       s_camSpeedDefault;                                      // speed of moving by default
	public static final int CAMERA_CTRL_TYPE_ASSASSIN_XY    = 0;
	public static final int CAMERA_CTRL_TYPE_LOCK_AERA      = 1;
	public static final int CAMERA_CTRL_TYPE_NOT_UPDATE_CAM = 2;
	public static final int CAMERA_CTRL_TYPE_CONFIRM_XY_FIRST = 3;
	/**
	 * Limit types start at 10, apart from the control types 0..3. New control types below 10
	 * cannot be confused with a limit.
	 */
	public static final int CAMERA_CTRL_TYPE_LIMIT_LEFT     	= 10;
	public static final int CAMERA_CTRL_TYPE_LIMIT_RIGHT   		= 11;
	public static final int CAMERA_CTRL_TYPE_LIMIT_TOP     		= 12;
	public static final int CAMERA_CTRL_TYPE_LIMIT_BOTTOM   	= 13;
	public static int       s_tutorial;
	/**
	 * Single-bit masks that are ORed into s_tutorial. RECORD_TUTORIAL has four bytes before
	 * RECORD_LEVEL, so up to 32 such bits fit in the save.
	 */
	public static final int TUT_SWORD_GUARD                 = 1 << 0;
	public static final int TUT_HEALTH_POTION               = 1 << 1;
	public static final int TUT_MEMORY_BLOCK                = 1 << 2;
	public static final int TUT_MEMORY_FULL                 = 1 << 3;

	public static final int TUT_IGP_NEW                     = 1 << 4;
	public static long      s_diffTime;

	static boolean          s_binitText;

	private static boolean  s_confirmstate;

	public static int       s_scroll_area_h;
	public static int       s_scroll_start_y;

	public static final int SCROLL_AREA_Y                   = 22;

	static final int        CLIP_MENU_H                     = 110;
	static final int        CLIP_MENU_Y                     = 150;
	static final int        MM_OFFSET_Y                     = 40;

	public static boolean   s_superKeyPressed               = false;

	public static boolean   s_pauseAnim                     = false;

	/*
	 * Key state
	 */
	static int              s_keyCurrent;
	static int              s_keyPrev;
	static int              s_keyPrevFrame;
	static int              s_keyPressed;
	static int              s_keyPressedRT;
	static int              s_keyPressedInStore;
	static int              s_keyReleased;
	static int              s_keyReleasedRT;
	static int              s_keyHold;
	static int              s_keyHoldFrame;
	public static int       lastKeyPressed;
	private static int      s_interruptedNum;

	static final int        DYNAMIC_GRID_KEY_1              = 1;
	static final int        DYNAMIC_GRID_KEY_2              = 2;
	static final int        DYNAMIC_GRID_KEY_3              = 3;
	static final int        DYNAMIC_GRID_KEY_4              = 4;
	static final int        DYNAMIC_GRID_KEY_5              = 5;
	static final int        DYNAMIC_GRID_KEY_6              = 6;
	static final int        DYNAMIC_GRID_KEY_7              = 7;
	static final int        DYNAMIC_GRID_KEY_8              = 8;
	static final int        DYNAMIC_GRID_KEY_9              = 9;
	static final int        DYNAMIC_GRID_KEY_0              = 11;

	/*
	 * Touch key
	 */
	static final int        WEAPON_UP_ID                    = 50;
	static final int        WEAPON_LEFT_ID                  = 51;
	static final int        WEAPON_RIGHT_ID                 = 52;
	static final int        WEAPON_DOWN_ID                  = 53;
	static final int        WEAPON_CONFIRM_ID               = 54;
	static final int        WEAPON_RETURN_ID                = 55;
	static final int        TOUCH_LSK_ID                    = 99;
	static final int        TOUCH_RSK_ID                    = 100;
	/**
	 * The pad covers x 0..169 and y 150..319.
	 */
	static final int        TOUCH_PAD_X                     = 0;
	static final int        TOUCH_PAD_Y                     = 150;
	static final int        TOUCH_PAD_WIDTH                 = 170;
	static final int        TOUCH_PAD_HEIGHT                = 170;
	/**
	 * The action button covers x 402..479 and y 242..319.
	 */
	static final int        TOUCH_ACTION_BOTON_X            = 402;
	static final int        TOUCH_ACTION_BOTON_Y            = 242;
	static final int        TOUCH_ACTION_BOTON_W            = 78;
	static final int        TOUCH_ACTION_BOTON_H            = 78;
	static boolean          canDash;
	public static boolean   softKeyPressedByTouch           = false;
	public static boolean   jarInAttackingRange;
	static boolean          pointerIsPressed;
	static int              touchedX;
	static int              touchedY;
	static int              firstX;
	static int              firstY;
	static int              reachX;
	static int              lastID;
	static int              updateRectCounter;
	public static int       selRectID;
	public static int       selRectSKID;
	public static final int selectBoxW                      = 100;
	public static final int selectBoxH                      = 60;
	public static boolean   skRectRegistered                = false;
	private static boolean  drawnRSK                        = false;
	private static boolean  drawnLSK                        = false;
	public static int       pressedRect                     = -1;
	private static int      soundButtonSelected             = 0;

	private static int      s_mapFTWidth;
	private static int      s_mapFTHeight;
	private static int      s_mapWidth, s_mapHeight;

	public static final int CAMERA_XOFF_LIMIT       = 218;
	public static final int CAMERA_YOFF_LIMIT       = 146;

	/**
	 * Command codes 100..104 (0x64..0x68), one per command kind.
	 */
	static final int        CCMD_MODIFY_OBJECT_ATTRIBUTE = 0x0064;
	static final int        CCMD_QUEUE_NEXT_CINEMATIC = 0x0065;
	static final int        CCMD_PLAY_SOUND         = 0x0066;
	static final int        CCMD_STOP_SOUND         = 0x0067;
	static final int        CCMD_SHAKE_CAMERA       = 0x0068;

	public static int       s_cameraViewXOffset;
	public static int       s_cameraViewYOffset;

	public static int       s_cameraXMove;
	public static int       s_cameraYMove;
	public static int       s_cameraLimitLeft;
	public static int       s_cameraLimitRight;
	public static int       s_cameraLimitTop;
	public static int       s_cameraLimitBottom;
	public static int       s_cameraFixedX;
	public static int       s_cameraFixedY;

	static int              s_ShakeIntensity;
	static boolean          s_bShakeVertically;

	/**
	 * Two distinct negative markers for removed and temporary actors. They must not equal each
	 * other or any real value stored in the same field.
	 */
	public static final int IS_REMOVED_ACTOR        = -99;
	public static final int IS_TEMP_ACTOR           = -98;

	public static int       s_selectSmallMap;

	public static final int DIALOG_TYPE_GETITEM     = 0;
	public static final int DIALOG_TYPE_DIALOG_MENU = 1;
	public static final int DIALOG_TYPE_DIALOG_INGAME = 2;
	public static final int DIALOG_TYPE_DIALOG_ENDLEVEL = 3;
	public static final int DIALOG_TYPE_GETITEM_BIG = 4;
	public static final int DIALOG_TYPE_GETITEM_AND_ENDLEVEL = 5;
	public static final int DIALOG_TYPE_DIALOG_ENDGAME = 6;
	public static final int DIALOG_TYPE_GETITEM_AND_ENDGAME = 7;
	static final int        MAX_DIALOG          = 15;
	private static final int MAX_PARAMS         = 20;

	private static int      s_hiscore_index         = 0;

	public static boolean   enemyIsClicked;

	public static int       skOldState;
	static boolean          registerConf            = false;

	public static final int KEY_HOLD_MIN            = 2;
	public static final int LINE_HEIGHT             = 14;
	public static final int lineGap                 = 20;
	static final int        extended                = 8;

	public static cActor    s_weapon_actor          = null;

	public static final int CYCLEVIEW_THEIGHT       = 20;
	/**
	 * 20 tiles × 24 pixels = 480, the same tile size as the map buffer.
	 */
	public static final int CYCLEVIEW_HEIGHT        = 480;
	public static int       s_drawCycleViewOffset;
	public static final int LAYER_CYCLEVIEW_THEIGHT = 20;
	/**
	 * Same sizes as the cycle view above: 20 × 24 = 480.
	 */
	public static final int LAYER_CYCLEVIEW_HEIGHT  = 480;
	public static int       s_drawLayerCycleViewOffset;

	static final int        HINT_KEY_INDICATION_1   = 1;
	static final int        HINT_KEY_INDICATION_5   = 1105;
	static final int        HINT_KEY_INDICATION_2   = 1102;
	static final int        HINT_KEY_INDICATION_3   = 1103;
	static final int        HINT_KEY_INDICATION_4   = 1104;
	static final int        HINT_KEY_INDICATION_4_6 = 1066;
	static final int        HINT_KEY_INDICATION_6   = 1106;
	static final int        HINT_KEY_INDICATION_8   = 1108;
	static final int        HINT_KEY_INDICATION_44  = 1198;
	static final int        HINT_KEY_INDICATION_662 = 1197;

	public static String    s_HintText;
	public static int       s_HintTick;
	private static cActor   s_superHint;

	public static int       s_drawBlackEdge;

	public static int       s_drawBlackEdgeCur;

	static int              _distort_amplitude;
	static boolean          _distort_in;
	static int              _distort_offset;
	static final int        DISTORT_AMPLITUDE_MAX           = 60;
	private static final int DISTORT_FRAME                  = 60;
	static final int        DISTORT_IN_OUT_TIME             = 32;
	static final int        DISTORT_LENGTH                  = 32;
	static final int        DISTORT_SPEED                   = 8;

	/**
	 * Powers of two, so several level features can be set at once in one int.
	 */
	public static final int LVL_LION_ON                     = 1;
	public static final int LVL_PRESS_BUTTON                = 2;
	public static final int LVL_GEAR_SWITCH                 = 4;
	public static final int LVL_DASH_JUMP                   = 8;
	public static final int LVL_ROPE_SHOOT                  = 16;

	static final int        STAGE_NUM                       = 8;

	public static final int STATISTIC_FRAG                  = 0;
	public static final int STATISTIC_RESTART               = 1;
	public static final int STATISTIC_TIME                  = 2;
	public static final int STATISTIC_DAMAGED               = 3;
	public static final int STATISTIC_HORSE_BONUS           = 4;
	/**
	 * Count of the statistic indices 0..4. Adding a statistic means inserting it below this and
	 * raising this value.
	 */
	public static final int STATISTIC_MAX                   = 5;
	private static final int STATISTIC_FRAME                = 10;

	static final int        PHY_STACK_LEN                   = 500;
	/**
	 * Sized with the literal 500. It must stay equal to PHY_STACK_LEN, or the stack length and the
	 * array will disagree.
	 */
	static int[]            s_stack_phy_changed             = new int[ 500 ];
	/**
	 * Starts at -1, below the first valid slot 0, while no entry is stored.
	 */
	static int              s_stack_phy_index               = -1;

	private static final int MENU_ID_MAIN                   = 0;
	private static final int MENU_ID_INGAME                 = 1;
	private static final int MENU_ID_SELECT_LEVEL           = 2;
	private static final int MENU_ID_MAIN_CONTINUE          = 3;
	private static final int MENU_ID_DIFFICULTY             = 4;
	private static final int MENU_ID_PLAY                   = 5;
	private static final int MENU_ID_PLAY_CONTINUE          = 6;
	private static final int MENU_ITEM_ACTOR_NUM            = 2;

	private static final int UBI_TICK                       = 130;
	private static final int COPYRIGHT_TICK                 = 150;
	private static final int COPY_TICK_U                    = 230;
	private static final int COPY_TICK_G                    = 330;

	/**
	 * Language ids 91..97 follow the order of mllang. The display name for an id is mllang[id -
	 * ID_ENGLISH], for example ID_FRENCH 93 gives index 2. Both lists must change together.
	 */
	public static final int ID_ENGLISH                      = 91;
	public static final int ID_GERMAN                       = 92;
	public static final int ID_FRENCH                       = 93;
	public static final int ID_SPANISH                      = 94;
	public static final int ID_ITALIAN                      = 95;
	public static final int ID_PORTUGUESE                   = 96;
	public static final int ID_BRAZILIAN                    = 97;
	public static String[]  mllang                          = { "ENGLISH", "DEUTSCH", "FRAN\u00c7AIS", "ESPA\u00d1OL", "ITALIANO",
			"PORTUGU\u00caS", "PORTUGU\u00caS-BR" };

	/*
	 * Save record layout
	 */
	static final String     RECORD_FILENAME                 = "/assassin.sav";
	/**
	 * Byte positions inside one 512-byte save record. Existing saves are read with these
	 * positions, so moving a field makes old data land in the wrong place.
	 */
	static final int        RECORD_SIZE                     = 512;
	/**
	 * The player name fills bytes 0..5 (PLAYERNAME_SIZE 6), which ends just before RECORD_SOUND at
	 * 6.
	 */
	static final int        RECORD_PLAYER_NAME              = 0;
	static final int        RECORD_SOUND                    = 6;
	static final int        RECORD_SOUND_VOL                = 7;
	static final int        RECORD_LANGUAGE                 = 8;
	static final int        RECORD_DIFFICULTY               = 9;
	static final int        RECORD_SCORE                    = 10;
	static final int        RECORD_SCORE_SIZE               = 4;
	/**
	 * Four bytes (11..14) before RECORD_LEVEL at 15. That is enough room for the int of tutorial
	 * bits.
	 */
	static final int        RECORD_TUTORIAL                 = 11;
	static final int        RECORD_LEVEL                    = 15;
	static final int        RECORD_RECORDPOINT              = 16;
	/**
	 * From here on, fields sit two bytes apart (17, 19, ... 45), so each holds a 16-bit value.
	 * Values outside the short range will not survive a save.
	 */
	static final int        RECORD_PLAYERX                  = 17;
	static final int        RECORD_PLAYERY                  = 19;
	static final int        RECORD_PLAYER_FLIPX             = 21;
	static final int        RECORD_PLAYER_UNLOCK_WEAPON     = 23;
	static final int        RECORD_PLAYER_NOW_WEAPON        = 25;
	static final int        RECORD_PLAYER_NOW_MAX_HP        = 27;
	static final int        RECORD_PLAYER_NOW_HP_LEN        = 29;
	static final int        RECORD_PLAYER_ALCHEMICAL_STEP   = 31;
	static final int        RECORD_PLAYER_FRAG              = 33;
	static final int        RECORD_PLAYER_DAMAGED           = 35;
	static final int        RECORD_LEVEL_TIME               = 37;
	static final int        RECORD_HORSE_BONUS              = 39;
	static final int        RECORD_PLAYER_MAX_HP_LEVEL_START = 41;
	static final int        RECORD_PLAYER_HP_LEN_LEVEL_START = 43;
	static final int        RECORD_PLAYER_ALCHEMICAL_STEP_LEVEL_START = 45;
	/**
	 * The high-score block takes bytes 47..72, well inside RECORD_SIZE.
	 */
	static final int        RECORD_HISCORE                  = 47;
	static final int        RECORD_HISCORE_SIZE             = 26;
	static final int        PLAYERNAME_LEN                  = 6;
	static final int        PLAYERNAME_SIZE                 = 6;

	/**
	 * One more than the last step, LOADING_STEP_ENTITY 50, so the loading steps run from 0 through
	 * 50.
	 */
	static final int        LOADING_STEPS                   = 51;
	static final int        LOADING_STEP_TEXT               = 1;
	static final int        LOADING_STEP_BACKBUFFER         = 2;
	static final int        LOADING_STEP_TILEMAP            = 3;
	static final int        LOADING_STEP_TILESET            = 4;
	private static final int GAMEINIT_STEP_FIRST            = 1;
	private static final int GAMEINIT_STEP_LOADSTRING       = 16;
	private static final int GAMEINIT_STEP_CREATEMENUACTOR  = 31;
	private static final int GAMEINIT_STEP_GOTONEXT         = 100;
	private static final int GAMEINIT_STEPS                 = 41;
	static final int        LOADING_STEP_LEVEL              = 8;
	/**
	 * Sprite loading uses steps 9 through 46. Adding sprites beyond that range means moving the
	 * cache and entity steps and LOADING_STEPS.
	 */
	static final int        LOADING_STEP_SPRITE_START       = 9;
	static final int        LOADING_STEP_SPRITE             = 10;
	static final int        LOADING_STEP_SPRITE_END         = 46;
	static final int        LOADING_STEP_CACHE1             = 47;
	static final int        LOADING_STEP_CACHE2             = 48;
	static final int        LOADING_STEP_CACHE3             = 49;
	static final int        LOADING_STEP_ENTITY             = 50;
	/**
	 * The bar spans x 120..359 (120 + 240) and is 2 pixels high at y 265.
	 */
	private static final int LOADING_BAR_X                  = 120;
	private static final int LOADING_BAR_Y                  = 265;
	private static final int LOADING_BAR_W                  = 240;
	private static final int LOADING_BAR_H                  = 2;
	private static final int LOADING_BACK_COLOR             = 0x484848;
	private static final int LOADING_FILL_COLOR             = 0xFF0000;

	static int              HUD_HEIGHT                      = 55;
	static int              ASSASSIN_WIDTH                  = 60;
	static int              ASSASSIN_HEIGHT                 = 68;
	static int              HEIGHT_OF_SOFT_KEYS             = 18;
	static int              INGAME_HEIGHT_FROM_TOP          = 82;
	static int              HEIGHT_FROM_TOP                 = 111;
	static int              HEIGHT_OF_ONE_ITEM              = 18;
	static int              WIDTH_OF_ONE_ITEM               = 176;
	static int              STARTX                          = 42;
	static int              WEAPON_UP_BOX_X                 = 213;
	static int              WEAPON_UP_BOX_Y                 = 77;
	static int              WEAPON_LEFT_BOX_X               = 139;
	static int              WEAPON_LEFT_BOX_Y               = 152;
	static int              WEAPON_RIGHT_BOX_X              = 285;
	static int              WEAPON_RIGHT_BOX_Y              = 152;
	static int              WEAPON_DOWN_BOX_X               = 213;
	static int              WEAPON_DOWN_BOX_Y               = 228;


	static cSprite    s_sprFont;
	static cSprite    s_sprFontBig;
	private static int   s_pack_curOffset;

	private static byte[] s_entities;
	private static byte[] s_mapDataF;
	private static byte[] s_mapDataB;
	private static byte[] s_mapDataL;
	private static byte[] s_mapDataP;
	private static byte[] s_mapFlipF;
	private static byte[] s_mapFlipB;
	private static byte[] s_mapFlipL;

	private static int[]  s_pack_offset;
	private static short     s_pack_nbData;
	private static String s_pack_filename;
	private static InputStream     s_pack_is;

	private static byte[]    s_pack_skipBuffer;
	private static short[]   s_pack_subPack_fat;
	private static int       s_pack_subPack_curSubPack;

	private static String    s_pack_subPack_filename;

	private static short     s_pack_subPack_nbOf;
	private static javax_microedition_lcdui_Image s_ImgLogo;
	private static javax_microedition_lcdui_Image s_imgTilesetF;
	private static cSprite s_sprTilesetF;
	private static javax_microedition_lcdui_Image s_imgTilesetB;
	private static cSprite s_sprTilesetB;
	private static cSprite s_sprTilesetL;
	private static cSprite s_sprSplash;
	private static javax_microedition_lcdui_Image s_imgSplash;
	private static javax_microedition_lcdui_Image s_imgSplash_2;
	private static int    s_mapTWidth;

	private static int    s_mapTHeight;
	private static int[][] s_mapBuffIndex;
	private static int    s_mapBuffTX0;
	private static int    s_mapBuffTX1;
	private static int    s_mapBuffTY0;
	private static int    s_mapBuffTY1;
	private static int[][] s_layerBuffIndex;
	private static int s_layerFTWidth;
	private static int s_layerFTHeight;
	private static int s_LayerBuffTX0;
	private static int s_LayerBuffTX1;
	private static int s_LayerBuffTY0;
	private static int s_LayerBuffTY1;
	private static javax_microedition_lcdui_Graphics s_g;
	private static javax_microedition_lcdui_Graphics s_gMapBuff;
	private static javax_microedition_lcdui_Image s_imgMapBuff;
	private static javax_microedition_lcdui_Graphics s_gLayerBuff;
	private static javax_microedition_lcdui_Image s_imgLayerBuff;
	private static javax_microedition_lcdui_Image s_imgBgBuff;
	private static javax_microedition_lcdui_Graphics mapGCache;
	private static javax_microedition_lcdui_Image mapImageCache;
	public static javax_microedition_lcdui_Graphics _gBgBuffer;
	public static javax_microedition_lcdui_Image _imgBgBuffer;

	public static javax_microedition_lcdui_Image			touchPad;
	public static javax_microedition_lcdui_Image			touchButton;
	public static javax_microedition_lcdui_Image			touchButton_press;
	public static javax_microedition_lcdui_Image			mc_rect;


	private static javax_microedition_media_Player s_sound;
	private static int s_curSoundId;
}
