package com.solsatra.android.GloftASCR;
import java.util.Vector;

class cGame extends javax_microedition_lcdui_Canvas implements Runnable, STATE, DEF, DATA, ANIM, TEXT, mldata
{
  public static int s_gameState, s_gameStatePrev;
  public static int oldGameState = -1;
  private static javax_microedition_lcdui_Graphics s_g;
  static cSprite s_sprFont;
  public static cSprite[] s_sprites;
  public static int s_frameCounter;
  private static boolean s_confirmstate;
  public static int p_menuPos;
  // menu
  private static int s_menuIndex;
  public static int s_menuPos;
  public static int s_selectSmallMap;

  private static javax_microedition_lcdui_Image mapImageCache;
  private static javax_microedition_lcdui_Image s_imgSplash;
  private static javax_microedition_lcdui_Image s_imgSplash_2;

  /**
   * Rows are menu ids (s_menuIndex); entries are action codes for the switch below. Rows 0 and 3
   * are identical; case 0 tells them apart by s_menuIndex.
   */
  private static int[][] s_menus =
  { { 0, 48, 26, 6, 7, 8, 9 }, // main menu
      { 14, 15, 26, 8, 1 }, // pause menu
      { 13 }, // selectlevel menu
      { 0, 48, 26, 6, 7, 8, 9 },
      { 52, 53, 54 }, // difficulty menu
      { 2, 4 }, { 2, 3, 4 } };

  /**
   * Indexed by s_level, so it needs one entry per level, 0..12. Type 3 restarts sound loop 5 when
   * play resumes.
   */
  static final int[] LEVEL_TYPE =
  { 0, 0, 0, 3, 1, 1, 1, 3, 2, 2, 2, 3, 2 };

  /**
   * First level of each map. Entry 13 is the bound for map 2 and is read through
   * SMALL_MAP_LEVEL[s_menuPos + 1] when s_menuPos is 2.
   */
  public static final int[] SMALL_MAP_LEVEL =
  { 0, 4, 8, 13 };

  // for savedata
  static byte[] s_recordData = new byte[512];

  public static int s_difficulty = 0;

  public static int s_Alchemical_step_start_level;
  public static byte s_max_hp_start_level = 60;
  public static byte s_hp_len_start_level = 60;
  public static int s_level, s_unlockLevel;

  public static boolean s_soundOn = true; // -- Sound vars here!
  private static int s_curSoundId;

  public static boolean registeredOnce = false;
  public static boolean skRectRegistered = false;

  private static int soundButtonSelected = 0; // 0 -- none : 1 -- sound on : 2 -- sound off
  public static int s_tutorial;

  public static String[] mllang =
  { "ENGLISH", "DEUTSCH", "FRAN\u00c7AIS", "ESPA\u00d1OL", "ITALIANO", "PORTUGU\u00caS", "PORTUGU\u00caS-BR" };
  public static int pressedRect = -1;
  public static int selRectID;
  static int updateRectCounter;
  static int SELECT_LEVEL_NAVIGATION_TRIANGLE_WIDTH = 40;
  static int SELECT_LEVEL_NAVIGATION_TRIANGLE_HEIGHT = 40;
  static int SMALLMAP_ID_SELECT = 0;
  static int SMALLMAP_ID_LEFT = 4;
  static int SMALLMAP_ID_RIGHT = 6;
  static int POS_AT_END = 11;
  static int POS_AT_END1 = 12;
  static int PRESS_ANY_KEY_ID = 0;
  static boolean isRSKTouched = false;
  static boolean isLSKTouched = false;
  private static int currentLanguage = -1;

