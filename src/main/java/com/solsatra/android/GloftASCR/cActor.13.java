package com.solsatra.android.GloftASCR;

public class cActor extends cActor2 implements mldata {

	/**
	 * These flags are static, so every actor shares them; an enemy only counts the assassin as
	 * hidden when both are set.
	 */
	public static boolean IsInCrowd = false;
	public static boolean IsInHideRange = false;
	/**
	 * Indexed by cGame.s_difficulty, so every table here needs exactly three entries and
	 * s_difficulty must stay in 0..2. For example, difficulty 1 gives 400 blood, 40 per normal hit
	 * and 60 per heavy hit.
	 */
	public static final int ENEMY_MAX_BLOOD[] = {
			300, 400, 500
	};
	public static final int ENEMY_HURT_VAL[] = {
			50, 40, 30
	};
	public static final int ENEMY_HURT_VAL_HRAD[] = {
			80, 60, 40
	};
	/**
	 * Percent chances, tested against cGame.rand(0, 100), that a type 11 enemy blocks a hit and
	 * regains the damage it just took.
	 */
	public static final int SWORD_GOURD_QTE_PERCENT[] = {
			20, 30, 30
	};
	public static final int SWORD_GOURD_NORMAL_PERCENT[] = {
			10, 20, 30
	};

