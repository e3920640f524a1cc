package com.solsatra.android.GloftASCR;

/**
 * Shared physics probes for actors on a 24-pixel tile grid. The static s_ fields hold the result
 * of the last probe, so callers must read them right after the check that set them.
 */
public class cActor2 implements STATE,DEF,DATA,ANIM,TEXT,mldata
{
	public int		m_pX, m_pY;
	public int		m_aY;				// acceleration
	public boolean	m_flipX;
	public int		m_actorType;
	public boolean	_rectNeedUpdate;
	public int[]	_rect;
	public int[]	_rectAtt;
	public int[]	_rectVis;

	public int		_flags;
	public int		_nCrtAFrame;		// animation
	public int		_nCrtAnim = -1;
	public int		_nCrtTime;
	// store the previous / next animation for multiple animations
	public int		_nCrtPrevAnim = -1;
	public int		_nCrtNextAnim = -1;
	public cSprite	_sprite;
	public cActor	_ride;
	
	protected int		m_chn_len	= 10;
	
	public int		m_Timer;
	public int		m_vX;
	public int		m_vY;
	
	// for check environment
	public static boolean s_checkX, s_checkY;
	public static int s_assCenterX, s_assCenterY;
	public static int s_assPhyLeft, s_assPhyRight,s_assPhyBottom, s_assPhyTop;
	public static boolean s_onGround;	
	public static int s_assPhyTopDown,s_assPhyBottomUp, s_assPhyBottomDown;
	public static int s_assPhyBottomLeft, s_assPhyBottomRight;
	public static boolean s_faceWallLeft, s_faceWallRight ;
	public static int s_faceWallLH, s_faceWallRH;
	public static boolean s_faceWallTop;
	
	public static cActor s_tempActor;
	public cActor _son;
	
	public static int			s_tmpRect[]			= new int[4];
	
	/**
	 * Pushes the assassin out of this actor's box, but only when the assassin's animation is 51 or
	 * lower and it moves toward this actor (animation 11 counts as moving toward it).
	 */
	public void CheckBlockAssassin()
	{
		int[] assRect;
		// For these type and animation pairs the attack box is used as the blocking box instead of
		// the body box.
		if (
			(m_actorType == 12 && _nCrtAnim == 3) 
			||
			(m_actorType == 22 && _nCrtAnim == 20))
		{
			assRect = _rectAtt;
		}
		else
		{
			assRect = _rect;
		}
		if(IsRectCrossing(cGame.s_assassin._rect, assRect))
		{
			if(cGame.s_assassin._nCrtAnim <= 51)
			{
				if(cGame.s_assassin.m_pX <= m_pX 
						&&
						(
							(cGame.s_assassin.m_vX > 0)
							||
							(cGame.s_assassin._nCrtAnim == 11 && cGame.s_assassin.m_vX <= 0)
						))
				{
					// Places the two centres half of each width apart, so the boxes just touch.
					// Example: widths 20 and 30 put the assassin 25 pixels to the left.
					cGame.s_assassin.m_pX = m_pX -(cGame.s_assassin._rect[2] - cGame.s_assassin._rect[0])/2	-	(assRect[2] - assRect[0])/2;
					cGame.s_assassin.m_vX = cGame.s_assassin.m_aX = 0;
				}
				else
					if(cGame.s_assassin.m_pX > m_pX 
							&&
							(
								(cGame.s_assassin.m_vX < 0)
								||
								(cGame.s_assassin._nCrtAnim == 11 && cGame.s_assassin.m_vX >= 0)
							))
					{
						cGame.s_assassin.m_pX = m_pX +(cGame.s_assassin._rect[2] - cGame.s_assassin._rect[0])/2	+	(assRect[2] - assRect[0])/2;
						cGame.s_assassin.m_vX = cGame.s_assassin.m_aX = 0;
					}
			}
		}
	}
	
