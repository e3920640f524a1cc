/*
 * Implements a game actor built from a short array of level data: a pixel position with an 8-bit
 * fixed-point copy, an animation cursor into a cSprite, world-space body, attack and visibility
 * rects, and per-type updates on a 24-pixel tile grid read through cGame.GetTilesetP. Probes such
 * as CheckTopBottom and CheckEnvironment leave their results in static s_ fields that later code
 * reads, so a probe must run before its results are used. UpdateAssassin1 to UpdateAssassin8 must
 * run in that order each frame and pass control through breaked_Splited and returned_Splited.
 * UpdateAssistant1/2 and UpdateSwordGuard1/2 pair up the same way through the static *_Splited
 * fields.
 */
package com.solsatra.android.GloftASCR;

public class cActor2 implements STATE, DEF, DATA, ANIM, TEXT, mldata
{

    /**
     * Shared press counter for QuickPressKey. Each press of the watched key adds 8 and each frame
     * without a press subtracts 1. It never drops below 0, and the sequence counts as done at 40.
     * Several states preset it to 8, 15 or 20 to give a head start.
     */
    public static int QuickPress_key = 0;

    /**
     * _nCrtPrevAnim is written by SetAnim on every change except when leaving anim 43, so after 43
     * it still names the anim before it. _nCrtNextAnim holds a combo follow-up queued by
     * CheckCombo, or -1 when none is queued. _nCrtAnim is -1 until the first SetAnim.
     */
    public int _nCrtPrevAnim = -1;
    public int _nCrtNextAnim = -1;
    public int _nCrtAnim = -1;

    /**
     * True means the actor faces towards smaller x. IsFaceTo treats an entity with a smaller m_pX
     * as in front exactly when this is set, and speeds are negated for it throughout.
     */
    public boolean m_flipX;

    // Actor Types
    public int m_actorType;

    /**
     * Animation cursor advanced by UpdateSpriteAnim: the frame index, the ticks spent in that
     * frame and the ticks since the anim started; SetAnim zeroes all three. A negative _nCrtTime
     * makes GetRect and PaintSprite use a single module or frame instead of an animation frame.
     */
    public int _nCrtAFrame;
    public int _nCrtTime;
    public int _nTotTime;

    public static javax_microedition_lcdui_Graphics s_g;

    /**
     * Rectangles as {left, top, right, bottom} in world pixels, rebuilt by GetRect from the
     * sprite's frame boxes plus m_pX/m_pY. _rectVis is tested against the camera, _rectAtt is the
     * attack box and _rect the body box. They stay null until the first GetRect, except that the
     * constructor fills them for actor types 5, 10, 14 and 37.
     */
    public int[] _rectVis;
    public int[] _rectAtt;
    public int[] _rect;
    /**
     * Set by SetAnim when the animation changes and cleared by GetRect. SendMessage ends with a
     * GetRect while it is set, so the rects match the new anim before other actors test them.
     */
    public boolean _rectNeedUpdate;

    /**
     * Sprite of the last hint registered by registerRectForHINT; it starts as a fresh cSprite.
     */
    public static cSprite hintSprite = new cSprite();

    /**
     * Bit flags for SetAnimAdjust. With bit 1 the position is adjusted from the current anim's
     * rect and the new anim is set afterwards; without it the new anim is set and its rect
     * computed first. The combined values below are ORs of the single bits, e.g.
     * ADJUST_LAND_2_TILE 137 = 128 | 8 | 1.
     */
    public static final int ADJUST_BEFORE_SET = 1;

    /**
     * Bit 0x400 moves y down by the distance from the rect top to y: m_pY += m_pY - _rect[1].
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
    /**
     * Bit 0x2000 sets y to one pixel above the tile row holding the rect bottom; 0x4000 rounds to
     * the nearer row first. For a bottom at 70, 0x2000 gives 70/24*24-1 = 47 and 0x4000 gives
     * (70+12)/24*24-1 = 71.
     */
    public static final int ADJUST_BTM_2_2TILE = 16384;

    /**
     * Bit 0x40 sets y to the rect top. Bit 0x80 takes the bottom instead, but 0x40 wins when both
     * are set.
     */
    public static final int ADJUST_TOP_2_POS = 64; // used to adjust from PACTOR_TOP_AREA to
						   // PACTOR_POS

    public static final int ADJUST_FALL_2_HANG = 65;
    /**
     * 1032 = 0x400 | 8: snaps x to its tile centre and moves y down by its distance from the rect
     * top. CheckClimbDown uses it.
     */
    public static final int ADJUST_CLIMB_DOWN_LADDER = 1032;
    /**
     * 257 = 0x100 | 1: y goes to one pixel above the tile row holding the old rect top, then the
     * anim is set.
     */
    public static final int ADJUST_CLIMB_ON_TILE = 257;

    /**
     * 9 = 8 | 1: x snaps to the centre of its tile, then the new anim is set. The climbs ending in
     * anims 71 and 159-161 use it.
     */
    public static final int ADJUST_HANG_2_TILE = 9;

    /**
     * 137 = 128 | 8 | 1: y goes to the old rect bottom and x to the tile centre before the anim
     * changes.
     */
    public static final int ADJUST_LAND_2_TILE = 137;

    /**
     * 89 = 64 | 16 | 8 | 1: y goes to the rect top and bit 16 then snaps it to its tile's centre
     * row; x goes to its tile centre.
     */
    public static final int ADJUST_HANG_ON_RAIL = 89;

    /**
     * 8193 = 0x2000 | 1: y goes to one pixel above the tile row holding the old rect bottom, then
     * the anim is set.
     */
    public static final int ADJUST_HANG_2_LAND = 8193;

    /**
     * 0x100 and 0x200 place y one pixel above the top of the tile row holding the rect top, or on
     * that row's last pixel. A top of 50 gives 47 or 71.
     */
    public static final int ADJUST_POS_ON_TILE = 256;

    public static final int ADJUST_POS_ON_2TILE = 512;

    /**
     * Bit 8 snaps x to its tile centre through m_pX -= m_pX % 24 - 12, so 50 becomes 60; bit 16
     * does the same for y. The arithmetic gives tile centres only for non-negative coordinates.
     */
    public static final int ADJUST_TILEX = 8;
    public static final int ADJUST_TILEY = 16;

    /**
     * 36 = 32 | 4 keeps the rect centre at s_assCenterX/s_assCenterY. Bit 4 alone shifts only x
     * and 32 alone only y, while 40 = 32 | 8 centres y and snaps x to the tile.
     */
    public static final int ADJUST_CENTERXY = 36;
    public static final int ADJUST_CENTERX = 4;
    public static final int ADJUST_CENTERY = 32;
    public static final int ADJUST_CENTERY_TILEX = 40;

    /**
     * Divisor set by StartSlowMotion (4 at its call sites here) and reset to 1 by ClearStatic;
     * StopSlowMotion leaves it unchanged.
     */
    public static int s_SlowFactor;

    /**
     * _son is a helper actor, such as an effect or key hint, that this actor positions itself.
     * _link is the actor this one is tied to, and addLink keeps flag 0x100 set on whichever actor
     * is linked.
     */
    public cActor _son;
    public cActor _link;

    protected static boolean s_assCanJumpLeft;
    protected static boolean s_assCanJumpRight;
    /**
     * Bit 1 enables the double-tap dash that canAssDash and UpdateAssassinStandRun check.
     */
    public static int s_assUnlockAbility;

    /**
     * Y recorded by SetAnim when the assassin enters anim 51; message 21 in SendMessage turns the
     * distance fallen since then into lost health.
     */
    protected static int s_assFallStartY;
    public static int s_assArrowCount;
    public static int s_assBombCount;
    public static boolean s_slowMotion;
    /**
     * Kept within 30 to 150 by UpdateAssassinAim. 90 aims level and smaller values aim upwards in
     * CalcScanLine. The aim frame is (angle - 30 + 10) / 20, so 90 gives frame 3.
     */
    public static int s_assAimAngle = 90; // aimming angle of assassin in slow motion
				     // mode.

    public static int s_assUnlockWeapon;

    /**
     * Counts down on snow levels in UpdateAssassin1. Once it reaches 0, DeleteHeart is called
     * every frame.
     */
    public static int s_assSnowTemperature;

    /**
     * Tile values around the probe column, written by CheckTopBottom: one row below the head tile,
     * and the tiles left and right of the tile under the feet. CheckLeftRightForHorse also writes
     * the bottom-left and bottom-right values.
     */
    public static int s_assPhyTopDown;
    public static int s_assPhyBottomLeft;
    public static int s_assPhyBottomRight;

    /**
     * While set, DeleteHeart never removes health. Together with s_moveAssassin, it makes
     * UpdateAssassin1 move the assassin 20 pixels per frame with the direction keys, ignoring
     * physics.
     */
    public static boolean s_playerIsGod = false;
    public static boolean s_TargetIsDead = false;
    public static int s_faceEnemy;
    public int m_flagAttack;

    /**
     * Enemy recorded when the assassin takes hit message 38 or 40, and by blocking sword guards.
     * Hit messages 4, 20 and 28 clear it.
     */
    public static cActor s_AttackEnemy;
    public static boolean s_moveAssassin = false;


    /**
     * Frames left during which DeleteHeart has no effect. DeleteHeart sets it to 3 and
     * UpdateAssassin1 counts it down once per frame.
     */
    public static int s_invincibilityFrames;

    /**
     * Scratch rectangle filled by CheckObjectInArea; its contents are only valid until the next
     * call.
     */
    public static int[] s_tmpRect = new int[4];
    public static boolean s_isCensored = false;

    // Tight rope in slow motion
    public static cActor s_scanActor = null;
    /**
     * s_scanActorList holds up to 32 candidates and is null-terminated when there are fewer.
     * CalcScanLine and ScanRopeTarget clear it and refill it.
     */
    static final int SCAN_ACTORS = 32;
    static final int SCAN_STEP = 2;
    static cActor[] s_scanActorList = new cActor[SCAN_ACTORS];
    /**
     * Scan line in 8-bit fixed point. (s_scanX1, s_scanY1) is where CalcScanLine starts and
     * (s_scanX2, s_scanY2) is where it stopped. UpdateAssassinAim fires the arrow from the start
     * point.
     */
    public static int s_scanX1;
    public static int s_scanX2;
    public static int s_scanY1;
    public static int s_scanY2;
    /**
     * 0 while UpdateAssassinShootRope extends the hook and 1 while it pulls it back. During a
     * swing, UpdateAssassinOnRope stores the sign of m_theta here to detect a change of side.
     */
    public static int s_ropeState;
    /**
     * Rope end in 8-bit fixed point. When both values are 0, no rope is out, and
     * UpdateAssassinShootRope records the hand position as the start.
     */
    public static int s_ropeEndX;
    public static int s_ropeEndY;

    /**
     * Centre of the assassin's rect after the last CheckEnvironment. SetAnimAdjust bits 4 and 32
     * shift the actor so that the new rect keeps this centre.
     */
    public static int s_assCenterX;
    public static int s_assCenterY;

    /**
     * Set by CheckEnvironment when a tile of value 18 or more lies just outside the rect's left or
     * right edge. CheckWall picks one side by speed or facing.
     */
    public static boolean s_faceWallRight;
    public static boolean s_faceWallLeft;

    /**
     * Wall height in tiles on each side, computed by CheckEnvironment. UpdateAssassin1 turns
     * heights 1 to 3 into climb anims 159 to 161.
     */
    public static int s_faceWallLH;

    public static int s_faceWallRH;

    protected static final int ASSASSIN_INVINCIBILITY_FRAMES = 3;

    protected static final int ENEMY_HORSE_NINJA_JUMP_FRAMES = 4;
    /**
     * Matches the 100-frame period at which UpdateAssassinStand starts the waiting anim.
     */
    protected static final int STANDING_FRAME_INTERVAL = 100;
    protected static int s_ComicStep = 0;

    /**
     * s_checkX and s_checkY say whether CheckEnvironment may correct x and y this frame.
     * CheckTopBottom sets s_checkY from a non-zero m_vY and clears s_checkX on steps and slopes.
     */
    public static boolean s_checkX;
    public static boolean s_checkY;
    /**
     * s_assFallCounter counts consecutive frames in which the falling speed had to be capped at
     * 5120. s_assRunCounter counts running frames; after 8 or more, stopping plays anim 13.
     */
    protected static int s_assFallCounter;
    protected static int s_assRunCounter;
    protected static final int RUNNING_FRAME_LIMIT = 8;

    protected static final int FIGHT_KEY_HINT_OFFSET_Y = -85;
    protected static final int PRESS_KEY_HINT_OFFSET_Y = -100;
    protected static final int NINJA_CATCH_OFFSET = -8;

    public int m_logicId;
    public int m_entityIndex;
    static final int SHOOT_ACTION_FRAMES = 2;

    /**
     * Look-ahead distances in pixels for CheckHoldFarEdge (30) and CheckHoldWallEdge (6), which
     * write the same values as literals.
     */
    public static final int CHECKHOLDFAREDGE_DISTANCE = 30;
    public static final int CHECKHOLDWALLEDGE_DISTANCE = 6;

    /**
     * Camera position cached by PaintSprite while the assassin is drawn. registerRectForHINT
     * subtracts it to get screen coordinates for hint rectangles.
     */
    static int cameraX = 0;
    static int cameraY = 0;

    /**
     * Values passed from an earlier to a later part of a split update: isOnCart_Splited goes from
     * UpdateAssistant1 to UpdateAssistant2, and breaked_Splited/returned_Splited go from any part
     * to the later ones. breaked_Splited stops the remaining switch handling; returned_Splited
     * also skips the common work that follows it.
     */
    static boolean isOnCart_Splited;

    static boolean breaked_Splited = false;
    static boolean returned_Splited = false;
    static boolean dead_splited = false;
    /**
     * Behaviour flags produced by UpdateSwordGuard1 for UpdateSwordGuard2: whether the guard may
     * attack, block the assassin, be hit or be killed, and whether it is dead this frame.
     */
    static boolean canAttack_splited = true;
    static boolean canBlockPlayer_splited = false;
    static boolean canBeAttacked_splited = false;
    static boolean canBeKilled_splited = false;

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
    static final int ROPE_S_LINE_DIS = 1280;
    static final int AIM_LINE_DIS = 2560;

    static final int ROPE_INCREASE = 0;
    static final int ROPE_DECREASE = 1;
    static final int ROPE_LENGTH = 35840;
    static final int ROPE_STEP = 17920;

    static final int CHAIN_LINK_LENGTH = 3072;
    static final int CHAIN_MAX_ANGLE = 80;

    static final int ROPE_MAX_ANGLE = 60;
    static final int ANGLE_MAX = 150;
    static final int ANGLE_MIN = 30;
    static final int ANGLE_STEP = 5;
    static final int ANGLE_DIFF = 20;

    static final int MM_OFFSET_Y = 40;

    static int HUD_HEIGHT = 55;
    static int ASSASSIN_WIDTH = 60;
    static int ASSASSIN_HEIGHT = 68;
    static int HEIGHT_OF_SOFT_KEYS = 18;
    static int INGAME_HEIGHT_FROM_TOP = 82;
    static int HEIGHT_FROM_TOP = 111;
    static int HEIGHT_OF_ONE_ITEM = 18;
    static int WIDTH_OF_ONE_ITEM = 176;
    static int STARTX = 42;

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

    /**
     * Size in pixels of the touch rectangle that registerRectForHINT centres on a hint actor.
     */
    static int HINT_RECT_HEIGHT = 28;
    static int HINT_RECT_WIDTH = 28;

    /**
     * POS_AT_END is the position argument registerRectForHINT passes to cGame.UpdateRectangle.
     */
    static int POS_ANY = 12345;
    static int POS_AT_END = 11;
    static int POS_AT_END1 = 12;
    static int PRESS_ANY_KEY_ID = 0;
    static int SCROLL_MAX_Y = 65;
    static int touchScroll = 0;
    static int MM_ARROW_UP_ID = -1;
    static int MM_ARROW_DOWN_ID = -1;

    /**
     * Allocated with two slots by the constructor for actor types 0 and 25. Slot 1 holds the
     * assassin's health, which DeleteHeart and SendMessage reduce and UpdateAssassin1 watches for
     * 0. ClearStatic sets it to null.
     */
    public static int[] s_Goods;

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
    static final int DYNAMIC_GRID_KEY_0 = 11;

    /**
     * Hint index chosen by gridToHighlight for this actor's current anim, or -999 when there is
     * none.
     */
    public int keyIndication;

    /**
     * These are the values gridToHighlight returns. registerRectForHINT skips 1066
     * (HINT_KEY_INDICATION_4_6).
     */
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

    /**
     * Cleared whenever the assassin returns to standing or running through UpdateAssassinStandRun,
     * and in anim 7.
     */
    protected cActor _attached = null;
    // swing chain
    protected int m_chn_l1 = 1;
    protected int m_chn_len = 10;
    protected int m_omega = 0;
    protected int m_theta = 0;

    /**
     * A non-zero m_dest_pX makes a sword guard in anim 5 or 39 switch to anim 4 at the end of the
     * anim.
     */
    public int m_dest_pX = 0;
    public int m_dest_pY = 0;
    public boolean m_isQTE = false;

    /**
     * OnScreenTest recomputes m_visRange as the distance from the camera centre in half-screen
     * units (240 by 168 pixels). The actor is only tested further while m_visRange is at most
     * m_paintRange.
     */
    public int m_visRange = 10;
    public int m_paintRange = 1;

    /**
     * Set through SetFreezeCount. Once negative, SetFreezeCount can no longer change it;
     * UpdateSpriteAnim zeroes it each time an animation wraps.
     */
    public int m_freezeCount = 0;

    /**
     * Speeds, and the accelerations m_aX/m_aY, carry 8 fractional bits, so 3072 is 12 pixels per
     * frame.
     */
    public int m_vX;
    public int m_vY;

    /**
     * Combo tables read by CheckCombo: the first three entries are the anims of the chain and the
     * last two are the keys. With ASSASSIN_COMBO_1, pressing key 65568 in anim 77 queues 78, and
     * in anim 78 queues 79.
     */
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
     * Health removed by one DeleteHeart, indexed by cGame.s_difficulty.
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
    /**
     * Unique id from the level data; actors made by CreateTempActor get -1.
     */
    public int m_uniID;
    /**
     * Pixel position; _posX/_posY hold the same point with 8 fractional bits, so 10 pixels is
     * 2560.
     */
    public int m_pX;
    public int m_pY;
    public int _posX;
    public int _posY;
    /**
     * Sprite and state flags. Bit 0x40 freezes the animation in UpdateSpriteAnim and is cleared by
     * every anim change, and addLink sets 0x100 on the linked actor. The whole value is passed to
     * the sprite calls.
     */
    public int _flags;

    public cSprite _sprite;

    public int m_z_order;

    /**
     * For the assassin, values up to 2 follow cGame.s_FoundCounter: 1 while it is positive,
     * otherwise at least 2. Bits 4, 8, 0x10, 0x20 and 0x80 are set by messages and states; bit
     * 0x80 marks riding (UpdateAssistant2 anim 36).
     */
    public int m_state;
    /**
     * Hit points for enemies. The assassin keeps 3 here; its health is s_Goods[1].
     */
    public int m_blood;
    public int m_link_UID;
    /**
     * Per-type parameters copied from the level data by the constructor; their meaning differs by
     * actor type.
     */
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
    /**
     * General counter whose use depends on the current anim: the edge-hang countdown, guard walk
     * turns and assistant waits.
     */
    public int m_Timer;

    /**
     * Copy of m_paramX2 taken in assistant anims 74 and 86, so that anim 75 can restore it after
     * counting it down.
     */
    private int waitFrames;

    public cActor2()
    {
    }




     // additional acceleration Y




	  // assassin on ground;
	     // assassin 's target
	   // assassin Physics bottom tile
	       // temporary actor



   




 
    public cActor2( short[] paramsActor)
    {
        // Common layout of the level record: [0] actor type, [1] unique id, [2] and [3] pixel
        // position, [5] initial anim, [6] flags. Index [4] and indexes [7] onwards depend on the
        // type.
        m_uniID = paramsActor[1];
        m_pX = paramsActor[2];
        m_pY = paramsActor[3];
        // Fixed-point copies with 8 fractional bits, so a pixel x of 100 gives 25600.
        _posX = (m_pX << 8);
        _posY = (m_pY << 8);
        m_actorType = paramsActor[0];
        // Bit 0 of the flags word mirrors the actor; the full word is kept in _flags.
        m_flipX = ((paramsActor[6] & 1) != 0);
       
        _flags = paramsActor[6];
       
        // The sprite is looked up before the sub-type remapping below. Each sub-type maps to the
        // sprite of its source type anyway, e.g. ACTOR_SPRITE_ID[11], [17] and [23] are all 10.
        if (ACTOR_SPRITE_ID[m_actorType] != -1) {
            _sprite = cGame.GetSprite(ACTOR_SPRITE_ID[m_actorType]);          
        }

        // some actor types are switched to a sub-type by their animation id
		if (m_actorType == 11
				&& paramsActor[5] >= 71) {
			m_actorType = 23;
		}else if (m_actorType == 11 && paramsActor[5] >= 58) {
			m_actorType = 17;
		}
		
		
		if ((m_actorType == 21)
				&& (paramsActor[5] >= 39)) {
			m_actorType = 32;
		}
		
		// Type-26 records with anim 13 or more become type 31, anims 5 to 12 become type 30, and
		// lower anims stay 26.
		if (m_actorType == 26) {
			if (paramsActor[5] >= 13) {
				m_actorType = 31;
			} else if (paramsActor[5] >= 5) {
				m_actorType = 30;
			}
			
		}
		
		// Type-33 records with anim 20 or more become type 7.
		if( m_actorType == 33 && paramsActor[5] >= 20 )
		{
			m_actorType = 7;
		}
		
		
			
        // Per-type setup keyed on the remapped type: draw order, hit points and the type's own
        // parameters.
        switch (m_actorType)
        {
            case 0:
            {
                m_z_order = 101;
            	// Every type-0 actor allocates a new shared s_Goods, so the last one built owns
            	// the health slot, which is filled from cGame.s_max_hp.
            	s_Goods = new int[2];
            	s_Goods[1] = cGame.s_max_hp;
            	
            	 m_state = 2;
            	 m_blood = 3;
            }
                break;
            case 1:
            {
                m_z_order = 101;
                // Walk range around the spawn point: with x 100, [7] 30 and [8] 50, it runs from
                // 70 to 150.
                m_paramX1  = m_pX - paramsActor[7];
                m_paramX2  = m_pX + paramsActor[8];
                m_paramTime = paramsActor[9];
                m_paramTime2 = paramsActor[10];
                m_paramY = paramsActor[11];

                if(m_paramY < 0 )
                {
                    m_paramY = 0;
                }
                if (m_paramY > 2)
                {
                    m_paramY = 2;
                }
                m_Timer = 0;
            }
                break;
            case 2:
            {
                m_z_order = 300;
                _flags |= 0x80;
            }
                break;
            case 3:
            {
                // Anim 26 draws at 102. Anims 0, 15 and 33 are moved to 2 further down, overriding
                // the value set here.
                if(paramsActor[5] == 26)
                {
                    m_z_order = 102;
                }
                else
                {
                    m_z_order = 1;
                }
                // Only anim 17 turns [7] and [8] into an x range around the spawn point; other
                // anims keep them raw in m_paramX1 and m_paramY.
                if (paramsActor[5] == 17)
                {
                    m_paramX1 = m_pX - paramsActor[7];
                    m_paramX2 = m_pX + paramsActor[8];
                }
                else
                {
                    m_paramX1 = paramsActor[7];
                    m_paramY = paramsActor[8];
                }
                if (paramsActor[5] == 0 || paramsActor[5] == 15 || paramsActor[5] == 33)
                {
                    m_z_order = 2;
                }
                
                m_paintRange = 2;
                
                m_paramTime = paramsActor[9];
                m_link_UID = paramsActor[10];
            }
                break;
            case 4:
            {
                m_z_order = 0;
                if( paramsActor[5] == 23 ||
                	paramsActor[5] == 43 )
                {
                    m_z_order = 20;
                }
                if (paramsActor[5] == 50)
                {
                    _flags |= 0x10;
                }
                m_paramX1 = paramsActor[4];
                m_paramY = paramsActor[5];
                m_paramTime = paramsActor[7];
                m_paramTime2 = paramsActor[8];
                m_paramX2 = paramsActor[9];
                m_Att_action	= paramsActor[10];
                m_paintRange = 2;
            }
                break;
            case 5:
            {
                m_z_order = 300;
                m_paramY = paramsActor[4];
                m_paramTime = paramsActor[7];
                m_paramTime2 = paramsActor[8];
                m_GoodsType = paramsActor[9];
                m_paramX1 = paramsActor[10];
                m_paramX2 = paramsActor[11];
                _flags |= 0x80;
            }
                break;
            case 6:
            {
                m_z_order = 100;
            }
                break;
            case 7:
            {
                m_paramX1 = paramsActor[7];
                m_paramX2 = paramsActor[8];
                m_paramTime = paramsActor[9];
                m_z_order = 100;
            }
                break;
            case 9:
            {
                m_z_order = 99;
                m_link_UID = paramsActor[7];
            }
                break;
            case 10:
            {
                m_z_order           = 0;
                m_paramTime         = paramsActor[11];
                m_link_UID          = paramsActor[12];
                m_Att_action        = paramsActor[13];
                m_GoodsType         = paramsActor[14];
                m_logicId           = paramsActor[15];
            }
                break;
            case 11:
            {
                m_z_order = 100;
            	m_paramTime = paramsActor[2];
            	m_GoodsType = 1;
            	 
            	// A value of 1 in [4] selects goods type 0; any other value gives 1.
            	if( paramsActor[4] == 1 )
            	{
                	m_GoodsType = 0;
            	}
                // Hit points come from a table indexed by difficulty, as for types 17, 23 and 32.
                m_blood = cActor.ENEMY_MAX_BLOOD[cGame.s_difficulty];
            	m_paramX1 = paramsActor[7];
            	m_paramX2 = paramsActor[8];
            	m_link_UID = paramsActor[9];
            	m_Att_action = paramsActor[10];
            	m_paramTime2 = paramsActor[11];
            	
                if(paramsActor[5] == 33 )
                {
                    _flags |= 0x10;
                }
            }
                break;
            case 12:
            {
                m_z_order = 0;
                if( paramsActor[5] == 1 )
                {
                    _flags |= 0x10;
                }
                m_paramTime = paramsActor[7];
                m_paramY = paramsActor[8];
            }
                break;
            case 13:
                // Values 1 and 2 in [4] select goods types 1 and 2; all other values give 0. [7]
                // is the chain length that GetRect uses for the visibility box.
                m_z_order = 99;
                m_GoodsType = 0;
                if( paramsActor[4] == 1 )
                {
                    m_GoodsType = 1;
                }
                else if( paramsActor[4] == 2 )
                {
                    m_GoodsType = 2;
                }
                
                m_chn_len = paramsActor[7];
                
            break;   
            case 14:
            {
                m_z_order = 302;
                m_paramX1 = paramsActor[7];
                m_paramY = paramsActor[8];
            }
                break;
            case 15:
                m_z_order = 301;
                break;
		    case 16:
		    	m_z_order = 200;      
		    	
		    	if( paramsActor[5] == 1 )
		    	{
		    		// 0x90 = 0x80 | 0x10.
		    		_flags |= 0x90;
		    	}
		    	break;
            case 17:
                m_GoodsType = paramsActor[4];
                m_z_order = 100;
                m_blood = cActor.ENEMY_MAX_BLOOD[cGame.s_difficulty];
                break;
            case 18:
                m_z_order = -1;
                break;
            case 19:
                {
                    // Bit 0x20 in the record's flags also adds 0x80 (0xa0 = 0x80 | 0x20). Anim 5
                    // starts with a speed of 8 pixels per frame.
                    if( ( paramsActor[6] & 0x20 ) != 0 )
                    {
                        _flags |= 0xa0;
                    }
                    if( paramsActor[5] == 5 )
                    {
                        m_vX = 2048;
                    }
                    m_z_order = 200;
                }
                break;
            case 20:
                m_z_order = 300;
                break;
            case 21:
            {
                m_z_order = 102;
                // m_paramTime2 keeps the starting 550 hit points for later comparison.
                m_blood = 550;
            	m_paramY = paramsActor[7];
                m_paramTime = paramsActor[8];
                m_paramTime2 = m_blood;
            }
                break;
            case 22:
                {
                    m_paramX1 = paramsActor[7];
                    m_paramX2 = paramsActor[8];
                    m_paramTime = paramsActor[9];
                    m_z_order = 1;
                    if( paramsActor[5] == 28 || paramsActor[5] == 4 || paramsActor[5] == 18 )
                    {
                        if( paramsActor[5] == 28 )
                        {
                            m_z_order = 2;
                        }
                        _flags |= 0x10;
                    }
                }
                break;
            case 23:
                m_z_order = 100;
                m_blood = cActor.ENEMY_THROW_GUARD_MAX_BLOOD[cGame.s_difficulty];
                if( paramsActor[5] == 81 )
                {
                    m_z_order = -1;
                }
                break;
            case 24:
                m_z_order = 99;
                break;
            case 25:
            {
                m_z_order = 101;
                // Type 25 is set up like the assassin, with 90 health and an upward speed. It gets
                // a second actor, built from the same record as type 24, in _ride; writing 24 into
                // paramsActor[0] changes the caller's array too.
                s_Goods = new int[2];
                s_Goods[1] = 90;
                m_state = 2;
                m_blood = 3;
                m_vY = -2560;
                paramsActor[0] = 24;
                _ride = new cActor(paramsActor);
            }
                break;
            case 26:
            {
                m_z_order = 100;
                // Like types 30, 31 and 34, type 26 builds a type-24 companion in _ride from the
                // same record after overwriting its type field.
                m_logicId = paramsActor[4];
                paramsActor[0] = 24;
                _ride = new cActor(paramsActor);
                m_GoodsType = paramsActor[7];
                m_paramY = paramsActor[8];
                m_paramTime = paramsActor[9];
                m_blood = 100;
                m_paramX1 = paramsActor[10];
                m_paramX2 = paramsActor[11];
                m_Att_action = paramsActor[12];
                m_paramTime2 = paramsActor[13];
                m_link_UID = paramsActor[14];
            }
                break;
            case 27:
            {
                m_Timer = 0;
                m_z_order = 0;
                // [4] is a distance in tiles: from y 100 with [4] = 3, the other end is at 172.
                // m_paramX1 keeps the start y, and PostConstruct compares the two to pick the
                // direction.
                m_paramY = m_pY + paramsActor[4] * 24;
                m_paramX1 = m_pY;
                m_paramX2 = paramsActor[7];
                m_paramTime = paramsActor[8];
                // Anims 0 and 3 start with flag 0x20.
                if( paramsActor[5] == 0 || paramsActor[5] == 3 )
                {
                    _flags |= 0x20;
                }
            }
                break;
            case 28:
                m_z_order = 100;
                m_logicId = paramsActor[4];
                m_GoodsType = paramsActor[7];
                m_paramY = paramsActor[8];
                m_paramTime = paramsActor[9];
                break;
            case 29:
                m_z_order = 300;
                m_logicId = paramsActor[4];
                m_GoodsType = paramsActor[7];
                break;
            case 30:
            {
                m_z_order = 100;
                m_logicId = paramsActor[4];
                paramsActor[0] = 24;
                _ride = new cActor(paramsActor);
                m_GoodsType = paramsActor[7];
                m_paramY = paramsActor[8];
                m_paramTime = paramsActor[9];
                m_blood = 100;
                m_paramX1 = paramsActor[10];
                m_paramX2 = paramsActor[11];
            }
                break;
            case 31:
            {
                m_z_order = 100;
                m_logicId = paramsActor[4];
                paramsActor[0] = 24;
                _ride = new cActor(paramsActor);
                m_GoodsType = paramsActor[7];
                m_paramY = paramsActor[8];
                m_paramTime = paramsActor[9];
                m_blood = 400;
                m_paramX1 = paramsActor[10];
                m_paramX2 = paramsActor[11];
                m_Att_action = paramsActor[12];
                m_paramTime2 = paramsActor[13];
                m_link_UID = paramsActor[14];
            }
                break;
            case 32:
                m_z_order = 100;
                m_blood = cActor.ENEMY_JUMPGIRL_MAX_BLOOD[cGame.s_difficulty];
                break;
            case 33:
            {
                m_z_order = 102;
                m_blood = 550;
                m_paramTime = m_blood;
                m_paramTime2 = 0;
            }
                break;
            case 34:
                m_logicId = paramsActor[4];
                m_z_order = 100;
                m_blood = 400;
                paramsActor[0] = 24;
                _ride = new cActor(paramsActor);
                m_link_UID = paramsActor[7];
                m_GoodsType = paramsActor[8];
                break;
            case 36:
                m_z_order = 300;
                m_link_UID = paramsActor[7];
                _flags |= 0x80;
                break;
			case 37:
		        m_paramTime     = paramsActor[13];
		        m_paramTime2    = paramsActor[14];
		        _flags |= 0x10;
		        break;
            default:
                break;
         	}      
        
        
        // Type 24 always starts at anim 0, and type 37 gets no anim.
        if (m_actorType == 24) 
        {
            SetAnim(0);
        } 
        else if (m_actorType != 37) {
            // SetAnim clears bit 0x40 when it changes the anim, so a type-27 record that carries
            // 0x40 sets it again after SetAnim.
            if( m_actorType == 27 && ( _flags & 0x40 ) != 0 )
            {
                SetAnim(paramsActor[5]);
                _flags |= 0x40;
            }
            else
            {
                SetAnim(paramsActor[5]);
            }
        }
                               
        // Types 0 and 1 are dropped tile by tile until they stand on ground.
        if( ( m_actorType == 0 ) || (m_actorType == 1) )
        {            
            EnsureOnGround();
        }
        else if( m_actorType == 14               
            || m_actorType == 37 
            || m_actorType == 10               
          )
        {
            // Types 14, 37 and 10 take their box from the record: offset [7],[8] from the position
            // and size [9],[10]. A position of (100, 50) with 4, -20, 16 and 20 gives {104, 30,
            // 120, 50}. GetRect returns this stored box unchanged for type 37, and for types 10
            // and 14 on some levels.
            _rect = new int[ 4];
            _rectAtt = new int[ 4];
            _rectVis = new int[ 4];
            _rect[ 0 ] = m_pX + paramsActor[ 7 ]; 
            _rect[ 1 ] = m_pY + paramsActor[ 8 ];
            _rect[ 2 ] = _rect[ 0 ] + paramsActor[ 9 ];
            _rect[ 3 ] = _rect[ 1 ] + paramsActor[ 10 ];
            if( m_actorType == 37 )
            {
                // Type 37 also gets an attack box at its position, sized by [11] and [12].
                _rectAtt[0] = m_pX;
                _rectAtt[1] = m_pY;
                _rectAtt[2] = _rectAtt[0] + paramsActor[11];
                _rectAtt[3] = _rectAtt[1] + paramsActor[12];
            }
        }
        else if (m_actorType == 5)
        {
            // Type 5 uses [12] and [13] as width and height from its position; GetRect never
            // recomputes this box.
            _rect = new int[4];
            _rectAtt = new int[4];
            _rectVis = new int[4];
            _rect[0] = m_pX;
            _rect[1] = m_pY;
            _rect[2] = _rect[0] + paramsActor[12];
            _rect[3] = _rect[1] + paramsActor[13];
        }
        else
        {
            GetRect(); // Init _rect
        }
    }


