package com.solsatra.android.GloftASCR;

/**
 * Per-frame behaviour for level props such as carts, gears, traps and gates, keyed by _nCrtAnim so
 * that each animation id acts as a state. The static fields are shared by every instance, so a
 * flag set for one actor is seen by all of them.
 */
public class cActor2 implements STATE, DEF, DATA, ANIM, TEXT, mldata {
    public static int QuickPress_key;
    static boolean isOnCart_Splited;
    public static int s_assPhyBottom;
    public static int s_assPhyLeft;
    public static int s_assPhyRight;
    static boolean breaked_Splited = false;
    static boolean returned_Splited = false;
    public cActor _link;
    public int _nCrtAFrame;
    public int _nCrtTime;
    public boolean _rectNeedUpdate;
    public cActor _son;
    public int m_aX;
    public int m_aY;
    private int waitFrames;
    public int _nCrtAnim = -1;
    public int m_pX;
    public int m_pY;
    public int m_actorType;
    public boolean m_flipX;
    public int _flags;
    public int m_z_order;
    public int m_state;
    public int m_paramTime;
    public int m_paramTime2;
    public int m_Att_action;
    public int m_paramX2;
    public int m_vX;
    public int m_Timer;
    public int m_vY;
    public int[] _rect;
    public int[] _rectAtt;

