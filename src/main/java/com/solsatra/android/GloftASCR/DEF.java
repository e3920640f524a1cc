/*
 * Holds the shared compile-time constants for the game: screen and view sizes, tile size, debug
 * switches, HUD, menu and dialog positions and colors, camera limits, and the speeds, distances
 * and frame counts that tune the player, enemies, bosses and moving objects. There is no behavior
 * here; code elsewhere reads these names to lay out drawing and to step movement. Several values
 * are computed from fields declared above them, such as the view edges, the in-game menu centring,
 * tile multiples and the dialog timer. Many speeds and accelerations are whole multiples of 256,
 * the scale set by FIXED_PRECISION, and the tangent table uses the same ×256 scale. Two values are
 * built from cGame.MAX_FPS, which ties them to that class.
 */
package com.solsatra.android.GloftASCR;

/**
 * Fields declared in an interface are implicitly public, static and final. The mix of full and
 * partial modifiers below therefore makes no difference: each field is a constant that an
 * implementing class can read by its bare name. Constant values are inlined into the classes that
 * read them, so after a change those classes must be rebuilt too.
 */
public interface DEF {

	// <definitions>==============================================================================================================
	// Output configurations
	public boolean DEBUG = false;

	// Macro
	public int TILE_WIDTH = 24;
	/**
	 * TILE_WIDTH and this height give a square 24 by 24 tile. MOUSE_SAFE_DISTANCE and several
	 * enemy ranges further down are written as multiples of these two values, so they follow any
	 * change to the tile size.
	 */
	public int TILE_HEIGHT = 24;
	public int TILE_WIDTH_BIT = 4;
	public int TILE_HEIGHT_BIT = 4;
	/**
	 * The halves use integer division. 24 / 2 gives 12, but an odd size would lose its remainder:
	 * 25 / 2 is also 12.
	 */
	public int TILE_WIDTH_HALF = TILE_WIDTH / 2;
	public int TILE_HEIGHT_HALF = TILE_HEIGHT / 2;

	/**
	 * With 8 fractional bits, 1 << 8 = 256 stands for one whole unit. Many speeds below are whole
	 * multiples of it; for example 2560 = 10 × 256 and 512 = 2 × 256. The trailing note shows the
	 * 12-bit alternative, where one unit is 4096.
	 */
	public int FIXED_PRECISION = 8; // 256=8 // 4096=12
	/**
	 * Five key-state codes: 1, 2, 3, 8 and 15. They are all different, so a stored state can be
	 * identified by a plain equality test. Any new code must not reuse one of these numbers.
	 */
	public int QUICK_KEYPRESS_DOWN = 1;
	public int HOLD_KEY_DOWN = 2;
	public int HOLD_KEY_UP = 3;
	public int QUICK_KEYPRESS_UP = 8;
	public int QUICK_KEYPRESS_UP_HIT = 15;

	/**
	 * The screen is 480 by 320 pixels. GV_W/GV_H and SV_W/SV_H further down hold the same two
	 * numbers as separate literals, so editing one set does not move the others.
	 */
	public int SCREEN_WIDTH = 480;
	public int SCREEN_HEIGHT = 320;

	/**
	 * These boolean switches are constants, so running code can read them but can never flip them.
	 * Turning one on means editing this line and rebuilding every class that reads it.
	 */
	public boolean MOVE_ASSASSIN = false;

	public boolean bEmu = false;// Is Emulator or Real mobile.
	public boolean bSnd = false;
	public boolean bSnd_test = false;
	public boolean bErr = false;
	public boolean bMotorolaV300 = true;
	/**
	 * There are three separate length constants, each 50, so each can be tuned alone.
	 * CHAR_NUM_STROY is spelled exactly as it is declared.
	 */
	public int CHAR_NUM_DIALOG = 50;
	public int CHAR_NUM_NORMAL = 50;
	public int CHAR_NUM_STROY = 50;

	public boolean bASSERT = false;

	public boolean bDbgT = false;
	public boolean bDbgO = false;
	public boolean bDbgM = false;
	public boolean bDbgI = false;
	public boolean bDbgS = false;
	public boolean bDbgMp = false;
	/**
	 * Unlike the flags above, these two carry an explicit final. Inside an interface that modifier
	 * is already implied, so they behave exactly like their neighbours.
	 */
	public final boolean bDbgInfo = false;
	public final boolean bSlowMode = false;
	// </definitions>=============================================================================================================

	// <DIFFICULTY>===============================================================================================================
	public final int DIFF_EASY = 0;
	/**
	 * The difficulty levels count up from DIFF_EASY = 0 in steps of one. The three levels are
	 * therefore 0, 1 and 2, and a fourth level would take 3.
	 */
	public final int DIFF_NORMAL = 1;
	public final int DIFF_HARD = 2;
	/**
	 * 240 is half of the 480-pixel screen width, which puts this point on the horizontal centre,
	 * 30 pixels down.
	 */
	public final int BEING_SPOTTED_X = 240;
	public final int BEING_SPOTTED_Y = 30;
	// </DIFFICULTY>==============================================================================================================

	// <View values>==============================================================================================================
	public int VIEW_WIDTH = 480;
	/**
	 * The view is 480 by 336, which is 16 pixels taller than SCREEN_HEIGHT.
	 * ENEMY_HORSE_REMOVE_DISTANCE_TOP repeats 336 as a plain literal, so it does not follow this
	 * field if the height changes.
	 */
	public int VIEW_HEIGHT = 336;
	public int VIEW_LEFT = 0;
	public int VIEW_TOP = 0;
	/**
	 * The edges are origin plus size: VIEW_RIGHT = 0 + 480 = 480 and VIEW_BOTTOM = 0 + 336 = 336.
	 * If VIEW_LEFT or VIEW_TOP moves, these edges shift with it.
	 */
	public int VIEW_RIGHT = VIEW_LEFT + VIEW_WIDTH;
	public int VIEW_BOTTOM = VIEW_TOP + VIEW_HEIGHT;
	/**
	 * The halves come out as 336 / 2 = 168 and 480 / 2 = 240. Java rejects an initializer that
	 * reads a field declared further down by simple name, so each derived value must stay below
	 * the fields it uses.
	 */
	public int VIEW_HEIGHT_HALF = VIEW_HEIGHT / 2;
	public int VIEW_WIDTH_HALF = VIEW_WIDTH / 2;

	/**
	 * GV_* and SV_* both describe a 480 by 320 area starting at 0, 0. The in-game menu position
	 * further down is centred using SV_W and SV_H, not SCREEN_WIDTH and SCREEN_HEIGHT.
	 */
	public int GV_W = 480;
	public int GV_H = 320;
	public int SV_X = 0;
	public int SV_Y = 0;
	public int SV_W = 480;
	public int SV_H = 320;

	public int IN_AIR_CONTROL_TIME = 10;

	// </View values>=============================================================================================================

	// <Game definitions>=========================================================================================================
	public int SPLASH_2_TOP = 115;

	// 关卡索引最后一个值
	public int END_LEVEL_INDEX = 12;

	// 最后一关PHASE1的结束时间
	public int END_PHASE1_TICK = 60;

	// 游戏图标刷新时的长度
	public int GAME_MENU_IGP_NEW_WIDTH = 40;

	/**
	 * These drawing-debug switches are all false. Because they are constants, any drawing gated on
	 * them stays off until this file is edited.
	 */
	public final static boolean DbgDrawProfile = false;
	public final static boolean DbgDrawMem = false;
	public final static boolean DbgDrawFrameNr = false;
	public final static boolean DbgDrawFPS = false;

	/**
	 * 2048 = 8 × 256, which is eight whole units on the FIXED_PRECISION scale.
	 */
	public int MOUSE_SPEED = 2048;
	// </Game definitions>========================================================================================================

	// <Interface definitions>====================================================================================================
	public final static boolean SHOW_PHY_MAP = false;
	public final static boolean SHOW_COL_BOX = false;
	public final static boolean bClippingBug = false;
	// </Interface definitions>===================================================================================================

	// <If we are DEBUGgy>========================================================================================================

	// Table of define which DEBUG-ONLY sections are included
	public final static boolean bRelease = true;
	public final static boolean bOnline = false;

	// <Event check>==============================================================================================================
	public final static boolean bStreamReadBug = false;
	// </Event check>=============================================================================================================
	// </If we are DEBUGgy>=======================================================================================================

	// define of cGame
	public final static boolean LIMIT_FPS = false;
	public final static boolean TEMPERATURE_DECREASE = true;
	public final static int LIMIT_FRAMETIME = 80;

	// define of menu
	public final static int HELP_PAGE = 2;

