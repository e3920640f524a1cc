package com.solsatra.android.GloftASCR;

public class cActor2
	implements STATE, DEF, DATA, ANIM, TEXT, mldata
{
	public int m_aX;
	
    public int m_aY;
    
	public boolean m_flipX;
    public int m_vX;
	public int m_vY;
	
	public int m_z_order;
	
	public int m_state;
    
	public int _nCrtAFrame; 

	public int _nCrtPrevAnim = -1;
	public int _nCrtAnim = -1;

	public int m_paramTime;

	public cActor _link;
    
    public static int QuickPress_key;
    
// Assassin
    public static int s_assPhyLeft;
    public static int s_assPhyRight;
    public static int s_assPhyTop;
    public static int s_assPhyBottom;
    public static int s_assPhyTopDown;
    public static int s_assPhyBottomUp;
    public static cActor s_assStandOnItem;
    
    protected static boolean s_assCanAttack;
    protected static boolean s_assCanFall;
    protected static boolean s_assCanClimb;
    protected static boolean s_assCanHoldWall;
    protected static boolean s_assCanJumpLeft;
    protected static boolean s_assCanJumpRight;
    protected static boolean s_assCanJumpUp;
    protected static boolean s_assCanJumpWall;
    protected static boolean s_assCanHoldRail;
	
    public int m_Timer;
	
    public static int s_assWeapon;
    public static int s_assBombCount;
    public static int s_assArrowCount;
    public static cActor s_Target;
	public static int s_assAimAngle = 90 ;

	// set while the update of the assassin, split over several methods, has already been handled
	static boolean breaked_Splited = false;

    /**
     * When set, UpdateAssassin6 and UpdateAssassin7 skip their work, and UpdateAssassin8 clears
     * both flags and returns without running its checks.
     */
    static boolean returned_Splited = false;
   

     public static boolean s_onGround;

            
	public int m_pX;
           
	public int m_pY;
    
    public int[] _rect;
	
	public cActor _son;
	
	public static cActor s_tempActor;
	public static cActor s_scanActor = null;
	
	
	protected void UpdateAssassin6(cActor a)
	{
		// Each part of the split update bails out once an earlier part has handled this frame;
		// only UpdateAssassin8 clears the flags.
		if(returned_Splited || breaked_Splited)
    		return;
   	 	switch(_nCrtAnim)
        {
    		case 2:
    			if(IsAnimEnded())
    			{
    				CreateTempActor(16, 15, 16, 200);
    				s_tempActor.m_flipX = m_flipX;
    				// The projectile starts at the leading edge of the rect. Its horizontal
    				// acceleration has the opposite sign to its velocity, so its forward speed
    				// decays.
    				s_tempActor.m_pX = m_flipX ? _rect[0] : _rect[2];
    				s_tempActor.m_pY = _rect[1];
    				s_tempActor.m_vX = m_flipX ? -3840 : 3840;
    				s_tempActor.m_vY = -1024;
    				s_tempActor.m_aX = m_flipX ? 85 : -85;
    				s_tempActor.m_aY = 512;
    				s_tempActor.GetRect();
    				s_tempActor._flags |= 0x10;
    				cGame.AddActor(s_tempActor);
    				// Goes back to the animation that was playing before the throw.
    				SetAnim(_nCrtPrevAnim);
    			}
    			breaked_Splited = true;
    			break;

    		case 47:    // '/'
            case 48: // '0'
                m_vX = 0;
                if(IsAnimEnded())
                    SetAnim(46);
                breaked_Splited = true;
                break;

            // A default in mid-switch does not change matching; cases 65 to 144 are still reached.
            default:
                break;

            case 65:
            case 66:
                m_vY = m_vX = 0;
                if(IsAnimEnded())
                    if(cGame.IsKeyHold(127999))
                        SetAnim(74);
                    else
                        SetAnim(68);
                breaked_Splited = true;
                break;

            case 68: 
                if(cGame.IsKeyPressed(127999) || cGame.IsKeyHold(127999))
                    SetAnim(66);
                breaked_Splited = true;
                break;

            case 74: 
                if(cGame.IsKeyReleased(127999))
                {
                    // How far the release anim has run picks the jump: frames 0 to 3, 4 to 8, or 9
                    // and up, each with its own offset and launch speed.
                    if(_nCrtAFrame <= 3)
                    {
                        m_pX += m_flipX ? -20 : 20;
                        m_pY -= 20;
                        m_vX = m_flipX ? -2304 : 2304;
                        m_vY = -3840;
                    } else
                    if(_nCrtAFrame <= 8)
                    {
                        m_pX += m_flipX ? -20 : 20;
                        m_pY -= 10;
                        m_vX = m_flipX ? -1792 : 1792;
                        m_vY = -2560;
                    } else
                    {
                        m_pX += m_flipX ? -30 : 30;
                        m_pY += 0;
                        m_vX = m_flipX ? -3328 : 3328;
                        m_vY = -3840;
                    }
                    SetAnim(21);
                    // Clearing keys stops the same release from being seen again on the next
                    // frame.
                    cGame.ClearKey();
                }
                breaked_Splited = true;
                break;
          
            
            case 148: 
                if(s_onGround)
                {
                	UpdateAssassinStandRun();
                	breaked_Splited = true;
                	break;
                }
                // The post-decrement runs before the && test, so m_Timer drops every frame in anim
                // 148. Starting from 18, the hang lasts 18 frames, then the assassin falls.
                if(m_Timer-- > 0 && s_assPhyBottom == 3)
                {
                    if(cGame.IsKeyHold(4112))
                    {
                        m_flipX = true;
                        SetAnim(149);
                    } else
                    if(cGame.IsKeyHold(8256))
                    {
                        m_flipX = false;
                        SetAnim(149);
                    } else
                    if(cGame.IsKeyPressed(16388) || m_flipX && cGame.IsKeyPressed(2) || !m_flipX && cGame.IsKeyPressed(8))
                        SetAnim(19);
                    breaked_Splited = true;
                    break;
                }
                SetAnimFallDown(0);
                m_pY += 25;
                breaked_Splited = true;
                break;

            case 149: // '\225'
                m_vX = m_flipX ? -2560 : 2560;
                // Horizontal speed is cancelled only toward the side whose physics value is 12 or
                // more.
                if(s_assPhyLeft >= 12 && m_vX < 0)
                    m_vX = 0;
                if(s_assPhyRight >= 12 && m_vX > 0)
                    m_vX = 0;
                if(s_onGround)
                {
                	UpdateAssassinStandRun();
                	breaked_Splited = true;
                	break;
                }
                if(s_assPhyBottom != 3)
                {
                    SetAnimFallDown(0);
                    breaked_Splited = true;
                    break;
                }
                if(cGame.IsKeyPressed(16388) || m_flipX && cGame.IsKeyPressed(2) || !m_flipX && cGame.IsKeyPressed(8))
                {
                    SetAnim(19);
                    breaked_Splited = true;
                    break;
                }
                if(cGame.IsKeyHold(4112))
                {
                    m_flipX = true;
                    SetAnim(149);
                } else
                if(cGame.IsKeyHold(8256))
                {
                    m_flipX = false;
                    SetAnim(149);
                }
                if(IsAnimEnded())
                {
                    // All motion is zeroed and the 18-frame hang timer is armed before returning
                    // to anim 148.
                    m_vX = m_vY = (m_aX = m_aY = 0);
                    m_Timer = 18;
                    SetAnim(148);
                }
                breaked_Splited = true;
                break;
                
          
            // Falls through on purpose: anim 153 stops all motion, then finishes like 154 and 155.
            case 153:
                m_vX = m_vY = (m_aX = m_aY = 0);
          
            case 154:
            case 155:
                if(IsAnimEnded()) 
                	UpdateAssassinStandRun();
                breaked_Splited = true;
                break;
            	                
            case 143:
                m_vX = m_vY = 0;
            	
                if(IsAnimEnded())
                {
                    if(_link != null)
                        _link.m_z_order = m_z_order - 1;
                    SetAnim(144);
                }
                breaked_Splited = true;
                break;
            case 144:
                m_vX = m_vY = 0;
                if(IsAnimEnded())
                {
                    m_pY = _rect[3];
                    SetAnim(51);
                }
                // then handled like anims 65 and 66
                m_vY = m_vX = 0;
                if(IsAnimEnded())
                    if(cGame.IsKeyHold(127999))
                        SetAnim(74);
                    else
                        SetAnim(68);
                breaked_Splited = true;
                break;
            
        }
	}
    
    protected void UpdateAssassin7(cActor a)
    {
    	if(returned_Splited || breaked_Splited)
    		return;
    	switch(_nCrtAnim)
        {
	        case 46:    // '.'
	        case 49: // '1'
	            // Anims 46 and 49 are rechosen from the weapon. Any weapon but the bow is reset to
	            // 0.
	            if(s_assWeapon == 1) 
	            { // HOLDING BOW
	                SetAnim(49);
	            }
	            else
	            {
	                setWeapon(0);
	                SetAnim(46);
	            }
	            // While linked to a type 22 actor in anim 28, there is no rail check or row snap.
	            if ((_link != null) && (_link.m_actorType == 22) && (_link._nCrtAnim == 28))
	            {
		            if(cGame.IsKeyPressed(1))
		            {
		                cGame.setGameState(16);
		                cGame.s_weapon_actor.SetAnim(2);
		            }
		            // This check comes after the SetAnim above, so _nCrtAnim already reflects the
		            // weapon.
		            if(_nCrtAnim == 49) // aiming bow
		                UpdateAssassinAim(); // update angle at which arrow will be shot.
		            // Anim 47 is only started when not aiming (49) or in anim 50.
		            if(_nCrtAnim != 49 && _nCrtAnim != 50 && cGame.IsKeyPressed(65568) ) 
		                SetAnim(47);
		            else if(cGame.IsKeyHold(33024))
		            {
		                SetAnim(51);
		            } else
		            if(cGame.IsKeyHold(16388) || (m_flipX ? cGame.IsKeyHold(2) : cGame.IsKeyHold(8)))
		            	SetAnim(26);
		            else
		            if(m_flipX ? cGame.IsKeyPressed(8256) : cGame.IsKeyHold(4112)) // relative face direction
		                m_flipX = !m_flipX;
	            }
	            else
	            {
		            // Once the top no longer reads 5, the rail is left: the feet are placed at the
		            // rect bottom and anim 51 starts.
		            if(s_assPhyTop != 5)
		            {
		            	m_pY = _rect[3];
		                SetAnim(51);
		                breaked_Splited = true;
		                break;
		            }
		            // Snaps to the middle of the 24-pixel tile row holding the top edge: a top of
		            // 53 gives 53 / 24 * 24 + 12 = 60.
		            m_pY  = _rect[1] / 24 * 24 + 12;
		            m_vX = 0;
	
		            if(cGame.IsKeyPressed(1))
		            {
		                cGame.setGameState(16);
		                cGame.s_weapon_actor.SetAnim(2);
		            }
		            if(_nCrtAnim == 49) // aiming bow
		                UpdateAssassinAim(); // update angle at which arrow will be shot.
		            if(_nCrtAnim != 49 && _nCrtAnim != 50 && cGame.IsKeyPressed(65568) ) 
		                SetAnim(47);
		            else if(cGame.IsKeyHold(33024))
		            {
	                    m_pY = _rect[3];
		                SetAnim(51);
		            } else
		            if(m_flipX ? cGame.IsKeyHold(4112) : cGame.IsKeyHold(8256))
		            {
		            	SetAnim(45);
		            }
		            
		            else
			            if(m_flipX ? cGame.IsKeyPressed(8256) : cGame.IsKeyHold(4112)) // relative face direction
			                m_flipX = !m_flipX;
	            }

	            breaked_Splited = true;
	            break;
	            
            case 50:
                if(IsAnimEnded())
                    SetAnim(49);
                breaked_Splited = true;
                break;
        }
    }
    
    protected void UpdateAssassin8(cActor a)
    {
    	// A set returned_Splited means this frame's update is finished: both flags are cleared so
    	// the next frame starts fresh, and nothing below runs.
    	if(returned_Splited)
        {
	
            returned_Splited = false;
            breaked_Splited = false;
            return;	
        }
    	// Only the switch is skipped when an earlier part already handled the animation; the
    	// hazard, attack, jump, climb and slide checks below still run every frame.
    	if(!breaked_Splited)
	    	switch(_nCrtAnim)
	        {
	            case 45: 
	            
	                if(s_assPhyTop != 5)
	                {
	                	m_pY = _rect[3];
	                    SetAnim(51);
	                    break;
	                }
	                m_pY  = _rect[1] / 24 * 24 + 12;
	                m_vX = 0;
					// The weapon is read once, so both key tests below use the same value.
					int wpn = s_assWeapon;
	                if((wpn == 1) && (cGame.IsKeyPressed(65568) )) // aiming bow
	                {
	                    SetAnim(49);
	                    GetRect();
	                    UpdateAssassinAim();
	                }
	                else
	                if(cGame.IsKeyPressed(65568))
	                {
	                    SetAnim(47);
	                    break;
	                }
	                
	                if(m_flipX ? !cGame.IsKeyHold(4112) : !cGame.IsKeyHold(8256)) // relative direction of face
	                {
	                    if(m_flipX ? cGame.IsKeyPressed(8256) : cGame.IsKeyHold(4112)) // relative direction of face
	                        m_flipX = !m_flipX;
	                    else
	                    if(IsAnimEnded())
	                        SetAnim(46);
	                } else
	                {
	                    SetAnim(45);
	                    m_vX = m_flipX ? -1536 : 1536; // walk to direction of face
	                }
	                break;
	            case 133:
	           	case 151:
	                break;
	            default:
	            	
	                if(!IsAnimEnded())
	                	break;
	                
	                if(UpdateAssassinStandRun())
	                	break;
	
	                SetAnimFallDown(0);
	                break;
	        }
    	
	        // Hazards override every animation except 131 and 132. The flags are reset here
	        // because this return skips the reset at the end.
	        if(((s_assPhyBottom == 2 || s_assPhyTop == 2) || isOnDeathGround()) && _nCrtAnim != 131 && _nCrtAnim != 132)
	        {
	            m_vY = 0;
	            m_aY = 0;
	            SetAnim(58);
	            breaked_Splited =false;
            	returned_Splited = false;
	            return;
	        }
	        if(s_assPhyTop == 6 || s_assPhyBottom == 6)
	            SendMessage(18, 0, 0, a);
	        
	        // Bit 8 cancels attacking for this frame and is consumed. A zero state becomes 1.
	        if((m_state & 8) != 0)
	        {
	            s_assCanAttack = false;
	            m_state &= ~8;
	        }        
	        else if(m_state == 0)
	        	m_state = 1;
	        // Bit 4 skips attack input for one frame and is then cleared.
	        if((m_state & 4) != 0)
	        	m_state &= ~4;
	        else
	        if(s_assCanAttack)
	        {
	        	if(s_assWeapon == 2)
        		{
        			if(s_scanActor != null)
        				s_scanActor.DestroySonActor();
	                s_scanActor = null;
	                // The rope weapon needs m_state of at least 2; below that the weapon falls
	                // back to 0.
	                if(m_state < 2)
	                	setWeapon(0);
        			else // searching for a rope target
        			{
        				// The shift binds looser than +, so the sum of the edges is shifted: left
        				// 100 and right 140 give 240 << 7 = 30720, the center 120 times 256.
        				ScanRopeTarget(_rect[0] + _rect[2] << 7, _rect[1] + _rect[3] << 7);
        				if(s_scanActor != null) // moving the crosshair onto the target found
        				{
        					// The crosshair child is created once per target and then moved each
        					// frame to the center of the target's rect.
        					if(s_scanActor._son == null)
        					{
        						s_scanActor.CreateSonActor(16, 15, 8, s_scanActor.m_z_order + 1);
                            	s_scanActor._son.m_flipX = false;
        					}
	               	            s_scanActor._son.m_pX = (s_scanActor._rect[0] + s_scanActor._rect[2]) / 2;
	               	            s_scanActor._son.m_pY = (s_scanActor._rect[1] + s_scanActor._rect[3]) / 2;
        				}
        			}
        		}
	            // QuickPress_key is set to 8 whenever this branch runs, even if no target is
	            // found.
	            if(cGame.IsAnyKeyPressed() && !s_onGround && s_assWeapon == 2)
	            {
	            	if(s_scanActor != null)
	            	{
	                    if(s_scanActor.OnScreenTest()) // is crosshair on screen?
	                        SetAnim(116);
	                    else
	                    {
	                        s_scanActor.DestroySonActor();
	                        s_scanActor = null;
	                    }
	                } else
	                if(s_onGround)
	                {
	                    m_vX = m_vY = m_aY = 0;
	                    SetAnim(115);
	                }
	                QuickPress_key = 8;
	            }
	            if(cGame.IsKeyPressed(65568) && (_link == null || _link.m_actorType != 10 || _link._nCrtAnim != 3)) // using the weapon
	            {
	                if(s_assWeapon == 0)
	                {
	                    m_vX = m_vY = m_aY = 0;
	                    SetAnim(_nCrtAnim != 89 ? 77 : 91);
	                } else
	                if(!(s_assWeapon == 8 || s_assWeapon == 1 && s_assArrowCount > 0) || _nCrtAnim == 108)
	                {
	                    if(s_assWeapon == 2)
	                    {
	                    	if(s_scanActor != null)
		                    {
		                        if(s_scanActor.OnScreenTest()) // is crosshair on screen?
		                        {
		                        	if(s_onGround) 
		                            {
		                            	m_vX = m_vY = m_aY = 0;
		                            	SetAnim(114);
		                        	}
		                            else 
		                            	SetAnim(116);
		                        } else
		                        {
		                            s_scanActor.DestroySonActor();
		                            s_scanActor = null;
		                        }
		                    } else
		                    if(s_onGround)
		                    {
		                        m_vX = m_vY = m_aY = 0;
		                        SetAnim(115);
		                    }
	                    	QuickPress_key = 8;
	                    } else
	                    // BOMB
	                    if(s_assWeapon == 4 && s_assBombCount > 0)
	                    {
	                        SetAnim(2);
	                        // The count is decremented first, so using the last bomb also switches
	                        // the weapon back to 0.
	                        if(--s_assBombCount <= 0)
	                            setWeapon(0);
	                        cGame.ClearKey();
	                   	}
	                } else
	                {
	                	// ARROW - AIM ANIMATION: 108
	                    m_vX = m_vY = m_aY = 0;
	                    SetAnim(108);
	                    cGame.ClearKey();
	                    s_assAimAngle = 90;
	                    // Picks the aim frame from the angle in 20-degree steps starting at 30,
	                    // rounded to nearest: 90 gives (90 - 30 + 10) / 20 = 3.
	                    _nCrtAFrame = (s_assAimAngle - 30 + 10) / 20;
	                    GetRect();
	                    UpdateAssassinAim();
	                }
	            } else
	            if(cGame.IsKeyPressed(1))
	            {
	                cGame.setGameState(16);
	                cGame.s_weapon_actor.SetAnim(2);
	            }
	        }
	        // A top value of 7 or 9 blocks jumping up for this frame.
	        if(s_assPhyTop == 7 || s_assPhyTop == 9)
	        {
	            s_assCanJumpUp = false;
	        }            
	        if(s_assCanJumpUp)
	        {
	            if(cGame.IsKeyPressed(16398))
	            {
	            	if(s_Target != null && s_Target.m_actorType == 21 && cGame.IsKeyPressed(16388) && (s_onGround || s_assStandOnItem != null))  
	            	{
	            		SetAnim(27);
	            		m_vY = 0;
	            	} else
	                if(cGame.IsKeyPressed(16388) || m_flipX && cGame.IsKeyPressed(2) || !m_flipX && cGame.IsKeyPressed(8))
	                {
	                    m_vY = 0;
	                    if(cGame.s_FoundCounter > 0)
	                    SetAnim(3);
	                    else
	                    if(_nCrtAnim == 15 || _nCrtAnim == 16)
	                    {
	                        SetAnim(17);
	                        cGame.ClearKey();
	                    } else
	                    if(_nCrtAnim != 89 && _nCrtAnim != 40 && _nCrtAnim != 38)
	                    {
	                        if(!s_onGround && s_assStandOnItem == null)
	                            SetAnim(25);
	                        else
	                            SetAnim(24);
	                    } else
	                    if(cGame.GetTilesetP((_rect[0] + _rect[2]) / 2 / 24, _rect[1] / 24 - 1) <= 12)
	                        SetAnim(24);
	                } else
	                if(!m_flipX && cGame.IsKeyPressed(2) || m_flipX && cGame.IsKeyPressed(8)) // relative up
	                {
	                    if(!s_onGround && s_assStandOnItem == null)
	                    {
	                        SetAnim(23);
	                    } else
	                    if(_nCrtAnim != 89 && _nCrtAnim != 40 && _nCrtAnim != 38)
	                    {
	                        SetAnim(22);
	                    } else
	                    if(cGame.GetTilesetP((_rect[0] + _rect[2]) / 2 / 24, _rect[1] / 24 - 1) <= 12)
	                    {
	                        SetAnim(22);
	                    }
	                    m_vY = 0;
	                }
	                    
	                m_vX = 0;
	                cGame.ClearKey();
	                
	                
	            } else
	            if(m_flipX && cGame.IsKeyDoublePressed(8256) || !m_flipX && cGame.IsKeyDoublePressed(4112))
	            {	
	                if(cGame.s_FoundCounter > 0)
	                {
	                    SetAnim(30);
	                    m_vY = m_vX = 0;
	                }
	            }
	        }
	        
	        
	        if(s_assCanClimb)
	        {
	            if(s_assPhyBottom == 10)
	            {
	            	// A bottom value of 10 takes priority over the ladder and wall-edge checks.
	            	SetAnimAdjust(61, 137);
	                m_vX = m_vY = m_aY = 0;
	            } else
	            if((s_assPhyTop == 9 || s_assPhyTopDown == 9) && s_assPhyBottomUp == 9)
	            {
	                if(cGame.IsKeyPressed(16388) || _nCrtAnim == 51)
	                {
	                    SetAnimAdjust(61, 40);
	                    m_vX = m_vY = m_aY = 0;
	                }
	            } else
	                if(s_assCanHoldWall && (CheckHoldWallEdge() || CheckHoldFarEdge()))
	                    m_vX = m_vY = m_aY = 0;
	        }
	        if(s_assCanFall)
	        {
	            if(cGame.IsKeyPressed(33024))
	            {
	                SetAnimFallDown(2560);
	                if(_son != null && _son.m_actorType == 14)
	                    DestroySonActor();
	            }
	        }
	        if(s_assCanJumpLeft && cGame.IsKeyHold(4112) || s_assCanJumpRight && cGame.IsKeyHold(8256))
	        {
	            SetAnimAdjust(51, 32);
	            // The jump starts one 24-pixel tile out, in the facing direction.
	            m_pX += m_flipX ? -24 : 24;
	            m_vX = m_flipX ? -1536 : 1536;
	            m_vY = -512;
	        }
	        
	        
	        if(s_assCanJumpWall && (cGame.IsKeyHold(16388) || cGame.IsKeyPressed(16388) 
	        	|| (m_flipX && (cGame.IsKeyHold(8264) || cGame.IsKeyPressed(8264))) || (!m_flipX && ( cGame.IsKeyHold(4114) || cGame.IsKeyPressed(4114)) )) ) // wall jumping
	        {
	             // A wall jump only sets m_paramTime to 1 and clears keys; no velocity is set
	             // here.
	             m_paramTime = 1;
	            cGame.ClearKey();
	        }
	            
	        if(s_assCanHoldRail && s_assPhyTop == 5)
	        {	        	
	            SetAnim(46);
	            m_aY = m_aX = m_vY = m_vX = 0;
	            // Same row snap as on the rail: the top edge's tile row times 24, plus 12.
	            m_pY = _rect[1] / 24 * 24 + 12;
	        }
	        // Slopes always start a slide, but values 14 to 17 do so only with key 33024 pressed.
	        // Anims 33, 24 and 25 never slide.
	        if((s_assPhyBottom == 13 || s_assPhyBottom == 12 || s_assPhyBottom == 24 || s_assPhyBottom == 25 || s_assPhyBottom == 26 || s_assPhyBottom == 27 ||  (s_assPhyBottom >= 14 && s_assPhyBottom <= 17 && cGame.IsKeyPressed(33024))) && (_nCrtAnim != 33 && _nCrtAnim != 24 && _nCrtAnim != 25)) // slide on slopes
	            AssassinStartSlide();

	        // Clearing both flags here lets the next frame's UpdateAssassin6 and UpdateAssassin7
	        // run again.
	        breaked_Splited = false;
            returned_Splited = false;
    }
}