	private boolean canRemoveCamCtrl(cActor t)
	{
		if (t == null)
			return true;
		if (t.m_actorType == 7 && t._nCrtAnim == 23)
			return true;
		if (t.m_actorType == 11
				&& (t._nCrtAnim == 43 || t._nCrtAnim == 0))
			return true;
		if (t.m_actorType == 21)
		{
			if (t.m_paramY == 0 && t._nCrtAnim == 17)
				return true;
			if (t.m_paramY == 1 && t._nCrtAnim == 27)
				return true;
		}
		return false;
	}
	static int ctr = 1;
	static void highlightWeaponIcon()
	{
		int ss = s_g.getStrokeStyle();
		s_g.setColor(0x99);

		// Alternate the stroke style every call (1 = dotted, 0 = solid)
		if (ctr % 2 == 0)
			s_g.setStrokeStyle(1);
		else
			s_g.setStrokeStyle(0);
		s_g.setStrokeStyle(ss);
		ctr++;
	}
	public static void unlockAbility(int aStringIndex)
	{		
		// The argument is OR'ed in as a bit mask, so unlocking the same bit twice changes nothing,
		// and nothing here clears a bit.
		s_assUnlockAbility |= aStringIndex;
	}
	public static void unlockWeapon(int aStringIndex)
	{
		s_assUnlockWeapon |= aStringIndex;
	}
	public void AddCoin()
	{
		for (int i = 0; i < 4; i++)
		{
			// Four coins, 10 px apart, starting at this actor's x (offsets 0, 10, 20, 30), with
			// all motion zeroed.
			CreateTempActor(28, 28, 9, 300);
			s_tempActor.m_pX = m_pX + i * 10;
			s_tempActor.m_pY = m_pY;
			s_tempActor.m_aY = s_tempActor.m_vY = s_tempActor.m_aX = s_tempActor.m_vX = 0;
			// The rect is rebuilt after moving so collision uses the new position.
			s_tempActor.GetRect();
			cGame.AddActor(s_tempActor);
		}

	}
	public boolean CheckGearHit()
	{
		// Only link animations 20..25 go on; animation 25 skips the kick check but can still hit
		// this actor.
		if (cGame.s_assassin._link != null && (cGame.s_assassin._link._nCrtAnim >= 26 ||
											   cGame.s_assassin._link._nCrtAnim < 20))
			return false;
		if (cGame.s_assassin._link != null && cGame.s_assassin._link._nCrtAnim != 25)
		{
			//If kick the hang gear
			if (IsRectCrossing(cGame.s_assassin._link._rect, this._rect) &&
				cGame.s_assassin._link.m_vX * (cGame.s_assassin._link.m_pX - m_pX)  <= 0 && CheckPlayerInsight())
			{
				//rebound
				cGame.s_assassin._link.m_vX += cGame.s_assassin._link.m_vX >> 2;
				cGame.s_assassin._link.m_vX = -cGame.s_assassin._link.m_vX;
				SetAnim(34);
				cGame.s_assassin._link.SetAnim(cGame.s_assassin._link._nCrtAnim + 1);
			}
		}
		if (cGame.s_assassin._link != null)
			if (IsRectCrossing(cGame.s_assassin._link._rectAtt, _rect))
			{
				//If hit by the hang gear
				cGame.s_assassin._link.SetAnim(26);
				SetAnim(25);
				return true;
			}
		return false;
	}
	public boolean ItemIsOnGround(){
		this.GetRect();
		// Tiles are 24 px; this samples the row just under the rect bottom at both edges. A bottom
		// of 71 checks row 72/24 = 3. Values of 12 or more count as solid.
		int l1 = cGame.GetTilesetP(_rect[0]/24 ,( _rect[3]+1) / 24);
		int l2 = cGame.GetTilesetP(_rect[2]/24 ,( _rect[3]+1) / 24);
		if (l1 >= 12 || l2 >=12)
			return true;
		else
			return false;
	}
	public boolean IsBackWall(){
		// Picks the column beside the actor, +1 when m_flipX is set, and checks the three rows
		// above the feet row.
		int tilex = m_pX / 24 + (m_flipX ? 1:-1);
		for (int i=1;i<=3;i++)
			if (cGame.GetTilesetP(tilex, m_pY / 24-i)>=12)
				return true;
		return false;
	}
	public void AdjustAssAssinRidingPosistion()
	{
		cGame.s_assassin.m_aX = this.m_aX;
		cGame.s_assassin.m_aY = this.m_aY;
		cGame.s_assassin.m_vX = this.m_vX;
		cGame.s_assassin.m_vY = this.m_vY;
		cGame.s_assassin.m_pX = this.m_pX;
		// Places the assassin on the rect top, so it rides on this actor.
		cGame.s_assassin.m_pY = this._rect[1];
		cGame.s_assassin.m_flipX = this.m_flipX;
	}
	public void AttackAct(int qteAct, int ATTACK_DEFAULT_ACT, int isQTE)
	{
		m_vX = m_flipX ? -2048 : 2048;
		if (m_isQTE)
			SetAnim((isQTE == 1) ? qteAct : ATTACK_DEFAULT_ACT);
		else
			SetAnim((isQTE == 1) ? 15 : 10);
	}
	protected void		CheckLand(boolean directDropTilesofMask)
	{
		// Snaps the feet to the last pixel above the landing tile row. A bottom of 70 gives
		// (71/24)*24-1 = 47.
		m_pY = (_rect[3] + 1) / 24;
		m_pY *= 24;// fix botton position
		m_pY -=1;//snap to tile 
		boolean hurt = true;
		if ( directDropTilesofMask ){
			if ( s_assPhyBottom != 3 && s_assPhyBottomDown == 3 )
			{
				//If hit hard dirt
				m_pY += 24;	
			}
		}
		else
		{
			if ( s_assPhyBottom < 12 && s_assPhyBottomDown >= 12 ) //no wall in ground
			{
				//If hit wall
				m_pY += 24;
			}
		}
		// Kept only on the normal landing path; a direct drop sets it back to 0.
		m_vY = 1;
		if ( directDropTilesofMask )
		{
			m_aY = 0;m_aX = 0;m_vY = 0;m_vX = 0;
			m_Timer = 18;
			SetAnim( 148 );
			hurt = false;

		}
		else{
			if (_nCrtAnim!=18 && _nCrtPrevAnim!=18 ){
				// Fall height in tiles: 6 or more plays the heavy landing, and 8 or more (192 px)
				// also causes damage below. A fall involving animation 18 never hurts.
				if ( (m_pY-s_assFallStartY)/24 >= 6 ){
					SetAnim( 38 );
					m_vX = 0;
				}
				else
				{
					SetAnim( 7 );
					m_vX = 0;
				}
			}
			else{
				SetAnim(38);
				m_vX = 0;
				hurt = false;
			}
		}
		// A long enough fall hurts the assassin
		if ( _nCrtAnim!=18 && _nCrtPrevAnim!=18  && !directDropTilesofMask && hurt && (m_pY-s_assFallStartY)/24 >= 8 && s_playerIsGod == false){
				SendMessage(21, 0, 0, this); //ass be hurt
		}
	}