	// tangents of angles in fixed point (x256)
	public final static int TAN_ANGLE_1TO16PI = 51;
	/**
	 * Each value is tan(angle) × 256, rounded. tan(π/16) ≈ 0.1989 gives 51, tan(3π/16) ≈ 0.6682
	 * gives 171, tan(5π/16) ≈ 1.4966 gives 383, and tan(7π/16) ≈ 5.0273 gives 1287.
	 */
	public final static int TAN_ANGLE_3TO16PI = 171;
	public final static int TAN_ANGLE_5TO16PI = 383;
	public final static int TAN_ANGLE_7TO16PI = 1287;

	/**
	 * The eighths and the quarter use the same scale. tan(π/8) ≈ 0.4142 gives 106, tan(3π/8) ≈
	 * 2.4142 gives 618, and tan(π/4) = 1 gives exactly 256, the fixed-point one.
	 */
	public final static int TAN_ANGLE_1TO8PI = 106;
	public final static int TAN_ANGLE_3TO8PI = 618;
	public final static int TAN_ANGLE_1TO4PI = 256;

	/**
	 * All four zoom factors are 1. A value multiplied by ZOOM_X and divided by ZOOM_X_DIV
	 * therefore comes back unchanged, and the same holds for Y.
	 */
	public final static int ZOOM_X = 1;
	public final static int ZOOM_Y = 1;
	public final static int ZOOM_X_DIV = 1;
	public final static int ZOOM_Y_DIV = 1;

	// define of InGameMenu
	public final static int INGAME_MENU_EDGE_COLOR = 0xFFFFFFFF;
	public final static int INGAME_MENU_BG_COLOR = 0x00000000;
	public final static int INGAME_MENU_WIDTH = 180;
	public final static int INGAME_MENU_HEIGHT = 210;
	/**
	 * The menu is centred in the SV area: the left edge is (480 − 180) / 2 = 150 and the top is
	 * (320 − 210) / 2 = 55. The menu therefore spans x 150 to 330 and y 55 to 265.
	 */
	public final static int INGAME_MENU_LEFT = (SV_W - INGAME_MENU_WIDTH) / 2;
	public final static int INGAME_MENU_TOP = ((SV_H - INGAME_MENU_HEIGHT) / 2);
	/**
	 * 240 is the horizontal centre of the 480-wide screen, which is also the midpoint of the
	 * menu's 150 to 330 span.
	 */
	public final static int INGAME_MENU_STRING_X = 240;
	public final static int INGAME_MENU_STRING_Y = 100;
	public final static int INDI_OFFSET = 20;

	// confirm box
	public final static int CONFIRM_LEFT = 120;
	/**
	 * The confirm box runs from x 120 to 120 + 240 = 360, leaving 120 pixels on each side of the
	 * 480 screen. With its top at 130 and a height of 60, its bottom edge is at 190.
	 */
	public final static int CONFIRM_TOP = 130;
	public final static int CONFIRM_WIDTH = 240;
	public final static int CONFIRM_HEIGHT = 60;

	// high score screen
	public final static int HISCORE_ARROW_HALF_W = 40;
	public final static int HISCORE_DIFFICULTY_Y = 80;
	public final static int HISCORE_LINE_NUM = 12;
	public final static int HISCORE_TEXT_LEFT = 30;

	// level complete screen
	public final static int LEVEL_COMPLETE_POSX = 40;
	public final static int LEVEL_COMPLETE_POSY = 70;
	public final static int LEVEL_COMPLETE_STRINGX = 30;
	public final static int LEVEL_COMPLETE_STRINGY = 100;
	public final static int LEVEL_COMPLETE_STRING_INT = 20;

	// interface
	public final static int INTERFACE_LEFT = 0;
	public final static int INTERFACE_TOP = 0;
	public final static int INTERFACE_WIDTH = 480;
	public final static int INTERFACE_HEIGHT = 40;
	/**
	 * 296 is 24 pixels above the 320 screen bottom. INTERFACE_SELECT_OPTION_TEXT_TOP repeats 296
	 * as its own literal, so changing one does not change the other.
	 */
	public final static int INTERFACE_BOTTOM = 296;

	public final static int INTERFACE_HORSE_BONUS_LEFT = 430;
	public final static int INTERFACE_HORSE_BONUS_TOP = 50;

	public final static int INTERFACE_SELECT_OPTION_W = 35;
	public final static int INTERFACE_SELECT_OPTION_H = 36;
	public final static int INTERFACE_SELECT_OPTION_TEXT_LEFT = 2;
	public final static int INTERFACE_SELECT_OPTION_TEXT_TOP = 296;

	public final static int INTERFACE_ARROW_FRAME_INDEX = 95;
	public final static int INTERFACE_ARROW_FRAME_W = 20;
	public final static int INTERFACE_ARROW_FRAME_H = 0;

	/**
	 * The HP bar starts at (35, 10) and is 60 by 5, so it ends at x 95. INTERFACE_HP_COLOR has the
	 * same hex value as INTERFACE_DIALOG_BAR_COLOR_1 further down.
	 */
	public final static int INTERFACE_HP_X = 35;
	public final static int INTERFACE_HP_Y = 10;
	public final static int INTERFACE_HP_LEN = 60;
	public final static int INTERFACE_HP_HEIGHT = 5;
	public final static int INTERFACE_HP_COLOR = 0x004DD3EA;

	/**
	 * The _2 pair is offset from the first pair by 3 on x (463 against 460) and by −5 on y (195
	 * against 200). The length of 100 is shared by both.
	 */
	public final static int INTERFACE_SNOW_BAR_LEFT = 460;
	public final static int INTERFACE_SNOW_BAR_LEFT_2 = 463;
	public final static int INTERFACE_SNOW_BAR_BOTTOM = 200;
	public final static int INTERFACE_SNOW_BAR_BOTTOM_2 = 195;
	public final static int INTERFACE_SNOW_BAR_LEN = 100;
	public final static int INTERFACE_SNOW_BAR_COLOR = 0x00E9A800;

	public final static int INTERFACE_WP_W = 20;
	public final static int INTERFACE_WP_H = 15;
	public final static int INTERFACE_WP_X = 15;
	public final static int INTERFACE_WP_Y = 40;

	public final static int INTERFACE_DIALOG_BAR_COLOR_1 = 0x004DD3EA;
	public final static int INTERFACE_DIALOG_BAR_COLOR_2 = 0x003274C2;

	// camera
	public final static int CAMERA_MOVE_TO = 4;
	// camera offset
	public final static int CAMERA_MOVE_XOFF_LIMIT_WALK_L = -48 + 12;
	/**
	 * The walk limits are the run limits pulled in by 12: −48 + 12 = −36 and 48 − 12 = 36, against
	 * ±48 when running. The Y limits are 24 + 9 = 33 on either side.
	 */
	public final static int CAMERA_MOVE_XOFF_LIMIT_WALK_R = 48 - 12;
	public final static int CAMERA_MOVE_XOFF_LIMIT_RUN_L = -48;
	public final static int CAMERA_MOVE_XOFF_LIMIT_RUN_R = 48;
	public final static int CAMERA_MOVE_YOFF_LIMIT_T = -24 - 9;
	public final static int CAMERA_MOVE_YOFF_LIMIT_B = 24 + 9;

	/**
	 * With a step of 6, an offset moving by one step per update would cover the 36-pixel walk
	 * limit in 6 steps and the 48-pixel run limit in 8.
	 */
	public final static int CAMERA_MOVE_XOFF_INCR = 6;
	public final static int CAMERA_MOVE_YOFF_INCR = 6;
	public final static int CAMERA_Y_OFF_ONGROUND = 136;

	public final static int CAMERA_ACTIVE_ONCE = 8;
	public final static int CAMERA_MAX_SPEED = 28;
	public final static int CAMERA_MAX_ACC = 12;
	/**
	 * CAMERA_FIXED_X = 1 and CAMERA_FIXED_Y = 2 are separate bits. Both can therefore be held in
	 * one int as 1 | 2 = 3 without overlapping.
	 */
	public final static int CAMERA_FIXED_X = 1;
	public final static int CAMERA_FIXED_Y = 2;

	public final static int CAMERA_BOX_Y = 48;
	public final static int CAMERA_FACE_OFFSET = 12;

	public final static int WINDOWS_OFFSET_X = -70;
	public final static int WINDOWS_OFFSET_Y = -80;

	// 为弹跳板添加
	public final static int JUMP_BOARD_PREPARE_MAX = 90;
	public final static int JUMP_BOARD_PREPARE_WIDTH = 40;
	public final static int JUMP_BOARD_PREPARE_HEIGHT = 5;

