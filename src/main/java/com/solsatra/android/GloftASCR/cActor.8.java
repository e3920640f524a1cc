package com.solsatra.android.GloftASCR;

public class cActor extends cActor2 implements mldata {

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
                            if (IsAssassinJumpAction(cGame.s_assassin._nCrtAnim) || cGame.IsKeyHold(16388) && IsAssassinStandRunAction(cGame.s_assassin._nCrtAnim)) {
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
                                && (_rect[1] - cGame.s_assassin._rect[3]) < 24 && cGame.IsKeyHold(33024)) {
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
                            if (cGame.IsKeyHold(16388) && s_assPhyTop != 22) {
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
                            } else if (cGame.IsKeyHold(33024)) {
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
                            } else if (cGame.IsKeyHold(4112) && CheckRotateLadder(true)) {
                                m_vX = -1536;
                                cGame.s_assassin.m_vX = m_vX;
                                m_flipX = true;
                                cGame.s_assassin.m_flipX = true;
                                SetAnim(22);
                                cGame.s_assassin.SetAnim(62);
                            } else if (cGame.IsKeyHold(8256) && CheckRotateLadder(false)) {
                                m_vX = 1536;
                                cGame.s_assassin.m_vX = m_vX;
                                m_flipX = false;
                                cGame.s_assassin.m_flipX = false;
                                SetAnim(22);
                                cGame.s_assassin.SetAnim(62);
                            } else if ((cGame.IsKeyHold(2)) && s_assPhyTop != 22 && !IsAssassinJumpAction(cGame.s_assassin._nCrtAnim)) {
                                cGame.s_assassin.m_flipX = true;
                                cGame.s_assassin.SetAnim(25);
                            } else if ((cGame.IsKeyHold(8)) && s_assPhyTop != 22 && !IsAssassinJumpAction(cGame.s_assassin._nCrtAnim)) {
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
                            // Only anim 0 can be linked with key 65568; anim 23 is never linked
                            // here.
                            if (cGame.IsKeyHold(65568) && _nCrtAnim != 23) {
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
                                if (cGame.IsKeyHold(16388) || cGame.IsKeyPressed(16388)
                                        || (cGame.s_assassin.m_flipX && (cGame.IsKeyHold(2) || cGame.IsKeyPressed(2)))
                                        || (!cGame.s_assassin.m_flipX && (cGame.IsKeyHold(8) || cGame.IsKeyPressed(8)))) {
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
                    // Key 33024 links the assassin, removes the son, and returns at once, so the
                    // son code below is skipped.
                    if (cGame.IsKeyHold(33024) && cGame.s_assassin._link != this) {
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
}
