/*
 * Holds only int constants, grouped by name prefix, with no methods and no state, so nothing here
 * runs and there is no call order to keep. Most groups number their entries from 0 upward with no
 * repeats. Several groups instead begin partway along, such as CARDINAL at 20, JUMP_GIRL at 39,
 * ARCHER at 58 and THROW_GUARD at 71, and several list their values out of order. Every field is a
 * compile-time constant, so a class that reads one gets the number copied into it when compiled;
 * changing a value therefore means recompiling every class that uses it. A number only has meaning
 * together with its group, since 0, 1, 2 and so on recur across many groups.
 */
package com.solsatra.android.GloftASCR;

/**
 * Fields of an interface are implicitly public, static and final, so the modifiers written on each
 * line change nothing. A class can read a value as ANIM.NAME or, by implementing the interface, by
 * the bare name. Each initializer is a literal, which makes every field a constant expression that
 * can serve as a case label in a switch on an int. Two labels with the same value in one switch
 * fail to compile, which matters wherever names below share a number.
 */
public interface ANIM
{

    /**
     * CAMERA_ is a group of one, holding only 0.
     */
    public static final int CAMERA_ = 0;
    /**
     * MAP_1_, MAP_2_, MAP_3_ and MAP_ all hold 0, so comparing values can never tell these four
     * names apart. They also cannot appear as separate case labels in the same switch.
     */
    public static final int MAP_1_ = 0;
    public static final int MAP_2_ = 0;
    public static final int MAP_3_ = 0;
    public static final int MAP_ = 0;
    /**
     * The FIRE_ values run 0 to 18 with each number used once, but the first two lines are
     * swapped. FIRE_HEAT_RECOVER_EMPTY is 1 and is declared before FIRE_TORCH_HEAT_RECOVER, which
     * is 0, so declaration order is not value order.
     */
    public static final int FIRE_HEAT_RECOVER_EMPTY = 1;
    public static final int FIRE_TORCH_HEAT_RECOVER = 0;
    public static final int FIRE_TORCH_WALL_PICK = 2;
    public static final int FIRE_TORCH_GROUND = 3;
    public static final int FIRE_TORCH = 4;
    public static final int FIRE_TORCH_FALL = 5;
    /**
     * From here the FIRE_ group counts up by one per line, ending at FIRE_CARDINAL_DEAD = 18. A
     * new FIRE_ entry added after it would take 19 to keep the run unbroken.
     */
    public static final int FIRE_BURN_BOX = 6;
    public static final int FIRE_FIRELIGHT = 7;
    public static final int FIRE_TORCH_GROUND_EXTINGUISH = 8;
    public static final int FIRE_TORCH_GROUND_EXTINGUISHED = 9;
    public static final int FIRE_STONE_FLY = 10;
    public static final int FIRE_STONE_EXPLODE = 11;
    public static final int FIRE_STONE_BURNING = 12;
    public static final int FIRE_STONE_HINT = 13;
    public static final int FIRE_HORSE_BOMB = 14;
    public static final int FIRE_H_BOMB_HINT = 15;
    public static final int FIRE_ENEMY_HORSE_BOSS = 16;
    public static final int FIRE_CARDINAL_DIE = 17;
    public static final int FIRE_CARDINAL_DEAD = 18;
    /**
     * The INTERFACE_ values run 0 to 55 in declaration order, one per line. INTERFACE_INTERFACE1
     * is 0 while the similar INTERFACE_INTERFACE further down is 12, so those two names must not
     * be confused.
     */
    public static final int INTERFACE_INTERFACE1 = 0;
    public static final int INTERFACE_SELECTION_WEAPON = 1;
    public static final int INTERFACE_SELECTION_WEAPON_OPEN = 2;
    public static final int INTERFACE_SELECTION_WEAPON_CLOSE = 3;
    /**
     * The four plain directions hold 4 to 7 in the order UP, LEFT, DOWN, RIGHT, and the four
     * _ENSURE names repeat that order at 8 to 11. Each _ENSURE value therefore sits exactly 4
     * above its plain direction, for example UP 4 to UP_ENSURE 8 and RIGHT 7 to RIGHT_ENSURE 11.
     * Reordering only one of the two runs would break that spacing.
     */
    public static final int INTERFACE_SELECTION_WEAPON_UP = 4;
    public static final int INTERFACE_SELECTION_WEAPON_LEFT = 5;
    public static final int INTERFACE_SELECTION_WEAPON_DOWN = 6;
    public static final int INTERFACE_SELECTION_WEAPON_RIGHT = 7;
    public static final int INTERFACE_SELECTION_WEAPON_UP_ENSURE = 8;
    public static final int INTERFACE_SELECTION_WEAPON_LEFT_ENSURE = 9;
    public static final int INTERFACE_SELECTION_WEAPON_DOWN_ENSURE = 10;
    public static final int INTERFACE_SELECTION_WEAPON_RIGHT_ENSURE = 11;
    public static final int INTERFACE_INTERFACE = 12;
    public static final int INTERFACE_INTERFACE_INCREASED01 = 13;
    public static final int INTERFACE_INTERFACE_INCREASED02 = 14;
    public static final int INTERFACE_TREE_BRANCH = 15;
    public static final int INTERFACE_01 = 16;
    public static final int INTERFACE_BOMB = 17;
    /**
     * INTERFACE_GUAGE_NORMAL, _INCREASE and _LONG hold three consecutive values, 18 to 20.
     * Searches must use the spelling exactly as declared.
     */
    public static final int INTERFACE_GUAGE_NORMAL = 18;
    public static final int INTERFACE_GUAGE_INCREASE = 19;
    public static final int INTERFACE_GUAGE_LONG = 20;
    /**
     * OPEN 21 and CLOSE 22 come before the four numbered variants 23 to 26. The numbered variants
     * match their suffix plus 22, so INTERFACE_ALCHEMICAL_INTERFACE03 is 25.
     */
    public static final int INTERFACE_ALCHEMICAL_INTERFACE_OPEN = 21;
    public static final int INTERFACE_ALCHEMICAL_INTERFACE_CLOSE = 22;
    public static final int INTERFACE_ALCHEMICAL_INTERFACE01 = 23;
    public static final int INTERFACE_ALCHEMICAL_INTERFACE02 = 24;
    public static final int INTERFACE_ALCHEMICAL_INTERFACE03 = 25;
    public static final int INTERFACE_ALCHEMICAL_INTERFACE04 = 26;
    public static final int INTERFACE_INTERFACE_HP_INCREASE01 = 27;
    public static final int INTERFACE_INTERFACE_HP_INCREASE02 = 28;
    public static final int INTERFACE_BUTTON1 = 29;
    public static final int INTERFACE_BUTTON2 = 30;
    public static final int INTERFACE_BUTTON3 = 31;
    /**
     * The three head values are consecutive: normal boss 32, final boss 33 and assassin 34.
     */
    public static final int INTERFACE_NORMAL_BOSS_HEAD = 32;
    public static final int INTERFACE_FINAL_BOSS_HEAD = 33;
    public static final int INTERFACE_ASSASSIN_HEAD = 34;
    public static final int INTERFACE_OK = 35;
    public static final int INTERFACE_NEW = 36;
    public static final int INTERFACE_ARROW = 37;
    public static final int INTERFACE_ARROW_HOR_SEL = 38;
    public static final int INTERFACE_ARROW_HOR = 39;
    public static final int INTERFACE_LOADING = 40;
    public static final int INTERFACE_LOADING_FINISH = 41;
    public static final int INTERFACE_BAR = 42;
    public static final int INTERFACE_OK_UP = 43;
    public static final int INTERFACE_OK_DOWN = 44;
    public static final int INTERFACE_SEL_BUTTON = 45;
    public static final int INTERFACE_SEL_BUTTON_T = 46;
    public static final int INTERFACE_BAR_SEL = 47;
    public static final int INTERFACE_HOME_ICON = 48;
    public static final int INTERFACE_SCROLL_BAR_UP = 49;
    public static final int INTERFACE_SCROLL_BAR_DOWN = 50;
    public static final int INTERFACE_SCROLL_POINTER = 51;
    /**
     * SOUND_OFF is 52 and SOUND_ON is 53, so the two states differ by exactly one. OFF holds the
     * lower number.
     */
    public static final int INTERFACE_SOUND_OFF = 52;
    public static final int INTERFACE_SOUND_ON = 53;
    public static final int INTERFACE_MM_ARROW = 54;
    public static final int INTERFACE_MM_ARROW_SEL = 55;
    /**
     * The CONTROL_ values run 0 to 11, one per line in declaration order, with no gaps.
     */
    public static final int CONTROL_KNIGHT = 0;
    public static final int CONTROL_CAMERA = 1;
    public static final int CONTROL_ENEMY = 2;
    public static final int CONTROL_SLOW = 3;
    public static final int CONTROL_MISSION = 4;
    public static final int CONTROL_CHECKPOINT = 5;
    public static final int CONTROL_FLYENEMY = 6;
    public static final int CONTROL_ENEMYOUT = 7;
    public static final int CONTROL_TRAILER = 8;
    public static final int CONTROL_TASK = 9;
    public static final int CONTROL_GAMEOVER = 10;
    public static final int CONTROL_DIALOG = 11;
    /**
     * FONT_LEVEL_ has two entries, 0 and 1.
     */
    public static final int FONT_LEVEL_LEVEL_COMPLETE = 0;
    public static final int FONT_LEVEL_GAME_OVER = 1;
    /**
     * The CITIZEN_ values come in blocks of three: a base name at a multiple of 3, followed by its
     * 1 and 2 variants. For example, WALK is 3, WALK1 is 4 and WALK2 is 5, and TALK is 21 through
     * TALK2 at 23. For the first eight actions, variant n equals the base plus n. The three CROWD_
     * names then close the group at 24 to 26.
     */
    public static final int CITIZEN_STAND = 0;
    public static final int CITIZEN_STAND1 = 1;
    public static final int CITIZEN_STAND2 = 2;
    public static final int CITIZEN_WALK = 3;
    public static final int CITIZEN_WALK1 = 4;
    public static final int CITIZEN_WALK2 = 5;
    public static final int CITIZEN_RUN = 6;
    public static final int CITIZEN_RUN1 = 7;
    public static final int CITIZEN_RUN2 = 8;
    public static final int CITIZEN_PULL = 9;
    public static final int CITIZEN_PULL1 = 10;
    public static final int CITIZEN_PULL2 = 11;
    public static final int CITIZEN_PUSH = 12;
    public static final int CITIZEN_PUSH1 = 13;
    public static final int CITIZEN_PUSH2 = 14;
    public static final int CITIZEN_SHOPPING = 15;
    public static final int CITIZEN_SHOPPING1 = 16;
    public static final int CITIZEN_SHOPPING2 = 17;
    public static final int CITIZEN_ALERT = 18;
    public static final int CITIZEN_ALERT1 = 19;
    public static final int CITIZEN_ALERT2 = 20;
    public static final int CITIZEN_TALK = 21;
    public static final int CITIZEN_TALK1 = 22;
    public static final int CITIZEN_TALK2 = 23;
    /**
     * The CROWD_ entries break the triple pattern above: STAND, MOVE and WAIT are three different
     * names at 24, 25 and 26, not one base name with numbered variants.
     */
    public static final int CITIZEN_CROWD_STAND = 24;
    public static final int CITIZEN_CROWD_MOVE = 25;
    public static final int CITIZEN_CROWD_WAIT = 26;
    /**
     * The BACKGROUND_ values run 0 to 16, one per line in declaration order.
     */
    public static final int BACKGROUND_FLAG1 = 0;
    public static final int BACKGROUND_FLAG2 = 1;
    public static final int BACKGROUND_BIRD_1 = 2;
    public static final int BACKGROUND_BIRD_2 = 3;
    public static final int BACKGROUND_BIRD_3 = 4;
    public static final int BACKGROUND_BOAT_1 = 5;
    public static final int BACKGROUND_BOAT_2 = 6;
    public static final int BACKGROUND_BELL = 7;
    public static final int BACKGROUND_TOWER = 8;
    public static final int BACKGROUND_BOARD = 9;
    public static final int BACKGROUND_LION = 10;
    public static final int BACKGROUND_ZNDN = 11;
    public static final int BACKGROUND_EAVE = 12;
    public static final int BACKGROUND_POLE = 13;
    public static final int BACKGROUND_POLE_EADGE = 14;
    public static final int BACKGROUND_EAVE_01 = 15;
    public static final int BACKGROUND_TILE = 16;
    /**
     * FOREGROUND_ runs 0 to 4. Its FLAG1 and FLAG2 hold the same 0 and 1 as BACKGROUND_FLAG1 and
     * BACKGROUND_FLAG2, so only the prefix, never the value, tells them apart.
     */
    public static final int FOREGROUND_FLAG1 = 0;
    public static final int FOREGROUND_FLAG2 = 1;
    public static final int FOREGROUND_1 = 2;
    public static final int FOREGROUND_TREE = 3;
    public static final int FOREGROUND_TREE1 = 4;
    /**
     * The EAGLE_ values run 0 to 7 in declaration order. EAGLE_FLY_AWAY at 7 and
     * EAGLE_BIRD_FLY_AWAY at 6 are two separate entries.
     */
    public static final int EAGLE_UP = 0;
    public static final int EAGLE_FIY = 1;
    public static final int EAGLE_HINT = 2;
    public static final int EAGLE_LAND = 3;
    public static final int EAGLE_HINT2 = 4;
    public static final int EAGLE_BIRD_IDLE = 5;
    public static final int EAGLE_BIRD_FLY_AWAY = 6;
    public static final int EAGLE_FLY_AWAY = 7;
    /**
     * WINDOW_ has two entries, 0 and 1.
     */
    public static final int WINDOW_COMIC = 0;
    public static final int WINDOW_COMIC1 = 1;
    /**
     * The JARITEM_ values run 0 to 16 with no gaps, but an item and its _GET name are not a fixed
     * distance apart. PRAYPOTION 0 pairs with PRAYPOTION_GET 7. HEALTHPOTION 1 has three _GET
     * names at 8, 9 and 10. TEMPERPOTION 11 is followed directly by its _GET at 12, and
     * ALCHEMICAL_STONE 13 by its _GET at 14. Each pair must be looked up by name rather than
     * computed by an offset.
     */
    public static final int JARITEM_PRAYPOTION = 0;
    public static final int JARITEM_HEALTHPOTION = 1;
    public static final int JARITEM_SNAKE = 2;
    public static final int JARITEM_SNAKE_DEAD = 3;
    public static final int JARITEM_SNAKE_DEATH = 4;
    public static final int JARITEM_MOUSE_RUN = 5;
    public static final int JARITEM_MOUSE_STOP = 6;
    /**
     * The _GET run starts here at 7, right after the mouse entries at 5 and 6.
     */
    public static final int JARITEM_PRAYPOTION_GET = 7;
    public static final int JARITEM_HEALTHPOTION_GET1 = 8;
    public static final int JARITEM_HEALTHPOTION_GET2 = 9;
    public static final int JARITEM_HEALTHPOTION_GET = 10;
    public static final int JARITEM_TEMPERPOTION = 11;
    public static final int JARITEM_TEMPERPOTION_GET = 12;
    public static final int JARITEM_ALCHEMICAL_STONE = 13;
    public static final int JARITEM_ALCHEMICAL_STONE_GET = 14;
    /**
     * The two WEAPON_RECHARGE names hold 15 and 16 and are the last JARITEM_ values.
     */
    public static final int JARITEM_WEAPON_RECHARGE = 15;
    public static final int JARITEM_WEAPON_RECHARGE_2 = 16;
    /**
     * ORBS_ has three entries, 0 to 2.
     */
    public static final int ORBS_ORB_BIG_UP = 0;
    public static final int ORBS_ORB_BIG_FLY = 1;
    public static final int ORBS_ORB_BIG_DISAPPEAR = 2;
    /**
     * The EFFECT_ values run 0 to 18 in declaration order. The CLAW names here do not share
     * numbers with the like-named BOSS_CLAW_ entries: EFFECT_CLAW_WALL_WAIT_HEAVY is 2 where
     * BOSS_CLAW_WALL_WAIT_HEAVY is 7, and EFFECT_CLAW_HIGHKILL_HEAVY is 3 where
     * BOSS_CLAW_HIGHKILL_HEAVY is 11.
     */
    public static final int EFFECT_AIM = 0;
    public static final int EFFECT_CLAW_SWORD_BURST01 = 1;
    public static final int EFFECT_CLAW_WALL_WAIT_HEAVY = 2;
    public static final int EFFECT_CLAW_HIGHKILL_HEAVY = 3;
    public static final int EFFECT_CLAW_SWORD_BURST = 4;
    public static final int EFFECT_SLIDE_SNOW = 5;
    public static final int EFFECT_SNOW_GROUND = 6;
    public static final int EFFECT_VAPOR = 7;
    public static final int EFFECT_A_KICKCART_CHARGING = 8;
    /**
     * The archer and bow aiming effects hold 9 to 13. EFFECT_BOW_AIM_STAND 12 and
     * EFFECT_BOW_AIM_CROUCH 13 differ from BOSS_BOW_AIM_STAND 29 and BOSS_BOW_AIM_CROUCH 31.
     */
    public static final int EFFECT_ARCHER_AIM = 9;
    public static final int EFFECT_ARCHER_AIM_SQUAT = 10;
    public static final int EFFECT_BOW_SHOOT_CHARGING = 11;
    public static final int EFFECT_BOW_AIM_STAND = 12;
    public static final int EFFECT_BOW_AIM_CROUCH = 13;
    public static final int EFFECT_ATTACK_EFFECT = 14;
    public static final int EFFECT_ATTACK_EFFECT_KICK_FIRE = 15;
    public static final int EFFECT_NEEDLE_EFFECT = 16;
    public static final int EFFECT_REBOUND_EFFECT = 17;
    public static final int EFFECT_FINALBOSS_ATTACK_EFFECT = 18;

