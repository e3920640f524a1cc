package com.solsatra.android.GloftASCR;

public class cActor2 implements STATE, DEF, DATA, ANIM, TEXT, mldata {
	public int m_aX;
	public int m_aY;
	// animation frame index
	public int _nCrtAFrame;
	public int _nCrtAnim = -1;

	public boolean m_flipX;
	public int m_state;
	// link with other data
	public cActor _link;
	// position info
	public int _posX;
	public int _posY;
	public int m_pX;
	public int m_pY;
	public int m_vX;
	public int m_vY;
	public int[] _rect;
	// rectangle attack with enemy
	public int[] _rectAtt;
	public cActor _son;
	public static cActor s_scanActor = null;
	public static int s_scanY1;
	public static int s_scanX1;
	public static int s_ropeEndY;
	public static int s_ropeEndX;
	public static int s_ropeState;
	protected int m_chn_l1 = 1;
	protected int m_omega = 0;
	protected int m_theta = 0;
	public static int QuickPress_key;

	protected static boolean s_assCanJumpUp;
	protected static boolean s_assCanAttack;
	public static boolean s_faceWallLeft;
	public static boolean s_faceWallRight;
	public static boolean s_onGround;
	public static int s_assAimAngle = 90;
	protected static int s_assRunCounter;
	public static int s_assArrowCount;
	public static int s_assWeapon;
	public static int s_assPhyTop;
	public static int s_assPhyBottom;
	public static int s_assPhyBottomLeft;
	public static int s_assPhyBottomRight;
	public static int s_assPhyLeft;
	public static int s_assPhyRight;
	public static cActor s_assStandOnItem;
	public static cActor s_Target;

	protected void UpdateAssassinAim() {
		// Round the aim angle to the nearest 20-degree step. With the angle clamped to 30..150
		// this gives frames 0..6, and 90 gives 3.
		_nCrtAFrame = (((s_assAimAngle - 30) + 10) / 20);

		// weapon 1 needs arrows left
		if ((cGame.s_arrow._flags & 0x80) != 0 && (s_assWeapon != 1 || s_assArrowCount > 0)) {
			// aim is stop when arrow firing
			if (_nCrtAnim == 49 || _nCrtAnim == 46 || _nCrtAnim == 45) {
				s_assAimAngle = 90;

			} else {
				if (cGame.IsKeyHold(16388)) {
					s_assAimAngle -= 5;
				} else if (cGame.IsKeyHold(33024)) {
					s_assAimAngle += 5;
				}

				if (m_flipX == true) {
					if (cGame.IsKeyHold(128)) {
						s_assAimAngle = 130;
					} else if (cGame.IsKeyHold(2)) {
						s_assAimAngle = 50;
					}
				} else {
					if (cGame.IsKeyHold(512)) {
						s_assAimAngle = 130;
					} else if (cGame.IsKeyHold(8)) {
						s_assAimAngle = 50;
					}
				}

				if (s_assAimAngle > 150) {
					s_assAimAngle = 150;
				}
				if (s_assAimAngle < 30) {
					s_assAimAngle = 30;
				}
			}

			// Drop the marker (type 16) left from the previous scan before the new scan picks a
			// target.
			if (s_scanActor != null && s_scanActor._son != null && s_scanActor._son.m_actorType == 16) {
				s_scanActor.DestroySonActor();
			}
			s_scanActor = null;
			// (a+b)<<7 is the centre of the attack box in 8.8 fixed point. Example: 100..120 gives
			// 28160, which is 110<<8.
			CalcScanLine((_rectAtt[0] + _rectAtt[2]) << 7, (_rectAtt[1] + _rectAtt[3]) << 7);

			if (cGame.IsKeyPressed(65568)) {
				// stop
				m_vY = m_vX = m_aX = m_aY = 0;

				SetAnim(_nCrtAnim == 49 || _nCrtAnim == 46 || _nCrtAnim == 45 ? 50 : 109);

				cGame.s_arrow.m_flipX = m_flipX;
				cGame.s_arrow._posX = s_scanX1;
				cGame.s_arrow._posY = s_scanY1;
				cGame.s_arrow.m_pX = s_scanX1 >> 8;
				cGame.s_arrow.m_pY = s_scanY1 >> 8;
				// Clearing 0x80 launches the arrow. While 0x80 is set, the arrow counts as ready,
				// as the check at the top shows.
				cGame.s_arrow._flags &= ~0x80;
				cGame.s_arrow._nCrtAFrame = (((s_assAimAngle - 30) + 10) / 20);
				s_Target = null;
				if (s_assWeapon == 1) {
					cGame.s_arrow.SetAnim(1);

					s_assArrowCount--;
				} else if (s_assWeapon == 8) {
					cGame.s_arrow.SetAnim(7);
				}

				// When the last arrow is used, the weapon switches back to the sword at once.
				if (s_assWeapon == 1 && s_assArrowCount <= 0) {
					// swich to sword
					setWeapon(0);
					if (_nCrtAnim == 49 || _nCrtAnim == 50) {
						SetAnim(46);
					} else {
						// stand
						UpdateAssassinStandRun();
					}

				} else {
					if (_nCrtAnim == 108) {
						// Anim 108 has two frames per aim step, so the frame index is doubled.
						_nCrtAFrame = (((s_assAimAngle - 30) + 10) / 20) << 1;
					}

				}
			}
		}
	}