	public boolean CheckItemFire()
	{
		int i;
		boolean result = false;
		// Only painted actors are scanned. Several items can react in one call, and the result is
		// true if any did.
		for (i = 0; i < cGame.s_paint_actors_num; i++)
		{

			cActor item = cGame.s_paintActors[i];
			if (item != null && item._rect != null)
				if ((item._rect != null && this._rect != null) && IsRectCrossing(item._rect, this._rect))
				{
					if (item.m_actorType == 3 && item._nCrtAnim == 30)
					{
						cGame.PlaySound(9);
						item.SetAnim(37);
						// Update the tiles covered by the item
						UpdateTilesetP(item._rect, true);
						result = true;
					}
					else if (item.m_actorType == 4 && item._nCrtAnim == 50)
					{
						cGame.PlaySound(9);
						item.SetAnim(54);
						result = true;
					}
					else if (m_actorType == 4 && item.m_actorType == 7)
					{
						if (item._nCrtAnim != 28 && item._nCrtAnim != 29 && item._nCrtAnim != 23)
							item.SetAnim(28);
						result =true;
					}
					else if (m_actorType == 4 &&  item.m_actorType == 11)
					{
						if (item.m_paramTime2 == 1)
						{
							item.SetAnim(30);
							item.m_paramTime = 20;
						}
						else
							item.SetAnim(57);
						item.m_blood = 0; //self destruction.
						result = true;
					}
					else if (item.m_actorType == 12 && item._nCrtAnim == 1)
					{
						cGame.PlaySound(9);
						item.SetAnim(0);
						result = true;
					}
					else if (m_actorType == 12 && _nCrtAnim == 0 || m_actorType == 4 && _nCrtAnim == 54)
					{
						if (item.m_actorType == 22 && item._nCrtAnim == 18)
						{
							item.SetAnim(13);
							result = true;
						}
						if (item.m_actorType == 22 && item._nCrtAnim == 4)
						{
							item.SetAnim(14);
							result = true;
						}
					}
				}
		}
		return result;
	}
	public boolean EnemyCheckBlock()
	{
		// A zero-width attack rect means the assassin has no active swing.
		if (cGame.s_assassin._rectAtt[0] == cGame.s_assassin._rectAtt[2]) 
			return false;
		// Always returns false; the block is reported to the assassin through message 17, and only
		// for animations below 38.
		if (IsRectCrossing(this._rect, cGame.s_assassin._rectAtt) && IsAssassinSwingSword()) //  assassin attack
		{
			if (_nCrtAnim < 38)
			{
				cGame.s_assassin.SendMessage(17, 0, 0, this);
				if (_nCrtAnim != 16)
					SetAnim(16);
			}
		}
		return false;
	}
	