    /**
     * CHAPTER_ runs 0 to 4. The three chapter names take 0 to 2, so a chapter's value is its
     * number minus one: CHAPTER_CHAPTER3 is 2.
     */
    public static final int CHAPTER_CHAPTER1 = 0;
    public static final int CHAPTER_CHAPTER2 = 1;
    public static final int CHAPTER_CHAPTER3 = 2;
    public static final int CHAPTER_TARGET_SLAINED = 3;
    public static final int CHAPTER_TAGET_MISSING = 4;

    /**
     * The EVENT_ values run 0 to 26, one per line. The range markers HIDE_RANGE_START 6 and
     * HIDE_RANGE_END 7 are adjacent, and so are HORSE_BOSS_LVLUP 17 and LVLUP2 18.
     */
    public static final int EVENT_JUMP_HORSE = 0;
    public static final int EVENT_JUMP_ALL = 1;
    public static final int EVENT_SWITCH = 2;
    public static final int EVENT_CROWD = 3;
    public static final int EVENT_HINT_TEXT = 4;
    public static final int EVENT_JUMP_ROPE = 5;
    public static final int EVENT_HIDE_RANGE_START = 6;
    public static final int EVENT_HIDE_RANGE_END = 7;
    public static final int EVENT_RIDE_HORSE_END = 8;
    public static final int EVENT_RIDE_HORSE_DEAD = 9;
    public static final int EVENT_ENEMY_PUSHBOX = 10;
    public static final int EVENT_QUAKE = 11;
    public static final int EVENT_SHAKE_SCREEN = 12;
    public static final int EVENT_ICE_BLADE_FALL = 13;
    public static final int EVENT_ICE_BLADE_FALL_BIG = 14;
    public static final int EVENT_TORCH_RANGE = 15;
    public static final int EVENT_HORSE_BOSS_TRACE = 16;
    public static final int EVENT_HORSE_BOSS_LVLUP = 17;
    public static final int EVENT_HORSE_BOSS_LVLUP2 = 18;
    /**
     * EVENT_SOUND_SWITCH is 19 and EVENT_SOUND_SWITCH_BOSS is 22, with the two dialog events at 20
     * and 21 between them.
     */
    public static final int EVENT_SOUND_SWITCH = 19;
    public static final int EVENT_DIALOG = 20;
    public static final int EVENT_DIALOG_CHARACTER = 21;
    public static final int EVENT_SOUND_SWITCH_BOSS = 22;
    public static final int EVENT_SWORD_GUARD_BLIND = 23;
    public static final int EVENT_HORSE_STOP = 24;
    public static final int EVENT_CAMERA_REMOVE = 25;
    public static final int EVENT_SUPER_JUMP = 26;