	protected void UpdateAssassinOnLadder() {
		int oX1;
		int oX2;
		int oY1;
		int oY2;

		// more left or more right
		boolean bMoreLeft;
		if (_link._nCrtAnim == 2) {
			if (m_flipX && cGame.IsKeyHold(8)) {
				// turn right
				addLink(null);
				m_flipX = false;
				SetAnim(25);
			} else if (!m_flipX && cGame.IsKeyHold(2)) {
				// turn left
				addLink(null);
				m_flipX = true;
				SetAnim(25);
			}
		}
		// Turning above detaches the link, so positioning is skipped for that frame.
		if (_link != null) {
			m_aY = m_vY = m_vX = 0;

			// (r0+r2)>>1 is the midpoint of the link box, since + binds tighter than >>.
			bMoreLeft = (_link._rect[0] + _link._rect[2] >> 1) > _link.m_pX;
			// both ends share the same x
			if (_link._rect[0] == _link._rect[2]) {
				oX1 = _link._rect[0];
				oX2 = oX1;
			} else if (bMoreLeft){
				oX1 = _link._rect[2];
				oX2 = _link._rect[0];
			} else {
				oX1 = _link._rect[0];
				oX2 = _link._rect[2];
			}
			oY1 = _link._rect[1];
			oY2 = _link._rect[3];

			// turn left or turn right
			m_flipX = !bMoreLeft;

			// assign to motion physic
			m_pX += m_vX >> 8;

			boolean OnHoriDir = false;
			if (_link._nCrtAnim == 3
					|| _link._nCrtAnim == 21 || (_link._nCrtAnim == 2 && _link._nTotTime == 1)) {
				// reach the top or bottom so can climle horizontalky
				m_vX = 0;
				m_pX = oX1;
				OnHoriDir = true;
			} else if (bMoreLeft) {
				if (m_pX >= oX1) {
					m_pX = oX1;
					OnHoriDir = true;
				} else {
					if (m_pX < oX2) {
						SetAnimFallDown(0);
						addLink(null);
						return;
					}
				}
			} else// more right
			{
				if (m_pX <= oX1) {
					OnHoriDir = true;
					m_pX = oX1;
				} else {
					if (m_pX > oX2) {
						SetAnimFallDown(0);
						addLink(null);
						return;
					}
				}
			}
			// while grab mode
			if (_nCrtAnim == 94 || _nCrtAnim == 95
					|| _nCrtAnim == 92) {
				if (OnHoriDir) {
					m_vX = 0;
					if (_link._nCrtAnim == 3) {
						SetAnim(92);
					} else if (_link._nCrtAnim == 2) {
						// grab pos
						SetAnim(95);
					}

				} else {
					m_vX = m_flipX ? -1024 : 1024;
					// move left or right
					SetAnim(94);
				}
			}

			// calculate y position, the top has the lower y
			if (_link._nCrtAnim == 3
					|| _link._nCrtAnim == 21 || (_link._nCrtAnim == 2 && _link._nTotTime == 1)) {

				m_pY = oY1;
			} else
				m_pY = oY2 - (((oY2 - oY1) * ((bMoreLeft ? (m_pX - oX2) : (oX2 - m_pX)) << 8) / (bMoreLeft ? (oX1 - oX2)
						: (oX2 - oX1)) >> 8));

			// Create Ladder

			if (_nCrtAnim == 92 && _link._nCrtAnim == 3) {
				// Only link frame 5 passes this test.
				if (_link._nCrtAFrame > 4 && _link._nCrtAFrame < 6) {
					// throw ladder
					if (_son == null) {
						CreateSonActor(14, 13, m_flipX ? 9 : 10, 302);
					}

					_son.m_pY = _rect[1] - 20;
					_son.m_pX = m_pX + (m_flipX ? 40 : -40);
					_son.m_flipX = false;
					_son._flags &= ~0x80;

					if (m_flipX ? cGame.IsKeyHold(24652) : cGame
							.IsKeyHold(20502)) {
						if (_son != null) {
							DestroySonActor();
						}

						SetAnim(93);
						_link._flags |= 0x40;
					}
				} else {
					// Outside that frame the thrown ladder is hidden rather than destroyed.
					if (_son != null)
						_son._flags |= 0x80;
				}
			} else if (OnHoriDir && _nCrtAnim != 35 && _nCrtAnim != 92
					&& cGame.IsKeyHold(65568)) {
				SetAnim(35);
			} else if (_nCrtAnim == 35 && IsAnimEnded()) {
				// finish
				SetAnim(92);
				_link.SetAnim(3);
			}
		}
	}

