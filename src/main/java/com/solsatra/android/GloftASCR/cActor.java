package com.solsatra.android.GloftASCR;

public class cActor extends cActor2 implements mldata
{
    public static final int PLAYER_NO_INSIGHT = 0;
    public static final int PLAYER_IN_SIGHT = 1;
    public static final int PLAYER_IN_BATTLE = 2;
    public static final int PLAYER_IN_AWARE = 3;
    public static final int PLAYER_IN_HEAVY_ATTACK = 4;
    public static final int PLAYER_IN_LIGHT_ATTACK = 5;
    public static final int PLAYER_IN_TOUCH = 6;
    public static final int PLAYER_IN_AIR = 7;
    static final int ARROW_FLYING_SPEED = 5120;
    static final int WEAPON_UP_ID = 50;
    static final int WEAPON_LEFT_ID = 51;
    static final int WEAPON_RIGHT_ID = 52;
    static final int WEAPON_DOWN_ID = 53;
    static final int WEAPON_CONFIRM_ID = 54;
    static final int WEAPON_RETURN_ID = 55;
    static final int TOUCH_LSK_ID = 99;
    static final int TOUCH_RSK_ID = 100;
    static final int CLIP_MENU_H = 110;
    static final int CLIP_MENU_Y = 150;
    /**
     * Side flags are separate bits, so they can be combined, e.g. CS_TOP | CS_LEFT is 9.
     */
    public static final int CS_TOP = 1;
    public static final int CS_BOTTOM = 2;
    public static final int CS_RIGHT = 4;
    public static final int CS_LEFT = 8;
    private static final int JUMPBOARD_CAM_SPEED_MAX = -15;
    private static final int ACTOR_DISTANCE_MAX = 200000;
    private boolean IsFinishAttack;
    public boolean m_IsActive;
    public static boolean s_jumpBoardOk;
    public static int s_jumpBoardMax;
    public static int s_jumpBoardCur;
    public static cActor instance;
    private static boolean IsGearHit;
    public static boolean goingUp;
    public static boolean IsInCrowd;
    public static final int HORSE_HEIGHT = 67;
    public static boolean IsInHideRange;
    public static final int[] ENEMY_MAX_BLOOD;
    public static final int[] ENEMY_JUMPGIRL_MAX_BLOOD;
    public static final int[] ENEMY_THROW_GUARD_MAX_BLOOD;
    public static final int[] ENEMY_HURT_VAL;
    public static final int[] ENEMY_HURT_VAL_HRAD;
    public static final int[] SWORD_GOURD_QTE_PERCENT;
    public static final int[] SWORD_GOURD_NORMAL_PERCENT;
    public static int HorseBossLevel;
    static final int HEART_HEALTHPOTION_RECOVER[];
    public static int m_Trace_Timer;
    public static boolean BossLevelUp;
    public static final int HORSE_POSITION_STAY = -3;
    public static final int HORSE_POSITION_TOP = -2;
    public static final int HORSE_POSITION_UP = -1;
    public static final int HORSE_POSITION_CENTER = 0;
    public static final int HORSE_POSITION_DOWN = 1;
    public static final int HORSE_POSITION_BOTTOM = 2;
    static int HUD_HEIGHT = 0;
    static int ASSASSIN_WIDTH = 0;
    static int ASSASSIN_HEIGHT = 0;
    static int HEIGHT_OF_SOFT_KEYS = 0;
    static int INGAME_HEIGHT_FROM_TOP = 0;
    static int HEIGHT_FROM_TOP = 0;
    static int HEIGHT_OF_ONE_ITEM = 0;
    static int WIDTH_OF_ONE_ITEM = 0;
    static int STARTX = 0;
    static int WEAPON_UP_BOX_X = 0;
    static int WEAPON_UP_BOX_Y = 0;
    static int WEAPON_LEFT_BOX_X = 0;
    static int WEAPON_LEFT_BOX_Y = 0;
    static int WEAPON_RIGHT_BOX_X = 0;
    static int WEAPON_RIGHT_BOX_Y = 0;
    static int WEAPON_DOWN_BOX_X = 0;
    static int WEAPON_DOWN_BOX_Y = 0;
    static int WEAPON_CONFIRM_RETURN_X = 0;
    static int WEAPON_CONFIRM_Y = 0;
    static int WEAPON_RETURN_Y = 0;
    static int WEAPON_BOX_HEIGHT = 0;
    static int WEAPON_BOX_WIDTH = 0;
    static int WEAPON_CONFIRM_RETURN_BOX_WIDTH = 0;
    static int WEAPON_CONFIRM_RETURN_BOX_HEIGHT = 0;
    static int WEAPON_ICON_BOX_Y = 0;
    static int WEAPON_ICON_BOX_WIDTH = 0;
    static int WEAPON_ICON_BOX_HEIGHT = 0;
    static int HIGH_SCORE_NAVIGATION_TRIANGLE_WIDTH = 0;
    static int HIGH_SCORE_NAVIGATION_TRIANGLE_HEIGHT = 0;
    static int SELECT_LEVEL_NAVIGATION_TRIANGLE_WIDTH = 0;
    static int SELECT_LEVEL_NAVIGATION_TRIANGLE_HEIGHT = 0;
    static int SMALLMAP_ID_SELECT = 0;
    static int SMALLMAP_ID_LEFT = 0;
    static int SMALLMAP_ID_RIGHT = 0;
    public static final int LADDER_ROTATE_FRAMES = 7;
    static final int HINT_KEY_INDICATION_1 = 1;
    static final int HINT_KEY_INDICATION_4_6 = 1066;
    static final int HINT_KEY_INDICATION_2 = 1102;
    static final int HINT_KEY_INDICATION_3 = 1103;
    static final int HINT_KEY_INDICATION_4 = 1104;
    static final int HINT_KEY_INDICATION_5 = 1105;
    static final int HINT_KEY_INDICATION_6 = 1106;
    static final int HINT_KEY_INDICATION_662 = 1197;
    static final int HINT_KEY_INDICATION_44 = 1198;
    static final int HINT_KEY_INDICATION_8 = 1108;
    static int HINT_RECT_WIDTH = 0;
    static int HINT_RECT_HEIGHT = 0;
    static int POS_ANY = 0;
    static int POS_AT_END = 0;
    static int POS_AT_END1 = 0;
    static int PRESS_ANY_KEY_ID = 0;
    static int SCROLL_MAX_Y = 0;
    static int touchScroll = 0;
    static int MM_ARROW_UP_ID = 0;
    static int MM_ARROW_DOWN_ID = 0;
    static final int MM_OFFSET_Y = 40;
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
    static int ctr = 1;
    public static final int ID_ENGLISH = 91;
    public static final int ID_GERMAN = 92;
    public static final int ID_FRENCH = 93;
    public static final int ID_SPANISH = 94;
    public static final int ID_ITALIAN = 95;
    public static final int ID_PORTUGUESE = 96;
    public static final int ID_BRAZILIAN = 97;
    public static final int BOSS2_UPSTAIR = 0;
    public static final int BOSS2_DOWNSTAIR = 1;
    public static boolean IsComicFlash;
    private int lancer_wait_frames;
    