    /**
     * The SWORD_GUARD_ values run 0 to 57 in declaration order with no gaps. The ARCHER_ group
     * further down starts at 58 and THROW_GUARD_ at 71, so those three groups together fill 0 to
     * 83 without overlap. JUMP_GIRL_ uses 39 to 55, which does overlap this group.
     */
    public static final int SWORD_GUARD_CORPSE = 0;
    public static final int SWORD_GUARD_EDGE_FALL = 1;
    public static final int SWORD_GUARD_STAND = 2;
    public static final int SWORD_GUARD_WALK = 3;
    public static final int SWORD_GUARD_RUN = 4;
    public static final int SWORD_GUARD_ALERT = 5;
    public static final int SWORD_GUARD_HURT = 6;
    public static final int SWORD_GUARD_ATTACK_LIGHT = 7;
    public static final int SWORD_GUARD_ATTACK_HEAVY = 8;
    /**
     * Each attack direction has a _READY entry just before it: HOR_READY 9 before HOR 10, and
     * VER_READY 14 before VER 15. The run attack and the two back-kill entries, 11 to 13, sit
     * between the two pairs.
     */
    public static final int SWORD_GUARD_ATTACK_HOR_READY = 9;
    public static final int SWORD_GUARD_ATTACK_HOR = 10;
    public static final int SWORD_GUARD_ATTACK_RUN_HOR = 11;
    public static final int SWORD_GUARD_QTE_BACKKILL_HOR = 12;
    public static final int SWORD_GUARD_QTE_BACKKILL_VER = 13;
    public static final int SWORD_GUARD_ATTACK_VER_READY = 14;
    public static final int SWORD_GUARD_ATTACK_VER = 15;
    public static final int SWORD_GUARD_BLOCK = 16;
    public static final int SWORD_GUARD_ENEMY_DEFEND = 17;
    public static final int SWORD_GUARD_HOR_BLOCKED = 18;
    public static final int SWORD_GUARD_VER_BLOCKED = 19;
    public static final int SWORD_GUARD_TOP_KILLED = 20;
    public static final int SWORD_GUARD_BACK_KILLED = 21;
    public static final int SWORD_GUARD_FORWARD_SWORD = 22;
    public static final int SWORD_GUARD_BACKOFF_SWORD = 23;
    public static final int SWORD_GUARD_PRE_TOP_KILLED = 24;
    public static final int SWORD_GUARD_FALL = 25;
    public static final int SWORD_GUARD_DRAGGED_AIR = 26;
    public static final int SWORD_GUARD_SHAKE_FACE = 27;
    public static final int SWORD_GUARD_PUSH = 28;
    public static final int SWORD_GUARD_FLOUNDER = 29;
    public static final int SWORD_GUARD_RUN_FIRE = 30;
    public static final int SWORD_GUARD_RUN_FIRE_FALL = 31;
    public static final int SWORD_GUARD_ROPE_MOVE = 32;
    public static final int SWORD_GUARD_ROPE_HOLD = 33;
    public static final int SWORD_GUARD_ROPE_ATTACK = 34;
    public static final int SWORD_GUARD_ROPE_HURT = 35;
    public static final int SWORD_GUARD_ROPE_HURT_FALL = 36;
    public static final int SWORD_GUARD_RIDE_HORSE_CHASE = 37;
    /**
     * The _SHIELD names from here to 53 are not a fixed distance from their plain counterparts.
     * WALK is 3 but WALK_SHIELD is 38, and CORPSE is 0 but CORPSE_SHIELD is 43. Map one to the
     * other by name.
     */
    public static final int SWORD_GUARD_WALK_SHIELD = 38;
    public static final int SWORD_GUARD_ALERT_SHIELD = 39;
    public static final int SWORD_GUARD_STAND_SHIELD = 40;
    public static final int SWORD_GUARD_FORWARD_SHIELD = 41;
    public static final int SWORD_GUARD_BACKOFF_SHIELD = 42;
    public static final int SWORD_GUARD_CORPSE_SHIELD = 43;
    public static final int SWORD_GUARD_BLOCK_SHIELD = 44;
    public static final int SWORD_GUARD_ATTACK_LIGHT_SHIELD = 45;
    public static final int SWORD_GUARD_PUSHED_SHIELD = 46;
    public static final int SWORD_GUARD_KICKED_SHIELD = 47;
    public static final int SWORD_GUARD_PRE_TOPKILLED_SHIELD = 48;
    public static final int SWORD_GUARD_TOP_KILLED_SHIELD = 49;
    public static final int SWORD_GUARD_HURT_SHIELD = 50;
    public static final int SWORD_GUARD_EDGE_FALL_SHIELD = 51;
    public static final int SWORD_GUARD_FALL_SHIELD = 52;
    public static final int SWORD_GUARD_BLOCKED_SHIELD = 53;
    public static final int SWORD_GUARD_ENEMY_BURNED = 54;
    public static final int SWORD_GUARD_ENEMY_BURNED_DEAD = 55;
    /**
     * SHAKE_FACE_SHIELD at 56 stands apart from the other shield entries, which end at 53, because
     * the burned entries take 54 and 55.
     */
    public static final int SWORD_GUARD_SHAKE_FACE_SHIELD = 56;
    public static final int SWORD_GUARD_ENEMY_OIL_BURNED = 57;


    /**
     * Unlike most groups, the BOSS_ prefix is one continuous run: the claw entries take 0 to 23
     * and the bow entries continue at 24 to 38. A BOSS_BOW_ value therefore never equals a
     * BOSS_CLAW_ value.
     */
    public static final int BOSS_CLAW_ALERT = 0;
    public static final int BOSS_CLAW_STAND = 1;
    public static final int BOSS_CLAW_DEFEND = 2;
    public static final int BOSS_CLAW_HURT = 3;
    public static final int BOSS_CLAW_RUN = 4;
    public static final int BOSS_CLAW_ROPE_HANG_ON = 5;
    public static final int BOSS_CLAW_WALL_WAIT = 6;
    public static final int BOSS_CLAW_WALL_WAIT_HEAVY = 7;
    public static final int BOSS_CLAW_WALL_JUMP = 8;
    public static final int BOSS_CLAW_WALL_CHANGE = 9;
    public static final int BOSS_CLAW_HIGHKILL = 10;
    public static final int BOSS_CLAW_HIGHKILL_HEAVY = 11;
    public static final int BOSS_CLAW_SWORD_BURST = 12;
    /**
     * BOSS_CLAW_HIGHKIL01L is 13. It is a separate entry from HIGHKILL 10 and HIGHKILL_HEAVY 11,
     * and must be written exactly as declared.
     */
    public static final int BOSS_CLAW_HIGHKIL01L = 13;
    public static final int BOSS_CLAW_PULL_SWORD = 14;
    public static final int BOSS_CLAW_PULLED_SWORD = 15;
    public static final int BOSS_CLAW_DEAD = 16;
    public static final int BOSS_CLAW_DEATH = 17;
    public static final int BOSS_CLAW_THROW = 18;
    public static final int BOSS_CLAW_PULL = 19;
    public static final int BOSS_CLAW_PULL_FAILED = 20;
    public static final int BOSS_CLAW_SWORD_ATTACK = 21;
    public static final int BOSS_CLAW_PULL_SUCCEED = 22;
    public static final int BOSS_CLAW_FALL_DOWN = 23;

    /**
     * The bow entries continue from the claw run rather than restarting, so the first bow value is
     * 24, not 0.
     */
    public static final int BOSS_BOW_STAND = 24;
    public static final int BOSS_BOW_RUN = 25;
    public static final int BOSS_BOW_HURT = 26;
    public static final int BOSS_BOW_DIE = 27;
    public static final int BOSS_BOW_CORPSE = 28;
    public static final int BOSS_BOW_AIM_STAND = 29;
    public static final int BOSS_BOW_SHOOT_STAND = 30;
    public static final int BOSS_BOW_AIM_CROUCH = 31;
    public static final int BOSS_BOW_SHOOT_CROUCH = 32;
    public static final int BOSS_BOW_RUN_SHOOT = 33;
    public static final int BOSS_BOW_SHOOT_CHARGING = 34;
    public static final int BOSS_BOW_SHOOT_DOWN = 35;
    public static final int BOSS_BOW_REST = 36;
    public static final int BOSS_BOW_FALL = 37;
    public static final int BOSS_BOW_GETUP = 38;

    /**
     * The ninja values cover 5 to 12 but are declared out of order; for example, DIE 7 comes first
     * and RIDE 5 fourth. The ENEMY_HORSE_ values 0 to 4 and ENEMY_LANCER_ values 13 to 18 complete
     * the run, so these three groups fill 0 to 18 without overlap.
     */
    public static final int ENEMY_NINJA_NINJA_DIE = 7;
    public static final int ENEMY_NINJA_NINJA_FALL = 11;
    public static final int ENEMY_NINJA_NINJA_HURT = 6;
    public static final int ENEMY_NINJA_NINJA_RIDE = 5;
    public static final int ENEMY_NINJA_NINJA_LEFT = 8;
    public static final int ENEMY_NINJA_NINJA_READY = 9;
    public static final int ENEMY_NINJA_NINJA_JUMP = 10;
    public static final int ENEMY_NINJA_NINJA_FIGHT = 12;

    /**
     * The lancer run is 13 to 18. RIDE at 13 is declared after CHARGED at 14, continuing right
     * after ENEMY_NINJA_NINJA_FIGHT at 12.
     */
    public static final int ENEMY_LANCER_LANCER_CHARGED = 14;
    public static final int ENEMY_LANCER_LANCER_RIDE = 13;
    public static final int ENEMY_LANCER_LANCER_CHARGE = 15;
    public static final int ENEMY_LANCER_LANCER_ATTACK = 16;
    public static final int ENEMY_LANCER_LANCER_HURT = 17;
    public static final int ENEMY_LANCER_LANCER_DIE = 18;