	/**
	 * This is 10 tiles: 10 × 24 = 240 pixels. It follows TILE_WIDTH, so a different tile size
	 * rescales it.
	 */
	public final static int MOUSE_SAFE_DISTANCE = 10 * TILE_WIDTH;

	public final static int INDICATE_SHOWTIME = 3;

	public final static int ENEMY_FIND_PLAYER_TIME = 60;

	/**
	 * The cart speeds are multiples of 256. The maximum is 2560 (10 × 256) on both axes. The
	 * minimum is 512 (2 × 256) on X and 256 on Y, with matching accelerations. CART_ONFIRE_SPEEDX
	 * at 3840 (15 × 256) is above the normal maximum.
	 */
	public final static int CART_SPEED_MAX_X = 2560;
	public final static int CART_SPEED_MAX_Y = 2560;
	public final static int CART_SPEED_MIN_X = 512;
	public final static int CART_SPEED_MIN_Y = 256;
	public final static int CART_ACCEL_X = 512;
	public final static int CART_ACCEL_Y = 256;
	public final static int CART_ONFIRE_SPEEDX = 3840;

	public final static int POT_OFFSET_X = 0;
	public final static int POT_OFFSET_Y = 15;
	public final static int POT_ACCEL_Y = 3840;

	public final static int COIN_SPEED_X = 2560;
	public final static int COIN_SPEED_ACC_Y = 1536;
	public final static int COIN_SPEED_Y_ADJUST = 512;

	public final static int CART_ONFIRE_SLOT_MAX = 40;

	// falling and thrown objects
	public final static int BOX_OFFSET_Y = 20;
	/**
	 * The box velocity of 2560 is 10 × 256, and its accelerations of 256 and 512 are one and two
	 * whole units.
	 */
	public final static int BOX_VELOCITY_X = 2560;
	public final static int BOX_VELOCITY_Y = 2560;
	public final static int BOX_ACCELERATE_X = 256;
	public final static int BOX_ACCELERATE_Y = 512;

	public final static int TORCH_VELOCITY_Y = 2560;
	public final static int TORCH_ACCELERATE_Y = 512;

	/**
	 * The hook velocity starts at 2560 and is capped at 5120, twice that amount. Adding 512 once
	 * per step would close the 2560 gap in 5 steps.
	 */
	public final static int WOODEN_HOOK_VELOCITY_Y = 2560;
	public final static int WOODEN_HOOK_VELOCITY_Y_MAX = 5120;
	public final static int WOODEN_HOOK_ACCELERATE_Y = 512;

	/**
	 * BOMB_SPEED_X is 15 × 256, and BOMB_SPEED_Y has the opposite sign to the fall acceleration
	 * beside it. The X acceleration of 85 is 256 / 3 rounded down. BOMB_SPPED_ACCY is spelled
	 * exactly as declared.
	 */
	public final static int BOMB_SPEED_X = 3840;
	public final static int BOMB_SPEED_Y = -1024;
	public final static int BOMB_SPEED_ACCX = 85;
	public final static int BOMB_SPPED_ACCY = 512;
	public final static int BOMB_MIN_REJUMP_SPEED = 1024;
	public final static int BOMB_MIN_REJUMP_SPEED_Y = 2048;

	public final static int ITEM2_GEAR_SPEEDX = 1536;

	// arrows
	public final static int ARROW_FLYING_SPEED = 5120;
	/**
	 * ARROW_FLYING_SPEED is 5120 = 20 × 256. The arrow X and Y speeds are each 15 × 256, and the
	 * fire-arrow speeds below are 10 × 256.
	 */
	public final static int ARROW_ARROW_SPEED_X = 3840;
	public final static int ARROW_ARROW_SPEED_Y = 3840;
	public final static int ARROW_START_X_OFF = 10;
	public final static int ARROW_START_Y_OFF = 35;
	/**
	 * The upward start offset, 45, is 10 pixels more than the regular ARROW_START_Y_OFF of 35.
	 */
	public final static int ARROW_START_Y_OFFUP = 45;

	public final static int FIRE_ARROW_SPEED_X = 2560;
	public final static int FIRE_ARROW_SPEED_Y = 2560;
	public final static int FIRE_ARROW_START_X_OFF = 10;
	public final static int FIRE_ARROW_START_Y_OFF = 10;

	// weapons
	public final static int WEAPON_BOX_FRAME_INDEX = 2;
	public final static int WEAPON_BOX_WEAPON_DIS = 70;
	public final static int WEAPON_CROSSBOW_HINT_ID = 1;
	public final static int WEAPON_ROPE_HINT_ID = 2;
	public final static int WEAPON_FIRE_SPEED_X = 3840;
	/**
	 * WEAPON_FIRE_SPEED_Y is −1280 = −5 × 256, the opposite sign to the X speed of 3840.
	 */
	public final static int WEAPON_FIRE_SPEED_Y = -1280;
	public final static int WEAPON_BIG_ARROW_VER_X = 3072;
	public final static int WEAPON_BIG_ARROW_VER_Y = 3584;

	/**
	 * Enemy speeds: walking is 512 (2 × 256), running 2048 (8 × 256) and rushing 1792 (7 × 256).
	 * The walk-back speed, −1792, has the same size as the rush but the opposite sign.
	 */
	public final static int ENEMY_WALK_SPEED = 512;
	public final static int ENEMY_RUN_SPEED = 2048;
	public final static int ENEMY_RUSH_SPEED = 1792;
	public final static int ENEMY_WALK_BACK_SPEED = -1792;
	public final static int ENEMY_FALL_SPEEDY = 5120;
	public final static int ENEMY_EDGE_FALL_SPEEDX = 2048;
	public final static int ENEMY_HORSE_ATTACK_SPEEDX = 768;
	public final static int ENEMY_UNBALANCE_SPEEDX = 768;
	public final static int ENEMY_FLIP_WAIT_TIME = 20;
	/**
	 * This is 3 tiles: 3 × 24 = 72 pixels across. The vertical range next to it, 200, is a plain
	 * pixel count.
	 */
	public final static int ENEMY_DETECT_DISTANCE_X = 3 * TILE_WIDTH;
	public final static int ENEMY_DETECT_DISTANCE_Y = 200;
	public final static int ENEMY_KILLED_DISTANCE_X = 50;
	public final static int ENEMY_KILLED_DISTANCE_Y = 20;

	public final static int ENEMY_HORSE_HURT_BLOOD = 100;
	public final static int ENEMY_BE_COMBOATTACK_DISTANCE_X = 20;
	public final static int ENEMY_BURN_RUN_FRAMES = 15;
	public final static int ENEMY_BURN_RUN_TOTAL_FRAMES = 60;
	public final static int ENEMY_ON_FIRE_RUN_FRAMES = 20;
	public final static int ENEMY_ON_RAIL_ATT_DISTANCE = 80;
	public final static int ENEMY_ON_RAIL_ATT_WAIT_FRAMES = 15;
	public final static int ENEMY_ON_RAIL_MOVE_DISTANCE = 110;
	public final static int ENEMY_ON_RAIL_SPEED = 768;

	public final static int ENEMY_PUSH_PLAYER_TIMER = 60;
	public final static int ENEMY_PUSHBOX_SPEED = 1024;

	/**
	 * The slide-kill box spans X from 0 to 5 × 24 = 120 and Y from 0 to 2 × 24 = 48. These bounds
	 * follow the tile size, while the air-kill box below is written in plain pixels.
	 */
	public final static int ENEMY_SLIDE_KILLED_DISTANCE_X1 = 0;
	public static final int ENEMY_SLIDE_KILLED_DISTANCE_X2 = 5 * TILE_WIDTH;
	public static final int ENEMY_SLIDE_KILLED_DISTANCE_Y1 = 0;
	public static final int ENEMY_SLIDE_KILLED_DISTANCE_Y2 = 2 * TILE_HEIGHT;

	public final static int ENEMY_HORSE_MOVE_UP_PERCENT = 100;
	public final static int ENEMY_HORSE_REMOVE_DISTANCE = 180;
	public final static int ENEMY_HORSE_REMOVE_DISTANCE_TOP = 336;
	/**
	 * The air-kill box runs from 16 to 40 on both axes, so it is the same on X and Y.
	 */
	public final static int ENEMY_AIR_KILLED_DISTANCE_X1 = 16;
	public static final int ENEMY_AIR_KILLED_DISTANCE_X2 = 40;
	public static final int ENEMY_AIR_KILLED_DISTANCE_Y1 = 16;
	public static final int ENEMY_AIR_KILLED_DISTANCE_Y2 = 40;