  private static void UpdateMenuInput(int i)
  {
    // While a confirm prompt is up, 131072 only dismisses it. 262144 runs the pending action of
    // the highlighted entry (10, 15 or 1).
    if (s_confirmstate)
    {
      if (IsKeyPressed(131072))
      {
        s_confirmstate = false;
        s_frameCounter = 0;
      }
      else if (IsKeyPressed(262144))
      {
        s_confirmstate = false;
        if (s_menus[i][s_menuPos] == 10)
          s_gameState = 11;
        else if (s_menus[i][s_menuPos] == 15)
          RestartLevel(false);
        else if (s_menus[i][s_menuPos] == 1)
        {
          DestroyLevel();
          setGameState(2);
        }
      }
    }
    else if (IsKeyPressed(131072))
    {
      // Menus 5 and 6 go back to state 2. None of the checks below match them.
      if (i == 5 || i == 6)
      {
        s_menuPos = 0;
        setGameState(2);
      }
      if (i == 2)
      {
        StatePop();
        s_menuPos = 0;
      }
      else if (i == 4)
      {
        // Back returns to menu 5 with no save (saved level 0), otherwise to menu 6.
        if (Mem_GetByte(s_recordData, 15) == 0)
        {
          s_menuIndex = 5;
          s_menuPos = 0;
        }
        else
        {
          s_menuIndex = 6;
          s_menuPos = 0;
        }
      }
      else if (i == 1)
      {
        setGameState(8);
        if (LEVEL_TYPE[s_level] == 3)
          PlaySoundLoop(5, -1);
      }
    }
    else if (IsKeyPressed(262144))
    {
      if (i == 2)
      {
        s_imgSplash_2 = null;
        s_imgSplash = null;
        // Level number = map's first level plus list position, e.g. map 1, position 2 gives 4 + 2
        // = 6.
        s_level = s_menuPos + SMALL_MAP_LEVEL[s_selectSmallMap];
        Mem_SetShort(s_recordData, 16, (short) 0);
        StatePop();
        setGameState(9);
      }
      else if (i == 4)
      {
        s_imgSplash_2 = null;
        s_imgSplash = null;
        s_difficulty = s_menuPos;
        Mem_SetByte(s_recordData, 16, (byte) s_difficulty);
        Mem_SetShort(s_recordData, 16, (short) 0);
        setGameState(20);
      }
      else
      {
        switch (s_menus[i][s_menuPos])
        {
          case 0:
            if (s_menuIndex == 3)
              s_menuIndex = 6;
            else
              s_menuIndex = 5;
            s_menuPos = 0;
            break;
          case 1:
            s_confirmstate = true;
            break;
          case 2:
          {
            // A save already exists (saved level > 0), so go to state 30 rather than overwrite it.
            if (Mem_GetByte(s_recordData, 15) > 0)
            {
              setGameState(30);
              break;
            }
            // start a new game from the first level
            s_level = 0;
            // Level 0 is written and stored before the difficulty menu (row 4) opens.
            Mem_SetByte(s_recordData, 15, s_level);
            RecordStore(true);
            s_max_hp_start_level = 60;
            s_hp_len_start_level = 60;
            s_Alchemical_step_start_level = 0;
            s_menuIndex = 4;
            s_menuPos = 0;
            break;
          }
          case 3:
            // continue from the saved level
            s_imgSplash_2 = null;
            s_imgSplash = null;
            s_level = Mem_GetByte(s_recordData, 15);
            // The saved shorts are narrowed to byte, so values over 127 wrap. A zero means no
            // value was stored and falls back to 60.
            s_max_hp_start_level = (byte) Mem_GetShort(s_recordData, 41);
            if (s_max_hp_start_level == 0)
              s_max_hp_start_level = 60;
            s_hp_len_start_level = (byte) Mem_GetShort(s_recordData, 43);
            if (s_hp_len_start_level == 0)
              s_hp_len_start_level = 60;
            s_Alchemical_step_start_level = Mem_GetShort(s_recordData, 45);
            s_difficulty = Mem_GetByte(s_recordData, 9);
            s_tutorial = Mem_GetByte(s_recordData, 11);
            setGameState(9);
            break;
          case 4:
            StatePush();
            s_menuPos = 0;
            // s_playerIsGod opens all 13 levels. Otherwise it is the saved level plus one, so
            // level 0 is always selectable. This StatePush is undone by StatePop in menu 2.
            if (cActor.s_playerIsGod)
              s_unlockLevel = 13;
            else
              s_unlockLevel = Mem_GetByte(s_recordData, 15) + 1;
            setGameState(19);
            break;
          case 6:
            setGameState(31);
            break;
          case 7:
            setGameState(4);
            p_menuPos = s_menuPos;
            s_menuPos = 0;
            break;
          case 8:
            p_menuPos = s_menuPos;
            s_menuPos = 0;
            setGameState(5);
            break;
          case 9:
            setGameState(6);
            break;
          case 10:
            s_confirmstate = true;
            break;
          case 14:
            setGameState(8);
            if (LEVEL_TYPE[s_level] == 3)
              PlaySoundLoop(5, -1);
            break;
          case 15:
            s_confirmstate = true;
            break;
          case 26:
            s_soundOn = !s_soundOn;
            s_frameCounter = 0;
            // When sound is turned off, s_curSoundId is reset to -1. When it is turned on, the
            // pause menu (row 1) plays sound 8 and other menus play sound 0.
            if (!s_soundOn)
            {
              StopSound();
              s_curSoundId = -1;
              break;
            }
            if (s_soundOn)
            {
              if (i == 1)
              {
                PlaySound(8);
                break;
              }
              PlaySound(0);
            }
            break;
          case 48:
            if (com_solsatra_android_wrapper_IGP.IsAvailable())
            {
              RecordTutorial(16);
              Mem_SetByte(s_recordData, 11, (byte) s_tutorial);
              RecordStore(true);
              setGameState(7);
              // Rectangle ids 91..97 minus 91 give the language index 0..6, in mllang order.
              com_solsatra_android_wrapper_IGP.enterIGP(GetString(0, 28) + "...", currentLanguage - 91);
            }
            break;
          default:
            break;
        }
      }
    }
  }