    /**
     * ENEMY_HORSE_ fills 0 to 4, the slots below the ninja run. ENEMY_HORSE_AH_LAFTA is 4, whereas
     * in ASSASSIN_HORSE_ the value 4 belongs to a different name.
     */
    public static final int ENEMY_HORSE_AH_RIDE = 0;
    public static final int ENEMY_HORSE_AH_HURT = 1;
    public static final int ENEMY_HORSE_AH_DIE = 2;
    public static final int ENEMY_HORSE_AH_LEFT = 3;
    public static final int ENEMY_HORSE_AH_LAFTA = 4;

    /**
     * ENEMY_BOSS_ starts again at 0 instead of continuing after the lancer run, so its values
     * collide with the ENEMY_HORSE_ numbers. It is split into three consecutive stages: HBOSS1 0
     * to 2, HBOSS2 3 to 5 and HBOSS3 6 to 14.
     */
    public static final int ENEMY_BOSS_HBOSS1_RIDE = 0;
    public static final int ENEMY_BOSS_HBOSS1_DEF = 1;
    public static final int ENEMY_BOSS_HBOSS1_THROW = 2;
    public static final int ENEMY_BOSS_HBOSS2_RIDE = 3;
    public static final int ENEMY_BOSS_HBOSS2_HURT = 4;
    public static final int ENEMY_BOSS_HBOSS2_THROW = 5;
    /**
     * The third stage is the longest, at nine entries, 6 to 14. It ends with HBOSS3_THROW, just as
     * each of the first two stages ends with a THROW entry (2 and 5).
     */
    public static final int ENEMY_BOSS_HBOSS3_START = 6;
    public static final int ENEMY_BOSS_HBOSS3_TURN = 7;
    public static final int ENEMY_BOSS_HBOSS3_RIDE = 8;
    public static final int ENEMY_BOSS_HBOSS3_HURT = 9;
    public static final int ENEMY_BOSS_HBOSS3_DIE = 10;
    public static final int ENEMY_BOSS_HBOSS3_ATTACK = 11;
    public static final int ENEMY_BOSS_HBOSS3_PREATTACK = 12;
    public static final int ENEMY_BOSS_HBOSS3_FIGHT = 13;
    public static final int ENEMY_BOSS_HBOSS3_THROW = 14;


    /**
     * The HINT_ values run 0 to 37 in declaration order, and the digits inside a name are not its
     * value. HINT_8 is 6, HINT_PRESS_QUICK_2 is 7 and HINT_662 is 23. Always use the constant,
     * never a number read off the name.
     */
    public static final int HINT_1 = 0;
    public static final int HINT_2 = 1;
    public static final int HINT_3 = 2;
    public static final int HINT_4 = 3;
    public static final int HINT_5 = 4;
    public static final int HINT_6 = 5;
    public static final int HINT_8 = 6;
    public static final int HINT_PRESS_QUICK_2 = 7;
    public static final int HINT_PRESS_QUICK_5 = 8;
    public static final int HINT_PRESS_QUICK_6 = 9;
    public static final int HINT_PRESS_QUICK_4 = 10;
    public static final int HINT_4_6 = 11;
    public static final int HINT_ARROW_DOWN = 12;
    /**
     * The SUCCEED and FAILED results do not keep a fixed distance from their prompts. PRESS_8 13
     * is followed directly by its results at 14 and 15, but PRESS_5 17 has PRESS_6 at 18 in
     * between, so its results fall at 19 and 20.
     */
    public static final int HINT_QTE_PRESS_8 = 13;
    public static final int HINT_QTE_PRESS_8_SUCCEED = 14;
    public static final int HINT_QTE_PRESS_8_FAILED = 15;
    public static final int HINT_QTE_PRESS_4 = 16;
    public static final int HINT_QTE_PRESS_5 = 17;
    public static final int HINT_QTE_PRESS_6 = 18;
    public static final int HINT_QTE_PRESS_5_SUCCEED = 19;
    public static final int HINT_QTE_PRESS_5_FAILED = 20;
    public static final int HINT_QTE_PRESS_2 = 21;
    public static final int HINT_DOWN_ARROW = 22;
    public static final int HINT_662 = 23;
    public static final int HINT_LEFT_ARROW = 24;
    public static final int HINT_LITTLE1 = 25;
    public static final int HINT_BLINKING1 = 26;
    public static final int HINT_ARROW1 = 27;
    public static final int HINT_ARROW2 = 28;
    public static final int HINT_ARRPW3 = 29;
    public static final int HINT_5_5 = 30;
    /**
     * The HINT_H_ entries JUMP, ATTENTION, EVENT and STONE are consecutive, 31 to 34.
     */
    public static final int HINT_H_JUMP = 31;
    public static final int HINT_H_ATTENTION = 32;
    public static final int HINT_H_EVENT = 33;
    public static final int HINT_H_STONE = 34;
    public static final int HINT_ARROW_UP = 35;
    public static final int HINT_WALLRIDE = 36;
    public static final int HINT_44 = 37;

    /**
     * ASSASSIN_HORSE_ runs 0 to 14. Its first four names match ENEMY_HORSE_ in suffix and value
     * (RIDE 0, HURT 1, DIE 2, LEFT 3), but from 4 on they part: here 4 is AH_RIGHT and AH_LEFTA is
     * 5, while ENEMY_HORSE_AH_LAFTA is 4.
     */
    public static final int ASSASSIN_HORSE_AH_RIDE = 0;
    public static final int ASSASSIN_HORSE_AH_HURT = 1;
    public static final int ASSASSIN_HORSE_AH_DIE = 2;
    public static final int ASSASSIN_HORSE_AH_LEFT = 3;
    public static final int ASSASSIN_HORSE_AH_RIGHT = 4;
    public static final int ASSASSIN_HORSE_AH_LEFTA = 5;
    public static final int ASSASSIN_HORSE_AH_JUMP = 6;
    public static final int ASSASSIN_HORSE_AH_SPEEDUP = 7;
    public static final int ASSASSIN_HORSE_AH_SPEEDDOWN = 8;
    public static final int ASSASSIN_HORSE_AH_FIGHT = 9;
    public static final int ASSASSIN_HORSE_AH_FIGHT1 = 10;
    /**
     * The fight entries FIGHT 9, FIGHT1 10, BOSSFIGHT 11 and DOSSATTACK 12 are consecutive,
     * followed by BLOCK 13 and CRASH 14.
     */
    public static final int ASSASSIN_HORSE_AH_BOSSFIGHT = 11;
    public static final int ASSASSIN_HORSE_AH_DOSSATTACK = 12;
    public static final int ASSASSIN_HORSE_AH_BLOCK = 13;
    public static final int ASSASSIN_HORSE_AH_CRASH = 14;

    /**
     * ASSASSIN_A_ is the largest group. Its values cover 0 to 167 with each number used once,
     * checked across every line through ASSASSIN_A_UP_3TILES. Several entries are declared out of
     * value order; here GUARD is 3 but is declared before THROW_BOMB at 2. A new entry should take
     * 168 to keep the run free of repeats.
     */
    public static final int ASSASSIN_A_STAND = 0;
    public static final int ASSASSIN_A_STANDING = 1;
    public static final int ASSASSIN_A_GUARD = 3;
    public static final int ASSASSIN_A_THROW_BOMB = 2;
    public static final int ASSASSIN_A_HIDE_FRUIT = 4;
    public static final int ASSASSIN_A_ENTER = 5;
    public static final int ASSASSIN_A_EXIT = 6;
    public static final int ASSASSIN_A_LAND = 7;
    public static final int ASSASSIN_A_BLOCK = 8;
    public static final int ASSASSIN_A_WALK = 9;
    public static final int ASSASSIN_A_BLOCK_FAIL = 10;
    public static final int ASSASSIN_A_HURT = 11;
    public static final int ASSASSIN_A_BACKSLIDE = 12;
    public static final int ASSASSIN_A_STOP = 13;
    public static final int ASSASSIN_A_RUN = 14;
    /**
     * The dash entries run, stop, jump and fall hold 15 to 18, just after ASSASSIN_A_RUN at 14.
     */
    public static final int ASSASSIN_A_DASH_RUN = 15;
    public static final int ASSASSIN_A_DASH_STOP = 16;
    public static final int ASSASSIN_A_DASH_JUMP = 17;
    public static final int ASSASSIN_A_DASH_FALL = 18;
    public static final int ASSASSIN_A_CYCLE_PRE_JUMP = 19;
    public static final int ASSASSIN_A_CYCLE_JUMP = 20;
    public static final int ASSASSIN_A_POLE_CIRCLE_JUMP = 21;
    public static final int ASSASSIN_A_PRE_JUMP_BACK = 22;
    public static final int ASSASSIN_A_JUMP_BACK = 23;
    public static final int ASSASSIN_A_PRE_JUMP_READY = 24;
    public static final int ASSASSIN_A_JUMP_READY = 25;
    public static final int ASSASSIN_A_JUMP_AIR = 26;
    public static final int ASSASSIN_A_JUMP_VER = 27;
    public static final int ASSASSIN_A_RIDE_BEGIN = 28;
    public static final int ASSASSIN_A_RIDE_RUN = 29;
    public static final int ASSASSIN_A_BACKFLIP = 30;
    public static final int ASSASSIN_A_SLOWDOWN = 31;
    public static final int ASSASSIN_A_RIDE_STOP = 32;
    public static final int ASSASSIN_A_SLIDE_B = 33;
    public static final int ASSASSIN_A_SLIDE_SNOW = 34;
    public static final int ASSASSIN_A_KICK_WALL = 35;
    public static final int ASSASSIN_A_WALL_SLIDE = 36;
    public static final int ASSASSIN_A_WALL_SLIDE_DOWN = 37;
    public static final int ASSASSIN_A_ROLL_FRONT = 38;
    public static final int ASSASSIN_A_DRAG = 39;
    public static final int ASSASSIN_A_CROUCH_WALK = 40;
    public static final int ASSASSIN_A_WALL_UP = 41;
    public static final int ASSASSIN_A_SLOWDOWN_WALL_FALL = 42;
    public static final int ASSASSIN_A_PRE_LAND = 43;
    public static final int ASSASSIN_A_REBOUND_JUMP = 44;