	/**
	 * The high-kill bounds both reach 48. That is because 2 × TILE_WIDTH and 2 × TILE_HEIGHT are
	 * equal while tiles stay square.
	 */
	public final static int ENEMY_HIGH_KILLED_DISTANCE_X1 = 0;
	public static final int ENEMY_HIGH_KILLED_DISTANCE_X2 = 2 * TILE_WIDTH;
	public static final int ENEMY_HIGH_KILLED_DISTANCE_Y1 = 0;
	public static final int ENEMY_HIGH_KILLED_DISTANCE_Y2 = 2 * TILE_HEIGHT;

	public final static int ENEMYOUT_TIME_INTERVAL = 3;
	public final static int ENEMYOUT_ACTIVE_INTERVAL = 10;

	/**
	 * The citizen run and walk speeds are both 768 = 3 × 256. CITIZEN_BE_PUSH_SPEEDX and
	 * CITIZEN_CROWD_SPEEDX below use the same 768.
	 */
	public final static int CITIZEN_RUN_SPEEDX = 768;
	public final static int CITIZEN_WALK_SPEEDX = 768;
	public final static int CITIZEN_ALERT_RUN_FRAMES = 30;

	public final static int CITIZEN_BE_PUSH_X = 24;
	public final static int CITIZEN_PUSH_OFFSET_Y = 3;
	public final static int CITIZEN_BE_PUSH_SPEEDX = 768;
	// 视觉范围的offset
	public final static int CITIZEN_AWARE_X1 = -80;
	/**
	 * The aware box spans x −80 to 80 and y −(22 + 10) = −32 to 32, so it is symmetric about the
	 * citizen on both axes.
	 */
	public final static int CITIZEN_AWARE_X2 = 80;
	public final static int CITIZEN_AWARE_Y1 = -22 - 10;
	public final static int CITIZEN_AWARE_Y2 = 22 + 10;

	/**
	 * The insight range reaches 140 on x but keeps the same −32 to 32 band on y as the aware box
	 * above.
	 */
	public final static int CITIZEN_INSIGHT_DISTANCEX = 140;
	public final static int CITIZEN_INSIGHT_Y1 = -32;
	public final static int CITIZEN_INSIGHT_Y2 = 32;

	public final static int CITIZEN_GROUPS = 3;
	// crowd walk
	public final static int CITIZEN_CROWD_SPEEDX = 768;
	public final static int CITIZEN_CROWD_MOVE_ACC = 5;
	public final static int CITIZEN_CROWD_WAIT_FRAMES = 20;
	// stand offset_y
	public final static int CITIZEN_STAND_OFFSET_Y = 6;
	// 推车子开始的速度
	public final static int CITIZEN_CART_SPEEDX = 512;
	/**
	 * ENEMY_HORSE_SPEED_OFF_Y further down has the same value, 2048, as a separate literal.
	 */
	public final static int ENEMY_HORSE_SPEED_OFF_Y_JUMP = 2048;

	public final static int ENEMY_ATTACK_LIGHT_BE_PARRY_AFRAME1 = 3;
	public final static int ENEMY_ATTACK_LIGHT_BE_PARRY_AFRAME2 = 4;
	public final static int ENEMY_PARRY_OFFSET = 45;
	public final static int ENEMY_ATTACK_HEAVY_RUSH_FRAMES = 10;
	public final static int ENEMY_ATTACK_HEAVY_APPEAR_CHANCE = 5;

	public final static int ENEMY_PATROL_DISTANCE = 10;
	public final static int ENEMY_PATROL_STANDTIME = 20;
	public final static int ENEMY_ALERT_TIME = 60;
	public final static int ENEMY_CLIMBUP_INTERVAL = 10;

	/**
	 * 2048 = 8 × 256.
	 */
	public final static int ENEMY_DRAGGED_SPEEDX = 2048;
	public final static int ENEMY_HORSE_SPEED_OFF_Y = 2048;

	/**
	 * The cardinal runs at 1280 (5 × 256) and walks at 512 (2 × 256).
	 */
	public final static int CARDINAL_MAX_BLOOD = 50;
	public final static int CARDINAL_RUN_SPEEDX = 1280;
	public final static int CARDINAL_WALK_SPEEDX = 512;
	public final static int CARDINAL_OUTOFSCREEN_GAMEOVER_TIME = 50;

	public final static int TASK_TIP_PAUSE_FRAMES = 30;

	/**
	 * The window archer's insight covers x up to 250 and y from −48 to 168, a band that reaches
	 * much further on the positive side.
	 */
	public final static int ENEMY_WINDOW_ARCHER_INSIGHT_DISTANCEX = 250;
	public final static int ENEMY_WINDOW_ARCHER_INSIGHT_Y1 = -48;
	public final static int ENEMY_WINDOW_ARCHER_INSIGHT_Y2 = 168;

	/**
	 * HOESE_BOSS_LEVLE_1 to _3 count 0, 1, 2, the same pattern as the DIFF_* values.
	 */
	public final static int HOESE_BOSS_LEVLE_1 = 0;
	public final static int HOESE_BOSS_LEVLE_2 = 1;
	public final static int HOESE_BOSS_LEVLE_3 = 2;

	public final static int KEY_DOUBLE_PRESSED_FRAME = 10;

	/**
	 * The two command points (0, 320) and (480, 320) are the bottom-left and bottom-right corners
	 * of the 480 by 320 screen.
	 */
	public final static int COMMAND_LEFT_X = 0;
	public final static int COMMAND_LEFT_Y = 320;
	public final static int COMMAND_RIGHT_X = 480;
	public final static int COMMAND_RIGHT_Y = 320;

	public final static int HORSE_HIT_SPEED_X = 1024;

	public final static int HORSE_BOSS_OFFSET_Y = 80;
	public final static int HORSE_BOSS_OFFSET_Y2 = 30;
	public final static int HORSE_BOSS_POINT_WAIT_FRAMES = 110;
	public final static int HORSE_BOSS_POINT_WAIT_FRAMES_BOSS3 = 230;
	public final static int HORSE_BOSS_RIDE_FRAMES = 30;
	/**
	 * The blade speed is 1280 = 5 × 256, and HORSE_BOSS_BLOCK_SPEED_X is 3840 = 15 × 256.
	 */
	public final static int HORSE_BOSS_BLADE_SPEED = 1280;
	public final static int HORSE_BOSS_BLOCK_SPEED_X = 3840;
	public final static int HORSE_BOSS_THROW_ITEM_AREA = 7;
	public final static int HORSE_BOSS_THROW_ITEM_SPEEDY = 2560;

	// text pulldown
	public final static int TEXT_PULLDOWN_X = 28;
	public final static int TEXT_PULLDOWN_Y = 22;
	public final static int TEXT_PULLDOWN_DISPLAYTIME = 30;

	/**
	 * The x value of 240 is the screen's horizontal centre. The pull-down variant shares that x
	 * but sits at y 0.
	 */
	public final static int LAMBSKIN_POS_X = 240;
	public final static int LAMBSKIN_POS_Y = 138;
	public final static int PULLDOWN_LAMBSKIN_POS_X = 240;
	public final static int PULLDOWN_LAMBSKIN_POS_Y = 0;

	public final static int HORMOVE_PERCENT = 0;
	public final static int CHAPTER_SHOW_FRAMES = 45;

	public final static int LOADING_CHAPTER_POS_X = 30;
	public final static int LOADING_CHAPTER_POS_Y = 130;

	// 骑马的加速相关
	public final static int HORSE_MAX_SPEED_X = 256;
	/**
	 * HORSE_MAX_SPEED_X and HORSE_ACCEL_X are both 256, and the deceleration is twice that. The
	 * HORSE_SPEED_* group further down is a separate, larger set of constants.
	 */
	public final static int HORSE_ACCEL_X = 256;
	public final static int HORSE_DEACC_X = 512;
	public final static int HORSE_ACC_FRAME = 30;
	public final static int HORSE_JUMP_SPEEDX = 4608;
	public final static int HORSE_PIECE_SPEED_X = 1280;
	public final static int HORSE_PIECE_SPEED_Y = 1280;
	public final static int HORSE_BOSS_SPEED_X = 256;

	public final static int HINT_TEXT_TIME = 40;

	/**
	 * Taking 224 off 2048 once per bounce, nine bounces leave 2048 − 2016 = 32, and a tenth would
	 * go below zero.
	 */
	public final static int GOODS_BOUNCE_VELOCITY = 2048;
	public final static int GOODS_BOUNCE_VELOCITY_DECREASE = 224;

	/**
	 * The snow speed is 384 × 4 = 1536 = 6 × 256, and the distance is 50 × 4 = 200.
	 */
	public final static int QUAKE_SNOW_SPEEDX = 384 * 4;
	public final static int QUAKE_SNOW_DISTANCE = 50 * 4;

