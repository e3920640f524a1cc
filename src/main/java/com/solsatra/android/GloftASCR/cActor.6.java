package com.solsatra.android.GloftASCR;

public class cActor extends cActor2 implements mldata {
    /**
     * Set by trigger 6 and cleared by trigger 7. It stays as it is between those crossings.
     */
    public static boolean IsInHideRange = false;

    /**
     * Indexed by cGame.s_difficulty, which must be 0..2. Example: 120 blood at difficulty 2 takes
     * 4 hits.
     */
    public static final int[] ENEMY_HURT_VAL = {50,40,30};
    public static int HorseBossLevel = 0;
    
    /**
     * Shared by all actors. It is set to 230 on HorseBossLevel 2 and 110 otherwise, on the first
     * update of a type-16 trigger.
     */
    public static int m_Trace_Timer = 0;
    /**
     * Set by trigger 17 and read by trigger 16, which then removes itself. Nothing here clears it.
     */
    public static boolean BossLevelUp = false;
    public boolean m_IsActive = false;

    private void UpdateEvent()
    {
        switch (_nCrtAnim)
        {
        case 0:
            // _link is dereferenced only when bit 0x10 is set. The code relies on the assassin
            // having a link whenever that bit is on.
            if ((cGame.s_assassin.m_state & 0x10)!=0 && IsRectCrossing(_rect, cGame.s_assassin._link._rect))
            {
                s_assFallStartY = cGame.s_assassin.m_pY;
                cGame.s_assassin.m_vX = (cGame.s_assassin.m_flipX? -3584 : 3584);
                cGame.s_assassin.m_vY = -5120;	// Push assassin up
                // Clearing 0x10 stops this trigger from pushing again next frame.
                cGame.s_assassin.m_state &= ~0x10;
                cGame.s_assassin.SetAnim(25);
                cGame.s_assassin._link.SetAnim(3);
                // Runs before addLink(null) because the link's son is only reachable through the
                // assassin's link until then.
                if(cGame.s_assassin._link._son != null){
                	cGame.s_assassin._link._son._flags = cGame.s_assassin._link._son._flags | 0x80;
                }
                cGame.s_assassin.addLink(null);
            }
            break;

        case 1:
            if ((cGame.s_assassin.m_state & 0x80)!=0 && IsRectCrossing(_rect, cGame.s_assassin._link._rect)
                && (cGame.IsKeyHold(16388) || cGame.IsKeyPressed(16388)
                    || (cGame.s_assassin.m_flipX ? cGame.IsKeyHold(2) : cGame.IsKeyHold(8))))
            {
                cGame.s_assassin.m_paramTime = 1;
                s_assFallStartY = cGame.s_assassin.m_pY;
            }
            break;

        case 4:
            // Show the hint text while the assassin stands in the area
            if (IsRectCrossing(_rect, cGame.s_assassin._rect))
            {
                // A tick of -1 is already <= 0, so unless other code sets a positive tick, the
                // text clears on the first frame outside.
                cGame.s_HintText = cGame.GetString(cGame.s_level + 2, m_paramTime);
                cGame.s_HintTick = -1;
                break;
            }
            if (cGame.s_HintTick <= 0)
                cGame.s_HintText = null;
            break;

        case 5:
            if (IsRectCrossing(_rect, cGame.s_assassin._rect) && (cGame.IsKeyHold(16388)
                || cGame.IsKeyPressed(16388)
                || (cGame.s_assassin.m_flipX ? cGame.IsKeyHold(2) : cGame.IsKeyHold(8))))
            {
                cGame.s_assassin.SetAnim(25);
            }
            break;

        case 6:
        {
        	if(IsRectCrossing(_rect, cGame.s_assassin._rect))
        		IsInHideRange = true;
        	break;
        }
        case 7:
        {
        	if(IsRectCrossing(_rect, cGame.s_assassin._rect))
        		IsInHideRange = false;
        	break;
        }
        case 9:
            if (cGame.s_assassin._nCrtAnim != 125 && cGame.s_assassin._nCrtAnim != 58 && IsRectCrossing(_rect, cGame.s_assassin._rect))
            {
                cGame.s_assassin.SetAnim(125);
                DeleteHeart();
            }
            break;
        case 10:
        {
            // UID resolution is retried every frame until the actor exists. The trigger fires only
            // once it is found.
            if (_link == null && m_link_UID != -1)
                _link = cGame.GetActorByUID(m_link_UID);

            if (IsRectCrossing(_rect, cGame.s_assassin._rect) && _link != null)
            {
                if (_link._nCrtAnim != 0)
                    _link.SetAnim(28);
                cGame.RemoveActor(this);
            }
            break;
        }
        case 11:
        {
        	if(IsRectCrossing( _rect, cGame.s_assassin._rect))
        	{
	        	if(m_link_UID != -1)
	    		{
	    			cActor actor = cGame.GetActorByUID(m_link_UID);
					if(actor != null&&actor.m_actorType == 27&&actor._nCrtAnim==0)
					{
						actor._flags &= ~0x20;
					}
	        	}
	    	// The trigger is removed even when no matching linked actor is found.
	    	cGame.RemoveActor(this);
        	}
        }
        break;
        case 12:
        {
        	if(IsRectCrossing( _rect, cGame.s_assassin._rect))
        	{
	        	cGame.ShakeCamera(m_paramTime);
	        	cGame.RemoveActor(this);
        	}
        	break;
        }
        case 13:
        case 14:
        {
        	if(IsRectCrossing( _rect, cGame.s_assassin._rect))
        	{
	        	if(m_link_UID != -1)
	    		{
	    			cActor actor = cGame.GetActorByUID(m_link_UID);
					if (actor != null&&actor.m_actorType == 22) {         
						actor._flags |= 0x10;
						if(_nCrtAnim==14)
							actor.SetAnim(10);
						else
							actor.SetAnim(9);
					}
	        	}
	    	cGame.RemoveActor(this);
        	}
        	break;	
        }
        case 15:
        {
            if(m_link_UID != -1)
    		{
    			cActor actor = cGame.GetActorByUID(m_link_UID);
				if(actor != null&&actor._nCrtAnim == 0)
				{
					addLink(actor);
					// Clearing the UID means this actor is never relinked after its link is
					// dropped below.
					m_link_UID = -1;
				}
        	}
            if(_link != null)
            {
            	if(_link._nCrtAnim == 0)
            	{
            		if(cGame.s_assassin._link == null)
            		{
            			if(IsRectCrossing(_rect, cGame.s_assassin._rect))
            			{
            				cGame.s_assassin.addLink(this);	
            			}
            		}
            		else if(cGame.s_assassin._link == this)
            		{
            			if(!IsRectCrossing(_rect, cGame.s_assassin._rect))
            				cGame.s_assassin.addLink(null);
            		}
            	}
            	else
            	{
            		_link = null;
            		// Detaches whatever the assassin is linked to, not only this actor.
            		cGame.s_assassin.addLink(null);
            	}
            }
        }
        	break;
        case 16:
        {
        	if(BossLevelUp || s_TargetIsDead)
        	{
        		cGame.RemoveActor(this);
        		return;
        	}
        	// Until the boss exists, this trigger does nothing further each frame.
        	if(cGame.s_enemyboss==null)
        		return;
        	if(cGame.LEVEL_TYPE[cGame.s_level]==3)
        	{
        		if(m_IsActive==false)
        		{
        			if(HorseBossLevel==2)
        				m_Trace_Timer=230;
        			else
        				m_Trace_Timer=110;
        			
        			m_IsActive=true;
        			_flags |= 0x10;
        		}
    			else
    			{
    				m_vY = cGame.s_vCam;
    				// Post-decrement: a start of 110 adds 2048 on 110 frames. After that the timer
    				// keeps going below zero and m_vY just follows s_vCam.
    				if(m_Trace_Timer--> 0)
    					m_vY += 2048;
    			}
        	}
        	if(m_link_UID != -1)
    		{
        		if(_link==null)
        			_link = cGame.GetActorByUID(m_link_UID);
    		}
        	// If the boss is linked to this actor, it skips on to this actor's own link.
        	if(m_Att_action==1&&HorseBossLevel==2&&IsRectCrossing(cGame.s_enemyboss._rect, _rect)&&cGame.s_enemyboss._link==this)
        	{
        		cGame.s_enemyboss.SetAnim(12);
        		cGame.s_enemyboss._link = cGame.s_enemyboss._link._link;	
        	}
            break;
        }
        case 17:
        {
            // s_enemyboss is dereferenced with no check. It must be set while this trigger exists.
            if(IsRectCrossing( cGame.s_enemyboss._rect, _rect))
            {
        	BossLevelUp = true;
            cGame.RemoveActor(this);    	
            }
        }
        break;
        case 20:
        {
            if (IsRectCrossing(cGame.s_assassin._rect, _rect))
            {
                if (cGame.StartDialog(0, cGame.s_level + 2, m_paramTime, -1))
                    cGame.setGameState(21);
                cGame.RemoveActor(this);
            }
            break;
        }
        case 21:
        {
            if (IsRectCrossing(cGame.s_assassin._rect, _rect))
            {
                if (cGame.StartDialog(2, cGame.s_level + 2, m_paramTime,m_Att_action))
                    cGame.setGameState(21);
                // Stored even when StartDialog returns false.
                cGame.s_cinematicAfterDialog = m_link_UID;
                cGame.RemoveActor(this);
            }        
            break;
        }
        case 22:
        {
     	   if (IsRectCrossing(_rect, cGame.s_assassin._rect ))
           {
     		  if(m_paramTime<0)
     			 cGame.StopSound(); 
     		  else if(m_paramTime==5)
     			 cGame.PlaySoundLoop(m_paramTime,-1);
     		  else
     			 cGame.PlaySound(m_paramTime);
        	  cGame.RemoveActor(this);
           }
        }
        break;
        case 23:
           for (int i = 0; i < cGame.s_paint_actors_num; i++)
                if (cGame.s_paintActors[i].m_actorType == 11 && IsRectCrossing(cGame.s_paintActors[i]._rect, _rect))
                    cGame.s_paintActors[i].m_IsActive = true;
            break;
            
        case 24:
        {
            UpdateTilesetP(_rect, false);
            int j;
            for (j = 0; j < cGame.s_paint_actors_num; j++)
            {
                if (cGame.s_paintActors[j].m_actorType ==9)
                {
                	if(IsRectCrossing(_rect, cGame.s_paintActors[j]._rect))
                	{
	                    cGame.s_paintActors[j].m_vX =0;
	                    cGame.s_paintActors[j].SetAnimAdjust(0,8);
	                    UpdateTilesetP(_rect, true);
	                    // The loop continues after removal, so every overlapping type-9 actor is
	                    // handled this frame.
	                    cGame.RemoveActor(this);
                	}
                }
            }
            break;
        }
        case 25:
        {
        	 if(IsRectCrossing( cGame.s_assassin._rect, _rect))
        	 {
	        	if(m_link_UID != -1)
	    		{
	    			cActor actor = cGame.GetActorByUID(m_link_UID);
					if (actor != null&&actor.m_actorType == 37) {         
						// A linked actor whose m_paramTime is 1 is neither reset nor removed.
						if(actor.m_paramTime!=1)
						{
							// A camera limit is cleared only if it still equals the matching edge
							// of the linked actor's rect (10 left/[0], 11 right/[2], 12 top/[1],
							// 13 bottom/[3]). A limit set by another actor is left alone.
							if(actor.m_paramTime==10&&actor._rect[0]==cGame.s_cameraLimitLeft)
								cGame.s_cameraLimitLeft = 0;
							if(actor.m_paramTime==11&&actor._rect[2]==cGame.s_cameraLimitRight)
								cGame.s_cameraLimitRight = 0;
							if(actor.m_paramTime==12&&actor._rect[1]==cGame.s_cameraLimitTop)
								cGame.s_cameraLimitTop = 0;
							if(actor.m_paramTime==13&&actor._rect[3]==cGame.s_cameraLimitBottom)
								cGame.s_cameraLimitBottom = 0;
							
							if(cGame.s_cameraCtrlActor != null)
	                             		cGame.s_cameraCtrlActor = null;
	                         cGame.RemoveActor(actor);
						}
					}
	        	}
            	cGame.RemoveActor(this);	    	
        	}
        	break;
        }
        case 26:
				if ((cGame.s_assassin._nCrtAnim == 15 || cGame.s_assassin._nCrtAnim == 16) && IsRectCrossing(_rect, cGame.s_assassin._rect)) {
					// At difficulty 2 the trigger stays and is re-tested every frame.
					if (cGame.s_difficulty < 2) 
					{
						 cGame.s_superKeyPending = m_paramTime;
						cGame.setGameState(28);
						cGame.RemoveActor(this);
					}
                }        
					break;
			default:
            break;
        }
    }
    