    /**
     * The rope entries hold 45 to 50. The other rope-related names later in the group, such as
     * WAIT_ROPE 117, SWING_ROPE 118 and ROPE_QTE 150, are not in this run.
     */
    public static final int ASSASSIN_A_ROPE_MOVE = 45;
    public static final int ASSASSIN_A_ROPE_HOLDING = 46;
    public static final int ASSASSIN_A_ROPE_ATTACK = 47;
    public static final int ASSASSIN_A_ROPE_HURT = 48;
    public static final int ASSASSIN_A_ROPE_AIM = 49;
    public static final int ASSASSIN_A_ROPE_SHOOT = 50;

    public static final int ASSASSIN_A_FALL = 51;
    public static final int ASSASSIN_A_CIRCUMVOLVE_START = 52;

    public static final int ASSASSIN_A_CIRCUMVOLVE_MID = 53;
    public static final int ASSASSIN_A_CIRCUMVOLVE_STOP = 54;
    public static final int ASSASSIN_A_CIRCUMVOLVE_SLIDE = 55;
    public static final int ASSASSIN_A_CIRCUMVOLVE_OUT = 56;
    public static final int ASSASSIN_A_BACKKILL = 57;
    public static final int ASSASSIN_A_DIED = 58;

    /**
     * The climbing entries are consecutive, 59 to 63, with CLIMB_END last at 63.
     */
    public static final int ASSASSIN_A_CLIMB_UP = 59;
    public static final int ASSASSIN_A_CLIMB_DOWN = 60;
    public static final int ASSASSIN_A_CLIMBING = 61;
    public static final int ASSASSIN_A_VER_LADDER_ROTATE = 62;
    public static final int ASSASSIN_A_CLIMB_END = 63;


    /**
     * In the pole block, POLE_HOLDING is 68 and POLE_END_ROLLING is 67, so these two are declared
     * in the reverse of their value order. The block still covers 64 to 68 with no gap.
     */
    public static final int ASSASSIN_A_POLE_HOLD = 64;
    public static final int ASSASSIN_A_POLE_REACH_HOLDING = 65;
    public static final int ASSASSIN_A_POLE_PRE_HOLDING = 66;
    public static final int ASSASSIN_A_POLE_HOLDING = 68;
    public static final int ASSASSIN_A_POLE_END_ROLLING = 67;


    public static final int ASSASSIN_A_WALL_HOLDING = 69;

    public static final int ASSASSIN_A_WALL_HOLDING_UNBALANCE = 70;
    public static final int ASSASSIN_A_WALL_CLIMB = 71;
    public static final int ASSASSIN_A_UN_WALL_CLIMB = 72;
    public static final int ASSASSIN_A_ROLL_UP = 73;
    public static final int ASSASSIN_A_ROLL = 74;
    public static final int ASSASSIN_A_ROLL_BRANCH = 75;
    public static final int ASSASSIN_A_ROLL_OUT = 76;

    /**
     * The attack combos are not stored side by side: combo 1 is 77 to 79, but combo 2 is 162 to
     * 164 and combo 3 is 165 to 167. The two special moves between these lines take 105 and 106.
     * Steps within one combo are consecutive (1_1 77 to 1_2 78), but the start of combo 2 cannot
     * be found by adding a fixed amount to combo 1.
     */
    public static final int ASSASSIN_A_ATTACKCOMBO1_1 = 77;
    public static final int ASSASSIN_A_ATTACKCOMBO1_2 = 78;
    public static final int ASSASSIN_A_ATTACKCOMBO1_3 = 79;
    public static final int ASSASSIN_A_SPECIAL_MOVE_1 = 105;
    public static final int ASSASSIN_A_SPECIAL_MOVE_2 = 106;
    public static final int ASSASSIN_A_ATTACKCOMBO2_1 = 162;
    public static final int ASSASSIN_A_ATTACKCOMBO2_2 = 163;
    public static final int ASSASSIN_A_ATTACKCOMBO2_3 = 164;
    public static final int ASSASSIN_A_ATTACKCOMBO3_1 = 165;
    public static final int ASSASSIN_A_ATTACKCOMBO3_2 = 166;
    public static final int ASSASSIN_A_ATTACKCOMBO3_3 = 167;


    /**
     * The staff block covers 80 to 84, but STAFF_CIR 83 is declared before STAFF_HURT 82. THROWED
     * closes the block at 84.
     */
    public static final int ASSASSIN_A_STAFF_UP = 80;
    public static final int ASSASSIN_A_STAFF_CHOP = 81;
    public static final int ASSASSIN_A_STAFF_CIR = 83;
    public static final int ASSASSIN_A_STAFF_HURT = 82;
    public static final int ASSASSIN_A_THROWED = 84;

    /**
     * The push entries take 85 to 87 and the crouch entries 88 to 91, all in declaration order.
     * CROUCH_ATTACK at 91 follows the crouch-up entry.
     */
    public static final int ASSASSIN_A_START_PUSH = 85;
    public static final int ASSASSIN_A_PUSH = 86;
    public static final int ASSASSIN_A_PUSH_2 = 87;
    public static final int ASSASSIN_A_CROUCH_DOWN = 88;
    public static final int ASSASSIN_A_CROUCHING = 89;
    public static final int ASSASSIN_A_CROUCH_UP = 90;

    public static final int ASSASSIN_A_CROUCH_ATTACK = 91;
    public static final int ASSASSIN_A_SWING_LADDER = 92;
    public static final int ASSASSIN_A_SWING_LADDER_AGAIN = 93;
    public static final int ASSASSIN_A_CLIMB_LADDER = 94;

    public static final int ASSASSIN_A_STAY_LADDER = 95;
    public static final int ASSASSIN_A_CHAIN_WAIT = 96;

    public static final int ASSASSIN_A_CHAIN_CLIMB_UP = 97;
    public static final int ASSASSIN_A_CHAIN_CLIMB_DOWN = 98;
    public static final int ASSASSIN_A_CHAIN_BALANCE_FORWARD = 99;
    public static final int ASSASSIN_A_CHAIN_BALANCE_BACKWARD = 100;
    public static final int ASSASSIN_A_CHAIN_ATTACK = 101;
    public static final int ASSASSIN_A_ROLL_FLIP = 102;
    public static final int ASSASSIN_A_WALKING_WALL_ROPE = 103;
    public static final int ASSASSIN_A_WALKING_WALL_ROPE_ATTACK = 104;
    /**
     * The crossbow block covers 107 to 109, but CROSSBOW_STAND_AIM 108 is declared before
     * CROSSBOW_SHOOT_STAND 107. These numbers resume just after the special moves at 105 and 106.
     */
    public static final int ASSASSIN_A_CROSSBOW_STAND_AIM = 108;
    public static final int ASSASSIN_A_CROSSBOW_SHOOT_STAND = 107;
    public static final int ASSASSIN_A_CROSSBOW_AIM_SHOOT = 109;

    public static final int ASSASSIN_A_TOPKILL_READY = 110;
    public static final int ASSASSIN_A_TOPKILL = 111;
    public static final int ASSASSIN_A_GET_ITEM = 112;

    /**
     * The rebound and rope-shooting entries run 113 to 118 in declaration order. The wall-step
     * entries follow at 119 to 121.
     */
    public static final int ASSASSIN_A_REBOUND = 113;
    public static final int ASSASSIN_A_SHOOT_STAND_ROPE_AIR = 114;
    public static final int ASSASSIN_A_SHOOT_STAND_ROPE_HOR = 115;
    public static final int ASSASSIN_A_SHOOT_AIR_ROPE = 116;
    public static final int ASSASSIN_A_WAIT_ROPE = 117;
    public static final int ASSASSIN_A_SWING_ROPE = 118;

    public static final int ASSASSIN_A_STEP_UP = 119;
    public static final int ASSASSIN_A_STEP_UP_ATTACK = 120;
    public static final int ASSASSIN_A_STEP_UP_FALL = 121;

    public static final int ASSASSIN_A_DRAG_GUARD_CLAW_JUMP = 122;
    public static final int ASSASSIN_A_STEP_GUARD_CLAW_JUMP = 123;

    public static final int ASSASSIN_A_CART_JUMP = 124;

    /**
     * The ride entries hold 125 to 129: three fall variants and a hurt fall, then RIDE_JUMP.
     */
    public static final int ASSASSIN_A_RIDE_FALL = 125;
    public static final int ASSASSIN_A_RIDE_FALL_SLIDE = 126;
    public static final int ASSASSIN_A_RIDE_FALL_BACK = 127;
    public static final int ASSASSIN_A_RIDE_FALL_HURT = 128;
    public static final int ASSASSIN_A_RIDE_JUMP = 129;

    /**
     * The QTE kill entries hold 130 to 132. The cart kick follows at 133 and 134, with its
     * charging entry before the kick itself.
     */
    public static final int ASSASSIN_A_QTE_BACKKILL = 130;
    public static final int ASSASSIN_A_QTE_KILL_READY_HOR = 131;
    public static final int ASSASSIN_A_QTE_KILL_READY_VER = 132;

    public static final int ASSASSIN_A_KICKCART_CHARGING = 133;
    public static final int ASSASSIN_A_KICKCART = 134;

    public static final int ASSASSIN_A_JUMPOFF_CARTONFIRE = 135;
    public static final int ASSASSIN_A_LION1 = 136;
    public static final int ASSASSIN_A_LION2 = 137;
    public static final int ASSASSIN_A_LION3 = 138;

    /**
     * From SHOPPING_IN at 139, the values run one per line in declaration order through the three
     * UP_ entries ending at 161. The remaining gap, 162 to 167, is filled by the combo 2 and 3
     * entries declared higher up.
     */
    public static final int ASSASSIN_A_SHOPPING_IN = 139;
    public static final int ASSASSIN_A_SHOPPING_OUT = 140;
    public static final int ASSASSIN_A_PRAYER_WALK = 141;
    public static final int ASSASSIN_A_PRAYER_STAND = 142;
    public static final int ASSASSIN_A_RAIL_JUMP_01 = 143;
    public static final int ASSASSIN_A_RAIL_JUMP_02 = 144;
    public static final int ASSASSIN_A_JUMP_WALL = 145;
    public static final int ASSASSIN_A_HIDE_INDOOR = 146;
    public static final int ASSASSIN_A_HIDE_EXIT = 147;