	public static final int QUAKE_SNOW_CHASE_VER_OFF = 150;

	public static final int QUAKE_SNOW_SPEEDY = 256;
	public static final int QUAKE_SNOW_DISTANCE_Y = 200;
	public static final int QUAKE_SNOW_VIEW_DISTANCE = 120;

	public static final int BRANCE_FRAME = 22;
	/**
	 * 3 × 20 = 60. BRANCE_W/BRANCE_H (80 by 4) match LION_ON_WIDTH/LION_ON_HEIGHT below as
	 * separate literals.
	 */
	public static final int BRANCE_TIMER_LEN = 3 * 20;
	public static final int BRANCE_X = 80;
	public static final int BRANCE_Y = 100;
	public static final int BRANCE_W = 80;
	public static final int BRANCE_H = 4;

	public static final int LION_ON_X = 80;
	public static final int LION_ON_Y = 80;
	public static final int LION_ON_WIDTH = 80;
	public static final int LION_ON_HEIGHT = 4;
	public static final int LION_ON_ICON_Y = 60;

	public static final int GAME_MENU_BAR_W = 160;
	public static final int GAME_MENU_BAR_H = 36;
	public static final int GAME_MENU_EDGE_COLOR = 0x00808080;

	public static final int SMALL_MAP_ARROW_HALF_W = 80;
	public static final int WATERMILL_MOVE_SPEEDX = 1024;

	public static final int GAME_MENU_TITLE_Y = 40;
	public static final int GAME_MENU_STRING_Y = 135;
	/**
	 * Integer division gives 110 / 2 = 55. GAME_MENU_STRING_X of 240 is the screen's horizontal
	 * centre.
	 */
	public static final int GAME_MENU_STRING_HEIGHT = 110 / 2;
	public static final int GAME_MENU_STRING_X = 240;

	/**
	 * The knight runs at 2304 (9 × 256) and sprints at 3072 (12 × 256).
	 */
	public static final int KNIGHT_RUN_SPEEDX = 2304;
	public static final int KNIGHT_SPRINT_SPEEDX = 3072;

	/**
	 * For the sword enemy, insight reaches 180 on x and covers y from −50 to 4 × 36 = 144. Its
	 * aware Y1 and Y2 are both 10 × 2 = 20.
	 */
	public static final int ENEMY_SWORD_INSIGHT_DISTANCEX = 180;
	public static final int ENEMY_SWORD_AWARE_X1 = 0;
	public static final int ENEMY_SWORD_AWARE_X2 = 40;
	public static final int ENEMY_SWORD_AWARE_Y1 = 10 * 2;
	public static final int ENEMY_SWORD_AWARE_Y2 = 10 * 2;
	public static final int ENEMY_SWORD_INSIGHT_Y1 = -50;
	public static final int ENEMY_SWORD_INSIGHT_Y2 = 4 * 36;
	/**
	 * The archer's insight distance is 130 + 50 = 180, and its y band runs from −48 × 3 = −144 to
	 * 60 + 12 = 72.
	 */
	public static final int ENEMY_ARCHER_INSIGHT_DISTANCEX = 130 + 50;
	public static final int ENEMY_ARCHER_INSIGHT_Y1 = -48 * 3;
	public static final int ENEMY_ARCHER_INSIGHT_Y2 = 60 + 12;
	public static final int ENEMY_ARCHER_AWARE_X1 = 0;
	public static final int ENEMY_ARCHER_AWARE_X2 = 40;
	public static final int ENEMY_ARCHER_AWARE_Y1 = 10 * 2;
	public static final int ENEMY_ARCHER_AWARE_Y2 = 10 * 2;
	/**
	 * In tiles, the run range of 48 is 2 × 24 and the shoot range of 144 is 6 × 24. Both are plain
	 * literals, so they do not follow TILE_WIDTH.
	 */
	public static final int ENEMY_ARCHER_RUN_RANGE = 48;
	public static final int ENEMY_ARCHER_SHOOT_RANGE = 144;

	public static final int ENEMY_ARCHER_AIM_POS = 35;

	public static final int ARCHER_ALERT_W = 120;
	public static final int ARCHER_ALERT_H = 192;
	public static final int SWORD_ALERT_W = 40;
	public static final int SWORD_ALERT_H = 40;

	public static final int ENEMY_SWORD_BACK_WAIT_FRAMES = 3;
	public static final int ENEMY_SWORD_LIGHT_ATTACK_DISTANCEX = 70;
	/**
	 * 10 × 0 is 0, so the light attack has no X speed. The heavy attack below moves at 256.
	 */
	public static final int ENEMY_SWORD_ATTACK_LIGHT_SPEEDX = 10 * 0;

	public static final int ENEMY_SWORD_HEAVY_ATTACK_DISTANCEX = 100;
	public static final int ENEMY_SWORD_ATTACK_HEAVY_SPEEDX = 256;
	public static final int ENEMY_SWORD_FREEZE_FRAME = 3;
	public static final int ENEMY_SWORD_DEFEND_MOVE_DISTANCEX = 120;
	public static final int ENEMY_SWORD_ATTACK_WAIT_TIME = 0;
	public static final int ENEMY_SWORD_ATTACK_WAIT_FRAMES = 20;
	/**
	 * This is three times cGame.MAX_FPS, so it changes whenever that constant changes.
	 * ENEMY_SWORD_NOINSIGHT_WAIT_TIME below is five times the same value.
	 */
	public static final int ENEMY_ARCHER_CONTINUE_ATTACK_TIME = cGame.MAX_FPS * 3;
	public static final int ENEMY_ARCHER_ATTACK_WAIT_FRAMES = 15;
	public static final int ENEMY_ARCHER_ATTACK_WAIT_WIDTH = 40;
	public static final int ENEMY_ARCHER_ATTACK_WAIT_HEIGHT = 5;
	public static final int ENEMY_DEFEND_MOVE_SPEED = 256;
	public static final int ENEMY_SWORD_NOINSIGHT_WAIT_TIME = cGame.MAX_FPS * 5;

	public static final int ENEMY_SWORD_AIR_X1 = 0;
	public static final int ENEMY_SWORD_AIR_X2 = 20;
	/**
	 * Both air bounds are negative: −15 × 2 = −30 and −60.
	 */
	public static final int ENEMY_SWORD_AIR_Y1 = -15 * 2;
	public static final int ENEMY_SWORD_AIR_Y2 = -60;

	public static final int ENEMY_SWORD_ATTACK_DISTANCEY = 15;

	/**
	 * The fly speed is 4096 = 16 × 256. Insight spans ±200 on y, while the aware band runs from
	 * −200 to 150.
	 */
	public static final int ENEMY_FLY_SPEEDX = 4096;
	public static final int ENEMY_FLY_INSIGHT_DISTANCEX = 250;
	public static final int ENEMY_FLY_INSIGHT_Y1 = -200;
	public static final int ENEMY_FLY_INSIGHT_Y2 = 200;

	public static final int ENEMY_FLY_AWARE_X1 = 40;
	public static final int ENEMY_FLY_AWARE_X2 = 100;
	public static final int ENEMY_FLY_AWARE_Y1 = -200;
	public static final int ENEMY_FLY_AWARE_Y2 = 150;

	/**
	 * THROW_GURAD is spelled exactly as declared. Its insight Y band runs from 50 to 320, the
	 * screen height.
	 */
	public static final int THROW_GURAD_INSIGHT_DISTANCEX = 180;
	public static final int THROW_GURAD_INSIGHT_Y1 = 50;
	public static final int THROW_GURAD_INSIGHT_Y2 = 320;

	public static final int THROW_ITEM_DISTANCE = 100;
	public static final int THROW_ITEM_WAIT_FRAME = 30;
	public static final int THROW_ITEM_SPEED_X = 768;
	/**
	 * The throw Y speed is 2304 (9 × 256). The falling acceleration, 1280, is five times the
	 * rising one of 256.
	 */
	public static final int THROW_ITEM_SPEED_Y = 2304;
	public static final int THROW_ITEM_SPEED_ACC_Y = 256;
	public static final int THROW_ITEM_SPEED_ACC_Y_FALL = 1280;

	public static final int BARRIAR_FALL_SPEEDY = 256;

	/**
	 * 160 is half of the 320 screen height. If the cover grows by 20 per frame, it reaches 160
	 * after 160 / 20 = 8 frames.
	 */
	public static final int BLACKOUT_FULLSCREEN = 160;
	public static final int BLACKOUT_HEIGHT_PER_FRAME = 20;
	public static final int GAME_MENU_IGP_NEW_FRAME = 100;

