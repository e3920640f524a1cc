package com.solsatra.android.GloftASCR;

/**
 * The canvas and all game state are held in static fields and driven by the per-state Update
 * methods.
 */
class cGame extends javax_microedition_lcdui_Canvas implements Runnable, STATE, DEF, DATA, ANIM, TEXT, mldata {

	// game state
	public static int      s_gameState;
	public static int      s_gameStatePrev;

	// state in which the high score rectangles were registered.
	public static int      oldGameState             = -1;

	// update flag.
	public static int      UPDATE_CAMERA_NORMAL = 1;

	/**
	 * main graphic space for render.
	 */
	private static javax_microedition_lcdui_Graphics s_g;

	// input.
	static int             s_keyPressed;

	static int             s_keyReleased;

	public static boolean s_cinematicsSkip;

	static int             s_keyCurrent;

	static int             s_keyHold;

	static int             s_keyHoldFrame;

	static int             s_keyPressedRT;

	static int             s_keyReleasedRT;
	static int             s_keyPrev;
	static int             s_keyPrevFrame;
	// sprites.
	public static cSprite[] s_sprites;
	static cSprite          s_sprFont;

	// store/restore cache image;
	private static javax_microedition_lcdui_Image   mapImageCache;

	// current hiscore difficulty page (0 => eazy, 1 => normal, 2 => hard)
	private static int     s_hiscore_index          = 0;

	// High score boolean to keep te registered rectangles 
	public static int       selRectID = 0;
	public static boolean  registeredOnce           = false;
	static int                            HIGH_SCORE_NAVIGATION_TRIANGLE_WIDTH  = 72;
	static int                            HIGH_SCORE_NAVIGATION_TRIANGLE_HEIGHT = 72;

	// frame.
	public static int      s_frameCounter;

	// menu cursor.
	public static int      s_menuPos;

	// confirm box is shown.
	private static boolean s_confirmstate;

	/** 3 - highway level. */
	static final int[] LEVEL_TYPE =
	{
			0, 0, 0, 3, 1, 1, 1, 3, 2, 2,  2,  3,  2,
	};

	/**
	 * Index 0 counts kills, 2 is elapsed time in milliseconds, 4 is the highway bonus, and 1 and 3
	 * are only displayed.
	 */
	public static int[]    s_statistic = new int[5];

	// base score per difficulty, also the first clear bonus.
	private static final int[]  SCROE_INIT          = { 200, 300, 500 };

	// score per kill and per alchemical step.
	private static final int[]  SCROE2_FRAG         = { 50, 100, 150 };

	// time bonus under 3 minutes.
	private static final int[]  SCROE_TIME1         = { 150, 200, 300 };

	// time bonus under 5 minutes.
	private static final int[]  SCROE_TIME2         = { 100, 150, 200 };

	// time bonus under 10 minutes.
	private static final int[]  SCROE_TIME3         = { 50, 100, 150 };

	public static int s_unlockLevel;						// unlock level for
															// user
	public static int s_Alchemical_step;
	public static int s_Alchemical_step_start_level;        // last check point alchemical step
	public static int s_tutorial;
	public static int s_level;								// current
															// playing level
															// (0-12).
	public static int s_difficulty                  = 0;                    // difficulty
																			// setting.

	// fade out and fade in effect.
	public static int s_drawBlackEdge;
	public static int s_drawBlackEdgeCur;

	// level select.
	public static int s_selectSmallMap;

	public static int s_levelSave;
	private static int                    s_menuIndex                     = 0;

	static private javax_microedition_lcdui_Image s_imgSplash;

	static private javax_microedition_lcdui_Image s_imgSplash_2;

	// menus
	private static int[][] s_menus =
	    { { 0, 48, 26, 6, 7, 8, 9 }, { 14, 15, 26, 8, 1 }, { 13 }, { 0, 48, 26, 6, 7, 8, 9 }, { 52, 53, 54 }, { 2, 4 }, { 2, 3, 4 }, };

	public static int p_menuPos                            = 0;

	// 血量条.
	public static byte s_max_hp                            = 60;

	public static byte s_hp_len                            = 60;

	public static byte s_max_hp_start_level                = 60;

	public static byte s_hp_len_start_level                = 60;