	public void FireCartKillEnemy(int locaAnim)
	{
		//if assimin ride the cart and then kill the enemy one shot.
		if (cGame.s_assassin._link != null && cGame.s_assassin._link.m_actorType == 4 
			&& cGame.s_assassin._link._nCrtAnim == 39)
		{
			if (IsRectCrossing(cGame.s_assassin._link._rect, _rect) )
			{
				SetAnim(locaAnim);
			
				if (cGame.s_assassin.m_state <= 1)
					cGame.s_FoundCounter = 0;
			}
		}
	}
	public boolean EnemyCheckBeAttacked()
	{

		if (!IsAssassinSwingSword())
			return false;
		if (cGame.s_assassin._rectAtt[0] == cGame.s_assassin._rectAtt[2])
			return false;
		if (IsRectCrossing(this._rect, cGame.s_assassin._rectAtt))
		{
			int decblood;
			// Heavy swings (animations 79, 164, 167) use the larger damage table. A type 11 enemy
			// at animation 38 or higher takes nothing from other swings.
			if (cGame.s_assassin._nCrtAnim == 79 || cGame.s_assassin._nCrtAnim == 164
				|| cGame.s_assassin._nCrtAnim == 167)
				decblood = ENEMY_HURT_VAL_HRAD[cGame.s_difficulty];
			else if (m_actorType == 11 && _nCrtAnim >= 38)
				decblood = 0;
			else
				decblood = ENEMY_HURT_VAL[cGame.s_difficulty];
			// Blood may go negative; only "> 0" matters below.
			m_blood -= decblood; 
			if (m_blood > 0)
			{
				// Enemy defense attacks.
				if (m_actorType == 11 && _nCrtAnim != 48)
					_son = null;
				if (this.m_actorType == 11)
				{
					if (_nCrtAnim >= 38)
					{
						if (cGame.s_assassin._nCrtAnim == 120 || cGame.s_assassin._nCrtAnim == 119)
							return false;
						else
						{
							SetAnim(44);
						}
					}
					else if (m_blood <= ENEMY_MAX_BLOOD[cGame.s_difficulty] >> 1)
					{
						m_isQTE =  true;
						if (cGame.rand(0, 100) < SWORD_GOURD_QTE_PERCENT[cGame.s_difficulty])
						{
							// Refunds the damage just dealt, so a blocked hit costs nothing.
							m_blood += ENEMY_HURT_VAL[cGame.s_difficulty];
							SetAnim(17);
						}
						else
						{
							SetAnim(6);
							cGame.PlaySound(14);
						}
					}
					else
					{
						if (cGame.rand(0, 100) < SWORD_GOURD_NORMAL_PERCENT[cGame.s_difficulty])
						{
							m_blood += ENEMY_HURT_VAL[cGame.s_difficulty];
							SetAnim(17);
						}
						else
						{
							SetAnim(6);
							cGame.PlaySound(14);
						}
					}
				}
				else if (m_actorType == 17)
				{
					if (_nCrtAnim == 59)
						return false;//Perfect defense 
					// Push the assassin back on a heavy attack
					if (cGame.s_assassin._nCrtAnim == 79 || cGame.s_assassin._nCrtAnim == 164 || cGame.s_assassin._nCrtAnim == 167)
					{
						cGame.s_assassin.m_pX = m_pX + (m_flipX ? -45 : 45);
						cGame.s_assassin.m_pY = m_pY;
					}
					SetAnim(59);
					cGame.PlaySound(14);
				}
				else if (m_actorType == 32)
				{
					if (_nCrtAnim == 42)
						return false;//Perfect defense 
					if (cGame.s_assassin._nCrtAnim == 79 || cGame.s_assassin._nCrtAnim == 164 || cGame.s_assassin._nCrtAnim == 167)
					{
						cGame.s_assassin.m_pX = m_pX + (m_flipX ? -45 : 45);
						cGame.s_assassin.m_pY = m_pY;
					}
					SetAnim(42);
					cGame.PlaySound(14);
					AddEffect(14, m_flipX, m_pX, m_pY);
				}
				else if (m_actorType == 23)
				{
					if (cGame.s_assassin._nCrtAnim == 79 || cGame.s_assassin._nCrtAnim == 164 || cGame.s_assassin._nCrtAnim == 167)
					{
						cGame.s_assassin.m_pX = m_pX + (m_flipX ? -45 : 45);
						cGame.s_assassin.m_pY = m_pY;
					}
					cGame.PlaySound(14);
					SetAnim(74);

				}
				else if (m_actorType == 21)
				{					
					
					if (m_paramY == 0)
					{
						// Triggers after losing more than four normal hits below m_paramTime2 (200
						// at difficulty 0). Blood under 55 is pinned to 54 so this form survives.
						if (m_paramTime2 - m_blood > ENEMY_HURT_VAL[cGame.s_difficulty] * 4 || m_blood < 55)
						{
							if(m_blood < 55)
								m_blood = 54;
							cGame.s_assassin.SetAnim(10);
							if (_nCrtAnim != 2)
								SetAnim(2);
							return true;
						}
						cGame.PlaySound(14);
						SetAnim(3);
					}
					else
					{
						if (m_paramTime2 - m_blood > ENEMY_HURT_VAL[cGame.s_difficulty] * 4)
						{// Turn around
							m_flipX = !m_flipX;
							SetAnim(25);
						}
						else
						{
							cGame.PlaySound(14);
							SetAnim(26);
						}
					}
				}
			} else
			{
				if (m_actorType == 11)
				{
					_son = null;
					SetAnim(21);
					cGame.PlaySound(14);
					cGame.s_assassin.SendMessage(6, 77, (cGame.s_assassin.m_flipX) ? this.m_pX + 20 : this.m_pX - 20, this);
				}
				else if (m_actorType == 17)
				{
					SetAnim(60);
					cGame.PlaySound(14);
					cGame.s_assassin.SendMessage(6, 77, (cGame.s_assassin.m_flipX) ? this.m_pX + 20 : this.m_pX - 20, this);
				}
				else if (m_actorType == 32)
				{
					SetAnim(43);
					cGame.PlaySound(14);
					cGame.s_assassin.SendMessage(6, 77, (cGame.s_assassin.m_flipX) ? this.m_pX + 20 : this.m_pX - 20, this);
				}	
				else if (m_actorType == 23)
				{
					SetAnim(79);
					cGame.PlaySound(14);
				}
				else if (m_actorType == 21)
				{
					if (m_paramY == 0)
					{
						SetAnim(16);
						cGame.PlaySound(14);
						cGame.s_assassin.SendMessage(6, 77, (cGame.s_assassin.m_flipX) ? this.m_pX + 20 : this.m_pX - 20, this);
						AddComicWindows(1);
					}
					else
					{
						cGame.PlaySound(14);
						SetAnim(27);
					}
				}
			
			}
			cGame.s_assassin.resetFreezeCount();
			// Both the 78/163/166 group and the heavy group freeze for 3; any other swing freezes
			// for 2.
			if (cGame.s_assassin._nCrtAnim == 78  || 
				cGame.s_assassin._nCrtAnim == 163 ||
				cGame.s_assassin._nCrtAnim == 166
				)
				cGame.s_assassin.SetFreezeCount(3);
			else  if (cGame.s_assassin._nCrtAnim == 79 || 
				cGame.s_assassin._nCrtAnim == 164 ||
				cGame.s_assassin._nCrtAnim == 167
				)
				cGame.s_assassin.SetFreezeCount(3);
			else
				cGame.s_assassin.SetFreezeCount(2);
			return true;
		}
		return false;
	}
	public boolean HoldKey(int key)
	{
		// Holding adds 3 per call and releasing takes away 2, never going below 0. Forty is
		// reached after 14 straight held calls (42). The count resets outside animation 133.
		if (cGame.s_assassin._nCrtAnim == 133)
		{
			if (cGame.IsKeyHold(key))
				QuickPress_key += 3;
			else
				QuickPress_key -= 2;
			if (QuickPress_key < 0) QuickPress_key = 0;
			if (QuickPress_key >= 40)
				return true;
		}
		else
		{
			QuickPress_key  = 0;
		}
		return false;
	}

