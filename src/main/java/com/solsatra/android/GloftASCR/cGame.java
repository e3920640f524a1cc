/*
 * Runs the whole game as one canvas. run() repaints until the state becomes EXIT, and paint()
 * hands each frame to the Update method of the current s_gameState, which both draws and reads
 * input. UpdateKey then latches the keys that the key and pointer callbacks gathered. Nearly all
 * state is static and shared: actors, map buffers, camera, menus, touch rectangles and the
 * 512-byte save record. Levels are built one step per frame from resource packs read through the
 * pack_ functions. State changes go through setGameState, which resets the frame counter, keys and
 * sounds.
 */
package com.solsatra.android.GloftASCR;
import java.util.Vector;
import java.lang.reflect.Array;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Random;

class cGame extends javax_microedition_lcdui_Canvas implements Runnable, STATE, DEF, DATA, ANIM, TEXT, mldata
{

	public static int        MAX_FPS                = 27;
	/**
	 * paint() compares this with s_gameState each frame; on a mismatch it clears the registered
	 * touch rectangles so the new state registers its own. The initial -1 forces that clear on the
	 * first frame.
	 */
	public static int        oldGameState           = -1;
	/**
	 * Paired with oldGameState: a change of s_menuIndex alone also makes paint() drop and
	 * re-register the touch rectangles.
	 */
	public static int        oldMenuIndex           = -1;

	static final boolean    pack_dbgDataAccess      = false;
	static final int        pack_skipbufferSize     = 256;
	/**
	 * Set by pack_positionAtData to the first byte of the entry it positions at; that byte is not
	 * part of the entry's data.
	 */
	static int              pack_lastDataReadMimeType;

	/**
	 * Depth of s_stack_state, s_stack_menu and s_stack_menu_pos; StatePush does no bounds check,
	 * so at most 8 nested pushes fit.
	 */
	private static final int STACK_MAX_SIZE         = 8;
	/**
	 * Cleared by pointerPressed and set by pointerReleased, so it tells whether the pointer is
	 * currently up.
	 */
	static boolean          released                = false;
	/**
	 * Incremented at the start of every paint() and set to 0 by setGameState, so each state sees
	 * how many frames it has been active. UpdateLoad also uses it as the loading step index,
	 * starting at 1.
	 */
	public static int       s_frameCounter          = 0;
	/**
	 * Seeded with the current time in the constructor; rand() draws from it.
	 */
	private static Random   s_rand;
	/**
	 * 256 entries read as 32-bit values from pack /24 by LoadMath; Cos maps 360 degrees onto these
	 * 256 steps.
	 */
	static int[]            s_cos;

	/**
	 * dirTo compares a slope scaled by 256 against the same three thresholds 90, 215 and 443.
	 */
	public static final int TAN_20                  = 90;
	public static final int TAN_40                  = 215;
	public static final int TAN_60                  = 443;

	/**
	 * 36 slots, each filled by LoadSprite with the pack /2 entry of the same number. DestroyLevel
	 * keeps slots 17, 18 and 32 (and 19 on level 12), and slot 18 holds the interface frames used
	 * throughout the HUD and menus.
	 */
	public static cSprite[] s_sprites;
	public static cActor    s_enemyboss;
	/**
	 * Set by pause() and hideNotify(), cleared by resume() and showNotify(); while set, run()
	 * sleeps 10 ms per loop instead of repainting.
	 */
	public static boolean   s_pause                 = false;
	/**
	 * Highway camera speed shifted left by 8, the same fixed-point scale as actor velocities;
	 * UpdateCameraHighway caps the player's vertical speed with it.
	 */
	public static int       s_vCam;

	/**
	 * Written by setGameState before the switch; help, language selection and the alchemical
	 * redirect read it to know where they came from.
	 */
	public static int       s_gameStatePrev;

	/**
	 * Scroll position passed to DrawScrollTextBuff; UpdateStory lowers it every frame and resets
	 * it to s_scroll_start_y once the text has scrolled out.
	 */
	private static int      s_story_text_start;

	/**
	 * Full height in pixels of the temperature bar; 100 normally, grown to 125 by the interface
	 * animation 19.
	 */
	static int              s_snow_bar_len          = 0;

	/**
	 * Current level, 0 to 12; indexes LEVEL_TYPE, s_levelPack, LEVEL_F_MAP, s_levelData and four
	 * entries per level of LEVEL_DIALOG.
	 */
	public static int       s_level                 = 0;
	/**
	 * Bitmask set through RecordLevelSave and cleared at every level start; TestLevelSave returns
	 * true while a bit has not yet been set.
	 */
	public static int       s_levelSave             = 0;
	/**
	 * Number of levels offered on the map screens: saved byte 15 plus one, or 13 in god mode.
	 */
	public static int       s_unlockLevel           = 0;
	/**
	 * Set when GK_BACK is pressed during a cinematic; UpdateLevel then calls UpdateCinematic until
	 * nothing is running, so the rest plays out within one frame.
	 */
	public static boolean   s_cinematicsSkip        = false;

	/**
	 * Indexed [cinematic][track]; each track is the raw track bytes from LoadCinematics followed
	 * by two bytes that hold, little-endian, the offset where its key frames start.
	 */
	public static byte[][][] s_cinematics;
	public static short[]   s_cinematicsId;
	/**
	 * Per cinematic: -1 idle, 0 or more is the frame count while running, -2 finished;
	 * IsCinematicRunning only counts values of 0 or more.
	 */
	public static short[]   s_cinematicsFrameTime;
	public static boolean   s_cinematicsPause;
	/**
	 * Cinematic index started by UpdateDialog when an in-game dialog of type 2 or 0 closes; -1 or
	 * less starts none.
	 */
	public static int       s_cinematicAfterDialog;
	/**
	 * Slots up to this count may be null after RemoveActor, so every loop over s_actors checks for
	 * null; freed slots are reused first by AddActor.
	 */
	public static int       s_actors_num;                                           // current actors number
	public static int       s_cine_actors_num;
	/**
	 * Number of entries in s_paintActors, rebuilt from zero by PaintActorList every frame.
	 */
	public static int       s_paint_actors_num;

	/**
	 * Layout of one 14-byte record in s_actorInfo: animation byte, frame byte, X short, Y short,
	 * state int, flags int, all little-endian (see WriteActorInfo and ReadActorInfo).
	 */
	public static final int ACTOR_INFO_ANIM         = 0;
	public static final int ACTOR_INFO_FRAME        = 1;
	public static final int ACTOR_INFO_X            = 2;
	public static final int ACTOR_INFO_Y            = 4;
	public static final int ACTOR_INFO_STATE        = 6;
	public static final int ACTOR_INFO_FLAG         = 10;
	public static final int ACTOR_INFO_CELL_LEN     = 14;

	public static cActor    s_l_assassin                   = null;
	public static cActor    s_arrow                        = null;
	/**
	 * Actor given by setCamCtrl. UpdateCamera reads its m_paramTime as the camera mode: 0 follows
	 * at a fixed offset, 1 keeps the view inside its _rect, 2 sets the offset per axis.
	 */
	public static cActor    s_cameraCtrlActor;

	/**
	 * Counts alchemical steps from 0; DrawAlchemicalInterface raises maximum health when it
	 * reaches 4 and then sets it back to 0.
	 */
	public static int       s_Alchemical_step;
	public static int       s_FoundCounter;

	/**
	 * Pixel X of the centre of the first open tile run in the player's row, written by
	 * CheckCameraPhysicalCenter.
	 */
	public static int       s_camXPhyCenter;

	/**
	 * Per cinematic and track, the byte offset of the next key frame inside that track's array.
	 */
	public static int[][]   s_currentFramePos;

	/**
	 * Camera target that UpdateCamera eases s_cameraX and s_cameraY toward through
	 * GetCamSmoothMove.
	 */
	public static int       s_camDestX;
	public static int       s_camDestY;
	/**
	 * On highway levels the player's Y minus the camera Y is kept between this and
	 * CAM_OFFSET_Y_MAX by clamping the player's vertical speed.
	 */
	public static int       CAM_OFFSET_Y_MIN               = 77;
	public static int       CAM_OFFSET_Y_MAX               = 326;
	public static final int LEVEL_SPEED_CAM_X_MAX           = 4;                    // camera speed X moving
	public static final int LEVEL_SPEED_CAM_Y_MAX           = 2;                    // camera speed Y moving
	/**
	 * ResetCamera uses the literal -10 for the same speed: the highway camera climbs 10 pixels per
	 * frame, since camera Y grows downward.
	 */
	public static final int LEVEL_SPEED_CAM_DEFAULT         = -10;

	public static int       s_camSpeed;                                             // speed of moving
	/**
	 * A non-zero value replaces s_camSpeed on the next UpdateCameraHighway call and is then
	 * cleared.
	 */
	public static int       s_camSpeedNew;
	/**
	 * Time at the start of a run() loop pass; the milliseconds after it are added to the level
	 * time statistic.
	 */
	public static long      s_frameTime;

	/**
	 * Bit flags for UpdateCamera: INIT snaps the camera to its target and resets limits, SPECIAL
	 * forces horizontal easing.
	 */
	public static int       UPDATE_CAMERA_NORMAL           = 1;
	public static int       UPDATE_CAMERA_INIT             = 2;
	public static int       UPDATE_CAMERA_SPECIAL          = 4;

	/**
	 * Logic group active on a highway level; 0 means no group has been arranged yet.
	 */
	public static int       s_levelLogicId;
	/**
	 * Camera Y saved by ArrangeLogicActor when a logic group is placed on screen.
	 */
	public static int       s_camSaveY;
	/**
	 * camActor._posX from the previous UpdateCamera; if it is unchanged the subject is still and
	 * the camera speed drops to 14.
	 */
	public static int       s_lastCamObjX;
	public static boolean   s_force_move_cam_x             = false;

	public static String    _currentStr;

	/**
	 * One of the DIALOG_TYPE values, chosen by StartDialog; UpdateDialog draws and ends the dialog
	 * according to it.
	 */
	public static int       s_dialogType;
	public static int       s_dialogStep;
	public static int       s_dialogStepMax;
	/**
	 * Created by initDialog at X 20; UpdateDialog sets its animation to show who speaks.
	 */
	private static cActor   s_dialogIcon;
	static final int        DIALOG_BG_BUFF_H                = 10;
	/**
	 * Translucent black; initDialog fills s_DialogBgBuff with this same value.
	 */
	static final int        DIALOG_BG_COLOR                 = 0xC0000000;

	public static final int MAPBUFF_TWIDTH                  = 21;
	/**
	 * The map buffers are 21 by 15 tiles of 24 pixels, 504 by 360, one tile wider and one tile
	 * taller than the 480 by 336 view, and are used as wrap-around rings.
	 */
	public static final int MAPBUFF_WIDTH                   = MAPBUFF_TWIDTH * 24;
	public static final int MAPBUFF_THEIGHT                 = 15;
	public static final int MAPBUFF_HEIGHT                  = MAPBUFF_THEIGHT * 24;
	public static int       s_cameraXOff, s_cameraYOff;
	/**
	 * Visible area as [left, top, right, bottom]; both camera updates rewrite it as 480 by 336
	 * from the camera position.
	 */
	public static int[]     s_cameraRect                    = new int[ 4 ];
	/**
	 * Forces DrawLayer_UpdateViewBuff to redraw the whole layer buffer once; PaintLevel also
	 * refreshes the far-map buffer while it is set.
	 */
	private static boolean  s_updateLayerAll;
	public static int       s_camSpeedDefault;                                      // speed of moving by default
	public static final int CAMERA_CTRL_TYPE_ASSASSIN_XY    = 0;
	public static final int CAMERA_CTRL_TYPE_LOCK_AERA      = 1;
	public static final int CAMERA_CTRL_TYPE_NOT_UPDATE_CAM = 2;
	public static final int CAMERA_CTRL_TYPE_CONFIRM_XY_FIRST = 3;
	public static final int CAMERA_CTRL_TYPE_LIMIT_LEFT     	= 10;
	public static final int CAMERA_CTRL_TYPE_LIMIT_RIGHT   		= 11;
	public static final int CAMERA_CTRL_TYPE_LIMIT_TOP     		= 12;
	public static final int CAMERA_CTRL_TYPE_LIMIT_BOTTOM   	= 13;
	/**
	 * Bitmask of tutorial messages already shown, saved in record byte 11; TestTutorial returns
	 * true while a bit is still clear.
	 */
	public static int       s_tutorial;
	public static final int TUT_SWORD_GUARD                 = 1 << 0;
	public static final int TUT_HEALTH_POTION               = 1 << 1;
	public static final int TUT_MEMORY_BLOCK                = 1 << 2;
	public static final int TUT_MEMORY_FULL                 = 1 << 3;

	/**
	 * While this bit is clear the main menu blinks a marker next to the IGP entry.
	 */
	public static final int TUT_IGP_NEW                     = 1 << 4;
	public static long      s_diffTime;




	public static final int SCROLL_AREA_Y                   = 22;

	static final int        CLIP_MENU_H                     = 110;
	static final int        CLIP_MENU_Y                     = 150;
	static final int        MM_OFFSET_Y                     = 40;

	public static boolean   s_superKeyPressed               = false;

	/**
	 * setGameState sets it for dialog, failure, alchemical, weapon and hint states;
	 * UpdateSuperHint clears it around one Paint call so the hint animates.
	 */
	public static boolean   s_pauseAnim                     = false;

	/*
	 * Key state
	 */
	static int              s_keyCurrent;
	/**
	 * Last non-zero pressed mask; with s_keyPrevFrame it lets IsKeyDoublePressed spot the same
	 * keys pressed again within 10 frames.
	 */
	static int              s_keyPrev;
	static int              s_keyPrevFrame;
	/**
	 * Keys pressed this frame, copied from s_keyPressedRT by UpdateKey at the end of each paint(),
	 * so a press is visible for exactly one frame.
	 */
	static int              s_keyPressed;
	/**
	 * Accumulates presses from the key and pointer callbacks between frames; UpdateKey moves it
	 * into s_keyPressed and clears it.
	 */
	static int              s_keyPressedRT;
	/**
	 * Copy of the last non-zero s_keyPressed kept by StoreAnyKeyPressed until
	 * ClearKeyPressedInStore or ClearKey.
	 */
	static int              s_keyPressedInStore;
	static int              s_keyReleased;
	static int              s_keyReleasedRT;
	/**
	 * Bits of keys currently down as of the last UpdateKey; pointerReleased clears it completely.
	 */
	static int              s_keyHold;
	/**
	 * Frames the same hold mask has lasted: -1 after a change, then 0 on the first frame held.
	 */
	static int              s_keyHoldFrame;
	/**
	 * Touch rectangle id of the last touch; pointerReleased and keyReleased turn it into release
	 * bits through GetTouchDeviceKey.
	 */
	public static int       lastKeyPressed;
	/**
	 * Frames left before showNotify's deferred sound resume; run() plays s_interruptedSoundId when
	 * it reaches 0.
	 */
	private static int      s_interruptedNum;

	/**
	 * Touch ids of the pad zones registered by plotDynamicGrid, laid out like a phone keypad.
	 */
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
	/**
	 * Ids of the weapon picker boxes registered by DrawWeaponInterface; GetTouchDeviceKey maps 50
	 * to 54 to key bit 32 and 55 to key bit 1.
	 */
	static final int        WEAPON_LEFT_ID                  = 51;
	static final int        WEAPON_RIGHT_ID                 = 52;
	static final int        WEAPON_DOWN_ID                  = 53;
	static final int        WEAPON_CONFIRM_ID               = 54;
	static final int        WEAPON_RETURN_ID                = 55;
	/**
	 * Soft key rectangle ids: 99 left, 100 right; operateSoftKeyByTouch turns them into key codes
	 * 82 and 4.
	 */
	static final int        TOUCH_LSK_ID                    = 99;
	static final int        TOUCH_RSK_ID                    = 100;
	static final int        TOUCH_PAD_X                     = 0;
	static final int        TOUCH_PAD_Y                     = 150;
	static final int        TOUCH_PAD_WIDTH                 = 170;
	static final int        TOUCH_PAD_HEIGHT                = 170;
	static final int        TOUCH_ACTION_BOTON_X            = 402;
	static final int        TOUCH_ACTION_BOTON_Y            = 242;
	static final int        TOUCH_ACTION_BOTON_W            = 78;
	static final int        TOUCH_ACTION_BOTON_H            = 78;
	/**
	 * Cleared by pointerDragged unless the player is in animation 89 outside a cinematic; set
	 * again on release.
	 */
	static boolean          canDash;
	public static boolean   softKeyPressedByTouch           = false;
	public static boolean   jarInAttackingRange;
	/**
	 * Screen position of the last press; AttackEnemyByTouch adds the camera offset to test it
	 * against actor rectangles.
	 */
	static int              touchedX;
	static int              touchedY;
	static int              firstX;
	static int              firstY;
	static int              reachX;
	static int              lastID;
	/**
	 * Counts UpdateRectangle calls; CalculateGrid drops all touch rectangles once it reaches 200
	 * so they are rebuilt from scratch.
	 */
	static int              updateRectCounter;
	/**
	 * Soft key id selected this frame, taken once per paint() from GetSelectedSKRectangleID; -1
	 * when none.
	 */
	public static int       selRectSKID;
	public static final int selectBoxW                      = 100;
	public static final int selectBoxH                      = 60;
	/**
	 * True once the current state has registered its soft key rectangles; paint() clears it on a
	 * state change or when a confirm box opens.
	 */
	public static boolean   skRectRegistered                = false;
	private static boolean  drawnRSK                        = false;
	private static boolean  drawnLSK                        = false;
	/**
	 * Rectangle id under the pointer while pressed in language selection, used to darken that
	 * button; reset to -1 on release.
	 */
	public static int       pressedRect                     = -1;
	/**
	 * Sound prompt button last touched: 0 none, 1 left, 2 right.
	 */
	private static int      soundButtonSelected             = 0;

	/**
	 * Level size in pixels (tiles times 24), used to clamp the camera and cinematic targets.
	 */
	private static int      s_mapWidth, s_mapHeight;

	public static final int CAMERA_XOFF_LIMIT       = 218;
	public static final int CAMERA_YOFF_LIMIT       = 146;

	/**
	 * Custom cinematic command ids 100 to 104; m_CustomCommandNumBytesParams holds their parameter
	 * sizes at id minus 100.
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
	/**
	 * Extra camera bounds applied in UpdateCamera; each one takes effect only when greater than 0.
	 */
	public static int       s_cameraLimitLeft;
	public static int       s_cameraLimitRight;
	public static int       s_cameraLimitTop;
	public static int       s_cameraLimitBottom;
	public static int       s_cameraFixedX;
	public static int       s_cameraFixedY;

	/**
	 * Frames of shaking left and, by sign at start, the axis; see ShakeCamera and the end of
	 * UpdateCamera.
	 */
	static int              s_ShakeIntensity;
	static boolean          s_bShakeVertically;

	/**
	 * -99 marks a destroyed entity in s_actorRemoved; -98 is the m_entityIndex AddActor gives to
	 * actors that have no entity record.
	 */
	public static final int IS_REMOVED_ACTOR        = -99;
	public static final int IS_TEMP_ACTOR           = -98;


	/**
	 * StartDialog keeps a single string for types 0, 4, 5 and 7 and a list of steps for types 1,
	 * 2, 3 and 6.
	 */
	public static final int DIALOG_TYPE_GETITEM     = 0;
	public static final int DIALOG_TYPE_DIALOG_MENU = 1;
	public static final int DIALOG_TYPE_DIALOG_INGAME = 2;
	public static final int DIALOG_TYPE_DIALOG_ENDLEVEL = 3;
	public static final int DIALOG_TYPE_GETITEM_BIG = 4;
	public static final int DIALOG_TYPE_GETITEM_AND_ENDLEVEL = 5;
	public static final int DIALOG_TYPE_DIALOG_ENDGAME = 6;
	public static final int DIALOG_TYPE_GETITEM_AND_ENDGAME = 7;
	/**
	 * Size of s_dialogStr and s_dialogHost, so a multi-step dialog can hold at most 15 strings.
	 */
	static final int        MAX_DIALOG          = 15;
	/**
	 * Size of the parameter buffer used when parsing entity records; a record with more than 20
	 * parameters would not fit.
	 */
	private static final int MAX_PARAMS         = 20;

	/**
	 * High score page 0 to 2, one page per difficulty.
	 */
	private static int      s_hiscore_index         = 0;

	public static boolean   enemyIsClicked;

	public static int       skOldState;
	static boolean          registerConf            = false;

	public static final int KEY_HOLD_MIN            = 2;
	public static final int LINE_HEIGHT             = 14;
	public static final int lineGap                 = 20;
	static final int        extended                = 8;

	public static cActor    s_weapon_actor          = null;

	/**
	 * Highway levels repeat map segments 20 tiles (480 pixels) high; the cycle view variables
	 * track which segment is drawn.
	 */
	public static final int CYCLEVIEW_THEIGHT       = 20;
	public static final int CYCLEVIEW_HEIGHT        = 480;
	public static int       s_drawCycleViewOffset;
	public static final int LAYER_CYCLEVIEW_THEIGHT = 20;
	public static final int LAYER_CYCLEVIEW_HEIGHT  = 480;
	public static int       s_drawLayerCycleViewOffset;

	/**
	 * GetTouchDeviceKey maps the hint ids 1102 to 1108 to the same key bits as touch ids 2 to 8.
	 */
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
	/**
	 * Frames the hint stays up; DrawHint counts it down and drops the text at 0, while a negative
	 * value keeps it up.
	 */
	public static int       s_HintTick;


	/**
	 * Height of the black bars currently drawn; DrawBlackEdge moves it toward s_drawBlackEdge by
	 * 20 pixels per frame.
	 */
	public static int       s_drawBlackEdgeCur;

	static int              _distort_amplitude;
	static int              _distort_offset;
	static final int        DISTORT_AMPLITUDE_MAX           = 60;
	private static final int DISTORT_FRAME                  = 60;
	static final int        DISTORT_IN_OUT_TIME             = 32;
	static final int        DISTORT_LENGTH                  = 32;
	static final int        DISTORT_SPEED                   = 8;

	public static final int LVL_LION_ON                     = 1;
	public static final int LVL_PRESS_BUTTON                = 2;
	public static final int LVL_GEAR_SWITCH                 = 4;
	public static final int LVL_DASH_JUMP                   = 8;
	public static final int LVL_ROPE_SHOOT                  = 16;

	static final int        STAGE_NUM                       = 8;

	/**
	 * Indexes into s_statistic: kills, restarts, play time in milliseconds, damage taken, highway
	 * bonus.
	 */
	public static final int STATISTIC_FRAG                  = 0;
	public static final int STATISTIC_RESTART               = 1;
	public static final int STATISTIC_TIME                  = 2;
	public static final int STATISTIC_DAMAGED               = 3;
	public static final int STATISTIC_HORSE_BONUS           = 4;
	public static final int STATISTIC_MAX                   = 5;
	private static final int STATISTIC_FRAME                = 10;

	/**
	 * Capacity of s_stack_phy_changed in ints; ChangePhy pushes two ints per change and does not
	 * check this limit.
	 */
	static final int        PHY_STACK_LEN                   = 500;
	/**
	 * Holds 250 pairs of old tile value and map offset, popped by UndoPhy. Index -1 means empty.
	 */
	static int[]            s_stack_phy_changed             = new int[ PHY_STACK_LEN ];
	/**
	 * Index of the top int on the physics undo stack; LoadMap resets it to -1.
	 */
	static int              s_stack_phy_index               = -1;

	/**
	 * Row numbers of s_menus, also used as s_menuIndex values.
	 */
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
	 * Language ids; mllang index is the id minus ID_ENGLISH, and the id selects the string pack in
	 * LoadStrings.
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
	 * Offsets into the 512-byte s_recordData saved as record 1 of the store; shorts are
	 * little-endian through Mem_SetShort and Mem_GetShort.
	 */
	static final int        RECORD_SIZE                     = 512;
	static final int        RECORD_PLAYER_NAME              = 0;
	static final int        RECORD_SOUND                    = 6;
	static final int        RECORD_SOUND_VOL                = 7;
	static final int        RECORD_LANGUAGE                 = 8;
	static final int        RECORD_DIFFICULTY               = 9;
	static final int        RECORD_SCORE                    = 10;
	static final int        RECORD_SCORE_SIZE               = 4;
	static final int        RECORD_TUTORIAL                 = 11;
	static final int        RECORD_LEVEL                    = 15;
	static final int        RECORD_RECORDPOINT              = 16;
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
	static final int        RECORD_HISCORE                  = 47;
	static final int        RECORD_HISCORE_SIZE             = 26;
	static final int        PLAYERNAME_LEN                  = 6;
	static final int        PLAYERNAME_SIZE                 = 6;

	/**
	 * Loading step numbers as handled by CreateLevel; UpdateLoad runs one per frame.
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
	static final int        LOADING_STEP_SPRITE_START       = 9;
	static final int        LOADING_STEP_SPRITE             = 10;
	static final int        LOADING_STEP_SPRITE_END         = 46;
	static final int        LOADING_STEP_CACHE1             = 47;
	static final int        LOADING_STEP_CACHE2             = 48;
	static final int        LOADING_STEP_CACHE3             = 49;
	static final int        LOADING_STEP_ENTITY             = 50;
	/**
	 * Geometry and colours of the bar drawn by DrawLoadingBar, which repeats them as literals.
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


	static cSprite    s_sprFontBig;
	/**
	 * Bytes consumed from the current pack stream; pack_seek compares it with the wanted offset to
	 * skip forward or reopen.
	 */
	private static int   s_pack_curOffset;

	/**
	 * Far-background tile ids (F), back tile ids (B), physics values (P) and their flip maps; 0xFF
	 * in a tile map means no tile, and each flip byte packs 2 bits for 4 tiles.
	 */
	private static byte[] s_mapDataF;
	private static byte[] s_mapDataB;
	private static byte[] s_mapDataL;
	private static byte[] s_mapDataP;
	private static byte[] s_mapFlipF;
	private static byte[] s_mapFlipB;
	private static byte[] s_mapFlipL;

	/**
	 * Start offsets of the entries of the current sub-pack, one more than the entry count so an
	 * entry's size is the next offset minus its own.
	 */
	private static int[]  s_pack_offset;
	private static short     s_pack_nbData;
	private static String s_pack_filename;
	private static InputStream     s_pack_is;

	private static byte[]    s_pack_skipBuffer;
	/**
	 * First entry id of each sub-pack, read from the pack header; pack_positionAtData searches it
	 * to find the file holding an entry.
	 */
	private static short[]   s_pack_subPack_fat;
	private static int       s_pack_subPack_curSubPack;

	private static String    s_pack_subPack_filename;

	private static short     s_pack_subPack_nbOf;
	private static javax_microedition_lcdui_Image s_ImgLogo;
	private static cSprite s_sprTilesetL;
	/**
	 * Size in tiles of the map last read by ReadTileMap; after LoadMap it is the back/physics
	 * map's size.
	 */
	private static int    s_mapTWidth;

	private static int    s_mapTHeight;
	/**
	 * Tile range that DrawMap_UpdateViewBuff last drew into the far-map buffer.
	 */
	private static int    s_mapBuffTX0;
	private static int    s_mapBuffTX1;
	private static int    s_mapBuffTY0;
	private static int    s_mapBuffTY1;
	/**
	 * For highway levels, the layer buffer cell to map index used there, read back through
	 * s_mapBuffIndex by GetTilesetP.
	 */
	private static int[][] s_layerBuffIndex;
	private static int s_layerFTWidth;
	private static int s_layerFTHeight;
	/**
	 * Tile range that DrawLayer_UpdateViewBuff last drew into the layer buffer.
	 */
	private static int s_LayerBuffTX0;
	private static int s_LayerBuffTX1;
	private static int s_LayerBuffTY0;
	private static int s_LayerBuffTY1;
	private static javax_microedition_lcdui_Graphics s_gLayerBuff;
	private static javax_microedition_lcdui_Image s_imgBgBuff;
	/**
	 * Offscreen 480 by 320 background built once in UpdateGameInit from sprite 32 and drawn behind
	 * most menus.
	 */
	private static javax_microedition_lcdui_Graphics mapGCache;
	private static javax_microedition_lcdui_Image mapImageCache;
	public static javax_microedition_lcdui_Graphics _gBgBuffer;
	public static javax_microedition_lcdui_Image _imgBgBuffer;

	public static javax_microedition_lcdui_Image			touchPad;
	public static javax_microedition_lcdui_Image			touchButton;
	public static javax_microedition_lcdui_Image			touchButton_press;
	public static javax_microedition_lcdui_Image			mc_rect;


