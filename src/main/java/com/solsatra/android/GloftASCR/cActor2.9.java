package com.solsatra.android.GloftASCR;

// This file shows part of the class cActor2. It holds the assassin run and stand update
// and the assistant-actor state handling. The members it uses from other parts are:
//   protected static boolean IsAssassinJumpAction(int i)
//   protected static boolean IsAssassinSwingSword()
//   static boolean IsRectCrossing(int[] is, int[] is1)
//   public void CheckBlockAssassin()
//   public boolean CheckWall()
//   public void CreateSonActor(int i, int i1, int i2, int i3)
//   public void DestroySonActor()
//   public int[] GetRect()
//   boolean IsAnimEnded()
//   protected boolean QuickPressKey(int i)
//   void SetAnim(int i)
//   protected boolean UpdateAssassinRun()
//   protected boolean UpdateAssassinStand()
//   protected void UpdateTilesetP(int[] is, boolean z)
//   void addLink(cActor actor)
public class cActor2 implements STATE, DEF, DATA, ANIM, TEXT, mldata {

	public int[] 				_rect ;
	public int					_flags , _nCrtAnim = -1 ;
	public int					 m_paramX2 ;
	public int					 m_paramY ;
	public int					 m_paramTime2 ;
	public int					_nCrtAFrame ;
	public int					_nCrtTime ;
	public int					 m_pX ;
	public int					 m_pY ;
	public boolean				 m_flipX ;
	public int					 m_aX ;
	public int					 m_aY ;
	public int					 m_vX ;
	public int					 m_vY ;
	public int					 m_Timer ;
	public int					 m_paramTime ;
	public cActor					_son ;
	public int					 m_state ;

	public cActor					_link ;

	public static int				s_assPhyLeft , s_assPhyRight ;

	public static cActor			s_assStandOnItem ;

	public static int				QuickPress_key ;

	public int[] 				_rectAtt ;
	public int					 m_Att_action ;

	protected cActor                   _attached = null;

	static public boolean s_onGround ;

	// state shared by the parts of the split assistant update
	static boolean isOnCart_Splited ;
	static boolean breaked_Splited = false ;
	static boolean returned_Splited = false ;

	protected static boolean				s_assCanClimb ;
	protected static boolean				s_assCanJumpUp ;
	protected static boolean				s_assCanAttack ;
	protected static int					s_assRunCounter ;
	public static int    s_assUnlockAbility;