	private static int currentLanguage = -1;

	// record layout:
	// 9     difficulty
	// 11    tutorial
	// 15    highest level reached
	// 16    short, reset on level load
	// 33    short, reset on level end
	// 41-42 s_max_hp
	// 43-44 s_hp_len
	// 45-46 s_Alchemical_step
	// 47-   level scores, 26 bytes per difficulty
	static byte[]                         s_recordData = new byte[512];

	private static void UpdateGameOver()
	{
		s_g.drawImage(mapImageCache, 0, 0, 0);

		s_sprFont.SetCurrentPalette(1);

		// dead cause.
		if (s_gameState == 12)
		{
			s_sprFont.DrawString(s_g, GetString(0, 75), 240, 125, 3);
		}
		else
		{
			s_sprFont.DrawPage(s_g, GetString(0, 71 + s_menuPos), 240, 125, 3);
		}

		s_sprFont.SetCurrentPalette(0);
		s_sprFont.DrawPage(s_g, GetString(0, 29), 240, 175, 3);

		DrawSelectOption(GetString(0, 18), GetString(0, 17));

		if (IsKeyPressed(131072))
		{
			DestroyLevel();
			setGameState(2);
		}
		else if (IsKeyPressed(262144))
		{
			// restart level.
			RestartLevel(true);

		}
	}

	private static void UpdateHelp()
	{
		s_g.setClip(0, 0, 480, 320);
		s_g.drawImage(mapImageCache, 0, 0, 0);

		s_sprFont.SetCurrentPalette(1);

		s_sprFont.DrawString(s_g, GetString(0, 8), 240, 5, 17);
		s_sprFont.SetCurrentPalette(0);

		s_sprFont.DrawPage(s_g, GetString(0, 65 + s_menuPos), 240, 160, 3);

		s_sprFont.DrawPage(s_g, "" + (s_menuPos + 1) + " / " + 2, 240, 296, 17);

		DrawSelectOption(GetString(0, 20), GetString(0, 19));

		if (IsKeyPressed(262144))
		{
			// The two help pages alternate 0, 1, 0.
			s_menuPos++;
			s_menuPos = s_menuPos % 2;
		}

		// back to previous state.
		if (IsKeyPressed(131072))
		{
			setGameState(s_gameStatePrev);
			// This restores the cursor saved in p_menuPos.
			s_menuPos = p_menuPos;
		}
	}