    public static final int ASSASSIN_A_CYCLEWAIT = 148;
    public static final int ASSASSIN_A_CYCLEMOVE = 149;

    public static final int ASSASSIN_A_ROPE_QTE = 150;


    public static final int ASSASSIN_A_HURT_FALL = 151;

    /**
     * The drag-guard results are split: DRAG_GUARD is 152, DRAG_GUARD_FAIL 153 and
     * DRAG_GUARD_SUCCEED 155, with CLAW_QTE_FAIL at 154 between them.
     */
    public static final int ASSASSIN_A_DRAG_GUARD = 152;

    public static final int ASSASSIN_A_DRAG_GUARD_FAIL = 153;
    public static final int ASSASSIN_A_CLAW_QTE_FAIL = 154;
    public static final int ASSASSIN_A_DRAG_GUARD_SUCCEED = 155;

    public static final int ASSASSIN_A_FIRE_KICK = 156;

    public static final int ASSASSIN_A_JUMP_AIR_CINEMATICS = 157;

    public static final int ASSASSIN_A_COUNTER_ATTACK = 158;

    /**
     * The three UP_ entries are consecutive, 159 to 161. For these names only, the tile count
     * equals the value minus 158, so UP_3TILES is 161.
     */
    public static final int ASSASSIN_A_UP_1TILE = 159;
    public static final int ASSASSIN_A_UP_2TILES = 160;
    public static final int ASSASSIN_A_UP_3TILES = 161;


    /**
     * CHAIN_ is a group of one, holding only 0.
     */
    public static final int CHAIN_CHAIN = 0;

    /**
     * The HORSE_RIDE_ entries take 1 to 4, and HORSE_STANDING, declared after them, takes the 0
     * slot. HORSE_ITEM_, HORSE_ITEM_UP_ and HORSE_STONE_THROWER_ begin again at 0 despite the
     * shared HORSE_ prefix, so they overlap these values.
     */
    public static final int HORSE_RIDE_RUN = 1;
    public static final int HORSE_RIDE_TURN = 2;
    public static final int HORSE_RIDE_STOP = 3;
    public static final int HORSE_RIDE_JUMP = 4;

    public static final int HORSE_STANDING = 0;


    /**
     * The HORSE_ITEM_ values run 0 to 16 in declaration order. The bonus urn occupies three
     * consecutive states: BONUSURN 2, CRASH 3 and BROKEN 4. BONUSGOLD is 8, while BONUSGOLD_GOT,
     * declared last, is 16.
     */
    public static final int HORSE_ITEM_BARRIER = 0;
    public static final int HORSE_ITEM_BARRIER_CRASH = 1;
    public static final int HORSE_ITEM_BONUSURN = 2;
    public static final int HORSE_ITEM_BONUSURN_CRASH = 3;
    public static final int HORSE_ITEM_BONUSURN_BROKEN = 4;
    public static final int HORSE_ITEM_HORSE_CAMERA = 5;
    public static final int HORSE_ITEM_HORSE_SPEED = 6;
    public static final int HORSE_ITEM_JUMP_BOARD = 7;
    public static final int HORSE_ITEM_BONUSGOLD = 8;
    public static final int HORSE_ITEM_BONUSGOLD2 = 9;
    public static final int HORSE_ITEM_GRASS01 = 10;
    public static final int HORSE_ITEM_GRASS02 = 11;
    public static final int HORSE_ITEM_JUMP_BOARD2 = 12;
    /**
     * LAST_PIECE 13, LAST_PIECE2 14 and LAST_PIECE_SPAWN 15 are consecutive, just before
     * BONUSGOLD_GOT closes the group.
     */
    public static final int HORSE_ITEM_LAST_PIECE = 13;
    public static final int HORSE_ITEM_LAST_PIECE2 = 14;
    public static final int HORSE_ITEM_LAST_PIECE_SPAWN = 15;
    public static final int HORSE_ITEM_BONUSGOLD_GOT = 16;

    /**
     * HORSE_ITEM_UP_ runs 0 to 2. The entry named HORSE_ITEM_UP_ with nothing after the underscore
     * is 2 and is a full member of the group.
     */
    public static final int HORSE_ITEM_UP_H_BRIDGE = 0;
    public static final int HORSE_ITEM_UP_H_WOOD = 1;
    public static final int HORSE_ITEM_UP_ = 2;

    /**
     * S_HORSE_ has four entries, 0 to 3.
     */
    public static final int S_HORSE_SH_RIDE = 0;
    public static final int S_HORSE_SH_JUMP = 1;
    public static final int S_HORSE_SH_TURN = 2;
    public static final int S_HORSE_SH_RUSH = 3;

    /**
     * The WEAPON_ values run 0 to 26 in declaration order. The arrow names differ: WEAPON_ARROW is
     * 3, WEAPON_ARROW2 is 5 and WEAPON_ARROW_3 is 6, with CROSSBOW_ARROW_PATH at 4 between them.
     */
    public static final int WEAPON_CROSSBOW = 0;
    public static final int WEAPON_CROSSBOW_ARROW = 1;
    public static final int WEAPON_CROSSBOW_AIM = 2;
    public static final int WEAPON_ARROW = 3;
    public static final int WEAPON_CROSSBOW_ARROW_PATH = 4;
    public static final int WEAPON_ARROW2 = 5;
    public static final int WEAPON_ARROW_3 = 6;
    public static final int WEAPON_CROSSBOW_CLAW = 7;
    public static final int WEAPON_CROSSBOW_AIM_CLAW = 8;
    public static final int WEAPON_SWORD = 9;
    public static final int WEAPON_ARROW_FIRE = 10;
    public static final int WEAPON_ROPE_CLAW = 11;
    public static final int WEAPON_CROSSBOW_ARROW_FIRE = 12;
    /**
     * The bomb states BOMB 13, PRE_EXPLODE 14, EXPLODE 15 and THROWED 16 are consecutive. The
     * thrown-fire states follow at 17 to 19.
     */
    public static final int WEAPON_BOMB = 13;
    public static final int WEAPON_PRE_EXPLODE_BOMB = 14;
    public static final int WEAPON_EXPLODE_BOMB = 15;
    public static final int WEAPON_THROWED_BOMB = 16;
    public static final int WEAPON_THROWED_FIRE = 17;
    public static final int WEAPON_THROWED_FIRE_FALL = 18;
    public static final int WEAPON_FIRE_EXTINGUISHED = 19;
    public static final int WEAPON_BIG_ARROW_VER = 20;
    public static final int WEAPON_BIG_ARROW_HOR = 21;
    public static final int WEAPON_BIG_ARROW_CHARGING = 22;
    public static final int WEAPON_BIG_ARROW_VER_FALL = 23;
    public static final int WEAPON_ENEMY_BOSS_EFFACT = 24;
    /**
     * WEAPON_ITEM_ARROW 25 and WEAPON_ITEM_BOMB 26 end the WEAPON_ group. They are distinct from
     * the ITEM_ and JARITEM_ groups.
     */
    public static final int WEAPON_ITEM_ARROW = 25;
    public static final int WEAPON_ITEM_BOMB = 26;


    //ANIM ITEM ITEM START
    public static final int ITEM_BOX = 0;
    /**
     * Between the START and END markers, the ITEM_ values run 0 to 40 with one number per line in
     * declaration order, starting with ITEM_BOX at 0 on the line above. The next free value is 41.
     */
    public static final int ITEM_BREAKBOX = 1;
    public static final int ITEM_LADDER = 2;
    public static final int ITEM_LADDER_SWING = 3;
    public static final int ITEM_BEDNORMAL = 4;
    public static final int ITEM_BEDUP = 5;
    public static final int ITEM_STAFF_STOP = 6;
    public static final int ITEM_STAFF_CIR = 7;

    public static final int ITEM_HOOK = 8;
    public static final int ITEM_BIG_BOX = 9;
    public static final int ITEM_BOXFALL = 10;
    public static final int ITEM_FLAG_01 = 11;
    public static final int ITEM_FLAG_02 = 12;
    public static final int ITEM_FLAG_03 = 13;
    public static final int ITEM_VER_LADDER = 14;
    public static final int ITEM_BARRIER = 15;
    /**
     * ITEM_SPECIAL_MOVE_POLE here is 16, but ITEM2_SPECIAL_MOVE_POLE further down is 0. The suffix
     * alone does not say which value applies.
     */
    public static final int ITEM_SPECIAL_MOVE_POLE = 16;
    public static final int ITEM_MOVE_POLE = 17;
    public static final int ITEM_JAR = 18;
    public static final int ITEM_JAR_BREAK = 19;
    public static final int ITEM_BARRIER_BREAK = 20;

    public static final int ITEM_LADDER_SWING_AGAIN = 21;
    public static final int ITEM_VER_LADDER_ROTATE = 22;
    public static final int ITEM_MOVE_BOX = 23;
    public static final int ITEM_BUTTON = 24;
    public static final int ITEM_BUTTON_PRESS = 25;
    public static final int ITEM_RAIL = 26;
    public static final int ITEM_STONE = 27;

    /**
     * The barrier states are not adjacent. ITEM_BARRIER is 15 and BARRIER_BREAK is 20, but
     * BARRIER_BROKEN is 28, and the chain barrier uses 30, 31 and 37.
     */
    public static final int ITEM_BARRIER_BROKEN = 28;
    public static final int ITEM_FLAG_4 = 29;
    public static final int ITEM_BARRIER_CHAIN = 30;
    public static final int ITEM_BARRIER_CHAIN_BREAK = 31;
    public static final int ITEM_ENDLEVEL = 32;
    public static final int ITEM_WOODEN_HOOK = 33;
    public static final int ITEM_WOODEN_HOOK_DESTROYED = 34;

    public static final int ITEM_WOODEN_HOOK_FALLGROUND = 35;
    public static final int ITEM_FAKE_HOOK = 36;
    public static final int ITEM_BARRIER_CHAIN_ONFIRE = 37;

    /**
     * The three bomb-box entries are consecutive, 38 to 40, and are the last ITEM_ values before
     * the END marker.
     */
    public static final int ITEM_BOMB_BOX = 38;
    public static final int ITEM_BOMB_BOX_FALL = 39;
    public static final int ITEM_BOMB_BOX_MOVE = 40;