	/**
	 * Resets the per-frame abilities and the attached actor, then picks run, turn, dash, stop or
	 * stand from the held direction keys. It returns true except where the anim-89 branch below
	 * ends early with the ground check.
	 */
	protected boolean UpdateAssassinStandRun(){
		_attached = null;
		m_paramTime = 0;
		s_assCanClimb = true;
		s_assCanJumpUp = true;
		s_assCanAttack = true;

		// In anim 89, a direction key facing the same way moves the assassin, and an opposite key
		// only flips it. Unless key 16388 is held, the method returns here whether or not a
		// direction was pressed.
		if (_nCrtAnim == 89){
			if (cGame.IsKeyHold( 4112 ))
			{
				if(m_flipX)
				{
					SetAnim( ((cGame.s_keyHoldFrame < 4 && !cGame.IsKeyDoublePressed(4112)) ? 40 : 38));
					// A hold under 4 frames gives 0x500 (5 units per frame after the >>8 shift),
					// otherwise 0x1200 (18). A wall ahead zeroes it.
					m_vX = CheckWall() ? 0: ((cGame.s_keyHoldFrame < 4)? -0x500: -0x1200); 
				}else
					m_flipX = true;
			}else if (cGame.IsKeyHold( 8256 )){
				if(!m_flipX)
				{
					SetAnim( ((cGame.s_keyHoldFrame < 4 && !cGame.IsKeyDoublePressed(8256)) ? 40 : 38));
					m_vX = CheckWall() ? 0: ((cGame.s_keyHoldFrame < 4)? +0x500: +0x1200);
				}
				else
					m_flipX = false;
			} if (!cGame.IsKeyHold(16388))
				return (s_onGround || s_assStandOnItem != null);
		}
			
		// double tap towards the facing direction with the unlocked ability
		if ((m_state & 8) == 0 && (s_assUnlockAbility & 1) != 0
			&& ((m_flipX && (cGame.IsKeyHold(4112)
				&& cGame.IsKeyDoublePressed(4112)))
			|| (!m_flipX && (cGame.IsKeyHold(8256)
				&& cGame.IsKeyDoublePressed(8256)))))
		{
			SetAnim(15);
			// The dash drops from 0xd00 to 0x200 when the physics value on the facing side lies in
			// 18..23.
			m_vX = (m_flipX ?
				((s_assPhyLeft >= 18 && s_assPhyLeft <= 23) ? -0x200 : -0xd00) :
				((s_assPhyRight >= 18 && s_assPhyRight <= 23) ? +0x200 : +0xd00));
		}
		else
		{
			if (cGame.IsKeyHold(4112)){
				if(m_flipX){
					return UpdateAssassinRun();
				}else if (m_state == 0){
					SetAnim(12);
					m_vX = -0x1000;
					m_vX = CheckWall()? 0: m_vX;
					return true;
				}else
					m_flipX = true;
			}
			else if (cGame.IsKeyHold(8256)){
				if(m_flipX == false){
					return UpdateAssassinRun();
				}else if (m_state == 0){
					SetAnim(12);
					m_vX = 0x1000;
					m_vX = CheckWall()? 0: m_vX;
					return true;
				}else
					m_flipX = false;
			}
			else if ((_nCrtAnim == 14 
				&& s_assRunCounter >= 8
				|| _nCrtAnim == 13)
				&& !(_nCrtAnim == 13
				&& IsAnimEnded()))
			{
				SetAnim(13);
				m_vX = 0;
				return true;
			}
		
			return UpdateAssassinStand();
		}
		
		// Only the dash branch reaches this line.
		return true;
	}