  private static void UpdateOptions()
  {
    if (s_imgSplash != null)
    {
      s_g.setClip(0, 0, 480, 320);
      s_g.drawImage(s_imgSplash, 0, 0, 0);
      s_g.drawImage(s_imgSplash_2, 240, 3, 17);
    }
    else if (s_frameCounter == 1)
    {
      PaintLevel();
      DrawDialogBg(150, 55, 180, 210);
    }
    s_sprFont.DrawPage(s_g, GetString(0, 26) + ":" + (s_soundOn ? GetString(0, 24) : GetString(0, 25)), 240, 135, 17);
    DrawSelectOption(GetString(0, 20), GetString(0, 21));

    if (IsKeyPressed(262144))
    {
      s_soundOn = !s_soundOn;
      if (!s_soundOn)
        StopSound();
      s_frameCounter = 0;
      if (!s_soundOn)
        StopSound();
    }
    else if (IsKeyPressed(131072))
    {
      // Back returns to state 14 in-game and to state 2 from the title splash.
      if (s_imgSplash == null)
        setGameState(14);
      else
        setGameState(2);
    }
  }

  private static void UpdatePause()
  {
  }

  private static void UpdatePreGame() throws Exception
  {
    s_sprites = new cSprite[36];
    LoadFonts();
    com_solsatra_android_wrapper_IGP.initialize(GloftASCR.s_midlet, GloftASCR.s_game, 480, 320);

    String censored = GloftASCR.s_midlet.getAppProperty("GL-Censored");
    if (censored != null)
      cActor.s_isCensored = censored.trim().toLowerCase().compareTo("true") == 0;

    setGameState(1);
  }