	public boolean CheckActorCrossed(int checkActor, int checkAnim )
	{
		int i;	
		for (i = 0; i < cGame.s_paint_actors_num; i++)
		{
			cActor actor =  cGame.s_paintActors[i];
			if (actor != null && actor.m_actorType == checkActor && 
				actor._nCrtAnim == checkAnim )
				if ( actor._rectAtt != null && this._rect != null)
				{
					if (IsRectCrossing(this._rect, actor._rectAtt))
							return true;	
				}
		}
		return false;
	}
	public boolean EnemyCheckBeKilled()
	{	
		int oldanim = -1;
		int x = (cGame.s_assassin.m_pX - m_pX);
		int y = (cGame.s_assassin.m_pY - m_pY);
		int xdist = (x < 0) ? -x : x;
		if (y < 0)
			y = -y;
		// Targeting assassin inside of hiding place.
		if (IsInCrowd && IsInHideRange)
		{
			return false;
		}	
		else if (cGame.s_assassin._nCrtAnim == 4 ||
			cGame.s_assassin._nCrtAnim == 146 ||
			cGame.s_assassin._nCrtAnim == 5 )
		{
			return false;
		}
		// The kill needs the assassin within 50 px across and under 20 px vertically, and not in
		// animations 119..121.
		if (cGame.IsKeyPressed(65568) && xdist < 50 && y <20 && 
			(cGame.s_assassin._nCrtAnim< 119 ||  cGame.s_assassin._nCrtAnim> 121)
			)
		{
			// ASS KILL EVENT
			if (IsFaceToEachOther(cGame.s_assassin, this) && _nCrtAnim < 38)
			{
				_son = null;
				// Places the assassin 20 px from this actor on the side it came from.
				cGame.s_assassin.SendMessage(6, 57, (x < 0) ? this.m_pX - 20 : this.m_pX + 20, this);
				oldanim = 21;
			}
			else if (cGame.s_assassin.IsFaceTo(this) && _nCrtAnim < 38)
			{
				_son = null;
				cGame.s_assassin.SendMessage(6, 57, (x < 0) ? this.m_pX - 20 : this.m_pX + 20, this);
				oldanim = 21;
			}
		}
		else if (_nCrtAnim == 48 && cGame.s_assassin._nCrtAnim == 119 && cGame.IsAnyKeyPressed())
		{
			DestroySonActor();
			// A fixed 200 damage. Both outcomes send the same message, and only the enemy
			// animation differs.
			m_blood -= 200;
			cGame.s_assassin.resetFreezeCount();
			if (m_blood > 0)
			{
				cGame.s_assassin.SendMessage(6, 120, cGame.s_assassin.m_pX, this);
				oldanim = 50;
			}
			else
			{
				cGame.s_assassin.SendMessage(6, 120, cGame.s_assassin.m_pX, this);
				oldanim = 49;
			}
		}
		else if (this.m_subState == 6 && cGame.s_assassin._nCrtAnim == 110 && cGame.IsKeyPressed(65568))
		{
			m_state = 2;
			m_blood = 0;
			cGame.s_assassin.DestroySonActor();
			cGame.s_assassin.SendMessage(6, 111, this.m_pX, this);
			oldanim = 20;
		}
		// A kill was triggered
		if (oldanim != -1)
		{
			m_vX = 0;
			// Type 7 ignores oldanim and picks its death animation from its current one.
			if (m_actorType == 7)
			{
				if (_nCrtAnim >= 25)
				{
					SetAnim(27);
					cGame.PlaySound(14);					
				}
				else
				{
					SetAnim(22);
					cGame.PlaySound(14);			
				}
			}
			else if (m_actorType == 11)
			{
				SetAnim(oldanim);
				cGame.PlaySound(14);				
			}
			else if (m_actorType == 17)
			{
				SetAnim(59);
				cGame.PlaySound(14);				
			}
			return true;
		}
		return false;
	}
	public boolean CheckPlayerInsight() 
	{
		return (CheckObjectInSight(cGame.s_assassin) && !CheckPhysicalToObject(cGame.s_assassin) 
	    && cGame.s_assassin._nCrtAnim != 4);
	}
	/**
	 * Returns 6 on overlap, 7 when above within the facing window, 0 when hidden or out of view,
	 * and otherwise 5, 4, 2 or 1 from nearest to farthest. For example, 100 px away on the same
	 * level gives 2, or 4 if m_state is 3.
	 */
	public int CheckPlayerPos()
	{
		int xdif  = cGame.s_assassin.m_pX - m_pX;
		int ydif = cGame.s_assassin.m_pY - m_pY;
		int state = 0;
		if (IsRectCrossing(cGame.s_assassin._rect, _rect))
			return 6;
		// The assassin is 30..60 px above and at most 20 px ahead on the facing side.
		if (ydif <= -30 && ydif >= -60 && xdif >=(m_flipX ? -20:0) && xdif <= (m_flipX  ? 0: 20) )
			return 7;
		if (cGame.s_assassin._nCrtAnim == 4 || 
			cGame.s_assassin._nCrtAnim == 146 ||
			cGame.s_assassin._nCrtAnim == 5)
			return 0;
		if (m_subState != 0 && CheckPhysicalToObject(cGame.s_assassin))
			return 0;

		// The assassin must be in front of the enemy and within vertical range
		if ((ydif < -50 || ydif > 144) || (m_flipX != (xdif <= 0)))
			return 0;			
		if (xdif < 0)
			xdif = -xdif;
		if (ydif < 0)
			ydif = -ydif;
		if (ydif <= 15)
		{
			if (xdif <= 70)
				state = 5;
			else if (m_state == 3)
				state = 4;
		}
		if (state != 0)  
			return  state;  
		if (xdif <= 120)  
			state = 2;   
		else  if (xdif <= 180)		
			state = 1;		
		return state;
	}
	