    //ANIM ITEM ITEM END


    public static final int ITEM2_SPECIAL_MOVE_POLE = 0;
    /**
     * The ITEM2_ values run 0 to 28 in declaration order, with ITEM2_SPECIAL_MOVE_POLE at 0 on the
     * line above. The tree branch takes 1 to 3, the ice blade 4 to 19, the gear 20 to 26 and the
     * rolling gear 27 and 28.
     */
    public static final int ITEM2_TREE_BRANCH = 1;
    public static final int ITEM2_TREE_BRANCH_BREAK = 2;
    public static final int ITEM2_TREE_BRANCH_BROKEN = 3;
    public static final int ITEM2_ICE_BLADE_SMALL = 4;
    public static final int ITEM2_ICE_BLADE_BIG = 5;
    public static final int ITEM2_ICE_BLADE_BIG_SHAKE = 6;
    public static final int ITEM2_ICE_BLADE_BIG_FALL = 7;
    public static final int ITEM2_ICE_BLADE_BIG_BROKEN = 8;
    public static final int ITEM2_ICE_BLADE_PRE_FALL = 9;
    public static final int ITEM2_ICE_BLADE_PRE_FALL_BIG = 10;
    public static final int ITEM2_ICE_BLADE_SMALL_FALL = 11;
    public static final int ITEM2_ICE_BLADE_BROKEN = 12;
    /**
     * The melt entries alternate big and small: BIG_MELT 13, SMALL_MELT 14, BIG_MELTED 15 and
     * SMALL_MELTED 16. In this block, each _MELTED value is 2 above its _MELT value.
     */
    public static final int ITEM2_ICE_BLADE_BIG_MELT = 13;
    public static final int ITEM2_ICE_BLADE_SMALL_MELT = 14;
    public static final int ITEM2_ICE_BLADE_BIG_MELTED = 15;
    public static final int ITEM2_ICE_BLADE_SMALL_MELTED = 16;
    public static final int ITEM2_ICE_BLADE_FOREGROUND = 17;
    public static final int ITEM2_ICE_BLADE_BIG_FOREGROUND = 18;
    public static final int ITEM2_ICE_BLADE_BIG1 = 19;
    /**
     * ITEM2_GEAR is 20 and its five ACC entries follow in order, so ACCn equals 20 plus n, for
     * example ACC3 is 23. GEAR_FALL then takes 26.
     */
    public static final int ITEM2_GEAR = 20;
    public static final int ITEM2_GEAR_ACC1 = 21;
    public static final int ITEM2_GEAR_ACC2 = 22;
    public static final int ITEM2_GEAR_ACC3 = 23;
    public static final int ITEM2_GEAR_ACC4 = 24;
    public static final int ITEM2_GEAR_ACC5 = 25;
    public static final int ITEM2_GEAR_FALL = 26;

    public static final int ITEM2_ROLLING_GEAR = 27;
    public static final int ITEM2_ROLLING_GEAR_POLE = 28;

    /**
     * CARDINAL_ starts at 20, not 0. The entries declared here take 21 to 29, and CARDINAL_SPEECH,
     * declared after them, takes 20. The whole group therefore covers 20 to 29 with no repeats.
     */
    public static final int CARDINAL_STAND = 21;
    public static final int CARDINAL_DIE = 22;
    public static final int CARDINAL_DEAD = 23;
    public static final int CARDINAL_TOPKILL = 24;
    public static final int CARDINAL_RIDEHORSE = 25;
    public static final int CARDINAL_RIDEHORSE_TOPKILL = 26;
    public static final int CARDINAL_RIDEHORSE_KILLED = 27;
    /**
     * The two fire variants follow the plain ones by 6: DIE 22 to DIE_FIRE 28, and DEAD 23 to
     * DEAD_FIRE 29.
     */
    public static final int CARDINAL_DIE_FIRE = 28;
    public static final int CARDINAL_DEAD_FIRE = 29;

    public static final int CARDINAL_SPEECH = 20;

    /**
     * The FINAL_BOSS_ values cover 0 to 19 with each used once, but the declarations jump around.
     * After 0 to 3 come 5 to 10; the next block starts with S1 19 and X1 18, then ALERT fills 4,
     * followed by 11 to 17. Read values from the constants rather than from their place in the
     * file.
     */
    public static final int FINAL_BOSS_STANDING_1 = 0;
    public static final int FINAL_BOSS_STANDING = 1;
    public static final int FINAL_BOSS_MOVE = 2;
    public static final int FINAL_BOSS_RUN = 3;
    /**
     * Value 4 is skipped here because FINAL_BOSS_ALERT, declared further down, holds it.
     */
    public static final int FINAL_BOSS_NORMAL_ATTACK_1 = 5;
    public static final int FINAL_BOSS_NORMAL_ATTACK_2 = 6;
    public static final int FINAL_BOSS_HOR_ATTACK = 7;
    public static final int FINAL_BOSS_VER_ATTACK = 8;
    public static final int FINAL_BOSS_BLOCK = 9;
    public static final int FINAL_BOSS_HURT = 10;

    /**
     * S1 and X1 take the two highest FINAL_BOSS_ values, 19 and 18, in that order.
     */
    public static final int FINAL_BOSS_S1 = 19;
    public static final int FINAL_BOSS_X1 = 18;
    public static final int FINAL_BOSS_ALERT = 4;
    public static final int FINAL_BOSS_FADE_IN = 11;
    public static final int FINAL_BOSS_FADE_OUT = 12;
    public static final int FINAL_BOSS_BLOW = 13;
    public static final int FINAL_BOSS_HIDE_ATTACK = 14;
    public static final int FINAL_BOSS_HIDE = 15;

    public static final int FINAL_BOSS_BACK_OFF = 16;
    public static final int FINAL_BOSS_DIE = 17;


    /**
     * THROW_GUARD_ runs 71 to 83 in declaration order, starting one above ARCHER_FALL at 70. The
     * window-guard entries 81 to 83 are separate from ASSISTANT_WINDOW_GUARD at 10.
     */
    public static final int THROW_GUARD_THROW_GUARD_STAND = 71;
    public static final int THROW_GUARD_WALK = 72;
    public static final int THROW_GUARD_PRE_THROW = 73;
    public static final int THROW_GUARD_HURT = 74;
    public static final int THROW_GUARD_THROW = 75;
    public static final int THROW_GUARD_FORWARD = 76;
    public static final int THROW_GUARD_BACK_WARD = 77;
    public static final int THROW_GUARD_FALL = 78;
    public static final int THROW_GUARD_DIE = 79;
    public static final int THROW_GUARD_CORPSE = 80;
    public static final int THROW_GUARD_WINDOW_GUARD = 81;
    public static final int THROW_GUARD_WINDOW_GURAD_KILLED = 82;
    public static final int THROW_GUARD_WINDOW_GURAD_DIE = 83;


    /**
     * The ASSISTANT_ values cover 0 to 105 with each number used once, but many are declared away
     * from their neighbors. Slot 18 is ROPE_MOVE, 25 is ROPE_OVER and 26 and 27 are the two
     * DEADMAN entries, all declared further down. Check the whole group for a free number before
     * adding one; the next unused value is 106.
     */
    public static final int ASSISTANT_DOOR = 0;
    public static final int ASSISTANT_DOOR_CLOSED = 1;

    public static final int ASSISTANT_IRON_DOOR_CLOSED = 2;
    public static final int ASSISTANT_IRON_DOOR_OPEN = 3;
    public static final int ASSISTANT_IRON_DOOR_OPENING = 4;


    public static final int ASSISTANT_STALL = 5;
    /**
     * The gallows digits are not offsets from the first entry: GALLOWS is 6, GALLOWS1 7, GALLOWS3
     * 8 and GALLOWS4 9.
     */
    public static final int ASSISTANT_GALLOWS = 6;
    public static final int ASSISTANT_GALLOWS1 = 7;
    public static final int ASSISTANT_GALLOWS3 = 8;
    public static final int ASSISTANT_GALLOWS4 = 9;
    public static final int ASSISTANT_WINDOW_GUARD = 10;
    public static final int ASSISTANT_WINDOW_GUARD_ATTACKED = 11;
    public static final int ASSISTANT_ROPE = 12;
    public static final int ASSISTANT_CART = 13;
    public static final int ASSISTANT_DOOR_2 = 14;
    public static final int ASSISTANT_DOOR_2_FALL = 15;

    public static final int ASSISTANT_BOARD = 16;
    public static final int ASSISTANT_BOARD_FALL = 17;
    /**
     * WINDOW_GUARD_DIE is 19, not 18, because ASSISTANT_ROPE_MOVE further down holds 18. Mechanism
     * 1 to 4 then take 21 to 24, leaving 25 to 27 to later declarations.
     */
    public static final int ASSISTANT_WINDOW_GUARD_DIE = 19;
    public static final int ASSISTANT_STALL1 = 20;
    public static final int ASSISTANT_MECHANISM1 = 21;
    public static final int ASSISTANT_MECHANISM2 = 22;
    public static final int ASSISTANT_MECHANISM3 = 23;
    public static final int ASSISTANT_MECHANISM4 = 24;
    /**
     * The platform block covers 28 to 33, continuing after the DEADMAN values at 26 and 27.
     */
    public static final int ASSISTANT_PLATFORM_LEFT = 28;
    public static final int ASSISTANT_PLATFORM_MIDDLE = 29;
    public static final int ASSISTANT_PLATFORM_RIGHT = 30;
    public static final int ASSISTANT_PLATFORM_STABLE = 31;
    public static final int ASSISTANT_PLATFORM_SHAKE = 32;
    public static final int ASSISTANT_PLATFORM_BREAK = 33;

    public static final int ASSISTANT_ROPE_MOVE = 18;
    public static final int ASSISTANT_ROPE_OVER = 25;
    public static final int ASSISTANT_CART_1 = 34;
    public static final int ASSISTANT_CART_2 = 35;
    public static final int ASSISTANT_CART_3 = 36;
    public static final int ASSISTANT_CART_DESTROYED = 37;
    public static final int ASSISTANT_CART_ONFIRE = 38;
    public static final int ASSISTANT_CART_ONFIRE_MOVE = 39;
    public static final int ASSISTANT_CART_ONFIRE_DESTROYED = 40;
    public static final int ASSISTANT_CART_ONFIRE_OVER = 41;
    public static final int ASSISTANT_IRON_DOOR_CLOSING = 42;