  private static void UpdateSoundOption()
  {
    s_g.setClip(0, 0, 480, 320);
    s_g.setColor(0x000000);
    s_g.fillRect(0, 0, 480, 320);
    s_sprFont.DrawString(s_g, GetString(0, 23), 240, 160, 3);
    s_g.setColor(0xFFFFFF);

    // The two soft-key rectangles, ids 99 and 100, are registered only once, guarded by
    // skRectRegistered.
    if (!skRectRegistered)
    {
      RegisterSoftKeyRectangle(100, 200, 100, 80, 99);
      RegisterSoftKeyRectangle(240, 200, 100, 80, 100);

      skRectRegistered = true;
    }

    if (isLSKTouched)
      soundButtonSelected = 1;
    if (isRSKTouched)
      soundButtonSelected = 2;

    s_sprFont.SetCurrentPalette(0);
    if (soundButtonSelected == 1)
    {
      s_sprFont.SetCurrentPalette(2);
      if (IsKeyPressed(262144))
        s_g.setColor(0x3070C0);
    }
    s_g.fillRect(120, 215, 100, 40);
    s_sprFont.DrawString(s_g, GetString(0, 17), 170, 235, 3);
    s_sprFont.SetCurrentPalette(0);

    s_g.setColor(0xFFFFFF);
    if (soundButtonSelected == 2)
    {
      s_sprFont.SetCurrentPalette(2);
      if (IsKeyPressed(131072))
        s_g.setColor(0x3070C0);
    }
    s_g.fillRect(260, 215, 100, 40);
    s_sprFont.DrawString(s_g, GetString(0, 18), 310, 235, 3);
    s_sprFont.SetCurrentPalette(0);

    s_g.setColor(0);

    // 131072 leaves sound off and 262144 turns it on. Touches only pick which button is
    // highlighted.
    if (IsKeyPressed(131072))
    {
      s_soundOn = false;
      setGameState(18);
    }
    else if (IsKeyPressed(262144))
    {
      s_soundOn = true;
      setGameState(18);
      PlaySound(0);
    }
  }

  private static void UpdateSelectLanguage()
  {
    s_g.setClip(0, 0, 480, 320);
    s_g.setColor(0x000000);
    s_g.fillRect(0, 0, 480, 320);
    s_sprFont.DrawPage(s_g, "{SELECT YOUR LANGUAGE}", 240, 20, 3);

    int y = 50;
    int x = 70;
    // Layout is one centred button, then two rows of three. y goes 50, 130, 210 and x goes 70,
    // 190, 310. Rectangle ids are i + 91.
    for (int i = 0; i < mllang.length; i++)
    {
      String line = mllang[i];
      if (i + 91 == pressedRect)
        s_g.setColor(0x323232);
      else
        s_g.setColor(0x646464);

      if (i == 0)
      {
        s_g.fillRoundRect(190, y, 100, 60, 10, 10);
        s_sprFont.DrawPage(s_g, line, 240, y + 30, 3);
        RegisterRectangle(190, y, 100, 60, i + 91);
      }
      else
      {
        s_g.fillRoundRect(x, y, 100, 60, 10, 10);
        s_sprFont.DrawPage(s_g, line, x + 50, y + 30, 3);
        RegisterRectangle(x, y, 100, 60, i + 91);
        x += 120;
      }

      if (i == 0 || i == 3)
      {
        if (i == 3)
          x = 70;

        y += 80;
      }
    }
    // Back is offered only when the screen was opened from state 2.
    if (s_gameStatePrev == 2)
    {
      DrawSelectOption(GetString(0, 20), "");
      if (IsKeyPressed(131072))
        setGameState(s_gameStatePrev);
    }

    // The rectangle id itself (91..97), not the list index, is kept in currentLanguage and saved
    // at byte 8.
    if (selRectID >= 91 && selRectID <= 97)
    {
      currentLanguage = selRectID;
      Mem_SetByte(s_recordData, 8, currentLanguage);

      s_sprFont.DrawPage(s_g, "Loading...", 240, 310, 3);

      try
      {
        LoadStrings(1);
        LoadStrings(0);
      }
      catch(Exception ex)
      {
        System.out.println("In UpdateSelectLanguageeeeeeeeeeee(): " + ex);
      }

      if (s_gameStatePrev == 2)
        setGameState(2);
      else
        setGameState(26);
    }
    return;
  }

