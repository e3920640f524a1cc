package com.solsatra.android.GloftASCR;

/**
 * State machine for a sword guard, stepped once per update and driven by which animation is
 * playing. Ids 38 and above belong to a parallel set, so each transition picks its counterpart
 * with a check on `_nCrtAnim >= 38`.
 */
public class cActor2 implements DATA, DEF, TEXT, STATE, ANIM, mldata
{
	/**
	 * These statics are shared by every instance, so they hold only the result of the most recent
	 * update call.
	 */
	public static cActor s_AttackEnemy;
	static boolean breaked_Splited = false;
	static boolean returned_Splited = false;
	static boolean dead_splited = false;
	static boolean canAttack_splited = true;
	static boolean canBlockPlayer_splited = false;
	static boolean canBeAttacked_splited = false;
	static boolean canBeKilled_splited = false;
	public cSprite _sprite;
	public int _flags;
	public int _posX;
	public int _posY;
	public int m_pX;
	public int m_pY;
	public int _nCrtAnim = -1;
	public int _nCrtAFrame;
	public int _nCrtTime;
	public int _nTotTime;
	public int _rect[];
	public int _rectAtt[];
	public int m_state;
	public int m_vX;
	public int m_vY;
	public int m_aY;
	public boolean m_flipX;
	public int m_flagAttack;
	public int m_blood;
	public int m_Timer;
	public int m_Att_action;
	public int m_GoodsType;
	public int m_dest_pX = 0;
	public int m_paramX1;
	public int m_paramX2;
	public cActor _son;
	public static cActor s_Target;
	public int m_subState;
	public boolean isWalk = false;
	public static int s_assWeapon;
	public int m_aX;