    public cActor() {
        IsFinishAttack = false;
        // Both constructors start the lancer wait at 10 frames.
        lancer_wait_frames = 10;
        m_IsActive = false;
    }
    
    public cActor(final short[] objData) {
        super(objData);
        IsFinishAttack = false;
        lancer_wait_frames = 10;
        m_IsActive = false;
        // Construction order matters here. Type 16 becomes the global arrow only when objData[5]
        // is 1. For type 34 the first one built becomes the boss. Type 7 always replaces any boss
        // already set.
        switch (m_actorType) {
            case 16: {
                if (objData[5] == 1) {
                    cGame.s_arrow = this;
                    break;
                }
                break;
            }
            case 34: {
                if (cGame.s_enemyboss == null) {
                    cGame.s_enemyboss = this;
                    break;
                }
                break;
            }
            case 7: {
                cGame.s_enemyboss = this;
                break;
            }
        }
    }
    
    private void AddComicWindows(final int unused) {
        // The parameter is ignored, and the window is placed 240 px right of and 80 px below the
        // camera origin.
        CreateTempActor(39, 21, 0, 300);
        cActor.s_tempActor.m_pX = cGame.s_cameraX + 240;
        cActor.s_tempActor.m_pY = cGame.s_cameraY + 80;
        cActor.s_tempActor.m_flipX = false;
        cActor.s_tempActor.m_vX = (cActor.s_tempActor.m_vY = (cActor.s_tempActor.m_aX = (cActor.s_tempActor.m_aY = 0)));
        cActor.s_tempActor.GetRect();
        cGame.AddActor(cActor.s_tempActor);
        // The flags are set after AddActor, on the same temporary actor.
        cActor.s_tempActor._flags |= 0x80;
        cActor.s_tempActor._flags |= 0x40;
    }
    