  private static void UpdatePressAnyKey()
  {
    // The full-screen touch area is registered once, while registeredOnce is false.
    if (registeredOnce == false)
    {
      RegisterRectangle(0, 0, 480, 320, PRESS_ANY_KEY_ID);
      oldGameState = s_gameState;
      registeredOnce = true;
    }
    s_g.setClip(0, 0, 480, 320);

    if (s_imgSplash == null)
    {
      CreateSplashImg(0);
    }
    s_g.drawImage(s_imgSplash, 0, 0, 0);
    s_g.drawImage(s_imgSplash_2, 240, 115, 17);

    s_sprFont.SetCurrentPalette(0);
    // The prompt shows on frames 6..9 of every 10, so it blinks.
    if ((s_frameCounter % 10) > 5)
    {
      s_sprFont.DrawString(s_g, GetString(0, 11), 240, 300, 17);
    }

    if (selRectID == PRESS_ANY_KEY_ID)
    {
      setGameState(2);
      CreateSplashImg(1);
    }
  }

  /**
   * Touch areas are searched from the end of rectVector. The new rectangle goes to the front,
   * except for the two POS_AT_END ids. Any insert clears selectedRect; replacing a match returns
   * early and leaves it set. Exceptions are only logged.
   */
  public static void UpdateRectangle(int a, int b, int c, int d, int ID, int order)
  {
    try
    {
      updateRectCounter++;
      int pos = ID;
      SensibleRectangle newRect = new SensibleRectangle(a, b, c, d, order, pos);
      // replace an already registered rectangle with the same id
      if (rectVector.size() > 0)
      {
        for (int i = rectVector.size() - 1; i >= 0; i--)
        {
          if (((SensibleRectangle) rectVector.elementAt(i)).ID == order)
          {
            rectVector.setElementAt(newRect, i);
            return;
          }
        }
      }

      if (rectVector.size() == 0)
      {
        rectVector.addElement(newRect);
      }
      else if (pos == POS_AT_END || pos == POS_AT_END1)
      {
        // keep the new rectangle right before the last one
        SensibleRectangle mx = (SensibleRectangle) rectVector.lastElement();
        rectVector.setElementAt(newRect, rectVector.size() - 1);
        rectVector.insertElementAt(mx, rectVector.size() - 1);
      }
      else
      {
        rectVector.insertElementAt(newRect, 0);
      }
      selectedRect = null;
    }
    catch(Exception Ex)
    {
      System.out.println("Excep ##@@@@@@@@^^^^^*&&&&&& " + Ex);
      Ex.printStackTrace();
    }
  }

  static Vector rectVector = new Vector(10);
  static SensibleRectangle selectedRect = null;

