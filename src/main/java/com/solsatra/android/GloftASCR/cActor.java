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
    public static boolean s_jumpBoardOk;
    public static int s_jumpBoardMax;
    public static int s_jumpBoardCur;
    public static cActor instance;
    public static final int HORSE_HEIGHT = 67;
    public static final int[] ENEMY_MAX_BLOOD;
    public static final int[] ENEMY_JUMPGIRL_MAX_BLOOD;
    public static final int[] ENEMY_THROW_GUARD_MAX_BLOOD;
    public static final int[] ENEMY_HURT_VAL;
    public static final int[] ENEMY_HURT_VAL_HRAD;
    public static final int[] SWORD_GOURD_QTE_PERCENT;
    public static final int[] SWORD_GOURD_NORMAL_PERCENT;
    static final int HEART_HEALTHPOTION_RECOVER[];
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

// -----------------------------------------------------------------------------------------------------
// cActor  -  游戏角色类
// -----------------------------------------------------------------------------------------------------

    // 死亡动画开始后置为true
    private boolean IsFinishAttack = false;

    // 检测侧面三格内上下两行是否都没有阻挡
    private boolean CheckRotateLadder(boolean bLeft) {
	int mov = bLeft ? -1 : 1;
	int x = bLeft ? _rect[0] / 24 : _rect[2] / 24;
	// The scan covers three columns starting at the edge column itself, on the rows one tile
	// inside the rect's top and bottom. Tiles are 24 px.
	int max_y = _rect[3] / 24 - 1;
	int min_y = _rect[1] / 24 + 1;
	for (int i = 0; i < 3; i++) {
	    if (cGame.GetTilesetP(x, max_y) > 12)
		return false;
	    if (cGame.GetTilesetP(x, min_y) > 12)
		return false;
	    x += mov;
	}
	return true;
    }

    // 根据链接角色的类型和当前动画判断是否创建光球
    private boolean CheckOrbsCreate() {
	if (_link == null)
	    return false;
	switch (_link.m_actorType) {
	case 3:
	    if (_link._nCrtAnim == 1
		    || _link._nCrtAnim == 18)
		return true;
	    break;
	case 4:
	    if (_link._nCrtAnim == 58
		    || _link._nCrtAnim == 68)
		return true;
	    break;
	case 7:
	    if (_link._nCrtAnim == 23)
		return true;
	    break;
	case 11:
	    if (_link._nCrtAnim == 0 || _link._nCrtAnim == 43)
		return true;
	    break;
	case 12:
	    if (_link._nCrtAnim == 5)
		return true;
	    break;
	case 17:
	    if (_link._nCrtAnim == 61)
		return true;
	    break;
	case 21:
	    if (_link._nCrtAnim == 28)
		return true;
	    break;
	case 23:
	    if (_link._nCrtAnim == 80)
		return true;
	    break;
	case 32:
	    if (_link._nCrtAnim == 44)
		return true;
	    break;
	}
	return false;
    }

    // 检查与另一个物体之间是否存在障碍
		private boolean CheckPhysicalToObject(cActor act) {
				int _smallTile = 12;
				// Walks the tile line between the two rect centers with Bresenham steps. It
				// returns true on the first tile of 12 or more.
				int ax1 = (_rect[0] + _rect[2]) >> 1;
				int ay1 = (_rect[1] + _rect[3]) >> 1;
				int ax2 = (act._rect[0] + act._rect[2]) >> 1;
				int ay2 = (act._rect[1] + act._rect[3]) >> 1;

				int sx = ax1 / 24;
				int ex = ax2 / 24;
				int sy = ay1 / 24;
				int ey = ay2 / 24;
				int dx = ex - sx;
				int dy = ey - sy;

				int ux = 1;
				if (dx < 0) {
						dx = -dx;
						ux = -1;
				}
				int uy = 1;
				if (dy < 0) {
						dy = -dy;
						uy = -1;
				}

				// The loop stops on reaching the end tile, so that tile is never tested. Both
				// centers in one tile give false.
				if (dx > dy) {
						// The error term starts at half the major span so the minor-axis steps
						// fall evenly. A walk from tile (2,5) to (6,7) moves up a row on every
						// second x step.
						int ecurr = dx >> 1;
						while (sx != ex) {
								if (cGame.GetTilesetP(sx, sy) >= _smallTile)
										return true;
								sx = sx + ux;
								ecurr = ecurr + dy;
								if (ecurr > dx) {
										sy = sy + uy;
										ecurr = ecurr - dx;
								}
						}
				} else {
						int ecurr = dy >> 1;
						while (sy != ey) {
								if (cGame.GetTilesetP(sx, sy) >= _smallTile)
										return true;

								sy = sy + uy;
								ecurr = ecurr + dx;
								if (ecurr > dy) {
										sx = sx + ux;
										ecurr = ecurr - dy;
								}
						}
				}

				return false;
		}

    // 测试主角是否在此角色的攻击距离内
    private boolean CheckPlayerInDistance(int dis) {
	int dx = cGame.s_assassin.m_pX - m_pX;
	int dy = cGame.s_assassin.m_pY - m_pY;
	if (dx < 0)
	    dx = -dx;
	if (dy < 0)
	    dy = -dy;
	// This is a box test, not a radius. The vertical tolerance is always 15 px whatever dis is.
	if (dx <= dis && dy <= 15)
	    return true;
	return false;
    }

    // 前方有墙时停止水平移动
    private void CitizenCheckCollide() {
	int _smallTile = 12;
	int dir = m_flipX ? -1 : 1;
	int tileX = m_pX / 24 + dir;
	int tileY = m_pY / 24 - 2;
	if ((cGame.GetTilesetP(tileX, tileY)) >= _smallTile) {
	    m_vX = 0;
	}
    }

    // 剪裁直线
    public static boolean Cohen_Sutherland_LineClipping(int x0, int y0,
	    int x1, int y1, int xmin, int ymin, int xmax, int ymax) {
	int code0 = CompOutcode(x0, y0, xmin, ymin, xmax, ymax);
	int code1 = CompOutcode(x1, y1, xmin, ymin, xmax, ymax);
	int x = 0;
	int y = 0;
	// A side bit is only tested when one endpoint lies past that side and the other does not, so
	// the divisor is never zero.
	while ((code0 | code1) != 0) {
	    if ((code0 & code1) != 0) {
		return false;
	    }
	    int code = ((code0 != 0) ? code0 : code1);
	    if ((code & 0x1) != 0) {
		x = x0 + ((x1 - x0) * (ymax - y0)) / (y1 - y0);
		y = ymax;
	    } else if ((code & 0x2) != 0) {
		x = x0 + ((x1 - x0) * (ymin - y0)) / (y1 - y0);
		y = ymin;
	    } else if ((code & 0x4) != 0) {
		y = y0 + ((y1 - y0) * (xmax - x0)) / (x1 - x0);
		x = xmax;
	    } else if ((code & 0x8) != 0) {
		y = y0 + ((y1 - y0) * (xmin - x0)) / (x1 - x0);
		x = xmin;
	    }
	    if (code == code0) {
		x0 = x;
		y0 = y;
		code0 = CompOutcode(x0, y0, xmin, ymin, xmax, ymax);
	    } else {
		x1 = x;
		y1 = y;
		code1 = CompOutcode(x1, y1, xmin, ymin, xmax, ymax);
	    }
	}
	// Only reports whether any part of the segment lies inside the box. The clipped points are not
	// returned.
	return true;
    }

    public static int CompOutcode(int x, int y, int xmin, int ymin, int xmax,
	    int ymax) {
	int code = 0;
	if (y > ymax)
	    code |= 0x1; // Set bit 0
	if (y < ymin)
	    code |= 0x2; // Set bit 1
	if (x > xmax)
	    code |= 0x4; // Set bit 2
	if (x < xmin)
	    code |= 0x8; // Set bit 3
	return code;
    }

    // 画一条虚线
    public static void DrawAimLine(javax_microedition_lcdui_Graphics g,
	    cSprite sprite, int frm, int x0, int y0, int x1, int y1) {
	// Inputs are in 1/256 px. The camera is shifted into the same units to get screen coordinates.
	x0 = x0 - (cGame.s_cameraX << 8);
	x1 = x1 - (cGame.s_cameraX << 8);
	y0 = y0 - (cGame.s_cameraY << 8);
	y1 = y1 - (cGame.s_cameraY << 8);
	int dis = cGame.fastDistance(x0 - x1, y0 - y1);
	int num;
	// Frame 75 gets a dot every 5 px (1280/256), other frames every 10 px. A 100 px line draws 20
	// or 10 dots.
	if (frm == 75) {
	    // 小块
	    num = dis / 1280;
	} else {
	    // 大块
	    num = dis / 2560;
	}
	if (num == 0)
	    sprite.PaintFrame(g, frm, x1, y1, 0, 0, 0);
	else {
	    // Dots start at x0 and stop one step short of x1. The integer step can leave the last dot
	    // a little short.
	    int dx = (x1 - x0) / num;
	    int dy = (y1 - y0) / num;
	    for (int i = 0; i < num; i++) {
		int x = x0 + dx * i;
		int y = y0 + dy * i;
		x = x >> 8;
		y = y >> 8;
		sprite.PaintFrame(g, frm, x, y, 0, 0, 0);
	    }
	}
    }

    // 弓箭手的状态机器转换和动作控制
		private void UpdateArcher() {
				// Set every frame. Only the idle and cancel branches clear it again.
				m_state = 1;// 表示正在攻击

				switch (_nCrtAnim) {// 判断弓箭手的当前动画状态
				case 58:
						// There is no break here, so 58 drops its son and then runs the case 69
						// handling.
						_son = null;
				case 69: {
						m_state = 0;// 清除正在攻击状态标识
						m_Timer = 15;
						m_vX = 0;// 水平移动速度为静止

						// 如果主角在视域内
						if (CheckPlayerInsight()) {
								if (_nCrtAnim == 69) {
										AddEffect(10, m_flipX, m_pX, m_pY);
										SetAnim(68);
								} else {
										AddEffect(9, m_flipX, m_pX, m_pY);
										SetAnim(64);
								}
						}
				}
						break;

				case 59:
						_son = null;
						m_vX = 0;
						m_flipX = (cGame.s_assassin.m_pX - m_pX) < 0;
						if ((cGame.GetTilesetP(_rect[0] / 24, _rect[3] / 24 - 1) < 12)
										&& (cGame.GetTilesetP(_rect[2] / 24, _rect[3] / 24 - 1) < 12)) {
								m_vX = m_flipX ? 768 : -768;
						}

						if (IsAnimEnded())
								SetAnim(62);
						break;

				case 60:
				case 65:
						m_vX = 0;
						// Both returns skip the fall check and the hit check below for these
						// animations.
						if (IsAnimEnded()) {
								cGame.s_assassin.DestroySonActor();
								SetAnim(61);
								// 掉落物品
								if (m_GoodsType == 1) {
										CreateTempActor(16, 15, 0, 201);
										s_tempActor.m_flipX = false;
										s_tempActor._posX = (m_pX - 70) << 8;
										s_tempActor._posY = (m_pY - 30) << 8;
										s_tempActor.m_pX = (m_pX - 70);
										s_tempActor.m_pY = (m_pY - 30);
										s_tempActor.m_aX = s_tempActor.m_aY = s_tempActor.m_vX = s_tempActor.m_vY = 0;
										s_tempActor.GetRect();
										cGame.AddActor(s_tempActor);
										return;
								}
						}
						return;

				case 61:
						DestroySonActor();
						m_vY = 0;
						m_vX = 0;
						_flags |= 0x40;
						return;

				case 62:
						CheckEnvironment(true);
						m_flipX = (cGame.s_assassin.m_pX - m_pX) > 0;
						m_vX = m_flipX ? -2048 : 2048;
						if ((Math.abs(cGame.s_assassin.m_pX - m_pX) < 144)
										&& !IsFaceWall() && isOnGround()) {
								break;
						}
						m_flipX = (cGame.s_assassin.m_pX - m_pX) < 0;
						m_vX = 0;
						SetAnim(58);
						break;

				case 63:
				case 67:
						if (IsAnimEnded()) {
								m_state = 0;// 清除正在攻击状态标识
								m_Timer = 15;

								if (_nCrtAnim == 67) {
										SetAnim(69);
								} else {
										SetAnim(58);
								}
								cGame.s_assassin.DestroySonActor();
						}
						break;

				case 64:
				case 68:
						if (!CheckPlayerInsight()) {
								m_state = 0;// 清除正在攻击状态标识
								if (_nCrtAnim == 68) {
										SetAnim(69);
								} else {
										SetAnim(58);
								}

								cGame.s_assassin.DestroySonActor();
						} else if ((Math.abs(cGame.s_assassin.m_pX - m_pX) < 48)
										&& !IsBackWall() && isBackGround()) {
								m_flipX = (cGame.s_assassin.m_pX - m_pX) < 0;
								SetAnim(66);
						}

						m_Timer--;
						if (IsAnimEnded()) {
								_flags |= 0x40;
						}

						// 计时结束且箭可用时射箭
						if ((m_Timer <= 0) && (cGame.s_arrow._flags & 0x80) != 0) {
								if (_nCrtAnim == 68) {
										SetAnim(67);
								} else {
										SetAnim(63);
								}

								_flags &= (~0x40);
								// (a+b)<<7 is the attack rect center in 1/256 px.
								s_scanX1 = (_rectAtt[0] + _rectAtt[2]) << 7;
								s_scanY1 = (_rectAtt[1] + _rectAtt[3]) << 7;
								// The arrow aims at the screen edge on the player's side, at its
								// own height.
								s_scanX2 = (cGame.s_assassin.m_pX - m_pX) < 0 ? (cGame.s_cameraX << 8)
												: ((cGame.s_cameraX + 480) << 8);
								s_scanY2 = (_rectAtt[1] + _rectAtt[3]) << 7;

								cGame.s_arrow.m_flipX = m_flipX;
								cGame.s_arrow._posX = s_scanX1;
								cGame.s_arrow._posY = s_scanY1;
								cGame.s_arrow.m_pX = s_scanX1 >> 8;
								cGame.s_arrow.m_pY = s_scanY1 >> 8;
								// Clearing 0x80 claims the single shared arrow. Another shot waits
								// until that flag is set again.
								cGame.s_arrow._flags &= (~0x80);
								// Subtracting 30, adding 10 and dividing by 20 rounds to the
								// nearest 20 step. A direction of 75 gives frame 2.
								cGame.s_arrow._nCrtAFrame = (cGame.dirTo(
												s_scanX2 - s_scanX1,
												s_scanY2 - s_scanY1)
												- 30 + 10)
												/ 20;
								cGame.s_arrow.GetRect();
						}
						break;

				case 66:
						_son = null;
						CheckEnvironment(true);
						m_vX = m_flipX ? 512 : -512;
						cGame.s_assassin.DestroySonActor();
						if (IsAnimEnded()) {
								m_flipX = (cGame.s_assassin.m_pX - m_pX) > 0;
								SetAnim(62);
						}
						break;

				case 70: // 下落中
						_son = null;
						// Landing happens only when the tile below reads exactly 20.
						if (cGame.GetTilesetP(m_pX / 24, m_pY / 24 + 1) == 20) {
								SetAnim(61);
								m_aY = m_vY = 0;
						}
						break;

				default:
						break;
				}

				// 脚下没有地面时开始下落
				if ((cGame.GetTilesetP(m_pX / 24, m_pY / 24) < 12)
								&& (_nCrtAnim != 70)) {
						// Falling starts only once, because animation 70 blocks a restart of the
						// initial velocity.
						SetAnim(70);
						m_vX = 0;
						m_aY = 1536;
						m_vY = 5120;
				}

				if (EnemyCheckBeAttacked())// 如果主角的攻击范围打着弓箭手
				{
						cGame.s_assassin.m_blood = 3;
				} else {
						if (null == cGame.s_enemyboss)
								_flags |= 0x10;

						// 检查主角和这个角色是否有冲突,并处理相关事件
						CheckBlockAssassin();
						FireCartKillEnemy(65);
				}
		}

    // 战马动作控制
    private boolean EnemyHorseOrdinalState() {
	// -3 waits off screen, returning true without moving, and becomes -2 once on screen.
	if (m_paramY == -3) {
	    if (OnScreenTest())
		m_paramY = -2;
	    return true;
	}
	if (m_blood > 0)
	    m_vY = cGame.s_vCam;// 当前竖直方向的速度
	m_z_order = cGame.s_assassin.m_z_order;
	// Post-decrement: a value of 3 gives three frames of true with 0x80 set on horse and rider.
	if (m_paramTime-- > 0) {
	    m_vY = cGame.s_vCam;//当前竖直方向的移动速度
	    _flags |= 0x80;
	    if (null != _ride) {
		_ride._flags |= 0x80;
	    }
	    return true;
	} else {
	    _flags &= (~0x80);
	    if (null != _ride) {
		_ride._flags &= (~0x80);
	    }
	}
	return false;
    }

    // 处理战马被主角攻击的事件
    private boolean EnemyHorseCheckBeAttacked() {
	// An attack rect with equal left and right edges counts as no active attack.
	if ((cGame.s_assassin._rectAtt[0] != cGame.s_assassin._rectAtt[2])
			&& IsRectCrossing(_rect, cGame.s_assassin._rectAtt)) {
	    m_blood -= 100;
	    return true;
	}
	return false;
    }

    // 处理战马碰撞障碍物的事件
    private boolean EnemyHorseCheckCrash() {
	for (int i = 0; i < cGame.s_paint_actors_num; i++) {
	    // 检测是否碰到类型28的障碍物
	    if (cGame.s_paintActors[i].m_actorType == 28
		    && (cGame.s_paintActors[i]._nCrtAnim == 0 || cGame.s_paintActors[i]._nCrtAnim == 7)
		    && IsRectCrossing(_rect, cGame.s_paintActors[i]._rect)) {
		// Only the first matching obstacle is handled. A type 28 in animation 0 is switched to 1
		// on contact.
		if (cGame.s_paintActors[i]._nCrtAnim == 0) {
		    cGame.s_paintActors[i].SetAnim(1);
		}
		return true;
	    }
	    // 检测是否碰到类型12的障碍物
	    if (cGame.s_paintActors[i].m_actorType == 12
		    && (cGame.s_paintActors[i]._nCrtAnim == 11 || cGame.s_paintActors[i]._nCrtAnim == 12)
		    && cGame.s_paintActors[i]._rect != null
		    && IsRectCrossing(_rect, cGame.s_paintActors[i]._rect)) {
		return true;
	    }
	}
	return false;
    }

    // 控制战马死亡的动画
    private boolean EnemyHorseDie() {
	m_vY = 0;
	// Horizontal speed halves on every call while dying.
	m_vX = m_vX >> 1;
	IsFinishAttack = true;
	if (IsAnimEnded()) {
	    m_aY = 0;
	    m_aX = 0;
	    m_vY = 0;
	    m_vX = 0;
	    _flags |= 0x40;
	}
	// Removal happens only for m_logicId -1, and only once the horse is 403 px below the camera
	// top.
	if (m_logicId == -1 && m_pY > (cGame.s_cameraY + 336 + 67)) {
	    cGame.RemoveActor(this);
	    return true;
	}
	return false;
    }


    // 快速连按按键判定
    private boolean QuickPressKeyHorseNinjaFight(int key) {
	// +8 per pressed frame and -1 per idle frame, floored at 0. Reaching 40 takes at least five
	// pressed frames.
	if (cGame.IsKeyPressed(key))
	    QuickPress_key += 8;
	else
	    QuickPress_key--;
	if (QuickPress_key < 0)
	    QuickPress_key = 0;
	return QuickPress_key >= 40;
    }

    // 判断两个角色是否面对面
    private static boolean IsFaceToEachOther(cActor c1, cActor c2) {
	if (c1.m_flipX == c2.m_flipX)
	    return false;
	// A true m_flipX faces left, as in FaceToPlayer. Equal x counts as facing when c1 is not
	// flipped.
	if ((c1.m_pX > c2.m_pX) == c1.m_flipX)// 左对右右对左
	    return true;
	return false;
    }

    // 判断该角色前方是否有墙
    private boolean IsFaceWall() {
	// Checks the column next to the foot tile, on the three rows above it.
	int x = m_pX / 24 + (m_flipX ? -1 : 1);
	for (int y = 1; y <= 3; y++) {
	    if (cGame.GetTilesetP(x, m_pY / 24 - y) >= 12)
		return true;
	}
	return false;
    }

    // 判断该角色前方是否有墙
    private boolean IsFaceWall2() {
	if (_rect != null) {
	    // Checks the column past the leading rect edge over the full rect height. A null rect
	    // gives false.
	    int x = m_flipX ? _rect[0] / 24 : _rect[2] / 24;
	    x += (m_flipX ? -1 : 1);

	    int minY = _rect[1] / 24;
	    int maxY = _rect[3] / 24;
	    for (int y = minY; y <= maxY; y++)
		if (cGame.GetTilesetP(x, y) >= 12)
		    return true;
	} else {
	    return false;
	}

	return false;
    }

    // 面向主角
    private void FaceToPlayer() {
	m_flipX = cGame.s_assassin.m_pX < m_pX;
    }

    // 查找最近的敌人
    private cActor FindCloseEnemy() {
	cActor result = null;
	// Only actors within squared distance 200000 (about 447 px) qualify. On a tie the first one
	// found is kept.
	int min_t = 200000;
	int t = 0;
	for (int i = 0; i < cGame.s_paint_actors_num; i++) {
	    cActor aci = cGame.s_paintActors[i];
	    if (null == aci)
		continue;
	    if (aci.m_logicId < 0
		    && (aci.m_actorType == 26
			    || aci.m_actorType == 30
			    || aci.m_actorType == 31 || (aci.m_actorType == 28 && aci._nCrtAnim == 2) || aci.m_actorType == 34)) {
		t = ((aci.m_pX - m_pX) * (aci.m_pX - m_pX) + (aci.m_pY - m_pY)
			* (aci.m_pY - m_pY));
		if (t < min_t) {
		    result = aci;
		    min_t = t;
		}
	    }
	}
	return result;
    }
    
    // 绘制铁链
    private void PaintChain(javax_microedition_lcdui_Graphics g) {
	int sx = _posX >> 8;
	int sy = _posY >> 8;
	sx = sx - cGame.s_cameraX;
	sy = sy - cGame.s_cameraY;

	int theta = m_theta;

	int cx = cGame.Sin(theta >> 8) * 3072 >> 8;
	int cy = cGame.Cos(theta >> 8) * 3072 >> 8;
	// Adding 2880, half of 5760, rounds theta to the nearest 5760 step. Theta 0 gives frame 4, the
	// same frame as the hanging links.
	int shape = (theta + 23040 + 2880) / 5760;

	int tx = m_chn_l1;
	int tx2 = m_chn_len;
	int px = sx << 8;
	int py = sy << 8;

	// With no horizontal component, only one angled link is drawn and the rest hang straight.
	if (cx == 0)
	    tx = 1; // 竖直时只画一段
	_sprite.PaintFrame(g, 9, sx, sy, _flags, 0, 0);

	// The first link sits 12 px (3072/256) below the anchor.
	py += 3072;

	// 按角度画出的链节
	for (int i = 1; i <= tx; i++) {
	    _sprite.PaintFrame(g, shape, px >> 8, py >> 8, 0, 0, 0);
	    px += cx;
	    py += cy;
	}
	// 其余链节竖直向下
	px = px >> 8;
	py = py >> 8;
	// Links from m_chn_l1+1 to m_chn_len hang straight down, 12 px apart.
	for (int i = tx + 1; i <= tx2; i++) {
	    _sprite.PaintFrame(g, 4, px, py, 0, 0, 0);
	    py += 12;
	}
    }

