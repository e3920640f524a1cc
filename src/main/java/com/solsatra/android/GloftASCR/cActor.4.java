package com.solsatra.android.GloftASCR;

public class cActor extends cActor2 implements mldata{
	
	/**
	 * Static, so shared by every cActor.
	 */
	public static boolean goingUp = false ;
	
	
	private void UpdateBoss2(){
		if(OnScreenTest())
			_flags |= 0x10 ;
		
		GetRect();
		s_Target = this ;
		if(_son!= null && _son.IsAnimEnded()){
			DestroySonActor();
		}
		// Fall speed capped at 5120.
		if(m_vY>5120)
			m_vY = 5120;
		
		//find the init position .
		if(m_theta== 0 && s_onGround ){
			m_theta = cGame.s_assassin.m_pY;
		}
		
		//get the relative wep position 
		boolean crossWep = false ;
		for(int i=0;i<cGame.s_paint_actors_num;i++){
			if(cGame.s_paintActors[i].m_actorType == 4 && IsRectCrossing(cGame.s_paintActors[i]._rect, _rect)){ // is crossing with the principal weapon
				if(cGame.s_paintActors[i]._nCrtAnim == 71 && _nCrtAnim!= 37){ //ping weapon 
					// Current Y saved so the boss returns to it when it re-enters in anim 25.
					m_paramX2 = m_pY ;
					SetAnim(37);
					m_vY = 2560;
					m_aY = 1536;
					m_aX = m_vX =0;
				}
				else if(cGame.s_paintActors[i]._nCrtAnim != 71 && 
				   (
						   ( m_flipX && _rect[2]< cGame.s_paintActors[i]._rect[2] ) || // arc is from left and wep is from right
						   ( !m_flipX && _rect[0] > cGame.s_paintActors[i]._rect[0] )  // arc  is from right and wep is from left
				   )
				){
					crossWep = true ;
				}
			}
		}
		switch(_nCrtAnim){
		case 24:
			if(m_paramX1 == 0){ //no magic wep waiting to be taken 
				SetAnim(33);
			}
			else{ //still has weapon waiting him
				if(!IsFaceTo(cGame.s_assassin))
					m_flipX = !m_flipX ;
				EnemyCheckBeAttacked() ;
				m_Timer++;
				// Every 10 ticks an attack starts, alternating 29 and 31 by the tens digit; adding
				// 5 lets case 29/31 count down 5 frames to the next multiple of 10 before the
				// follow-up anim.
				if(m_Timer % 10 == 0){
					if(m_Timer / 10 % 2 == 1)
						SetAnim(29);
					else
						SetAnim(31);
					m_Timer+=5 ;
				}
			}
			break;
		case 25 :
			m_vX = ( m_flipX )? -2304:2304 ;
			
			
			// Re-entry after a fall happens only off screen: Y restored, facing set toward camera
			// X + 240, m_blood copied into m_paramTime2.
			if( m_paramX1 == 1 && !OnScreenTest()){
				//reinit 
				goingUp = true ;
				m_pY = m_paramX2 ;
				if( m_pX <=  ( cGame.s_cameraX + 240 ))
					m_flipX = false ;
				else
					m_flipX = true ;
				m_paramX1 = 0 ;
				m_paramTime2 = m_blood ;
				
				//init the swing 
				if(m_GoodsType == 1){ //type swing 
					m_omega = 0 ;
				}
				
				break;
			}
			
			if(m_paramX1 == 0 && crossWep && OnScreenTest() && m_GoodsType == 0){ //blocked by weapon 
				
				if(goingUp){
					goingUp = !goingUp ;
				}
				m_flipX = !m_flipX ;
				m_vX = 0;
				SetAnim( 36);
				
				break;
			}
			
			if(m_paramX1 == 0 && m_GoodsType == 1 && m_Att_action == 0 && 
				m_pX >= (cGame.s_cameraX+240 -8) &&
				m_pX <= (cGame.s_cameraX+240 +8)
			){ //middle position , start attack assassin 
				
				if(goingUp){
					goingUp = !goingUp ;
				}
				
				m_vX = 0;
				SetAnim( 34);
				
				break;
			}
			
			// Tile 20 one row above the bottom on the leading edge means a wall ahead.
			if(m_paramX1 == 0 && m_GoodsType == 1 && m_Att_action != 0 && 
					( ( m_flipX && cGame.GetTilesetP( _rect[0]/24 ,  _rect[3]/ 24 - 1) == 20  ) || // arc is from left and wep is from right
					  ( !m_flipX && cGame.GetTilesetP( _rect[2]/24,  _rect[3]/ 24 - 1 ) == 20 )  // arc  is from right and wep is from left
				   )
			  ){
				//wait to finish attack and return to first place 
				if(!goingUp){
					SetAnim( 36);
					m_vX = 0;	
				}
				
				m_Att_action = 0 ;
				break;
			}
			
			break;
		case 26:
			if(IsAnimEnded()){
				SetAnim(24);
				// Rounds m_Timer down to a multiple of 10 so the next attack again comes 10 ticks
				// later.
				m_Timer -= m_Timer % 10 ;
			}
			break;
		case 27:
			if(_nCrtAFrame == 1){
				AddComicWindows(1);
				s_ComicStep = 2 ;
				// -1 means no actor to place.
				if(m_paramTime != -1){
					cActor actor = cGame.GetActorByUID(m_paramTime);
					if(actor != null){
						actor.SetAnim(0);
						actor.m_z_order = 200 ;
						actor.m_flipX = false ;
						if(cGame.s_assassin.m_pX - cGame.s_cameraX > 240)
							actor.m_pX = cGame.s_assassin.m_pX - 50 ;
						else
							actor.m_pX = cGame.s_assassin.m_pX + 50 ;
						actor.m_pY = m_pY - 40 ;
						actor.m_aY = actor.m_vY = actor.m_aX = actor.m_vX = 0 ;
					}
				}
				CreateTempActor(14 ,13 ,28, 201);
				s_tempActor.m_flipX = true ;
				// _posX/_posY hold the position shifted by 8 bits and are set together with
				// m_pX/m_pY, e.g. 100 becomes 25600.
				s_tempActor._posX = cGame.s_assassin.m_pX<<8;
				s_tempActor._posY = (cGame.s_assassin.m_pY - 80)<<8 ;
				s_tempActor.m_pX = cGame.s_assassin.m_pX;
				s_tempActor.m_pY = cGame.s_assassin.m_pY - 80;
				s_tempActor.m_aY = s_tempActor.m_vY = s_tempActor.m_aX = s_tempActor.m_vX = 0 ;
				cGame.AddActor(s_tempActor);
			}
			if(IsAnimEnded()){
				s_Target = null ;
				_flags |= 0x40 ;
				_flags &= ~0x10 ;
			}
			break;
		case 29:
		case 31:
			EnemyCheckBeAttacked() ;
			if(_son== null)
				CreateSonActor(8,7 ,(_nCrtAnim == 29)?12:13, m_z_order-1);
			_son.m_flipX = m_flipX ;
			_son.m_pX = m_pX ;
			_son.m_pY = m_pY ;
			
			if(--m_Timer % 10 == 0 && (_nCrtAnim == 29 || _nCrtAnim == 31))
				SetAnim(_nCrtAnim + 1);
			break;
		case 30:
		case 32:
			if(IsAnimEnded()){
				SetAnim(24);
				m_Timer -= m_Timer % 10 ;
				CreateTempActor(16 ,15 ,21, 201);
				s_tempActor.m_flipX = m_flipX ;
				s_tempActor._posX = _rectAtt[0]<<8;
				s_tempActor._posY =  _rectAtt[1]<<8 ;
				s_tempActor.m_pX = _rectAtt[0];
				s_tempActor.m_pY = _rectAtt[1];
				s_tempActor.m_aY = s_tempActor.m_aX  = s_tempActor.m_vY = 0 ;
				s_tempActor.m_vX = s_tempActor.m_flipX ? -3072 : 3072 ;
				s_tempActor.GetRect();
				cGame.AddActor(s_tempActor);
			}
			break;
		case 33:
			m_vX = ( m_flipX )? -2304:2304 ;
			if( ( m_flipX && cGame.GetTilesetP( _rect[0]/24 ,  _rect[3]/ 24 - 1) == 20  ) ||
				( !m_flipX && cGame.GetTilesetP( _rect[2]/24,  _rect[3]/ 24 - 1 ) == 20 ) ){
				SetAnim( 36);
				m_vX = 0;
			}
			// drop a dust every 6 frames
			if(cGame.s_frameCounter % 6 == 0){
				CreateTempActor(16 ,15 ,20, 201);
				s_tempActor.m_flipX = false ;
				s_tempActor._posX = _rectAtt[0]<<8;
				s_tempActor._posY =  _rectAtt[1]<<8 ;
				s_tempActor.m_pX = _rectAtt[0];
				s_tempActor.m_pY = _rectAtt[1];
				s_tempActor.m_aY = s_tempActor.m_aX  = s_tempActor.m_vX = 0 ;
				s_tempActor.m_vY = 3584 ;
				s_tempActor.GetRect();
				cGame.AddActor(s_tempActor);
			}
			break;
		case 34:
			if(_son== null)
				CreateSonActor(8,7 ,11, m_z_order-1);
			_son.m_flipX = m_flipX ;
			_son.m_pX = m_pX ;
			_son.m_pY = m_pY ;
			
			if(IsAnimEnded()){ //only hold after shoot 
				SetAnim(35);
			}
			break;
		case 35:
			//hold until the shot anim ends 
			if(IsAnimEnded()){
				cGame.PlaySound(16);
					CreateTempActor(16 ,15 ,22, 201);
					s_tempActor.m_flipX = false ;
					s_tempActor._posX = _rectAtt[0]<<8;
					s_tempActor._posY =  _rectAtt[1]<<8 ;
					s_tempActor.m_pX = _rectAtt[0];
					s_tempActor.m_pY = _rectAtt[1];
					s_tempActor.m_aY = s_tempActor.m_aX  = s_tempActor.m_vX = 0 ;
					s_tempActor.m_vY = 3584 ;
					s_tempActor.GetRect();
					cGame.AddActor(s_tempActor);
					
					m_Att_action ++ ;
					// Two volleys per pass, three once m_blood is below 183; then a coin flip
					// picks the next direction.
					if(m_Att_action >=(2+ ( (m_blood<183)?1:0))  ){ // boss stop attacking 							
						if(cGame.rand(0 ,100)<50 )
							m_flipX = !m_flipX;
						SetAnim(25);
					}
					else
						SetAnim( 34 );
			}
			break;
		case 36:
			if(IsAnimEnded()){
				// Swing type waits three runs of this anim (m_omega 0 to 2) before turning; above
				// 366 blood the boss keeps the ground run, otherwise it switches to the swing
				// type.
				if(m_omega<2 && m_GoodsType == 1 )
					m_omega ++ ;
				else{
					if(m_blood >366){
						SetAnim( 33 );
					}
					else{
						SetAnim(25);
						m_GoodsType = 1 ;	
					}
					
					m_flipX = !m_flipX ;
					m_omega = 0 ;
				}
				
			}
			break;
		case 37:
			// The fall ends only on tile 20 under the bottom edge and below both the assassin's
			// top and camera Y + 240.
			if( cGame.GetTilesetP( _rect[2]/24 ,  (_rect[3]/ 24 )) == 20 &&
					_rect[3]>cGame.s_assassin._rect[1] && 
					_rect[3]>(cGame.s_cameraY+240)){
				SetAnim(38);
				m_vY = m_aY = 0 ;
				m_pY = m_theta ;
				m_paramX1 = 1 ;
			}
			break;
			
		case 38:
			if(IsAnimEnded() ){
				// 9 so the very next tick reaches 10 and an attack starts at once.
				m_Timer = 9 ;
				SetAnim(24);
			}
			break;
		default:
			break;
		}	
	}
	