  private static void UpdateSmallMap()
  {
    if (registeredOnce == false)
    {
      // Left touch area starts at x=120, y=120 and is 60x80. The right area is the same size at
      // x=320. The select areas cover y 0..120, y 200..284 and a middle strip at x=202, 76 wide.
      RegisterRectangle(160 - SELECT_LEVEL_NAVIGATION_TRIANGLE_WIDTH / 2 - 20, 160 - SELECT_LEVEL_NAVIGATION_TRIANGLE_HEIGHT / 2 - 20, SELECT_LEVEL_NAVIGATION_TRIANGLE_WIDTH + 20, SELECT_LEVEL_NAVIGATION_TRIANGLE_HEIGHT + 40, SMALLMAP_ID_LEFT);
      RegisterRectangle(480 * 2 / 3, 160 - SELECT_LEVEL_NAVIGATION_TRIANGLE_HEIGHT / 2 - 20, SELECT_LEVEL_NAVIGATION_TRIANGLE_WIDTH + 20, SELECT_LEVEL_NAVIGATION_TRIANGLE_HEIGHT + 40, SMALLMAP_ID_RIGHT);
      RegisterRectangle(0, 0, 480, 160 - SELECT_LEVEL_NAVIGATION_TRIANGLE_HEIGHT, SMALLMAP_ID_SELECT);
      RegisterRectangle(0, 160 + SELECT_LEVEL_NAVIGATION_TRIANGLE_HEIGHT, 480, 160 - SELECT_LEVEL_NAVIGATION_TRIANGLE_HEIGHT - 36, SMALLMAP_ID_SELECT);

      RegisterRectangle(160 + SELECT_LEVEL_NAVIGATION_TRIANGLE_WIDTH + 2, 160 - SELECT_LEVEL_NAVIGATION_TRIANGLE_HEIGHT / 2, 480 - (160 + SELECT_LEVEL_NAVIGATION_TRIANGLE_WIDTH + 2) * 2,
          SELECT_LEVEL_NAVIGATION_TRIANGLE_HEIGHT - 2, SMALLMAP_ID_SELECT);

      oldGameState = s_gameState;
      registeredOnce = true;
    }

    s_g.drawImage(mapImageCache, 0, 0, 0);
    s_sprFont.SetCurrentPalette(1);
    s_sprFont.DrawString(s_g, GetString(0, 86), 240, 40, 17);

    s_sprFont.SetCurrentPalette(0);
    if ((s_frameCounter % 10) < 5)
    {
      s_sprFont.DrawPage(s_g, GetString(0, 12), 240, 240, 17);
    }

    // One preview sprite and one title string per map, so s_menuPos must stay in 0..2.
    s_sprites[33 + s_menuPos].PaintFrame(s_g, 0, 240, 160, 0, 0, 0);
    s_sprFont.DrawString(s_g, GetString(0, 67 + s_menuPos), 240, 118, 17);

    // left arrow, highlighted while pressed
    if (s_menuPos != 0)
    {
      if ((IsKeyPressed(4112) || selRectID == SMALLMAP_ID_LEFT) && s_menuPos > 0)
        s_sprites[18].PaintAFrame(s_g, 38, (s_frameCounter) % 2, 160, 160, 0, 0, 0);
      else
        s_sprites[18].PaintAFrame(s_g, 39, (s_frameCounter) % 2, 160, 160, 0, 0, 0);
    }
    // right arrow, only when the next map is unlocked
    if (s_menuPos != 2 && s_unlockLevel > (SMALL_MAP_LEVEL[s_menuPos + 1]))
    {
      if ((IsKeyPressed(8256) || selRectID == SMALLMAP_ID_RIGHT) && s_menuPos < 2 && s_unlockLevel > (SMALL_MAP_LEVEL[s_menuPos + 1]))
        s_sprites[18].PaintAFrame(s_g, 38, (s_frameCounter) % 2, 320, 160, 1, 0, 0);
      else
        s_sprites[18].PaintAFrame(s_g, 39, (s_frameCounter) % 2, 320, 160, 1, 0, 0);
    }
    DrawSelectOption(GetString(0, 20), "");
    if (IsKeyPressed(262144) || selRectID == SMALLMAP_ID_SELECT)
    {
      // Selecting a locked map does nothing. An unlocked map opens its level list (row 2).
      if (SMALL_MAP_LEVEL[s_menuPos] < s_unlockLevel)
      {
        s_selectSmallMap = s_menuPos;
        s_menuPos = 0;
        setGameState(2);
        s_menuIndex = 2;
      }
    }
    else if (IsKeyPressed(131072))
    {
      DestroySmallMap();
      setGameState(2);
      if (Mem_GetByte(s_recordData, 15) == 0)
      {
        s_menuIndex = 5;
        s_menuPos = 0;
      }
      else
      {
        s_menuIndex = 6;
        s_menuPos = 0;
      }
    }
    else
    {
      if ((IsKeyPressed(4112) || selRectID == SMALLMAP_ID_LEFT) && s_menuPos > 0)
      {
        s_menuPos--;
      }
      else if ((IsKeyPressed(8256) || selRectID == SMALLMAP_ID_RIGHT) && s_menuPos < 2 && s_unlockLevel > SMALL_MAP_LEVEL[s_menuPos + 1])
      {
        s_menuPos++;
      }
    }
  }

}