    private void AddFire(final int anim, final boolean flipX, final int x, final int y) {
        // The son is created only once and then reused, so the anim argument only matters on the
        // first call. Its z-order is one below this actor.
        if (_son == null) {
            CreateSonActor(12, 11, anim, m_z_order - 1);
        }
        _son.m_flipX = flipX;
        _son.m_pX = x;
        _son.m_pY = y;
    }
    
    // Places the actor at the end of the swinging chain and stops its motion.
    private void ApplyChainPos(final cActor actor) {
        // Chain length in fixed point: m_chn_l1 links of 12 px each, e.g. 4 links give 12288 (48
        // px).
        final int length = m_chn_l1 * 3072;
        final int angle = m_theta >> 8;
        final int dx = cGame.Sin(angle) * length >> 8;
        final int dy = length * cGame.Cos(angle) >> 8;
        actor._posX = _posX + dx;
        // The actor's rect height is added in fixed point, so it ends up that far below the chain
        // end.
        actor._posY = dy + _posY + (actor._rect[3] - actor._rect[1] << 8);
        actor.m_pX = actor._posX >> 8;
        actor.m_pY = actor._posY >> 8;
        // All motion is cleared so the actor stays on the chain until something else moves it.
        actor.m_vX = (actor.m_vY = (actor.m_aX = (actor.m_aY = 0)));
    }
    
    // Returns the (even) chain link index the actor grabs, or -1 if it does not touch the chain.
    private int CatchChain(final cActor actor) {
        if (actor._posY < _posY) {
            return -1;
        }
        // Cheap bounding tests on the whole chain reach run first, so GetRect and the swing math
        // only run for nearby actors. The vertical test allows an extra 64 px (16384) below the
        // reach.
        final int reach = m_chn_len * 3072;
        if (actor._posX > _posX + reach) {
            return -1;
        }
        if (actor._posX < _posX - reach) {
            return -1;
        }
        if (actor._posY > _posY + reach + 16384) {
            return -1;
        }
        final int[] rect = actor.GetRect();
        // The grab box is 24 px wide and sits on the side given by the chain's own m_flipX, not
        // the actor's.
        if (m_flipX) {
            rect[0] = (actor._posX >> 8) - 24;
            rect[2] = (actor._posX >> 8);
        }
        else {
            rect[0] = (actor._posX >> 8);
            rect[2] = (actor._posX >> 8) + 24;
        }
        final int length = m_chn_l1 * 3072;
        final int angle = m_theta >> 8;
        final int dx = cGame.Sin(angle) * length >> 8;
        final int dy = cGame.Cos(angle) * length >> 8;
        // This overwrites the chain's own _rect to span from the pivot to the swung end, padded 4
        // px on each side, so callers see the chain's current swing extent after this call.
        if (dx > 0) {
            _rect[0] = (_posX >> 8) - 4;
            _rect[2] = (dx + _posX >> 8) + 4;
        }
        else {
            _rect[0] = (dx + _posX >> 8) - 4;
            _rect[2] = (_posX >> 8) + 4;
        }
        _rect[1] = _posY >> 8;
        _rect[3] = (reach + (dy + _posY) - length >> 8);
        if (!IsRectCrossing(rect, _rect)) {
            return -1;
        }
        // Link index counts 12-pixel links (3072 is 12 in the 8-bit fixed point used by
        // _posX/_posY) below a 24-pixel offset under the pivot. Example: an actor 60 px below the
        // pivot gives (15360 - 6144) / 3072 = 3, which the mask below turns into 2.
        int link = (actor._posY - _posY - 6144) / 3072;
        if (link < 0) {
            link = 0;
        }
        // The top clamp keeps the grab at least two links from the end of the chain.
        if (link > m_chn_len - 2) {
            link = m_chn_len - 2;
        }
        // Clamping can only leave a negative value when m_chn_len is below 2, which reports no
        // grab. Otherwise the low bit is cleared, so only even links are returned.
        return (link < 0) ? -1 : (link & 0xFFFE);
    }
    
