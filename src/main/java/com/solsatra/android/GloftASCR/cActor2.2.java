package com.solsatra.android.GloftASCR;

public class cActor2 implements STATE, DEF, DATA, ANIM, TEXT, mldata {

	public static boolean s_slowMotion;


	public static int[] s_Goods;
	public static int s_SlowFactor;
    public int m_aY; // additional acceleration Y




	public static boolean s_onGround;  // assassin on ground;
	public static cActor s_Target;     // assassin 's target
	public static cActor s_AttackEnemy;
	public static cActor s_assStandOnItem ;
	public static int     s_assPhyBottom;   // assassin Physics bottom tile
	public static cActor s_tempActor;       // temporary actor
	public static boolean s_playerIsGod = false;
	public static boolean s_TargetIsDead = false;
    public static int s_assUnlockAbility;
    public static int s_assWeapon;
    public static int s_faceEnemy;


    /**
     * Indexed by difficulty 0 to 2.
     */
    static final int[]  DELETE_HP = { 5, 8, 10  };

    static final int[]  ASSASSIN_COMBO_1 = {77,78,79,65568,65568};
    static final int[]  ASSASSIN_COMBO_2 = {77,163,164,16388,16388};
    static final int[]  ASSASSIN_COMBO_3 = {77,166,167,33024,33024};
   
    public static final int[] ACTOR_SPRITE_ID = 
    {
        0, 1, 2, 3, 4, 2, 5, 6, 7, 8,
        9, 10, 11, 12, 13, 14, 15, 10, 16, 17,
        21, 22, 23, 10, 24, 25, 26, 27, 28, 29,
        26, 26, 22, 6, 31, 32, 20, -1, -1, -1
    };

    public static cActor s_scanActor = null;
    /**
     * Holds at most 32 entries, matching the fixed loops in CalcScanLine and ClearStatic.
     */
    static cActor[] s_scanActorList = new cActor[32];
    public static int s_assAimAngle = 90;

    public static int s_scanX1;
    public static int s_scanY1;
    public static int s_scanX2;
    public static int s_scanY2;