	private void UpdateCameraCtrl(){
		// reset the limits 
		 if ((m_paramTime == 10) && (_rect[0] == cGame.s_cameraLimitLeft)) {
		        cGame.s_cameraLimitLeft = 0;
		    }

		    if ((m_paramTime == 11) && (_rect[2] == cGame.s_cameraLimitRight)) {
		        cGame.s_cameraLimitRight = 0;
		    }

		    if ((m_paramTime == 12) && (_rect[1] == cGame.s_cameraLimitTop)) {
		        cGame.s_cameraLimitTop = 0;
		    }

		    if ((m_paramTime == 13) && (_rect[3] == cGame.s_cameraLimitBottom)) {
		        cGame.s_cameraLimitBottom = 0;
		    }
		    
		    //if cross with camera 
		    if (IsRectCrossing(_rect, cGame.s_cameraRect)) {
		        cActor l_assassin = cGame.s_assassin;
		        // With state bit 0x20 set, triggers test s_l_assassin instead.
		        if ((cGame.s_assassin.m_state & 0x20) != 0) {
		            l_assassin = cGame.s_l_assassin;
		        }
		        
		        //auto control only acts while the assassin is in its trigger rect 
		        if((m_paramTime == 1 && !IsRectCrossing( l_assassin._rect,_rectAtt )	)){
		        	return ;
		        }
		        
		        switch (m_paramTime) {
		        case 0:
		        case 2:
		            // An assassin in anim 83 never takes control here.
		            if (IsRectCrossing(l_assassin._rect, _rect) && (l_assassin._nCrtAnim != 83)) {
		            	//first in 
		                cGame.setCamCtrl(this);
		            }
		            else if (cGame.s_cameraCtrlActor != null && !IsRectCrossing(l_assassin._rect, cGame.s_cameraCtrlActor._rect)) {
		                cGame.removeCamCtrl();
		            }
		            
		            //player finished script ready to move forward 
		            if (IsRectCrossing(l_assassin._rect, _rect) && 
		            		cGame.s_cameraCtrlActor != null &&
		            		cGame.GetActorByUID(cGame.s_cameraCtrlActor.m_paramTime2) != null
		            		&& canRemoveCamCtrl(cGame.GetActorByUID(cGame.s_cameraCtrlActor.m_paramTime2))) {
		                // Control ends once the actor named by the controller's m_paramTime2 can
		                // be released; this trigger is then removed.
		                cGame.removeCamCtrl();
		                cGame.RemoveActor(this);
		            }

		            break;
		            
		        case 1:
		        	 if (cGame.s_cameraCtrlActor == null && IsRectCrossing(l_assassin._rect, _rectAtt)) {	
		                 cGame.setCamCtrl(this);
		             }
		        	 
		           
		             //player finished camera scripts 
		             if (cGame.s_cameraCtrlActor != null && canRemoveCamCtrl(cGame.GetActorByUID(cGame.s_cameraCtrlActor.m_paramTime2))) {
		                 cGame.removeCamCtrl();
		                 cGame.RemoveActor(this);
		             }
		            break;
		            
		        case 3:
		            if (IsRectCrossing(l_assassin._rect, _rect)) {
		                // Shifts the camera target by the gap between this actor and the far
		                // corner of _rectAtt, e.g. _rectAtt[2] 300 and m_pX 260 put s_camDestX 40
		                // left of camActor; a zero gap leaves that axis alone.
		                if ((_rectAtt[2] - m_pX) != 0) {
		                    cGame.s_camDestX = cGame.camActor.m_pX - (_rectAtt[2] - m_pX);
		                }
		                if ((_rectAtt[3] - m_pY) != 0) {
		                    cGame.s_camDestY = cGame.camActor.m_pY - (_rectAtt[3] - m_pY);
		                }
		                // One-shot: the trigger removes itself after moving the camera.
		                cGame.RemoveActor(this);
		            }

		            break;
		            
		        case 10:
		            if (IsRectCrossing(_rect, cGame.s_cameraRect)) {
		                cGame.s_cameraLimitLeft = _rect[0];
		            }
		            break;
		            
		        case 11:
		            if (IsRectCrossing(_rect, cGame.s_cameraRect)) {
		                cGame.s_cameraLimitRight = _rect[2];
		            }
		            break;
		        case 12:
		            if (IsRectCrossing(_rect, cGame.s_cameraRect)) {
		                cGame.s_cameraLimitTop = _rect[1];
		            }
		            break;
		        case 13:
		            if (IsRectCrossing(_rect, cGame.s_cameraRect)) {
		                cGame.s_cameraLimitBottom = _rect[3];
		            }
		            break;
		        default:
		            break;
		        }
		    }
	}
	