	public boolean CheckClimbDown()
	{
		int tx;
		// Probes the pixel just below the feet. The tile row checked is the one after the row
		// holding that pixel.
		int allRoofTile = _rect[3]+1; // all physics under assassinas foot
		for(tx = _rect[0]/24 ; tx <= _rect[2]/24 ; tx++)
		{
			if(cGame.GetTilesetP(tx,allRoofTile/24 + 1) == 9)
			{
				// Snaps to the left edge of the matching tile column.
				m_pX =  tx * 24;
				SetAnimAdjust(61,1032);
				m_vX = m_vY = m_aY = 0;
				return true;
			}
		}
		return false;
	}
	
	public boolean CheckClimbDownEdge()
	{
		if(m_vX > 0 && s_assPhyBottomLeft == 19 && s_assPhyBottom == 0)
		{
			m_flipX = true;
			// Rounds down to the tile's left edge. The branch below rounds to the next edge.
			m_pX = (m_pX/24) * 24;
		}	
		else
			if(m_vX < 0 && s_assPhyBottomRight == 19 && s_assPhyBottom == 0)
			{
				m_flipX = false;
				m_pX = (m_pX/24) * 24 + 24;
			}
			else
				if(m_vX == 0 && s_assPhyBottom == 19 && cGame.IsKeyHold(33024))
				{
					if(s_assPhyBottomLeft == 0)	m_flipX = false;
					if(s_assPhyBottomRight == 0) m_flipX = true;
					m_pX = (m_pX/24) * 24 + (m_flipX ? 24 : 0);
				}
				else
				{
					return false;
				}
		m_vX = m_vY = m_aY = 0;
		SetAnimAdjust(72,16385);
		return true;
	}
	
	public boolean CheckCombo(int[] combos)
	{
		// The first half of combos holds animations and the rest holds keys. Example: length 5
		// gives 3, so animations sit at 0..2 and keys at 3..4. The last animation has no key, so
		// it only ever ends a chain.
		int numberOfPairOfCombo = (combos.length+1)/2;
		for(int i= 0;i< numberOfPairOfCombo - 1;i++)
		{			
			if(_nCrtAnim == combos[i] && cGame.IsKeyPressed(combos[i + numberOfPairOfCombo]))
			{
				_nCrtNextAnim = combos[i + 1]; //store next combo as next anim
				return true;
			}
		}
		return false;
	}
	