	protected void UpdateAssistant1(cActor cam) {
		// Every listed animation sets breaked_Splited, so it stays false only for animations this
		// part does not handle.
		breaked_Splited = false;
		returned_Splited = false;
		// This is read before the switch, so the value stored at the end reflects the assassin's
		// state when the call began.
		boolean isOnCart = (cGame.s_assassin.m_state & 0x80) != 0;
		
		switch( _nCrtAnim )
		{
			case 0:
			case 3:
				if ((s_onGround || s_assStandOnItem != null)
					&& IsRectCrossing( cGame.s_assassin._rect, _rect )
					&& cGame.s_assassin.m_state == 2)
				{
					// m_paramTime holds an actor UID, or -1 for none. m_paramX2 0 links at once;
					// otherwise the link waits for the assassin's anim 5 below.
					if (cGame.IsKeyHold(16388)){
						if (m_paramTime != -1){
							if (m_paramX2 == 0)
							{
								cActor act = cGame.GetActorByUID( m_paramTime );
								if (act!=null)
									cGame.s_assassin.addLink(act );
							}
							else
								cGame.s_drawBlackEdge=160;
							// The assassin's motion is zeroed and it is snapped to this x only
							// when anim 5 is not already running, so repeated presses don't
							// restart it.
							if( cGame.s_assassin._nCrtAnim != 5 )	
							{
								cGame.s_assassin.m_vX = cGame.s_assassin.m_vY = cGame.s_assassin.m_aX = cGame.s_assassin.m_aY = 0;
								cGame.s_assassin.m_pX = m_pX;
								cGame.s_assassin.SetAnim( 5 );
							}			
						}
						// Clearing the keys stops this press from also reaching other handlers in
						// the same frame.
						cGame.ClearKey();
					}
					if (m_paramTime != -1 && m_paramX2 == 1 && cGame.s_assassin._nCrtAnim == 5)
					{
						if (cGame.s_assassin.IsAnimEnded())	cGame.s_assassin._flags |= 0x40;
						cActor act = cGame.GetActorByUID( m_paramTime );
						if (act!=null)
							cGame.s_assassin.addLink(act );
					}
				}
				
				if (m_paramTime2 != -1 && _link != null 
					  && _link.m_actorType == 4 
					&& _link._nCrtAnim == 72)
				{	
					SetAnim( 42 );
				}				

				breaked_Splited = true;
				break;
				
			case 1:
			case 2:
				if (m_paramTime != -1 && cGame.IsKeyPressed( 16388 )&& IsRectCrossing( cGame.s_assassin._rect, _rect ))
					cGame.ClearKey();
				
				if (_link == null && m_paramTime2 != -1){
					addLink(cGame.GetActorByUID(m_paramTime2));
				}
				if (_link != null && _link.m_actorType == 4 
					&& _link._nCrtAnim == 75 )
				{
					SetAnim( 4 );
				}

				breaked_Splited = true;
				break;
			
			case 4:
				if (IsAnimEnded())	SetAnim( 3 );
				breaked_Splited = true;
				break;
				
			case 5:
				if (  ( cGame.IsKeyHold( 2 ) || cGame.IsKeyHold( 16388 )|| cGame.IsKeyHold( 8 ) )
					   && IsRectCrossing( cGame.s_assassin._rect, _rect ) && m_pY - cGame.s_assassin.m_pY < 6)
				{		
					cGame.camActor =cam;
					cGame.s_assassin.SendMessage( 19, _nCrtAnim,0,cam  );
					cGame.ClearKey();
				}
				breaked_Splited = true;
				break;

			case 10:
				if (IsRectCrossing( cGame.s_assassin._rect, _rect ) && cGame.s_assassin._nCrtAnim == 104)
					SetAnim( 11 );
				breaked_Splited = true;
				break;

			case 11:
				if (IsAnimEnded())	SetAnim( 19 );
				breaked_Splited = true;
				break;

			case 12:
				if (IsRectCrossing( cGame.s_assassin._rect, _rect ))
				{
					SetAnim( 18 );
					GetRect();
					cGame.s_assassin.m_pX = m_pX;
					cGame.s_assassin.SetAnim( 103 );
					cGame.s_assassin.m_pY = m_pY;
					cGame.s_assassin.m_vY = 0;
					// 3072 is 12 units per frame after the >>8 shift, in the assassin's facing
					// direction, for both actors.
					int vX = cGame.s_assassin.m_flipX ? -3072 : 3072;
					cGame.s_assassin.m_vX = vX;
					m_vX = vX;
					m_Timer = 0;
				}
				breaked_Splited = true;
				break;

			case 14:
				if (IsRectCrossing( cGame.s_assassin._rectAtt, _rect ) && IsAssassinSwingSword())
				{
					cGame.s_assassin.resetFreezeCount();
					cGame.s_assassin.SetFreezeCount( 2 );
					cGame.PlaySound( 11 );
					SetAnim( 15 );
				}
				CheckBlockAssassin();
				breaked_Splited = true;
				break;

			case 15:
				if (IsAnimEnded())	_flags |= 0x40;
				breaked_Splited = true;
				break;

			case 16:
				GetRect();
				// This triggers only while the assassin falls with its x strictly inside the rect.
				// The launch of -5120 is 20 units per frame upward.
				if (cGame.s_assassin.m_vY > 0 && cGame.s_assassin.m_pX > _rect[0]
					&& cGame.s_assassin.m_pX < _rect[2] && IsRectCrossing( cGame.s_assassin._rect, _rect ))
				{
					SetAnim( 17 );
					cGame.s_assassin.SetAnim( 25 );
					cGame.s_assassin.m_vX = cGame.s_assassin.m_flipX ? -2304 : 2304;
					cGame.s_assassin.m_vY = -5120;
				}
				breaked_Splited = true;
				break;

			case 17:
				if (IsAnimEnded())	cGame.RemoveActor( cam );
				breaked_Splited = true;
				break;

			case 18:
				// At 12 units per frame, m_paramX2 acts as a distance. For 240, the ride stops
				// once m_Timer exceeds 20.
				if (++m_Timer > m_paramX2 / 12)
				{
					m_vX = 0;
					cGame.s_assassin.SetAnim( 51 );
					SetAnim( 25 );
				}
				if (cGame.s_assassin._nCrtAnim == 25)
				{
					m_vX = 0;
					SetAnim( 25 );
				}
				breaked_Splited = true;
				break;

			case 19:
				if (IsAnimEnded())	_flags |= 0x40;
				breaked_Splited = true;
				break;

			case 22:
			case 24:
				if (IsAnimEnded())	_flags |= 0x40;
				breaked_Splited = true;
				break;

			case 42:
				if (IsAnimEnded())	SetAnim( 2 );
				breaked_Splited = true;
				break;

			case 43:
				GetRect();
				if (!s_onGround && s_assStandOnItem == null || !IsRectCrossing( cGame.s_assassin._rect, _rect ))
				{
					if (_son != null)
						_son._flags |= 0x80;
				}
				else if (cGame.IsKeyHold( 65568 ))
				{
					if (_son != null)
						DestroySonActor();
					SetAnim( 44 );
					cGame.s_assassin.SetAnim( 136 );
					cGame.s_assassin.m_vX = cGame.s_assassin.m_aX = cGame.s_assassin.m_vY = cGame.s_assassin.m_aY = 0;
					cGame.s_assassin.m_pX = m_pX;
				}
				else
				{
					// The son actor is created on demand and shown 40 units above the top edge. It
					// is hidden with 0x80 while the assassin is off it or not standing.
					if (_son == null)
						CreateSonActor( 14, 13, 4, 302 );
					_son._flags &= ~0x80;
					_son.m_pY = _rect[1] - 40;
					_son.m_pX = m_pX;
					_son.m_flipX = false;
				}
				breaked_Splited = true;
				break;

			case 44:
				if (IsAnimEnded())
				{
					// Case 45 gives up once QuickPress_key reaches 0.
					QuickPress_key = 8;
					SetAnim( 45 );
					cGame.s_assassin.SetAnim( 137 );
					cGame.s_assassin.UpdateQteHint( 17, 45 );
				}
				breaked_Splited = true;
				break;

			case 45:
				if (QuickPressKey( 65568 ))
				{
					cGame.s_assassin.DestroySonActor();
					cGame.s_assassin.SetAnim( 138 );
					SetAnim( 46 );
				}
				else if (QuickPress_key <= 0)
				{
					cGame.s_assassin.DestroySonActor();
					cGame.s_assassin.UpdateAssassinStandRun();
					SetAnim( 47 );
				}
				breaked_Splited = true;
				break;

			case 46:
				if (IsAnimEnded())
				{
					if (m_paramTime != -1)
					{
						cActor act = cGame.GetActorByUID( m_paramTime );
						if (act != null)
						{
							// TestLevelSave guards the save, so the record and sound happen only
							// when it passes.
							if (cGame.TestLevelSave( 1 ))
							{
								cGame.RecordLevelSave( 1 );
								cGame.PlaySound( 9 );
							}
							act.SetAnim( 4 );
							act._flags |= 0x10;
						}
					}
					// m_Timer drops every second frame in case 48, so anim 48 lasts about 2 *
					// m_paramX2 frames. The assassin's anim 6 cuts it short.
					m_Timer = m_paramX2;
					SetAnim( 48 );
					_flags |= 0x10;
				}
				breaked_Splited = true;
				break;

			case 47:
				if (IsAnimEnded())	SetAnim( 43 );
				breaked_Splited = true;
				break;

			case 48:
				if (cGame.s_frameCounter % 2 == 0)
					m_Timer--;
				if (cGame.s_assassin._nCrtAnim == 6)
					m_Timer = 0;
				if (m_Timer <= 0)
					SetAnim( 49 );
				breaked_Splited = true;
				break;

			case 49:
				if (IsAnimEnded())
				{
					if (m_paramTime != -1)
					{
						cActor act = cGame.GetActorByUID( m_paramTime );
						if (act != null)
							act.SetAnim( 42 );
					}
					SetAnim( 43 );
					m_Timer = 0;
				}
				breaked_Splited = true;
				break;

			case 50:
				if (s_onGround && cGame.s_assassin._nCrtAnim != 15 && cGame.s_assassin._nCrtAnim != 16
					&& IsRectCrossing( cGame.s_assassin._rect, _rect ))
				{
					// Integer scaling each overlapping frame: 0x1000 becomes 2457, and small
					// speeds truncate toward 0.
					cGame.s_assassin.m_vX = cGame.s_assassin.m_vX * 60 / 100;
				}
				breaked_Splited = true;
				break;

			case 54:
				if (IsAnimEnded())
				{
					cam.CheckItemFire();
					SetAnim( 55 );
				}
				breaked_Splited = true;
				break;

			case 55:
				if (IsAnimEnded())	cGame.RemoveActor( cam );
				breaked_Splited = true;
				break;

			case 56:
				// The tileset changes only on the first tick of the frame, not on every update.
				if (_nCrtAFrame == 0 && _nCrtTime == 0)
				{
					GetRect();
					UpdateTilesetP( _rect, false );
				}
				if ((s_onGround || s_assStandOnItem != null) && IsRectCrossing( cGame.s_assassin._rectAtt, _rect ))
					cGame.s_assassin.SetAnim( 10 );
				breaked_Splited = true;
				break;

			case 57:
				if (_nCrtAFrame == 1 && _nCrtTime == 0)
				{
					GetRect();
					UpdateTilesetP( _rect, true );
				}
				if (IsAnimEnded())	cGame.RemoveActor( cam );
				breaked_Splited = true;
				break;

			case 59:
			case 60:
			case 61:
				if (cGame.s_assassin._nCrtAnim != 51 && (IsAssassinJumpAction( cGame.s_assassin._nCrtAnim )
					|| cGame.s_assassin._nCrtAnim == 41 || cGame.s_assassin._nCrtAnim == 69
					|| cGame.s_assassin._nCrtAnim == 70) && IsRectCrossing( cGame.s_assassin._rect, _rect ))
				{
					cGame.s_assassin.SetAnimFallDown( 2560 );
				}
				// Anim 59 only knocks the assassin down. Anims 60 and 61 also send message 4 on
				// every frame of overlap.
				if (IsRectCrossing( cGame.s_assassin._rect, _rect ) && _nCrtAnim != 59)
					cGame.s_assassin.SendMessage( 4, 0, 0, cam );
				breaked_Splited = true;
				break;

			case 62:
				if (_nCrtAFrame == 1 && _nCrtTime == 0)
				{
					GetRect();
					UpdateTilesetP( _rect, true );
				}
				if (IsAnimEnded())	cGame.RemoveActor( cam );
				breaked_Splited = true;
				break;

			case 64:
				if (IsAnimEnded())	SetAnim( 65 );
				breaked_Splited = true;
				break;

			case 65:
			case 66:
				GetRect();
				for (int i = 0; i < cGame.s_paint_actors_num; i++)
				{
					if (cGame.s_paintActors[i].m_actorType == 11
						&& IsRectCrossing( _rectAtt, cGame.s_paintActors[i]._rect ))
					{
						cGame.s_paintActors[i].SetAnim( 57 );
					}
				}
				if (IsRectCrossing( _rectAtt, cGame.s_assassin._rect ))
					cGame.s_assassin.SendMessage( 4, 0, 0, cam );
				// When m_paramY is 66, the anim never moves on to 67.
				if (m_paramY != 66 && IsAnimEnded())
					SetAnim( 67 );
				breaked_Splited = true;
				break;

			case 67:
				if (IsAnimEnded())	SetAnim( 64 );
				breaked_Splited = true;
				break;

			case 68:
				if (IsAnimEnded())	cGame.RemoveActor( cam );
				breaked_Splited = true;
				break;

			case 89:
				m_vY = 0;
				// falls through
			case 90:
				if (_link == null && m_paramTime != -1)
				{
					cActor act = cGame.GetActorByUID( m_paramTime );
					if (act != null)
					{
						addLink( act );
						// Setting -1 makes the UID lookup happen only once.
						m_paramTime = -1;
						m_pX = _link.m_pX;
						m_aY = 0;
						m_aX = 0;
						m_vY = 0;
						m_vX = 0;
						if (_nCrtAnim == 90)
						{
							// For example, m_paramX2 2 and m_Att_action -1 give m_vY -512, which
							// is 2 units up per frame. A zero product keeps the platform at rest
							// as anim 89.
							m_vY = m_paramX2 << 8;
							m_vY *= m_Att_action;
							if (m_vY == 0)
								SetAnim( 89 );
						}
					}
				}
				// bounce between the top and bottom of the linked actor
				if (_nCrtAnim == 90 && _link != null
					&& (m_pY + (m_vY >> 8) > _link._rect[3] && m_vY > 0
					|| m_pY + (m_vY >> 8) < _link._rect[1] && m_vY < 0))
				{
					m_vY = -m_vY;
				}
				GetRect();
				// Only one actor can carry the assassin at a time.
				if (s_assStandOnItem == null)
				{
					if (cGame.s_assassin.m_vY >= 0 && cGame.s_assassin.m_pX > _rect[0]
						&& cGame.s_assassin.m_pX < _rect[2] && IsRectCrossing( cGame.s_assassin._rect, _rect ))
					{
						s_assStandOnItem = cam;
						// Landing on a resting platform with a nonzero speed sets it moving.
						if (m_paramX2 * m_Att_action != 0 && _nCrtAnim == 89)
						{
							m_vY = m_paramX2 << 8;
							m_vY *= m_Att_action;
							SetAnim( 90 );
						}
						cGame.s_assassin.SetAnim( 7 );
						// Placing the assassin one unit below the top edge keeps the rects
						// crossing on the next frame, so it stays on.
						cGame.s_assassin.m_pY = _rect[1] + 1;
						cGame.s_assassin.m_vX = m_vX;
						cGame.s_assassin.m_vY = m_vY;
						cGame.s_assassin.m_aX = m_aX;
						cGame.s_assassin.m_aY = m_aY;
						if (cGame.IsKeyHold( 16388 ) || cGame.IsKeyPressed( 16388 )
							|| cGame.s_assassin.m_flipX && (cGame.IsKeyHold( 2 ) || cGame.IsKeyPressed( 2 ))
							|| !cGame.s_assassin.m_flipX && (cGame.IsKeyHold( 8 ) || cGame.IsKeyPressed( 8 )))
						{
							cGame.s_assassin.SetAnim( 25 );
						}
					}
				}
				else if (s_assStandOnItem == cam)
				{
					if (!IsRectCrossing( cGame.s_assassin._rect, _rect ))
					{
						// Leaving the rect releases the assassin, so another platform can take it.
						s_assStandOnItem = null;
					}
					else
					{
						cGame.s_assassin.m_pY = _rect[1] + 1;
						cGame.s_assassin.m_vY = m_vY;
						cGame.s_assassin.m_aY = m_aY;
					}
				}
				breaked_Splited = true;
				break;

			default:
				break;
		}
		isOnCart_Splited = isOnCart;
	}
}