    public cActor _son;
    public int _nCrtNextAnim = -1;
    public int _nCrtAnim = -1;
    public int m_paintRange = 1;
    protected int m_chn_len = 10;
    public int m_uniID;
    public int m_pX;
    public int m_pY;
    public int _posX;
    public int _posY;
    public int m_actorType;
    public boolean m_flipX;
    public int _flags;
    public cSprite _sprite;
    public int m_z_order;
    public int m_state;
    public int m_blood;
    public int m_link_UID;
    public int m_paramTime;
    public int m_paramY;
    public int m_GoodsType;
    public int m_paramTime2;
    public int m_paramX1;
    public int m_Att_action;
    public int m_logicId;
    public int m_paramX2;
    public cActor _ride;
    public int m_vX;
    public int m_Timer;
    public int m_vY;
    public int[] _rect;
    public int[] _rectAtt;
    public int[] _rectVis;

 
    public cActor2( short[] paramsActor)
    {
        m_uniID = paramsActor[1];
        m_pX = paramsActor[2];
        m_pY = paramsActor[3];
        // Positions are kept in 8-bit fixed point, e.g. tile-map pixel 100 becomes 25600.
        // m_pX/m_pY keep whole pixels.
        _posX = (m_pX << 8);
        _posY = (m_pY << 8);
        m_actorType = paramsActor[0];
        m_flipX = ((paramsActor[6] & 1) != 0);
       
        _flags = paramsActor[6];
       
        // The sprite is looked up with the type read from the data, before the sub-type remapping
        // below. A value of -1 leaves _sprite null. The type must be 0 to 39, or the lookup
        // throws.
        if (ACTOR_SPRITE_ID[m_actorType] != -1) {
            _sprite = cGame.GetSprite(ACTOR_SPRITE_ID[m_actorType]);          
        }

        // some actor types are switched to a sub-type by their animation id
		if (m_actorType == 11
				&& paramsActor[5] >= 71) {
			// Test 71 before 58: with the order swapped, every animation id of 58 or more would
			// become type 17 and type 23 could never be chosen.
			m_actorType = 23;
		}else if (m_actorType == 11 && paramsActor[5] >= 58) {
			m_actorType = 17;
		}
		
		
		if ((m_actorType == 21)
				&& (paramsActor[5] >= 39)) {
			m_actorType = 32;
		}
		
		if (m_actorType == 26) {
			if (paramsActor[5] >= 13) {
				m_actorType = 31;
			} else if (paramsActor[5] >= 5) {
				m_actorType = 30;
			}
			
		}
		
		if( m_actorType == 33 && paramsActor[5] >= 20 )
		{
			m_actorType = 7;
		}
		
		
			
        switch (m_actorType)
        {
            case 0:
            {
                m_z_order = 101;
            	// A fresh shared goods array is made for every type 0 actor. Slot 1 starts at the
            	// game's max health; type 25 uses 90 instead.
            	s_Goods = new int[2];
            	s_Goods[1] = cGame.s_max_hp;
            	
            	 m_state = 2;
            	 m_blood = 3;
            }
                break;
            case 1:
            {
                m_z_order = 101;
                // Limits are relative to the spawn X: spawn 200 with 30 and 50 gives 170..250.
                m_paramX1  = m_pX - paramsActor[7];
                m_paramX2  = m_pX + paramsActor[8];
                m_paramTime = paramsActor[9];
                m_paramTime2 = paramsActor[10];
                m_paramY = paramsActor[11];

                // m_paramY is clamped into 0..2.
                if(m_paramY < 0 )
                {
                    m_paramY = 0;
                }
                if (m_paramY > 2)
                {
                    m_paramY = 2;
                }
                m_Timer = 0;
            }
                break;
            case 2:
            {
                m_z_order = 300;
                _flags |= 0x80;
            }
                break;
            case 3:
            {
                if(paramsActor[5] == 26)
                {
                    m_z_order = 102;
                }
                else
                {
                    m_z_order = 1;
                }
                if (paramsActor[5] == 17)
                {
                    m_paramX1 = m_pX - paramsActor[7];
                    m_paramX2 = m_pX + paramsActor[8];
                }
                else
                {
                    m_paramX1 = paramsActor[7];
                    m_paramY = paramsActor[8];
                }
                if (paramsActor[5] == 0 || paramsActor[5] == 15 || paramsActor[5] == 33)
                {
                    m_z_order = 2;
                }
                
                m_paintRange = 2;
                
                m_paramTime = paramsActor[9];
                m_link_UID = paramsActor[10];
            }
                break;
            case 4:
            {
                m_z_order = 0;
                if( paramsActor[5] == 23 ||
                	paramsActor[5] == 43 )
                {
                    m_z_order = 20;
                }
                if (paramsActor[5] == 50)
                {
                    _flags |= 0x10;
                }
                m_paramX1 = paramsActor[4];
                m_paramY = paramsActor[5];
                m_paramTime = paramsActor[7];
                m_paramTime2 = paramsActor[8];
                m_paramX2 = paramsActor[9];
                m_Att_action	= paramsActor[10];
                m_paintRange = 2;
            }
                break;
            case 5:
            {
                m_z_order = 300;
                m_paramY = paramsActor[4];
                m_paramTime = paramsActor[7];
                m_paramTime2 = paramsActor[8];
                m_GoodsType = paramsActor[9];
                m_paramX1 = paramsActor[10];
                m_paramX2 = paramsActor[11];
                _flags |= 0x80;
            }
                break;
            case 6:
            {
                m_z_order = 100;
            }
                break;
            case 7:
            {
                m_paramX1 = paramsActor[7];
                m_paramX2 = paramsActor[8];
                m_paramTime = paramsActor[9];
                m_z_order = 100;
            }
                break;
            case 9:
            {
                m_z_order = 99;
                m_link_UID = paramsActor[7];
            }
                break;
            case 10:
            {
                m_z_order           = 0;
                m_paramTime         = paramsActor[11];
                m_link_UID          = paramsActor[12];
                m_Att_action        = paramsActor[13];
                m_GoodsType         = paramsActor[14];
                m_logicId           = paramsActor[15];
            }
                break;
            case 11:
            {
                m_z_order = 100;
            	// Slot 2 is the same value as m_pX.
            	m_paramTime = paramsActor[2];
            	m_GoodsType = 1;
            	 
            	if( paramsActor[4] == 1 )
            	{
                	m_GoodsType = 0;
            	}
                m_blood = cActor.ENEMY_MAX_BLOOD[cGame.s_difficulty];
            	m_paramX1 = paramsActor[7];
            	m_paramX2 = paramsActor[8];
            	m_link_UID = paramsActor[9];
            	m_Att_action = paramsActor[10];
            	m_paramTime2 = paramsActor[11];
            	
                if(paramsActor[5] == 33 )
                {
                    _flags |= 0x10;
                }
            }
                break;
            case 12:
            {
                m_z_order = 0;
                if( paramsActor[5] == 1 )
                {
                    _flags |= 0x10;
                }
                m_paramTime = paramsActor[7];
                m_paramY = paramsActor[8];
            }
                break;
            case 13:
                m_z_order = 99;
                m_GoodsType = 0;
                // Only 1 and 2 are kept; any other value gives goods type 0.
                if( paramsActor[4] == 1 )
                {
                    m_GoodsType = 1;
                }
                else if( paramsActor[4] == 2 )
                {
                    m_GoodsType = 2;
                }
                
                m_chn_len = paramsActor[7];
                
            break;   
            case 14:
            {
                m_z_order = 302;
                m_paramX1 = paramsActor[7];
                m_paramY = paramsActor[8];
            }
                break;
            case 15:
                m_z_order = 301;
                break;
		    case 16:
		    	m_z_order = 200;      
		    	
		    	if( paramsActor[5] == 1 )
		    	{
		    		_flags |= 0x90;
		    	}
		    	break;
            case 17:
                m_GoodsType = paramsActor[4];
                m_z_order = 100;
                m_blood = cActor.ENEMY_MAX_BLOOD[cGame.s_difficulty];
                break;
            case 18:
                m_z_order = -1;
                break;
            case 19:
                {
                    if( ( paramsActor[6] & 0x20 ) != 0 )
                    {
                        _flags |= 0xa0;
                    }
                    if( paramsActor[5] == 5 )
                    {
                        m_vX = 2048;
                    }
                    m_z_order = 200;
                }
                break;
            case 20:
                m_z_order = 300;
                break;
            case 21:
            {
                m_z_order = 102;
                m_blood = 550;
            	m_paramY = paramsActor[7];
                m_paramTime = paramsActor[8];
                // m_paramTime2 keeps the starting blood of 550 alongside the live value.
                m_paramTime2 = m_blood;
            }
                break;
            case 22:
                {
                    m_paramX1 = paramsActor[7];
                    m_paramX2 = paramsActor[8];
                    m_paramTime = paramsActor[9];
                    m_z_order = 1;
                    if( paramsActor[5] == 28 || paramsActor[5] == 4 || paramsActor[5] == 18 )
                    {
                        if( paramsActor[5] == 28 )
                        {
                            m_z_order = 2;
                        }
                        _flags |= 0x10;
                    }
                }
                break;
            case 23:
                m_z_order = 100;
                m_blood = cActor.ENEMY_THROW_GUARD_MAX_BLOOD[cGame.s_difficulty];
                if( paramsActor[5] == 81 )
                {
                    m_z_order = -1;
                }
                break;
            case 24:
                m_z_order = 99;
                break;
            case 25:
            {
                m_z_order = 101;
                s_Goods = new int[2];
                s_Goods[1] = 90;
                m_state = 2;
                m_blood = 3;
                m_vY = -2560;
                // Writes 24 into the caller's array, so the rider is built from the same
                // parameters with type 24, and the caller's array keeps 24 afterwards. Later reads
                // here use other slots, which are unchanged.
                paramsActor[0] = 24;
                _ride = new cActor(paramsActor);
            }
                break;
            case 26:
            {
                m_z_order = 100;
                m_logicId = paramsActor[4];
                paramsActor[0] = 24;
                _ride = new cActor(paramsActor);
                m_GoodsType = paramsActor[7];
                m_paramY = paramsActor[8];
                m_paramTime = paramsActor[9];
                m_blood = 100;
                m_paramX1 = paramsActor[10];
                m_paramX2 = paramsActor[11];
                m_Att_action = paramsActor[12];
                m_paramTime2 = paramsActor[13];
                m_link_UID = paramsActor[14];
            }
                break;
            case 27:
            {
                m_Timer = 0;
                m_z_order = 0;
                // Slot 4 counts tiles of 24 pixels below the spawn: 3 gives m_pY + 72. m_paramX1
                // keeps the starting Y.
                m_paramY = m_pY + paramsActor[4] * 24;
                m_paramX1 = m_pY;
                m_paramX2 = paramsActor[7];
                m_paramTime = paramsActor[8];
                if( paramsActor[5] == 0 || paramsActor[5] == 3 )
                {
                    _flags |= 0x20;
                }
            }
                break;
            case 28:
                m_z_order = 100;
                m_logicId = paramsActor[4];
                m_GoodsType = paramsActor[7];
                m_paramY = paramsActor[8];
                m_paramTime = paramsActor[9];
                break;
            case 29:
                m_z_order = 300;
                m_logicId = paramsActor[4];
                m_GoodsType = paramsActor[7];
                break;
            case 30:
            {
                m_z_order = 100;
                m_logicId = paramsActor[4];
                paramsActor[0] = 24;
                _ride = new cActor(paramsActor);
                m_GoodsType = paramsActor[7];
                m_paramY = paramsActor[8];
                m_paramTime = paramsActor[9];
                m_blood = 100;
                m_paramX1 = paramsActor[10];
                m_paramX2 = paramsActor[11];
            }
                break;
            case 31:
            {
                m_z_order = 100;
                m_logicId = paramsActor[4];
                paramsActor[0] = 24;
                _ride = new cActor(paramsActor);
                m_GoodsType = paramsActor[7];
                m_paramY = paramsActor[8];
                m_paramTime = paramsActor[9];
                m_blood = 400;
                m_paramX1 = paramsActor[10];
                m_paramX2 = paramsActor[11];
                m_Att_action = paramsActor[12];
                m_paramTime2 = paramsActor[13];
                m_link_UID = paramsActor[14];
            }
                break;
            case 32:
                m_z_order = 100;
                m_blood = cActor.ENEMY_JUMPGIRL_MAX_BLOOD[cGame.s_difficulty];
                break;
            case 33:
            {
                m_z_order = 102;
                m_blood = 550;
                m_paramTime = m_blood;
                m_paramTime2 = 0;
            }
                break;
            case 34:
                m_logicId = paramsActor[4];
                m_z_order = 100;
                m_blood = 400;
                paramsActor[0] = 24;
                _ride = new cActor(paramsActor);
                m_link_UID = paramsActor[7];
                m_GoodsType = paramsActor[8];
                break;
            case 36:
                m_z_order = 300;
                m_link_UID = paramsActor[7];
                _flags |= 0x80;
                break;
			case 37:
		        m_paramTime     = paramsActor[13];
		        m_paramTime2    = paramsActor[14];
		        _flags |= 0x10;
		        break;
            default:
                break;
         	}      
        
        
        // Type 24 always starts on animation 0, and type 37 gets no animation here.
        if (m_actorType == 24) 
        {
            SetAnim(0);
        } 
        else if (m_actorType != 37) {
            if( m_actorType == 27 && ( _flags & 0x40 ) != 0 )
            {
                SetAnim(paramsActor[5]);
                _flags |= 0x40;
            }
            else
            {
                SetAnim(paramsActor[5]);
            }
        }
                               
        if( ( m_actorType == 0 ) || (m_actorType == 1) )
        {            
            EnsureOnGround();
        }
        else if( m_actorType == 14               
            || m_actorType == 37 
            || m_actorType == 10               
          )
        {
            _rect = new int[ 4];
            _rectAtt = new int[ 4];
            _rectVis = new int[ 4];
            // These rects are in whole pixels. Slots 7/8 are the offset from the spawn point and
            // 9/10 the width and height, stored as right and bottom edges. _rectVis is only
            // allocated here.
            _rect[ 0 ] = m_pX + paramsActor[ 7 ]; 
            _rect[ 1 ] = m_pY + paramsActor[ 8 ];
            _rect[ 2 ] = _rect[ 0 ] + paramsActor[ 9 ];
            _rect[ 3 ] = _rect[ 1 ] + paramsActor[ 10 ];
            if( m_actorType == 37 )
            {
                // The attack area starts at the spawn point, with slots 11 and 12 as its size.
                _rectAtt[0] = m_pX;
                _rectAtt[1] = m_pY;
                _rectAtt[2] = _rectAtt[0] + paramsActor[11];
                _rectAtt[3] = _rectAtt[1] + paramsActor[12];
            }
        }
        else if (m_actorType == 5)
        {
            _rect = new int[4];
            _rectAtt = new int[4];
            _rectVis = new int[4];
            _rect[0] = m_pX;
            _rect[1] = m_pY;
            _rect[2] = _rect[0] + paramsActor[12];
            _rect[3] = _rect[1] + paramsActor[13];
        }
        else
        {
            GetRect(); // Init _rect
        }
    }