	/**
	 * Start 20 and end 40 give a window 20 frames wide.
	 */
	public static final int HORSE_NINJA_FIGHT_START = 20;
	public static final int HORSE_NINJA_FIGHT_END = 40;

	public static final int HORSE_NINJA_ATTACK_RANGE_X = 50;
	public static final int HORSE_NINJA_ATTACK_RANGE_Y = 30;

	/**
	 * The horse speed runs from 3584 (14 × 256) down to 2560 (10 × 256). The chase and cardinal
	 * speeds equal the maximum. The 1024 gap between maximum and minimum is 8 steps of 128.
	 */
	public static final int HORSE_SPEED_MAX = 3584;
	public static final int HORSE_SPEED_DOWN_ACC = 128; // speed -ACC
	public static final int HORSE_SPEED_UP_ACC = -256; // speed -ACC
	public static final int HORSE_SPEED_MIN = 2560;
	public static final int HORSE_SPEED_CHASE = 3584;
	public static final int HORSE_SPEED_CARDINAL = 3584;
	public static final int HORSE_DISTANCE = 100;
	public static final int HORSE_ENEMY_HURT_BLOOD = 100;
	public static final int HORSE_ENEMY_ATT_DISTANCE = 60;
	public static final int HORSE_ENEMY_ATT_DISTANCE_Y = 100;
	public static final int HORSE_ENEMY_ATT_WAIT_FRAME = 10;
	public static final int HORSE_CARDINAL_DISTANCE = 280;

	// lancer
	public static final int LANCER_AIM_WAIT_FRAMES = 15;
	public static final int LANCER_ATT_DISTANCE = 10;
	public static final int LANCER_ATT_DISTANCE_Y = 100;
	public static final int LANCER_CHARGE_SPEED_Y = 2560;
	public static final int LANCER_PULLED_DISTANCE = 5;
	public static final int LANCER_PULLED_POINT_DEFAULT = 5;
	public static final int LANCER_QTE_HINT_OFF_Y = 70;
	public static final int LANCER_RIDE_START_FRAMES = 10;
	public static final int LANCER_RIDE_START_SPEED = 768;
	public static final int LANCER_SPEED_OFF_Y = 2048;
	public static final int LANCER_THROW_SPEED_X = 512;
	public static final int LANCER_THROW_SPEED_Y = 2048;

	public final static int ASSISTANT_NUM_CHECK_FRAMES = 5;
	public final static int ASSISTANT_NUM_SHOW_FRAMES = 40;
	public final static int ASSISTANT_PAINT_SMALLDOOR_FRAME_ID = 0;

	public final static int AWAY_OFFSETX1 = -26;
	public final static int AWAY_OFFSETX2 = 23;
	public final static int AWAY_OFFSETY = -48;

	public final static int SPLASH_2_TOP_MENU = 3;

	public final static int BLACKDOOR_HIDE_FRAMES = 5;

	public final static int SWORD_GUARD_ATT_OTE_START_FRAME = 6;
	public final static int SWORD_GUARD_ATT_OTE_START_FRAME_2 = 6;
	public final static int SWORD_GOURD_ATT_OTE_DISTANCE = 80;

	/**
	 * 3 × 1024 = 3072 = 12 × 256.
	 */
	public final static int SWORD_GOURD_SHIELD_HURT_SPEED = 3 * 1024;
	public final static int SWORD_GOURD_SHIELD_BLOOD_CUT = 200;

	public final static int SWORD_GOURD_SHIELD_QTE_OFF_X = 47;
	public final static int SWORD_GOURD_SHIELD_QTE_OFF_Y = 45;

	public final static int SWORD_GOURD_WALKING_FRAME = 20;

	public final static int DIALOG_TIMER = 80;
	/**
	 * This is derived as 80 − 1 = 79, so it moves together with DIALOG_TIMER.
	 */
	public final static int DIALOG_TIMER_CAN_PASS = DIALOG_TIMER - 1;
	/**
	 * The get-item box has its top at 240 and is 60 high, so its bottom is at 300. It is 173 wide.
	 */
	public final static int DIALOG_GETITEM_BOX_TOP = 240;
	public final static int DIALOG_GETITEM_BOX_W = 173;
	public final static int DIALOG_GETITEM_BOX_H = 60;

	public final static int DIALOG_BTM_PORTRAIT_X = 145;
	public final static int DIALOG_BTM_PORTRAIT_Y = 186;
	public final static int DIALOG_BTM_TEXT_X = 8;
	public final static int DIALOG_BTM_TEXT_Y = 187;

	public final static int DIALOG_TOP_PORTRAIT_X = 5;
	public final static int DIALOG_TOP_PORTRAIT_Y = 3;
	public final static int DIALOG_TOP_TEXT_X = 40;
	public final static int DIALOG_TOP_TEXT_Y = 2;

	public final static int DIALOG_DIALOG_BOX_H = 40;
	public final static int DIALOG_DIALOG_TEXT_LEFT = 40;
	/**
	 * Integer division gives 40 / 10 = 4. The result tracks DIALOG_DIALOG_BOX_H but drops any
	 * remainder.
	 */
	public final static int DIALOG_DIALOG_TEXT_TOP = DIALOG_DIALOG_BOX_H / 10;
	/**
	 * The dialog and cinematic black edges are both 35, written as two separate literals.
	 */
	public final static int DIALOG_BLACK_EDGE_HEIGHT = 35;
	public final static int CINEMATIC_BLACK_EDGE_HEIGHT = 35;

	/**
	 * 3 × 1024 = 3072 = 12 × 256.
	 */
	public final static int ASSASSIN_BAR_RUN_SPEEDX = 3 * 1024;
	public final static int COMIC_WINDOW_BG_TOP = 70;
	public final static int COMIC_WINDOW_BG_H = 80;

	public final static int WINDOW_ARCHER_ATTACK_TIME = 30;
	public final static int WINDOW_ENEMY_PATROL_INTERVAL = 20;

	public final static int DATE_LOCATION_LEFT = 40;

	public final static int HORSE_BOSS_HP_X = 45;
	public final static int HORSE_BOSS_HP_Y = 300;

	public final static int HORSE_BOSS_HP_BAR_X = 20;
	public final static int HORSE_BOSS_HP_BAR_Y = 295;

	public final static int HORSE_BOSS_HP_BAR_FRAME = 92;
	public final static int FINAL_BOSS_HP_ICON_FRAME = 93;

	public final static int BOSS_HP_BAR_FRAME = 4;
	public final static int BOSS_HP_ICON_FRAME = 92;

	public final static int TASK_TITLE_X = 24;
	public final static int TASK_TITLE_Y = 98;
	public final static int TASK_TEXT_X = 62;
	public final static int TASK_TEXT_Y = 60;

	/**
	 * With HORSE_BOSS_BLOOD at 400 and HORSE_BOSS_BLOOD_HURT at 100, subtracting the hurt value
	 * four times brings 400 to 0.
	 */
	public final static int BOSS_MAX_BLOOD = 550;
	public final static int HORSE_BOSS_BLOOD = 400;
	public final static int HORSE_BOSS_BLOOD_HURT = 100;

	public final static int BATTLE_BOX_EDGE_SIZE = 20;
	public final static int BATTLE_BOX_COLOR = 0x00000000;

	// bow boss
	public final static int BOSS_BOW_AIM_TIME = 5;
	public final static int BOSS_BOW_SHOOT_INTERVAL = 6;
	public final static int BOSS_BOW_SHOOT_INTERVAL_HOR = 10;
	public final static int BOSS_BOW_SHOOT_RUN_SPEED = 2304;

	// claw boss
	public final static int BOSS_CLAW_BE_DRAGGED_SPEED_X = 4096;
	public final static int BOSS_CLAW_DRAG_QTE_HEIGHT = 5;
	public final static int BOSS_CLAW_DRAG_QTE_TOP_OFFSET = 80;
	public final static int BOSS_CLAW_DRAG_QTE_WIDTH = 100;
	public final static int BOSS_CLAW_GET_CLAW_OFFSET_Y = 40;
	/**
	 * The claw boss HP strip starts at x 197 and is 158 wide, so it ends at 355. The icon sits to
	 * its left at x 170.
	 */
	public final static int BOSS_CLAW_HP_BAR_X = 275;
	public final static int BOSS_CLAW_HP_BAR_Y = 25;
	public final static int BOSS_CLAW_HP_HEIGHT = 5;
	public final static int BOSS_CLAW_HP_ICON_X = 170;
	public final static int BOSS_CLAW_HP_ICON_Y = 23;
	public final static int BOSS_CLAW_HP_WIDTH = 158;
	public final static int BOSS_CLAW_HP_X = 197;
	public final static int BOSS_CLAW_HP_Y = 20;
	public final static int BOSS_CLAW_WALL_OFFSET_X = 90;
	public final static int BOSS_CLAW_WALL_OFFSET_Y = -120;
	public final static int BOSS_CLAW_WALL_WAIT_FRAMES = 15;