    private void CheckAssassinSnowTemperature() {
        if (IsRectCrossing(_rect, cGame.s_assassin._rect)) {
            // Each overlapping call adds 6, capped at s_temperature_max.
            s_assSnowTemperature += 6;
            if (s_assSnowTemperature > cGame.s_temperature_max) {
                s_assSnowTemperature = cGame.s_temperature_max;
            }
        }
    }
    
    private void CheckBlockAssassinOnHorse() {
        if (IsRectCrossing(cGame.s_assassin._rect, _rect)) {
            if (cGame.s_assassin.m_pX <= this.m_pX) {
                // Blocking only applies in anims 0, 1, 7 and 8, or in anim 3 when facing toward
                // this actor.
                if ((cGame.s_assassin._nCrtAnim == 3 && cGame.s_assassin.m_flipX) || cGame.s_assassin._nCrtAnim == 0 || cGame.s_assassin._nCrtAnim == 1 || cGame.s_assassin._nCrtAnim == 7 || cGame.s_assassin._nCrtAnim == 8) {
                    // The assassin is pushed out to the side they are on, at half of both widths
                    // apart. Example: widths 60 and 100 keep the assassin at least 80 px left of
                    // this actor. Equal m_pX counts as the left side.
                    if (cGame.s_assassin.m_pX > this.m_pX - (cGame.s_assassin._rect[2] - cGame.s_assassin._rect[0]) / 2 - (_rect[2] - _rect[0]) / 2) {
                        cGame.s_assassin.m_pX = this.m_pX - (cGame.s_assassin._rect[2] - cGame.s_assassin._rect[0]) / 2 - (_rect[2] - _rect[0]) / 2;
                    }
                    cGame.s_assassin.m_vX = (cGame.s_assassin.m_aX = 0);
                }
            }
            else if (cGame.s_assassin.m_pX > this.m_pX && ((cGame.s_assassin._nCrtAnim == 3 && !cGame.s_assassin.m_flipX) || cGame.s_assassin._nCrtAnim == 0 || cGame.s_assassin._nCrtAnim == 1 || cGame.s_assassin._nCrtAnim == 7 || cGame.s_assassin._nCrtAnim == 8)) {
                if (cGame.s_assassin.m_pX < this.m_pX + (cGame.s_assassin._rect[2] - cGame.s_assassin._rect[0]) / 2 + (_rect[2] - _rect[0]) / 2) {
                    cGame.s_assassin.m_pX = this.m_pX + (cGame.s_assassin._rect[2] - cGame.s_assassin._rect[0]) / 2 + (_rect[2] - _rect[0]) / 2;
                }
                cGame.s_assassin.m_vX = (cGame.s_assassin.m_aX = 0);
            }
            // The ride position is updated on every overlap, even when no push was applied.
            cGame.s_assassin.UpdateRidePos(true);
        }
    }
    