	// Check when walking left, right, jumping...
	public void CheckEnvironment(boolean bChangePos)
	{
		int assLeft_x, assRight_x, assTop_y, assTop_y_v, i;
		s_checkX = true;
		// Must run first, because it resets s_checkX and s_checkY, which the code below reads.
		int newPos = CheckTopBottom();
		assLeft_x = _rect[0] - 1;
		assRight_x = _rect[2] + 1;
		assTop_y = _rect[1];
		// The side probe stops 12 pixels above the feet, so a step on the floor does not count as
		// a wall. These animations raise it by another tile.
		assTop_y_v = _rect[3] - 12;
		if (_nCrtAnim == 14 || _nCrtAnim == 9 || _nCrtAnim == 38 || _nCrtAnim == 40)
			assTop_y_v -= 12;
		s_faceWallLeft = false;
		s_faceWallRight = false;
        s_faceWallTop = false;
        
        // physic obj
        s_assPhyLeft = s_assPhyRight = 0;
        
		if (bChangePos)
		{
			if (s_checkY)
			{
				if (s_assPhyBottom >= 10)
					m_pY -= newPos;
				else if (s_assPhyTop >= 12 && s_assPhyTop != 23)
				{
					s_faceWallTop = true;
					m_pY += 24 - (assTop_y % 24) + 1;
				}
			}
			// The vertical move changed the position, so the probe edges are taken again from the
			// new box.
			GetRect();
			assLeft_x = _rect[0] - 1;
			assRight_x = _rect[2] + 1;
			assTop_y = _rect[1];
			assTop_y_v = _rect[3] - 12;
		}
		int tempY;
		int tempX;
		int idxLeft;
		int idxRight;
		
		idxLeft = cGame.GetTilesetP(assLeft_x/24 , assTop_y/24 - 1);
		idxRight = cGame.GetTilesetP(assRight_x/24 , assTop_y/24 - 1);
		
		// Scans rows from the head down and stops at the first row with a wall. A wall whose row
		// above the head is also solid counts from that row.
		for (i = assTop_y / 24; i <= assTop_y_v/ 24; i++)
		{
			tempX = cGame.GetTilesetP(assLeft_x/24 , i);
			if (tempX > s_assPhyLeft)
			{
				s_assPhyLeft = tempX ;
				if (s_assPhyLeft >= 18)
				{
					if(idxLeft>=18)
					{
						s_faceWallLH = (assTop_y_v/24) - (assTop_y / 24 - 1) + 1;
					}
					else
					{
						s_faceWallLH = ((assTop_y_v/24) - i + 1);
					}
					
					s_faceWallLeft = true;
				}
			}
			tempY = cGame.GetTilesetP(assRight_x / 24, i);
			if (tempY > s_assPhyRight)
			{
				s_assPhyRight = tempY;
				if (s_assPhyRight >= 18)
				{
					if(idxRight>=18)
					{
						s_faceWallRH = (assTop_y_v/24) - (assTop_y / 24 - 1) + 1;
					}
					else
					{
						s_faceWallRH = ((assTop_y_v/24) - i + 1);
					}
					
					s_faceWallRight = true;
				}
			}
			if (s_faceWallLeft || s_faceWallRight)
				break;
		}
		if (bChangePos && s_checkX)
		{
			// Only a wall on one side moves the actor. Walls on both sides clear both flags.
			if (s_faceWallLeft ^ s_faceWallRight)
			{
				if (m_vX > 0)
				{
					if (s_faceWallRight)
					{
						// Moves the probe column back onto the wall tile's left edge. Example: a
						// probe at 245 moves 5 pixels left.
						m_pX -= assRight_x % 24;
						CheckTopBottom();
					}
					else
					{
						// Adding 24 keeps the remainder non-negative when the probe is at -1.
						m_pX += 24 - (assLeft_x + 24) % 24 - 1;
						CheckTopBottom();
					}
				}
				else
				{
					if (s_faceWallLeft)
					{
						m_pX += 24 - (assLeft_x + 24) % 24 - 1;
						CheckTopBottom();
					}
					else
					{
						m_pX -= assRight_x % 24;
						CheckTopBottom();
					}
				}
            }
			else
	
			{
				s_faceWallRight = false;
				s_faceWallLeft = false;
			}
		}
		GetRect();
		s_assCenterX = (_rect[0] + _rect[2]) >> 1;
		s_assCenterY = (_rect[1] + _rect[3]) >> 1;
	}
	
	public boolean CheckHoldFarEdge()
	{
		int  zx, newX, assPhyNew;
		int centY; // base on center
		
		// edge position
		centY = (_rect[1] + 12)/24;				
		if (m_flipX)
		{
			// Looks 30 pixels past the body. On the right side it also looks one more tile beyond
			// that.
			zx = ((_rect[0] - 30)/24);
			newX = zx + 1;
		}
		else
		{
			zx = (_rect[2] + 30)/24 + 1;
			newX = zx - 1;
		}	
		
		assPhyNew = cGame.GetTilesetP(zx , centY);
		// tile is good:
		if (assPhyNew >= 19 
				&& cGame.GetTilesetP(zx, centY - 1) <= 0 
				&& cGame.GetTilesetP(newX, centY) <= 0
				&& cGame.GetTilesetP(newX, centY - 1) <= 0
				&& cGame.GetTilesetP(newX, centY + 1) <= 0
				&& cGame.GetTilesetP(newX, centY + 2) <= 0)
		{
			//align to the position
			m_pX = m_flipX ? zx * 24 + 24 : zx * 24 ;
			// Puts the actor one pixel above the top of the grab tile.
			m_pY = centY * 24 - 1;
			if (assPhyNew == 21)
				SetAnim(102);
			else
			{
				cGame.ClearKey();
				SetAnim(70);
				m_Timer = 40;
				
				// add vfx
				CreateSonActor(14, 13, 7, 302);
				_son.m_pY = _rect[1] - 40;
				_son.m_pX = m_pX;
				_son.m_flipX = false;
			}
			return true;
		}		
		return false;
	}
	
