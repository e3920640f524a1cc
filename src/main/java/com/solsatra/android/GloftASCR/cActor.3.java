package com.solsatra.android.GloftASCR;

// Per-frame update code for the assassin on horseback, the assassin on a chain, and the boss.
public class cActor extends cActor2 implements mldata {

    public static int s_jumpBoardCur;
    public static boolean s_jumpBoardOk;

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
                if (!cGame.IsKeyPressed(65568)) {
                    if (cGame.IsKeyHold(4112)) {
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
                    } else if (cGame.IsKeyHold(8256)) {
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
                    } else if (cGame.IsKeyHold(16388) && cGame.s_cameraViewYOffset > cGame.CAM_OFFSET_Y_MIN) {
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
                    } else if (cGame.IsKeyHold(33024) && cGame.s_cameraViewYOffset < cGame.CAM_OFFSET_Y_MAX) {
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
                    cGame.setGameState(12);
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
                if (cGame.IsKeyHold(4112)) {
                    this.m_pX--;
                    this._ride.SetAnim(2);
                    this._ride.m_flipX = false;
                    updateX = true;
                    updateY = true;
                    break;
                } else if (cGame.IsKeyHold(8256)) {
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
            if (cGame.IsKeyHold(65568)) {
                SetAnim(101);
                // Clearing the keys keeps the held attack key from restarting the attack on the
                // next frame.
                cGame.ClearKey();
            } else if (cGame.IsKeyDoublePressed(4112)) {
                if (!this.m_flipX) {
                    this.m_flipX = true;
                } else {
                    AssassinJumpsFromChain();
                }
            } else if (cGame.IsKeyDoublePressed(8256)) {
                if (this.m_flipX) {
                    this.m_flipX = false;
                } else {
                    AssassinJumpsFromChain();
                }
            } else if (cGame.IsKeyHold(2)) {
                this.m_flipX = true;
                AssassinJumpsFromChain();
            } else if (cGame.IsKeyHold(8)) {
                this.m_flipX = false;
                AssassinJumpsFromChain();
            } else if (cGame.IsKeyHold(8256)) {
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
            } else if (cGame.IsKeyHold(4112)) {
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
            } else if (cGame.IsKeyHold(16388)) {
                // While the chain still swings, the first up press only stops it; climbing needs a
                // later frame with theta and omega both 0.
                if (actor.m_omega != 0 || actor.m_theta != 0) {
                    int chainPos = this.m_chn_l1;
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
            } else if (cGame.IsKeyHold(33024)) {
                if (actor.m_omega != 0 || actor.m_theta != 0) {
                    int chainPos = actor.m_chn_l1;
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
                int i = this.m_Timer;
                this.m_Timer = i - 1;
                // The boss never leaves this state while m_blood equals 550.
                if (i <= 0 && this.m_blood != 550) {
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
                int i2 = this.m_Timer;
                this.m_Timer = i2 - 1;
                if (i2 <= 0) {
                    this._son = null;
                    int i3 = this.m_GoodsType - 1;
                    this.m_GoodsType = i3;
                    // When the count runs out the boss turns and jumps; otherwise it steps back 90
                    // pixels and repeats through anim 9.
                    if (i3 == 0) {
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
                        cActor assassin = cGame.s_assassin;
                        assassin.m_flipX = !assassin.m_flipX;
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
}