    private boolean CheckItemExplode() {
        boolean exploded = false;
        for (int i = 0; i < cGame.s_paint_actors_num; ++i) {
            final cActor actor = cGame.s_paintActors[i];
            // Only actors in the current paint list are tested, and nothing is hit while this
            // actor has no attack rect.
            if (actor != null && actor._rect != null && _rectAtt != null && IsRectCrossing(actor._rect, _rectAtt)) {
                if (actor.m_actorType == 4) {
                    // Type 4 items step through 59, 60, 61, 62 one stage per hit.
                    if (actor._nCrtAnim == 59) {
                        actor.SetAnim(60);
                        exploded = true;
                    }
                    else if (actor._nCrtAnim == 60) {
                        actor.SetAnim(61);
                        exploded = true;
                    }
                    else if (actor._nCrtAnim == 61) {
                        actor.SetAnim(62);
                        // m_paramTime holds a UID here, and -1 means no linked actor. A linked
                        // type 37 actor whose m_paramTime is 10 to 13 clears the left, right, top
                        // or bottom camera limit, in that order, and is then removed.
                        if (actor.m_paramTime != -1) {
                            final cActor actorByUID = cGame.GetActorByUID(actor.m_paramTime);
                            if (actorByUID != null && actorByUID.m_actorType == 37) {
                                if (actorByUID.m_paramTime == 10) {
                                    cGame.s_cameraLimitLeft = 0;
                                }
                                if (actorByUID.m_paramTime == 11) {
                                    cGame.s_cameraLimitRight = 0;
                                }
                                if (actorByUID.m_paramTime == 12) {
                                    cGame.s_cameraLimitTop = 0;
                                }
                                if (actorByUID.m_paramTime == 13) {
                                    cGame.s_cameraLimitBottom = 0;
                                }
                                cGame.RemoveActor(actorByUID);
                            }
                            exploded = true;
                        }
                        else {
                            exploded = true;
                        }
                    }
                    else if (actor._nCrtAnim == 56) {
                        actor.SetAnim(57);
                        exploded = true;
                    }
                    else if (actor._nCrtAnim == 64 || actor._nCrtAnim == 65 || actor._nCrtAnim == 66 || actor._nCrtAnim == 67) {
                        actor.SetAnim(68);
                        exploded = true;
                    }
                    else if (actor._nCrtAnim == 101) {
                        actor.SetAnim(102);
                        exploded = true;
                    }
                    else {
                        exploded = false;
                    }
                }
                if (actor.m_actorType == 19 && actor._nCrtAnim == 2) {
                    actor.SetAnim(3);
                    exploded = true;
                }
                if (actor.m_actorType == 3) {
                    if (actor._nCrtAnim == 30) {
                        // The rect is refreshed before the tileset update and before SetAnim(31),
                        // so the tiles are updated from the current frame's rect.
                        actor.GetRect();
                        actor.UpdateTilesetP(actor._rect, true);
                        actor.SetAnim(31);
                        exploded = true;
                    }
                    if (actor._nCrtAnim == 18) {
                        actor.SetAnim(19);
                        exploded = true;
                    }
                }
                // For type 11, m_paramTime2 1 selects anim 30 with a 20-tick m_paramTime. The
                // chained anims 32, 33, 34, 36 and 25 go to 36 and drop the link. Blood is forced
                // to 0 in every case.
                if (actor.m_actorType == 11 && actor._nCrtAnim != 0 && actor._nCrtAnim != 43 && actor._nCrtAnim != 54 && actor._nCrtAnim != 55 && actor._nCrtAnim != 30 && actor._nCrtAnim != 57) {
                    if (actor.m_paramTime2 == 1) {
                        actor.SetAnim(30);
                        actor.m_paramTime = 20;
                    }
                    else if (actor._nCrtAnim == 32 || actor._nCrtAnim == 33 || actor._nCrtAnim == 34 || actor._nCrtAnim == 36 || actor._nCrtAnim == 25) {
                        actor.SetAnim(36);
                        actor.addLink(null);
                    }
                    else {
                        actor.SetAnim(57);
                    }
                    actor.m_blood = 0;
                    exploded = true;
                }
                if (actor.m_actorType == 7 && actor._nCrtAnim != 28 && actor._nCrtAnim != 29 && actor._nCrtAnim != 23) {
                    actor.SetAnim(28);
                    exploded = true;
                }
                // Enemy types 17, 21, 33, 32 and 23 are only hurt while this actor plays anim 16.
                // Each listed exclusion is that enemy's own death anim, so dead enemies are not
                // hit again.
                if (_nCrtAnim == 16 && ((actor.m_actorType == 17 && actor._nCrtAnim != 61 && actor._nCrtAnim != 65) || (actor.m_actorType == 21 && ((actor.m_paramY == 0 && actor._nCrtAnim != 16) || (actor.m_paramY == 1 && actor._nCrtAnim != 27))) || (actor.m_actorType == 33 && actor._nCrtAnim != 17) || (actor.m_actorType == 32 && actor._nCrtAnim != 44) || (actor.m_actorType == 23 && actor._nCrtAnim != 80))) {
                    // Damage depends on difficulty: 50, 40 or 30. s_difficulty must be 0 to 2.
                    actor.m_blood -= cActor.ENEMY_HURT_VAL[cGame.s_difficulty];
                    if (actor.m_blood > 0) {
                        if (actor.m_actorType == 17) {
                            actor.SetAnim(59);
                        }
                        else if (actor.m_actorType == 21) {
                            if (actor.m_paramY == 0) {
                                actor.SetAnim(3);
                            }
                            else if (actor.m_paramTime2 - actor.m_blood > cActor.ENEMY_HURT_VAL[cGame.s_difficulty] * 4) {
                                actor.m_flipX = !actor.m_flipX;
                                actor.SetAnim(25);
                            }
                            else if (actor._nCrtAnim != 25) {
                                actor.SetAnim(26);
                            }
                        }
                        else if (actor.m_actorType == 33) {
                            actor.SetAnim(10);
                        }
                        else if (actor.m_actorType == 32) {
                            if (actor._nCrtAnim >= 45 && actor._nCrtAnim <= 51) {
                                actor.SetAnim(55);
                            }
                            else {
                                actor.SetAnim(42);
                            }
                        }
                        else if (actor.m_actorType == 23) {
                            actor.SetAnim(74);
                        }
                    }
                    else if (actor.m_actorType == 17 && actor._nCrtAnim != 61) {
                        actor.SetAnim(60);
                    }
                    else if (actor.m_actorType == 21) {
                        if (actor.m_paramY == 0) {
                            actor.SetAnim(16);
                        }
                        else {
                            actor.SetAnim(27);
                        }
                    }
                    else if (actor.m_actorType == 33) {
                        actor.SetAnim(17);
                    }
                    else if (actor.m_actorType == 32) {
                        if (actor._nCrtAnim >= 45 && actor._nCrtAnim <= 51) {
                            actor.SetAnim(55);
                        }
                        else {
                            actor.SetAnim(42);
                        }
                    }
                    else if (actor.m_actorType == 23) {
                        actor.SetAnim(79);
                    }
                    // The sound plays for both a hurt hit and a killing hit.
                    cGame.PlaySound(14);
                    exploded = true;
                }
            }
        }
        return exploded;
    }