	public boolean EnemyCheckAlert(cActor m_target)
	{// near to the enemy and the enemy can see me.
		if (CheckPhysicalToObject(m_target) ||
			(IsInCrowd && IsInHideRange) ||
			cGame.s_assassin._nCrtAnim == 4 ||
			cGame.s_assassin._nCrtAnim == 146 ||
			cGame.s_assassin._nCrtAnim == 5)
			return false;
		if (!OnScreenTest())
			return false;
		int distx = Math.abs(m_pX - m_target.m_pX);
		// Reads as (in sight and under 180 px) or overlapping, and only while m_state is 0.
		if ((CheckObjectInSight(m_target) && distx < 180 || IsRectCrossing(m_target._rect, this._rect))
			&& m_state == 0)
		{
			if (!IsFaceTo(cGame.s_assassin))
				m_flipX = !m_flipX;
			// Being spotted while in hide range ends the hiding and switches the game state.
			if (IsInHideRange)
			{ 
				IsInCrowd = false;
				cGame.setGameState(13);
				cGame.s_menuPos = 0;
			}
			// mook will go alert status.
			m_state = 1;		
			if (m_actorType == 11)
			{
				if (_nCrtAnim >= 38) 
					SetAnim(39);
				else
					SetAnim(5);	
			}
			return true;
		}
		return false;
	}
	public boolean CheckHoldAttacked()
	{
		if (IsRectCrossing(cGame.s_assassin._rectAtt, _rect))//mook is hit by assassin
		{	
			cGame.s_assassin.SetFreezeCount(2);	
			// A fixed 250 damage, regardless of difficulty.
			m_blood -= 250;	
			cGame.PlaySound(14);
			SetAnim(35);
			return true;
		}
		return false;
	}
            
}