	/**
	 * 256 × 16 = 4096.
	 */
	public final static int ICE_BLADE_FALL_SPEEDY = 256 * 16;

	/**
	 * Starting from 0, adding 5 at a time reaches the 280 maximum in 56 steps. Taking 1 at a time,
	 * it drains back from 280 in 280 steps.
	 */
	public final static int ASSASSIN_SNOW_TEMPERATION_MAX = 280;
	public final static int ASSASSIN_SNOW_TEMPERATION_DEC = 1;
	public final static int ASSASSIN_SNOW_TEMPERATION_INC = 5;

	public final static int DIALOG_ICON_TOP = 20;
	public final static int DIALOG_ICON_LEFT = 20;

	public final static int EYE_TOP = 11;
	public final static int EYE_LEFT = 28;
	/**
	 * With a left edge of 28 and a step of 10, the n-th eye counting from 0 would sit at 28 + 10 ×
	 * n.
	 */
	public final static int EYE_INTERVAL_X = 10;

	public final static int CAMERA_SNOW_LEVEL_OFF_X_VER = 160;
	public final static int CAMERA_SNOW_LEVEL_OFF_X = 230;
	public final static int CAMERA_SNOW_LEVEL_OFF_Y = 120;
	public final static int CAMERA_SNOW_LEVEL_OFF_Y_VER = 280;

	public final static int HANGFIRE_STARTY_OFF = 19;
	public final static int HANGFIRE_FALLDOWN_ACCY = 2048;
	/**
	 * The start speed is 2048 × 3 = 6144 = 24 × 256. FIRE_FALL_SPEED_Y_FAST is 2048 × 6 = 12288,
	 * twice that.
	 */
	public final static int HANGFIRE_STARTY_SPEEDY = 2048 * 3;
	public final static int FIRE_FALL_SPEED_Y_FAST = 2048 * 6;

	public final static int WOODBUCKET_FALLDOWN_SPEEDY = 1536;

	public final static int WATERMILL_FALL_SPEEDX_PRECISION = 5;

	public final static int FIRE_FALLDOWN_SPEEDX = 1280;
	public final static int FIRE_FALLDOWN_ACCY = 3328;

	public final static boolean CHINESE_VERSION = false;

	public final static int HEART_TOP = 8;
	public final static int HEART_INTERVAL_X = 24;

	public final static int QUAKE_SNOW_BLOCK_OFFSET_SPEEDY = 1792;

	// finalboss
	public final static int FINAL_BOSS_HIDE_COUNTER = 30;
	public final static int FINAL_BOSS_ATTACK_COUNTER = 50;
	public final static int FINAL_BOSS_FADE_OUT_OFFSET = 80;
	/**
	 * The back speed is 256 × 2 = 512 and the move speed is 256 × 4 = 1024. The back limit of 5
	 * tiles is 120 pixels at the current tile size.
	 */
	public final static int FINAL_BOSS_BACK_SPEEDX = 256 * 2;
	public final static int FINAL_BOSS_BACK_LIMIT_TILES = 5;
	public final static int FINAL_BOSS_MOVE_SPEEDX = 256 * 4;

	public final static int JUMP_GIRL_ATT_WAIT_FRAMES = 10;
	public final static int JUMP_GIRL_DASH_DISTANCE = 100;
	/**
	 * The dash speed is 8 × 256 = 2048. The jump is −11520 = −45 × 256 on Y and 768 × 5 = 3840 on
	 * X. The fall speed is 2560 × 3 = 7680.
	 */
	public final static int JUMP_GIRL_DASH_SPEEDX = 8 * 256;
	public final static int JUMP_GIRL_JUMP_SPEEDY = -11520;
	public final static int JUMP_GIRL_JUMP_SPEEDX = 768 * 5;

	public final static int JUMP_GIRL_FALL_SPEEDY = 2560 * 3;

	public final static int JUMP_GIRL_SPIDER_SPEEDX = 768;
	public final static int JUMP_GIRL_SPIDER_WAIT_FRAMES = 30;
	public final static int JUMP_GIRL_SPIDER_DISTANCE = 20;

	// 为游戏結束而定义的constants
	public final static int END_ICON_Y = 80;
	/**
	 * 105 + 17 = 122, which is 14 pixels above END_GRAPH_WAVE_Y at 136.
	 */
	public final static int END_GRAPH_Y = 105 + 17;

	public final static int END_GRAPH_WAVE_ID = 103;
	public final static int END_GRAPH_WAVE_Y = 136;
	public final static int END_GRAPH_GRID_W = 6;
	public final static int END_GRAPH_WAVE_W = 37;

	public final static int END_GRAPH_COLOR1 = 0x00C9C9C9;
	public final static int END_GRAPH_COLOR2 = 0x00C7A0A0;
	public final static int END_GRAPH_H = 64;

	/**
	 * The orb speeds are whole units × 256: 5 gives 1280, 13 gives 3328, 30 gives 7680 and 20
	 * gives 5120.
	 */
	public final static int ORBS_SPEED_X = 5 * 256;
	public final static int ORBS_ACC_X = 5 * 256;
	public final static int ORBS_UP_SPEEDY = 13 * 256;

	public final static int ORBS_SPEED_Y = 30 * 256;
	public final static int ORBS_SPEED_X_MAX = 20 * 256;