    /**
     * Resets the shared per-level state in cActor, cActor2 and cGame. s_SlowFactor goes back to 1,
     * not 0.
     */
    public static void ClearStatic() {
        s_slowMotion = false;
        cActor2.s_SlowFactor = 1;
        cActor2.s_AttackEnemy = null;
        cActor2.s_assStandOnItem = null;
        cActor2.s_tempActor = null;
        cActor2.s_Goods = null;
        cActor2.s_Target = null;
        cActor.s_scanActor = null;
        cActor.s_ropeEndX = 0;
        cActor.s_ropeEndY = 0;
        cActor.s_invincibilityFrames = 0;
        cActor2.s_faceEnemy = 0;
        cActor.IsInCrowd = false;
        cActor.IsInHideRange = false;
        cGame.s_assassin = null;
        cGame.s_l_assassin = null;
        cGame.s_enemyboss = null;
        cGame.s_arrow = null;        
        s_TargetIsDead = false;
        for( int idx = 0; idx < 32; idx++ )
        {
            cActor.s_scanActorList[idx] = null;
        }
        cActor.s_ComicStep = 0;
        cActor.QuickPress_key = 0;
        cActor.HorseBossLevel = 0; 
        
    }

    public static boolean DeleteHeart() {
        boolean result = false;
        // One hit is taken at most every 3 invincibility frames, and none while s_playerIsGod is
        // set. s_Goods must already exist, which construction of type 0 or 25 does.
        if ((cActor.s_invincibilityFrames == 0) && (!s_playerIsGod)) {
            cActor.s_invincibilityFrames = 3;
            if (s_Goods[1] > 0) {
                // The loss depends on difficulty (0 to 2). Health can go below zero, e.g. 3 minus
                // 5 on difficulty 0 gives -2. The result is still true when health was already 0.
                s_Goods[1] -= DELETE_HP[cGame.s_difficulty];
                cGame.AddStatistic(3);
            }
            result = true;
        }
        return result;
    }