	private void UpdateCardinal() {
		//boss state  

		if(m_visRange<=0)
			_flags |= 0x10 ;
		
		m_subState = CheckPlayerPos() ;
		//calculate the pos correction  
		int tile = cGame.GetTilesetP(m_pX ,( _rect[3]+1)/24) ;
		// Slope tiles turn half the horizontal speed into vertical, e.g. m_vX 512 gives m_vY 256
		// on 14/15 and -256 on 16/17; the negative case is zeroed just below, so only downhill
		// correction remains.
		if ((tile == 14) || (tile == 15)) {
	        m_vY = (m_vX >> 1);
	    } else if ((tile == 17) || (tile == 16)) {
	        m_vY = ((-m_vX) >> 1);
	    }
		//apply the pos correction
		 if (m_vY < 0) {
		        m_vY = 0;
		    }
		
		 switch(_nCrtAnim){
		 case 20:
		 case 21:
			 if(IsAnimEnded()){
				 if(_nCrtAnim == 21){
					 SetAnim(20); 
				 }else{
					 SetAnim(21);
				 }
			 }
			 break ;
		 case 22:
		 case 27:
			 m_vX = 0 ;
			 
			 s_ComicStep=2 ;
			 
			 if(IsAnimEnded()){
				 SetAnim(23);
				 cGame.s_actorCameraFocus = null ;
				 cGame.s_enemyboss = null ;
				 s_TargetIsDead = true ;
				 cGame.SendKilled(this);
			 }
			 // Returns early, so a dying boss skips the capture and hit checks.
			 return ;
		 case 29:
			 AddFire(18 , m_flipX, m_pX,m_pY);
			 // falls through
		 case 23:
			 //boss is dead 
			 _flags &= ~0x10 ;
			 if(cGame.s_assassin._nCrtAnim== 110)
				 cGame.s_assassin.SetAnimFallDown(0);
			 return ;
		 case 24:
			 cGame.s_assassin.m_pX = m_pX ;
			 cGame.s_assassin.m_pY =  m_pY-35;
			 break;
		 case 26:
			 cGame.s_assassin.m_pX = m_pX ;
			 cGame.s_assassin.m_pY =  m_pY-67;
			 break;	
		 case 28:
			 AddFire(17 , m_flipX, m_pX,m_pY);

			 if(IsAnimEnded()){ //finish the anim 
				 _son = null ;
				 
				 AddComicWindows(1);
				 
				 s_ComicStep =2 ; 
				 SetAnim(29 );
			 }
			 return ;
		 default:
			 break;
		 }
		 
		 //catch the assassin landing on top of the boss 
		 if(_nCrtAnim != 22 &&
				 _nCrtAnim != 	26 &&
					 m_subState == 6 &&
					 ( cGame.s_assassin._nCrtAnim == 27 ||
						 cGame.s_assassin._nCrtAnim == 25  ||
							 cGame.s_assassin._nCrtAnim == 0x33 || cGame.s_assassin._nCrtAnim == 0x2b ) &&
									cGame.s_assassin._rect[3]< ( _rect[1]+_rect[3] )>>1 
			){
			   cGame.s_assassin.SetAnim(110);
			   m_vX =  m_vY = 0 ;
			   cGame.s_assassin.m_pY = _rect[1] ;
			   cGame.s_assassin.m_pX = ( _rect[0]+ _rect[2] )>>1 ;

			   
			   cGame.s_assassin._posY = cGame.s_assassin.m_pY<<8 ;
			   cGame.s_assassin._posX = cGame.s_assassin.m_pX<<8 ;
			   // Anims from 25 on carry the assassin higher (anim 26, 67 px up) than the rest
			   // (anim 24, 35 px up).
			   if(_nCrtAnim >= 25){
				   SetAnim(26) ;
				   AddComicWindows(1);
			   }
			   else
				   SetAnim(24);
		 }	
		 cGame.s_actorCameraFocus = this ;

		 if(EnemyCheckBeAttacked() || EnemyCheckBeKilled() || 
				 ( cGame.s_assassin._link != null &&
	    				cGame.s_assassin._link.m_actorType == 22 &&
	    				IsRectCrossing(cGame.s_assassin._link._rect, _rect)) 
	    				){
			 // Both 27 and 22 end in anim 23 through the dying case above.
			 if(_nCrtAnim  >= 25)
			 {
				 
				 SetAnim(27 );
			 }
			 else{
				 SetAnim(22 );
				 AddComicWindows(1);
				 s_ComicStep =2 ;
			 }
		 } 
		 
		 
		 
	}
	
