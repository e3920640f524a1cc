package com.solsatra.android.GloftASCR;

public class cActor2
    implements STATE, DEF, DATA, ANIM, TEXT, mldata
{

    public static cActor s_scanActor = null;
    public static cActor s_Target;
    protected static int s_assFallStartY;
    static int ASSASSIN_HEIGHT = 68;
    static cActor s_scanActorList[] = new cActor[32];
    static int caremaX;
    static int caremaY;
    public static int s_assCenterX;
    public static int s_assCenterY;
    public static cActor s_AttackEnemy;
    public static int s_Goods[];
    public static int QuickPress_key;
    public static boolean s_slowMotion;
    public int _nCrtPrevAnim = -1;
    public int _nCrtAnim = -1;
    public int _nCrtAFrame;
    public int _nCrtTime;
    public int _nTotTime;
    public int _posX;
    public int _posY;
    public int m_pX;
    public int m_pY;
    public boolean m_flipX;
    public int m_visRange = 10;
    public int m_paintRange = 1;
    public int m_z_order;
    public int m_actorType;
    public int m_state;
    protected int m_theta = 0;
    public int _flags;
    public int _rect[];
    public int _rectVis[];
    public int _rectAtt[];
    public int m_paramY;
    public int m_vX;
    public int m_vY;
    public int m_aY;
    public int m_freezeCount = 0;
    public cSprite _sprite;
    public int m_blood;
    public boolean _rectNeedUpdate;
    public cActor _son;
    public static javax_microedition_lcdui_Graphics s_g;

    // Visibility test against the camera; also refreshes m_visRange
    public boolean OnScreenTest()
    {
        int dx = m_pX - (cGame.s_cameraX + 240);
        int dy = m_pY - (cGame.s_cameraY + 168);
        // For this level type and actor, the centre reference sits 60 px lower before taking the
        // absolute value.
        if(cGame.LEVEL_TYPE[cGame.s_level] == 3 && m_actorType == 12 && _nCrtAnim <= 13 && _nCrtAnim >= -10)
            dy -= 60;
        if(dy < 0)
            dy = -dy;
        if(dx < 0)
            dx = -dx;
        // dx and dy are distances from the screen centre. Integer division counts whole
        // half-screens, so dx 500 and dy 100 give 2 + 0 = 2.
        m_visRange = dx / 240 + dy / 168;
        if(m_visRange <= m_paintRange)
        {
            GetRect();
            if(m_actorType == 14)
            {
                // A type-14 actor with no rect always counts as visible.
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
        // The swing angle becomes a frame offset: adding 2560 (half of 5120) rounds to the nearest
        // frame, and 23040 shifts the range. For example, theta 0 gives (0 + 25600) / 5120 = 5, so
        // frame 417 is painted. Flipping negates theta to mirror the swing.
        int frame = (m_theta * (m_flipX ? -1 : 1) + 23040 + 2560) / 5120;
        _sprite.PaintFrame(graphics, frame + 412, x, y, _flags, 0, 0);
    }

    void PaintSprite(int camX, int camY)
    {
        if(m_actorType == 14)
            registerRectForHINT(_nCrtAnim);
        // The grid is recomputed only in these game states, and only for types 0 and 25 when
        // position and camera are not zero. Anims 45–50 centre it on the actor's feet; other anims
        // use a fixed point.
        if((cGame.s_gameState == 8 || cGame.s_gameState == 21 || cGame.s_gameState == 28) && (m_actorType == 0 || m_actorType == 25) && m_pX != 0 && m_pY != 0 && (camX != 0 || camY != 0))
        {
            if(_nCrtAnim >= 45 && _nCrtAnim <= 50)
                cGame.CalculateGrid(m_pX - camX, m_pY - camY + ASSASSIN_HEIGHT);
            else
                cGame.CalculateGrid(240, 160);
            caremaX = camX;
            caremaY = camY;
        }
        // This check comes after the grid update, so an actor with no sprite still moves the grid.
        if(_sprite == null)
            return;
        // A non-negative time paints an animation frame. Otherwise _nCrtAnim is used as a module
        // index, or else _nCrtAFrame as a plain frame.
        if(_nCrtTime >= 0)
            _sprite.PaintAFrame(s_g, _nCrtAnim, _nCrtAFrame, m_pX, m_pY, _flags, camX, camY);
        else
        if(_nCrtAnim >= 0)
            _sprite.PaintModule(s_g, _nCrtAnim, m_pX, m_pY, _flags);
        else
        if(_nCrtAFrame >= 0)
            _sprite.PaintFrame(s_g, _nCrtAFrame, m_pX, m_pY, _flags, camX, camY);
    }

    public void PostConstruct(short values[])
    {
        if(m_actorType == 1)
        {
            // z order 200 is applied only when the actor starts above values[3]. It is then
            // snapped to that line.
            if(m_pY < values[3])
                m_z_order = 200;
            m_pY = values[3];
        } else
        if(m_actorType == 27 && _nCrtAnim != 1 && _nCrtAnim != 2 && _nCrtAnim != 4 && (_flags & 0x40) == 0)
        {
            // Tiles are updated only while m_vY is still 0, which is before this branch sets it.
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
            // The speed points toward m_paramY, negative when the target is above.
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
                // Each press adds 8 and each frame without one subtracts 1, floored at 0. True is
                // returned from 40 upward, for example after five presses in a row from 0, or
                // three presses from the preset 20.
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
        // Candidates are packed from index 0, so the next loop can stop at the first null.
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

        // The starting limit is the distance for (480<<8, 336<<8), so only candidates closer than
        // that can be picked.
        int minDis = cGame.fastDistance(0x1e000, 0x15000);
        for(int n = 0; n < 32 && s_scanActorList[n] != null; n++)
        {
            s_scanActorList[n].GetRect();
            // Because + binds tighter than <<, this is the rect centre ((r0 + r2) / 2) moved into
            // the same <<8 fixed-point scale as pX and pY.
            int dis = cGame.fastDistance((s_scanActorList[n]._rect[0] + s_scanActorList[n]._rect[2] << 7) - pX, (s_scanActorList[n]._rect[1] + s_scanActorList[n]._rect[3] << 7) - pY);
            // Non-type-3 targets win over type-3 ones. A non-3 candidate replaces a type-3
            // selection whatever its distance, and a type-3 candidate is skipped once a non-3
            // actor is selected. s_scanActor is not reset first, so the previous target stays if
            // nothing qualifies.
            if((dis < minDis || s_scanActorList[n].m_actorType != 3 && s_scanActor != null && s_scanActor.m_actorType == 3) && (s_scanActorList[n].m_actorType != 3 || s_scanActor == null || s_scanActor.m_actorType == 3))
            {
                s_scanActor = s_scanActorList[n];
                s_Target = s_scanActor;
                minDis = dis;
            }
        }

        // This runs after selection, so a type-22 target is dropped, along with s_Target, unless
        // the assassin is in a stand or run anim.
        if(s_scanActor != null && s_scanActor.m_actorType == 22 && !IsAssassinStandRunAction(cGame.s_assassin._nCrtAnim))
        {
            s_scanActor = null;
            s_Target = null;
        }
    }

    public void SendMessage(int msg, int param1, int param2, cActor sender)
    {
        // A hit taken during a jump is turned into message 18, and horizontal speed is dropped.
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
            // Incoming speeds are converted to the <<8 fixed-point scale.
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
                    // The knockback of 3072 points away from the sender and is cancelled against a
                    // wall.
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
            // The velocity is the jump displacement, scaled by <<8.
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
            // The fall start is recorded in SetAnim when anim 51 begins. The count drops by tiles
            // fallen minus 8: a fall of 288 px gives 12 - 8 = 4. The count is floored at 0.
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
            // Keeps the direction of travel, and a zero speed counts as leftward.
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
                // Only a sender within 150 px horizontally resets a low state. Higher states get
                // bits 8 or 4 instead.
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
        // The rect is recomputed once here if any SetAnim above marked it stale.
        if(_rectNeedUpdate)
            GetRect();
    }

    public void SetActorAdjustX(cActor pActor)
    {
        if(m_pX > pActor.m_pX && _rect[0] < pActor._rect[2])
        {
            // Pushes the actor out on the side it already occupies, to the sum of both half-widths
            // from the other actor's m_pX.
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
            // The old anim's rect is still current here, so its height moves the actor down before
            // the fall anim starts.
            if(n == 51 && _nCrtAnim == 70)
                m_pY += _rect[3] - _rect[1];
            // The slow-motion stop and the fall-start record above happen before this return.
            // While anim 5 plays, only 6 or 146 may replace it.
            if(_nCrtAnim == 5 && n != 6 && n != 146)
                return;
        }
        if(cGame.s_gameState == 8)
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
            // Anim 43 is never stored as previous, so the anim before 43 is kept.
            if(_nCrtAnim != 43)
                _nCrtPrevAnim = _nCrtAnim;
            _nCrtAnim = n;
            _nCrtAFrame = 0;
            _nCrtTime = 0;
            _nTotTime = 0;
            // -65 is ~0x40, so the new anim starts with that flag cleared.
            _flags &= -65;
            _rectNeedUpdate = true;
        }
    }

    public void SetAnimAdjust(int n, int flags)
    {
        // Without flag 1, the new anim is set and its rect computed before repositioning. With
        // flag 1, the current rect is used and the anim changes last.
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
            // Snaps to the middle of a 24 px tile: 50 becomes 50 - 2 + 12 = 60.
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
            // Floors the bottom to a tile edge, minus 1: 100 gives 96 - 1 = 95.
            m_pY = _rect[3] / 24 * 24 - 1;
        } else
        if((flags & 0x4000) != 0)
        {
            // Rounds the bottom to the nearest tile edge: 100 gives 95 and 110 gives 119.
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
            // Mirrors the rect top about m_pY.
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
        // After centring on the recorded centre, drops half a tile.
        m_pY += 12;
        m_vY = vy;
        m_aY = 1536;
    }

    public void SetFreezeCount(int freezeCount)
    {
        // A negative count is sticky; no later value replaces it.
        if(m_freezeCount < 0)
            return;
        m_freezeCount = freezeCount;
    }
}