	protected void UpdateAssassinOnRope() {
		// apply phycics
		if (m_omega != 0 || m_theta != 0) {
			// Pendulum step: the angle advances by twice the angular speed, and the speed is
			// pulled back by twice the sine of the angle in whole units (theta>>8).
			m_theta += m_omega << 1;
			m_omega -= cGame.Sin(m_theta >> 8) << 1;
			int old = s_ropeState;
			s_ropeState = m_theta > 0 ? 1 : -1;
			// s_ropeState tracks which side of the swing we are on, and every crossing of the
			// centre removes 1/8 of the speed.
			if (old != s_ropeState) {
				m_omega -= m_omega >> 3;
			}
			cGame.s_assassin.m_flipX = (m_omega < 0);
		}
		if (cGame.IsKeyDoublePressed(4112)) {
			m_flipX = true;
		} else if (cGame.IsKeyDoublePressed(8256)) {
			m_flipX = false;
		} else if (cGame.IsKeyHold(2)) {
			// faill grab rope
			m_flipX = true;
			SetAnim(51);
			m_vX = m_flipX ? -2304 : 2304;
			m_vY = -2560;
			s_ropeEndX = 0;
			s_ropeEndY = 0;
			s_scanActor = null;
			return;
		} else if (cGame.IsKeyHold(8)) {
			m_flipX = false;
			SetAnim(51);
			m_vX = m_flipX ? -2304 : 2304;
			m_vY = -2560;
			s_ropeEndX = 0;
			s_ropeEndY = 0;
			s_scanActor = null;
			return;
		} else if (cGame.IsKeyHold(8256)) {
			// Push only while swinging back toward this side, and start each push at a bounded
			// angle.
			if (m_theta <= 0 && m_omega >= 0) {
				if (!(m_theta <= 0 && m_theta > -1280)) {
					m_theta += 512;
				} else {
					m_theta = -1280;
				}
				m_omega += (m_theta + 10 * 2048) / 80;
			}
			SetAnim(118);
		} else if (cGame.IsKeyHold(4112)) {

			if (m_theta >= 0 && m_omega <= 0) {
				if (!(m_theta >= 0 && m_theta < 1280)) {
					m_theta -= 512;
				} else {
					m_theta = 1280;
				}
				m_omega -= (10 * 2048 - m_theta) / 80;
			}
			SetAnim(118);
		} else if (cGame.IsKeyHold(16388)) {
			if (m_chn_l1 > 8) {
				m_chn_l1--;
			}
		} else if (cGame.IsKeyHold(33024)) {
			if (m_chn_l1 < 12) {
				m_chn_l1++;
			}
		} else {
			if (_nCrtAnim != 117 && (IsAnimEnded() || _nCrtAFrame == 0)) {
				SetAnim(117);
			}
		}

		// Clamp the chain length to 4..16, then ease it back one step per frame into 8..12.
		// Example: 14 becomes 13 this frame.
		if (m_chn_l1 > 16)
			m_chn_l1 = 16;
		if (m_chn_l1 < 4)
			m_chn_l1 = 4;
		if (m_chn_l1 > 12)
			m_chn_l1--;
		if (m_chn_l1 < 8)
			m_chn_l1++;

		cActor assassin = cGame.s_assassin;

		// Length in 8.8 fixed point. Example: m_chn_l1=10 gives 25600, which is 100 pixels.
		int dist = m_chn_l1 * 8 * 320;
		int ang = m_theta >> 8;

		assassin._posX = s_ropeEndX + (cGame.Sin(ang) * dist >> 8);
		// abs keeps the assassin below the anchor whatever the sign of the cosine.
		assassin._posY = s_ropeEndY + Math.abs((dist * cGame.Cos(ang) >> 8));
		assassin.m_pX = assassin._posX >> 8;
		assassin.m_pY = assassin._posY >> 8;
		assassin.m_vY = assassin.m_vX = assassin.m_aX = assassin.m_aY = 0;
		// Swing limit of 12*1280; theta>>8 stays within -60..60. Hitting the limit also kills the
		// speed.
		if (m_theta < -12 * 1280 + 0 * 1280) {
			m_theta = -12 * 1280 + 0 * 1280;
			m_omega = 0;
		}
		if (m_theta > 12 * 1280 + 0 * 1280) {
			m_theta = 12 * 1280 + 0 * 1280;
			m_omega = 0;
		}

		// stop the swing once both values are tiny
		if ((m_theta & ~0x7f) == 0 && (m_omega & ~0x7f) == 0) {
			m_omega = 0;
			m_theta = 0;
		}

	}