	private void UpdateChain() {
		 if (m_omega == 0 && m_theta == 0) {
	        }
	        else {
	            int old_omega = m_omega;
	            // Pendulum step: theta advances by twice omega, and omega is pulled back by twice
	            // the sine of theta's upper bits.
	            m_theta += (m_omega << 1);
	            m_omega -= (cGame.Sin(m_theta >> 8) << 1);
	            // A sign change of omega marks the end of a swing; on type 1 chains the assassin
	            // lets go there, facing the side theta lies on.
	            if ((m_state == 1) && (_attached == cGame.s_assassin) && m_GoodsType == 1 && ((old_omega * m_omega) < 0)) {
	                m_flipX = (m_theta < 0);
	                cGame.s_assassin.AssassinJumpsFromChain();
	            }
	            // m_subState keeps last frame's side of centre, with theta 0 counted as -1; each
	            // crossing loses an eighth of the speed, e.g. omega 800 becomes 700.
	            int oldSign = m_subState;
	            m_subState = (m_theta > 0) ? 1 : -1;
	            if (oldSign != m_subState) {
	                m_omega -= (m_omega >> 3);
	            }
	        }
	        if (m_state == 1) {
	            if (_attached == cGame.s_assassin) {
	                cGame.s_assassin.UpdateAssassinOnChain();
	            }
	            // Tested again because the assassin update above runs first; the position is
	            // applied only if the chain is still held.
	            if (m_state == 1) {
	                ApplyChainPos(_attached);
	                if (m_GoodsType == 2) {
	                    if (cGame.s_assassin._son == null) {
	                        cGame.s_assassin.CreateSonActor(14, 13, 11, 302);
	                    }
	                    cGame.s_assassin._son.m_pY = (cGame.s_assassin._rect[1] + cGame.s_assassin._rect[3]) / 2;
	                    cGame.s_assassin._son.m_pX = cGame.s_assassin.m_pX;
	                    cGame.s_assassin._son.m_flipX = false;
	                }
	            }
	        }
	        // Bit 0x40 is set on the assassin at the catch, so a held assassin is not caught a
	        // second time.
	        if (IsAssassinJumpAction(cGame.s_assassin._nCrtAnim) && (cGame.s_assassin._attached != this) && ((cGame.s_assassin.m_state & 0x40) == 0)) {
	            if (m_state == 0) {
	                int chainLevel = CatchChain(cGame.s_assassin);
	                if (chainLevel >= 0) {
	                    setWeapon(0);
	                    cGame.ClearKey();
	                    m_chn_l1 = chainLevel;
	                    m_state = 1;
	                    _attached = cGame.s_assassin;
	                    cGame.s_assassin._attached = this;
	                    cGame.s_assassin.m_z_order = 101;
	                    if (cGame.s_assassin.m_flipX) {
	                        m_theta -= 256;
	                        m_omega -= 512;
	                    }
	                    else {
	                        m_theta += 256;
	                        m_omega += 512;
	                    }
	                    // Type 1 chains scale the whole state, e.g. theta 256 and omega 512 become
	                    // 1024 and 2048.
	                    if (m_GoodsType == 1) {
	                        m_theta = m_theta << 2;
	                        m_omega = m_omega << 2;
	                    }
	                    ApplyChainPos(cGame.s_assassin);
	                    cGame.s_assassin.m_state |= 0x40;
	                    cGame.s_assassin.SetAnim(96);
	                }
	            }
	        }
	        // Angle kept within ±20480; hitting either end stops the swing.
	        if (m_theta < -20480) {
	            m_theta = -20480;
	            m_omega = 0;
	        }
	        if (m_theta > 20480) {
	            m_theta = 20480;
	            m_omega = 0;
	        }
	        // Only values from 0 to 127 pass this mask, so a small positive angle and speed snap
	        // to rest, while any negative value, even -1, keeps swinging.
	        if (((m_theta & ~0x7f) == 0) && ((m_omega & ~0x7f) == 0)) {
	            m_omega = 0;
	            m_theta = 0;
	        }		
	}

}