// Per-frame update code for the assassin on horseback, the assassin on a chain, and the boss.


    private void UpdateAssassinHorse() {
        boolean updateX;
        boolean updateY;
        CheckLeftRightForHorse();
        if (s_invincibilityFrames > 0) {
            s_invincibilityFrames--;
        }
        if (s_Goods[1] <= 0) {
            SetAnim(2);
        }
        switch (_nCrtAnim) {
            case 1:
                // Unless this branch fires, case 1 falls through into case 5/10, and an ended
                // animation falls through again into the normal steering code; the missing breaks
                // are what chain these states.
                if (IsAnimEnded() && this.s_AttackEnemy.m_actorType == 28 && this.s_AttackEnemy._nCrtAnim == 1) {
                    SetAnim(14);
                    updateX = true;
                    updateY = true;
                    break;
                }
            case 5:
            case 10:
                if (!IsAnimEnded()) {
                    updateX = true;
                    updateY = true;
                    break;
                }
            case 0:
            case 3:
            case 4:
            case 7:
            case 8:
                if (!cGame.IsKeyPressed(GK_CENTER)) {
                    if (cGame.IsKeyHold(GK_LEFT)) {
                        if (s_faceWallLeft) {
                            updateX = true;
                            updateY = true;
                            break;
                        } else {
                            // Velocities are in 1/256 pixel: each frame adds 3 pixels of speed up
                            // to 8; e.g. -1536 - 768 = -2304 clamps to -2048.
                            if (this.m_vX > -2048) {
                                this.m_vX -= 768;
                            }
                            if (this.m_vX < -2048) {
                                this.m_vX = -2048;
                            }
                            SetAnim(3);
                            this.m_flipX = false;
                            this._ride.SetAnim(2);
                            this._ride.m_flipX = false;
                            // updateX is false so the friction below does not undo this frame's
                            // acceleration.
                            updateX = false;
                            updateY = true;
                            break;
                        }
                    } else if (cGame.IsKeyHold(GK_RIGHT)) {
                        if (s_faceWallRight) {
                            updateX = true;
                            updateY = true;
                            break;
                        } else {
                            if (this.m_vX < 2048) {
                                this.m_vX += 768;
                            }
                            if (this.m_vX > 2048) {
                                this.m_vX = 2048;
                            }
                            SetAnim(3);
                            this.m_flipX = true;
                            this._ride.SetAnim(2);
                            this._ride.m_flipX = true;
                            updateX = false;
                            updateY = true;
                            break;
                        }
                    } else if (cGame.IsKeyHold(GK_UP) && cGame.s_cameraViewYOffset > cGame.CAM_OFFSET_Y_MIN) {
                        // Vertical speed is held within 2048 of the camera speed, and only while
                        // the camera offset is inside its limits.
                        if (this.m_vY > cGame.s_vCam - 2048) {
                            this.m_vY -= 768;
                        }
                        if (this.m_vY < cGame.s_vCam - 2048) {
                            this.m_vY = cGame.s_vCam - 2048;
                        }
                        this.m_flipX = false;
                        SetAnim(7);
                        this._ride.SetAnim(0);
                        updateX = true;
                        updateY = false;
                        break;
                    } else if (cGame.IsKeyHold(GK_DOWN) && cGame.s_cameraViewYOffset < cGame.CAM_OFFSET_Y_MAX) {
                        if (this.m_vY < cGame.s_vCam + 2048) {
                            this.m_vY += 768;
                        }
                        if (this.m_vY > cGame.s_vCam + 2048) {
                            this.m_vY = cGame.s_vCam + 2048;
                        }
                        this.m_flipX = false;
                        SetAnim(8);
                        this._ride.SetAnim(0);
                        updateX = true;
                        updateY = false;
                        break;
                    } else {
                        this.m_flipX = false;
                        SetAnim(0);
                        this._ride.SetAnim(0);
                        updateX = true;
                        updateY = true;
                        break;
                    }
                } else if (s_jumpBoardCur < 0 || s_jumpBoardOk) {
                    cActor closeActor = FindCloseEnemy();
                    if (closeActor == null || this.m_pX > closeActor.m_pX) {
                        SetAnim(5);
                        this.m_flipX = false;
                    } else {
                        SetAnim(5);
                        this.m_flipX = true;
                    }
                    this._ride.SetAnim(0);
                    updateX = true;
                    updateY = true;
                    break;
                } else {
                    s_jumpBoardCur++;
                    // Each frame lowers the camera speed by one more; with a default of 5 the run
                    // completes after 20 frames, when 5 - 20 = -15.
                    cGame.s_camSpeedNew = cGame.s_camSpeedDefault - s_jumpBoardCur;
                    if (cGame.s_camSpeedNew <= -15) {
                        s_jumpBoardOk = true;
                        updateX = true;
                        updateY = true;
                        break;
                    }
                    updateX = true;
                    updateY = true;
                    break;
                }
            case 2:
                // Halving each frame damps the drift while the death animation plays; the normal
                // friction is skipped.
                this.m_vX >>= 1;
                this.m_vY >>= 1;
                if (IsAnimEnded()) {
                    cGame.setGameState(GAMEOVER);
                    updateX = false;
                    updateY = false;
                    break;
                } else {
                    updateX = false;
                    updateY = false;
                    break;
                }
            case 6:
            case 12:
                if (IsAnimEnded()) {
                    if (this._nCrtAnim == 6) {
                        // Ending anim 6 closes the jump board run, so the next attack key press
                        // counts from -1 again.
                        s_jumpBoardCur = -1;
                        s_jumpBoardOk = false;
                    }
                    SetAnim(0);
                    this._ride.SetAnim(0);
                    cGame.s_camSpeedNew = cGame.s_camSpeedDefault;
                }
                updateX = true;
                updateY = true;
                break;
            case 9:
                if (cGame.IsKeyHold(GK_LEFT)) {
                    this.m_pX--;
                    this._ride.SetAnim(2);
                    this._ride.m_flipX = false;
                    updateX = true;
                    updateY = true;
                    break;
                } else if (cGame.IsKeyHold(GK_RIGHT)) {
                    this.m_pX++;
                    this._ride.SetAnim(2);
                    this._ride.m_flipX = true;
                    updateX = true;
                    updateY = true;
                    break;
                } else {
                    updateX = true;
                    updateY = true;
                    break;
                }
            case 13:
            case 14:
                if (IsAnimEnded()) {
                    SetAnim(0);
                    updateX = true;
                    updateY = true;
                    break;
                }
                updateX = true;
                updateY = true;
                break;
            default:
                updateX = true;
                updateY = true;
                break;
        }
        // Slow the horizontal speed back towards rest
        if (updateX) {
            if (this.m_vX > 768) {
                this.m_vX -= 768;
            } else if (this.m_vX < -768) {
                this.m_vX += 768;
            } else {
                this.m_vX = 0;
            }
        }
        // Bring the vertical speed back towards the camera speed
        if (updateY) {
            if (this.m_vY > cGame.s_vCam + 768) {
                this.m_vY -= 768;
            } else if (this.m_vY < cGame.s_vCam - 768) {
                this.m_vY += 768;
            } else {
                this.m_vY = cGame.s_vCam;
            }
        }
        UpdateRidePos(true);
    }

    private void UpdateAssassinOnChain() {
        if (this._attached.m_GoodsType != 1) {
            cActor actor = this._attached;
            if (cGame.IsKeyHold(GK_CENTER)) {
                SetAnim(101);
                // Clearing the keys keeps the held attack key from restarting the attack on the
                // next frame.
                cGame.ClearKey();
            } else if (cGame.IsKeyDoublePressed(GK_LEFT)) {
                if (!this.m_flipX) {
                    this.m_flipX = true;
                } else {
                    AssassinJumpsFromChain();
                }
            } else if (cGame.IsKeyDoublePressed(GK_RIGHT)) {
                if (this.m_flipX) {
                    this.m_flipX = false;
                } else {
                    AssassinJumpsFromChain();
                }
            } else if (cGame.IsKeyHold(GK_UPLEFT)) {
                this.m_flipX = true;
                AssassinJumpsFromChain();
            } else if (cGame.IsKeyHold(GK_UPRIGHT)) {
                this.m_flipX = false;
                AssassinJumpsFromChain();
            } else if (cGame.IsKeyHold(GK_RIGHT)) {
                // A push to the right is applied only on the left half of the swing while it moves
                // right (theta <= 0, omega >= 0), so holding the key pumps the swing instead of
                // braking it.
                if (actor.m_theta <= 0 && actor.m_omega >= 0) {
                    // Within the guard, theta from -1279 to 0 jumps straight to -1280; further out
                    // it moves 512 back towards 0.
                    if (actor.m_theta > 0 || actor.m_theta <= -1280) {
                        actor.m_theta = actor.m_theta + 512;
                    } else {
                        actor.m_theta = -1280;
                    }
                    // The push grows with distance from -20480: at theta -1280 omega gains (-1280
                    // + 20480) / 80 = 240.
                    actor.m_omega += (actor.m_theta + 20480) / 80;
                }
                SetAnim(!this.m_flipX ? 99 : 100);
            } else if (cGame.IsKeyHold(GK_LEFT)) {
                // Mirror of the right push: applied only when theta >= 0 and omega <= 0, and theta
                // 1280 gives omega -= (20480 - 1280) / 80 = 240.
                if (actor.m_theta >= 0 && actor.m_omega <= 0) {
                    if (actor.m_theta < 0 || actor.m_theta >= 1280) {
                        actor.m_theta = actor.m_theta - 512;
                    } else {
                        actor.m_theta = 1280;
                    }
                    actor.m_omega -= (20480 - actor.m_theta) / 80;
                }
                SetAnim(this.m_flipX ? 99 : 100);
            } else if (cGame.IsKeyHold(GK_UP)) {
                // While the chain still swings, the first up press only stops it; climbing needs a
                // later frame with theta and omega both 0.
                if (actor.m_omega != 0 || actor.m_theta != 0) {
                    actor.m_theta = 0;
                    actor.m_omega = 0;
                } else if (!(this._nCrtAnim == 96 || this._nCrtAnim == 98 || (this._nCrtAnim == 97 && this._nCrtAFrame == 0))) {
                    if (this._nCrtAnim == 97 || !IsAnimEnded()) {
                        return;
                    }
                    SetAnim(96);
                    return;
                } else if (actor.m_chn_l1 - 2 >= 0) {
                    actor.m_chn_l1--;
                    SetAnim(97);
                } else {
                    SetAnim(96);
                }
            } else if (cGame.IsKeyHold(GK_DOWN)) {
                if (actor.m_omega != 0 || actor.m_theta != 0) {
                    actor.m_theta = 0;
                    actor.m_omega = 0;
                } else if (actor.m_chn_l1 + 2 <= actor.m_chn_len - 2) {
                    actor.m_chn_l1++;
                    SetAnim(60);
                } else {
                    // Reached the end of the chain: let go and fall
                    SetAnim(51);
                    this.m_vX = 0;
                    // Velocities are in 1/256 pixel, so 2560 drops at 10 pixels per frame.
                    this.m_vY = 2560;
                    if (this._attached.m_GoodsType == 2) {
                        cGame.s_assassin.DestroySonActor();
                    }
                    // Both directions of the attachment are cut and bit 0x40 cleared, so this
                    // method is not entered for the chain again.
                    this._attached.m_state = 0;
                    this._attached._attached = null;
                    this.m_state &= ~0x40;
                }
            } else if (this._nCrtAnim != 96 && (IsAnimEnded() || this._nCrtAFrame == 0)) {
                SetAnim(96);
            }
        }
    }

    private void UpdateBoss() {
        int ix;
        // The link is found lazily by the UID in m_paramTime; -1 means no link, and the whole
        // update is skipped.
        if (this._link == null) {
            if (this.m_paramTime == -1) {
                return;
            }
            addLink(cGame.GetActorByUID(this.m_paramTime));
            // m_paramX1 keeps the link's x as the point the boss runs back to.
            this.m_paramX1 = this._link.m_pX;
        }
        GetRect();
        s_Target = this;
        switch (this._nCrtAnim) {
            case 1:
                if (!IsFaceTo(cGame.s_assassin)) {
                    this.m_flipX = !this.m_flipX;
                }
                EnemyCheckBeAttacked();
                // Post-decrement checks the old value, so after m_Timer = 25 the boss acts on the
                // 26th frame.
                // The boss never leaves this state while m_blood equals 550.
                if (this.m_Timer-- <= 0 && this.m_blood != 550) {
                    this.m_flipX = this.m_paramX1 < this.m_pX;
                    SetAnim(4);
                    return;
                }
                return;
            case 2:
                this.m_paramTime2 = this.m_blood;
                if (IsAnimEnded()) {
                    // Below 55 blood the quick-time sequence starts instead of another run.
                    if (this.m_blood < 55) {
                        if (!IsFaceTo(cGame.s_assassin)) {
                            this.m_flipX = !this.m_flipX;
                        }
                        cGame.s_assassin.m_flipX = !this.m_flipX;
                        SetAnim(18);
                        return;
                    }
                    this.m_flipX = this.m_paramX1 < this.m_pX;
                    SetAnim(4);
                    return;
                }
                return;
            case 3:
                if (IsAnimEnded()) {
                    this.m_Timer = 25;
                    SetAnim(1);
                    return;
                }
                return;
            case 4:
                this.m_vX = this.m_flipX ? -2048 : 2048;
                // Stops when the next 8-pixel step would increase the distance, then snaps exactly
                // onto m_paramX1.
                if (Math.abs((this.m_pX + (this.m_vX >> 8)) - this.m_paramX1) > Math.abs(this.m_pX - this.m_paramX1)) {
                    this.m_pX = this.m_paramX1;
                    this.m_pX += 0;
                    this.m_pY -= 120;
                    SetAnim(5);
                    return;
                }
                return;
            case 5:
                this.m_aX = 0;
                this.m_aY = 0;
                this.m_vX = 0;
                this.m_vY = 0;
                if (IsAnimEnded()) {
                    this.m_pX += this.m_flipX ? -90 : 90;
                    this.m_pY += 0;
                    this.m_Timer = 15;
                    // m_GoodsType is reused here as the count of repeats left in this attack
                    // sequence.
                    this.m_GoodsType = cGame.rand(1, 3);
                    SetAnim(this.m_blood < 275 ? 7 : 6);
                    if (this._nCrtAnim == 7) {
                        AddEffect(2, this.m_flipX, this.m_pX, this.m_pY);
                        return;
                    }
                    return;
                }
                return;
            case 6:
            case 7:
                this.m_aX = 0;
                this.m_aY = 0;
                this.m_vX = 0;
                this.m_vY = 0;
                if (this.m_flipX) {
                    // Tiles are 24 pixels; the boss slides 12 pixels per frame while the tile at
                    // its leading rect edge is below 12.
                    if (cGame.GetTilesetP(this._rect[0] / 24, this.m_pY / 24) < 12) {
                        this.m_pX -= 12;
                    }
                } else if (cGame.GetTilesetP(this._rect[2] / 24, this.m_pY / 24) < 12) {
                    this.m_pX += 12;
                }
                if (this.m_Timer-- <= 0) {
                    this._son = null;
                    // When the count runs out the boss turns and jumps; otherwise it steps back 90
                    // pixels and repeats through anim 9.
                    if (--this.m_GoodsType == 0) {
                        this.m_flipX = !this.m_flipX;
                        SetAnim(8);
                        return;
                    }
                    this.m_pX += this.m_flipX ? 90 : -90;
                    this.m_pY += 0;
                    this.m_Timer = 15;
                    SetAnim(9);
                    return;
                }
                return;
            case 8:
                this.m_aY = 1536;
                // The launch velocity is set only once, on the first tick of frame 1.
                if (this._nCrtAFrame == 1 && this._nCrtTime == 0) {
                    this.m_vX = this.m_flipX ? -3328 : 3328;
                    this.m_vY = -4352;
                }
                // Coming from anim 7 the jump aims at the linked actor, otherwise at the assassin;
                // horizontal speed stops once it would overshoot.
                if (this._nCrtPrevAnim == 7) {
                    ix = this._link.m_pX;
                } else {
                    ix = cGame.s_assassin.m_pX;
                }
                if (Math.abs((this.m_pX + (this.m_vX >> 8)) - ix) > Math.abs(this.m_pX - ix)) {
                    this.m_vX = 0;
                }
                if (IsAnimEnded()) {
                    cGame.PlaySound(16);
                    SetAnim(this.m_blood < 275 ? 11 : 10);
                    if (this._nCrtAnim == 11) {
                        AddEffect(3, this.m_flipX, this.m_pX, this.m_pY);
                        return;
                    }
                    return;
                }
                return;
            case 9:
                this.m_aX = 0;
                this.m_aY = 0;
                this.m_vX = 0;
                this.m_vY = 0;
                if (IsAnimEnded()) {
                    this.m_flipX = !this.m_flipX;
                    this.m_pX += this.m_flipX ? -90 : 90;
                    this.m_pY += 0;
                    SetAnim(this.m_blood < 275 ? 7 : 6);
                    if (this._nCrtAnim == 7) {
                        AddEffect(2, this.m_flipX, this.m_pX, this.m_pY);
                        return;
                    }
                    return;
                }
                return;
            // Anim 11 adds its effect each frame and then shares the anim 10 landing code.
            case 11:
                AddEffect(3, this.m_flipX, this.m_pX, this.m_pY);
            case 10:
                // Falling jump attack: land on solid ground below
                this.m_aY = 1536;
                int ix2 = this._nCrtAnim == 11 ? this._link.m_pX : cGame.s_assassin.m_pX;
                if (Math.abs((this.m_pX + (this.m_vX >> 8)) - ix2) > Math.abs(this.m_pX - ix2)) {
                    this.m_vX = 0;
                }
                if (IsRectCrossing(cGame.s_assassin._rect, this._rect)) {
                    cGame.s_assassin.SendMessage(4, 0, 0, this);
                }
                if (s_tempActor != null) {
                    // A spawned temp actor is kept on the boss while it falls.
                    s_tempActor.m_pX = this.m_pX;
                    s_tempActor.m_pY = this.m_pY;
                }
                // A tile value of 18 or more counts as ground; the feet tile and the two below are
                // tested so a fast fall cannot pass through.
                if (cGame.GetTilesetP(this.m_pX / 24, this.m_pY / 24) >= 18 || cGame.GetTilesetP(this.m_pX / 24, (this.m_pY / 24) + 1) >= 18 || cGame.GetTilesetP(this.m_pX / 24, (this.m_pY / 24) + 2) >= 18) {
                    if (cGame.GetTilesetP(this.m_pX / 24, this.m_pY / 24) < 18) {
                        if (cGame.GetTilesetP(this.m_pX / 24, (this.m_pY / 24) + 1) >= 18) {
                            this.m_pY += 24;
                        } else if (cGame.GetTilesetP(this.m_pX / 24, (this.m_pY / 24) + 2) >= 18) {
                            this.m_pY += 48;
                        }
                    }
                    // Snaps to one pixel into the tile row: pY 100 gives 4 * 24 + 1 = 97.
                    this.m_pY = ((this.m_pY / 24) * 24) + 1;
                    this.m_aX = 0;
                    this.m_aY = 0;
                    this.m_vX = 0;
                    this.m_vY = 0;
                    if (this._nCrtAnim == 11) {
                        this._son = null;
                        CreateTempActor(8, 7, 4, 201);
                        s_tempActor.m_flipX = false;
                        // _posX/_posY are in 1/256 pixel, matching m_pX/m_pY shifted by 8.
                        s_tempActor._posX = this.m_pX << 8;
                        s_tempActor._posY = this.m_pY << 8;
                        s_tempActor.m_pX = this.m_pX;
                        s_tempActor.m_pY = this.m_pY;
                        s_tempActor.m_aX = 0;
                        s_tempActor.m_aY = 0;
                        s_tempActor.m_vX = 0;
                        s_tempActor.m_vY = 0;
                        s_tempActor.GetRect();
                        cGame.AddActor(s_tempActor);
                        CreateTempActor(8, 7, 4, 201);
                        s_tempActor.m_flipX = true;
                        s_tempActor._posX = this.m_pX << 8;
                        s_tempActor._posY = this.m_pY << 8;
                        s_tempActor.m_pX = this.m_pX;
                        s_tempActor.m_pY = this.m_pY;
                        s_tempActor.m_aX = 0;
                        s_tempActor.m_aY = 0;
                        s_tempActor.m_vX = 0;
                        s_tempActor.m_vY = 0;
                        s_tempActor.GetRect();
                        cGame.AddActor(s_tempActor);
                    }
                    SetAnim(14);
                    return;
                }
                return;
            case 14:
                EnemyCheckBeAttacked();
                if (IsAnimEnded()) {
                    this.m_flipX = this.m_paramX1 < this.m_pX;
                    SetAnim(4);
                    return;
                }
                return;
            case 16:
                this.m_blood = 0;
                if (IsAnimEnded()) {
                    SetAnim(17);
                    StopSlowMotion();
                    s_ComicStep = 2;
                    return;
                }
                return;
            case 17:
                // Flag 32 makes the spawn below happen once only.
                if ((this._flags & 32) != 0) {
                    return;
                }
                s_Target = null;
                this._flags |= 64;
                this._flags |= 32;
                CreateTempActor(16, 15, 11, 201);
                s_tempActor.m_flipX = false;
                // The spawn is mirrored about the boss: boss at 300 and assassin at 260 gives 340.
                s_tempActor.m_pX = this.m_pX + (this.m_pX - cGame.s_assassin.m_pX);
                s_tempActor.m_pY = this.m_pY - 40;
                s_tempActor.m_aX = 0;
                s_tempActor.m_aY = 0;
                s_tempActor.m_vX = 0;
                s_tempActor.m_vY = 0;
                s_tempActor.GetRect();
                cGame.AddActor(s_tempActor);
                return;
            case 18:
                if (IsAnimEnded()) {
                    SetAnim(19);
                    if (!cGame.s_assassin.IsFaceTo(this)) {
                        cGame.s_assassin.m_flipX = !cGame.s_assassin.m_flipX;
                    }
                    cGame.s_assassin.SetAnim(152);
                    cGame.s_assassin.m_aX = 0;
                    cGame.s_assassin.m_aX = 0;
                    cGame.s_assassin.m_vY = 0;
                    cGame.s_assassin.m_vX = 0;
                    UpdateQteHint(17, 35);
                    // QuickPress_key opens the window for the quick-time press.
                    QuickPress_key = 20;
                    return;
                }
                return;
            case 19:
                // Once QuickPress_key is 0 the press was missed: the assassin is pushed 16 pixels
                // per frame away and hit if still overlapping.
                if (QuickPress_key != 0) {
                    if (QuickPressKey(65568)) {
                        SetAnim(20);
                        StartSlowMotion(4);
                        return;
                    }
                    return;
                } else {
                    // Quick-time event missed: push the assassin away
                    if (this._son != null) {
                        DestroySonActor();
                    }
                    cGame.s_assassin.m_vX = this.m_pX > cGame.s_assassin.m_pX ? 4096 : -4096;
                    cGame.s_assassin.SetAnim(0);
                    if (IsRectCrossing(this._rect, cGame.s_assassin._rect)) {
                        SetAnim(21);
                        cGame.s_assassin.SendMessage(4, 0, 0, this);
                        cGame.s_assassin.m_aX = 0;
                        cGame.s_assassin.m_aX = 0;
                        cGame.s_assassin.m_vY = 0;
                        cGame.s_assassin.m_vX = 0;
                        return;
                    }
                    return;
                }
            case 20:
                if (this._son != null) {
                    DestroySonActor();
                }
                // The boss dashes at the assassin until their rects overlap.
                this.m_vX = this.m_pX > cGame.s_assassin.m_pX ? -4096 : 4096;
                if (IsRectCrossing(this._rect, cGame.s_assassin._rect)) {
                    AddComicWindows(1);
                    this.m_vX = 0;
                    SetAnim(16);
                    cGame.s_assassin.SetAnim(57);
                    return;
                }
                return;
            case 21:
                if (IsAnimEnded()) {
                    this.m_flipX = this.m_paramX1 < this.m_pX;
                    SetAnim(4);
                    return;
                }
                return;
            case 23:
                if (IsAnimEnded()) {
                    SetAnim(1);
                    return;
                }
                return;
            default:
                return;
        }
    }

	
	/**
	 * Static, so shared by every cActor.
	 */
	public static boolean goingUp = false ;
	
	
	private void UpdateBoss2(){
		if(OnScreenTest())
			_flags |= 0x10 ;
		
		GetRect();
		s_Target = this ;
		if(_son!= null && _son.IsAnimEnded()){
			DestroySonActor();
		}
		// Fall speed capped at 5120.
		if(m_vY>5120)
			m_vY = 5120;
		
		//find the init position .
		if(m_theta== 0 && s_onGround ){
			m_theta = cGame.s_assassin.m_pY;
		}
		
		//get the relative wep position 
		boolean crossWep = false ;
		for(int i=0;i<cGame.s_paint_actors_num;i++){
			if(cGame.s_paintActors[i].m_actorType == 4 && IsRectCrossing(cGame.s_paintActors[i]._rect, _rect)){ // is crossing with the principal weapon
				if(cGame.s_paintActors[i]._nCrtAnim == 71 && _nCrtAnim!= 37){ //ping weapon 
					// Current Y saved so the boss returns to it when it re-enters in anim 25.
					m_paramX2 = m_pY ;
					SetAnim(37);
					m_vY = 2560;
					m_aY = 1536;
					m_aX = m_vX =0;
				}
				else if(cGame.s_paintActors[i]._nCrtAnim != 71 && 
				   (
						   ( m_flipX && _rect[2]< cGame.s_paintActors[i]._rect[2] ) || // arc is from left and wep is from right
						   ( !m_flipX && _rect[0] > cGame.s_paintActors[i]._rect[0] )  // arc  is from right and wep is from left
				   )
				){
					crossWep = true ;
				}
			}
		}
		switch(_nCrtAnim){
		case 24:
			if(m_paramX1 == 0){ //no magic wep waiting to be taken 
				SetAnim(33);
			}
			else{ //still has weapon waiting him
				if(!IsFaceTo(cGame.s_assassin))
					m_flipX = !m_flipX ;
				EnemyCheckBeAttacked() ;
				m_Timer++;
				// Every 10 ticks an attack starts, alternating 29 and 31 by the tens digit; adding
				// 5 lets case 29/31 count down 5 frames to the next multiple of 10 before the
				// follow-up anim.
				if(m_Timer % 10 == 0){
					if(m_Timer / 10 % 2 == 1)
						SetAnim(29);
					else
						SetAnim(31);
					m_Timer+=5 ;
				}
			}
			break;
		case 25 :
			m_vX = ( m_flipX )? -2304:2304 ;
			
			
			// Re-entry after a fall happens only off screen: Y restored, facing set toward camera
			// X + 240, m_blood copied into m_paramTime2.
			if( m_paramX1 == 1 && !OnScreenTest()){
				//reinit 
				goingUp = true ;
				m_pY = m_paramX2 ;
				if( m_pX <=  ( cGame.s_cameraX + 240 ))
					m_flipX = false ;
				else
					m_flipX = true ;
				m_paramX1 = 0 ;
				m_paramTime2 = m_blood ;
				
				//init the swing 
				if(m_GoodsType == 1){ //type swing 
					m_omega = 0 ;
				}
				
				break;
			}
			
			if(m_paramX1 == 0 && crossWep && OnScreenTest() && m_GoodsType == 0){ //blocked by weapon 
				
				if(goingUp){
					goingUp = !goingUp ;
				}
				m_flipX = !m_flipX ;
				m_vX = 0;
				SetAnim( 36);
				
				break;
			}
			
			if(m_paramX1 == 0 && m_GoodsType == 1 && m_Att_action == 0 && 
				m_pX >= (cGame.s_cameraX+240 -8) &&
				m_pX <= (cGame.s_cameraX+240 +8)
			){ //middle position , start attack assassin 
				
				if(goingUp){
					goingUp = !goingUp ;
				}
				
				m_vX = 0;
				SetAnim( 34);
				
				break;
			}
			
			// Tile 20 one row above the bottom on the leading edge means a wall ahead.
			if(m_paramX1 == 0 && m_GoodsType == 1 && m_Att_action != 0 && 
					( ( m_flipX && cGame.GetTilesetP( _rect[0]/24 ,  _rect[3]/ 24 - 1) == 20  ) || // arc is from left and wep is from right
					  ( !m_flipX && cGame.GetTilesetP( _rect[2]/24,  _rect[3]/ 24 - 1 ) == 20 )  // arc  is from right and wep is from left
				   )
			  ){
				//wait to finish attack and return to first place 
				if(!goingUp){
					SetAnim( 36);
					m_vX = 0;	
				}
				
				m_Att_action = 0 ;
				break;
			}
			
			break;
		case 26:
			if(IsAnimEnded()){
				SetAnim(24);
				// Rounds m_Timer down to a multiple of 10 so the next attack again comes 10 ticks
				// later.
				m_Timer -= m_Timer % 10 ;
			}
			break;
		case 27:
			if(_nCrtAFrame == 1){
				AddComicWindows(1);
				s_ComicStep = 2 ;
				// -1 means no actor to place.
				if(m_paramTime != -1){
					cActor actor = cGame.GetActorByUID(m_paramTime);
					if(actor != null){
						actor.SetAnim(0);
						actor.m_z_order = 200 ;
						actor.m_flipX = false ;
						if(cGame.s_assassin.m_pX - cGame.s_cameraX > 240)
							actor.m_pX = cGame.s_assassin.m_pX - 50 ;
						else
							actor.m_pX = cGame.s_assassin.m_pX + 50 ;
						actor.m_pY = m_pY - 40 ;
						actor.m_aY = actor.m_vY = actor.m_aX = actor.m_vX = 0 ;
					}
				}
				CreateTempActor(14 ,13 ,28, 201);
				s_tempActor.m_flipX = true ;
				// _posX/_posY hold the position shifted by 8 bits and are set together with
				// m_pX/m_pY, e.g. 100 becomes 25600.
				s_tempActor._posX = cGame.s_assassin.m_pX<<8;
				s_tempActor._posY = (cGame.s_assassin.m_pY - 80)<<8 ;
				s_tempActor.m_pX = cGame.s_assassin.m_pX;
				s_tempActor.m_pY = cGame.s_assassin.m_pY - 80;
				s_tempActor.m_aY = s_tempActor.m_vY = s_tempActor.m_aX = s_tempActor.m_vX = 0 ;
				cGame.AddActor(s_tempActor);
			}
			if(IsAnimEnded()){
				s_Target = null ;
				_flags |= 0x40 ;
				_flags &= ~0x10 ;
			}
			break;
		case 29:
		case 31:
			EnemyCheckBeAttacked() ;
			if(_son== null)
				CreateSonActor(8,7 ,(_nCrtAnim == 29)?12:13, m_z_order-1);
			_son.m_flipX = m_flipX ;
			_son.m_pX = m_pX ;
			_son.m_pY = m_pY ;
			
			if(--m_Timer % 10 == 0 && (_nCrtAnim == 29 || _nCrtAnim == 31))
				SetAnim(_nCrtAnim + 1);
			break;
		case 30:
		case 32:
			if(IsAnimEnded()){
				SetAnim(24);
				m_Timer -= m_Timer % 10 ;
				CreateTempActor(16 ,15 ,21, 201);
				s_tempActor.m_flipX = m_flipX ;
				s_tempActor._posX = _rectAtt[0]<<8;
				s_tempActor._posY =  _rectAtt[1]<<8 ;
				s_tempActor.m_pX = _rectAtt[0];
				s_tempActor.m_pY = _rectAtt[1];
				s_tempActor.m_aY = s_tempActor.m_aX  = s_tempActor.m_vY = 0 ;
				s_tempActor.m_vX = s_tempActor.m_flipX ? -3072 : 3072 ;
				s_tempActor.GetRect();
				cGame.AddActor(s_tempActor);
			}
			break;
		case 33:
			m_vX = ( m_flipX )? -2304:2304 ;
			if( ( m_flipX && cGame.GetTilesetP( _rect[0]/24 ,  _rect[3]/ 24 - 1) == 20  ) ||
				( !m_flipX && cGame.GetTilesetP( _rect[2]/24,  _rect[3]/ 24 - 1 ) == 20 ) ){
				SetAnim( 36);
				m_vX = 0;
			}
			// drop a dust every 6 frames
			if(cGame.s_frameCounter % 6 == 0){
				CreateTempActor(16 ,15 ,20, 201);
				s_tempActor.m_flipX = false ;
				s_tempActor._posX = _rectAtt[0]<<8;
				s_tempActor._posY =  _rectAtt[1]<<8 ;
				s_tempActor.m_pX = _rectAtt[0];
				s_tempActor.m_pY = _rectAtt[1];
				s_tempActor.m_aY = s_tempActor.m_aX  = s_tempActor.m_vX = 0 ;
				s_tempActor.m_vY = 3584 ;
				s_tempActor.GetRect();
				cGame.AddActor(s_tempActor);
			}
			break;
		case 34:
			if(_son== null)
				CreateSonActor(8,7 ,11, m_z_order-1);
			_son.m_flipX = m_flipX ;
			_son.m_pX = m_pX ;
			_son.m_pY = m_pY ;
			
			if(IsAnimEnded()){ //only hold after shoot 
				SetAnim(35);
			}
			break;
		case 35:
			//hold until the shot anim ends 
			if(IsAnimEnded()){
				cGame.PlaySound(16);
					CreateTempActor(16 ,15 ,22, 201);
					s_tempActor.m_flipX = false ;
					s_tempActor._posX = _rectAtt[0]<<8;
					s_tempActor._posY =  _rectAtt[1]<<8 ;
					s_tempActor.m_pX = _rectAtt[0];
					s_tempActor.m_pY = _rectAtt[1];
					s_tempActor.m_aY = s_tempActor.m_aX  = s_tempActor.m_vX = 0 ;
					s_tempActor.m_vY = 3584 ;
					s_tempActor.GetRect();
					cGame.AddActor(s_tempActor);
					
					m_Att_action ++ ;
					// Two volleys per pass, three once m_blood is below 183; then a coin flip
					// picks the next direction.
					if(m_Att_action >=(2+ ( (m_blood<183)?1:0))  ){ // boss stop attacking 							
						if(cGame.rand(0 ,100)<50 )
							m_flipX = !m_flipX;
						SetAnim(25);
					}
					else
						SetAnim( 34 );
			}
			break;
		case 36:
			if(IsAnimEnded()){
				// Swing type waits three runs of this anim (m_omega 0 to 2) before turning; above
				// 366 blood the boss keeps the ground run, otherwise it switches to the swing
				// type.
				if(m_omega<2 && m_GoodsType == 1 )
					m_omega ++ ;
				else{
					if(m_blood >366){
						SetAnim( 33 );
					}
					else{
						SetAnim(25);
						m_GoodsType = 1 ;	
					}
					
					m_flipX = !m_flipX ;
					m_omega = 0 ;
				}
				
			}
			break;
		case 37:
			// The fall ends only on tile 20 under the bottom edge and below both the assassin's
			// top and camera Y + 240.
			if( cGame.GetTilesetP( _rect[2]/24 ,  (_rect[3]/ 24 )) == 20 &&
					_rect[3]>cGame.s_assassin._rect[1] && 
					_rect[3]>(cGame.s_cameraY+240)){
				SetAnim(38);
				m_vY = m_aY = 0 ;
				m_pY = m_theta ;
				m_paramX1 = 1 ;
			}
			break;
			
		case 38:
			if(IsAnimEnded() ){
				// 9 so the very next tick reaches 10 and an attack starts at once.
				m_Timer = 9 ;
				SetAnim(24);
			}
			break;
		default:
			break;
		}	
	}
	
	private void UpdateCameraCtrl(){
		// reset the limits 
		 if ((m_paramTime == 10) && (_rect[0] == cGame.s_cameraLimitLeft)) {
		        cGame.s_cameraLimitLeft = 0;
		    }

		    if ((m_paramTime == 11) && (_rect[2] == cGame.s_cameraLimitRight)) {
		        cGame.s_cameraLimitRight = 0;
		    }

		    if ((m_paramTime == 12) && (_rect[1] == cGame.s_cameraLimitTop)) {
		        cGame.s_cameraLimitTop = 0;
		    }

		    if ((m_paramTime == 13) && (_rect[3] == cGame.s_cameraLimitBottom)) {
		        cGame.s_cameraLimitBottom = 0;
		    }
		    
		    //if cross with camera 
		    if (IsRectCrossing(_rect, cGame.s_cameraRect)) {
		        cActor l_assassin = cGame.s_assassin;
		        // With state bit 0x20 set, triggers test s_l_assassin instead.
		        if ((cGame.s_assassin.m_state & 0x20) != 0) {
		            l_assassin = cGame.s_l_assassin;
		        }
		        
		        //auto control only acts while the assassin is in its trigger rect 
		        if((m_paramTime == 1 && !IsRectCrossing( l_assassin._rect,_rectAtt )	)){
		        	return ;
		        }
		        
		        switch (m_paramTime) {
		        case 0:
		        case 2:
		            // An assassin in anim 83 never takes control here.
		            if (IsRectCrossing(l_assassin._rect, _rect) && (l_assassin._nCrtAnim != 83)) {
		            	//first in 
		                cGame.setCamCtrl(this);
		            }
		            else if (cGame.s_cameraCtrlActor != null && !IsRectCrossing(l_assassin._rect, cGame.s_cameraCtrlActor._rect)) {
		                cGame.removeCamCtrl();
		            }
		            
		            //player finished script ready to move forward 
		            if (IsRectCrossing(l_assassin._rect, _rect) && 
		            		cGame.s_cameraCtrlActor != null &&
		            		cGame.GetActorByUID(cGame.s_cameraCtrlActor.m_paramTime2) != null
		            		&& canRemoveCamCtrl(cGame.GetActorByUID(cGame.s_cameraCtrlActor.m_paramTime2))) {
		                // Control ends once the actor named by the controller's m_paramTime2 can
		                // be released; this trigger is then removed.
		                cGame.removeCamCtrl();
		                cGame.RemoveActor(this);
		            }

		            break;
		            
		        case 1:
		        	 if (cGame.s_cameraCtrlActor == null && IsRectCrossing(l_assassin._rect, _rectAtt)) {	
		                 cGame.setCamCtrl(this);
		             }
		        	 
		           
		             //player finished camera scripts 
		             if (cGame.s_cameraCtrlActor != null && canRemoveCamCtrl(cGame.GetActorByUID(cGame.s_cameraCtrlActor.m_paramTime2))) {
		                 cGame.removeCamCtrl();
		                 cGame.RemoveActor(this);
		             }
		            break;
		            
		        case 3:
		            if (IsRectCrossing(l_assassin._rect, _rect)) {
		                // Shifts the camera target by the gap between this actor and the far
		                // corner of _rectAtt, e.g. _rectAtt[2] 300 and m_pX 260 put s_camDestX 40
		                // left of camActor; a zero gap leaves that axis alone.
		                if ((_rectAtt[2] - m_pX) != 0) {
		                    cGame.s_camDestX = cGame.camActor.m_pX - (_rectAtt[2] - m_pX);
		                }
		                if ((_rectAtt[3] - m_pY) != 0) {
		                    cGame.s_camDestY = cGame.camActor.m_pY - (_rectAtt[3] - m_pY);
		                }
		                // One-shot: the trigger removes itself after moving the camera.
		                cGame.RemoveActor(this);
		            }

		            break;
		            
		        case 10:
		            if (IsRectCrossing(_rect, cGame.s_cameraRect)) {
		                cGame.s_cameraLimitLeft = _rect[0];
		            }
		            break;
		            
		        case 11:
		            if (IsRectCrossing(_rect, cGame.s_cameraRect)) {
		                cGame.s_cameraLimitRight = _rect[2];
		            }
		            break;
		        case 12:
		            if (IsRectCrossing(_rect, cGame.s_cameraRect)) {
		                cGame.s_cameraLimitTop = _rect[1];
		            }
		            break;
		        case 13:
		            if (IsRectCrossing(_rect, cGame.s_cameraRect)) {
		                cGame.s_cameraLimitBottom = _rect[3];
		            }
		            break;
		        default:
		            break;
		        }
		    }
	}
	
	private void UpdateCardinal() {
		//boss state  

		if(m_visRange<=0)
			_flags |= 0x10 ;
		
		m_subState = CheckPlayerPos() ;
		//calculate the pos correction  
		int tile = cGame.GetTilesetP(m_pX / 24 ,( _rect[3]+1)/24) ;
		// Slope tiles turn half the horizontal speed into vertical, e.g. m_vX 512 gives m_vY 256
		// on 14/15 and -256 on 16/17; the negative case is zeroed just below, so only downhill
		// correction remains.
		if ((tile == 14) || (tile == 15)) {
	        m_vY = (m_vX >> 1);
	    } else if ((tile == 17) || (tile == 16)) {
	        m_vY = ((-m_vX) >> 1);
	    }
		//apply the pos correction
		 if (m_vY < 0) {
		        m_vY = 0;
		    }
		
		 switch(_nCrtAnim){
		 case 20:
		 case 21:
			 if(IsAnimEnded()){
				 if(_nCrtAnim == 21){
					 SetAnim(20); 
				 }else{
					 SetAnim(21);
				 }
			 }
			 break ;
		 case 22:
		 case 27:
			 m_vX = 0 ;
			 
			 s_ComicStep=2 ;
			 
			 if(IsAnimEnded()){
				 SetAnim(23);
				 cGame.s_actorCameraFocus = null ;
				 cGame.s_enemyboss = null ;
				 s_TargetIsDead = true ;
				 cGame.SendKilled(this);
			 }
			 // Returns early, so a dying boss skips the capture and hit checks.
			 return ;
		 case 29:
			 AddFire(18 , m_flipX, m_pX,m_pY);
			 // falls through
		 case 23:
			 //boss is dead 
			 _flags &= ~0x10 ;
			 if(cGame.s_assassin._nCrtAnim== 110)
				 cGame.s_assassin.SetAnimFallDown(0);
			 return ;
		 case 24:
			 cGame.s_assassin.m_pX = m_pX ;
			 cGame.s_assassin.m_pY =  m_pY-35;
			 break;
		 case 26:
			 cGame.s_assassin.m_pX = m_pX ;
			 cGame.s_assassin.m_pY =  m_pY-67;
			 break;	
		 case 28:
			 AddFire(17 , m_flipX, m_pX,m_pY);

			 if(IsAnimEnded()){ //finish the anim 
				 _son = null ;
				 
				 AddComicWindows(1);
				 
				 s_ComicStep =2 ; 
				 SetAnim(29 );
			 }
			 return ;
		 default:
			 break;
		 }
		 
		 //catch the assassin landing on top of the boss 
		 if(_nCrtAnim != 22 &&
				 _nCrtAnim != 	26 &&
					 m_subState == 6 &&
					 ( cGame.s_assassin._nCrtAnim == 27 ||
						 cGame.s_assassin._nCrtAnim == 25  ||
							 cGame.s_assassin._nCrtAnim == 0x33 || cGame.s_assassin._nCrtAnim == 0x2b ) &&
									cGame.s_assassin._rect[3]< ( _rect[1]+_rect[3] )>>1 
			){
			   cGame.s_assassin.SetAnim(110);
			   m_vX =  m_vY = 0 ;
			   cGame.s_assassin.m_pY = _rect[1] ;
			   cGame.s_assassin.m_pX = ( _rect[0]+ _rect[2] )>>1 ;

			   
			   cGame.s_assassin._posY = cGame.s_assassin.m_pY<<8 ;
			   cGame.s_assassin._posX = cGame.s_assassin.m_pX<<8 ;
			   // Anims from 25 on carry the assassin higher (anim 26, 67 px up) than the rest
			   // (anim 24, 35 px up).
			   if(_nCrtAnim >= 25){
				   SetAnim(26) ;
				   AddComicWindows(1);
			   }
			   else
				   SetAnim(24);
		 }	
		 cGame.s_actorCameraFocus = this ;

		 if(EnemyCheckBeAttacked() || EnemyCheckBeKilled() || 
				 ( cGame.s_assassin._link != null &&
	    				cGame.s_assassin._link.m_actorType == 22 &&
	    				IsRectCrossing(cGame.s_assassin._link._rect, _rect)) 
	    				){
			 // Both 27 and 22 end in anim 23 through the dying case above.
			 if(_nCrtAnim  >= 25)
			 {
				 
				 SetAnim(27 );
			 }
			 else{
				 SetAnim(22 );
				 AddComicWindows(1);
				 s_ComicStep =2 ;
			 }
		 } 
		 
		 
		 
	}
	
	private void UpdateChain() {
		 if (m_omega == 0 && m_theta == 0) {
	        }
	        else {
	            int old_omega = m_omega;
	            // Pendulum step: theta advances by twice omega, and omega is pulled back by twice
	            // the sine of theta's upper bits.
	            m_theta += (m_omega << 1);
	            m_omega -= (cGame.Sin(m_theta >> 8) << 1);
	            // A sign change of omega marks the end of a swing; on type 1 chains the assassin
	            // lets go there, facing the side theta lies on.
	            if ((m_state == 1) && (_attached == cGame.s_assassin) && m_GoodsType == 1 && ((old_omega * m_omega) < 0)) {
	                cGame.s_assassin.m_flipX = (m_theta < 0);
	                cGame.s_assassin.AssassinJumpsFromChain();
	            }
	            // m_subState keeps last frame's side of centre, with theta 0 counted as -1; each
	            // crossing loses an eighth of the speed, e.g. omega 800 becomes 700.
	            int oldSign = m_subState;
	            m_subState = (m_theta > 0) ? 1 : -1;
	            if (oldSign != m_subState) {
	                m_omega -= (m_omega >> 3);
	            }
	        }
	        if (m_state == 1) {
	            if (_attached == cGame.s_assassin) {
	                cGame.s_assassin.UpdateAssassinOnChain();
	            }
	            // Tested again because the assassin update above runs first; the position is
	            // applied only if the chain is still held.
	            if (m_state == 1) {
	                ApplyChainPos(_attached);
	                if (m_GoodsType == 2) {
	                    if (cGame.s_assassin._son == null) {
	                        cGame.s_assassin.CreateSonActor(14, 13, 11, 302);
	                    }
	                    cGame.s_assassin._son.m_pY = (cGame.s_assassin._rect[1] + cGame.s_assassin._rect[3]) / 2;
	                    cGame.s_assassin._son.m_pX = cGame.s_assassin.m_pX;
	                    cGame.s_assassin._son.m_flipX = false;
	                }
	            }
	        }
	        // Bit 0x40 is set on the assassin at the catch, so a held assassin is not caught a
	        // second time.
	        if (IsAssassinJumpAction(cGame.s_assassin._nCrtAnim) && (cGame.s_assassin._attached != this) && ((cGame.s_assassin.m_state & 0x40) == 0)) {
	            if (m_state == 0) {
	                int chainLevel = CatchChain(cGame.s_assassin);
	                if (chainLevel >= 0) {
	                    setWeapon(0);
	                    cGame.ClearKey();
	                    m_chn_l1 = chainLevel;
	                    m_state = 1;
	                    _attached = cGame.s_assassin;
	                    cGame.s_assassin._attached = this;
	                    cGame.s_assassin.m_z_order = 101;
	                    if (cGame.s_assassin.m_flipX) {
	                        m_theta -= 256;
	                        m_omega -= 512;
	                    }
	                    else {
	                        m_theta += 256;
	                        m_omega += 512;
	                    }
	                    // Type 1 chains scale the whole state, e.g. theta 256 and omega 512 become
	                    // 1024 and 2048.
	                    if (m_GoodsType == 1) {
	                        m_theta = m_theta << 2;
	                        m_omega = m_omega << 2;
	                    }
	                    ApplyChainPos(cGame.s_assassin);
	                    cGame.s_assassin.m_state |= 0x40;
	                    cGame.s_assassin.SetAnim(96);
	                }
	            }
	        }
	        // Angle kept within ±20480; hitting either end stops the swing.
	        if (m_theta < -20480) {
	            m_theta = -20480;
	            m_omega = 0;
	        }
	        if (m_theta > 20480) {
	            m_theta = 20480;
	            m_omega = 0;
	        }
	        // Only values from 0 to 127 pass this mask, so a small positive angle and speed snap
	        // to rest, while any negative value, even -1, keeps swinging.
	        if (((m_theta & ~0x7f) == 0) && ((m_omega & ~0x7f) == 0)) {
	            m_omega = 0;
	            m_theta = 0;
	        }		
	}


    public static boolean IsInCrowd = false;
    public static int HorseBossLevel = 0;
    public static int m_Trace_Timer = 0;
    public static boolean BossLevelUp = false;

    /**
     * Runs once per frame for a citizen and drives a state machine keyed on _nCrtAnim. Animations
     * come in groups of three, so (_nCrtAnim % 3) + base maps a variant onto the same variant of
     * another group.
     */
    private void UpdateCitizen() {
        int timer;
        _rectNeedUpdate = true;
        // If any actor of type 10 in anim 3 overlaps this citizen, the citizen is drawn just above
        // the assassin and all state logic is skipped for this frame.
        for (int i = 0; i < cGame.s_paint_actors_num; i++) {
            if (cGame.s_paintActors[i] != null
                    && cGame.s_paintActors[i].m_actorType == 10
                    && cGame.s_paintActors[i]._nCrtAnim == 3) {
                if (IsRectCrossing(
                        _rect, cGame.s_paintActors[i]._rect)) {
                    m_z_order = cGame.s_assassin.m_z_order + 1;
                    return;
                }
            }
        }
        switch (_nCrtAnim) {
            case 18:
            case 19:
            case 20:
                m_vX = 0;
                // Bit 128 of the assassin's state cuts the reaction short before the animation
                // ends.
                if (IsAnimEnded() || (cGame.s_assassin.m_state & 128) != 0) {
                    m_Timer = 30;
                    // 18→6, 19→7, 20→8. The flee animation keeps its variant and has 30 frames to
                    // run.
                    SetAnim((_nCrtAnim % 3) + 6);
                    // flipX is true when the citizen is left of the assassin, and cases 6-8 negate
                    // the speed when flipped, so the citizen moves away from him.
                    m_flipX = m_pX < cGame.s_assassin.m_pX;
                    return;
                }
                return;
            case 24:
                m_vX = 0;
                // IsInCrowd is static and is only written in anims 24-26. Every citizen reads it
                // in the second switch, so the value may come from another citizen updated earlier
                // in the frame.
                IsInCrowd = IsRectCrossing(cGame.s_assassin._rect, _rect);
                if (IsAnimEnded()) {
                    _flags |= 64;
                    break;
                }
                break;
            case 25:
                IsInCrowd = IsRectCrossing(cGame.s_assassin._rect, _rect);
                // The acceleration always opposes the current push speed, so the push slows down.
                // Once the speed reaches 192 or less, the citizen stops and waits 20 frames in
                // anim 26.
                if (Math.abs(m_vX) <= 768) {
                    m_aX = m_flipX ? 5 : -5;
                }
                if (Math.abs(m_vX) <= 192) {
                    SetAnim(26);
                    m_Timer = 20;
                }
                // While overlapping, the assassin goes to 98 and the citizen to 99 so the citizen
                // draws over him. Otherwise the assassin is raised to 101.
                if (IsRectCrossing(cGame.s_assassin._rect, _rect)) {
                    cGame.s_assassin.m_z_order = 98;
                    m_z_order = 99;
                } else {
                    cGame.s_assassin.m_z_order = 101;
                }
                // Reaching the patrol bound in the facing direction, or a wall, ends the push.
                if ((m_flipX && m_pX <= m_paramX1)
                        || ((!m_flipX && m_pX >= m_paramX2) || IsFaceWall())) {
                    SetAnim(24);
                    break;
                }
                break;
            case 26:
                m_vX = 0;
                IsInCrowd = IsRectCrossing(cGame.s_assassin._rect, _rect);
                // A new push at full speed 768 starts only after the 20-frame wait and only while
                // the assassin is still inside.
                if (IsRectCrossing(cGame.s_assassin._rect, _rect)
                        && m_Timer <= 0) {
                    m_vX = m_flipX ? -768 : 768;
                    SetAnim(25);
                }
                m_Timer--;
                break;
            case 0:
            case 1:
            case 2:
                m_vX = 0;
                // The post-decrement means the state changes on the frame after the timer has
                // passed zero. A timer of 30 therefore idles for 32 frames.
                timer = m_Timer;
                m_Timer = timer - 1;
                if (timer < 0) {
                    // Equal bounds mean no patrol range. The citizen then goes to anims 15-17
                    // instead of walking.
                    if (m_paramX1 == m_paramX2) {
                        SetAnim((_nCrtAnim % 3) + 15);
                        break;
                    } else {
                        // The citizen turns around only when standing on or past a bound, so the
                        // walk always heads back into the range.
                        if (m_pX <= m_paramX1 || m_pX >= m_paramX2) {
                            m_flipX = !m_flipX;
                        }
                        SetAnim((_nCrtAnim % 3) + 3);
                        break;
                    }
                }
                break;
            case 3:
            case 4:
            case 5:
                m_vX = m_flipX ? -768 : 768;
                if ((m_flipX && m_pX <= m_paramX1) || ((!m_flipX && m_pX >= m_paramX2) || IsFaceWall())) {
                    // The idle length depends on the direction: m_paramTime after walking left,
                    // m_paramTime2 after walking right.
                    m_Timer = m_flipX ? m_paramTime : m_paramTime2;
                    SetAnim((_nCrtAnim % 3) + 0);
                }
                break;
            case 6:
            case 7:
            case 8:
                // The speed is 768, 769 or 770 for anims 6, 7 and 8.
                m_vX = (_nCrtAnim + 768) - 6;
                if (m_flipX) {
                    m_vX = -m_vX;
                }
                // The alert is sent on every frame of fleeing.
                cGame.SendAlert(this);
                m_Timer--;
                // The return skips the crowd and collision checks in the second switch while
                // fleeing.
                if (m_Timer == 0) {
                    SetAnim((_nCrtAnim % 3) + 0);
                    m_vX = 0;
                    return;
                }
                return;
            case 15:
            case 16:
            case 17:
                m_z_order = 98;
                break;
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
                break;
        }
        switch (_nCrtAnim) {
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
                // Anims 9-14 count down and then return to idle: 9 and 12→0, 10 and 13→1, 11 and
                // 14→2.
                m_Timer--;
                if (m_Timer < 0) {
                    SetAnim((_nCrtAnim % 3) + 0);
                    return;
                }
                return;
            default:
                if (!IsInCrowd) {
                    CitizenCheckCollide();
                    return;
                } else {
                    cGame.s_assassin.SendMessage(31, 0, 0, null);
                    return;
                }
        }
    }

    private void UpdateColumn() {
    }

    /**
     * Does nothing unless s_ComicStep is 2. In every other step it sets flag 128, and step 2
     * clears flags 128 and 64.
     */
    private void UpdateComicWindows() {
        switch (s_ComicStep) {
            case 2:
                _flags &= -129;
                _flags &= -65;
                // The window is pinned to a fixed offset from the camera, so it stays put on
                // screen while the camera moves.
                m_pX = cGame.s_cameraX + 240;
                m_pY = cGame.s_cameraY + 80;
                switch (_nCrtAnim) {
                    case 0:
                        if (IsAnimEnded()) {
                            // When the opening animation ends, the window removes itself, unlocks
                            // the weapon for levels 2 and 8, and freezes the assassin.
                            cGame.RemoveActor(this);
                            if (cGame.s_level == 2) {
                                unlockWeapon(16);
                                if (cGame.StartDialog(0, 0, 83, -1)) {
                                    // The game state changes only if the dialog actually started.
                                    cGame.setGameState(DIALOG);
                                }
                            } else if (cGame.s_level == 8) {
                                unlockWeapon(32);
                                if (cGame.StartDialog(0, 0, 84, -1)) {
                                    cGame.setGameState(DIALOG);
                                }
                            }
                            cGame.s_assassin.m_vX = 0;
                            cGame.s_assassin.m_vY = 0;
                            cGame.s_assassin.m_aX = 0;
                            cGame.s_assassin.m_aY = 0;
                            return;
                        }
                        return;
                    default:
                        return;
                }
            default:
                _flags |= 128;
                return;
        }
    }

    private void UpdateEagle() {
        switch (_nCrtAnim) {
            // Touching the eagle moves anim 3 to 7 and anim 5 to 6. The eagle removes itself when
            // either ends.
            case 3:
                if (IsRectCrossing(cGame.s_assassin._rect, _rect)) {
                    SetAnim(7);
                    return;
                }
                return;
            case 5:
                if (IsRectCrossing(cGame.s_assassin._rect, _rect)) {
                    SetAnim(6);
                    return;
                }
                return;
            case 6:
            case 7:
                if (IsAnimEnded()) {
                    cGame.RemoveActor(this);
                    return;
                }
                return;
            default:
                return;
        }
    }

    private void UpdateEffect() {
        // Anim 5 is never removed here, so it stays until something else removes it.
        if (_nCrtAnim != 5) {
            if (_nCrtAnim == 4) {
                // The rect is refreshed first so the hit test uses this frame's position. Message
                // 4 goes out on every overlapping frame.
                GetRect();
                if (IsRectCrossing(_rect, cGame.s_assassin._rect)) {
                    cGame.s_assassin.SendMessage(4, 0, 0, this);
                }
            }
            if (IsAnimEnded()) {
                cGame.RemoveActor(this);
            }
        }
    }

    private void UpdateEnemy() {
        // The rect is refreshed before dispatch so every enemy updater sees this frame's position.
        GetRect();
        switch (m_actorType) {
            case 11:
                // Type 11 runs both sword-guard updaters in this order every frame.
                UpdateSwordGuard1(this);
                UpdateSwordGuard2(this);
                return;
            case 17:
                UpdateArcher();
                return;
            case 23:
                UpdateThrowGuard();
                return;
            case 32:
                UpdateJumpGirl();
                return;
            default:
                return;
        }
    }

    private void UpdateEnemyHorse() {
        // Once the attack is finished, the horse is removed as soon as it leaves the screen.
        if (!IsFinishAttack || OnScreenTest()) {
            if (EnemyHorseOrdinalState()) {
                return;
            }
            switch (_nCrtAnim) {
                case 0:
                    if (!IsFinishAttack) {
                        // A non-negative m_paramX2 is a target Y relative to the camera. The horse
                        // steers toward it until within 10.
                        if (m_paramX2 >= 0) {
                            if (Math.abs(m_pY - (cGame.s_cameraY + m_paramX2)) > 10) {
                                if (m_pY < cGame.s_cameraY + m_paramX2) {
                                    m_vY += 2048;
                                } else if (m_pY > cGame.s_cameraY + m_paramX2) {
                                    m_vY -= 2048;
                                }
                                // The check on Sin avoids a division by zero. The horizontal speed
                                // follows the angle m_paramX1 relative to the camera speed minus
                                // the horse's own vertical speed.
                                if (cGame.Sin(m_paramX1) != 0) {
                                    m_vX = (cGame.s_vCam - m_vY) * cGame.Cos(m_paramX1) / cGame.Sin(m_paramX1);
                                }
                                break;
                            } else {
                                m_vX = 0;
                                // Setting -1 switches later frames to tracking the assassin's
                                // rect.
                                m_paramX2 = -1;
                                break;
                            }
                        } else if (((_rect[1] + _rect[3]) >> 1) < cGame.s_assassin._rect[1]) {
                            m_vY += 2048;
                            break;
                        } else if (((_rect[1] + _rect[3]) >> 1) > cGame.s_assassin._rect[3]) {
                            m_vY -= 2048;
                            break;
                        } else {
                            SetAnim(3);
                            break;
                        }
                    }
                    // After its attack, the horse only drifts vertically until the off-screen test
                    // removes it.
                    m_vX = 0;
                    m_vY += 2048;
                    break;
                case 1:
                    if (IsAnimEnded()) {
                        m_Timer = 10;
                        SetAnim(3);
                        break;
                    }
                    break;
                case 2:
                    if (EnemyHorseDie()) {
                        return;
                    }
                    break;
                case 3:
                    // The first frames after a hit back away at 256. There are 10 of them after
                    // anim 1 sets m_Timer to 10.
                    if (m_Timer-- > 0) {
                        m_flipX = m_pX >= cGame.s_assassin.m_pX;
                        if (CheckLeftRightForHorse()) {
                            m_vX = 0;
                            break;
                        }
                        m_vX = m_pX < cGame.s_assassin.m_pX ? -256 : 256;
                        break;
                    }
                    m_flipX = m_pX < cGame.s_assassin.m_pX;
                    // The horse closes in until the rects overlap horizontally and the top and
                    // bottom are inside the assassin's.
                    if (_rect[2] < cGame.s_assassin._rect[0]) {
                        m_vX = 256;
                    } else if (_rect[0] > cGame.s_assassin._rect[2]) {
                        m_vX = -256;
                    }
                    if (_rect[1] < cGame.s_assassin._rect[1]) {
                        m_vY += 2048;
                    } else if (_rect[3] > cGame.s_assassin._rect[3]) {
                        m_vY -= 2048;
                    }
                    // The attack starts within 60 px horizontally and 100 px vertically.
                    if (Math.abs(m_pX - cGame.s_assassin.m_pX) < 60 && Math.abs(m_pY - cGame.s_assassin.m_pY) < 100) {
                        SetAnim(4);
                        break;
                    }
                    break;
                case 4:
                    m_vX = 0;
                    // The lunge toward the assassin starts only after frame 5.
                    if (_nCrtAFrame > 5) {
                        m_vX = m_pX - cGame.s_assassin.m_pX < 0 ? 768 : -768;
                    }
                    m_flipX = m_pX >= cGame.s_assassin.m_pX;
                    // A zero-width attack rect means no active hitbox on this frame.
                    if (!(_rectAtt[0] == _rectAtt[2] || !IsRectCrossing(cGame.s_assassin._rect, _rectAtt))) {
                        cGame.s_assassin.SendMessage(38, 0, 0, this);
                    }
                    if (IsAnimEnded()) {
                        IsFinishAttack = true;
                        SetAnim(0);
                        break;
                    }
                    break;
            }
            // Death from a crash or lost blood takes priority over the hit reaction.
            if (m_blood <= 0 || EnemyHorseCheckCrash()) {
                SetAnim(2);
            } else if (EnemyHorseCheckBeAttacked()) {
                SetAnim(1);
            }
            CheckBlockAssassinOnHorse();
            UpdateRidePos(true);
            return;
        }
        cGame.RemoveActor(this);
    }

    private void UpdateEnemyHorseBoss() {
        // BossLevelUp is static. The first boss that sees it while off screen clears it and
        // removes itself.
        if (BossLevelUp && !OnScreenTest()) {
            BossLevelUp = false;
            cGame.RemoveActor(this);
            cGame.s_enemyboss = null;
            return;
        }
        if (EnemyHorseOrdinalState()) {
            return;
        }
        switch (_nCrtAnim) {
            case 0:
                if (!BossLevelUp) {
                    if (m_pY < cGame.s_cameraY + 80) {
                        m_vY += 2048;
                    }
                    if (CheckLeftRightForHorse()) {
                        m_vX = 0;
                    } else {
                        // The patrol reverses direction every 30 frames. It starts rightward at
                        // 256 if the horse is standing still.
                        if (m_Timer-- > 0) {
                            if (m_vX == 0) {
                                m_vX = 256;
                            }
                        } else {
                            m_vX = -m_vX;
                            m_Timer = 30;
                        }
                    }
                } else {
                    m_vY -= 2048;
                }
                break;
            case 1:
                if (IsAnimEnded()) {
                    SetAnim(0);
                    break;
                }
                break;
            case 2:
                if (IsAnimEnded()) {
                    SetAnim(0);
                    break;
                }
                break;
            case 3:
                if (BossLevelUp) {
                    m_vX = 0;
                    m_vY = 0;
                }
                if (!BossLevelUp) {
                    // Level 1 registers this boss globally the first time it enters anim 3.
                    if (cGame.s_enemyboss != this) {
                        HorseBossLevel = 1;
                        cGame.s_enemyboss = this;
                    }
                    if (m_link_UID != -1 && _link == null) {
                    	_link = cGame.GetActorByUID(m_link_UID);
                    }
                    // The boss follows a chain of linked actors at the link's m_paramTime speed.
                    // The vertical speed grows with the slope: paramTime 512, dx 100, dy 50 gives
                    // vY += 256. The dx check avoids a division by zero.
                    if (_link != null && m_Trace_Timer <= 0) {
                        if (_link.m_pX - m_pX <= 0)
                        	m_vX = -_link.m_paramTime;
                        else
                        	m_vX = _link.m_paramTime;
                        if (_link.m_pX - m_pX != 0)
                        	m_vY += (Math.abs(m_vX) * (_link.m_pY - m_pY)) / Math.abs(_link.m_pX - m_pX);
                    } else if (_link != null && m_Trace_Timer > 0) {
                        // While m_Trace_Timer is positive, the boss snaps to the link's top-left
                        // corner instead of moving.
                        m_pX = _link._rect[0];
                        m_pY = _link._rect[1];
                    }
                    if (_link != null && _rect != null && _link._rect != null && IsRectCrossing(_link._rect, _rect)) {
                    	// Reaching a link advances to the next link in the chain.
                    	_link = _link._link;
                    }
                }
                break;
            case 4:
                if (IsAnimEnded()) {
                    SetAnim(3);
                    break;
                }
                break;
            case 5:
                if (IsAnimEnded()) {
                    SetAnim(3);
                    break;
                }
                break;
            case 6:
                // Entering level 2 places the boss below the camera once. It then rises until
                // camera + 160.
                if (cGame.s_enemyboss == null || HorseBossLevel != 2) {
                    m_pY = cGame.s_cameraY + 320;
                    HorseBossLevel = 2;
                    cGame.s_enemyboss = this;
                }
                m_vY -= 2048;
                if (m_pY <= cGame.s_cameraY + 160) {
                    SetAnim(7);
                    break;
                }
                break;
            case 7:
                if (IsAnimEnded()) {
                    // Level 2 starts with 400 blood. Each successful quick press in anim 13 takes
                    // 100, so four succeed.
                    m_blood = 400;
                    SetAnim(8);
                    break;
                }
                break;
            case 8:
                if (m_link_UID != -1 && _link == null) {
                	_link = cGame.GetActorByUID(m_link_UID);
                }
                if (_link != null) {
                    if (_link.m_pX - m_pX <= 0)
                    	m_vX = -_link.m_paramTime;
                    else
                    	m_vX = _link.m_paramTime;
                    if (_link.m_pX - m_pX != 0)
                    	m_vY += (Math.abs(m_vX) * (_link.m_pY - m_pY)) / Math.abs(_link.m_pX - m_pX);
                }
                // The boss does not advance past a link whose m_Att_action is 1.
                if (_link != null && IsRectCrossing(_link._rect, _rect) && _link.m_Att_action != 1) {
                	_link = _link._link;
                }
                if (_rectAtt[0] != _rectAtt[2] && IsRectCrossing(cGame.s_assassin._rect, _rectAtt)) {
                    cGame.s_assassin.SendMessage(38, 0, 0, this);
                    break;
                }
                break;
            case 10:
                s_TargetIsDead = true;
                // Speed decays each frame, for example vX 1024→512→256 and vY 1024→768→576.
                m_vY = (m_vY * 3) / 4;
                m_vX >>= 1;
                IsFinishAttack = true;
                if (IsAnimEnded()) {
                    m_aX = 0;
                    m_aY = 0;
                    m_vX = 0;
                    m_vY = 0;
                    _flags |= 64;
                }
                if (m_pY > (cGame.s_cameraY + 336) + 67) {
                    cGame.s_enemyboss = null;
                    cGame.RemoveActor(this);
                }
                // Returning skips the blood check below. Without it, a death effect would be
                // spawned and anim 10 restarted on every frame.
                return;
            case 9:
                m_vY = 0;
                m_vX = 0;
                if (IsAnimEnded()) {
                    SetAnim(8);
                    break;
                }
                break;
            case 11:
                m_vX = 0;
                m_flipX = m_pX - cGame.s_assassin.m_pX < 0;
                // A projectile is spawned on every frame while the hitbox is active. It flies at
                // 1280 toward the assassin.
                if (_rectAtt[0] != _rectAtt[2]) {
                    CreateTempActor(12, 11, 16, 200);
                    s_tempActor.m_logicId = -1;
                    s_tempActor.m_flipX = m_flipX;
                    s_tempActor.m_pX = (_rectAtt[0] + _rectAtt[2]) >> 1;
                    s_tempActor.m_pY = (_rectAtt[1] + _rectAtt[3]) >> 1;
                    s_tempActor.m_vX = m_flipX ? 1280 : -1280;
                    s_tempActor.m_vY = m_vY;
                    s_tempActor.GetRect();
                    s_tempActor._flags |= 16;
                    cGame.AddActor(s_tempActor);
                }
                if (IsAnimEnded()) {
                    m_flipX = false;
                    SetAnim(8);
                }
                break;
            case 12:
                m_vX = 0;
                m_flipX = m_pX - cGame.s_assassin.m_pX < 0;
                // The son actor is created once per anim 12 and kept 100 px above the boss. The
                // reference is dropped when the animation ends.
                if (_son == null) {
                    CreateSonActor(14, 13, 8, 302);
                }
                if (_son != null) {
                    _son.m_flipX = false;
                    _son.m_pX = m_pX;
                    _son.m_pY = m_pY - 100;
                }
                if (IsAnimEnded()) {
                    _son = null;
                    SetAnim(11);
                }
                break;
            case 13:
                // On a successful press the boss takes damage and the son is destroyed. When the
                // press window runs out, the assassin resets and the boss resumes firing.
                if (QuickPressKeyHorseNinjaFight(65568)) {
                    cGame.s_assassin.SetAnim(12);
                    m_blood -= 100;
                    SetAnim(9);
                    DestroySonActor();
                } else if (QuickPress_key <= 0) {
                    cGame.s_assassin.SetAnim(0);
                    SetAnim(11);
                }
                break;
        }
        if (m_blood <= 0) {
            CreateTempActor(28, 28, 15, 201);
            s_tempActor.m_logicId = -1;
            s_tempActor.m_pX = (_rectAtt[0] + _rectAtt[2]) >> 1;
            s_tempActor.m_pY = (_rectAtt[1] + _rectAtt[3]) >> 1;
            s_tempActor.m_vX = 0;
            s_tempActor.m_vY = m_vY;
            s_tempActor.GetRect();
            s_tempActor._flags |= 16;
            cGame.AddActor(s_tempActor);
            SetAnim(10);
        } else {
            if (HorseBossLevel == 2 && IsRectCrossing(cGame.s_assassin._rectAtt, _rect) && _nCrtAnim == 12) {
                SetAnim(13);
                cGame.s_assassin.SendMessage(41, 0, 0, this);
            } else if (HorseBossLevel == 0 && IsRectCrossing(cGame.s_assassin._rectAtt, _rect) && _nCrtAnim != 1) {
            	cGame.s_assassin.m_vX = cGame.s_assassin.m_pX < m_pX ? -3840 : 3840;
            	cGame.s_assassin.SetAnim(13);
                SetAnim(1);
            }
            CheckBlockAssassinOnHorse();
            UpdateRidePos(true);
        }
    }

    private void UpdateEnemyHorseNinja() {
        if (!IsFinishAttack || OnScreenTest()) {
            if (EnemyHorseOrdinalState()) {
                return;
            }
            // a plain break of the switch falls through to lining up with the assassin
            lineUp: {
                switch (_nCrtAnim) {
                    case 5:
                        break;
                    case 6:
                        if (IsAnimEnded()) {
                            m_Timer = 10;
                            SetAnim(8);
                        }
                        break lineUp;
                    case 7:
                    case 11:
                        if (EnemyHorseDie()) {
                            return;
                        }
                        break lineUp;
                    case 8:
                        if (m_Timer-- > 0) {
                            m_flipX = m_pX >= cGame.s_assassin.m_pX;
                            if (CheckLeftRightForHorse()) {
                                m_vX = 0;
                                break lineUp;
                            }
                            m_vX = m_pX < cGame.s_assassin.m_pX ? -256 : 256;
                            break lineUp;
                        }
                        m_flipX = m_pX < cGame.s_assassin.m_pX;
                        if (m_pX < cGame.s_assassin.m_pX - 50) {
                            m_vX = 256;
                            break;
                        } else if (m_pX > cGame.s_assassin.m_pX + 50) {
                            m_vX = -256;
                            break;
                        }
                        break;
                    case 9:
                        m_vX = 0;
                        m_flipX = m_pX >= cGame.s_assassin.m_pX;
                        if (IsAnimEnded()) {
                            // The jump covers the distance in velocity units: a 40 px gap gives
                            // (40 << 8) / 4 = 2560. The assassin's vY is added so the jump keeps
                            // pace with his vertical motion.
                            m_vX = ((cGame.s_assassin.m_pX - m_pX) << 8) / 4;
                            m_vY = (((cGame.s_assassin.m_pY - m_pY) << 8) / 4) + cGame.s_assassin.m_vY;
                            SetAnim(10);
                            // From the jump on, the horse is removed once off screen, and blocking
                            // and crash checks stop.
                            IsFinishAttack = true;
                        }
                        break lineUp;
                    case 10:
                        if (IsAnimEnded()) {
                            // Landing on the assassin grabs him. A miss goes to anim 11, which
                            // runs the death path.
                            if (IsRectCrossing(_rect, cGame.s_assassin._rect)) {
                                m_vX = 0;
                                m_vY = cGame.s_assassin.m_vY;
                                m_pX = cGame.s_assassin.m_pX;
                                m_pY = cGame.s_assassin.m_pY - 8;
                                SetAnim(12);
                                cGame.s_assassin.SendMessage(39, 0, 0, this);
                                m_z_order = 101;
                                break lineUp;
                            }
                            m_vX = 0;
                            SetAnim(11);
                        }
                        break lineUp;
                    case 12:
                        m_entityIndex = -98;
                        // While grabbing, the ninja and its son are pinned to the assassin every
                        // frame. _son is used without a null check here.
                        m_pX = _son.m_pX = cGame.s_assassin.m_pX;
                        m_pY = cGame.s_assassin.m_pY - 8;
                    	_son.m_pY = cGame.s_assassin.m_pY - 85;
                        if (QuickPressKeyHorseNinjaFight(65568)) {
                            cGame.s_assassin.SendMessage(39, 1, 0, this);
                            SetAnim(11);
                            break lineUp;
                        } else if (QuickPress_key <= 0) {
                            cGame.s_assassin.SetAnim(2);
                            SetAnim(11);
                        }
                        break lineUp;
                    default:
                        break lineUp;
                }
                if (m_pY < cGame.s_assassin.m_pY - 30) {
                    m_vY += 2048;
                    SetAnim(5);
                } else if (m_pY > cGame.s_assassin.m_pY + 30) {
                    m_vY -= 2048;
                    SetAnim(5);
                } else if (_nCrtAnim == 8) {
                    SetAnim(9);
                } else {
                    SetAnim(8);
                }
            }
            // A hit during the jump drops the ninja into anim 11. Any other hit gives anim 6.
            if (EnemyHorseCheckBeAttacked()) {
                if (_nCrtAnim == 10) {
                    SetAnim(11);
                } else {
                    SetAnim(6);
                }
            }
            if (m_blood <= 0) {
                SetAnim(7);
            }
            if (!IsFinishAttack) {
                CheckBlockAssassinOnHorse();
                if (EnemyHorseCheckCrash()) {
                    SetAnim(7);
                }
            }
            UpdateRidePos(!IsFinishAttack);
            return;
        }
        cGame.RemoveActor(this);
    }

    /**
     * Set by trigger 6 and cleared by trigger 7. It stays as it is between those crossings.
     */
    public static boolean IsInHideRange = false;

    /**
     * Indexed by cGame.s_difficulty, which must be 0..2. Example: 120 blood at difficulty 2 takes
     * 4 hits.
     */
    
    /**
     * Shared by all actors. It is set to 230 on HorseBossLevel 2 and 110 otherwise, on the first
     * update of a type-16 trigger.
     */
    /**
     * Set by trigger 17 and read by trigger 16, which then removes itself. Nothing here clears it.
     */
    public boolean m_IsActive = false;

    private void UpdateEvent()
    {
        switch (_nCrtAnim)
        {
        case 0:
            // _link is dereferenced only when bit 0x10 is set. The code relies on the assassin
            // having a link whenever that bit is on.
            if ((cGame.s_assassin.m_state & 0x10)!=0 && IsRectCrossing(_rect, cGame.s_assassin._link._rect))
            {
                s_assFallStartY = cGame.s_assassin.m_pY;
                cGame.s_assassin.m_vX = (cGame.s_assassin.m_flipX? -3584 : 3584);
                cGame.s_assassin.m_vY = -5120;	// Push assassin up
                // Clearing 0x10 stops this trigger from pushing again next frame.
                cGame.s_assassin.m_state &= ~0x10;
                cGame.s_assassin.SetAnim(25);
                cGame.s_assassin._link.SetAnim(3);
                // Runs before addLink(null) because the link's son is only reachable through the
                // assassin's link until then.
                if(cGame.s_assassin._link._son != null){
                	cGame.s_assassin._link._son._flags = cGame.s_assassin._link._son._flags | 0x80;
                }
                cGame.s_assassin.addLink(null);
            }
            break;

        case 1:
            if ((cGame.s_assassin.m_state & 0x80)!=0 && IsRectCrossing(_rect, cGame.s_assassin._link._rect)
                && (cGame.IsKeyHold(GK_UP) || cGame.IsKeyPressed(GK_UP)
                    || (cGame.s_assassin.m_flipX ? cGame.IsKeyHold(GK_UPLEFT) : cGame.IsKeyHold(GK_UPRIGHT))))
            {
                cGame.s_assassin.m_paramTime = 1;
                s_assFallStartY = cGame.s_assassin.m_pY;
            }
            break;

        case 4:
            // Show the hint text while the assassin stands in the area
            if (IsRectCrossing(_rect, cGame.s_assassin._rect))
            {
                // A tick of -1 is already <= 0, so unless other code sets a positive tick, the
                // text clears on the first frame outside.
                cGame.s_HintText = cGame.GetString(cGame.s_level + 2, m_paramTime);
                cGame.s_HintTick = -1;
                break;
            }
            if (cGame.s_HintTick <= 0)
                cGame.s_HintText = null;
            break;

        case 5:
            if (IsRectCrossing(_rect, cGame.s_assassin._rect) && (cGame.IsKeyHold(GK_UP)
                || cGame.IsKeyPressed(GK_UP)
                || (cGame.s_assassin.m_flipX ? cGame.IsKeyHold(GK_UPLEFT) : cGame.IsKeyHold(GK_UPRIGHT))))
            {
                cGame.s_assassin.SetAnim(25);
            }
            break;

        case 6:
        {
        	if(IsRectCrossing(_rect, cGame.s_assassin._rect))
        		IsInHideRange = true;
        	break;
        }
        case 7:
        {
        	if(IsRectCrossing(_rect, cGame.s_assassin._rect))
        		IsInHideRange = false;
        	break;
        }
        case 9:
            if (cGame.s_assassin._nCrtAnim != 125 && cGame.s_assassin._nCrtAnim != 58 && IsRectCrossing(_rect, cGame.s_assassin._rect))
            {
                cGame.s_assassin.SetAnim(125);
                DeleteHeart();
            }
            break;
        case 10:
        {
            // UID resolution is retried every frame until the actor exists. The trigger fires only
            // once it is found.
            if (_link == null && m_link_UID != -1)
                _link = cGame.GetActorByUID(m_link_UID);

            if (IsRectCrossing(_rect, cGame.s_assassin._rect) && _link != null)
            {
                if (_link._nCrtAnim != 0)
                    _link.SetAnim(28);
                cGame.RemoveActor(this);
            }
            break;
        }
        case 11:
        {
        	if(IsRectCrossing( _rect, cGame.s_assassin._rect))
        	{
	        	if(m_link_UID != -1)
	    		{
	    			cActor actor = cGame.GetActorByUID(m_link_UID);
					if(actor != null&&actor.m_actorType == 27&&actor._nCrtAnim==0)
					{
						actor._flags &= ~0x20;
					}
	        	}
	    	// The trigger is removed even when no matching linked actor is found.
	    	cGame.RemoveActor(this);
        	}
        }
        break;
        case 12:
        {
        	if(IsRectCrossing( _rect, cGame.s_assassin._rect))
        	{
	        	cGame.ShakeCamera(m_paramTime);
	        	cGame.RemoveActor(this);
        	}
        	break;
        }
        case 13:
        case 14:
        {
        	if(IsRectCrossing( _rect, cGame.s_assassin._rect))
        	{
	        	if(m_link_UID != -1)
	    		{
	    			cActor actor = cGame.GetActorByUID(m_link_UID);
					if (actor != null&&actor.m_actorType == 22) {         
						actor._flags |= 0x10;
						if(_nCrtAnim==14)
							actor.SetAnim(10);
						else
							actor.SetAnim(9);
					}
	        	}
	    	cGame.RemoveActor(this);
        	}
        	break;	
        }
        case 15:
        {
            if(m_link_UID != -1)
    		{
    			cActor actor = cGame.GetActorByUID(m_link_UID);
				if(actor != null&&actor._nCrtAnim == 0)
				{
					addLink(actor);
					// Clearing the UID means this actor is never relinked after its link is
					// dropped below.
					m_link_UID = -1;
				}
        	}
            if(_link != null)
            {
            	if(_link._nCrtAnim == 0)
            	{
            		if(cGame.s_assassin._link == null)
            		{
            			if(IsRectCrossing(_rect, cGame.s_assassin._rect))
            			{
            				cGame.s_assassin.addLink(this);	
            			}
            		}
            		else if(cGame.s_assassin._link == this)
            		{
            			if(!IsRectCrossing(_rect, cGame.s_assassin._rect))
            				cGame.s_assassin.addLink(null);
            		}
            	}
            	else
            	{
            		_link = null;
            		// Detaches whatever the assassin is linked to, not only this actor.
            		cGame.s_assassin.addLink(null);
            	}
            }
        }
        	break;
        case 16:
        {
        	if(BossLevelUp || s_TargetIsDead)
        	{
        		cGame.RemoveActor(this);
        		return;
        	}
        	// Until the boss exists, this trigger does nothing further each frame.
        	if(cGame.s_enemyboss==null)
        		return;
        	if(cGame.LEVEL_TYPE[cGame.s_level]==3)
        	{
        		if(m_IsActive==false)
        		{
        			if(HorseBossLevel==2)
        				m_Trace_Timer=230;
        			else
        				m_Trace_Timer=110;
        			
        			m_IsActive=true;
        			_flags |= 0x10;
        		}
    			else
    			{
    				m_vY = cGame.s_vCam;
    				// Post-decrement: a start of 110 adds 2048 on 110 frames. After that the timer
    				// keeps going below zero and m_vY just follows s_vCam.
    				if(m_Trace_Timer--> 0)
    					m_vY += 2048;
    			}
        	}
        	if(m_link_UID != -1)
    		{
        		if(_link==null)
        			_link = cGame.GetActorByUID(m_link_UID);
    		}
        	// If the boss is linked to this actor, it skips on to this actor's own link.
        	if(m_Att_action==1&&HorseBossLevel==2&&IsRectCrossing(cGame.s_enemyboss._rect, _rect)&&cGame.s_enemyboss._link==this)
        	{
        		cGame.s_enemyboss.SetAnim(12);
        		cGame.s_enemyboss._link = cGame.s_enemyboss._link._link;	
        	}
            break;
        }
        case 17:
        {
            // s_enemyboss is dereferenced with no check. It must be set while this trigger exists.
            if(IsRectCrossing( cGame.s_enemyboss._rect, _rect))
            {
        	BossLevelUp = true;
            cGame.RemoveActor(this);    	
            }
        }
        break;
        case 20:
        {
            if (IsRectCrossing(cGame.s_assassin._rect, _rect))
            {
                if (cGame.StartDialog(0, cGame.s_level + 2, m_paramTime, -1))
                    cGame.setGameState(DIALOG);
                cGame.RemoveActor(this);
            }
            break;
        }
        case 21:
        {
            if (IsRectCrossing(cGame.s_assassin._rect, _rect))
            {
                if (cGame.StartDialog(2, cGame.s_level + 2, m_paramTime,m_Att_action))
                    cGame.setGameState(DIALOG);
                // Stored even when StartDialog returns false.
                cGame.s_cinematicAfterDialog = m_link_UID;
                cGame.RemoveActor(this);
            }        
            break;
        }
        case 22:
        {
     	   if (IsRectCrossing(_rect, cGame.s_assassin._rect ))
           {
     		  if(m_paramTime<0)
     			 cGame.StopSound(); 
     		  else if(m_paramTime==5)
     			 cGame.PlaySoundLoop(m_paramTime,-1);
     		  else
     			 cGame.PlaySound(m_paramTime);
        	  cGame.RemoveActor(this);
           }
        }
        break;
        case 23:
           for (int i = 0; i < cGame.s_paint_actors_num; i++)
                if (cGame.s_paintActors[i].m_actorType == 11 && IsRectCrossing(cGame.s_paintActors[i]._rect, _rect))
                    cGame.s_paintActors[i].m_IsActive = true;
            break;
            
        case 24:
        {
            UpdateTilesetP(_rect, false);
            int j;
            for (j = 0; j < cGame.s_paint_actors_num; j++)
            {
                if (cGame.s_paintActors[j].m_actorType ==9)
                {
                	if(IsRectCrossing(_rect, cGame.s_paintActors[j]._rect))
                	{
	                    cGame.s_paintActors[j].m_vX =0;
	                    cGame.s_paintActors[j].SetAnimAdjust(0,8);
	                    UpdateTilesetP(_rect, true);
	                    // The loop continues after removal, so every overlapping type-9 actor is
	                    // handled this frame.
	                    cGame.RemoveActor(this);
                	}
                }
            }
            break;
        }
        case 25:
        {
        	 if(IsRectCrossing( cGame.s_assassin._rect, _rect))
        	 {
	        	if(m_link_UID != -1)
	    		{
	    			cActor actor = cGame.GetActorByUID(m_link_UID);
					if (actor != null&&actor.m_actorType == 37) {         
						// A linked actor whose m_paramTime is 1 is neither reset nor removed.
						if(actor.m_paramTime!=1)
						{
							// A camera limit is cleared only if it still equals the matching edge
							// of the linked actor's rect (10 left/[0], 11 right/[2], 12 top/[1],
							// 13 bottom/[3]). A limit set by another actor is left alone.
							if(actor.m_paramTime==10&&actor._rect[0]==cGame.s_cameraLimitLeft)
								cGame.s_cameraLimitLeft = 0;
							if(actor.m_paramTime==11&&actor._rect[2]==cGame.s_cameraLimitRight)
								cGame.s_cameraLimitRight = 0;
							if(actor.m_paramTime==12&&actor._rect[1]==cGame.s_cameraLimitTop)
								cGame.s_cameraLimitTop = 0;
							if(actor.m_paramTime==13&&actor._rect[3]==cGame.s_cameraLimitBottom)
								cGame.s_cameraLimitBottom = 0;
							
							if(cGame.s_cameraCtrlActor != null)
	                             		cGame.s_cameraCtrlActor = null;
	                         cGame.RemoveActor(actor);
						}
					}
	        	}
            	cGame.RemoveActor(this);	    	
        	}
        	break;
        }
        case 26:
				if ((cGame.s_assassin._nCrtAnim == 15 || cGame.s_assassin._nCrtAnim == 16) && IsRectCrossing(_rect, cGame.s_assassin._rect)) {
					// At difficulty 2 the trigger stays and is re-tested every frame.
					if (cGame.s_difficulty < 2) 
					{
						 cGame.s_superKeyPending = m_paramTime;
						cGame.setGameState(SUPERHINT);
						cGame.RemoveActor(this);
					}
                }        
					break;
			default:
            break;
        }
    }
    
    private void UpdateFinalBoss()
    {
        if (OnScreenTest()) _flags |= 0x10;
        boolean visible = false;
        boolean IsBridge = false;
        // visible and IsBridge stay false unless the assassin's link is a type-10 actor at anim
        // 15.
        if (cGame.s_assassin._link != null &&cGame.s_assassin._link.m_actorType == 10 && cGame.s_assassin._link._nCrtAnim == 15)
        {
        	visible = IsRectCrossing(cGame.s_assassin._link._rect, cGame.s_assassin._rect);
        	IsBridge =  (m_pX >= cGame.s_assassin._link._rect[0] && m_pX <= cGame.s_assassin._link._rect[2]);
        }
        GetRect();
        // canBeHit: the boss can be hit by the assassin's attack this frame
        boolean canBeHit = false;
        s_Target = this;
        m_subState = CheckPlayerPos();
        switch (_nCrtAnim)
        {
        case 1:
            if (!IsFaceTo(cGame.s_assassin)) this.m_flipX = !this.m_flipX;
            if (m_subState != 0)
            {
                SetAnim(4);
            }
            canBeHit = true;
            break;
        case 2:
        case 16:
            {
                if (!IsFaceTo(cGame.s_assassin))
                {
                	if(_nCrtAnim == 16)
                	{
                		SetAnim(2);
                		m_vX = 0;
                	}
                    this.m_flipX = !this.m_flipX;
                }

                if (m_subState == 6)
                {
                    m_vX = 0;
                    if (cGame.rand(0, 2) == 0)
                        SetAnim(5);
                    else
                    {
                    	SetAnim(16);
                    }
                }
                else if (m_subState > 3 && _nCrtAnim == 2)
                {
                    m_vX = 0;
                    if (cGame.rand(0, 2) == 0)
                        SetAnim(5);
                    else
                        SetAnim(16);
                }
                else if (visible)
                {
                    if (IsBridge)
                    {
                    	if(_nCrtAnim==16)
                    		m_vX = this.m_flipX ? 512 : -512;
                    	else
                    	{
                    		m_vX =this.m_flipX ? -1024 : 1024;
                    	}
                    }
                    else
                    {
                    	if(_nCrtAnim==16)
                    		{
                    		if(cGame.rand(0, 2)==1)
                    			{
                    			SetAnim(12);
                    			m_vX = 0;
                    			}
                    		else
                    			{
                    			SetAnim(2);
                    			m_vX =this.m_flipX ? -1024 : 1024;
                    			}
                    		}
                    	else
                    	{
                        m_aY = 0; m_aX = 0;
                        m_vY = 0; m_vX = 0;
                        // visible is only true when s_assassin._link is non-null, so this
                        // dereference has a target. The boss snaps to the nearer edge of the link
                        // rect.
                        if (Math.abs(cGame.s_assassin._link._rect[0] - m_pX) < Math.abs(cGame.s_assassin._link._rect[ 2] - m_pX))
                        {
                            m_pX = cGame.s_assassin._link._rect[0];
                        }
                        else
                        {
                            m_pX = cGame.s_assassin._link._rect[2];
                        }
                        if (IsAssassinStandRunAction(cGame.s_assassin._nCrtAnim))
                        {
                            m_pY = cGame.s_assassin.m_pY;
                        }
                        SetAnim(11);
                    }
                    }
                }
                else if (IsBridge)
                {
                    // The edge is picked from the side the assassin is on. m_paramX2 is the anim
                    // case 3 enters on arrival.
                    m_paramX1 =cGame.s_assassin._link._rect[m_pX < cGame.s_assassin.m_pX ? 0 : 2];
                    m_paramX2 = 12;
                    this.m_flipX = (m_pX < cGame.s_assassin.m_pX);
                    SetAnim(3);
                }
                else
                {
                    SetAnim(12);
                }

                if(_nCrtAnim == 16)
                {
                	// Integer division by 24. A gap of 144 gives 6 and goes back to anim 2; a gap
                	// of 143 gives 5 and stays.
                	int dis = Math.abs(cGame.s_assassin.m_pX - m_pX)/24;
                	if(dis > 5)
                	{
                		SetAnim(2);
                	}
                }
                canBeHit = true;
            }
            break;

        case 3:
            m_vX = this.m_flipX ? -2048 : 2048;
            // The target is reached once it is passed in the facing direction. All motion is then
            // zeroed so the boss stops exactly there.
            if (this.m_flipX ? (m_pX < m_paramX1) : (m_pX > m_paramX1))
            {
                m_aX = m_aY = 0;
                m_vX = m_vY = 0;
                SetAnim(m_paramX2);
            }
            break;

        case 4:
            if (IsAnimEnded())
            {
                if (visible)
                {
                    if (IsBridge)
                    {
                        SetAnim(2);
                    }
                    else
                    {
                        m_aY = 0; m_aX = 0;
                        m_vY = 0; m_vX = 0;
                        if (cGame.rand(0, 2) == 1)
                        {
                            m_pX = cGame.s_assassin._link._rect[0];
                        }
                        else
                        {
                            m_pX = cGame.s_assassin._link._rect[2];
                        }
                        if (IsAssassinStandRunAction(cGame.s_assassin._nCrtAnim))
                        {
                            m_pY = cGame.s_assassin.m_pY;
                        }
                        SetAnim(11);
                    }
                }
                else
                {
                    SetAnim(2);
                }
            }
            canBeHit = true;
            break;

        // Anims 5 and 6 fall through into the hit test of 7/8 while they play. When 5 ends it
        // switches to 6 and breaks. When 6 ends it picks 7 or 8 and falls through, or picks 16 and
        // breaks.
        case 5:
            if (IsAnimEnded())
            {
                SetAnim(6);
                canBeHit = true;
                break;
            }
            // falls through

        case 6:
            if (IsAnimEnded())
            {
                int ran = cGame.rand(0, 10);
                if (ran < 2)
                {
                    // GetRect refreshes _rectAtt for the new anim before the fall-through hit test
                    // reads it.
                    SetAnim(7);
                    GetRect();
                }
                else if (ran < 4)
                {
                    SetAnim(8);
                    GetRect();
                }
                else
                {
                    SetAnim(16);
                    canBeHit = true;
                    break;
                }
            }
            // falls through

        case 7:
        case 8:
            if (IsRectCrossing(_rectAtt, cGame.s_assassin._rect))
            {
                // The freeze is only started when none is running, so staying in the rect does not
                // restart it.
                if (m_freezeCount == 0)
                    SetFreezeCount(3);

                if (_nCrtAnim == 5 || _nCrtAnim == 6)
                {
                    if (cGame.s_assassin.IsFaceTo(this)&& cGame.IsKeyHold(49412))
                    {
                        cGame.s_assassin.SendMessage(34, 0, 0, this);
                    }
                    else if (IsAssassinJumpAction(cGame.s_assassin._nCrtAnim))
                    {
                        cGame.s_assassin.SendMessage(20, 0, 0, this);
                    }
                    else
                    {
                        cGame.s_assassin.SendMessage(4, 0, 0, this);
                    }
                }
                else
                {
                    if (IsAssassinJumpAction(cGame.s_assassin._nCrtAnim))
                        cGame.s_assassin.SendMessage(20, 0, 0, this);
                    else
                        cGame.s_assassin.SendMessage(4, 0, 0, this);
                }
            }
            if (IsAnimEnded())
            {
                if (visible)
                {
                	SetAnim(16);
                }
                else
                {
                	 SetAnim(16);
                }
            }
            canBeHit = true;
            break;

        case 9:
            if (IsAnimEnded())
            {
                SetAnim(2);
                canBeHit = false;
            }
            break;

        case 10:
            // m_paramTime holds m_blood as it was at the last retreat. Example: 550 then, 320 now
            // gives 230 > 220, so the boss walks to the X of assassin._link._link and enters anim
            // 13 on arrival.
            if (m_paramTime - m_blood > 220)
            {
                m_paramTime = m_blood;
                if (cGame.s_assassin._link != null && cGame.s_assassin._link._link != null)
                {
                    m_paramX1 = cGame.s_assassin._link._link.m_pX;
                    m_paramX2 = 13;
                    SetAnim(3);
                    canBeHit = false;
                    break;
                }
            }
            if (IsAnimEnded())
            {
                SetAnim(2);
                canBeHit = false;
            }
            break;

        case 11:
            if (IsAnimEnded())
            {
                if (IsAssassinStandRunAction(cGame.s_assassin._nCrtAnim))
                {
                    m_pY = cGame.s_assassin.m_pY;
                }
                SetAnim(2);
                canBeHit = false;
            }
            break;

        case 12:
            if (IsAnimEnded())
            {
                if (cGame.s_assassin._link != null)
                {
                    if (Math.abs(cGame.s_assassin._link._rect[0] - m_pX) <
                        Math.abs(cGame.s_assassin._link._rect[2] - m_pX))
                    {
                        // Places the boss 80 beyond the nearer edge of the link rect.
                        m_pX = cGame.s_assassin._link._rect[0] - 20*4;
                    }
                    else
                    {
                        m_pX = cGame.s_assassin._link._rect[2] + 20*4;
                    }
                }
                m_Timer = 30;
                SetAnim(15);
                canBeHit = false;
            }
            break;

        case 13:
        	if (IsAnimEnded())
        	{
        		if (cGame.s_assassin._link != null && cGame.s_assassin._link._link != null)
                {
                    cGame.s_assassin._link._link.SetAnim(1);
                }

            	// m_paramTime2 goes 0 to 1 in anim 15, then 1 to 2 here. Each dialog therefore
            	// starts at most once. s_Target is this, set at the top.
            	if (m_paramTime2==1||m_paramTime2==0) 
				{
            		s_Target.m_paramTime2 = 2;
            		if (cGame.StartDialog(2, 0, 42 ,-1))
                            cGame.setGameState(DIALOG);
				}
            	m_Timer = 30;
                SetAnim(15);
                canBeHit = false;
        	}
            break;

        case 14:
            if (IsRectCrossing(_rectAtt, cGame.s_assassin._rect))
            {
                if (m_freezeCount == 0)
                    SetFreezeCount(3);

                if (IsAssassinJumpAction(cGame.s_assassin._nCrtAnim))
                    cGame.s_assassin.SendMessage(20, 0, 0, this);
                else
                    cGame.s_assassin.SendMessage(4, 0, 0, this);
            }
            if (IsAnimEnded())
            {
                SetAnim(15);
                canBeHit = false;
            }
            break;

        case 15:
            {
                // The first time anim 15 runs, this dialog starts once.
                if(m_paramTime2 == 0)
                {
                	m_paramTime2 = 1;
                	if (cGame.StartDialog(2, 0, 40 ,41))
                            cGame.setGameState(DIALOG);
                }
                if (visible)
                {
                    if (m_Timer == 0)
                    {
                        m_aY = 0; m_aX = 0;
                        m_vY = 0; m_vX = 0;
                        if (Math.abs(cGame.s_assassin._link._rect[0] - m_pX) <
                            Math.abs(cGame.s_assassin._link._rect[2] - m_pX))
                        {
                            m_pX = cGame.s_assassin._link._rect[0];
                        }
                        else
                        {
                            m_pX = cGame.s_assassin._link._rect[2];
                        }
                        if (IsAssassinStandRunAction(cGame.s_assassin._nCrtAnim))
                        {
                            m_pY = cGame.s_assassin.m_pY;
                        }
                        SetAnim(11);
                        canBeHit = false;
                    }
                    else
                    {
                        m_Timer--;
                    }
                }
                else
                {
                    if (m_Timer == 0)
                    {
                        // Out of view, the boss reappears at the assassin's X every 50 frames.
                        // Anims 12 and 13 start the countdown at 30.
                        m_Timer = 50;
                        m_aY = 0; m_aX = 0;
                        m_vY = 0; m_vX = 0;
                        m_pX = cGame.s_assassin.m_pX;
                        if (IsAssassinStandRunAction(cGame.s_assassin._nCrtAnim))
                        {
                            m_pY = cGame.s_assassin.m_pY;
                        }
                        SetAnim(14);
                        canBeHit = false;
                    }
                    else
                    {
                        m_Timer--;
                    }
                }
            }
            break;

        case 17:
            if (IsAnimEnded())
            {
                this._flags |= 0x40;
                if (cGame.StartDialog(3, 0, 43 ,44))
                            cGame.setGameState(DIALOG);
                s_Target = null;
            }
            break;
        }

        // A hit lands only in the states that set canBeHit. The first draw starts at m_blood, so as
        // m_blood falls the check below succeeds more often. When it does, the assassin goes to
        // anim 10 and the boss to anim 9 instead of taking damage.
        if (canBeHit && IsRectCrossing(_rect, cGame.s_assassin._rectAtt))
        {
            if (cGame.rand(m_blood, 550) < cGame.rand(0, 550))
            {
                cGame.s_assassin.SetAnim(10);
                SetAnim(9);
            }
            else
            {
                m_blood -= ENEMY_HURT_VAL[cGame.s_difficulty];
                if (m_blood <= 0)
                {
                	 SetAnim(17);
                        cGame.PlaySound(14);
                }
                else
                {
                     cGame.s_assassin.resetFreezeCount();
                    cGame.s_assassin.SetFreezeCount(3);
                    SetAnim(10);
                    cGame.PlaySound(14);
                }
            }
        }
        if (_nCrtAnim != 0 && _nCrtAnim !=15 && _nCrtAnim !=14 && Math.abs(m_pY - cGame.s_assassin.m_pY) < 96)
        {
            cGame.s_assassin.SendMessage(32, 0, 0, this);
            cGame.s_FoundCounter = 60;
            if (!cGame.s_assassin.IsFaceTo(this))
            {
                cGame.s_assassin.m_flipX = !cGame.s_assassin.m_flipX;
                // These zero the boss's own motion, not the assassin's.
                m_aY = 0; m_aX = 0;
                m_vY = 0; m_vX = 0;
                cGame.s_assassin.UpdateAssassinStandRun();
            }
        }
        else cGame.s_FoundCounter = 0;
    }


	private void UpdateFire() {
		GetRect();

		// Case 0 has no break after CheckItemFire, so a burning fire also runs the anim 2/3 checks
		// below in the same frame.
		switch (_nCrtAnim) {
			case 0:
				// an arrow flying through the fire picks up its flame
				if (cGame.s_arrow != null && (cGame.s_arrow._flags & 0x80) == 0
						&& Cohen_Sutherland_LineClipping((cGame.s_arrow._posX + cGame.s_arrow.m_vX) >> 8,
						(cGame.s_arrow._posY + cGame.s_arrow.m_vY) >> 8, cGame.s_arrow.m_pX, cGame.s_arrow.m_pY,
						_rectAtt[0], _rectAtt[1], _rectAtt[2], _rectAtt[3])) {
					cGame.s_arrow.SetAnim(12);
					// Frame index is (angle - 20) / 20 with integer division: an angle of 30 gives
					// frame 0, 50 gives 1 and 70 gives 2.
					cGame.s_arrow._nCrtAFrame = (s_assAimAngle - 30 + 10) / 20;
				}
				CheckItemFire();
				// falls through to the shared fire checks

			case 2:
			case 3:
				CheckAssassinSnowTemperature();
				if (_nCrtAnim == 3 && cGame.s_assassin._nCrtAnim != 58
						&& IsRectCrossing(_rectAtt, cGame.s_assassin._rect)) {
					CheckBlockAssassin();
					cGame.s_assassin.SendMessage(4, 0, 0, this);
				}
				if (_nCrtAnim == 3 && cGame.s_assassin._link != null
						&& cGame.s_assassin._link.m_actorType == 22 && cGame.s_assassin._link._nCrtAnim == 7
						&& IsRectCrossing(_rectAtt, cGame.s_assassin._link._rect)) {
					SetAnim(8);
				}

				break;

			case 4:
				if (IsAssassinSwingSword() && IsRectCrossing(cGame.s_assassin._rectAtt, _rect)) {
					m_vY = 2560;
					m_aY = 512;
					_flags |= 0x10;
					SetAnim(5);
					if (m_paramTime > 0) {
						cGame.StartCinematic(cGame.GetCinemiticIndex(m_paramTime));
						cGame.s_assassin.SetAnim(0);
					}
				}
				break;

			case 5:
				if (CheckItemFire()) {
					cGame.RemoveActor(this);
					break;
				}

				// Positions are divided by 24 to get the tile. Tile values of 20 or more stop the
				// fall, and m_pY snaps to the tile's top edge, e.g. 250 becomes 240.
				if (cGame.GetTilesetP(m_pX / 24, m_pY / 24) >= 20) {
					m_vY = 0;
					m_pY = m_pY / 24 * 24;
					cGame.RemoveActor(this);
				}

				break;

			case 8:
				if (IsAnimEnded())
					SetAnim(9);
				break;

			case 10:
				m_vY = cGame.s_vCam + 12288;
				if (m_pY >= cGame.s_cameraY + m_paramY) {
					m_vY = cGame.s_vCam;
					SetAnim(11);
				}
				break;

			case 11:
				// An attack rect with equal left and right edges means the frame has no attack
				// box, so no hit is sent.
				if ((_rectAtt[0] != _rectAtt[2]) && IsRectCrossing(cGame.s_assassin._rect, _rectAtt)) {
					cGame.s_assassin.SendMessage(38, 0, 0, this);
				}
				m_vY = cGame.s_vCam;
				if (IsAnimEnded()) {
					SetAnim(12);
				}
				break;

			case 12:
				if ((_rectAtt[0] != _rectAtt[2]) && IsRectCrossing(cGame.s_assassin._rect, _rectAtt)) {
					cGame.s_assassin.SendMessage(38, 0, 0, this);
				}
				m_vY = 0;
				m_vX = 0;
				if (!OnScreenTest()) {
					cGame.RemoveActor(this);
				}
				break;

			case 13:
				if (OnScreenTest()) {
					m_pY = cGame.s_cameraY + m_paramY;
				}
				if (IsAnimEnded()) {
					m_pY = cGame.s_cameraY;
					SetAnim(10);
				}
				break;

			case 14:
				if (cGame.s_enemyboss != null) {
					if ((cGame.s_enemyboss._rect[1] > cGame.s_assassin.m_pY) && (HorseBossLevel == 1)) {
						m_vY = cGame.s_vCam - 2560;
					} else {
						m_vY = cGame.s_vCam + 2560;
					}

					// The ±7 test accepts a position strictly within 6 units of the target on
					// either axis.
					if ((((m_pY >= cGame.s_cameraY + m_paramY) && (HorseBossLevel == 0))) || ((((m_pY > m_dest_pY - 7) && (m_pY < m_dest_pY + 7)) || ((m_pX > m_dest_pX - 7) && (m_pX < m_dest_pX + 7))) && (HorseBossLevel == 1))) {
						m_vY = cGame.s_vCam;
						m_vX = 0;
						SetAnim(11);
					}

				}

				break;

			case 15:
				m_z_order = 301;
				if (HorseBossLevel == 1) {
					if (!m_IsActive) {
						// Starts at the centre of the assassin's rect, e.g. edges 100 and 140 give
						// 120.
						m_dest_pX = (m_pX = (cGame.s_assassin._rect[0] + cGame.s_assassin._rect[2]) >> 1);
						m_dest_pY = (m_pY = (cGame.s_assassin._rect[1] + cGame.s_assassin._rect[3]) >> 1);
						m_IsActive = true;
					} else {
						m_dest_pY = m_dest_pY - cGame.s_vCam;
						m_vY = cGame.s_vCam;
					}
				} else {
					if (OnScreenTest() || (HorseBossLevel == 0)) {
						m_pY = cGame.s_cameraY + m_paramY;
					}
				}

				if (IsAnimEnded()) {
					if (cGame.s_enemyboss != null) {
						// A zero vertical distance to the boss is skipped so the slope division
						// cannot divide by zero; m_vX then keeps its old value.
						if (cGame.s_enemyboss._rect[1] - m_pY != 0) {
							if (HorseBossLevel == 0) {
								// Horizontal speed is scaled so the flame reaches the boss column
								// as it covers the vertical gap. For example, dx 60 and dy -120
								// give 2560 * 60 / -120 = -1280.
								m_vX = 2560 * (cGame.s_enemyboss._rect[2] - m_pX) / (cGame.s_enemyboss._rect[1] - m_pY);
							} else {
								m_vX = 2560 * (cGame.s_enemyboss._rect[2] - m_dest_pX) / (cGame.s_enemyboss._rect[1] - m_pY);
							}

						}
					}

					if (HorseBossLevel == 1) {
						// Only the sign is replaced here: the flame moves toward the side the boss
						// is on relative to the assassin.
						m_vX = (cGame.s_enemyboss._rect[2] < cGame.s_assassin.m_pX) ? Math.abs(m_vX) : -Math.abs(m_vX);
					}

					m_pX = cGame.s_enemyboss._rect[2];
					m_pY = cGame.s_enemyboss._rect[1];

					if (HorseBossLevel == 1) {
						cGame.s_enemyboss.SetAnim(5);
					} else {
						cGame.s_enemyboss.SetAnim(2);
					}

					SetAnim(14);
				}
				break;

			case 16:
				if (IsRectCrossing(cGame.s_assassin._rect, _rect)) {
					cGame.s_assassin.SendMessage(38, 0, 0, this);
				}

				if (!OnScreenTest()) {
					cGame.RemoveActor(this);
				}

				break;

			default:
				break;

		}
	}

	private void UpdateHint() {
		if (_nCrtAnim == 32) {
			if (m_pY >= cGame.s_cameraY + m_paramY) {
				// start the jump board counter
				if ((s_jumpBoardOk == false) && (s_jumpBoardCur < 0)) {
					s_jumpBoardCur = 0;
					// This equals s_camSpeedDefault + 15.
					s_jumpBoardMax = cGame.s_camSpeedDefault - -15;
				}

				m_pY = cGame.s_cameraY + m_paramY;

				if (cGame.s_assassin._nCrtAnim == 6 || IsAnimEnded()) {
					cGame.RemoveActor(this);
				}
			}
		} else if (_rect != null) {
			// hint trigger
			if (IsRectCrossing(cGame.s_assassin._rect, _rect)) {
				// m_paramTime is used as a flag: once the assassin has entered, the hint is
				// removed as soon as he leaves the rect.
				m_paramTime = 1;
			}

			if (m_paramTime == 1) {
				if (!IsRectCrossing(cGame.s_assassin._rect, _rect)) {
					cGame.RemoveActor(this);
				}
			}
		}
	}

	private void UpdateHorse() {
		// The horse logic is skipped while the assassin, linked to this horse, is in anim 58.
		if ((cGame.s_assassin._link != this) || (cGame.s_assassin._nCrtAnim != 58)) {
			_rectNeedUpdate = false;
			GetRect();
			int bRiding = (cGame.s_assassin.m_state & 0x10) != 0 ? 1 : 0;

			// restore the rider link from its saved UID
			if ((_link == null) && (m_link_UID != -1)) {
				addLink(cGame.GetActorByUID(m_link_UID));
			}

			// drop the rider when it is knocked down
			if ((_link != null) && ((_link._nCrtAnim == 23) || (_link._nCrtAnim == 27)))
				addLink(null);


			// remember the horse carrying actor type 7
			if ((_link != null) && (_link.m_actorType == 7))
				s_horse = this;

			switch (_nCrtAnim) {
				case 0:
					m_vX = 0;
					if ((bRiding == 1) && !CheckWall()) {
						SetAnim(1);
						// SetAnim(1) may leave the animation unchanged, so speed is set only if
						// anim 1 actually started.
						if (_nCrtAnim == 1)
							m_vX = m_flipX ? -2560 : 2560;

						cGame.s_assassin.SetAnim(28);
					} else {
						if (cGame.s_assassin._nCrtAnim != 58 && IsRectCrossing(_rect, cGame.s_assassin._rect) && (_link == null)) {
							cGame.s_assassin.m_z_order = 101;
							// tell the assassin to get on immediately
							cGame.s_assassin.addLink(this);
							cGame.s_assassin.SetAnim(28);
							cGame.s_assassin.m_state |= 0x10;
							bRiding = 1;
						}
					}
					break;

				case 1:
					CheckEnvironment(true);
					if (CheckWall()) {
						if (bRiding == 1) {
							// tell the assassin to get on immediately
							cGame.s_assassin.SetAnim(28);
						}
						break;
					} else if ((s_horse != null) && (s_horse._nCrtAnim == 0)) {
						m_vX = 0;
						SetAnimAdjust(0, 4);
						break;
					} else if (_link != null) {
						_flags |= 0x10;
						if (_link.m_actorType == 7) {
							m_vX = m_flipX ? -3584 : 3584;
							// With an actor of type 7 linked, falling more than 280 behind the
							// assassin ends the chase through game state 13.
							if (Math.abs(cGame.s_assassin.m_pX - m_pX) > 280) {
								cGame.setGameState(MISSIONFAILED);
								cGame.s_menuPos = 1;
							}
						} else {
							m_vX = m_flipX ? -3584 : 3584;
							if ((cGame.s_assassin.m_pX - m_pX < -100) && (bRiding == 1)) {
								m_vX = Math.abs(cGame.s_assassin.m_vX) > 2560 ? cGame.s_assassin.m_vX : m_flipX ? -2560 : 2560;
							}
						}
					}

					// rider controls: jump, cannonball skill and acceleration
					if ((bRiding == 1) && (cGame.s_assassin._link == this)) {
						if (cGame.s_assassin._nCrtAnim == 29 && (cGame.IsKeyHold(GK_UP) || (m_flipX ? cGame.IsKeyHold(GK_UPLEFT) : cGame.IsKeyHold(GK_UPRIGHT)))) {
							SetAnim(4);
							break;
						}
						if (cGame.s_assassin._nCrtAnim == 29 && (cGame.IsKeyHold(GK_DOWN) || (m_flipX ? cGame.IsKeyHold(GK_DOWNLEFT) : cGame.IsKeyHold(GK_DOWNRIGHT)))) {
							cGame.s_assassin.SetAnim(125);
							break;
						} else {
							// Below 2560 the horse stops, and the assassin returns to the mount
							// pose.
							if (Math.abs(m_vX) < 2560) {
								m_vX = 0;
								SetAnim(0);
								cGame.s_assassin.SetAnim(28);
								break;
							} else if (m_flipX) {
								// While riding, the horse accelerates by 256 per frame until its
								// speed exceeds 3584, then holds it.
								if (bRiding == 1 && m_vX < -3584) {
									m_aX = 0;
								} else {
									m_aX = bRiding == 1 ? -256 : 512;
								}
							} else {
								if (bRiding == 1 && m_vX > 3584) {
									m_aX = 0;
								} else {
									m_aX = bRiding == 1 ? 256 : -512;
								}
							}
						}

						switch (cGame.s_assassin._nCrtAnim) {
							case 125:
								if (cGame.s_assassin.IsAnimEnded())
									cGame.s_assassin.SetAnim(126);
								break;
							case 126:
								{
									// The son is created only once and is then pinned 20 above the
									// horse's top edge every frame of anim 126.
									if (_son == null) {
										CreateSonActor(14, 13, 7, 302);
									}
									_son.m_pY = _rect[1] - 20;
									_son.m_pX = m_pX;
									_son.m_flipX = false;
									_son._flags = (_son._flags & ~0x80);
								}
								if (cGame.IsKeyHold(GK_UP)) {
									cGame.s_assassin.SetAnim(127);
								}
								break;
							case 127:
								if (_son != null)
									_son._flags |= 0x80;
								if (cGame.s_assassin.IsAnimEnded())
									cGame.s_assassin.SetAnim(29);
								break;
							case 128:
								if (cGame.s_assassin.IsAnimEnded())
									cGame.s_assassin.SetAnim(126);
								break;
							default:
								if (bRiding == 1) {
									cGame.s_assassin.SetAnim(29);
								} else {
									cGame.s_assassin.SetAnim(32);
								}
								break;
						}
					}
					break;

				case 3:
					m_vX /= 2;
					if (IsAnimEnded()) {
						SetAnim(0);
					}
					break;
				case 4:
					m_vX = m_flipX ? -4608 : 4608;
					if (bRiding == 1) {
						cGame.s_assassin.SetAnim(129);
					}
					if (IsAnimEnded()) {
						SetAnim(1);
					}
					break;

				default:
					break;
			}

			// The riding positions are adjusted after the switch so that they use the speeds set
			// this frame.
			if (bRiding == 1) {
				if (cGame.s_assassin._link == this) {
					AdjustAssAssinRidingPosistion();
				}
			}

			if (_link != null) {
				AdjustRidingPosistion();
			}
		}
	}

	private void UpdateHorseItem() {
		switch (_nCrtAnim) {
			case 0:
				if (cGame.s_assassin._nCrtAnim != 6 && IsRectCrossing(_rect, cGame.s_assassin._rect)) {
					cGame.s_assassin.m_vY = cGame.s_vCam + 768;
					cGame.s_assassin.SendMessage(40, 0, 0, this);
					SetAnim(1);
				}

				if (cGame.s_enemyboss != null) {
					if (IsRectCrossing(_rect, cGame.s_enemyboss._rect)) {
						cGame.s_enemyboss.SetAnim(4);
						SetAnim(1);
					}
				}

				break;
			case 2:
				if (IsRectCrossing(_rect, cGame.s_assassin._rect)) {
					// Touching the item moves it from anim 2 to anim 5.
					SetAnim(_nCrtAnim + 3);
					cGame.s_assassin.m_vY = cGame.s_camSpeed + 768;
				}
				if (IsRectCrossing(_rect, cGame.s_assassin._rectAtt)) {
					SetAnim(_nCrtAnim + 3);
				}
				break;

			case 3:
				if (IsAnimEnded()) {
					// The coin is given only for anim 3, which then moves to anim 6.
					if (_nCrtAnim == 3)
						AddCoin();
					SetAnim(_nCrtAnim + 3);
				}
				break;

			case 7:
			case 12:
				if (s_jumpBoardOk && IsPointInRect(cGame.s_assassin.m_pX, cGame.s_assassin.m_pY, _rect)) {
					cGame.s_assassin.SetAnim(6);
					cGame.s_assassin._ride.SetAnim(1);
					s_jumpBoardCur = -1;
					s_jumpBoardOk = false;
					cGame.RemoveActor(this);
				} else if (cGame.s_assassin.m_pY < m_pY && cGame.s_assassin._nCrtAnim != 6) {
					s_jumpBoardCur = -1;
					s_jumpBoardOk = false;
					// Passing a board in anim 7 changes the game state to 12, while anim 12 only
					// removes the board.
					if (_nCrtAnim == 7)
						cGame.setGameState(GAMEOVER);
					else {
						cGame.RemoveActor(this);
					}
				}
				break;

			case 8:
				if (IsRectCrossing(_rectAtt, cGame.s_assassin._rect)) {
					SetAnim(9);
					cGame.AddStatistic(4);
					// The check uses ==, so the goods value is set only on the frame the count
					// reaches exactly 25.
					if (cGame.s_statistic[4] == 25) {
						s_Goods[1] = 90;
					}
				}
				break;

			case 9:
				m_vX = m_pX < cGame.s_assassin.m_pX ? 2560 : -2560;

				if (m_vY > cGame.s_assassin.m_vY) {
					m_vY -= 1536;
				}

				if (_rect[1] < cGame.s_assassin._rect[1]) {
					m_vY = 512;
				} else if (_rect[3] > cGame.s_assassin._rect[3]) {
					m_vY -= 512;
				}

				if (IsRectCrossing(cGame.s_assassin._rect, _rect)) {
					m_aX = 0;
					m_vY = 0;
					m_vX = 0;
					SetAnim(16);
				}
				break;

			case 13:
				m_vY = cGame.s_vCam;
				m_vX = m_pX < cGame.s_assassin.m_pX ? 1280 : -1280;

				if (m_pY < cGame.s_assassin._rect[1]) {
					m_vY += 1280;
				} else if (m_pY > cGame.s_assassin._rect[3]) {
					m_vY -= 1280;
				}

				GetRect();
				if (IsRectCrossing(cGame.s_assassin._rect, _rect)) {
					SetAnim(14);
				}
				break;

			case 14:
				m_vY = cGame.s_vCam;
				m_vX = 0;
				if (IsAnimEnded()) {
					cGame.RemoveActor(this);

					// Game state 21 is set only if the dialog actually starts.
					if (cGame.StartDialog(5, 0, 51, -1)) {
						cGame.setGameState(DIALOG);
					}
				}
				break;

			case 15:
				if (IsAnimEnded()) {
					SetAnim(13);
				}
				break;

			case 16:
				if (IsAnimEnded()) {
					cGame.RemoveActor(this);
				}
				break;
			default:
				break;
		}

		// Items without a logic id are removed once they are more than 504 (336 + 168) below the
		// camera top.
		if (m_logicId == -1 && m_pY > cGame.s_cameraY + 336 + 168) {
			cGame.RemoveActor(this);
		}
	}

	private void UpdateHorseItemUp() {
		if (m_logicId == -1 && m_pY > cGame.s_cameraY + 336 + 168) {
			cGame.RemoveActor(this);
		}
	}


	public static cActor s_horse;






    private void UpdateItem() {
        switch (_nCrtAnim) {
            case 2:
                GetRect();

                // Integer division truncates toward zero, so these tests mean |dx| < 24 and |dy| <
                // 48. A dx of 23 or -23 passes; 24 fails.
                if (cGame.s_assassin._link == null && cGame.s_assassin.m_state == 2 && _rect[0] < cGame.s_assassin.m_pX && _rect[2] > cGame.s_assassin.m_pX
                        && Math.abs((m_pX - cGame.s_assassin.m_pX) / 24) < 1
                        && Math.abs((m_pY - cGame.s_assassin.m_pY) / 24) < 2
                        && m_flipX == cGame.s_assassin.m_flipX
                        && IsAssassinStandRunAction(cGame.s_assassin._nCrtAnim)) {
                    cGame.s_assassin.m_vX = m_vY = 0;
                    cGame.s_assassin.addLink(this);
                    cGame.s_assassin.SetAnim(95);
                }

                if (cGame.s_assassin._link == this && cGame.s_assassin._nCrtAnim != 58) {
                    cGame.s_assassin.UpdateAssassinOnLadder();
                }
                break;
            case 3:
            case 21:
                GetRect();

                if (cGame.s_assassin._link == this && cGame.s_assassin._nCrtAnim != 58) {
                    cGame.s_assassin.UpdateAssassinOnLadder();
                }

                if (IsAnimEnded()) {
                    SetAnim(2);
                }
                break;

            case 22: // rotateladder_up
                // During the swing he is carried: his m_pX and m_vX follow the ladder on each
                // call. Anim 58 on the assassin ends the swing and the link.
                if (cGame.s_assassin._nCrtAnim == 58) {
                    m_vX = 0;
                    SetAnim(14);
                    cGame.s_assassin.addLink(null);
                } else {
                    if (IsAnimEnded()) {
                        m_vX = 0;
                        SetAnim(14);
                        cGame.s_assassin.SetAnim(61);
                    }
                    cGame.s_assassin.m_vY = 0;
                    cGame.s_assassin.m_vX = m_vX;
                    cGame.s_assassin.m_pX = m_pX;
                }
                break;

            case 10:
                // A falling item drops the assassin standing on it at 2560.
                if (s_assStandOnItem == this) {
                    s_assStandOnItem = null;
                    cGame.s_assassin.SetAnimFallDown(2560);
                }

                if (_link != null && _link.m_actorType == 11) {
                    // Runs on every call while the falling item overlaps a linked actor of type
                    // 11.
                    if (IsRectCrossing(_link._rect, _rect)) {
                        _link.SetAnim(20);
                        cGame.PlaySound(14);
                    }
                }

                // The 151 check makes message 37 go out once per hit. While he stays in 151
                // outside the overlap, he is carried at the item's position.
                if (IsRectCrossing(cGame.s_assassin._rect, _rect) && m_pY < cGame.s_assassin.m_pY && cGame.s_assassin._nCrtAnim != 86
                        && cGame.s_assassin._nCrtAnim != 87) {
                    if (cGame.s_assassin._nCrtAnim != 151) {
                        cGame.s_assassin.SendMessage(37, m_pX, m_pY, this);
                    }
                } else {
                    if (cGame.s_assassin._nCrtAnim == 151) {
                        cGame.s_assassin.m_pX = m_pX;
                        cGame.s_assassin.m_pY = m_pY;
                    }
                }

                if (ItemIsOnGround()) {
                    // Landing releases a carried assassin from anim 151 to anim 58.
                    if (cGame.s_assassin._nCrtAnim == 151) {
                        cGame.s_assassin.SetAnim(58);
                    }
                    // m_paramY holds the height where the fall began, so this counts whole 24-unit
                    // rows fallen. A drop of 119 gives 4 and picks anim 0; a drop of 120 gives 5
                    // and picks anim 1, which removes the item when it ends.
                    if (((m_pY - m_paramY) / 24) > 4) {
                        SetAnim(1);
                    } else {
                        SetAnim(0);
                    }

                    // Snaps to one past a 24-unit row boundary; a rect bottom of 100 gives 4 * 24
                    // + 1 = 97.
                    m_pY = (_rect[3] / 24) * 24 + 1;
                    m_vY = 0;
                    m_aY = 0;
                } else {
                    m_vX = 0;
                    m_aY = 512;
                }
                break;

            case 14: // ladder
                if (cGame.s_assassin._nCrtAnim == 58) {
                    m_vX = 0;
                    cGame.s_assassin.addLink(null);
                } else {
                    GetRect();
                    // Ladders are grabbed only while the assassin has no link and s_FoundCounter
                    // is zero or below.
                    if (cGame.s_assassin._link == null && cGame.s_FoundCounter <= 0) {
                        if (IsRectCrossing(cGame.s_assassin._rect, _rect)) {
                            if (IsAssassinJumpAction(cGame.s_assassin._nCrtAnim) || cGame.IsKeyHold(GK_UP) && IsAssassinStandRunAction(cGame.s_assassin._nCrtAnim)) {
                                cGame.s_assassin.addLink(this);
                                cGame.s_assassin.SetAnim(61);
                                cGame.s_assassin.m_pX = m_pX;
                                // Applied only when the ladder top is below the assassin's rect
                                // top. A ladder top of 200 and an assassin rect of 150..198 give
                                // m_pY = 200 + 48 = 248.
                                if (_rect[1] > cGame.s_assassin._rect[1]) {
                                    cGame.s_assassin.m_pY = _rect[1] + cGame.s_assassin._rect[3] - cGame.s_assassin._rect[1];
                                }
                                m_vX = m_vY = 0;
                            }
                        } else if (m_pX > cGame.s_assassin._rect[0] && m_pX < cGame.s_assassin._rect[2] && (_rect[1] - cGame.s_assassin._rect[3]) > 0
                                && (_rect[1] - cGame.s_assassin._rect[3]) < 24 && cGame.IsKeyHold(GK_DOWN)) {
                            cGame.s_assassin.addLink(this);
                            cGame.s_assassin.SetAnim(61);
                            // Refreshes his rect after SetAnim(61), so the height used below is
                            // taken after the anim change.
                            cGame.s_assassin.GetRect();
                            cGame.s_assassin.m_pX = m_pX;
                            cGame.s_assassin.m_pY = _rect[1] + cGame.s_assassin._rect[3] - cGame.s_assassin._rect[1];
                            m_vX = m_vY = 0;
                        }
                    } else if (cGame.s_assassin._link == this) {
                        if (cGame.s_assassin._nCrtAnim == 58) {
                            cGame.s_assassin.addLink(null);
                        } else if (IsRectCrossing(cGame.s_assassin._rect, _rect)) {
                            if (!IsAssassinJumpAction(cGame.s_assassin._nCrtAnim)) {
                                cGame.s_assassin.m_pX = m_pX;
                            }
                            if (cGame.IsKeyHold(GK_UP) && s_assPhyTop != 22) {
                                cGame.s_assassin.m_vX = 0;
                                // At s_assPhyTop 12 or more he leaves at the top. Below that he
                                // climbs at -2048, except when the ladder top is under his rect
                                // top, where he is held there with zero speed.
                                if (s_assPhyTop >= 12) {
                                    cGame.s_assassin.addLink(null);
                                    cGame.s_assassin.SetAnimAdjust(63, 257);
                                    cGame.ClearKey();
                                } else {
                                    cGame.s_assassin.SetAnim(59);
                                    cGame.s_assassin.m_vY = -2048;
                                    if (_rect[1] > cGame.s_assassin._rect[1]) {
                                        cGame.s_assassin.m_pY = _rect[1] + cGame.s_assassin._rect[3] - cGame.s_assassin._rect[1];
                                        cGame.s_assassin.m_vY = 0;
                                    }
                                }
                            } else if (cGame.IsKeyHold(GK_DOWN)) {
                                cGame.s_assassin.m_vX = 0;
                                // With s_onGround set he steps off at the bottom; otherwise he
                                // climbs down at 2048.
                                if (s_onGround) {
                                    cGame.s_assassin.addLink(null);
                                    cGame.s_assassin.SetAnimAdjust(0, 8201);
                                    cGame.ClearKey();
                                } else {
                                    cGame.s_assassin.SetAnim(60);
                                    cGame.s_assassin.m_vY = 2048;
                                }
                            } else if (cGame.IsKeyHold(GK_LEFT) && CheckRotateLadder(true)) {
                                m_vX = -1536;
                                cGame.s_assassin.m_vX = m_vX;
                                m_flipX = true;
                                cGame.s_assassin.m_flipX = true;
                                SetAnim(22);
                                cGame.s_assassin.SetAnim(62);
                            } else if (cGame.IsKeyHold(GK_RIGHT) && CheckRotateLadder(false)) {
                                m_vX = 1536;
                                cGame.s_assassin.m_vX = m_vX;
                                m_flipX = false;
                                cGame.s_assassin.m_flipX = false;
                                SetAnim(22);
                                cGame.s_assassin.SetAnim(62);
                            } else if ((cGame.IsKeyHold(GK_UPLEFT)) && s_assPhyTop != 22 && !IsAssassinJumpAction(cGame.s_assassin._nCrtAnim)) {
                                cGame.s_assassin.m_flipX = true;
                                cGame.s_assassin.SetAnim(25);
                            } else if ((cGame.IsKeyHold(GK_UPRIGHT)) && s_assPhyTop != 22 && !IsAssassinJumpAction(cGame.s_assassin._nCrtAnim)) {
                                cGame.s_assassin.m_flipX = false;
                                cGame.s_assassin.SetAnim(25);
                            } else if (!IsAssassinJumpAction(cGame.s_assassin._nCrtAnim)) {
                                cGame.s_assassin.SetAnim(61);
                                cGame.s_assassin.m_vX = cGame.s_assassin.m_vY = 0;
                                cGame.s_assassin.m_pX = m_pX;
                            }
                        } else {
                            // Leaving the ladder rect while linked drops the link.
                            cGame.s_assassin.addLink(null);
                        }
                    }
                }
                break;

            case 15:
                GetRect();
                // _link must be non-null whenever bit 0x10 of m_state is set, since its rect is
                // read without a check.
                if ((cGame.s_assassin.m_state & 0x10) != 0) {
                    if (IsRectCrossing(cGame.s_assassin._link._rect, _rect)) {
                        cGame.s_assassin._link.m_vX = cGame.s_assassin._link.m_flipX ? -2560 : 2560;
                        if (cGame.s_assassin._nCrtAnim == 29) {
                            cGame.s_assassin.SetAnim(125);
                        } else {
                            if (cGame.s_assassin._nCrtAnim == 126) {
                                cGame.s_assassin.SetAnim(128);
                            }
                        }

                        DeleteHeart();
                        SetAnim(20);

                        cGame.PlaySound(11);
                    }
                }
                break;

            case 16:
                GetRect();
                if (cGame.s_assassin._nCrtAnim != 105 && cGame.s_assassin._nCrtAnim != 106) {
                    if (IsRectCrossing(cGame.s_assassin._rect, _rect)) {
                        cGame.s_assassin.m_pX = m_pX;
                        cGame.s_assassin.m_pY = m_pY;

                        cGame.s_assassin.m_vX = cGame.s_assassin.m_vY = 0;
                        cGame.s_assassin.SetAnim(105);
                    }
                }
                break;

            case 18:
                if (IsAssassinSwingSword() && IsRectCrossing(cGame.s_assassin._rectAtt, _rect)) {
                    cGame.s_assassin.resetFreezeCount();
                    cGame.s_assassin.SetFreezeCount(2);
                    cGame.PlaySound(11);
                    SetAnim(19);
                    cGame.jarInAttackingRange = false;
                }
                break;

            case 19:
                // The lookup may return null, so the flag is cleared only when an actor is found.
                if (_nCrtAFrame == 2 && m_paramTime != -1) {
                    cActor act = cGame.GetActorByUID(m_paramTime);
                    if (act != null) {
                        act._flags &= ~0x80; // show up
                    }
                }
                if (IsAnimEnded()) {
                    if (m_paramTime != -1) {
                        cActor act = cGame.GetActorByUID(m_paramTime);
                        if (act != null) {
                            act._flags &= ~0x20;
                        }
                        
                        // Resetting to -1 keeps the 0x20 clear from repeating; RemoveActor follows
                        // in the same call.
                        m_paramTime = -1;
                    }

                    cGame.RemoveActor(this);
                }
                break;

            case 20:
                if (IsAnimEnded()) {
                    cGame.RemoveActor(this);
                }
                break;

            case 24:
            case 25:
                boolean isOnIt = false;
                if (IsRectCrossing(_rect, cGame.s_assassin._rect)) {
                    isOnIt = true;
                } else {
                    // check whether another item rests on the switch
                    for (int i = 0; i < cGame.s_paint_actors_num; i++) {
                        if (cGame.s_paintActors[i] != null) {
                            if (cGame.s_paintActors[i].m_actorType == 3 && (cGame.s_paintActors[i]._nCrtAnim == 0 || cGame.s_paintActors[i]._nCrtAnim == 23
                                    || cGame.s_paintActors[i]._nCrtAnim == 38 || cGame.s_paintActors[i]._nCrtAnim == 39)) {
                                if (IsRectCrossing(_rect, cGame.s_paintActors[i]._rect)) {
                                    // The sound plays only when TestLevelSave(2) passes. The loop
                                    // stops at the first item found on the switch and marks it
                                    // with 0x10.
                                    if (cGame.TestLevelSave(2)) {
                                        cGame.RecordLevelSave(2);
                                        cGame.PlaySound(9);
                                    }
                                    cGame.s_paintActors[i]._flags |= 0x10;
                                    isOnIt = true;
                                    break;
                                }
                            }
                        }
                    }
                }

                if (_nCrtAnim == 24) {
                    if( isOnIt )
                        SetAnim(25);
                    break;
                }
                
                // Bit 0x40 makes the linked actor's anim 4 start only once, after this anim has
                // ended.
                if (IsAnimEnded() && (_flags & 0x40) == 0) {
                    _flags |= 0x40;
                    if (m_paramTime != -1) {
                        cActor act = cGame.GetActorByUID(m_paramTime);
                        if (act != null) {
                            act.SetAnim(4);
                        }
                    }
                }

                // Reached only in anim 25, since anim 24 breaks above. So this runs once per
                // release, reverting to 24 and sending the linked actor to anim 42.
                if (!isOnIt) {
                    SetAnim(24);
                    if (m_paramTime != -1) {
                        cActor act = cGame.GetActorByUID(m_paramTime);
                        if (act != null) {
                            act.SetAnim(42);
                        }
                    }
                }
                break;

            case 1:
                // Tick 0 of frame 1 makes the sound play once per run of the anim.
                if (_nCrtAFrame == 1 && _nCrtTime == 0) {
                    cGame.PlaySound(15);
                }

                if (IsAnimEnded()) {
                    cGame.RemoveActor(this);
                }
                break;

            case 4:
                // Triggers only while the assassin falls or is level (m_vY >= 0) and the vertical
                // middle of his rect is above this item's top.
                if (IsRectCrossing(cGame.s_assassin._rect, _rect) && cGame.s_assassin.m_vY >= 0 && (((cGame.s_assassin._rect[1] + cGame.s_assassin._rect[3]) >> 1) < _rect[1])) {
                    cGame.s_assassin.setWeapon(2);
                    // He is turned to face opposite to this item.
                    cGame.s_assassin.m_flipX = !m_flipX;
                    cGame.s_assassin.SendMessage(11, m_paramX1, m_paramY, this);
                    SetAnim(5);
                }
                break;

            case 5:
                if (IsAnimEnded()) {
                    SetAnim(4);
                }
                break;

            case 6:
                m_Timer++;
                // m_Timer counts calls. With m_paramX1 nonzero the item fires on its own once
                // m_Timer reaches m_paramY; for example, m_paramY 30 fires on the 30th call after
                // the last reset.
                m_GoodsType = (m_paramX1 != 0 && m_Timer >= m_paramY) ? 1 : 0;
                // && binds tighter than ||, so this reads (crossing and same facing) or timer
                // fired. A fired timer triggers without the assassin present.
                if (IsRectCrossing(cGame.s_assassin._rect, _rect) && (cGame.s_assassin.m_flipX == m_flipX) || m_GoodsType != 0) {
                    m_Timer = 0;
                    if (m_GoodsType == 0) {
                        cGame.s_assassin.SendMessage(24, 83, 0, this);
                    }
                    SetAnim(7);
                }
                break;

            case 7:
                GetRect();
                if (IsAnimEnded()) {
                    SetAnim(6);
                    cGame.s_assassin.SetAnim(51);
                    // On ending he is thrown at 1280 in this item's facing and moved 48 units, two
                    // rows.
                    cGame.s_assassin.m_vX = m_flipX ? -1280 : 1280;
                    cGame.s_assassin.m_pY += 48;
                } else if (m_GoodsType == 0) {
                    // Message 24 goes out while the rect has width; message 25 goes out once it
                    // has none but its x differs from m_pX.
                    if (_rect[0] != _rect[2]) {
                        cGame.s_assassin.SendMessage(24, 83, 0, this);
                    } else if (_rect[0] != m_pX) {
                        cGame.s_assassin.SendMessage(25, 83, 0, this);
                    }
                }
                break;

            // No break: anim 0 clears _son and then runs the same code as anim 23.
            case 0:
                _son = null;
            case 23:
                if (cGame.s_assassin._nCrtAnim == 58) {
                    cGame.s_assassin.addLink(null);
                    m_vX = 0;
                    break;
                }
                GetRect();
                m_vX = 0;
                if (s_assStandOnItem != this && this == cGame.s_assassin._link) {
                    UpdatePushBox();
                } else {
                    // Within 72 units (three rows) horizontally; the vertical test is 48.
                    if (s_assStandOnItem != this && Math.abs(cGame.s_assassin.m_pX - m_pX) < 72 && cGame.s_assassin._nCrtAnim != 58) {
                        if (Math.abs(cGame.s_assassin.m_pY - m_pY) < 2 * 24) {
                            CheckBlockAssassin();
                        }

                        if (cGame.s_assassin._nCrtAnim == 87) {
                            UpdatePushBox();
                        } else if (IsAssassinStandRunAction(cGame.s_assassin._nCrtAnim) && cGame.s_assassin.IsFaceTo(this)
                                && ((cGame.s_assassin.m_pY > ((_rect[1] + _rect[3]) >> 1)) && Math.abs(cGame.s_assassin.m_pY - m_pY) < 24)) {
                            // Only anim 0 can be linked with key GK_CENTER; anim 23 is never linked
                            // here.
                            if (cGame.IsKeyHold(GK_CENTER) && _nCrtAnim != 23) {
                                cGame.ClearKey();

                                cGame.s_assassin.addLink(this);
                            }
                            if (IsRectCrossing(cGame.s_assassin._rect, _rect) || cGame.s_assassin._link == this) {
                                cGame.s_assassin.m_vX = cGame.s_assassin.m_vY = 0;
                                if (cGame.s_assassin.m_pX - m_pX < 0) {
                                    // Puts the assassin flush against the near side: the box
                                    // half-width plus his extent from m_pX to his rect edge. A box
                                    // rect of 100..148 with m_pX 124, and an assassin right edge
                                    // 10 past his m_pX, give 124 - 24 - 10 = 90. With equal m_pX
                                    // neither branch moves him.
                                    cGame.s_assassin.m_pX = (m_pX - ((_rect[2] - _rect[0]) >> 1) - (cGame.s_assassin._rect[2] - cGame.s_assassin.m_pX));
                                } else if (cGame.s_assassin.m_pX - m_pX > 0) {
                                    cGame.s_assassin.m_pX = (m_pX + ((_rect[2] - _rect[0]) >> 1) + (cGame.s_assassin.m_pX - cGame.s_assassin._rect[0]));
                                }

                                UpdatePushBox();
                            }
                        } else if (s_assStandOnItem == null && cGame.s_assassin.m_pY < ((_rect[1] + _rect[3]) >> 1) && IsRectCrossing(cGame.s_assassin._rect, _rect)) {
                            if (!IsAssassinJumpAction(cGame.s_assassin._nCrtAnim) && cGame.s_assassin._nCrtAnim != 42) {
                                // A non-jumping assassin on top drops in anim 71. In anim 72 he is
                                // moved 12 units (-12 when m_flipX is set) and turned round.
                                if (cGame.s_assassin._nCrtAnim == 71) {
                                    cGame.s_assassin.SetAnimFallDown(2560);
                                } else if (cGame.s_assassin._nCrtAnim == 72) {
                                    cGame.s_assassin.m_pX = cGame.s_assassin.m_pX + (cGame.s_assassin.m_flipX ? -12 : 12);
                                    cGame.s_assassin.m_flipX = !cGame.s_assassin.m_flipX;
                                    cGame.s_assassin.SetAnim(0);
                                }
                            } else if (cGame.s_assassin.m_vY > 0 && cGame.s_assassin.m_pX > _rect[0] && cGame.s_assassin.m_pX < _rect[2]) {
                                // Landing on top needs m_vY > 0 and m_pX strictly inside the rect.
                                // Direction keys at that moment go straight to anim 25.
                                s_assStandOnItem = this;
                                cGame.s_assassin.SetAnim(7);
                                cGame.s_assassin.m_pY = _rect[1] + 1;
                                cGame.s_assassin.m_vX = 0;
                                cGame.s_assassin.m_vY = 0;
                                cGame.s_assassin.m_aY = 0;
                                if (cGame.IsKeyHold(GK_UP) || cGame.IsKeyPressed(GK_UP)
                                        || (cGame.s_assassin.m_flipX && (cGame.IsKeyHold(GK_UPLEFT) || cGame.IsKeyPressed(GK_UPLEFT)))
                                        || (!cGame.s_assassin.m_flipX && (cGame.IsKeyHold(GK_UPRIGHT) || cGame.IsKeyPressed(GK_UPRIGHT)))) {
                                    cGame.s_assassin.SetAnim(25);
                                }
                            } else {
                                // Same flush placement using both half-widths, done only when he
                                // moves into the box; he then drops with SetAnimFallDown.
                                if (cGame.s_assassin.m_pX <= m_pX && cGame.s_assassin.m_vX > 0) {
                                    cGame.s_assassin.m_pX = m_pX - ((cGame.s_assassin._rect[2] - cGame.s_assassin._rect[0]) / 2) - ((_rect[2] - _rect[0]) / 2);
                                    cGame.s_assassin.m_aX = cGame.s_assassin.m_vX = 0;
                                } else if (cGame.s_assassin.m_pX > m_pX && cGame.s_assassin.m_vX < 0) {
                                    cGame.s_assassin.m_pX = m_pX + ((cGame.s_assassin._rect[2] - cGame.s_assassin._rect[0]) / 2) + ((_rect[2] - _rect[0]) / 2);
                                    cGame.s_assassin.m_aX = cGame.s_assassin.m_vX = 0;
                                }
                                cGame.s_assassin.SetAnimFallDown(2560);
                            }
                        }
                    } else if (s_assStandOnItem == this && (cGame.s_assassin._nCrtAnim < 159 || cGame.s_assassin._nCrtAnim > 161)
                            && !IsRectCrossing(cGame.s_assassin._rect, _rect)) {
                        s_assStandOnItem = null;
                    } else if (s_onGround || s_assStandOnItem != null) {
                        // On the ground or on an item, an attack rect hitting this item within 48
                        // units vertically puts him in anim 10.
                        if (IsRectCrossing(cGame.s_assassin._rectAtt, _rect) && Math.abs(m_pY - cGame.s_assassin.m_pY) < 48) {
                            cGame.s_assassin.SetAnim(10);
                        }
                    }
                }

                // Resolves the link from m_link_UID lazily; while the lookup returns null it is
                // retried on every call.
                if (_link == null && m_link_UID != -1) {
                    _link = cGame.GetActorByUID(m_link_UID);
                }

                // Any item not resting on an actor of type 4 and not on the ground starts falling.
                // m_paramY records the start height that case 10 uses to pick anim 0 or 1.
                if ((_link == null || _link.m_actorType != 4) && !ItemIsOnGround()) {
                    SetAnim(10);
                    m_paramY = m_pY;

                    m_vY = 2560;
                    m_vX = 0;

                    // detach the assassin from the item
                    if (cGame.s_assassin._nCrtAnim == 86 || cGame.s_assassin._nCrtAnim == 87
                            || cGame.s_assassin._nCrtAnim == 39 || cGame.s_assassin._nCrtAnim == 85) {
                        cGame.s_assassin.addLink(null);
                        cGame.s_assassin.SetAnim(0);
                        cGame.ClearKey();
                    }
                }
                break;

            case 26:
                if (IsRectCrossing(cGame.s_assassin._rect, _rect)) {
                    // Key GK_DOWN links the assassin, removes the son, and returns at once, so the
                    // son code below is skipped.
                    if (cGame.IsKeyHold(GK_DOWN) && cGame.s_assassin._link != this) {
                        if (_son != null) {
                            DestroySonActor();
                        }

                        cGame.s_assassin.SetAnim(143);
                        cGame.s_assassin.addLink(this);
                        cGame.s_assassin.m_pX = m_pX;

                        m_z_order = 1;
                        return;
                    }
                    // The son is created lazily, placed 20 units past this rect's bottom while he
                    // overlaps, and hidden with 0x80 once he leaves.
                    if (_son == null) {
                        CreateSonActor(14, 13, 6, 302);
                    }
                    _son._flags &= ~0x80;
                    _son.m_pY = _rect[3] + 20;
                    _son.m_pX = m_pX;
                    _son.m_flipX = false;
                } else {
                    if (cGame.s_assassin._link == this) {
                        cGame.s_assassin.addLink(null);
                    }

                    if (_son != null) {
                        _son._flags |= 0x80;
                    }
                }
                break;

            case 27:
                GetRect();
                // Same direction test as below, applied to the item the assassin is pushing; on
                // contact both stop and the link is dropped.
                if (cGame.s_assassin._link != null && cGame.s_assassin._link.m_actorType == 3
                        && (cGame.s_assassin._link._nCrtAnim == 0 || cGame.s_assassin._link._nCrtAnim == 23)
                        && cGame.s_assassin._link.m_vX * (m_pX - cGame.s_assassin._link.m_pX) > 0 && IsRectCrossing(cGame.s_assassin._link._rect, _rect)) {
                    cGame.s_assassin._link.SetAnim(0);
                    cGame.s_assassin.UpdateAssassinStandRun();
                    cGame.s_assassin._link.m_vX = 0;
                    cGame.s_assassin.m_vX = 0;
                    cGame.s_assassin.addLink(null);
                } else {
                    // stop items that move into this one
                    for (int i = 0; i < cGame.s_paint_actors_num; i++) {
                        if (cGame.s_paintActors[i].m_actorType != 3 || (cGame.s_paintActors[i]._nCrtAnim != 0 && cGame.s_paintActors[i]._nCrtAnim != 23)) {
                            continue;
                        }

                        // The product is positive only when the other item moves toward this one's
                        // x. An item left of this one (difference > 0) moving right (m_vX > 0) is
                        // stopped; one moving away or standing still passes.
                        if (IsRectCrossing(cGame.s_paintActors[i]._rect, _rect) && (cGame.s_paintActors[i].m_vX * (m_pX - cGame.s_paintActors[i].m_pX)) > 0) {
                            cGame.s_paintActors[i].SetAnim(0);
                            cGame.s_paintActors[i].m_vX = 0;
                        }
                    }
                }
                break;

            case 31:
                if (IsAnimEnded()) {
                    cGame.RemoveActor(this);
                }
                break;

            case 35:
                if (IsAnimEnded()) {
                    _flags |= 0x40;
                }
                break;

            case 34:
                // Runs once: m_paramTime becomes -1 whether or not the actor was found or matched.
                if (m_paramTime != -1) {
                    cActor act2 = cGame.GetActorByUID(m_paramTime);
                    if (act2 != null && act2.m_actorType == 3 && act2._nCrtAnim == 36) {
                        act2.SetAnim(8);
                    }
                    m_paramTime = -1;
                }

                // Fall speed is capped at 512 * 10 = 5120.
                if (m_vY > 512 * 10) {
                    m_vY = 512 * 10;
                }

                int tile_id = cGame.GetTilesetP(m_pX / 24, m_pY / 24);
                if (tile_id >= 20 || tile_id == 2) {
                    m_vY = 0;
                    // Snaps down to the top of the current row; m_pY 130 becomes 120.
                    m_pY = (m_pY / 24) * 24;
                    SetAnim(35);
                }
                break;

            case 37:
                if (IsAnimEnded()) {
                    cGame.RemoveActor(this);
                }
                break;

            case 38:
                // m_z_order is forced to 101 on every call in both anims 38 and 39.
                m_z_order = 101;
                if (!ItemIsOnGround()) {
                    SetAnim(39);
                }
                break;

            case 39:
                m_z_order = 101;
                if (ItemIsOnGround()) {
                    SetAnim(38);
                    GetRect();
                    // UpdateTilesetP runs before the snap, using the rect taken at the landing
                    // position.
                    UpdateTilesetP(_rect, false);
                    m_pY = (_rect[3] / 24) * 24 + 1;
                    m_vY = 0;
                    m_aY = 0;
                } else {
                    m_aY = 512;
                }
                break;

            default:
        }
    }


    /**
     * Gain in health per potion, indexed by cGame.s_difficulty (40, 30, 20), so it needs one entry
     * for every difficulty value.
     */

	/**
	 * Per-update state machine keyed on this item's current animation. Each state either advances
	 * to a follow-up animation or reacts to overlap with cGame.s_assassin.
	 */
	private void UpdateItem2() {
        switch (_nCrtAnim) {
        case 0:
            if ((IsAssassinJumpAction(cGame.s_assassin._nCrtAnim)) && (IsRectCrossing(cGame.s_assassin._rect, _rect)) && (!((_nCrtAnim == 0x15) && (_nCrtAFrame <= 4)))) {
                cGame.s_assassin.m_pX = m_pX;
                cGame.s_assassin.m_pY = m_pY;
                // Velocities are zeroed along with the position snap, so the assassin stays on
                // this item's point instead of drifting off it.
                cGame.s_assassin.m_vX = (cGame.s_assassin.m_vY = 0);
                cGame.s_assassin.SetAnim(65);
            }
            return;
        case 1:
            if ((IsAssassinJumpAction(cGame.s_assassin._nCrtAnim)) && (IsRectCrossing(cGame.s_assassin._rect, _rect)) && (!((_nCrtAnim == 0x15) && (_nCrtAFrame <= 4)))) {
                cGame.s_assassin.m_pX = m_pX;
                cGame.s_assassin.m_pY = m_pY;
                cGame.s_assassin.m_vX = (cGame.s_assassin.m_vY = 0);
                cGame.s_assassin.SetAnim(65);
                m_Timer = 60;
            }
            // Assassin animation 0x15 cancels a pending countdown.
            if (cGame.s_assassin._nCrtAnim == 0x15) {
                m_Timer = 0;
            }
            // The timer is set to 60 on contact, counts down and then holds at 1. It fires once,
            // when it sits at 1 and the assassin is in a matching animation, and then drops to 0
            // so it cannot fire again.
            if (m_Timer > 1) {
                m_Timer--;
            }
            if ((m_Timer == 1) && ((cGame.s_assassin._nCrtAnim == 0x44) || (cGame.s_assassin._nCrtAnim == 0x42) || ((cGame.s_assassin._nCrtAnim == 0x4A) && (cGame.s_assassin.IsAnimEnded())))) {
                cGame.PlaySound(11);
                SetAnim(2);
                cGame.s_assassin.SetAnim(51);
                cGame.s_assassin.m_pY += 50;
                m_Timer = 0;
            }
            return;
        case 2:
            if (IsAnimEnded()) {
                SetAnim(3);
            }
            return;
        case 0x4:
        case 0x5:
            if ((s_onGround || (s_assStandOnItem != null)) && IsRectCrossing(cGame.s_assassin._rectAtt, _rect)) {
                cGame.s_assassin.SetAnim(10);
            }
            break;
        case 7:
            m_vY = 4096;
            // Probes the tile one row below. Tile value 2, or any value of 12 or more, stops the
            // fall.
            if ((cGame.GetTilesetP(m_pX / 24, ((m_pY / 24) + 1)) == 2) || (cGame.GetTilesetP(m_pX / 24, ((m_pY / 24) + 1)) >= 0xC)) {
                m_vY = 0;
                SetAnim(8);
            }
            // Only hits when this item is still above the y stored at index 1 of the assassin's
            // rect.
            if ((IsRectCrossing(_rect, cGame.s_assassin._rect)) && (m_pY < cGame.s_assassin._rect[1])) {
                cGame.s_assassin.SendMessage(4, 0, 0, this);
            }
            return;
        case 8:
        case 12:
            m_vY = 0;
            if (IsAnimEnded()) {
                cGame.RemoveActor(this);
            }
            return;
        case 9:
            if (IsAnimEnded()) {
                SetAnim(11);
            }
            return;
        case 10:
            if (IsAnimEnded()) {
                SetAnim(7);
            }
            return;
        case 11:
            m_vY = 4096;
            if ((IsRectCrossing(_rect, cGame.s_assassin._rect)) && (m_pY < cGame.s_assassin._rect[1])) {
                cGame.s_assassin.SendMessage(4, 0, 0, this);
            }
            if ((cGame.GetTilesetP(m_pX / 24, ((m_pY / 24) + 1)) == 2) || (cGame.GetTilesetP(m_pX / 24, ((m_pY / 24) + 1)) >= 0xC)) {
                m_vY = 0;
                SetAnim(12);
            }
            return;
        case 13:
            if (IsAnimEnded()) {
                SetAnim(15);
            }
            return;
        case 14:
            if (IsAnimEnded()) {
                SetAnim(16);
            }
            return;
        case 18:
            break;
        case 20:
        case 21:
        case 22:
        case 23:
        case 24:
        case 25:
        	// Snaps y to the middle of its 24-pixel tile row, for example 50 / 24 = 2, then 2 * 24
        	// + 12 = 60.
        	m_pY = (m_pY / 24) * 24 + 12;
            m_vY = 0;
            if (cGame.GetTilesetP(m_pX / 24, m_pY / 24) != 5) {
                m_vX = 0;
                SetAnim(26);
            }
            if (_nCrtAnim == 20) {
                CheckBlockAssassin();
            }
            if (IsRectCrossing(cGame.s_assassin._rect, _rectAtt)) {
                m_vX = 0;
                cGame.s_assassin.SendMessage(4, 0, 0, this);
                if (_nCrtAnim != 20) {
                    SetAnim(26);
                }
                return;
            }
            // A product of zero or less means this item is stopped or moving toward the assassin.
            // Contact from behind is ignored.
            if ((IsRectCrossing(cGame.s_assassin._rect, _rect)) && ((m_vX * (m_pX - cGame.s_assassin.m_pX)) <= 0)) {
                if ((s_assWeapon == 0) && (cGame.IsKeyHold(GK_CENTER))) {
                    cGame.s_assassin.SetAnim(47);
                }
            }
            if ((IsAssassinSwingSword()) && (IsRectCrossing(cGame.s_assassin._rectAtt, _rect)) && ((m_vX * (m_pX - cGame.s_assassin.m_pX)) <= 0)) {
                if (_nCrtAnim == 20) {
                    m_vX = cGame.s_assassin.m_flipX ? (-1536) : 1536;
                } else {
                    // Speeds up by a quarter and reverses, for example 1536 + 384 = 1920, giving
                    // -1920. Arithmetic shift keeps this symmetric for negative speeds: -1536
                    // becomes 1920.
                    m_vX += (m_vX >> 2);
                    m_vX = -m_vX;
                }
                // Steps to the next animation in the 20 to 25 range, so each deflection advances
                // the state. A deflection from 25 leaves the range and reaches 26.
                SetAnim(_nCrtAnim + 1);
                cGame.s_assassin.addLink(this);
                cGame.s_assassin.SetFreezeCount(2);
            }
            return;
        case 26:
            if (IsAnimEnded()) {
                cGame.s_assassin.addLink(null);
                cGame.RemoveActor(this);
            }
            return;
        case 28:
            if (cGame.s_assassin._nCrtAnim == 0x3A) {
                cGame.s_assassin.addLink(null);
            }
            // Bit 0x10 is set every update while in this state; case 4 of UpdateJARItem clears it
            // again with & -17.
            _flags |= 0x10;
            if (m_paramTime != -1) {
                addLink(cGame.GetActorByUID(m_paramTime));
                if (_link != null) {
                    // The radius is measured once, at 8 bits of extra precision, and then scaled
                    // back. Clearing m_paramTime afterwards keeps the radius fixed from then on.
                    m_paramY = cGame.fastDistance((Math.abs(m_pX - _link.m_pX)) << 8, (Math.abs(m_pY - _link.m_pY)) << 8);
                    m_paramY >>= 8;
                    m_paramTime = -1;
                }
            }
            if (_link != null) {
                // Circles the linked actor at radius m_paramY and angle m_paramX1, which advances
                // by m_paramX2 every update.
                m_pX = _link.m_pX + ((cGame.Cos(m_paramX1) * m_paramY) >> 8);
                m_pY = _link.m_pY + ((cGame.Sin(m_paramX1) * m_paramY) >> 8);
                m_paramX1 += m_paramX2;
                if (IsAssassinJumpAction(cGame.s_assassin._nCrtAnim)) {
                    if (IsRectCrossing(cGame.s_assassin._rect, _rect)) {
                        // Flag 0x100 stops the assassin from attaching here.
                        if ((cGame.s_assassin._link != this) && ((_flags & 0x100) == 0)) {
                            cGame.s_assassin.addLink(this);
                            cGame.s_assassin.SetAnim(46);
                            cGame.ClearKey();
                        }
                    } else if (cGame.s_assassin._link == this) {
                        cGame.s_assassin.addLink(null);
                    }
                }
                if (cGame.s_assassin._link == this) {
                    // While attached and in one of these animations, the assassin is pinned to
                    // this item's moving position with all motion cleared.
                    if ((cGame.s_assassin._nCrtAnim == 49) || (cGame.s_assassin._nCrtAnim == 50) || (cGame.s_assassin._nCrtAnim == 46) || (cGame.s_assassin._nCrtAnim == 47)) {
                        cGame.s_assassin.m_aY = (cGame.s_assassin.m_aX = 0);
                        cGame.s_assassin.m_vX = (cGame.s_assassin.m_vY = 0);
                        cGame.s_assassin.m_pX = m_pX;
                        cGame.s_assassin.m_pY = m_pY;
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        default:
            return;
        }
        // Only the cases that break out of the switch block the assassin
        CheckBlockAssassin();
    }

	/**
	 * Per-update logic for the JAR item family, keyed on current animation. Pickups heal, refill
	 * ammo or start dialogs.
	 */
	private void UpdateJARItem() {
        _rectNeedUpdate = true;
        switch (_nCrtAnim) {
        case 0:
        case 1:
            if ((IsAssassinStandRunAction(cGame.s_assassin._nCrtAnim)) && (IsRectCrossing(cGame.s_assassin._rect, _rect))) {
                if (cGame.TestTutorial(2)) {
                    cGame.RecordTutorial(2);
                    if (cGame.StartDialog(0, 0, 62, -1)) {
                        cGame.setGameState(DIALOG);
                    }
                }
                // A potion overfills first and is then clamped. Actor type 25 is capped at 90 and
                // every other type at cGame.s_max_hp.
                s_Goods[1] += HEART_HEALTHPOTION_RECOVER[cGame.s_difficulty];
                if (cGame.s_assassin.m_actorType == 25) {
                    if (s_Goods[1] > 90) {
                        s_Goods[1] = 90;
                    }
                } else if (s_Goods[1] > cGame.s_max_hp) {
                    s_Goods[1] = cGame.s_max_hp;
                }
                SetAnim(10);
                cGame.PlaySound(8);
            }
            break;
        case 2:
            // Plays only on the first tick of frame 1, so once per animation cycle.
            if ((_nCrtAFrame == 1) && (_nCrtTime == 0)) {
                cGame.PlaySound(18);
            }
            // Touching the attack rect damages the assassin and returns, so being struck is not
            // checked in that same update.
            if (IsRectCrossing(cGame.s_assassin._rect, _rectAtt)) {
                cGame.s_assassin.SendMessage(4, 0, 0, this);
                return;
            }
            if (IsRectCrossing(cGame.s_assassin._rectAtt, _rect)) {
                SetAnim(3);
            }
            m_flipX = m_pX < cGame.s_assassin.m_pX;
            break;
        case 3:
            if (IsAnimEnded()) {
                SetAnim(4);
            }
            break;
        case 4:
            if (IsAnimEnded()) {
                _flags &= -17;
            }
            break;
        case 5:
            CheckEnvironment(true);
            if (CheckWall()) {
                m_flipX = !m_flipX;
                m_vX = m_flipX ? -2048 : 2048;
            }
            // Both thresholds are 240. At exactly 240 the item keeps its current state.
            if (Math.abs(cGame.s_assassin.m_pX - m_pX) > 240) {
                m_vX = 0;
                SetAnim(6);
            }
            break;
        case 6:
            if (Math.abs(cGame.s_assassin.m_pX - m_pX) < 240) {
                m_flipX = m_pX < cGame.s_assassin.m_pX;
                m_vX = m_flipX ? -2048 : 2048;
                SetAnim(5);
            }
            break;
        case 0x7:
        case 0xA:
        case 0xC:
            if (IsAnimEnded()) {
                cGame.RemoveActor(this);
            }
            break;
        case 11:
            if (IsAssassinStandRunAction(cGame.s_assassin._nCrtAnim) && (IsRectCrossing(_rect, cGame.s_assassin._rect))) {
                if (cGame.s_temperature_interface._nCrtAnim == 18) {
                    cGame.s_temperature_interface.SetAnim(19);
                }
                SetAnim(12);
                cGame.PlaySound(8);
                if (cGame.StartDialog(0, 0, 34, -1)) {
                    cGame.setGameState(DIALOG);
                }
                cGame.s_assassin.SetAnim(112);
                cGame.ClearKey();
                cGame.s_assassin.m_aY = 0;
                cGame.s_assassin.m_vY = 0;
                cGame.s_assassin.m_aX = cGame.s_assassin.m_vX = 0;
            }
            break;
        case 13:
            if (IsAssassinStandRunAction(cGame.s_assassin._nCrtAnim) && (IsRectCrossing(_rect, cGame.s_assassin._rect))) {
                SetAnim(14);
                cGame.s_assassin.SetAnim(112);
                cGame.PlaySound(8);
                cGame.ClearKey();
                cGame.s_assassin.m_aY = 0;
                cGame.s_assassin.m_vY = 0;
                cGame.s_assassin.m_aX = cGame.s_assassin.m_vX = 0;
            }
            break;
        case 14:
            // Input is swallowed for the whole animation.
            cGame.ClearKey();
            if (IsAnimEnded()) {
                cGame.setGameState(ALCHEMICAL);
                cGame.RemoveActor(this);
                cGame.s_Alchemical_actor.SetAnim(21);
            }
            break;
        case 15:
            if (IsAssassinStandRunAction(cGame.s_assassin._nCrtAnim)) {
                // Refill is offered only when either count differs from the difficulty's full
                // amount.
                if ((s_assBombCount != WEAPON_ITEM_BOMB_COUNT[cGame.s_difficulty]) || (s_assArrowCount != WEAPON_ITEM_ARROW_COUNT[cGame.s_difficulty])) {
                    if (IsRectCrossing(cGame.s_assassin._rect, _rect)) {
                        s_assBombCount = WEAPON_ITEM_BOMB_COUNT[cGame.s_difficulty];
                        s_assArrowCount = WEAPON_ITEM_ARROW_COUNT[cGame.s_difficulty];
                        cGame.s_assassin.SetAnim(112);
                        cGame.s_assassin.m_aY = 0;
                        cGame.s_assassin.m_vY = 0;
                        cGame.s_assassin.m_aX = cGame.s_assassin.m_vX = 0;
                        cGame.PlaySound(8);
                        SetAnim(16);
                    }
                }
            }
            break;
        case 16:
            if (IsAnimEnded()) {
                SetAnim(15);
                if (cGame.StartDialog(0, 0, 80, -1)) {
                    cGame.setGameState(DIALOG);
                }
            }
            break;
        default:
            break;
        }
    }


    /** FIELDS */
    private int lancer_wait_frames = 10;
    // 泡泡生命/体力恢复

    /**
     * 跳跃女敌人状态更新
     */
    private void UpdateJumpGirl() {
        // 本帧是否检测受击
        boolean checkAttacked = false;
        switch (_nCrtAnim) {
            case 39:
                m_state = 0;
                // 巡逻状态
                if (CheckPlayerInsight()) {
                    SetAnim(41);
                }
                checkAttacked = true;
                break;
            case 40:
                // 跑向主角状态
                if (!IsFaceTo(cGame.s_assassin)) {
                    m_flipX = !m_flipX;
                }
                if (Math.abs(m_pX - cGame.s_assassin.m_pX) > 100) {
                    // 跑
                    m_vX = m_flipX?-2*1024:2*1024;
                } else {
                    // 靠近主角后拔出武器
                    m_vX = 0;
                    m_vY = 0;
                    SetAnim(45);
                }
                checkAttacked = true;
                break;
            case 41:
                // 发现主角
                m_state = 1;
                if (!IsFaceTo(cGame.s_assassin)) {
                    m_flipX = !m_flipX;
                }
                if (IsAnimEnded()) {
                    SetAnim(45);
                }
                checkAttacked = true;
                break;
            case 42:
                // 晕厥状态
                m_vX = 0;
                m_vY = 0;
                m_flipX = (cGame.s_assassin.m_pX - m_pX) < 0;
                // 判断是否有墙角
                if (cGame.GetTilesetP(_rect[0] / 24, _rect[3] / 24 - 1) < 12 && cGame.GetTilesetP(_rect[2] / 24, _rect[3] / 24 - 1) < 12) {
                    m_vX = m_flipX ? 768 : -768;
                }
                if (IsAnimEnded()) {
                    _son = null;
                    m_vX = m_vY = 0;
                    if (m_blood > 0) {
                        SetAnim(39);
                    } else {
                        SetAnim(43);
                    }
                }
                break;
            case 43:
                m_state = 0;
                // 死亡过程
                if (IsAnimEnded()) {
                    DestroySonActor();
                    SetAnim(44);
                }
                // The dying and dead states return early, so neither the being-hit check nor the
                // crush check runs on them.
                return;
            case 44:
                m_vX = m_vY = 0;
                _flags |= 64;
                return;
            case 45:
                // 拔刀状态
                // 判断主角是否在前方
                if (!IsFaceTo(cGame.s_assassin)) {
                    m_flipX = !m_flipX;
                }
                if (IsAnimEnded()) {
                    DestroySonActor();
                    SetAnim(46);
                }
                checkAttacked = true;
                break;
            case 46:
                // 前空翻跳起
                m_vY = -15 * 768;
                m_aY = 2*768;// 重力
                int targetX = cGame.s_assassin.m_pX;
                // A step counts as moving away when the next position, m_pX plus m_vX >> 8, ends
                // farther from the target than the current one. For example, m_pX 105, target 110
                // and m_vX 3840 (15 px) lands at 120, which is 10 away against 5, so horizontal
                // speed is dropped for the rest of the leap.
                if (Math.abs(m_pX + (m_vX >> 8) - targetX) > Math.abs(m_pX - targetX)) {
                    m_vX = 0;
                } else {
                    m_vX = m_flipX ? -5 * 768 : 5 * 768;
                }
                if (IsAnimEnded()) {
                    m_paramTime = 30;
                    SetAnim(51);
                }
                break;
            case 47:
                // 跳跃劈砍
                m_vY = 10 * 768;
                m_aY = 2 * 768;// 重力
                int targetX0 = cGame.s_assassin.m_pX;
                if (Math.abs(m_pX + (m_vX >> 8) - targetX0) > Math.abs(m_pX - targetX0)) {
                    m_vX = 0;
                }
                if(IsRectCrossing(cGame.s_assassin._rect, this._rect))
                    cGame.s_assassin.SendMessage(4, 0, 0, this);
                // 落地
                if (cGame.GetTilesetP(m_pX / 24, m_pY / 24) >= 18 || cGame.GetTilesetP(m_pX / 24, m_pY / 24 + 1) >= 18 || cGame.GetTilesetP(m_pX / 24, m_pY / 24 + 2) >= 18) {
                    if (cGame.GetTilesetP(m_pX / 24, m_pY / 24) < 18) {
                        if (cGame.GetTilesetP(m_pX / 24, m_pY / 24 + 1) >= 18) {
                            m_pY += 24;
                        } else if (cGame.GetTilesetP(m_pX / 24, m_pY / 24 + 2) >= 18) {
                            m_pY += 48;
                        }
                    }
                    m_pY = (m_pY / 24) * 24 + 1;
                    m_vX = m_vY = m_aX = m_aY = 0;

                    m_Timer = 10;
                    SetAnim(48);
                }
                break;
            case 48:
                // 靠近主角时等待交战
                // 远离主角则跑向主角，否则血量不高于一半时执行后跳
                checkAttacked = true;
                if (Math.abs(m_pX - cGame.s_assassin.m_pX) > 100) {
                    SetAnim(40);
                    break;
                }
                // This is a post-decrement, so with m_Timer set to 10 on landing the choice is
                // made on the 11th frame spent here within 100 px.
                if (m_Timer-- <= 0) {
                    // The back-jump starts once health is at or below half the difficulty's
                    // maximum. For example, on difficulty 1 that is 200 >> 1 = 100.
                    if (m_blood <= ENEMY_JUMPGIRL_MAX_BLOOD[cGame.s_difficulty] >> 1) {
                        SetAnim(52);
                    } else {
                        SetAnim(45);
                    }
                }
                break;
            case 49:
                // 冲刺站立
                if (!IsFaceTo(cGame.s_assassin)) {
                    m_flipX = !m_flipX;
                }
                m_vX = m_vY = 0;
                if (IsAnimEnded()) {
                    SetAnim(47);
                }
                break;
            case 50:
                // 挥刀准备
                m_vX = m_vY =  0;
                // 若还没接近则继续冲刺
                if (Math.abs(m_pX - cGame.s_assassin.m_pX) >= 20) {
                    SetAnim(51);
                }
                // States 50 and 51 decrement the same m_paramTime, which is set to 30 before the
                // dash. Bouncing between them does not reset it, so together they last about 31
                // frames before state 49.
                if (m_paramTime-- <= 0) {
                    SetAnim(49);
                }
                break;
            case 51:
                // 冲刺攻击
                m_vX = m_vY = 0;
                int posX0 = cGame.s_assassin.m_pX;
                m_flipX = (m_pX - posX0) > 0;
                m_vX = m_flipX ? -3 * 256 : 3 * 256;
                if (Math.abs(m_pX - posX0) < 20) {
                    SetAnim(50);
                }
                if (m_paramTime-- <= 0) {
                    SetAnim(49);
                }
                break;
            case 52:
                // 后跳攻击
                m_flipX = (m_pX - cGame.s_assassin.m_pX) > 0;
                // The hint is shown only while _son is null. The key press is honoured only once
                // _son is set, and both require the player to be within 80 px.
                if(_son == null && Math.abs(m_pX - cGame.s_assassin.m_pX) < 80)
                    UpdateQteHint(13, 45);
                // 有子物体且主角靠近时，判断 QTE 按键
                if (_son != null && Math.abs(m_pX - cGame.s_assassin.m_pX) < 80){
                    if (cGame.IsKeyPressed(GK_DOWN)) {
                        if(!cGame.s_assassin.IsFaceTo(this))
                            cGame.s_assassin.m_flipX = !cGame.s_assassin.m_flipX;
                        cGame.s_assassin.m_vX = (cGame.s_assassin.m_flipX ? -2560 : 2560);
                        DestroySonActor();
                        UpdateQteHint(14, 45);
                        cGame.s_assassin.SetAnim(132);
                        SetAnim(54);
                        return;
                    }
                }
                if (IsAnimEnded()) {
                    UpdateQteHint(15, 45);
                    SetAnim(53);
                }
                break;
            case 53:
                // 边移动边攻击一段
                if(IsRectCrossing(cGame.s_assassin._rect, this._rectAtt))
                    cGame.s_assassin.SendMessage(4, 0, 0, this);
                m_vX = (0x800 * (m_flipX ? -1 : 1));
                if(IsAnimEnded()){
                    DestroySonActor();
                    SetAnim(45);
                }
                break;
            case 54:
                // 跳向主角
                if(_nCrtAFrame < 6){
                    cGame.s_assassin.m_vX = (0x1200 * (cGame.s_assassin.m_flipX ? -1 : 1));
                } else {
                    DestroySonActor();
                    cGame.s_assassin.m_pX = m_pX;
                    cGame.s_assassin.m_pY = m_pY;
                }
                // QTE 按键
                if(cGame.IsKeyPressed(GK_CENTER)){
                    DestroySonActor();
                    UpdateQteHint(19, 45);
                    m_blood = 0;
                    SetAnim(43);
                    cGame.s_assassin.SendMessage(6, 130, m_pX, this);
                    cGame.s_assassin.DestroySonActor();
                    return;
                } else if(IsAnimEnded()){
                    DestroySonActor();
                    UpdateQteHint(20, 45);
                    SetAnim(45);
                    cGame.s_assassin.SetAnim(10);
                    cGame.s_assassin.DestroySonActor();
                    return;
                }
                break;
            case 55:
                // 跳劈落地
                m_vY = 7680;
                m_aY = 1536;// 重力
                // 落地
                if (cGame.GetTilesetP(m_pX / 24, m_pY / 24) >= 18 || cGame.GetTilesetP(m_pX / 24, m_pY / 24 + 1) >= 18 || cGame.GetTilesetP(m_pX / 24, m_pY / 24 + 2) >= 18) {
                    if (cGame.GetTilesetP(m_pX / 24, m_pY / 24) < 18) {
                        if (cGame.GetTilesetP(m_pX / 24, m_pY / 24 + 1) >= 18) {
                            m_pY += 24;
                        } else if (cGame.GetTilesetP(m_pX / 24, m_pY / 24 + 2) >= 18) {
                            m_pY += 48;
                        }
                    }
                    m_pY = (m_pY / 24) * 24 + 1;
                    m_vX = m_vY = m_aX = 0;
                    m_aY = 0;

                    m_Timer = 10;
                    if (m_blood > 0){
                        SetAnim(39);
                    } else {
                        SetAnim(43);
                    }
                }
                break;
        }
        // Being hit is only tested in the idle, run, spotted, draw and wait states. A hit sets the
        // player's m_blood to 3 and skips the crush and block checks for that frame.
        if(checkAttacked && EnemyCheckBeAttacked()){
            cGame.s_assassin.m_blood = 3;
        } else {
            // Being crushed sends her straight to state 44, bypassing the death animation in 43.
            if(CheckActorCrossed(4, 80) && _nCrtAnim != 44){
                m_vX = m_vY = 0;
                m_blood = 0;
                SetAnim(44);
            }
            CheckBlockAssassin();
        }
    }


    /**
     * 战马
     */
    private void UpdateLancerHorse() {
        // 攻击结束且离开屏幕后移除
        if (IsFinishAttack && !OnScreenTest()) {
            cGame.RemoveActor(this);
            return;
        }
        if (EnemyHorseOrdinalState()) {
            return;
        }

        switch (_nCrtAnim) {
            case 13:
                if (m_Att_action >= 2) {
                    if (m_paramTime2-- <= 0) {
                        // 冲刺时间到
                        SetAnim(15);
                        break;
                    }
                    // lancer_wait_frames starts at 10 and this method never resets it. The charge
                    // therefore trails the camera speed by 768 only for its first 10 frames.
                    if (lancer_wait_frames-- > 0) {
                        m_vY = (cGame.s_vCam - 768);
                    } else {
                        // 冲刺
                        m_vY = cGame.s_vCam;
                    }
                    break;
                }
                // 攻击结束
                if (IsFinishAttack) {
                    m_vX = 0;
                    m_vY += 0x800;
                    break;
                }
                // 左右移动
                if (_rect[2] < cGame.s_assassin._rect[0]) {
                    m_vX = 0x100;
                } else if (_rect[0] > cGame.s_assassin._rect[2]) {
                    m_vX = -0x100;
                }
                // 上下移动
                if (_rect[1] < cGame.s_assassin._rect[1]) {
                    // Vertical speed builds by 0x800 every frame the rider is off the player's
                    // band. Nothing here caps it.
                    m_vY += 0x800;
                } else if (_rect[3] > cGame.s_assassin._rect[3]) {
                    m_vY -= 0x800;
                }
                // 靠近后
                if (Math.abs(m_pY - cGame.s_assassin.m_pY) < 100) {
                    // Y轴方向接近时反向水平移动
                    if (_rect[2] < cGame.s_assassin._rect[0]) {
                        m_vX = -0x100;
                    } else if (_rect[0] > cGame.s_assassin._rect[2]) {
                        m_vX = 0x100;
                    }
                    if (Math.abs(m_pX - cGame.s_assassin.m_pX) <= 10 && !IsRectCrossing(_rect, cGame.s_assassin._rect)) {
                        break;
                    }
                    SetAnim(16);
                }
                break;
            case 14:
                // 转身状态
                if (((_rect[1] + _rect[3]) >> 1) < cGame.s_assassin._rect[1]) {
                    m_vY += 0x800;
                } else if (((_rect[1] + _rect[3]) >> 1) > cGame.s_assassin._rect[3]) {
                    m_vY -= 0x800;
                } else {
                    SetAnim(13);
                }
                break;
            case 15:
            case 17:
                // 冲刺状态/受击状态
                if (_nCrtAnim == 15) {
                    // The rider speeds upward by 2560 per frame until it reaches m_paramX2 below
                    // the camera top. Clearing m_Att_action then keeps state 13 out of the charge
                    // branch.
                    if (m_pY > (cGame.s_cameraY + m_paramX2)) {
                        m_vY -= 2560;
                    } else {
                        SetAnim(14);
                        m_Att_action = 0;
                    }
                    // A zero-width attack box means no active hit box on this animation frame.
                    if ((_rectAtt[0] != _rectAtt[2]) && IsRectCrossing(cGame.s_assassin._rect, _rectAtt)) {
                        cGame.s_assassin.SendMessage(38, 0, 0, this);
                    }
                } else {
                    if (IsAnimEnded()) {
                        SetAnim(13);
                    }
                }
                break;
            case 16:
                // 交战状态
                _son = null;
                m_vX = 0;
                m_flipX = m_pX >= cGame.s_assassin.m_pX;
                if (_rectAtt[0] != _rectAtt[2]) {
                    if (IsRectCrossing(cGame.s_assassin._rect, _rectAtt)) {
                        cGame.s_assassin.SendMessage(38, 0, 0, this);
                    }
                }
                if (IsAnimEnded()) {
                    // 交战结束，标记攻击完成
                    IsFinishAttack = true;
                    SetAnim(13);
                }
                break;
            case 18:
                // 死亡状态
                if (EnemyHorseDie()) {
                    return;
                }
                break;
            default:
                break;
        }
        int absX = Math.abs(cGame.s_assassin.m_pX - m_pX);
        // 主角在正下方附近时记录为扫描目标
        if (absX < 5 && ((cGame.s_assassin.m_pY - m_pY) > 0) && (_nCrtAnim != 18)) {
            s_scanActor = this;
        } else {
            s_scanActor = null;
        }
        if (_nCrtAnim != 17 && EnemyHorseCheckBeAttacked() && (cGame.s_assassin._nCrtAnim != 6)) {
            SetAnim(17);
        }
        CheckBlockAssassinOnHorse();
        if (m_blood <= 0 || EnemyHorseCheckCrash()) {
            SetAnim(18);
        }
        // The rider's animation and position are synced after every state change above.
        _ride.SetAnim(0);
        UpdateRidePos(true);
    }

    /**
     * 成长泡泡更新：拾取后恢复生命
     */
    private void UpdateOrbs() {
        // 按 UID 绑定链接对象
        if (m_link_UID != -1){
            if(_link == null){
                // The link is resolved from m_link_UID only once, and clearing the UID stops
                // repeat lookups.
                addLink(cGame.GetActorByUID(m_link_UID));
                m_link_UID = -1;
            }
        }
        int assPosX = cGame.s_assassin.m_pX;
        switch (_nCrtAnim) {
            case 0:
                // 成长中状态
                if (_link != null) {
                    // 动态跟随
                    m_pX = _link.m_pX;
                    m_pY = _link.m_pY;
                    if (CheckOrbsCreate()) {
                        // -129 is ~128, so bit 128 is cleared and bit 16 set.
                        _flags &= -129;
                        _flags |= 16;
                        if (IsAnimEnded()) {
                            // 飞行
                            m_vX = m_pX < cGame.s_assassin.m_pX ? 0x500 : -0x500;
                            SetAnim(1);
                        }
                    }
                }
                return;
            case 1:
                // 飞行中状态
                if (m_vX > 20 * 256) {
                    m_aX = 0;
                } else {
                    m_aX = m_pX < assPosX ? 0x500 : -0x500;
                }
                //主角Y轴与拾取物位置判断
                if (m_pY < (cGame.s_assassin._rect[1] + 3)) {
                    m_vY = (15 * 0x200);
                } else if (m_pY > cGame.s_assassin._rect[3] - 5) {
                    m_vY = (-15 * 0x200);
                } else {
                    m_vY = 0;
                }
                // 碰到主角
                if (IsRectCrossing(cGame.s_assassin._rect, this._rect)) {
                    //拾取成功
                    m_aX = m_vX = m_vY =0;
                    m_pX = cGame.s_assassin.m_pX;
                    if (_nCrtAnim == 1) {
                        // Health grows by 40, 30 or 20 depending on difficulty and is clamped to
                        // cGame.s_max_hp.
                        s_Goods[1] += HEART_HEALTHPOTION_RECOVER[cGame.s_difficulty];
                        if (s_Goods[1] > cGame.s_max_hp) {
                            s_Goods[1] = cGame.s_max_hp;
                        }
                    }

                    cGame.PlaySound(10);
                    SetAnim(2);
                }
                return;
            case 2:
                m_pX = cGame.s_assassin.m_pX;
                // 恢复后移除
                if (IsAnimEnded()) {
                    cGame.RemoveActor(this);
                }
                return;
            default:
                return;
        }
    }

    private void UpdatePushBox(){
        // Releasing also clears keys so the same press is not handled again this frame.
        if(cGame.IsKeyHold(GK_CENTER) && cGame.s_assassin._link == this){
            SetAnim(0);
            cGame.s_assassin.addLink(null);
            cGame.s_assassin.SetAnim(0);
            cGame.ClearKey();
            return;
        }
        if(cGame.IsKeyHold(16398) && cGame.s_assassin._link == this){
            SetAnim(0);
            cGame.s_assassin.addLink(null);
            return;
        }
        if (cGame.IsKeyHold(GK_LEFT)) {
            if(cGame.s_assassin.m_flipX){
                SetAnim(23);
                if (cGame.s_assassin._link == this){
                    cGame.s_assassin.SetAnim(86);
                } else {
                    cGame.s_assassin.SetAnim(87);
                }
                cGame.s_assassin.m_vX = -1280;
            } else if (cGame.s_assassin._link == this){
                SetAnim(23);
                // When s_assPhyLeft is 12 or more, pulling is refused and both box and player
                // stop.
                if (s_assPhyLeft >= 12){
                    SetAnim(0);
                    cGame.s_assassin.SetAnim(85);
                    cGame.s_assassin.m_vX = 0;
                } else {
                    cGame.s_assassin.SetAnim(39);
                    cGame.s_assassin.m_vX = -1280;
                }
            } else {
                SetAnim(0);
                cGame.s_assassin.SetAnim(0);
            }
        } else {
            if(cGame.IsKeyHold(GK_RIGHT)){
                if(!cGame.s_assassin.m_flipX){
                    SetAnim(23);
                    if (cGame.s_assassin._link == this){
                        cGame.s_assassin.SetAnim(86);
                    } else {
                        cGame.s_assassin.SetAnim(87);
                    }
                    cGame.s_assassin.m_vX = 1280;
                } else if (cGame.s_assassin._link == this){
                    SetAnim(23);
                    if (s_assPhyRight >= 12){
                        SetAnim(0);
                        cGame.s_assassin.SetAnim(85);
                        cGame.s_assassin.m_vX = 0;
                    } else {
                        cGame.s_assassin.SetAnim(39);
                        cGame.s_assassin.m_vX = 1280;
                    }
                } else {
                    SetAnim(0);
                    cGame.s_assassin.SetAnim(0);
                }
            } else {
                SetAnim(0);
                if (cGame.s_assassin._link == this){
                    cGame.s_assassin.SetAnim(85);
                } else {
                    cGame.s_assassin.SetAnim(0);
                }
                cGame.s_assassin.m_vX = 0;
            }
        }
        // The box takes the player's speed so the two move as one.
        m_vX = cGame.s_assassin.m_vX;
        if (m_vX > 0) {
            // 右移动
            int tileX = ((m_vX >> 8) + _rect[2])/24;
            if(cGame.GetTilesetP(tileX, (m_pY - 12)/24) >= 12){
                // m_Timer counts consecutive frames pushed against a wall. It is reset when the
                // box moves freely and left as is when it is still.
                m_Timer++;
                m_vX =0;
                cGame.s_assassin.m_vX = 0;
                m_pX = tileX*24 - ((_rect[2] - _rect[0])/2);
            } else {
                m_Timer = 0;
            }
        } else if (m_vX < 0){
            // 左移动
            int tileX = ((m_vX >> 8) +  _rect[0]) / 24;
            if(cGame.GetTilesetP(tileX, (m_pY - 12)/24) >= 12){
                m_Timer++;
                m_vX =0;
                cGame.s_assassin.m_vX = 0;
                m_pX = tileX*24 + 24 + ((_rect[2] - _rect[0])/2);
            } else {
                m_Timer = 0;
            }
        }
        // addlink 链接时
        if (cGame.s_assassin._link == this || cGame.s_assassin._nCrtAnim == 87) {
            // The player's box is refreshed first, then the player is set flush against the side
            // of the box they are on. The offset is the box half width plus the player's distance
            // from centre to that edge.
            cGame.s_assassin.GetRect();
            if ((cGame.s_assassin.m_pX - m_pX) <  0) {
                cGame.s_assassin.m_pX = m_pX - ((_rect[2] - _rect[0]) >> 1) - (cGame.s_assassin._rect[2] - cGame.s_assassin.m_pX);
            } else if ((cGame.s_assassin.m_pX - m_pX) > 0) {
                cGame.s_assassin.m_pX = m_pX + ((_rect[2] - _rect[0]) >> 1) + (cGame.s_assassin.m_pX - cGame.s_assassin._rect[0]);
            }
            // 推到墙边且上方无阻挡时，主角站上箱子
            if (m_Timer <= 4 || cGame.GetTilesetP(m_pX / 24, _rect[1] / 24 - 1) != 0){
                return;
            }
            SetAnim(0);
            cGame.s_assassin.m_vX = 0;
            cGame.s_assassin.m_vY = 0;
            cGame.s_assassin.SetAnim(161);
            cGame.s_assassin.addLink(null);
            m_Timer = 0;
            cGame.s_assassin.m_pX = (cGame.s_assassin.m_pX - m_pX) > 0 ? _rect[2] : _rect[0];
            s_assStandOnItem = this;
        }
    }


	private void UpdateQuake() {
		// Bit 0x40 is set once the platform has snapped to its target height, so a finished
		// platform does no more work here.
		if ((_flags & 0x40) != 0) {
			return;
		}

		GetRect();
		switch(_nCrtAnim) {
		case 3:
		case 0:
			{
				boolean isOnAss = false;
					// The assassin counts as standing on the platform only when the platform is
					// wider on both sides and the rectangles overlap.
					if (_rect[0] < cGame.s_assassin._rect[0]
					            && _rect[2] > cGame.s_assassin._rect[2]
					            && IsRectCrossing(_rect, cGame.s_assassin._rect))
					{
						isOnAss = true;
					}
					if (isOnAss)
					{
						s_assStandOnItem = this;
					}
					// Once the platform has been away from its target for more than m_paramX2
					// frames, the linked type-27 actor loses bit 0x20. Setting m_paramTime to -1
					// makes this happen only once.
					if (m_pY != m_paramY)
					{
						m_Timer++;
						if (m_Timer > m_paramX2 && m_paramTime != -1)
						{
							cActor bg1 = cGame.GetActorByUID(m_paramTime);
							if (bg1 != null && bg1.m_actorType == 27 && (bg1._nCrtAnim == 0 || bg1._nCrtAnim == 3))
							{
								bg1._flags &= ~0x20;
							}
							m_paramTime = -1;
						}
					}
					if (m_vY != 0)
					{
						if (m_vY > 0)
						{
							// Velocities carry 8 fractional bits, so m_vY >> 8 is whole pixels per
							// frame, e.g. 1536 >> 8 = 6.
							if (m_pY - m_paramX1 <= (m_vY >> 8))
							{
								_rect[1] = m_paramX1;
								_rect[3] = m_pY + 24;
								UpdateTilesetP(_rect, true);
							}
							// Tiles are 24 pixels tall, so m_paramX1 only advances after at least
							// one full tile of travel since the last tileset update.
							if (((m_pY - m_paramX1) / 24) > 0)
							{
								m_paramX1 = m_pY;
							}
						}
						else
						{
							if (((m_paramX1 - m_pY) / 24) > 0)
							{
								_rect[1] = m_pY;
								_rect[3] = m_paramX1;
								UpdateTilesetP(_rect, false);
								m_paramX1 = m_pY;
							}
						}
						if (_rect[0] > cGame.s_assassin._rect[2]
						              || _rect[2] < cGame.s_assassin._rect[0])
						{
							s_assStandOnItem = null;
						}
						// Overshoot test: if the next step (m_vY >> 8 pixels) would leave the
						// platform farther from m_paramY than it is now, it snaps exactly onto
						// m_paramY and stops.
						if (Math.abs(m_pY + (m_vY >> 8) - m_paramY) > Math.abs(m_pY - m_paramY))
						{
							if (m_paramTime != -1)
							{
								cActor bg1 = cGame.GetActorByUID(m_paramTime);
								if (bg1 != null && bg1.m_actorType == 27 && (bg1._nCrtAnim == 0 || bg1._nCrtAnim == 3))
								{
									bg1._flags &= ~0x20;
								}

								m_paramTime = -1;
							}
							// When the platform stops, the assassin carried on it loses all
							// vertical motion and takes the platform's height.
							if (s_assStandOnItem == this )
							{
								cGame.s_assassin.m_aY = 0;
								cGame.s_assassin.m_vY = 0;
								cGame.s_assassin.m_pY = m_pY;
								s_assStandOnItem = null;
							}
							_flags |= 0x40;
							m_vY = 0;
							m_pY = m_paramY;
							UpdateTilesetP(_rect, false);
						}
						if (s_assStandOnItem == this || isOnAss)
						{
							cGame.s_assassin.UpdateAssassinStandRun();
							if (m_vY != 0)
							{
								cGame.s_assassin.m_vY = m_vY;
								cGame.s_assassin.m_pY = m_pY;
							}
						}
						else
						{
							if (IsRectCrossing(_rect, cGame.s_assassin._rect))
							{
								if (cGame.s_assassin._nCrtAnim == 41
										|| cGame.s_assassin._nCrtAnim == 71
										|| cGame.s_assassin._nCrtAnim == 69
										|| cGame.s_assassin._nCrtAnim == 70)
								{
									cGame.s_assassin.m_vY = m_vY;
									cGame.s_assassin.m_pY = m_pY;
								}
								else if (cGame.s_assassin._nCrtAnim != 51 && IsAssassinJumpAction(cGame.s_assassin._nCrtAnim))
								{
									cGame.s_assassin.SetAnimFallDown(0);
								}
							}
						}
					}
					else
					{
						if (s_assStandOnItem == this && !isOnAss)
						{
							if (m_vY != 0)
							{
								cGame.s_assassin.m_vY = m_vY;
								cGame.s_assassin.m_pY = m_pY;
							}
							s_assStandOnItem = null;
						}
					}
				}
				break;
		case 1:
			_flags |= 0x10;
			if (Math.abs(cGame.s_assassin.m_pX - m_pX) < 120 && (m_flipX ? (cGame.s_assassin.m_vX <= 0):(cGame.s_assassin.m_vX >= 0)) && cGame.s_assassin._nCrtAnim != 0 && cGame.s_assassin._nCrtAnim != 58)
			{
				cGame.camActor = this;
			}
			else
			{
				cGame.camActor = cGame.s_assassin;
			}
			// Chase speeds are 6 px per frame by default, or at least 10 px per frame when the
			// assassin is over 200 px ahead.
			m_vX = m_flipX ? 1536 : -1536;
			if (cGame.s_assassin.m_pX - m_pX > 200)
			{
				m_vX = Math.abs(cGame.s_assassin.m_vX) > 2560 ? cGame.s_assassin.m_vX : (m_flipX ? 2560 : -2560);
			}
			if (IsRectCrossing(_rect, cGame.s_assassin._rect))
			{
				m_vX = 0;
				cGame.camActor = cGame.s_assassin;
				cGame.s_assassin.SetAnim(58);
			}
			break;
		case 2:
			_flags |= 0x10;
			cGame.camActor = cGame.s_assassin;
			m_z_order = 302;
			m_pX = cGame.s_cameraX + 150;
			m_vY = -256;
			if (cGame.s_assassin.m_pY - m_pY > 200)
			{
				m_vY = cGame.s_assassin.m_vY;
			}
			if (IsRectCrossing(_rect, cGame.s_assassin._rect))
			{
				cGame.s_assassin.SetAnim(58);
			}
			break;
		}
	}

	private void UpdateRecordPoint() {
		if (cGame.LEVEL_TYPE[cGame.s_level] == 3)
		{
			if (cGame.s_levelLogicId != 0 || m_pY < cGame.s_assassin.m_pY)
			{
				return;
			}
		}
		else
		{
			if (!IsRectCrossing(_rect, cGame.s_assassin._rect))
			{
				return;
			}
		}
		// Byte 15 holds the highest level reached and only ever grows.
		if (cGame.Mem_GetByte(cGame.s_recordData, 15) < cGame.s_level)
		{
			cGame.Mem_SetByte(cGame.s_recordData, 15 , cGame.s_level);
		}
		cGame.Mem_SetShort(cGame.s_recordData, 16 , (short)(m_uniID));
		cGame.Mem_SetShort(cGame.s_recordData, 17 , (short)(m_pX));
		cGame.Mem_SetShort(cGame.s_recordData, 19 , (short)(m_pY));
		cGame.Mem_SetShort(cGame.s_recordData, 21 , cGame.s_assassin.m_flipX ? (short)(1):0);
		cGame.Mem_SetShort(cGame.s_recordData, 23 , (short)(s_assUnlockWeapon));
		cGame.Mem_SetShort(cGame.s_recordData, 25 , (short)(s_assWeapon));
		cGame.Mem_SetShort(cGame.s_recordData, 33 , (short)(cGame.s_statistic[0]));
		cGame.Mem_SetShort(cGame.s_recordData, 35, (short)(cGame.s_statistic[3]));
		// Statistic 2 is stored divided by 1000, e.g. 45000 is saved as 45.
		cGame.Mem_SetShort(cGame.s_recordData, 37, (short)(cGame.s_statistic[2] / 1000));
		cGame.Mem_SetShort(cGame.s_recordData, 39, (short)(cGame.s_statistic[4]));
		cGame.Mem_SetShort(cGame.s_recordData, 27, (short)(cGame.s_max_hp));
		cGame.Mem_SetShort(cGame.s_recordData, 29, (short)(cGame.s_hp_len));
		cGame.Mem_SetShort(cGame.s_recordData, 31, (short)(cGame.s_Alchemical_step));
		cGame.RemoveActor(this);
		for (int i = 0; i < cGame.s_actors_num; i++)
		{
			if (cGame.s_actors[i] != null && cGame.s_actors[i].m_entityIndex != -98)
			{
				cGame.WriteActorInfo(cGame.s_actors[i], cGame.s_actors[i].m_entityIndex);
			}
		}
		for (int i = 0; i < cGame.MAX_ACTORS; i++)
		{
			if (cGame.s_actorRemoved[i] == -99)
			{
				// Each actor has 14 entries in s_actorInfo, and -99 in the first entry marks it as
				// removed.
				cGame.s_actorInfo[i * 14] = -99;
			}
		}
	}
	private void UpdateThrowGuard() {
		boolean flag;
		m_state = 1;
		if (!IsFaceTo(cGame.s_assassin) && _nCrtAnim != 80)
		{
			m_flipX = !m_flipX;
		}
		switch(_nCrtAnim)
		{
		case 71:
			flag = true;
			m_state = 0;
			m_vX = 0;
			if (OnScreenTest())
			{
				SetAnim(75);
				break;
			}
			flag = true;
			break;
		case 72:
			flag = false;
			break;
		case 74:
			AddEffect(14, m_flipX, m_pX, m_pY);
			flag = true;
			m_state = 1;
			if (cGame.GetTilesetP(_rect[0] / 24, _rect[3] / 24 - 1) < 12
					&& cGame.GetTilesetP(_rect[2] / 24, _rect[3] / 24 - 1) < 12)
			{
				m_vX = m_flipX ? 768 : -768;
			}

			if (IsAnimEnded())
			{
				_son = null;
				SetAnim(71);
				flag = false;
			}
			else
			{
				flag = false;
			}
			break;
		case 75:
			m_vX = 0;
			_flags |= 0x10;

			// A non-empty attack rectangle means a hitting frame. A projectile is spawned at its
			// centre.
			if (_rectAtt[0] != _rectAtt[2])
			{
				CreateTempActor(16, 15, 17, 200);
				s_tempActor.m_flipX = false;
				s_tempActor.m_pX = (_rectAtt[0] + _rectAtt[2]) >> 1;
				s_tempActor.m_pY = (_rectAtt[1] + _rectAtt[3]) >> 1;
				s_tempActor.m_vX = m_flipX ? -768 : 768;
				s_tempActor.m_vY = -2304;
				s_tempActor.GetRect();
				s_tempActor._flags |= 0x10;
				cGame.AddActor(s_tempActor);
			}

			if (IsAnimEnded())
			{
				if (Math.abs(cGame.s_assassin.m_pX - m_pX) < 100)
				{
					SetAnim(77);
				}
				else
				{
					SetAnim(76);
				}

				// With the post-decrement test, m_Timer = 30 changes animation on the 32nd update.
				m_Timer = 60 / 2;
				flag = true;
			}
			else
			{
				flag = true;
			}
			break;
		case 76:
			if (isOnGround())
			{
				m_vX = m_flipX ? -512 : 512;
			}
			else
			{
				m_vX = 0;
			}
			if (IsRectCrossing(cGame.s_assassin._rect, _rect))
			{
				SetAnim(77);
			}
			if (m_Timer-- < 0)
			{
				SetAnim(75);
				flag = true;
			}
			else
			{
				flag = true;
			}
			break;
		case 77:
			if (isBackGround())
			{
				m_vX = m_flipX ? 512 : -512;
			}
			else
			{
				m_vX = 0;
			}
			if (m_Timer-- < 0)
			{
				SetAnim(75);
				flag = true;
			}
			else
			{
				flag = true;
			}
			break;
		case 78:
			// Landing check: the current tile or either of the two below has a value of 18 or
			// more. The guard is moved down to the first such tile and snapped to its top edge
			// plus one, e.g. m_pY 50 becomes 2*24+1 = 49.
			if (cGame.GetTilesetP(m_pX / 24, m_pY / 24) >= 18
					|| cGame.GetTilesetP(m_pX / 24, (m_pY / 24) + 1) >= 18
					|| cGame.GetTilesetP(m_pX / 24, (m_pY / 24) + 2) >= 18)
			{
				if (cGame.GetTilesetP(m_pX / 24, m_pY / 24) < 18)
				{
					if (cGame.GetTilesetP(m_pX / 24, (m_pY / 24) + 1) >= 18)
					{
						m_pY += 24;
					}
					else if (cGame.GetTilesetP(m_pX / 24, (m_pY / 24) + 2) >= 18)
					{
						m_pY += 48;
					}

				}

				m_pY = (m_pY / 24) * 24 + 1;
				m_aY = 0;
				m_aX = 0;
				m_vY = 0;
				m_vX = 0;
				SetAnim(80);
				flag = false;
			}
			else
			{
				flag = false;
			}
			break;
		case 79:
			flag = false;
			if (IsAnimEnded())
			{
				SetAnim(80);
				flag = false;
			}

			break;
		case 81:

			if (IsRectCrossing(cGame.s_assassin._rect, _rect) && cGame.s_assassin._nCrtAnim == 104)
			{
				cGame.PlaySound(14);
				SetAnim(82);
			}
			// Anims 81, 82 and 83 return early, so they skip blocking, hit checks and the fall
			// test.
			return;
		case 82:
			if (IsAnimEnded())
			{
				SetAnim(83);
			}
			return;
		case 80:
			m_vY = 0;
			m_vX = 0;
			_flags &= ~0x10;
			_flags |= 0x40;

			flag = false;
			break;
		case 83:
			if (IsAnimEnded())
			{
				_flags |= 0x40;
			}

			return;
		default:
			flag = false;
			break;
		}
		if (_nCrtAnim != 80)
		{
			CheckBlockAssassin();
		}

		if (flag)
		{
			EnemyCheckBeAttacked();
		}

		// A tile value below 12 under the guard starts a fall (anim 78). The same threshold gates
		// the forward slide in anim 74.
		if (cGame.GetTilesetP(m_pX / 24, m_pY / 24) < 12 && _nCrtAnim != 78)
		{
			SetAnim(78);
			m_vX = 0;
			m_aY = 1536;
			m_vY = 5120;
		}
	}

  //(easy, middle, hard)
  //(easy, middle, hard)

  private void UpdateWeapon() {

    if (_nCrtAnim == 1 || _nCrtAnim == 7 || _nCrtAnim == 12) {
      if ((_flags & 0x80) != 0)
        return;
      // projectile: travel along the scan line and hit whatever was scanned
      if (cGame.GetTilesetP(m_pX / 24, m_pY / 24) == 20)
        _flags |= 0x80;
      if (IsFaceTo(cGame.s_assassin) && IsRectCrossing(_rect, cGame.s_assassin._rect)) {
        cGame.s_assassin.SendMessage(4, 0, 0, this);
        _flags |= 0x80;
      }
      // The sprite frame follows the flight direction, so it is recomputed every frame from the
      // scan vector.
      _nCrtAFrame = cGame.dirTo(s_scanX2 - s_scanX1, s_scanY2 - s_scanY1);
      int distance = cGame.fastDistance(s_scanX2 - s_scanX1, s_scanY2 - s_scanY1);
      // With a zero-length scan there is no direction to divide by. The weapon is reset to 0 and
      // the arrow ended instead.
      if (distance == 0) {
        cGame.s_assassin.setWeapon(0);
        if (cGame.s_assassin._nCrtAnim == 46 || cGame.s_assassin._nCrtAnim == 49
                || cGame.s_assassin._nCrtAnim == 50 || cGame.s_assassin._nCrtAnim == 48)
          cGame.s_assassin.SetAnim(47);
        else
          cGame.s_assassin.UpdateAssassinStandRun();
        cGame.s_arrow.SetAnim(1);
        cGame.s_arrow._flags |= 0x80;
      } else {
        // The step is the scan direction scaled to 5120 in 8-bit fixed point, which is 20 pixels.
        // For example, a scan vector of (30, 40) with distance 50 gives a step of (3072, 4096).
        int endX = (s_scanX2 - s_scanX1) * 5120 / distance + _posX;
        int endY = (s_scanY2 - s_scanY1) * 5120 / distance + _posY;
        // If one step would carry the projectile past the scan end, it arrives this frame. Its hit
        // is resolved now, and the arrow is then finished at the end of this branch.
        if (Math.abs(endX - _posX) + Math.abs(endY - _posY) > Math.abs(s_scanX2 - _posX) + Math.abs(s_scanY2 - _posY)) {
          // Only animations 1 and 12 apply effects to the scanned actor. Animation 7 just stops at
          // the stepped point.
          if (_nCrtAnim == 1 || _nCrtAnim == 12) {
            if (s_scanActor != null) {
              if (s_scanActor.m_actorType == 11 && s_scanActor._nCrtAnim != 0 && s_scanActor._nCrtAnim != 43 && s_scanActor._nCrtAnim != 54 && s_scanActor._nCrtAnim != 55 && s_scanActor._nCrtAnim != 30 && s_scanActor._nCrtAnim != 57) {
                s_scanActor.GetRect();
                // The rect holds pixel edges, so (left + right) << 7 is the centre in 8-bit fixed
                // point. For example, edges 100 and 140 give 30720, which is 120 << 8.
                endX = ((s_scanActor._rect[0] + s_scanActor._rect[2]) << 7);
                endY = ((s_scanActor._rect[1] + s_scanActor._rect[3]) << 7);
                s_Target = null;
                if (cGame.s_assassin.m_state <= 1)
                  cGame.s_FoundCounter = 0;
                if (s_scanActor._nCrtAnim == 33 || s_scanActor._nCrtAnim == 32 || s_scanActor._nCrtAnim == 34) {
                  s_scanActor.SetAnim(25);
                  s_scanActor.addLink(null);
                } else if (s_scanActor._nCrtAnim < 38) {
                  // An actor facing the assassin loses a difficulty-based amount of blood. One hit
                  // from behind sets blood to 0 and always plays animation 21.
                  if (s_scanActor.IsFaceTo(cGame.s_assassin)) {
                    s_scanActor.SetAnim(6);
                    // cGame.s_difficulty indexes a three-entry table, so it must be 0, 1 or 2.
                    s_scanActor.m_blood -= ENEMY_HURT_VAL[cGame.s_difficulty];
                  } else {
                    s_scanActor.m_blood = 0;
                  }
                  if (s_scanActor.m_blood <= 0)
                    s_scanActor.SetAnim(21);
                } else {
                  if (s_scanActor.IsFaceTo(cGame.s_assassin))
                    s_scanActor.SetAnim(53);
                  else
                    s_scanActor.m_blood = 0;
                  if (s_scanActor.m_blood <= 0)
                    s_scanActor.SetAnim(21);
                }

              } else if ((s_scanActor.m_actorType == 7 && s_scanActor._nCrtAnim != 23 && s_scanActor._nCrtAnim != 29) ||
                      (s_scanActor.m_actorType == 33 && s_scanActor._nCrtAnim != 17) ||
                      (s_scanActor.m_actorType == 32 && s_scanActor._nCrtAnim != 44) ||
                      (s_scanActor.m_actorType == 17 && s_scanActor._nCrtAnim != 61 && s_scanActor._nCrtAnim != 65)) {
                s_scanActor.GetRect();
                endX = ((s_scanActor._rect[0] + s_scanActor._rect[2]) << 7);
                endY = ((s_scanActor._rect[1] + s_scanActor._rect[3]) << 7);

                if (s_scanActor.m_actorType == 7)
                  s_scanActor.SetAnim(22);
                else if (s_scanActor.m_actorType == 33) {
                  s_scanActor.m_blood -= ENEMY_HURT_VAL[cGame.s_difficulty];
                  // Only a negative result plays animation 17. Blood ending at exactly 0 plays
                  // animation 10.
                  if (s_scanActor.m_blood < 0)
                    s_scanActor.SetAnim(17);
                  else
                    s_scanActor.SetAnim(10);
                } else if (s_scanActor.m_actorType == 32) {
                  // This type takes the larger ENEMY_HURT_VAL_HRAD damage. No death check is made
                  // here.
                  s_scanActor.m_blood -= ENEMY_HURT_VAL_HRAD[cGame.s_difficulty];
                  if (s_scanActor._nCrtAnim >= 45 && s_scanActor._nCrtAnim <= 51)
                    s_scanActor.SetAnim(55);
                  else
                    s_scanActor.SetAnim(42);
                } else if (s_scanActor.m_actorType == 17) {
                  s_scanActor.SetAnim(60);
                }
              } else if (s_scanActor.m_actorType == 4 && s_scanActor._nCrtAnim == 87) {
                s_scanActor.GetRect();
                endX = ((s_scanActor._rect[0] + s_scanActor._rect[2]) << 7);
                endY = ((s_scanActor._rect[1] + s_scanActor._rect[3]) << 7);

                s_scanActor.SetAnim(88);
              } else if (s_scanActor.m_actorType == 4 && (s_scanActor._nCrtAnim == 72 || s_scanActor._nCrtAnim == 73)) {
                s_scanActor.GetRect();
                endX = ((s_scanActor._rect[0] + s_scanActor._rect[2]) << 7);
                endY = ((s_scanActor._rect[1] + s_scanActor._rect[3]) << 7);

                if (s_scanActor._nCrtAnim == 72) {
                  cGame.PlaySound(9);
                  s_scanActor.SetAnim(74);
                  if (s_scanActor._link != null)
                    s_scanActor._link.SetAnim(71);
                }
              } else if (s_scanActor.m_actorType == 4 && s_scanActor._nCrtAnim == 23) {
                s_scanActor.GetRect();
                endX = ((s_scanActor._rect[0] + s_scanActor._rect[2]) << 7);
                endY = ((s_scanActor._rect[1] + s_scanActor._rect[3]) << 7);

                s_scanActor.SetAnim(24);
                // m_paramTime is used as the UID of the next actor in a chain. Each link is
                // checked for its type before it is triggered.
                cActor act = cGame.GetActorByUID(s_scanActor.m_paramTime);
                if (act != null && act.m_actorType == 3) {
                  act.SetAnim(10);
                  cActor next = cGame.GetActorByUID(act.m_paramTime);
                  // The link is cleared after it is read, so this chain fires only once.
                  act.m_paramTime = -1;
                  if (next != null && next.m_actorType == 4) {
                    next.SetAnim(22);
                    next = cGame.GetActorByUID(next.m_paramTime);
                    if (next != null && next.m_actorType == 4) {
                      cGame.PlaySound(9);
                      next.SetAnim(4);
                    }
                  }
                }
              } else if (s_scanActor.m_actorType == 12 && s_scanActor._nCrtAnim == 4) {
                s_scanActor.GetRect();
                endX = ((s_scanActor._rect[0] + s_scanActor._rect[2]) << 7);
                endY = ((s_scanActor._rect[1] + s_scanActor._rect[3]) << 7);

                s_scanActor.SetAnim(5);
                s_scanActor.m_vY = 2560;
                s_scanActor.m_aY = 512;
              } else if (s_scanActor.m_actorType == 19 && s_scanActor._nCrtAnim == 2) {
                s_scanActor.GetRect();
                endX = ((s_scanActor._rect[0] + s_scanActor._rect[2]) << 7);
                endY = ((s_scanActor._rect[1] + s_scanActor._rect[3]) << 7);

                s_scanActor.SetAnim(3);
              } else if (s_scanActor.m_actorType == 3 && s_scanActor._nCrtAnim == 18) {
                s_scanActor.GetRect();
                endX = ((s_scanActor._rect[0] + s_scanActor._rect[2]) << 7);
                endY = ((s_scanActor._rect[1] + s_scanActor._rect[3]) << 7);
                s_scanActor.SetAnim(19);
              } else if (s_scanActor.m_actorType == 3 && s_scanActor._nCrtAnim == 33) {
                s_scanActor.GetRect();
                endX = ((s_scanActor._rect[0] + s_scanActor._rect[2]) << 7);
                endY = ((s_scanActor._rect[1] + s_scanActor._rect[3]) << 7);
                s_scanActor.SetAnim(34);
                s_scanActor.m_vY = 2560;
                s_scanActor.m_aY = 512;
              } else if (s_scanActor.m_actorType == 3 && s_scanActor._nCrtAnim == 30) {
                s_scanActor.GetRect();
                endX = ((s_scanActor._rect[0] + s_scanActor._rect[2]) << 7);
                endY = ((s_scanActor._rect[1] + s_scanActor._rect[3]) << 7);
                // Only animation 12 changes this actor. Other projectiles just stop at its centre.
                if (_nCrtAnim == 12) {
                  s_scanActor.UpdateTilesetP(s_scanActor._rect, true);
                  s_scanActor.SetAnim(37);
                }
              }

              // Clearing the scanned actor means a single scan result is applied only once.
              s_scanActor = null;
            } else {
              endX = s_scanX2;
              endY = s_scanY2;
            }
          }
          cGame.s_arrow.SetAnim(1);
          cGame.s_arrow._flags |= 0x80;
        }
        // _pos values are in 8-bit fixed point. Shifting right by 8 gives whole pixels.
        m_pX = endX >> 8;
        m_pY = endY >> 8;
        // The projectile's position is set directly each frame, so velocity is zeroed to keep
        // physics from moving it as well.
        m_vY = m_vX = 0;
      }
    } else if (_nCrtAnim == 26 && IsRectCrossing(_rect, cGame.s_assassin._rect)) {
      if (cGame.StartDialog(0, 0, 31, -1)) {
        highlightWeaponIcon();
        cGame.setGameState(DIALOG);
      }
      // The ammo count is reset from a per-difficulty table, not added to the current count.
      s_assBombCount = WEAPON_ITEM_BOMB_COUNT[cGame.s_difficulty];
      cGame.PlaySound(8);
      cGame.s_assassin.SetAnim(112);
      cGame.ClearKey();
      // The assassin's motion is zeroed so the pickup pose (animation 112) starts from rest.
      cGame.s_assassin.m_vX = cGame.s_assassin.m_vY = cGame.s_assassin.m_aX = cGame.s_assassin.m_aY = 0;
      // Removal comes last, after every field of this actor has been read.
      cGame.RemoveActor(this);
    } else if (_nCrtAnim == 25 && IsRectCrossing(_rect, cGame.s_assassin._rect)) {
      if (cGame.StartDialog(0, 0, 32, -1)) {
        highlightWeaponIcon();
        cGame.setGameState(DIALOG);
      }
      s_assArrowCount = WEAPON_ITEM_ARROW_COUNT[cGame.s_difficulty];
      cGame.PlaySound(8);
      cGame.s_assassin.SetAnim(112);
      cGame.ClearKey();
      cGame.s_assassin.m_vX = cGame.s_assassin.m_vY = cGame.s_assassin.m_aX = cGame.s_assassin.m_aY = 0;
      cGame.RemoveActor(this);
    }

    else if (_nCrtAnim == 13 && IsRectCrossing(_rect, cGame.s_assassin._rect)) { //bomb
      if (cGame.StartDialog(0, 0, 31, -1)) {
        cGame.setGameState(DIALOG);
        highlightWeaponIcon();
      }
      unlockWeapon(4);
      s_assBombCount = WEAPON_ITEM_BOMB_COUNT[cGame.s_difficulty];
      cGame.s_assassin.setWeapon(4);
      cGame.PlaySound(8);
      cGame.s_assassin.SetAnim(112);
      cGame.ClearKey();
      cGame.s_assassin.m_vX = cGame.s_assassin.m_vY = cGame.s_assassin.m_aX = cGame.s_assassin.m_aY = 0;
      cGame.RemoveActor(this);
    } else if (_nCrtAnim == 0 && IsRectCrossing(_rect, cGame.s_assassin._rect)) { //bow
      if (cGame.StartDialog(0, 0, 32, -1)) {
        highlightWeaponIcon();
        cGame.setGameState(DIALOG);
      }
      unlockWeapon(1);
      s_assArrowCount = WEAPON_ITEM_ARROW_COUNT[cGame.s_difficulty];
      cGame.s_assassin.setWeapon(1);
      cGame.PlaySound(8);
      cGame.s_assassin.SetAnim(112);
      cGame.ClearKey();
      cGame.s_assassin.m_vX = cGame.s_assassin.m_vY = cGame.s_assassin.m_aX = cGame.s_assassin.m_aY = 0;
      cGame.RemoveActor(this);
    } else if (_nCrtAnim == 11 && IsRectCrossing(_rect, cGame.s_assassin._rect)) {
      if (cGame.StartDialog(0, 0, 33, -1)) {
        highlightWeaponIcon();
        cGame.setGameState(DIALOG);
      }
      unlockWeapon(2);
      cGame.s_assassin.setWeapon(2);
      cGame.PlaySound(8);
      cGame.s_assassin.SetAnim(112);
      cGame.ClearKey();
      cGame.s_assassin.m_vX = cGame.s_assassin.m_vY = cGame.s_assassin.m_aX = cGame.s_assassin.m_aY = 0;
      cGame.RemoveActor(this);
    } else {
      switch (_nCrtAnim) {
        case 14:
          if (IsAnimEnded()) {
            GetRect();
            CheckItemExplode();
            SetAnim(15);
          }
          break;
        case 15: { // explode
          // The sound is tied to one frame and one tick, so it plays once per explosion.
          if (_nCrtAFrame == 1 && _nCrtTime == 0)
            cGame.PlaySound(15);
          GetRect();
          CheckItemExplode();
          if (IsRectCrossing(_rectAtt, cGame.s_assassin._rect)) {
            cGame.s_assassin.SendMessage(4, 0, 0, this);
          }
          if (IsAnimEnded()) {
            cGame.RemoveActor(this);
          }
        }
        break;
        case 17:
          if (CheckItemExplode()) {
            cGame.RemoveActor(this);
            break;
          }
          if (IsRectCrossing(_rect, cGame.s_assassin._rect) && cGame.s_assassin.IsFaceTo(this) && (s_onGround || s_assStandOnItem != null)) {
            if (cGame.IsKeyHold(GK_CENTER)) {
              cGame.s_assassin.SetAnim(156);
            }
          }

          if (IsRectCrossing(_rectAtt, cGame.s_assassin._rectAtt)) {
            if (cGame.s_assassin._nCrtAnim == 156) {
              // A deflect only happens when the projectile is moving toward the assassin or
              // standing still. A product of zero or less means its velocity does not point away
              // from the assassin.
              if (m_vX * (m_pX - cGame.s_assassin.m_pX) <= 0) {
                {
                  CreateTempActor(8, 7, 15, 201);
                  s_tempActor.m_flipX = cGame.s_assassin.m_flipX;
                  s_tempActor._posX = cGame.s_assassin.m_pX << 8;
                  s_tempActor._posY = cGame.s_assassin.m_pY << 8;
                  s_tempActor.m_pX = cGame.s_assassin.m_pX;
                  s_tempActor.m_pY = cGame.s_assassin.m_pY;
                  s_tempActor.m_vX = s_tempActor.m_vY = s_tempActor.m_aX = s_tempActor.m_aY = 0;
                  s_tempActor.GetRect();
                  cGame.AddActor(s_tempActor);
                  // The projectile restarts from the centre of the attack rect and flies back in
                  // the direction the assassin faces. The speed 3840 is 15 pixels in 8-bit fixed
                  // point.
                  m_pX = (cGame.s_assassin._rectAtt[0] + cGame.s_assassin._rectAtt[2]) / 2;
                  m_pY = (cGame.s_assassin._rectAtt[1] + cGame.s_assassin._rectAtt[3]) / 2;
                  m_vX = cGame.s_assassin.m_flipX?-3840:3840;
                  m_vY = -1280;
                }
              }
            } else {
              m_vX = 0;
              SetAnim(18);
            }
          } else if (IsRectCrossing(_rectAtt, cGame.s_assassin._rect)) {
            cGame.s_assassin.SendMessage(4, 0, 0, this);
          }
          // Gravity adds 256, which is one pixel, per frame.
          m_vY += 256;
          if (cGame.GetTilesetP(m_pX / 24, m_pY / 24) >= 20)
          {
            m_vX = m_vY = 0;
            // The projectile snaps to the top of its tile. For example, 53 becomes 48.
            m_pY = m_pY / 24 * 24;
            SetAnim(19);
          }
          break;
        case 18:
          m_vX = 0;
          m_vY += 1280;
          if (IsAnimEnded()) {
            cGame.RemoveActor(this);
          }
          break;
        case 16:
          // The horizontal acceleration always opposes travel, so it acts as drag.
          m_aX = (m_flipX ? 85 : -85);
          m_aY = 512;
          if (CheckItemExplode()) {
            m_vX = m_vY = 0;
            m_aX = m_aY = 0;
            SetAnim(15);
          }
          // Clamping stops the drag from pushing the velocity past zero and reversing it.
          if (m_flipX) {
            if (m_vX > 0) {
              m_vX = 0;
            }
          } else {
            if (m_vX < 0) {
              m_vX = 0;
            }
          }

          // bounce off a wall: snap to the tile edge, then reverse
          if (m_vX != 0 && IsFaceWall2()) {
            if (m_flipX) {
              // Moving left snaps to the tile's left edge, and moving right snaps to the next
              // tile's edge. For example, 53 becomes 48 or 72.
              m_pX = m_pX / 24 * 24;
            } else {
              m_pX = (m_pX / 24 + 1) * 24;
            }

            m_flipX = !m_flipX;
            // Each wall bounce halves the horizontal speed.
            m_vX = -m_vX / 2;
          }

          if (m_vY >= 0 && cGame.GetTilesetP(m_pX / 24, m_pY / 24) >= 12)
          {
            // A fast fall bounces back at half speed. A slow fall stops vertical motion, and under
            // 1024 of total speed the item comes to rest and explodes.
            if (m_vY > 2048) {
              m_vY = -m_vY / 2;

            } else {
              if (cGame.fastDistance(m_vX, m_vY) < 1024) {
                m_vX = m_vY = 0;
                m_aX = m_aY = 0;
                SetAnim(15);
              } else {
                m_vY = 0;
              }
            }
          }
          break;
        case 19:
          if (IsAnimEnded()) {
            cGame.RemoveActor(this);
          }
          break;
        case 20:
        case 21:
          if (_rect == null)
          {
            cGame.RemoveActor(this);
          }
          if (IsRectCrossing(cGame.s_assassin._rect, _rect)) {
            cGame.s_assassin.SendMessage(4, 0, 0, this);
            cGame.RemoveActor(this);
            // The break skips the landing and off-screen checks once the actor has been removed.
            break;
          }
          // Animation 20 settles only on a tile of type 20 whose bottom edge lies below the
          // assassin's top.
          if (_nCrtAnim == 20 && cGame.GetTilesetP(_rect[2] / 24, _rect[3] / 24) == 20 && _rect[3] > cGame.s_assassin._rect[1]) {
            SetAnim(23);
            m_vX = m_vY = m_aX = m_aY = 0;
          } else if (_nCrtAnim == 21 && !OnScreenTest()) {
            cGame.RemoveActor(this);
          }
          break;
        case 22:
          if (IsRectCrossing(cGame.s_assassin._rect, _rect))
            cGame.s_assassin.SendMessage(4, 0, 0, this);
          if (cGame.GetTilesetP(_rect[2] / 24, _rect[3] / 24) == 20 && _rect[3] > cGame.s_assassin._rect[1]) {
            {
              // Two mirrored temp actors are spawned at this position, one for each facing.
              CreateTempActor(8,7,4,201);
              s_tempActor.m_flipX = false;
              s_tempActor._posX = m_pX << 8;
              s_tempActor._posY = m_pY << 8;
              s_tempActor.m_pX = m_pX;
              s_tempActor.m_pY = m_pY;
              s_tempActor.m_vX = s_tempActor.m_vY = s_tempActor.m_aX = s_tempActor.m_aY = 0;
              s_tempActor.GetRect();
              cGame.AddActor(s_tempActor);
              CreateTempActor(8, 7, 4, 201);
              s_tempActor.m_flipX = true;
              s_tempActor._posX = m_pX << 8;
              s_tempActor._posY = m_pY << 8;
              s_tempActor.m_pX = m_pX;
              s_tempActor.m_pY = m_pY;
              s_tempActor.m_vX = s_tempActor.m_vY = s_tempActor.m_aX = s_tempActor.m_aY = 0;
              s_tempActor.GetRect();
              cGame.AddActor(s_tempActor);
              cGame.RemoveActor(this);
            }
          }
          break;
        case 23:
          if (IsAnimEnded())
            cGame.RemoveActor(this);
          break;
      }
    }
  }


	/**
	 * These flags are static, so every actor shares them; an enemy only counts the assassin as
	 * hidden when both are set.
	 */
	/**
	 * Indexed by cGame.s_difficulty, so every table here needs exactly three entries and
	 * s_difficulty must stay in 0..2. For example, difficulty 1 gives 400 blood, 40 per normal hit
	 * and 60 per heavy hit.
	 */
	/**
	 * Percent chances, tested against cGame.rand(0, 100), that a type 11 enemy blocks a hit and
	 * regains the damage it just took.
	 */

	private boolean canRemoveCamCtrl(cActor t)
	{
		if (t == null)
			return true;
		if (t.m_actorType == 7 && t._nCrtAnim == 23)
			return true;
		if (t.m_actorType == 11
				&& (t._nCrtAnim == 43 || t._nCrtAnim == 0))
			return true;
		if (t.m_actorType == 21)
		{
			if (t.m_paramY == 0 && t._nCrtAnim == 17)
				return true;
			if (t.m_paramY == 1 && t._nCrtAnim == 27)
				return true;
		}
		return false;
	}
	static void highlightWeaponIcon()
	{
		int savedStrokeStyle = s_g.getStrokeStyle();
		s_g.setColor(0x99);

		// Alternate the stroke style every call (1 = dotted, 0 = solid)
		if (ctr % 2 == 0)
			s_g.setStrokeStyle(1);
		else
			s_g.setStrokeStyle(0);
		s_g.setStrokeStyle(savedStrokeStyle);
		ctr++;
	}
	public static void unlockAbility(int bits)
	{		
		// The argument is OR'ed in as a bit mask, so unlocking the same bit twice changes nothing,
		// and nothing here clears a bit.
		s_assUnlockAbility |= bits;
	}
	public static void unlockWeapon(int bits)
	{
		s_assUnlockWeapon |= bits;
	}
	public void AddCoin()
	{
		for (int i = 0; i < 4; i++)
		{
			// Four coins, 10 px apart, starting at this actor's x (offsets 0, 10, 20, 30), with
			// all motion zeroed.
			CreateTempActor(28, 28, 9, 300);
			s_tempActor.m_pX = m_pX + i * 10;
			s_tempActor.m_pY = m_pY;
			s_tempActor.m_aY = s_tempActor.m_vY = s_tempActor.m_aX = s_tempActor.m_vX = 0;
			// The rect is rebuilt after moving so collision uses the new position.
			s_tempActor.GetRect();
			cGame.AddActor(s_tempActor);
		}

	}
	public boolean CheckGearHit()
	{
		// Only link animations 20..25 go on; animation 25 skips the kick check but can still hit
		// this actor.
		if (cGame.s_assassin._link != null && (cGame.s_assassin._link._nCrtAnim >= 26 ||
											   cGame.s_assassin._link._nCrtAnim < 20))
			return false;
		if (cGame.s_assassin._link != null && cGame.s_assassin._link._nCrtAnim != 25)
		{
			//If kick the hang gear
			if (IsRectCrossing(cGame.s_assassin._link._rect, this._rect) &&
				cGame.s_assassin._link.m_vX * (cGame.s_assassin._link.m_pX - m_pX)  <= 0 && CheckPlayerInsight())
			{
				//rebound
				cGame.s_assassin._link.m_vX += cGame.s_assassin._link.m_vX >> 2;
				cGame.s_assassin._link.m_vX = -cGame.s_assassin._link.m_vX;
				SetAnim(34);
				cGame.s_assassin._link.SetAnim(cGame.s_assassin._link._nCrtAnim + 1);
			}
		}
		if (cGame.s_assassin._link != null)
			if (IsRectCrossing(cGame.s_assassin._link._rectAtt, _rect))
			{
				//If hit by the hang gear
				cGame.s_assassin._link.SetAnim(26);
				SetAnim(25);
				return true;
			}
		return false;
	}
	public boolean ItemIsOnGround(){
		this.GetRect();
		// Tiles are 24 px; this samples the row just under the rect bottom at both edges. A bottom
		// of 71 checks row 72/24 = 3. Values of 12 or more count as solid.
		int leftTile = cGame.GetTilesetP(_rect[0]/24 ,( _rect[3]+1) / 24);
		int rightTile = cGame.GetTilesetP(_rect[2]/24 ,( _rect[3]+1) / 24);
		if (leftTile >= 12 || rightTile >=12)
			return true;
		else
			return false;
	}
	public boolean IsBackWall(){
		// Picks the column beside the actor, +1 when m_flipX is set, and checks the three rows
		// above the feet row.
		int tilex = m_pX / 24 + (m_flipX ? 1:-1);
		for (int i=1;i<=3;i++)
			if (cGame.GetTilesetP(tilex, m_pY / 24-i)>=12)
				return true;
		return false;
	}
	public void AdjustAssAssinRidingPosistion()
	{
		cGame.s_assassin.m_aX = this.m_aX;
		cGame.s_assassin.m_aY = this.m_aY;
		cGame.s_assassin.m_vX = this.m_vX;
		cGame.s_assassin.m_vY = this.m_vY;
		cGame.s_assassin.m_pX = this.m_pX;
		// Places the assassin on the rect top, so it rides on this actor.
		cGame.s_assassin.m_pY = this._rect[1];
		cGame.s_assassin.m_flipX = this.m_flipX;
	}
	public void AttackAct(int qteAct, int defaultAct, int isQTE)
	{
		m_vX = m_flipX ? -2048 : 2048;
		if (m_isQTE)
			SetAnim((isQTE == 1) ? qteAct : defaultAct);
		else
			SetAnim((isQTE == 1) ? 15 : 10);
	}
	protected void		CheckLand(boolean directDropTilesofMask)
	{
		// Snaps the feet to the last pixel above the landing tile row. A bottom of 70 gives
		// (71/24)*24-1 = 47.
		m_pY = (_rect[3] + 1) / 24;
		m_pY *= 24;// fix botton position
		m_pY -=1;//snap to tile 
		boolean hurt = true;
		if ( directDropTilesofMask ){
			if ( s_assPhyBottom != 3 && s_assPhyBottomDown == 3 )
			{
				//If hit hard dirt
				m_pY += 24;	
			}
		}
		else
		{
			if ( s_assPhyBottom < 12 && s_assPhyBottomDown >= 12 ) //no wall in ground
			{
				//If hit wall
				m_pY += 24;
			}
		}
		// Kept only on the normal landing path; a direct drop sets it back to 0.
		m_vY = 1;
		if ( directDropTilesofMask )
		{
			m_aY = 0;m_aX = 0;m_vY = 0;m_vX = 0;
			m_Timer = 18;
			SetAnim( 148 );
			hurt = false;

		}
		else{
			if (_nCrtAnim!=18 && _nCrtPrevAnim!=18 ){
				// Fall height in tiles: 6 or more plays the heavy landing, and 8 or more (192 px)
				// also causes damage below. A fall involving animation 18 never hurts.
				if ( (m_pY-s_assFallStartY)/24 >= 6 ){
					SetAnim( 38 );
					m_vX = 0;
				}
				else
				{
					SetAnim( 7 );
					m_vX = 0;
				}
			}
			else{
				SetAnim(38);
				m_vX = 0;
				hurt = false;
			}
		}
		// A long enough fall hurts the assassin
		if ( _nCrtAnim!=18 && _nCrtPrevAnim!=18  && !directDropTilesofMask && hurt && (m_pY-s_assFallStartY)/24 >= 8 && s_playerIsGod == false){
				SendMessage(21, 0, 0, this); //ass be hurt
		}
	}

	public boolean CheckItemFire()
	{
		int i;
		boolean result = false;
		// Only painted actors are scanned. Several items can react in one call, and the result is
		// true if any did.
		for (i = 0; i < cGame.s_paint_actors_num; i++)
		{

			cActor item = cGame.s_paintActors[i];
			if (item != null && item._rect != null)
				if ((item._rect != null && this._rect != null) && IsRectCrossing(item._rect, this._rect))
				{
					if (item.m_actorType == 3 && item._nCrtAnim == 30)
					{
						cGame.PlaySound(9);
						item.SetAnim(37);
						// Update the tiles covered by the item
						UpdateTilesetP(item._rect, true);
						result = true;
					}
					else if (item.m_actorType == 4 && item._nCrtAnim == 50)
					{
						cGame.PlaySound(9);
						item.SetAnim(54);
						result = true;
					}
					else if (m_actorType == 4 && item.m_actorType == 7)
					{
						if (item._nCrtAnim != 28 && item._nCrtAnim != 29 && item._nCrtAnim != 23)
							item.SetAnim(28);
						result =true;
					}
					else if (m_actorType == 4 &&  item.m_actorType == 11)
					{
						if (item.m_paramTime2 == 1)
						{
							item.SetAnim(30);
							item.m_paramTime = 20;
						}
						else
							item.SetAnim(57);
						item.m_blood = 0; //self destruction.
						result = true;
					}
					else if (item.m_actorType == 12 && item._nCrtAnim == 1)
					{
						cGame.PlaySound(9);
						item.SetAnim(0);
						result = true;
					}
					else if (m_actorType == 12 && _nCrtAnim == 0 || m_actorType == 4 && _nCrtAnim == 54)
					{
						if (item.m_actorType == 22 && item._nCrtAnim == 18)
						{
							item.SetAnim(13);
							result = true;
						}
						if (item.m_actorType == 22 && item._nCrtAnim == 4)
						{
							item.SetAnim(14);
							result = true;
						}
					}
				}
		}
		return result;
	}
	public boolean EnemyCheckBlock()
	{
		// A zero-width attack rect means the assassin has no active swing.
		if (cGame.s_assassin._rectAtt[0] == cGame.s_assassin._rectAtt[2]) 
			return false;
		// Always returns false; the block is reported to the assassin through message 17, and only
		// for animations below 38.
		if (IsRectCrossing(this._rect, cGame.s_assassin._rectAtt) && IsAssassinSwingSword()) //  assassin attack
		{
			if (_nCrtAnim < 38)
			{
				cGame.s_assassin.SendMessage(17, 0, 0, this);
				if (_nCrtAnim != 16)
					SetAnim(16);
			}
		}
		return false;
	}
	
	public void FireCartKillEnemy(int anim)
	{
		//if assimin ride the cart and then kill the enemy one shot.
		if (cGame.s_assassin._link != null && cGame.s_assassin._link.m_actorType == 4 
			&& cGame.s_assassin._link._nCrtAnim == 39)
		{
			if (IsRectCrossing(cGame.s_assassin._link._rect, _rect) )
			{
				SetAnim(anim);
			
				if (cGame.s_assassin.m_state <= 1)
					cGame.s_FoundCounter = 0;
			}
		}
	}
	public boolean EnemyCheckBeAttacked()
	{

		if (!IsAssassinSwingSword())
			return false;
		if (cGame.s_assassin._rectAtt[0] == cGame.s_assassin._rectAtt[2])
			return false;
		if (IsRectCrossing(this._rect, cGame.s_assassin._rectAtt))
		{
			int decblood;
			// Heavy swings (animations 79, 164, 167) use the larger damage table. A type 11 enemy
			// at animation 38 or higher takes nothing from other swings.
			if (cGame.s_assassin._nCrtAnim == 79 || cGame.s_assassin._nCrtAnim == 164
				|| cGame.s_assassin._nCrtAnim == 167)
				decblood = ENEMY_HURT_VAL_HRAD[cGame.s_difficulty];
			else if (m_actorType == 11 && _nCrtAnim >= 38)
				decblood = 0;
			else
				decblood = ENEMY_HURT_VAL[cGame.s_difficulty];
			// Blood may go negative; only "> 0" matters below.
			m_blood -= decblood; 
			if (m_blood > 0)
			{
				// Enemy defense attacks.
				if (m_actorType == 11 && _nCrtAnim != 48)
					_son = null;
				if (this.m_actorType == 11)
				{
					if (_nCrtAnim >= 38)
					{
						if (cGame.s_assassin._nCrtAnim == 120 || cGame.s_assassin._nCrtAnim == 119)
							return false;
						else
						{
							SetAnim(44);
						}
					}
					else if (m_blood <= ENEMY_MAX_BLOOD[cGame.s_difficulty] >> 1)
					{
						m_isQTE =  true;
						if (cGame.rand(0, 100) < SWORD_GOURD_QTE_PERCENT[cGame.s_difficulty])
						{
							// Refunds the damage just dealt, so a blocked hit costs nothing.
							m_blood += ENEMY_HURT_VAL[cGame.s_difficulty];
							SetAnim(17);
						}
						else
						{
							SetAnim(6);
							cGame.PlaySound(14);
						}
					}
					else
					{
						if (cGame.rand(0, 100) < SWORD_GOURD_NORMAL_PERCENT[cGame.s_difficulty])
						{
							m_blood += ENEMY_HURT_VAL[cGame.s_difficulty];
							SetAnim(17);
						}
						else
						{
							SetAnim(6);
							cGame.PlaySound(14);
						}
					}
				}
				else if (m_actorType == 17)
				{
					if (_nCrtAnim == 59)
						return false;//Perfect defense 
					// Push the assassin back on a heavy attack
					if (cGame.s_assassin._nCrtAnim == 79 || cGame.s_assassin._nCrtAnim == 164 || cGame.s_assassin._nCrtAnim == 167)
					{
						cGame.s_assassin.m_pX = m_pX + (m_flipX ? -45 : 45);
						cGame.s_assassin.m_pY = m_pY;
					}
					SetAnim(59);
					cGame.PlaySound(14);
				}
				else if (m_actorType == 32)
				{
					if (_nCrtAnim == 42)
						return false;//Perfect defense 
					if (cGame.s_assassin._nCrtAnim == 79 || cGame.s_assassin._nCrtAnim == 164 || cGame.s_assassin._nCrtAnim == 167)
					{
						cGame.s_assassin.m_pX = m_pX + (m_flipX ? -45 : 45);
						cGame.s_assassin.m_pY = m_pY;
					}
					SetAnim(42);
					cGame.PlaySound(14);
					AddEffect(14, m_flipX, m_pX, m_pY);
				}
				else if (m_actorType == 23)
				{
					if (cGame.s_assassin._nCrtAnim == 79 || cGame.s_assassin._nCrtAnim == 164 || cGame.s_assassin._nCrtAnim == 167)
					{
						cGame.s_assassin.m_pX = m_pX + (m_flipX ? -45 : 45);
						cGame.s_assassin.m_pY = m_pY;
					}
					cGame.PlaySound(14);
					SetAnim(74);

				}
				else if (m_actorType == 21)
				{					
					
					if (m_paramY == 0)
					{
						// Triggers after losing more than four normal hits below m_paramTime2 (200
						// at difficulty 0). Blood under 55 is pinned to 54 so this form survives.
						if (m_paramTime2 - m_blood > ENEMY_HURT_VAL[cGame.s_difficulty] * 4 || m_blood < 55)
						{
							if(m_blood < 55)
								m_blood = 54;
							cGame.s_assassin.SetAnim(10);
							if (_nCrtAnim != 2)
								SetAnim(2);
							return true;
						}
						cGame.PlaySound(14);
						SetAnim(3);
					}
					else
					{
						if (m_paramTime2 - m_blood > ENEMY_HURT_VAL[cGame.s_difficulty] * 4)
						{// Turn around
							m_flipX = !m_flipX;
							SetAnim(25);
						}
						else
						{
							cGame.PlaySound(14);
							SetAnim(26);
						}
					}
				}
			} else
			{
				if (m_actorType == 11)
				{
					_son = null;
					SetAnim(21);
					cGame.PlaySound(14);
					cGame.s_assassin.SendMessage(6, 77, (cGame.s_assassin.m_flipX) ? this.m_pX + 20 : this.m_pX - 20, this);
				}
				else if (m_actorType == 17)
				{
					SetAnim(60);
					cGame.PlaySound(14);
					cGame.s_assassin.SendMessage(6, 77, (cGame.s_assassin.m_flipX) ? this.m_pX + 20 : this.m_pX - 20, this);
				}
				else if (m_actorType == 32)
				{
					SetAnim(43);
					cGame.PlaySound(14);
					cGame.s_assassin.SendMessage(6, 77, (cGame.s_assassin.m_flipX) ? this.m_pX + 20 : this.m_pX - 20, this);
				}	
				else if (m_actorType == 23)
				{
					SetAnim(79);
					cGame.PlaySound(14);
				}
				else if (m_actorType == 21)
				{
					if (m_paramY == 0)
					{
						SetAnim(16);
						cGame.PlaySound(14);
						cGame.s_assassin.SendMessage(6, 77, (cGame.s_assassin.m_flipX) ? this.m_pX + 20 : this.m_pX - 20, this);
						AddComicWindows(1);
					}
					else
					{
						cGame.PlaySound(14);
						SetAnim(27);
					}
				}
			
			}
			cGame.s_assassin.resetFreezeCount();
			// Both the 78/163/166 group and the heavy group freeze for 3; any other swing freezes
			// for 2.
			if (cGame.s_assassin._nCrtAnim == 78  || 
				cGame.s_assassin._nCrtAnim == 163 ||
				cGame.s_assassin._nCrtAnim == 166
				)
				cGame.s_assassin.SetFreezeCount(3);
			else  if (cGame.s_assassin._nCrtAnim == 79 || 
				cGame.s_assassin._nCrtAnim == 164 ||
				cGame.s_assassin._nCrtAnim == 167
				)
				cGame.s_assassin.SetFreezeCount(3);
			else
				cGame.s_assassin.SetFreezeCount(2);
			return true;
		}
		return false;
	}
	public boolean HoldKey(int key)
	{
		// Holding adds 3 per call and releasing takes away 2, never going below 0. Forty is
		// reached after 14 straight held calls (42). The count resets outside animation 133.
		if (cGame.s_assassin._nCrtAnim == 133)
		{
			if (cGame.IsKeyHold(key))
				QuickPress_key += 3;
			else
				QuickPress_key -= 2;
			if (QuickPress_key < 0) QuickPress_key = 0;
			if (QuickPress_key >= 40)
				return true;
		}
		else
		{
			QuickPress_key  = 0;
		}
		return false;
	}

	public boolean CheckActorCrossed(int checkActor, int checkAnim )
	{
		int i;	
		for (i = 0; i < cGame.s_paint_actors_num; i++)
		{
			cActor actor =  cGame.s_paintActors[i];
			if (actor != null && actor.m_actorType == checkActor && 
				actor._nCrtAnim == checkAnim )
				if ( actor._rectAtt != null && this._rect != null)
				{
					if (IsRectCrossing(this._rect, actor._rectAtt))
							return true;	
				}
		}
		return false;
	}
	public boolean EnemyCheckBeKilled()
	{	
		int killAnim = -1;
		int x = (cGame.s_assassin.m_pX - m_pX);
		int y = (cGame.s_assassin.m_pY - m_pY);
		int xdist = (x < 0) ? -x : x;
		if (y < 0)
			y = -y;
		// Targeting assassin inside of hiding place.
		if (IsInCrowd && IsInHideRange)
		{
			return false;
		}	
		else if (cGame.s_assassin._nCrtAnim == 4 ||
			cGame.s_assassin._nCrtAnim == 146 ||
			cGame.s_assassin._nCrtAnim == 5 )
		{
			return false;
		}
		// The kill needs the assassin within 50 px across and under 20 px vertically, and not in
		// animations 119..121.
		if (cGame.IsKeyPressed(GK_CENTER) && xdist < 50 && y <20 && 
			(cGame.s_assassin._nCrtAnim< 119 ||  cGame.s_assassin._nCrtAnim> 121)
			)
		{
			// ASS KILL EVENT
			if (IsFaceToEachOther(cGame.s_assassin, this) && _nCrtAnim < 38)
			{
				_son = null;
				// Places the assassin 20 px from this actor on the side it came from.
				cGame.s_assassin.SendMessage(6, 57, (x < 0) ? this.m_pX - 20 : this.m_pX + 20, this);
				killAnim = 21;
			}
			else if (cGame.s_assassin.IsFaceTo(this) && _nCrtAnim < 38)
			{
				_son = null;
				cGame.s_assassin.SendMessage(6, 57, (x < 0) ? this.m_pX - 20 : this.m_pX + 20, this);
				killAnim = 21;
			}
		}
		else if (_nCrtAnim == 48 && cGame.s_assassin._nCrtAnim == 119 && cGame.IsAnyKeyPressed())
		{
			DestroySonActor();
			// A fixed 200 damage. Both outcomes send the same message, and only the enemy
			// animation differs.
			m_blood -= 200;
			cGame.s_assassin.resetFreezeCount();
			if (m_blood > 0)
			{
				cGame.s_assassin.SendMessage(6, 120, cGame.s_assassin.m_pX, this);
				killAnim = 50;
			}
			else
			{
				cGame.s_assassin.SendMessage(6, 120, cGame.s_assassin.m_pX, this);
				killAnim = 49;
			}
		}
		else if (this.m_subState == 6 && cGame.s_assassin._nCrtAnim == 110 && cGame.IsKeyPressed(GK_CENTER))
		{
			m_state = 2;
			m_blood = 0;
			cGame.s_assassin.DestroySonActor();
			cGame.s_assassin.SendMessage(6, 111, this.m_pX, this);
			killAnim = 20;
		}
		// A kill was triggered
		if (killAnim != -1)
		{
			m_vX = 0;
			// Type 7 ignores killAnim and picks its death animation from its current one.
			if (m_actorType == 7)
			{
				if (_nCrtAnim >= 25)
				{
					SetAnim(27);
					cGame.PlaySound(14);					
				}
				else
				{
					SetAnim(22);
					cGame.PlaySound(14);			
				}
			}
			else if (m_actorType == 11)
			{
				SetAnim(killAnim);
				cGame.PlaySound(14);				
			}
			else if (m_actorType == 17)
			{
				SetAnim(59);
				cGame.PlaySound(14);				
			}
			return true;
		}
		return false;
	}
	public boolean CheckPlayerInsight() 
	{
		return (CheckObjectInSight(cGame.s_assassin) && !CheckPhysicalToObject(cGame.s_assassin) 
	    && cGame.s_assassin._nCrtAnim != 4);
	}
	/**
	 * Returns 6 on overlap, 7 when above within the facing window, 0 when hidden or out of view,
	 * and otherwise 5, 4, 2 or 1 from nearest to farthest. For example, 100 px away on the same
	 * level gives 2, or 4 if m_state is 3.
	 */
	public int CheckPlayerPos()
	{
		int xdif  = cGame.s_assassin.m_pX - m_pX;
		int ydif = cGame.s_assassin.m_pY - m_pY;
		int state = 0;
		if (IsRectCrossing(cGame.s_assassin._rect, _rect))
			return 6;
		// The assassin is 30..60 px above and at most 20 px ahead on the facing side.
		if (ydif <= -30 && ydif >= -60 && xdif >=(m_flipX ? -20:0) && xdif <= (m_flipX  ? 0: 20) )
			return 7;
		if (cGame.s_assassin._nCrtAnim == 4 || 
			cGame.s_assassin._nCrtAnim == 146 ||
			cGame.s_assassin._nCrtAnim == 5)
			return 0;
		if (m_subState != 0 && CheckPhysicalToObject(cGame.s_assassin))
			return 0;

		// The assassin must be in front of the enemy and within vertical range
		if ((ydif < -50 || ydif > 144) || (m_flipX != (xdif <= 0)))
			return 0;			
		if (xdif < 0)
			xdif = -xdif;
		if (ydif < 0)
			ydif = -ydif;
		if (ydif <= 15)
		{
			if (xdif <= 70)
				state = 5;
			else if (m_state == 3)
				state = 4;
		}
		if (state != 0)  
			return  state;  
		if (xdif <= 120)  
			state = 2;   
		else  if (xdif <= 180)		
			state = 1;		
		return state;
	}
	
	public boolean EnemyCheckAlert(cActor target)
	{// near to the enemy and the enemy can see me.
		if (CheckPhysicalToObject(target) ||
			(IsInCrowd && IsInHideRange) ||
			cGame.s_assassin._nCrtAnim == 4 ||
			cGame.s_assassin._nCrtAnim == 146 ||
			cGame.s_assassin._nCrtAnim == 5)
			return false;
		if (!OnScreenTest())
			return false;
		int distx = Math.abs(m_pX - target.m_pX);
		// Reads as (in sight and under 180 px) or overlapping, and only while m_state is 0.
		if ((CheckObjectInSight(target) && distx < 180 || IsRectCrossing(target._rect, this._rect))
			&& m_state == 0)
		{
			if (!IsFaceTo(cGame.s_assassin))
				m_flipX = !m_flipX;
			// Being spotted while in hide range ends the hiding and switches the game state.
			if (IsInHideRange)
			{ 
				IsInCrowd = false;
				cGame.setGameState(MISSIONFAILED);
				cGame.s_menuPos = 0;
			}
			// mook will go alert status.
			m_state = 1;		
			if (m_actorType == 11)
			{
				if (_nCrtAnim >= 38) 
					SetAnim(39);
				else
					SetAnim(5);	
			}
			return true;
		}
		return false;
	}
	public boolean CheckHoldAttacked()
	{
		if (IsRectCrossing(cGame.s_assassin._rectAtt, _rect))//mook is hit by assassin
		{	
			cGame.s_assassin.SetFreezeCount(2);	
			// A fixed 250 damage, regardless of difficulty.
			m_blood -= 250;	
			cGame.PlaySound(14);
			SetAnim(35);
			return true;
		}
		return false;
	}


    @Override
    void ModifyAttribute(int Type, int Value)
    {
        switch(Type)
        {
        // Only type 2 has an effect. Every other type is ignored.
        case 2:
            cGame.RemoveActor(this);
            return;
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:
        case 9:
        default:
        }
    }

    public void ModifyHoldEnemyPosition()
    {
        // A linked actor of type 22 carries this one. Otherwise, for example, _rect[1] = 50 gives
        // 48 + 12 = 60.
        if(_link != null && _link.m_actorType == 22)
        {
            m_pX = _link.m_pX;
            m_pY = _link.m_pY;
        } else
        {
            // snap to the middle of the tile row
            m_pY = ((_rect[1] / 24) * 24) + 12;
        }
    }

    public boolean Paint()
    {
        if((_flags & 0x10) == 0 || OnScreenTest())
        {
            if(m_actorType == 13)
                PaintChain(s_g);
            else
            {
                if(cGame.LEVEL_TYPE[cGame.s_level] == 3 && m_actorType == 24)
                    if(this == cGame.s_assassin._ride)
                        _sprite.SetCurrentPalette(0);
                    else
                        _sprite.SetCurrentPalette(1);
                if(m_actorType == 1)
                    _sprite.SetCurrentPalette(m_paramY);
                if(m_actorType == 11)
                    _sprite.SetCurrentPalette(m_Att_action);
                if(m_actorType == 23)
                    _sprite.SetCurrentPalette(2);
                if(m_actorType == 8)
                    _sprite.SetCurrentPalette(0);
                // Flag 0x80 hides only the sprite. Aim lines are still drawn and the animation
                // still advances below.
                if((_flags & 0x80) == 0)
                {
                    if(m_actorType == 39 && _nCrtAnim == 0)
                        cGame.DrawDialogBg(0, 70, 480, 80);
                    if(m_actorType == 0 && _nCrtAnim == 118)
                        PaintAssassinOnRope(s_g);
                    else
                        PaintSprite(cGame.s_cameraX, cGame.s_cameraY);
                }
            }
            if(m_actorType == 0 && _nCrtAnim == 108 && cGame.s_gameState != WEAPON)
            {
                DrawAimLine(s_g, cGame.s_sprites[15], 2, s_scanX1, s_scanY1, s_scanX2, s_scanY2);
                // (s_frameCounter % 4) >> 1 alternates between frames 0 and 1, switching every two
                // frames.
                cGame.s_sprites[15].PaintAFrame(s_g, 2, ((cGame.s_frameCounter % 4) >> 1) + 0, (s_scanX2 >> 8) - cGame.s_cameraX, (s_scanY2 >> 8) - cGame.s_cameraY, 0, 0, 0);
            } else
            if(m_actorType == 0 && (s_ropeEndX != 0 || s_ropeEndY != 0) && (_nCrtAnim == 114 || _nCrtAnim == 115 || _nCrtAnim == 116 || _nCrtAnim == 117 || _nCrtAnim == 118))
            {
                GetRect();
                // Adding two rect coordinates and shifting by 7 equals their average shifted by 8.
                // This is the rect's centre in the same 8-bit fixed point as s_ropeEndX.
                DrawAimLine(s_g, cGame.s_sprites[15], 15, (_rectAtt[0] + _rectAtt[2]) << 7, (_rectAtt[1] + _rectAtt[3]) << 7, s_ropeEndX, s_ropeEndY);
            } else
            if(m_actorType == 21 && (_nCrtAnim == 19 || _nCrtAnim == 20 || _nCrtAnim == 22))
            {
                GetRect();
                cGame.s_assassin.GetRect();
                DrawAimLine(s_g, cGame.s_sprites[15], 15, (_rectAtt[0] + _rectAtt[2]) << 7, (_rectAtt[1] + _rectAtt[3]) << 7, (cGame.s_assassin._rectAtt[0] + cGame.s_assassin._rectAtt[2]) << 7, (cGame.s_assassin._rectAtt[1] + cGame.s_assassin._rectAtt[3]) << 7);
            } else
            if(m_actorType == 0 && _link != null && (_nCrtAnim == 122 || _nCrtAnim == 152))
            {
                GetRect();
                DrawAimLine(s_g, cGame.s_sprites[15], 15, (_rectAtt[0] + _rectAtt[2]) << 7, (_rectAtt[1] + _rectAtt[3]) << 7, (_link._rect[0] + _link._rect[2]) << 7, (_link._rect[1] + _link._rect[3]) << 7);
            } else
            if(m_actorType == 16 && _nCrtAnim == 7)
            {
                int prjAng = 0;
                if(s_assAimAngle <= 90)
                    prjAng = -s_assAimAngle;
                else
                    prjAng = 180 - s_assAimAngle;
                if(cGame.s_assassin.m_flipX)
                    prjAng = -prjAng;
                // prjAng runs from -90 to 90 and is rounded to 22-degree steps, giving frames 11
                // to 19. An angle of 0 gives (101 / 22) + 11 = 15.
                DrawAimLine(s_g, cGame.s_sprites[12], ((prjAng + 90 + 11) / 22) + 11, s_scanX1, s_scanY1, m_pX << 8, m_pY << 8);
            } else
            if(m_actorType == 21 && (_nCrtAnim == 5 || _nCrtAnim == 6 || _nCrtAnim == 7 || _nCrtAnim == 9))
            {
                GetRect();
                DrawAimLine(s_g, cGame.s_sprites[15], 15, (_rectAtt[0] + _rectAtt[2]) << 7, (_rectAtt[1] + _rectAtt[3]) << 7, (_link._rect[0] + _link._rect[2]) << 7, (_link._rect[1] + _link._rect[3]) << 7);
            }
        }
        // The aiming frame comes from the angle in 20-degree steps from 30, rounded: 30 gives 0,
        // 50 gives 1, 90 gives 3.
        if(m_actorType == 0 && _nCrtAnim == 108)
            _nCrtAFrame = ((s_assAimAngle - 30) + 10) / 20;
        else
        if(!s_slowMotion || cGame.s_frameCounter % s_SlowFactor == 0)
            if(!cGame.s_pauseAnim || _sprite == cGame.s_sprites[18])
                if(m_freezeCount > 0)
                {
                    // The frame that ends a freeze still skips the animation update. The count
                    // then lands on -1 rather than 0, and the m_freezeCount == 0 checks can tell
                    // the two apart.
                    m_freezeCount--;
                    if(m_freezeCount == 0)
                        m_freezeCount--;
                } else
                {
                    UpdateSpriteAnim();
                }
        return true;
    }

    public void SwordmanDoAttackAI()
    {
        if((_nCrtAnim == 45 || _nCrtAnim == 10 || _nCrtAnim == 15) && m_freezeCount == 0 && _rectAtt[0] != _rectAtt[2] && IsRectCrossing(cGame.s_assassin._rect, _rectAtt))
        {
            if(_nCrtAnim == 7 && m_freezeCount == 0)
                SetFreezeCount(3);
            if(cGame.s_assassin._nCrtAnim != 51 && cGame.s_assassin._nCrtAnim != 25)
                cGame.s_assassin.SendMessage(4, m_flagAttack, 0, this);
            else
                cGame.s_assassin.SendMessage(20, m_flagAttack, 0, this);
        }
    }

    public void SwordmanDoBattleAI()
    {
        _flags |= 0x10;
        cGame.s_FoundCounter = 60;
        FaceToPlayer();
        int x = 0;
        int y = 0;
        // A zero m_dest_pX means there is no destination. Getting within 12 px of one clears it
        // and leaves battle.
        if(m_dest_pX != 0)
        {
            x = Math.abs(m_dest_pX - m_pX);
            y = Math.abs(m_dest_pY - m_pY);
            m_flipX = m_dest_pX < m_pX;
            if(x < 12)
            {
                m_dest_pY = m_dest_pX = 0;
                cGame.s_FoundCounter = 0;
                m_state = 0;
                SetAnim(2);
            }
        } else
        {
            x = Math.abs(cGame.s_assassin.m_pX - m_pX);
            y = Math.abs(cGame.s_assassin.m_pY - m_pY);
        }
        // Animations from 38 up form a second set. Every branch picks its counterpart there, such
        // as 42 for 23, 41 for 4 and 38 for 3.
        if(m_subState == 0 && (x > 360 || y > 50))
            if(m_Timer == 0)
            {
                m_Timer = 60;
                if(_nCrtAnim >= 38)
                    SetAnim(42);
                else
                    SetAnim(23);
            } else
            {
                m_Timer--;
                if(m_Timer <= 0 || !OnScreenTest())
                {
                    // -17 is ~0x10. Clearing the bit means Paint skips the on-screen test again,
                    // the reverse of the set at the top.
                    _flags &= -17;
                    cGame.s_FoundCounter = 0;
                    m_state = 0;
                    if(isWalk)
                        SetAnim(_nCrtAnim >= 38 ? 38 : 3);
                    else
                        SetAnim(_nCrtAnim >= 38 ? 40 : 2);
                    isWalk = false;
                }
            }
        else
        if(m_subState == 6)
        {
            if(_nCrtAnim >= 38)
            {
                SetAnim(42);
                if(m_Timer-- < 0)
                    SetAnim(45);
            } else
            {
                SetAnim(23);
                if(m_Timer-- <= 0)
                    AttackAct(14, 9, m_Att_action);
            }
        } else
        if(m_subState == 5)
        {
            // Makes m_flagAttack at least 1 and then adds one per frame. For example, -3 becomes 1
            // and 2 becomes 3.
            if(m_flagAttack++ <= 0)
                m_flagAttack = 1;
            if(_nCrtAnim >= 38)
            {
                if(m_Timer-- < 0)
                    SetAnim(45);
                else
                    SetAnim(42);
            } else
            if(m_Timer-- < 0)
                AttackAct(14, 9, m_Att_action);
            else
                SetAnim(23);
        } else
        if(m_subState == 2)
        {
            if(_nCrtAnim >= 38)
            {
                if(m_Timer-- <= 0)
                    SetAnim(41);
            } else
            if(m_Timer-- <= 0)
                SetAnim(22);
        } else
        if(m_subState == 1)
            if(_nCrtAnim >= 38)
                SetAnim(41);
            else
                SetAnim(4);
    }

    public void Update()
    {
        // _posX/_posY hold the position with 8 fractional bits
        if(s_slowMotion)
        {
            // Fold any direct change to m_pX back into the fixed-point value while keeping its
            // fraction. With _posX = 0x0A80 (10.5) and m_pX set to 14, this adds 4 << 8 to give
            // 0x0E80 (14.5).
            _posX += (m_pX - (_posX >> 8)) << 8;
            _posY += (m_pY - (_posY >> 8)) << 8;
            // In slow motion, velocity and acceleration are divided by s_SlowFactor. Integer
            // division drops values smaller than the factor to 0.
            _posX += m_vX / s_SlowFactor;
            _posY += m_vY / s_SlowFactor;
            m_vX += m_aX / s_SlowFactor;
            m_vY += m_aY / s_SlowFactor;
            // Acceleration only lasts one frame, so forces must be applied again every frame.
            m_aY = 0;
            m_aX = 0;
            m_pX = _posX >> 8;
            m_pY = _posY >> 8;
        } else
        {
            _posX += (m_pX - (_posX >> 8)) << 8;
            _posY += (m_pY - (_posY >> 8)) << 8;
            _posX += m_vX;
            _posY += m_vY;
            m_vX += m_aX;
            m_vY += m_aY;
            m_aY = 0;
            m_aX = 0;
            m_pX = _posX >> 8;
            m_pY = _posY >> 8;
        }
        // Types not listed here only get the movement step above.
        switch(m_actorType)
        {
        case 0:
            UpdateAssassin1(this);
            UpdateAssassin2(this);
            UpdateAssassin3(this);
            UpdateAssassin4(this);
            UpdateAssassin5(this);
            UpdateAssassin6(this);
            UpdateAssassin7(this);
            UpdateAssassin8(this);
            break;

        case 1:
            UpdateCitizen();
            break;

        case 2:
            UpdateRecordPoint();
            break;

        case 3:
            UpdateItem();
            break;

        case 4:
            UpdateAssistant1(this);
            UpdateAssistant2(this);
            break;

        case 5:
            UpdateControl();
            break;

        case 6:
            UpdateEagle();
            break;

        case 7:
            UpdateCardinal();
            break;

        case 8:
            UpdateEffect();
            break;

        case 9:
            UpdateHorse();
            break;

        case 10:
            UpdateEvent();
            break;

        case 11:
        case 17:
        case 23:
        case 32:
            UpdateEnemy();
            break;

        case 31:
            UpdateLancerHorse();
            break;

        case 30:
            UpdateEnemyHorseNinja();
            break;

        case 28:
            UpdateHorseItem();
            break;

        case 29:
            UpdateHorseItemUp();
            break;

        case 26:
            UpdateEnemyHorse();
            break;

        case 19:
            UpdateJARItem();
            break;

        case 25:
            UpdateAssassinHorse();
            break;

        case 21:
            if(m_paramY == 0)
                UpdateBoss();
            else
                UpdateBoss2();
            break;

        case 33:
            UpdateFinalBoss();
            break;

        case 34:
            UpdateEnemyHorseBoss();
            break;

        case 12:
            UpdateFire();
            break;

        case 13:
            UpdateChain();
            break;

        case 22:
            UpdateItem2();
            break;

        case 27:
            UpdateQuake();
            break;

        case 16:
            UpdateWeapon();
            break;

        case 14:
            UpdateHint();
            break;

        case 39:
            UpdateComicWindows();
            break;

        case 37:
            UpdateCameraCtrl();
            break;

        case 36:
            UpdateOrbs();
            break;
        }
        // Recomputed after the type-specific update so the rects match the final position of this
        // frame.
        if(_rectNeedUpdate)
            GetRect();
        if(m_flipX)
            _flags |= 1;
        else
            _flags &= -2;
    }

    protected void UpdateControl()
    {
        switch(_nCrtAnim)
        {
        default:
            break;

        case 3:
            if(s_slowMotion)
            {
                if(--m_Timer <= 0)
                {
                    StopSlowMotion();
                    _flags |= 0x20;
                    cGame.RemoveActor(this);
                }
                break;
            }
            if(IsRectCrossing(cGame.s_assassin._rect, _rect))
            {
                StartSlowMotion(m_paramTime2);
                // s_SlowFactor is a divisor in Update and a modulus in Paint, so it must stay at
                // least 1.
                if(s_SlowFactor <= 0)
                    s_SlowFactor = 1;
                // Milliseconds to frames. With 2000 ms at a MAX_FPS of 20, each frame is 50 ms,
                // giving 40 frames.
                m_Timer = m_paramTime / (1000 / cGame.MAX_FPS);
            }
            break;

        case 4:
            if(cGame.s_assassin._nCrtAnim == 58 || s_Goods[1] <= 0 || !IsRectCrossing(cGame.s_assassin._rect, _rect))
                break;
            // LEVEL_DIALOG holds four entries per level, and this uses the third and fourth.
            if(cGame.StartDialog(3, 1, cGame.LEVEL_DIALOG[(cGame.s_level * 4) + 2], cGame.LEVEL_DIALOG[(cGame.s_level * 4) + 3]))
                cGame.setGameState(DIALOG);
            else
                cGame.setGameState(LEVELEND);
            break;

        case 8:
            if(IsRectCrossing(cGame.s_assassin._rect, _rect) && (s_onGround || s_assStandOnItem != null || cGame.s_assassin._nCrtAnim == 65))
            {
                // Bit 1 of _flags mirrors m_flipX. It is set here as well so the cinematic starts
                // already flipped instead of waiting for the assassin's next Update.
                cGame.s_assassin.m_flipX = m_flipX;
                if(m_flipX)
                    cGame.s_assassin._flags |= 1;
                else
                    cGame.s_assassin._flags &= -2;
                cGame.StartCinematic(cGame.GetCinemiticIndex(m_GoodsType));
                cGame.RemoveActor(this);
            }
            break;

        case 10:
            cGame.setGameState(GAMEOVER);
            break;
        }
    }

    public boolean UpdateHitSwitchGear()
    {
        // IsGearHit is static, so all actors share it. It is cleared on a hit and set again only
        // once the attack box leaves the rect, so holding contact counts as one hit.
        if(IsRectCrossing(_rect, cGame.s_assassin._rectAtt) && IsGearHit)
        {
            cGame.PlaySound(13);
            QuickPress_key += 15;
            IsGearHit = false;
        } else
        {
            QuickPress_key--;
            if(!IsRectCrossing(_rect, cGame.s_assassin._rectAtt))
                IsGearHit = true;
        }
        if(QuickPress_key < 0)
            QuickPress_key = 0;
        // Each hit adds 15 and every other frame takes 1 away. Three hits with a single frame out
        // of contact between them give 15, 14, 29, 28, 43, which completes the gear.
        return QuickPress_key >= 40;
    }

    public void UpdateRidePos(boolean follow)
    {
        if(_ride != null)
        {
            if(_ride.m_flipX)
                _ride._flags |= 1;
            else
                _ride._flags &= -2;
            if(follow)
            {
                _ride.m_pX = m_pX;
                _ride.m_pY = m_pY;
                _ride.m_vX = m_vX;
                _ride.m_vY = m_vY;
                _ride.m_aX = m_aX;
                _ride.m_aY = m_aY;
            } else
            {
                // Integer damping of 4/5 per call reaches zero. For example, 10 goes to 8, 6, 4,
                // 3, 2, 1, 0.
                _ride.m_vY = (_ride.m_vY * 4) / 5;
                _ride.m_aY = 0;
                _ride.m_aX = 0;
                _ride.m_vX = 0;
                // The ride is freed once it drops 504 px (336 + 168) below the camera top.
                if(_ride.m_pY > cGame.s_cameraY + 336 + 168)
                {
                    _ride.Free();
                    _ride = null;
                }
            }
        }
    }

    public boolean checkWalkRange(int wb, int wf)
    {
        if(!IsFaceWall() && isOnGround())
            return ((m_pX - m_paramTime) / 24 < -wb && m_flipX) || ((m_pX - m_paramTime) / 24 > wf && !m_flipX);
        else
            return true;
    }

    public boolean isBackGround()
    {
        // Tile on the same row on the side away from m_flipX's direction. isOnGround checks the
        // opposite side, and both count values of 12 or more.
        return cGame.GetTilesetP((m_pX / 24) + (m_flipX ? 1 : -1), m_pY / 24) >= 12;
    }

    public boolean isOnGround()
    {
        return cGame.GetTilesetP((m_pX / 24) + (m_flipX ? -1 : 1), m_pY / 24) >= 12;
    }

    private static boolean IsGearHit = true;
}