	protected boolean UpdateAssassinRun() {
		m_vY = 0;
		if (cGame.isSnowLevel()) {
			_son = null;
		}

		if (s_onGround || s_assStandOnItem != null) {
			// physics movement
			if ((m_state & 8) != 0) {
				SetAnim(141);
				m_vX = m_flipX ? -1280 : 1280;
			} else if (s_assPhyBottom > 18
					&& ((m_flipX && s_assPhyBottomLeft < 12 && !s_faceWallLeft) || (!m_flipX && s_assPhyBottomRight < 12 && !s_faceWallRight))) {
				SetAnim(31);
				m_vX = m_flipX ? -1280 : 1280;
			} else {
				if (_nCrtAnim != 14)
					s_assRunCounter = 0;
				SetAnim(14);

				if (m_flipX)
					m_vX = (s_assPhyLeft < 18 || s_assPhyLeft > 23) ? -2560 : -512;
				else
					m_vX = (s_assPhyRight < 18 || s_assPhyRight > 23) ? 2560 : 512;
			}

			// On slope tiles the vertical speed is half the horizontal one. Example: vX 2560 gives
			// vY 1280. Negative values are dropped, so running never lifts the assassin.
			if (s_assPhyBottom == 14 || s_assPhyBottom == 15) {
				m_vY = m_vX >> 1;
			} else if (s_assPhyBottom == 17 || s_assPhyBottom == 16) {
				m_vY = -m_vX >> 1;
			}
			if (m_vY < 0)
				m_vY = 0;

			return true;
		} else {
			// Off the ground, jump and attack are disabled until landing.
			s_assCanAttack = s_assCanJumpUp = false;
			return false;
		}
	}

