package com.solsatra.android.GloftASCR;

public class cActor extends cActor2  implements mldata {

	private void UpdateQuake() {
		// Bit 0x40 is set once the platform has snapped to its target height, so a finished
		// platform does no more work here.
		if ((_flags & 0x40) != 0) {
			return;
		}

		GetRect();
		switch(_nCrtAnim) {
		case 3:
		case 0:
			{
				boolean isOnAss = false;
					// The assassin counts as standing on the platform only when the platform is
					// wider on both sides and the rectangles overlap.
					if (_rect[0] < cGame.s_assassin._rect[0]
					            && _rect[2] > cGame.s_assassin._rect[2]
					            && IsRectCrossing(_rect, cGame.s_assassin._rect))
					{
						isOnAss = true;
					}
					if (isOnAss)
					{
						s_assStandOnItem = this;
					}
					// Once the platform has been away from its target for more than m_paramX2
					// frames, the linked type-27 actor loses bit 0x20. Setting m_paramTime to -1
					// makes this happen only once.
					if (m_pY != m_paramY)
					{
						m_Timer++;
						if (m_Timer > m_paramX2 && m_paramTime != -1)
						{
							cActor bg1 = cGame.GetActorByUID(m_paramTime);
							if (bg1 != null && bg1.m_actorType == 27 && (bg1._nCrtAnim == 0 || bg1._nCrtAnim == 3))
							{
								bg1._flags &= ~0x20;
							}
							m_paramTime = -1;
						}
					}
					if (m_vY != 0)
					{
						if (m_vY > 0)
						{
							// Velocities carry 8 fractional bits, so m_vY >> 8 is whole pixels per
							// frame, e.g. 1536 >> 8 = 6.
							if (m_pY - m_paramX1 <= (m_vY >> 8))
							{
								_rect[1] = m_paramX1;
								_rect[3] = m_pY + 24;
								UpdateTilesetP(_rect, true);
							}
							// Tiles are 24 pixels tall, so m_paramX1 only advances after at least
							// one full tile of travel since the last tileset update.
							if (((m_pY - m_paramX1) / 24) > 0)
							{
								m_paramX1 = m_pY;
							}
						}
						else
						{
							if (((m_paramX1 - m_pY) / 24) > 0)
							{
								_rect[1] = m_pY;
								_rect[3] = m_paramX1;
								UpdateTilesetP(_rect, false);
								m_paramX1 = m_pY;
							}
						}
						if (_rect[0] > cGame.s_assassin._rect[2]
						              || _rect[2] < cGame.s_assassin._rect[0])
						{
							s_assStandOnItem = null;
						}
						// Overshoot test: if the next step (m_vY >> 8 pixels) would leave the
						// platform farther from m_paramY than it is now, it snaps exactly onto
						// m_paramY and stops.
						if (Math.abs(m_pY + (m_vY >> 8) - m_paramY) > Math.abs(m_pY - m_paramY))
						{
							if (m_paramTime != -1)
							{
								cActor bg1 = cGame.GetActorByUID(m_paramTime);
								if (bg1 != null && bg1.m_actorType == 27 && (bg1._nCrtAnim == 0 || bg1._nCrtAnim == 3))
								{
									bg1._flags &= ~0x20;
								}

								m_paramTime = -1;
							}
							// When the platform stops, the assassin carried on it loses all
							// vertical motion and takes the platform's height.
							if (s_assStandOnItem == this )
							{
								cGame.s_assassin.m_aY = 0;
								cGame.s_assassin.m_vY = 0;
								cGame.s_assassin.m_pY = m_pY;
								s_assStandOnItem = null;
							}
							_flags |= 0x40;
							m_vY = 0;
							m_pY = m_paramY;
							UpdateTilesetP(_rect, false);
						}
						if (s_assStandOnItem == this || isOnAss)
						{
							cGame.s_assassin.UpdateAssassinStandRun();
							if (m_vY != 0)
							{
								cGame.s_assassin.m_vY = m_vY;
								cGame.s_assassin.m_pY = m_pY;
							}
						}
						else
						{
							if (IsRectCrossing(_rect, cGame.s_assassin._rect))
							{
								if (cGame.s_assassin._nCrtAnim == 41
										|| cGame.s_assassin._nCrtAnim == 71
										|| cGame.s_assassin._nCrtAnim == 69
										|| cGame.s_assassin._nCrtAnim == 70)
								{
									cGame.s_assassin.m_vY = m_vY;
									cGame.s_assassin.m_pY = m_pY;
								}
								else if (cGame.s_assassin._nCrtAnim != 51 && IsAssassinJumpAction(cGame.s_assassin._nCrtAnim))
								{
									cGame.s_assassin.SetAnimFallDown(0);
								}
							}
						}
					}
					else
					{
						if (s_assStandOnItem == this && !isOnAss)
						{
							if (m_vY != 0)
							{
								cGame.s_assassin.m_vY = m_vY;
								cGame.s_assassin.m_pY = m_pY;
							}
							s_assStandOnItem = null;
						}
					}
				}
				break;
		case 1:
			_flags |= 0x10;
			if (Math.abs(cGame.s_assassin.m_pX - m_pX) < 120 && (m_flipX ? (cGame.s_assassin.m_vX <= 0):(cGame.s_assassin.m_vX >= 0)) && cGame.s_assassin._nCrtAnim != 0 && cGame.s_assassin._nCrtAnim != 58)
			{
				cGame.camActor = this;
			}
			else
			{
				cGame.camActor = cGame.s_assassin;
			}
			// Chase speeds are 6 px per frame by default, or at least 10 px per frame when the
			// assassin is over 200 px ahead.
			m_vX = m_flipX ? 1536 : -1536;
			if (cGame.s_assassin.m_pX - m_pX > 200)
			{
				m_vX = Math.abs(cGame.s_assassin.m_vX) > 2560 ? cGame.s_assassin.m_vX : (m_flipX ? 2560 : -2560);
			}
			if (IsRectCrossing(_rect, cGame.s_assassin._rect))
			{
				m_vX = 0;
				cGame.camActor = cGame.s_assassin;
				cGame.s_assassin.SetAnim(58);
			}
			break;
		case 2:
			_flags |= 0x10;
			cGame.camActor = cGame.s_assassin;
			m_z_order = 302;
			m_pX = cGame.s_cameraX + 150;
			m_vY = -256;
			if (cGame.s_assassin.m_pY - m_pY > 200)
			{
				m_vY = cGame.s_assassin.m_vY;
			}
			if (IsRectCrossing(_rect, cGame.s_assassin._rect))
			{
				cGame.s_assassin.SetAnim(58);
			}
			break;
		}
	}