    /**
     * Resets the static state shared by all actors, and the actor references held by cGame: rope,
     * scan list, targets, health array and counters. References are only dropped, not freed.
     * s_Goods stays null until a type-0 or type-25 actor is constructed.
     */
    public static void ClearStatic() {
        s_slowMotion = false;
        cActor2.s_SlowFactor = 1;
        cActor2.s_AttackEnemy = null;
        cActor2.s_assStandOnItem = null;
        cActor2.s_tempActor = null;
        cActor2.s_Goods = null;
        cActor2.s_Target = null;
        cActor.s_scanActor = null;
        cActor.s_ropeEndX = 0;
        cActor.s_ropeEndY = 0;
        cActor.s_invincibilityFrames = 0;
        cActor2.s_faceEnemy = 0;
        cActor.IsInCrowd = false;
        cActor.IsInHideRange = false;
        cGame.s_assassin = null;
        cGame.s_l_assassin = null;
        cGame.s_enemyboss = null;
        cGame.s_arrow = null;        
        s_TargetIsDead = false;
        for( int idx = 0; idx < 32; idx++ )
        {
            cActor.s_scanActorList[idx] = null;
        }
        cActor.s_ComicStep = 0;
        cActor.QuickPress_key = 0;
        cActor.HorseBossLevel = 0; 
        
    }

    /**
     * Removes DELETE_HP[difficulty] health when the assassin is neither invincible nor in god
     * mode, and starts 3 invincible frames. With difficulty 2 and 5 health left, health becomes
     * -5, since the only check is that it was above 0. Returns true whenever the hit counted, even
     * if health was already 0.
     */
    public static boolean DeleteHeart() {
        boolean result = false;
        if ((cActor.s_invincibilityFrames == 0) && (!s_playerIsGod)) {
            cActor.s_invincibilityFrames = 3;
            if (s_Goods[1] > 0) {
                s_Goods[1] -= DELETE_HP[cGame.s_difficulty];
                cGame.AddStatistic(3);
            }
            result = true;
        }
        return result;
    }

    /**
     * True for the anims treated as jumps. SendMessage turns hit message 4 into 18 for them, and
     * several assistants test it.
     */
    protected static boolean IsAssassinJumpAction( int action )
    {
        boolean result = false;
        switch( action )
        {
            case 17:
            case 18:
            case 20:
            case 21:
            case 23:
            case 25:
            case 26:
            case 27:
            case 30:
            case 43:
            case 44:
            case 51:
            case 123:
            case 124:
                result = true;
    
        }
    
        return result;
    }

    /**
     * True for the anims treated as standing or running; ScanRopeTarget keeps a type-22 target
     * only in these.
     */
    protected static boolean IsAssassinStandRunAction( int action )
    {
        boolean result = false;
        switch( action )
        {        
            case 0:
            case 1:
            case 3:
            case 9:
            case 13:
            case 14:
            case 15:
            case 16:
            case 31:
            case 89:
				result = true;
				break;
        }
    
        return result;
    }

    /**
     * True when the assassin has no weapon selected (0) and is in one of the listed sword anims.
     * UpdateAssistant1 and UpdateAssistant2 use it to react to hits.
     */
    protected static boolean IsAssassinSwingSword()
    {
        boolean result = false;
        if( s_assWeapon != 0 )
            return result;
        
        switch( cGame.s_assassin._nCrtAnim )
        {
        case 47:
	    case 77:
	    case 78:
	    case 79:
	    case 91:
	    case 101:
	    case 162:
	    case 163:
	    case 164:
	    case 165:
	    case 166:
	    case 167:
			result = true;    
		    break;
        }        
        
        
        return result;
    }


    /**
     * Inclusive on all four edges, so a point on the right or bottom edge counts as inside.
     */
    static boolean IsPointInRect(int x, int y, int[] rect)
    {
        if (x < rect[0]) return false;
        if (x > rect[2]) return false;
        if (y < rect[1]) return false;
        if (y > rect[3]) return false;
        return true;
    }
    
    /**
     * Rects overlap unless one lies fully to one side of the other, so touching edges count as
     * overlap. A rect shrunk to a single point never crosses anything, and any exception, such as
     * one from a null rect, yields false.
     */
    static boolean IsRectCrossing(int[] rect1, int[] rect2)
    {
        boolean bRet = false;
        try
        {
            if (rect1[0] > rect2[2] || rect1[2] < rect2[0] || rect1[1] > rect2[3] || rect1[3] < rect2[1])
            {
                bRet = false;
            }
            else if (rect1[0] == rect1[2] && rect1[1] == rect1[3])
            {
                bRet = false;
            }
            else if (rect2[0] == rect2[2] && rect2[1] == rect2[3])
            {
                bRet = false;
            }
            else
            {
                bRet = true;
            }
        }
        catch (Exception ex)
        {
        }
        return bRet;
    }


    /**
     * Sets the divisor and a black edge of 35, drawn by cGame; StopSlowMotion clears the edge.
     */
    protected static void StartSlowMotion( int SlowFactor )
    {
        cActor2.s_slowMotion    = true;
        cActor2.s_SlowFactor    = SlowFactor;
        cGame.s_drawBlackEdge    = 35;
    }
    protected static void StopSlowMotion()
    {
        cActor2.s_slowMotion    = false;
        cGame.s_drawBlackEdge    = 0;
    }

    /**
     * The dash is allowed when state bit 8 is clear, ability bit 1 is unlocked, the last
     * CheckTopBottom found ground and the assassin is not type 25.
     */
    public static boolean canAssDash()
    {
        return  ( cGame.s_assassin.m_state & 8 ) == 0
            && ( ( s_assUnlockAbility & 1 ) != 0       )      // has unlocked;
            && ( s_onGround   )       // on the ground;                    
            && ( cGame.s_assassin.m_actorType != 25);
    }


    /**
     * Creates the effect helper (type 8, sprite 7, one step below this actor in draw order) only
     * when no _son exists. An existing son of any kind is just moved and turned.
     */
    protected void AddEffect(int Eff_id, boolean flip, int X, int Y)
    {
        if( _son == null )
        {
            CreateSonActor( 8, 7, Eff_id, ( m_z_order - 1 ) );
        }
        _son.m_flipX    = flip;
        _son.m_pX       = X;
        _son.m_pY       = Y;
    }
    /**
     * Creates a type-14 hint (sprite 13, z 302) only when no _son exists. Position and facing are
     * set only at creation, so later calls with other coordinates leave the hint where it was.
     */
    public void AddHintKey( int anim_id, int x, int y ) 
    {
		if (_son == null)
		{
			CreateSonActor(14, 13, anim_id, 302);
			_son.m_pX = x;
			_son.m_pY = y;
			_son.m_flipX = false;
		}
    }
    /**
     * Faces left when the tile under the feet is 13, 16, 17, 26 or 27, and slides at 12 pixels per
     * frame. Tile values up to 13 give a vertical speed of 1536, others 768. The son reference is
     * dropped without calling Free.
     */
    protected void AssassinStartSlide()
    {
        m_flipX =(  s_assPhyBottom == 26 || 
                s_assPhyBottom == 27 ||
                s_assPhyBottom == 13 ||        
                s_assPhyBottom == 16 || 
                s_assPhyBottom == 17       
                );
        SetAnim( 33 );
        _son = null;
        m_vX        = ( m_flipX? -3072:3072 );
        if( s_assPhyBottom <= 13 )
        {
            m_vY        = 1536;
        }
        else
        {
            m_vY        = 768;
        }
        m_aY        = 0;
    }
  
    
	 /**
	  * Builds the candidate list for the current weapon, then walks a point from (x1, y1), in
	  * 8-bit fixed point, along the aim angle. The walk stops when the point leaves the 480 by 336
	  * camera view, enters a tile of value 12 or more, or lands inside a candidate's rect; a hit
	  * sets s_Target and s_scanActor.
	  */
	 protected void CalcScanLine( int x1, int y1 ) 
	 {
		        
        // Clearing first keeps the list null-terminated when fewer candidates are found.
        for(int idx = 0; idx < 32; idx++) {
            s_scanActorList[idx] = null;
        }
        int nAct = 0;
        for(int i2 = 0; i2 < cGame.s_paint_actors_num; i2++) 
        {
          
            cActor act = cGame.s_paintActors[i2];
            if ( act != null 
            		&& cGame.s_assassin.m_state <= 2) {
                // Weapon 1 may target the listed enemy types and type/anim pairs, weapon 8 only
                // type 3 in anim 8. Candidates must also pass OnScreenTest, and the assassin must
                // be in state 2 or lower.
                if ((s_assWeapon == 1 && ((act.m_actorType == 11)
                     || (act.m_actorType == 7)
                     || (act.m_actorType == 33)
                     || (act.m_actorType == 32)
                     || (act.m_actorType == 17)
                     || (act.m_actorType == 4 && act._nCrtAnim == 23)
                     || (act.m_actorType == 4 && act._nCrtAnim == 72)
                     || (act.m_actorType == 4 && act._nCrtAnim == 73)
                     || (act.m_actorType == 4 && act._nCrtAnim == 87)
                     || (act.m_actorType == 12 && act._nCrtAnim == 4)
                     || (act.m_actorType == 19 && act._nCrtAnim == 2)
                     || (act.m_actorType == 3 && act._nCrtAnim == 18)
                     || (act.m_actorType == 3 && act._nCrtAnim == 33)
                     || (act.m_actorType == 3 && act._nCrtAnim == 30)
                     ))
                 || (s_assWeapon == 8 && 
                     act.m_actorType == 3
                     && act._nCrtAnim == 8)
                     ) {
                    if (!act.OnScreenTest()) continue;
                    cActor2.s_scanActorList[nAct] = act;
                    nAct++;
                }
            }
        }
        
        cActor2.s_scanX1 = x1;
        cActor2.s_scanY1 = y1;
        cActor2.s_scanX2 = cActor2.s_scanX1;
        cActor2.s_scanY2 = cActor2.s_scanY1;

        // Step per iteration. At angle 90, Cos(0) gives a purely horizontal step and Sin(0) = 0
        // gives no vertical one. Smaller angles give a negative y step, so they aim upwards, and
        // the facing sign mirrors x.
        int s = cGame.Cos(90-cActor2.s_assAimAngle) * 2 * (this.m_flipX?-1:1);
        int c = cGame.Sin(90-cActor2.s_assAimAngle) * -2;
        // Previous tile, so the tile value is read only when the point enters a new tile.
        int prev_tx = (cActor2.s_scanX1 >> 8) / 24;    
        int prev_ty = (cActor2.s_scanY1 >> 8) / 24;

        while (true)
        {
            int tx = (cActor2.s_scanX2 >> 8) / 24;
            int ty = (cActor2.s_scanY2 >> 8) / 24;
            // stop once the scan point leaves the camera view
            if (cActor2.s_scanX2 < cGame.s_cameraX << 8) return;
            // Shift binds more loosely than +, so the bound is (s_cameraX + 480) << 8.
            if (cActor2.s_scanX2 > cGame.s_cameraX + 480 << 8) return;
            if (cActor2.s_scanY2 < cGame.s_cameraY << 8) return;
            if (cActor2.s_scanY2 > cGame.s_cameraY + 336 << 8) return;
            
            // The first iteration always checks the start tile.
            if (cActor2.s_scanX1 == cActor2.s_scanX2 && cActor2.s_scanY1 == cActor2.s_scanY2)
            {
                if (cGame.GetTilesetP(tx, ty) >= 12) return;
            }
            else if (prev_tx != tx || prev_ty != ty)
            {
                if (cGame.GetTilesetP(tx, ty) >= 12) return;
                prev_tx = tx;
                prev_ty = ty;
            }

            for( int i = 0; i < 32; i++ )
            {
                if(s_scanActorList[i] == null)
                    break;
                cActor act = s_scanActorList[i];
                // Each candidate's rect is refreshed before the test because its anim may have
                // changed since the list was built.
                act.GetRect();
                if( IsPointInRect( cActor2.s_scanX2 >> 8, cActor2.s_scanY2 >> 8, act._rect ) )
                {
                    cActor2.s_Target = act;
                    cActor2.s_scanActor = act;
                    return;
                }
            }
            // The point advances after the tests, so the start point itself is tested against
            // actors too.
            cActor2.s_scanX2 += s;
            cActor2.s_scanY2 += c;
        }
    }

	/**
	 * Does nothing while a follow-up anim is queued. Combo 1 is always available; combos 2 and 3
	 * need unlock bits 0x10 and 0x20. The first match stores its next anim in _nCrtNextAnim.
	 */
	public void CheckAllCombos() {
        
        if (_nCrtNextAnim != -1)
        {
            return;
        }

        // the checks stop at the first combo that matches
        if (CheckCombo(ASSASSIN_COMBO_1))
        {
            
        }
        else if ((cActor.s_assUnlockWeapon & 0x10) != 0 && CheckCombo(ASSASSIN_COMBO_2))
        {
            
        }
        else if ((cActor.s_assUnlockWeapon & 0x20) != 0 && CheckCombo(ASSASSIN_COMBO_3))
        {
            
        }
    }

/*
 * Shared physics probes for actors on a 24-pixel tile grid. The static s_ fields hold the result
 * of the last probe, so callers must read them right after the check that set them.
 */
					// acceleration

			// animation
	// store the previous / next animation for multiple animations
	
	
	
	// for check environment
	
	
	
	public void CheckBlockAssassin()
	{
		// Pushes the assassin sideways out of this actor. Type 12 in anim 3 and type 22 in anim 20
		// block with their attack box instead of their body box.
		int[] blockRect;
		if (
			(m_actorType == 12 && _nCrtAnim == 3) 
			||
			(m_actorType == 22 && _nCrtAnim == 20))
		{
			blockRect = _rectAtt;
		}
		else
		{
			blockRect = _rect;
		}
		if(IsRectCrossing(cGame.s_assassin._rect, blockRect))
		{
			// Only assassin anims up to 51 are pushed, and only while moving towards this actor
			// (or in anim 11, moving away). The result puts the centres half the summed widths
			// apart: a blocker at x 200 with box width 24 and an assassin 30 wide give 200 - 15 -
			// 12 = 173. Speed and acceleration are zeroed.
			if(cGame.s_assassin._nCrtAnim <= 51)
			{
				if(cGame.s_assassin.m_pX <= m_pX 
						&&
						(
							(cGame.s_assassin.m_vX > 0)
							||
							(cGame.s_assassin._nCrtAnim == 11 && cGame.s_assassin.m_vX <= 0)
						))
				{
					cGame.s_assassin.m_pX = m_pX -(cGame.s_assassin._rect[2] - cGame.s_assassin._rect[0])/2	-	(blockRect[2] - blockRect[0])/2;
					cGame.s_assassin.m_vX = cGame.s_assassin.m_aX = 0;
				}
				else
					if(cGame.s_assassin.m_pX > m_pX 
							&&
							(
								(cGame.s_assassin.m_vX < 0)
								||
								(cGame.s_assassin._nCrtAnim == 11 && cGame.s_assassin.m_vX >= 0)
							))
					{
						cGame.s_assassin.m_pX = m_pX +(cGame.s_assassin._rect[2] - cGame.s_assassin._rect[0])/2	+	(blockRect[2] - blockRect[0])/2;
						cGame.s_assassin.m_vX = cGame.s_assassin.m_aX = 0;
					}
			}
		}
	}
	