	private static javax_microedition_media_Player s_sound;
	/**
	 * Id of the sound the current player was created for; -1 after StopSound.
	 */
	private static int s_curSoundId;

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
    static int HINT_RECT_HEIGHT = 28;
    static int HINT_RECT_WIDTH = 28;
    /**
     * Position codes for UpdateRectangle: POS_AT_END and POS_AT_END1 place a new rectangle at the
     * end of the list, any other value at the front.
     */
    static int POS_ANY = 12345;
    static int POS_AT_END = 11;
    static int POS_AT_END1 = 12;
    static int PRESS_ANY_KEY_ID = 0;
    static int SCROLL_MAX_Y = 65;
    static int touchScroll = 0;
    /**
     * Touch ids of the main menu scroll arrows, assigned by DrawMenu after the item ids; -1 while
     * the arrow is hidden.
     */
    static int MM_ARROW_UP_ID = -1;
    static int MM_ARROW_DOWN_ID = -1;
    /**
     * Level type per level: 3 marks the highway levels (3, 7, 11), 1 draws far tiles under each
     * back tile, 0 and 2 only differ in the far-map offset in PaintLevel.
     */
    static final int[] LEVEL_TYPE = {0, 0, 0, 3, 1, 1, 1, 3, 2, 2, 2, 3, 2};
    /**
     * Four entries per level: first and last string of the opening dialog, then of the closing
     * dialog; -1 as a first id means no dialog, since StartDialog returns false.
     */
    static final int[] LEVEL_DIALOG = {0, 3, 4, 5, 6, 8, 9, 14, -1, -1, -1, -1, 15, 20, -1, -1, 21, 22, 23, 26, 27, 28,
            29, 32, -1, -1, 35, 37, -1, -1, -1, -1, 38, 43, -1, -1, 44, 46, 47, 47, 48, 48, 49, 52, -1, -1, -1, -1, -1,
            -1, -1, -1};
    /**
     * Columns (X, width) and rows (Y, height) of the 3 by 3 touch pad grid used by plotDynamicGrid
     * and paintTouchPad.
     */
    static final int[] TOUCH_PAD_ZONE_X = {0, 60, 110};
    static final int[] TOUCH_PAD_ZONE_Y = {150, 210, 260};
    static final int[] TOUCH_PAD_ZONE_W = {60, 50, 60};
    static final int[] TOUCH_PAD_ZONE_H = {60, 50, 60};
    /**
     * Touch id held down on the pad, kept while the pointer is pressed so paintTouchPad can show
     * the pressed arrow.
     */
    static int controlPress = -1;
    /**
     * Set while a cinematic shows the skip soft key; when the cinematic ends PaintLevel clears it
     * and forces soft key re-registration.
     */
    private static boolean needsToUpdateSKRects = false;
    static int radius = 16;
    public static int[] s_statistic = new int[STATISTIC_MAX];
    /**
     * Per difficulty: base score (also the boss bonus), points per kill and per alchemical step,
     * and time bonuses under 3, 5 and 10 minutes.
     */
    private static final int[] SCROE_INIT = {200, 300, 500};
    private static final int[] SCROE2_FRAG = {50, 100, 150};
    private static final int[] SCROE_TIME1 = {150, 200, 300};
    private static final int[] SCROE_TIME2 = {100, 150, 200};
    private static final int[] SCROE_TIME3 = {50, 100, 150};
    /**
     * Weapon unlocked by each completed level; CalculateLevelWeapon unlocks entries 0 to level
     * minus 1.
     */
    static final int[] ASSASSIN_WEAPON = {0, 0, 2, 0, 0, 0, 0, 4, 1, 0, 0, 0, 0, 0, 0};
    private static cActor[] s_menuItem = new cActor[2];
    private static cActor[] s_menuArrow = new cActor[2];
    public static int s_difficulty = 0;
    /**
     * Row of s_menus currently shown; the ids in a row are both string ids and the action codes of
     * UpdateMenuInput.
     */
    private static int s_menuIndex = 0;
    /**
     * Seven menu rows of string ids; id 48 is the IGP entry and is skipped when the IGP wrapper
     * reports it unavailable.
     */
    private static int[][] s_menus = {{0, 48, 26, 6, 7, 8, 9}, {14, 15, 26, 8, 1}, {13}, {0, 48, 26, 6, 7, 8, 9},
            {52, 53, 54}, {2, 4}, {2, 3, 4}};
    private static int[] s_stack_state = new int[STACK_MAX_SIZE];
    private static int[] s_stack_menu = new int[STACK_MAX_SIZE];
    private static int[] s_stack_menu_pos = new int[STACK_MAX_SIZE];
    private static int s_stackPos = -1;
    /**
     * Menu cursor saved before entering help or high scores and restored on leaving.
     */
    public static int p_menuPos = 0;
    /**
     * Maximum health 60, 80 or 100; the interface animation and the health bar scale depend on it.
     */
    public static byte s_max_hp = 60;
    public static byte s_hp_len = 60;
    /**
     * Health values at the start of the current level, used when it is restarted without a
     * checkpoint and saved when it ends.
     */
    public static byte s_max_hp_start_level = 60;
    public static byte s_hp_len_start_level = 60;
    public static boolean BWANIM = false;
    public static boolean weaponSelected = false;
    /**
     * Temperature that fills the snow bar; raised to 350 by the temperature upgrade animation.
     */
    static int s_temperature_max = 280;
    /**
     * Two sprite ids per level in pack /23, back tileset then front tileset; s_levelPalette gives
     * the palette for each of them.
     */
    static byte[] s_levelData = {0, 4, 0, 4, 0, 4, 3, 7, 1, 5, 1, 5, 1, 5, 3, 7, 2, 6, 2, 6, 2, 6, 3, 7, 2, 6};
    static byte[] s_levelPalette = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0};
    public static int s_drawCycleViewNext = -1;
    public static int s_drawCycleView = -1;
    public static int s_drawCycleViewPrev = -1;
    public static int s_drawCycleViewTileY = -1;
    public static int gtx0 = 0;
    public static int gty0 = 0;
    public static int s_drawLayerCycleViewNext = -1;
    public static int s_drawLayerCycleView = -1;
    public static int s_drawLayerCycleViewPrev = -1;
    public static int s_drawLayerCycleViewTileY = -1;
    /**
     * Capacity of s_actors, s_paintActors and the free list; s_actorInfo holds one 14-byte record
     * per slot.
     */
    public static int MAX_ACTORS = 300;
    public static cActor[] s_actors = new cActor[cGame.MAX_ACTORS];
    public static cActor[] s_paintActors = new cActor[cGame.MAX_ACTORS];
    public static int[] s_free_actors_index = new int[cGame.MAX_ACTORS];
    public static int s_free_actors_num = 0;
    public static int MAX_CINE_ACTORS = 10;
    public static cActor[] s_cineActors = new cActor[cGame.MAX_CINE_ACTORS];
    public static byte[] s_actorInfo = new byte[cGame.MAX_ACTORS * 14];
    public static byte[] s_actorRemoved = new byte[cGame.MAX_ACTORS];
    /**
     * Resource pack of each level, holding entities, cinematics and the physics and back maps.
     */
    private static String[] s_levelPack = {"/3", "/4", "/5", "/6", "/7", "/8", "/9", "/10", "/11", "/12", "/13", "/14",
            "/15"};
    /**
     * Marks which of the 36 sprites the level's entities use; set by FlagLevelUseSpr, read by
     * loading steps 10 to 45.
     */
    private static int[] SpriteUsedFlag = new int[36];
    /**
     * Pack holding each level's far-background map; several levels share one.
     */
    private static final String[] LEVEL_F_MAP = {"/3", "/3", "/3", "/6", "/7", "/8", "/9", "/10", "/11", "/11", "/11",
            "/14", "/11"};
    /**
     * String tables by pack id: 0 and 1 are global, level plus 2 holds each level's strings.
     */
    private static String[][] s_gameString = new String[15][];
    /**
     * Language id 91 to 97 used to choose the string pack; saved in record byte 8.
     */
    private static int currentLanguage = -1;
    /**
     * True once the current state has registered its touch rectangles; paint() clears it on a
     * state change.
     */
    public static boolean registeredOnce = false;
    public static boolean myStateChange = false;
    public static boolean ingameMenuDrawn = false;
    static final int[] m_CustomCommandNumBytesParams = {6, 2, 2, 0, 2};
    static byte[] s_recordData = new byte[512];
    public static boolean ptrFrmKeyPress = false;
    /**
     * Index of the next expected key in CHEAT_CHECK.
     */
    static int s_keyCheat = 0;
    static final int[] CHEAT_CHECK = {2, 1, 1, 32};
    public static boolean KeyPressedByTouch = false;
    /**
     * First level of each of the three map regions, with 13 as the end bound of the last region.
     */
    public static final int[] SMALL_MAP_LEVEL = {0, 4, 8, 13};
    /**
     * Line break positions from InitText: line k spans from entry k plus 1 up to entry k plus 1's
     * value.
     */
    public static int[] _multiLineTextIndex = new int[400];
    public static boolean s_soundOn = true;
    private static int s_interruptedSoundId = -1;
    private static InputStream s_sound_load = null;
    private static javax_microedition_media_Player[] aplayer = new javax_microedition_media_Player[22];
    public static String[] s_dialogStr = new String[MAX_DIALOG];
    public static int[] s_dialogHost = new int[MAX_DIALOG];
    /**
     * 480 by 10 pixels of translucent black; DrawDialogBg stamps it in 10-row strips.
     */
    private static int[] s_DialogBgBuff = new int[4800];
    /**
     * Animation id of the pending super hint, or -1 when none.
     */
    public static int s_superKeyPending = -1;
    static Vector rectVector = new Vector<>(10);
    static Vector softKeyVector = new Vector<>(2);
    static boolean sixPressed = false;
    static boolean fourPressed = false;
    /**
     * Rectangle hit by the last press or release; taken once per frame by GetSelectedRectangleID.
     */
    static SensibleRectangle selectedRect = null;
    static SensibleRectangle selectedSKRect = null;
    static long pressBeginTime = 0L;
    static boolean isRSKTouched = false;
    static boolean isLSKTouched = false;
    static boolean dialogSkip = false;
    static boolean canDrag = true;
    static boolean isDragging = false;
    static long dragBeginTime = 0L;
    static SensibleRectangle lastDragRect = null;
    /**
     * Menu Y used for the last registration; a scroll changes it and DrawMenu re-registers.
     */
    static int lastY = -1;
    static boolean isDrag = false;
    public static boolean frmptrDrag = false;
    /**
     * Point of the last release, read by MenuNavigate and UpdateDialog; setGameState sets both to
     * -1.
     */
    public static int releasedX = 0;
    public static int releasedY = 0;

    /**
     * Seeds the random generator and loads the touch pad images; a failed image load is printed
     * and the image stays null.
     */
    cGame() {
        s_pause = false;
        s_rand = new Random(System.currentTimeMillis());
        s_gameState = PREGAME;
        s_gameStatePrev = -1;
        s_frameCounter = 0;
        try {
            touchPad = javax_microedition_lcdui_Image.createImage("/cDpad.png");
            touchButton = javax_microedition_lcdui_Image.createImage("/cButton.png");
            touchButton_press = javax_microedition_lcdui_Image.createImage("/cButton_Press.png");
        } catch (Exception e) {
            System.out.println(e.toString());
        }
    }

    /**
     * Reuses the most recently freed slot first, otherwise appends. With no free slot and
     * MAX_ACTORS reached, the actor is not stored at all.
     */
    public static void AddActor(cActor actor) {
        actor.m_entityIndex = -98;
        if (s_free_actors_num > 0) {
            s_actors[s_free_actors_index[--s_free_actors_num]] = actor;
        } else if (s_actors_num < MAX_ACTORS) {
            s_actors[s_actors_num++] = actor;
        }
    }

    /**
     * Drops the actor when all MAX_CINE_ACTORS slots are taken.
     */
    public static void AddCineActor(cActor actor) {
        if (s_cine_actors_num < MAX_CINE_ACTORS) {
            s_cineActors[s_cine_actors_num++] = actor;
        }
    }

    public static void AddStatistic(int index) {
        s_statistic[index]++;
    }

    /**
     * Places a highway logic group just outside the view. Types 26, 30 and 31 with paramY 2 shift
     * so the topmost lands at camera Y + 403, below the view; actors with paramY -2 shift so the
     * lowest lands at camera Y. Example: camera Y 1000, topmost Y 200: an actor at 200 moves to
     * 1403.
     */
    private static void ArrangeLogicActor(int logicId) {
        s_levelLogicId = logicId;
        int minTopY = Integer.MAX_VALUE;
        int maxBottomY = 0;
        // First pass: minimum Y of the below-view group and maximum Y of the paramY -2 group.
        for (int index = 0; index < s_actors_num; index++) {
            if (s_actors[index] != null && s_actors[index].m_logicId == s_levelLogicId) {
                if (s_actors[index].m_actorType != 26 && s_actors[index].m_actorType != 30 && s_actors[index].m_actorType != 31
                        || s_actors[index].m_paramY != 2) {
                    if (s_actors[index].m_paramY == -2 && maxBottomY < s_actors[index].m_pY) {
                        maxBottomY = s_actors[index].m_pY;
                    }
                } else if (minTopY > s_actors[index].m_pY) {
                    minTopY = s_actors[index].m_pY;
                }
            }
        }
        for (int index = 0; index < s_actors_num; index++) {
            if (s_actors[index] != null && s_actors[index].m_logicId == s_levelLogicId) {
                // Each member overwrites the next cycle segment, so the last group member in
                // s_actors decides which segment follows.
                s_drawCycleViewNext = s_actors[index].m_GoodsType;
                if (s_actors[index].m_actorType == 26 || s_actors[index].m_actorType == 30 || s_actors[index].m_actorType == 31) {
                    if (s_actors[index].m_paramY == 2) {
                        s_actors[index].m_pY += s_cameraY - minTopY + 336 + 67;
                    } else if (s_actors[index].m_paramY == -2) {
                        s_actors[index].m_pY += s_cameraY - maxBottomY;
                    }
                }
                s_actors[index].OnScreenTest();
            }
        }
        // Remembers the camera Y at which the group was placed.
        SaveCameraHighway();
    }

    /**
     * Same placement for a single actor: paramY 2 puts it at camera Y + 547 (480 + 67), paramY -2
     * exactly at camera Y.
     */
    private static void ArrangeLogicEnemy(cActor actor) {
        if (actor.m_paramY == 2) {
            actor.m_pY += s_cameraY - actor.m_pY + 480 + 67;
        } else if (actor.m_paramY == -2) {
            actor.m_pY += s_cameraY - actor.m_pY;
        }
        actor.OnScreenTest();
    }

    /**
     * Keeps the touch pad zones, attack button and weapon icon registered while playing;
     * UpdateRectangle replaces existing rectangles by id, so calling it every frame does not grow
     * the list.
     */
    public static void CalculateGrid(int x, int y) {
        if (s_gameState == LEVEL || s_gameState == DIALOG || s_gameState == SUPERHINT) {
            if (updateRectCounter >= 200) {
                ClearRegisteredTouchScreenRectangles();
                updateRectCounter = 0;
            }
            plotDynamicGrid(x, y, 0, 0);
            plotDynamicGrid(x, y, 0, 1);
            plotDynamicGrid(x, y, 0, 2);
            plotDynamicGrid(x, y, 1, 0);
            plotDynamicGrid(x, y, 1, 1);
            plotDynamicGrid(x, y, 1, 2);
            plotDynamicGrid(x, y, 2, 0);
            plotDynamicGrid(x, y, 2, 1);
            plotDynamicGrid(x, y, 2, 2);
            s_g.setColor(5100522);
            UpdateRectangle(0, WEAPON_ICON_BOX_Y, WEAPON_ICON_BOX_WIDTH, WEAPON_ICON_BOX_HEIGHT, POS_AT_END1, 11);
        }
    }

    /**
     * Rebuilds the weapons a player has when starting level weaponCount: level 3 unlocks
     * ASSASSIN_WEAPON[2], [1], [0] (2, 0, 0) plus 16, since the level is above 2.
     */
    private static void CalculateLevelWeapon(int weaponCount) {
        cActor.s_assUnlockAbility = 0;
        // Ability 1 is unlocked from the second level on.
        if (weaponCount > 0) {
            cActor.unlockAbility(1);
        }
        cActor.s_assWeapon = 0;
        cActor.s_assUnlockWeapon = 0;
        // unlock the weapons of all previous levels, last one first
        for (int index = weaponCount - 1; index >= 0; index--) {
            cActor.unlockWeapon(ASSASSIN_WEAPON[index]);
        }
        if (s_level > 2) {
            cActor.unlockWeapon(16);
        }
        if (s_level > 8) {
            cActor.unlockWeapon(32);
        }
    }

    // Changes a physics tile and pushes its old value and position on the undo stack.
    static void ChangePhy(int tileX, int tileY, int value) {
        // Row-major tile offset; only the upper bound is checked.
        int offset = s_mapTWidth * tileY + tileX;
        if (offset < s_mapDataP.length) {
            // Pushes the old value first and the offset second, so UndoPhy pops the offset and
            // then the value.
            s_stack_phy_changed[++s_stack_phy_index] = s_mapDataP[offset];
            s_stack_phy_changed[++s_stack_phy_index] = offset;
            s_mapDataP[offset] = (byte) value;
        }
    }

    /**
     * Advances through CHEAT_CHECK one matching press at a time; any other key restarts the
     * sequence. The full sequence plays sound 8, clears keys and returns true for one call.
     */
    private static boolean CheatKeyPressed() {
        if (IsKeyPressed(CHEAT_CHECK[s_keyCheat])) {
            s_keyCheat++;
            if (s_keyCheat == CHEAT_CHECK.length) {
                s_keyCheat = 0;
                PlaySound(8);
                ClearKey();
                return true;
            }
        } else if (IsAnyKeyPressed()) {
            s_keyCheat = 0;
        }
        return false;
    }

    /**
     * Finds the first run of open tiles (physics below 10) in the player's row across the view and
     * stores its centre. sum starts at twice the first tile, adds 2 per blocked tile before the
     * run and 1 per open tile, so sum * 12 is the run's centre. Example from tile 0: blocked,
     * blocked, open, open, blocked gives 6, or 72 pixels, the middle of tiles 2 and 3.
     */
    public static void CheckCameraPhysicalCenter(cActor actor) {
        int tileX = s_cameraX / 24;
        int lastTileX = (s_cameraX + 480) / 24;
        int tileY = (actor.m_pY - 67) / 24;
        int sum = tileX << 1;
        boolean foundLow = false;
        for (; tileX <= lastTileX; tileX++) {
            if (GetTilesetP(tileX, tileY) < 10) {
                foundLow = true;
                sum++;
            } else {
                if (foundLow) {
                    break;
                }
                sum += 2;
            }
        }
        s_camXPhyCenter = sum * 24 / 2;
    }

    /**
     * Only the two-argument form, command 35 or 38, acts. Events 0 to 2 set the black bar height
     * to 160, 35 or 0. Event 3 starts the level's closing dialog, or goes to LEVELEND when there
     * is none.
     */
    static void CinematicEvent(int eventId, int param1, int param2, int phase) {
        if (phase == 2) {
            switch (eventId) {
                case 0:
                    s_drawBlackEdge = 160;
                    break;
                case 1:
                    s_drawBlackEdge = 35;
                    break;
                case 2:
                    s_drawBlackEdge = 0;
                    break;
                case 3:
                    if (StartDialog(3, 1, LEVEL_DIALOG[s_level * 4 + 2], LEVEL_DIALOG[s_level * 4 + 3])) {
                        setGameState(DIALOG);
                    } else {
                        setGameState(LEVELEND);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Clears every key mask and the touch marker so no press from before this call is seen.
     */
    public static void ClearKey() {
        s_keyCurrent = 0;
        s_keyHold = 0;
        s_keyPressed = 0;
        s_keyReleased = 0;
        s_keyPressedRT = 0;
        s_keyReleasedRT = 0;
        s_keyPressedInStore = 0;
        KeyPressedByTouch = false;
    }

    public static void ClearKeyPressedInStore() {
        s_keyPressedInStore = 0;
    }

    public static void ClearRegisteredSoftKeyRectangles() {
        softKeyVector.removeAllElements();
    }

    public static void ClearRegisteredTouchScreenRectangles() {
        rectVector.removeAllElements();
    }

    /**
     * Works in degrees. Example: 90 maps to table index 90 * 256 / 360 = 64, and -90 first becomes
     * 270, index 192.
     */
    public static int Cos(int angle) {
        while (angle < 0) {
            angle += 360;
        }
        // the table holds 256 steps for a full turn
        return s_cos[angle % 360 * 256 / 360];
    }

    private static void CreateAlchemicalActor() {
        s_Alchemical_actor = new cActor();
        s_Alchemical_actor._sprite = GetSprite(18);
    }

    // Each entity record is a parameter count followed by that many little-endian shorts.
    private static void CreateEntities(boolean restore) {
        // Parses s_entities into actors. Without restore, each entity's state is written to
        // s_actorInfo and the removal marks are cleared. With restore, the saved state is read
        // back and entities whose record starts with -99 are skipped.
        short[] params = new short[MAX_PARAMS];
        cActor.ClearStatic();
        if (!restore) {
            for (int index = 0; index < MAX_ACTORS; index++) {
                s_actorRemoved[index] = 0;
            }
        }
        int entityIndex = 0;
        int offset = 0;
        while (offset < s_entities.length) {
            int paramCount = s_entities[offset++];
            for (int param = 0; param < paramCount; param++) {
                // Low byte masked, high byte used signed, giving a signed 16-bit parameter.
                params[param] = (short) ((s_entities[offset] & 0xff) + (s_entities[offset + 1] << 8));
                offset += 2;
            }
            cActor actor = new cActor(params);
            // Types 0 and 25 get no entity record; the first of them becomes s_assassin.
            if (actor.m_actorType != 0 && actor.m_actorType != 25) {
                actor.m_entityIndex = entityIndex;
                entityIndex++;
                if (!restore) {
                    WriteActorInfo(actor, entityIndex - 1);
                } else {
                    if (s_actorInfo[(entityIndex - 1) * 14] == -99) {
                        continue;
                    }
                    ReadActorInfo(actor, entityIndex - 1);
                }
            }
            actor.PostConstruct(params);
            if (actor.m_actorType != 0 && actor.m_actorType != 25) {
                AddActor(actor);
                // After RemoveEntities the free list is empty, so AddActor appended this actor at
                // s_actors_num - 1.
                s_actors[s_actors_num - 1].m_entityIndex = entityIndex - 1;
            } else if (s_assassin == null) {
                s_assassin = actor;
            }
        }
        // Every level starts with the current maximum temperature.
        cActor.s_assSnowTemperature = s_temperature_max;
    }

    /**
     * Creates the 504 by 360 layer ring buffer once and forces a full redraw into it.
     */
    private static void CreateLayerBuffImage() {
        if (s_imgLayerBuff == null) {
            s_imgLayerBuff = javax_microedition_lcdui_Image.createImage(504, 360);
            s_layerBuffIndex = new int[21][15];
        }
        if (s_gLayerBuff == null) {
            s_gLayerBuff = s_imgLayerBuff.getGraphics();
        }
        s_updateLayerAll = true;
    }


    public static int s_gameState = PREGAME;
    public static int s_cameraX = 0;
    public static int s_cameraY = 0;
    // back and front tileset sprite per level
    // back and front tileset palette per level
    public static cActor s_assassin = null;
    public static cActor camActor = null;

    private static javax_microedition_lcdui_Image s_imgTilesetB = null;
    private static javax_microedition_lcdui_Image s_imgTilesetF = null;
    private static cSprite s_sprTilesetB = null;
    private static cSprite s_sprTilesetF = null;

    public static cActor s_actorCameraFocus = null;

    private static javax_microedition_lcdui_Image s_imgMapBuff = null;
    private static javax_microedition_lcdui_Graphics s_gMapBuff = null;

    private static javax_microedition_lcdui_Graphics s_g = null;

    private static int[][] s_mapBuffIndex = null;

    private static byte[] s_entities = null;

    public static cActor s_interface = null;
    private static cActor s_levelend = null;

    private static cActor s_superHint = null;


    public static cActor s_temperature_interface = null;

    private static cSprite s_sprSplash = null;
    private static javax_microedition_lcdui_Image s_imgSplash = null;
    private static javax_microedition_lcdui_Image s_imgSplash_2 = null;



    /**
     * Creates the 504 by 360 far-map ring buffer and its 21 by 15 index once; the reflective call
     * builds the same array as new int[21][15].
     */
    private static void CreateMapBuffImage() {
        if (s_imgMapBuff == null) {
            s_imgMapBuff = javax_microedition_lcdui_Image.createImage(504, 360);
            s_mapBuffIndex = (int[][]) Array.newInstance(Integer.TYPE, new int[] { 21, 15 });
        }
        if (s_gMapBuff == null) {
            s_gMapBuff = s_imgMapBuff.getGraphics();
        }
        s_updateMapAll = true;
    }

    /**
     * Frees everything the level owns: actors, entities, cinematics, maps, tilesets, HUD actors
     * and the level string packs 2 to 14. Sprites 17, 18 and 32 survive for the menus, and sprite
     * 19 survives on level 12 because the end dialog draws it.
     */
    private static void DestroyLevel() {
        RemoveEntities();
        s_entities = null;
        s_actorCameraFocus = null;
        s_temperature_interface = null;
        cActor.ClearStatic();
        FreeCinematics();
        FreeTilesetImage();
        FreeMap();
        s_sprTilesetB = null;
        s_sprTilesetF = null;

        if (s_levelend != null) {
            s_levelend._sprite = null;
            s_levelend = null;
        }
        if (s_interface != null) {
            s_interface._sprite = null;
            s_interface = null;
        }
        for (int i = 0; i < 36; i++) {
            if (s_sprites[i] != null && i != 18 && i != 17 && i != 32) {
                if (s_level == 12) {
                    if (i != 19) {
                        s_sprites[i] = null;
                    }
                } else {
                    s_sprites[i] = null;
                }
            }
        }

        for (int i = 0; i < MAX_ACTORS; i++) {
            if (s_paintActors[i] != null) {
                s_paintActors[i]._sprite = null;
                s_paintActors[i] = null;
            }
        }

        for (int i = 2; i < 15; i++) {
            FreeStrings(i);
        }

        if (camActor != null) {
            camActor._sprite = null;
        }

        camActor = null;
        s_weapon_actor = null;
        s_Alchemical_actor = null;
        cActor.s_horse = null;
    }

    /**
     * Tileset loading in four steps that must run in order: 0 opens pack /23 and reads the back
     * tileset, 1 reads the front one and closes the pack. Steps 2 and 3 each build the cached
     * image for the level's palette and keep only that image.
     */
    private static void CreateTilesetImage(int step) throws Exception {
        if (step == 0) {
            pack_open("/23");
            s_sprTilesetB = LoadSprite(s_levelData[s_level * 2 + 0]);
        } else if (step == 1) {
            s_sprTilesetF = LoadSprite(s_levelData[s_level * 2 + 1]);
            s_updateMapAll = true;
            pack_close();
        } else if (step == 2) {
            byte paletteIdx = s_levelPalette[s_level * 2 + 0];
            s_sprTilesetB.SetCurrentPalette(paletteIdx);
            s_sprTilesetB.BuildCacheImages(paletteIdx, 0, -1, -1);
            s_sprTilesetB.ClearCompressedImageData();
            s_imgTilesetB = s_sprTilesetB._modules_image[paletteIdx][0];
            s_sprTilesetB = null;
        } else if (step == 3) {
            byte paletteIdx = s_levelPalette[s_level * 2 + 1];
            s_sprTilesetF.SetCurrentPalette(paletteIdx);
            s_sprTilesetF.BuildCacheImages(paletteIdx, 0, -1, -1);
            s_sprTilesetF.ClearCompressedImageData();
            s_imgTilesetF = s_sprTilesetF._modules_image[paletteIdx][0];
            s_sprTilesetF = null;
        }
    }

    /**
     * Loads the three region map sprites; a failure leaves them null.
     */
    private static void CreateSmallMap() {
        try {
            pack_open("/2");
            s_sprites[33] = LoadSprite(33);
            s_sprites[34] = LoadSprite(34);
            s_sprites[35] = LoadSprite(35);
            pack_close();
        } catch (Exception e) {
        }
    }

    private static void CreateSuperHint() {
        s_superHint = new cActor();
        s_superHint.m_actorType = 14;
        s_superHint._sprite = GetSprite(13);
    }

    private static void CreateWeaponActor() {
        s_weapon_actor = new cActor();
        s_weapon_actor.m_actorType = 38;
        s_weapon_actor._sprite = GetSprite(18);
    }

    private static void DestroySmallMap() {
        s_sprites[33] = null;
        s_sprites[34] = null;
        s_sprites[35] = null;
    }

    /**
     * Draws the per-actor overlays: boss and enemy health bars, quick-press meters, timers and
     * full-screen flashes. Boss bars are 157 pixels wide at 550 health: 275 health gives 78
     * pixels. Below 55 the bar flashes red and white, below 275 it is yellow, otherwise green.
     */
    private static void DrawActorInterface(cActor actor) {
        if (actor.m_actorType == 33 && actor._nCrtAnim != 17 && actor._nCrtAnim != 0 && !IsCinematicRunning()
                && s_gameState == LEVEL) {
            s_sprites[18].PaintFrame(s_g, 4, 275, 25, 0, 0, 0);
            if (actor.m_blood < 55) {
                s_g.setColor((s_frameCounter % 2) == 0 ? 0xff0000 : 0xffffff);
                s_g.fillRect(198, 21, actor.m_blood * 157 / 550, 4);
            } else if (actor.m_blood < 275) {
                s_g.setColor(0xffff00);
                s_g.fillRect(198, 21, actor.m_blood * 157 / 550, 4);
            } else {
                s_g.setColor(0x00ff00);
                s_g.fillRect(198, 21, actor.m_blood * 157 / 550, 4);
            }
            s_sprites[18].PaintFrame(s_g, 93, 170, 23, 0, 0, 0);
        }
        if (actor.m_actorType == 21) {
            if ((actor.m_paramY == 0 && actor._nCrtAnim != 17 && actor._nCrtAnim != 0)
                    || (actor.m_paramY == 1 && actor._nCrtAnim != 27)) {
                if (actor._nCrtAnim != 0 && !IsCinematicRunning()) {
                    s_sprites[18].PaintFrame(s_g, 4, 275, 25, 0, 0, 0);
                    if (actor.m_blood < 55) {
                        s_g.setColor((s_frameCounter % 2) == 0 ? 0xff0000 : 0xffffff);
                        s_g.fillRect(198, 21, actor.m_blood * 157 / 550, 4);
                    } else if (actor.m_blood < 275) {
                        s_g.setColor(0xffff00);
                        s_g.fillRect(198, 21, actor.m_blood * 157 / 550, 4);
                    } else {
                        s_g.setColor(0x00ff00);
                        s_g.fillRect(198, 21, actor.m_blood * 157 / 550, 4);
                    }
                    s_sprites[18].PaintFrame(s_g, 92, 170, 23, 0, 0, 0);
                }
            }
            if (actor.m_paramY == 0 && actor._nCrtAnim == 19) {
                int x = ((actor.m_pX + s_assassin.m_pX) / 2) - s_cameraX + 0 - 50;
                int y = actor.m_pY - 80 - s_cameraY + 0;
                // 40 quick presses fill the 100-pixel meter, which grows from the side facing the
                // player.
                int percent = cActor.QuickPress_key * 100 / 40;
                s_g.setColor(0xffffff);
                s_g.drawRect(x, y, 102, 5);
                if (s_assassin.m_pX > actor.m_pX) {
                    s_g.setColor(0xff0000);
                    s_g.fillRect(x + 1, y + 1, percent, 4);
                } else {
                    s_g.setColor(0xff0000);
                    s_g.fillRect(x + 100 - percent + 1, y + 1, percent, 4);
                }
            }
        } else if (actor.m_actorType == 34 && cActor.HorseBossLevel == 2) {
            s_sprites[18].PaintFrame(s_g, 92, 170, 23, 0, 0, 0);
            s_sprites[18].PaintFrame(s_g, 4, 275, 25, 0, 0, 0);
            if (actor.m_blood < 40) {
                s_g.setColor((s_frameCounter % 2) == 0 ? 0xff0000 : 0xffffff);
                s_g.fillRect(198, 21, actor.m_blood * 157 / 400, 4);
            } else if (actor.m_blood < 200) {
                s_g.setColor(0xffff00);
                s_g.fillRect(198, 21, actor.m_blood * 157 / 400, 4);
            } else {
                s_g.setColor(0x00ff00);
                s_g.fillRect(198, 21, actor.m_blood * 157 / 400, 4);
            }
        }
        else if (actor.m_actorType == 0
                && (actor._nCrtAnim == 137 || (actor._nCrtAnim == 152 && actor._link != null))) {
            int[] _rect = actor._rect;
            // One pixel per quick press, so 40 presses fill the 42-pixel frame.
            int percent = cActor.QuickPress_key * 40 / 40;
            s_g.setColor(0xffffff);
            if (actor._nCrtAnim == 152) {
                s_g.drawRect(_rect[0] - s_cameraX, _rect[1] - s_cameraY + 8, 42, 5);
                s_g.setColor(0xff0000);
                s_g.fillRect(_rect[0] - s_cameraX + 1, _rect[1] - s_cameraY + 8 + 1, percent, 4);
            } else {
                s_g.drawRect(_rect[0] - s_cameraX, _rect[1] - s_cameraY - 20, 42, 5);
                s_g.setColor(0xff0000);
                s_g.fillRect(_rect[0] - s_cameraX + 1, _rect[1] - s_cameraY - 20 + 1, percent, 4);
            }
        }
        else if (actor.m_actorType == 4 && actor._nCrtAnim == 48) {
            s_g.setColor(0x7F7F7F);
            s_g.fillRect(80, 80, 80, 4);

            s_g.setColor(0xFFFFFF);
            s_g.drawRect(79, 79, 81, 5);

            s_g.setColor(0x00D800);
            // Fraction of m_paramX2 elapsed, on an 80-pixel bar.
            s_g.fillRect(80, 80, actor.m_Timer * 80 / actor.m_paramX2, 4);

            actor._sprite.PaintFrame(s_g, 0, 80, 60, 0, 0, 0);

        } else if (actor.m_actorType == 4 && (actor._nCrtAnim == 38 || actor._nCrtAnim == 73)
                || (actor.m_actorType == 25
                        && (actor._nCrtAnim == 9 || actor._nCrtAnim == 11))) {

            int[] _rect = actor._rect;
            int percent = cActor.QuickPress_key * 40 / 40;
            s_g.setColor(0xffffff);
            s_g.drawRect(_rect[0] - s_cameraX, _rect[1] - s_cameraY - 20, 42, 5);
            s_g.setColor(0xff0000);
            s_g.fillRect(_rect[0] - s_cameraX + 1, _rect[1] - s_cameraY - 20 + 1, percent, 4);

        } else if (actor.m_actorType == 11 && actor.m_state == 1 && actor._nCrtAnim != 24 && actor._nCrtAnim != 21
                && actor._nCrtAnim != 0) {
            int[] _rect = actor._rect;
            s_g.setColor(0xFFFFFF);
            s_g.drawRect(actor.m_pX - 20 - s_cameraX, _rect[1] - s_cameraY - 10 + 0, 41, 5);

            // Green above half of the difficulty's maximum enemy health, flashing below; the bar
            // is 40 pixels at full health.
            if (actor.m_blood > (cActor.ENEMY_MAX_BLOOD[s_difficulty] >> 1)) {
                s_g.setColor(0x00FF00); // green range
            } else {
                s_g.setColor((s_frameCounter % 2) == 0 ? 0xFF0000 : 0xFFFFFF); // red strobo
            }
            s_g.fillRect(actor.m_pX - 20 - s_cameraX + 1, _rect[1] - s_cameraY - 10 + 0 + 1, (actor.m_blood * 40)
                    / cActor.ENEMY_MAX_BLOOD[s_difficulty], 4);
        } else if (actor.m_actorType == 32 && actor.m_state == 1) {
            int[] _rect = actor._rect;
            s_g.setColor(0xFFFFFF);
            s_g.drawRect(_rect[0] - s_cameraX, _rect[1] - s_cameraY - 10 + 0, 41, 5);

            if (actor.m_blood > (cActor.ENEMY_JUMPGIRL_MAX_BLOOD[s_difficulty] >> 1)) {
                s_g.setColor(0x00FF00); // green range
            } else {
                s_g.setColor((s_frameCounter % 2) == 0 ? 0xFF0000 : 0xFFFFFF); // red strobo
            }
            s_g.fillRect(_rect[0] - s_cameraX + 1, _rect[1] - s_cameraY - 10 + 0 + 1, (actor.m_blood * 40)
                    / cActor.ENEMY_JUMPGIRL_MAX_BLOOD[s_difficulty], 4);
        }
        else if (actor.m_actorType == 22 && actor._nCrtAnim == 1
                && actor.m_Timer > 0) {
            // 60 timer ticks fill the 80-pixel shield bar.
            int widthshield = actor.m_Timer * 80 / 60;

            s_g.setColor(0x7F7F7F);
            s_g.fillRect(80, 100, 80, 4);

            s_g.setColor(0xFFFFFF);
            s_g.drawRect(79, 99, 81, 5);

            s_g.setColor(0x00D800);
            s_g.fillRect(80, 100, widthshield, 4);

            s_sprites[18].PaintFrame(s_g, 22, 80, 100, 0, 0, 0);

        } else if (actor.m_actorType == 39 && cActor.IsComicFlash) {
            s_g.setColor(0x00FFFFFF);
            s_g.fillRect(0, 0, 480, 320);
            // The white flash lasts one frame because the flag is cleared once drawn.
            cActor.IsComicFlash = false;

        } else if (actor.m_actorType == 27 && actor._nCrtAnim == 2) {
            s_g.setColor(0x00FFFFFF);
            s_g.fillRect(0, actor.m_pY - s_cameraY, 480, 320);

        } else if (actor.m_actorType == 14 && actor._nCrtAnim == 32
                && cActor.s_jumpBoardCur >= 0) {

            s_g.setColor(0xffffff);
            s_g.drawRect(s_assassin._rect[0] - s_cameraX, s_assassin._rect[1] - s_cameraY - 20, 42, 5);

            // Charging shows a blue bar proportional to s_jumpBoardCur; a full charge shows a
            // solid yellow bar.
            if (cActor.s_jumpBoardCur < cActor.s_jumpBoardMax) {
                s_g.setColor(0x3068FF);
                s_g.fillRect(s_assassin._rect[0] - s_cameraX + 1, s_assassin._rect[1] - s_cameraY - 20 + 1,
                        cActor.s_jumpBoardCur * 40 / cActor.s_jumpBoardMax, 4);
            } else {
                s_g.setColor(0xFFFF00);
                s_g.fillRect(s_assassin._rect[0] - s_cameraX + 1, s_assassin._rect[1] - s_cameraY - 20 + 1, 41, 4);
            }
        }
    }

    // Runs one loading step per call; returns true once all steps are done.
    private static boolean CreateLevel(int step) {
        // UpdateLoad passes s_frameCounter, which starts at 1 in this state, so step 1 runs on the
        // first frame. Order matters: step 8 sets s_entities before step 9 scans them, and pack /2
        // stays open from step 9 to step 46. An exception in any step is swallowed and loading
        // moves on the next frame.
        try {
            if (step == 1) {
                LoadStrings(s_level + 2);
            } else if (step == 2) {
                CreateMapBuffImage();
                CreateLayerBuffImage();
            }
            else if (step == 3) {
                LoadMap(s_level);
            } else if (step < 8) {
                CreateTilesetImage(step - 4);
            } else if (step == 8) {
                LoadLevel(s_level);
            } else if (step == 9) {
                pack_open("/2");
                FlagLevelUseSpr();
            } else if (step < 46) {
                // Steps 10 to 45 load sprite ids 0 to 35, each only if an entity needs it.
                int spriteIndex = step - 10;
                if (SpriteUsedFlag[spriteIndex] == 1) {
                    s_sprites[spriteIndex] = LoadSprite(spriteIndex);
                }
            } else if (step == 46) {
                if (s_sprites[18] == null) {
                    s_sprites[18] = LoadSprite(18);
                }
                s_sprites[21] = LoadSprite(21);
                s_sprites[7] = LoadSprite(7);
                s_sprites[15] = LoadSprite(15);
                // Highway levels also need sprite 24; level 12 needs sprite 19 for its end dialog.
                if (LEVEL_TYPE[s_level] == 3) {
                    s_sprites[24] = LoadSprite(24);
                }
                if (s_level == 12) {
                    s_sprites[19] = LoadSprite(19);
                }

                pack_close();
            } else if (step == 47) {
                // Steps 47 to 49 build the cached images for the most used sprites, two or three
                // per frame, and drop their compressed data.
                if (s_sprites[3] != null) {
                    s_sprites[3].BuildCacheImages(0, 0, -1, -1);
                    s_sprites[3].ClearCompressedImageData();
                }
                if (s_sprites[0] != null) {
                    s_sprites[0].BuildCacheImages(0, 0, -1, -1);
                    s_sprites[0].ClearCompressedImageData();
                }
                if (s_sprites[17] != null) {
                    s_sprites[17].BuildCacheImages(0, 0, -1, -1);
                    s_sprites[17].ClearCompressedImageData();
                }
            } else if (step == 48) {
                if (s_sprites[8] != null) {
                    s_sprites[8].BuildCacheImages(0, 0, -1, -1);
                    s_sprites[8].ClearCompressedImageData();
                }
                if (s_sprites[23] != null) {
                    s_sprites[23].BuildCacheImages(0, 0, -1, -1);
                    s_sprites[23].ClearCompressedImageData();
                }
            } else if (step == 49) {
                if (s_sprites[11] != null) {
                    s_sprites[11].BuildCacheImages(0, 0, -1, -1);
                    s_sprites[11].ClearCompressedImageData();
                }
                if (s_sprites[4] != null) {
                    s_sprites[4].BuildCacheImages(0, 0, -1, -1);
                    s_sprites[4].ClearCompressedImageData();
                }
            } else if (step == 50) {
                CreateEntities(false);
            } else if (step > 50) {
                // Loading is complete only after step 50 has created the entities.
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Keeps palette image index of splash sprite 1 and the first image of sprite 2, then drops the
     * sprites.
     */
    private static void CreateSplashImg(int index) {
        try {
            pack_open("/1");
            s_sprSplash = LoadSprite(1);
            s_sprSplash.BuildCacheImages(index, 0, -1, -1);
            s_imgSplash = s_sprSplash._modules_image[index][0];
            s_sprSplash = LoadSprite(2);
            s_sprSplash.BuildCacheImages(0, 0, -1, -1);
            s_imgSplash_2 = s_sprSplash._modules_image[0][0];
            s_sprSplash._modules_image[0][0] = null;
            s_sprSplash = null;
            pack_close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the alchemical animation centred on the view. Animation 21 plays step 23 +
     * s_Alchemical_step; animations 23 to 26 lead to 22, and 22 returns to the level. At the
     * fourth step the health upgrade plays and the counter resets.
     */
    private static void DrawAlchemicalInterface() {
        s_Alchemical_actor.m_pX = (s_cameraX + 240);
        s_Alchemical_actor.m_pY = (s_cameraY + 160);
        s_Alchemical_actor.Paint();

        switch (s_Alchemical_actor._nCrtAnim) {
            case 21:
                if (s_Alchemical_actor.IsAnimEnded()) {
                    s_Alchemical_actor.SetAnim(s_Alchemical_step + 23);
                    s_Alchemical_step++;
                }
                break;
            case 22:
                if (s_Alchemical_actor.IsAnimEnded()) {
                    setGameState(LEVEL);
                }
                break;
            case 23:
            case 24:
            case 25:
            case 26:
                if (s_Alchemical_actor.IsAnimEnded()) {
                    s_Alchemical_actor.SetAnim(22);
                    // The fourth step starts interface animation 27 or 28, which adds 20 maximum
                    // health when it ends (see DrawInterface).
                    if (s_Alchemical_step == 4) {
                        if (TestTutorial(8)) {
                            RecordTutorial(8);
                            if (StartDialog(0, 0, 64, -1)) {
                                setGameState(DIALOG);
                            }
                        }
                        if (s_max_hp == 60) {
                            s_interface.SetAnim(27);
                        } else if (s_max_hp == 80) {
                            s_interface.SetAnim(28);
                        }
                        s_Alchemical_step = 0;
                    } else {
                        if (TestTutorial(4)) {
                            RecordTutorial(4);
                            if (StartDialog(0, 0, 63, -1)) {
                                setGameState(DIALOG);
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    public static cActor s_Alchemical_actor = null;




    /**
     * Moves the bar height toward the target by 20 pixels per frame and snaps when closer than 20.
     * Example: 160 to 0 takes 8 frames. The bottom bar is measured from 336, the view height.
     */
    private static void DrawBlackEdge(int level) {
        if (s_drawBlackEdge != s_drawBlackEdgeCur) {
            int delta = s_drawBlackEdge - s_drawBlackEdgeCur;
            if ((delta > -20) && (delta < 20)) {
                s_drawBlackEdgeCur = s_drawBlackEdge;
            } else {
                s_drawBlackEdgeCur += (delta > 0 ? 20 : -20);
            }
        }

        s_g.setClip(0, 0, 480, 320);

        if (s_drawBlackEdgeCur > 0) {
            s_g.setColor(0);
            s_g.fillRect(0, 0, 480, s_drawBlackEdgeCur);
            s_g.fillRect(0, 336 - s_drawBlackEdgeCur, 480, s_drawBlackEdgeCur);
        }
    }

    /**
     * Stops sound and draws the yes/no confirm box over whatever the frame drew.
     */
    private static void DrawConfirm() {

        StopSound();
        s_g.setClip(120, 130, 240, 60);
        s_g.setColor(0);
        s_g.fillRect(120, 130, 239, 59);
        s_g.setColor(16777215);
        s_g.drawRect(120, 130, 239, 59);

        cGame.s_sprFont.DrawString(cGame.s_g, GetString(0, 16), 240, 160, 3);

        DrawSelectOption(GetString(0, 18), GetString(0, 17));
    }


    /**
     * The buffer is 480 pixels wide, so width must not exceed 480; heights are covered in 10-row
     * strips, the last strip possibly reaching past height. Side borders are drawn only when the
     * box is narrower than the screen.
     */
    public static void DrawDialogBg(int x, int y, int width, int height) {
        for (int iy = 0; iy < height; iy += 10) {
            s_g.drawRGB(s_DialogBgBuff, 0, width, x, y + iy, width, 10, true);
        }
        s_g.setColor(5100522);
        s_g.drawLine(x, y - 2, x + width, y - 2);
        s_g.drawLine(x, y + height + 1, x + width, y + height + 1);
        if (width < 480) {
            s_g.drawLine(x - 2, y, x - 2, y + height);
            s_g.drawLine(x + width + 1, y, x + width + 1, y + height);
        }
        s_g.setColor(3306690);
        s_g.drawLine(x, y - 1, x + width, y - 1);
        s_g.drawLine(x, y + height, x + width, y + height);
        if (width < 480) {
            s_g.drawLine(x - 1, y, x - 1, y + height);
            s_g.drawLine(x + width, y, x + width, y + height);
        }
    }


    /**
     * Copies one 24-pixel far-background tile from s_imgTilesetF. Tile n is at n * 24 in a strip
     * wrapped at the image width. Example: tile 25 in a 240-wide image comes from x 120, y 48.
     */
    private static void DrawFarBgTile(javax_microedition_lcdui_Graphics g, int x, int y, int pos) {
        if ((s_mapDataF[pos] & 0xFF) == 0xFF) {
            return;
        }

        int dTransform = 0;
        int dtid = (s_mapDataF[pos] & 0xFF);
        // two flip bits per tile, four tiles per byte
        int dFlip =
                (((s_mapFlipF[pos >> 2] & 0xFF) >> (((3 - (pos & 3)) << 1))) & 3);
        if (dFlip != 0) {
            // map the stored flip bits to drawRegion transforms
            if ((dFlip & 1) != 0) {
                // Flip bit 0 becomes transform 2 (mirror) and bit 1 becomes transform 1 (vertical
                // flip), the MIDP Sprite transform values.
                dTransform |= 2;
            }
            if ((dFlip & 2) != 0) {
                dTransform |= 1;
            }
        }
        int tX = dtid * 24 % s_imgTilesetF.getWidth();
        int tY = dtid * 24 / s_imgTilesetF.getWidth() * 24;

        // 0x14 is the MIDP TOP | LEFT anchor.
        g.drawRegion(s_imgTilesetF, tX, tY, 24, 24, dTransform, x, y, 0x14);
    }


    /**
     * A positive tick counts down and hides the hint at 0; a negative tick is never decremented,
     * so that hint stays until replaced.
     */
    private static void DrawHint() {
        if ((s_HintText == null) || (s_HintTick == 0)) {
            return;
        }
        s_g.setColor(0);
        s_g.fillRect(0, 280, 480, 40);
        s_sprFont.DrawPage(s_g, s_HintText, 240, 282, 0x11);
        if (s_HintTick > 0) {
            s_HintTick--;
        }
        if (s_HintTick == 0) {
            s_HintText = null;
        }
    }


    /**
     * Draws the HUD: health segments, weapon, hint, snow bar, highway bonus and the menu soft key.
     * It also applies the health upgrade when interface animation 27 or 28 finishes.
     */
    private static void DrawInterface() {
        s_g.setClip(0, 0, 480, 40);

        s_g.setColor(5100522);
        if (s_max_hp == 0) {
            s_max_hp = 60;
        }

        if ((s_interface._nCrtAnim == 27) || (s_interface._nCrtAnim == 28)) {
            if ((s_interface._nCrtAFrame == 1) && (s_interface._nCrtTime == 0)) {
                PlaySound(10);
            }

            // An upgrade adds 20 maximum health up to 100, grows the bar length only when not
            // capped, and refills health.
            if (s_interface.IsAnimEnded()) {
                s_max_hp += 20;
                if (s_max_hp > 100) {
                    s_max_hp = 100;
                } else {
                    s_hp_len += 20;
                }
                cActor.s_Goods[1] = s_max_hp;

                if (s_interface._nCrtAnim == 27) {
                    s_interface.SetAnim(13);
                } else {
                    s_interface.SetAnim(14);
                }
            }
        }

        if (cActor.s_Goods[1] > s_max_hp) {
            cActor.s_Goods[1] = s_max_hp;
        }

        // The clip reveals part of five 18-pixel segments spaced 21 apart. Example: health 30 of
        // 60 with length 60 gives a 30-pixel clip, the first segment plus 9 pixels of the second.
        s_g.setClip(35, 10, cActor.s_Goods[1] * s_hp_len / s_max_hp, 5);


        for (int i = 0; i < 5; ++i) {
            s_g.fillRect(i * 21 + 35, 10, 18, 5);
        }


        s_g.setClip(0, 0, 480, 320);

        s_interface.PaintSprite(0, 0);
        s_interface.UpdateSpriteAnim();
        if (isSnowLevel()) {
            DrawSnowBarInterface();
        }
        // Highway levels show the bonus counter out of 30.
        if (LEVEL_TYPE[s_level] == 3) {
            s_sprites[28].PaintAFrame(s_g, 8, s_frameCounter % (s_sprites[28].GetAFrames(8)), 430, 60, 0, 0, 0);
            s_sprFont.DrawString(s_g, s_statistic[4] + "/30", 442, 50, 0x14);
        }
        DrawWeaponStatus();



        DrawHint();


        if ((s_gameState != WEAPON)
                && (s_gameState != DIALOG)) {
            if (isLSKTouched) {
                s_g.setColor(3174592);
                s_sprFont.SetCurrentPalette(2);
                s_sprites[18].PaintAFrame(s_g, 46, 0, 455, -1, 0, 0, 0);
            } else {
                s_g.setColor(16316664);
                s_sprFont.SetCurrentPalette(0);
                s_sprites[18].PaintAFrame(s_g, 45, 0, 455, -1, 0, 0, 0);
            }

            s_g.fillRect(455, 0, 25, 36);
            s_sprites[18].PaintAFrame(s_g, 48, 0, 450, 9, 0, 0, 0);
        }

        // Registers the MENU soft key once per state; the "MENU" label puts the left key area in
        // the top right corner.
        if ((s_gameState != WEAPON) && (s_gameState != DIALOG) && !skRectRegistered) {

            ClearRegisteredSoftKeyRectangles();
            registerSoftKeyRectangles("MENU", "SKIP");
            skRectRegistered = true;
        }


    }

    /**
     * Draws tile rows startY to tY1 and columns tX0 to tX1 into the layer ring buffer at row ty
     * mod 15 and column tx mod 21. On non-type-1 levels the far-map buffer is first copied under
     * each cell, so layer tiles sit on the far background. The caller's clip is restored at the
     * end.
     */
    private static void DrawLayer_DrawTiles(int tX0, int startY, int tX1, int tY1) {
        int savedClipX = s_gLayerBuff.getClipX();
        int savedClipY = s_gLayerBuff.getClipY();
        int savedClipW = s_gLayerBuff.getClipWidth();
        int savedClipH = s_gLayerBuff.getClipHeight();
        for (int ty = startY; ty <= tY1; ++ty) {
            int posY = (ty % 15);

            int imgty = 0;

            if (s_drawLayerCycleView < 0) {
                imgty = ty;
            } else {

                // On highway levels, passing above the current segment moves to the next one, or
                // jumps back to s_drawLayerCycleViewNext when it is set and not ahead; each jump
                // back adds to s_drawLayerCycleViewOffset.
                if (ty < s_drawLayerCycleViewTileY) {
                    s_drawLayerCycleViewPrev = s_drawLayerCycleView;

                    if ((s_drawLayerCycleViewNext >= 0) && (s_drawLayerCycleViewNext <= s_drawLayerCycleView)) {

                        s_drawLayerCycleViewOffset += (s_drawLayerCycleView - s_drawLayerCycleViewNext) + 1;

                        s_drawLayerCycleView = s_drawLayerCycleViewNext;

                    } else {
                        ++s_drawLayerCycleView;
                    }
                    s_drawLayerCycleViewTileY -= 20;
                }

                if ((ty >= s_drawLayerCycleViewTileY) && (ty < s_drawLayerCycleViewTileY + 20)) {
                    // Source row inside a 20-row segment counted from the map bottom. Example:
                    // 100-row far map, segment 0: row 95 maps to 15 + 4 * 20 = 95; in segment 1 it
                    // maps to 75.
                    imgty = (ty % 20) + ((s_mapFTHeight / 20 - 1 - s_drawLayerCycleView) * 20);
                } else {
                    imgty = (ty % 20) + ((s_mapFTHeight / 20 - 1 - s_drawLayerCycleViewPrev) * 20);
                }

                if (imgty < 0) {
                    imgty = imgty % 20;
                    if (imgty < 0) {
                        imgty = imgty + 20;
                    }
                }
            }

            for (int tx = tX0; tx <= tX1; ++tx) {
                s_gLayerBuff.setColor(255, 0, 255);

                int posX = tx % 21;

                if ((LEVEL_TYPE[s_level] != 1)) {
                    s_gLayerBuff.setClip(posX * 24, posY * 24, 24, 24);

                    // Four offset copies cover the cases where the far-map ring buffer wraps
                    // horizontally, vertically or both.
                    s_gLayerBuff.drawImage(s_imgMapBuff, ((((gtx0) % 21) * 24)), ((((gty0) % 15) * 24)), 0);
                    s_gLayerBuff.drawImage(s_imgMapBuff, ((((gtx0) % 21) * 24) - 504), ((((gty0) % 15) * 24)), 0);
                    s_gLayerBuff.drawImage(s_imgMapBuff, ((((gtx0) % 21) * 24) - 0), ((((gty0) % 15) * 24) - 360), 0);
                    s_gLayerBuff.drawImage(s_imgMapBuff, ((((gtx0) % 21) * 24) - 504), ((((gty0) % 15) * 24) - 360), 0);



                }
                if (LEVEL_TYPE[s_level] == 3) {
                    if (posY < 0) {
                        posY += 15;
                    }
                    s_layerBuffIndex[posX][posY] = (s_mapFTWidth * imgty) + tx;
                }
                DrawTile(s_gLayerBuff, 24 * posX, 24 * posY, (s_mapTWidth * ty) + tx);

            }
        }
        s_gLayerBuff.setClip(savedClipX, savedClipY, savedClipW, savedClipH);
    }

    /**
     * Keeps the layer ring buffer in step with the view, redrawing only the tile columns and rows
     * that came into view since the last call. A jump past the whole buffer redraws everything. It
     * then blits the buffer to the screen.
     */
    private static void DrawLayer_UpdateViewBuff(int VX, int VY) {
        int tX0;
        int tX1;
        int tY0;
        int tY1;
        int startX;
        int nUpdate;

        // shift a negative view Y so the tile division rounds down
        if (VY < 0) {
            // Example: VY -10 becomes -34, and -34 / 24 = -1, the tile above row 0, where plain
            // division would have given 0.
            VY -= 24;
        }
        // The visible area is 480 by 336, so tX1 and tY1 are the last tiles touching the right and
        // bottom edges.
        tX0 = VX / 24;
        tX1 = (VX + 480 - 1) / 24;
        tY0 = VY / 24;
        tY1 = (VY + 336 - 1) / 24;
        if (VY < 0) {
            VY += 24;
        }

        if (tX0 < 0) {
            tX0 = 0;
            startX = 0;
        } else if (tX0 > s_layerFTWidth - 1) {
            startX = s_layerFTWidth - 1;
        } else {
            startX = tX0;
        }
        if (tY0 > s_layerFTHeight - 1) {
            tY0 = s_layerFTHeight - 1;
        }

        // Columns are drawn before rows; nUpdate limits the row pass to columns not already drawn.
        if (!s_updateLayerAll && ((startX != s_LayerBuffTX0) || (tX1 != s_LayerBuffTX1))) {
            if ((tX1 < s_LayerBuffTX0) || (startX > s_LayerBuffTX1)) {
                nUpdate = tX1;
                s_updateLayerAll = true;
            } else if (startX < s_LayerBuffTX0) {
                tX0 = s_LayerBuffTX0;
                DrawLayer_DrawTiles(startX, tY0, s_LayerBuffTX0 - 1, tY1);
                nUpdate = tX1;
            } else if (tX1 > s_LayerBuffTX1) {
                nUpdate = s_LayerBuffTX1;
                DrawLayer_DrawTiles(s_LayerBuffTX1 + 1, tY0, tX1, tY1);
            } else {
                nUpdate = tX1;
            }
        } else {
            nUpdate = tX1;
        }

        if (!s_updateLayerAll && ((tY0 != s_LayerBuffTY0) || (tY1 != s_LayerBuffTY1))) {
            if ((tY1 < s_LayerBuffTY0) || (tY0 > s_LayerBuffTY1)) {
                s_updateLayerAll = true;
            } else if (tY0 < s_LayerBuffTY0) {
                DrawLayer_DrawTiles(tX0, tY0, nUpdate, s_LayerBuffTY0 - 1);
            } else if (tY1 > s_LayerBuffTY1) {
                DrawLayer_DrawTiles(tX0, s_LayerBuffTY1 + 1, nUpdate, tY1);
            }
        }

        if (s_updateLayerAll) {
            s_updateLayerAll = false;
            DrawLayer_DrawTiles(startX, tY0, tX1, tY1);
        }

        s_LayerBuffTX0 = startX;
        s_LayerBuffTY0 = tY0;
        s_LayerBuffTX1 = tX1;
        s_LayerBuffTY1 = tY1;

        DrawMap_DrawViewBuff(VX, VY, 1);
    }



    /**
     * Shows the loading screen: a spinner and progress bar for the 51 steps, then a blinking
     * prompt. From frame 2 it also shows the region map sprite for the level, plus the region name
     * and the level's first string.
     */
    private static void DrawLevelLoading() {
        if (!registeredOnce) {
            // A single full-screen rectangle with id 0; UpdateLoad starts the level only when it
            // is tapped after loading ends.
            RegisterRectangle(0, 0, 480, 320, 0);
            oldGameState = s_gameState;
            registeredOnce = true;
        }
        cGame.s_g.setClip(0, 0, 480, 320);
        cGame.s_g.drawImage(mapImageCache, 0, 0, 0);
        if (s_frameCounter <= 51) {
            s_sprites[18].PaintAFrame(cGame.s_g, 40, s_frameCounter % (s_sprites[18].GetAFrames(40)), 240, 250, 0, 0, 0);
            DrawLoadingBar(s_frameCounter, 51);
        } else {
            if ((s_frameCounter % 10) < 5) {
                cGame.s_sprFont.DrawString(cGame.s_g, GetString(0, 11), 240, 265, 17);
            }
            s_sprites[18].PaintAFrame(cGame.s_g, 41, 0, 240, 250, 0, 0, 0);
        }

        if (s_frameCounter > 1) {
            cGame.s_g.setClip(0, 0, 480, 320);
            int smallMapIndex = 0;
            // Finds the region: level 5 lies between 4 and 8, so region 1, sprite 34 and string
            // 68.
            for (int iI = 0; iI < SMALL_MAP_LEVEL.length - 1; ++iI) {
                if ((s_level >= SMALL_MAP_LEVEL[iI]) && (s_level < SMALL_MAP_LEVEL[iI + 1])) {
                    smallMapIndex = iI;
                    break;
                }
            }
            cGame.s_g.setClip(0, 0, 480, 320);
            if (s_sprites[smallMapIndex + 33] == null) {
                try {
                    pack_open("/2");

                    s_sprites[smallMapIndex + 33] = LoadSprite(smallMapIndex + 33);

                    pack_close();

                } catch (Exception e) {
                }
            }

            s_sprites[smallMapIndex + 33].PaintFrame(cGame.s_g, 0, 240, 80, 0, 0, 0);
            cGame.s_sprFont.DrawString(cGame.s_g, GetString(0, smallMapIndex + 67), 240, 30 + 8, 17);
            cGame.s_sprFont.DrawPage(cGame.s_g, GetString(s_level + 2, 0), 40, 190, 6);
        }
    }


    /**
     * Example: step 25 of 51 fills 25 * 240 / 51 = 117 pixels and prints 49%.
     */
    static final void DrawLoadingBar(int t, int max) {
        int x = 120;
        int y = 265;
        int w = 240;
        int h = 2;
        s_g.setClip(x, y, w, h + 20);
        s_g.setColor(0x484848);
        s_g.fillRect(x, y, w, h);
        if (t > 0) {
            s_g.setColor(0xFF0000);
            s_g.fillRect(x, y, t * w / (max), h);
        }
        s_sprFont.DrawString(s_g, ((t * 100) / max) + "%", 240, y + 10, 17);
    }

    /**
     * Draws back tiles straight to the screen for highway levels, where cells are looked up
     * through s_mapBuffIndex, or by map offset for other levels.
     */
    private static void DrawMap_DrawBTTiles(int VX, int VY) {
        // shift a negative view Y so the tile division rounds down
        if (VY < 0) {
            VY -= 24;
        }
        int tX0 = VX / 24;
        int tY0 = VY / 24;
        int tX1 = (VX + 480 - 1) / 24;
        int tY1 = (VY + 336 - 1) / 24;

        SetClipScreen(0, 0, 480, 336);

        if (VY < 0) {
            VY += 24;
        }
        int nX = (tX0 * 24) - VX;
        int tX = tX0;
        while (tX <= tX1) {
            int nY = (tY0 * 24) - VY + 0;
            for (int tY = tY0; tY <= tY1; ++tY) {
                int mapIndex;
                if (LEVEL_TYPE[s_level] == 3) {
                    int posY = tY % 15;
                    if (posY < 0) {
                        posY += 15;
                    }
                    mapIndex = s_mapBuffIndex[tX % 21][posY];
                } else {
                    mapIndex = (s_mapTWidth * tY) + tX;
                }
                DrawTile(s_g, nX, nY, mapIndex);
                nY += 24;
            }
            tX++;
            nX += 24;
        }
    }

    /**
     * On non-highway levels the far-map buffer is drawn into the layer buffer rather than to the
     * screen, so the layer blit shows both.
     */
    private static void DrawMap_DrawBuff2Screen(javax_microedition_lcdui_Image img, int fx, int fy, int w, int h, int sx, int sy) {
        SetClipScreen(sx, sy, w, h);
        if ((img == s_imgMapBuff) && (LEVEL_TYPE[s_level] != 3)) {
            s_gLayerBuff.drawImage(img, sx - fx, sy - fy, 0);
        } else {
            s_g.drawImage(img, sx - fx, sy - fy, 0);
        }
    }

    /**
     * Draws the far-background tiles covering the view straight to the screen with the same
     * rounding for negative Y as the buffered path.
     */
    private static void DrawMap_DrawFarTiles(int VX, int VY) {
        // shift a negative view Y so the tile division rounds down
        if (VY < 0) {
            VY -= 24;
        }
        int tX0 = VX / 24;
        int tY0 = VY / 24;
        int tX1 = (VX + 480 - 1) / 24;
        int tY1 = (VY + 336 - 1) / 24;

        SetClipScreen(0, 0, 480, 336);


        if (VY < 0) {
            VY += 24;
        }
        int nX = (tX0 * 24) - VX;
        int tX = tX0;
        while (tX <= tX1) {
            int nY = (tY0 * 24) - VY + 0;
            for (int tY = tY0; tY <= tY1; ++tY) {
                DrawFarBgTile(s_g, nX, nY, (s_mapFTWidth * tY) + tX);
                nY += 24;
            }
            tX++;
            nX += 24;
        }


    }

    /**
     * Fills far-map ring buffer cells for the given tile range, with the same segment cycling as
     * DrawLayer_DrawTiles. Highway levels record each cell's source index for later lookups.
     */
    private static void DrawMap_DrawTiles(int tX0, int tY0, int tX1, int tY1) {

        for (int ty = tY0; ty <= tY1; ++ty) {
            int posY = (ty % 15);

            int imgty = 0;

            if (s_drawCycleView < 0) {
                imgty = ty;
            } else {
                if (ty < s_drawCycleViewTileY) {

                    s_drawCycleViewPrev = s_drawCycleView;

                    if ((s_drawCycleViewNext >= 0) && (s_drawCycleViewNext <= s_drawCycleView)) {
                        s_drawCycleViewOffset += (s_drawCycleView - s_drawCycleViewNext) + 1;
                        s_drawCycleView = s_drawCycleViewNext;
                    } else {
                        ++s_drawCycleView;
                    }
                    s_drawCycleViewTileY -= 20;
                }

                if ((ty >= s_drawCycleViewTileY) && (ty < s_drawCycleViewTileY + 20)) {
                    imgty = (ty % 20) + ((s_mapFTHeight / 20 - 1 - s_drawCycleView) * 20);
                } else {
                    imgty = (ty % 20) + ((s_mapFTHeight / 20 - 1 - s_drawCycleViewPrev) * 20);
                }

                if (imgty < 0) {
                    imgty = imgty % 20;
                    if (imgty < 0) {
                        imgty = imgty + 20;
                    }
                }
            }

            for (int tx = tX0; tx <= tX1; ++tx) {
                int posX = tx % 21;
                if (LEVEL_TYPE[s_level] == 3) {
                    if (posY < 0) {
                        posY += 15;
                    }

                    s_mapBuffIndex[posX][posY] = (s_mapFTWidth * imgty) + tx;
                }

                DrawFarBgTile(s_gMapBuff, 24 * posX, 24 * posY, (s_mapFTWidth * imgty) + tx);
            }
        }

    }





    private static javax_microedition_lcdui_Image s_imgLayerBuff = null;
    private static boolean s_updateMapAll = false;
    private static int s_mapFTWidth = 0;
    private static int s_mapFTHeight = 0;
    /////////////////////////////////////////////////////
    // Menu Instances
    /////////////////////////////////////////////////////
    static cSprite s_sprFont = null;
    public static int s_menuPos = 0;

    /////////////////////////////////////////////////////
    // Game Instances
    /////////////////////////////////////////////////////

    public static int s_scroll_start_y = 0;
    public static int s_scroll_area_h = 0;



    // Level type per level; levels of type 3 may scroll above the map and are drawn from the view buffer

    // Menu item ids per menu type; item 48 is only shown when IGP is available

    private static boolean s_confirmstate = false;


    public static int s_selectSmallMap = 0;


    public static int _multiLineTextIndexCount = 0;

    static boolean s_binitText = false;


    /**
     * Blits a 504 by 360 ring buffer so the 480 by 336 view appears unbroken, splitting the copy
     * in two or four pieces where the view crosses a buffer edge. Example: x 300 gives x0 300 and
     * x1 276: 204 pixels from the right part, then 276 from the left.
     */
    private static void DrawMap_DrawViewBuff(int x, int y, int nLayer) {


        javax_microedition_lcdui_Image imgBg = nLayer == 0 ? s_imgMapBuff : s_imgLayerBuff;
        // Negative Y is wrapped into the buffer: -10 becomes 350.
        y = y < 0 ? (360) + (y % (360)) : y;

        int x0 = x % 504;
        int y0 = y % 360;

        int x1 = (x + 480) % 504;
        int y1 = (y + 360 - 24) % 360;


        if (x1 > x0)
            if (y1 > y0)
                DrawMap_DrawBuff2Screen(imgBg, x0, y0, 480, 360 - 24, 0, 0);
            else {
                DrawMap_DrawBuff2Screen(imgBg, x0, y0, 480, 360 - 24 - y1, 0, 0);
                DrawMap_DrawBuff2Screen(imgBg, x0, 0, 480, y1, 0, 360 - 24 - y1);
            }
        else if (y1 > y0) {
            DrawMap_DrawBuff2Screen(imgBg, x0, y0, 480 - x1, 360 - 24, 0, 0);
            DrawMap_DrawBuff2Screen(imgBg, 0, y0, x1, 360 - 24, 480 - x1, 0);
        } else {
            DrawMap_DrawBuff2Screen(imgBg, x0, y0, 480 - x1, 360 - 24 - y1, 0, 0);
            DrawMap_DrawBuff2Screen(imgBg, x0, 0, 480 - x1, y1, 0, 360 - 24 - y1);
            DrawMap_DrawBuff2Screen(imgBg, 0, y0, x1, 360 - 24 - y1, 480 - x1, 0);
            DrawMap_DrawBuff2Screen(imgBg, 0, 0, x1, y1, 480 - x1, 360 - 24 - y1);
        }

    }

    /**
     * Keeps the far-map ring buffer in step with the parallax view position, drawing only newly
     * visible columns and rows. On highway levels it also blits the buffer.
     */
    private static void DrawMap_UpdateViewBuff(int x, int y) {

        y -= y < 0 ? 24 : 0;

        int c0 = (x / 24);
        int c1 = ((x + 480 - 1) / 24);
        int tx0 = c0;
        int tx1 = c1;

        int r0 = (y / 24);
        int r1 = ((y + 360 - 24 - 1) / 24);
        int ty0 = r0;
        int ty1 = r1;


        y += y < 0 ? 24 : 0;

        tx0 = tx0 < 0 ? 0 : tx0 > s_mapFTWidth - 1 ? s_mapFTWidth - 1 : tx0;
        c0 = c0 < 0 ? 0 : c0;
        // Highway levels may scroll above row 0, so a negative first row is kept for them only.
        ty0 = ty0 < 0 && (LEVEL_TYPE[s_level] != 3) ? 0 : ty0 > s_mapFTHeight - 1 ? s_mapFTHeight - 1 : ty0;

        // redraw only the tile columns and rows that entered the view
        if (!s_updateMapAll && ((tx0 != s_mapBuffTX0) || (c1 != s_mapBuffTX1))) {
            if (c1 < s_mapBuffTX0 || tx0 > s_mapBuffTX1) s_updateMapAll = true;
            else if (tx0 < s_mapBuffTX0) {
                DrawMap_DrawTiles(tx0, ty0, s_mapBuffTX0 - 1, ty1);
                c0 = s_mapBuffTX0;
            } else if (c1 > s_mapBuffTX1) {
                DrawMap_DrawTiles(s_mapBuffTX1 + 1, ty0, c1, ty1);
                tx1 = s_mapBuffTX1;
            }
        }

        if (!s_updateMapAll && (ty0 != s_mapBuffTY0 || r1 != s_mapBuffTY1)) {
            if (r1 < s_mapBuffTY0 || ty0 > s_mapBuffTY1) s_updateMapAll = true;
            else if (ty0 < s_mapBuffTY0)
                DrawMap_DrawTiles(c0, ty0, tx1, s_mapBuffTY0 - 1);
            else if (r1 > s_mapBuffTY1)
                DrawMap_DrawTiles(c0, s_mapBuffTY1 + 1, tx1, r1);
        }

        if (s_updateMapAll) {
            s_updateMapAll = false;
            DrawMap_DrawTiles(tx0, ty0, c1, r1);
        }


        s_mapBuffTX0 = tx0;
        s_mapBuffTY0 = ty0;
        s_mapBuffTX1 = c1;
        s_mapBuffTY1 = ty1;

        if (LEVEL_TYPE[s_level] == 3)
            DrawMap_DrawViewBuff(x, y, 0);// layer 0 is the map buffer
    }

    /**
     * Draws menu rows and registers their touch boxes. Menu type 2 lists the unlocked levels of
     * the chosen region; the others draw s_menus rows, and main menus 0 and 3 scroll in a
     * 110-pixel window with arrows. Touch ids are s_menus indexes, so a hidden IGP row leaves a
     * gap in ids but not on screen.
     */
    private static void DrawMenu(int menuType, int x, int y) {
        int FRAME_SPACE = 55;
        if (menuType == 2) {
            // touch menu variables
            touchScroll = 0;

            y -= 90;
            // Unlocked levels in the region. Example: region 1 with 6 unlocked levels: 6 - 1 < 8,
            // so 6 - 4 = 2 rows, levels 5 and 6.
            int numLeft = (cGame.s_unlockLevel - 1 < SMALL_MAP_LEVEL[s_selectSmallMap + 1] ? cGame.s_unlockLevel : SMALL_MAP_LEVEL[s_selectSmallMap + 1]) - SMALL_MAP_LEVEL[s_selectSmallMap];
            for (int i = 0; i < numLeft; ++i) {
                s_menuItem[0].m_pX = 240;
                s_menuItem[0].m_pY = i * FRAME_SPACE + y;
                if (s_menuPos == i && IsKeyPressed(GK_CONFIRM)) {
                    s_menuItem[1]._sprite.PaintAFrame(s_g, 47, 0, 240, i * FRAME_SPACE + y,
                            0, 0, 0);
                    s_menuItem[1]._sprite.PaintAFrame(s_g, 47, 0, 240, i * FRAME_SPACE + y,
                            1, 0, 0);
                    s_g.setColor(0x3070C0);
                    s_g.fillRect(160, i * FRAME_SPACE + y - 18, 160, 36);
                } else {
                    s_menuItem[1]._sprite.PaintAFrame(s_g, 42, 0, 240, i * FRAME_SPACE + y,
                            0, 0, 0);
                    s_menuItem[1]._sprite.PaintAFrame(s_g, 42, 0, 240, i * FRAME_SPACE + y,
                            1, 0, 0);
                    s_g.setColor(0x950615);
                    s_g.fillRect(160, i * FRAME_SPACE + y - 18, 160, 36);
                }
                String str = GetMenuString(menuType, 0) + " " + (i + SMALL_MAP_LEVEL[s_selectSmallMap] + 1);
                s_sprFont.SetCurrentPalette(s_menuPos == i ? 2 : 0);
                s_sprFont.DrawString(s_g, str, 240, y + i * FRAME_SPACE, 3);
                if (!registeredOnce) {
                    myStateChange = true;
                    s_sprFont.UpdateStringSize(str);
                    RegisterRectangle(160, i * FRAME_SPACE + y - 18,
                            160, 36, i);
                    oldGameState = s_gameState;
                    if (i == numLeft - 1) {
                        registeredOnce = true;
                    }
                }
            }
        } else {
            // touch menu variables
            SCROLL_MAX_Y = s_menus[menuType].length * FRAME_SPACE - 330 / 3;

            // touch menu code
            // up arrow
            if (menuType == 0 || menuType == 3) {
                if (touchScroll > 0) {
                    s_sprites[18].PaintAFrame(s_g, 54,
                            s_frameCounter % s_sprites[18].GetAFrames(54),
                            240, 113, 0, 0, 0);
                    if (MM_ARROW_UP_ID == -1) {
                        isDrag = true;
                    }
                    // Arrow ids follow the item ids: up is length + 1, down length + 2 when both
                    // show.
                    MM_ARROW_UP_ID = s_menus[menuType].length + 1;
                } else {
                    if (MM_ARROW_UP_ID != -1) {
                        isDrag = true;
                    }
                    MM_ARROW_UP_ID = -1;
                }
                //down arrow
                if (touchScroll < SCROLL_MAX_Y && SCROLL_MAX_Y != 0) {
                    s_sprites[18].PaintAFrame(s_g, 54,
                            s_frameCounter % s_sprites[18].GetAFrames(54),
                            240, 297, 2, 0, 0);
                    if (MM_ARROW_DOWN_ID == -1) {
                        isDrag = true;
                    }
                    if (MM_ARROW_UP_ID != -1)
                        MM_ARROW_DOWN_ID = s_menus[menuType].length + 2;
                    else MM_ARROW_DOWN_ID = s_menus[menuType].length + 1;
                } else {
                    if (MM_ARROW_DOWN_ID != -1) {
                        isDrag = true;
                    }
                    MM_ARROW_DOWN_ID = -1;
                }
            }

            if (SCROLL_MAX_Y < 0) SCROLL_MAX_Y = 0;

            if (menuType == 0 || menuType == 3) {
                s_g.setClip(0, 150, 480, 110);
            } else touchScroll = 0;
            y = y - touchScroll;

            // the touch rectangles are registered again when the list scrolled
            if (isDrag || lastY != y) {
                ClearRegisteredTouchScreenRectangles();
                registeredOnce = false;
                isDrag = false;
                lastY = y;
            }


            y = menuType == 1 ? y - 50 : y;
            y = (menuType == 0 || menuType == 3) ? y + 40 : y;


            for (int i = 0, k = 0; i < s_menus[menuType].length; i++) {
                if (s_menus[menuType][i] == 48 && !com_solsatra_android_wrapper_IGP.IsAvailable()) {
                    continue;
                }

                String str = GetMenuString(menuType, i);
                s_sprFont.UpdateStringSize(str);
                if (menuType == 0 || menuType == 3 || menuType == 4 || menuType == 6 || menuType == 5) {

                    if (myStateChange) {
                        ClearRegisteredTouchScreenRectangles();
                        oldGameState = s_gameState;
                        registeredOnce = false;
                        myStateChange = false;
                    }
                    ingameMenuDrawn = false;
                    if (!registeredOnce) {
                        if (s_gameState == MENU) {
                            // Only rows overlapping the visible window from 150 to 260 get touch
                            // boxes.
                            if ((k * FRAME_SPACE + y - 18 + 36) >= 150
                                    && (k * FRAME_SPACE + y - 18) <= 260) {
                                RegisterRectangle(160, k * FRAME_SPACE + y - 18,
                                        160, 36, i);
                            }
                        }
                        oldGameState = s_gameState;
                        if ((menuType != 0 && menuType != 3)
                                && i == s_menus[menuType].length - 1) registeredOnce = true;

                    }
                } else if (menuType == 1) {
                    ingameMenuDrawn = true;
                    if (!registeredOnce) {
                        RegisterRectangle(160, k * FRAME_SPACE + y - 18,
                                160, 36, i);
                        oldGameState = s_gameState;
                        if (i == s_menus[menuType].length - 1) registeredOnce = true;
                    }
                }

                if (((menuType == 0 || menuType == 3) && !com_solsatra_android_wrapper_IGP.IsAvailable())
                        && (s_menus[menuType][i] == 48))
                    continue;
                if ((menuType == 0 || menuType == 3) && (menuType != 0 && menuType != 3)) {
                    continue;
                }


                s_menuItem[0].m_pX = 240;
                s_menuItem[0].m_pY = k * FRAME_SPACE + y;
                if (s_menuPos == i && IsKeyPressed(GK_CONFIRM)) {
                    s_menuItem[1]._sprite.PaintAFrame(s_g, 47, 0, 240, k * FRAME_SPACE + y,
                            0, 0, 0);
                    s_menuItem[1]._sprite.PaintAFrame(s_g, 47, 0, 240, k * FRAME_SPACE + y,
                            1, 0, 0);
                    s_g.setColor(0x3070C0);
                    s_g.fillRect(160, k * FRAME_SPACE + y - 18, 160, 36);
                } else {
                    s_menuItem[1]._sprite.PaintAFrame(s_g, 42, 0, 240, k * FRAME_SPACE + y,
                            0, 0, 0);
                    s_menuItem[1]._sprite.PaintAFrame(s_g, 42, 0, 240, k * FRAME_SPACE + y,
                            1, 0, 0);
                    s_g.setColor(0x950615);
                    s_g.fillRect(160, k * FRAME_SPACE + y - 18, 160, 36);
                }

                if ((menuType == 0 || menuType == 3) && com_solsatra_android_wrapper_IGP.IsAvailable()
                        && s_menus[menuType][i] == 48) {
                    s_sprFont.SetCurrentPalette(s_menuPos == i ? 2 : 1);
                    if (TestTutorial(16) && s_frameCounter % 10 < 5) {
                        s_sprites[18].PaintFrame(s_g, 100, 350, k * FRAME_SPACE + y - cSprite._text_h / 2, 0, 0, 0);
                    }

                } else if (menuType == 0 || menuType == 3
                        || menuType == 1
                        || menuType == 4
                        || menuType == 5
                        || menuType == 6) {
                    s_sprFont.SetCurrentPalette(s_menuPos == i ? 2 : 0);
                } else {
                    s_sprFont.SetCurrentPalette(0);
                }

                if (s_menus[menuType][i] == 26) {
                    // The sound row shows its current on/off string after the label.
                    s_sprFont.DrawString(s_g, (str + ": " + (s_soundOn ? GetString(0, 24) : GetString(0, 25))), x, k * FRAME_SPACE + y, 3);
                } else {
                    s_sprFont.DrawString(s_g, str, x, k * FRAME_SPACE + y, 3);
                }


                k++;
            }
        }

        if (!registeredOnce) {
            if (MM_ARROW_UP_ID != -1)
                RegisterRectangle(190, 80, 100, 70, MM_ARROW_UP_ID);
            if (MM_ARROW_DOWN_ID != -1)
                RegisterRectangle(190, 260, 100, 70, MM_ARROW_DOWN_ID);
            registeredOnce = true;
        }

        // Soft keys: a back key for level select, difficulty and play menus, otherwise a confirm
        // key for the other menus that have one.
        if (s_confirmstate == false)
            DrawSelectOption((menuType == 2 || menuType == 4 || menuType == 5 || menuType == 6) ? GetString(0, 20) : "", (menuType == 2 || menuType == 4 || menuType == 5 || menuType == 6) ? "" : (menuType == 0 || menuType == 3 || menuType == 1) ? "" : GetString(0, 17));
    }

    static boolean DrawScrollTextBuff(javax_microedition_lcdui_Graphics g, String dialog, int x, int y, int h) {
        final int textBuffH = (s_scroll_area_h / 14 + 1) * 14;

        if (s_binitText) {
            InitText(dialog);
            s_binitText = false;
        }

        // x is the scroll value that falls by one pixel per frame; each 14 pixels reveals a new
        // line.
        int line = (s_scroll_start_y - x) / 14;
        if (line >= _multiLineTextIndexCount + s_scroll_start_y / 14)
            return true;
        else {
            int tempY = line * 14 % textBuffH;
            _gBgBuffer.setColor(0x000000);
            _gBgBuffer.fillRect(0, tempY, 480, 14);
            cSprite.SetSubString(_multiLineTextIndex[line] + 1, _multiLineTextIndex[line + 1]);
            s_sprFont.DrawString(_gBgBuffer, dialog, 240, tempY + 2, 17);
            tempY = (x - y) % textBuffH;
            g.drawImage(_imgBgBuffer, 0, tempY + y, 20);
            if (tempY + textBuffH < h) {
                g.drawImage(_imgBgBuffer, 0, tempY + y + textBuffH, 20);
            }
            return false;
        }
    }

    /**
     * Note the order: the first argument goes to the right key and the second to the left key. An
     * empty or null label skips that key, and the rectangles are registered only once per state.
     */
    private static void DrawSelectOption(String rskstr, String lskstr) {
        s_g.setClip(0, 284, 480, 28 + 8);
        s_g.setColor(0xffffff);
        s_sprFont.SetCurrentPalette(0);
        if (lskstr != null && lskstr != "") {
            // draw and fill button hit area
            if (isLSKTouched) {
                s_g.setColor(0x3070C0);
                s_sprFont.SetCurrentPalette(2);
                s_sprites[18].PaintAFrame(s_g, 46, 0, 35, 284, 1, 0, 0);
            } else {
                s_g.setColor(0xF8F8F8);
                s_sprFont.SetCurrentPalette(0);
                s_sprites[18].PaintAFrame(s_g, 45, 0, 35, 284, 1, 0, 0);
            }

            s_g.fillRect(0, 284, 35, 36);
            s_sprFont.DrawString(s_g, lskstr, 19, 296,
                    17);
            drawnLSK = true;
        }
        if (rskstr != null && rskstr != "") {
            //draw and fill button hit area
            if (isRSKTouched) {
                s_g.setColor(0x3070C0);
                s_sprFont.SetCurrentPalette(2);
                s_sprites[18].PaintAFrame(s_g, 46, 0, 445, 284, 0, 0, 0);
            } else {
                s_g.setColor(0xF8F8F8);
                s_sprFont.SetCurrentPalette(0);
                s_sprites[18].PaintAFrame(s_g, 45, 0, 445, 284, 0, 0, 0);
            }
            s_g.fillRect(445, 284, 35, 36);
            s_sprFont.DrawString(s_g, rskstr, 461, 296,
                    17);
            drawnRSK = true;
        }

        if (!skRectRegistered) {
            ClearRegisteredSoftKeyRectangles();
            registerSoftKeyRectangles(lskstr, rskstr);
            skRectRegistered = true;
        }
        s_sprFont.SetCurrentPalette(0);
    }

    /**
     * Draws the temperature bar, creating its interface actor on first use. Animation 19 raises
     * the bar from 100 to 125 pixels and the maximum from 280 to 350 in equal integer steps, then
     * snaps to the exact values when it ends.
     */
    private static void DrawSnowBarInterface() {
        if (s_temperature_interface == null) {
            s_temperature_interface = new cActor();
            s_temperature_interface._sprite = GetSprite(18);
            s_temperature_interface.SetAnim(18);
            s_temperature_interface.m_pX = 460;
            s_temperature_interface.m_pY = 200;
            s_snow_bar_len = 100;
            s_temperature_max = 280;
        }
        s_g.setClip(0, 0, 480, 320);
        s_temperature_interface.PaintSprite(0, 0);
        s_temperature_interface.UpdateSpriteAnim();
        if (s_temperature_interface._nCrtAnim == 19) {
            int length2Ice = 125 - 100;
            int temperature2Ice = 350 - 280;
            int frames2Ice = s_temperature_interface._sprite.GetAFrames(19);
            s_snow_bar_len += length2Ice / frames2Ice;
            s_temperature_max += temperature2Ice / frames2Ice;
            cActor.s_assSnowTemperature += temperature2Ice / frames2Ice;
            if (s_temperature_interface.IsAnimEnded()) {
                s_temperature_interface.SetAnim(20);
                s_snow_bar_len = 125;
                cActor.s_assSnowTemperature = 350;
                s_temperature_max = 350;
            }
        }
        // Example: temperature 140, length 100, maximum 280 gives a 50-pixel bar; it lies between
        // a third and two thirds of 100, so it is yellow.
        int temperaturebar = 1;
        temperaturebar *= cActor.s_assSnowTemperature;
        temperaturebar *= s_snow_bar_len;
        temperaturebar /= s_temperature_max;

        if (temperaturebar > 2 * s_snow_bar_len / 3) {
            s_g.setColor(0x00ff00);
        } else if (temperaturebar > s_snow_bar_len / 3) {
            s_g.setColor(0xffff00);
        } else {
            s_g.setColor(0xff0000);
        }
        s_g.fillRect(463, 195 - temperaturebar, 3, temperaturebar);
    }


    public static boolean s_FreezeCamera = false;
    public static int s_drawBlackEdge = 0;

    /**
     * Draws the saved frame s_imgBgBuff one row at a time, shifted by a sine of the row, and fills
     * the uncovered part with the image's other side. The amplitude rises by 8 per frame to 256
     * while going in, falls by 8 while going out, and the phase moves 10 per frame.
     */
    private static void DrawSpaceDistort(javax_microedition_lcdui_Graphics pg) {
        int i;
        int offset;

        if (_distort_in) {
            _distort_offset += 10;
        } else {
            _distort_offset -= 10;
        }

        if (_distort_in && _distort_amplitude < 256) {
            _distort_amplitude += 8;
        } else if (!_distort_in && _distort_amplitude > 0) {
            _distort_amplitude -= 8;
        }

        javax_microedition_lcdui_Image imgBase = s_imgBgBuff;
        for (i = 0; i < 320; i++) {
            offset = ((Sin(i * 8 + _distort_offset)) * _distort_amplitude * 60) >> 16;
            pg.setClip(0, i, 480, 1);
            pg.drawImage(imgBase, offset, 0, 20);
            if (offset > 0) {
                pg.setClip(0, i, offset, 1);
                pg.drawImage(imgBase, offset - 480, 0, 20);
            } else {
                pg.setClip(480 + offset, i, -offset, 1);
                offset = 480 + offset;
                pg.drawImage(imgBase, offset, 0, 20);
            }
        }
    }

    /**
     * Draws the back tile at map index i, with the far tile underneath on type 1 levels. An index
     * outside the back map sets the state to EXIT, so the loop ends after this frame.
     */
    private static void DrawTile(javax_microedition_lcdui_Graphics pg, int x, int y, int i) {
        int flipByteIndex;
        int nTx;
        int nTy;

        int nFlip;
        int offset;
        int value;

        if (i < 0 || i >= s_mapDataB.length) {
            System.out.println("invalid bottom map index : " + i);
            s_gameState = EXIT;
        }

        if (LEVEL_TYPE[s_level] == 1) {
            if ((s_mapDataF[i] & 0xFF) != 0xFF) {
                nFlip = 0;
                value = s_mapDataF[i] & 0xFF;
                value *= 24;
                nTx = value % s_imgTilesetF.getWidth();
                nTy = (value / s_imgTilesetF.getWidth()) * 24;

                // two flip bits per tile, four tiles per byte
                offset = 3 - (i & 3);
                offset <<= 1;
                flipByteIndex = i >> 2;
                value = s_mapFlipF[flipByteIndex];
                value &= 0xFF;
                value >>= offset;
                value &= 3;

                if (value != 0) {
                    if ((value & 1) != 0) {
                        nFlip |= 2;
                    }
                    if ((value & 2) != 0) {
                        nFlip |= 1;
                    }
                }
                pg.drawRegion(s_imgTilesetF, nTx, nTy, 24, 24, nFlip, x, y, 20);
            }
        }


        if ((s_mapDataB[i] & 0xFF) != 0xFF) {
            nFlip = 0;
            value = s_mapDataB[i] & 0xFF;
            value *= 24;
            nTx = value % s_imgTilesetB.getWidth();
            nTy = (value / s_imgTilesetB.getWidth()) * 24;
            offset = 3 - (i & 3);
            offset <<= 1;
            int j = i >> 2;
            value = s_mapFlipB[j];
            value &= 0xFF;
            value >>= offset;
            value &= 3;
            if (value != 0) {
                if ((value & 1) != 0) {
                    nFlip |= 2;
                }
                if ((value & 2) != 0) {
                    nFlip |= 1;
                }
            }
            pg.drawRegion(s_imgTilesetB, nTx, nTy, 24, 24, nFlip, x, y, 20);
        }
    }

    /**
     * Runs the weapon picker over the paused level. Animation 2 opens, 1 is idle, 4 to 7 are
     * highlighted choices (up, left, down, right), 8 to 11 confirm, 3 closes back to LEVEL. Up,
     * left and right need unlock bits 4, 2 and 1; down, weapon 0, needs none.
     */
    private static void DrawWeaponInterface() {
        if (!registeredOnce) {
            cActor.ctr = 0;
            cGame.RegisterRectangle(WEAPON_UP_BOX_X, WEAPON_UP_BOX_Y, WEAPON_BOX_WIDTH, WEAPON_BOX_HEIGHT, 50);
            cGame.RegisterRectangle(WEAPON_LEFT_BOX_X, WEAPON_LEFT_BOX_Y, WEAPON_BOX_WIDTH, WEAPON_BOX_HEIGHT, 51);
            cGame.RegisterRectangle(WEAPON_RIGHT_BOX_X, WEAPON_RIGHT_BOX_Y, WEAPON_BOX_WIDTH, WEAPON_BOX_HEIGHT, 52);
            cGame.RegisterRectangle(WEAPON_DOWN_BOX_X, WEAPON_DOWN_BOX_Y, WEAPON_BOX_WIDTH, WEAPON_BOX_HEIGHT, 53);
            oldGameState = cGame.s_gameState;
            registeredOnce = true;
        }
        // The picker sits at the centre of the 480x320 view.
        s_weapon_actor.m_pX = s_cameraX + 240;
        s_weapon_actor.m_pY = s_cameraY + 160;
        s_weapon_actor.Paint();
        if (s_weapon_actor._nCrtAnim == 2) {
            if (s_weapon_actor.IsAnimEnded()) {
                s_weapon_actor.SetAnim(1);
            }

        } else if (s_weapon_actor._nCrtAnim == 1 || (s_weapon_actor._nCrtAnim >= 4 && s_weapon_actor._nCrtAnim <= 11)) {
            s_sprites[18].PaintFrame(s_g, 0, 240, 230, 0, 0, 0);
            s_sprFont.DrawString(s_g, GetString(0, 36), 240, 275, 17);
            if ((cActor.s_assUnlockWeapon & 1) != 0) {
                s_sprites[18].PaintFrame(s_g, 1, 240 + 70, 160, 0, 0, 0);
                s_sprFont.DrawString(s_g, GetString(0, 38), 240 + 47, 110, 20);
            }
            if ((cActor.s_assUnlockWeapon & 2) != 0) {
                s_sprites[18].PaintFrame(s_g, 2, 240 - 70, 160, 0, 0, 0);
                s_sprFont.DrawString(s_g, GetString(0, 39), 240 - 60, 110, 24);
            }
            if ((cActor.s_assUnlockWeapon & 4) != 0) {
                s_sprites[18].PaintFrame(s_g, 3, 240, 90, 0, 0, 0);
                s_sprFont.DrawString(s_g, GetString(0, 37), 240 + 3, 35, 17);
            }
            if (s_weapon_actor._nCrtAnim == 1 || (s_weapon_actor._nCrtAnim >= 4 && s_weapon_actor._nCrtAnim <= 7)) {
                if ((cGame.IsKeyPressed(GK_UP) || selRectID == 50) && (cActor.s_assUnlockWeapon & 4) != 0) {
                    s_weapon_actor.SetAnim(4);
                    weaponSelected = true;
                } else if ((cGame.IsKeyPressed(GK_LEFT) || selRectID == 51) && (cActor.s_assUnlockWeapon & 2) != 0) {
                    s_weapon_actor.SetAnim(5);
                    weaponSelected = true;
                } else if ((cGame.IsKeyPressed(GK_DOWN) || selRectID == 53)) {
                    s_weapon_actor.SetAnim(6);
                    weaponSelected = true;
                } else if ((cGame.IsKeyPressed(GK_RIGHT) || selRectID == 52) && (cActor.s_assUnlockWeapon & 1) != 0) {
                    s_weapon_actor.SetAnim(7);
                    weaponSelected = true;
                }
            }
            // Confirming sets the weapon of the highlighted choice and plays the matching confirm
            // animation, four ids higher.
            if ((s_weapon_actor._nCrtAnim >= 4 && s_weapon_actor._nCrtAnim <= 7) && (cGame.IsKeyPressed(GK_CENTER) || selRectID == 54)) {
                if (s_weapon_actor._nCrtAnim == 4) {
                    cGame.s_assassin.setWeapon(4);
                } else if (s_weapon_actor._nCrtAnim == 5) {
                    cGame.s_assassin.setWeapon(2);
                } else if (s_weapon_actor._nCrtAnim == 6) {
                    cGame.s_assassin.setWeapon(0);
                } else if (s_weapon_actor._nCrtAnim == 7) {
                    cGame.s_assassin.setWeapon(1);
                }
                s_weapon_actor.SetAnim(s_weapon_actor._nCrtAnim + 4);
            }
            // Closes after a confirm animation ends, or on key bit 1 or touch 55 while choosing.
            if ((s_weapon_actor._nCrtAnim >= 8 && s_weapon_actor._nCrtAnim <= 11) && s_weapon_actor.IsAnimEnded()
                    || (s_weapon_actor._nCrtAnim == 1 || (s_weapon_actor._nCrtAnim >= 4 && s_weapon_actor._nCrtAnim <= 7)) && cGame.IsKeyPressed(1) || selRectID == 55) {
                s_weapon_actor.SetAnim(3);
            }
        } else if (s_weapon_actor._nCrtAnim == 3 && s_weapon_actor.IsAnimEnded()) {
            weaponSelected = false;
            cGame.s_assassin.m_aX = 0;
            cGame.s_assassin.m_vX = 0;
            setGameState(LEVEL);
        }

    }

    /**
     * Frame index is the bit length of the weapon: 0 gives 0, 1 gives 1, 2 gives 2, 4 gives 3.
     * Bombs and arrows also show their counts.
     */
    private static void DrawWeaponStatus() {
        s_g.setClip(0, 0, 480, 320);

        // weapon frame from the bit position of the current weapon
        int nFrame = 0;
        int temp = cActor.s_assWeapon;
        while (temp > 0) {
            temp /= 2;
            nFrame++;
        }
        // PAINT BACKGROUND
        if (BWANIM == false) {
            s_sprites[18].PaintFrame(s_g, 130, 0, 25, 0, 0, 0);
        } else {
            s_sprites[18].PaintFrame(s_g, 129, 0, 25, 0, 0, 0);
        }
        // COLOR WEAPON
        s_sprites[18].PaintFrame(s_g, nFrame, 21, 45, 0, 0, 0);
        // PAINT AMMO

        if (cActor.s_assWeapon == 4) {
            s_sprFont.DrawString(s_g, "" + cActor.s_assBombCount, 46, 50, 17);
        }
        if (cActor.s_assWeapon == 1) {
            s_sprFont.DrawString(s_g, "" + cActor.s_assArrowCount, 45, 50, 17);
        }
    }

    /**
     * Marks the cinematic finished with -2, so it is neither running nor picked up again. It also
     * frees the camera, drops the cine actors, and sends a player in animation 15 off at 2560 in
     * the facing direction.
     */
    public static void EndCinematic(int nCinematic) {
        s_FreezeCamera = false;
        s_cinematicsFrameTime[nCinematic] = -2;
        s_drawBlackEdge = 0;

        removeAllCineActors();
        if (s_assassin._nCrtAnim == 15) {
            s_assassin.m_vX = (s_assassin.m_flipX) ? -640 * 4 : 640 * 4;
        }
    }

    /**
     * Parameter bytes of commands 100 to 104 are 6, 2, 2, 0 and 2; other values index outside the
     * table.
     */
    static int GetCustomCinematicCommandNumParams(int nCommand) {
        return m_CustomCommandNumBytesParams[nCommand - 100];
    }

    /**
     * Runs the command only on the exact frame of its key frame, but always returns its parameter
     * size so the reader skips the bytes either way. 100 changes an actor's animation and frame
     * offset, 104 shakes the camera, 101 reads its id and does nothing more.
     */
    static int ExecuteCustomCinematicCommand(int command, byte[] data, int i, int playFrame, int frameTime) {
        int len = GetCustomCinematicCommandNumParams(command);
        if (playFrame == frameTime) {
            switch (command) {
                case 100: {
                        short actorUID = (short) ((data[i++] & 0xFF) + ((data[i++] & 0xFF) << 8));
                        short actorAnim = (short) ((data[i++] & 0xFF) + ((data[i++] & 0xFF) << 8));
                        short actorAnimFrameOffset = (short) ((data[i++] & 0xFF) + ((data[i++] & 0xFF) << 8));
                        cGame.GetActorByUID(actorUID).ModifyAttribute(actorAnim, actorAnimFrameOffset);
                        break;
                    }
                case 101: {
                        short actorUID = (short) ((data[i++] & 0xFF) + ((data[i++] & 0xFF) << 8));
                        break;
                    }
                case 104: {
                        short intensity = (short) ((data[i++] & 0xFF) + ((data[i++] & 0xFF) << 8));
                        cGame.ShakeCamera(intensity);
                        break;
                    }
                default:
                    break;
            }
        }
        return len;
    }

    /**
     * Scans the entity records the same way CreateEntities does and marks the sprite of each
     * entity type in ACTOR_SPRITE_ID; -1 there means no sprite.
     */
    private static void FlagLevelUseSpr() {
        int i;
        int paramCount;
        int param;
        short[] entParams = new short[MAX_PARAMS];

        for (i = 0; i < 36; i++) {
            SpriteUsedFlag[i] = 0;
        }

        i = 0;

        while (i < s_entities.length) {
            paramCount = s_entities[i++];

            for (param = 0; param < paramCount; param++) {
                entParams[param] = (short) ((s_entities[i++] & 0xFF) + (s_entities[i++] << 8));
            }

            if (entParams[0] < cActor.ACTOR_SPRITE_ID.length && cActor.ACTOR_SPRITE_ID[entParams[0]] != -1) {
                SpriteUsedFlag[cActor.ACTOR_SPRITE_ID[entParams[0]]] = 1;
            }
        }
    }

    public static void FreeCinematics() {
        s_cinematics = null;
        s_cinematicsId = null;
        s_cinematicsFrameTime = null;
        s_currentFramePos = null;
    }

    private static void FreeMap() {
        s_mapDataB = null;
        s_mapFlipB = null;
        s_mapDataP = null;
        s_mapDataF = null;
        s_mapFlipF = null;
        s_mapDataL = null;
        s_mapFlipL = null;
    }

    private static void FreeStrings(int theDataPack) {
        Str_UnloadPack(theDataPack);
    }

    private static void FreeTilesetImage() {
        s_imgTilesetB = null;
        s_imgTilesetF = null;
    }

    /**
     * Looks at the player first, then s_actors in order; null when no actor has the id. Cine
     * actors are searched by GetCineActorByUID instead.
     */
    public static cActor GetActorByUID(int uid) {

        if (s_assassin != null && s_assassin.m_uniID == uid) {
            return s_assassin;
        }

        int i;
        for (i = 0; i < s_actors_num; i++) {
            if (s_actors[i] != null && s_actors[i].m_uniID == uid) {
                return s_actors[i];
            }
        }

        return null;
    }

    /**
     * Moves half the remaining distance, capped at maxDist, so the camera slows as it nears its
     * target. Example: 100 with cap 28 gives 28, 10 gives 5, and a remaining 1 gives 0.
     */
    private static int GetCamSmoothMove(int dist, int maxDist) {
        dist /= 2;

        if (dist > maxDist) {
            dist = maxDist;
        } else if (dist < -maxDist) {
            dist = -maxDist;
        }

        return dist;
    }

    public static cActor GetCineActorByUID(int uid) {
        int i;
        for (i = 0; i < s_cine_actors_num; i++) {
            if (s_cineActors[i] != null && s_cineActors[i].m_uniID == uid) {
                return s_cineActors[i];
            }
        }

        return null;
    }

    /**
     * Linear search over the loaded ids; -1 when none matches.
     */
    public static int GetCinemiticIndex(int id) {
        int i;

        for (i = 0; i < s_cinematicsId.length; i++) {
            if (s_cinematicsId[i] == id) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Maps a device key code to game key bits; 0 means ignored. Codes 21 and 22 give nothing
     * during LEVEL, where the touch pad moves the player. Code 23 gives a different bit in LEVEL
     * than elsewhere, and code 82 depends on whether the in-game menu and its confirm box are up.
     */
    private static int GetDeviceKey(int keyCode) {
        switch (keyCode) {
            case 4:
                if (s_gameState == LEVEL && !softKeyPressedByTouch) {
                    return 131072;
                } else {
                    softKeyPressedByTouch = false;
                    return 131072;
                }
            case 19:
                return 16384;
            case 20:
                return 32768;
            case 21:
                return s_gameState != LEVEL ? 4096 : 0;
            case 22:
                return s_gameState != LEVEL ? 8192 : 0;
            case 23:
                return s_gameState != LEVEL ? 262144 : 65536;
            case 35:
                return 1024;
            case 42:
                return 2048;
            case 82:
                if (s_gameState == INGAMEMENU && !KeyPressedByTouch) {
                    KeyPressedByTouch = false;
                    return 131072;
                } else if (s_gameState == INGAMEMENU && s_confirmstate && selRectSKID != 99) {
                    return 0;
                } else {
                    softKeyPressedByTouch = false;
                    return 262144;
                }
            default:
                return 0;

        }

    }

    /**
     * Menu entry 48 takes its label from the IGP wrapper's entry kind (string 49 or 50); all
     * others use their id as the string id of pack 0.
     */
    private static String GetMenuString(int menu_id, int menu_string_id) {
        int menu_string = s_menus[menu_id][menu_string_id];

        if (menu_string == 48) {
            switch (com_solsatra_android_wrapper_IGP.getMenuEntry()) {
                case 0:
                    return GetString(0, 49);

                case 1:
                    return GetString(0, 50);
            }
        }
        return GetString(0, menu_string);
    }

    /**
     * Returns the id of the last hit rectangle and clears it, so paint() sees each selection once.
     */
    public static int GetSelectedRectangleID() {
        int ret = -1;

        if (selectedRect != null) {
            ret = selectedRect.ID;
            selectedRect = null;
        }

        return ret;
    }

    public static int GetSelectedSKRectangleID() {
        int ret = -1;

        if (selectedSKRect != null) {
            ret = selectedSKRect.ID;
            selectedSKRect = null;
        }

        return ret;
    }

    public static int GetSelectedWithoutClear() {
        if (selectedRect != null) {
            return selectedRect.ID;
        }
        return -1;
    }

    public static cSprite GetSprite(int n) {
        return s_sprites[n];
    }

    /**
     * A pack that was never loaded or was freed gives a NullPointerException here.
     */
    static String GetString(int pack, int id) {
        return s_gameString[pack][id];
    }

    /**
     * Returns 20 outside the map, except above row 0 on highway levels, which returns 0. Highway
     * levels read through the ring buffer index, so only rows currently drawn are valid.
     * CheckCameraPhysicalCenter treats values below 10 as open.
     */
    public static int GetTilesetP(int nX, int nY) {
        int gidLoad = 20;
        if (nX < 0 || nX >= s_mapTWidth || nY >= s_mapTHeight) {
            return 20;
        }
        if (LEVEL_TYPE[s_level] == 3) {
            if (nY < 0) {
                return 0;
            }
        } else if (nY < 0) {
            return 20;
        }

        // levels of type 3 read through a wrapped 21x15 buffer
        if (LEVEL_TYPE[s_level] == 3) {
            int mapX = (nX % 21);
            int mapY = (nY % 15);

            gidLoad = s_mapDataP[s_mapBuffIndex[mapX][mapY]];
        } else {
            int nIndex = s_mapTWidth * nY + nX;
            gidLoad = s_mapDataP[nIndex];
        }

        return gidLoad;
    }

    /**
     * Converts a touch id to game key bits. In DIALOG every touch becomes 32, and the four weapon
     * boxes and the action button give the same bit 32.
     */
    public static int GetTouchDeviceKey(int id) {
        int code = -1;
        if (s_gameState == DIALOG) {
            return 32;
        }
        switch (id) {
            case 1:
                code = 2;
                break;
            case 2:
            case 1102:
                code = 4;
                break;
            case 3:
            case 1103:
                code = 8;
                break;
            case 4:
            case 1104:
                code = 16;
                break;
            case 5:
            case 54:
            case 1105:
                code = 32;
                break;
            case 6:
            case 1106:
                code = 64;
                break;
            case 7:
                code = 16;
                break;
            case 8:
            case 1108:
                code = 256;
                break;
            case 9:
                code = 64;
                break;
            case 10:
                code = 2048;
                break;
            case 11:
            case 55:
                code = 1;
                break;
            case 12:
                code = 1024;
                break;
            case 50:
                code = 32;
                break;
            case 51:
                code = 32;
                break;
            case 52:
                code = 32;
                break;
            case 53:
                code = 32;
                break;
            default:
                code = -1;
        }
        return code;
    }
    static boolean _distort_in = false;



	/**
	 * Only the low 17 bits count.
	 */
	public static boolean IsAnyKeyHold() {
		return (s_keyHold & 0x1FFFF) != 0;
	}

	public static boolean IsAnyKeyPressed() {
		return s_keyPressed != 0;
	}

	/**
	 * True when exactly the previous pressed mask is pressed again less than 10 frames after it.
	 */
	public static boolean IsKeyDoublePressed(int key) {
		return ((s_keyPressed & key) != 0 && s_keyPressed == s_keyPrev && s_keyPrevFrame < 10);
	}

	public static boolean IsKeyHold( int keyCode ) {
		return (s_keyHold & keyCode) != 0;
	}

	public static boolean IsKeyPressed( int keyCode ) {
		return (s_keyPressed & keyCode) != 0;
	}

	public static boolean IsKeyPressedInStore( int keyCode ) {
		return (s_keyPressedInStore & keyCode) != 0;
	}

	public static boolean IsKeyReleased( int keyCode ) {
		return (s_keyReleased & keyCode) != 0;
	}




	private static void InitMenuActor() {
		for (int i = 0; i < 2; i++) {
			try {
				s_menuItem[i] = new cActor();
				s_menuItem[i]._sprite = s_sprites[18];
				if (i == 1) {
					s_menuItem[i].SetAnim(42);
				}
			} catch (Exception e) {
				e.printStackTrace();
				break;
			}
		}
	}

	/**
	 * Splits text into lines of at most 50 characters, breaking at '^' or the last space. Entry 0
	 * is -1 and entry k + 1 is the break position after line k. Example: "AB^CD" gives entries -1,
	 * 2, 5, count 2, for "AB" and "CD".
	 */
	static void InitText(String text) {
		int len = text.length();

		int[] tmp = new int[200];

		for (int i = 0; i < _multiLineTextIndex.length; ++i) {
			_multiLineTextIndex[i] = 0;
		}

		_multiLineTextIndex[0] = -1;
		_multiLineTextIndexCount = 0;
		int index = 0;
		int pre = 0;

		// 50 is the maximum number of characters per line
		for (int i = 0; i < len; ++i) {
			if (text.charAt(i) == '^' && pre <= 50) {
				tmp[index++] = i;
				_multiLineTextIndex[index] = i;
				pre = 0;
			} else if (50 > 0 && (text.charAt(i) == '^' || text.charAt(i) == ' ' || i == len - 1) && pre > 50) {
				// step back to the last space of the current line
				do {
					i--;
				} while (text.charAt(i) != ' ' && i > ((index > 0) ? tmp[index - 1] : 0));
				if (i == ((index > 0) ? tmp[index - 1] : 0)) {
					i = ((index > 0) ? tmp[index - 1] : 0) + pre;
				}

				tmp[index++] = i;
				_multiLineTextIndex[index] = i;
				pre = 0;
			} else {
				pre++;
			}
		}
		tmp[index++] = len;
		_multiLineTextIndex[index] = text.length();
		_multiLineTextIndexCount = index;
	}



	/**
	 * A paused cinematic counts as not running, so actors update again while it is paused.
	 */
	public static boolean IsCinematicRunning() {
		if (s_cinematicsPause) {
			return false;
		}
		if (s_cinematicsFrameTime != null) {
			for (int i = 0; i < s_cinematicsFrameTime.length; i++) {
				if (s_cinematicsFrameTime[i] >= 0) {
					return true;
				}
			}
		}
		return false;
	}


	/**
	 * Parses the cinematic entry. A count byte, then per cinematic an id short, a track count byte
	 * and two skipped bytes. Each track has a type byte, a byte, a 2-byte owner id for types 2 and
	 * 3, and a key frame count short; each key frame has a time short, a command count byte and
	 * commands with their parameters.
	 */
	public static void LoadCinematics(byte[] entities) {
		int readIndex = 0;

		int totalCinematics = entities[readIndex++];
		s_cinematics = new byte[totalCinematics][][];
		s_cinematicsId = new short[totalCinematics];
		s_currentFramePos = new int[totalCinematics][];

		for (int i = 0; i < totalCinematics; i++) {
			s_cinematicsId[i] = (short) ((entities[readIndex++] & 0xFF) + ((entities[readIndex++] & 0xFF) << 8));
			int totalFrames = entities[readIndex++];
			s_cinematics[i] = new byte[totalFrames][];
			s_currentFramePos[i] = new int[totalFrames];

			readIndex += 2;
			for (int j = 0; j < totalFrames; j++) {
				byte frameType = entities[readIndex];
				// frame type and frame id
				int blocksIndex = readIndex + 1 + 1;
				switch (frameType) {
				case 2:
					blocksIndex += 2;
					break;
				case 3:
					blocksIndex += 2;
					break;
				default:
					break;
				}

				short totalBlocks = (short) ((entities[blocksIndex] & 0xFF) + ((entities[blocksIndex + 1] & 0xFF) << 8));
				blocksIndex += 2;

				int endIndex = blocksIndex;

				for (int k = 0; k < totalBlocks; k++) {
					endIndex += 2;
					byte totalCommands = entities[endIndex++];

					for (int l = 0; l < totalCommands; l++) {
						byte cmd = entities[endIndex++];

						// skip the parameters of each command
						if (cmd >= 100) {
							endIndex += GetCustomCinematicCommandNumParams(cmd);
						} else {
							switch (cmd) {
							case 11:
							case 12:
							case 21:
							case 31:
							case 41:
								endIndex += 2 + 2;
								break;
							case 22:
							case 32:
							case 42:
								endIndex += 1;
								break;
							case 23:
							case 24:
							case 43:
							case 44:
								endIndex += 4;
								break;
							case 34:
							case 35:
							case 36:
								endIndex += (((cmd - 34) % 3 + 1) << 1) + 2;
								break;
							case 37:
							case 38:
							case 39:
								endIndex += ((cmd - 34) % 3 + 1) << 1;
								break;
							default:
								break;
							}
						}
					}
				}

				// frame data followed by the offset of its blocks (little endian)
				int frameLength = endIndex - readIndex;
				// Each track keeps its bytes plus two trailing bytes holding the key frame start
				// offset, which ResetCinematics reads back.
				byte temp[] = new byte[frameLength + 2];
				s_currentFramePos[i][j] = blocksIndex - readIndex;
				System.arraycopy(entities, readIndex, temp, 0, frameLength);
				temp[frameLength] = (byte) (s_currentFramePos[i][j] & 0xFF);
				temp[frameLength + 1] = (byte) ((s_currentFramePos[i][j] >> 8) & 0xFF);
				s_cinematics[i][j] = temp;
				readIndex = endIndex;
			}
		}

		s_cinematicsFrameTime = new short[totalCinematics];

		ResetCinematics();
	}

	// line break positions; entry 0 is -1

	// number of used entries of _multiLineTextIndex





	private static void PaintActorList() {
		// Builds the paint list sorted by z order and paints it. On-screen actors, or those
		// flagged 0x10 or 0x100, are added unless of type 37 or 2 or an unplaced highway group.
		// Running cinematics add their actors, and the player goes last. Each entry paints its
		// ride, itself, its son and its HUD overlay.
		SetClipScreen(0, 0, 480, 336);
		s_paint_actors_num = 0;
		for (int i = 0; i < s_actors_num; i++) {
			if (s_actors[i] != null) {
				cActor actor = s_actors[i];
				if (!(actor.OnScreenTest() || (actor._flags & 0x10) != 0
						|| (actor._flags & 0x100) != 0)) {
					// An off-screen scan actor is dropped along with its rope.
					if (actor == cActor.s_scanActor) {
						cActor.s_scanActor.DestroySonActor();
						cActor.s_scanActor = null;
						cActor.s_ropeEndY = 0;
						cActor.s_ropeEndX = 0;
					}
					continue;
				}
				if (!((actor.m_actorType == 37)
						|| (actor.m_actorType == 2)
						|| (LEVEL_TYPE[s_level] == 3 && s_actors[i].m_logicId != -1))) {
					addActor2PaintList(actor);
				}
			}
		}

		if (IsCinematicRunning()) {
			for (int i = 0; i < s_cine_actors_num; i++) {
				if (s_cineActors[i] != null) {
					cActor actor = s_cineActors[i];
					if (!actor.OnScreenTest()
							|| (actor._flags & 0x80) != 0) {
						continue;
					}
					addActor2PaintList(actor);
				}
			}
		}

		// Flag 0x80 hides an actor from painting.
		if ((s_assassin._flags & 0x80) == 0) {
			addActor2PaintList(s_assassin);
		}

		for (int i = 0; i < s_paint_actors_num; i++) {
			try {
				cActor actor = s_paintActors[i];
				if (actor._ride != null) {
					actor._ride.Paint();
				}
				actor.Paint();
				if (actor._son != null) {
					if (actor._son.OnScreenTest()
							&& (actor._son._flags & 0x80) == 0) {
						actor._son.Paint();
					}
				}
				DrawActorInterface(actor);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}


	/**
	 * Moves the cursor on up or down, or on a release inside the main menu's arrow areas. Other
	 * menus wrap: at 0 in a 5-row menu, up gives 4. Main menus 0 and 3 stop at the ends. The IGP
	 * entry is stepped over once when unavailable.
	 */
	private static void MenuNavigate(int count) {
		if (count > 0) {
			// up: key or touch on the upper arrow of the main menu
			if (IsKeyPressed(GK_UP) && (s_menuIndex != 0 || s_menuIndex != 3)
					|| (s_menuIndex == 0 || s_menuIndex == 3)
					&& releasedX > 190 && releasedY > 80 && releasedX < 290 && releasedY < 150) {
				releasedY = 0;
				releasedX = 0;
				if (s_menuIndex != 0 && s_menuIndex != 3) {
					s_menuPos += count - 1;
					s_menuPos %= count;
				} else {
					s_menuPos--;
					s_menuPos = s_menuPos < 0 ? 0 : s_menuPos;
				}
				// skip the "more games" entry when it is not available
				if ((s_menuIndex == 0 || s_menuIndex == 3) && !com_solsatra_android_wrapper_IGP.IsAvailable()
						&& s_menus[s_menuIndex][s_menuPos] == 48) {
					if (s_menuIndex != 0 && s_menuIndex != 3) {
						s_menuPos += count - 1;
						s_menuPos %= count;
					} else {
						s_menuPos--;
						s_menuPos = s_menuPos < 0 ? 0 : s_menuPos;
					}
				}
			// down: key or touch on the lower arrow of the main menu
			} else if (IsKeyPressed(GK_DOWN) && (s_menuIndex != 0 || s_menuIndex != 3)
					|| (s_menuIndex == 0 || s_menuIndex == 3)
					&& releasedX > 190 && releasedY > 260 && releasedX < 290 && releasedY < 330) {
				releasedY = 0;
				releasedX = 0;
				s_menuPos++;
				if (s_menuIndex != 0 && s_menuIndex != 3) {
					s_menuPos %= count;
				} else {
					s_menuPos = s_menuPos >= count ? count - 1 : s_menuPos;
				}
				if ((s_menuIndex == 0 || s_menuIndex == 3) && !com_solsatra_android_wrapper_IGP.IsAvailable()
						&& s_menus[s_menuIndex][s_menuPos] == 48) {
					s_menuPos++;
					if (s_menuIndex != 0 && s_menuIndex != 3) {
						s_menuPos %= count;
					} else {
						s_menuPos = s_menuPos >= count ? count - 1 : s_menuPos;
					}
				}
			}
		}
	}

	/**
	 * For menus 5 and 6, a first tap selects a row and a second tap on it activates through key
	 * code 82. For menus 0 to 4 a tap activates at once, except that main menu arrows only scroll
	 * by 55 pixels within 0 to SCROLL_MAX_Y.
	 */
	public static void MenuNavigateByTouch() {
		if (s_menuIndex != 0 && s_menuIndex != 3 && s_menuIndex != 1 && s_menuIndex != 2 && s_menuIndex != 4) {
			if (selRectID != -1) {
				if (s_menuPos != selRectID) {
					if (s_menuIndex == 4 && !ingameMenuDrawn) {
						if (selRectID >= 0 && selRectID <= 2) {
							s_menuPos = selRectID;
						}
					} else {
						s_menuPos = selRectID;
					}
				} else {
					keyPressedByTouch(82);
				}
			}
		} else if (selRectID != -1) {
			if (s_menuIndex == 0 || s_menuIndex == 3) {
				int clipX = s_g.getClipX();
				int clipY = s_g.getClipY();
				int clipWidth = s_g.getClipWidth();
				int clipHeight = s_g.getClipHeight();
				s_g.setClip(0, 0, 480, 320);
				// scroll the main menu with the arrows
				if (selRectID == MM_ARROW_UP_ID && !s_confirmstate) {
					touchScroll -= 55;
					if (touchScroll < 0) {
						touchScroll = 0;
					}
					s_sprites[18].PaintAFrame(s_g, 55, s_frameCounter % s_sprites[18].GetAFrames(55), 240, 113, 0, 0, 0);
				}
				if (selRectID == MM_ARROW_DOWN_ID && !s_confirmstate) {
					touchScroll += 55;
					if (touchScroll > SCROLL_MAX_Y) {
						touchScroll = SCROLL_MAX_Y;
					}
					s_sprites[18].PaintAFrame(s_g, 55, s_frameCounter % s_sprites[18].GetAFrames(55), 240, 297, 2, 0, 0);
				}
				s_g.setClip(clipX, clipY, clipWidth, clipHeight);
				if (selRectID == MM_ARROW_UP_ID || selRectID == MM_ARROW_DOWN_ID) {
					return;
				}
			}
			keyPressedByTouch(82);
		}
	}


	private static cSprite LoadSprite(int sprId) throws Exception {
		cSprite spr = new cSprite();
		spr.Load(pack_readData(sprId), 0);
		return spr;
	}

	/**
	 * Entry 0 of the level pack holds the entities and entry 7 the cinematics.
	 */
	private static void LoadLevel(int level) throws Exception {
		pack_open(s_levelPack[level]);
		byte[] entities = pack_readData(0);
		byte[] cinematics = pack_readData(7);
		pack_close();

		s_entities = entities;
		LoadCinematics(cinematics);
	}

	private static void LoadStrings(final int idLanguage) throws Exception {
		// The pack comes from currentLanguage; the entry read comes from packId.
		switch (currentLanguage) {
		case ID_ENGLISH:
			pack_open("/16");
			break;
		case ID_GERMAN:
			pack_open("/18");
			break;
		case ID_FRENCH:
			pack_open("/21");
			break;
		case ID_SPANISH:
			pack_open("/17");
			break;
		case ID_ITALIAN:
			pack_open("/19");
			break;
		case ID_PORTUGUESE:
			pack_open("/20");
			break;
		case ID_BRAZILIAN:
			pack_open("/22");
			break;
		default:
			pack_open("/16");
			break;
		}
		// Strings pack index equals the entry read: 0 and 1 global, level + 2 per level.
		byte[] data = pack_readData(idLanguage);
		pack_close();
		Str_LoadPack(idLanguage, data);
	}

	/**
	 * Each copy helper returns the position just after what it read or wrote.
	 */
	static int Mem_GetArray(byte[] src, int pos, byte[] dst) {
		System.arraycopy(src, pos, dst, 0, dst.length);
		return pos + dst.length;
	}

	static byte Mem_GetByte(byte[] p, int pos) {
		return p[pos];
	}

	// little endian readers and writers
	static int Mem_GetInt(byte[] p, int pos) {
		// All multi-byte helpers here are little-endian.
		return (p[pos] & 0xFF)
				| ((p[pos + 1] & 0xFF) << 8)
				| ((p[pos + 2] & 0xFF) << 16)
				| ((p[pos + 3] & 0xFF) << 24);
	}

	static long Mem_GetLong(byte[] p, int pos) {
		return (long) (p[pos] & 0xFF)
				| ((long) (p[pos + 1] & 0xFF) << 8)
				| ((long) (p[pos + 2] & 0xFF) << 16)
				| ((long) (p[pos + 3] & 0xFF) << 24)
				| ((long) (p[pos + 4] & 0xFF) << 32)
				| ((long) (p[pos + 5] & 0xFF) << 40)
				| ((long) (p[pos + 6] & 0xFF) << 48)
				| ((long) (p[pos + 7] & 0xFF) << 56);
	}

	/**
	 * Sign-extends: bytes FF FF read as -1; RestartLevel casts some results back to byte.
	 */
	static short Mem_GetShort(byte[] p, int pos) {
		return (short) (((p[pos + 1] & 0xFF) << 8) | (p[pos] & 0xFF));
	}

	static int Mem_SetArray(byte[] p, int pos, byte[] src) {
		System.arraycopy(src, 0, p, pos, src.length);
		return pos + src.length;
	}

	static int Mem_SetByte(byte[] p, int pos, int value) {
		p[pos] = (byte) value;
		return pos + 1;
	}

	static int Mem_SetInt(byte[] p, int pos, int value) {
		p[pos++] = (byte) (value & 0xFF);
		p[pos++] = (byte) ((value >>> 8) & 0xFF);
		p[pos++] = (byte) ((value >>> 16) & 0xFF);
		p[pos++] = (byte) ((value >>> 24) & 0xFF);
		return pos;
	}

	static int Mem_SetLong(byte[] p, int pos, long value) {
		p[pos++] = (byte) (value & 0xFFL);
		p[pos++] = (byte) ((value >>> 8) & 0xFFL);
		p[pos++] = (byte) ((value >>> 16) & 0xFFL);
		p[pos++] = (byte) ((value >>> 24) & 0xFFL);
		p[pos++] = (byte) ((value >>> 32) & 0xFFL);
		p[pos++] = (byte) ((value >>> 40) & 0xFFL);
		p[pos++] = (byte) ((value >>> 48) & 0xFFL);
		p[pos++] = (byte) ((value >>> 56) & 0xFFL);
		return pos;
	}

	static int Mem_SetShort(byte[] p, int pos, short value) {
		p[pos++] = (byte) (value & 0xFF);
		p[pos++] = (byte) ((value >>> 8) & 0xFF);
		return pos;
	}

	/**
	 * Reads the far map (entries 8 and 10 of the shared pack) and saves its size, then the level's
	 * physics map (entry 1), back map (4) and flip map (6). ReadTileMap overwrites s_mapTWidth
	 * each time, so sizes are copied right after each read.
	 */
	private static void LoadMap(int level) throws Exception {
		pack_open(LEVEL_F_MAP[level]);
		s_mapDataF = ReadTileMap(8);
		s_mapFlipF = ReadFlipMap(10);
		s_mapFTWidth = s_mapTWidth;
		s_mapFTHeight = s_mapTHeight;
		pack_close();

		pack_open(s_levelPack[level]);
		s_mapDataP = ReadTileMap(1);
		s_layerFTWidth = s_mapTWidth;
		s_layerFTHeight = s_mapTHeight;
		s_mapDataB = ReadTileMap(4);
		s_mapFlipB = ReadFlipMap(6);
		s_mapWidth = s_mapTWidth * 24;
		s_mapHeight = s_mapTHeight * 24;
		pack_close();

		// A physics value of -1 (byte 0xFF) is stored as 0.
		for (int i = 0; i < s_mapDataP.length; i++) {
			if (s_mapDataP[i] == -1) {
				s_mapDataP[i] = 0;
			}
		}

		// Undo entries refer to the map just discarded, so the stack is emptied.
		s_stack_phy_index = -1;
	}




	private static void LoadFonts() throws Exception {
		pack_open("/1");
		s_sprFont = LoadSprite(0);
		pack_close();
	}

	private static void LoadMath() throws Exception {
		pack_open("/24");
		pack_positionAtData(0);
		s_cos = new int[256];
		for (int i = 0; i < 256; i++) {
			s_cos[i] = pack_read32();
		}
		pack_close();
	}


    /**
     * Draws one level frame. It refreshes the far-map buffer at a parallax position, draws the
     * layer or back tiles, then the actors, touch pad, HUD and black bars, plus the skip key
     * during cinematics. The far map scrolls (far width - 21) / (map width - 21) as fast: a
     * 41-tile far map over a 101-tile level moves a quarter as fast, so camera X 800 gives 200.
     */
    private static void PaintLevel() {
        if (LEVEL_TYPE[s_level] == 3 || s_updateLayerAll) {
            if (LEVEL_TYPE[s_level] == 2) {
                DrawMap_UpdateViewBuff(((s_cameraX * (s_mapFTWidth - 21)) / (s_mapTWidth - 21)) + 1, ((s_cameraY * (s_mapFTHeight - 15)) / (s_mapTHeight - 15)) + 1);
            } else if (LEVEL_TYPE[s_level] == 0) {
                DrawMap_UpdateViewBuff(((s_cameraX * (s_mapFTWidth - 21)) / (s_mapTWidth - 21)) + 1, ((s_cameraY * (s_mapFTHeight - 15)) / (s_mapTHeight - 15)) - 1);
            } else {
                DrawMap_UpdateViewBuff((s_cameraX * (s_mapFTWidth - 21)) / (s_mapTWidth - 21), (s_cameraY * (s_mapFTHeight - 15)) / (s_mapTHeight - 15));
            }
        }
        if (LEVEL_TYPE[s_level] != 3) {
            DrawLayer_UpdateViewBuff(s_cameraX, s_cameraY);
        } else {
            DrawMap_DrawBTTiles(s_cameraX, s_cameraY);
        }
        PaintActorList();
        if (!IsCinematicRunning()) {
            if (s_gameState != DIALOG) {
                paintTouchPad();
            }
            DrawInterface();
        }
        // Whatever the argument, DrawBlackEdge animates s_drawBlackEdgeCur toward s_drawBlackEdge.
        DrawBlackEdge(s_frameCounter < 45 ? s_level + 0 : -1);
        if (IsCinematicRunning()) {
            DrawSelectOption(GetString(0, 22), "");
            // When the cinematic ends, the skip key's soft key area is dropped and registered
            // again for the normal HUD.
            if (!needsToUpdateSKRects) {
                needsToUpdateSKRects = true;
            }
        } else if (needsToUpdateSKRects) {
            needsToUpdateSKRects = false;
            skRectRegistered = false;
        }
    }

    public static void PauseCinematics() {
        s_cinematicsPause = true;
    }

    public static void PlaySound(int soundId) {
        try {
            PlaySoundLoop(soundId, 1);
        } catch (Exception e) {
            System.out.println("ERRORRRRRRRRRRRRRRRRRRRRRRRRRRRR : 2 : " + e);
        }
    }

    /**
     * Ids below 11 are MIDI files and the rest WAV. A new sound starts only when no player exists
     * or the current one is not started (400 is the started state of the MIDP media Player); a
     * request during playback is ignored. Playback errors are printed and the sound is skipped.
     */
    public static void PlaySoundLoop(int soundId, int loop) {
        String contentType;
        InputStream resourceAsStream;
        if (soundId == -1 || !s_soundOn) {
            return;
        }
        if (s_sound == null || s_sound.getState() != 400) {
            StopSound();
            s_curSoundId = soundId;
            try {
                if (soundId < 11) {
                    resourceAsStream = com_solsatra_android_wrapper_Utils.getResourceAsStream("/snd" + soundId + ".mid");
                    contentType = "audio/midi";
                } else {
                    resourceAsStream = com_solsatra_android_wrapper_Utils.getResourceAsStream("/snd" + soundId + ".wav");
                    contentType = "audio/x-wav";
                }
                s_sound = javax_microedition_media_Manager.createPlayer(resourceAsStream, contentType);
                s_sound.realize();
                s_sound.prefetch();
                s_sound.start();
                s_interruptedSoundId = -1;
            } catch (Exception e) {
                System.out.println("ERRORRRRRRRRRRRRRRRRRRRRRRRRRRRR : 1 : " + e);
            }
        }
    }

    /**
     * Inverse of WriteActorInfo for slot index.
     */
    public static void ReadActorInfo(cActor actor, int index) {
        actor._nCrtAnim = s_actorInfo[index * 14];
        actor._nCrtAFrame = s_actorInfo[(index * 14) + 1];
        actor.m_pX = Mem_GetShort(s_actorInfo, (index * 14) + 2);
        actor.m_pY = Mem_GetShort(s_actorInfo, (index * 14) + 4);
        actor.m_state = Mem_GetInt(s_actorInfo, (index * 14) + 6);
        actor._flags = Mem_GetInt(s_actorInfo, (index * 14) + 10);
    }

    private static byte[] ReadFlipMap(int index) throws Exception {
        return pack_readData(index);
    }

    /**
     * Entry index + 1 holds the map's width and height in tiles, stored as shorts after the tile
     * data.
     */
    private static byte[] ReadTileMap(int index) throws Exception {
        byte[] tileData = pack_readData(index);
        pack_positionAtData(index + 1);
        s_mapTWidth = pack_read16();
        s_mapTHeight = pack_read16();
        return tileData;
    }

    /**
     * Masked to 8 bits, the width of the saved byte.
     */
    public static void RecordLevelSave(int i) {
        s_levelSave |= i & 255;
    }

    /**
     * Always stores the 512-byte buffer in one record of the "/assassin.sav" store.
     */
    public static void RecordStore(boolean write) {
        try {
            javax_microedition_rms_RecordStore store = javax_microedition_rms_RecordStore.openRecordStore("/assassin.sav", true);
            // write true writes s_recordData and false reads it. Reading from an empty store leaves
            // s_recordData unchanged. Record 1 is the one added on the first write. Errors are
            // ignored.
            if (store.getNumRecords() <= 0) {
                if (!write) {
                    store.closeRecordStore();
                    return;
                } else {
                    store.addRecord(s_recordData, 0, 512);
                }
            } else if (write) {
                store.setRecord(1, s_recordData, 0, 512);
            } else {
                store.getRecord(1, s_recordData, 0);
            }
            store.closeRecordStore();
        } catch (Exception e) {
        }
    }

    public static void RecordTutorial(int i) {
        s_tutorial |= i & 255;
    }

    /**
     * A full-screen rectangle with id -1 that catches touches; RemoveBarier removes it by the same
     * values.
     */
    public static void RegisterBarier() {
        RegisterRectangle(0, 0, 480, 320, -1);
    }

    public static void RegisterRectangle(int x, int y, int w, int h, int id) {
        SensibleRectangle rectangle = new SensibleRectangle(x, y, w, h, id);
        rectVector.addElement(rectangle);
        selectedRect = null;
    }

    public static void RegisterSoftKeyRectangle(int x, int y, int w, int h, int id) {
        SensibleRectangle rectangle = new SensibleRectangle(x, y, w, h, id);
        softKeyVector.addElement(rectangle);
        selectedRect = null;
    }

    /**
     * Frees the actor's slot for reuse and, for entity actors, marks the entity removed with -99.
     * Actors not in s_actors are left alone.
     */
    public static void RemoveActor(cActor actor) {
        if (actor == null) {
            return;
        }
        for (int i = 0; i < s_actors_num; i++) {
            if (s_actors[i] == actor) {
                if (actor.m_entityIndex != -98) {
                    s_actorRemoved[actor.m_entityIndex] = -99;
                }
                s_actors[i].Free();
                s_actors[i] = null;
                s_free_actors_index[s_free_actors_num++] = i;
                return;
            }
        }
    }

    public static void RemoveBarier() {
        RemoveRectangle(0, 0, 480, 320, -1);
    }

    /**
     * Empties the actor list and the free list, forgets the player and camera control, and undoes
     * map physics changes.
     */
    public static void RemoveEntities() {
        for (int i = 0; i < s_actors_num; i++) {
            if (s_actors[i] != null) {
                s_actors[i].Free();
                s_actors[i] = null;
            }
        }
        s_actors_num = 0;
        s_free_actors_num = 0;
        s_assassin = null;
        s_l_assassin = null;
        s_cameraCtrlActor = null;
        s_HintText = null;
        UndoPhy();
    }

    /**
     * Removes every actor level with or below the player, whose Y grows downward.
     */
    public static void RemovePassedActorForLevelSpeed() {
        for (int i = 0; i < s_actors_num; i++) {
            if (s_actors[i] != null && s_actors[i].m_pY >= s_assassin.m_pY) {
                s_actors[i].Free();
                s_actors[i] = null;
                s_free_actors_index[s_free_actors_num++] = i;
            }
        }
    }

    /**
     * Removes only the last matching rectangle, searched from the end.
     */
    public static void RemoveRectangle(int x, int y, int w, int h, int id) {
        int index = rectVector.size() - 1;
        while (true) {
            if (index >= 0) {
                SensibleRectangle rect = (SensibleRectangle) rectVector.elementAt(index);
                if (rect.x == x && rect.y == y && rect.w == w && rect.h == h && rect.ID == id) {
                    rectVector.removeElementAt(index);
                    return;
                }
                index--;
            } else {
                return;
            }
        }
    }

    /**
     * Resets the camera. On highway levels it also picks the starting segment from the player's Y
     * and places the player 326 pixels below the view top. Example: 100-row far map and player Y
     * 2000 give segment 5 - 1 - 4 = 0, starting tile row 80. Other levels snap through
     * UpdateCamera's INIT mode.
     */
    private static void ResetCamera() {
        s_cameraY = 0;
        s_cameraX = 0;
        s_camDestY = 0;
        s_camDestX = 0;
        s_cameraYMove = 0;
        s_cameraXMove = 0;
        s_cameraViewYOffset = 0;
        s_cameraViewXOffset = 0;
        s_FreezeCamera = false;
        if (LEVEL_TYPE[s_level] == 3) {
            s_drawCycleViewOffset = 0;
            s_drawCycleViewNext = -1;
            s_levelLogicId = 0;
            s_drawCycleView = (s_mapFTHeight / 20) - 1 - (s_assassin.m_pY / 480);
            s_drawCycleViewPrev = s_drawCycleView - 1;
            s_drawCycleViewTileY = (s_mapFTHeight - 20) - (s_drawCycleView * 20);
            s_cameraViewYOffset = CAM_OFFSET_Y_MAX;
            UpdateCameraHighway();
            s_cameraX = s_camDestX = s_assassin.m_pX - 240;
            s_cameraY = s_camDestY = s_assassin.m_pY - CAM_OFFSET_Y_MAX;
            s_camSpeedNew = 0;
            s_camSpeed = -10;
            s_camSpeedDefault = -10;
            s_vCam = -2560;
            return;
        }
        s_drawCycleView = -1;
        s_levelLogicId = 0;
        s_camSpeed = 0;
        UpdateCamera(UPDATE_CAMERA_INIT);
    }

    /**
     * Marks every cinematic idle and rewinds each track to the key frame offset stored in its last
     * two bytes.
     */
    public static void ResetCinematics() {
        s_cinematicsPause = false;
        int i = 0;
        while (true) {
            short[] frameTimes = s_cinematicsFrameTime;
            if (i >= frameTimes.length) {
                break;
            }
            frameTimes[i] = -1;
            i++;
        }
        int i2 = 0;
        while (true) {
            short[] cinematicIds = s_cinematicsId;
            if (i2 < cinematicIds.length) {
                byte[][] tracks = s_cinematics[i2];
                for (int i3 = 0; i3 < tracks.length; i3++) {
                    byte[] track = tracks[i3];
                    int[] framePos = s_currentFramePos[i2];
                    // start position is the little-endian short stored in the last two bytes of the track
                    framePos[i3] = (track[track.length - 2] & 255) + ((track[track.length - 1] << 8) & 65280);
                }
                i2++;
            } else {
                return;
            }
        }
    }

    /**
     * Picks the health frame by maximum health and recreates the weapon and alchemical actors.
     */
    private static void ResetInterface() {
        s_interface = null;
        s_interface = new cActor();
        s_interface._sprite = s_sprites[18];
        if (s_max_hp == 60) {
            s_interface.SetAnim(12);
        } else if (s_max_hp == 80) {
            s_interface.SetAnim(13);
        } else {
            s_interface.SetAnim(14);
        }
        s_interface.m_pX = 0;
        s_interface.m_pY = 0;
        s_FoundCounter = 0;
        cActor.s_jumpBoardCur = -1;
        cActor.s_jumpBoardOk = false;
        CreateWeaponActor();
        CreateAlchemicalActor();
    }

    public static void ResetState() {
        s_stackPos = -1;
    }

    public static void ResetStatistic() {
        for (int i = 0; i < STATISTIC_MAX; i++) {
            s_statistic[i] = 0;
        }
    }

    /**
     * Restarts the level. With restore, the death path: record short 16 at 0 means no checkpoint,
     * so the level's start values return; otherwise position, weapons, stats and health come from
     * the record. Without restore, the menu restart: the map is reloaded and the checkpoint
     * cleared.
     */
    private static void RestartLevel(boolean restore) {
        StopSound();
        RemoveEntities();
        CreateEntities(restore);
        if (!restore) {
            FreeMap();
            try {
                LoadMap(s_level);
            } catch (Exception e) {
            }
        }
        if (restore) {
            AddStatistic(1);
            if (Mem_GetShort(s_recordData, 16) == 0) {
                ResetStatistic();
                CalculateLevelWeapon(s_level);
                s_max_hp = s_max_hp_start_level;
                s_hp_len = s_hp_len_start_level;
                s_Alchemical_step = s_Alchemical_step_start_level;
                s_temperature_interface = null;
            } else {
                s_assassin.m_pX = Mem_GetShort(s_recordData, 17);
                s_assassin.m_pY = Mem_GetShort(s_recordData, 19);
                s_assassin.m_flipX = Mem_GetShort(s_recordData, 21) == 1;
                cActor.s_assUnlockWeapon = Mem_GetShort(s_recordData, 23);
                cActor.s_assWeapon = Mem_GetShort(s_recordData, 25);
                s_statistic[0] = Mem_GetShort(s_recordData, 33);
                s_statistic[3] = Mem_GetShort(s_recordData, 35);
                // Level time is saved in seconds and kept in milliseconds.
                s_statistic[2] = Mem_GetShort(s_recordData, 37) * 1000;
                s_statistic[4] = Mem_GetShort(s_recordData, 39);
                s_max_hp = (byte) Mem_GetShort(s_recordData, 27);
                s_hp_len = (byte) Mem_GetShort(s_recordData, 29);
                s_Alchemical_step = (byte) Mem_GetShort(s_recordData, 31);
                if (s_temperature_interface != null) {
                    if (s_temperature_interface._nCrtAnim == 20) {
                        s_snow_bar_len = 125;
                        cActor.s_assSnowTemperature = 350;
                        s_temperature_max = 350;
                    } else {
                        s_snow_bar_len = 100;
                        cActor.s_assSnowTemperature = 280;
                        s_temperature_max = 280;
                    }
                }
            }
        } else {
            ResetStatistic();
            CalculateLevelWeapon(s_level);
            Mem_SetShort(s_recordData, 16, (short) 0);
            s_max_hp = s_max_hp_start_level;
            s_hp_len = s_hp_len_start_level;
            s_Alchemical_step = s_Alchemical_step_start_level;
            s_temperature_interface = null;
        }
        cActor.s_Goods[1] = s_max_hp;
        ResetCinematics();
        ResetCamera();
        ResetInterface();
        s_levelSave = 0;
        if (s_level == 12) {
            cActor.s_assBombCount = 3;
            cActor.s_assArrowCount = 3;
        } else {
            cActor.s_assBombCount = cActor.WEAPON_ITEM_BOMB_COUNT[s_difficulty];
            cActor.s_assArrowCount = cActor.WEAPON_ITEM_ARROW_COUNT[s_difficulty];
        }
        setGameState(LEVEL);
        playLevelSound();
    }

    /**
     * Moves camera and player down by 480 pixels per segment cycled back. Example: offset 2 adds
     * 960. The segment counters are then reset.
     */
    public static void RestoreCameraHighway() {
        // shift camera and player back by the views cycled so far
        int i = s_drawCycleViewOffset * 480;
        s_camDestY += i;
        s_cameraY = s_camDestY;
        s_assassin.m_pY += i;
        s_assassin.UpdateRidePos(true);
        s_drawCycleViewTileY += s_drawCycleViewOffset * 20;
        s_drawCycleViewOffset = 0;
        s_drawCycleViewNext = -1;
        s_camSaveY = 0;
        s_levelLogicId = 0;
    }

    public static void ResumeCinematics() {
        s_cinematicsPause = false;
    }

    public static void SaveCameraHighway() {
        s_camSaveY = s_cameraY;
    }

    /**
     * Always returns 0 and sends nothing.
     */
    public static int SendAlert(cActor cactor) {
        return 0;
    }

    /**
     * Sends message 10 with the point to every type 4 actor within view range 1.
     */
    public static int SendArrowAttack(int x, int y, cActor cactor) {
        for (int i = 0; i < s_actors_num; i++) {
            if (s_actors[i] != null && s_actors[i].m_visRange <= 1 && s_actors[i].m_actorType == 4) {
                s_actors[i].SendMessage(10, x, y, cactor);
            }
        }
        return 0;
    }

    /**
     * Sends message 10 with the victim's position to every other type 1 actor within view range 1.
     */
    public static int SendKilled(cActor cactor) {
        for (int i = 0; i < s_actors_num; i++) {
            if (s_actors[i] != null && s_actors[i] != cactor && s_actors[i].m_actorType == 1 && s_actors[i].m_visRange <= 1) {
                s_actors[i].SendMessage(10, cactor.m_pX, cactor.m_pY, cactor);
            }
        }
        return 0;
    }

    private static void SetClipScreen(int x, int y, int width, int height) {
        s_g.setClip(x, y, width, height);
    }

    /**
     * Unlike ChangePhy, writes without an undo record; coordinates outside the map are ignored.
     */
    public static void SetTilesetP(int x, int y, int value) {
        if (x < 0 || y < 0 || x >= s_mapTWidth || y >= s_mapTHeight) {
            return;
        }
        s_mapDataP[(s_mapTWidth * y) + x] = (byte) value;
    }

    /**
     * Positive intensity shakes vertically, negative horizontally; the magnitude is also the
     * number of frames.
     */
    static void ShakeCamera(int intensity) {
        if (intensity > 0) {
            s_ShakeIntensity = intensity;
            s_bShakeVertically = true;
        } else {
            s_ShakeIntensity = -intensity;
            s_bShakeVertically = false;
        }
    }

    public static int Sin(int angle) {
        return Cos(90 - angle);
    }

    /**
     * Starts at frame 0, freezes the camera, shows 35-pixel bars and drops pending keys.
     */
    public static void StartCinematic(int index) {
        s_FreezeCamera = true;
        s_cinematicsFrameTime[index] = 0;
        s_drawBlackEdge = 35;
        ClearKey();
    }

    /**
     * Returns false when firstId is -1, so callers pick another state. Single types keep one
     * string. The others keep firstId to lastId (just firstId when lastId is lower), taking each
     * string's first character as the speaker digit except for type 6. Example: "2Hello" gives
     * speaker 2 and text "Hello".
     */
    public static boolean StartDialog(int dialogType, int textPack, int firstId, int lastId) {
        if (firstId == -1) {
            return false;
        }
        s_dialogType = dialogType;
        if (dialogType == 0 || dialogType == 4 || dialogType == 5 || dialogType == 7) {
            s_dialogStr[0] = GetString(textPack, firstId);
        } else {
            int endId = lastId < firstId ? firstId : lastId;
            s_dialogStepMax = (endId - firstId) + 1;
            for (int i5 = 0; i5 < s_dialogStepMax; i5++) {
                String text = GetString(textPack, firstId + i5);
                if (dialogType == 6) {
                    s_dialogStr[i5] = text.substring(0, text.length());
                } else {
                    // first character is the speaker digit
                    s_dialogHost[i5] = text.charAt(0) - '0';
                    s_dialogStr[i5] = text.substring(1, text.length());
                }
            }
            s_dialogStep = 0;
        }
        return true;
    }

    /**
     * Paints the current level into s_imgBgBuff by pointing s_g at it; paint() restores the screen
     * graphics next frame. Distortion then starts from amplitude 0.
     */
    private static void StartDistort() {
        if (s_imgBgBuff == null) {
            s_imgBgBuff = javax_microedition_lcdui_Image.createImage(480, 320);
        }
        javax_microedition_lcdui_Graphics graphics = s_imgBgBuff.getGraphics();
        s_g = graphics;
        cActor.s_g = graphics;
        PaintLevel();
        _distort_amplitude = 0;
        _distort_offset = 0;
        _distort_in = true;
    }

    /**
     * Renders the end text into s_imgBgBuff and starts the distortion at full amplitude going out;
     * s_imgBgBuff must already exist from StartDistort.
     */
    public static void StartEnd() {
        javax_microedition_lcdui_Graphics graphics = s_imgBgBuff.getGraphics();
        s_g = graphics;
        cActor.s_g = graphics;
        s_g.setClip(0, 0, 480, 320);
        s_g.setColor(0);
        s_g.fillRect(0, 0, 480, 320);
        s_sprFont.DrawPage(s_g, GetString(0, 45), 240, 160, 3);
        _distort_amplitude = 256;
        _distort_offset = 320;
        _distort_in = false;
    }


    /**
     * Restores state, menu and cursor without setGameState, so no sounds or counters change;
     * calling it with an empty stack indexes -1.
     */
    public static void StatePop()
    {
        s_gameState = s_stack_state[s_stackPos];
        s_menuIndex = s_stack_menu[s_stackPos];
        s_menuPos = s_stack_menu_pos[s_stackPos];
        s_stackPos--;
    }

    /**
     * Saves state, menu and cursor, then puts the cursor on the first row.
     */
    public static void StatePush()
    {
        s_stackPos++;
        s_stack_state[s_stackPos] = s_gameState;
        s_stack_menu[s_stackPos] = s_menuIndex;
        s_stack_menu_pos[s_stackPos] = s_menuPos;
        s_menuPos = 0;
    }

    /**
     * Walks the player down: stops it if started, deallocates if prefetched, closes if realized.
     * Errors are printed and the player is kept.
     */
    public static void StopSound()
    {
        try
        {
            if (s_sound != null)
            {
                if (s_sound.getState() == 400)
                {
                    s_sound.stop();
                }
                if (s_sound.getState() == 300)
                {
                    s_sound.deallocate();
                }
                if (s_sound.getState() == 200)
                {
                    s_sound.close();
                }
                s_sound = null;
                s_curSoundId = -1;
            }
        }
        catch (Exception e)
        {
            System.out.println("ERRORRRRRRRRRRRRRRRRRRRRRRRRRRRR : 3 : " + e);
        }
    }

    public static void StoreAnyKeyPressed()
    {
        if (s_keyPressed != 0)
        {
            s_keyPressedInStore = s_keyPressed;
        }
    }

    /**
     * Skips a 6-byte header, reads a count short, then that many modified UTF-8 strings as
     * DataInputStream writes them. A read error leaves the rest of the table null.
     */
    static void Str_LoadPack(int i, byte[] bArr)
    {
        if (bArr != null)
        {
            try
            {
                InputStream byteArrayInputStream = new ByteArrayInputStream(bArr);
                DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
                dataInputStream.skip(6);
                short readShort = dataInputStream.readShort();
                s_gameString[i] = new String[readShort];
                for (int i2 = 0; i2 < readShort; i2++)
                {
                    s_gameString[i][i2] = dataInputStream.readUTF();
                }
                dataInputStream.close();
                byteArrayInputStream.close();
            }
            catch (Exception e)
            {
            }
        }
    }

    static void Str_UnloadPack(int i)
    {
        s_gameString[i] = null;
    }

    /**
     * True while the bit is still clear.
     */
    public static boolean TestLevelSave(int i)
    {
        return (s_levelSave & i) == 0;
    }

    public static boolean TestTutorial(int i)
    {
        return (s_tutorial & i) == 0;
    }

    // Restores changed map physics bytes, popped as (index, old value) pairs
    static void UndoPhy()
    {
        // Each change was pushed as value then offset, so after n changes the index is 2n - 1.
        // Pairs are popped until it drops to -1, newest first. Example: one change leaves index 1:
        // offset from 1, value from 0.
        while (s_stack_phy_index > 0)
        {
            int i = s_stack_phy_changed[s_stack_phy_index--];
            s_mapDataP[i] = (byte) s_stack_phy_changed[s_stack_phy_index--];
        }
    }

    private static void UpdateAbout()
    {
        setGameState(MENU);
    }

    /**
     * Updates the player and its link and son, then the actors in range. Highway levels place
     * logic groups when a member comes within range 1 and mark placed actors with logic id -1;
     * only those update. They restore the world shift when none are active, and end the level
     * after the last segment.
     */
    private static void UpdateActorList()
    {
        s_assassin.Update();
        if (s_assassin._link != null)
        {
            s_assassin._link.Update();
        }
        if (s_assassin._son != null)
        {
            s_assassin._son.Update();
        }
        if (LEVEL_TYPE[s_level] == 3)
        {
            int actorCount = 0;
            for (int actorIndex = 0; actorIndex < s_actors_num; actorIndex++)
            {
                if (s_actors[actorIndex] == null || (s_actors[actorIndex]._flags & 0x100) != 0)
                {
                    continue;
                }
                // An actor updates while in view range below 2 and not flagged 0x20, or whenever
                // flagged 0x10; flag 0x100 excludes it entirely.
                if ((s_actors[actorIndex].m_visRange < 2 && (s_actors[actorIndex]._flags & 0x20) == 0) || (s_actors[actorIndex]._flags & 0x10) != 0)
                {
                    if (s_levelLogicId == 0 && s_actors[actorIndex].m_visRange < 1 && s_actors[actorIndex].m_logicId > 0)
                    {
                        ArrangeLogicActor(s_actors[actorIndex].m_logicId);
                    }
                    if (s_actors[actorIndex].m_logicId == s_levelLogicId)
                    {
                        // A type 28 actor at animation 5 with a non-zero m_paramTime sets the
                        // highway speed.
                        if (s_actors[actorIndex].m_actorType == 28)
                        {
                            if (s_actors[actorIndex]._nCrtAnim == 5)
                            {
                                if (s_actors[actorIndex].m_paramTime != 0)
                                {
                                    s_camSpeedDefault = s_camSpeed = s_actors[actorIndex].m_paramTime;
                                }
                            }
                        }
                        else if (s_actors[actorIndex].m_actorType == 26 || s_actors[actorIndex].m_actorType == 31 || s_actors[actorIndex].m_actorType == 30)
                        {
                            if (s_actors[actorIndex].m_logicId == 0)
                            {
                                ArrangeLogicEnemy(s_actors[actorIndex]);
                            }
                        }
                        s_actors[actorIndex].m_logicId = -1;
                    }
                    if (s_actors[actorIndex].m_logicId == -1)
                    {
                        actorCount++;
                        s_actors[actorIndex].Update();
                        if (s_actors[actorIndex] != null && s_actors[actorIndex]._link != null && s_actors[actorIndex]._link.m_actorType != 10)
                        {
                            s_actors[actorIndex]._link.Update();
                        }
                        if (s_actors[actorIndex] != null && s_actors[actorIndex]._son != null)
                        {
                            s_actors[actorIndex]._son.Update();
                        }
                    }
                }
            }
            if (actorCount == 0 && s_drawCycleViewOffset != 0)
            {
                RestoreCameraHighway();
            }
            // Passing the last segment starts the closing dialog, or LEVELEND when there is none.
            if (s_drawCycleView == (s_mapFTHeight / 20))
            {
                if (cGame.StartDialog(3, 1, LEVEL_DIALOG[s_level * 4 + 2], LEVEL_DIALOG[s_level * 4 + 3]))
                {
                    setGameState(DIALOG);
                }
                else
                {
                    setGameState(LEVELEND);
                }
            }
        }
        else
        {
            for (int actorIndex = 0; actorIndex < s_actors_num; actorIndex++)
            {
                if (s_actors[actorIndex] == null || (s_actors[actorIndex]._flags & 0x100) != 0)
                {
                    continue;
                }
                if ((s_actors[actorIndex].m_visRange < 2 && (s_actors[actorIndex]._flags & 0x20) == 0) || (s_actors[actorIndex]._flags & 0x10) != 0)
                {
                    s_actors[actorIndex].Update();
                    if (s_actors[actorIndex] != null && s_actors[actorIndex]._link != null)
                    {
                        s_actors[actorIndex]._link.Update();
                    }
                    if (s_actors[actorIndex] != null && s_actors[actorIndex]._son != null)
                    {
                        s_actors[actorIndex]._son.Update();
                    }
                }
            }
        }
    }

    /**
     * Picks a camera target from the followed actor, control actor, lock target and fixed points.
     * It eases toward it unless INIT snaps, then clamps to the map and limits and adds the shake.
     * A moving subject raises the horizontal speed by 1 up to 28; a still one drops it to 14.
     */
    public static void UpdateCamera(int flags)
    {
        if ((UPDATE_CAMERA_INIT & flags) != 0)
        {
            s_assassin.GetRect();
            camActor = s_assassin;
            cActor.s_Target = null;
            s_cameraCtrlActor = null;
            s_cameraFixedX = 0;
            s_cameraFixedY = 0;
        }
        // While the player is tied to a type 4 actor in animations 38 to 41, the camera follows
        // that actor.
        if (camActor == s_assassin && s_assassin._link != null && s_assassin._link.m_actorType == 4 && (s_assassin._link._nCrtAnim == 38 || s_assassin._link._nCrtAnim == 39 || s_assassin._link._nCrtAnim == 40 || s_assassin._link._nCrtAnim == 41))
        {
            camActor = s_assassin._link;
        }
        if (!s_FreezeCamera)
        {
            boolean special_speed = false;
            if (camActor.m_actorType == 27)
            {
                switch (camActor._nCrtAnim)
                {
                    case 1:
                        s_camDestX = camActor.m_flipX ? camActor.m_pX - 250 : camActor.m_pX - 230;
                        special_speed = true;
                        break;
                    case 2:
                        s_camDestX = camActor.m_flipX ? camActor.m_pX - 320 : camActor.m_pX - 160;
                        s_camDestY = camActor.m_pY - 280;
                        special_speed = true;
                        break;
                }
            }
            else if (camActor.m_actorType == 4 && camActor._nCrtAnim == 5)
            {
                s_camDestX = camActor.m_pX - 240;
                special_speed = true;
            }
            else
            {
                if (camActor == s_assassin && (camActor._nCrtAnim == 95 || camActor._nCrtAnim == 92 || camActor._nCrtAnim == 94 || camActor._nCrtAnim == 54 || camActor._nCrtAnim == 55 || camActor._nCrtAnim == 80 || camActor._nCrtAnim == 96 || camActor._nCrtAnim == 99 || camActor._nCrtAnim == 100 || camActor._nCrtAnim == 118 || camActor._nCrtAnim == 117 || camActor._nCrtAnim == 69 || camActor._nCrtAnim == 70 || camActor._nCrtAnim == 71 || camActor._nCrtAnim == 83 || camActor._nCrtAnim == 4 || (camActor._nCrtAnim == 46 || camActor._nCrtAnim == 47 || camActor._nCrtAnim == 49) && camActor._link != null && camActor._link.m_actorType == 22))
                {
                    special_speed = true;
                }
                boolean vertical_cam = false;
                boolean horizontal_cam = false;
                if (s_cameraCtrlActor != null && s_cameraCtrlActor._rectAtt != null)
                {
                    int off_x = 0;
                    int off_y = 0;
                    switch (s_cameraCtrlActor.m_paramTime)
                    {
                        // Mode 2 takes per-axis offsets from the control actor's attack rect: 1
                        // keeps that axis's target unchanged, more than 1 follows at that offset,
                        // less leaves the axis to the normal rules.
                        case 2:
                            off_x = s_cameraCtrlActor._rectAtt[2] - s_cameraCtrlActor.m_pX;
                            off_y = s_cameraCtrlActor._rectAtt[3] - s_cameraCtrlActor.m_pY;
                            if (off_x == 1)
                            {
                                horizontal_cam = true;
                            }
                            else if (off_x > 1)
                            {
                                s_camDestX = camActor.m_pX - off_x;
                                horizontal_cam = true;
                            }
                            if (off_y == 1)
                            {
                                vertical_cam = true;
                            }
                            else if (off_y > 1)
                            {
                                s_camDestY = camActor.m_pY - off_y;
                                vertical_cam = true;
                            }
                            break;
                        case 0:
                            s_camDestX = camActor.m_pX - (s_cameraCtrlActor._rectAtt[2] - s_cameraCtrlActor.m_pX);
                            s_camDestY = camActor.m_pY - (s_cameraCtrlActor._rectAtt[3] - s_cameraCtrlActor.m_pY);
                            vertical_cam = true;
                            horizontal_cam = true;
                            special_speed = true;
                            break;
                    }
                }
                if (s_cameraFixedX != 0)
                {
                    s_camDestX = s_cameraFixedX;
                    s_cameraFixedX = 0;
                }
                else if (!horizontal_cam)
                {
                    // A target within 240 pixels (480 for the scan actor) centres the view between
                    // the two.
                    if (cActor.s_Target != null && (Math.abs(cActor.s_Target.m_pX - camActor.m_pX) < 240 || cActor.s_Target == cActor.s_scanActor && Math.abs(cActor.s_Target.m_pX - camActor.m_pX) < 480))
                    {
                        s_camDestX = (cActor.s_Target.m_pX + camActor.m_pX) / 2 - 240;
                    }
                    else if (camActor._nCrtAnim != 95 && camActor._nCrtAnim != 92 && camActor._nCrtAnim != 94)
                    {
                        if (camActor == s_assassin && (camActor._nCrtAnim == 54 || camActor._nCrtAnim == 55 || camActor._nCrtAnim == 80 || camActor._nCrtAnim == 118 || camActor._nCrtAnim == 117 || camActor._nCrtAnim == 96 || camActor._nCrtAnim == 99 || camActor._nCrtAnim == 100 || camActor._nCrtAnim == 69 || camActor._nCrtAnim == 70 || camActor._nCrtAnim == 71 || camActor._nCrtAnim == 39 || camActor._nCrtAnim == 83 || camActor._nCrtAnim == 4 || (camActor._nCrtAnim == 46 || camActor._nCrtAnim == 47 || camActor._nCrtAnim == 49) && camActor._link != null && camActor._link.m_actorType == 22))
                        {
                            s_camDestX = camActor.m_pX - 240;
                        }
                        else
                        {
                            // Otherwise the view leads: facing right puts the subject 120 pixels
                            // from the left edge, facing left 360.
                            s_camDestX = camActor.m_flipX ? camActor.m_pX - 360 : camActor.m_pX - 120;
                        }
                    }
                    else
                    {
                        s_camDestX = camActor.m_pX - 240 - (camActor.m_flipX ? -40 : 40);
                    }
                }
                if (s_cameraFixedY != 0)
                {
                    s_camDestY = s_cameraFixedY;
                    s_cameraFixedY = 0;
                }
                else if (!vertical_cam)
                {
                    // Standing keeps the subject 136 pixels below the top; certain airborne
                    // animations use 168, animation 59 uses 224. The visible rect is then kept 48
                    // pixels inside the 336-pixel view.
                    if (cActor.s_onGround || (UPDATE_CAMERA_INIT & flags) != 0)
                    {
                        s_camDestY = camActor.m_pY - 136;
                    }
                    else if (camActor._nCrtAnim == 36 || camActor._nCrtAnim == 37 || camActor._nCrtAnim == 60 || camActor._nCrtAnim == 96 || camActor._nCrtAnim == 99 || camActor._nCrtAnim == 100 || camActor._nCrtAnim == 52 || camActor._nCrtAnim == 53 || camActor._nCrtAnim == 54 || camActor._nCrtAnim == 55 || camActor._nCrtAnim == 56 || camActor._nCrtAnim == 80 || camActor._nCrtAnim == 81 || (camActor._nCrtAnim == 46 && camActor._link != null && camActor._link.m_actorType == 22) || (cActor.s_assStandOnItem != null && cActor.s_assStandOnItem.m_actorType == 4 && cActor.s_assStandOnItem._nCrtAnim == 90))
                    {
                        s_camDestY = camActor.m_pY - 168;
                    }
                    else if (camActor._nCrtAnim == 59)
                    {
                        s_camDestY = camActor.m_pY - 224;
                    }
                    if (camActor._rectVis[1] < s_camDestY + 48)
                    {
                        s_camDestY = camActor._rectVis[1] - 48;
                    }
                    else if (camActor._rectVis[3] > s_camDestY + 336 - 48)
                    {
                        s_camDestY = camActor._rectVis[3] + 48 - 336;
                    }
                }
                // Mode 1 keeps the whole view inside the control actor's rectangle.
                if (s_cameraCtrlActor != null && s_cameraCtrlActor._rect != null && s_cameraCtrlActor.m_paramTime == 1)
                {
                    int x1 = s_cameraCtrlActor._rect[0];
                    int y1 = s_cameraCtrlActor._rect[1];
                    int x2 = s_cameraCtrlActor._rect[2];
                    int y2 = s_cameraCtrlActor._rect[3];
                    if (s_camDestX < x1)
                    {
                        s_camDestX = x1;
                    }
                    else if (s_camDestX + 480 > x2)
                    {
                        s_camDestX = x2 - 480;
                    }
                    if (s_camDestY < y1)
                    {
                        s_camDestY = y1;
                    }
                    else if (s_camDestY + 336 > y2)
                    {
                        s_camDestY = y2 - 336;
                    }
                }
                if (s_force_move_cam_x && s_lastCamObjX != camActor._posX && camActor._posX < s_cameraX && camActor._posX > s_cameraX + 480)
                {
                    s_force_move_cam_x = false;
                }
                if (s_force_move_cam_x)
                {
                    s_camSpeed = 28;
                }
                else if (s_lastCamObjX != camActor._posX)
                {
                    if (s_camSpeed < 28)
                    {
                        s_camSpeed++;
                    }
                }
                else
                {
                    s_camSpeed = 28 >> 1;
                }
                s_lastCamObjX = camActor._posX;
            }
            if ((UPDATE_CAMERA_INIT & flags) != 0)
            {
                s_cameraX = s_camDestX;
                s_cameraY = s_camDestY;
                s_cameraXMove = 0;
                s_cameraYMove = 0;
                s_cameraLimitBottom = 0;
                s_cameraLimitRight = 0;
                s_cameraLimitTop = 0;
                s_cameraLimitLeft = 0;
            }
            else
            {
                // Horizontal easing only runs while the subject moves or a special case applies;
                // otherwise the X target is not pursued.
                if (camActor.m_vX != 0 || (UPDATE_CAMERA_SPECIAL & flags) != 0 || cActor.s_Target != null || special_speed || s_force_move_cam_x)
                {
                    s_cameraXMove = GetCamSmoothMove(s_camDestX - s_cameraX, s_camSpeed);
                }
                else
                {
                    s_cameraXMove = 0;
                }
                s_cameraYMove = GetCamSmoothMove(s_camDestY - s_cameraY, 28);
                s_cameraX += s_cameraXMove;
                s_cameraY += s_cameraYMove;
            }
            s_cameraXOff = 0;
            s_cameraYOff = 0;
        }
        // Outside cinematics, and unless a mode 1 control actor is set, X is then set to centre
        // camActor, replacing the eased value.
        if (s_cameraCtrlActor != null)
        {
            if (!IsCinematicRunning() && s_cameraCtrlActor.m_paramTime != 1)
            {
                s_cameraX = camActor.m_pX - 240;
            }
        }
        else if (!IsCinematicRunning())
        {
            s_cameraX = camActor.m_pX - 240;
        }
        if (s_cameraX < 0)
        {
            s_cameraX = 0;
        }
        else if (s_cameraX > s_mapWidth - 480)
        {
            s_cameraX = s_mapWidth - 480;
        }
        if (s_cameraY < 0)
        {
            s_cameraY = 0;
        }
        else if (s_cameraY > s_mapHeight - 336)
        {
            s_cameraY = s_mapHeight - 336;
        }
        if (s_cameraLimitLeft > 0 && s_cameraX < s_cameraLimitLeft)
        {
            s_cameraX = s_cameraLimitLeft;
        }
        else if (s_cameraLimitRight > 0 && s_cameraX > s_cameraLimitRight - 480)
        {
            s_cameraX = s_cameraLimitRight - 480;
        }
        if (s_cameraLimitTop > 0 && s_cameraY < s_cameraLimitTop)
        {
            s_cameraY = s_cameraLimitTop;
        }
        else if (s_cameraLimitBottom > 0 && s_cameraY > s_cameraLimitBottom - 336)
        {
            s_cameraY = s_cameraLimitBottom - 336;
        }
        // The sign flips with the parity of the remaining count: intensity 4 moves +4, -3, +2, -1
        // over four frames. It is applied after clamping.
        if (s_ShakeIntensity > 0)
        {
            // alternate the shake direction every frame
            int shake_intensity = s_ShakeIntensity;
            if ((s_ShakeIntensity & 1) != 0)
            {
                shake_intensity = -shake_intensity;
            }
            if (s_bShakeVertically)
            {
                s_cameraY += shake_intensity;
            }
            else
            {
                s_cameraX += shake_intensity;
            }
            s_ShakeIntensity--;
        }
        s_cameraRect[0] = s_cameraX;
        s_cameraRect[1] = s_cameraY;
        s_cameraRect[2] = s_cameraX + 480;
        s_cameraRect[3] = s_cameraY + 336;
    }


    public static int s_Alchemical_step_start_level = 0;

    /**
     * Highway camera: it climbs by s_camSpeed each frame, eases X toward the open path centre at
     * up to 4 pixels per frame, and caps the player's vertical speed so they stay 77 to 326 pixels
     * below the view top. Speed -10 gives s_vCam -2560, the value ResetCamera sets.
     */
    public static void UpdateCameraHighway() {
        camActor = s_assassin;

        if (s_camSpeedNew != 0) {
            s_camSpeed = s_camSpeedNew;
            s_camSpeedNew = 0;
        }
        s_vCam = s_camSpeed << 8;
        CheckCameraPhysicalCenter(camActor);
        s_camDestX = s_camXPhyCenter - 240;
        s_camDestY += s_camSpeed;
        s_cameraViewYOffset = camActor.m_pY - s_camDestY;
        if (s_cameraViewYOffset <= CAM_OFFSET_Y_MIN) {
            s_cameraViewYOffset = CAM_OFFSET_Y_MIN;
            if (camActor.m_vY < s_vCam) {
                camActor.m_vY = s_vCam;
            }
        } else if (s_cameraViewYOffset >= CAM_OFFSET_Y_MAX) {
            s_cameraViewYOffset = CAM_OFFSET_Y_MAX;
            if (camActor.m_vY > s_vCam) {
                camActor.m_vY = s_vCam;
            }
        }
        s_cameraX += GetCamSmoothMove(s_camDestX - s_cameraX, 4);
        s_cameraY = s_camDestY;
        if (s_cameraX < 0) {
            s_cameraX = 0;
        } else if (s_cameraX > s_mapWidth - 480) {
            s_cameraX = s_mapWidth - 480;
        }
        s_cameraRect[0] = s_cameraX;
        s_cameraRect[1] = s_cameraY;
        s_cameraRect[2] = s_cameraX + 480;
        s_cameraRect[3] = s_cameraY + 336;
    }

    /**
     * Advances every running cinematic one frame. For each track it applies the commands of the
     * next key frame, moves its owner toward the key frame's position, and ends the cinematic when
     * all tracks are done. Type 1 tracks move the camera, type 2 an actor by id, type 3 a
     * temporary actor created per track.
     */
    public static void UpdateCinematic() {
        if (s_cinematicsPause) {
            return;
        }
        if (IsKeyPressed(GK_BACK)) {
            s_cinematicsSkip = true;
        }
        // actor picked by an effect command; while set, the next effect event is skipped
        cActor effectActor = null;
        for (int i = 0; i < s_cinematicsId.length; i++) {
            if (s_cinematicsFrameTime[i] < 0) {
                continue;
            }
            boolean bEnd = true;
            byte[][] part = s_cinematics[i];
            // lastT is the frame before this one; key frames compare against it.
            short lastT = s_cinematicsFrameTime[i];
            s_cinematicsFrameTime[i] = (short) (lastT + 1);

            for (int j = 0; j < part.length; j++) {
                cActor tempActor = null;
                byte[] temp = part[j];
                if (s_currentFramePos[i][j] < temp.length - 2) {
                    // track header: type, sub type, then the id of the track's owner
                    byte type = temp[0];
                    switch (type) {
                        case 2: {
                            int actorUID = (temp[2] & 0xFF) + ((temp[3] & 0xFF) << 8);
                            tempActor = GetActorByUID(actorUID);
                            break;
                        }
                        case 3: {
                            short cinematicID = (short) ((temp[2] & 0xFF) + ((temp[3] & 0xFF) << 8));
                            // Temporary actor ids combine the cinematic id, the cinematic index
                            // and the track index, so each track keeps its own actor across
                            // frames.
                            int actorUID = (cinematicID << 16) + (i << 8) + j;
                            tempActor = GetCineActorByUID(actorUID);
                            if (tempActor == null) {
                                s_assassin.CreateTempActor(0, cinematicID, 0, 200);
                                tempActor = cActor.s_tempActor;
                                cActor.s_tempActor = null;
                                tempActor.m_uniID = actorUID;
                                tempActor.m_flipX = false;
                                AddCineActor(tempActor);
                            }
                            break;
                        }
                        default:
                            break;
                    }

                    // key frame: time, command count, commands
                    int mpos = s_currentFramePos[i][j];
                    short keyTime = (short) ((temp[mpos] & 0xFF) + ((temp[mpos + 1] & 0xFF) << 8));
                    mpos += 2;
                    byte cmdCount = temp[mpos++];
                    int tx = 0;
                    int ty = 0;
                    short nWillPlayTime = -1;
                    for (int c = 0; c < cmdCount; c++) {
                        byte param = temp[mpos++];
                        if (param >= 100) {
                            mpos += ExecuteCustomCinematicCommand(param, temp, mpos, lastT, keyTime);
                            continue;
                        }
                        switch (param) {
                            case 11:
                            case 12:
                            case 21:
                            case 31:
                            case 41: {
                                short _x = (short) ((temp[mpos] & 0xFF) + ((temp[mpos + 1] & 0xFF) << 8));
                                mpos += 2;
                                short _y = (short) ((temp[mpos] & 0xFF) + ((temp[mpos + 1] & 0xFF) << 8));
                                mpos += 2;
                                // Until its time is reached, a key frame sets a target. Command 12
                                // centres the 480 by 336 view on the point, and 11 and 12 keep the
                                // view inside the map.
                                if (lastT <= keyTime) {
                                    if (param == 12) {
                                        tx = _x - 240;
                                        ty = _y - 168;
                                    } else {
                                        ty = _y;
                                        tx = _x;
                                    }
                                    if (param == 11 || param == 12) {
                                        if (tx < 0) {
                                            tx = 0;
                                        } else if (tx > s_mapWidth - 480) {
                                            tx = s_mapWidth - 480;
                                        }
                                        if (ty < 0) {
                                            ty = 0;
                                        } else if (ty > s_mapHeight - 336) {
                                            ty = s_mapHeight - 336;
                                        }
                                    }
                                    nWillPlayTime = keyTime;
                                }
                                // A type 3 actor with a key frame at time 0 is placed there
                                // directly on the first frame.
                                if (type == 3 && lastT == 0 && keyTime == 0) {
                                    tempActor.m_pX = _x;
                                    tempActor.m_pY = _y;
                                }
                                break;
                            }
                            case 22:
                            case 32:
                            case 42:
                                // Animation commands fire once: the track position moves past this
                                // key frame as soon as its time is reached.
                                if (keyTime <= lastT) {
                                    int keyAnimId = temp[mpos];
                                    if (keyAnimId < 0) {
                                        keyAnimId += 256;
                                    }
                                    tempActor.SetAnim(keyAnimId);
                                }
                                mpos++;
                                break;
                            case 23:
                            case 43:
                                if (keyTime <= lastT) {
                                    int effectID = (temp[mpos] & 0xFF) + ((temp[mpos + 1] & 0xFF) << 8)
                                            + (temp[mpos + 2] & 0xFF) << ((temp[mpos + 3] & 0xFF) << 24) + 16;
                                    try {
                                        tempActor._flags |= effectID >> 16;
                                        tempActor.m_flipX = (tempActor._flags & 1) != 0;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                mpos += 4;
                                break;
                            case 24:
                            case 44:
                                if (keyTime <= lastT) {
                                    tempActor._flags = ~((temp[mpos] & 0xFF) + ((temp[mpos + 1] & 0xFF) << 8)
                                            + (temp[mpos + 2] & 0xFF) << ((temp[mpos + 3] & 0xFF) << 24) + 16
                                            >> 16) & tempActor._flags;
                                }
                                mpos += 4;
                                break;
                            case 34:
                            case 35:
                            case 36:
                                effectActor = GetActorByUID((temp[mpos] & 0xFF) + ((temp[mpos + 1] & 0xFF) << 8));
                                mpos += 2;
                                // falls through to read the event arguments
                            case 37:
                            case 38:
                            case 39: {
                                int argc = (param - 34) % 3 + 1;
                                int eventParam2 = -1;
                                int eventId;
                                if (argc >= 1) {
                                    eventId = (temp[mpos] & 0xFF) + ((temp[mpos + 1] & 0xFF) << 8);
                                    mpos += 2;
                                } else {
                                    eventId = -1;
                                }
                                int eventParam1;
                                if (argc >= 2) {
                                    eventParam1 = (temp[mpos] & 0xFF) + ((temp[mpos + 1] & 0xFF) << 8);
                                    mpos += 2;
                                } else {
                                    eventParam1 = -1;
                                }
                                if (argc >= 3) {
                                    eventParam2 = (temp[mpos] & 0xFF) + ((temp[mpos + 1] & 0xFF) << 8);
                                    mpos += 2;
                                }
                                // An event that came after an actor-id command is skipped once;
                                // otherwise it fires on the exact frame with argc as its phase.
                                if (effectActor != null) {
                                    effectActor = null;
                                } else if (keyTime == lastT) {
                                    CinematicEvent(eventId, eventParam1, eventParam2, argc);
                                }
                                break;
                            }
                            default:
                                break;
                        }
                    }

                    // The position advances only once the key frame's time has come; earlier
                    // frames re-read the same key frame to keep interpolating.
                    if (keyTime == lastT) {
                        s_currentFramePos[i][j] = mpos;
                    } else if (keyTime < lastT) {
                        s_currentFramePos[i][j] = mpos;
                    }
                    if (s_currentFramePos[i][j] < temp.length - 2) {
                        bEnd = false;
                    } else if (type == 3) {
                        RemoveActor(tempActor);
                    }
                    if (nWillPlayTime >= 0) {
                        if (type == 1) {
                            // Each frame moves 1 / (frames left + 1) of the remaining distance.
                            // Example: 100 pixels away with the key frame 10 frames ahead moves 9
                            // pixels now.
                            s_cameraX += (tx - s_cameraX) / (nWillPlayTime - lastT + 1);
                            s_cameraY += (ty - s_cameraY) / (nWillPlayTime - lastT + 1);
                        } else {
                            tempActor.m_pX += (tx - tempActor.m_pX) / (nWillPlayTime - lastT + 1);
                            tempActor.m_pY += (ty - tempActor.m_pY) / (nWillPlayTime - lastT + 1);
                            tempActor.OnScreenTest();
                        }
                    }
                }
            }
            if (bEnd) {
                EndCinematic(i);
            }
        }
    }

    /**
     * Shows the logo and string 74 for 130 frames, then string 79 until frame 230 and string 81
     * until 330, then goes to PRESSANYKEY.
     */
    private static void UpdateCopyRight() {
        s_g.setClip(0, 0, 480, 320);
        try {
            if (s_ImgLogo == null) {
                s_ImgLogo = javax_microedition_lcdui_Image.createImage("/u.png");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        s_g.setColor(0x0);
        s_g.fillRect(0, 0, 480, 320);
        if (s_frameCounter < 130) {
            s_g.drawImage(s_ImgLogo, 480 / 2, 320 / 2, 3);

            s_sprFont.DrawPage(s_g, GetString(0, 74),
                    480 / 2, 320 / 2 + 80, 3);

        } else if (s_frameCounter < 230) {
            s_sprFont.DrawPage(s_g, GetString(0, 79),
                    480 / 2, 320 / 2, 3);

        } else if (s_frameCounter < 330) {
            s_sprFont.DrawPage(s_g, GetString(0, 81),
                    480 / 2, 320 / 2, 3);

        } else {
            setGameState(PRESSANYKEY);
            s_ImgLogo = null;
        }
    }

    /**
     * Draws the dialog over the level, or over black for types 6 and 7. Single-string types close
     * on confirm or a tap, going to IGPEND, LEVELEND or LEVEL by type. Multi-step types advance
     * per confirm or tap, jump to the end on GK_BACK, and then leave by type.
     */
    private static void UpdateDialog() {
        int h;
        int y;
        s_g.setClip(0, 0, 480, 320);
        if (s_dialogType == 7) {
            s_g.setColor(0);
            s_g.fillRect(0, 0, 480, 320);
        } else if (s_dialogType == 6) {
            s_g.setColor(0);
            s_g.fillRect(0, 0, 480, 320);
            s_sprites[19].PaintFrame(s_g, 0, 0, 80, 0, 0, 0);
        } else {
            PaintLevel();
        }

        switch (s_dialogType) {
            case 0:
            case 4:
            case 5:
            case 7:
                h = s_sprFont.getDialogH(s_dialogStr[0]);
                y = 320 - h - 36 - 2;
                DrawDialogBg(0, y, 480, h);
                s_sprFont.DrawPage(s_g, s_dialogStr[0], 240, y + h / 2, 3);
                s_sprFont.DrawString(s_g, GetString(0, 11), 240, 296, 17);
                if (IsKeyPressed(GK_CONFIRM) || dialogSkip)
                {
                    if (s_dialogType == 7) {
                        setGameState(IGPEND);
                    } else if (s_dialogType == 5) {
                        setGameState(LEVELEND);
                    } else {
                        setGameState(LEVEL);
                    }
                }
                break;
            case 1:
            case 2:
            case 3:
            case 6:
                h = s_sprFont.getDialogH(s_dialogStr[s_dialogStep]);
                if (h < 40) {
                    h = 40;
                }

                if (s_dialogType == 6) {
                    y = 320 - h - 36 - 2;
                } else {
                    // Speaker 1 talks from the bottom, speakers 2 and 3 from the top with their
                    // own portrait; any other speaker uses the top edge without a new portrait.
                    if (s_dialogHost[s_dialogStep] == 1) {
                        y = 320 - h - 36 - 2 - 0;
                        s_dialogIcon.SetAnim(34);
                    } else if (s_dialogHost[s_dialogStep] == 2) {
                        y = 10;
                        s_dialogIcon.SetAnim(32);
                    } else if (s_dialogHost[s_dialogStep] == 3) {
                        y = 10;
                        s_dialogIcon.SetAnim(33);
                    } else {
                        y = 0;
                    }

                }
                h += 0;
                DrawDialogBg(0, y, 480, h);
                if (s_dialogType != 6) {
                    s_dialogIcon.m_pY = y + 20;
                }
                if (s_dialogType != 6) {
                    s_dialogIcon.PaintSprite(0, 0);
                }

                if (s_dialogType == 6) {
                    s_sprFont.DrawPage(s_g, s_dialogStr[s_dialogStep], 480 / 2, y + 20, 3);
                } else {
                    s_sprFont.DrawPage(s_g, s_dialogStr[s_dialogStep], 40, y + 4, 20);
                }

                DrawSelectOption(GetString(0, 22), "");

                // Key GK_BACK skips straight to the last step.
                if (IsKeyPressed(GK_BACK)) {
                    s_dialogStep = s_dialogStepMax;
                } else if (IsKeyPressed(GK_CONFIRM) || (releasedX > 0 && releasedY > 0 && releasedX < 480 && releasedY < 320)) {
                    if (s_dialogStep < s_dialogStepMax) {
                        s_dialogStep++;
                    }
                    releasedY = -1;
                    releasedX = -1;
                }
                if (s_dialogStep == s_dialogStepMax) {
                    if (s_dialogType == 6) {
                        s_sprites[19] = null;
                        setGameState(IGPEND);
                    } else if (s_dialogType == 1) {
                        // Type 1 dialogs open levels; after the last one, level 13, the game
                        // returns to the menu.
                        if (s_level == 13) {
                            s_level = 0;
                            DestroyLevel();
                            setGameState(MENU);
                        } else {
                            setGameState(LEVEL);
                        }
                    } else if (s_dialogType == 3) {
                        // The closing dialog of level 12 starts the ending distortion instead of
                        // the score screen.
                        if (s_level == 12) {
                            StartDistort();
                            setGameState(END);
                        } else {
                            setGameState(LEVELEND);
                        }
                    } else {
                        if (s_cinematicAfterDialog > -1) {
                            StartCinematic(s_cinematicAfterDialog);
                        } else {

                            if (cActor.s_Target != null && cActor.s_Target.m_actorType == 33 && cActor.s_Target._nCrtAnim == 0) {
                                cActor.s_Target.SetAnim(1);
                            }

                        }
                        setGameState(LEVEL);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * After 60 frames of distortion the level is freed and the end text screen begins with the
     * reverse distortion.
     */
    private static void UpdateDistort() {
        DrawSpaceDistort(s_g);
        if (s_frameCounter >= 60) {
            DestroyLevel();
            s_level = 0;
            s_menuPos = 0;
            setGameState(END2);
            StartEnd();
        }
    }

    /**
     * After the distortion, confirm shows end dialog strings 46 and 47, or the IGP end screen, or
     * the menu.
     */
    public static void UpdateEnd() {
        if (s_frameCounter < 60) {
            DrawSpaceDistort(s_g);
        } else {
            s_g.setClip(0, 0, 480, 320);
            s_g.setColor(0);
            s_g.fillRect(0, 0, 480, 320);
            s_sprFont.DrawPage(s_g, GetString(0, 45), 480/2, 320 / 2, 3);
            DrawSelectOption("", GetString(0, 19));


            if (IsKeyPressed(GK_CONFIRM)) {
                s_imgBgBuff = null;
                if (StartDialog(6, 0, 46, 47)) {
                    setGameState(DIALOG);
                } else if (com_solsatra_android_wrapper_IGP.IsAvailable()) {
                    setGameState(IGPEND);
                } else {
                    setGameState(MENU);
                }
            }
        }
    }

    /**
     * Confirm erases progress by saving level 0 and resetting the start-of-level health, then
     * opens difficulty selection. Back returns to the play menu for the saved progress.
     */
    private static void UpdateEraseData() {
        s_g.setClip(0, 0, 480, 320);

        s_g.drawImage(mapImageCache, 0, 0, 0);
        s_sprFont.DrawPage(s_g, GetString(0, 89), 480 / 2, 320 / 2, 3);

        DrawSelectOption(GetString(0, 18), GetString(0, 17));

        if (IsKeyPressed(GK_BACK)) {
            setGameState(MENU);
            if (Mem_GetByte(s_recordData, 15) == 0) {
                s_menuIndex = 5;
                s_menuPos = 0;
            } else {
                s_menuIndex = 6;
                s_menuPos = 0;
            }
        } else if (IsKeyPressed(GK_CONFIRM)) {

            setGameState(MENU);

            s_level = 0;

            Mem_SetByte(s_recordData, 15, s_level);
            RecordStore(true);

            s_max_hp_start_level = 60;
            s_hp_len_start_level = 60;
            s_Alchemical_step_start_level = 0;
            s_menuIndex = 4;
        }
    }

    /**
     * Initialisation spread over frames. Frame 1 reads the save and the math table, frame 16 loads
     * strings for the device language, frame 31 loads the interface sprites and menu background.
     * From frame 100 the saved language is applied, or language selection opens when none is
     * saved.
     */
    private static void UpdateGameInit() throws Exception {
        s_g.setClip(0, 0, 480, 320);
        s_g.setColor(0);
        s_g.fillRect(0, 0, 480, 320);

        try {
            mc_rect = javax_microedition_lcdui_Image.createImage("/mark_keys.png");
        } catch (Exception e) {
            System.out.println("Error : " + e);
        }

        try {
            if (s_ImgLogo == null) {
                s_ImgLogo = javax_microedition_lcdui_Image.createImage("/logo.png");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        s_g.setColor(-1);
        s_g.fillRect(0, 0, 480, 320);
        s_g.drawImage(s_ImgLogo, 480 / 2, 320 / 2, 3);

        // The record is read first so difficulty and tutorial bits exist before anything uses
        // them.
        if (s_frameCounter == 1) {
            RecordStore(false);
            s_difficulty = Mem_GetByte(s_recordData, 9);
            s_tutorial = Mem_GetByte(s_recordData, 11);

            LoadMath();
        } else if (s_frameCounter == 16) {
            setDeviceDefaultLanguage();
                LoadStrings(1);
                LoadStrings(0);
        } else if (s_frameCounter == 31) {

            pack_open("/2");

            s_sprites[18] = LoadSprite(18);
            s_sprites[17] = LoadSprite(17);
            s_sprites[32] = LoadSprite(32);
            mapImageCache = javax_microedition_lcdui_Image.createImage(480, 320);
            mapGCache = mapImageCache.getGraphics();
            s_sprites[32].PaintFrame(mapGCache, 0, 480 / 2, 320 / 2, 0, 0, 0);
            pack_close();

            s_sprites[18].BuildCacheImages(0x0, 0x0, -1, -1);
            s_sprites[18].ClearCompressedImageData();

            InitMenuActor();
            initDialog();
        } else if (s_frameCounter >= 100) {

            s_ImgLogo = null;
            currentLanguage = Mem_GetByte(s_recordData, 8);

            // Saved language bytes outside 91 to 97 mean no language was chosen yet.
            if (currentLanguage >= ID_ENGLISH && currentLanguage <= ID_BRAZILIAN) {
                try {
                        LoadStrings(1);
                        LoadStrings(0);
                } catch (Exception e) {
                    System.out.println("In UpdateGameInittttttttttt(): " + e);
                }
                setGameState(COPYRIGHT);
                s_frameCounter = 0;
            } else {
                setGameState(SELECT_LANGUAGE);
            }


        }
    }


	// game state

	// state in which the high score rectangles were registered.

	// update flag.

	/**
	 * main graphic space for render.
	 */

	// input.







	// sprites.

	// store/restore cache image;

	// current hiscore difficulty page (0 => eazy, 1 => normal, 2 => hard)

	// High score boolean to keep te registered rectangles 
	public static int       selRectID = 0;

	// frame.

	// menu cursor.

	// confirm box is shown.

	/** 3 - highway level. */


	// base score per difficulty, also the first clear bonus.

	// score per kill and per alchemical step.

	// time bonus under 3 minutes.

	// time bonus under 5 minutes.

	// time bonus under 10 minutes.

							// unlock level for
															// user
	        // last check point alchemical step
									// current
															// playing level
															// (0-12).
	                    // difficulty
																			// setting.

	// fade out and fade in effect.

	// level select.




	// menus


	// 血量条.





	// record layout:
	// 9     difficulty
	// 11    tutorial
	// 15    highest level reached
	// 16    short, reset on level load
	// 33    short, reset on level end
	// 41-42 s_max_hp
	// 43-44 s_hp_len
	// 45-46 s_Alchemical_step
	// 47-   level scores, 26 bytes per difficulty

	private static void UpdateGameOver()
	{
		// Game over or mission failed screen; back frees the level, confirm restarts it from the
		// last checkpoint through RestartLevel(true).
		s_g.drawImage(mapImageCache, 0, 0, 0);

		s_sprFont.SetCurrentPalette(1);

		// dead cause.
		if (s_gameState == GAMEOVER)
		{
			s_sprFont.DrawString(s_g, GetString(0, 75), 240, 125, 3);
		}
		else
		{
			s_sprFont.DrawPage(s_g, GetString(0, 71 + s_menuPos), 240, 125, 3);
		}

		s_sprFont.SetCurrentPalette(0);
		s_sprFont.DrawPage(s_g, GetString(0, 29), 240, 175, 3);

		DrawSelectOption(GetString(0, 18), GetString(0, 17));

		if (IsKeyPressed(GK_BACK))
		{
			DestroyLevel();
			setGameState(MENU);
		}
		else if (IsKeyPressed(GK_CONFIRM))
		{
			// restart level.
			RestartLevel(true);

		}
	}

	/**
	 * Two help pages from strings 65 and 66; confirm flips the page and back returns to the
	 * previous state and cursor.
	 */
	private static void UpdateHelp()
	{
		s_g.setClip(0, 0, 480, 320);
		s_g.drawImage(mapImageCache, 0, 0, 0);

		s_sprFont.SetCurrentPalette(1);

		s_sprFont.DrawString(s_g, GetString(0, 8), 240, 5, 17);
		s_sprFont.SetCurrentPalette(0);

		s_sprFont.DrawPage(s_g, GetString(0, 65 + s_menuPos), 240, 160, 3);

		s_sprFont.DrawPage(s_g, "" + (s_menuPos + 1) + " / " + 2, 240, 296, 17);

		DrawSelectOption(GetString(0, 20), GetString(0, 19));

		if (IsKeyPressed(GK_CONFIRM))
		{
			s_menuPos++;
			s_menuPos = s_menuPos % 2;
		}

		// back to previous state.
		if (IsKeyPressed(GK_BACK))
		{
			setGameState(s_gameStatePrev);
			s_menuPos = p_menuPos;
		}
	}

	/**
	 * Shows the 12 saved level scores of one difficulty page and their sum; left and right, or the
	 * two arrow boxes, change the page.
	 */
	private static void UpdateHiScore()
	{

		if(registeredOnce == false)                              
		{		
			// Register rectangles;
			RegisterRectangle( 200 - HIGH_SCORE_NAVIGATION_TRIANGLE_WIDTH - 20 , 
					85 - HIGH_SCORE_NAVIGATION_TRIANGLE_HEIGHT/2 - 20, 
					HIGH_SCORE_NAVIGATION_TRIANGLE_WIDTH + 20, 
					HIGH_SCORE_NAVIGATION_TRIANGLE_HEIGHT+ 40 , 0);

			RegisterRectangle( 280 , 
					85 - HIGH_SCORE_NAVIGATION_TRIANGLE_HEIGHT/2 - 20,
					HIGH_SCORE_NAVIGATION_TRIANGLE_WIDTH + 20, 
					HIGH_SCORE_NAVIGATION_TRIANGLE_HEIGHT + 40 , 1);
			oldGameState = s_gameState;
			registeredOnce = true;
		}

		s_g.setClip(0, 0, 480, 320);
		s_g.drawImage(mapImageCache, 0, 0, 0);

		s_sprFont.SetCurrentPalette(1);

		s_sprFont.DrawString(s_g, GetString(0, 7), 240, 10, 17);
		s_sprFont.SetCurrentPalette(0);

		s_sprFont.DrawString(s_g, GetString(0, 52 + s_hiscore_index), 240, 85, 3);

		// draw the left/right arrows, highlighted while the key is pressed.
		if (IsKeyPressed(GK_LEFT))
		{
			s_sprites[18].PaintAFrame(s_g, 38, (s_frameCounter % (2)), 200, 85, 0, 0, 0);
		}
		else
		{
			s_sprites[18].PaintAFrame(s_g, 39, (s_frameCounter % (2)), 200, 85, 0, 0, 0);
		}

		if (IsKeyPressed(GK_RIGHT))
		{
			s_sprites[18].PaintAFrame(s_g, 38, (s_frameCounter % (2)), 280, 85, 1, 0, 0);
		}
		else
		{
			s_sprites[18].PaintAFrame(s_g, 39, (s_frameCounter % (2)), 280, 85, 1, 0, 0);
		}
		

		int hi = 0;

		for (int i = 0; i < 12; i++)
		{
			s_sprFont.DrawString(s_g, GetMenuString(2, 0) + " " + (s_menuPos + i + 1), 30, i * 18 + 135 - 100, 20);
			// Score of level n on page p is the short at 47 + p * 26 + n * 2.
			s_sprFont.DrawString(s_g, "" + Mem_GetShort(s_recordData, 47 + s_hiscore_index * 26 + (s_menuPos + i) * 2), 450, i * 18 + 135 - 100, 24);
		}

		for (int i = 0; i < 12; ++i)
		{
			hi += Mem_GetShort(s_recordData, 47 + s_hiscore_index * 26 + i * 2);
		}
		s_sprFont.DrawString(s_g, GetString(0, 27), 30, 265, 20);
		s_sprFont.DrawString(s_g, "" + hi, 450, 265, 24);

		DrawSelectOption(GetString(0, 20), "");

		if (IsKeyPressed(GK_UP))
		{
			if (s_menuPos > 0)
			{
				s_menuPos--;
			}
		}
		else if (IsKeyPressed(GK_DOWN))
		{
			if (s_menuPos < 0)
			{
				s_menuPos++;
			}
		}
		else if (IsKeyPressed(GK_RIGHT))
		{
			s_hiscore_index++;
			s_hiscore_index = s_hiscore_index % 3;
		}
		else if (IsKeyPressed(GK_LEFT))
		{
			s_hiscore_index--;
			if (s_hiscore_index < 0)
			{
				s_hiscore_index = 2;
			}
		}
		else if (IsKeyPressed(GK_BACK))
		{
			s_menuPos = p_menuPos;
			setGameState(MENU);
		}
		highScoreNavigateByTouch();
	}

	/**
	 * Draws the IGP wrapper and passes it one key code per frame; when update returns true the
	 * menu comes back.
	 */
	private static void UpdateIGP()
	{
		com_solsatra_android_wrapper_IGP.paint(s_g);
		int key = 0;
		if (IsKeyPressed(GK_UP))
		{
			key = 21;
		}
		else if (IsKeyPressed(GK_DOWN))
		{
			key = 32;
		}
		else if (IsKeyPressed(GK_LEFT))
		{
			key = 23;
		}
		else if (IsKeyPressed(GK_RIGHT))
		{
			key = 24;
		}
		else if (IsKeyPressed(GK_BACK))
		{
			key = 26;
		}
		else if (IsKeyPressed(GK_CONFIRM))
		{
			key = 25;
		}

		if (com_solsatra_android_wrapper_IGP.update(key) == true)
		{
			setGameState(MENU);
		}

	}

	/**
	 * Confirm marks the IGP tutorial bit, saves it and enters the IGP when available, otherwise
	 * returns to the menu.
	 */
	public static void UpdateIGPEnd()
	{

		s_g.setClip(0, 0, 480, 320);
		s_g.setColor(0);
		s_g.fillRect(0, 0, 480, 320);

		s_sprFont.DrawPage(s_g, GetString(0, 85), 240, 160, 3);

		DrawSelectOption("", GetString(0, 19));

		if (IsKeyPressed(GK_CONFIRM))
		{
			if (com_solsatra_android_wrapper_IGP.IsAvailable() == true)
			{
				RecordTutorial(16);
				Mem_SetByte(s_recordData, 11, (byte) s_tutorial);
				RecordStore(true);

				setGameState(IGPSTATE);
				com_solsatra_android_wrapper_IGP.enterIGP(GetString(0, 28) + "...", currentLanguage - ID_ENGLISH);
			}
			else
			{
				setGameState(MENU);
			}
		}
	}

	/**
	 * In-game menu over the cached background; the cheat sequence toggles god mode here too.
	 */
	private static void UpdateInGameMenu()
	{
		// player wants to toggle god mode.
		if (CheatKeyPressed())
		{
			cActor.s_playerIsGod = !cActor.s_playerIsGod;
		}

		if (s_frameCounter >= 0)
		{
			// draw backgroup.
			s_g.drawImage(mapImageCache, 0, 0, 0);

			MenuNavigateByTouch();
			// draw menu.
			s_sprFont.SetCurrentPalette(0);
			DrawMenu(1, 240, 100);

			// press ok when do resume, restart, exit game.
			if (s_confirmstate == true)
			{
				DrawConfirm();
			}
		}

		// reset the frame counter on any key.
		if (IsAnyKeyPressed())
		{
			s_frameCounter = 0;
		}

		if (!s_confirmstate)
		{
			MenuNavigate(s_menus[1].length);
		}
		UpdateMenuInput(1);
	}

	/**
	 * Latches the keys gathered since the last call; paint() calls it after each state update, so
	 * a press counts for one frame. Example: holding from frame 1 gives s_keyHoldFrame 0 at the
	 * end of frame 1 and 1 at the end of frame 2.
	 */
	public static void UpdateKey()
	{
		if (s_keyPressed != 0)
		{
			s_keyPrev = s_keyPressed;
			s_keyPrevFrame = 0;
		}
		s_keyPrevFrame++;

		// key hold.
		if (s_keyHold != s_keyCurrent)
		{
			s_keyHoldFrame = -1;
		}

		if (s_keyHold != 0)
		{
			s_keyHoldFrame++;
		}

		s_keyHold = s_keyCurrent;

		// pressed.
		s_keyPressed = s_keyPressedRT;

		// release.
		s_keyReleased = s_keyReleasedRT;

		// preapare for next check.
		s_keyPressedRT = 0;
		s_keyReleasedRT = 0;
	}

	/**
	 * One level frame: logic, then drawing, then the camera, so the camera moved here is used next
	 * frame. Key bit 2048 toggles s_moveAssassin.
	 */
	private static void UpdateLevel()
	{
		if (IsKeyPressed(2048))
		{
			cActor.s_moveAssassin = !cActor.s_moveAssassin;
		}

		// do game logic update.
		if( IsCinematicRunning() )
		{
			UpdateCinematic();
		}
		else
		{
			UpdateActorList();
		}

		if (s_cinematicsSkip)
		{
			while (IsCinematicRunning())
			{
				UpdateCinematic();
			}
			s_cinematicsSkip = false;
		}

		PaintLevel();

		// level menu.
		if (IsKeyPressed(GK_CONFIRM))
		{
			s_menuPos = 0;
			setGameState(INGAMEMENU);
		}

		if (LEVEL_TYPE[s_level] == 3)
		{
			UpdateCameraHighway();
		}
		else
		{
			UpdateCamera(UPDATE_CAMERA_NORMAL);
		}
	}

	/**
	 * Score screen: rows appear 10 frames apart and the score is rebuilt every frame from the rows
	 * shown. Example at difficulty 1: 300 base + 5 kills * 100 + 2 alchemical steps * 100 + 150
	 * for 250 seconds = 1150, plus 300 on boss levels.
	 */
	private static void UpdateLevelEnd()
	{
		// The level is freed on the first frame; the screen needs only s_statistic and the record.
		if (s_frameCounter == 1)
		{
			DestroyLevel();

		}

		cGame.s_g.setClip(0, 0, 480, 320);
		cGame.s_g.drawImage(mapImageCache, 0, 0, 0);

		cGame.s_sprFont.SetCurrentPalette(1);
		cGame.s_sprFont.DrawString(cGame.s_g, GetString(0, 76), 240, 35, 17);

		cGame.s_sprFont.SetCurrentPalette(0);
		int i = 0;
		for (i = 0; i < 5; ++i)
		{
			if (s_frameCounter > i * 10)
			{
				cGame.s_sprFont.DrawString(cGame.s_g, GetString(0, 56 + i), 30, 100 + i * 20, 6);
			}
		}

		i = 0;
		int t = 0;
		int score = SCROE_INIT[s_difficulty];

		if (s_frameCounter > i * 10)
		{
			// 击杀数量.
			int t0 = s_statistic[0];
			cGame.s_sprFont.DrawString(cGame.s_g, "" + t0, 450, 100 + i * 20, 10);
			score += SCROE2_FRAG[s_difficulty] * t0;
		}
		++i;

		if (s_frameCounter > i * 10)
		{
			t = s_statistic[1];
			cGame.s_sprFont.DrawString(cGame.s_g, "" + t, 450, 100 + i * 20, 10);
		}
		++i;

		if (s_frameCounter > i * 10)
		{
			// Alchemical step.
			t = s_Alchemical_step - s_Alchemical_step_start_level;

			// Steps reset after the fourth, so a negative difference means the counter wrapped:
			// start 3, end 1 gives -2 + 4 = 2 steps.
			if (t < 0)
			{
				t += 4;
			}

			cGame.s_sprFont.DrawString(cGame.s_g, "" + t, 450, 100 + i * 20, 10);
			score += SCROE2_FRAG[s_difficulty] * t;
		}
		++i;

		if (s_frameCounter > i * 10)
		{
			t = s_statistic[3];
			cGame.s_sprFont.DrawString(cGame.s_g, "" + t, 450, 100 + i * 20, 10);
		}
		++i;

		if (s_frameCounter > i * 10)
		{
			t = s_statistic[2] / 1000;

			if (t < 180)
			{
				score += SCROE_TIME1[s_difficulty];
			}
			else if (t < 300)
			{
				score += SCROE_TIME2[s_difficulty];
			}
			else if (t < 600)
			{
				score += SCROE_TIME3[s_difficulty];
			}

			// Example: 125 seconds prints 2'05".
			String timeText = "" + (t / 60) + "'";

			t %= 60;

			if (t < 0)
			{
				t = -t;
			}

			if (t < 10)
			{
				timeText += "0";
			}
			timeText += "" + t + "\"";
			cGame.s_sprFont.DrawString(cGame.s_g, timeText, 451, 100 + i * 20, 10);
		}
		++i;

		if (s_level == 2 || s_level == 8 || s_level == 11 || s_level == 12)
		{
			if (s_frameCounter > i * 10)
			{
				cGame.s_sprFont.DrawString(cGame.s_g, GetString(0, 77), 30, 100 + i * 20, 6);
				cGame.s_sprFont.DrawString(cGame.s_g, "1", 450, 100 + i * 20, 10);
				score += SCROE_INIT[s_difficulty];
			}
			++i;
		}

		if (LEVEL_TYPE[s_level] == 3)
		{
			if (s_frameCounter > i * 10)
			{
				cGame.s_sprFont.DrawString(cGame.s_g, "BONUS", 30, 100 + i * 20, 6);
				cGame.s_sprFont.DrawString(cGame.s_g, "" + s_statistic[4], 450, 100 + i * 20, 10);
			}
			++i;
		}

		// 总分
		cGame.s_sprFont.DrawString(cGame.s_g, GetString(0, 61), 30, 100 + (i + 1) * 20, 6);
		cGame.s_sprFont.DrawString(cGame.s_g, "" + score, 450, 100 + (i + 1) * 20, 10);

		DrawSelectOption(GetString(0, 78), GetString(0, 19));

		// 393216 is GK_BACK | GK_CONFIRM, so either of the two keys checked below first saves the score
		// and progress. Only then is the next state chosen.
		if (IsKeyPressed(393216))
		{
			// keep the best score of this level.
			if (score > Mem_GetShort(s_recordData, 47 + s_difficulty * 26 + s_level * 2))
			{
				Mem_SetShort(s_recordData, 47 + s_difficulty * 26 + s_level * 2, (short) score);
			}

			// Whichever key is used, the level counter moves on, so the saved progress points at
			// the next level.
			s_level++;

			if (s_level < 13)
			{
				s_max_hp_start_level = s_max_hp;
				s_hp_len_start_level = s_hp_len;
				s_Alchemical_step_start_level = s_Alchemical_step;
				Mem_SetByte(s_recordData, 9, s_difficulty); // mem 9 save the difficulty info.
				Mem_SetByte(s_recordData, 11, s_tutorial);
				if (Mem_GetByte(s_recordData, 15) < s_level)
				{
					Mem_SetByte(s_recordData, 15, s_level);
				}


				{
					Mem_SetShort(s_recordData, 41, s_max_hp);
					Mem_SetShort(s_recordData, 43, s_hp_len);
					Mem_SetShort(s_recordData, 45, (short) s_Alchemical_step);
					Mem_SetShort(s_recordData, 33, (short) 0); // should be 0 next level.
				}

				RecordStore(true);
			}

			if (IsKeyPressed(GK_CONFIRM))
			{
				if (s_level < 13)
				{
					// enter next level.
					setGameState(LOADLEVEL);
				}
				else
				{
					s_level = 0;
					s_menuPos = 0;
					setGameState(END);
				}

			}
			else if (IsKeyPressed(GK_BACK))
			{
				// load menu.
				setGameState(MENU);
			}
		}
	}

	/**
	 * Draws the loading screen and runs one CreateLevel step per frame. After the last step, the
	 * level starts only when the full-screen rectangle is tapped, making the selection id 0. It
	 * then restores start-of-level health, camera and HUD, sets the ammo and opens the level's
	 * start dialog when there is one.
	 */
	private static void UpdateLoad()
	{
		DrawLevelLoading();

		if (CreateLevel(s_frameCounter))
		{
			if (selRectID == 0)
			{
				DestroySmallMap();
				Mem_SetShort(s_recordData, 16, (short) 0);          
				s_max_hp = s_max_hp_start_level;
				s_hp_len = s_hp_len_start_level;
				s_Alchemical_step = s_Alchemical_step_start_level;
				cActor.s_Goods[1] = s_max_hp;

				ResetCamera();
				ResetInterface();

				s_drawBlackEdgeCur = 160;
				s_drawBlackEdge = 0;

				// load level complete.
				s_levelSave = 0;

				// check do level dialog.
				if (StartDialog(1, 1, LEVEL_DIALOG[s_level * 4], LEVEL_DIALOG[s_level * 4 + 1]))
				{
					setGameState(DIALOG);
				}
				else
				{
					setGameState(LEVEL);
				}
				CalculateLevelWeapon(s_level);
				if (s_level == 12)
				{
					cActor.s_assBombCount = 3;
					cActor.s_assArrowCount = 3;
				}
				else
				{
					cActor.s_assBombCount = cActor.WEAPON_ITEM_BOMB_COUNT[s_difficulty];
					cActor.s_assArrowCount = cActor.WEAPON_ITEM_ARROW_COUNT[s_difficulty];
				}
			}

		}
	}

	/**
	 * Draws the menu of s_menuIndex over the splash (main menus) or the cached background. It
	 * handles the confirm box, navigation, key input and touch input. Level select navigates over
	 * the unlocked levels of the region only.
	 */
	private static void UpdateMenu()
	{
		// player want to chop god mode.
		if (CheatKeyPressed())
		{
			cActor.s_playerIsGod = !cActor.s_playerIsGod;
		}

		// draw background.
		s_g.setClip(0, 0, 480, 320);
		if (s_menuIndex == 0 || s_menuIndex == 3)
		{
			if (s_imgSplash == null)
			{
				CreateSplashImg(1);
			}

			s_g.drawImage(s_imgSplash, 0, 0, 0);
			s_g.drawImage(s_imgSplash_2, 240, 3, 17);
		}
		else
		{
			s_g.drawImage(mapImageCache, 0, 0, 0);
		}

		// draw menu.
		s_sprFont.SetCurrentPalette(0);
		DrawMenu(s_menuIndex, 240, 135);
		s_sprFont.SetCurrentPalette(0);

		// press ok when do resume, restart, exit game.
		if (s_confirmstate == true)
		{
			DrawConfirm();
		}
		else
		{
			// menu navigation.
			// only show small map level earlier than current unlocked level.
			int max = s_unlockLevel - 1 < SMALL_MAP_LEVEL[s_selectSmallMap + 1]
					? s_unlockLevel
							: SMALL_MAP_LEVEL[s_selectSmallMap + 1];
							MenuNavigate(s_menuIndex == 2
									? max - SMALL_MAP_LEVEL[s_selectSmallMap]
											: s_menus[s_menuIndex].length);
		}

		// menu input.
		UpdateMenuInput(s_menuIndex);  
		MenuNavigateByTouch();
	}

  // menu





  // for savedata



   // -- Sound vars here!


   // 0 -- none : 1 -- sound on : 2 -- sound off


  private static void UpdateMenuInput(int i)
  {
    // While a confirm prompt is up, GK_BACK only dismisses it. GK_CONFIRM runs the pending action of
    // the highlighted entry (10, 15 or 1).
    if (s_confirmstate)
    {
      if (IsKeyPressed(GK_BACK))
      {
        s_confirmstate = false;
        s_frameCounter = 0;
      }
      else if (IsKeyPressed(GK_CONFIRM))
      {
        s_confirmstate = false;
        if (s_menus[i][s_menuPos] == 10)
          s_gameState = EXIT;
        else if (s_menus[i][s_menuPos] == 15)
          RestartLevel(false);
        else if (s_menus[i][s_menuPos] == 1)
        {
          DestroyLevel();
          setGameState(MENU);
        }
      }
    }
    else if (IsKeyPressed(GK_BACK))
    {
      // Back on the play menus 5 and 6 returns to the main menu.
      if (i == 5 || i == 6)
      {
        s_menuPos = 0;
        setGameState(MENU);
      }
      if (i == 2)
      {
        StatePop();
        s_menuPos = 0;
      }
      else if (i == 4)
      {
        if (Mem_GetByte(s_recordData, 15) == 0)
        {
          s_menuIndex = 5;
          s_menuPos = 0;
        }
        else
        {
          s_menuIndex = 6;
          s_menuPos = 0;
        }
      }
      else if (i == 1)
      {
        setGameState(LEVEL);
        if (LEVEL_TYPE[s_level] == 3)
          PlaySoundLoop(5, -1);
      }
    }
    else if (IsKeyPressed(GK_CONFIRM))
    {
      if (i == 2)
      {
        s_imgSplash_2 = null;
        s_imgSplash = null;
        s_level = s_menuPos + SMALL_MAP_LEVEL[s_selectSmallMap];
        Mem_SetShort(s_recordData, 16, (short) 0);
        StatePop();
        setGameState(LOADLEVEL);
      }
      else if (i == 4)
      {
        s_imgSplash_2 = null;
        s_imgSplash = null;
        // The difficulty row index becomes the difficulty; the story screen follows.
        s_difficulty = s_menuPos;
        Mem_SetByte(s_recordData, 16, (byte) s_difficulty);
        Mem_SetShort(s_recordData, 16, (short) 0);
        setGameState(STORY);
      }
      else
      {
        switch (s_menus[i][s_menuPos])
        {
          // Entry 0 opens the play menu that matches the main menu: 6 when progress exists, else
          // 5.
          case 0:
            if (s_menuIndex == 3)
              s_menuIndex = 6;
            else
              s_menuIndex = 5;
            s_menuPos = 0;
            break;
          case 1:
            s_confirmstate = true;
            break;
          case 2:
          {
            // A new game over existing progress asks to erase it first.
            if (Mem_GetByte(s_recordData, 15) > 0)
            {
              setGameState(ERASEDATA);
              break;
            }
            // start a new game from the first level
            s_level = 0;
            Mem_SetByte(s_recordData, 15, s_level);
            RecordStore(true);
            s_max_hp_start_level = 60;
            s_hp_len_start_level = 60;
            s_Alchemical_step_start_level = 0;
            s_menuIndex = 4;
            s_menuPos = 0;
            break;
          }
          case 3:
            // continue from the saved level
            s_imgSplash_2 = null;
            s_imgSplash = null;
            // Continue restores the saved level, health, steps, difficulty and tutorial bits; zero
            // health fields fall back to 60.
            s_level = Mem_GetByte(s_recordData, 15);
            s_max_hp_start_level = (byte) Mem_GetShort(s_recordData, 41);
            if (s_max_hp_start_level == 0)
              s_max_hp_start_level = 60;
            s_hp_len_start_level = (byte) Mem_GetShort(s_recordData, 43);
            if (s_hp_len_start_level == 0)
              s_hp_len_start_level = 60;
            s_Alchemical_step_start_level = Mem_GetShort(s_recordData, 45);
            s_difficulty = Mem_GetByte(s_recordData, 9);
            s_tutorial = Mem_GetByte(s_recordData, 11);
            setGameState(LOADLEVEL);
            break;
          case 4:
            StatePush();
            s_menuPos = 0;
            // Level select offers every level in god mode, otherwise the saved progress plus one.
            if (cActor.s_playerIsGod)
              s_unlockLevel = 13;
            else
              s_unlockLevel = Mem_GetByte(s_recordData, 15) + 1;
            setGameState(MAP);
            break;
          case 6:
            setGameState(SELECT_LANGUAGE);
            break;
          case 7:
            setGameState(HISCORE);
            p_menuPos = s_menuPos;
            s_menuPos = 0;
            break;
          case 8:
            p_menuPos = s_menuPos;
            s_menuPos = 0;
            setGameState(HELP);
            break;
          case 9:
            setGameState(ABOUT);
            break;
          case 10:
            s_confirmstate = true;
            break;
          case 14:
            setGameState(LEVEL);
            if (LEVEL_TYPE[s_level] == 3)
              PlaySoundLoop(5, -1);
            break;
          case 15:
            s_confirmstate = true;
            break;
          // Entry 26 toggles sound; turning it on plays sound 8 in game and sound 0 in the main
          // menus.
          case 26:
            s_soundOn = !s_soundOn;
            s_frameCounter = 0;
            if (!s_soundOn)
            {
              StopSound();
              s_curSoundId = -1;
              break;
            }
            if (s_soundOn)
            {
              if (i == 1)
              {
                PlaySound(8);
                break;
              }
              PlaySound(0);
            }
            break;
          case 48:
            if (com_solsatra_android_wrapper_IGP.IsAvailable())
            {
              RecordTutorial(16);
              Mem_SetByte(s_recordData, 11, (byte) s_tutorial);
              RecordStore(true);
              setGameState(IGPSTATE);
              com_solsatra_android_wrapper_IGP.enterIGP(GetString(0, 28) + "...", currentLanguage - ID_ENGLISH);
            }
            break;
          default:
            break;
        }
      }
    }
  }

  /**
   * Sound on/off page over the splash or, when entered from a level, the level with a box drawn
   * once at frame 1. Back returns to where it came from.
   */
  private static void UpdateOptions()
  {
    if (s_imgSplash != null)
    {
      s_g.setClip(0, 0, 480, 320);
      s_g.drawImage(s_imgSplash, 0, 0, 0);
      s_g.drawImage(s_imgSplash_2, 240, 3, 17);
    }
    else if (s_frameCounter == 1)
    {
      PaintLevel();
      DrawDialogBg(150, 55, 180, 210);
    }
    s_sprFont.DrawPage(s_g, GetString(0, 26) + ":" + (s_soundOn ? GetString(0, 24) : GetString(0, 25)), 240, 135, 17);
    DrawSelectOption(GetString(0, 20), GetString(0, 21));

    if (IsKeyPressed(GK_CONFIRM))
    {
      s_soundOn = !s_soundOn;
      if (!s_soundOn)
        StopSound();
      s_frameCounter = 0;
      if (!s_soundOn)
        StopSound();
    }
    else if (IsKeyPressed(GK_BACK))
    {
      if (s_imgSplash == null)
        setGameState(INGAMEMENU);
      else
        setGameState(MENU);
    }
  }

  private static void UpdatePause()
  {
  }

  /**
   * First state: creates the sprite table, loads the font, starts the IGP wrapper and reads the
   * GL-Censored application property, where "true" in any case and spacing turns censoring on.
   */
  private static void UpdatePreGame() throws Exception
  {
    s_sprites = new cSprite[36];
    LoadFonts();
    com_solsatra_android_wrapper_IGP.initialize(GloftASCR.s_midlet, GloftASCR.s_game, 480, 320);

    String censored = GloftASCR.s_midlet.getAppProperty("GL-Censored");
    if (censored != null)
      cActor.s_isCensored = censored.trim().toLowerCase().compareTo("true") == 0;

    setGameState(GAMEINIT);
  }

  /**
   * First-launch sound prompt: a touch only highlights a button, and the keys decide: GK_CONFIRM
   * turns sound on and plays sound 0, GK_BACK leaves it off.
   */
  private static void UpdateSoundOption()
  {
    s_g.setClip(0, 0, 480, 320);
    s_g.setColor(0x000000);
    s_g.fillRect(0, 0, 480, 320);
    s_sprFont.DrawString(s_g, GetString(0, 23), 240, 160, 3);
    s_g.setColor(0xFFFFFF);

    if (!skRectRegistered)
    {
      RegisterSoftKeyRectangle(100, 200, 100, 80, 99);
      RegisterSoftKeyRectangle(240, 200, 100, 80, 100);

      skRectRegistered = true;
    }

    if (isLSKTouched)
      soundButtonSelected = 1;
    if (isRSKTouched)
      soundButtonSelected = 2;

    s_sprFont.SetCurrentPalette(0);
    if (soundButtonSelected == 1)
    {
      s_sprFont.SetCurrentPalette(2);
      if (IsKeyPressed(GK_CONFIRM))
        s_g.setColor(0x3070C0);
    }
    s_g.fillRect(120, 215, 100, 40);
    s_sprFont.DrawString(s_g, GetString(0, 17), 170, 235, 3);
    s_sprFont.SetCurrentPalette(0);

    s_g.setColor(0xFFFFFF);
    if (soundButtonSelected == 2)
    {
      s_sprFont.SetCurrentPalette(2);
      if (IsKeyPressed(GK_BACK))
        s_g.setColor(0x3070C0);
    }
    s_g.fillRect(260, 215, 100, 40);
    s_sprFont.DrawString(s_g, GetString(0, 18), 310, 235, 3);
    s_sprFont.SetCurrentPalette(0);

    s_g.setColor(0);

    // GK_BACK leaves sound off and GK_CONFIRM turns it on. Touches only pick which button is
    // highlighted.
    if (IsKeyPressed(GK_BACK))
    {
      s_soundOn = false;
      setGameState(PRESSANYKEY);
    }
    else if (IsKeyPressed(GK_CONFIRM))
    {
      s_soundOn = true;
      setGameState(PRESSANYKEY);
      PlaySound(0);
    }
  }

  private static void UpdateSelectLanguage()
  {
    s_g.setClip(0, 0, 480, 320);
    s_g.setColor(0x000000);
    s_g.fillRect(0, 0, 480, 320);
    s_sprFont.DrawPage(s_g, "{SELECT YOUR LANGUAGE}", 240, 20, 3);

    int y = 50;
    int x = 70;
    for (int i = 0; i < mllang.length; i++)
    {
      String line = mllang[i];
      if (i + ID_ENGLISH == pressedRect)
        s_g.setColor(0x323232);
      else
        s_g.setColor(0x646464);

      if (i == 0)
      {
        s_g.fillRoundRect(190, y, 100, 60, 10, 10);
        s_sprFont.DrawPage(s_g, line, 240, y + 30, 3);
        RegisterRectangle(190, y, 100, 60, i + ID_ENGLISH);
      }
      else
      {
        s_g.fillRoundRect(x, y, 100, 60, 10, 10);
        s_sprFont.DrawPage(s_g, line, x + 50, y + 30, 3);
        RegisterRectangle(x, y, 100, 60, i + ID_ENGLISH);
        x += 120;
      }

      if (i == 0 || i == 3)
      {
        if (i == 3)
          x = 70;

        y += 80;
      }
    }
    if (s_gameStatePrev == MENU)
    {
      DrawSelectOption(GetString(0, 20), "");
      if (IsKeyPressed(GK_BACK))
        setGameState(s_gameStatePrev);
    }

    if (selRectID >= ID_ENGLISH && selRectID <= ID_BRAZILIAN)
    {
      currentLanguage = selRectID;
      Mem_SetByte(s_recordData, 8, currentLanguage);

      s_sprFont.DrawPage(s_g, "Loading...", 240, 310, 3);

      try
      {
        LoadStrings(1);
        LoadStrings(0);
      }
      catch(Exception ex)
      {
        System.out.println("In UpdateSelectLanguageeeeeeeeeeee(): " + ex);
      }

      if (s_gameStatePrev == MENU)
        setGameState(MENU);
      else
        setGameState(COPYRIGHT);
    }
    return;
  }

  /**
   * Splash screen with a blinking prompt; tapping the full-screen rectangle opens the menu and
   * loads the menu splash.
   */
  private static void UpdatePressAnyKey()
  {
    if (registeredOnce == false)
    {
      RegisterRectangle(0, 0, 480, 320, PRESS_ANY_KEY_ID);
      oldGameState = s_gameState;
      registeredOnce = true;
    }
    s_g.setClip(0, 0, 480, 320);

    if (s_imgSplash == null)
    {
      CreateSplashImg(0);
    }
    s_g.drawImage(s_imgSplash, 0, 0, 0);
    s_g.drawImage(s_imgSplash_2, 240, 115, 17);

    s_sprFont.SetCurrentPalette(0);
    if ((s_frameCounter % 10) > 5)
    {
      s_sprFont.DrawString(s_g, GetString(0, 11), 240, 300, 17);
    }

    if (selRectID == PRESS_ANY_KEY_ID)
    {
      setGameState(MENU);
      CreateSplashImg(1);
    }
  }

  /**
   * Replaces a registered rectangle with the same id in place. Otherwise it appends to an empty
   * list, puts the new one last for POS_AT_END and POS_AT_END1, or first for any other position.
   * Example: with [A, B], set and insert give [A, N] then [A, B, N]. pointerReleased searches from
   * the end, so later rectangles win overlaps.
   */
  public static void UpdateRectangle(int x, int y, int w, int h, int position, int id)
  {
    try
    {
      updateRectCounter++;
      SensibleRectangle newRect = new SensibleRectangle(x, y, w, h, id, position);
      // replace an already registered rectangle with the same id
      if (rectVector.size() > 0)
      {
        for (int i = rectVector.size() - 1; i >= 0; i--)
        {
          if (((SensibleRectangle) rectVector.elementAt(i)).ID == id)
          {
            rectVector.setElementAt(newRect, i);
            return;
          }
        }
      }

      if (rectVector.size() == 0)
      {
        rectVector.addElement(newRect);
      }
      else if (position == POS_AT_END || position == POS_AT_END1)
      {
        // keep the new rectangle right before the last one
        SensibleRectangle last = (SensibleRectangle) rectVector.lastElement();
        rectVector.setElementAt(newRect, rectVector.size() - 1);
        rectVector.insertElementAt(last, rectVector.size() - 1);
      }
      else
      {
        rectVector.insertElementAt(newRect, 0);
      }
      selectedRect = null;
    }
    catch(Exception e)
    {
      System.out.println("Excep ##@@@@@@@@^^^^^*&&&&&& " + e);
      e.printStackTrace();
    }
  }


  /**
   * Region map selection: left and right, by key or arrow box, move between the three regions,
   * going right only when the next region has an unlocked level. Confirm or a tap outside the
   * arrows opens that region's level list.
   */
  private static void UpdateSmallMap()
  {
    if (registeredOnce == false)
    {
      RegisterRectangle(160 - SELECT_LEVEL_NAVIGATION_TRIANGLE_WIDTH / 2 - 20, 160 - SELECT_LEVEL_NAVIGATION_TRIANGLE_HEIGHT / 2 - 20, SELECT_LEVEL_NAVIGATION_TRIANGLE_WIDTH + 20, SELECT_LEVEL_NAVIGATION_TRIANGLE_HEIGHT + 40, SMALLMAP_ID_LEFT);
      RegisterRectangle(480 * 2 / 3, 160 - SELECT_LEVEL_NAVIGATION_TRIANGLE_HEIGHT / 2 - 20, SELECT_LEVEL_NAVIGATION_TRIANGLE_WIDTH + 20, SELECT_LEVEL_NAVIGATION_TRIANGLE_HEIGHT + 40, SMALLMAP_ID_RIGHT);
      RegisterRectangle(0, 0, 480, 160 - SELECT_LEVEL_NAVIGATION_TRIANGLE_HEIGHT, SMALLMAP_ID_SELECT);
      RegisterRectangle(0, 160 + SELECT_LEVEL_NAVIGATION_TRIANGLE_HEIGHT, 480, 160 - SELECT_LEVEL_NAVIGATION_TRIANGLE_HEIGHT - 36, SMALLMAP_ID_SELECT);

      RegisterRectangle(160 + SELECT_LEVEL_NAVIGATION_TRIANGLE_WIDTH + 2, 160 - SELECT_LEVEL_NAVIGATION_TRIANGLE_HEIGHT / 2, 480 - (160 + SELECT_LEVEL_NAVIGATION_TRIANGLE_WIDTH + 2) * 2,
          SELECT_LEVEL_NAVIGATION_TRIANGLE_HEIGHT - 2, SMALLMAP_ID_SELECT);

      oldGameState = s_gameState;
      registeredOnce = true;
    }

    s_g.drawImage(mapImageCache, 0, 0, 0);
    s_sprFont.SetCurrentPalette(1);
    s_sprFont.DrawString(s_g, GetString(0, 86), 240, 40, 17);

    s_sprFont.SetCurrentPalette(0);
    if ((s_frameCounter % 10) < 5)
    {
      s_sprFont.DrawPage(s_g, GetString(0, 12), 240, 240, 17);
    }

    s_sprites[33 + s_menuPos].PaintFrame(s_g, 0, 240, 160, 0, 0, 0);
    s_sprFont.DrawString(s_g, GetString(0, 67 + s_menuPos), 240, 118, 17);

    // left arrow, highlighted while pressed
    if (s_menuPos != 0)
    {
      if ((IsKeyPressed(GK_LEFT) || selRectID == SMALLMAP_ID_LEFT) && s_menuPos > 0)
        s_sprites[18].PaintAFrame(s_g, 38, (s_frameCounter) % 2, 160, 160, 0, 0, 0);
      else
        s_sprites[18].PaintAFrame(s_g, 39, (s_frameCounter) % 2, 160, 160, 0, 0, 0);
    }
    // right arrow, only when the next map is unlocked
    if (s_menuPos != 2 && s_unlockLevel > (SMALL_MAP_LEVEL[s_menuPos + 1]))
    {
      if ((IsKeyPressed(GK_RIGHT) || selRectID == SMALLMAP_ID_RIGHT) && s_menuPos < 2 && s_unlockLevel > (SMALL_MAP_LEVEL[s_menuPos + 1]))
        s_sprites[18].PaintAFrame(s_g, 38, (s_frameCounter) % 2, 320, 160, 1, 0, 0);
      else
        s_sprites[18].PaintAFrame(s_g, 39, (s_frameCounter) % 2, 320, 160, 1, 0, 0);
    }
    DrawSelectOption(GetString(0, 20), "");
    if (IsKeyPressed(GK_CONFIRM) || selRectID == SMALLMAP_ID_SELECT)
    {
      if (SMALL_MAP_LEVEL[s_menuPos] < s_unlockLevel)
      {
        s_selectSmallMap = s_menuPos;
        s_menuPos = 0;
        setGameState(MENU);
        s_menuIndex = 2;
      }
    }
    else if (IsKeyPressed(GK_BACK))
    {
      DestroySmallMap();
      // Drops the state pushed by the play menu without restoring it.
      s_stackPos--;
      setGameState(MENU);
      if (Mem_GetByte(s_recordData, 15) == 0)
      {
        s_menuIndex = 5;
        s_menuPos = 0;
      }
      else
      {
        s_menuIndex = 6;
        s_menuPos = 0;
      }
    }
    else
    {
      if ((IsKeyPressed(GK_LEFT) || selRectID == SMALLMAP_ID_LEFT) && s_menuPos > 0)
      {
        s_menuPos--;
      }
      else if ((IsKeyPressed(GK_RIGHT) || selRectID == SMALLMAP_ID_RIGHT) && s_menuPos < 2 && s_unlockLevel > SMALL_MAP_LEVEL[s_menuPos + 1])
      {
        s_menuPos++;
      }
    }
  }


     // Graphics



    static boolean pointerIsPressed = false;




    /* data pack state */


    public static void WriteActorInfo(cActor pActor, int pSlot) {
        // Stores the actor's animation, frame, position, state and flags as a 14-byte record;
        // positions are cut to 16 bits.
        s_actorInfo[pSlot * 14] = (byte) pActor._nCrtAnim;
        s_actorInfo[pSlot * 14 + 1] = (byte) pActor._nCrtAFrame;
        Mem_SetShort(s_actorInfo, pSlot * 14 + 2, (short) pActor.m_pX);
        Mem_SetShort(s_actorInfo, pSlot * 14 + 4, (short) pActor.m_pY);
        Mem_SetInt(s_actorInfo, pSlot * 14 + 6, pActor.m_state);
        Mem_SetInt(s_actorInfo, pSlot * 14 + 10, pActor._flags);
    }

    /**
     * Inserts before the first entry with an equal or higher z order, so among equals the one
     * added later paints first, below the others.
     */
    private static void addActor2PaintList(cActor pActor_) {
        int i = 0, j;

        while (i < s_paint_actors_num) {
            if (s_paintActors[i].m_z_order < pActor_.m_z_order) {
                i++;
            } else {
                break;
            }
        }

        j = s_paint_actors_num;
        while (j > i) {
            s_paintActors[j] = s_paintActors[j - 1];
            --j;
        }

        /* insert actor */
        s_paintActors[i] = pActor_;
        s_paint_actors_num++;

    }

    /**
     * Sorts a direction into seven sectors from 0 (steep up) through 3 (level) to 6 (steep down);
     * the sign of x is ignored. Example: x 10, y 5 gives slope 128, which lies between 90 and 215,
     * and y is positive, so 4.
     */
    public static int dirTo(int x, int y) {
        int slp;
        int dir = 0;

        if (x < 0) {
            x = -x;
        }

        if (x == 0) {
            if (y > 0) {
                return 6;
            }
            return 0;
        }
        if (y == 0) {
            return 3;
        }

        slp = (y << 8) / x;

        if (slp < 0) {
            slp = -slp;
        }

        if (slp <= 90) {
            dir = 3;
            return dir;
        }

        if (slp <= 215) {
            if (y > 0) {
                dir = 4;
            } else {
                dir = 2;
            }
            return dir;
        }

        if (slp <= 443) {
            if (y > 0) {
                dir = 5;
            } else {
                dir = 1;
            }
        } else {

            if (y > 0) {
                dir = 6;
            } else {
                dir = 0;
            }
        }

        return dir;
    }

    /**
     * Approximates the length as max + min - min/2 - min/4 + min/8 with shifts. Example: 3 and 4
     * give 6, and 100 and 100 give 137 against 141.
     */
    public static int fastDistance(int pDx, int pDy) {
        if (pDx == 0 && pDy == 0) {
            return 0;
        }
        if (pDx < 0) {
            pDx = -pDx;
        }
        if (pDy < 0) {
            pDy = -pDy;
        }
        return (pDx + pDy - (pDx > pDy ? pDy >> 1 : pDx >> 1) - (pDx > pDy ? pDy >> 2 : pDx >> 2)
                + (pDx > pDy ? pDy >> 3 : pDx >> 3));
    }

    /**
     * Returns min for equal bounds, else a value from min up to max - 1: rand(0, 3) gives 0, 1 or
     * 2.
     */
    public static int rand(int min, int max) {
        int ret = min;
        if (max != min) {
            ret = s_rand.nextInt();
            if (ret < 0) {
                ret *= -1;
            }
            ret = ret % (max - min) + min;
        }
        return ret;
    }

    static void freeDialogBuffer() {
        _imgBgBuffer = null;
        _gBgBuffer = null;
    }

    /**
     * Taps on the two high score arrows become key codes 21 and 22.
     */
    public static void highScoreNavigateByTouch() {
        if (selRectID != -1) {
            if (selRectID == 0) {
                keyPressedByTouch(21);
            } else if (selRectID == 1) {
                keyPressedByTouch(22);
            }
        }
    }

    /**
     * Binary search over the bit position, 16 then 8, 4, 2, 1 bits. Example: 8: under 256, under
     * 16, at least 4 (log 2, limit 8), at least 8, so 3. 0 and 1 give 0.
     */
    public static int log2(int bits) // Returns the position of the highest bit (ie: log2(8)=3)
    {
        int log;
        int limit;

        if (bits >= 65536) {
            log = 16;
            limit = 16777216;
        } else {
            log = 0;
            limit = 256;
        }
        if (bits >= limit) {
            log += 8;
            limit <<= 4;
        } else {
            limit >>= 4;
        }
        if (bits >= limit) {
            log += 4;
            limit <<= 2;
        } else {
            limit >>= 2;
        }
        if (bits >= limit) {
            log += 2;
            limit <<= 1;
        } else {
            limit >>= 1;
        }
        return bits >= limit ? log + 1 : log;
    }

    /**
     * The left soft key becomes key code 82 and the right one key code 4; softKeyPressedByTouch
     * lets GetDeviceKey tell the source.
     */
    public static void operateSoftKeyByTouch() {
        if (selRectSKID != -1) {
            softKeyPressedByTouch = true;

            if (selRectSKID == 99) {
                keyPressedByTouch(82);
            } else if (selRectSKID == 100) {
                keyPressedByTouch(4);
            }
        }
    }

    /**
     * Draws the pad and action button and, while a zone is held, the arrow for that zone.
     */
    public static void paintTouchPad() {
        if (pointerIsPressed && selRectID != -1) {
            controlPress = selRectID;
        }

        if (!pointerIsPressed && controlPress != -1) {
            controlPress = -1;
        }

        //draw the touchpad

        s_g.drawImage(touchPad, 0, 150, 0);

        //////////////////////////////////////////////////
        //animating buttons when pressed down
        if (pointerIsPressed && controlPress == 5) {
            s_g.drawImage(touchButton_press, 392, 237, 0);
        } else {
            s_g.drawImage(touchButton, 397, 242, 0);
        }

        /////////////////////////////////////////////////
        //show arrows when pressed
        if (pointerIsPressed && (controlPress == 4 || controlPress == 7)) {
            //in left bottom
            s_sprites[18].PaintFrame(s_g, 128, TOUCH_PAD_ZONE_X[0], TOUCH_PAD_ZONE_Y[1], 0, 0, 0);
        } else if (pointerIsPressed && (controlPress == 6 || controlPress == 9)) {
            //in right low
            s_sprites[18].PaintFrame(s_g, 126, TOUCH_PAD_ZONE_X[2], TOUCH_PAD_ZONE_Y[1], 0, 0, 0);
        } else if (pointerIsPressed && controlPress == 8) {
            //in middle low
            s_sprites[18].PaintFrame(s_g, 127, TOUCH_PAD_ZONE_X[1], TOUCH_PAD_ZONE_Y[2], 0, 0, 0);
        } else if (pointerIsPressed && controlPress == 2) {
            //in top middle
            s_sprites[18].PaintFrame(s_g, 125, TOUCH_PAD_ZONE_X[1], TOUCH_PAD_ZONE_Y[0], 0, 0, 0);
        } else if (pointerIsPressed && controlPress == 1) {
            //in top left
            s_sprites[18].PaintFrame(s_g, 121, TOUCH_PAD_ZONE_X[0] + 3, TOUCH_PAD_ZONE_Y[0] + 1, 0, 0, 0);
        } else if (pointerIsPressed && controlPress == 3) {
            //in top right
            s_sprites[18].PaintFrame(s_g, 122, TOUCH_PAD_ZONE_X[2] - 3, TOUCH_PAD_ZONE_Y[0] + 1, 0, 0, 0);
        }
        /////////////////////////////////////////////////
    }

    /**
     * Levels 0 to 2, 4 to 6 and 8 to 10 play sounds 1, 2 and 3; highway levels 3, 7 and 11 loop
     * sound 5; level 12 plays nothing here.
     */
    public static void playLevelSound() {

        if (s_level < 3) {
            PlaySound(1);
        } else if (s_level > 3 && s_level < 7) {
            PlaySound(2);
        } else if (s_level > 7 && s_level < 11) {
            PlaySound(3);
        } else if (s_level == 3 || s_level == 7 || s_level == 11) {
            PlaySoundLoop(5, -1);
        }

    }

    public static boolean isSnowLevel() {
        return (s_level == 4 || s_level == 5 || s_level == 6);
    }

    /**
     * Registers one pad zone. The centre cell is the 99-pixel action button (id 5), the bottom
     * middle is id 8, and the top row and middle sides are ids 1 to 4 and 6 like a keypad. The
     * bottom corners are skipped, and the middle row reaches 10 pixels lower.
     */
    public static void plotDynamicGrid(int pX, int pY, int pRow, int pCol) {
        int idControl = 0;
        s_g.setColor(0xff0000);
        if (pRow == 1 && pCol == 1) {
            //this is an attack button
            UpdateRectangle(389, 229, 99, 99, POS_ANY, 5);
        } else if (pRow == 2 && pCol == 1) {
            //bottom middle button
            UpdateRectangle(TOUCH_PAD_ZONE_X[pCol], TOUCH_PAD_ZONE_Y[2], TOUCH_PAD_ZONE_W[pCol], TOUCH_PAD_ZONE_H[2], POS_ANY, 8);
        } else {
            switch (pRow) {
                case 0: {
                    switch (pCol) {
                        case 0: {
                            idControl = 1;
                        }
                        break;
                        case 1: {
                            idControl = 2;
                        }
                        break;
                        case 2: {
                            idControl = 3;
                        }
                        break;
                    }
                }
                break;
                case 1: {
                    switch (pCol) {
                        case 0: {
                            idControl = 4;
                        }
                        break;
                        case 2: {
                            idControl = 6;
                        }
                        break;
                    }
                }
                break;
                case 2: {
                    return;
                }
                default: {
                    idControl = 0;
                }
                break;
            }
            if (pRow == 1) {
                UpdateRectangle(TOUCH_PAD_ZONE_X[pCol], TOUCH_PAD_ZONE_Y[pRow], TOUCH_PAD_ZONE_W[pCol], TOUCH_PAD_ZONE_H[pRow] + 10, POS_ANY, idControl);
            } else {
                UpdateRectangle(TOUCH_PAD_ZONE_X[pCol], TOUCH_PAD_ZONE_Y[pRow], TOUCH_PAD_ZONE_W[pCol], TOUCH_PAD_ZONE_H[pRow], POS_ANY, idControl);
            }
        }
    }

    /**
     * A "MENU" left label puts its key area in the top right corner; any other label uses the
     * bottom left. The right key is always bottom right.
     */
    public static void registerSoftKeyRectangles(String left, String right) {
        skOldState = s_gameState;
        if (left.compareTo("") != 0) {
            if (left.compareTo("MENU") == 0) {
                RegisterSoftKeyRectangle(415, 0, 95, 61, 99);
            } else {
                RegisterSoftKeyRectangle(0, 254, 65, 71, 99);
            }
        }

        if (right.compareTo("") != 0) {
            RegisterSoftKeyRectangle(415, 254, 95, 71, 100);
        }
    }

    public static void removeAllCineActors() {
        for (int i = 0; i < s_cine_actors_num; i++) {
            s_cineActors[i] = null;
        }
        s_cine_actors_num = 0;
    }
    /* ======================================================== */



    public static void initDialog() {
        // The dialog background buffer only needs filling once since nothing draws into it.
        s_dialogIcon = new cActor();
        s_dialogIcon._sprite = s_sprites[18];
        s_dialogIcon.m_pX = 20;
        for (int i = 0; i < s_DialogBgBuff.length; i++) {
            s_DialogBgBuff[i] = 0xc0000000;
        }
    }

    /**
     * Shows the pending hint animation over the player for up to 30 frames, then returns to the
     * level. For hints 1 and 7, holding up ends it early and records the press.
     */
    public static void UpdateSuperHint() {
        if (s_superHint == null) {
            CreateSuperHint();
        }

        if (s_superKeyPending == -1 || s_sprites[13] == null || s_frameCounter >= 30) {
            s_drawBlackEdge = 0;
            s_superKeyPending = -1;
            s_superKeyPressed = false;
            ClearKey();
            setGameState(LEVEL);
            return;
        }

        s_drawBlackEdge = 35;
        PaintLevel();

        s_superHint.m_pX = s_assassin.m_pX;
        s_superHint.m_pY = s_assassin.m_pY - 66;

        s_superHint.SetAnim(s_superKeyPending);
        s_pauseAnim = false;
        s_superHint.Paint();
        s_pauseAnim = true;

        if ((s_superKeyPending == 1) || (s_superKeyPending == 7)) {
            if (IsKeyHold(GK_UP)) {
                s_superKeyPressed = true;
                setGameState(LEVEL);
                s_drawBlackEdge = 0;
            }
        }
    }

    //story

    private static void UpdateStory() {
        // Scrolls the story, about or end text and handles its keys. Confirm in STORY loads the
        // first level and in END goes to the IGP end screen. Back returns to the menu. Holding
        // GK_CENTER scrolls 4 pixels faster.
        String sText;
        boolean bEnd;

        if (!registeredOnce) {
            RegisterRectangle(0, 0, 480, 284, 5);
            oldGameState = s_gameState;
            registeredOnce = true;
        }

        s_g.setClip(0, 0, 480, 320);
        s_g.setColor(0);
        s_g.fillRect(0, 0, 480, 320);
        s_g.setClip(0, 0, 480, 284);
        {
            s_g.setClip(0, 22, 480, s_scroll_area_h);

            sText = GetString(0, 35);
            if (s_gameState == ABOUT) {
                sText = GetString(0, 91);
                // In state 6 the text rises 4 pixels per frame (3 here plus the decrement below);
                // holding GK_CENTER adds 4 more.
                s_story_text_start -= 3;	// scroll faster in this state
            } else if (s_gameState == END) {
                sText = GetString(0, 70);
            }

            bEnd = DrawScrollTextBuff(s_g, sText,
                    s_story_text_start, 22, s_scroll_area_h);
            s_story_text_start--;
            if (bEnd) {
                s_story_text_start = s_scroll_start_y;
            }
        }
        /* draw bottom options */
        cSprite._index1 = cSprite._index2 = -1;
        s_sprFont.SetCurrentPalette(0);

        DrawSelectOption(s_gameState == END ? "" : GetString(0, 20),
                s_gameState == ABOUT ? "" : GetString(0, 19));

        if (IsKeyPressed(GK_CONFIRM) && (s_gameState == STORY)) {
            setGameState(LOADLEVEL);
            freeDialogBuffer();
        } else if (IsKeyPressed(GK_CONFIRM) && (s_gameState == END)) {
            setGameState(IGPEND);
            freeDialogBuffer();
        } else if (IsKeyHold(GK_CENTER)) {
            s_story_text_start -= 4;
        } else if (IsKeyPressed(GK_BACK) && s_gameState != END) {
            setGameState(MENU);
            freeDialogBuffer();
        }

    }

    /* ======================================================== */
    static void initDialogBuffer() {
        // A 274-pixel area rounded down to whole 14-pixel lines gives 266; text starts below it at
        // 288.
        s_scroll_area_h = (274 / 14) * 14;
        s_scroll_start_y = s_scroll_area_h + 22;

        _imgBgBuffer = javax_microedition_lcdui_Image.createImage(480, s_scroll_start_y);

        _gBgBuffer = _imgBgBuffer.getGraphics();

        s_binitText = true;
    }

    /* MUSIC */
    private static void initSound() {
        // Creates and prefetches players for sounds 0 to 21, stopping at the first failure.
        int i;
        String style;

        for (i = 0; i < 22; i++) {
            try {
                style = (i < 11) ? "audio/midi" : "audio/x-wav";

                /* get resources as stream */
                InputStream s = com_solsatra_android_wrapper_Utils.getResourceAsStream("/snd" + i);
                aplayer[i] = javax_microedition_media_Manager.createPlayer(s, style);

                /* realize and prefetch all sounds only once */
                aplayer[i].realize();
                aplayer[i].prefetch();

            } catch (Exception e) {
                System.out.println("ERRORRRRRRRRRRRRRRRRRRRRRRRRRRRR : 0 : " + e);
                break;
            }
        }
    }

    /**
     * Feeds a key code from a touch into the same masks as a real key. Keys pile up until
     * UpdateKey takes them.
     */
    public static void keyPressedByTouch(int keyCode) {
        KeyPressedByTouch = true;
        s_keyPressedRT |= GetDeviceKey(keyCode);
        // Keys pile up until cleared. During a cinematic in state 8, anything other than exactly
        // GK_BACK alone is cleared, including GK_BACK combined with other keys.
        if (IsCinematicRunning() && s_keyPressedRT != GK_BACK && s_gameState == LEVEL) {
            // ignore other keys while a cinematic runs
            ClearKey();
        } else {
            s_keyHold |= s_keyPressedRT;
            s_keyCurrent |= s_keyPressedRT;
        }
    }

    /* ======================================================== */
    /* data pack reading */

    static void pack_close() throws Exception {
        // Also resets the stream offset, so the next read starts counting from 0.
        if (s_pack_is != null) {
            s_pack_is.close();
            s_pack_is = null;
        }
        s_pack_curOffset = 0;
    }

    /**
     * Reads the entry offset table of the current sub-pack: its entry count comes from the next
     * sub-pack's first id, or from the total for the last one, plus one closing offset.
     */
    private static void pack_getDataOffset() throws Exception {
        int nbData;

        if (s_pack_subPack_curSubPack == s_pack_subPack_nbOf - 1) {
            nbData = s_pack_nbData - s_pack_subPack_fat[s_pack_subPack_curSubPack];
        } else {
            nbData = s_pack_subPack_fat[s_pack_subPack_curSubPack + 1] - s_pack_subPack_fat[s_pack_subPack_curSubPack];
        }

        s_pack_offset = new int[nbData + 1];
        for (int i = 0; i < nbData + 1; i++) {
            s_pack_offset[i] = pack_read32();
        }
    }

    /**
     * Opens a pack only when the name differs from the open one; it reads the entry count, the
     * sub-pack count and their first ids, then the offsets of sub-pack 0.
     */
    static void pack_open(String filename) throws Exception {
        if (s_pack_filename == null || filename.compareTo(s_pack_filename) != 0) {
            if (s_pack_is != null) {
                pack_close();
            }

            s_pack_filename = filename;
            s_pack_is = com_solsatra_android_wrapper_Utils.getResourceAsStream(s_pack_filename);

            /* header: data count, sub-pack count and sub-pack table */
            s_pack_nbData = (short) pack_read16();
            s_pack_subPack_nbOf = (short) pack_read16();
            s_pack_subPack_fat = new short[s_pack_subPack_nbOf];
            for (int i = 0; i < s_pack_subPack_nbOf; i++) {
                s_pack_subPack_fat[i] = (short) pack_read16();
            }

            s_pack_subPack_curSubPack = 0;
            pack_getDataOffset();
        }
    }

    /**
     * Moves the stream to an entry, opening the right sub-pack file (name + "." + n, except
     * sub-pack 0) when needed. Returns the data size, which excludes the leading byte read into
     * pack_lastDataReadMimeType.
     */
    static int pack_positionAtData(int dataId) throws Exception {
        int subPack = s_pack_subPack_nbOf - 1;

        /* find the sub-pack holding this data */
        while (subPack >= 0 && s_pack_subPack_fat[subPack] > dataId) {
            subPack--;
        }

        if (s_pack_subPack_curSubPack != subPack) {
            s_pack_subPack_curSubPack = subPack;
            pack_close();

            if (s_pack_subPack_curSubPack == 0) {
                s_pack_is = com_solsatra_android_wrapper_Utils.getResourceAsStream(s_pack_filename);

                /* skip the header */
                pack_read16();
                pack_read16();
                for (int i = 0; i < s_pack_subPack_nbOf; i++) {
                    pack_read16();
                }
            } else {
                s_pack_is = com_solsatra_android_wrapper_Utils.getResourceAsStream(s_pack_filename + "."
                        + s_pack_subPack_curSubPack);
            }

            pack_getDataOffset();
        } else if (s_pack_is == null) {
            if (s_pack_subPack_curSubPack == 0) {
                s_pack_is = com_solsatra_android_wrapper_Utils.getResourceAsStream(s_pack_filename);
            } else {
                s_pack_is = com_solsatra_android_wrapper_Utils.getResourceAsStream(s_pack_filename + "."
                        + s_pack_subPack_curSubPack);
            }
        }

        int index = dataId - s_pack_subPack_fat[s_pack_subPack_curSubPack];
        int offset = s_pack_offset[index];
        // Example: offsets 100 and 150 give a 49-byte entry after its type byte.
        int size = s_pack_offset[index + 1] - s_pack_offset[index] - 1;

        pack_seek(offset);
        pack_lastDataReadMimeType = pack_read();

        return size;
    }

    static int pack_read() throws Exception {
        int value = s_pack_is.read();
        if (value >= 0) {
            s_pack_curOffset++;
        }
        return value;
    }

    static int pack_read16() throws Exception {
        // Little-endian 16-bit read, two bytes.
        return (pack_read() & 0xff) | ((pack_read() & 0xff) << 8);
    }

    static int pack_read32() throws Exception {
        return (pack_read() & 0xff) | ((pack_read() & 0xff) << 8)
                | ((pack_read() & 0xff) << 16) | ((pack_read() & 0xff) << 24);
    }

    static byte[] pack_readData(int dataId) throws Exception {
        int size = pack_positionAtData(dataId);
        byte[] data;

        if (size < 0) {
            data = null;
        } else {
            data = new byte[size];
            pack_readFully(data, 0, data.length);
        }
        return data;
    }

    /**
     * Loops until the requested bytes arrive, since one read may return fewer.
     */
    static int pack_readFully(byte[] buffer, int offset, int length) throws Exception {
        int remaining = length;

        while (remaining > 0) {
            int read = s_pack_is.read(buffer, offset, remaining);
            remaining -= read;
            offset += read;
        }

        s_pack_curOffset += length;
        return length;
    }

    /**
     * The stream only goes forward, so seeking backward reopens the file and skips from its start.
     */
    static void pack_seek(int offset) throws Exception {
        if (s_pack_curOffset != offset) {
            if (s_pack_curOffset > offset) {
                /* cannot go back: reopen the stream and skip from its start */
                pack_close();
                if (s_pack_subPack_curSubPack == 0) {
                    s_pack_is = com_solsatra_android_wrapper_Utils.getResourceAsStream(s_pack_filename);
                } else {
                    s_pack_is = com_solsatra_android_wrapper_Utils.getResourceAsStream(s_pack_filename + "."
                            + s_pack_subPack_curSubPack);
                }
            } else {
                offset -= s_pack_curOffset;
            }
            pack_skip(offset);
        }
    }

    /**
     * Skips by reading into a 256-byte scratch buffer.
     */
    static void pack_skip(int count) throws Exception {
        if (count != 0) {
            if (s_pack_skipBuffer == null) {
                s_pack_skipBuffer = new byte[256];
            }

            while (count > 256) {
                pack_readFully(s_pack_skipBuffer, 0, 256);
                count -= 256;
            }

            if (count > 0) {
                pack_readFully(s_pack_skipBuffer, 0, count);
            }
        }
    }

/* ======================================================================== */


  public static void removeCamCtrl()
  {
    // Leaving a lock area (mode 1) undoes the walls setCamCtrl wrote.
    if (s_cameraCtrlActor.m_paramTime == 1) {
      UndoPhy();
    }
    s_cameraCtrlActor = null;
  }

  public static void setCamCtrl(cActor actor)
  {
    // Mode 1 walls off the control rectangle in the physics map with value 20, two tiles thick on
    // each side, through ChangePhy so they can be undone. Example: a rectangle from X 240 to 720
    // walls tile columns 9, 10, 30 and 31.
    s_cameraCtrlActor = actor;
    if (s_cameraCtrlActor.m_paramTime == 1) {
      int i = s_cameraCtrlActor._rect[0] / 24;
      int j = s_cameraCtrlActor._rect[1] / 24;
      int k = s_cameraCtrlActor._rect[2] / 24;
      int m = s_cameraCtrlActor._rect[3] / 24;
      int n;
      if ((i != 0) && (k != 0))
        for (n = j; n < m; n++) {
          ChangePhy(i, n, 20);
          ChangePhy(i - 1, n, 20);
          ChangePhy(k, n, 20);
          ChangePhy(k + 1, n, 20);
        }
      if ((j != 0) && (m != 0))
        for (n = i; n < k; n++) {
          ChangePhy(n, j, 20);
          ChangePhy(n, j - 1, 20);
          ChangePhy(n, m, 20);
          ChangePhy(n, m + 1, 20);
        }
    }
  }

  /**
   * Compares the upper-cased device locale with the mllang names; an exact match picks that
   * language, anything else leaves English.
   */
  public static void setDeviceDefaultLanguage() {
    String locale = System.getProperty("microedition.locale").toUpperCase();
    for (int i = 0; i < mllang.length; i++)
      if (!locale.equals(mllang[i])) currentLanguage = ID_ENGLISH; else {
        if (locale == null) continue;
        currentLanguage = ID_ENGLISH + i; break;
      }
  }

  public static void setGameState(int newState)
  {
    // Changes state with side effects in order: sound changes, splash and buffer setup, menu
    // choice, animation pause, frame counter reset and key clear. A LEVEL request while the state
    // before this one was ALCHEMICAL goes back to ALCHEMICAL: ALCHEMICAL, then a tutorial DIALOG,
    // then LEVEL returns to the animation.
    releasedY = (releasedX = -1);
    if (newState == LOADLEVEL) {
      StopSound();
    }
    else if ((newState == GAMEOVER) || (newState == MISSIONFAILED)) {
      StopSound();
      PlaySound(7);
    } else if (newState == LEVELEND) {
      StopSound();
      PlaySound(6);
    }
    else if (((newState == LEVEL) || (newState == DIALOG)) && (s_gameState == LOADLEVEL)) {
      playLevelSound();
    }
    else if ((newState == LEVEL) && (s_gameStatePrev == ALCHEMICAL)) newState = ALCHEMICAL;

    if (newState == MAP) {
      CreateSmallMap();
    }
    if ((newState == ABOUT) || (newState == STORY) || (newState == END))
    {
      initDialogBuffer();

      s_story_text_start = s_scroll_start_y;
    }
    if (newState == ABOUT) {
      String aboutText = GetString(0, 30);
      String version = GloftASCR.s_midlet.getAppProperty("MIDlet-Version");
      int i = aboutText.indexOf("X.X.X");
      if (i != -1)
        s_gameString[0][30] = (aboutText.substring(0, i) + " " + version + aboutText.substring(i + 5));
    }
    if (newState == PRESSANYKEY) {
      switch (s_gameState) {
      case COPYRIGHT:
        PlaySound(0);
      }
    }

    if (newState == MENU)
    {
      // The main menu with a continue entry (3) is used once progress exists.
      if (Mem_GetByte(s_recordData, 15) == 0) {
        s_menuIndex = 0;
      } else s_menuIndex = 3;

      switch (s_gameState)
      {
      case MENU:
      case OPTIONS:
      case HISCORE:
      case HELP:
      case ABOUT:
      case IGPSTATE:
      case PRESSANYKEY:
      case MAP:
      case STORY:
      case ERASEDATA:
        break;
      default:
        StopSound();
        PlaySound(0);
      }

    }

    // Entering the in-game menu or IGP remembers the sound so returning to the level plays it
    // again.
    if ((newState == INGAMEMENU) || (newState == IGPSTATE)) {
      s_interruptedSoundId = s_curSoundId;
      StopSound();
    }
    if (newState == LOADLEVEL) {
      ResetStatistic();
      s_imgSplash_2 = (s_imgSplash = null);
    }
    s_pauseAnim = false;
    if ((newState == DIALOG) || (newState == MISSIONFAILED) || (newState == GAMEOVER) || (newState == ALCHEMICAL) || (newState == WEAPON) || (newState == SUPERHINT))
    {
      s_pauseAnim = true;
    }
    if ((newState == LEVEL) && (s_interruptedSoundId >= 0) && (s_gameState == INGAMEMENU)) {
      PlaySound(s_interruptedSoundId);
    }
    s_frameCounter = 0;
    s_gameStatePrev = s_gameState;
    s_gameState = newState;

    if ((s_gameStatePrev == INGAMEMENU) && (s_gameState == MENU)) {
      s_menuPos = 0;
    }
    ClearKey();
  }

  /**
   * Attacks by touching an enemy. When the player overlaps an attackable actor and faces it, a
   * touch inside that actor presses the attack key. Facing away from an overlapped actor returns
   * false at once. It also tracks whether a jar is in reach.
   */
  public boolean AttackEnemyByTouch() {
    try {
      enemyIsClicked = false;
      for (int i = 0; i < s_paint_actors_num; i++) {
        if ((s_paintActors[i].m_actorType == 21) || ((s_paintActors[i].m_actorType == 3) && (s_paintActors[i]._nCrtAnim != 14)) || (s_paintActors[i].m_actorType == 4) || (s_paintActors[i].m_actorType == 11) || (s_paintActors[i].m_actorType == 19) || (s_paintActors[i].m_actorType == 33))
        {
          if (cActor.IsRectCrossing(s_assassin._rectVis, s_paintActors[i]._rect))
          {
            if ((s_assassin.m_pX < s_paintActors[i].m_pX) && (s_assassin.m_flipX)) {
              return false;
            }

            if ((s_assassin.m_pX > s_paintActors[i].m_pX) && (!s_assassin.m_flipX)) {
              return false;
            }

            if (s_paintActors[i]._nCrtAnim == 18) {
              jarInAttackingRange = true;
            }
            if (cActor.IsPointInRect(touchedX + cActor.cameraX, touchedY + cActor.cameraY, s_paintActors[i]._rect))
            {
              s_keyPressedRT |= GetTouchDeviceKey(5);
              // While a cinematic runs in state 8, every key other than GK_BACK is dropped.
              if ((IsCinematicRunning()) && (s_keyPressedRT != GK_BACK) && (s_gameState == LEVEL))
              {
                ClearKey();
              }
              lastKeyPressed = 5;
              s_keyHold |= s_keyPressedRT;
              s_keyCurrent |= s_keyPressedRT;
              enemyIsClicked = true;
            }
          }
          else
          {
            if (s_paintActors[i]._nCrtAnim == 18) {
              jarInAttackingRange = false;
            }
          }
        }
      }
    } catch (Exception localException) {
    }
    return enemyIsClicked;
  }

  public void destroy()
  {
  }

  /**
   * Going to the background stops sound and pauses the loop, keeping the sound id for showNotify.
   */
  protected void hideNotify()
  {
    s_interruptedSoundId = s_curSoundId;
    StopSound();
    s_pause = true;
  }

  /**
   * Key code 82 counts only in the in-game menu or a level, and keys are ignored while a confirm
   * box is up in the menus. On main menus codes 19 and 20 tap the scroll arrows. Elsewhere the
   * code becomes key bits, dropped during a cinematic unless exactly GK_BACK.
   */
  protected void keyPressed(int keyCode)
  {
    if (((keyCode != 82) || (s_gameState == INGAMEMENU) || (s_gameState == LEVEL)) && (((s_gameState != INGAMEMENU) && (s_gameState != MENU)) || (!s_confirmstate)))
      if ((s_gameState == MENU) && ((s_menuIndex == 0) || (s_menuIndex == 3)))
      {
        // up/down keys on the main menu act as taps on the menu arrows
        if (keyCode == 19) {
          ptrFrmKeyPress = true;
          pointerPressed(240, 125);
        }

        if (keyCode == 20) {
          ptrFrmKeyPress = true;
          pointerPressed(240, 280);
        }
      }
      else
      {
        KeyPressedByTouch = false;
        s_keyPressedRT |= GetDeviceKey(keyCode);
        if ((IsCinematicRunning()) && (s_keyPressedRT != GK_BACK) && (s_gameState == LEVEL))
        {
          ClearKey();
        } else {
          s_keyHold |= s_keyPressedRT;
          s_keyCurrent |= s_keyPressedRT;
        }
      }
  }

  /**
   * On main menus codes 19 and 20 release the simulated taps; elsewhere the released bits leave
   * s_keyCurrent.
   */
  protected void keyReleased(int keyCode)
  {
    if ((s_gameState == MENU) && ((s_menuIndex == 0) || (s_menuIndex == 3)))
    {
      if (keyCode == 19) {
        ptrFrmKeyPress = false;
        pointerReleased(240, 125);
      }

      if (keyCode == 20) {
        ptrFrmKeyPress = false;
        pointerReleased(240, 280);
      }
    }
    else
    {
      s_keyReleasedRT |= GetTouchDeviceKey(lastKeyPressed);
      s_keyReleasedRT |= GetDeviceKey(keyCode);

      // XOR with all ones is bitwise NOT, so only the released bits are cleared.
      s_keyCurrent &= (s_keyReleasedRT ^ 0xFFFFFFFF);
    }
  }

  /**
   * Frame entry point: drops touch rectangles on a state or menu change, takes this frame's
   * selections, runs the current state's update with s_g as the screen, then latches keys. An
   * exception skips the rest of the frame, including UpdateKey.
   */
  public void paint(javax_microedition_lcdui_Graphics g) {
    if ((oldGameState != s_gameState) || (oldMenuIndex != s_menuIndex)) {
      ClearRegisteredTouchScreenRectangles();
      oldGameState = s_gameState;
      oldMenuIndex = s_menuIndex;
      registeredOnce = false;
      skRectRegistered = false;
    }
    if ((s_confirmstate) && (!registerConf)) {
      registerConf = true;
      skRectRegistered = false;
    }
    if (!s_confirmstate) {
      registerConf = false;
    }
    selRectID = GetSelectedRectangleID();
    selRectSKID = GetSelectedSKRectangleID();

    if (skRectRegistered) {
      operateSoftKeyByTouch();
    }
    try
    {
      s_g = (cActor.s_g = g);

      s_frameCounter += 1;
      switch (s_gameState) {
      case PREGAME:
        UpdatePreGame();
        break;
      case GAMEINIT:
        UpdateGameInit();
        break;
      case MENU:
        UpdateMenu();
        break;
      case HISCORE:
        UpdateHiScore();
        break;
      case HELP:
        UpdateHelp();
        break;
      case ABOUT:
      case STORY:
        UpdateStory();
        break;
      case IGPSTATE:
        UpdateIGP();
        break;
      case LEVEL:
        UpdateLevel();
        break;
      case LOADLEVEL:
        UpdateLoad();
        break;
      case PAUSE:
        UpdatePause();
        break;
      case GAMEOVER:
      case MISSIONFAILED:
        UpdateGameOver();
        break;
      case INGAMEMENU:
        UpdateInGameMenu();
        break;
      case LEVELEND:
        UpdateLevelEnd();
        break;
      case WEAPON:
        PaintLevel();
        DrawWeaponInterface();
        break;
      case ALCHEMICAL:
        PaintLevel();
        DrawAlchemicalInterface();
        break;
      case PRESSANYKEY:
        UpdatePressAnyKey();
        break;
      case MAP:
        UpdateSmallMap();
        break;
      case DIALOG:
        UpdateDialog();
        break;
      case SOUND:
        UpdateSoundOption();
        break;
      case END:
        UpdateDistort();
        break;
      case END2:
        UpdateEnd();
        break;
      case COPYRIGHT:
        UpdateCopyRight();
        break;
      case IGPEND:
        UpdateIGPEnd();
        break;
      case SUPERHINT:
        UpdateSuperHint();
        break;
      case ERASEDATA:
        UpdateEraseData();
        break;
      case SELECT_LANGUAGE:
        UpdateSelectLanguage();
        break;
      default:
        break;
      }
      s_g = null;

      UpdateKey();
    } catch (Exception localException) {
    }
  }

  public void pause() {
    s_pause = true;
  }

  /**
   * Treats a drag as a new press, except in DIALOG and, during a level, within 20 pixels of the
   * first press. It also forwards drags to the IGP.
   */
  protected void pointerDragged(int x, int y)
  {
    if ((s_gameState != DIALOG) && ((s_gameState != LEVEL) || ((x >= touchedX ? x - touchedX : touchedX - x) > 20) || ((y >= touchedY ? y - touchedY : touchedY - y) > 20)))
    {
      frmptrDrag = true;
      pointerPressed(x, y);
    }

    if (s_gameState == IGPSTATE) {
      com_solsatra_android_wrapper_IGP.updatePointerDragged(x, y);
    }
    if ((s_gameState == LEVEL) && (!IsCinematicRunning()) && (s_assassin._nCrtAnim == 89)) {
      if (s_gameState == LEVEL) {
      }
    }
    else
      canDash = false;
  }

  /**
   * Records the press and the soft key touched, then checks every registered rectangle under the
   * point. In menus a hit moves the cursor (main menu arrows excepted); in language selection it
   * marks the button; in play states it selects the rectangle and presses its key unless the touch
   * attacks an enemy.
   */
  protected void pointerPressed(int x, int y)
  {
    if (s_gameState == IGPSTATE) {
      com_solsatra_android_wrapper_IGP.updatePointerPressed(x, y);
    }
    released = false;
    pointerIsPressed = true;
    isDragging = false;
    if (s_gameState == DIALOG) {
      dialogSkip = true;
    }
    if ((isDragging) && (canDrag) && (System.currentTimeMillis() - dragBeginTime > 500L)) {
      lastDragRect = null;
      isDragging = false;
      selectedRect = null;
      selectedSKRect = null;
      return;
    }
    releasedY = -1;
    releasedX = -1;
    touchedX = x;
    touchedY = y;
    isRSKTouched = false;
    isLSKTouched = false;
    for (int i = softKeyVector.size() - 1; i >= 0; i--) {
      SensibleRectangle rect = (SensibleRectangle)softKeyVector.elementAt(i);
      if (rect.PointBelongsHere(x, y)) {
        if (rect.ID == 100) {
          isRSKTouched = true;
        }
        else {
          isRSKTouched = false;
        }
        if (rect.ID == 99) {
          isLSKTouched = true;
        }
        else
          isLSKTouched = false;
        break;
      }
    }
    for (int i = rectVector.size() - 1; i >= 0; i--) {
      SensibleRectangle rect = (SensibleRectangle)rectVector.elementAt(i);

      if (rect.PointBelongsHere(x, y))
      {
        if (((s_gameState == MENU) || (s_gameState == INGAMEMENU)) && 
          (!s_confirmstate)) {
          if ((s_menuIndex == 0) || (s_menuIndex == 3)) {
            if ((rect.ID != MM_ARROW_UP_ID) && (rect.ID != MM_ARROW_DOWN_ID))
            {
              s_menuPos = rect.ID;
            }
          }
          else {
            s_menuPos = rect.ID;
          }

        }

        if (s_gameState == SELECT_LANGUAGE) {
          pressedRect = rect.ID;
        }

        if ((s_gameState == LEVEL) || (s_gameState == WEAPON) || (s_gameState == DIALOG) || (s_gameState == SUPERHINT))
        {
          selectedRect = rect;
          lastDragRect = rect;

          if (rect.pos == 11) {
            cActor.hintSprite.SetCurrentPalette(1);
          }
          if (!AttackEnemyByTouch()) {
            int key = GetTouchDeviceKey(rect.ID);
            s_keyPressedRT |= key;
            lastID = key;
            if ((IsCinematicRunning()) && (s_keyPressedRT != GK_BACK) && (s_gameState == LEVEL))
            {
              ClearKey();
              return;
            }
            lastKeyPressed = rect.ID;
            s_keyHold |= s_keyPressedRT;
            s_keyCurrent |= s_keyPressedRT;
          }
        }
      }
    }
  }

  /**
   * Releases all held keys, adds release bits for the last touch and selects the topmost soft key
   * and rectangle under the point. STORY and ABOUT turn the hit into a key press; MAP adds held
   * bits; other states stop after recording the selection.
   */
  protected void pointerReleased(int x, int y)
  {
    releasedX = x;
    releasedY = y;
    pressedRect = -1;
    if (s_gameState == IGPSTATE) {
      com_solsatra_android_wrapper_IGP.updatePointerReleased(x, y);
    }
    if (cActor.hintSprite != null) {
      cActor.hintSprite.SetCurrentPalette(0);
    }
    canDash = true;

    isDragging = false;
    pointerIsPressed = false;
    s_keyHold = 0;
    s_keyReleasedRT |= GetTouchDeviceKey(lastKeyPressed);
    s_keyCurrent = 0;
    released = true;
    dialogSkip = false;
    for (int i = softKeyVector.size() - 1; i >= 0; i--) {
      SensibleRectangle rect = (SensibleRectangle)softKeyVector.elementAt(i);
      if (rect.PointBelongsHere(x, y)) {
        isRSKTouched = false;
        isLSKTouched = false;
        selectedSKRect = rect;
        lastDragRect = rect;
        break;
      }
    }
    for (int i = rectVector.size() - 1; i >= 0; i--) {
      SensibleRectangle rect = (SensibleRectangle)rectVector.elementAt(i);
      if (!rect.PointBelongsHere(x, y)) {
        continue;
      }

      selectedRect = rect;
      lastDragRect = rect;

      if ((s_gameState == STORY) || (s_gameState == ABOUT))
      {
        if ((IsCinematicRunning()) && (s_keyPressedRT != GK_BACK) && (s_gameState == LEVEL))
        {
          ClearKey();
          return;
        }
        lastKeyPressed = rect.ID;
        s_keyPressedRT = GetTouchDeviceKey(rect.ID);
        s_keyHold |= s_keyPressedRT;
        s_keyCurrent |= s_keyPressedRT;
      }
      else
      {
        if (s_gameState != MAP) return;
        if ((IsCinematicRunning()) && (s_keyPressedRT != GK_BACK) && (s_gameState == LEVEL))
        {
          ClearKey();
          return;
        }
        lastKeyPressed = rect.ID;
        s_keyHold |= s_keyPressedRT;
        s_keyCurrent |= s_keyPressedRT;
      }
      break;
    }
  }

  /**
   * Only acts after a pause.
   */
  public void resume()
  {
    if (s_pause) {
      s_pause = false;
      setFullScreenMode(true);
    }
  }

  /**
   * Game loop until EXIT: repaints, sleeps 75 ms in LEVEL, and adds the elapsed milliseconds of
   * each level frame outside cinematics to the time statistic. After the loop the MIDlet is
   * destroyed.
   */
  public void run() {
    setFullScreenMode(true);
    while (s_gameState != EXIT) {
      if (!s_pause) {
        s_frameTime = System.currentTimeMillis();

        if (s_interruptedNum > 0) {
          s_interruptedNum -= 1;

          if (s_interruptedNum == 0) {
            PlaySound(s_interruptedSoundId);
          }
        }
        repaint();
        if (s_gameState == LEVEL) {
          try {
            Thread.sleep(75L);
          }
          catch (Exception e)
          {
          }
        }

        if ((s_gameState == LEVEL) && (!IsCinematicRunning()) && 
          (System.currentTimeMillis() > s_frameTime))
        {
          long elapsed = System.currentTimeMillis() - s_frameTime;
          s_statistic[2] += elapsed;
        }

      }
      else if (s_pause) {
        try {
          Thread.sleep(10L);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
    GloftASCR.s_midlet.destroyApp(true);
  }

  /**
   * Coming back pauses a running level in the in-game menu and resets counters. It schedules the
   * interrupted sound for 3 loops later unless a menu is up, and plays sound 22.
   */
  protected void showNotify() {
    s_pause = false;

    if ((s_gameState != GAMEINIT) && (s_gameState != LOADLEVEL) && (s_gameState != LEVELEND) && (s_gameState != COPYRIGHT))
    {
      s_frameCounter = 0;
    }
    if ((s_gameState == LEVEL) || (s_gameState == ALCHEMICAL)) {
      s_menuPos = 0;
      setGameState(INGAMEMENU);
    }
    if (s_gameState == INGAMEMENU) {
      s_menuPos = 0;
    }
    if ((s_interruptedSoundId >= 0) && (s_gameState != INGAMEMENU) && (s_gameState != ALCHEMICAL))
    {
      s_interruptedNum = 3;
    }PlaySound(22);
    ClearKey();
  }
}