	private static void UpdateHiScore()
	{

		// The arrow hit areas are registered once. With 72-pixel arrows the left rectangle is
		// 108,29 and 92x112, and the right one starts at x 280 with the same size.
		if(registeredOnce == false)                              
		{		
			// Register rectangles;
			RegisterRectangle( 200 - HIGH_SCORE_NAVIGATION_TRIANGLE_WIDTH - 20 , 
					85 - HIGH_SCORE_NAVIGATION_TRIANGLE_HEIGHT/2 - 20, 
					HIGH_SCORE_NAVIGATION_TRIANGLE_WIDTH + 20, 
					HIGH_SCORE_NAVIGATION_TRIANGLE_HEIGHT+ 40 , 0);

			RegisterRectangle( 280 , 
					85 - HIGH_SCORE_NAVIGATION_TRIANGLE_HEIGHT/2 - 20,
					HIGH_SCORE_NAVIGATION_TRIANGLE_WIDTH + 20, 
					HIGH_SCORE_NAVIGATION_TRIANGLE_HEIGHT + 40 , 1);
			// This records the state the rectangles belong to.
			oldGameState = s_gameState;
			registeredOnce = true;
		}

		s_g.setClip(0, 0, 480, 320);
		s_g.drawImage(mapImageCache, 0, 0, 0);

		s_sprFont.SetCurrentPalette(1);

		s_sprFont.DrawString(s_g, GetString(0, 7), 240, 10, 17);
		s_sprFont.SetCurrentPalette(0);

		s_sprFont.DrawString(s_g, GetString(0, 52 + s_hiscore_index), 240, 85, 3);

		// draw the left/right arrows, highlighted while the key is pressed.
		if (IsKeyPressed(4112))
		{
			s_sprites[18].PaintAFrame(s_g, 38, (s_frameCounter % (2)), 200, 85, 0, 0, 0);
		}
		else
		{
			s_sprites[18].PaintAFrame(s_g, 39, (s_frameCounter % (2)), 200, 85, 0, 0, 0);
		}

		if (IsKeyPressed(8256))
		{
			s_sprites[18].PaintAFrame(s_g, 38, (s_frameCounter % (2)), 280, 85, 1, 0, 0);
		}
		else
		{
			s_sprites[18].PaintAFrame(s_g, 39, (s_frameCounter % (2)), 280, 85, 1, 0, 0);
		}
		

		int hi = 0;

		for (int i = 0; i < 12; i++)
		{
			s_sprFont.DrawString(s_g, GetMenuString(2, 0) + " " + (s_menuPos + i + 1), 30, i * 18 + 135 - 100, 20);
			// Each difficulty holds 13 shorts (26 bytes) from offset 47. Difficulty 1, level 3 is
			// at 47 + 26 + 6 = 79.
			s_sprFont.DrawString(s_g, "" + Mem_GetShort(s_recordData, 47 + s_hiscore_index * 26 + (s_menuPos + i) * 2), 450, i * 18 + 135 - 100, 24);
		}

		for (int i = 0; i < 12; ++i)
		{
			hi += ((int) Mem_GetShort(s_recordData, 47 + s_hiscore_index * 26 + i * 2));
		}
		s_sprFont.DrawString(s_g, GetString(0, 27), 30, 265, 20);
		s_sprFont.DrawString(s_g, "" + hi, 450, 265, 24);

		DrawSelectOption(GetString(0, 20), "");

		if (IsKeyPressed(16388))
		{
			if (s_menuPos > 0)
			{
				s_menuPos--;
			}
		}
		else if (IsKeyPressed(33024))
		{
			if (s_menuPos < 0)
			{
				s_menuPos++;
			}
		}
		else if (IsKeyPressed(8256))
		{
			s_hiscore_index++;
			// The difficulty page wraps 0, 1, 2 in both directions.
			s_hiscore_index = s_hiscore_index % 3;
		}
		else if (IsKeyPressed(4112))
		{
			s_hiscore_index--;
			if (s_hiscore_index < 0)
			{
				s_hiscore_index = 2;
			}
		}
		else if (IsKeyPressed(131072))
		{
			s_menuPos = p_menuPos;
			setGameState(2);
		}
		highScoreNavigateByTouch();
	}

	private static void UpdateIGP()
	{
		com_solsatra_android_wrapper_IGP.paint(s_g);
		int key = 0;
		if (IsKeyPressed(16388))
		{
			key = 21;
		}
		else if (IsKeyPressed(33024))
		{
			key = 32;
		}
		else if (IsKeyPressed(4112))
		{
			key = 23;
		}
		else if (IsKeyPressed(8256))
		{
			key = 24;
		}
		else if (IsKeyPressed(131072))
		{
			key = 26;
		}
		else if (IsKeyPressed(262144))
		{
			key = 25;
		}

		// When update returns true, control goes back to the main menu.
		if (com_solsatra_android_wrapper_IGP.update(key) == true)
		{
			setGameState(2);
		}

	}

	public static void UpdateIGPEnd()
	{

		s_g.setClip(0, 0, 480, 320);
		s_g.setColor(0);
		s_g.fillRect(0, 0, 480, 320);

		s_sprFont.DrawPage(s_g, GetString(0, 85), 240, 160, 3);

		DrawSelectOption("", GetString(0, 19));

		if (IsKeyPressed(262144))
		{
			if (com_solsatra_android_wrapper_IGP.IsAvailable() == true)
			{
				// The tutorial flag is written to byte 11 and stored before leaving for IGP.
				RecordTutorial(16);
				Mem_SetByte(s_recordData, 11, (byte) s_tutorial);
				RecordStore(true);

				setGameState(7);
				com_solsatra_android_wrapper_IGP.enterIGP(GetString(0, 28) + "...", currentLanguage - 91);
			}
			else
			{
				setGameState(2);
			}
		}
	}