	public boolean CheckHoldWallEdge()
	{
		int  zx, newX, assPhyNew;
		int _base; // base on center
		_base = (_rect[1] + 12)/24;				
		if (m_flipX)
		{
			zx = ((_rect[0] - 6)/24);
			newX = zx + 1;
		}
		else
		{
			zx = ((_rect[2] + 6)/24);
			newX = zx - 1;
		}
		
		// A grab needs a tile of 19 or higher with nothing above it. Four rows of the column next
		// to it must also be empty.
		assPhyNew = cGame.GetTilesetP(zx , _base);
		// tile is good:
		if (assPhyNew >= 19 
				&& _nCrtPrevAnim != 70
				&& cGame.GetTilesetP(zx, _base - 1) <= 0 
				&& cGame.GetTilesetP(newX, _base) <= 0
				&& cGame.GetTilesetP(newX, _base - 1) <= 0
				&& cGame.GetTilesetP(newX, _base + 1) <= 0
				&& cGame.GetTilesetP(newX, _base + 2) <= 0)
		{
			//align to the position
			m_pX = m_flipX ? zx * 24 + 24 : zx * 24 ;
			m_pY = _base * 24 - 1;
			SetAnim(assPhyNew == 21 ? 102 : 69);
			return true;
		}		
		return false;
	}
	
	public boolean CheckLeftRightForHorse()
	{
		// Both y values are folded into a 360-pixel period and shifted by 360 before the tile rows
		// are looked up.
		int zz_x = _rect[0], yy_x = _rect[2], zz_y = _rect[1] % 360 + 360, yy_y = _rect[3] % 360 + 360;	
		s_assPhyLeft = cGame.GetTilesetP(zz_x / 24 , zz_y / 24 );
		s_assPhyRight = cGame.GetTilesetP(yy_x / 24 , zz_y / 24 );
		s_assPhyBottomLeft = cGame.GetTilesetP(zz_x / 24, yy_y / 24);
		s_assPhyBottomRight = cGame.GetTilesetP(yy_x / 24, yy_y / 24);
		boolean res = false;

		s_faceWallRight = false;
		s_faceWallLeft = false;
		
		if (s_assPhyLeft >= 10	|| s_assPhyBottomLeft >= 10	|| s_assPhyRight >= 10	|| s_assPhyBottomRight >= 10)	
		{
			// The side is chosen from the camera's physics centre, not from the velocity.
			if (cGame.s_camXPhyCenter < m_pX)
			{
				s_faceWallRight = true;
				m_pX -= yy_x % 24 + 1;
			}
			else {
				s_faceWallLeft = true;
				m_pX += 24 - (zz_x + 24) % 24;
			}
			GetRect();
			res = true;
		}
		else
		{
			GetRect();
			res = false;
		}
		return res;
	}
	