	protected void UpdateAssassinShootRope() {
		int oX, oY;
		int tX, tY;

		oX = (_rectAtt[0] + _rectAtt[2]) << 7;
		oY = (_rectAtt[1] + _rectAtt[3]) << 7;
		// An end of (0,0) means no rope is out, and every path that drops the rope resets both
		// values to 0.
		if (s_ropeEndX == 0 && s_ropeEndY == 0) {
			s_ropeState = 0;
			// record end pos
			s_ropeEndX = oX;
			s_ropeEndY = oY;
		}

		int distance;

		// target of the hook
		if (s_scanActor == null) {
			// With nothing scanned, the hook flies 35840 (140 pixels) ahead.
			tX = m_flipX ? oX - 35840 : 35840 + oX;
			tY = oY;
		} else {
			tX = ((s_scanActor._rect[0] + s_scanActor._rect[2]) << 7);
			tY = ((s_scanActor._rect[1] + s_scanActor._rect[3]) << 7);
		}

		if (s_ropeState == 0) {
			distance = cGame.fastDistance(tX - s_ropeEndX, tY - s_ropeEndY);
			if (distance == 0) {
				s_ropeEndX = tX;
				s_ropeEndY = tY;
			} else {
				// Hook moves 17920 (70 pixels) per frame toward the target. The test below uses
				// the distance from before this step.
				s_ropeEndX += ((tX - s_ropeEndX) * 17920 / distance);
				s_ropeEndY += ((tY - s_ropeEndY) * 17920 / distance);
			}
			if (distance < 17920) {
				if (s_scanActor != null) {
					// set anim for actor scanend
					if (s_scanActor.m_actorType == 3 && s_scanActor._nCrtAnim == 8) {
						SetAnim(118);
						s_ropeEndX = tX;
						s_ropeEndY = tY;

						if (s_scanActor._son != null) {
							s_scanActor.DestroySonActor();
						}

						s_scanActor = null;
						m_theta = m_flipX ? 3 * 1280 : -3 * 1280;
						// Start the swing with speed against the offset. Example: theta -3840
						// gives omega 768.
						m_omega = -m_theta / 5;
						// Length in 2560 units (10 pixels) plus 4. The rope update clamps it to
						// 4..16.
						m_chn_l1 = (cGame.fastDistance(tX - oX, tY - oY)
								/ (8 * 320)) + 4;

					} else if (s_scanActor.m_actorType == 22 && (_link == null || _link._nCrtAnim != 7)) {

						if (QuickPressKey(65568) || _nCrtAnim == 116) {
							SetAnim(155);
							s_scanActor.SetAnim(7);
							addLink(s_scanActor);
							s_scanActor._son = null;
							s_scanActor = null;
							_son = null;
							s_ropeEndX = s_ropeEndY = 0;

						} else {
							if (QuickPress_key <= 0) {
								SetAnim(153);
								s_scanActor.SetAnim(5);
								_son = null;
								s_scanActor = null;
								s_ropeEndX = s_ropeEndY = 0;
							} else {
								// waiting
								SetAnim(152);
								s_scanActor.SetAnim(6);
								addLink(s_scanActor);
								AddHintKey(8, m_pX + 40, _rect[1]);
							}
						}
					} else if (s_scanActor.m_actorType == 11) {

						if (QuickPressKey(65568) || _nCrtAnim == 116) {
							if (cGame.TestLevelSave(16)) {
								StartSlowMotion(4);
								cGame.RecordLevelSave(16);
							}
							SetAnim(122);
							s_scanActor.SetAnim(26);
							addLink(s_scanActor);
							s_scanActor = null;
							s_ropeEndX = s_ropeEndY = 0;

						} else {
							if (QuickPress_key <= 0) {
								SetAnim(153);
								s_scanActor.SetAnim(2);
								_son = null;
								s_scanActor = null;
								s_ropeEndX = s_ropeEndY = 0;
							} else {
								// waiting
								SetAnim(152);
								s_scanActor.SetAnim(29);
								addLink(s_scanActor);
								AddHintKey(8, m_pX, _rect[1] - 40);
							}
						}
					}
				} else {
					// nothing hooked, pull the rope back
					s_ropeState = 1;
				}
			}
		} else {
			distance = cGame.fastDistance(s_ropeEndX - oX, s_ropeEndY - oY);
			if (distance == 0) {
				s_ropeEndX = oX;
				s_ropeEndY = oY;
			} else {
				s_ropeEndX -= ((s_ropeEndX - oX) * 17920 / distance);
				s_ropeEndY -= ((s_ropeEndY - oY) * 17920 / distance);
			}
			if (distance < 17920) {
				// extend hook in
				s_ropeEndX = s_ropeEndY = 0;
				s_scanActor = null;
				// back to idle
				UpdateAssassinStandRun();
			}
		}
	}

	protected boolean UpdateAssassinStand() {
		m_vX = m_vY = 0;

		if (s_onGround || s_assStandOnItem != null) {
			if (_nCrtAnim == 89) {
				// Tile just above the head at the centre column (24-pixel tiles). Ids up to 12
				// leave room to stand up.
				if (cGame.GetTilesetP((_rect[0] + _rect[2]) / 2 / 24, _rect[1] / 24 - 1) <= 12) {
					if (cGame.IsKeyHold(16388)) {
						SetAnim(90);

						// Clearing keys stops the same hold from firing again next frame.
						cGame.ClearKey();
					}
				}
			} else if (_nCrtAnim == 3 && cGame.IsKeyHold(49412)) {
				SetAnim(8);
				s_assCanJumpUp = false;

			} else if (_nCrtAnim != 3 && cGame.IsKeyHold(33024)) {
				if (cGame.isSnowLevel()) {
					_son = null;
				}

				SetAnim(88);

			} else if (cGame.IsKeyHold(16388) && s_assPhyTop == 7) {
				SetAnimAdjust(53, 40);
				m_vY = m_vX = 0;
			} else if (cGame.s_FoundCounter > 0) {
				// warn
				SetAnim(3);
			} else if (cGame.s_frameCounter % 100 == 0) {
				// waitting
				SetAnim(1);
			} else if (_nCrtAnim != 1 || IsAnimEnded()) {
				if ((m_state & 8) != 0) {
					SetAnim(142);

				} else {
					// stand
					SetAnim(_nCrtAnim == 91 ? 89 : 0);

				}
			}
			if (_nCrtAnim == 3) {
				s_assCanJumpUp = false;

			}

			return true;
		} else {
			SetAnimFallDown(0);
			s_assCanJumpUp = false;
			s_assCanAttack = false;
			return false;
		}
	}

}