	private static void UpdateInGameMenu()
	{
		// player wants to toggle god mode.
		if (CheatKeyPressed())
		{
			cActor.s_playerIsGod = !cActor.s_playerIsGod;
		}

		if (s_frameCounter >= 0)
		{
			// draw backgroup.
			s_g.drawImage(mapImageCache, 0, 0, 0);

			MenuNavigateByTouch();
			// draw menu.
			s_sprFont.SetCurrentPalette(0);
			DrawMenu(1, 240, 100);

			// press ok when do resume, restart, exit game.
			if (s_confirmstate == true)
			{
				DrawConfirm();
			}
		}

		// reset the frame counter on any key.
		if (IsAnyKeyPressed())
		{
			s_frameCounter = 0;
		}

		// Navigation is frozen while the confirm box is shown, but input is still handled below.
		if (!s_confirmstate)
		{
			MenuNavigate(s_menus[1].length);
		}
		UpdateMenuInput(1);
	}

	/**
	 * Keys gathered in the RT fields are latched once per frame and then cleared, so a press is
	 * seen for exactly one frame.
	 */
	public static void UpdateKey()
	{
		if (s_keyPressed != 0)
		{
			s_keyPrev = s_keyPressed;
			s_keyPrevFrame = 0;
		}
		s_keyPrevFrame++;

		// key hold.
		if (s_keyHold != s_keyCurrent)
		{
			s_keyHoldFrame = -1;
		}

		if (s_keyHold != 0)
		{
			s_keyHoldFrame++;
		}

		s_keyHold = s_keyCurrent;

		// pressed.
		s_keyPressed = s_keyPressedRT;

		// release.
		s_keyReleased = s_keyReleasedRT;

		// preapare for next check.
		s_keyPressedRT = 0;
		s_keyReleasedRT = 0;
	}

	private static void UpdateLevel()
	{
		if (IsKeyPressed(2048))
		{
			cActor.s_moveAssassin = !cActor.s_moveAssassin;
		}

		// do game logic update.
		if( IsCinematicRunning() )
		{
			UpdateCinematic();
		}
		else
		{
			UpdateActorList();
		}

		// Skipping runs the cinematic to its end within this frame, before PaintLevel, so the
		// painted frame already shows the result.
		if (s_cinematicsSkip)
		{
			while (IsCinematicRunning())
			{
				UpdateCinematic();
			}
			s_cinematicsSkip = false;
		}

		PaintLevel();

		// level menu.
		if (IsKeyPressed(262144))
		{
			s_menuPos = 0;
			setGameState(14);
		}

		if (LEVEL_TYPE[s_level] == 3)
		{
			UpdateCameraHighway();
		}
		else
		{
			UpdateCamera(UPDATE_CAMERA_NORMAL);
		}
	}