    private void UpdateFinalBoss()
    {
        if (OnScreenTest()) _flags |= 0x10;
        boolean visible = false;
        boolean IsBridge = false;
        // visible and IsBridge stay false unless the assassin's link is a type-10 actor at anim
        // 15.
        if (cGame.s_assassin._link != null &&cGame.s_assassin._link.m_actorType == 10 && cGame.s_assassin._link._nCrtAnim == 15)
        {
        	visible = IsRectCrossing(cGame.s_assassin._link._rect, cGame.s_assassin._rect);
        	IsBridge =  (m_pX >= cGame.s_assassin._link._rect[0] && m_pX <= cGame.s_assassin._link._rect[2]);
        }
        GetRect();
        // flag: the boss can be hit by the assassin's attack this frame
        boolean flag = false;
        s_Target = this;
        m_subState = CheckPlayerPos();
        switch (_nCrtAnim)
        {
        case 1:
            if (!IsFaceTo(cGame.s_assassin)) this.m_flipX = !this.m_flipX;
            if (m_subState != 0)
            {
                SetAnim(4);
            }
            flag = true;
            break;
        case 2:
        case 16:
            {
                if (!IsFaceTo(cGame.s_assassin))
                {
                	if(_nCrtAnim == 16)
                	{
                		SetAnim(2);
                		m_vX = 0;
                	}
                    this.m_flipX = !this.m_flipX;
                }

                if (m_subState == 6)
                {
                    m_vX = 0;
                    if (cGame.rand(0, 2) == 0)
                        SetAnim(5);
                    else
                    {
                    	SetAnim(16);
                    }
                }
                else if (m_subState > 3 && _nCrtAnim == 2)
                {
                    m_vX = 0;
                    if (cGame.rand(0, 2) == 0)
                        SetAnim(5);
                    else
                        SetAnim(16);
                }
                else if (visible)
                {
                    if (IsBridge)
                    {
                    	if(_nCrtAnim==16)
                    		m_vX = this.m_flipX ? 512 : -512;
                    	else
                    	{
                    		m_vX =this.m_flipX ? -1024 : 1024;
                    	}
                    }
                    else
                    {
                    	if(_nCrtAnim==16)
                    		{
                    		if(cGame.rand(0, 2)==1)
                    			{
                    			SetAnim(12);
                    			m_vX = 0;
                    			}
                    		else
                    			{
                    			SetAnim(2);
                    			m_vX =this.m_flipX ? -1024 : 1024;
                    			}
                    		}
                    	else
                    	{
                        m_aY = 0; m_aX = 0;
                        m_vY = 0; m_vX = 0;
                        // visible is only true when s_assassin._link is non-null, so this
                        // dereference has a target. The boss snaps to the nearer edge of the link
                        // rect.
                        if (Math.abs(cGame.s_assassin._link._rect[0] - m_pX) < Math.abs(cGame.s_assassin._link._rect[ 2] - m_pX))
                        {
                            m_pX = cGame.s_assassin._link._rect[0];
                        }
                        else
                        {
                            m_pX = cGame.s_assassin._link._rect[2];
                        }
                        if (IsAssassinStandRunAction(cGame.s_assassin._nCrtAnim))
                        {
                            m_pY = cGame.s_assassin.m_pY;
                        }
                        SetAnim(11);
                    }
                    }
                }
                else if (IsBridge)
                {
                    // The edge is picked from the side the assassin is on. m_paramX2 is the anim
                    // case 3 enters on arrival.
                    m_paramX1 =cGame.s_assassin._link._rect[m_pX < cGame.s_assassin.m_pX ? 0 : 2];
                    m_paramX2 = 12;
                    this.m_flipX = (m_pX < cGame.s_assassin.m_pX);
                    SetAnim(3);
                }
                else
                {
                    SetAnim(12);
                }

                if(_nCrtAnim == 16)
                {
                	// Integer division by 24. A gap of 144 gives 6 and goes back to anim 2; a gap
                	// of 143 gives 5 and stays.
                	int dis = Math.abs(cGame.s_assassin.m_pX - m_pX)/24;
                	if(dis > 5)
                	{
                		SetAnim(2);
                	}
                }
                flag = true;
            }
            break;

        case 3:
            m_vX = this.m_flipX ? -2048 : 2048;
            // The target is reached once it is passed in the facing direction. All motion is then
            // zeroed so the boss stops exactly there.
            if (this.m_flipX ? (m_pX < m_paramX1) : (m_pX > m_paramX1))
            {
                m_aX = m_aY = 0;
                m_vX = m_vY = 0;
                SetAnim(m_paramX2);
            }
            break;

        case 4:
            if (IsAnimEnded())
            {
                if (visible)
                {
                    if (IsBridge)
                    {
                        SetAnim(2);
                    }
                    else
                    {
                        m_aY = 0; m_aX = 0;
                        m_vY = 0; m_vX = 0;
                        if (cGame.rand(0, 2) == 1)
                        {
                            m_pX = cGame.s_assassin._link._rect[0];
                        }
                        else
                        {
                            m_pX = cGame.s_assassin._link._rect[2];
                        }
                        if (IsAssassinStandRunAction(cGame.s_assassin._nCrtAnim))
                        {
                            m_pY = cGame.s_assassin.m_pY;
                        }
                        SetAnim(11);
                    }
                }
                else
                {
                    SetAnim(2);
                }
            }
            flag = true;
            break;

        // Anims 5 and 6 fall through into the hit test of 7/8 while they play. When 5 ends it
        // switches to 6 and breaks. When 6 ends it picks 7 or 8 and falls through, or picks 16 and
        // breaks.
        case 5:
            if (IsAnimEnded())
            {
                SetAnim(6);
                flag = true;
                break;
            }
            // falls through

        case 6:
            if (IsAnimEnded())
            {
                int ran = cGame.rand(0, 10);
                if (ran < 2)
                {
                    // GetRect refreshes _rectAtt for the new anim before the fall-through hit test
                    // reads it.
                    SetAnim(7);
                    GetRect();
                }
                else if (ran < 4)
                {
                    SetAnim(8);
                    GetRect();
                }
                else
                {
                    SetAnim(16);
                    flag = true;
                    break;
                }
            }
            // falls through

        case 7:
        case 8:
            if (IsRectCrossing(_rectAtt, cGame.s_assassin._rect))
            {
                // The freeze is only started when none is running, so staying in the rect does not
                // restart it.
                if (m_freezeCount == 0)
                    SetFreezeCount(3);

                if (_nCrtAnim == 5 || _nCrtAnim == 6)
                {
                    if (cGame.s_assassin.IsFaceTo(this)&& cGame.IsKeyHold(49412))
                    {
                        cGame.s_assassin.SendMessage(34, 0, 0, this);
                    }
                    else if (IsAssassinJumpAction(cGame.s_assassin._nCrtAnim))
                    {
                        cGame.s_assassin.SendMessage(20, 0, 0, this);
                    }
                    else
                    {
                        cGame.s_assassin.SendMessage(4, 0, 0, this);
                    }
                }
                else
                {
                    if (IsAssassinJumpAction(cGame.s_assassin._nCrtAnim))
                        cGame.s_assassin.SendMessage(20, 0, 0, this);
                    else
                        cGame.s_assassin.SendMessage(4, 0, 0, this);
                }
            }
            if (IsAnimEnded())
            {
                if (visible)
                {
                	SetAnim(16);
                }
                else
                {
                	 SetAnim(16);
                }
            }
            flag = true;
            break;

        case 9:
            if (IsAnimEnded())
            {
                SetAnim(2);
                flag = false;
            }
            break;

        case 10:
            // m_paramTime holds m_blood as it was at the last retreat. Example: 550 then, 320 now
            // gives 230 > 220, so the boss walks to the X of assassin._link._link and enters anim
            // 13 on arrival.
            if (m_paramTime - m_blood > 220)
            {
                m_paramTime = m_blood;
                if (cGame.s_assassin._link != null && cGame.s_assassin._link._link != null)
                {
                    m_paramX1 = cGame.s_assassin._link._link.m_pX;
                    m_paramX2 = 13;
                    SetAnim(3);
                    flag = false;
                    break;
                }
            }
            if (IsAnimEnded())
            {
                SetAnim(2);
                flag = false;
            }
            break;

        case 11:
            if (IsAnimEnded())
            {
                if (IsAssassinStandRunAction(cGame.s_assassin._nCrtAnim))
                {
                    m_pY = cGame.s_assassin.m_pY;
                }
                SetAnim(2);
                flag = false;
            }
            break;

        case 12:
            if (IsAnimEnded())
            {
                if (cGame.s_assassin._link != null)
                {
                    if (Math.abs(cGame.s_assassin._link._rect[0] - m_pX) <
                        Math.abs(cGame.s_assassin._link._rect[2] - m_pX))
                    {
                        // Places the boss 80 beyond the nearer edge of the link rect.
                        m_pX = cGame.s_assassin._link._rect[0] - 20*4;
                    }
                    else
                    {
                        m_pX = cGame.s_assassin._link._rect[2] + 20*4;
                    }
                }
                m_Timer = 30;
                SetAnim(15);
                flag = false;
            }
            break;

        case 13:
        	if (IsAnimEnded())
        	{
        		if (cGame.s_assassin._link != null && cGame.s_assassin._link._link != null)
                {
                    cGame.s_assassin._link._link.SetAnim(1);
                }

            	// m_paramTime2 goes 0 to 1 in anim 15, then 1 to 2 here. Each dialog therefore
            	// starts at most once. s_Target is this, set at the top.
            	if (m_paramTime2==1||m_paramTime2==0) 
				{
            		s_Target.m_paramTime2 = 2;
            		if (cGame.StartDialog(2, 0, 42 ,-1))
                            cGame.setGameState(21);
				}
            	m_Timer = 30;
                SetAnim(15);
                flag = false;
        	}
            break;

        case 14:
            if (IsRectCrossing(_rectAtt, cGame.s_assassin._rect))
            {
                if (m_freezeCount == 0)
                    SetFreezeCount(3);

                if (IsAssassinJumpAction(cGame.s_assassin._nCrtAnim))
                    cGame.s_assassin.SendMessage(20, 0, 0, this);
                else
                    cGame.s_assassin.SendMessage(4, 0, 0, this);
            }
            if (IsAnimEnded())
            {
                SetAnim(15);
                flag = false;
            }
            break;

        case 15:
            {
                // The first time anim 15 runs, this dialog starts once.
                if(m_paramTime2 == 0)
                {
                	m_paramTime2 = 1;
                	if (cGame.StartDialog(2, 0, 40 ,41))
                            cGame.setGameState(21);
                }
                if (visible)
                {
                    if (m_Timer == 0)
                    {
                        m_aY = 0; m_aX = 0;
                        m_vY = 0; m_vX = 0;
                        if (Math.abs(cGame.s_assassin._link._rect[0] - m_pX) <
                            Math.abs(cGame.s_assassin._link._rect[2] - m_pX))
                        {
                            m_pX = cGame.s_assassin._link._rect[0];
                        }
                        else
                        {
                            m_pX = cGame.s_assassin._link._rect[2];
                        }
                        if (IsAssassinStandRunAction(cGame.s_assassin._nCrtAnim))
                        {
                            m_pY = cGame.s_assassin.m_pY;
                        }
                        SetAnim(11);
                        flag = false;
                    }
                    else
                    {
                        m_Timer--;
                    }
                }
                else
                {
                    if (m_Timer == 0)
                    {
                        // Out of view, the boss reappears at the assassin's X every 50 frames.
                        // Anims 12 and 13 start the countdown at 30.
                        m_Timer = 50;
                        m_aY = 0; m_aX = 0;
                        m_vY = 0; m_vX = 0;
                        m_pX = cGame.s_assassin.m_pX;
                        if (IsAssassinStandRunAction(cGame.s_assassin._nCrtAnim))
                        {
                            m_pY = cGame.s_assassin.m_pY;
                        }
                        SetAnim(14);
                        flag = false;
                    }
                    else
                    {
                        m_Timer--;
                    }
                }
            }
            break;

        case 17:
            if (IsAnimEnded())
            {
                this._flags |= 0x40;
                if (cGame.StartDialog(3, 0, 43 ,44))
                            cGame.setGameState(21);
                s_Target = null;
            }
            break;
        }

        // A hit lands only in the states that set flag. The first draw starts at m_blood, so as
        // m_blood falls the check below succeeds more often. When it does, the assassin goes to
        // anim 10 and the boss to anim 9 instead of taking damage.
        if (flag && IsRectCrossing(_rect, cGame.s_assassin._rectAtt))
        {
            if (cGame.rand(m_blood, 550) < cGame.rand(0, 550))
            {
                cGame.s_assassin.SetAnim(10);
                SetAnim(9);
            }
            else
            {
                m_blood -= ENEMY_HURT_VAL[cGame.s_difficulty];
                if (m_blood <= 0)
                {
                	 SetAnim(17);
                        cGame.PlaySound(14);
                }
                else
                {
                     cGame.s_assassin.resetFreezeCount();
                    cGame.s_assassin.SetFreezeCount(3);
                    SetAnim(10);
                    cGame.PlaySound(14);
                }
            }
        }
        if (_nCrtAnim != 0 && _nCrtAnim !=15 && _nCrtAnim !=14 && Math.abs(m_pY - cGame.s_assassin.m_pY) < 96)
        {
            cGame.s_assassin.SendMessage(32, 0, 0, this);
            cGame.s_FoundCounter = 60;
            if (!cGame.s_assassin.IsFaceTo(this))
            {
                cGame.s_assassin.m_flipX = !cGame.s_assassin.m_flipX;
                // These zero the boss's own motion, not the assassin's.
                m_aY = 0; m_aX = 0;
                m_vY = 0; m_vX = 0;
                cGame.s_assassin.UpdateAssassinStandRun();
            }
        }
        else cGame.s_FoundCounter = 0;
    }

}