    private void AssassinJumpsFromChain()
    {
        if(_attached.m_GoodsType == 1)
        {
            SetAnim(26);
            m_vX = m_flipX ? -2304 : 2304;
            // The negative vertical speeds are -2560 here and -3840 below, so goods type 1 gives a
            // lower, shorter jump than the other types.
            m_vY = 0xfffff600;
        } else
        {
            SetAnim(51);
            m_vX = m_flipX ? -3072 : 3072;
            m_vY = 0xfffff100;
            // Horizontal speed is dropped when a wall is in the way, so the jump becomes a
            // straight upward jump.
            if(CheckWall())
                m_vX = 0;
        }
        if(_attached.m_GoodsType == 2)
            cGame.s_assassin.DestroySonActor();
        // Both sides of the attachment are cleared and bit 0x40 of m_state is removed, so neither
        // actor still treats the other as attached.
        _attached.m_state = 0;
        _attached._attached = null;
        m_state &= 0xffffffbf;
    }
    
    private void AdjustRidingPosistion() {
        // _link must be non-null. It receives this actor's full motion state every call so the two
        // move as one.
        _link.m_aX = this.m_aX;
        _link.m_aY = this.m_aY;
        _link.m_vX = this.m_vX;
        _link.m_vY = this.m_vY;
        _link.m_pX = this.m_pX;
        _link.m_pY = this.m_pY;
        _link.m_flipX = this.m_flipX;
    }
    
    private boolean CheckObjectInAware(final cActor actor) {
        switch (m_actorType) {
            default: {
                return CheckObjectInArea(actor, 0, 0, 0, 0);
            }
            case 1: {
                return CheckObjectInArea(actor, -80, -32, 80, 32);
            }
            case 11: {
                return CheckObjectInArea(actor, 0, 20, 40, 20);
            }
            case 17: {
                return CheckObjectInArea(actor, 0, 20, 40, 20);
            }
        }
    }
    
    private boolean CheckObjectInSight(final cActor actor) {
        switch (m_actorType) {
            default: {
                // Unlisted types use a zero-sized area offset.
                return CheckObjectInArea(actor, 0, 0, 0, 0);
            }
            case 1: {
                return CheckObjectInArea(actor, 0, -32, 140, 32);
            }
            case 17: {
                return CheckObjectInArea(actor, 0, -144, 180, 72);
            }
            case 11: {
                // Type 11 also needs the vertical gap under 48 px, because integer division by 24
                // gives 1 up to 47.
                return Math.abs(m_pY - actor.m_pY) / 24 <= 1 && CheckObjectInArea(actor, 0, -50, 180, 144);
            }
            case 32: {
                return CheckObjectInArea(actor, 0, -50, 180, 144);
            }
        }
    }
    