    protected static boolean IsAssassinJumpAction( int action )
    {
        boolean result = false;
        switch( action )
        {
            case 17:
            case 18:
            case 20:
            case 21:
            case 23:
            case 25:
            case 26:
            case 27:
            case 30:
            case 43:
            case 44:
            case 51:
            case 123:
            case 124:
                result = true;
    
        }
    
        return result;
    }

    protected static boolean IsAssassinStandRunAction( int action )
    {
        boolean result = false;
        switch( action )
        {        
            case 0:
            case 1:
            case 3:
            case 9:
            case 13:
            case 14:
            case 15:
            case 16:
            case 31:
            case 89:
				result = true;
				break;
        }
    
        return result;
    }

    protected static boolean IsAssassinSwingSword()
    {
        boolean result = false;
        // Only weapon 0 counts, and cGame.s_assassin must be set.
        if( s_assWeapon != 0 )
            return result;
        
        switch( cGame.s_assassin._nCrtAnim )
        {
        case 47:
	    case 77:
	    case 78:
	    case 79:
	    case 91:
	    case 101:
	    case 162:
	    case 163:
	    case 164:
	    case 165:
	    case 166:
	    case 167:
			result = true;    
		    break;
        }        
        
        
        return result;
    }


    /**
     * Rect layout is left, top, right, bottom, and all four edges count as inside.
     */
    static boolean IsPointInRect(int x, int y, int[] rect)
    {
        if (x < rect[0]) return false;
        if (x > rect[2]) return false;
        if (y < rect[1]) return false;
        if (y > rect[3]) return false;
        return true;
    }
    
