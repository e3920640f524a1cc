/*
 * Integer constants that any class implementing STATE can use unqualified: game screen states,
 * actor kinds and flags, player weapon and state bits, tile physics codes, key bit masks,
 * cinematic command codes and message ids. Some groups are single-bit flags meant to be ORed into
 * one int and tested with &. The rest are plain values compared with ==. Two nested classes add
 * constant sets for generic events and object attribute changes.
 */
package com.solsatra.android.GloftASCR;

public interface STATE {

    /**
     * Screen state ids are plain values compared with ==, not bits; the numbering skips 29.
     */
    public static final int PREGAME = 0;
    public static final int GAMEINIT = 1;
    public static final int MENU = 2;
    public static final int OPTIONS = 3;
    public static final int HISCORE = 4;
    public static final int HELP = 5;
    public static final int ABOUT = 6;
    public static final int IGPSTATE = 7;
    public static final int LEVEL = 8;
    public static final int LOADLEVEL = 9;
    public static final int PAUSE = 10;
    public static final int EXIT = 11;
    public static final int GAMEOVER = 12;
    public static final int MISSIONFAILED = 13;
    public static final int INGAMEMENU = 14;
    public static final int LEVELEND = 15;
    public static final int WEAPON = 16;
    public static final int ALCHEMICAL = 17;
    public static final int PRESSANYKEY = 18;
    public static final int MAP = 19;
    public static final int STORY = 20;
    public static final int DIALOG = 21;
    public static final int LOGO = 22;
    public static final int SOUND = 23;
    public static final int END = 24;
    public static final int END2 = 25;
    public static final int COPYRIGHT = 26;
    public static final int IGPEND = 27;
    public static final int SUPERHINT = 28;
    public static final int ERASEDATA = 30;
    public static final int SELECT_LANGUAGE = 31;
    /**
     * Negative, so it cannot equal any of the Z_FIRST to Z_LAST layers, which are all 0 or more.
     */
    public static final int Z_STATIC = -1;
    public static final int LEVEL_NUM = 13;
    public static final int GOODS_NULL = 0;
    public static final int GOODS_HEART = 1;
    /**
     * Actor type ids are plain values covering 0 to 39 with no gaps. ACTOR_ENEMY_HORSE (26) is
     * declared out of order, between 30 and 31, and ACTOR_QUAKE takes 27.
     */
    public static final int ACTOR_ASSASSIN = 0;
    public static final int ACTOR_CITIZEN = 1;
    public static final int ACTOR_RECORDPOINT = 2;
    public static final int ACTOR_ITEM = 3;
    public static final int ACTOR_ASSISTANT = 4;
    public static final int ACTOR_CONTROL = 5;
    public static final int ACTOR_EAGLE = 6;
    public static final int ACTOR_CARDINAL = 7;
    public static final int ACTOR_EFFECT = 8;
    public static final int ACTOR_HORSE = 9;
    public static final int ACTOR_EVENT = 10;
    public static final int ACTOR_SWORD_GUARD = 11;
    public static final int ACTOR_FIRE = 12;
    public static final int ACTOR_CHAIN = 13;
    public static final int ACTOR_HINT = 14;
    public static final int ACTOR_FOREGROUND = 15;
    public static final int ACTOR_WEAPON = 16;
    public static final int ACTOR_ARCHER = 17;
    public static final int ACTOR_BACKGROUND = 18;
    public static final int ACTOR_JARITEM = 19;
    public static final int ACTOR_WINDOW = 20;
    public static final int ACTOR_BOSS = 21;
    public static final int ACTOR_ITEM2 = 22;
    public static final int ACTOR_THROW_GUARD = 23;
    public static final int ACTOR_S_HORSE = 24;
    public static final int ACTOR_ASSASSIN_HORSE = 25;
    public static final int ACTOR_QUAKE = 27;
    public static final int ACTOR_HORSE_ITEM = 28;
    public static final int ACTOR_HORSE_ITEM_UP = 29;
    public static final int ACTOR_ENEMY_NINJA = 30;
    public static final int ACTOR_ENEMY_HORSE = 26;
    public static final int ACTOR_ENEMY_LANCER = 31;
    public static final int ACTOR_JUMP_GIRL = 32;
    public static final int ACTOR_FINAL_BOSS = 33;
    public static final int ACTOR_ENEMY_BOSS = 34;
    public static final int ACTOR_MAP = 35;
    public static final int ACTOR_ORBS = 36;
    public static final int ACTOR_CAMERA = 37;
    public static final int ACTOR_INTERFACE = 38;
    public static final int ACTOR_COMICWINDOWS = 39;
    /**
     * ACTOR_PAINT_RANGE and ACTOR_ALARM_RANGE are both 1, so a comparison against either uses the
     * same threshold.
     */
    public static final int ACTOR_INSCREEN_RANGE = 0;
    public static final int ACTOR_PAINT_RANGE = 1;
    public static final int ACTOR_ALARM_RANGE = 1;
    public static final int ACTOR_UPDATEAI_RANGE = 2;
    public static final int ACTOR_NO_AI_RANGE = 10;
    public static final int MAX_EYE_NUM = 5;
    /**
     * ACTOR_EXTRA values overlap across groups (JUMP_CHAIN, WEAPON_BOW and KILL are all 1;
     * HINT_CHAIN, WEAPON_ARROW and GUARD are all 2), so the number alone does not say which group
     * it belongs to.
     */
    public static final int ACTOR_EXTRA_NORMAL_CHAIN = 0;
    public static final int ACTOR_EXTRA_JUMP_CHAIN = 1;
    public static final int ACTOR_EXTRA_HINT_CHAIN = 2;
    public static final int ACTOR_EXTRA_WEAPON_NONE = 0;
    public static final int ACTOR_EXTRA_WEAPON_BOW = 1;
    public static final int ACTOR_EXTRA_WEAPON_ARROW = 2;
    public static final int ACTOR_EXTRA_GUARD = 2;
    public static final int ACTOR_EXTRA_KILL = 1;
    /**
     * Each actor flag is a single bit (16, 32, 64, 128, 256), so several fit in one int. For
     * example, ACTOR_FLAG_NOT_ACTIVE | ACTOR_FLAG_NOT_DRAW is 32 + 128 = 160.
     */
    public static final int ACTOR_FLAG_ALWAYS_ACTIVE = 16;
    public static final int ACTOR_FLAG_STOP_ANIM = 64;
    public static final int ACTOR_FLAG_NOT_DRAW = 128;
    public static final int ACTOR_FLAG_NOT_ACTIVE = 32;
    public static final int ACTOR_FLAG_IS_LINK_ACTOR = 256; //0x00000100
    /**
     * Every weapon except the sword is its own bit: 1, 2, 4, 16 and 32 here, plus
     * ASSASSIN_WEAPON_CLAW = 8 declared further down. SWORD is 0, so it is what remains when no
     * other bit is set, and an & test cannot detect it.
     */
    public static final int ASSASSIN_WEAPON_SWORD = 0;
    public static final int ASSASSIN_WEAPON_BOW = 1;
    public static final int ASSASSIN_WEAPON_ROPE = 2;
    public static final int ASSASSIN_WEAPON_BOMB = 4;
    public static final int ASSASSIN_WEAPON_COMBO2 = 16;
    public static final int ASSASSIN_WEAPON_COMBO3 = 32;
    /**
     * Player state bits run from 1 to 128, one bit each, with ASSASSIN_STATE_CHAIN = 64 declared
     * further down. BATTLE_CAN_BACK is 0, so it can only be matched by ==, never by &.
     */
    public static final int ASSASSIN_STATE_BATTLE = 1;
    public static final int ASSASSIN_STATE_BATTLE_CAN_BACK = 0;
    public static final int ASSASSIN_STATE_STEALTH = 2;
    public static final int ASSASSIN_STATE_STEALTH_HAS_ENEMY = 4;
    public static final int ASSASSIN_STATE_STEALTH_CROWD = 8;
    public static final int ASSASSIN_STATE_RIDING = 16;
    public static final int ASSASSIN_STATE_LITTLE = 32;
    public static final int ASSASSIN_STATE_CART = 128;
    public static final int ASSASSIN_WEAPON_CLAW = 8;
    public static final int ASSASSIN_STATE_CHAIN = 64;
    public static final int ASSASSIN_ABILITY_1 = 1;
    /**
     * Shield levels run 0 to 3, and ASSASSIN_SHIELD_FULL is the same value as ASSASSIN_SHIELD_3.
     */
    public static final int ASSASSIN_SHIELD_0 = 0;
    public static final int ASSASSIN_SHIELD_1 = 1;
    public static final int ASSASSIN_SHIELD_2 = 2;
    public static final int ASSASSIN_SHIELD_3 = 3;
    public static final int ASSASSIN_SHIELD_FULL = 3;
    public static final int ASSISTANT_DOOR_EXIT_FLIP = 1;
    public static final int HORSE_STATE_STAND = 0;
    public static final int HORSE_STATE_RUN = 1;
    public static final int HORSE_STATE_TURN = 2;
    /**
     * Draw layers rise in steps of 100 from Z_FIRST 0 to Z_LAST 300.
     */
    public static final int Z_FIRST = 0;
    public static final int Z_SECOND = 100;
    public static final int Z_THIRD = 200;
    public static final int Z_LAST = 300;
    /**
     * Tile physics codes are plain values, and some names share a value. PHY_WINDOW and
     * PHY_FAKESOLID are both 10, and PHY_SOLID and PHY_SLIDE_R are both 12, so a tile with either
     * code matches both names. Also, PHY_SLOPE_LL is 16 and PHY_SLOPE_LH is 17, the reverse of the
     * right-hand pair's order.
     */
    public static final int PHY_AIR = 0;
    public static final int PHY_LIMITCAM = 1;
    public static final int PHY_DEATH = 2;
    public static final int PHY_ROTATE = 3;
    public static final int PHY_FLAG = 4;
    public static final int PHY_RAIL = 5;
    public static final int PHY_HURT = 6;
    public static final int PHY_PILLAR = 7;
    public static final int PHY_KILLPILLAR = 8;
    public static final int PHY_CLIMB = 9;
    public static final int PHY_WINDOW = 10;
    public static final int PHY_FAKESOLID = 10;
    public static final int PHY_BAR = 11;
    public static final int PHY_SOLID = 12;
    public static final int PHY_SLIDE_R = 12;
    public static final int PHY_SLIDE_L = 13;
    public static final int PHY_SLOPE_RH = 14;
    public static final int PHY_SLOPE_RL = 15;
    public static final int PHY_SLOPE_LH = 17;
    public static final int PHY_SLOPE_LL = 16;
    public static final int PHY_REBOUND = 18;
    public static final int PHY_POLE = 19;
    public static final int PHY_GROUND = 20;
    public static final int PHY_WOOD = 21;
    public static final int PHY_WOOD_CLIMB = 22;
    public static final int PHY_GROUND_UP = 23;
    public static final int PHY_SLIDE_RH = 24;
    public static final int PHY_SLIDE_RL = 25;
    public static final int PHY_SLIDE_LL = 26;
    public static final int PHY_SLIDE_LH = 27;
    /**
     * CONTROL_OTHER is -1, outside the 0 to 3 range of the other control states.
     */
    public static final int CONTROL_ACTIVE = 1;
    public static final int CONTROL_NOT_ACTIVE = 0;
    public static final int CONTROL_REACTIVE = 2;
    public static final int CONTROL_WAIT = 3;
    public static final int CONTROL_OTHER = -1;
    public static final int MAX_HEART_NUM_ASSASSIN_HORSE = 90;
    /**
     * Starting from INIT_HP 60, two INCREASE_HP steps of 20 reach MAX_HP 100.
     */
    public static final int MAX_HP = 100;
    public static final int INCREASE_HP = 20;
    public static final int INIT_HP = 60;
    public static final int WOODBUCKET_FLAG_BEATTACKED = 1;
    public static final int BOX_STILL = 0;
    public static final int BOX_MOVE = 1;
    /**
     * Raw key bits, one per physical key, so any set of held keys fits in one int. Digits 0 to 9
     * take bits 0 to 9 (DK_NUM0 = 1 up to DK_NUM9 = 0x200). Then come pound 0x400 and star 0x800,
     * pad left, right, up and down from 0x1000 to 0x8000, middle 0x10000, and the soft keys
     * 0x20000 and 0x40000.
     */
    public static final int DK_NUM1 = 2;
    public static final int DK_NUM2 = 0x4;
    public static final int DK_NUM3 = 8;
    public static final int DK_NUM4 = 0x10;
    public static final int DK_NUM5 = 0x20;
    public static final int DK_NUM6 = 0x40;
    public static final int DK_NUM7 = 0x80;
    public static final int DK_NUM8 = 0x100;
    public static final int DK_NUM9 = 0x200;
    public static final int DK_NUM0 = 1;
    public static final int DK_STAR = 0x800;
    public static final int DK_POUND = 0x400;
    public static final int DK_PAD_UP = 0x4000;
    public static final int DK_PAD_DOWN = 0x8000;
    public static final int DK_PAD_LEFT = 0x1000;
    public static final int DK_PAD_RIGHT = 0x2000;
    public static final int DK_SOFT_LEFT = 0x20000;
    public static final int DK_SOFT_RIGHT = 0x40000;
    public static final int DK_PAD_MIDDLE = 0x10000;
    /**
     * The cheat keys reuse digit bits: CHEAT1 is DK_NUM1, CHEAT2 and CHEAT3 are both DK_NUM0, and
     * CHEAT4 is DK_NUM5.
     */
    public static final int GK_CHEAT1 = 2;
    public static final int GK_CHEAT2 = 1;
    public static final int GK_CHEAT3 = 1;
    public static final int GK_CHEAT4 = 32;
    /**
     * GK_AUTOPLAY equals DK_STAR, and GK_DEBUG equals DK_POUND.
     */
    public static final int GK_AUTOPLAY = 0x800;
    public static final int GK_DEBUG = 0x400;
    /**
     * GK_SELECT, GK_MENU and GK_CONFIRM are all 0x40000, the DK_SOFT_RIGHT bit, while GK_BACK is
     * the DK_SOFT_LEFT bit.
     */
    public static final int GK_SELECT = 262144;
    public static final int GK_MENU = 262144;
    /**
     * Diagonals are single digit keys: 1, 3, 7 and 9 map to DK_NUM1, DK_NUM3, DK_NUM7 and DK_NUM9.
     */
    public static final int GK_UPLEFT = 2;
    public static final int GK_UPRIGHT = 8;
    /**
     * Each direction ORs a pad bit with its keypad digit, so an & test matches either key. For
     * example, GK_UP 16388 = DK_PAD_UP 0x4000 | DK_NUM2 0x4, and GK_DOWN 33024 = 0x8000 | 0x100.
     */
    public static final int GK_UP = 16388;
    public static final int GK_DOWNLEFT = 128;
    public static final int GK_DOWNRIGHT = 512;
    public static final int GK_DOWN = 33024;
    public static final int GK_BACK = 0x20000;
    /**
     * GK_LEFT 4112 = DK_PAD_LEFT 0x1000 | DK_NUM4 0x10, and GK_RIGHT 8256 = DK_PAD_RIGHT 0x2000 |
     * DK_NUM6 0x40.
     */
    public static final int GK_LEFT = 4112;
    public static final int GK_RIGHT = 8256;
    /**
     * GK_LEFTRIGHT is GK_LEFT | GK_RIGHT: 4112 + 8256 = 12368, since they share no bits.
     */
    public static final int GK_LEFTRIGHT = 12368;
    /**
     * GK_CENTER is DK_PAD_MIDDLE | DK_NUM5, that is 0x10000 | 0x20.
     */
    public static final int GK_CENTER = 0x10020;
    /**
     * GK_ANY_LETTER 1020 (0x3FC) covers digits 2 to 9 and leaves out DK_NUM0 and DK_NUM1.
     * GK_ANY_NUM 1023 (0x3FF) covers all ten digit bits.
     */
    public static final int GK_ANY_LETTER = 1020;
    public static final int GK_CONFIRM = 0x40000;
    public static final int GK_ANY_NUM = 1023;
    public static final int LEVEL_TYPE_1 = 0;
    public static final int LEVEL_TYPE_2 = 1;
    public static final int LEVEL_TYPE_3 = 2;
    public static final int ENEMY_TYPE_OTHERS = 0;
    public static final int ENEMY_TYPE_SWORDMAN = 1;
    public static final int ENEMY_TYPE_ARCHERMAN = 2;
    public static final int ENEMY_TYPE_FLYMAN = 3;
    public static final int ENEMY_TYPE_GUARD = 4;
    public static final int ENEMY_TYPE_WINDOW_ARCHERMAN = 5;
    public static final int ENEMY_STATE_NORMAL = 0;
    public static final int ENEMY_STATE_ALERT = 1;
    public static final int ENEMY_STATE_DEAD = 2;
    public static final int ENEMY_STATE_ATTACK_HEAVY = 3;
    public static final int ENEMY_STATE_ATTACK_LIGHT = 4;
    public static final int ENEMY_PARAM_GUARD = 1;
    public static final int ENEMY_PARAM_PATROL = 2;
    public static final int ENEMY_PARAM_PATROL_WAIT = 3;
    public static final int ENEMY_PARAM_GUARD_BEFORE_PATROL = 4;
    /**
     * These codes are negative, so they can never equal an ENEMY_STATE or ENEMY_PARAM value, which
     * are all 0 or more.
     */
    public static final int ENEMY_BE_PARRY = -1;
    public static final int ENEMY_PUSH_PLAYER = -2;
    public static final int ENEMY_ATTACK_HEAVY = -3;
    public static final int ENEMYCONTROL_TYPE_ACTIVEACTOR = 1;
    public static final int ENEMYCONTROL_TYPE_GOOUTFROMACTOR = 2;
    public static final int ENEMYCONTROL_TYPE_CLIMBUP = 3;
    public static final int FRAME_RECT_INDEX_0 = 0;
    public static final int FRAME_RECT_INDEX_1 = 1;
    /**
     * Cinematic status values are the bits 1, 2 and 4, so one int can hold PLAYING and CIRCLE
     * together as 3.
     */
    public static final int CINEMATIC_PLAYING = 1;
    public static final int CINEMATIC_CIRCLE = 2;
    public static final int CINEMATIC_PLAYED = 4;
    public static final int ARROW_DISAPPEAR_RANGE = 2;
    public static final int ENEMY_FLYBACK_RANGE = 1;
    public static final int CITIZEN_DISAPPEAR_RANGE = 1;
    public static final int CITIZEN_OLDWOMAN = 0;
    public static final int CITIZEN_OLDMAN = 1;
    public static final int CITIZEN_CHILD = 2;
    public static final int CITIZEN_STATE_STAND = 0;
    public static final int CITIZEN_STATE_WALK = 1;
    public static final int CITIZEN_STATE_RUN = 2;
    public static final int CITIZEN_STATE_ALERT = 3;
    public static final int CHAIN_EMPTY = 0;
    public static final int CHAIN_OCCUPIED = 1;
    /**
     * CHAIN_SUB_STILL is -1, so it stays apart from the LEFT 0 and RIGHT 1 directions.
     */
    public static final int CHAIN_SUB_STILL = -1;
    public static final int CHAIN_SUB_LEFT = 0;
    public static final int CHAIN_SUB_RIGHT = 1;
    public static final int CHAIN_TYPE_NORMAL = 0;
    public static final int CHAIN_TYPE_JUMP = 1;
    public static final int CHAIN_TYPE_HINT = 2;
    public static final int CHAIN_TYPE_CLAW = 3;
    public static final int MAX_GOODS_TYPE = 2;
    public static final int TASK_TYPE_DIALOG = 1;
    public static final int TASK_TYPE_SKIN = 0;
    public static final int TASK_TYPE_TIP = 2;
    /**
     * Cinematic command ids are grouped by tens. Each group base (CAMERA 10, OBJ_LAYER 20, BASIC
     * 30, SI 40) is followed by its sub-commands counting up from base + 1; for example,
     * CCMD_SI_ADD_FLAGS is 40 + 3 = 43. CCMD_FIRST_CUSTOM at 100 lies above every built-in id.
     */
    public static final int CCMD_FIRST_CUSTOM = 100;
    public static final int CCMD_BASIC = 30;
    public static final int CCMD_CAMERA = 10;
    public static final int CCMD_OBJ_LAYER = 20;
    public static final int CCMD_SI = 40;
    public static final int CCMD_BASIC_SET_POS = 31;
    public static final int CCMD_BASIC_SET_ACTION = 32;
    public static final int CCMD_BASIC_SET_ACTION_FLAGS = 33;
    public static final int CCMD_BASIC_OBJEVENT1 = 34;
    public static final int CCMD_BASIC_OBJEVENT2 = 35;
    public static final int CCMD_BASIC_OBJEVENT3 = 36;
    public static final int CCMD_BASIC_EVENT1 = 37;
    public static final int CCMD_BASIC_EVENT2 = 38;
    public static final int CCMD_BASIC_EVENT3 = 39;
    public static final int CCMD_CAMERA_SET_POS = 11;
    public static final int CCMD_CAMERA_CENTER_TO = 12;
    public static final int CCMD_OBJ_LAYER_SET_POS = 21;
    public static final int CCMD_OBJ_LAYER_SET_ANIM = 22;
    public static final int CCMD_OBJ_LAYER_ADD_FLAGS = 23;
    public static final int CCMD_OBJ_LAYER_REMOVE_FLAGS = 24;
    public static final int CCMD_SI_SET_POS = 41;
    public static final int CCMD_SI_SET_ANIM = 42;
    public static final int CCMD_SI_ADD_FLAGS = 43;
    public static final int CCMD_SI_REMOVE_FLAGS = 44;
    /**
     * Track kinds 0 to 3, one for each of the four command groups: BASIC, CAMERA, OBJ_LAYER and
     * SI.
     */
    public static final int CTRACK_BASIC = 0;
    public static final int CTRACK_CAMERA = 1;
    public static final int CTRACK_OBJ_LAYER = 2;
    public static final int CTRACK_SI = 3;
    /**
     * Message ids run from 1 to 41 and are all distinct; 0 is not a message id here.
     */
    public static final int MSG_HOLD_BROKEN_POLE = 1;
    public static final int MSG_DRAG_FLAG_FALL = 2;
    public static final int MSG_DRAG_FLAG_OVER = 3;
    public static final int MSG_BE_ATTACKED = 4;
    public static final int MSG_DETECT_ENEMY = 5;
    public static final int MSG_ATTACK = 6;
    public static final int MSG_ROPE_CUT = 7;
    public static final int MSG_ROPE_RISING = 8;
    public static final int MSG_ROPE_RISED = 9;
    public static final int MSG_ALERT = 10;
    public static final int MSG_REBOUND_ON_BED = 11;
    public static final int MSG_HIGHKILL = 12;
    public static final int MSG_SLIDEKILL = 13;
    public static final int MSG_KITE_FLY = 14;
    public static final int MSG_BOARD_LAUNCH = 15;
    public static final int MSG_BLOCK_ATTACK = 16;
    public static final int MSG_BE_BLOCK_FALL = 17;
    public static final int MSG_HURT_FALL = 18;
    public static final int MSG_HIDE = 19;
    public static final int MSG_BE_ATTACKED_FALL = 20;
    public static final int MSG_FALL_DAMAGE = 21;
    public static final int MSG_FIRE_FALL = 22;
    public static final int MSG_MEET_CHECKPOINT = 23;
    public static final int MSG_STAFF_CIR = 24;
    public static final int MSG_STAFF_CIR_OVER = 25;
    public static final int MSG_BE_THROW = 26;
    public static final int MSG_PUNCTURE = 27;
    public static final int MSG_BE_FIRED = 28;
    public static final int MSG_BE_PUSHED = 29;
    public static final int MSG_PUSHPULL_CITIZEN = 30;
    public static final int MSG_CITIZEN_INSCREEN = 31;
    public static final int MSG_ENEMY_INSCREEN = 32;
    public static final int MSG_TURN_TO_BACK = 33;
    public static final int MSG_PARRY = 34;
    public static final int MSG_RUNING_CART = 35;
    public static final int MSG_STEP_ENEMY = 36;
    public static final int MSG_BOX_HIT = 37;
    public static final int MSG_HORSE_BE_ATTACKED = 38;
    public static final int MSG_HORSE_BE_CATCHED = 39;
    public static final int MSG_HORSE_BE_COLLIDED = 40;
    public static final int MSG_HORSE_BOSS_ATTACK = 41;
    public static final int LEVEL_SPEED = 3;
    public static final int SUPER_HINT_FRAMES = 30;

    /**
     * A class declared inside an interface is implicitly public and static, so these values are
     * read as STATE.GenericEvents2.FadeOut with no instance. The fields carry no access modifier,
     * so only this package can see them.
     */
    class GenericEvents2 {

        static final int FadeOut = 0;
        static final int FadeIn = 1;
        static final int FadeZero = 2;
        static final int EndLevel = 3;
    }

    /**
     * Values 0 to 2 name object attribute changes; like GenericEvents2, these fields are
     * package-private.
     */
    class ObjectAttributeModification {

        static final int ChangeObjectZOrder = 0;
        static final int UpdateAI = 1;
        static final int Remove = 2;
    }
}