	private static void UpdateLevelEnd()
	{
		// The level is destroyed only on the frame where the counter equals 1, not on every frame
		// of this state.
		if (s_frameCounter == 1)
		{
			DestroyLevel();

		}

		cGame.s_g.setClip(0, 0, 480, 320);
		cGame.s_g.drawImage(mapImageCache, 0, 0, 0);

		cGame.s_sprFont.SetCurrentPalette(1);
		cGame.s_sprFont.DrawString(cGame.s_g, GetString(0, 76), 240, 35, 17);

		cGame.s_sprFont.SetCurrentPalette(0);
		int i = 0;
		for (i = 0; i < 5; ++i)
		{
			// One row is revealed every 10 frames. Row i appears once the counter passes i*10.
			if (s_frameCounter > i * 10)
			{
				cGame.s_sprFont.DrawString(cGame.s_g, GetString(0, 56 + i), 30, 100 + i * 20, 6);
			}
		}

		i = 0;
		int t = 0;
		// The score only includes rows already revealed. Pressing a key early saves a partial
		// total. Example on difficulty 0 with 4 kills, 2 alchemical steps and 150 seconds: 200 +
		// 4*50 + 2*50 + 150 = 650.
		int score = SCROE_INIT[s_difficulty];

		if (s_frameCounter > i * 10)
		{
			// 击杀数量.
			int t0 = s_statistic[0];
			cGame.s_sprFont.DrawString(cGame.s_g, "" + t0, 450, 100 + i * 20, 10);
			score += SCROE2_FRAG[s_difficulty] * t0;
		}
		++i;

		if (s_frameCounter > i * 10)
		{
			t = s_statistic[1];
			cGame.s_sprFont.DrawString(cGame.s_g, "" + t, 450, 100 + i * 20, 10);
		}
		++i;

		if (s_frameCounter > i * 10)
		{
			// Alchemical step.
			t = s_Alchemical_step - s_Alchemical_step_start_level;

			if (t < 0)
			{
				// The step count wraps at 4. A start of 3 and a current step of 1 give -2 + 4 = 2.
				t += 4;
			}

			cGame.s_sprFont.DrawString(cGame.s_g, "" + t, 450, 100 + i * 20, 10);
			score += SCROE2_FRAG[s_difficulty] * t;
		}
		++i;

		if (s_frameCounter > i * 10)
		{
			t = s_statistic[3];
			cGame.s_sprFont.DrawString(cGame.s_g, "" + t, 450, 100 + i * 20, 10);
		}
		++i;

		if (s_frameCounter > i * 10)
		{
			// The statistic is divided by 1000 and compared with 180, 300 and 600 seconds. 600
			// seconds or more earns no time bonus.
			t = s_statistic[2] / 1000;

			if (t < 180)
			{
				score += SCROE_TIME1[s_difficulty];
			}
			else if (t < 300)
			{
				score += SCROE_TIME2[s_difficulty];
			}
			else if (t < 600)
			{
				score += SCROE_TIME3[s_difficulty];
			}

			String min = "" + (t / 60) + "'";

			// Example: 125 seconds is shown as 2'05". The sign is dropped so a negative remainder
			// still prints as digits.
			t %= 60;

			if (t < 0)
			{
				t = -t;
			}

			if (t < 10)
			{
				min += "0";
			}
			min += "" + t + "\"";
			cGame.s_sprFont.DrawString(cGame.s_g, min, 451, 100 + i * 20, 10);
		}
		++i;

		if (s_level == 2 || s_level == 8 || s_level == 11 || s_level == 12)
		{
			if (s_frameCounter > i * 10)
			{
				cGame.s_sprFont.DrawString(cGame.s_g, GetString(0, 77), 30, 100 + i * 20, 6);
				cGame.s_sprFont.DrawString(cGame.s_g, "1", 450, 100 + i * 20, 10);
				score += SCROE_INIT[s_difficulty];
			}
			++i;
		}

		// The highway bonus is displayed but never added to the score.
		if (LEVEL_TYPE[s_level] == 3)
		{
			if (s_frameCounter > i * 10)
			{
				cGame.s_sprFont.DrawString(cGame.s_g, "BONUS", 30, 100 + i * 20, 6);
				cGame.s_sprFont.DrawString(cGame.s_g, "" + s_statistic[4], 450, 100 + i * 20, 10);
			}
			++i;
		}

		// 总分
		cGame.s_sprFont.DrawString(cGame.s_g, GetString(0, 61), 30, 100 + (i + 1) * 20, 6);
		cGame.s_sprFont.DrawString(cGame.s_g, "" + score, 450, 100 + (i + 1) * 20, 10);

		DrawSelectOption(GetString(0, 78), GetString(0, 19));

		// 393216 is 131072 | 262144, so either of the two keys checked below first saves the score
		// and progress. Only then is the next state chosen.
		if (IsKeyPressed(393216))
		{
			// keep the best score of this level.
			if (score > Mem_GetShort(s_recordData, 47 + s_difficulty * 26 + s_level * 2))
			{
				// The cast to short wraps any score above 32767.
				Mem_SetShort(s_recordData, 47 + s_difficulty * 26 + s_level * 2, (short) score);
			}

			s_level++;

			// Levels run 0-12. After the last one nothing is saved and play returns to level 0.
			if (s_level < 13)
			{
				// Snapshot of the values at the level start. UpdateLoad restores them, so a
				// restart begins from these rather than from the values at death.
				s_max_hp_start_level = s_max_hp;
				s_hp_len_start_level = s_hp_len;
				s_Alchemical_step_start_level = s_Alchemical_step;
				Mem_SetByte(s_recordData, 9, s_difficulty); // mem 9 save the difficulty info.
				Mem_SetByte(s_recordData, 11, s_tutorial);
				// The highest reached level is only ever raised.
				if (Mem_GetByte(s_recordData, 15) < s_level)
				{
					Mem_SetByte(s_recordData, 15, s_level);
				}


				{
					Mem_SetShort(s_recordData, 41, s_max_hp);
					Mem_SetShort(s_recordData, 43, s_hp_len);
					Mem_SetShort(s_recordData, 45, (short) s_Alchemical_step);
					Mem_SetShort(s_recordData, 33, (short) 0); // should be 0 next level.
				}

				RecordStore(true);
			}

			if (IsKeyPressed(262144))
			{
				if (s_level < 13)
				{
					// enter next level.
					setGameState(9);
				}
				else
				{
					s_level = 0;
					s_menuPos = 0;
					setGameState(24);
				}

			}
			else if (IsKeyPressed(131072))
			{
				// load menu.
				setGameState(2);
			}
		}
	}