    /**
     * Edges that only touch count as crossing: 0,0,10,10 and 10,5,20,20 give true. A rect
     * collapsed to a single point never crosses. A null or short array makes the result false.
     */
    static boolean IsRectCrossing(int[] rect1, int[] rect2)
    {
        boolean bRet = false;
        try
        {
            if (rect1[0] > rect2[2] || rect1[2] < rect2[0] || rect1[1] > rect2[3] || rect1[3] < rect2[1])
            {
                bRet = false;
            }
            else if (rect1[0] == rect1[2] && rect1[1] == rect1[3])
            {
                bRet = false;
            }
            else if (rect2[0] == rect2[2] && rect2[1] == rect2[3])
            {
                bRet = false;
            }
            else
            {
                bRet = true;
            }
        }
        catch (Exception ex)
        {
        }
        return bRet;
    }


    protected static void StartSlowMotion( int SlowFactor )
    {
        cActor2.s_slowMotion    = true;
        cActor2.s_SlowFactor    = SlowFactor;
        cGame.s_drawBlackEdge    = 35;
    }
    protected static void StopSlowMotion()
    {
        // s_SlowFactor is left as it was. Only the flag and the black edge are reset.
        cActor2.s_slowMotion    = false;
        cGame.s_drawBlackEdge    = 0;
    }

