package com.solsatra.android.GloftASCR;

public class cActor2
implements STATE, DEF, DATA, ANIM,TEXT,mldata
{
	public static cActor s_tempActor;
	public static boolean s_playerIsGod = false;
	public static boolean s_moveAssassin = false;
	public static int s_assArrowCount;
	public static int s_faceWallLH;
	public static int s_faceWallRH;
	public static int s_assPhyLeft;
	public static int s_assPhyRight;
	public static int s_assPhyTop;
	public static int s_assPhyBottom ;
	public static cActor s_assStandOnItem;
	public static boolean s_onGround;
	public static int[] s_Goods;
	public static int s_invincibilityFrames;
	public static int s_assSnowTemperature;
	public static int s_assWeapon;
	protected static boolean s_assCanJumpUp;
	protected static boolean s_assCanJumpLeft;
	protected static boolean s_assCanJumpRight;
	protected static boolean s_assCanClimb;
	protected static boolean s_assCanHoldWall;
	protected static boolean s_assCanAttack;
	protected static boolean s_assCanFall;
	protected static boolean s_assCanJumpWall;
	protected static boolean s_assCanHoldRail;
	protected static int s_assFallCounter;
	protected static int s_assRunCounter;
	public int _nCrtAFrame;
	public int _nCrtTime;
	public int m_paramX1, m_paramX2;
	public int m_z_order ;
	public int _nCrtPrevAnim = -1 ;
	public int _nCrtAnim = -1 ;
	public int[] _rect ;
	public int _flags ;
	public int _posX;
	public int _posY;
	public int m_pX, m_pY;
	public int m_vX, m_vY ;
	public int m_aX, m_aY ;
	public int m_state;
	public boolean m_flipX;
	public cActor _link;
	public cActor _son;
	protected cActor _attached = null;

	//The assassin update is split in two: UpdateAssassin2 only runs when neither flag was set by UpdateAssassin1
	static boolean breaked_Splited = false;
	static boolean returned_Splited = false;
	protected void UpdateAssassin1(cActor camActor)
	{
		// Both flags are cleared every frame. UpdateAssassin2 acts only while both stay false, so
		// any path here that sets neither hands the frame to it.
		breaked_Splited = returned_Splited = false;
		// Free movement applies one direction per frame, 20 pixels, with left winning over right,
		// up and down. It sets returned_Splited so UpdateAssassin2 is skipped.
		if(s_playerIsGod && (s_moveAssassin))
		{
			//free movement, physics ignored
			m_vX=m_vY=0;
			if(cGame.IsKeyPressed(4112) || cGame.IsKeyHold(4112))
    			m_pX-=20;
			else if(cGame.IsKeyPressed(8256) || cGame.IsKeyHold(8256))
				m_pX+=20;
			else if(cGame.IsKeyPressed(16388) || cGame.IsKeyHold(16388))
				m_pY-=20;
			else if(cGame.IsKeyPressed(33024) || cGame.IsKeyHold(33024))
				m_pY+=20;
			returned_Splited = true;
			return;
		}
		if (s_invincibilityFrames > 0)
			s_invincibilityFrames--;
		if (s_Goods[1] <= 0)
			SetAnim(58);//Dying animation
		// This reads as (bit 0x10 and not anim 58) or bit 0x80. Bit 0x10 therefore still lets the
		// dying animation update, while bit 0x80 always skips.
		if (((m_state&0x10)!=0)&&(_nCrtAnim != 58) || ((m_state&0x80)!= 0))//skip the update while in these states
		{
			s_onGround = false;
			GetRect();
			returned_Splited = true;
			return;
		}
		// Fall speed is capped at 5120. s_assFallCounter counts consecutive frames at the cap and
		// resets on any slower frame.
		if (m_vY > 5120)
		{
			m_vY = 5120;
			s_assFallCounter++;
		}
		else
			s_assFallCounter = 0;
		if (cGame.isSnowLevel())
		{
			if (s_assSnowTemperature == 0)
				DeleteHeart();
			else
			{
				if (cGame.s_temperature_interface!=null && cGame.s_temperature_interface._nCrtAnim != 19)
				{
					// Temperature drops every (3 - s_difficulty) frames: every third frame at 0,
					// every frame at 2. s_difficulty must stay below 3 or this modulo divides by
					// zero.
					if ((cGame.s_frameCounter%(3 - (cGame.s_difficulty)))==0)
						s_assSnowTemperature--;
				}
				// Clamping to 0 makes the next snow frame take the DeleteHeart branch.
				if (s_assSnowTemperature < 0)
					s_assSnowTemperature = 0;
			}
		}
		// While s_FoundCounter is positive m_state is held at 1 or below; otherwise it is raised
		// to at least 2.
		if (cGame.s_FoundCounter> 0)
		{
			if (m_state > 1)
				m_state = 1;
		}
		else if (m_state <= 1)
			m_state = 2;
		CheckEnvironment(_nCrtAnim <= 51);
		// These capabilities are reset after CheckEnvironment every frame and only re-enabled by
		// the animation cases below.
		s_assCanClimb = false;
		s_assCanJumpUp = false;
		s_assCanJumpLeft = false;
		s_assCanJumpRight = false;
		s_assCanAttack = false;
		s_assCanHoldWall = false;
		s_assCanFall = false;
		s_assCanJumpWall = false;
		s_assCanHoldRail = false;

		//cases that break out of the switch stop the slow motion before standing/running
		standRun:
		{
			// Default returns with both flags false, so every animation not listed here is handled
			// by UpdateAssassin2.
			switch (_nCrtAnim)
			{
			case 0:
				break;
			case 1:
			case 3:
			case 9:
			case 13:
			case 31:
			case 89:
			case 141:
				break standRun;
			//---------------------------------------------------------------------------
			case 4:
				cGame.s_cameraFixedX = cGame.s_cameraX;
				cGame.s_cameraFixedY = cGame.s_cameraY;
				if (IsAnimEnded())
				{
					m_vX = 0;
					_flags |= 0x40;
				}
				if (cGame.IsKeyPressed(45392))
				{
					// -65 is ~0x40 and -129 is ~0x80, so these clear exactly those two bits.
					_flags &= -65;
					_flags &= -129;
					m_z_order = 100;
					cGame.camActor = camActor;
					cGame.ClearKey();
					UpdateAssassinStandRun();
				}
				breaked_Splited = true;
				return;
			//---------------------------------------------------------------------------
			case 5:
			case 6:
				cGame.UpdateCamera(cGame.UPDATE_CAMERA_SPECIAL);
				if (IsAnimEnded())
				{
					_flags |= 0x40;
					if (_nCrtAnim == 5)
					{
						if (_link != null)
						{
							// With m_paramX2 == 1 the move waits until s_drawBlackEdge has caught
							// up with s_drawBlackEdgeCur.
							if (_link.m_paramX2 != 1 || cGame.s_drawBlackEdge == cGame.s_drawBlackEdgeCur)
							{
								m_flipX = (_link.m_paramX1 & 1) != 0;
								// Places the actor at the link's horizontal centre and bottom
								// edge: rect 10..30 by bottom 50 gives (20, 50).
								m_pX = (_link._rect[0] + _link._rect[2])>>1;
								m_pY = (_link._rect[3]);
								GetRect();
								if (_link.m_paramX2 == 1)
								{
									cGame.UpdateCamera(cGame.UPDATE_CAMERA_INIT);
									cGame.s_drawBlackEdge = 0;
								}
								SetAnim(6);
								addLink(null);
							}
						}
						else
							SetAnim(146);
					}
					else
					{
						SetAnim(0);
					}
					m_vX = 0;
				}
				breaked_Splited = true;
				return;
			//---------------------------------------------------------------------------
			case 7:
				StopSlowMotion();
				_attached = null;
				m_vX = 0;
				m_vY = 0;
				m_aY = 0;
				if (cGame.isSnowLevel())
					AddEffect(6, m_flipX, m_pX, m_pY);
				if (cGame.IsKeyPressed(16388) || (m_flipX && cGame.IsKeyPressed(2)) || (!m_flipX && cGame.IsKeyPressed(8)))
				{
					SetAnim(25);
					_son = null;
				}
				else if ((!m_flipX && cGame.IsKeyPressed(2)) || (m_flipX && cGame.IsKeyPressed(8)))
				{
					_son = null;
					SetAnim(23);
				}
				if (cGame.IsKeyHold(94324))
				{
					_son = null;
					UpdateAssassinStandRun();
				}
				else if (IsAnimEnded())
				{
					_son = null;
					SetAnim(s_assPhyTop > 12 ? 89 : 0);
				}
				else if ((!m_flipX && (s_assPhyBottom == 14 || s_assPhyBottom == 15)) || (m_flipX && (s_assPhyBottom == 17 || s_assPhyBottom == 16)))
					AssassinStartSlide();
				breaked_Splited = true;
				return;
			//---------------------------------------------------------------------------
			case 14:
				s_assRunCounter++;
				if (m_vX != 0)
				{
					// WallingDir 1, 2 and 3 select animations 159, 160 and 161, whose end raises
					// the actor by 24, 48 or 72 pixels.
					int WallingDir =  m_flipX ? cActor2.s_faceWallLH : cActor2.s_faceWallRH;
					int Wall = (m_flipX ? s_assPhyLeft: s_assPhyRight);
					if (Wall >= 19)
					{
						if (WallingDir == 1 && s_assStandOnItem == null)
						{
							m_vX = m_vY = 0;
							SetAnim(159);
							breaked_Splited = true;
							return;
						}
						if (WallingDir == 2 && s_assStandOnItem == null)
						{
							m_vX = m_vY = 0;
							SetAnim(160);
							breaked_Splited = true;
							return;
						}
						if (WallingDir == 3 && s_assStandOnItem == null)
						{
							m_vX = m_vY = 0;
							SetAnim(161);
							breaked_Splited = true;
							return;
						}
						// Requires more than two running frames before a wall run-up starts.
						if (s_assRunCounter > 2 && CheckWallUp())
						{
							if (CheckHoldWallEdge())
								m_aY = m_vY = m_vX = 0;
							else
							{
								SetAnim(41);
								m_vX = 0;
								m_vY = -512*6;
							}
							breaked_Splited = true;
							return;
						}
					}
				}
				break;
			//---------------------------------------------------------------------------
			case 15:
				if ((!s_onGround) && s_assStandOnItem == null)
				{
					s_assCanJumpUp = false;
					SetAnimFallDown(0);
					breaked_Splited = true;
					return;
				}
				s_assRunCounter++;
				if (m_vX != 0)
				{
					int WallingDir =  m_flipX ? cActor2.s_faceWallLH : cActor2.s_faceWallRH;
					int Wall = (m_flipX ? s_assPhyLeft: s_assPhyRight);
					if (Wall >= 19)
					{
						if (WallingDir == 1 && s_assStandOnItem == null)
						{
							m_vX = m_vY = 0;
							SetAnim(159);
							breaked_Splited = true;
							return;
						}
						if (WallingDir == 2 && s_assStandOnItem == null)
						{
							m_vX = m_vY = 0;
							SetAnim(160);
							breaked_Splited = true;
							return;
						}
						if (WallingDir == 3 && s_assStandOnItem == null)
						{
							m_vX = m_vY = 0;
							SetAnim(161);
							breaked_Splited = true;
							return;
						}
						if (s_assRunCounter > 2 &&  CheckWallUp())
						{
							if (CheckHoldWallEdge())
								m_aY = m_vY = m_vX = 0;
							else
							{
								SetAnim(41);
								m_vX = 0;
								m_vY = -512*6;
							}
							breaked_Splited = true;
							return;
						}
					}
				}
				s_assCanJumpUp = true;
				// The jump fires once: pending is reset to -1 and pressed to false in the same
				// step.
				if (cGame.s_superKeyPending == 1 || cGame.s_superKeyPending == 7)	
				{
					
					if (cGame.s_superKeyPressed)
					{
						//jump
						SetAnim(17);
						cGame.ClearKey();
						StartSlowMotion(4);
						m_vY = -512*15;
						cGame.s_superKeyPressed = false;
						cGame.s_superKeyPending = -1;
					}
				}
				else
				{
					if (m_flipX ? cGame.IsKeyHold(4112) : cGame.IsKeyHold(8256))
					{
						m_vX = m_flipX ? -3328 : 3328;
					}
					else
						if (CheckWall())
							UpdateAssassinStandRun();
						else
							SetAnim(16);
				}
				breaked_Splited = true;
				return;
			//---------------------------------------------------------------------------
			case 16:
				if ((!s_onGround) && s_assStandOnItem == null)
				{
					s_assCanJumpUp = false;
					SetAnimFallDown(0);
					breaked_Splited = true;
					return;
				}
				s_assRunCounter = 0;
				s_assCanJumpUp = true;
				if (cGame.s_superKeyPending == 1 || cGame.s_superKeyPending == 7)	
				{
					
					if (cGame.s_superKeyPressed)
					{
						//jump
						SetAnim(17);
						cGame.ClearKey();
						StartSlowMotion(4);
						m_vY = -512*15;
						cGame.s_superKeyPressed = false;
						cGame.s_superKeyPending = -1;
					}
				}
				else
					m_aX = m_flipX ? 208 : -208;
				if (IsAnimEnded() || cGame.IsKeyPressed(0x3050) || CheckWall())
				{
					UpdateAssassinStandRun();
				}

				breaked_Splited = true;
				return;
			//---------------------------------------------------------------------------
			case 58:
				// Frame 1 at time 0 occurs once per dying animation, so health is zeroed and the
				// sound plays once.
				if (_nCrtAFrame == 1 && _nCrtTime == 0)
				{
					s_Goods[1] = 0;
					_son = null;
					cGame.PlaySound(12);
				}
				// Quarters horizontal speed each frame: 4096, 1024, 256, then 64.
				m_vX >>= 2;
				m_vY = 0;
				m_aY = 0;
				if (IsAnimEnded())
					cGame.setGameState(12);
				// returned_Splited keeps UpdateAssassin2 from running while dying.
				returned_Splited = true;
				return;
			//---------------------------------------------------------------------------
			case 107:
				if ((cGame.s_arrow._flags & 0x80) != 0)
				{
					if (s_assWeapon == 1 && s_assArrowCount <= 0)
					{
						setWeapon(0);
						UpdateAssassinStandRun();
					}
					else
					{
						SetAnim(0);
						UpdateAssassinStandRun();
						cGame.ClearKey();
					}
				}
				breaked_Splited = true;
				return;
			//---------------------------------------------------------------------------
			case 108:
				if (cGame.IsKeyHold(12368))
				{
					SetAnim(0);
					UpdateAssassinStandRun();
				}
				else
					UpdateAssassinAim();
				breaked_Splited = true;
				return;
			//---------------------------------------------------------------------------
			case 109:
				if (_nCrtAFrame%2 == 0)
					SetAnim(107);
				breaked_Splited = true;
				return;
			//---------------------------------------------------------------------------
			case 146:
				m_z_order = 99;
				if (cGame.IsKeyHold(33024))
					SetAnim(147);
				breaked_Splited = true;
				return;
			//---------------------------------------------------------------------------
			case 147:
				if (IsAnimEnded())
					SetAnim(0);
				breaked_Splited = true;
				return;
			//---------------------------------------------------------------------------
			case 159:
			case 160:
			case 161:
				if (IsAnimEnded())
				{
					if (s_assStandOnItem == null)
						m_pY -= (_nCrtAnim - 159 + 1) * 24;
					else
						m_pY = s_assStandOnItem._rect[1] + 1;
					// Shifts the actor half its rect width forward onto the ledge.
					m_pX += !m_flipX ? (_rect[2] - _rect[0]) / 2 : -(_rect[2] - _rect[0]) / 2;
					SetAnimAdjust(0, 9);
				}
				breaked_Splited = true;
				return;
			//---------------------------------------------------------------------------
			default:
				return;
			}
			StopSlowMotion();
			if (cGame.isSnowLevel())
				AddEffect(7, m_flipX, m_pX, m_pY);
		}
		if (_nCrtAnim == 89)
			m_vX = 0;
		// Climbing down an edge takes priority over standing or running.
		if (cGame.IsKeyHold(33024) && CheckClimbDownEdge())
		{
			_son = null;
			breaked_Splited = true;
		}
		else
		{
			// When stand/run cannot apply, the actor starts falling.
			if (!UpdateAssassinStandRun())
			{
				_son = null;
				s_assCanJumpUp = false;
				SetAnimFallDown(0);
			}
			breaked_Splited = true;
		}
	}
	protected void UpdateAssassin2(cActor camActor)
	{
		if (!returned_Splited && !breaked_Splited)
		{
			switch (_nCrtAnim)
			{
			case 22:
			{
				m_vX = m_vY = 0;
				if (IsAnimEnded())
				{
					SetAnim(23);
					m_vX = (m_flipX ? 2560 : -2560);
					m_vY = -6144;
				}
				breaked_Splited = true;
				break;
			}
			//---------------------------------------------------------------------------
			case 24:
			{
				m_vX = m_vY = 0;
				if (IsAnimEnded())
				{
					if (cGame.isSnowLevel())
						DestroySonActor();
					SetAnim(25);
					m_vX = (m_flipX ? -2304 : 2304);
					m_vY = -5120;
				}
				breaked_Splited = true;
				break;
			}
			//---------------------------------------------------------------------------
			case 38:
			case 40:
			{
				if ((!s_onGround) && s_assStandOnItem == null)
				{
					s_assCanJumpUp = false;
					SetAnimFallDown(0);
					breaked_Splited = true;
					break;
				}
				if (_nCrtAnim == 38)
					m_vX = m_flipX ? -512 * 9 : 512 * 9;
				if (CheckWall() && (m_vX != 0))
				{
					m_vX = 0;
					SetAnimAdjust(_nCrtAnim, 4);
				}
				if (IsAnimEnded())
				{
					m_vX = 0;
					SetAnim(_nCrtPrevAnim == 89 ? 89 : 0);
					if (_nCrtAnim == 0)
					{
						// Refreshes s_assPhyTop before it is used to choose animation 89.
						CheckTopBottom();
						if (s_assPhyTop > 12)
							SetAnim(89);
					}
				}
				breaked_Splited = true;
				break;
			}
			//---------------------------------------------------------------------------
			case 41:
			{
				s_assCanClimb = true;
				m_aY = 512;
				// Releasing the forward key, or upward speed running out, drops the actor into the
				// wall slide.
				if ((m_flipX ? (!cGame.IsKeyHold(4112)) : (!cGame.IsKeyHold(8256))) || m_vY >= 0)
				{
					s_assCanHoldWall = false;
					m_vX = 0;
					m_vY = 512*3;
					SetAnimAdjust(42, 36);
					breaked_Splited = true;
					break;
				}
				s_assCanHoldWall = true;
				if (IsAnimEnded())//check for ledge above the character's head
				{
					// Tiles are 24 pixels. j is the row near the rect top; y is the column 6
					// pixels past the facing edge; i is the neighbouring column back toward the
					// body.
					int j = (_rect[1] + 12) / 24;
					int y, i;
					if (m_flipX)
					{
						y = (_rect[0] - 6) / 24;
						i = y + 1;
					}
					else
					{
						y = (_rect[2] + 6) / 24;
						i = y - 1;
					}
					// k = 0 tests row j and k = 1 tests row j - 1. A ledge is a solid tile (>= 19)
					// at y with empty tiles above it and in column i.
					for (int k = 0; k < 2; k++)
					{
						j -= k;
						if (cGame.GetTilesetP(y, j)>= 19 && cGame.GetTilesetP(y, j - 1) <= 0 && cGame.GetTilesetP(i, j)<= 0 && cGame.GetTilesetP(i, j - 1)<=0)
						{
							// The flag is used here as a ledge-found marker. It is false on entry
							// because this method only runs when both flags are false.
							breaked_Splited = true;
							break;
						}
					}
					if (breaked_Splited && CheckHoldWallEdge())
						m_aY = m_vY = m_vX = 0;
				}
				breaked_Splited = true;
				break;
			}
			//---------------------------------------------------------------------------
			case 42:
			{
				if (cGame.IsKeyHold(16388) || (m_flipX && cGame.IsKeyHold(8264)) || ((!m_flipX) && cGame.IsKeyHold(4114)))
				{
					SetAnim(113);
					CreateTempActor(8, 7, 17, 201);
					s_tempActor.m_flipX = m_flipX;
					// _posX/_posY hold 256 times the pixel position: m_pX 100 gives 25600.
					s_tempActor._posX = m_pX << 8;
					s_tempActor._posY = m_pY << 8;
					s_tempActor.m_pX = m_pX;
					s_tempActor.m_pY = m_pY;
					s_tempActor.m_vX = s_tempActor.m_vY = 0;
					s_tempActor.m_aX = s_tempActor.m_aY = 0;
					s_tempActor.GetRect();
					cGame.AddActor(s_tempActor);
				}
				// Without a wall value of exactly 20 on the facing side, the slide turns into a
				// fall.
				if ((m_flipX ? s_assPhyLeft: s_assPhyRight) != 20)
					SetAnimFallDown(0);
				if (s_assPhyBottom >= 19)
					UpdateAssassinStandRun();
				breaked_Splited = true;
				break;
			}
			//---------------------------------------------------------------------------
			case 88:
			case 90:
				if (IsAnimEnded())
				{
					if (_nCrtAnim == 88)
						SetAnim(89);
					else
						SetAnim(1);
				}
				breaked_Splited = true;
				break;
			//---------------------------------------------------------------------------
			case 105:
				m_vY = m_aY = m_vX = m_aX = 0;
				if (IsAnimEnded())
					SetAnim(106);
				breaked_Splited = true;
				break;
			//---------------------------------------------------------------------------
			case 106:
			{
				m_vX = m_flipX ? -1280 : 1280;
				m_vY = m_aY = m_aX = 0;
				if (IsAnimEnded())
				{
					// Moves 45 pixels forward and 72 pixels (three tiles) down before switching to
					// animation 51.
					m_pX = m_pX + (m_flipX ? -45 : 45);
					m_pY = m_pY + 72;
					SetAnim(51);
				}
				breaked_Splited = true;
				break;
			}
			//---------------------------------------------------------------------------
			case 113:
			case 145:
			{
				m_vX = m_vY = m_aX = m_aY = 0;
				if (IsAnimEnded())
				{
					// Faces away from the wall and launches. When the top reading is 20 there is
					// no upward speed, so the actor falls instead.
					m_flipX = !m_flipX;
					m_vX = (m_flipX ? -3328 : 3328);
					m_vY = (s_assPhyTop == 20) ? 0 : -4352;
					if (m_vY == 0)
						SetAnimFallDown(0);
					else
						SetAnimAdjust(44, 36);
				}
				breaked_Splited = true;
				break;
			}
			default:
				break;
			}
		}
	}
}