	private static void UpdateLoad()
	{
		DrawLevelLoading();

		// CreateLevel is stepped with the frame counter on every frame. The level is set up only
		// on the frame it reports done.
		if (CreateLevel(s_frameCounter))
		{
			if (selRectID == 0)
			{
				DestroySmallMap();
				Mem_SetShort(s_recordData, 16, (short) 0);          
				s_max_hp = s_max_hp_start_level;
				s_hp_len = s_hp_len_start_level;
				s_Alchemical_step = s_Alchemical_step_start_level;
				cActor.s_Goods[1] = s_max_hp;

				ResetCamera();
				ResetInterface();

				s_drawBlackEdgeCur = 160;
				s_drawBlackEdge = 0;

				// load level complete.
				s_levelSave = 0;

				// check do level dialog.
				if (StartDialog(1, 1, LEVEL_DIALOG[s_level * 4], LEVEL_DIALOG[s_level * 4 + 1]))
				{
					setGameState(21);
				}
				else
				{
					setGameState(8);
				}
				CalculateLevelWeapon(s_level);
				// The last level gets a fixed 3 bombs and 3 arrows on every difficulty.
				if (s_level == 12)
				{
					cActor.s_assBombCount = 3;
					cActor.s_assArrowCount = 3;
				}
				else
				{
					cActor.s_assBombCount = cActor.WEAPON_ITEM_BOMB_COUNT[s_difficulty];
					cActor.s_assArrowCount = cActor.WEAPON_ITEM_ARROW_COUNT[s_difficulty];
				}
			}

		}
	}

	private static void UpdateMenu()
	{
		// player want to chop god mode.
		if (CheatKeyPressed())
		{
			cActor.s_playerIsGod = !cActor.s_playerIsGod;
		}

		// draw background.
		s_g.setClip(0, 0, 480, 320);
		if (s_menuIndex == 0 || s_menuIndex == 3)
		{
			// The splash image is created on first use by menus 0 and 3.
			if (s_imgSplash == null)
			{
				CreateSplashImg(1);
			}

			s_g.drawImage(s_imgSplash, 0, 0, 0);
			s_g.drawImage(s_imgSplash_2, 240, 3, 17);
		}
		else
		{
			s_g.drawImage(mapImageCache, 0, 0, 0);
		}

		// draw menu.
		s_sprFont.SetCurrentPalette(0);
		DrawMenu(s_menuIndex, 240, 135);
		s_sprFont.SetCurrentPalette(0);

		// press ok when do resume, restart, exit game.
		if (s_confirmstate == true)
		{
			DrawConfirm();
		}
		else
		{
			// menu navigation.
			// only show small map level earlier than current unlocked level.
			int max = s_unlockLevel - 1 < SMALL_MAP_LEVEL[s_selectSmallMap + 1]
					? s_unlockLevel
							: SMALL_MAP_LEVEL[s_selectSmallMap + 1];
							MenuNavigate(s_menuIndex == 2
									? max - SMALL_MAP_LEVEL[s_selectSmallMap]
											: s_menus[s_menuIndex].length);
		}

		// menu input.
		UpdateMenuInput(s_menuIndex);  
		MenuNavigateByTouch();
	}
	/**
	 * These are page boundaries for levels 0-3, 4-7 and 8-12. s_selectSmallMap + 1 is used as an
	 * index, so the page must stay within 0-2.
	 */
	public static final int[] SMALL_MAP_LEVEL      = { 0, 4, 8, 13 };
}