	/**
	 * The area is given for an actor facing right and is mirrored when m_flipX is set. It writes
	 * to the shared s_tmpRect.
	 */
	protected boolean CheckObjectInArea(cActor entity, int left, int top, int right, int bottom)
	{
		int entityX = (entity._rect[0] + entity._rect[2]) >> 1;
		int entityY = (entity._rect[1] + entity._rect[3]) >> 1;
		int chibiX = (_rect[0] + _rect[2]) >> 1;
		int chibiY = (_rect[1] + _rect[3]) >> 1;
		
		if (!m_flipX)
		{
			s_tmpRect[0] = chibiX + left;
			s_tmpRect[1] = chibiY + top;
			s_tmpRect[2] = chibiX + right;
			s_tmpRect[3] = chibiY + bottom;
		}
		else
		{
			s_tmpRect[0] = chibiX - right;
			s_tmpRect[1] = chibiY + top;
			s_tmpRect[2] = chibiX - left;
			s_tmpRect[3] = chibiY + bottom;
		}
		return IsPointInRect(entityX, entityY, s_tmpRect );
		
	}
	
	public boolean CheckSlideWall()
	{
		if(!s_onGround)
		{
			int yy;
			int left,right;
			left = _rect[0] / 24 ;
			right = _rect[2] / 24 ;
			for (yy = _rect[1] / 24 ; yy <= _rect[3]/ 24 ; yy++)
			{
				// True only in mid-air, and only when every row has a tile of 20 on both sides.
				if(cGame.GetTilesetP(left-1,yy) != 20 || cGame.GetTilesetP(right+1,yy) != 20)
				{
					return false;
				}
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Returns how many pixels the feet have sunk into a solid tile. Callers subtract this from
	 * m_pY.
	 */
	public int CheckTopBottom()
	{
		int ret = 0;
		// update rect
		GetRect();	
		
		int left_y, right_y;
		left_y = _rect[1] ;
		// Probes one pixel below the feet. Example: a bottom at 250 gives 251, so 251 % 24 is 11
		// and the actor is raised 11 pixels.
		right_y = _rect[3] + 1;
		int x_pos;
		
		s_onGround = false;
		s_checkY = m_vY != 0;
		x_pos = m_pX / 24;
		s_assPhyTop = cGame.GetTilesetP(x_pos,left_y / 24);
		s_assPhyTopDown = cGame.GetTilesetP(x_pos,left_y / 24 + 1);
		s_assPhyBottom = cGame.GetTilesetP(x_pos, right_y / 24);
		s_assPhyBottomUp = cGame.GetTilesetP(x_pos, right_y / 24 - 1);
		s_assPhyBottomDown = cGame.GetTilesetP(x_pos, right_y / 24 + 1);
		s_assPhyBottomLeft = cGame.GetTilesetP(x_pos - 1, right_y / 24);
		s_assPhyBottomRight = cGame.GetTilesetP(x_pos + 1, right_y / 24);
		
		if (s_assPhyBottom >= 10)
		{
			ret = right_y % 24;
			if(s_assPhyTop >= 12 && s_assPhyTopDown >= 12)
				s_checkY = false;				
			else if (s_assPhyBottomUp >= 10)
			{
				// When the tile above is also solid, the actor is raised one extra tile and that
				// tile is treated as the floor.
				ret += 24;
				s_assPhyBottomDown = s_assPhyBottom;
				s_assPhyBottom = s_assPhyBottomUp;
				s_checkX = false;
			}
			if (s_assPhyBottom != 18)	
				s_onGround = true;
			// slidding down
			if ((s_assPhyBottom >= 14 && s_assPhyBottom <= 17) || (s_assPhyBottom >= 24 && s_assPhyBottom <= 27))
			{
				int temp;
				// Half of the x offset within the tile, from 0 to 11. Each pair of codes covers
				// half a tile's height on a slope.
				temp =m_pX % 24 >> 1;
				if (s_assPhyBottom == 14 || s_assPhyBottom == 24)
					ret -= temp;
				else if (s_assPhyBottom == 15 || s_assPhyBottom == 25)
				{
					ret -= (temp + 12);
					if(m_actorType == 11) 	ret -= 1;
				}
				else if (s_assPhyBottom == 16 || s_assPhyBottom == 26)
					ret -= (12 - temp + 12);
				else if (s_assPhyBottom == 17 || s_assPhyBottom == 27)
					ret -= (12 - temp);
				if((s_assPhyBottom >= 24 && s_assPhyBottom <= 27)
						||
						( s_assPhyBottom >= 14 && s_assPhyBottom <= 17  && 
								cGame.s_assassin._nCrtAnim == 33)
					)
				{
					// HACK : for bottom to look cover the tile  (ror sliding)
					ret -= 5;
				}
				s_checkX = false;
				s_checkY = true;
			}
			else if (s_assPhyBottom == 12)
			{
				ret -= m_pX % 24;
				s_checkX = false;
			}
			else if (s_assPhyBottom == 13)
			{
				ret -= 24 - m_pX % 24;
				s_checkX = false;
			}
		}
	
		return ret;
	}
	
	public boolean CheckWall()
	{
		if (m_vX < 0)
			return s_faceWallLeft;
		if (m_vX > 0)
			return s_faceWallRight;
		// When the actor is not moving, the side it faces decides.
		return m_flipX? s_faceWallLeft : s_faceWallRight;
	}
	
	/**
	 * True only when every row beside the body has a tile of 19 or higher.
	 */
	public boolean CheckWallUp()
	{
		int yy_x = m_vX < 0 ? _rect[0] / 24 - 1: _rect[2] / 24 + 1;
		int zz_y = _rect[1] / 24 ;
		int yy_y = _rect[3] / 24 ;
		for (; zz_y <= yy_y ; zz_y++)
		{
			if (cGame.GetTilesetP(yy_x ,zz_y) < 19)
			{
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Only animations 0 to 5 can react. The modulo keeps the yelling animation in step with the
	 * current one.
	 */
	protected void CitizenCheckAlert(int bagent_x, int bagent_y)
	{
		if(_nCrtAnim == 0 
				|| _nCrtAnim == 3
				|| _nCrtAnim == 1 
				|| _nCrtAnim == 4
				|| _nCrtAnim == 2
				|| _nCrtAnim == 5)
		{
			// The temporary actor has no sprite, so its box shrinks to the given point.
			cActor en = new cActor();
			en.m_pX = bagent_x;
			en.m_pY = bagent_y;
			en.GetRect();
	
			if (CheckObjectInArea(en, 0, -32, 140, 32) || CheckObjectInArea(en, -80, -32, 80, 32))
			{
				SetAnim(18 + (_nCrtAnim % 3)); // The yelling anim is based on the current 'patrolling' anim
			}
		}
	}
	
	public void CreateNewActor(int type, int sprID, int anim,int z)
	{
		CreateTempActor(type,sprID,anim,z);
		cGame.AddActor(s_tempActor);
	}

	public void CreateSonActor(int type, int sprID, int anim,int z)
	{
		if(_son != null)
		{
			_son = null;
		}
		// Leaves the new actor in _son and clears s_tempActor.
		CreateTempActor(type,sprID,anim,z);
		_son = s_tempActor;
		s_tempActor = null;
	}

	public void CreateTempActor(int type, int sprID, int anim,int z)
	{
		s_tempActor = new cActor();
		s_tempActor.m_uniID = -1;
		s_tempActor.m_visRange = 0;
		s_tempActor.m_actorType = type;
		s_tempActor._sprite = cGame.GetSprite(sprID);
		s_tempActor.SetAnim(anim);
		s_tempActor.m_z_order = z;
		s_tempActor.m_pX = m_pX;
		s_tempActor.m_pY = m_pY;
		s_tempActor.m_flipX = m_flipX;
		s_tempActor.GetRect();
	}

	public void DestroySonActor()
	{
		if(_son != null)
		{
			_son.Free();
			_son = null;
		}
	}
	// Moves the actor down one tile at a time until it stands on ground
	public void EnsureOnGround()
	{
		// Needs ground somewhere below, or this loop never ends.
		do
		{
			m_vY = 1;
			CheckEnvironment(true); // utilize this function to check movement only
			m_vY = 0;
			if (s_onGround)
			{
				break;
			}
			m_pY += 24;
		}while (true);
	}
	
	/**
	 * Also frees the ridden actor.
	 */
	void Free()
	{
		_rect = null;
		_rectAtt = null;
		_rectVis = null;
		_son = null;
		if(_ride != null) _ride.Free();
		_ride = null;
	}
	
	public int GetCameraCenterX()
	{
		return m_pX - 240;
	}
	
	public int GetCameraCenterY()
	{
		return m_pY - 22 - 168;
	}
	
	public int[] GetRect()
	{
		// For these types the box is not rebuilt. The existing _rect is returned, which is null if
		// it was never built.
		if(	m_actorType == 37 ||
				(m_actorType == 10 && (cGame.LEVEL_TYPE[cGame.s_level] != 3 || _nCrtAnim == 21)) ||
				(m_actorType == 5) ||
				(m_actorType == 14 && cGame.LEVEL_TYPE[cGame.s_level] != 3)
		)
		{	
			return _rect;
		}
		_rectNeedUpdate = false;
		if (_rect == null)
		{
			_rect = new int[4];
			_rectAtt = new int[4];
			_rectVis = new int[4];
		}
		// The sprite gives boxes relative to the actor, and they are moved to world space below.
		// Without a sprite the boxes stay at zero size at the position.
		if (_sprite != null)
		{
			if (_nCrtTime >= 0)
				_sprite.GetAFrameRect(_rect, _nCrtAnim, _nCrtAFrame, 0, _flags, 0, 0);
			else
			if (_nCrtAnim >= 0)
				_sprite.GetModuleRect(_rect, _nCrtAnim, _flags);
			else if (_nCrtAFrame >= 0)
				_sprite.GetFrameRect(_rect, _nCrtAFrame, 0, _flags, 0, 0);
			
			if (_nCrtTime >= 0)
				_sprite.GetAFrameRect(_rectAtt, _nCrtAnim, _nCrtAFrame, 1, _flags, 0, 0);
			else
				_sprite.GetFrameRect(_rectAtt, _nCrtAnim, 1, _flags, 0, 0);
			if( m_actorType == 13){
				_rectVis[0] = -(m_chn_len * 12);
				_rectVis[1] = 0;
				_rectVis[2] = (m_chn_len * 12);
				_rectVis[3] = (m_chn_len * 12);
			}else{
				if (_nCrtTime >= 0){
					_sprite.GetAFrameRect(_rectVis, _nCrtAnim, _nCrtAFrame, -1, _flags, 0, 0);
				}else{
					_sprite.GetFrameRect(_rectVis, _nCrtAnim, -1, _flags, 0, 0);
				}
			}
		}
		_rect[0] += m_pX;
		_rect[1] += m_pY;
		_rect[2] += m_pX;
		_rect[3] += m_pY;
		_rectAtt[0] += m_pX;
		_rectAtt[1] += m_pY;
		_rectAtt[2] += m_pX;
		_rectAtt[3] += m_pY;
		_rectVis[0] += m_pX;
		_rectVis[1] += m_pY;
		_rectVis[2] += m_pX;
		_rectVis[3] += m_pY;
		
		return _rect;
	}
	
	/** @return if current anim ended internal method use*/
	boolean IsAnimEnded()
	{
		// Ended means on the last frame, either with a frame time of zero or on the last tick of
		// that frame.
		if (_nCrtAFrame != _sprite.GetAFrames(_nCrtAnim) - 1)
			return false;
		int ftime = _sprite.GetAFrameTime(_nCrtAnim, _nCrtAFrame);
		return ftime == 0 || _nCrtTime == ftime - 1;
	}
	
	protected boolean IsFaceTo(cActor ent)
	{
		// NOTE: FlipX Actor use mean looking at the left side
		//=> check left or right
		return ((ent.m_pX < m_pX) == m_flipX);
	}
}
