package com.solsatra.android.GloftASCR;

public class cActor extends cActor2 implements mldata {

    public static boolean IsInCrowd = false;
    public static int HorseBossLevel = 0;
    public static int m_Trace_Timer = 0;
    public static boolean BossLevelUp = false;
    private boolean IsFinishAttack = false;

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
                                    cGame.setGameState(21);
                                }
                            } else if (cGame.s_level == 8) {
                                unlockWeapon(32);
                                if (cGame.StartDialog(0, 0, 84, -1)) {
                                    cGame.setGameState(21);
                                }
                            }
                            cGame.s_assassin.m_vX = 0;
                            cGame.s_assassin.m_vY = 0;
                            cActor s_assassin = cGame.s_assassin;
                            // The chained assignment sets both m_aX and i to 0, so m_aY is zeroed
                            // as well.
                            int i = cGame.s_assassin.m_aX = 0;
                            s_assassin.m_aY = i;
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
}
