package com.solsatra.android.GloftASCR;

public class cActor extends cActor2 implements mldata {
  public static final int[] ENEMY_HURT_VAL = new int[]{50, 40, 30};//(easy, middle, hard)
  public static final int[] ENEMY_HURT_VAL_HRAD = new int[]{80, 60, 40};//(easy, middle, hard)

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
        cGame.setGameState(21);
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
        cGame.setGameState(21);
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
        cGame.setGameState(21);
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
        cGame.setGameState(21);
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
        cGame.setGameState(21);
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
            if (cGame.IsKeyHold(65568)) {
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
}
