package com.solsatra.android.GloftASCR;

public class cActor2 implements STATE, DEF, DATA, ANIM, TEXT, mldata
{

    protected void UpdateSwordGuard2(cActor actor)
    {
        // Work on copies of the shared flags taken at entry
        boolean dead_splited = cActor2.dead_splited;
        boolean canAttack_splited = cActor2.canAttack_splited;
        boolean canBlockPlayer_splited = cActor2.canBlockPlayer_splited;
        boolean canBeAttacked_splited = cActor2.canBeAttacked_splited;
        boolean canBeKilled_splited = cActor2.canBeKilled_splited;
        // A pending return clears both static markers and skips the whole update for this one
        // call.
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
                    cActor actorLink = _link;
                    // Guard and linked actor get the same horizontal speed in the facing
                    // direction, so they move together.
                    int i2 = m_flipX ? -1024 : 1024;
                    m_vX = i2;
                    actorLink.m_vX = i2;
                    _link.SetAnim(23);
                    // Once the linked actor leaves the ground it is released with downward speed
                    // 2560, and the guard turns round.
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
                    // Post-decrement compares the old value: starting at 3, the calls that see 3,
                    // 2, 1 and 0 keep charging and the fifth call, seeing -1, ends it.
                    if(m_paramTime-- < 0)
                        SetAnim(57);
                    if(IsRectCrossing(cGame.s_assassin._rect, _rectAtt))
                    {
                        SetAnim(57);
                        cGame.s_assassin.SendMessage(4, 0, 0, actor);
                    }
                    if(IsRectCrossing(cGame.s_assassin._rect, _rect) && cGame.IsKeyPressed(65568))
                    {
                        cGame.s_assassin.SetAnim(156);
                        SetAnim(31);
                    }
                    return;

                case 32:
                    // Snaps Y to the centre of the tile row holding the rect top; with 24 px
                    // tiles, a top of 50 gives 2*24+12 = 60.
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
                            // Anim 33 counts this down with the same post-decrement, so the guard
                            // waits at least 17 updates (15 down to -1) before striking again.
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

            // The check on anim 20 keeps the kill from firing again while the death anim plays.
            if(actor.CheckActorCrossed(4, 80) && _nCrtAnim != 20 && !dead_splited){
                m_blood = 0;
                SetAnim(20);
                // Only the local copy changes here; the static dead_splited keeps its value, so
                // the death branch below runs for this call only.
                dead_splited = true;
            }

            // Anim 37 is exempt; anims from 38 upward switch to 56, lower ones to 27.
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
                        // Bit 0x10 is cleared in state 0 and set in the fallback branch below.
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
                            // Horizontal centre of the rect; left 100 and right 140 give 120, tile
                            // column 5.
                            int l = _rect[0] + _rect[2] >> 1;
                            int l2 = l / 24;
                            int i3 = _rect[1] / 24;
                            // The tile at the rect top and the two above it must all have type
                            // under 12 before the assassin is moved onto the guard.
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

    protected void UpdateTilesetP(int ai[], boolean flag)
    {
        // Each edge is moved 12 px (half a tile) inward before dividing by 24; left 10 and right
        // 58 give columns 0 to 1.
        int i = (ai[0] + 12) / 24;
        int j = (ai[2] - 12) / 24;
        int k = (ai[1] + 12) / 24;
        for(int l = (ai[3] - 12) / 24; i <= j; i++)
        {
            for(int i1 = k; i1 <= l; i1++)
                if(flag)
                    cGame.SetTilesetP(i, i1, 0);
                else
                if(m_actorType == 3 && _nCrtAnim == 30)
                    cGame.SetTilesetP(i, i1, 2);
                else
                    cGame.SetTilesetP(i, i1, 20);

        }

    }

    /**
     * Bit 0x100 marks an actor as linked; it is cleared on the old link before the new one is set,
     * and null only unlinks.
     */
    void addLink(cActor cactor)
    {
        if(_link != null)
        {
            _link._flags &= ~0x100;
            _link = null;
        }
        if(cactor != null)
        {
            _link = cactor;
            cactor._flags |= 0x100;
        }
    }

    public int gridToHighlight(int HINT_GRID)
    {
        int hind_index = 0;
        switch(HINT_GRID)
        {
        default:
            // -999 means no hint; registerRectForHINT skips it.
            hind_index = -999;
            break;
        case 0:
            hind_index = 1;
            break;
        case 4:
        case 8:
        case 17:
        case 30:
        case 32:
            hind_index = 1105;
            break;
        case 1:
        case 7:
        case 21:
        case 31:
            hind_index = 1102;
            break;
        case 2:
            hind_index = 1103;
            break;
        case 11:
            hind_index = 1066;
            break;
        case 3:
        case 10:
        case 16:
            hind_index = 1104;
            break;
        case 5:
        case 9:
        case 18:
            hind_index = 1106;
            break;
        case 6:
        case 13:
            hind_index = 1108;
            break;
        case 23:
            hind_index = 1197;
            break;
        case 37:
            hind_index = 1198;
            break;
        }
        return hind_index;
    }

    protected boolean isOnDeathGround()
    {
        int i = m_pX / 24;
        int j = m_pY / 24;
        return cGame.GetTilesetP(i, j) == 2;
    }

    /**
     * Draws the probe tiles: the column 6 px past the leading edge in red at the bottom row and
     * the row below, and the column next to it in colour 255 at the bottom row.
     */
    public void paintCheckEdge()
    {
        int i3 = _rect[3] / 24;
        boolean flag = m_flipX;
        int i;
        int j;
        if(flag)
        {
            int k = _rect[0] - 6;
            i = k / 24;
            j = i + 1;
        } else
        {
            int l = _rect[2] + 6;
            i = l / 24;
            j = i - 1;
        }
        s_g.setColor(255);
        s_g.drawRect(j * 24 - cGame.s_cameraX, i3 * 24 - cGame.s_cameraY, 24, 24);
        s_g.setColor(0xff0000);
        s_g.drawRect(i * 24 - cGame.s_cameraX, i3 * 24 - cGame.s_cameraY, 24, 24);
        javax_microedition_lcdui_Graphics g = s_g;
        int i1 = i * 24;
        int j1 = cGame.s_cameraX;
        g.drawRect(i1 - j1, (i3 + 1) * 24 - cGame.s_cameraY, 24, 24);
    }

    public void registerRectForHINT(int i)
    {
        keyIndication = gridToHighlight(i);
        // 1066 (grid 11) is mapped but gets no rectangle.
        if(keyIndication != -999 && keyIndication != 1066)
        {
            // A 28x28 box centred on the actor, 14 px each side, in camera-relative coordinates.
            cGame.UpdateRectangle(m_pX - HINT_RECT_WIDTH / 2 - caremaX, m_pY - HINT_RECT_HEIGHT / 2 - caremaY, HINT_RECT_WIDTH, HINT_RECT_HEIGHT, POS_AT_END, keyIndication);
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

        // Written before the branches below run; the failure paths reset it to 0 themselves.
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
                    // Aim frame from the angle: (90 - 30 + 10) / 20 = 3.
                    _nCrtAFrame = (s_assAimAngle - 30 + 10) / 20;
                    GetRect();
                    UpdateAssassinAim();
                }
                else
                {
                    // This inner call takes the default branch with nIndex 0 and leaves the weapon
                    // at 0; this outer call still returns false.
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
                // Picking another weapon while in anim 46 or 49 drops back to no weapon and fails.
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

    /**
     * Bit 0x20 of the assassin state switches between the normal and little form; the velocity of
     * the form being left is zeroed.
     */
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
            cGame.s_assassin._flags |= 0x80;
        }
    }

    public static cSprite hintSprite = new cSprite();

    public static int s_assUnlockWeapon;
    public static int s_assWeapon;
    public static int s_assArrowCount;
    public static cActor s_Target;
    public static javax_microedition_lcdui_Graphics s_g;

    /**
     * Size in pixels of the hint rectangle.
     */
    static int HINT_RECT_HEIGHT = 28;
    static int HINT_RECT_WIDTH = 28;
    static int POS_AT_END = 11;

    public int m_pX;
    public int m_pY;
    public int m_vX;
    public int m_vY;
    public int m_actorType;
    public int _nCrtAFrame;
    public int _nCrtAnim = -1;
    public int _nCrtPrevAnim = -1;
    public cActor _son;
    public int m_blood;
    public int m_subState;
    public cActor _link;
    public int _flags;
    public int m_freezeCount = 0;
    public int m_state;
    public int m_paramTime;
    public int m_Timer;
    public cSprite _sprite;
    public int _rect[];
    public int _rectAtt[];
    public boolean m_flipX;
    public int keyIndication;
    public int m_link_UID;
    public static int s_assAimAngle = 90;

    static boolean breaked_Splited = false;
    static boolean returned_Splited = false;
    static boolean dead_splited = false;
    static boolean canAttack_splited = true;
    static boolean canBlockPlayer_splited = false;
    static boolean canBeAttacked_splited = false;
    static boolean canBeKilled_splited = false;

    public static cActor s_scanActor = null;
    static int caremaX;
    static int caremaY;

}