	// assassin
	public final static int ASSASSIN_ATTACK_FREEZE_COMBO1_1 = 2;
	public final static int ASSASSIN_ATTACK_FREEZE_COMBO1_2 = 3;
	public final static int ASSASSIN_ATTACK_FREEZE_COMBO1_3 = 3;
	public final static int ASSASSIN_ATTACK_FREEZE_GEAR = 2;
	/**
	 * −4096 = −16 × 256. It is the opposite sign to ASSASSIN_BOARDKILL_SPEEDX, which has the same
	 * size.
	 */
	public final static int ASSASSIN_BACKSLIDE_SPEEDX = -4096;
	public final static int ASSASSIN_BATTLE_DISTANCEX = 90;
	public final static int ASSASSIN_BE_BLOCK_DISPLACEMENT = 3;
	public final static int ASSASSIN_BLOCK_FAIL_SPEEDX = -256;
	public final static int ASSASSIN_BLOCK_SPEEDX = -256;
	public final static int ASSASSIN_BOARDKILL_ACCY = 512;
	public final static int ASSASSIN_BOARDKILL_SPEEDX = 4096;
	public final static int ASSASSIN_BOARDKILL_SPEEDY = 2048;
	public final static int ASSASSIN_BOARDKILL_SPEEDY_LIMIT = 3840;
	public final static int ASSASSIN_BODY_HALF_HEIGHT = 22;
	public final static int ASSASSIN_BOSS_THROW_SPEEDX = -4096;
	public final static int ASSASSIN_BOSS_THROW_SPEEDY = -4096;
	public final static int ASSASSIN_CAM_OFFSET_Y = -22;
	public final static int ASSASSIN_CAN_BACKSLIDE_DISTANCEX = 150;
	public final static int ASSASSIN_CLIMBJUMP_SPEEDX = 1536;
	public final static int ASSASSIN_CLIMBJUMP_SPEEDY = -512;
	public final static int ASSASSIN_CLIMB_SPEEDX = 1024;
	public final static int ASSASSIN_CLIMB_SPEEDY = 2048;
	public final static int ASSASSIN_COMBAT_BACKSLIDE_SPEEDX = -3072;
	public final static int ASSASSIN_COUNTER_ATTACK_SPEEDX = 2048;
	public final static int ASSASSIN_CYCLE_MOVE_SPEED_X = 2560;
	public final static int ASSASSIN_CYCLE_WAIT_TICKS = 18;
	public final static int ASSASSIN_DASH_RUN_SPEEDX = 3328;
	/**
	 * Adding −208 to the dash speed of 3328 once per step brings it to zero after 3328 / 208 = 16
	 * steps.
	 */
	public final static int ASSASSIN_DASH_STOP_ACCX = -208;
	public final static int ASSASSIN_DRAG_GUARD_JUMP_FRAMES = 8;
	public final static int ASSASSIN_ESCAPE_DISTANCEX = 90;
	public final static int ASSASSIN_FACE_WALL_SPEEDX = 512;
	/**
	 * Starting from 2560 and adding 1536 gives 4096, then 5632. That is past the 5120 cap, so the
	 * cap applies on the second addition.
	 */
	public final static int ASSASSIN_FALL_ACCY = 1536;
	public final static int ASSASSIN_FALL_DIE_LIMIT = 8;
	public final static int ASSASSIN_FALL_ROLL_LIMIT = 6;
	public final static int ASSASSIN_FALL_SPEEDY = 2560;
	public final static int ASSASSIN_FALL_SPEEDY_MAX = 5120;
	/**
	 * 64 is a quarter of one 256 unit.
	 */
	public final static int ASSASSIN_FLAG_SLIDE_SPEED_ACCY = 64;
	public final static int ASSASSIN_FLAG_UP_SPEEDY = -1280;
	public final static int ASSASSIN_HIGHKILL_SPEEDX = 2816;
	public final static int ASSASSIN_HORSE_FIGHT_MOVE_X = 1;
	public final static int ASSASSIN_HORSE_HURT_SPEED_X = -512;
	public final static int ASSASSIN_HORSE_JUMP_BOARD_SPEED_Y = -3840;
	public final static int ASSASSIN_HORSE_SPEED_X_ACC = 768;
	public final static int ASSASSIN_HORSE_SPEED_X_MAX = 2048;
	public final static int ASSASSIN_HORSE_SPEED_Y_ACC = 768;
	public final static int ASSASSIN_HORSE_SPEED_Y_DEFAULT = -2560;
	public final static int ASSASSIN_HORSE_SPEED_Y_MAX = 2048;
	public final static int ASSASSIN_HURT_BACKSLIDE_SPEEDX = -3072;
	public final static int ASSASSIN_JUMP_SPEEDX = 2304;
	public final static int ASSASSIN_JUMP_SPEEDX2 = 1280;
	public final static int ASSASSIN_JUMP_SPEEDX3 = 1280;
	public final static int ASSASSIN_JUMP_SPEEDX4 = 3072;
	public final static int ASSASSIN_JUMP_SPEEDX_BACK = 2560;
	public final static int ASSASSIN_JUMP_SPEEDX_CHAIN = 3072;
	public final static int ASSASSIN_JUMP_SPEEDX_DASH = 4864;
	public final static int ASSASSIN_JUMP_SPEEDX_REBOUND = 3328;
	/**
	 * The three jump heights step by −768 each time: −5120, −5888, −6656, that is −20, −23 and −26
	 * times 256.
	 */
	public final static int ASSASSIN_JUMP_SPEEDY = -5120;
	public final static int ASSASSIN_JUMP_SPEEDY2 = -5888;
	public final static int ASSASSIN_JUMP_SPEEDY3 = -6656;
	public final static int ASSASSIN_JUMP_SPEEDY_AIR = -2560;
	/**
	 * The back jump is −6144 (−24 × 256) and the dash jump −7680 (−30 × 256). All jump Y speeds
	 * are negative, while the fall speeds are positive.
	 */
	public final static int ASSASSIN_JUMP_SPEEDY_BACK = -6144;
	public final static int ASSASSIN_JUMP_SPEEDY_CHAIN = -3840;
	public final static int ASSASSIN_JUMP_SPEEDY_DASH = -7680;
	public final static int ASSASSIN_JUMP_SPEEDY_REBOUND = -4352;
	public final static int ASSASSIN_KITE_FLY_SPEEDX = 3072;
	public final static int ASSASSIN_KITE_FLY_SPEEDY = 256;
	/**
	 * 1 is 1/256 of a unit, the smallest step on the FIXED_PRECISION scale.
	 */
	public final static int ASSASSIN_LAND_SPEEDY = 1;
	/**
	 * Sixty percent of ASSASSIN_RUN_SPEEDX is 2560 × 60 / 100 = 1536.
	 */
	public final static int ASSASSIN_OIL_SPEED_X_PERCENTAGE = 60;
	public final static int ASSASSIN_PAINT_ROPE_FRAME_ID = 412;
	public final static int ASSASSIN_PULL_ICE_HINT_OFF_X = 40;
	public final static int ASSASSIN_PUSHPULL_CITIZEN_SPEEDX = 1792;
	public final static int ASSASSIN_QTE_HOLD_FRAME = 6;
	public final static int ASSASSIN_QTE_ROLL_SPEEDX = 2560;
	public final static int ASSASSIN_REBOUND_ACCY = -512;
	public final static int ASSASSIN_REBOUND_SPEEDY = -7680;
	public final static int ASSASSIN_ROLL_JUMP_FRAME_1 = 3;
	public final static int ASSASSIN_ROLL_JUMP_FRAME_2 = 8;
	public final static int ASSASSIN_ROLL_JUMP_OFF_1_X = 20;
	public final static int ASSASSIN_ROLL_JUMP_OFF_1_Y = -20;
	public final static int ASSASSIN_ROLL_JUMP_OFF_2_X = 20;
	public final static int ASSASSIN_ROLL_JUMP_OFF_2_Y = -10;
	public final static int ASSASSIN_ROLL_JUMP_OFF_3_X = 30;
	public final static int ASSASSIN_ROLL_JUMP_OFF_3_Y = 0;
	public final static int ASSASSIN_ROLL_JUMP_SPD_1_X = 2304;
	public final static int ASSASSIN_ROLL_JUMP_SPD_1_Y = -3840;
	public final static int ASSASSIN_ROLL_JUMP_SPD_2_X = 1792;
	public final static int ASSASSIN_ROLL_JUMP_SPD_2_Y = -2560;
	public final static int ASSASSIN_ROLL_JUMP_SPD_3_X = 3328;
	public final static int ASSASSIN_ROLL_JUMP_SPD_3_Y = -3840;
	public final static int ASSASSIN_ROLL_OUT_SPEEDX = 2048;
	public final static int ASSASSIN_ROLL_OUT_SPEEDY = -2048;
	/**
	 * 4608 = 18 × 256.
	 */
	public final static int ASSASSIN_ROLL_SPEEDX = 4608;
	public final static int ASSASSIN_ROPE_MOVE_SPEEDX = 1536;
	/**
	 * The run speed is 2560 (10 × 256). ASSASSIN_WALK_SPEEDX below is 1280, exactly half of it.
	 */
	public final static int ASSASSIN_RUN_SPEEDX = 2560;
	public final static int ASSASSIN_SLIDE_A_ACCY = 256;
	public final static int ASSASSIN_SLIDE_A_SPEEDY = 2048;
	public final static int ASSASSIN_SLIDE_B_SPEEDX = 3072;
	public final static int ASSASSIN_SLIDE_B_SPEEDY = 1536;
	public final static int ASSASSIN_SLIDE_C_SPEEDX = 2048;
	public final static int ASSASSIN_SLIDE_DOWN_SPEEDY = 2048;
	public final static int ASSASSIN_SLIDE_OUT_SPEEDX = 2048;
	public final static int ASSASSIN_SLIDE_OUT_SPEEDY = -512;
	public final static int ASSASSIN_SLIDE_TUM_SPEEDX = 2048;
	public final static int ASSASSIN_SLIDE_TUM_SPEEDY = 0;
	public final static int ASSASSIN_SPECIAL_MOVE2_SPEEDX = 1280;
	public final static int ASSASSIN_SPECIAL_MOVE_2_ADJUST_X = 45;
	public final static int ASSASSIN_SPECIAL_MOVE_2_ADJUST_Y = 72;
	public final static int ASSASSIN_SPECIAL_MOVE_3_ADJUST_Y = 45;
	public final static int ASSASSIN_STAFF_UP_SPEEDY = -1536;
	public final static int ASSASSIN_STEP_FAIL_SPEEDX = 2304;
	public final static int ASSASSIN_SWORD_ATTACK_DISTANCEX = 66;
	public final static int ASSASSIN_TOPKILLED_QTE_OFF_Y = 40;
	public final static int ASSASSIN_TURN_KILL_DISTANCEX = 38;
	public final static int ASSASSIN_WALK_SPEEDX = 1280;
	public final static int ASSASSIN_WALLJUMP_SPEEDX = 3072;
	public final static int ASSASSIN_WALLJUMP_SPEEDY = -4608;
	public final static int ASSASSIN_WALL_JUMP_TIME = 2;
	public final static int ASSASSIN_WALL_SLIDE_SPEEDY = 1536;
	public final static int ASSASSIN_WALL_UP_ACCY = 512;
	/**
	 * Adding ASSASSIN_WALL_UP_ACCY (512) to −3072 six times gives 0, since 6 × 512 = 3072.
	 */
	public final static int ASSASSIN_WALL_UP_SPEEDY = -3072;
	public final static int ASSASSIN_WINDOW_ROPE_SPEEDX = 3072;
	public final static int ASSAASSIN_BRANCH_FALL_OFF_Y = 50;
	public final static int ASSAASSIN_POLE_JUMP_OFF_X = 30;
}