	private void UpdateRecordPoint() {
		if (cGame.LEVEL_TYPE[cGame.s_level] == 3)
		{
			if (cGame.s_levelLogicId != 0 || m_pY < cGame.s_assassin.m_pY)
			{
				return;
			}
		}
		else
		{
			if (!IsRectCrossing(_rect, cGame.s_assassin._rect))
			{
				return;
			}
		}
		// Byte 15 holds the highest level reached and only ever grows.
		if (cGame.Mem_GetByte(cGame.s_recordData, 15) < cGame.s_level)
		{
			cGame.Mem_SetByte(cGame.s_recordData, 15 , cGame.s_level);
		}
		cGame.Mem_SetShort(cGame.s_recordData, 16 , (short)(m_uniID));
		cGame.Mem_SetShort(cGame.s_recordData, 17 , (short)(m_pX));
		cGame.Mem_SetShort(cGame.s_recordData, 19 , (short)(m_pY));
		cGame.Mem_SetShort(cGame.s_recordData, 21 , cGame.s_assassin.m_flipX ? (short)(1):0);
		cGame.Mem_SetShort(cGame.s_recordData, 23 , (short)(s_assUnlockWeapon));
		cGame.Mem_SetShort(cGame.s_recordData, 25 , (short)(s_assWeapon));
		cGame.Mem_SetShort(cGame.s_recordData, 33 , (short)(cGame.s_statistic[0]));
		cGame.Mem_SetShort(cGame.s_recordData, 35, (short)(cGame.s_statistic[3]));
		// Statistic 2 is stored divided by 1000, e.g. 45000 is saved as 45.
		cGame.Mem_SetShort(cGame.s_recordData, 37, (short)(cGame.s_statistic[2] / 1000));
		cGame.Mem_SetShort(cGame.s_recordData, 39, (short)(cGame.s_statistic[4]));
		cGame.Mem_SetShort(cGame.s_recordData, 27, (short)(cGame.s_max_hp));
		cGame.Mem_SetShort(cGame.s_recordData, 29, (short)(cGame.s_hp_len));
		cGame.Mem_SetShort(cGame.s_recordData, 31, (short)(cGame.s_Alchemical_step));
		cGame.RemoveActor(this);
		for (int i = 0; i < cGame.s_actors_num; i++)
		{
			if (cGame.s_actors[i] != null && cGame.s_actors[i].m_entityIndex != -98)
			{
				cGame.WriteActorInfo(cGame.s_actors[i], cGame.s_actors[i].m_entityIndex);
			}
		}
		for (int i = 0; i < cGame.MAX_ACTORS; i++)
		{
			if (cGame.s_actorRemoved[i] == -99)
			{
				// Each actor has 14 entries in s_actorInfo, and -99 in the first entry marks it as
				// removed.
				cGame.s_actorInfo[i * 14] = -99;
			}
		}
	}
	private void UpdateThrowGuard() {
		boolean flag;
		m_state = 1;
		if (!IsFaceTo(cGame.s_assassin) && _nCrtAnim != 80)
		{
			m_flipX = !m_flipX;
		}
		switch(_nCrtAnim)
		{
		case 71:
			flag = true;
			m_state = 0;
			m_vX = 0;
			if (OnScreenTest())
			{
				SetAnim(75);
				break;
			}
			flag = true;
			break;
		case 72:
			flag = false;
			break;
		case 74:
			AddEffect(14, m_flipX, m_pX, m_pY);
			flag = true;
			m_state = 1;
			if (cGame.GetTilesetP(_rect[0] / 24, _rect[3] / 24 - 1) < 12
					&& cGame.GetTilesetP(_rect[2] / 24, _rect[3] / 24 - 1) < 12)
			{
				m_vX = m_flipX ? 768 : -768;
			}

			if (IsAnimEnded())
			{
				_son = null;
				SetAnim(71);
				flag = false;
			}
			else
			{
				flag = false;
			}
			break;
		case 75:
			m_vX = 0;
			_flags |= 0x10;

			// A non-empty attack rectangle means a hitting frame. A projectile is spawned at its
			// centre.
			if (_rectAtt[0] != _rectAtt[2])
			{
				CreateTempActor(16, 15, 17, 200);
				s_tempActor.m_flipX = false;
				s_tempActor.m_pX = (_rectAtt[0] + _rectAtt[2]) >> 1;
				s_tempActor.m_pY = (_rectAtt[1] + _rectAtt[3]) >> 1;
				s_tempActor.m_vX = m_flipX ? -768 : 768;
				s_tempActor.m_vY = -2304;
				s_tempActor.GetRect();
				s_tempActor._flags |= 0x10;
				cGame.AddActor(s_tempActor);
			}

			if (IsAnimEnded())
			{
				if (Math.abs(cGame.s_assassin.m_pX - m_pX) < 100)
				{
					SetAnim(77);
				}
				else
				{
					SetAnim(76);
				}

				// With the post-decrement test, m_Timer = 30 changes animation on the 32nd update.
				m_Timer = 60 / 2;
				flag = true;
			}
			else
			{
				flag = true;
			}
			break;
		case 76:
			if (isOnGround())
			{
				m_vX = m_flipX ? -512 : 512;
			}
			else
			{
				m_vX = 0;
			}
			if (IsRectCrossing(cGame.s_assassin._rect, _rect))
			{
				SetAnim(77);
			}
			if (m_Timer-- < 0)
			{
				SetAnim(75);
				flag = true;
			}
			else
			{
				flag = true;
			}
			break;
		case 77:
			if (isBackGround())
			{
				m_vX = m_flipX ? 512 : -512;
			}
			else
			{
				m_vX = 0;
			}
			if (m_Timer-- < 0)
			{
				SetAnim(75);
				flag = true;
			}
			else
			{
				flag = true;
			}
			break;
		case 78:
			// Landing check: the current tile or either of the two below has a value of 18 or
			// more. The guard is moved down to the first such tile and snapped to its top edge
			// plus one, e.g. m_pY 50 becomes 2*24+1 = 49.
			if (cGame.GetTilesetP(m_pX / 24, m_pY / 24) >= 18
					|| cGame.GetTilesetP(m_pX / 24, (m_pY / 24) + 1) >= 18
					|| cGame.GetTilesetP(m_pX / 24, (m_pY / 24) + 2) >= 18)
			{
				if (cGame.GetTilesetP(m_pX / 24, m_pY / 24) < 18)
				{
					if (cGame.GetTilesetP(m_pX / 24, (m_pY / 24) + 1) >= 18)
					{
						m_pY += 24;
					}
					else if (cGame.GetTilesetP(m_pX / 24, (m_pY / 24) + 2) >= 18)
					{
						m_pY += 48;
					}

				}

				m_pY = (m_pY / 24) * 24 + 1;
				m_aY = 0;
				m_aX = 0;
				m_vY = 0;
				m_vX = 0;
				SetAnim(80);
				flag = false;
			}
			else
			{
				flag = false;
			}
			break;
		case 79:
			flag = false;
			if (IsAnimEnded())
			{
				SetAnim(80);
				flag = false;
			}

			break;
		case 81:

			if (IsRectCrossing(cGame.s_assassin._rect, _rect) && cGame.s_assassin._nCrtAnim == 104)
			{
				cGame.PlaySound(14);
				SetAnim(82);
			}
			// Anims 81, 82 and 83 return early, so they skip blocking, hit checks and the fall
			// test.
			return;
		case 82:
			if (IsAnimEnded())
			{
				SetAnim(83);
			}
			return;
		case 80:
			m_vY = 0;
			m_vX = 0;
			_flags &= ~0x10;
			_flags |= 0x40;

			flag = false;
			break;
		case 83:
			if (IsAnimEnded())
			{
				_flags |= 0x40;
			}

			return;
		default:
			flag = false;
			break;
		}
		if (_nCrtAnim != 80)
		{
			CheckBlockAssassin();
		}

		if (flag)
		{
			EnemyCheckBeAttacked();
		}

		// A tile value below 12 under the guard starts a fall (anim 78). The same threshold gates
		// the forward slide in anim 74.
		if (cGame.GetTilesetP(m_pX / 24, m_pY / 24) < 12 && _nCrtAnim != 78)
		{
			SetAnim(78);
			m_vX = 0;
			m_aY = 1536;
			m_vY = 5120;
		}
	}

}
