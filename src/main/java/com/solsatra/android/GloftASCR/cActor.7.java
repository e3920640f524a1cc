package com.solsatra.android.GloftASCR;

public class cActor extends cActor2 implements mldata
{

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
								cGame.setGameState(13);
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
						if (cGame.s_assassin._nCrtAnim == 29 && (cGame.IsKeyHold(16388) || (m_flipX ? cGame.IsKeyHold(2) : cGame.IsKeyHold(8)))) {
							SetAnim(4);
							break;
						}
						if (cGame.s_assassin._nCrtAnim == 29 && (cGame.IsKeyHold(33024) || (m_flipX ? cGame.IsKeyHold(128) : cGame.IsKeyHold(512)))) {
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
								if (cGame.IsKeyHold(16388)) {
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
						cGame.setGameState(12);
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
						cGame.setGameState(21);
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

	public static int HorseBossLevel = 0;


	public static int s_jumpBoardCur;
	public static int s_jumpBoardMax;
	public static boolean s_jumpBoardOk;

	public boolean m_IsActive = false;

}
