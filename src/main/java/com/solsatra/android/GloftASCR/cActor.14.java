package com.solsatra.android.GloftASCR;

public class cActor extends cActor2 implements mldata
{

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
            if(m_actorType == 0 && _nCrtAnim == 108 && cGame.s_gameState != 16)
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
                cGame.setGameState(21);
            else
                cGame.setGameState(15);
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
            cGame.setGameState(12);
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
                cActor ride = _ride;
                cActor sameRide = _ride;
                _ride.m_aY = 0;
                sameRide.m_aX = 0;
                ride.m_vX = 0;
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