	/**
	 * Advances one tick. It does nothing when flag 0x40 is set, when there is no sprite, or when
	 * `_nCrtTime` is negative. A frame time of 0 holds the current frame forever. When the last
	 * frame ends, the animation wraps to frame 0 and the freeze count resets.
	 */
	void UpdateSpriteAnim()
	{
		if ((_flags & 0x40) != 0)	
			return;
		if (_sprite == null || _nCrtTime < 0)
			return;
		else
		{
			int nTime = _sprite.GetAFrameTime(_nCrtAnim, _nCrtAFrame);
			if (nTime != 0)
			{
				_nCrtTime++;
				_nTotTime++;
				if (nTime <= _nCrtTime)
				{
					_nCrtTime = 0;
					_nCrtAFrame++;
					
					if (_nCrtAFrame >= _sprite.GetAFrames(_nCrtAnim))
					{
						_nCrtAFrame = 0;
						resetFreezeCount();
					}
				}
			}
		}
	}
	/**
	 * Every path leaves the switch with `break label0`, so the closing assignments always run and
	 * always overwrite all five `*_splited` flags. `target` provides the position, range and AI
	 * checks.
	 */
	protected void UpdateSwordGuard1(cActor target)
	{
		// Reset on entry. The default case sets neither flag.
		breaked_Splited = false;
		returned_Splited = false;
		// flags handed to the static *_splited fields once the switch is left
		boolean tCanAttack=false,tCanBlockPlayer=false,tDead=false,tCanBeAttacked=false,tCanBeKilled=false;
		
		m_vX = 0;
		
		// Initial values that later cases may overwrite. They stay at this value wherever a case
		// leaves them untouched.
		if (!IsFaceTo(cGame.s_assassin))
	    {
	        tCanBeKilled   = true;
	        tCanBeAttacked = true;
	    }
	    else
	    {	    	
	        tCanBeKilled   = false;
	        tCanBeAttacked = false;
	    }    
	    
		m_subState = target.CheckPlayerPos();
		
		label0:
		{
			switch (_nCrtAnim)
			{
			case 25:
			case 52:
				{
					_son = null;
					m_vX = 0;
					m_aY = 512*3;
					m_vY = 1024*5;
					s_Target = null;
					
					// The found counter is cleared only while the assassin's state is 0 or 1.
					if (cGame.s_assassin.m_state <= 1)
					{
						cGame.s_FoundCounter = 0;
					}
				
					// Tiles are 24 px. This checks the tile row at the actor and the two rows
					// below it. If one is solid (18 or more), the actor is snapped to that row's
					// top plus 1. For example, with m_pY = 50, row 2 open and row 3 solid, m_pY
					// becomes 74, then 72 + 1 = 73.
					if (cGame.GetTilesetP((m_pX)/24, (m_pY)/24) >= 18
							|| cGame.GetTilesetP((m_pX)/24, (m_pY)/24+1) >= 18 
							|| cGame.GetTilesetP((m_pX)/24, (m_pY)/24+2) >= 18 )
					{
						if (cGame.GetTilesetP((m_pX)/24, (m_pY)/24) < 18)
						{
							if (cGame.GetTilesetP((m_pX)/24, (m_pY)/24+1) >= 18)
								m_pY+=24;
							else if (cGame.GetTilesetP((m_pX)/24, (m_pY)/24+2) >= 18)
								m_pY+=48;
						}
						m_pY = (m_pY)/24*24 + 1;
						
						
						m_aY = m_aX = m_vY = m_vX = 0;
	
						if (_nCrtAnim >= 38)
							SetAnim(43);
						else
							SetAnim(0);
						m_Timer = 10;
						
					}
					// This runs after the snap, so both blocks may call SetAnim in one update.
					// This one wins.
					if (target.isOnGround() || cGame.GetTilesetP((m_pX)/24, (m_pY)/24) == 2)
					{
						m_vY = 0;
						m_aY = 0;
						if (_nCrtAnim >= 38)
							SetAnim(43);
						else
							SetAnim(0);
						m_Timer = 10;
					}
	
					tDead = false;
					tCanAttack = true;
					tCanBlockPlayer = false;
					returned_Splited = true;
					break label0;
				}
	
	
			case 0:
			case 43:
			case 55:
				{
					if (_son != null)
						_son = null;
					
	
					m_vX = 0;
					m_vY = 0;
					m_state = 2;
					
					tDead = false;
					tCanAttack = false;
					tCanBlockPlayer = false;
					tCanBeAttacked = false;
					tCanBeKilled = false;	
					
					returned_Splited = true;
					break label0;
					
				}
	
			case 1:
			case 26:
			case 51:
			{

				if (m_state == 0)
					m_flipX = cGame.s_assassin.m_pX - m_pX > 0 ? true : false;
					
				if (_nCrtAnim == 26)
	                m_vX = m_flipX ? 2048 : -2048;
	            else
	            	m_vX = m_flipX ? 2048 : -2048;

				
	
				if (IsAnimEnded())
				{
					if (_nCrtAnim >= 38)
						SetAnim(52);
					else
						SetAnim(25);
				}
				tCanAttack = true;
				tCanBlockPlayer = false;
				tDead = false; 
				returned_Splited = true;
				break label0;
			}
	
			case 2:
			case 3:
			case 40:
			case 38:
			{
				m_state = 0;
				if (_nCrtAnim == 3 || _nCrtAnim == 38) // idle --- walk
				{
					isWalk = true;
					// 1 << 9 = 512, so the walk speed is ±512.
					m_vX = m_flipX ? -(1 << (25 - 16)) : 1 << (25 - 16);
					m_Timer = 20;
				}
				// Patrol loop. m_Timer counts down from 20 once per update. At 0 it restarts at
				// 20, the walk animation restarts, and the facing reverses.
				if (isWalk && target.checkWalkRange(m_paramX1, m_paramX2)) // continue idle --- walk
				{
					if (_nCrtAnim >= 38)
						SetAnim(40);
					else
						SetAnim(2);
					if (m_Timer > 0)
					{
						m_Timer--;
					} else
					{
						m_Timer = 20;
						if (_nCrtAnim >= 38)
							SetAnim(38);
						else
							SetAnim(3);
						m_flipX = !m_flipX;   // left <--> right 
					}
				}
				
				if ((m_subState == 6)
						&& (cGame.s_assassin._nCrtAnim == 27
						|| cGame.s_assassin._nCrtAnim == 25
						|| cGame.s_assassin._nCrtAnim == 51
						|| cGame.s_assassin._nCrtAnim == 43)
						&& cGame.s_assassin._rect[3] < (_rect[1] + _rect[3] >> 1))
				{
					if (m_GoodsType == 0)
					{
						cGame.s_assassin.SetAnim(110);
						m_vY = m_vX = 0;
						cGame.s_assassin.m_pY = _rect[1];
				        // Horizontal midpoint of the rect, then `_pos*` is set to the pixel value
				        // << 8. Both must change together, or the position will jump back.
				        cGame.s_assassin.m_pX = _rect[0] + _rect[2] >> 1;
						cGame.s_assassin._posY = cGame.s_assassin.m_pY << 8;
						cGame.s_assassin._posX = cGame.s_assassin.m_pX << 8;
						SetAnim(24);
					}
					tCanAttack = false;
				} else
				{
					tCanAttack = true;
				}
				// `&&` binds before `||`. The three alternatives are: the animation is 24; the
				// target is inactive and alerted by the assassin; or the boss is in animation 23
				// or 29 and the target is alerted by it.
				if (_nCrtAnim == 24 || !target.m_IsActive && target.EnemyCheckAlert(cGame.s_assassin) || cGame.s_enemyboss != null && (cGame.s_enemyboss._nCrtAnim == 23 || cGame.s_enemyboss._nCrtAnim == 29) && target.EnemyCheckAlert(cGame.s_enemyboss))
					m_state = 1;
				breaked_Splited = true;
				tCanBlockPlayer = false;
				tDead = false;
				tCanBeKilled = true;
				break label0;
			}

			case 9:
			case 14:
			{
				
				// The hint appears only within 80 px horizontally and from frame 6 on. Tutorial 1
				// is recorded so its dialog opens only once.
				if (_son == null && Math.abs(m_pX - cGame.s_assassin.m_pX) < 80)
				{

					if (_nCrtAFrame >= 6)
					{	
						if (cGame.TestTutorial(1))
						{
							cGame.RecordTutorial(1);
							if (cGame.StartDialog(0, 0, 55, -1))
								cGame.setGameState(21);
						}
						UpdateQteHint(13, 0);
					}
				}
				// Requires an existing `_son`. `s_assWeapon` must be 0.
				if (_son != null && Math.abs(m_pX - cGame.s_assassin.m_pX) < 80
						&& cGame.s_assassin._nCrtAnim != 69
						&& cGame.s_assassin._nCrtAnim != 70
						&& cGame.s_assassin._nCrtAnim != 51
						&& cGame.s_assassin._nCrtAnim != 133
						&& cGame.IsAnyKeyPressed()
						&& s_assWeapon == 0)
				{
					if (!cGame.s_assassin.IsFaceTo(target))
					{
						cGame.s_assassin.m_flipX = !cGame.s_assassin.m_flipX;
					}
					// The assassin is turned toward the target before the push, so the sign of the
					// velocity points at the target.
					cGame.s_assassin.m_vX = cGame.s_assassin.m_flipX ? -2560 : 2560;
					
					DestroySonActor();
					UpdateQteHint(14, 0);
					cGame.s_assassin.SetAnim(m_Att_action == 0 ? 131 : 132);
					SetAnim(m_Att_action == 0 ? 12 : 13);
					tDead = false;
					tCanAttack = true;
					tCanBlockPlayer = false;
					tCanBeAttacked = true;
					returned_Splited = true;				
					break label0;
				}
									
				if (IsAnimEnded())
				{
					UpdateQteHint(15, 0);
					if (_nCrtAnim == 9)
						SetAnim(10);
					else
						SetAnim(15);
				}
				
				tCanBeAttacked = true;
				tCanBlockPlayer = false;
				tCanAttack = true;
				tDead = false;
				breaked_Splited = true;
				break label0;
			}

			case 12:
			case 13:
			{
				
				CheckEnvironment(true);
				if (_nCrtAFrame >= 6)
				{					
					DestroySonActor();
					cGame.s_assassin.m_pX = m_pX;
					cGame.s_assassin.m_pY = m_pY;
				}
				else
				{
					cGame.s_assassin.m_vX = cGame.s_assassin.m_flipX ? -4608 : 4608;
				}					
									
				// The key is tested before the end-of-animation check, so a press on the last
				// frame still takes this branch.
				if (cGame.IsKeyPressed(65568))
				{
					cGame.PlaySound(14);
					DestroySonActor();
					UpdateQteHint(19, 45);
					m_blood = 0;
					
					SetAnim(20);
					cGame.s_assassin.SendMessage(6, 130, m_pX, target);
					cGame.s_assassin.DestroySonActor();
					
					tCanBlockPlayer = false;
					tCanAttack = true;
					tDead = false;
					returned_Splited = true;				
					break label0;
				}
				
							
				if (IsAnimEnded())
				{
					
					DestroySonActor();
					UpdateQteHint(20, 45);
					target.AttackAct(15, 10, m_Att_action);
					cGame.s_assassin.SetAnim(10);
					cGame.s_assassin.DestroySonActor();
					
					tCanBlockPlayer = false;
					tCanAttack = true;
					tDead = false;
					returned_Splited = true;				
					break label0;
				}
									
				
				tCanBlockPlayer = false;
				tCanAttack = true;
				tDead = false;
				breaked_Splited = true;
				
				break label0;
			}	

			case 7:
			case 10:
			case 15:
			case 45:
			{
				
				if (m_flipX)
				{
					
				}
				
				m_vX = 0;
				
				// All four conditions are required: body and attack rects overlap, the assassin is
				// in animation 8 facing the target, and the key mask is held.
				if (IsRectCrossing(cGame.s_assassin._rect, _rectAtt)
						&& cGame.s_assassin._nCrtAnim == 8
						&& cGame.s_assassin.IsFaceTo(target)
						&& cGame.IsKeyHold(49412))
				{
					cGame.s_assassin.SendMessage(34, 0, 0, target);
					m_flagAttack = -1;                
					s_AttackEnemy = target; 
					if (_nCrtAnim == 45)
		                SetAnim(53);
		            else if (_nCrtAnim == 10)
		                SetAnim(18);

		            else
		                SetAnim(19);	
				}
				if (IsAnimEnded())
				{
					DestroySonActor();
					if (_nCrtAnim >= 38)
						SetAnim(42);
					else
						SetAnim(23);
					m_Timer = 20;
				}
				tCanBeKilled = false;
				tCanAttack = true;
				tCanBlockPlayer = true;
				tCanBeAttacked = true;
				tDead = false;
				breaked_Splited = true;
				break label0;
				
			}
		
			case 4:
			case 22:
			case 41:
			{
				
				CheckEnvironment(true);
				

				if (_nCrtAnim == 4)
	                m_vX = m_flipX ? -2048 : 2048;
	            else
	            	m_vX = m_flipX ? -(1 << (25 - 16)) : 1 << (25 - 16);
	            
				// On contact the guard switches to 23/42 with a short timer of 3 instead of
				// running the battle AI.
				if (IsRectCrossing(cGame.s_assassin._rect, _rect))
				{
					m_Timer = 3;
					if (_nCrtAnim >= 38)
						SetAnim(42);
					else
						SetAnim(23);
				} else
				{
					target.SwordmanDoBattleAI();
				}
				tCanBeKilled = false;
				tCanAttack = true;
				tCanBlockPlayer = true;
				tCanBeAttacked = true;
				tDead = false;
				breaked_Splited = true;
				break label0;
			}
			
			case 5:
			case 39:
			{
				cActor2.s_Target = target;

				if (IsAnimEnded())
				{
					// An `m_dest_pX` of 0 leaves the animation unchanged. The battle AI still
					// runs.
					if (m_dest_pX != 0)
						SetAnim(4);

					m_Timer = 0;
					target.SwordmanDoBattleAI();
				}
				tCanAttack = true;
				tCanBlockPlayer = true;
				tCanBeAttacked = true;
				tDead = false;
				breaked_Splited = true;
				break label0;
			}

			case 6:
			{
				AddEffect(14, m_flipX, m_pX, m_pY);
				if (cActor.IsInHideRange)
				{
					cActor.IsInCrowd = false;
					cGame.setGameState(13);
					cGame.s_menuPos = 0;
				}
				m_state = 1;
				// The guard drifts only if the tiles one row above the rect bottom, under both its
				// left and right edges, are below 12.
				if (cGame.GetTilesetP((_rect[0])/24, (_rect[3])/24 - 1 ) < 12
						&& cGame.GetTilesetP((_rect[2])/24, (_rect[3])/24 - 1) < 12 )
					m_vX = m_flipX ? 768 : -768;
				if (IsAnimEnded())
				{
					_son = null;
					SetAnim(23);
				}
				tCanAttack = true;
				tDead = false;
				tCanBlockPlayer = false;
				breaked_Splited = true;
				break label0;
			}
	
			case 46:
			case 47:
			{
				if (!target.IsBackWall() && target.isBackGround())
					m_vX = m_flipX ? 1792 : -1792; 
				if (IsAnimEnded())
				{
					SetAnim(41);
				}
				tCanAttack = true;
				tDead = false;
				tCanBlockPlayer = false;
				breaked_Splited = true;
				break label0;
			}

			case 48:
			{
				if (IsAnimEnded())
				{
					SetAnim(47);
					DestroySonActor();
				}
				tCanAttack = true;
				tDead = false;
				tCanBeKilled = true;
				tCanBlockPlayer = false;
				breaked_Splited = true;
				break label0;
			}

			case 44:
			{
				m_state = 1;
				if (cGame.s_assassin._nCrtAnim != 10)
					cGame.s_assassin.SetAnim(10);
				if (IsAnimEnded())
					SetAnim(42);
				// falls through to case 16
			}
			
			case 16:
			{
				if (IsAnimEnded())
					target.SwordmanDoBattleAI();
				tCanAttack = true;
				tDead = false;
				tCanBlockPlayer = false;
				breaked_Splited = true;
				break label0;
			}

			case 17:
			{
				
				cGame.s_assassin.SetAnim(10);
				if (IsAnimEnded())
					SetAnim(23);
				tCanAttack = true;
				tDead = false;
				tCanBlockPlayer = false;
				breaked_Splited = true;
				break label0;
			}

			case 18:
			case 19:
			case 53:
			{
				CheckEnvironment(true);
				m_Timer = 20;
				if (target.IsBackWall())
					;
				else
					m_vX = m_flipX ? 768 : -768;
				if (IsAnimEnded())
				{
					if (_nCrtAnim == 53)
						SetAnim(42);
					else
						SetAnim(23);
				}
				
				tCanAttack = true;
				tDead = false;
				tCanBeAttacked = true;
				tCanBlockPlayer = false;
				breaked_Splited = true;
				break label0;
			}
			// Before the end, each update reports `returned_Splited`. On the end update it reports
			// `breaked_Splited` and `tDead`.
			case 20:
			case 49:
				if (IsAnimEnded())
				{
					DestroySonActor();
					if (_nCrtAnim == 49)
						SetAnim(43);
					else
					if (cGame.GetTilesetP((m_pX)/24, (m_pY)/24) == 19)
						SetAnim(1);
					else
						SetAnim(0);
					
					tCanAttack = true;
					tDead = true;
					tCanBeKilled = true;
					tCanBlockPlayer = false;
					breaked_Splited = true;
					break label0;
				}
				tCanAttack = true;
				tDead = false;
				tCanBeKilled = true;
				tCanBlockPlayer = false;
				returned_Splited = true;
				break label0;
				
			case 21:
			{
				if (IsAnimEnded())
				{
					if (cGame.GetTilesetP((m_pX)/24, (m_pY)/24) == 19)
						SetAnim(1);
					else
					{
						m_flipX = !m_flipX;
						SetAnim(0);
						
					}
					tCanAttack = true;
					tDead = true;
					tCanBlockPlayer = false;
					breaked_Splited = true;
					break label0;
				}
				tCanAttack = true;
				tDead = false;
				tCanBlockPlayer = false;
				returned_Splited = true;
				break label0;
			}

			case 23:
			case 42:
			{
				CheckEnvironment(true);
				DestroySonActor();
				if (cGame.GetTilesetP((_rect[0])/24, (_rect[3])/24 - 1 ) < 12
						&& cGame.GetTilesetP((_rect[2])/24, (_rect[3])/24 - 1) < 12 
						&& cGame.GetTilesetP((_rect[0])/24, (_rect[3])/24 - 2) < 12
						&& cGame.GetTilesetP((_rect[2])/24, (_rect[3])/24 - 2) < 12)
					m_vX = m_flipX ? 512 : -512;

				target.SwordmanDoBattleAI();
		        tCanAttack = true;
				tDead = false;
				tCanBeAttacked = true;
				tCanBeKilled = false;
				tCanBlockPlayer = false;
				breaked_Splited = true;
				break label0;
			}

			case 24:
			{
					// Reasserted every update while animation 24 plays, and the assassin is pinned
					// to the top-centre of this rect.
					cGame.s_FoundCounter = 60;

					cActor assassin = cGame.s_assassin;
					assassin.m_vY = 0;
					assassin.m_vX = 0;

					assassin.m_pY = _rect[1];
					assassin.m_pX = _rect[0] + _rect[2] >> 1;
					assassin._posY = cGame.s_assassin.m_pY << 8;
					assassin._posX = cGame.s_assassin.m_pX << 8;
					breaked_Splited = true;
					tCanAttack = true;
					tDead = false;
					tCanBeKilled = true;
					tCanBlockPlayer = false;

					break label0;
			}

			case 27:
			case 56:
			{
					_son = null;
					// A blocked left edge forces facing right. An open right edge turns the guard
					// round and leaves this case early.
					if (cGame.GetTilesetP((_rect[0])/24, (m_pY)/24) >= 12)
						m_flipX = true;
					else if (cGame.GetTilesetP((_rect[2])/24, (m_pY)/24) < 12)
					{
						m_flipX = !m_flipX;
						
						if (_nCrtAnim >= 38)
							SetAnim(52);
						else
							SetAnim(25);
						
						tCanAttack = true;
						tDead = false;
						tCanBlockPlayer = false;
						returned_Splited = true;
						break label0;
					}
					else
						m_flipX = false;
					// Equal left and right coordinates mark an empty attack rect, which is
					// skipped.
					if (cGame.s_assassin._rectAtt[0] != cGame.s_assassin._rectAtt[2] && IsRectCrossing(_rect, cGame.s_assassin._rectAtt))
					{
						if (_nCrtAnim >= 38)
							SetAnim(51);
						else
							SetAnim(1);
						
						tCanAttack = true;
						tDead = false;
						tCanBlockPlayer = false;
						returned_Splited = true;
						break label0;
					}
					if (IsAnimEnded())
					{
						if (m_subState == 0)
						{
							cGame.s_FoundCounter = 0;
							m_vX = m_flipX ? -512 : 512;
							if (_nCrtAnim >= 38)
								SetAnim(38);
							else
								SetAnim(3);
						} else
						{
							m_vX = m_flipX ? -512 : 512;
							if (_nCrtAnim >= 38)
								SetAnim(41);
							else
								SetAnim(22);
						}
					}
					breaked_Splited = true;
					tCanAttack = true;
					tDead = false;
					tCanBlockPlayer = false;
					break label0;
			}

			case 31:
			case 57:
			{
				if (_nCrtAnim == 31)
		            m_vX = m_flipX ? 2048 : -2048;

				if (IsRectCrossing(_rect, cGame.s_assassin._rect))
				{
		            cGame.s_assassin.SendMessage(4, 0, 0, target);
				}
				
			}
			// Cases 31 and 57 fall through to here. They too report `returned_Splited` and move to
			// 55 when the animation ends.
			case 54:
			{
				boolean bEndScene = false;
				if (IsAnimEnded() )
				{
					cGame.s_FoundCounter = 0;
			        SetAnim(55);
			        bEndScene = true;
				}
				tCanAttack = true;
				tDead = bEndScene;
				tCanBlockPlayer = false;
				returned_Splited = true;
				break label0;
			}
			
			case 50:
			{
				
				if (cGame.s_assassin._rectAtt[0] != cGame.s_assassin._rectAtt[2]
						&& IsRectCrossing(_rect, cGame.s_assassin._rectAtt))
					cGame.s_assassin.SetFreezeCount(2);
				if (cGame.GetTilesetP((_rect[0])/24, (_rect[3])/24 - 1 ) < 12
						&& cGame.GetTilesetP((_rect[2])/24, (_rect[3])/24 - 1) < 12 )
					m_vX = m_flipX ? 3072 : -3072;
				

				if (IsAnimEnded())
					SetAnim(42);
				
				tCanAttack = true;
				tDead = false;
				tCanBlockPlayer = false;
				breaked_Splited = true;
				break label0;
			}
			

			default:
			{
				tCanAttack = true;
				tDead = false;
				tCanBlockPlayer = false;
			}
			}
		}
		
		// This is the only place the flags are published. It is reached from every case, including
		// default.
		dead_splited = tDead;
		canAttack_splited = tCanAttack;
		canBlockPlayer_splited = tCanBlockPlayer;
		canBeAttacked_splited = tCanBeAttacked;
		canBeKilled_splited = tCanBeKilled;
	}

};
