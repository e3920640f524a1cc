package com.solsatra.android.GloftASCR;

public class cActor2 implements STATE, DEF, DATA, ANIM, TEXT, mldata {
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
    static boolean breaked_Splited     = false;
    static boolean returned_Splited    = false;

    public  boolean m_flipX;
    public  int _posX, _posY;   // (^8) -> m_pX, m_pY
    public  int m_pX, m_pY;       // pixel location
    public  int m_vX, m_vY;
    public  int m_aX, m_aY;
    public  int m_Timer;

    public  int _nCrtPrevAnim = -1;
    public  int _nCrtNextAnim = -1;//next anim
    public  int _nCrtAnim = -1;
    public  int _nCrtAFrame;       // Current Frame
    public  int _nCrtTime;        // Current ticks

    public  int[] _rect;
    public  cActor _son;
    public  cActor _link;
    public  int m_paramTime;
    public  int m_z_order;
    public  int _flags;

    protected void  UpdateAssassin3(cActor pHero) {
        // Each split updater runs only until one of them claims the frame. A handled anim sets
        // breaked_Splited, so every later UpdateAssassinN call does nothing.
        if (returned_Splited || breaked_Splited)
            return;
        switch (_nCrtAnim) {
            // Anims not listed here return without setting breaked_Splited, so another split
            // updater can still handle them.
            default:
                return;
            // These anims enable wall jumping and then fall through to the shared airborne
            // handling below.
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
                // Launch velocity is set once, on the first tick of frame 1, so later ticks are
                // free to change it. Anim 21 is excluded and keeps the velocity it entered with.
                if ((_nCrtAFrame == 1 && _nCrtTime == 0) &&
                        _nCrtAnim != 21) {
                    // Anims 23 and 30 get +x when flipped, while the other anims get -x when
                    // flipped. Changing one sign reverses that jump's direction.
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
                    // A wall grab needs all of these: the anim allows wall jumps, the previous
                    // anim was not 144, m_paramTime is nonzero, and the wall top is not faced. The
                    // probe on the facing side must also read exactly 20 (right when not flipped,
                    // left when flipped).
                    if (s_assCanJumpWall && _nCrtPrevAnim != 144 &&
                            m_paramTime != 0
                            && !s_faceWallTop &&
                            (!m_flipX ? s_assPhyRight == 20 : s_assPhyLeft == 20)
                            ) {
                        // Clearing m_paramTime blocks another grab until it is set again. The snap
                        // below puts m_pX 1 px inside a tile edge. For example, rect left 50 gives
                        // 49 when flipped, and rect right 50 gives 71 when not flipped.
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
                        // The helper actor needs both pixel and fixed-point position set so they
                        // agree (m_pX 100 gives _posX 25600). GetRect runs after positioning so
                        // its rect matches.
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
                    // On hitting a wall these anims keep only a small push of 512 with the old
                    // sign. A zero m_vX becomes -512 here.
                    if ((_nCrtAnim == 25)
                            || (_nCrtAnim == 30)
                            || (_nCrtAnim == 17)
                            || (_nCrtAnim == 21)
                            ) {
                        m_vX = m_vX > 0 ? 512 : -512;
                    }
                }
                // The head is blocked while rising, so the actor switches to a fall at once.
                if ((s_assPhyTop >= 20) && m_vY < 0) {
                    SetAnimFallDown(0);
                }
                // Anim 123 drops all pending input every tick and cannot grab a wall.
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
                    // Reached only while descending (m_vY > 0) with a bottom probe at 12 or more.
                    pHero.CheckLand(false);
                }
                // With top and bottom probes both at 7, the actor is switched to anim 53 and all
                // motion stops.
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
                    if (!cGame.IsKeyHold(16388)) {
                        UpdateAssassinStandRun();
                        _flags &= ~0x40;
                    }
                    // Flag 0x40 is set and the son actor is destroyed only when the anim finishes.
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
                // The zero just above is overwritten: this anim always moves at 768 opposite to
                // the flipped sign.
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
                // Horizontal speed halves every tick. For example, 2048 becomes 1024, then 512,
                // then 256, and so on toward 0.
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
                // The probe checked here is the opposite one from the wall-grab test (right when
                // flipped). A reading of 19 or more stops the slide.
                if ((m_flipX ? s_assPhyRight : s_assPhyLeft) >= 19) {
                    m_vX = 0;
                }
                if (IsAnimEnded()) {
                    // _son is dropped before the state change so the next state does not move it.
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
                    // && binds tighter than ||, so the _nCrtPrevAnim != 144 test guards only the
                    // first clause. A bottom probe of 3 also lands, and that case is passed to
                    // CheckLand.
                    pHero.CheckLand(s_assPhyBottom == 3 || s_assPhyBottomDown == 3);
                } else if (s_assPhyTop == 7 && s_assPhyBottom == 7) {
                    SetAnimAdjust(53, 40);
                    m_vX = 0;
                    m_vY = 0;
                } else {
                    m_aY = 1536;
                    if (CheckSlideWall()) {
                        SetAnimAdjust(37, 32);
                        // m_vX is 1 only while CheckEnvironment runs. The slide then starts
                        // straight down at 1536 with gravity off.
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
                        // Here a zero m_vX stays zero; only nonzero speed is cut to 512.
                        if (m_vX != 0) {
                            m_vX = m_vX > 0 ? 512 : -512;
                        }
                    }
                    // Once the first fall anim ends, the loop anim 43 takes over and keeps
                    // playing.
                    if (_nCrtAnim != 43 && IsAnimEnded()) {
                        SetAnim(43);
                    }
                }
                breaked_Splited = true;
                return;
            case 33:
                s_assCanJumpUp = true;
                // On snow levels a son actor is created once, one z-order behind the hero, and
                // follows the hero every tick.
                if (cGame.isSnowLevel()) {
                    if (_son == null) {
                        CreateSonActor(8, 7, 5, m_z_order - 1);
                    }
                    // Update position
                    _son.m_flipX = m_flipX;
                    _son.m_pX = m_pX;
                    _son.m_pY = m_pY;
                }
                // The slide continues only while the bottom probe is one of 12 to 17 or 24 to 27.
                // Any other value ends it in fall anim 51, and the snow son is destroyed first.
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
                if (cGame.IsKeyPressed(33024)) {
                    SetAnimFallDown(m_vY);
                }
                breaked_Splited = true;
                return;
            case 37:
                {
                    // Snap 2 wall
                    if (m_flipX) {
                        // This aligns the rect edge to a 24 px boundary. When flipped, right edge
                        // 70 moves +2 to 72. Otherwise, left edge 50 moves -2 to 48.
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
                // While these anims play they only wait. Once ended, they fall through to the
                // input handling of 54/80.
                if (!IsAnimEnded()) {
                    breaked_Splited = true;
                    return;
                }

            case 54:
            case 80:
                {
                    int newDir = 0;
                    // Anim 52 turns around and clears input, then goes on to the key checks below
                    // in the same tick.
                    if (_nCrtAnim == 52)
                    {
                        m_flipX = !m_flipX;
                        cGame.ClearKey();
                    } else if (_nCrtAnim == 56) {
                        // Anim 56 flips, moves m_pX to the new leading rect edge, and leaves with
                        // a small hop. Key 10 picks anim 25 over 51.
                        newDir = m_flipX ? 2048 : 4096;
                        m_flipX = !m_flipX;
                        m_pX = m_flipX ? _rect[0] : _rect[2];
                        m_vX = m_flipX ? -2048 : 2048;
                        m_vY = -512;
                        if (cGame.IsKeyHold(10) ||
                                cGame.IsKeyHold(10) ||
                                cGame.IsKeyPressed(10) ||
                                cGame.IsKeyPressed(10)
                                ) {
                            SetAnimAdjust(25, newDir);
                        } else
                            SetAnimAdjust(51, newDir);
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
                            cGame.IsKeyHold(16388))
                    {
                        SetAnim(80);
                        m_vY = -0x600;
                    } else if (cGame.IsKeyHold(33024)) {
                        // On the ground this flips back to anim 0. In the air it falls at 0xa00
                        // unless a bottom probe reads 7, in which case it slides down with anim
                        // 55.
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
                    } else if (cGame.IsKeyPressed(65568))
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
                        || cGame.IsKeyHold(16388)
                        || (m_flipX && cGame.IsKeyHold(4114))
                        || (!m_flipX && cGame.IsKeyHold(8264))
                        ) {
                    SetAnim(71);
                }
                s_assCanFall = true;
                breaked_Splited = true;
                return;
            case 70:
                // --m_Timer ends the state only when it hits exactly 0, so a start of 0 or below
                // leaves only the tile test. That test reads the tile 12 px ahead and 12 px below
                // m_pY. For example, m_pX 100 facing right gives column 112/24 = 4.
                if (--m_Timer == 0 || cGame.GetTilesetP((m_pX + (
                        m_flipX ? -12 : 12)) / 24, (m_pY + 12) / 24) < 12) {
                    DestroySonActor();
                    // Moving down by the rect height puts the fall start below the ledge.
                    m_pY += (_rect[3] - _rect[1]);
                    SetAnimFallDown(0);
                }
                if (cGame.IsKeyHold(16388)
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
                    // The finished climb moves the actor 12 px forward. A top probe above 12
                    // selects anim 89 instead of 0.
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
                    // Falls through into 83 so the flag is always set.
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
                    // A combo queued by CheckAllCombos plays next and is consumed. Without one,
                    // the actor returns to stand/run.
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
                // _link must still be set here: it is told to play 21 before addLink(null)
                // detaches it.
                if (IsAnimEnded()) {
                    m_flipX = !m_flipX;
                    m_vX = m_flipX ? -3328 : 3328;
                    // A top probe of 20 cancels the upward part of the wall kick.
                    m_vY = s_assPhyTop == 20 ? 0 : -4352;
                    SetAnimAdjust(44, 36);
                    _link.SetAnim(21);
                    addLink(null);
                }
                breaked_Splited = true;
                return;
            case 101:
                // Falls through so breaked_Splited is set as for 96 to 100.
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
                    // The finished move shifts the actor 36 px (1.5 tiles) forward.
                    m_pX += (m_flipX ? -36 : 36);
                    SetAnim(51);
                }
                breaked_Splited = true;
                return;
            case 103:
                m_vY = 0;
                if (cGame.IsKeyPressed(65568)) {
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
                    // The hint key is drawn 40 px above the top of the rect.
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
                // The QTE hint starts from frame 6, and only while there is no son actor.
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
            // These anims and 87 leave the switch, so they reach the jump setup at the end.
            // Unlisted anims return without it.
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
                // This needs a non-null _link. On the first tick it aims at the link's position 9
                // ticks ahead, reached over 8 ticks. For example, (25600 + 256*9 - 20480) / 8 =
                // 928.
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
            // Anim 116 adds gravity and shares the rope handling below. It fires the rope every
            // tick, while the others fire it only when the anim ends.
            case 116:
                m_aY = 1536;
            case 114:
            case 115:
            case 152:
                // Anim 152 with no link only waits. A bottom probe of 20 holds it still
                // vertically.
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
                // The sign here is the reverse of the usual facing convention.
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
                    // Direction flips before anim 133 starts, so 133 plays facing the other way.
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
            // Reached only by anims 39, 85, 86 and 87, which claim the frame after enabling the up
            // jump.
            breaked_Splited = true;
        }
    }
}