    /**
     * The lion states run 43 to 49. The four TURN_ON steps are consecutive, so TURN_ONn equals 43
     * plus n.
     */
    public static final int ASSISTANT_LION_OFF = 43;
    public static final int ASSISTANT_LION_TURN_ON1 = 44;
    public static final int ASSISTANT_LION_TURN_ON2 = 45;
    public static final int ASSISTANT_LION_TURN_ON3 = 46;
    public static final int ASSISTANT_LION_TURN_ON4 = 47;
    public static final int ASSISTANT_LION_ON = 48;
    public static final int ASSISTANT_LION_TURN_OFF = 49;

    /**
     * The oil entries are not declared in value order: PRAYER_DOOR, declared last here, is 53,
     * between FLOWINGFLAG 52 and OIL_CATCH_FIRE 54.
     */
    public static final int ASSISTANT_OIL = 50;
    public static final int ASSISTANT_OIL_2 = 51;
    public static final int ASSISTANT_FLOWINGFLAG = 52;
    public static final int ASSISTANT_OIL_CATCH_FIRE = 54;
    public static final int ASSISTANT_OIL_ON_FIRE = 55;
    public static final int ASSISTANT_PRAYER_DOOR = 53;

    public static final int ASSISTANT_ROCK_BLOCK = 56;
    public static final int ASSISTANT_ROCK_BLOCK_EXPLODE = 57;
    public static final int ASSISTANT_ROCK_BLOCK_EXPLODED = 58;

    public static final int ASSISTANT_PLATFORM_HIGH = 59;
    public static final int ASSISTANT_PLATFORM_HIGH_MIDFIRE = 60;
    public static final int ASSISTANT_PLATFORM_HIGH_BIGFIRE = 61;
    public static final int ASSISTANT_PLATFORM_HIGH_FALL = 62;
    public static final int ASSISTANT_PLATFORM_HIGH_FALLEN = 63;

    public static final int ASSISTANT_TIGER_PRE_FIRE  = 64;
    public static final int ASSISTANT_TIGER_FIRE      = 65;
    public static final int ASSISTANT_TIGER_FIRING    = 66;
    public static final int ASSISTANT_TIGER_END_FIRE  = 67;
    public static final int ASSISTANT_TIGER_EXPLODE   = 68;

    public static final int ASSISTANT_ROLLING_PLATFORM_STABLE   = 69;
    public static final int ASSISTANT_ROLLING_PLATFORM_SHAKE   = 70;
    public static final int ASSISTANT_ROLLING_PLATFORM_ROLL   = 71;

    /**
     * The switch-gear entries run 72 to 79. The later OPEN01 86 and CLOSE_CEASE01 85 are not next
     * to OPEN 74 or CLOSE_CEASE 77.
     */
    public static final int ASSISTANT_SWITCH_GEAR_STOP   = 72;
    public static final int ASSISTANT_SWITCH_GEAR_HITED   = 73;
    public static final int ASSISTANT_SWITCH_GEAR_OPEN   = 74;
    public static final int ASSISTANT_SWITCH_GEAR_OPEN_STOP   = 75;
    public static final int ASSISTANT_SWITCH_GEAR_CLOSE   = 76;
    public static final int ASSISTANT_SWITCH_GEAR_CLOSE_CEASE   = 77;
    public static final int ASSISTANT_SWITCH_GEAR_CEASE_CLOSE   = 78;
    public static final int ASSISTANT_SWITCH_GEAR_RAIL = 79;
    public static final int ASSISTANT_NEEDLE_PLATFORM01_STABLE   = 80;
    public static final int ASSISTANT_NEEDLE_PLATFORM01_ROLL   = 81;
    public static final int ASSISTANT_NEEDLE_PLATFORM02_STABLE   = 82;
    public static final int ASSISTANT_NEEDLE_PLATFORM02_SHAKE   = 83;
    public static final int ASSISTANT_NEEDLE_PLATFORM02_ROLL   = 84;
    public static final int ASSISTANT_SWITCH_GEAR_CLOSE_CEASE01 = 85;
    public static final int ASSISTANT_SWITCH_GEAR_OPEN01 = 86;

    public static final int ASSISTANT_WOOD_BLOCK   = 87;
    public static final int ASSISTANT_WOOD_BLOCK_DESTROYED   = 88;

    /**
     * The gear-platform rails do not run on: RAIL 91 and RAIL01 92 are consecutive, but RAIL02 is
     * 104, placed in the gap between DEATH_NEEDLE 103 and ASSISTANT_1 105.
     */
    public static final int ASSISTANT_GEAR_PLATFORM_STABLE   = 89;
    public static final int ASSISTANT_GEAR_PLATFORM_MOVE   = 90;
    public static final int ASSISTANT_GEAR_PLATFORM_RAIL   = 91;
    public static final int ASSISTANT_GEAR_PLATFORM_RAIL01   = 92;
    public static final int ASSISTANT_GEAR_PLATFORM_RAIL02   = 104;

    /**
     * The big-needle states are consecutive, 93 to 100, declared in order from UP to DOWN01.
     */
    public static final int ASSISTANT_BIGNEEDLE_UP = 93;
    public static final int ASSISTANT_BIGNEEDLE_PRE_FALL = 94;
    public static final int ASSISTANT_BIGNEEDLE_FALL = 95;
    public static final int ASSISTANT_BIGNEEDLE_FALL_CEASE = 96;
    public static final int ASSISTANT_BIGNEEDLE_CEASE_FALL = 97;
    public static final int ASSISTANT_BIGNEEDLE_DOWN = 98;
    public static final int ASSISTANT_BIGNEEDLE_LIFT = 99;
    public static final int ASSISTANT_BIGNEEDLE_DOWN01 = 100;

    public static final int ASSISTANT_PLATFORM_HIGH_01 = 101;
    public static final int ASSISTANT_PLATFORM_HIGH_FALL_01 = 102;

    public static final int ASSISTANT_DEATH_NEEDLE = 103;
    
    /**
     * ASSISTANT_1 at 105 is the highest ASSISTANT_ value. Its digit is not its value.
     */
    public static final int ASSISTANT_1 = 105;


    /**
     * The DEADMAN entries fill 26 and 27, the slots left open between ROPE_OVER 25 and
     * PLATFORM_LEFT 28.
     */
    public static final int ASSISTANT_DEADMAN1 = 26;
    public static final int ASSISTANT_DEADMAN2 = 27;


    /**
     * JUMP_GIRL_ covers 39 to 55 with no repeats. STAND is 39 and ALERT 41, with DASH, declared
     * last, filling 40. These values overlap the SWORD_GUARD_ run 0 to 57, so the prefix must be
     * used alongside the number.
     */
    public static final int JUMP_GIRL_JUMPGIRL_STAND = 39;
    public static final int JUMP_GIRL_ALERT = 41;
    public static final int JUMP_GIRL_HURT = 42;
    public static final int JUMP_GIRL_DIE = 43;
    public static final int JUMP_GIRL_CORPSE = 44;
    public static final int JUMP_GIRL_PRE_JUMP = 45;
    public static final int JUMP_GIRL_JUMP = 46;
    public static final int JUMP_GIRL_JUMP_ATTACK = 47;
    public static final int JUMP_GIRL_JUMP_ATTACK_GROUND = 48;
    /**
     * JUMP_PRE_ATTACK is 49, two above JUMP_ATTACK at 47, because the ground variant holds 48 in
     * between.
     */
    public static final int JUMP_GIRL_JUMP_PRE_ATTACK = 49;
    public static final int JUMP_GIRL_SPIDER = 50;
    public static final int JUMP_GIRL_SPIDER_MOVE = 51;
    public static final int JUMP_GIRL_THRUST_READY = 52;
    public static final int JUMP_GIRL_THRUST = 53;
    public static final int JUMP_GIRL_QTE_BACKKILL_THRUST = 54;

    public static final int JUMP_GIRL_FALL = 55;
    public static final int JUMP_GIRL_DASH = 40;

    /**
     * ARCHER_ runs 58 to 70 in declaration order, starting one above SWORD_GUARD_ENEMY_OIL_BURNED
     * at 57. ARCHER_AIM2 is 64, after ARCHER_SHOOT2 at 63.
     */
    public static final int ARCHER_ARCHER_STAND = 58;
    public static final int ARCHER_HURT = 59;
    public static final int ARCHER_DIE = 60;
    public static final int ARCHER_CORPSE = 61;
    public static final int ARCHER_RUN = 62;
    public static final int ARCHER_SHOOT2 = 63;
    public static final int ARCHER_AIM2 = 64;
    public static final int ARCHER_ENEMY_BURNED = 65;
    public static final int ARCHER_BACK_OFF = 66;
    public static final int ARCHER_SHOOT_SQUAT = 67;
    public static final int ARCHER_AIM_SQUAT = 68;
    public static final int ARCHER_SQUAT = 69;
    public static final int ARCHER_FALL = 70;

    /**
     * QUAKE_SNOW_ covers 0 to 6. The entries declared here take 1 to 4, and QUAKE_SNOW_BLOCK,
     * declared after them, takes 0. The two extra chase entries then continue at 5 and 6.
     */
    public static final int QUAKE_SNOW_CHASE_HOR = 1;
    public static final int QUAKE_SNOW_CHASE_VER = 2;
    public static final int QUAKE_SNOW_BLOCK_5 = 3;
    public static final int QUAKE_SNOW_BLOCK_STABLE = 4;
    public static final int QUAKE_SNOW_BLOCK = 0;
    public static final int QUAKE_SNOW_CHASE_HOR1 = 5;
    public static final int QUAKE_SNOW_CHASE_HOR2 = 6;

    /**
     * HORSE_STONE_THROWER_ has three consecutive states, 0 to 2, restarting at 0 like the other
     * HORSE_ subgroups.
     */
    public static final int HORSE_STONE_THROWER_READY = 0;
    public static final int HORSE_STONE_THROWER_ATTACK = 1;
    public static final int HORSE_STONE_THROWER_DONE = 2;


}