    /**
     * Runs one update step for this prop, branching on the current animation. The actor argument
     * is the object handed to RemoveActor and addLink, and it supplies the HoldKey, IsBackWall and
     * riding helpers. A return inside the switch skips the block at the end, so both static flags
     * keep their values until a later call clears them.
     */
    protected void UpdateAssistant2(cActor actor) {
        // The flag is read once, at entry. Case 36 may set this local copy to true, which lets the
        // riding adjustment below run in the same frame without changing the static field.
        boolean onCart = isOnCart_Splited;
        // A pending return clears both flags and exits before any state logic or riding adjustment
        // runs.
        if (returned_Splited) {
            breaked_Splited = false;
            returned_Splited = false;
            return;
        }
        // When breaked_Splited is set, only the switch is skipped. The riding adjustment and the
        // flag reset at the end still run.
        if (!breaked_Splited) {
            switch (_nCrtAnim) {
                case 31:
                    // Only on the first tick of frame 0 is the rect computed and written to the
                    // tileset with false. Case 33 writes true on frame 1.
                    if (_nCrtAFrame == 0 && _nCrtTime == 0) {
                        GetRect();
                        UpdateTilesetP(_rect, false);
                    }
                    // Tiles are 24 px. If the tile at this column and the rect's top row is above
                    // 12, the top edge moves up one tile. For example, _rect[1]=100 reads row 4
                    // and becomes 76.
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
                    // The state holds until the countdown has passed zero and the animation has
                    // finished. With m_paramX2=10 that is at least 11 updates.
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
                        // When the assassin's m_paramTime is 0, only code 20 on the facing side
                        // counts as a wall. Otherwise code 2 also counts.
                        atWall = (!m_flipX && s_assPhyRight == 20) || (m_flipX && s_assPhyLeft == 20);
                    } else {
                        atWall = (!m_flipX && (s_assPhyRight == 2 || s_assPhyRight == 20))
                                || (m_flipX && (s_assPhyLeft == 2 || s_assPhyLeft == 20));
                    }
                    if (atWall && onCart) {
                        // -129 is ~128, which clears the bit that case 36 sets when the assassin
                        // boards.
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
                        // On landing, vertical speed is added to horizontal speed in the facing
                        // direction. With m_vY=1024 and no flip, m_vX grows by 1024.
                        m_vX += m_flipX ? -m_vY : m_vY;
                        m_vY = 0;
                        if (onCart) {
                            SetAnim(34);
                        }
                        cGame.s_assassin.SetAnim(89);
                        break;
                    }
                    // While riding, the cart accelerates by 512 horizontally toward its facing
                    // until its speed passes 2560 in that direction. It also gains 256 downward
                    // until m_vY passes 2560. Past those limits the acceleration drops to 0.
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
                        // This is the launch speed, 512 in the facing direction and 256
                        // vertically, which case 35 then accelerates.
                        m_vX = m_flipX ? -512 : 512;
                        m_vY = 256;
                        cGame.s_assassin.SetAnim(33);
                        break;
                    }
                    // Boarding counts only while the assassin is in a jump action or in animation
                    // 7.
                    boolean jumping = true;
                    if (!IsAssassinJumpAction(cGame.s_assassin._nCrtAnim) && cGame.s_assassin._nCrtAnim != 7) {
                        jumping = false;
                    }
                    // Boarding needs overlap and a cart with no link. The assassin gets bit 128
                    // and is linked to this cart.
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
                        // This holds when the two face opposite ways and the assassin is to the
                        // right of this actor.
                        if (((!m_flipX && cGame.s_assassin.m_flipX) || (m_flipX && !cGame.s_assassin.m_flipX))
                                && cGame.s_assassin.m_pX - m_pX > 0) {
                            cGame.s_assassin.SetAnim(133);
                        } else if ((cGame.IsKeyPressed(16388) && cGame.s_assassin.m_pX - m_pX <= 0) || IsAssassinJumpAction(cGame.s_assassin._nCrtAnim)) {
                            cGame.s_assassin.m_pX = _rect[0];
                            cGame.s_assassin.m_flipX = false;
                            cGame.s_assassin.SetAnim(135);
                        }
                        // Any overlap stops all of the assassin's motion, whichever branch ran.
                        cGame.s_assassin.m_aY = 0;
                        cGame.s_assassin.m_aX = 0;
                        cGame.s_assassin.m_vY = 0;
                        cGame.s_assassin.m_vX = 0;
                    }
                    if (cGame.s_assassin._nCrtAnim == 133) {
                        // In animation 133 the assassin is pinned to the left or right rect edge,
                        // chosen by this actor's flip.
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
                    // The sign here is the reverse of the one cases 35 and 36 use for the same
                    // flip.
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
                        // The camera goes back to the assassin, and the assassin's link is dropped
                        // once the impact animation ends.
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
                        // The counter is reset to exactly 15. Case 73 falls back to 72 once it is
                        // at or below zero.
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
                        // The save record and the sound happen only when TestLevelSave(4) passes.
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
                        // The break leaves only the loop, so the end-of-animation check below
                        // still runs after SetAnim(85).
                        if (cGame.s_paintActors[i].m_actorType == 4 && cGame.s_paintActors[i]._nCrtAnim == 87 && IsRectCrossing(_rect, cGame.s_paintActors[i]._rect)) {
                            SetAnim(85);
                            break;
                        }
                    }
                    if (IsAnimEnded()) {
                        // Case 75 counts m_paramX2 down in place, so its value is saved here and
                        // restored on exit. With 30 the wait lasts 31 updates.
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
                        // There is no break, and any idle type-3 actor that is not overlapping
                        // triggers 78, even one that never overlapped.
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
                    // Bit 0x10 is set again on every update while in this state.
                    _flags |= 0x10;
                    // The link is resolved lazily from its UID. A value of -1 means no partner.
                    if (_link == null && m_paramTime != -1) {
                        addLink(cGame.GetActorByUID(m_paramTime));
                    }
                    // With m_Att_action 1 this follows the partner's animation 72, otherwise 75.
                    // Case 82 uses the opposite pairing.
                    if (m_Att_action == 1) {
                        if (_link != null && _link.m_actorType == 4 && _link._nCrtAnim == 72) {
                            SetAnim(81);
                        }
                    } else if (_link != null && _link.m_actorType == 4 && _link._nCrtAnim == 75) {
                        SetAnim(81);
                    }
                    // The assassin touching the attack rect forces it into animation 58 and ends
                    // the update.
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
                        // Only the first overlapping type-7 actor not already in 23 is switched to
                        // 22, and the update ends there.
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
                    // The state moves on when the linked type-3 actor reaches 24. Without a link
                    // it moves on when the animation ends.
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
                    // This counts as overlapping when the actor the assassin is linked to is type
                    // 3, idle in 0 or 23, and crossing this rect.
                    if (cGame.s_assassin._link != null && cGame.s_assassin._link.m_actorType == 3 && (cGame.s_assassin._link._nCrtAnim == 23 || cGame.s_assassin._link._nCrtAnim == 0) && IsRectCrossing(_rect, cGame.s_assassin._link._rect)) {
                        if (cGame.s_assassin._nCrtAnim != 39 && cGame.s_assassin._nCrtAnim != 86) {
                            cGame.s_assassin.DestroySonActor();
                        } else {
                            if (cGame.s_assassin._son == null) {
                                // The effect actor is drawn one layer below this actor.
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
                                // Bit 0x10 marks the idle type-3 actors that overlap this one. -17
                                // is ~0x10, which clears it for the rest.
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
                    // The state moves to 97 only when neither the assassin's link nor any idle
                    // type-3 actor overlaps.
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
                    // This state links through m_paramTime2, not m_paramTime.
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
                            // The actor is pushed out by one pixel past the edge on its own side.
                            // For example, with _rect[0]=200, pushed._rect[2]=210 and m_pX=190,
                            // the result is 190-11=179.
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
                    // The rect is written to the tileset with true on every frame until the actor
                    // is removed.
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
        // Both shared flags are cleared at the end of every update that does not return early.
        breaked_Splited = false;
        returned_Splited = false;
    }

    /**
     * Shows a hint as a son actor on layer 302, placed at 240,160 from the camera origin and
     * raised by offsetY.
     */
    protected void UpdateQteHint(int hintAnim, int offsetY) {
        CreateSonActor(14, 13, hintAnim, 302);
        _son.m_flipX = false;
        _son.m_pX = cGame.s_cameraX + 240;
        _son.m_pY = (cGame.s_cameraY + 160) - offsetY;
    }
}