    static {
        instance = null;
        IsGearHit = true;
        cActor.goingUp = false;
        IsInCrowd = false;
        IsInHideRange = false;
        // Every table here has three entries and is indexed by difficulty 0 to 2. Enemy damage
        // falls (50, 40, 30) while max blood rises (300, 400, 500).
        ENEMY_MAX_BLOOD = new int[] { 300, 400, 500 };
        ENEMY_JUMPGIRL_MAX_BLOOD = new int[] { 150, 200, 250 };
        ENEMY_THROW_GUARD_MAX_BLOOD = new int[] { 100, 140, 200 };
        ENEMY_HURT_VAL = new int[] { 50, 40, 30 };
        ENEMY_HURT_VAL_HRAD = new int[] { 80, 60, 40 };
        SWORD_GOURD_QTE_PERCENT = new int[] { 20, 30, 30 };
        SWORD_GOURD_NORMAL_PERCENT = new int[] { 10, 20, 30 };
        cActor.HorseBossLevel = 0;
        HEART_HEALTHPOTION_RECOVER = new int[] { 40, 30, 20 };
        cActor.m_Trace_Timer = 0;
        cActor.BossLevelUp = false;
        cActor.HUD_HEIGHT = 55;
        cActor.ASSASSIN_WIDTH = 60;
        cActor.ASSASSIN_HEIGHT = 68;
        cActor.HEIGHT_OF_SOFT_KEYS = 18;
        cActor.INGAME_HEIGHT_FROM_TOP = 82;
        cActor.HEIGHT_FROM_TOP = 111;
        cActor.HEIGHT_OF_ONE_ITEM = 18;
        cActor.WIDTH_OF_ONE_ITEM = 176;
        cActor.STARTX = 42;
        cActor.WEAPON_UP_BOX_X = 213;
        cActor.WEAPON_UP_BOX_Y = 77;
        cActor.WEAPON_LEFT_BOX_X = 139;
        cActor.WEAPON_LEFT_BOX_Y = 152;
        cActor.WEAPON_RIGHT_BOX_X = 285;
        cActor.WEAPON_RIGHT_BOX_Y = 152;
        cActor.WEAPON_DOWN_BOX_X = 213;
        cActor.WEAPON_DOWN_BOX_Y = 228;
        cActor.WEAPON_CONFIRM_RETURN_X = 96;
        cActor.WEAPON_CONFIRM_Y = 500;
        cActor.WEAPON_RETURN_Y = 500;
        cActor.WEAPON_BOX_HEIGHT = 55;
        cActor.WEAPON_BOX_WIDTH = 55;
        cActor.WEAPON_CONFIRM_RETURN_BOX_WIDTH = 50;
        cActor.WEAPON_CONFIRM_RETURN_BOX_HEIGHT = 12;
        cActor.WEAPON_ICON_BOX_Y = 28;
        // Derived sizes: the icon box is 70 by 50, and the triangle and hint sizes copy their
        // widths, giving 40 and 28 squares.
        cActor.WEAPON_ICON_BOX_WIDTH = cActor.WEAPON_BOX_WIDTH + 15;
        cActor.WEAPON_ICON_BOX_HEIGHT = cActor.WEAPON_BOX_HEIGHT - 5;
        cActor.HIGH_SCORE_NAVIGATION_TRIANGLE_WIDTH = 72;
        cActor.HIGH_SCORE_NAVIGATION_TRIANGLE_HEIGHT = 72;
        cActor.SELECT_LEVEL_NAVIGATION_TRIANGLE_WIDTH = 40;
        cActor.SELECT_LEVEL_NAVIGATION_TRIANGLE_HEIGHT = cActor.SELECT_LEVEL_NAVIGATION_TRIANGLE_WIDTH;
        cActor.SMALLMAP_ID_SELECT = 0;
        cActor.SMALLMAP_ID_LEFT = 4;
        cActor.SMALLMAP_ID_RIGHT = 6;
        cActor.HINT_RECT_WIDTH = 28;
        cActor.HINT_RECT_HEIGHT = cActor.HINT_RECT_WIDTH;
        cActor.POS_ANY = 12345;
        cActor.POS_AT_END = 11;
        cActor.POS_AT_END1 = 12;
        cActor.PRESS_ANY_KEY_ID = 0;
        cActor.SCROLL_MAX_Y = 65;
        cActor.touchScroll = 0;
        cActor.MM_ARROW_UP_ID = -1;
        cActor.MM_ARROW_DOWN_ID = -1;
        cActor.ctr = 1;
        cActor.IsComicFlash = false;
    }
}