	/**
	 * Scans each tile column under the rect for tile value 9, one row below the tile under the
	 * feet. The first match snaps x to that column's left edge, starts anim 61 with adjust 1032
	 * and stops all motion.
	 */
	public boolean CheckClimbDown()
	{
		int tx;
		int belowFeetY = _rect[3]+1; // all physics under assassinas foot
		for(tx = _rect[0]/24 ; tx <= _rect[2]/24 ; tx++)
		{
			if(cGame.GetTilesetP(tx,belowFeetY/24 + 1) == 9)
			{
				m_pX =  tx * 24;
				SetAnimAdjust(61,1032);
				m_vX = m_vY = m_aY = 0;
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Three cases lead to anim 72: moving right with bottom-left 19 and bottom 0, moving left with
	 * bottom-right 19 and bottom 0, or standing still on 19 with GK_DOWN held. x snaps to the tile
	 * edge, so 130 becomes 120, or 144 when 24 is added. Adjust 16385 = 0x4000 | 1 then rounds y.
	 */
	public boolean CheckClimbDownEdge()
	{
		if(m_vX > 0 && s_assPhyBottomLeft == 19 && s_assPhyBottom == 0)
		{
			m_flipX = true;
			m_pX = (m_pX/24) * 24;
		}	
		else
			if(m_vX < 0 && s_assPhyBottomRight == 19 && s_assPhyBottom == 0)
			{
				m_flipX = false;
				m_pX = (m_pX/24) * 24 + 24;
			}
			else
				if(m_vX == 0 && s_assPhyBottom == 19 && cGame.IsKeyHold(GK_DOWN))
				{
					if(s_assPhyBottomLeft == 0)	m_flipX = false;
					if(s_assPhyBottomRight == 0) m_flipX = true;
					m_pX = (m_pX/24) * 24 + (m_flipX ? 24 : 0);
				}
				else
				{
					return false;
				}
		m_vX = m_vY = m_aY = 0;
		SetAnimAdjust(72,16385);
		return true;
	}
	
	/**
	 * combos holds n anims followed by n - 1 keys, so length 5 gives numberOfPairOfCombo 3 and the
	 * loop checks i = 0 and 1. In anim combos[i] with key combos[i + 3] pressed, combos[i + 1] is
	 * queued; the last anim is only ever a target.
	 */
	public boolean CheckCombo(int[] combos)
	{
		int numberOfPairOfCombo = (combos.length+1)/2;
		for(int i= 0;i< numberOfPairOfCombo - 1;i++)
		{			
			if(_nCrtAnim == combos[i] && cGame.IsKeyPressed(combos[i + numberOfPairOfCombo]))
			{
				_nCrtNextAnim = combos[i + 1]; //store next combo as next anim
				return true;
			}
		}
		return false;
	}
	
	// Check when walking left, right, jumping...
	public void CheckEnvironment(boolean bChangePos)
	{
		// Re-probes the tiles around the rect, optionally corrects the position, and leaves the
		// results in the static s_ fields.
		int assLeft_x, assRight_x, assTop_y, assTop_y_v, i;
		s_checkX = true;
		// CheckTopBottom runs first. It refreshes the rect, sets s_onGround, s_checkX/s_checkY and
		// the vertical tile values, and returns how far the feet are sunk into ground.
		int newPos = CheckTopBottom();
		assLeft_x = _rect[0] - 1;
		assRight_x = _rect[2] + 1;
		assTop_y = _rect[1];
		// The side scan stops 12 pixels above the feet (24 in anims 14, 9, 38 and 40), so low
		// steps under the feet are not taken as walls.
		assTop_y_v = _rect[3] - 12;
		if (_nCrtAnim == 14 || _nCrtAnim == 9 || _nCrtAnim == 38 || _nCrtAnim == 40)
			assTop_y_v -= 12;
		s_faceWallLeft = false;
		s_faceWallRight = false;
        s_faceWallTop = false;
        
        // physic obj
        s_assPhyLeft = s_assPhyRight = 0;
        
		if (bChangePos)
		{
			if (s_checkY)
			{
				// On ground (tile value 10 or more) the actor is lifted by the sink depth. Under a
				// ceiling of 12 or more, other than 23, it is pushed below the ceiling: with a top
				// at 50, 50 % 24 = 2, so y grows by 23 and the top becomes 73.
				if (s_assPhyBottom >= 10)
					m_pY -= newPos;
				else if (s_assPhyTop >= 12 && s_assPhyTop != 23)
				{
					s_faceWallTop = true;
					m_pY += 24 - (assTop_y % 24) + 1;
				}
			}
			// The rect and probe columns are rebuilt because y may have changed.
			GetRect();
			assLeft_x = _rect[0] - 1;
			assRight_x = _rect[2] + 1;
			assTop_y = _rect[1];
			assTop_y_v = _rect[3] - 12;
		}
		int rightTile;
		int leftTile;
		int leftTileAbove;
		int rightTileAbove;
		
		// The tiles one row above the head on each side decide whether the wall height counts from
		// that row.
		leftTileAbove = cGame.GetTilesetP(assLeft_x/24 , assTop_y/24 - 1);
		rightTileAbove = cGame.GetTilesetP(assRight_x/24 , assTop_y/24 - 1);
		
		// Walks down the rows beside the rect, keeping the highest tile value per side. A value of
		// 18 or more is a wall, and the scan stops at the first row where either side has one.
		for (i = assTop_y / 24; i <= assTop_y_v/ 24; i++)
		{
			leftTile = cGame.GetTilesetP(assLeft_x/24 , i);
			if (leftTile > s_assPhyLeft)
			{
				s_assPhyLeft = leftTile ;
				if (s_assPhyLeft >= 18)
				{
					if(leftTileAbove>=18)
					{
						// Height in tiles from the wall's top row to the probe bottom. With the
						// top in row 2, the probe bottom in row 4 and wall above the head, it is 4
						// - 1 + 1 = 4 rows; a wall first met in row 2 gives 3.
						s_faceWallLH = (assTop_y_v/24) - (assTop_y / 24 - 1) + 1;
					}
					else
					{
						s_faceWallLH = ((assTop_y_v/24) - i + 1);
					}
					
					s_faceWallLeft = true;
				}
			}
			rightTile = cGame.GetTilesetP(assRight_x / 24, i);
			if (rightTile > s_assPhyRight)
			{
				s_assPhyRight = rightTile;
				if (s_assPhyRight >= 18)
				{
					if(rightTileAbove>=18)
					{
						s_faceWallRH = (assTop_y_v/24) - (assTop_y / 24 - 1) + 1;
					}
					else
					{
						s_faceWallRH = ((assTop_y_v/24) - i + 1);
					}
					
					s_faceWallRight = true;
				}
			}
			if (s_faceWallLeft || s_faceWallRight)
				break;
		}
		// Only a wall on one side is corrected; walls on both sides clear both flags instead.
		if (bChangePos && s_checkX)
		{
			if (s_faceWallLeft ^ s_faceWallRight)
			{
				if (m_vX > 0)
				{
					if (s_faceWallRight)
					{
						// Moves the rect so its right edge ends just before the wall tile: with
						// right edge 76, the probe at 77 lies in tile 3, the shift is 5 and the
						// edge becomes 71.
						m_pX -= assRight_x % 24;
						CheckTopBottom();
					}
					else
					{
						// Moves the left edge to the first pixel after the wall tile: with the
						// probe at 45, (45 + 24) % 24 = 21, the shift is 2 and the edge at 46
						// becomes 48. Adding 24 keeps the modulo non-negative for a probe at -1.
						m_pX += 24 - (assLeft_x + 24) % 24 - 1;
						CheckTopBottom();
					}
				}
				else
				{
					if (s_faceWallLeft)
					{
						m_pX += 24 - (assLeft_x + 24) % 24 - 1;
						CheckTopBottom();
					}
					else
					{
						m_pX -= assRight_x % 24;
						CheckTopBottom();
					}
				}
            }
			else
	
			{
				s_faceWallRight = false;
				s_faceWallLeft = false;
			}
		}
		// SetAnimAdjust bits 4 and 32 align to the centre stored here.
		GetRect();
		s_assCenterX = (_rect[0] + _rect[2]) >> 1;
		s_assCenterY = (_rect[1] + _rect[3]) >> 1;
	}
	
	/**
	 * Looks 30 pixels ahead at head height (one tile further when facing right) for a tile of 19
	 * or more with a free tile above it. The column between it and the actor must be free from one
	 * row above to two below. The actor then hangs at the tile edge, one pixel above its row: tile
	 * 21 gives anim 102, others anim 70 with a 40-frame timer and a key hint 40 pixels above.
	 */
	public boolean CheckHoldFarEdge()
	{
		int  edgeTx, innerTx, edgeTile;
		int centY; // base on center
		
		// edge position
		centY = (_rect[1] + 12)/24;				
		if (m_flipX)
		{
			edgeTx = ((_rect[0] - 30)/24);
			innerTx = edgeTx + 1;
		}
		else
		{
			edgeTx = (_rect[2] + 30)/24 + 1;
			innerTx = edgeTx - 1;
		}	
		
		edgeTile = cGame.GetTilesetP(edgeTx , centY);
		// tile is good:
		if (edgeTile >= 19 
				&& cGame.GetTilesetP(edgeTx, centY - 1) <= 0 
				&& cGame.GetTilesetP(innerTx, centY) <= 0
				&& cGame.GetTilesetP(innerTx, centY - 1) <= 0
				&& cGame.GetTilesetP(innerTx, centY + 1) <= 0
				&& cGame.GetTilesetP(innerTx, centY + 2) <= 0)
		{
			//align to the position
			m_pX = m_flipX ? edgeTx * 24 + 24 : edgeTx * 24 ;
			m_pY = centY * 24 - 1;
			if (edgeTile == 21)
				SetAnim(102);
			else
			{
				cGame.ClearKey();
				SetAnim(70);
				m_Timer = 40;
				
				// add vfx
				CreateSonActor(14, 13, 7, 302);
				_son.m_pY = _rect[1] - 40;
				_son.m_pX = m_pX;
				_son.m_flipX = false;
			}
			return true;
		}		
		return false;
	}
	
	/**
	 * Same test as CheckHoldFarEdge with a 6-pixel reach and without the extra tile. It refuses
	 * when the previous anim was 70. Tile 21 gives anim 102, others 69.
	 */
	public boolean CheckHoldWallEdge()
	{
		int  edgeTx, innerTx, edgeTile;
		int centY; // base on center
		centY = (_rect[1] + 12)/24;				
		if (m_flipX)
		{
			edgeTx = ((_rect[0] - 6)/24);
			innerTx = edgeTx + 1;
		}
		else
		{
			edgeTx = ((_rect[2] + 6)/24);
			innerTx = edgeTx - 1;
		}
		
		edgeTile = cGame.GetTilesetP(edgeTx , centY);
		// tile is good:
		if (edgeTile >= 19 
				&& _nCrtPrevAnim != 70
				&& cGame.GetTilesetP(edgeTx, centY - 1) <= 0 
				&& cGame.GetTilesetP(innerTx, centY) <= 0
				&& cGame.GetTilesetP(innerTx, centY - 1) <= 0
				&& cGame.GetTilesetP(innerTx, centY + 1) <= 0
				&& cGame.GetTilesetP(innerTx, centY + 2) <= 0)
		{
			//align to the position
			m_pX = m_flipX ? edgeTx * 24 + 24 : edgeTx * 24 ;
			m_pY = centY * 24 - 1;
			SetAnim(edgeTile == 21 ? 102 : 69);
			return true;
		}		
		return false;
	}
	
	/**
	 * Probes the four corners of the rect with y folded into 360..719 by % 360 + 360, so a top of
	 * 1000 reads row 640 / 24 = 26. Any value of 10 or more pushes the actor out on the side away
	 * from cGame.s_camXPhyCenter. The rect is refreshed either way.
	 */
	public boolean CheckLeftRightForHorse()
	{
		int leftX = _rect[0], rightX = _rect[2], topY = _rect[1] % 360 + 360, bottomY = _rect[3] % 360 + 360;	
		s_assPhyLeft = cGame.GetTilesetP(leftX / 24 , topY / 24 );
		s_assPhyRight = cGame.GetTilesetP(rightX / 24 , topY / 24 );
		s_assPhyBottomLeft = cGame.GetTilesetP(leftX / 24, bottomY / 24);
		s_assPhyBottomRight = cGame.GetTilesetP(rightX / 24, bottomY / 24);
		boolean res = false;

		s_faceWallRight = false;
		s_faceWallLeft = false;
		
		if (s_assPhyLeft >= 10	|| s_assPhyBottomLeft >= 10	|| s_assPhyRight >= 10	|| s_assPhyBottomRight >= 10)	
		{
			if (cGame.s_camXPhyCenter < m_pX)
			{
				s_faceWallRight = true;
				m_pX -= rightX % 24 + 1;
			}
			else {
				s_faceWallLeft = true;
				m_pX += 24 - (leftX + 24) % 24;
			}
			GetRect();
			res = true;
		}
		else
		{
			GetRect();
			res = false;
		}
		return res;
	}
	
	/**
	 * Builds a box from offsets around this actor's rect centre, mirrored when facing left, and
	 * tests whether the entity's rect centre lies inside it. Offsets 0..140 mean up to 140 pixels
	 * in front; facing left, they become -140..0.
	 */
	protected boolean CheckObjectInArea(cActor entity, int left, int top, int right, int bottom)
	{
		int entityX = (entity._rect[0] + entity._rect[2]) >> 1;
		int entityY = (entity._rect[1] + entity._rect[3]) >> 1;
		int selfX = (_rect[0] + _rect[2]) >> 1;
		int selfY = (_rect[1] + _rect[3]) >> 1;
		
		if (!m_flipX)
		{
			s_tmpRect[0] = selfX + left;
			s_tmpRect[1] = selfY + top;
			s_tmpRect[2] = selfX + right;
			s_tmpRect[3] = selfY + bottom;
		}
		else
		{
			s_tmpRect[0] = selfX - right;
			s_tmpRect[1] = selfY + top;
			s_tmpRect[2] = selfX - left;
			s_tmpRect[3] = selfY + bottom;
		}
		return IsPointInRect(entityX, entityY, s_tmpRect );
		
	}
	
	/**
	 * True only while airborne and when every row beside the rect has tile value 20 in both the
	 * left and the right column. A single other value on either side returns false.
	 */
	public boolean CheckSlideWall()
	{
		if(!s_onGround)
		{
			int yy;
			int left,right;
			left = _rect[0] / 24 ;
			right = _rect[2] / 24 ;
			for (yy = _rect[1] / 24 ; yy <= _rect[3]/ 24 ; yy++)
			{
				if(cGame.GetTilesetP(left-1,yy) != 20 || cGame.GetTilesetP(right+1,yy) != 20)
				{
					return false;
				}
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Probes the column of m_pX and returns how many pixels the feet sink into ground, or 0 when
	 * there is none.
	 */
	public int CheckTopBottom()
	{
		int ret = 0;
		// update rect
		GetRect();	
		
		int topY, belowFeetY;
		topY = _rect[1] ;
		// One pixel below the rect, so an actor standing exactly on a tile boundary reads the tile
		// it stands on.
		belowFeetY = _rect[3] + 1;
		int tx;
		
		s_onGround = false;
		// Vertical corrections apply only while moving vertically.
		s_checkY = m_vY != 0;
		tx = m_pX / 24;
		s_assPhyTop = cGame.GetTilesetP(tx,topY / 24);
		s_assPhyTopDown = cGame.GetTilesetP(tx,topY / 24 + 1);
		s_assPhyBottom = cGame.GetTilesetP(tx, belowFeetY / 24);
		s_assPhyBottomUp = cGame.GetTilesetP(tx, belowFeetY / 24 - 1);
		s_assPhyBottomDown = cGame.GetTilesetP(tx, belowFeetY / 24 + 1);
		s_assPhyBottomLeft = cGame.GetTilesetP(tx - 1, belowFeetY / 24);
		s_assPhyBottomRight = cGame.GetTilesetP(tx + 1, belowFeetY / 24);
		
		if (s_assPhyBottom >= 10)
		{
			// Sink depth in the tile under the feet: a bottom of 70 gives 71 % 24 = 23.
			ret = belowFeetY % 24;
			// Solid tiles at both the head and the row below it cancel vertical correction.
			// Otherwise a solid tile above the ground tile counts as a step: the depth grows by
			// 24, the probe values move up a row and x correction is skipped.
			if(s_assPhyTop >= 12 && s_assPhyTopDown >= 12)
				s_checkY = false;				
			else if (s_assPhyBottomUp >= 10)
			{
				ret += 24;
				s_assPhyBottomDown = s_assPhyBottom;
				s_assPhyBottom = s_assPhyBottomUp;
				s_checkX = false;
			}
			// Tile 18 gives a sink depth but does not count as ground.
			if (s_assPhyBottom != 18)	
				s_onGround = true;
			// slidding down
			if ((s_assPhyBottom >= 14 && s_assPhyBottom <= 17) || (s_assPhyBottom >= 24 && s_assPhyBottom <= 27))
			{
				int temp;
				// Half the offset into the tile, since % binds tighter than >>, so x % 24 = 10
				// gives 5. The four slope values then lower the surface by 5 for 14, 17 for 15, 19
				// for 16 and 7 for 17; 24 to 27 pair up the same way.
				temp =m_pX % 24 >> 1;
				if (s_assPhyBottom == 14 || s_assPhyBottom == 24)
					ret -= temp;
				else if (s_assPhyBottom == 15 || s_assPhyBottom == 25)
				{
					ret -= (temp + 12);
					if(m_actorType == 11) 	ret -= 1;
				}
				else if (s_assPhyBottom == 16 || s_assPhyBottom == 26)
					ret -= (12 - temp + 12);
				else if (s_assPhyBottom == 17 || s_assPhyBottom == 27)
					ret -= (12 - temp);
				// Slopes 24 to 27 always, and 14 to 17 while the assassin is in anim 33, sink 5
				// pixels more.
				if((s_assPhyBottom >= 24 && s_assPhyBottom <= 27)
						||
						( s_assPhyBottom >= 14 && s_assPhyBottom <= 17  && 
								cGame.s_assassin._nCrtAnim == 33)
					)
				{
					// HACK : for bottom to look cover the tile  (ror sliding)
					ret -= 5;
				}
				s_checkX = false;
				s_checkY = true;
			}
			else if (s_assPhyBottom == 12)
			{
				// Tile 12 puts the surface x % 24 pixels below the tile top, and tile 13 puts it
				// 24 - x % 24 below; both disable x correction.
				ret -= m_pX % 24;
				s_checkX = false;
			}
			else if (s_assPhyBottom == 13)
			{
				ret -= 24 - m_pX % 24;
				s_checkX = false;
			}
		}
	
		return ret;
	}
	
	/**
	 * Reads the flags from the last CheckEnvironment: the side the actor moves towards, or the
	 * facing side when standing still.
	 */
	public boolean CheckWall()
	{
		if (m_vX < 0)
			return s_faceWallLeft;
		if (m_vX > 0)
			return s_faceWallRight;
		return m_flipX? s_faceWallLeft : s_faceWallRight;
	}
	
	/**
	 * True when the whole column beside the rect on the moving side, from its top row to its
	 * bottom row, has tile values of 19 or more. With m_vX = 0 it checks the right side.
	 */
	public boolean CheckWallUp()
	{
		int sideTx = m_vX < 0 ? _rect[0] / 24 - 1: _rect[2] / 24 + 1;
		int ty = _rect[1] / 24 ;
		int bottomTy = _rect[3] / 24 ;
		for (; ty <= bottomTy ; ty++)
		{
			if (cGame.GetTilesetP(sideTx ,ty) < 19)
			{
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Citizens in patrol anims 0 to 5 look for the given point in a box ahead of them, or within
	 * 80 pixels on either side, and within 32 pixels up or down. On a hit, the yelling anim is 18
	 * plus the anim modulo 3, so anim 4 gives 19.
	 */
	protected void CitizenCheckAlert(int bagent_x, int bagent_y)
	{
		if(_nCrtAnim == 0 
				|| _nCrtAnim == 3
				|| _nCrtAnim == 1 
				|| _nCrtAnim == 4
				|| _nCrtAnim == 2
				|| _nCrtAnim == 5)
		{
			cActor en = new cActor();
			en.m_pX = bagent_x;
			en.m_pY = bagent_y;
			en.GetRect();
	
			if (CheckObjectInArea(en, 0, -32, 140, 32) || CheckObjectInArea(en, -80, -32, 80, 32))
			{
				SetAnim(18 + (_nCrtAnim % 3)); // The yelling anim is based on the current 'patrolling' anim
			}
		}
	}
	
	/**
	 * Creates the helper through s_tempActor and hands it to cGame.AddActor; s_tempActor keeps
	 * pointing at it.
	 */
	public void CreateNewActor(int type, int sprID, int anim,int z)
	{
		CreateTempActor(type,sprID,anim,z);
		cGame.AddActor(s_tempActor);
	}

	/**
	 * Any previous son is only dropped, not freed. The new actor moves from s_tempActor into _son,
	 * leaving s_tempActor null.
	 */
	public void CreateSonActor(int type, int sprID, int anim,int z)
	{
		if(_son != null)
		{
			_son = null;
		}
		CreateTempActor(type,sprID,anim,z);
		_son = s_tempActor;
		s_tempActor = null;
	}

	/**
	 * Builds a helper actor at this actor's position and facing, with unique id -1 and m_visRange
	 * 0, sets its anim and computes its rect. It is not added to the game here.
	 */
	public void CreateTempActor(int type, int sprID, int anim,int z)
	{
		s_tempActor = new cActor();
		s_tempActor.m_uniID = -1;
		s_tempActor.m_visRange = 0;
		s_tempActor.m_actorType = type;
		s_tempActor._sprite = cGame.GetSprite(sprID);
		s_tempActor.SetAnim(anim);
		s_tempActor.m_z_order = z;
		s_tempActor.m_pX = m_pX;
		s_tempActor.m_pY = m_pY;
		s_tempActor.m_flipX = m_flipX;
		s_tempActor.GetRect();
	}

	/**
	 * Frees the son's arrays and ride before dropping the reference; CreateSonActor, by contrast,
	 * only drops it.
	 */
	public void DestroySonActor()
	{
		if(_son != null)
		{
			_son.Free();
			_son = null;
		}
	}
	// Moves the actor down one tile at a time until it stands on ground
	public void EnsureOnGround()
	{
		// m_vY = 1 makes CheckTopBottom treat the actor as moving vertically, so CheckEnvironment
		// corrects y; it is reset before the next step. Each failed step moves the actor one tile
		// (24 pixels) down, and the loop only ends once ground is found.
		do
		{
			m_vY = 1;
			CheckEnvironment(true); // utilize this function to check movement only
			m_vY = 0;
			if (s_onGround)
			{
				break;
			}
			m_pY += 24;
		}while (true);
	}
	
	/**
	 * Drops the rects and son, and frees the ride actor recursively.
	 */
	void Free()
	{
		_rect = null;
		_rectAtt = null;
		_rectVis = null;
		_son = null;
		if(_ride != null) _ride.Free();
		_ride = null;
	}
	
	/**
	 * 240 is half the 480-pixel view width that CalcScanLine and OnScreenTest use.
	 */
	public int GetCameraCenterX()
	{
		return m_pX - 240;
	}
	
	public int GetCameraCenterY()
	{
		// 168 is half the 336-pixel view height, and 22 more is subtracted.
		return m_pY - 22 - 168;
	}
	
	public int[] GetRect()
	{
		// These boxes come from the level data (see the constructor) and are returned as stored.
		// For types 10 and 14 that holds only outside level type 3, and for type 10 in anim 21
		// always.
		if(	m_actorType == 37 ||
				(m_actorType == 10 && (cGame.LEVEL_TYPE[cGame.s_level] != 3 || _nCrtAnim == 21)) ||
				(m_actorType == 5) ||
				(m_actorType == 14 && cGame.LEVEL_TYPE[cGame.s_level] != 3)
		)
		{	
			return _rect;
		}
		// The rects are rebuilt below, so the stale mark is cleared.
		_rectNeedUpdate = false;
		if (_rect == null)
		{
			_rect = new int[4];
			_rectAtt = new int[4];
			_rectVis = new int[4];
		}
		// Sprite boxes come back relative to the actor and are moved into the world below. Box
		// index 0 fills _rect, 1 fills _rectAtt and -1 fills _rectVis; a negative _nCrtTime
		// switches to module or frame boxes.
		if (_sprite != null)
		{
			if (_nCrtTime >= 0)
				_sprite.GetAFrameRect(_rect, _nCrtAnim, _nCrtAFrame, 0, _flags, 0, 0);
			else
			if (_nCrtAnim >= 0)
				_sprite.GetModuleRect(_rect, _nCrtAnim, _flags);
			else if (_nCrtAFrame >= 0)
				_sprite.GetFrameRect(_rect, _nCrtAFrame, 0, _flags, 0, 0);
			
			if (_nCrtTime >= 0)
				_sprite.GetAFrameRect(_rectAtt, _nCrtAnim, _nCrtAFrame, 1, _flags, 0, 0);
			else
				_sprite.GetFrameRect(_rectAtt, _nCrtAnim, 1, _flags, 0, 0);
			// Type 13's visibility box is derived from its chain length: m_chn_len 10 gives 120
			// pixels to each side and 120 down.
			if( m_actorType == 13){
				_rectVis[0] = -(m_chn_len * 12);
				_rectVis[1] = 0;
				_rectVis[2] = (m_chn_len * 12);
				_rectVis[3] = (m_chn_len * 12);
			}else{
				if (_nCrtTime >= 0){
					_sprite.GetAFrameRect(_rectVis, _nCrtAnim, _nCrtAFrame, -1, _flags, 0, 0);
				}else{
					_sprite.GetFrameRect(_rectVis, _nCrtAnim, -1, _flags, 0, 0);
				}
			}
		}
		_rect[0] += m_pX;
		_rect[1] += m_pY;
		_rect[2] += m_pX;
		_rect[3] += m_pY;
		_rectAtt[0] += m_pX;
		_rectAtt[1] += m_pY;
		_rectAtt[2] += m_pX;
		_rectAtt[3] += m_pY;
		_rectVis[0] += m_pX;
		_rectVis[1] += m_pY;
		_rectVis[2] += m_pX;
		_rectVis[3] += m_pY;
		
		return _rect;
	}
	
	/** @return if current anim ended internal method use*/
	boolean IsAnimEnded()
	{
		// True on the last frame once its last tick is reached, or at once if that frame has time
		// 0. With 4 frames and a last frame time of 3, it becomes true at frame 3, tick 2.
		if (_nCrtAFrame != _sprite.GetAFrames(_nCrtAnim) - 1)
			return false;
		int ftime = _sprite.GetAFrameTime(_nCrtAnim, _nCrtAFrame);
		return ftime == 0 || _nCrtTime == ftime - 1;
	}
	
	/**
	 * True when ent is on the side the actor faces. An entity at the same x counts as in front
	 * only when facing right.
	 */
	protected boolean IsFaceTo(cActor ent)
	{
		// NOTE: FlipX Actor use mean looking at the left side
		//=> check left or right
		return ((ent.m_pX < m_pX) == m_flipX);
	}



    // Visibility test against the camera; also refreshes m_visRange
    public boolean OnScreenTest()
    {
        // Offset from the camera centre (240, 168).
        int dx = m_pX - (cGame.s_cameraX + 240);
        int dy = m_pY - (cGame.s_cameraY + 168);
        // On level type 3, type 12 in anims -10 to 13 has dy reduced by 60 before taking the
        // absolute value.
        if(cGame.LEVEL_TYPE[cGame.s_level] == 3 && m_actorType == 12 && _nCrtAnim <= 13 && _nCrtAnim >= -10)
            dy -= 60;
        if(dy < 0)
            dy = -dy;
        if(dx < 0)
            dx = -dx;
        // Range in half-screen units: dx 500 and dy 100 give 2 + 0 = 2, beyond the default paint
        // range of 1.
        m_visRange = dx / 240 + dy / 168;
        if(m_visRange <= m_paintRange)
        {
            GetRect();
            // Type 14 tests its body box against the camera on level type 3 and against the
            // assassin's body elsewhere, and counts as visible without a box. Other types test the
            // visibility box against the camera.
            if(m_actorType == 14)
            {
                if(_rect == null)
                    return true;
                else
                if(cGame.LEVEL_TYPE[cGame.s_level] == 3)
                    return IsRectCrossing(cGame.s_cameraRect, _rect);
                else
                    return IsRectCrossing(cGame.s_assassin._rect, _rect);
            }
            else
            {
                return IsRectCrossing(cGame.s_cameraRect, _rectVis);
            }
        }
        else
        {
            return false;
        }
    }

    /**
     * Attribute 0 adds val to the draw order. Attribute 1 clears flag 0x20 for val 1 (-33 is
     * ~0x20), sets it for 0, and sets 0x10 for 2. Other attributes and values change nothing.
     */
    void ModifyAttribute(int n, int val)
    {
        switch(n)
        {
        case 0: // '\0'
            if(val != 0)
            {
                m_z_order += val;
                return;
            }
            break;

        case 1: // '\001'
            if(val == 1)
                _flags &= -33;
            else
            if(val == 0)
                _flags |= 32;
            else
            if(val == 2)
                _flags |= 0x10;
            break;
        }
    }

    // Picks the rope-swing frame from the current swing angle
    protected void PaintAssassinOnRope(javax_microedition_lcdui_Graphics graphics)
    {
        int x = (_posX >> 8) - cGame.s_cameraX;
        int y = (_posY >> 8) - cGame.s_cameraY;
        // Adding 2560, half of 5120, rounds to the nearest 5120 step. The clamped range
        // -15360..15360 maps to offsets 2..8, with 0 giving 5, so frames 414 to 420 are used.
        int frame = (m_theta * (m_flipX ? -1 : 1) + 23040 + 2560) / 5120;
        _sprite.PaintFrame(graphics, frame + 412, x, y, _flags, 0, 0);
    }

    void PaintSprite(int camX, int camY)
    {
        if(m_actorType == 14)
            registerRectForHINT(_nCrtAnim);
        // For assassin types 0 and 25 during LEVEL, DIALOG or SUPERHINT, with a non-zero position
        // and camera, the touch grid is recalculated: at the actor for anims 45 to 50, else at
        // 240, 160. The camera is cached for registerRectForHINT.
        if((cGame.s_gameState == LEVEL || cGame.s_gameState == DIALOG || cGame.s_gameState == SUPERHINT) && (m_actorType == 0 || m_actorType == 25) && m_pX != 0 && m_pY != 0 && (camX != 0 || camY != 0))
        {
            if(_nCrtAnim >= 45 && _nCrtAnim <= 50)
                cGame.CalculateGrid(m_pX - camX, m_pY - camY + ASSASSIN_HEIGHT);
            else
                cGame.CalculateGrid(240, 160);
            cameraX = camX;
            cameraY = camY;
        }
        if(_sprite == null)
            return;
        // Same choice as in GetRect: an animation frame, a module when _nCrtTime is negative, or a
        // plain frame when the anim is negative too.
        if(_nCrtTime >= 0)
            _sprite.PaintAFrame(s_g, _nCrtAnim, _nCrtAFrame, m_pX, m_pY, _flags, camX, camY);
        else
        if(_nCrtAnim >= 0)
            _sprite.PaintModule(s_g, _nCrtAnim, m_pX, m_pY, _flags);
        else
        if(_nCrtAFrame >= 0)
            _sprite.PaintFrame(s_g, _nCrtAFrame, m_pX, m_pY, _flags, camX, camY);
    }

    /**
     * Runs after construction with the same record. Type 1 returns to the record's y, drawing at
     * 200 if ground snapping left it above that y.
     */
    public void PostConstruct(short values[])
    {
        if(m_actorType == 1)
        {
            if(m_pY < values[3])
                m_z_order = 200;
            m_pY = values[3];
        } else
        if(m_actorType == 27 && _nCrtAnim != 1 && _nCrtAnim != 2 && _nCrtAnim != 4 && (_flags & 0x40) == 0)
        {
            // Type 27 outside anims 1, 2 and 4 and without flag 0x40: if it is still, the tiles
            // between its target y and its y are cleared when the target is above; otherwise its
            // own box is filled with tile 20. It then moves at 1792 towards m_paramY.
            if(m_vY == 0)
                if(m_paramY < m_pY)
                {
                    _rect[1] = m_paramY;
                    _rect[3] = m_pY;
                    UpdateTilesetP(_rect, true);
                } else
                {
                    UpdateTilesetP(_rect, false);
                }
            m_vY = 1792;
            if(m_paramY < m_pY)
                m_vY = -m_vY;
        } else
        if(m_actorType == 4)
        {
            if(_nCrtAnim == 59 || _nCrtAnim == 60 || _nCrtAnim == 61)
                UpdateTilesetP(_rectAtt, false);
        } else
        if(m_actorType == 3 && _nCrtAnim == 30)
            UpdateTilesetP(_rect, false);
    }

    protected boolean QuickPressKey(int key)
    {
        if(cGame.s_assassin._nCrtAnim == 137 || cGame.s_assassin._nCrtAnim == 114 || cGame.s_assassin._nCrtAnim == 152)
        {
            if(cGame.IsKeyPressed(key))
            {
                if(cGame.s_assassin._nCrtAnim == 152 && cGame.s_assassin._link == null);
                QuickPress_key += 8;
            } else
            {
                QuickPress_key--;
            }
            if(QuickPress_key < 0)
                QuickPress_key = 0;
            if(QuickPress_key >= 40)
                return true;
        } else
        {
            QuickPress_key = 0;
        }
        return false;
    }

    protected void ScanRopeTarget(int pX, int pY)
    {
        for(int i = 0; i < 32; i++)
            s_scanActorList[i] = null;

        int index = 0;
        for(int n = 0; n < cGame.s_paint_actors_num; n++)
        {
            cActor actor = cGame.s_paintActors[n];
            if(actor != null && ((actor.m_actorType == 3 && actor._nCrtAnim == 8 && cGame.fastDistance(actor.m_pX - cGame.s_assassin.m_pX, actor.m_pY - cGame.s_assassin.m_pY) < 280 || actor.m_actorType == 22 && (actor._nCrtAnim == 5 || actor._nCrtAnim == 6)) && cGame.s_assassin.m_state <= 2 && cGame.s_assassin.IsFaceTo(actor) && m_pY > actor.m_pY || actor.m_actorType == 11 && (actor._nCrtAnim == 3 || actor._nCrtAnim == 2) && Math.abs(actor.m_pY - cGame.s_assassin.m_pY) / 24 < 2 && cGame.fastDistance(actor.m_pX - cGame.s_assassin.m_pX, actor.m_pY - cGame.s_assassin.m_pY) < 280 && actor.m_paramTime2 == 2) && cGame.s_assassin.IsFaceTo(actor) && cGame.s_assassin.m_state <= 2)
            {
                s_scanActorList[index] = actor;
                index++;
            }
        }

        int minDis = cGame.fastDistance(0x1e000, 0x15000);
        for(int n = 0; n < 32 && s_scanActorList[n] != null; n++)
        {
            s_scanActorList[n].GetRect();
            int dis = cGame.fastDistance((s_scanActorList[n]._rect[0] + s_scanActorList[n]._rect[2] << 7) - pX, (s_scanActorList[n]._rect[1] + s_scanActorList[n]._rect[3] << 7) - pY);
            if((dis < minDis || s_scanActorList[n].m_actorType != 3 && s_scanActor != null && s_scanActor.m_actorType == 3) && (s_scanActorList[n].m_actorType != 3 || s_scanActor == null || s_scanActor.m_actorType == 3))
            {
                s_scanActor = s_scanActorList[n];
                s_Target = s_scanActor;
                minDis = dis;
            }
        }

        if(s_scanActor != null && s_scanActor.m_actorType == 22 && !IsAssassinStandRunAction(cGame.s_assassin._nCrtAnim))
        {
            s_scanActor = null;
            s_Target = null;
        }
    }

    public void SendMessage(int msg, int param1, int param2, cActor sender)
    {
        if(msg == 4 && cActor.IsAssassinJumpAction(cGame.s_assassin._nCrtAnim))
        {
            msg = 18;
            m_vX = 0;
        }
        switch(msg)
        {
        case 11: // '\013'
            if(param1 == 0)
                SetAnim(27);
            else
                SetAnim(25);
            m_pY = sender._rect[1];
            m_vY = param2 << 8;
            if(param1 != 0)
                m_flipX = param1 < 0;
            m_vX = param1 << 8;
            break;

        case 6: // '\006'
            SetAnim(param1);
            m_pX = param2;
            if(param1 != 111)
                m_pY = sender.m_pY;
            m_aY = 0;
            m_vY = 0;
            m_vX = 0;
            break;

        case 4: // '\004'
            if(cGame.s_assassin._nCrtAnim == 5 || cGame.s_assassin._nCrtAnim == 6 || cGame.s_assassin._nCrtAnim == 58 || cGame.s_assassin._nCrtAnim == 133)
                return;
            if(cGame.s_assassin._nCrtAnim == 45 || cGame.s_assassin._nCrtAnim == 46 || cGame.s_assassin._nCrtAnim == 47)
                s_Goods[1] -= 2;
            if(_nCrtAnim != 11 && DeleteHeart())
            {
                cActor2.s_AttackEnemy = null;
                cGame.s_assassin.m_blood = 3;
                if(cGame.s_assassin._nCrtAnim == 52 || cGame.s_assassin._nCrtAnim == 53 || cGame.s_assassin._nCrtAnim == 54 || cGame.s_assassin._nCrtAnim == 55 || cGame.s_assassin._nCrtAnim == 56 || cGame.s_assassin._nCrtAnim == 80 || cGame.s_assassin._nCrtAnim == 81)
                {
                    SetAnim(82);
                } else
                if(cGame.s_assassin._nCrtAnim == 45 || cGame.s_assassin._nCrtAnim == 46 || cGame.s_assassin._nCrtAnim == 47)
                {
                    SetAnim(48);
                    m_flipX = sender.m_pX < m_pX;
                    m_vX = m_flipX ? 3072 : -3072;
                    if(CheckWall())
                        m_vX = 0;
                } else
                {
                    SetAnim(11);
                    AddEffect(14, m_flipX, m_pX, m_pY);
                    if(sender.m_actorType == 11 || sender.m_actorType == 17 || sender.m_actorType == 23 || sender.m_actorType == 32 || sender.m_actorType == 7 || sender.m_actorType == 21 || sender.m_actorType == 33)
                        m_flipX = sender.m_pX < m_pX;
                    m_vX = m_flipX ? 3072 : -3072;
                    if(CheckWall())
                        m_vX = 0;
                }
            }
            if(DeleteHeart())
            {
                if(sender.m_actorType == 33)
                    s_Goods[1]++;
            }
            cGame.PlaySound(12);
            break;

        case 18: // '\022'
            DeleteHeart();
            SetAnim(51);
            break;

        case 8: // '\b'
        case 24: // '\030'
            SetAnim(param1);
            m_aY = 0;
            m_vY = 0;
            m_vX = 0;
            m_pX = sender._rect[0];
            m_pY = sender._rect[1];
            break;

        case 9: // '\t'
        case 25: // '\031'
            if(_nCrtAnim != param1)
                break;
            m_vX = sender._rect[0] - m_pX << 8;
            m_vY = sender._rect[1] - m_pY << 8;
            m_pX = sender._rect[0];
            m_pY = sender._rect[1];
            m_aY = 1536;
            SetAnimAdjust(51, 32);
            break;

        case 10: // '\n'
            if(m_actorType == 1)
                CitizenCheckAlert(param1, param2);
            break;

        case 19: // '\023'
            m_vY = 0;
            m_aY = 0;
            if(param1 == 5)
            {
                m_pX = sender.m_pX;
                m_vX = 0;
                SetAnim(4);
            }
            m_z_order = 99;
            break;

        case 28: // '\034'
        case 20: // '\024'
            cActor2.s_AttackEnemy = null;
            SetAnim(51);
            if(DeleteHeart())
            {
                if(sender.m_actorType == 33)
                    s_Goods[1]++;
            }
            cGame.s_assassin.m_blood = 3;
            break;

        case 26: // '\032'
            m_flipX = sender.m_flipX;
            m_vX = m_flipX ? 4096 : -4096;
            m_vY = -4096;
            m_aY = 1536;
            SetAnimAdjust(51, 32);
            break;

        case 21: // '\025'
            s_Goods[1] -= (m_pY - s_assFallStartY) / 24 - 8;
            if(s_Goods[1] < 0)
                s_Goods[1] = 0;
            break;

        case 29: // '\035'
            m_flipX = !sender.m_flipX;
            SetAnim(12);
            m_vX = m_flipX ? 3072 : -3072;
            break;

        case 30: // '\036'
            SetAnim(param1);
            m_vX = m_vX <= 0 ? -1792 : 1792;
            break;

        case 31: // '\037'
            if(m_state <= 1)
                break;
            m_state |= 8;
            break;

        case 32: // ' '
            if(m_state <= 1)
            {
                int dis = m_pX - sender.m_pX;
                if(dis > -150 && dis < 150)
                    m_state = 0;
                break;
            }
            m_state |= 4;
            break;

        case 38: // '&'
            if(_nCrtAnim == 1)
                break;
            if(!DeleteHeart())
                break;
            if(_nCrtAnim == 9)
                break;
            cActor2.s_AttackEnemy = sender;
            m_blood = 3;
            SetAnim(1);
            m_flipX = sender.m_pX < m_pX;
            m_vX = m_flipX ? 512 : -512;
            break;

        case 40: // '('
            if(_nCrtAnim == 1)
                break;
            if(!DeleteHeart())
                break;
            if(_nCrtAnim == 14)
                break;
            cActor2.s_AttackEnemy = sender;
            m_blood = 3;
            SetAnim(1);
            m_flipX = sender.m_pX < m_pX;
            m_vX = m_flipX ? 512 : -512;
            break;

        case 37: // '%'
            m_pX = param1;
            m_pY = param2;
            SetAnim(151);
            break;

        case 36: // '$'
            m_pX = param2;
            SetAnim(119);
            break;

        case 34: // '"'
            if(sender.m_actorType == 33)
            {
                m_pX += m_flipX ? 1 : -1;
                AddEffect(18, m_flipX, m_pX, m_pY);
            }
            m_aY = 0;
            m_vY = 0;
            m_vX = 0;
            SetAnim(8);
            cGame.PlaySound(13);
            break;

        case 39: // '\''
            if(param1 == 0)
            {
                sender.AddHintKey(8, m_pX, m_pY - 85);
                sender._son.m_vY = cGame.s_vCam;
                SetAnim(9);
                cActor.QuickPress_key = 20;
            } else
            {
                sender.DestroySonActor();
                SetAnim(10);
            }
            break;

        case 41: // ')'
            sender.AddHintKey(8, m_pX, m_pY - 85);
            sender._son.m_vY = cGame.s_vCam;
            m_pY = sender.m_pY;
            SetAnim(11);
            cActor.QuickPress_key = 20;
            break;
        }
        if(_rectNeedUpdate)
            GetRect();
    }

    public void SetActorAdjustX(cActor pActor)
    {
        if(m_pX > pActor.m_pX && _rect[0] < pActor._rect[2])
        {
            m_pX = pActor.m_pX + ((pActor._rect[2] - pActor._rect[0]) / 2 + (_rect[2] - _rect[0]) / 2);
        } else
        {
            if(m_pX < pActor.m_pX && _rect[2] > pActor._rect[0])
            {
                m_pX = pActor.m_pX - ((pActor._rect[2] - pActor._rect[0]) / 2 + (_rect[2] - _rect[0]) / 2);
                return;
            }
        }
    }

    void SetAnim(int n)
    {
        if(m_actorType == 0)
        {
            if(_nCrtAnim == 17 && s_slowMotion)
                StopSlowMotion();
            if(n == 51)
                cActor.s_assFallStartY = m_pY;
            if(n == 51 && _nCrtAnim == 70)
                m_pY += _rect[3] - _rect[1];
            if(_nCrtAnim == 5 && n != 6 && n != 146)
                return;
        }
        if(cGame.s_gameState == LEVEL)
        {
            if(m_actorType == 11 && (n == 0 || n == 43) || m_actorType == 17 && n == 61
                    || m_actorType == 23 && n == 80
                    || m_actorType == 32 && n == 44
                    || m_actorType == 26 && n == 2 && _nCrtAnim != 2
                    || m_actorType == 30 && n == 7 && _nCrtAnim != 7
                    || m_actorType == 31 && n == 18 && _nCrtAnim != 18)
                cGame.AddStatistic(0);
        }
        if(n != _nCrtAnim)
        {
            if(_nCrtAnim != 43)
                _nCrtPrevAnim = _nCrtAnim;
            _nCrtAnim = n;
            _nCrtAFrame = 0;
            _nCrtTime = 0;
            _nTotTime = 0;
            _flags &= -65;
            _rectNeedUpdate = true;
        }
    }

    public void SetAnimAdjust(int n, int flags)
    {
        if((flags & 1) == 0)
        {
            SetAnim(n);
            GetRect();
        }
        if((flags & 0x800) != 0)
        {
            m_pX = _rect[0];
        } else
        if((flags & 0x1000) != 0)
        {
            m_pX = _rect[2];
        } else
        if((flags & 4) != 0)
        {
            int preX = (_rect[0] + _rect[2]) >> 1;
            m_pX = m_pX + (s_assCenterX - preX);
        } else
        if((flags & 8) != 0)
        {
            m_pX -= m_pX % 24 - 12;
        }
        if((flags & 0x40) != 0)
        {
            m_pY = _rect[1];
        } else
        if((flags & 0x80) != 0)
        {
            m_pY = _rect[3];
        } else
        if((flags & 0x2000) != 0)
        {
            m_pY = _rect[3] / 24 * 24 - 1;
        } else
        if((flags & 0x4000) != 0)
        {
            m_pY = (_rect[3] + 12) / 24 * 24 - 1;
        } else
        if((flags & 0x100) != 0)
        {
            m_pY = _rect[1] / 24 * 24 - 1;
        } else
        if((flags & 0x200) != 0)
        {
            m_pY = _rect[1] / 24 * 24 + 24 - 1;
        } else
        if((flags & 0x20) != 0)
        {
            int preY = (_rect[1] + _rect[3]) >> 1;
            m_pY = m_pY + (s_assCenterY - preY);
        } else
        if((flags & 0x400) != 0)
        {
            m_pY = m_pY + (m_pY - _rect[1]);
        }
        if((flags & 0x10) != 0)
        {
            m_pY -= m_pY % 24 - 12;
        }
        if((flags & 1) != 0)
            SetAnim(n);
    }

    public void SetAnimFallDown(int vy)
    {
        SetAnimAdjust(51, 32);
        m_pY += 12;
        m_vY = vy;
        m_aY = 1536;
    }

    public void SetFreezeCount(int freezeCount)
    {
        if(m_freezeCount < 0)
            return;
        m_freezeCount = freezeCount;
    }


	//The assassin update is split in two: UpdateAssassin2 only runs when neither flag was set by UpdateAssassin1
	protected void UpdateAssassin1(cActor camActor)
	{
		breaked_Splited = returned_Splited = false;
		if(s_playerIsGod && (s_moveAssassin))
		{
			//free movement, physics ignored
			m_vX=m_vY=0;
			if(cGame.IsKeyPressed(GK_LEFT) || cGame.IsKeyHold(GK_LEFT))
    			m_pX-=20;
			else if(cGame.IsKeyPressed(GK_RIGHT) || cGame.IsKeyHold(GK_RIGHT))
				m_pX+=20;
			else if(cGame.IsKeyPressed(GK_UP) || cGame.IsKeyHold(GK_UP))
				m_pY-=20;
			else if(cGame.IsKeyPressed(GK_DOWN) || cGame.IsKeyHold(GK_DOWN))
				m_pY+=20;
			returned_Splited = true;
			return;
		}
		if (s_invincibilityFrames > 0)
			s_invincibilityFrames--;
		if (s_Goods[1] <= 0)
			SetAnim(58);//Dying animation
		if (((m_state&0x10)!=0)&&(_nCrtAnim != 58) || ((m_state&0x80)!= 0))//skip the update while in these states
		{
			s_onGround = false;
			GetRect();
			returned_Splited = true;
			return;
		}
		if (m_vY > 5120)
		{
			m_vY = 5120;
			s_assFallCounter++;
		}
		else
			s_assFallCounter = 0;
		if (cGame.isSnowLevel())
		{
			if (s_assSnowTemperature == 0)
				DeleteHeart();
			else
			{
				if (cGame.s_temperature_interface!=null && cGame.s_temperature_interface._nCrtAnim != 19)
				{
					if ((cGame.s_frameCounter%(3 - (cGame.s_difficulty)))==0)
						s_assSnowTemperature--;
				}
				if (s_assSnowTemperature < 0)
					s_assSnowTemperature = 0;
			}
		}
		if (cGame.s_FoundCounter> 0)
		{
			if (m_state > 1)
				m_state = 1;
		}
		else if (m_state <= 1)
			m_state = 2;
		CheckEnvironment(_nCrtAnim <= 51);
		s_assCanClimb = false;
		s_assCanJumpUp = false;
		s_assCanJumpLeft = false;
		s_assCanJumpRight = false;
		s_assCanAttack = false;
		s_assCanHoldWall = false;
		s_assCanFall = false;
		s_assCanJumpWall = false;
		s_assCanHoldRail = false;

		//cases that break out of the switch stop the slow motion before standing/running
		standRun:
		{
			switch (_nCrtAnim)
			{
			case 0:
				break;
			case 1:
			case 3:
			case 9:
			case 13:
			case 31:
			case 89:
			case 141:
				break standRun;
			//---------------------------------------------------------------------------
			case 4:
				cGame.s_cameraFixedX = cGame.s_cameraX;
				cGame.s_cameraFixedY = cGame.s_cameraY;
				if (IsAnimEnded())
				{
					m_vX = 0;
					_flags |= 0x40;
				}
				if (cGame.IsKeyPressed(45392))
				{
					_flags &= -65;
					_flags &= -129;
					m_z_order = 100;
					cGame.camActor = camActor;
					cGame.ClearKey();
					UpdateAssassinStandRun();
				}
				breaked_Splited = true;
				return;
			//---------------------------------------------------------------------------
			case 5:
			case 6:
				cGame.UpdateCamera(cGame.UPDATE_CAMERA_SPECIAL);
				if (IsAnimEnded())
				{
					_flags |= 0x40;
					if (_nCrtAnim == 5)
					{
						if (_link != null)
						{
							if (_link.m_paramX2 != 1 || cGame.s_drawBlackEdge == cGame.s_drawBlackEdgeCur)
							{
								m_flipX = (_link.m_paramX1 & 1) != 0;
								m_pX = (_link._rect[0] + _link._rect[2])>>1;
								m_pY = (_link._rect[3]);
								GetRect();
								if (_link.m_paramX2 == 1)
								{
									cGame.UpdateCamera(cGame.UPDATE_CAMERA_INIT);
									cGame.s_drawBlackEdge = 0;
								}
								SetAnim(6);
								addLink(null);
							}
						}
						else
							SetAnim(146);
					}
					else
					{
						SetAnim(0);
					}
					m_vX = 0;
				}
				breaked_Splited = true;
				return;
			//---------------------------------------------------------------------------
			case 7:
				StopSlowMotion();
				_attached = null;
				m_vX = 0;
				m_vY = 0;
				m_aY = 0;
				if (cGame.isSnowLevel())
					AddEffect(6, m_flipX, m_pX, m_pY);
				if (cGame.IsKeyPressed(GK_UP) || (m_flipX && cGame.IsKeyPressed(GK_UPLEFT)) || (!m_flipX && cGame.IsKeyPressed(GK_UPRIGHT)))
				{
					SetAnim(25);
					_son = null;
				}
				else if ((!m_flipX && cGame.IsKeyPressed(GK_UPLEFT)) || (m_flipX && cGame.IsKeyPressed(GK_UPRIGHT)))
				{
					_son = null;
					SetAnim(23);
				}
				if (cGame.IsKeyHold(94324))
				{
					_son = null;
					UpdateAssassinStandRun();
				}
				else if (IsAnimEnded())
				{
					_son = null;
					SetAnim(s_assPhyTop > 12 ? 89 : 0);
				}
				else if ((!m_flipX && (s_assPhyBottom == 14 || s_assPhyBottom == 15)) || (m_flipX && (s_assPhyBottom == 17 || s_assPhyBottom == 16)))
					AssassinStartSlide();
				breaked_Splited = true;
				return;
			//---------------------------------------------------------------------------
			case 14:
				s_assRunCounter++;
				if (m_vX != 0)
				{
					// wallHeight 1, 2 and 3 select animations 159, 160 and 161, whose end raises
					// the actor by 24, 48 or 72 pixels.
					int wallHeight =  m_flipX ? cActor2.s_faceWallLH : cActor2.s_faceWallRH;
					int wallTile = (m_flipX ? s_assPhyLeft: s_assPhyRight);
					if (wallTile >= 19)
					{
						if (wallHeight == 1 && s_assStandOnItem == null)
						{
							m_vX = m_vY = 0;
							SetAnim(159);
							breaked_Splited = true;
							return;
						}
						if (wallHeight == 2 && s_assStandOnItem == null)
						{
							m_vX = m_vY = 0;
							SetAnim(160);
							breaked_Splited = true;
							return;
						}
						if (wallHeight == 3 && s_assStandOnItem == null)
						{
							m_vX = m_vY = 0;
							SetAnim(161);
							breaked_Splited = true;
							return;
						}
						if (s_assRunCounter > 2 && CheckWallUp())
						{
							if (CheckHoldWallEdge())
								m_aY = m_vY = m_vX = 0;
							else
							{
								SetAnim(41);
								m_vX = 0;
								m_vY = -512*6;
							}
							breaked_Splited = true;
							return;
						}
					}
				}
				break;
			//---------------------------------------------------------------------------
			case 15:
				if ((!s_onGround) && s_assStandOnItem == null)
				{
					s_assCanJumpUp = false;
					SetAnimFallDown(0);
					breaked_Splited = true;
					return;
				}
				s_assRunCounter++;
				if (m_vX != 0)
				{
					int wallHeight =  m_flipX ? cActor2.s_faceWallLH : cActor2.s_faceWallRH;
					int wallTile = (m_flipX ? s_assPhyLeft: s_assPhyRight);
					if (wallTile >= 19)
					{
						if (wallHeight == 1 && s_assStandOnItem == null)
						{
							m_vX = m_vY = 0;
							SetAnim(159);
							breaked_Splited = true;
							return;
						}
						if (wallHeight == 2 && s_assStandOnItem == null)
						{
							m_vX = m_vY = 0;
							SetAnim(160);
							breaked_Splited = true;
							return;
						}
						if (wallHeight == 3 && s_assStandOnItem == null)
						{
							m_vX = m_vY = 0;
							SetAnim(161);
							breaked_Splited = true;
							return;
						}
						if (s_assRunCounter > 2 &&  CheckWallUp())
						{
							if (CheckHoldWallEdge())
								m_aY = m_vY = m_vX = 0;
							else
							{
								SetAnim(41);
								m_vX = 0;
								m_vY = -512*6;
							}
							breaked_Splited = true;
							return;
						}
					}
				}
				s_assCanJumpUp = true;
				if (cGame.s_superKeyPending == 1 || cGame.s_superKeyPending == 7)	
				{
					
					if (cGame.s_superKeyPressed)
					{
						//jump
						SetAnim(17);
						cGame.ClearKey();
						StartSlowMotion(4);
						m_vY = -512*15;
						cGame.s_superKeyPressed = false;
						cGame.s_superKeyPending = -1;
					}
				}
				else
				{
					if (m_flipX ? cGame.IsKeyHold(GK_LEFT) : cGame.IsKeyHold(GK_RIGHT))
					{
						m_vX = m_flipX ? -3328 : 3328;
					}
					else
						if (CheckWall())
							UpdateAssassinStandRun();
						else
							SetAnim(16);
				}
				breaked_Splited = true;
				return;
			//---------------------------------------------------------------------------
			case 16:
				if ((!s_onGround) && s_assStandOnItem == null)
				{
					s_assCanJumpUp = false;
					SetAnimFallDown(0);
					breaked_Splited = true;
					return;
				}
				s_assRunCounter = 0;
				s_assCanJumpUp = true;
				if (cGame.s_superKeyPending == 1 || cGame.s_superKeyPending == 7)	
				{
					
					if (cGame.s_superKeyPressed)
					{
						//jump
						SetAnim(17);
						cGame.ClearKey();
						StartSlowMotion(4);
						m_vY = -512*15;
						cGame.s_superKeyPressed = false;
						cGame.s_superKeyPending = -1;
					}
				}
				else
					m_aX = m_flipX ? 208 : -208;
				if (IsAnimEnded() || cGame.IsKeyPressed(GK_LEFTRIGHT) || CheckWall())
				{
					UpdateAssassinStandRun();
				}

				breaked_Splited = true;
				return;
			//---------------------------------------------------------------------------
			case 58:
				if (_nCrtAFrame == 1 && _nCrtTime == 0)
				{
					s_Goods[1] = 0;
					_son = null;
					cGame.PlaySound(12);
				}
				m_vX >>= 2;
				m_vY = 0;
				m_aY = 0;
				if (IsAnimEnded())
					cGame.setGameState(GAMEOVER);
				returned_Splited = true;
				return;
			//---------------------------------------------------------------------------
			case 107:
				if ((cGame.s_arrow._flags & 0x80) != 0)
				{
					if (s_assWeapon == 1 && s_assArrowCount <= 0)
					{
						setWeapon(0);
						UpdateAssassinStandRun();
					}
					else
					{
						SetAnim(0);
						UpdateAssassinStandRun();
						cGame.ClearKey();
					}
				}
				breaked_Splited = true;
				return;
			//---------------------------------------------------------------------------
			case 108:
				if (cGame.IsKeyHold(GK_LEFTRIGHT))
				{
					SetAnim(0);
					UpdateAssassinStandRun();
				}
				else
					UpdateAssassinAim();
				breaked_Splited = true;
				return;
			//---------------------------------------------------------------------------
			case 109:
				if (_nCrtAFrame%2 == 0)
					SetAnim(107);
				breaked_Splited = true;
				return;
			//---------------------------------------------------------------------------
			case 146:
				m_z_order = 99;
				if (cGame.IsKeyHold(GK_DOWN))
					SetAnim(147);
				breaked_Splited = true;
				return;
			//---------------------------------------------------------------------------
			case 147:
				if (IsAnimEnded())
					SetAnim(0);
				breaked_Splited = true;
				return;
			//---------------------------------------------------------------------------
			case 159:
			case 160:
			case 161:
				if (IsAnimEnded())
				{
					if (s_assStandOnItem == null)
						m_pY -= (_nCrtAnim - 159 + 1) * 24;
					else
						m_pY = s_assStandOnItem._rect[1] + 1;
					m_pX += !m_flipX ? (_rect[2] - _rect[0]) / 2 : -(_rect[2] - _rect[0]) / 2;
					SetAnimAdjust(0, 9);
				}
				breaked_Splited = true;
				return;
			//---------------------------------------------------------------------------
			default:
				return;
			}
			StopSlowMotion();
			if (cGame.isSnowLevel())
				AddEffect(7, m_flipX, m_pX, m_pY);
		}
		if (_nCrtAnim == 89)
			m_vX = 0;
		if (cGame.IsKeyHold(GK_DOWN) && CheckClimbDownEdge())
		{
			_son = null;
			breaked_Splited = true;
		}
		else
		{
			if (!UpdateAssassinStandRun())
			{
				_son = null;
				s_assCanJumpUp = false;
				SetAnimFallDown(0);
			}
			breaked_Splited = true;
		}
	}
	protected void UpdateAssassin2(cActor camActor)
	{
		if (!returned_Splited && !breaked_Splited)
		{
			switch (_nCrtAnim)
			{
			case 22:
			{
				m_vX = m_vY = 0;
				if (IsAnimEnded())
				{
					SetAnim(23);
					m_vX = (m_flipX ? 2560 : -2560);
					m_vY = -6144;
				}
				breaked_Splited = true;
				break;
			}
			//---------------------------------------------------------------------------
			case 24:
			{
				m_vX = m_vY = 0;
				if (IsAnimEnded())
				{
					if (cGame.isSnowLevel())
						DestroySonActor();
					SetAnim(25);
					m_vX = (m_flipX ? -2304 : 2304);
					m_vY = -5120;
				}
				breaked_Splited = true;
				break;
			}
			//---------------------------------------------------------------------------
			case 38:
			case 40:
			{
				if ((!s_onGround) && s_assStandOnItem == null)
				{
					s_assCanJumpUp = false;
					SetAnimFallDown(0);
					breaked_Splited = true;
					break;
				}
				if (_nCrtAnim == 38)
					m_vX = m_flipX ? -512 * 9 : 512 * 9;
				if (CheckWall() && (m_vX != 0))
				{
					m_vX = 0;
					SetAnimAdjust(_nCrtAnim, 4);
				}
				if (IsAnimEnded())
				{
					m_vX = 0;
					SetAnim(_nCrtPrevAnim == 89 ? 89 : 0);
					if (_nCrtAnim == 0)
					{
						CheckTopBottom();
						if (s_assPhyTop > 12)
							SetAnim(89);
					}
				}
				breaked_Splited = true;
				break;
			}
			//---------------------------------------------------------------------------
			case 41:
			{
				s_assCanClimb = true;
				m_aY = 512;
				if ((m_flipX ? (!cGame.IsKeyHold(GK_LEFT)) : (!cGame.IsKeyHold(GK_RIGHT))) || m_vY >= 0)
				{
					s_assCanHoldWall = false;
					m_vX = 0;
					m_vY = 512*3;
					SetAnimAdjust(42, 36);
					breaked_Splited = true;
					break;
				}
				s_assCanHoldWall = true;
				if (IsAnimEnded())//check for ledge above the character's head
				{
					int j = (_rect[1] + 12) / 24;
					int y, i;
					if (m_flipX)
					{
						y = (_rect[0] - 6) / 24;
						i = y + 1;
					}
					else
					{
						y = (_rect[2] + 6) / 24;
						i = y - 1;
					}
					for (int k = 0; k < 2; k++)
					{
						j -= k;
						if (cGame.GetTilesetP(y, j)>= 19 && cGame.GetTilesetP(y, j - 1) <= 0 && cGame.GetTilesetP(i, j)<= 0 && cGame.GetTilesetP(i, j - 1)<=0)
						{
							breaked_Splited = true;
							break;
						}
					}
					if (breaked_Splited && CheckHoldWallEdge())
						m_aY = m_vY = m_vX = 0;
				}
				breaked_Splited = true;
				break;
			}
			//---------------------------------------------------------------------------
			case 42:
			{
				if (cGame.IsKeyHold(GK_UP) || (m_flipX && cGame.IsKeyHold(8264)) || ((!m_flipX) && cGame.IsKeyHold(4114)))
				{
					SetAnim(113);
					CreateTempActor(8, 7, 17, 201);
					s_tempActor.m_flipX = m_flipX;
					s_tempActor._posX = m_pX << 8;
					s_tempActor._posY = m_pY << 8;
					s_tempActor.m_pX = m_pX;
					s_tempActor.m_pY = m_pY;
					s_tempActor.m_vX = s_tempActor.m_vY = 0;
					s_tempActor.m_aX = s_tempActor.m_aY = 0;
					s_tempActor.GetRect();
					cGame.AddActor(s_tempActor);
				}
				if ((m_flipX ? s_assPhyLeft: s_assPhyRight) != 20)
					SetAnimFallDown(0);
				if (s_assPhyBottom >= 19)
					UpdateAssassinStandRun();
				breaked_Splited = true;
				break;
			}
			//---------------------------------------------------------------------------
			case 88:
			case 90:
				if (IsAnimEnded())
				{
					if (_nCrtAnim == 88)
						SetAnim(89);
					else
						SetAnim(1);
				}
				breaked_Splited = true;
				break;
			//---------------------------------------------------------------------------
			case 105:
				m_vY = m_aY = m_vX = m_aX = 0;
				if (IsAnimEnded())
					SetAnim(106);
				breaked_Splited = true;
				break;
			//---------------------------------------------------------------------------
			case 106:
			{
				m_vX = m_flipX ? -1280 : 1280;
				m_vY = m_aY = m_aX = 0;
				if (IsAnimEnded())
				{
					m_pX = m_pX + (m_flipX ? -45 : 45);
					m_pY = m_pY + 72;
					SetAnim(51);
				}
				breaked_Splited = true;
				break;
			}
			//---------------------------------------------------------------------------
			case 113:
			case 145:
			{
				m_vX = m_vY = m_aX = m_aY = 0;
				if (IsAnimEnded())
				{
					m_flipX = !m_flipX;
					m_vX = (m_flipX ? -3328 : 3328);
					m_vY = (s_assPhyTop == 20) ? 0 : -4352;
					if (m_vY == 0)
						SetAnimFallDown(0);
					else
						SetAnimAdjust(44, 36);
				}
				breaked_Splited = true;
				break;
			}
			default:
				break;
			}
		}
	}

    public static cActor s_tempActor = null;

    protected static boolean s_assCanJumpUp = false;

    protected static boolean s_assCanJumpWall = false;

    protected static boolean s_assCanClimb = false;

    protected static boolean s_assCanHoldWall = false;

    protected static boolean s_assCanHoldRail = false;

    protected static boolean s_assCanAttack = false;

    protected static boolean s_assCanFall = false;

    public static int s_assPhyLeft = 0;

    public static int s_assPhyRight = 0;

    public static int s_assPhyTop = 0;

    public static int s_assPhyBottomUp = 0;

    public static int s_assPhyBottomDown = 0;

    public static int s_assPhyBottom = 0;

    public static int s_assWeapon = 0;

    public static cActor s_assStandOnItem = null;

    public static boolean s_onGround = false;

    public static boolean s_faceWallTop = false;

    public static cActor s_Target            = null;

       // (^8) -> m_pX, m_pY
           // pixel location

    //next anim
           // Current Frame
            // Current ticks


    protected void  UpdateAssassin3(cActor pHero) {
        if (returned_Splited || breaked_Splited)
            return;
        switch (_nCrtAnim) {
            default:
                return;
            case 17:
            case 20:
            case 21:
            case 25:
            case 26:
            case 44:
                s_assCanJumpWall = true;
            case 23:
            case 27:
            case 30:
            case 123:
            case 124:
                s_assCanClimb = true;
                s_assCanHoldWall = true;
                s_assCanHoldRail = true;
                if (s_assWeapon == 2) {
                    s_assCanAttack = true;
                }
                m_aY = 1536;
                if ((_nCrtAFrame == 1 && _nCrtTime == 0) &&
                        _nCrtAnim != 21) {
                    if (_nCrtAnim == 23)
                        m_vX = m_flipX ? 2560 : -2560;
                    else if (_nCrtAnim == 30)
                        m_vX = m_flipX ? 1152 : -1152;
                    else if (_nCrtAnim == 17)
                        m_vX = m_flipX ? -4864 : 4864;
                    else if (_nCrtAnim == 44)
                        m_vX = m_flipX ? -3328 : 3328;
                    else if (_nCrtAnim == 27)
                        m_vX = 0;
                    else
                        m_vX = m_flipX ? -2304 : 2304;
                    if (_nCrtAnim == 23)
                        m_vY = -6144;
                    else if (_nCrtAnim == 124)
                        m_vY = -5888;
                    else if (_nCrtAnim == 44)
                        m_vY = -4352;
                    else if (_nCrtAnim == 17)
                        m_vY = -7680;
                    else
                        m_vY = -5120;
                }
                if (CheckWall()) {
                    if (s_assCanJumpWall && _nCrtPrevAnim != 144 &&
                            m_paramTime != 0
                            && !s_faceWallTop &&
                            (!m_flipX ? s_assPhyRight == 20 : s_assPhyLeft == 20)
                            ) {
                        m_paramTime = 0;
                        m_aY = 0;
                        m_aX = 0;
                        m_vY = 0;
                        m_vX = 0;
                        // Snap to the 24 pixel tile grid
                        if (m_flipX)
                            m_pX = _rect[0] / 24 * 24 + 1;
                        else
                            m_pX = _rect[2] / 24 * 24 + 24 - 1;
                        CreateTempActor(8, 7,
                                17, 201);
                        cActor2.s_tempActor.m_flipX = m_flipX;
                        cActor2.s_tempActor._posX = m_pX << 8;
                        cActor2.s_tempActor._posY = m_pY << 8;
                        cActor2.s_tempActor.m_pX = m_pX;
                        cActor2.s_tempActor.m_pY = m_pY;
                        cActor2.s_tempActor.m_vX = cActor2.s_tempActor.m_vY = 0;
                        cActor2.s_tempActor.m_aX = cActor2.s_tempActor.m_aY = 0;
                        cActor2.s_tempActor.GetRect();
                        cGame.AddActor(cActor2.s_tempActor);
                        SetAnim(145);
                        breaked_Splited = true;
                        return;
                    }
                    if ((_nCrtAnim == 25)
                            || (_nCrtAnim == 30)
                            || (_nCrtAnim == 17)
                            || (_nCrtAnim == 21)
                            ) {
                        m_vX = m_vX > 0 ? 512 : -512;
                    }
                }
                if ((s_assPhyTop >= 20) && m_vY < 0) {
                    SetAnimFallDown(0);
                }
                if (_nCrtAnim == 123)
                    cGame.ClearKey();
                if (_nCrtAnim == 123)
                    s_assCanHoldWall = false;
                // Land
                if (m_vY > 0 &&
                        ((s_assPhyBottom >= 12
                                && s_assPhyBottomUp >= 12
                                && s_assPhyBottomUp != 23) ||
                                (s_assPhyBottom >= 12) ||
                                (s_assPhyBottomDown >= 12)
                        )) {
                    pHero.CheckLand(false);
                }
                if (s_assPhyTop == 7 && s_assPhyBottom == 7) {
                    SetAnimAdjust(53, 40);
                    m_vX = 0;
                    m_vY = 0;
                } else if (IsAnimEnded()) {
                    if (_nCrtAnim == 17)
                        SetAnimAdjust(18, 36);
                    else
                        SetAnimAdjust(51, 36);
                    CheckEnvironment(true);
                }
                breaked_Splited = true;
                break;
        }
    }

    protected void  UpdateAssassin4(cActor pHero) {
        if (returned_Splited || breaked_Splited)
            return;
        switch (_nCrtAnim) {
            default:
                return;
            case 8:
                {
                    m_aY = 0;
                    m_vY = 0;
                    m_vX = 0;
                    // Check key
                    if (!cGame.IsKeyHold(GK_UP)) {
                        UpdateAssassinStandRun();
                        _flags &= ~0x40;
                    }
                    if (IsAnimEnded()) {
                        _flags |= 0x40;
                        DestroySonActor();
                    }
                    breaked_Splited = true;
                    return;
                }

            case 10:
                if (_nCrtAFrame == 1 && _nCrtTime == 0)
                {
                    cGame.PlaySound(13);
                }
                m_aY = 0;
                m_vY = 0;
                m_vX = 0;
                m_vX = (m_flipX ? 768 : -768);
                if (IsAnimEnded()) {
                    _flags |= 0x40;
                    if (!UpdateAssassinStandRun())
                        UpdateAssassinStand();
                }
                breaked_Splited = true;
                return;
            case 11:
            case 12: {
                m_vX /= 2;
                m_vY = 0;
                m_aY = 0;
                if (_son != null) {
                    // Update position
                    _son.m_flipX = m_flipX;
                    _son.m_pX = m_pX;
                    _son.m_pY = m_pY;
                }
                if (!s_onGround && s_assStandOnItem == null)
                    SetAnimFallDown(0);
                if ((m_flipX ? s_assPhyRight : s_assPhyLeft) >= 19) {
                    m_vX = 0;
                }
                if (IsAnimEnded()) {
                    _son = null;
                    UpdateAssassinStandRun();
                }
                breaked_Splited = true;
                return;
            }
            case 18:
            case 43:
            case 51:
                s_assCanJumpWall = true;
                s_assCanClimb = true;
                s_assCanHoldWall = true;
                s_assCanHoldRail = true;
                if (s_assWeapon == 2) {
                    s_assCanAttack = true;
                }
                // Land
                if (_nCrtPrevAnim != 144 && s_assPhyBottom >= 12 && s_assPhyBottomUp >= 12 && s_assPhyBottomUp != 23
                        || s_assPhyBottom >= 12 || s_assPhyBottomDown >= 12 || s_assPhyBottom == 3
                        || s_assPhyBottomDown == 3) {
                    pHero.CheckLand(s_assPhyBottom == 3 || s_assPhyBottomDown == 3);
                } else if (s_assPhyTop == 7 && s_assPhyBottom == 7) {
                    SetAnimAdjust(53, 40);
                    m_vX = 0;
                    m_vY = 0;
                } else {
                    m_aY = 1536;
                    if (CheckSlideWall()) {
                        SetAnimAdjust(37, 32);
                        m_vX = 1;
                        CheckEnvironment(true);
                        m_vX = 0;
                        m_vY = 1536;
                        m_aY = 0;
                    } else if (CheckWall()) {
                        if (s_assCanJumpWall && _nCrtPrevAnim != 144 &&
                                m_paramTime != 0
                                && !s_faceWallTop &&
                                (!m_flipX ? s_assPhyRight == 20 : s_assPhyLeft == 20)
                                ) {
                            m_paramTime = 0;
                            m_aY = 0;
                            m_aX = 0;
                            m_vY = 0;
                            m_vX = 0;
                            // Snap to the 24 pixel tile grid
                            if (m_flipX)
                                m_pX = _rect[0] / 24 * 24 + 1;
                            else
                                m_pX = _rect[2] / 24 * 24 + 24 - 1;
                            CreateTempActor(8, 7,
                                    17, 201);
                            cActor2.s_tempActor.m_flipX = m_flipX;
                            cActor2.s_tempActor._posX = m_pX << 8;
                            cActor2.s_tempActor._posY = m_pY << 8;
                            cActor2.s_tempActor.m_pX = m_pX;
                            cActor2.s_tempActor.m_pY = m_pY;
                            cActor2.s_tempActor.m_vX = cActor2.s_tempActor.m_vY = 0;
                            cActor2.s_tempActor.m_aX = cActor2.s_tempActor.m_aY = 0;
                            cActor2.s_tempActor.GetRect();
                            cGame.AddActor(cActor2.s_tempActor);
                            SetAnim(145);
                            breaked_Splited = true;
                            return;
                        }
                        if (m_vX != 0) {
                            m_vX = m_vX > 0 ? 512 : -512;
                        }
                    }
                    if (_nCrtAnim != 43 && IsAnimEnded()) {
                        SetAnim(43);
                    }
                }
                breaked_Splited = true;
                return;
            case 33:
                s_assCanJumpUp = true;
                if (cGame.isSnowLevel()) {
                    if (_son == null) {
                        CreateSonActor(8, 7, 5, m_z_order - 1);
                    }
                    // Update position
                    _son.m_flipX = m_flipX;
                    _son.m_pX = m_pX;
                    _son.m_pY = m_pY;
                }
                if (!(s_assPhyBottom == 13
                        || s_assPhyBottom == 12
                        || s_assPhyBottom == 24
                        || s_assPhyBottom == 25
                        || s_assPhyBottom == 26
                        || s_assPhyBottom == 27
                        || s_assPhyBottom == 14
                        || s_assPhyBottom == 15
                        || s_assPhyBottom == 16
                        || s_assPhyBottom == 17
                )) {
                    if (cGame.isSnowLevel()) {
                        DestroySonActor();
                    }
                    SetAnim(51);
                }
                breaked_Splited = true;
                return;
            case 35:
                if (_link == null) {
                    SetAnimFallDown(0);
                }
                breaked_Splited = true;
                return;
            case 36:
                if (cGame.IsKeyPressed(GK_DOWN)) {
                    SetAnimFallDown(m_vY);
                }
                breaked_Splited = true;
                return;
            case 37:
                {
                    // Snap 2 wall
                    if (m_flipX) {
                        if (_rect[2] % 24 != 0)
                            m_pX += (24 - _rect[2] % 24);
                    } else {
                        if (_rect[0] % 24 != 0)
                            m_pX -= _rect[0] % 24;
                    }
                    if (!CheckSlideWall()) {
                        SetAnim(36);
                        m_vY = 0;
                    }
                    if (IsAnimEnded()) {
                        _flags |= 0x40;
                    }
                    breaked_Splited = true;
                    return;
                }
            case 52:
            case 53:
            case 55:
            case 56:
            case 81:
            case 82:
                if (!IsAnimEnded()) {
                    breaked_Splited = true;
                    return;
                }

            case 54:
            case 80:
                {
                    int adjustFlags = 0;
                    if (_nCrtAnim == 52)
                    {
                        m_flipX = !m_flipX;
                        cGame.ClearKey();
                    } else if (_nCrtAnim == 56) {
                        adjustFlags = m_flipX ? 2048 : 4096;
                        m_flipX = !m_flipX;
                        m_pX = m_flipX ? _rect[0] : _rect[2];
                        m_vX = m_flipX ? -2048 : 2048;
                        m_vY = -512;
                        if (cGame.IsKeyHold(10) ||
                                cGame.IsKeyHold(10) ||
                                cGame.IsKeyPressed(10) ||
                                cGame.IsKeyPressed(10)
                                ) {
                            SetAnimAdjust(25, adjustFlags);
                        } else
                            SetAnimAdjust(51, adjustFlags);
                        breaked_Splited = true;
                        return;
                    }
                    if (cGame.IsKeyHold(12378)) {
                        m_vY = 0;
                        if ((!m_flipX && cGame.IsKeyHold(4114)) ||
                                (m_flipX && cGame.IsKeyHold(8264)))
                        {
                            SetAnim(56);
                        }
                        else
                        {
                            SetAnim(52);
                        }
                    } else if (s_assPhyTop == 7 &&
                            cGame.IsKeyHold(GK_UP))
                    {
                        SetAnim(80);
                        m_vY = -0x600;
                    } else if (cGame.IsKeyHold(GK_DOWN)) {
                        if (s_onGround) {
                            SetAnimAdjust(0, 8193);
                            m_flipX = !m_flipX;
                            m_vY = 0;
                            cGame.ClearKey();
                        } else if (s_assPhyBottom != 7 && s_assPhyBottomDown != 7)
                            SetAnimFallDown(0xa00);
                        else {
                            SetAnim(55);
                            m_vY = 0x800;
                        }
                    } else if (cGame.IsKeyPressed(GK_CENTER))
                    {
                        SetAnim(81);
                        m_vY = 0;
                    } else {
                        SetAnim(54);
                        m_vY = 0;
                    }
                    breaked_Splited = true;
                    return;
                }

            case 59:
            case 60:
            case 61:
            case 62:
                breaked_Splited = true;
                return;
            case 64:
                if (IsAnimEnded()) {
                    SetAnim(68);
                }
                breaked_Splited = true;
                return;
            case 69:
                if (_nCrtPrevAnim != 72
                        || cGame.IsKeyHold(GK_UP)
                        || (m_flipX && cGame.IsKeyHold(4114))
                        || (!m_flipX && cGame.IsKeyHold(8264))
                        ) {
                    SetAnim(71);
                }
                s_assCanFall = true;
                breaked_Splited = true;
                return;
            case 70:
                if (--m_Timer == 0 || cGame.GetTilesetP((m_pX + (
                        m_flipX ? -12 : 12)) / 24, (m_pY + 12) / 24) < 12) {
                    DestroySonActor();
                    m_pY += (_rect[3] - _rect[1]);
                    SetAnimFallDown(0);
                }
                if (cGame.IsKeyHold(GK_UP)
                        || (m_flipX && cGame.IsKeyHold(4114))
                        || (!m_flipX && cGame.IsKeyHold(8264))
                        ) {
                    DestroySonActor();
                    SetAnim(71);
                }
                breaked_Splited = true;
                return;
            case 71:
                if (IsAnimEnded()) {
                    m_pX += (m_flipX ? -12 : 12);
                    SetAnimAdjust(s_assPhyTop > 12 ? 89 : 0,
                            9);
                }
                breaked_Splited = true;
                return;
            case 72:
                if (IsAnimEnded()) {
                    SetAnim(69);
                }
                breaked_Splited = true;
                return;
            case 76:
                if (IsAnimEnded()) {
                    SetAnimAdjust(51, 32);
                }
            case 83:
                breaked_Splited = true;
                return;
            case 77:
            case 78:
            case 79:
            case 163:
            case 164:
            case 166:
            case 167:
                s_assCanAttack = false;
                CheckAllCombos();
                if (IsAnimEnded()) {
                    if (_nCrtNextAnim != -1) {
                        SetAnim(_nCrtNextAnim);
                        _nCrtNextAnim = -1;
                    } else {
                        UpdateAssassinStandRun();
                    }
                }
                breaked_Splited = true;
                return;
            case 92:
            case 94:
            case 95:
                if (_link == null) {
                    SetAnimFallDown(0);
                }
                breaked_Splited = true;
                return;
            case 93:
                m_aY = 0;
                m_aX = 0;
                m_vY = 0;
                m_vX = 0;
                if (_link == null) {
                    SetAnimFallDown(0);
                }
                if (IsAnimEnded()) {
                    m_flipX = !m_flipX;
                    m_vX = m_flipX ? -3328 : 3328;
                    m_vY = s_assPhyTop == 20 ? 0 : -4352;
                    SetAnimAdjust(44, 36);
                    _link.SetAnim(21);
                    addLink(null);
                }
                breaked_Splited = true;
                return;
            case 101:
                if (IsAnimEnded()) {
                    SetAnim(96);
                }
            case 96:
            case 97:
            case 98:
            case 99:
            case 100:
                breaked_Splited = true;
                return;
            case 102:
                if (IsAnimEnded()) {
                    m_pX += (m_flipX ? -36 : 36);
                    SetAnim(51);
                }
                breaked_Splited = true;
                return;
            case 103:
                m_vY = 0;
                if (cGame.IsKeyPressed(GK_CENTER)) {
                    SetAnim(104);
                }
                breaked_Splited = true;
                return;
            case 104:
                {
                    m_vY = 0;
                    if (IsAnimEnded()) {
                        SetAnim(103);
                    }
                    breaked_Splited = true;
                    return;
                }

            case 110:
                {
                    AddHintKey(8, m_pX, _rect[1] - 40);
                    m_vY = 0;
                    m_vX = 0;
                    if (IsAnimEnded()) {
                        _flags |= 0x40;
                    }
                    breaked_Splited = true;
                    return;
                }
            case 111:
                m_vY = 0;
                if (IsAnimEnded()) {
                    cGame.ClearKey();
                    SetAnimFallDown(0);
                }
                breaked_Splited = true;
                return;
            case 131:
            case 132:
                if (_son == null && _nCrtAFrame >= 6) {
                    UpdateQteHint(17, 45);
                }
                m_vY = 0;
                m_vX = 0;
                if (IsAnimEnded()) {
                    _flags |= 0x40;
                }
                breaked_Splited = true;
                return;
        }
    }

    protected void  UpdateAssassin5(cActor hero) {
        if (returned_Splited || breaked_Splited)
            return;
        switch (_nCrtAnim) {
            default:
                return;
            case 39:
            case 85:
            case 86:
                {
                    if (_link == null) {
                        UpdateAssassinStandRun();
                    }
                    break;
                }
            case 87:
                break;
            case 19:
                m_vY = 0;
                m_vX = 0;
                if (IsAnimEnded()) {
                    SetAnim(20);
                    m_vX = m_flipX ? -2304 : 2304;
                    m_vY = -5120;
                }
                breaked_Splited = true;
                return;
            case 122:
                if (_nCrtAFrame == 1 && _nCrtTime == 0) {
                    if (_link._son != null)
                        _link.DestroySonActor();
                    m_vX = (((_link._posX + _link.m_vX * 9) - _posX) / 8);
                    m_vY = (((_link._posY + _link.m_vY * 9) - _posY) / 8);
                }
                if (IsAnimEnded()) {
                    s_Target = null;
                    addLink(null);
                    SetAnim(123);
                    m_vX = m_flipX ? -4608 : 4608;
                    m_vY = -5120;
                }
                breaked_Splited = true;
                return;
            case 117:
            case 118:
                {
                    s_Target = null;
                    UpdateAssassinOnRope();
                    breaked_Splited = true;
                    return;
                }
            case 116:
                m_aY = 1536;
            case 114:
            case 115:
            case 152:
                if (_nCrtAnim == 152 &&
                        _link == null) {
                    if (s_assPhyBottom == 20) {
                        m_aY = 0;
                        m_vY = 0;
                    }
                    breaked_Splited = true;
                    return;
                }
                if (_nCrtAnim == 116) {
                    UpdateAssassinShootRope();
                } else if (IsAnimEnded()) {
                    _flags |= 0x40;
                    UpdateAssassinShootRope();
                }
                breaked_Splited = true;
                return;
            case 119:
                m_vX = 0;
                m_vY = 0;
                if (IsAnimEnded()) {
                    SetAnim(121);
                }
                breaked_Splited = true;
                return;
            case 121:
                m_vX = (m_flipX ? 2304 : -2304);
                if (IsAnimEnded()) {
                    UpdateAssassinStandRun();
                }
                breaked_Splited = true;
                return;
            case 135:
                m_aX = m_aY = 0;
                m_vX = m_vY = 0;
                if (IsAnimEnded()) {
                    m_flipX = !m_flipX;
                    SetAnim(133);
                }
                breaked_Splited = true;
                return;
            case 136:
                if (IsAnimEnded()) {
                    _flags |= 0x40;
                }
                breaked_Splited = true;
                return;
            case 137:
                breaked_Splited = true;
                return;
        }

        //----- try jump ---------

        s_assCanJumpUp = true;
        {
            breaked_Splited = true;
        }
    }

	
    
	
	
    



    
    
// Assassin
    
	
	

	// set while the update of the assassin, split over several methods, has already been handled

   


            
           
    
	
	
	
	
	protected void UpdateAssassin6(cActor self)
	{
		if(returned_Splited || breaked_Splited)
    		return;
   	 	switch(_nCrtAnim)
        {
    		case 2:
    			if(IsAnimEnded())
    			{
    				CreateTempActor(16, 15, 16, 200);
    				s_tempActor.m_flipX = m_flipX;
    				s_tempActor.m_pX = m_flipX ? _rect[0] : _rect[2];
    				s_tempActor.m_pY = _rect[1];
    				s_tempActor.m_vX = m_flipX ? -3840 : 3840;
    				s_tempActor.m_vY = -1024;
    				s_tempActor.m_aX = m_flipX ? 85 : -85;
    				s_tempActor.m_aY = 512;
    				s_tempActor.GetRect();
    				s_tempActor._flags |= 0x10;
    				cGame.AddActor(s_tempActor);
    				SetAnim(_nCrtPrevAnim);
    			}
    			breaked_Splited = true;
    			break;

    		case 47:    // '/'
            case 48: // '0'
                m_vX = 0;
                if(IsAnimEnded())
                    SetAnim(46);
                breaked_Splited = true;
                break;

            default:
                break;

            case 65:
            case 66:
                m_vY = m_vX = 0;
                if(IsAnimEnded())
                    if(cGame.IsKeyHold(127999))
                        SetAnim(74);
                    else
                        SetAnim(68);
                breaked_Splited = true;
                break;

            case 68: 
                if(cGame.IsKeyPressed(127999) || cGame.IsKeyHold(127999))
                    SetAnim(66);
                breaked_Splited = true;
                break;

            case 74: 
                if(cGame.IsKeyReleased(127999))
                {
                    if(_nCrtAFrame <= 3)
                    {
                        m_pX += m_flipX ? -20 : 20;
                        m_pY -= 20;
                        m_vX = m_flipX ? -2304 : 2304;
                        m_vY = -3840;
                    } else
                    if(_nCrtAFrame <= 8)
                    {
                        m_pX += m_flipX ? -20 : 20;
                        m_pY -= 10;
                        m_vX = m_flipX ? -1792 : 1792;
                        m_vY = -2560;
                    } else
                    {
                        m_pX += m_flipX ? -30 : 30;
                        m_pY += 0;
                        m_vX = m_flipX ? -3328 : 3328;
                        m_vY = -3840;
                    }
                    SetAnim(21);
                    cGame.ClearKey();
                }
                breaked_Splited = true;
                break;
          
            
            case 148: 
                if(s_onGround)
                {
                	UpdateAssassinStandRun();
                	breaked_Splited = true;
                	break;
                }
                if(m_Timer-- > 0 && s_assPhyBottom == 3)
                {
                    if(cGame.IsKeyHold(GK_LEFT))
                    {
                        m_flipX = true;
                        SetAnim(149);
                    } else
                    if(cGame.IsKeyHold(GK_RIGHT))
                    {
                        m_flipX = false;
                        SetAnim(149);
                    } else
                    if(cGame.IsKeyPressed(GK_UP) || m_flipX && cGame.IsKeyPressed(GK_UPLEFT) || !m_flipX && cGame.IsKeyPressed(GK_UPRIGHT))
                        SetAnim(19);
                    breaked_Splited = true;
                    break;
                }
                SetAnimFallDown(0);
                m_pY += 25;
                breaked_Splited = true;
                break;

            case 149: // '\225'
                m_vX = m_flipX ? -2560 : 2560;
                if(s_assPhyLeft >= 12 && m_vX < 0)
                    m_vX = 0;
                if(s_assPhyRight >= 12 && m_vX > 0)
                    m_vX = 0;
                if(s_onGround)
                {
                	UpdateAssassinStandRun();
                	breaked_Splited = true;
                	break;
                }
                if(s_assPhyBottom != 3)
                {
                    SetAnimFallDown(0);
                    breaked_Splited = true;
                    break;
                }
                if(cGame.IsKeyPressed(GK_UP) || m_flipX && cGame.IsKeyPressed(GK_UPLEFT) || !m_flipX && cGame.IsKeyPressed(GK_UPRIGHT))
                {
                    SetAnim(19);
                    breaked_Splited = true;
                    break;
                }
                if(cGame.IsKeyHold(GK_LEFT))
                {
                    m_flipX = true;
                    SetAnim(149);
                } else
                if(cGame.IsKeyHold(GK_RIGHT))
                {
                    m_flipX = false;
                    SetAnim(149);
                }
                if(IsAnimEnded())
                {
                    m_vX = m_vY = (m_aX = m_aY = 0);
                    m_Timer = 18;
                    SetAnim(148);
                }
                breaked_Splited = true;
                break;
                
          
            case 153:
                m_vX = m_vY = (m_aX = m_aY = 0);
          
            case 154:
            case 155:
                if(IsAnimEnded()) 
                	UpdateAssassinStandRun();
                breaked_Splited = true;
                break;
            	                
            case 143:
                m_vX = m_vY = 0;
            	
                if(IsAnimEnded())
                {
                    if(_link != null)
                        _link.m_z_order = m_z_order - 1;
                    SetAnim(144);
                }
                breaked_Splited = true;
                break;
            case 144:
                m_vX = m_vY = 0;
                if(IsAnimEnded())
                {
                    m_pY = _rect[3];
                    SetAnim(51);
                }
                // then handled like anims 65 and 66
                m_vY = m_vX = 0;
                if(IsAnimEnded())
                    if(cGame.IsKeyHold(127999))
                        SetAnim(74);
                    else
                        SetAnim(68);
                breaked_Splited = true;
                break;
            
        }
	}
    
    protected void UpdateAssassin7(cActor self)
    {
    	if(returned_Splited || breaked_Splited)
    		return;
    	switch(_nCrtAnim)
        {
	        case 46:    // '.'
	        case 49: // '1'
	            if(s_assWeapon == 1) 
	            { // HOLDING BOW
	                SetAnim(49);
	            }
	            else
	            {
	                setWeapon(0);
	                SetAnim(46);
	            }
	            if ((_link != null) && (_link.m_actorType == 22) && (_link._nCrtAnim == 28))
	            {
		            if(cGame.IsKeyPressed(1))
		            {
		                cGame.setGameState(WEAPON);
		                cGame.s_weapon_actor.SetAnim(2);
		            }
		            if(_nCrtAnim == 49) // aiming bow
		                UpdateAssassinAim(); // update angle at which arrow will be shot.
		            if(_nCrtAnim != 49 && _nCrtAnim != 50 && cGame.IsKeyPressed(GK_CENTER) ) 
		                SetAnim(47);
		            else if(cGame.IsKeyHold(GK_DOWN))
		            {
		                SetAnim(51);
		            } else
		            if(cGame.IsKeyHold(GK_UP) || (m_flipX ? cGame.IsKeyHold(GK_UPLEFT) : cGame.IsKeyHold(GK_UPRIGHT)))
		            	SetAnim(26);
		            else
		            if(m_flipX ? cGame.IsKeyPressed(GK_RIGHT) : cGame.IsKeyHold(GK_LEFT)) // relative face direction
		                m_flipX = !m_flipX;
	            }
	            else
	            {
		            if(s_assPhyTop != 5)
		            {
		            	m_pY = _rect[3];
		                SetAnim(51);
		                breaked_Splited = true;
		                break;
		            }
		            m_pY  = _rect[1] / 24 * 24 + 12;
		            m_vX = 0;
	
		            if(cGame.IsKeyPressed(1))
		            {
		                cGame.setGameState(WEAPON);
		                cGame.s_weapon_actor.SetAnim(2);
		            }
		            if(_nCrtAnim == 49) // aiming bow
		                UpdateAssassinAim(); // update angle at which arrow will be shot.
		            if(_nCrtAnim != 49 && _nCrtAnim != 50 && cGame.IsKeyPressed(GK_CENTER) ) 
		                SetAnim(47);
		            else if(cGame.IsKeyHold(GK_DOWN))
		            {
	                    m_pY = _rect[3];
		                SetAnim(51);
		            } else
		            if(m_flipX ? cGame.IsKeyHold(GK_LEFT) : cGame.IsKeyHold(GK_RIGHT))
		            {
		            	SetAnim(45);
		            }
		            
		            else
			            if(m_flipX ? cGame.IsKeyPressed(GK_RIGHT) : cGame.IsKeyHold(GK_LEFT)) // relative face direction
			                m_flipX = !m_flipX;
	            }

	            breaked_Splited = true;
	            break;
	            
            case 50:
                if(IsAnimEnded())
                    SetAnim(49);
                breaked_Splited = true;
                break;
        }
    }
    
    protected void UpdateAssassin8(cActor self)
    {
    	if(returned_Splited)
        {
	
            returned_Splited = false;
            breaked_Splited = false;
            return;	
        }
    	if(!breaked_Splited)
	    	switch(_nCrtAnim)
	        {
	            case 45: 
	            
	                if(s_assPhyTop != 5)
	                {
	                	m_pY = _rect[3];
	                    SetAnim(51);
	                    break;
	                }
	                m_pY  = _rect[1] / 24 * 24 + 12;
	                m_vX = 0;
	                if((s_assWeapon == 1) && (cGame.IsKeyPressed(GK_CENTER) )) // aiming bow
	                {
	                    SetAnim(49);
	                    GetRect();
	                    UpdateAssassinAim();
	                }
	                else
	                if(cGame.IsKeyPressed(GK_CENTER))
	                {
	                    SetAnim(47);
	                    break;
	                }
	                
	                if(m_flipX ? !cGame.IsKeyHold(GK_LEFT) : !cGame.IsKeyHold(GK_RIGHT)) // relative direction of face
	                {
	                    if(m_flipX ? cGame.IsKeyPressed(GK_RIGHT) : cGame.IsKeyHold(GK_LEFT)) // relative direction of face
	                        m_flipX = !m_flipX;
	                    else
	                    if(IsAnimEnded())
	                        SetAnim(46);
	                } else
	                {
	                    SetAnim(45);
	                    m_vX = m_flipX ? -1536 : 1536; // walk to direction of face
	                }
	                break;
	            case 133:
	           	case 151:
	                break;
	            default:
	            	
	                if(!IsAnimEnded())
	                	break;
	                
	                if(UpdateAssassinStandRun())
	                	break;
	
	                SetAnimFallDown(0);
	                break;
	        }
    	
	        if(((s_assPhyBottom == 2 || s_assPhyTop == 2) || isOnDeathGround()) && _nCrtAnim != 131 && _nCrtAnim != 132)
	        {
	            m_vY = 0;
	            m_aY = 0;
	            SetAnim(58);
	            breaked_Splited =false;
            	returned_Splited = false;
	            return;
	        }
	        if(s_assPhyTop == 6 || s_assPhyBottom == 6)
	            SendMessage(18, 0, 0, self);
	        
	        if((m_state & 8) != 0)
	        {
	            s_assCanAttack = false;
	            m_state &= ~8;
	        }        
	        else if(m_state == 0)
	        	m_state = 1;
	        if((m_state & 4) != 0)
	        	m_state &= ~4;
	        else
	        if(s_assCanAttack)
	        {
	        	if(s_assWeapon == 2)
        		{
        			if(s_scanActor != null)
        				s_scanActor.DestroySonActor();
	                s_scanActor = null;
	                if(m_state < 2)
	                	setWeapon(0);
        			else // searching for a rope target
        			{
        				ScanRopeTarget(_rect[0] + _rect[2] << 7, _rect[1] + _rect[3] << 7);
        				if(s_scanActor != null) // moving the crosshair onto the target found
        				{
        					if(s_scanActor._son == null)
        					{
        						s_scanActor.CreateSonActor(16, 15, 8, s_scanActor.m_z_order + 1);
                            	s_scanActor._son.m_flipX = false;
        					}
	               	            s_scanActor._son.m_pX = (s_scanActor._rect[0] + s_scanActor._rect[2]) / 2;
	               	            s_scanActor._son.m_pY = (s_scanActor._rect[1] + s_scanActor._rect[3]) / 2;
        				}
        			}
        		}
	            if(cGame.IsAnyKeyPressed() && !s_onGround && s_assWeapon == 2)
	            {
	            	if(s_scanActor != null)
	            	{
	                    if(s_scanActor.OnScreenTest()) // is crosshair on screen?
	                        SetAnim(116);
	                    else
	                    {
	                        s_scanActor.DestroySonActor();
	                        s_scanActor = null;
	                    }
	                } else
	                if(s_onGround)
	                {
	                    m_vX = m_vY = m_aY = 0;
	                    SetAnim(115);
	                }
	                QuickPress_key = 8;
	            }
	            if(cGame.IsKeyPressed(GK_CENTER) && (_link == null || _link.m_actorType != 10 || _link._nCrtAnim != 3)) // using the weapon
	            {
	                if(s_assWeapon == 0)
	                {
	                    m_vX = m_vY = m_aY = 0;
	                    SetAnim(_nCrtAnim != 89 ? 77 : 91);
	                } else
	                if(!(s_assWeapon == 8 || s_assWeapon == 1 && s_assArrowCount > 0) || _nCrtAnim == 108)
	                {
	                    if(s_assWeapon == 2)
	                    {
	                    	if(s_scanActor != null)
		                    {
		                        if(s_scanActor.OnScreenTest()) // is crosshair on screen?
		                        {
		                        	if(s_onGround) 
		                            {
		                            	m_vX = m_vY = m_aY = 0;
		                            	SetAnim(114);
		                        	}
		                            else 
		                            	SetAnim(116);
		                        } else
		                        {
		                            s_scanActor.DestroySonActor();
		                            s_scanActor = null;
		                        }
		                    } else
		                    if(s_onGround)
		                    {
		                        m_vX = m_vY = m_aY = 0;
		                        SetAnim(115);
		                    }
	                    	QuickPress_key = 8;
	                    } else
	                    // BOMB
	                    if(s_assWeapon == 4 && s_assBombCount > 0)
	                    {
	                        SetAnim(2);
	                        if(--s_assBombCount <= 0)
	                            setWeapon(0);
	                        cGame.ClearKey();
	                   	}
	                } else
	                {
	                	// ARROW - AIM ANIMATION: 108
	                    m_vX = m_vY = m_aY = 0;
	                    SetAnim(108);
	                    cGame.ClearKey();
	                    s_assAimAngle = 90;
	                    _nCrtAFrame = (s_assAimAngle - 30 + 10) / 20;
	                    GetRect();
	                    UpdateAssassinAim();
	                }
	            } else
	            if(cGame.IsKeyPressed(1))
	            {
	                cGame.setGameState(WEAPON);
	                cGame.s_weapon_actor.SetAnim(2);
	            }
	        }
	        if(s_assPhyTop == 7 || s_assPhyTop == 9)
	        {
	            s_assCanJumpUp = false;
	        }            
	        if(s_assCanJumpUp)
	        {
	            if(cGame.IsKeyPressed(16398))
	            {
	            	if(s_Target != null && s_Target.m_actorType == 21 && cGame.IsKeyPressed(GK_UP) && (s_onGround || s_assStandOnItem != null))  
	            	{
	            		SetAnim(27);
	            		m_vY = 0;
	            	} else
	                if(cGame.IsKeyPressed(GK_UP) || m_flipX && cGame.IsKeyPressed(GK_UPLEFT) || !m_flipX && cGame.IsKeyPressed(GK_UPRIGHT))
	                {
	                    m_vY = 0;
	                    if(cGame.s_FoundCounter > 0)
	                    SetAnim(3);
	                    else
	                    if(_nCrtAnim == 15 || _nCrtAnim == 16)
	                    {
	                        SetAnim(17);
	                        cGame.ClearKey();
	                    } else
	                    if(_nCrtAnim != 89 && _nCrtAnim != 40 && _nCrtAnim != 38)
	                    {
	                        if(!s_onGround && s_assStandOnItem == null)
	                            SetAnim(25);
	                        else
	                            SetAnim(24);
	                    } else
	                    if(cGame.GetTilesetP((_rect[0] + _rect[2]) / 2 / 24, _rect[1] / 24 - 1) <= 12)
	                        SetAnim(24);
	                } else
	                if(!m_flipX && cGame.IsKeyPressed(GK_UPLEFT) || m_flipX && cGame.IsKeyPressed(GK_UPRIGHT)) // relative up
	                {
	                    if(!s_onGround && s_assStandOnItem == null)
	                    {
	                        SetAnim(23);
	                    } else
	                    if(_nCrtAnim != 89 && _nCrtAnim != 40 && _nCrtAnim != 38)
	                    {
	                        SetAnim(22);
	                    } else
	                    if(cGame.GetTilesetP((_rect[0] + _rect[2]) / 2 / 24, _rect[1] / 24 - 1) <= 12)
	                    {
	                        SetAnim(22);
	                    }
	                    m_vY = 0;
	                }
	                    
	                m_vX = 0;
	                cGame.ClearKey();
	                
	                
	            } else
	            if(m_flipX && cGame.IsKeyDoublePressed(GK_RIGHT) || !m_flipX && cGame.IsKeyDoublePressed(GK_LEFT))
	            {	
	                if(cGame.s_FoundCounter > 0)
	                {
	                    SetAnim(30);
	                    m_vY = m_vX = 0;
	                }
	            }
	        }
	        
	        
	        if(s_assCanClimb)
	        {
	            if(s_assPhyBottom == 10)
	            {
	            	SetAnimAdjust(61, 137);
	                m_vX = m_vY = m_aY = 0;
	            } else
	            if((s_assPhyTop == 9 || s_assPhyTopDown == 9) && s_assPhyBottomUp == 9)
	            {
	                if(cGame.IsKeyPressed(GK_UP) || _nCrtAnim == 51)
	                {
	                    SetAnimAdjust(61, 40);
	                    m_vX = m_vY = m_aY = 0;
	                }
	            } else
	                if(s_assCanHoldWall && (CheckHoldWallEdge() || CheckHoldFarEdge()))
	                    m_vX = m_vY = m_aY = 0;
	        }
	        if(s_assCanFall)
	        {
	            if(cGame.IsKeyPressed(GK_DOWN))
	            {
	                SetAnimFallDown(2560);
	                if(_son != null && _son.m_actorType == 14)
	                    DestroySonActor();
	            }
	        }
	        if(s_assCanJumpLeft && cGame.IsKeyHold(GK_LEFT) || s_assCanJumpRight && cGame.IsKeyHold(GK_RIGHT))
	        {
	            SetAnimAdjust(51, 32);
	            m_pX += m_flipX ? -24 : 24;
	            m_vX = m_flipX ? -1536 : 1536;
	            m_vY = -512;
	        }
	        
	        
	        if(s_assCanJumpWall && (cGame.IsKeyHold(GK_UP) || cGame.IsKeyPressed(GK_UP) 
	        	|| (m_flipX && (cGame.IsKeyHold(8264) || cGame.IsKeyPressed(8264))) || (!m_flipX && ( cGame.IsKeyHold(4114) || cGame.IsKeyPressed(4114)) )) ) // wall jumping
	        {
	             m_paramTime = 1;
	            cGame.ClearKey();
	        }
	            
	        if(s_assCanHoldRail && s_assPhyTop == 5)
	        {	        	
	            SetAnim(46);
	            m_aY = m_aX = m_vY = m_vX = 0;
	            m_pY = _rect[1] / 24 * 24 + 12;
	        }
	        // Slopes always start a slide, but values 14 to 17 do so only with key GK_DOWN pressed.
	        // Anims 33, 24 and 25 never slide.
	        if((s_assPhyBottom == 13 || s_assPhyBottom == 12 || s_assPhyBottom == 24 || s_assPhyBottom == 25 || s_assPhyBottom == 26 || s_assPhyBottom == 27 ||  (s_assPhyBottom >= 14 && s_assPhyBottom <= 17 && cGame.IsKeyPressed(GK_DOWN))) && (_nCrtAnim != 33 && _nCrtAnim != 24 && _nCrtAnim != 25)) // slide on slopes
	            AssassinStartSlide();

	        breaked_Splited = false;
            returned_Splited = false;
    }

	// animation frame index

	// link with other data
	// position info
	// rectangle attack with enemy


	protected void UpdateAssassinAim() {
		_nCrtAFrame = (((s_assAimAngle - 30) + 10) / 20);

		// weapon 1 needs arrows left
		if ((cGame.s_arrow._flags & 0x80) != 0 && (s_assWeapon != 1 || s_assArrowCount > 0)) {
			// aim is stop when arrow firing
			if (_nCrtAnim == 49 || _nCrtAnim == 46 || _nCrtAnim == 45) {
				s_assAimAngle = 90;

			} else {
				if (cGame.IsKeyHold(GK_UP)) {
					s_assAimAngle -= 5;
				} else if (cGame.IsKeyHold(GK_DOWN)) {
					s_assAimAngle += 5;
				}

				if (m_flipX == true) {
					if (cGame.IsKeyHold(GK_DOWNLEFT)) {
						s_assAimAngle = 130;
					} else if (cGame.IsKeyHold(GK_UPLEFT)) {
						s_assAimAngle = 50;
					}
				} else {
					if (cGame.IsKeyHold(GK_DOWNRIGHT)) {
						s_assAimAngle = 130;
					} else if (cGame.IsKeyHold(GK_UPRIGHT)) {
						s_assAimAngle = 50;
					}
				}

				if (s_assAimAngle > 150) {
					s_assAimAngle = 150;
				}
				if (s_assAimAngle < 30) {
					s_assAimAngle = 30;
				}
			}

			if (s_scanActor != null && s_scanActor._son != null && s_scanActor._son.m_actorType == 16) {
				s_scanActor.DestroySonActor();
			}
			s_scanActor = null;
			CalcScanLine((_rectAtt[0] + _rectAtt[2]) << 7, (_rectAtt[1] + _rectAtt[3]) << 7);

			if (cGame.IsKeyPressed(GK_CENTER)) {
				// stop
				m_vY = m_vX = m_aX = m_aY = 0;

				SetAnim(_nCrtAnim == 49 || _nCrtAnim == 46 || _nCrtAnim == 45 ? 50 : 109);

				cGame.s_arrow.m_flipX = m_flipX;
				cGame.s_arrow._posX = s_scanX1;
				cGame.s_arrow._posY = s_scanY1;
				cGame.s_arrow.m_pX = s_scanX1 >> 8;
				cGame.s_arrow.m_pY = s_scanY1 >> 8;
				cGame.s_arrow._flags &= ~0x80;
				cGame.s_arrow._nCrtAFrame = (((s_assAimAngle - 30) + 10) / 20);
				s_Target = null;
				if (s_assWeapon == 1) {
					cGame.s_arrow.SetAnim(1);

					s_assArrowCount--;
				} else if (s_assWeapon == 8) {
					cGame.s_arrow.SetAnim(7);
				}

				if (s_assWeapon == 1 && s_assArrowCount <= 0) {
					// swich to sword
					setWeapon(0);
					if (_nCrtAnim == 49 || _nCrtAnim == 50) {
						SetAnim(46);
					} else {
						// stand
						UpdateAssassinStandRun();
					}

				} else {
					if (_nCrtAnim == 108) {
						_nCrtAFrame = (((s_assAimAngle - 30) + 10) / 20) << 1;
					}

				}
			}
		}
	}

	protected void UpdateAssassinOnLadder() {
		int oX1;
		int oX2;
		int oY1;
		int oY2;

		// more left or more right
		boolean bMoreLeft;
		if (_link._nCrtAnim == 2) {
			if (m_flipX && cGame.IsKeyHold(GK_UPRIGHT)) {
				// turn right
				addLink(null);
				m_flipX = false;
				SetAnim(25);
			} else if (!m_flipX && cGame.IsKeyHold(GK_UPLEFT)) {
				// turn left
				addLink(null);
				m_flipX = true;
				SetAnim(25);
			}
		}
		if (_link != null) {
			m_aY = m_vY = m_vX = 0;

			bMoreLeft = (_link._rect[0] + _link._rect[2] >> 1) > _link.m_pX;
			// both ends share the same x
			if (_link._rect[0] == _link._rect[2]) {
				oX1 = _link._rect[0];
				oX2 = oX1;
			} else if (bMoreLeft){
				oX1 = _link._rect[2];
				oX2 = _link._rect[0];
			} else {
				oX1 = _link._rect[0];
				oX2 = _link._rect[2];
			}
			oY1 = _link._rect[1];
			oY2 = _link._rect[3];

			// turn left or turn right
			m_flipX = !bMoreLeft;

			// assign to motion physic
			m_pX += m_vX >> 8;

			boolean OnHoriDir = false;
			if (_link._nCrtAnim == 3
					|| _link._nCrtAnim == 21 || (_link._nCrtAnim == 2 && _link._nTotTime == 1)) {
				// reach the top or bottom so can climle horizontalky
				m_vX = 0;
				m_pX = oX1;
				OnHoriDir = true;
			} else if (bMoreLeft) {
				if (m_pX >= oX1) {
					m_pX = oX1;
					OnHoriDir = true;
				} else {
					if (m_pX < oX2) {
						SetAnimFallDown(0);
						addLink(null);
						return;
					}
				}
			} else// more right
			{
				if (m_pX <= oX1) {
					OnHoriDir = true;
					m_pX = oX1;
				} else {
					if (m_pX > oX2) {
						SetAnimFallDown(0);
						addLink(null);
						return;
					}
				}
			}
			// while grab mode
			if (_nCrtAnim == 94 || _nCrtAnim == 95
					|| _nCrtAnim == 92) {
				if (OnHoriDir) {
					m_vX = 0;
					if (_link._nCrtAnim == 3) {
						SetAnim(92);
					} else if (_link._nCrtAnim == 2) {
						// grab pos
						SetAnim(95);
					}

				} else {
					m_vX = m_flipX ? -1024 : 1024;
					// move left or right
					SetAnim(94);
				}
			}

			// calculate y position, the top has the lower y
			if (_link._nCrtAnim == 3
					|| _link._nCrtAnim == 21 || (_link._nCrtAnim == 2 && _link._nTotTime == 1) || oX1 == oX2) {

				m_pY = oY1;
			} else
				m_pY = oY2 - (((oY2 - oY1) * ((bMoreLeft ? (m_pX - oX2) : (oX2 - m_pX)) << 8) / (bMoreLeft ? (oX1 - oX2)
						: (oX2 - oX1)) >> 8));

			// Create Ladder

			if (_nCrtAnim == 92 && _link._nCrtAnim == 3) {
				if (_link._nCrtAFrame > 4 && _link._nCrtAFrame < 6) {
					// throw ladder
					if (_son == null) {
						CreateSonActor(14, 13, m_flipX ? 9 : 10, 302);
					}

					_son.m_pY = _rect[1] - 20;
					_son.m_pX = m_pX + (m_flipX ? 40 : -40);
					_son.m_flipX = false;
					_son._flags &= ~0x80;

					if (m_flipX ? cGame.IsKeyHold(24652) : cGame
							.IsKeyHold(20502)) {
						if (_son != null) {
							DestroySonActor();
						}

						SetAnim(93);
						_link._flags |= 0x40;
					}
				} else {
					if (_son != null)
						_son._flags |= 0x80;
				}
			} else if (OnHoriDir && _nCrtAnim != 35 && _nCrtAnim != 92
					&& cGame.IsKeyHold(GK_CENTER)) {
				SetAnim(35);
			} else if (_nCrtAnim == 35 && IsAnimEnded()) {
				// finish
				SetAnim(92);
				_link.SetAnim(3);
			}
		}
	}

	protected void UpdateAssassinOnRope() {
		// apply phycics
		if (m_omega != 0 || m_theta != 0) {
			m_theta += m_omega << 1;
			m_omega -= cGame.Sin(m_theta >> 8) << 1;
			int old = s_ropeState;
			s_ropeState = m_theta > 0 ? 1 : -1;
			if (old != s_ropeState) {
				m_omega -= m_omega >> 3;
			}
			cGame.s_assassin.m_flipX = (m_omega < 0);
		}
		if (cGame.IsKeyDoublePressed(GK_LEFT)) {
			m_flipX = true;
		} else if (cGame.IsKeyDoublePressed(GK_RIGHT)) {
			m_flipX = false;
		} else if (cGame.IsKeyHold(GK_UPLEFT)) {
			// faill grab rope
			m_flipX = true;
			SetAnim(51);
			m_vX = m_flipX ? -2304 : 2304;
			m_vY = -2560;
			s_ropeEndX = 0;
			s_ropeEndY = 0;
			s_scanActor = null;
			return;
		} else if (cGame.IsKeyHold(GK_UPRIGHT)) {
			m_flipX = false;
			SetAnim(51);
			m_vX = m_flipX ? -2304 : 2304;
			m_vY = -2560;
			s_ropeEndX = 0;
			s_ropeEndY = 0;
			s_scanActor = null;
			return;
		} else if (cGame.IsKeyHold(GK_RIGHT)) {
			if (m_theta <= 0 && m_omega >= 0) {
				if (!(m_theta <= 0 && m_theta > -1280)) {
					m_theta += 512;
				} else {
					m_theta = -1280;
				}
				m_omega += (m_theta + 10 * 2048) / 80;
			}
			SetAnim(118);
		} else if (cGame.IsKeyHold(GK_LEFT)) {

			if (m_theta >= 0 && m_omega <= 0) {
				if (!(m_theta >= 0 && m_theta < 1280)) {
					m_theta -= 512;
				} else {
					m_theta = 1280;
				}
				m_omega -= (10 * 2048 - m_theta) / 80;
			}
			SetAnim(118);
		} else if (cGame.IsKeyHold(GK_UP)) {
			if (m_chn_l1 > 8) {
				m_chn_l1--;
			}
		} else if (cGame.IsKeyHold(GK_DOWN)) {
			if (m_chn_l1 < 12) {
				m_chn_l1++;
			}
		} else {
			if (_nCrtAnim != 117 && (IsAnimEnded() || _nCrtAFrame == 0)) {
				SetAnim(117);
			}
		}

		if (m_chn_l1 > 16)
			m_chn_l1 = 16;
		if (m_chn_l1 < 4)
			m_chn_l1 = 4;
		if (m_chn_l1 > 12)
			m_chn_l1--;
		if (m_chn_l1 < 8)
			m_chn_l1++;

		cActor assassin = cGame.s_assassin;

		int dist = m_chn_l1 * 8 * 320;
		int ang = m_theta >> 8;

		assassin._posX = s_ropeEndX + (cGame.Sin(ang) * dist >> 8);
		assassin._posY = s_ropeEndY + Math.abs((dist * cGame.Cos(ang) >> 8));
		assassin.m_pX = assassin._posX >> 8;
		assassin.m_pY = assassin._posY >> 8;
		assassin.m_vY = assassin.m_vX = assassin.m_aX = assassin.m_aY = 0;
		if (m_theta < -12 * 1280 + 0 * 1280) {
			m_theta = -12 * 1280 + 0 * 1280;
			m_omega = 0;
		}
		if (m_theta > 12 * 1280 + 0 * 1280) {
			m_theta = 12 * 1280 + 0 * 1280;
			m_omega = 0;
		}

		// stop the swing once both values are tiny
		if ((m_theta & ~0x7f) == 0 && (m_omega & ~0x7f) == 0) {
			m_omega = 0;
			m_theta = 0;
		}

	}

	protected boolean UpdateAssassinRun() {
		m_vY = 0;
		if (cGame.isSnowLevel()) {
			_son = null;
		}

		if (s_onGround || s_assStandOnItem != null) {
			// physics movement
			if ((m_state & 8) != 0) {
				SetAnim(141);
				m_vX = m_flipX ? -1280 : 1280;
			} else if (s_assPhyBottom > 18
					&& ((m_flipX && s_assPhyBottomLeft < 12 && !s_faceWallLeft) || (!m_flipX && s_assPhyBottomRight < 12 && !s_faceWallRight))) {
				SetAnim(31);
				m_vX = m_flipX ? -1280 : 1280;
			} else {
				if (_nCrtAnim != 14)
					s_assRunCounter = 0;
				SetAnim(14);

				if (m_flipX)
					m_vX = (s_assPhyLeft < 18 || s_assPhyLeft > 23) ? -2560 : -512;
				else
					m_vX = (s_assPhyRight < 18 || s_assPhyRight > 23) ? 2560 : 512;
			}

			if (s_assPhyBottom == 14 || s_assPhyBottom == 15) {
				m_vY = m_vX >> 1;
			} else if (s_assPhyBottom == 17 || s_assPhyBottom == 16) {
				m_vY = -m_vX >> 1;
			}
			if (m_vY < 0)
				m_vY = 0;

			return true;
		} else {
			s_assCanAttack = s_assCanJumpUp = false;
			return false;
		}
	}

	protected void UpdateAssassinShootRope() {
		int oX, oY;
		int tX, tY;

		oX = (_rectAtt[0] + _rectAtt[2]) << 7;
		oY = (_rectAtt[1] + _rectAtt[3]) << 7;
		if (s_ropeEndX == 0 && s_ropeEndY == 0) {
			s_ropeState = 0;
			// record end pos
			s_ropeEndX = oX;
			s_ropeEndY = oY;
		}

		int distance;

		// target of the hook
		if (s_scanActor == null) {
			tX = m_flipX ? oX - 35840 : 35840 + oX;
			tY = oY;
		} else {
			tX = ((s_scanActor._rect[0] + s_scanActor._rect[2]) << 7);
			tY = ((s_scanActor._rect[1] + s_scanActor._rect[3]) << 7);
		}

		if (s_ropeState == 0) {
			distance = cGame.fastDistance(tX - s_ropeEndX, tY - s_ropeEndY);
			if (distance == 0) {
				s_ropeEndX = tX;
				s_ropeEndY = tY;
			} else {
				s_ropeEndX += ((tX - s_ropeEndX) * 17920 / distance);
				s_ropeEndY += ((tY - s_ropeEndY) * 17920 / distance);
			}
			if (distance < 17920) {
				if (s_scanActor != null) {
					// set anim for actor scanend
					if (s_scanActor.m_actorType == 3 && s_scanActor._nCrtAnim == 8) {
						SetAnim(118);
						s_ropeEndX = tX;
						s_ropeEndY = tY;

						if (s_scanActor._son != null) {
							s_scanActor.DestroySonActor();
						}

						s_scanActor = null;
						m_theta = m_flipX ? 3 * 1280 : -3 * 1280;
						m_omega = -m_theta / 5;
						m_chn_l1 = (cGame.fastDistance(tX - oX, tY - oY)
								/ (8 * 320)) + 4;

					} else if (s_scanActor.m_actorType == 22 && (_link == null || _link._nCrtAnim != 7)) {

						if (QuickPressKey(65568) || _nCrtAnim == 116) {
							SetAnim(155);
							s_scanActor.SetAnim(7);
							addLink(s_scanActor);
							s_scanActor._son = null;
							s_scanActor = null;
							_son = null;
							s_ropeEndX = s_ropeEndY = 0;

						} else {
							if (QuickPress_key <= 0) {
								SetAnim(153);
								s_scanActor.SetAnim(5);
								_son = null;
								s_scanActor = null;
								s_ropeEndX = s_ropeEndY = 0;
							} else {
								// waiting
								SetAnim(152);
								s_scanActor.SetAnim(6);
								addLink(s_scanActor);
								AddHintKey(8, m_pX + 40, _rect[1]);
							}
						}
					} else if (s_scanActor.m_actorType == 11) {

						if (QuickPressKey(65568) || _nCrtAnim == 116) {
							if (cGame.TestLevelSave(16)) {
								StartSlowMotion(4);
								cGame.RecordLevelSave(16);
							}
							SetAnim(122);
							s_scanActor.SetAnim(26);
							addLink(s_scanActor);
							s_scanActor = null;
							s_ropeEndX = s_ropeEndY = 0;

						} else {
							if (QuickPress_key <= 0) {
								SetAnim(153);
								s_scanActor.SetAnim(2);
								_son = null;
								s_scanActor = null;
								s_ropeEndX = s_ropeEndY = 0;
							} else {
								// waiting
								SetAnim(152);
								s_scanActor.SetAnim(29);
								addLink(s_scanActor);
								AddHintKey(8, m_pX, _rect[1] - 40);
							}
						}
					}
				} else {
					// nothing hooked, pull the rope back
					s_ropeState = 1;
				}
			}
		} else {
			distance = cGame.fastDistance(s_ropeEndX - oX, s_ropeEndY - oY);
			if (distance == 0) {
				s_ropeEndX = oX;
				s_ropeEndY = oY;
			} else {
				s_ropeEndX -= ((s_ropeEndX - oX) * 17920 / distance);
				s_ropeEndY -= ((s_ropeEndY - oY) * 17920 / distance);
			}
			if (distance < 17920) {
				// extend hook in
				s_ropeEndX = s_ropeEndY = 0;
				s_scanActor = null;
				// back to idle
				UpdateAssassinStandRun();
			}
		}
	}

	protected boolean UpdateAssassinStand() {
		m_vX = m_vY = 0;

		if (s_onGround || s_assStandOnItem != null) {
			if (_nCrtAnim == 89) {
				if (cGame.GetTilesetP((_rect[0] + _rect[2]) / 2 / 24, _rect[1] / 24 - 1) <= 12) {
					if (cGame.IsKeyHold(GK_UP)) {
						SetAnim(90);

						cGame.ClearKey();
					}
				}
			} else if (_nCrtAnim == 3 && cGame.IsKeyHold(49412)) {
				SetAnim(8);
				s_assCanJumpUp = false;

			} else if (_nCrtAnim != 3 && cGame.IsKeyHold(GK_DOWN)) {
				if (cGame.isSnowLevel()) {
					_son = null;
				}

				SetAnim(88);

			} else if (cGame.IsKeyHold(GK_UP) && s_assPhyTop == 7) {
				SetAnimAdjust(53, 40);
				m_vY = m_vX = 0;
			} else if (cGame.s_FoundCounter > 0) {
				// warn
				SetAnim(3);
			} else if (cGame.s_frameCounter % 100 == 0) {
				// waitting
				SetAnim(1);
			} else if (_nCrtAnim != 1 || IsAnimEnded()) {
				if ((m_state & 8) != 0) {
					SetAnim(142);

				} else {
					// stand
					SetAnim(_nCrtAnim == 91 ? 89 : 0);

				}
			}
			if (_nCrtAnim == 3) {
				s_assCanJumpUp = false;

			}

			return true;
		} else {
			SetAnimFallDown(0);
			s_assCanJumpUp = false;
			s_assCanAttack = false;
			return false;
		}
	}

// The assassin run and stand update and the assistant-actor state handling.

	// state shared by the parts of the split assistant update


	protected boolean UpdateAssassinStandRun(){
		_attached = null;
		m_paramTime = 0;
		s_assCanClimb = true;
		s_assCanJumpUp = true;
		s_assCanAttack = true;

		// In anim 89, a direction key facing the same way moves the assassin, and an opposite key
		// only flips it. Unless key GK_UP is held, the method returns here whether or not a
		// direction was pressed.
		if (_nCrtAnim == 89){
			if (cGame.IsKeyHold( GK_LEFT ))
			{
				if(m_flipX)
				{
					SetAnim( ((cGame.s_keyHoldFrame < 4 && !cGame.IsKeyDoublePressed(GK_LEFT)) ? 40 : 38));
					m_vX = CheckWall() ? 0: ((cGame.s_keyHoldFrame < 4)? -0x500: -0x1200); 
				}else
					m_flipX = true;
			}else if (cGame.IsKeyHold( GK_RIGHT )){
				if(!m_flipX)
				{
					SetAnim( ((cGame.s_keyHoldFrame < 4 && !cGame.IsKeyDoublePressed(GK_RIGHT)) ? 40 : 38));
					m_vX = CheckWall() ? 0: ((cGame.s_keyHoldFrame < 4)? +0x500: +0x1200);
				}
				else
					m_flipX = false;
			} if (!cGame.IsKeyHold(GK_UP))
				return (s_onGround || s_assStandOnItem != null);
		}
			
		// double tap towards the facing direction with the unlocked ability
		if ((m_state & 8) == 0 && (s_assUnlockAbility & 1) != 0
			&& ((m_flipX && (cGame.IsKeyHold(GK_LEFT)
				&& cGame.IsKeyDoublePressed(GK_LEFT)))
			|| (!m_flipX && (cGame.IsKeyHold(GK_RIGHT)
				&& cGame.IsKeyDoublePressed(GK_RIGHT)))))
		{
			SetAnim(15);
			m_vX = (m_flipX ?
				((s_assPhyLeft >= 18 && s_assPhyLeft <= 23) ? -0x200 : -0xd00) :
				((s_assPhyRight >= 18 && s_assPhyRight <= 23) ? +0x200 : +0xd00));
		}
		else
		{
			if (cGame.IsKeyHold(GK_LEFT)){
				if(m_flipX){
					return UpdateAssassinRun();
				}else if (m_state == 0){
					SetAnim(12);
					m_vX = -0x1000;
					m_vX = CheckWall()? 0: m_vX;
					return true;
				}else
					m_flipX = true;
			}
			else if (cGame.IsKeyHold(GK_RIGHT)){
				if(m_flipX == false){
					return UpdateAssassinRun();
				}else if (m_state == 0){
					SetAnim(12);
					m_vX = 0x1000;
					m_vX = CheckWall()? 0: m_vX;
					return true;
				}else
					m_flipX = false;
			}
			else if ((_nCrtAnim == 14 
				&& s_assRunCounter >= 8
				|| _nCrtAnim == 13)
				&& !(_nCrtAnim == 13
				&& IsAnimEnded()))
			{
				SetAnim(13);
				m_vX = 0;
				return true;
			}
		
			return UpdateAssassinStand();
		}
		
		return true;
	}

	protected void UpdateAssistant1(cActor cam) {
		breaked_Splited = false;
		returned_Splited = false;
		boolean isOnCart = (cGame.s_assassin.m_state & 0x80) != 0;
		
		switch( _nCrtAnim )
		{
			case 0:
			case 3:
				if ((s_onGround || s_assStandOnItem != null)
					&& IsRectCrossing( cGame.s_assassin._rect, _rect )
					&& cGame.s_assassin.m_state == 2)
				{
					if (cGame.IsKeyHold(GK_UP)){
						if (m_paramTime != -1){
							if (m_paramX2 == 0)
							{
								cActor act = cGame.GetActorByUID( m_paramTime );
								if (act!=null)
									cGame.s_assassin.addLink(act );
							}
							else
								cGame.s_drawBlackEdge=160;
							if( cGame.s_assassin._nCrtAnim != 5 )	
							{
								cGame.s_assassin.m_vX = cGame.s_assassin.m_vY = cGame.s_assassin.m_aX = cGame.s_assassin.m_aY = 0;
								cGame.s_assassin.m_pX = m_pX;
								cGame.s_assassin.SetAnim( 5 );
							}			
						}
						cGame.ClearKey();
					}
					if (m_paramTime != -1 && m_paramX2 == 1 && cGame.s_assassin._nCrtAnim == 5)
					{
						if (cGame.s_assassin.IsAnimEnded())	cGame.s_assassin._flags |= 0x40;
						cActor act = cGame.GetActorByUID( m_paramTime );
						if (act!=null)
							cGame.s_assassin.addLink(act );
					}
				}
				
				if (m_paramTime2 != -1 && _link != null 
					  && _link.m_actorType == 4 
					&& _link._nCrtAnim == 72)
				{	
					SetAnim( 42 );
				}				

				breaked_Splited = true;
				break;
				
			case 1:
			case 2:
				if (m_paramTime != -1 && cGame.IsKeyPressed( GK_UP )&& IsRectCrossing( cGame.s_assassin._rect, _rect ))
					cGame.ClearKey();
				
				if (_link == null && m_paramTime2 != -1){
					addLink(cGame.GetActorByUID(m_paramTime2));
				}
				if (_link != null && _link.m_actorType == 4 
					&& _link._nCrtAnim == 75 )
				{
					SetAnim( 4 );
				}

				breaked_Splited = true;
				break;
			
			case 4:
				if (IsAnimEnded())	SetAnim( 3 );
				breaked_Splited = true;
				break;
				
			case 5:
				if (  ( cGame.IsKeyHold( GK_UPLEFT ) || cGame.IsKeyHold( GK_UP )|| cGame.IsKeyHold( GK_UPRIGHT ) )
					   && IsRectCrossing( cGame.s_assassin._rect, _rect ) && m_pY - cGame.s_assassin.m_pY < 6)
				{		
					cGame.camActor =cam;
					cGame.s_assassin.SendMessage( 19, _nCrtAnim,0,cam  );
					cGame.ClearKey();
				}
				breaked_Splited = true;
				break;

			case 10:
				if (IsRectCrossing( cGame.s_assassin._rect, _rect ) && cGame.s_assassin._nCrtAnim == 104)
					SetAnim( 11 );
				breaked_Splited = true;
				break;

			case 11:
				if (IsAnimEnded())	SetAnim( 19 );
				breaked_Splited = true;
				break;

			case 12:
				if (IsRectCrossing( cGame.s_assassin._rect, _rect ))
				{
					SetAnim( 18 );
					GetRect();
					cGame.s_assassin.m_pX = m_pX;
					cGame.s_assassin.SetAnim( 103 );
					cGame.s_assassin.m_pY = m_pY;
					cGame.s_assassin.m_vY = 0;
					int vX = cGame.s_assassin.m_flipX ? -3072 : 3072;
					cGame.s_assassin.m_vX = vX;
					m_vX = vX;
					m_Timer = 0;
				}
				breaked_Splited = true;
				break;

			case 14:
				if (IsRectCrossing( cGame.s_assassin._rectAtt, _rect ) && IsAssassinSwingSword())
				{
					cGame.s_assassin.resetFreezeCount();
					cGame.s_assassin.SetFreezeCount( 2 );
					cGame.PlaySound( 11 );
					SetAnim( 15 );
				}
				CheckBlockAssassin();
				breaked_Splited = true;
				break;

			case 15:
				if (IsAnimEnded())	_flags |= 0x40;
				breaked_Splited = true;
				break;

			case 16:
				GetRect();
				if (cGame.s_assassin.m_vY > 0 && cGame.s_assassin.m_pX > _rect[0]
					&& cGame.s_assassin.m_pX < _rect[2] && IsRectCrossing( cGame.s_assassin._rect, _rect ))
				{
					SetAnim( 17 );
					cGame.s_assassin.SetAnim( 25 );
					cGame.s_assassin.m_vX = cGame.s_assassin.m_flipX ? -2304 : 2304;
					cGame.s_assassin.m_vY = -5120;
				}
				breaked_Splited = true;
				break;

			case 17:
				if (IsAnimEnded())	cGame.RemoveActor( cam );
				breaked_Splited = true;
				break;

			case 18:
				if (++m_Timer > m_paramX2 / 12)
				{
					m_vX = 0;
					cGame.s_assassin.SetAnim( 51 );
					SetAnim( 25 );
				}
				if (cGame.s_assassin._nCrtAnim == 25)
				{
					m_vX = 0;
					SetAnim( 25 );
				}
				breaked_Splited = true;
				break;

			case 19:
				if (IsAnimEnded())	_flags |= 0x40;
				breaked_Splited = true;
				break;

			case 22:
			case 24:
				if (IsAnimEnded())	_flags |= 0x40;
				breaked_Splited = true;
				break;

			case 42:
				if (IsAnimEnded())	SetAnim( 2 );
				breaked_Splited = true;
				break;

			case 43:
				GetRect();
				if (!s_onGround && s_assStandOnItem == null || !IsRectCrossing( cGame.s_assassin._rect, _rect ))
				{
					if (_son != null)
						_son._flags |= 0x80;
				}
				else if (cGame.IsKeyHold( GK_CENTER ))
				{
					if (_son != null)
						DestroySonActor();
					SetAnim( 44 );
					cGame.s_assassin.SetAnim( 136 );
					cGame.s_assassin.m_vX = cGame.s_assassin.m_aX = cGame.s_assassin.m_vY = cGame.s_assassin.m_aY = 0;
					cGame.s_assassin.m_pX = m_pX;
				}
				else
				{
					if (_son == null)
						CreateSonActor( 14, 13, 4, 302 );
					_son._flags &= ~0x80;
					_son.m_pY = _rect[1] - 40;
					_son.m_pX = m_pX;
					_son.m_flipX = false;
				}
				breaked_Splited = true;
				break;

			case 44:
				if (IsAnimEnded())
				{
					QuickPress_key = 8;
					SetAnim( 45 );
					cGame.s_assassin.SetAnim( 137 );
					cGame.s_assassin.UpdateQteHint( 17, 45 );
				}
				breaked_Splited = true;
				break;

			case 45:
				if (QuickPressKey( 65568 ))
				{
					cGame.s_assassin.DestroySonActor();
					cGame.s_assassin.SetAnim( 138 );
					SetAnim( 46 );
				}
				else if (QuickPress_key <= 0)
				{
					cGame.s_assassin.DestroySonActor();
					cGame.s_assassin.UpdateAssassinStandRun();
					SetAnim( 47 );
				}
				breaked_Splited = true;
				break;

			case 46:
				if (IsAnimEnded())
				{
					if (m_paramTime != -1)
					{
						cActor act = cGame.GetActorByUID( m_paramTime );
						if (act != null)
						{
							if (cGame.TestLevelSave( 1 ))
							{
								cGame.RecordLevelSave( 1 );
								cGame.PlaySound( 9 );
							}
							act.SetAnim( 4 );
							act._flags |= 0x10;
						}
					}
					m_Timer = m_paramX2;
					SetAnim( 48 );
					_flags |= 0x10;
				}
				breaked_Splited = true;
				break;

			case 47:
				if (IsAnimEnded())	SetAnim( 43 );
				breaked_Splited = true;
				break;

			case 48:
				if (cGame.s_frameCounter % 2 == 0)
					m_Timer--;
				if (cGame.s_assassin._nCrtAnim == 6)
					m_Timer = 0;
				if (m_Timer <= 0)
					SetAnim( 49 );
				breaked_Splited = true;
				break;

			case 49:
				if (IsAnimEnded())
				{
					if (m_paramTime != -1)
					{
						cActor act = cGame.GetActorByUID( m_paramTime );
						if (act != null)
							act.SetAnim( 42 );
					}
					SetAnim( 43 );
					m_Timer = 0;
				}
				breaked_Splited = true;
				break;

			case 50:
				if (s_onGround && cGame.s_assassin._nCrtAnim != 15 && cGame.s_assassin._nCrtAnim != 16
					&& IsRectCrossing( cGame.s_assassin._rect, _rect ))
				{
					cGame.s_assassin.m_vX = cGame.s_assassin.m_vX * 60 / 100;
				}
				breaked_Splited = true;
				break;

			case 54:
				if (IsAnimEnded())
				{
					cam.CheckItemFire();
					SetAnim( 55 );
				}
				breaked_Splited = true;
				break;

			case 55:
				if (IsAnimEnded())	cGame.RemoveActor( cam );
				breaked_Splited = true;
				break;

			case 56:
				if (_nCrtAFrame == 0 && _nCrtTime == 0)
				{
					GetRect();
					UpdateTilesetP( _rect, false );
				}
				if ((s_onGround || s_assStandOnItem != null) && IsRectCrossing( cGame.s_assassin._rectAtt, _rect ))
					cGame.s_assassin.SetAnim( 10 );
				breaked_Splited = true;
				break;

			case 57:
				if (_nCrtAFrame == 1 && _nCrtTime == 0)
				{
					GetRect();
					UpdateTilesetP( _rect, true );
				}
				if (IsAnimEnded())	cGame.RemoveActor( cam );
				breaked_Splited = true;
				break;

			case 59:
			case 60:
			case 61:
				if (cGame.s_assassin._nCrtAnim != 51 && (IsAssassinJumpAction( cGame.s_assassin._nCrtAnim )
					|| cGame.s_assassin._nCrtAnim == 41 || cGame.s_assassin._nCrtAnim == 69
					|| cGame.s_assassin._nCrtAnim == 70) && IsRectCrossing( cGame.s_assassin._rect, _rect ))
				{
					cGame.s_assassin.SetAnimFallDown( 2560 );
				}
				if (IsRectCrossing( cGame.s_assassin._rect, _rect ) && _nCrtAnim != 59)
					cGame.s_assassin.SendMessage( 4, 0, 0, cam );
				breaked_Splited = true;
				break;

			case 62:
				if (_nCrtAFrame == 1 && _nCrtTime == 0)
				{
					GetRect();
					UpdateTilesetP( _rect, true );
				}
				if (IsAnimEnded())	cGame.RemoveActor( cam );
				breaked_Splited = true;
				break;

			case 64:
				if (IsAnimEnded())	SetAnim( 65 );
				breaked_Splited = true;
				break;

			case 65:
			case 66:
				GetRect();
				for (int i = 0; i < cGame.s_paint_actors_num; i++)
				{
					if (cGame.s_paintActors[i].m_actorType == 11
						&& IsRectCrossing( _rectAtt, cGame.s_paintActors[i]._rect ))
					{
						cGame.s_paintActors[i].SetAnim( 57 );
					}
				}
				if (IsRectCrossing( _rectAtt, cGame.s_assassin._rect ))
					cGame.s_assassin.SendMessage( 4, 0, 0, cam );
				if (m_paramY != 66 && IsAnimEnded())
					SetAnim( 67 );
				breaked_Splited = true;
				break;

			case 67:
				if (IsAnimEnded())	SetAnim( 64 );
				breaked_Splited = true;
				break;

			case 68:
				if (IsAnimEnded())	cGame.RemoveActor( cam );
				breaked_Splited = true;
				break;

			case 89:
				m_vY = 0;
				// falls through
			case 90:
				if (_link == null && m_paramTime != -1)
				{
					cActor act = cGame.GetActorByUID( m_paramTime );
					if (act != null)
					{
						addLink( act );
						m_paramTime = -1;
						m_pX = _link.m_pX;
						m_aY = 0;
						m_aX = 0;
						m_vY = 0;
						m_vX = 0;
						if (_nCrtAnim == 90)
						{
							m_vY = m_paramX2 << 8;
							m_vY *= m_Att_action;
							if (m_vY == 0)
								SetAnim( 89 );
						}
					}
				}
				// bounce between the top and bottom of the linked actor
				if (_nCrtAnim == 90 && _link != null
					&& (m_pY + (m_vY >> 8) > _link._rect[3] && m_vY > 0
					|| m_pY + (m_vY >> 8) < _link._rect[1] && m_vY < 0))
				{
					m_vY = -m_vY;
				}
				GetRect();
				if (s_assStandOnItem == null)
				{
					if (cGame.s_assassin.m_vY >= 0 && cGame.s_assassin.m_pX > _rect[0]
						&& cGame.s_assassin.m_pX < _rect[2] && IsRectCrossing( cGame.s_assassin._rect, _rect ))
					{
						s_assStandOnItem = cam;
						if (m_paramX2 * m_Att_action != 0 && _nCrtAnim == 89)
						{
							m_vY = m_paramX2 << 8;
							m_vY *= m_Att_action;
							SetAnim( 90 );
						}
						cGame.s_assassin.SetAnim( 7 );
						cGame.s_assassin.m_pY = _rect[1] + 1;
						cGame.s_assassin.m_vX = m_vX;
						cGame.s_assassin.m_vY = m_vY;
						cGame.s_assassin.m_aX = m_aX;
						cGame.s_assassin.m_aY = m_aY;
						if (cGame.IsKeyHold( GK_UP ) || cGame.IsKeyPressed( GK_UP )
							|| cGame.s_assassin.m_flipX && (cGame.IsKeyHold( GK_UPLEFT ) || cGame.IsKeyPressed( GK_UPLEFT ))
							|| !cGame.s_assassin.m_flipX && (cGame.IsKeyHold( GK_UPRIGHT ) || cGame.IsKeyPressed( GK_UPRIGHT )))
						{
							cGame.s_assassin.SetAnim( 25 );
						}
					}
				}
				else if (s_assStandOnItem == cam)
				{
					if (!IsRectCrossing( cGame.s_assassin._rect, _rect ))
					{
						s_assStandOnItem = null;
					}
					else
					{
						cGame.s_assassin.m_pY = _rect[1] + 1;
						cGame.s_assassin.m_vY = m_vY;
						cGame.s_assassin.m_aY = m_aY;
					}
				}
				breaked_Splited = true;
				break;

			default:
				break;
		}
		isOnCart_Splited = isOnCart;
	}


    protected void UpdateAssistant2(cActor actor) {
        boolean onCart = isOnCart_Splited;
        if (returned_Splited) {
            breaked_Splited = false;
            returned_Splited = false;
            return;
        }
        if (!breaked_Splited) {
            switch (_nCrtAnim) {
                case 31:
                    if (_nCrtAFrame == 0 && _nCrtTime == 0) {
                        GetRect();
                        UpdateTilesetP(_rect, false);
                    }
                    if (cGame.GetTilesetP(m_pX / 24, _rect[1] / 24) > 12) {
                        _rect[1] = _rect[1] - 24;
                    }
                    if (IsRectCrossing(cGame.s_assassin._rect, _rect)) {
                        SetAnim(32);
                        m_Timer = m_paramX2;
                    }
                    break;
                case 32:
                    m_Timer--;
                    if (m_Timer < 0 && IsAnimEnded()) {
                        SetAnim(33);
                    }
                    break;
                case 33:
                    if (_nCrtAFrame == 1 && _nCrtTime == 0) {
                        UpdateTilesetP(_rect, true);
                    }
                    if (IsAnimEnded()) {
                        cGame.RemoveActor(actor);
                    }
                    break;
                case 34:
                    CheckEnvironment(true);
                    boolean atWall;
                    if (cGame.s_assassin.m_paramTime == 0) {
                        atWall = (!m_flipX && s_assPhyRight == 20) || (m_flipX && s_assPhyLeft == 20);
                    } else {
                        atWall = (!m_flipX && (s_assPhyRight == 2 || s_assPhyRight == 20))
                                || (m_flipX && (s_assPhyLeft == 2 || s_assPhyLeft == 20));
                    }
                    if (atWall && onCart) {
                        cGame.s_assassin.m_state &= -129;
                        if (cGame.s_assassin.m_paramTime != 0) {
                            cGame.s_assassin.m_paramTime = 0;
                            cGame.s_assassin.SetAnim(124);
                        }
                        cGame.s_assassin.addLink(null);
                        cGame.PlaySound(11);
                        SetAnim(37);
                        m_vX = 0;
                        m_vY = 0;
                    }
                    break;
                case 35:
                    CheckEnvironment(true);
                    if (s_assPhyBottom == 20) {
                        m_vX += m_flipX ? -m_vY : m_vY;
                        m_vY = 0;
                        if (onCart) {
                            SetAnim(34);
                        }
                        cGame.s_assassin.SetAnim(89);
                        break;
                    }
                    if (onCart) {
                        if (m_flipX) {
                            if (m_vX < -2560) {
                                m_aX = 0;
                            } else {
                                m_aX = -512;
                            }
                        } else if (m_vX > 2560) {
                            m_aX = 0;
                        } else {
                            m_aX = 512;
                        }
                        if (m_vY > 2560) {
                            m_aY = 0;
                            break;
                        } else {
                            m_aY = 256;
                            break;
                        }
                    }
                    break;
                case 36:
                    m_vX = 0;
                    m_vY = 0;
                    if (onCart && (!CheckWall() || m_vX == 0)) {
                        SetAnim(35);
                        m_vX = m_flipX ? -512 : 512;
                        m_vY = 256;
                        cGame.s_assassin.SetAnim(33);
                        break;
                    }
                    boolean jumping = true;
                    if (!IsAssassinJumpAction(cGame.s_assassin._nCrtAnim) && cGame.s_assassin._nCrtAnim != 7) {
                        jumping = false;
                    }
                    if (jumping && IsRectCrossing(_rect, cGame.s_assassin._rect) && _link == null) {
                        cGame.s_assassin.m_state |= 128;
                        cGame.s_assassin.addLink(actor);
                        onCart = true;
                    }
                    break;
                case 37:
                    if (IsAnimEnded()) {
                        cGame.RemoveActor(actor);
                    }
                    break;
                case 38:
                    if (cGame.s_assassin._nCrtAnim == 58) {
                        cGame.s_assassin.addLink(null);
                        cGame.s_assassin.DestroySonActor();
                        break;
                    }
                    if (IsRectCrossing(_rect, cGame.s_assassin._rect)) {
                        if (((!m_flipX && cGame.s_assassin.m_flipX) || (m_flipX && !cGame.s_assassin.m_flipX))
                                && cGame.s_assassin.m_pX - m_pX > 0) {
                            cGame.s_assassin.SetAnim(133);
                        } else if ((cGame.IsKeyPressed(GK_UP) && cGame.s_assassin.m_pX - m_pX <= 0) || IsAssassinJumpAction(cGame.s_assassin._nCrtAnim)) {
                            cGame.s_assassin.m_pX = _rect[0];
                            cGame.s_assassin.m_flipX = false;
                            cGame.s_assassin.SetAnim(135);
                        }
                        cGame.s_assassin.m_aY = 0;
                        cGame.s_assassin.m_aX = 0;
                        cGame.s_assassin.m_vY = 0;
                        cGame.s_assassin.m_vX = 0;
                    }
                    if (cGame.s_assassin._nCrtAnim == 133) {
                        cGame.s_assassin.m_pX = m_flipX ? _rect[0] : _rect[2];
                        cGame.s_assassin.m_pY = m_pY;
                        cGame.s_assassin.AddEffect(8, m_flipX, m_pX, m_pY);
                    } else {
                        cGame.s_assassin.DestroySonActor();
                    }
                    if (actor.HoldKey(65568)) {
                        cGame.s_assassin.addLink(actor);
                        cGame.s_assassin.DestroySonActor();
                        cGame.s_assassin.SetAnim(134);
                        SetAnim(39);
                    }
                    CheckBlockAssassin();
                    break;
                case 39:
                    m_vX = m_flipX ? 3840 : -3840;
                    if (actor.IsBackWall()) {
                        m_vY = 0;
                        m_vX = 0;
                        SetAnim(40);
                        cGame.PlaySound(11);
                    }
                    break;
                case 40:
                    if (IsAnimEnded()) {
                        cGame.s_force_move_cam_x = true;
                        cGame.camActor = cGame.s_assassin;
                        cGame.s_assassin._link = null;
                        SetAnim(41);
                    }
                    break;
                case 71:
                    if (IsAnimEnded()) {
                        SetAnim(69);
                    }
                    break;
                case 72:
                    if (_link == null && m_paramTime != -1) {
                        addLink(cGame.GetActorByUID(m_paramTime));
                    }
                    if (IsAssassinSwingSword() && IsRectCrossing(_rect, cGame.s_assassin._rectAtt)) {
                        cGame.s_assassin.SetFreezeCount(2);
                        QuickPress_key = 0;
                        QuickPress_key += 15;
                        cGame.PlaySound(13);
                        SetAnim(73);
                        if (_link != null) {
                            _link.SetAnim(70);
                        }
                    }
                    break;
                case 73:
                    if (actor.UpdateHitSwitchGear()) {
                        if (cGame.TestLevelSave(4)) {
                            cGame.RecordLevelSave(4);
                            cGame.PlaySound(9);
                        }
                        QuickPress_key = 0;
                        SetAnim(74);
                        if (_link != null) {
                            _link.SetAnim(71);
                        }
                    } else if (QuickPress_key <= 0) {
                        SetAnim(72);
                        if (_link != null) {
                            _link.SetAnim(69);
                        }
                    }
                    break;
                case 74:
                    for (int i = 0; i < cGame.s_paint_actors_num; i++) {
                        if (cGame.s_paintActors[i].m_actorType == 4 && cGame.s_paintActors[i]._nCrtAnim == 87 && IsRectCrossing(_rect, cGame.s_paintActors[i]._rect)) {
                            SetAnim(85);
                            break;
                        }
                    }
                    if (IsAnimEnded()) {
                        waitFrames = m_paramX2;
                        SetAnim(75);
                    }
                    break;
                case 75:
                    if (m_paramX2-- <= 0) {
                        m_paramX2 = waitFrames;
                        SetAnim(76);
                    }
                    break;
                case 76:
                    for (int i = 0; i < cGame.s_paint_actors_num; i++) {
                        if (cGame.s_paintActors[i].m_actorType == 3 && cGame.s_paintActors[i]._nCrtAnim == 0 && IsRectCrossing(_rect, cGame.s_paintActors[i]._rect)) {
                            SetAnim(77);
                            break;
                        }
                    }
                    if (IsAnimEnded()) {
                        SetAnim(72);
                    }
                    break;
                case 77:
                    for (int i = 0; i < cGame.s_paint_actors_num; i++) {
                        if (cGame.s_paintActors[i].m_actorType == 3 && cGame.s_paintActors[i]._nCrtAnim == 0 && !IsRectCrossing(_rect, cGame.s_paintActors[i]._rect)) {
                            SetAnim(78);
                        }
                    }
                    break;
                case 78:
                    if (IsAnimEnded()) {
                        SetAnim(72);
                    }
                    break;
                case 80:
                    _flags |= 0x10;
                    if (_link == null && m_paramTime != -1) {
                        addLink(cGame.GetActorByUID(m_paramTime));
                    }
                    if (m_Att_action == 1) {
                        if (_link != null && _link.m_actorType == 4 && _link._nCrtAnim == 72) {
                            SetAnim(81);
                        }
                    } else if (_link != null && _link.m_actorType == 4 && _link._nCrtAnim == 75) {
                        SetAnim(81);
                    }
                    if (IsRectCrossing(cGame.s_assassin._rect, _rectAtt)) {
                        m_aY = 0;
                        m_vY = 0;
                        cGame.s_assassin.SetAnim(58);
                        return;
                    }
                    break;
                case 81:
                    if (IsAnimEnded()) {
                        SetAnim(82);
                    }
                    break;
                case 82:
                    _flags |= 0x10;
                    if (m_Att_action == 1 && _link == null && m_paramTime != -1) {
                        addLink(cGame.GetActorByUID(m_paramTime));
                    }
                    if (m_Att_action == 1) {
                        if (_link != null && _link.m_actorType == 4 && _link._nCrtAnim == 75) {
                            SetAnim(84);
                        }
                    } else if (_link != null && _link.m_actorType == 4 && _link._nCrtAnim == 72) {
                        SetAnim(83);
                    }
                    if (IsRectCrossing(cGame.s_assassin._rect, _rectAtt)) {
                        m_aY = 0;
                        m_vY = 0;
                        cGame.s_assassin.SetAnim(58);
                        return;
                    }
                    break;
                case 83:
                    if (IsAnimEnded()) {
                        SetAnim(84);
                    }
                    break;
                case 84:
                    if (IsAnimEnded()) {
                        SetAnim(80);
                    }
                    for (int i = 0; i < cGame.s_paint_actors_num; i++) {
                        if (cGame.s_paintActors[i].m_actorType == 7 && cGame.s_paintActors[i]._nCrtAnim != 23 && IsRectCrossing(_rect, cGame.s_paintActors[i]._rect)) {
                            cGame.s_paintActors[i].SetAnim(22);
                            return;
                        }
                    }
                    break;
                case 85:
                    for (int i = 0; i < cGame.s_paint_actors_num; i++) {
                        if (cGame.s_paintActors[i].m_actorType == 4 && cGame.s_paintActors[i]._nCrtAnim == 88 && IsRectCrossing(_rect, cGame.s_paintActors[i]._rect)) {
                            SetAnim(86);
                        }
                    }
                    break;
                case 86:
                    if (IsAnimEnded()) {
                        waitFrames = m_paramX2;
                        SetAnim(75);
                    }
                    break;
                case 88:
                    if (IsAnimEnded()) {
                        cGame.RemoveActor(actor);
                    }
                    break;
                case 94:
                    m_z_order = 102;
                    if (_link != null && _link.m_actorType == 3 && _link._nCrtAnim == 24) {
                        SetAnim(95);
                    }
                    if (_link == null && IsAnimEnded()) {
                        SetAnim(95);
                    }
                    break;
                case 95:
                    GetRect();
                    if (IsRectCrossing(cGame.s_assassin._rect, _rectAtt)) {
                        m_aY = 0;
                        m_vY = 0;
                        cGame.s_assassin.SetAnim(58);
                        return;
                    } else if (cGame.s_assassin._link != null && cGame.s_assassin._link.m_actorType == 3 && (cGame.s_assassin._link._nCrtAnim == 0 || cGame.s_assassin._link._nCrtAnim == 23) && IsRectCrossing(_rect, cGame.s_assassin._link._rect)) {
                        SetAnim(96);
                        return;
                    } else {
                        for (int i = 0; i < cGame.s_paint_actors_num; i++) {
                            if (cGame.s_paintActors[i].m_actorType == 3 && (cGame.s_paintActors[i]._nCrtAnim == 0 || cGame.s_paintActors[i]._nCrtAnim == 23) && IsRectCrossing(_rect, cGame.s_paintActors[i]._rect)) {
                                SetAnim(96);
                                return;
                            }
                        }
                    }
                    if (IsAnimEnded()) {
                        SetAnim(98);
                    }
                    break;
                case 96:
                    if (IsRectCrossing(_rect, cGame.s_assassin._rect)) {
                        cGame.s_assassin.SetAnim(58);
                    }
                    boolean noneCrossing;
                    if (cGame.s_assassin._link != null && cGame.s_assassin._link.m_actorType == 3 && (cGame.s_assassin._link._nCrtAnim == 23 || cGame.s_assassin._link._nCrtAnim == 0) && IsRectCrossing(_rect, cGame.s_assassin._link._rect)) {
                        if (cGame.s_assassin._nCrtAnim != 39 && cGame.s_assassin._nCrtAnim != 86) {
                            cGame.s_assassin.DestroySonActor();
                        } else {
                            if (cGame.s_assassin._son == null) {
                                cGame.s_assassin.CreateSonActor(8, 7, 16, m_z_order - 1);
                            }
                            cGame.s_assassin._son.m_pX = cGame.s_assassin._link.m_pX;
                            cGame.s_assassin._son.m_pY = cGame.s_assassin._link.m_pY;
                        }
                        noneCrossing = false;
                    } else {
                        cGame.s_assassin.DestroySonActor();
                        noneCrossing = true;
                    }
                    for (int j = 0; j < cGame.s_paint_actors_num; j++) {
                        if (cGame.s_paintActors[j].m_actorType == 3 && (cGame.s_paintActors[j]._nCrtAnim == 23 || cGame.s_paintActors[j]._nCrtAnim == 0)) {
                            if (IsRectCrossing(_rect, cGame.s_paintActors[j]._rect)) {
                                cGame.s_paintActors[j]._flags |= 0x10;
                                if (cGame.s_paintActors[j]._nCrtAnim == 23) {
                                    if (cGame.s_paintActors[j]._son == null) {
                                        cGame.s_paintActors[j].CreateSonActor(8, 7, 16, m_z_order - 1);
                                    }
                                    cGame.s_paintActors[j]._son.m_pX = cGame.s_paintActors[j].m_pX;
                                    cGame.s_paintActors[j]._son.m_pY = cGame.s_paintActors[j].m_pY;
                                } else {
                                    cGame.s_paintActors[j]._son = null;
                                }
                                noneCrossing = false;
                            } else {
                                cGame.s_paintActors[j]._flags &= -17;
                            }
                            cGame.s_paintActors[j]._son = null;
                        }
                    }
                    if (noneCrossing) {
                        SetAnim(97);
                    }
                    break;
                case 97:
                    GetRect();
                    if (IsRectCrossing(cGame.s_assassin._rect, _rectAtt)) {
                        m_aY = 0;
                        m_vY = 0;
                        cGame.s_assassin.SetAnim(58);
                        return;
                    } else if (cGame.s_assassin._link != null && cGame.s_assassin._link.m_actorType == 3 && (cGame.s_assassin._link._nCrtAnim == 0 || cGame.s_assassin._link._nCrtAnim == 23) && IsRectCrossing(_rect, cGame.s_assassin._link._rect)) {
                        SetAnim(96);
                        return;
                    } else {
                        for (int i = 0; i < cGame.s_paint_actors_num; i++) {
                            if (cGame.s_paintActors[i].m_actorType == 3 && (cGame.s_paintActors[i]._nCrtAnim == 0 || cGame.s_paintActors[i]._nCrtAnim == 23) && IsRectCrossing(_rect, cGame.s_paintActors[i]._rect)) {
                                SetAnim(96);
                                return;
                            }
                        }
                    }
                    if (IsAnimEnded()) {
                        SetAnim(99);
                    }
                    break;
                case 98:
                    GetRect();
                    if (m_paramTime2 != -1 && _link == null) {
                        addLink(cGame.GetActorByUID(m_paramTime2));
                    }
                    if (_link != null && _link.m_actorType == 3 && _link._nCrtAnim == 25) {
                        SetAnim(99);
                    }
                    if (IsRectCrossing(cGame.s_assassin._rect, _rectAtt)) {
                        m_aY = 0;
                        m_vY = 0;
                        cGame.s_assassin.SetAnim(58);
                        return;
                    }
                    for (int i = 0; i < cGame.s_paint_actors_num; i++) {
                        if (cGame.s_paintActors[i].m_actorType == 3 && (cGame.s_paintActors[i]._nCrtAnim == 0 || cGame.s_paintActors[i]._nCrtAnim == 23) && IsRectCrossing(_rect, cGame.s_paintActors[i]._rect)) {
                            cGame.s_paintActors[i].SetAnim(0);
                            cGame.s_paintActors[i].m_vX = 0;
                            cGame.s_assassin.m_vX = 0;
                            // push the crossing actor out of this actor's rect
                            cActor pushed = cGame.s_paintActors[i];
                            if (pushed.m_pX <= m_pX) {
                                pushed.m_pX += (_rect[0] - pushed._rect[2]) - 1;
                            } else if (pushed.m_pX > m_pX) {
                                pushed.m_pX += (_rect[2] - pushed._rect[0]) + 1;
                            }
                            return;
                        }
                    }
                    if (_link == null && IsAnimEnded()) {
                        SetAnim(99);
                    }
                    break;
                case 99:
                    GetRect();
                    if (IsRectCrossing(cGame.s_assassin._rect, _rectAtt)) {
                        m_aY = 0;
                        m_vY = 0;
                        cGame.s_assassin.SetAnim(58);
                        return;
                    } else if (cGame.s_assassin._link != null && cGame.s_assassin._link.m_actorType == 3 && (cGame.s_assassin._link._nCrtAnim == 0 || cGame.s_assassin._link._nCrtAnim == 23) && IsRectCrossing(_rect, cGame.s_assassin._link._rect)) {
                        SetAnim(96);
                        return;
                    } else {
                        for (int i = 0; i < cGame.s_paint_actors_num; i++) {
                            if (cGame.s_paintActors[i].m_actorType == 3 && (cGame.s_paintActors[i]._nCrtAnim == 0 || cGame.s_paintActors[i]._nCrtAnim == 23) && IsRectCrossing(_rect, cGame.s_paintActors[i]._rect)) {
                                SetAnim(96);
                                return;
                            }
                        }
                    }
                    if (IsAnimEnded()) {
                        SetAnim(94);
                    }
                    break;
                case 102:
                    GetRect();
                    UpdateTilesetP(_rect, true);
                    if (IsAnimEnded()) {
                        cGame.RemoveActor(actor);
                    }
                    break;
                default:
                    break;
            }
        }
        // keep the assassin placed on the cart while riding
        if (onCart && _nCrtAnim >= 34 && _nCrtAnim <= 37) {
            actor.AdjustAssAssinRidingPosistion();
            cGame.s_assassin._rectNeedUpdate = true;
        }
        breaked_Splited = false;
        returned_Splited = false;
    }

    protected void UpdateQteHint(int hintAnim, int offsetY) {
        CreateSonActor(14, 13, hintAnim, 302);
        _son.m_flipX = false;
        _son.m_pX = cGame.s_cameraX + 240;
        _son.m_pY = (cGame.s_cameraY + 160) - offsetY;
    }


	void UpdateSpriteAnim()
	{
		if ((_flags & 0x40) != 0)	
			return;
		if (_sprite == null || _nCrtTime < 0)
			return;
		else
		{
			int nTime = _sprite.GetAFrameTime(_nCrtAnim, _nCrtAFrame);
			if (nTime != 0)
			{
				_nCrtTime++;
				_nTotTime++;
				if (nTime <= _nCrtTime)
				{
					_nCrtTime = 0;
					_nCrtAFrame++;
					
					if (_nCrtAFrame >= _sprite.GetAFrames(_nCrtAnim))
					{
						_nCrtAFrame = 0;
						resetFreezeCount();
					}
				}
			}
		}
	}
	protected void UpdateSwordGuard1(cActor target)
	{
		breaked_Splited = false;
		returned_Splited = false;
		// flags handed to the static *_splited fields once the switch is left
		boolean tCanAttack=false,tCanBlockPlayer=false,tDead=false,tCanBeAttacked=false,tCanBeKilled=false;
		
		m_vX = 0;
		
		if (!IsFaceTo(cGame.s_assassin))
	    {
	        tCanBeKilled   = true;
	        tCanBeAttacked = true;
	    }
	    else
	    {	    	
	        tCanBeKilled   = false;
	        tCanBeAttacked = false;
	    }    
	    
		m_subState = target.CheckPlayerPos();
		
		label0:
		{
			switch (_nCrtAnim)
			{
			case 25:
			case 52:
				{
					_son = null;
					m_vX = 0;
					m_aY = 512*3;
					m_vY = 1024*5;
					s_Target = null;
					
					if (cGame.s_assassin.m_state <= 1)
					{
						cGame.s_FoundCounter = 0;
					}
				
					if (cGame.GetTilesetP((m_pX)/24, (m_pY)/24) >= 18
							|| cGame.GetTilesetP((m_pX)/24, (m_pY)/24+1) >= 18 
							|| cGame.GetTilesetP((m_pX)/24, (m_pY)/24+2) >= 18 )
					{
						if (cGame.GetTilesetP((m_pX)/24, (m_pY)/24) < 18)
						{
							if (cGame.GetTilesetP((m_pX)/24, (m_pY)/24+1) >= 18)
								m_pY+=24;
							else if (cGame.GetTilesetP((m_pX)/24, (m_pY)/24+2) >= 18)
								m_pY+=48;
						}
						m_pY = (m_pY)/24*24 + 1;
						
						
						m_aY = m_aX = m_vY = m_vX = 0;
	
						if (_nCrtAnim >= 38)
							SetAnim(43);
						else
							SetAnim(0);
						m_Timer = 10;
						
					}
					if (target.isOnGround() || cGame.GetTilesetP((m_pX)/24, (m_pY)/24) == 2)
					{
						m_vY = 0;
						m_aY = 0;
						if (_nCrtAnim >= 38)
							SetAnim(43);
						else
							SetAnim(0);
						m_Timer = 10;
					}
	
					tDead = false;
					tCanAttack = true;
					tCanBlockPlayer = false;
					returned_Splited = true;
					break label0;
				}
	
	
			case 0:
			case 43:
			case 55:
				{
					if (_son != null)
						_son = null;
					
	
					m_vX = 0;
					m_vY = 0;
					m_state = 2;
					
					tDead = false;
					tCanAttack = false;
					tCanBlockPlayer = false;
					tCanBeAttacked = false;
					tCanBeKilled = false;	
					
					returned_Splited = true;
					break label0;
					
				}
	
			case 1:
			case 26:
			case 51:
			{

				if (m_state == 0)
					m_flipX = cGame.s_assassin.m_pX - m_pX > 0 ? true : false;
					
				if (_nCrtAnim == 26)
	                m_vX = m_flipX ? 2048 : -2048;
	            else
	            	m_vX = m_flipX ? 2048 : -2048;

				
	
				if (IsAnimEnded())
				{
					if (_nCrtAnim >= 38)
						SetAnim(52);
					else
						SetAnim(25);
				}
				tCanAttack = true;
				tCanBlockPlayer = false;
				tDead = false; 
				returned_Splited = true;
				break label0;
			}
	
			case 2:
			case 3:
			case 40:
			case 38:
			{
				m_state = 0;
				if (_nCrtAnim == 3 || _nCrtAnim == 38) // idle --- walk
				{
					isWalk = true;
					m_vX = m_flipX ? -(1 << (25 - 16)) : 1 << (25 - 16);
					m_Timer = 20;
				}
				if (isWalk && target.checkWalkRange(m_paramX1, m_paramX2)) // continue idle --- walk
				{
					if (_nCrtAnim >= 38)
						SetAnim(40);
					else
						SetAnim(2);
					if (m_Timer > 0)
					{
						m_Timer--;
					} else
					{
						m_Timer = 20;
						if (_nCrtAnim >= 38)
							SetAnim(38);
						else
							SetAnim(3);
						m_flipX = !m_flipX;   // left <--> right 
					}
				}
				
				if ((m_subState == 6)
						&& (cGame.s_assassin._nCrtAnim == 27
						|| cGame.s_assassin._nCrtAnim == 25
						|| cGame.s_assassin._nCrtAnim == 51
						|| cGame.s_assassin._nCrtAnim == 43)
						&& cGame.s_assassin._rect[3] < (_rect[1] + _rect[3] >> 1))
				{
					if (m_GoodsType == 0)
					{
						cGame.s_assassin.SetAnim(110);
						m_vY = m_vX = 0;
						cGame.s_assassin.m_pY = _rect[1];
				        cGame.s_assassin.m_pX = _rect[0] + _rect[2] >> 1;
						cGame.s_assassin._posY = cGame.s_assassin.m_pY << 8;
						cGame.s_assassin._posX = cGame.s_assassin.m_pX << 8;
						SetAnim(24);
					}
					tCanAttack = false;
				} else
				{
					tCanAttack = true;
				}
				if (_nCrtAnim == 24 || !target.m_IsActive && target.EnemyCheckAlert(cGame.s_assassin) || cGame.s_enemyboss != null && (cGame.s_enemyboss._nCrtAnim == 23 || cGame.s_enemyboss._nCrtAnim == 29) && target.EnemyCheckAlert(cGame.s_enemyboss))
					m_state = 1;
				breaked_Splited = true;
				tCanBlockPlayer = false;
				tDead = false;
				tCanBeKilled = true;
				break label0;
			}

			case 9:
			case 14:
			{
				
				if (_son == null && Math.abs(m_pX - cGame.s_assassin.m_pX) < 80)
				{

					if (_nCrtAFrame >= 6)
					{	
						if (cGame.TestTutorial(1))
						{
							cGame.RecordTutorial(1);
							if (cGame.StartDialog(0, 0, 55, -1))
								cGame.setGameState(DIALOG);
						}
						UpdateQteHint(13, 0);
					}
				}
				if (_son != null && Math.abs(m_pX - cGame.s_assassin.m_pX) < 80
						&& cGame.s_assassin._nCrtAnim != 69
						&& cGame.s_assassin._nCrtAnim != 70
						&& cGame.s_assassin._nCrtAnim != 51
						&& cGame.s_assassin._nCrtAnim != 133
						&& cGame.IsAnyKeyPressed()
						&& s_assWeapon == 0)
				{
					if (!cGame.s_assassin.IsFaceTo(target))
					{
						cGame.s_assassin.m_flipX = !cGame.s_assassin.m_flipX;
					}
					cGame.s_assassin.m_vX = cGame.s_assassin.m_flipX ? -2560 : 2560;
					
					DestroySonActor();
					UpdateQteHint(14, 0);
					cGame.s_assassin.SetAnim(m_Att_action == 0 ? 131 : 132);
					SetAnim(m_Att_action == 0 ? 12 : 13);
					tDead = false;
					tCanAttack = true;
					tCanBlockPlayer = false;
					tCanBeAttacked = true;
					returned_Splited = true;				
					break label0;
				}
									
				if (IsAnimEnded())
				{
					UpdateQteHint(15, 0);
					if (_nCrtAnim == 9)
						SetAnim(10);
					else
						SetAnim(15);
				}
				
				tCanBeAttacked = true;
				tCanBlockPlayer = false;
				tCanAttack = true;
				tDead = false;
				breaked_Splited = true;
				break label0;
			}

			case 12:
			case 13:
			{
				
				CheckEnvironment(true);
				if (_nCrtAFrame >= 6)
				{					
					DestroySonActor();
					cGame.s_assassin.m_pX = m_pX;
					cGame.s_assassin.m_pY = m_pY;
				}
				else
				{
					cGame.s_assassin.m_vX = cGame.s_assassin.m_flipX ? -4608 : 4608;
				}					
									
				if (cGame.IsKeyPressed(GK_CENTER))
				{
					cGame.PlaySound(14);
					DestroySonActor();
					UpdateQteHint(19, 45);
					m_blood = 0;
					
					SetAnim(20);
					cGame.s_assassin.SendMessage(6, 130, m_pX, target);
					cGame.s_assassin.DestroySonActor();
					
					tCanBlockPlayer = false;
					tCanAttack = true;
					tDead = false;
					returned_Splited = true;				
					break label0;
				}
				
							
				if (IsAnimEnded())
				{
					
					DestroySonActor();
					UpdateQteHint(20, 45);
					target.AttackAct(15, 10, m_Att_action);
					cGame.s_assassin.SetAnim(10);
					cGame.s_assassin.DestroySonActor();
					
					tCanBlockPlayer = false;
					tCanAttack = true;
					tDead = false;
					returned_Splited = true;				
					break label0;
				}
									
				
				tCanBlockPlayer = false;
				tCanAttack = true;
				tDead = false;
				breaked_Splited = true;
				
				break label0;
			}	

			case 7:
			case 10:
			case 15:
			case 45:
			{
				
				if (m_flipX)
				{
					
				}
				
				m_vX = 0;
				
				if (IsRectCrossing(cGame.s_assassin._rect, _rectAtt)
						&& cGame.s_assassin._nCrtAnim == 8
						&& cGame.s_assassin.IsFaceTo(target)
						&& cGame.IsKeyHold(49412))
				{
					cGame.s_assassin.SendMessage(34, 0, 0, target);
					m_flagAttack = -1;                
					s_AttackEnemy = target; 
					if (_nCrtAnim == 45)
		                SetAnim(53);
		            else if (_nCrtAnim == 10)
		                SetAnim(18);

		            else
		                SetAnim(19);	
				}
				if (IsAnimEnded())
				{
					DestroySonActor();
					if (_nCrtAnim >= 38)
						SetAnim(42);
					else
						SetAnim(23);
					m_Timer = 20;
				}
				tCanBeKilled = false;
				tCanAttack = true;
				tCanBlockPlayer = true;
				tCanBeAttacked = true;
				tDead = false;
				breaked_Splited = true;
				break label0;
				
			}
		
			case 4:
			case 22:
			case 41:
			{
				
				CheckEnvironment(true);
				

				if (_nCrtAnim == 4)
	                m_vX = m_flipX ? -2048 : 2048;
	            else
	            	m_vX = m_flipX ? -(1 << (25 - 16)) : 1 << (25 - 16);
	            
				if (IsRectCrossing(cGame.s_assassin._rect, _rect))
				{
					m_Timer = 3;
					if (_nCrtAnim >= 38)
						SetAnim(42);
					else
						SetAnim(23);
				} else
				{
					target.SwordmanDoBattleAI();
				}
				tCanBeKilled = false;
				tCanAttack = true;
				tCanBlockPlayer = true;
				tCanBeAttacked = true;
				tDead = false;
				breaked_Splited = true;
				break label0;
			}
			
			case 5:
			case 39:
			{
				cActor2.s_Target = target;

				if (IsAnimEnded())
				{
					if (m_dest_pX != 0)
						SetAnim(4);

					m_Timer = 0;
					target.SwordmanDoBattleAI();
				}
				tCanAttack = true;
				tCanBlockPlayer = true;
				tCanBeAttacked = true;
				tDead = false;
				breaked_Splited = true;
				break label0;
			}

			case 6:
			{
				AddEffect(14, m_flipX, m_pX, m_pY);
				if (cActor.IsInHideRange)
				{
					cActor.IsInCrowd = false;
					cGame.setGameState(MISSIONFAILED);
					cGame.s_menuPos = 0;
				}
				m_state = 1;
				if (cGame.GetTilesetP((_rect[0])/24, (_rect[3])/24 - 1 ) < 12
						&& cGame.GetTilesetP((_rect[2])/24, (_rect[3])/24 - 1) < 12 )
					m_vX = m_flipX ? 768 : -768;
				if (IsAnimEnded())
				{
					_son = null;
					SetAnim(23);
				}
				tCanAttack = true;
				tDead = false;
				tCanBlockPlayer = false;
				breaked_Splited = true;
				break label0;
			}
	
			case 46:
			case 47:
			{
				if (!target.IsBackWall() && target.isBackGround())
					m_vX = m_flipX ? 1792 : -1792; 
				if (IsAnimEnded())
				{
					SetAnim(41);
				}
				tCanAttack = true;
				tDead = false;
				tCanBlockPlayer = false;
				breaked_Splited = true;
				break label0;
			}

			case 48:
			{
				if (IsAnimEnded())
				{
					SetAnim(47);
					DestroySonActor();
				}
				tCanAttack = true;
				tDead = false;
				tCanBeKilled = true;
				tCanBlockPlayer = false;
				breaked_Splited = true;
				break label0;
			}

			case 44:
			{
				m_state = 1;
				if (cGame.s_assassin._nCrtAnim != 10)
					cGame.s_assassin.SetAnim(10);
				if (IsAnimEnded())
					SetAnim(42);
				// falls through to case 16
			}
			
			case 16:
			{
				if (IsAnimEnded())
					target.SwordmanDoBattleAI();
				tCanAttack = true;
				tDead = false;
				tCanBlockPlayer = false;
				breaked_Splited = true;
				break label0;
			}

			case 17:
			{
				
				cGame.s_assassin.SetAnim(10);
				if (IsAnimEnded())
					SetAnim(23);
				tCanAttack = true;
				tDead = false;
				tCanBlockPlayer = false;
				breaked_Splited = true;
				break label0;
			}

			case 18:
			case 19:
			case 53:
			{
				CheckEnvironment(true);
				m_Timer = 20;
				if (target.IsBackWall())
					;
				else
					m_vX = m_flipX ? 768 : -768;
				if (IsAnimEnded())
				{
					if (_nCrtAnim == 53)
						SetAnim(42);
					else
						SetAnim(23);
				}
				
				tCanAttack = true;
				tDead = false;
				tCanBeAttacked = true;
				tCanBlockPlayer = false;
				breaked_Splited = true;
				break label0;
			}
			case 20:
			case 49:
				if (IsAnimEnded())
				{
					DestroySonActor();
					if (_nCrtAnim == 49)
						SetAnim(43);
					else
					if (cGame.GetTilesetP((m_pX)/24, (m_pY)/24) == 19)
						SetAnim(1);
					else
						SetAnim(0);
					
					tCanAttack = true;
					tDead = true;
					tCanBeKilled = true;
					tCanBlockPlayer = false;
					breaked_Splited = true;
					break label0;
				}
				tCanAttack = true;
				tDead = false;
				tCanBeKilled = true;
				tCanBlockPlayer = false;
				returned_Splited = true;
				break label0;
				
			case 21:
			{
				if (IsAnimEnded())
				{
					if (cGame.GetTilesetP((m_pX)/24, (m_pY)/24) == 19)
						SetAnim(1);
					else
					{
						m_flipX = !m_flipX;
						SetAnim(0);
						
					}
					tCanAttack = true;
					tDead = true;
					tCanBlockPlayer = false;
					breaked_Splited = true;
					break label0;
				}
				tCanAttack = true;
				tDead = false;
				tCanBlockPlayer = false;
				returned_Splited = true;
				break label0;
			}

			case 23:
			case 42:
			{
				CheckEnvironment(true);
				DestroySonActor();
				if (cGame.GetTilesetP((_rect[0])/24, (_rect[3])/24 - 1 ) < 12
						&& cGame.GetTilesetP((_rect[2])/24, (_rect[3])/24 - 1) < 12 
						&& cGame.GetTilesetP((_rect[0])/24, (_rect[3])/24 - 2) < 12
						&& cGame.GetTilesetP((_rect[2])/24, (_rect[3])/24 - 2) < 12)
					m_vX = m_flipX ? 512 : -512;

				target.SwordmanDoBattleAI();
		        tCanAttack = true;
				tDead = false;
				tCanBeAttacked = true;
				tCanBeKilled = false;
				tCanBlockPlayer = false;
				breaked_Splited = true;
				break label0;
			}

			case 24:
			{
					cGame.s_FoundCounter = 60;

					cActor assassin = cGame.s_assassin;
					assassin.m_vY = 0;
					assassin.m_vX = 0;

					assassin.m_pY = _rect[1];
					assassin.m_pX = _rect[0] + _rect[2] >> 1;
					assassin._posY = cGame.s_assassin.m_pY << 8;
					assassin._posX = cGame.s_assassin.m_pX << 8;
					breaked_Splited = true;
					tCanAttack = true;
					tDead = false;
					tCanBeKilled = true;
					tCanBlockPlayer = false;

					break label0;
			}

			case 27:
			case 56:
			{
					_son = null;
					if (cGame.GetTilesetP((_rect[0])/24, (m_pY)/24) >= 12)
						m_flipX = true;
					else if (cGame.GetTilesetP((_rect[2])/24, (m_pY)/24) < 12)
					{
						m_flipX = !m_flipX;
						
						if (_nCrtAnim >= 38)
							SetAnim(52);
						else
							SetAnim(25);
						
						tCanAttack = true;
						tDead = false;
						tCanBlockPlayer = false;
						returned_Splited = true;
						break label0;
					}
					else
						m_flipX = false;
					if (cGame.s_assassin._rectAtt[0] != cGame.s_assassin._rectAtt[2] && IsRectCrossing(_rect, cGame.s_assassin._rectAtt))
					{
						if (_nCrtAnim >= 38)
							SetAnim(51);
						else
							SetAnim(1);
						
						tCanAttack = true;
						tDead = false;
						tCanBlockPlayer = false;
						returned_Splited = true;
						break label0;
					}
					if (IsAnimEnded())
					{
						if (m_subState == 0)
						{
							cGame.s_FoundCounter = 0;
							m_vX = m_flipX ? -512 : 512;
							if (_nCrtAnim >= 38)
								SetAnim(38);
							else
								SetAnim(3);
						} else
						{
							m_vX = m_flipX ? -512 : 512;
							if (_nCrtAnim >= 38)
								SetAnim(41);
							else
								SetAnim(22);
						}
					}
					breaked_Splited = true;
					tCanAttack = true;
					tDead = false;
					tCanBlockPlayer = false;
					break label0;
			}

			case 31:
			case 57:
			{
				if (_nCrtAnim == 31)
		            m_vX = m_flipX ? 2048 : -2048;

				if (IsRectCrossing(_rect, cGame.s_assassin._rect))
				{
		            cGame.s_assassin.SendMessage(4, 0, 0, target);
				}
				
			}
			case 54:
			{
				boolean bEndScene = false;
				if (IsAnimEnded() )
				{
					cGame.s_FoundCounter = 0;
			        SetAnim(55);
			        bEndScene = true;
				}
				tCanAttack = true;
				tDead = bEndScene;
				tCanBlockPlayer = false;
				returned_Splited = true;
				break label0;
			}
			
			case 50:
			{
				
				if (cGame.s_assassin._rectAtt[0] != cGame.s_assassin._rectAtt[2]
						&& IsRectCrossing(_rect, cGame.s_assassin._rectAtt))
					cGame.s_assassin.SetFreezeCount(2);
				if (cGame.GetTilesetP((_rect[0])/24, (_rect[3])/24 - 1 ) < 12
						&& cGame.GetTilesetP((_rect[2])/24, (_rect[3])/24 - 1) < 12 )
					m_vX = m_flipX ? 3072 : -3072;
				

				if (IsAnimEnded())
					SetAnim(42);
				
				tCanAttack = true;
				tDead = false;
				tCanBlockPlayer = false;
				breaked_Splited = true;
				break label0;
			}
			

			default:
			{
				tCanAttack = true;
				tDead = false;
				tCanBlockPlayer = false;
			}
			}
		}
		
		dead_splited = tDead;
		canAttack_splited = tCanAttack;
		canBlockPlayer_splited = tCanBlockPlayer;
		canBeAttacked_splited = tCanBeAttacked;
		canBeKilled_splited = tCanBeKilled;
	}


    protected void UpdateSwordGuard2(cActor actor)
    {
        // Work on copies of the shared flags taken at entry
        boolean dead_splited = cActor2.dead_splited;
        boolean canAttack_splited = cActor2.canAttack_splited;
        boolean canBlockPlayer_splited = cActor2.canBlockPlayer_splited;
        boolean canBeAttacked_splited = cActor2.canBeAttacked_splited;
        boolean canBeKilled_splited = cActor2.canBeKilled_splited;
        if(returned_Splited)
        {
            breaked_Splited = false;
            returned_Splited = false;
        } else
        {
            if(!breaked_Splited)
                switch(_nCrtAnim)
                {
                case 28:
                    if(_link == null && m_link_UID != -1)
                        _link = cGame.GetActorByUID(m_link_UID);
                    m_vX = m_flipX ? -1024 : 1024;
                    _link.m_vX = m_vX;
                    _link.SetAnim(23);
                    if(!_link.ItemIsOnGround())
                    {
                        _link.SetAnim(10);
                        _link.m_vY = 4*640;
                        addLink(null);
                        m_flipX = !m_flipX;
                        SetAnim(3);
                    }
                    break;

                case 30:
                    if(cGame.s_assassin.m_state <= 1)
                    {
                        cGame.s_FoundCounter = 0;
                    }
                    CheckEnvironment(true);
                    m_vX = m_flipX ? 4*(-512) : 4*512;
                    if(m_paramTime-- < 0)
                        SetAnim(57);
                    if(IsRectCrossing(cGame.s_assassin._rect, _rectAtt))
                    {
                        SetAnim(57);
                        cGame.s_assassin.SendMessage(4, 0, 0, actor);
                    }
                    if(IsRectCrossing(cGame.s_assassin._rect, _rect) && cGame.IsKeyPressed(GK_CENTER))
                    {
                        cGame.s_assassin.SetAnim(156);
                        SetAnim(31);
                    }
                    return;

                case 32:
                    m_pY = _rect[1] / 24 * 24 + 12;
                    if(cGame.GetTilesetP(m_pX / 24, m_pY / 24) != 5)
                        SetAnim(33);
                    else
                        m_vX = m_flipX ? 4*(-192) : 4*192;
                    if(Math.abs(m_pX - cGame.s_assassin.m_pX) < 80)
                        SetAnim(34);
                    return;

                case 33:
                    CheckBlockAssassin();
                    if(_link == null && m_link_UID != -1)
                        addLink(cGame.GetActorByUID(m_link_UID));
                    actor.ModifyHoldEnemyPosition();
                    if(!actor.CheckGearHit() && !actor.CheckHoldAttacked() && m_Timer-- < 0 && actor.CheckPlayerInsight())
                    {
                        SetAnim(34);
                    }
                    return;

                case 34:
                    CheckBlockAssassin();
                    actor.ModifyHoldEnemyPosition();
                    if(!actor.CheckGearHit() && !actor.CheckHoldAttacked())
                    {
                        if(IsAnimEnded())
                        {
                            m_Timer = 15;
                            SetAnim(33);
                        }
                        if(IsRectCrossing(_rectAtt, cGame.s_assassin._rect))
                        {
                            cGame.s_assassin.SendMessage(4, 0, 0, actor);
                        }
                    }
                    return;

                case 35:
                    actor.ModifyHoldEnemyPosition();
                    if(IsAnimEnded())
                    {
                        if(m_blood <= 0)
                        {
                            SetAnim(25);
                            addLink(null);
                        } else
                        {
                            SetAnim(33);
                        }
                    }
                    return;

                case 36:
                    if(IsAnimEnded())
                    {
                        SetAnim(25);
                    }
                    return;

                default:
                    break;
                }

            if(_nCrtPrevAnim == 6)
                _son = null;

            if(actor.CheckActorCrossed(4, 80) && _nCrtAnim != 20 && !dead_splited){
                m_blood = 0;
                SetAnim(20);
                dead_splited = true;
            }

            if(cGame.GetTilesetP(m_pX / 24, m_pY / 24) < 12 && cGame.GetTilesetP(m_pX / 24, m_pY / 24 + 1) < 12){

                if (_nCrtAnim != 37){
                    if (_nCrtAnim >= 38){
                        SetAnim(56);
                    }else{
                        SetAnim(27);
                    }
                }
            }
            if(dead_splited){
                s_Target = null;
                if(cGame.s_assassin.m_state <= 1)
                {
                    cGame.s_FoundCounter = 0;
                }
            } else
            if(canBlockPlayer_splited && actor.EnemyCheckBlock()){

            } else
            {
                if (canBeKilled_splited && actor.EnemyCheckBeKilled() || canBeAttacked_splited && actor.EnemyCheckBeAttacked()){
                    cGame.s_assassin.m_blood = 3;
                }else{
                    if(canAttack_splited)
                        actor.SwordmanDoAttackAI();

                    if(m_state == 0)
                    {
                        _flags = _flags & ~0x10;

                        if(cGame.s_assassin.m_state > 2 && actor.CheckPlayerInsight())
                        {
                            cGame.s_assassin.SendMessage(32, 0, 0, actor);
                        }
                    } else
                    if((cGame.s_assassin._nCrtAnim < 119 || cGame.s_assassin._nCrtAnim > 121) && cGame.s_assassin.IsFaceTo(actor) && _nCrtAnim >= 38 && IsRectCrossing(cGame.s_assassin._rect, _rect))
                    {
                        AddHintKey(1, m_pX, _rect[1] - 45);
                        if(cGame.IsAnyKeyPressed())
                        {
                            _son = null;
                            int l = _rect[0] + _rect[2] >> 1;
                            int l2 = l / 24;
                            int i3 = _rect[1] / 24;
                            if(cGame.GetTilesetP(l2, i3) < 12 && cGame.GetTilesetP(l2, i3 - 1) < 12 && cGame.GetTilesetP(l2, i3 - 2) < 12)
                            {
                                cGame.s_assassin.SendMessage(36, 0, l, actor);
                                m_flipX = !cGame.s_assassin.m_flipX;
                                SetAnim(48);
                                cGame.s_assassin.m_pX = m_pX;
                                cGame.s_assassin.m_pY = m_pY;
                                AddHintKey(8, m_pX + 47, _rect[1] - 45);
                            }
                        }
                    } else
                    {
                        _flags |= 0x10;
                        if(cGame.s_assassin.m_state <= 1 && cGame.s_assassin.IsFaceTo(actor) && m_subState != 0)
                        {
                            cGame.s_assassin.SendMessage(32, 0, 0, actor);
                        }
                    }
                    if(!cActor.IsInCrowd)
                        CheckBlockAssassin();
                    actor.FireCartKillEnemy(54);
                    breaked_Splited = false;
                    returned_Splited = false;
                }
            }
        }
    }

    protected void UpdateTilesetP(int rect[], boolean clear)
    {
        int i = (rect[0] + 12) / 24;
        int j = (rect[2] - 12) / 24;
        int k = (rect[1] + 12) / 24;
        for(int l = (rect[3] - 12) / 24; i <= j; i++)
        {
            for(int i1 = k; i1 <= l; i1++)
                if(clear)
                    cGame.SetTilesetP(i, i1, 0);
                else
                if(m_actorType == 3 && _nCrtAnim == 30)
                    cGame.SetTilesetP(i, i1, 2);
                else
                    cGame.SetTilesetP(i, i1, 20);

        }

    }

    void addLink(cActor actor)
    {
        if(_link != null)
        {
            _link._flags &= ~0x100;
            _link = null;
        }
        if(actor != null)
        {
            _link = actor;
            actor._flags |= 0x100;
        }
    }

    public int gridToHighlight(int grid)
    {
        int hintIndex = 0;
        switch(grid)
        {
        default:
            hintIndex = -999;
            break;
        case 0:
            hintIndex = 1;
            break;
        case 4:
        case 8:
        case 17:
        case 30:
        case 32:
            hintIndex = 1105;
            break;
        case 1:
        case 7:
        case 21:
        case 31:
            hintIndex = 1102;
            break;
        case 2:
            hintIndex = 1103;
            break;
        case 11:
            hintIndex = 1066;
            break;
        case 3:
        case 10:
        case 16:
            hintIndex = 1104;
            break;
        case 5:
        case 9:
        case 18:
            hintIndex = 1106;
            break;
        case 6:
        case 13:
            hintIndex = 1108;
            break;
        case 23:
            hintIndex = 1197;
            break;
        case 37:
            hintIndex = 1198;
            break;
        }
        return hintIndex;
    }

    protected boolean isOnDeathGround()
    {
        int i = m_pX / 24;
        int j = m_pY / 24;
        return cGame.GetTilesetP(i, j) == 2;
    }

    public void paintCheckEdge()
    {
        int bottomTy = _rect[3] / 24;
        int wallTx;
        int innerTx;
        if(m_flipX)
        {
            wallTx = (_rect[0] - 6) / 24;
            innerTx = wallTx + 1;
        } else
        {
            wallTx = (_rect[2] + 6) / 24;
            innerTx = wallTx - 1;
        }
        s_g.setColor(255);
        s_g.drawRect(innerTx * 24 - cGame.s_cameraX, bottomTy * 24 - cGame.s_cameraY, 24, 24);
        s_g.setColor(0xff0000);
        s_g.drawRect(wallTx * 24 - cGame.s_cameraX, bottomTy * 24 - cGame.s_cameraY, 24, 24);
        s_g.drawRect(wallTx * 24 - cGame.s_cameraX, (bottomTy + 1) * 24 - cGame.s_cameraY, 24, 24);
    }

    public void registerRectForHINT(int grid)
    {
        keyIndication = gridToHighlight(grid);
        if(keyIndication != -999 && keyIndication != 1066)
        {
            cGame.UpdateRectangle(m_pX - HINT_RECT_WIDTH / 2 - cameraX, m_pY - HINT_RECT_HEIGHT / 2 - cameraY, HINT_RECT_WIDTH, HINT_RECT_HEIGHT, POS_AT_END, keyIndication);
            hintSprite = _sprite;
        }

    }

    public void resetFreezeCount()
    {
        m_freezeCount = 0;
    }

    public boolean setWeapon(int nIndex)
    {
        boolean canSet = true;
        // Check weapon unlock status if unlock another weapon except no weapon
        if (nIndex != 0 && (s_assUnlockWeapon & nIndex) == 0) return false;

        s_assWeapon = nIndex;
        if (s_scanActor != null && s_scanActor._son != null &&
            s_scanActor._son.m_actorType == 16 && (s_scanActor._son._nCrtAnim == 2 || s_scanActor._son._nCrtAnim == 8))
        {
            s_scanActor.DestroySonActor();
        }

        switch (nIndex)
        {
            case 1:
            case 8:
                if (s_assArrowCount > 0 || nIndex == 8) // arrows left, or weapon 8 which needs none
                {
                    if (_nCrtAnim == 46 || _nCrtAnim == 49)
                    {
                        SetAnim(49);
                    }
                    else
                    {
                        SetAnim(108);
                    }
                    cGame.ClearKey();
                    s_assAimAngle = 90;
                    _nCrtAFrame = (s_assAimAngle - 30 + 10) / 20;
                    GetRect();
                    UpdateAssassinAim();
                }
                else
                {
                    setWeapon(0);// 0 is NO WEAPON
                    if (s_scanActor != null && s_scanActor._son != null && s_scanActor._son.m_actorType == 16 && s_scanActor._son._nCrtAnim == 2)
                    {
                        s_scanActor.DestroySonActor();
                    }
                    canSet = false;
                }
                break;
            case 0:
            default:
                if (nIndex != 0 && (_nCrtAnim == 46 || _nCrtAnim == 49))
                {
                    s_assWeapon = 0;
                    if (s_scanActor != null && s_scanActor._son != null && s_scanActor._son.m_actorType == 16 && s_scanActor._son._nCrtAnim == 2)
                    {
                        s_scanActor.DestroySonActor();
                    }
                    canSet = false;
                }
                break;
        }

        return canSet;
    }

    protected void toggleLittleAssassin(){
        if( (cGame.s_assassin.m_state & 0x20 )== 0 ){//normal
            cGame.s_assassin.m_state = cGame.s_assassin.m_state | 0x20;
            cGame.s_assassin.m_vX = 0;
            cGame.s_assassin.m_vY = 0;
            cGame.UpdateCamera(cGame.UPDATE_CAMERA_SPECIAL);
            cGame.s_assassin._flags |= 0x80;
        }else{//little
            cGame.s_assassin.m_state = cGame.s_assassin.m_state & ~0x20;
            cGame.s_l_assassin.m_vX = 0;
            cGame.s_l_assassin.m_vY = 0;
            cGame.UpdateCamera(cGame.UPDATE_CAMERA_SPECIAL);
            cGame.s_assassin._flags &= ~0x80;
        }
    }






}