    public static boolean canAssDash()
    {
        // Dash needs state bit 8 clear, ability bit 1 unlocked, the ground under the assassin, and
        // an actor type other than 25.
        return  ( cGame.s_assassin.m_state & 8 ) == 0
            && ( ( s_assUnlockAbility & 1 ) != 0       )      // has unlocked;
            && ( s_onGround   )       // on the ground;                    
            && ( cGame.s_assassin.m_actorType != 25);
    }


    protected void AddEffect(int Eff_id, boolean flip, int X, int Y)
    {
        // The effect child is created only once. Later calls move and flip the existing one, and
        // Eff_id is then ignored. Its z order is one less than the owner's.
        if( _son == null )
        {
            CreateSonActor( 8, 7, Eff_id, ( m_z_order - 1 ) );
        }
        _son.m_flipX    = flip;
        _son.m_pX       = X;
        _son.m_pY       = Y;
    }
    public void AddHintKey( int anim_id, int x, int y ) 
    {
		// Unlike AddEffect, position and flip are set only when the child is first made; later
		// calls leave it where it is.
		if (_son == null)
		{
			CreateSonActor(14, 13, anim_id, 302);
			_son.m_pX = x;
			_son.m_pY = y;
			_son.m_flipX = false;
		}
    }
    protected void AssassinStartSlide()
    {
        // The listed bottom tiles slide to the left. Speeds are fixed point: 3072 is 12 pixels per
        // tick, and the vertical 1536 or 768 is 6 or 3.
        m_flipX =(  s_assPhyBottom == 26 || 
                s_assPhyBottom == 27 ||
                s_assPhyBottom == 13 ||        
                s_assPhyBottom == 16 || 
                s_assPhyBottom == 17       
                );
        SetAnim( 33 );
        // Dropping the child means the next AddEffect or AddHintKey call builds a new one.
        _son = null;
        m_vX        = ( m_flipX? -3072:3072 );
        if( s_assPhyBottom <= 13 )
        {
            m_vY        = 1536;
        }
        else
        {
            m_vY        = 768;
        }
        m_aY        = 0;
    }
  
    
	 protected void CalcScanLine( int x1, int y1 ) 
	 {
		        
        // Cleared first because the hit loop stops at the first null, so stale entries from an
        // earlier scan must not remain.
        for(int idx = 0; idx < 32; idx++) {
            s_scanActorList[idx] = null;
        }
        int nAct = 0;
        for(int i2 = 0; i2 < cGame.s_paint_actors_num; i2++) 
        {
          
            cActor act = cGame.s_paintActors[i2];
            // Actors are collected only while the assassin state is 2 or less. Weapon 1 and weapon
            // 8 each pick their own set of target types and animations.
            if ( act != null 
            		&& cGame.s_assassin.m_state <= 2) {
                if ((s_assWeapon == 1 && ((act.m_actorType == 11)
                     || (act.m_actorType == 7)
                     || (act.m_actorType == 33)
                     || (act.m_actorType == 32)
                     || (act.m_actorType == 17)
                     || (act.m_actorType == 4 && act._nCrtAnim == 23)
                     || (act.m_actorType == 4 && act._nCrtAnim == 72)
                     || (act.m_actorType == 4 && act._nCrtAnim == 73)
                     || (act.m_actorType == 4 && act._nCrtAnim == 87)
                     || (act.m_actorType == 12 && act._nCrtAnim == 4)
                     || (act.m_actorType == 19 && act._nCrtAnim == 2)
                     || (act.m_actorType == 3 && act._nCrtAnim == 18)
                     || (act.m_actorType == 3 && act._nCrtAnim == 33)
                     || (act.m_actorType == 3 && act._nCrtAnim == 30)
                     ))
                 || (s_assWeapon == 8 && 
                     act.m_actorType == 3
                     && act._nCrtAnim == 8)
                     ) {
                    if (!act.OnScreenTest()) continue;
                    cActor2.s_scanActorList[nAct] = act;
                    nAct++;
                }
            }
        }
        
        cActor2.s_scanX1 = x1;
        cActor2.s_scanY1 = y1;
        cActor2.s_scanX2 = cActor2.s_scanX1;
        cActor2.s_scanY2 = cActor2.s_scanY1;

        // Per-step offset in fixed point. At the default aim of 90 the vertical part is 0 and the
        // line runs flat in the facing direction. Aims below 90 make c negative, so the line
        // climbs on screen.
        int s = cGame.Cos(90-cActor2.s_assAimAngle) * 2 * (this.m_flipX?-1:1);
        int c = cGame.Sin(90-cActor2.s_assAimAngle) * -2;
        // Tiles are 24 pixels: a scan X of 30720 is pixel 120, which is tile 5.
        int prev_tx = (cActor2.s_scanX1 >> 8) / 24;    
        int prev_ty = (cActor2.s_scanY1 >> 8) / 24;

        while (true)
        {
            int tx = (cActor2.s_scanX2 >> 8) / 24;
            int ty = (cActor2.s_scanY2 >> 8) / 24;
            // stop once the scan point leaves the camera view
            if (cActor2.s_scanX2 < cGame.s_cameraX << 8) return;
            // Shift binds looser than plus, so this is (s_cameraX + 480) << 8. The view is checked
            // as 480 by 336 pixels in the same 8-bit fixed point as the scan point.
            if (cActor2.s_scanX2 > cGame.s_cameraX + 480 << 8) return;
            if (cActor2.s_scanY2 < cGame.s_cameraY << 8) return;
            if (cActor2.s_scanY2 > cGame.s_cameraY + 336 << 8) return;
            
            // The tileset is tested at the start point and then only when the point enters a new
            // tile, so each tile is looked up once. Any tile id of 12 or more stops the line.
            if (cActor2.s_scanX1 == cActor2.s_scanX2 && cActor2.s_scanY1 == cActor2.s_scanY2)
            {
                if (cGame.GetTilesetP(tx, ty) >= 12) return;
            }
            else if (prev_tx != tx || prev_ty != ty)
            {
                if (cGame.GetTilesetP(tx, ty) >= 12) return;
                prev_tx = tx;
                prev_ty = ty;
            }

            for( int i = 0; i < 32; i++ )
            {
                if(s_scanActorList[i] == null)
                    break;
                cActor act = s_scanActorList[i];
                // The rect is refreshed before testing, and the scan point is shifted down to
                // pixels to match it.
                act.GetRect();
                if( IsPointInRect( cActor2.s_scanX2 >> 8, cActor2.s_scanY2 >> 8, act._rect ) )
                {
                    // A hit sets both target fields. A scan that leaves the view or meets a
                    // blocking tile returns without clearing them, so they keep earlier values.
                    cActor2.s_Target = act;
                    cActor2.s_scanActor = act;
                    return;
                }
            }
            cActor2.s_scanX2 += s;
            cActor2.s_scanY2 += c;
        }
    }

	public void CheckAllCombos() {
        
        // A queued next animation blocks combo checks until it is consumed.
        if (_nCrtNextAnim != -1)
        {
            return;
        }

        // the checks stop at the first combo that matches
        if (CheckCombo(ASSASSIN_COMBO_1))
        {
            
        }
        else if ((cActor.s_assUnlockWeapon & 0x10) != 0 && CheckCombo(ASSASSIN_COMBO_2))
        {
            
        }
        else if ((cActor.s_assUnlockWeapon & 0x20) != 0 && CheckCombo(ASSASSIN_COMBO_3))
        {
            
        }
    }
	
}
