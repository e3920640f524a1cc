package com.solsatra.android.GloftASCR;
import java.util.Vector;

/**
 * Canvas that owns the game state machine, the sound-interruption bookkeeping and the mapping of
 * keys and touches onto the s_key* bit masks.
 */
class cGame extends javax_microedition_lcdui_Canvas
  implements Runnable, STATE, DEF, DATA, ANIM, TEXT, mldata
{
  static boolean canDash;
  public static boolean enemyIsClicked;
  public static boolean jarInAttackingRange;
  static int lastID;
  public static int lastKeyPressed;
  static boolean pointerIsPressed;
  static boolean released;
  public static cActor s_assassin;
  public static cActor s_cameraCtrlActor;
  private static boolean s_confirmstate;
  private static int s_curSoundId;
  public static int s_frameCounter;
  public static long s_frameTime;
  private static javax_microedition_lcdui_Graphics s_g;
  public static int s_gameState;
  public static int s_gameStatePrev;
  private static javax_microedition_lcdui_Image s_imgSplash;
  private static javax_microedition_lcdui_Image s_imgSplash_2;
  private static int s_interruptedNum;
  static int s_keyCurrent;
  static int s_keyHold;
  static int s_keyPressedRT;
  static int s_keyReleasedRT;
  public static int s_menuPos;
  public static int s_paint_actors_num;
  public static boolean s_pause;
  public static boolean s_pauseAnim;
  public static int s_scroll_start_y;
  private static int s_story_text_start;
  public static int selRectID;
  public static int selRectSKID;
  static int touchedX;
  static int touchedY;
  public static int oldGameState = -1;
  public static int oldMenuIndex = -1;
  static boolean registerConf = false;
  public static boolean skRectRegistered = false;
  public static String[] mllang = { "ENGLISH", "DEUTSCH", "FRANÇAIS", "ESPAÑOL", "ITALIANO", "PORTUGUÊS", "PORTUGUÊS-BR" };
  public static int pressedRect = -1;
  static int MM_ARROW_UP_ID = -1;
  static int MM_ARROW_DOWN_ID = -1;
  public static int[] s_statistic = new int[5];
  private static int s_menuIndex = 0;
  public static cActor[] s_paintActors = new cActor[MAX_ACTORS];
  private static String[][] s_gameString = new String[15][];
  private static int currentLanguage = -1;
  public static boolean registeredOnce = false;
  static byte[] s_recordData = new byte[512];
  public static boolean ptrFrmKeyPress = false;
  public static boolean KeyPressedByTouch = false;
  private static int s_interruptedSoundId = -1;
  static Vector rectVector = new Vector(10);
  static Vector softKeyVector = new Vector(2);
  static SensibleRectangle selectedRect = null;
  static SensibleRectangle selectedSKRect = null;
  static boolean isRSKTouched = false;
  static boolean isLSKTouched = false;
  static boolean dialogSkip = false;
  static boolean canDrag = true;
  static boolean isDragging = false;
  static long dragBeginTime = 0L;
  static SensibleRectangle lastDragRect = null;
  public static boolean frmptrDrag = false;
  public static int releasedX = 0; public static int releasedY = 0;

  /**
   * Requires a current camera-control actor. The cells it marked must be restored before the
   * reference is dropped.
   */
  public static void removeCamCtrl()
  {
    if (s_cameraCtrlActor.m_paramTime == 1) {
      UndoPhy();
    }
    s_cameraCtrlActor = null;
  }

  public static void setCamCtrl(cActor actor)
  {
    s_cameraCtrlActor = actor;
    if (s_cameraCtrlActor.m_paramTime == 1) {
      // Rect coordinates are divided by 24 to get cell indices, e.g. a left edge at 240 gives
      // column 10.
      int i = s_cameraCtrlActor._rect[0] / 24;
      int j = s_cameraCtrlActor._rect[1] / 24;
      int k = s_cameraCtrlActor._rect[2] / 24;
      int m = s_cameraCtrlActor._rect[3] / 24;
      int n;
      // Marks a two-cell-thick border with 20: columns i-1, i, k and k+1 over rows j to m-1, and
      // rows j-1, j, m and m+1 over columns i to k-1. A side whose index is 0 is skipped so i-1 or
      // j-1 never goes to -1.
      if ((i != 0) && (k != 0))
        for (n = j; n < m; n++) {
          ChangePhy(i, n, 20);
          ChangePhy(i - 1, n, 20);
          ChangePhy(k, n, 20);
          ChangePhy(k + 1, n, 20);
        }
      if ((j != 0) && (m != 0))
        for (n = i; n < k; n++) {
          ChangePhy(n, j, 20);
          ChangePhy(n, j - 1, 20);
          ChangePhy(n, m, 20);
          ChangePhy(n, m + 1, 20);
        }
    }
  }

  public static void setDeviceDefaultLanguage() {
    // The locale is compared upper-cased against the full names in mllang. No match leaves 91; a
    // match at index i gives 91 + i, e.g. "DEUTSCH" gives 92.
    String str = System.getProperty("microedition.locale").toUpperCase();
    for (int i = 0; i < mllang.length; i++)
      if (!str.equals(mllang[i])) currentLanguage = 91; else {
        if (str == null) continue;
        currentLanguage = 91 + i; break;
      }
  }

  public static void setGameState(int newState)
  {
    // -1 means no pending release position, so taps made before the switch are not seen by the new
    // state.
    releasedY = (releasedX = -1);
    if (newState == 9) {
      StopSound();
    }
    else if ((newState == 12) || (newState == 13)) {
      StopSound();
      PlaySound(7);
    } else if (newState == 15) {
      StopSound();
      PlaySound(6);
    }
    else if (((newState == 8) || (newState == 21)) && (s_gameState == 9)) {
      playLevelSound();
    }
    else if ((newState == 8) && (s_gameStatePrev == 17)) newState = 17;

    if (newState == 19) {
      CreateSmallMap();
    }
    if ((newState == 6) || (newState == 20) || (newState == 24))
    {
      intiDialogBuffer();

      s_story_text_start = s_scroll_start_y;
    }
    if (newState == 6) {
      String str1 = GetString(0, 30);
      String str2 = GloftASCR.s_midlet.getAppProperty("MIDlet-Version");
      // Replaces the 5-character "X.X.X" placeholder in string 0/30 with the MIDlet-Version
      // property, e.g. "v X.X.X" becomes "v  1.0.0".
      int i = str1.indexOf("X.X.X");
      if (i != -1)
        s_gameString[0][30] = (str1.substring(0, i) + " " + str2 + str1.substring(i + 5));
    }
    if (newState == 18) {
      switch (s_gameState) {
      case 26:
        PlaySound(0);
      }
    }

    if (newState == 2)
    {
      // Byte 15 of the record data picks the starting menu index, 0 or 3.
      if (Mem_GetByte(s_recordData, 15) == 0) {
        s_menuIndex = 0;
      } else s_menuIndex = 3;

      switch (s_gameState)
      {
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 18:
      case 19:
      case 20:
      case 30:
        break;
      default:
        StopSound();
        PlaySound(0);
      }

    }

    if ((newState == 14) || (newState == 7)) {
      // Remembers the playing sound so it can be restarted when state 8 is re-entered from 14, or
      // from run() after showNotify.
      s_interruptedSoundId = s_curSoundId;
      StopSound();
    }
    if (newState == 9) {
      ResetStatistic();
      s_imgSplash_2 = (s_imgSplash = null);
    }
    s_pauseAnim = false;
    if ((newState == 21) || (newState == 13) || (newState == 12) || (newState == 17) || (newState == 16) || (newState == 28))
    {
      s_pauseAnim = true;
    }
    if ((newState == 8) && (s_interruptedSoundId >= 0) && (s_gameState == 14)) {
      PlaySound(s_interruptedSoundId);
    }
    // Frame counter, previous state and current state are updated together, after all the checks
    // above.
    s_frameCounter = 0;
    s_gameStatePrev = s_gameState;
    s_gameState = newState;

    if ((s_gameStatePrev == 14) && (s_gameState == 2)) {
      s_menuPos = 0;
    }
    // Drops any key bits gathered in the old state.
    ClearKey();
  }

  public boolean AttackEnemyByTouch() {
    try {
      enemyIsClicked = false;
      for (int i = 0; i < s_paint_actors_num; i++) {
        // Only these actor types count as attack targets. Type 3 counts only when not playing
        // animation 14.
        if ((s_paintActors[i].m_actorType == 21) || ((s_paintActors[i].m_actorType == 3) && (s_paintActors[i]._nCrtAnim != 14)) || (s_paintActors[i].m_actorType == 4) || (s_paintActors[i].m_actorType == 11) || (s_paintActors[i].m_actorType == 19) || (s_paintActors[i].m_actorType == 33))
        {
          if (cActor.IsRectCrossing(s_assassin._rectVis, s_paintActors[i]._rect))
          {
            // A target behind the assassin ends the whole scan with false. Actors later in the
            // list are not checked.
            if ((s_assassin.m_pX < s_paintActors[i].m_pX) && (s_assassin.m_flipX)) {
              return false;
            }

            if ((s_assassin.m_pX > s_paintActors[i].m_pX) && (!s_assassin.m_flipX)) {
              return false;
            }

            if (s_paintActors[i]._nCrtAnim == 18) {
              jarInAttackingRange = true;
            }
            // Screen touch coordinates are shifted by the camera offset to compare with world
            // rects.
            if (cActor.IsPointInRect(touchedX + cActor.caremaX, touchedY + cActor.caremaY, s_paintActors[i]._rect))
            {
              s_keyPressedRT |= GetTouchDeviceKey(5);
              // While a cinematic runs in state 8, every key other than 131072 is dropped.
              if ((IsCinematicRunning()) && (s_keyPressedRT != 131072) && (s_gameState == 8))
              {
                ClearKey();
              }
              lastKeyPressed = 5;
              s_keyHold |= s_keyPressedRT;
              s_keyCurrent |= s_keyPressedRT;
              enemyIsClicked = true;
            }
          }
          else
          {
            if (s_paintActors[i]._nCrtAnim == 18) {
              jarInAttackingRange = false;
            }
          }
        }
      }
    } catch (Exception localException) {
    }
    return enemyIsClicked;
  }

  public void destroy()
  {
  }

  protected void hideNotify()
  {
    s_interruptedSoundId = s_curSoundId;
    StopSound();
    s_pause = true;
  }

  protected void keyPressed(int keyCode)
  {
    // Key 82 is ignored outside states 14 and 8. All keys are ignored while a confirmation is
    // shown in state 2 or 14.
    if (((keyCode != 82) || (s_gameState == 14) || (s_gameState == 8)) && (((s_gameState != 14) && (s_gameState != 2)) || (!s_confirmstate)))
      if ((s_gameState == 2) && ((s_menuIndex == 0) || (s_menuIndex == 3)))
      {
        // up/down keys on the main menu act as taps on the menu arrows
        if (keyCode == 19) {
          ptrFrmKeyPress = true;
          pointerPressed(240, 125);
        }

        if (keyCode == 20) {
          ptrFrmKeyPress = true;
          pointerPressed(240, 280);
        }
      }
      else
      {
        KeyPressedByTouch = false;
        s_keyPressedRT |= GetDeviceKey(keyCode);
        if ((IsCinematicRunning()) && (s_keyPressedRT != 131072) && (s_gameState == 8))
        {
          ClearKey();
        } else {
          s_keyHold |= s_keyPressedRT;
          s_keyCurrent |= s_keyPressedRT;
        }
      }
  }

  protected void keyReleased(int keyCode)
  {
    if ((s_gameState == 2) && ((s_menuIndex == 0) || (s_menuIndex == 3)))
    {
      if (keyCode == 19) {
        ptrFrmKeyPress = false;
        pointerReleased(240, 125);
      }

      if (keyCode == 20) {
        ptrFrmKeyPress = false;
        pointerReleased(240, 280);
      }
    }
    else
    {
      // Also releases the key injected by the last touch, so a key release cannot leave a touch
      // key stuck.
      s_keyReleasedRT |= GetTouchDeviceKey(lastKeyPressed);
      s_keyReleasedRT |= GetDeviceKey(keyCode);

      // XOR with 0xFFFFFFFF is a bitwise NOT, so this clears only the released bits.
      s_keyCurrent &= (s_keyReleasedRT ^ 0xFFFFFFFF);
    }
  }

  public void paint(javax_microedition_lcdui_Graphics g) {
    // Touch rectangles are rebuilt whenever the state or menu page changes. Entering a
    // confirmation forces the soft keys to be registered again.
    if ((oldGameState != s_gameState) || (oldMenuIndex != s_menuIndex)) {
      ClearRegisteredTouchScreenRectangles();
      oldGameState = s_gameState;
      oldMenuIndex = s_menuIndex;
      registeredOnce = false;
      skRectRegistered = false;
    }
    if ((s_confirmstate) && (!registerConf)) {
      registerConf = true;
      skRectRegistered = false;
    }
    if (!s_confirmstate) {
      registerConf = false;
    }
    selRectID = GetSelectedRectangleID();
    selRectSKID = GetSelectedSKRectangleID();

    if (skRectRegistered) {
      operateSoftKeyByTouch();
    }
    try
    {
      // The Graphics object is valid only during this call, so both static references are cleared
      // after the update.
      s_g = (cActor.s_g = g);

      s_frameCounter += 1;
      switch (s_gameState) {
      case 0:
        UpdatePreGame();
        break;
      case 1:
        UpdateGameInit();
        break;
      case 2:
        UpdateMenu();
        break;
      case 4:
        UpdateHiScore();
        break;
      case 5:
        UpdateHelp();
        break;
      case 6:
      case 20:
        UpdateStory();
        break;
      case 7:
        UpdateIGP();
        break;
      case 8:
        UpdateLevel();
        break;
      case 9:
        UpdateLoad();
        break;
      case 10:
        UpdatePause();
        break;
      case 12:
      case 13:
        UpdateGameOver();
        break;
      case 14:
        UpdateInGameMenu();
        break;
      case 15:
        UpdateLevelEnd();
        break;
      case 16:
        PaintLevel();
        DrawWeaponInterface();
        break;
      case 17:
        PaintLevel();
        DrawAlchemicalInterface();
        break;
      case 18:
        UpdatePressAnyKey();
        break;
      case 19:
        UpdateSmallMap();
        break;
      case 21:
        UpdateDialog();
        break;
      case 23:
        UpdateSoundOption();
        break;
      case 24:
        UpdateDistort();
        break;
      case 25:
        UpdateEnd();
        break;
      case 26:
        UpdateCopyRight();
        break;
      case 27:
        UpdateIGPEnd();
        break;
      case 28:
        UpdateSuperHint();
        break;
      case 30:
        UpdateEraseData();
        break;
      case 31:
        UpdateSelectLanguage();
        break;
      default:
        break;
      }
      s_g = null;

      // Key masks are advanced after the state update, so the update sees this frame's presses.
      UpdateKey();
    } catch (Exception localException) {
    }
  }

  public void pause() {
    s_pause = true;
  }

  protected void pointerDragged(int x, int y)
  {
    // During play, a drag counts as a new press only once it moves more than 20 px on either axis
    // from the last touch. Dialog state 21 never turns drags into presses.
    if ((s_gameState != 21) && ((s_gameState != 8) || ((x >= touchedX ? x - touchedX : touchedX - x) > 20) || ((y >= touchedY ? y - touchedY : touchedY - y) > 20)))
    {
      frmptrDrag = true;
      pointerPressed(x, y);
    }

    if (s_gameState == 7) {
      com_solsatra_android_wrapper_IGP.updatePointerDragged(x, y);
    }
    if ((s_gameState == 8) && (!IsCinematicRunning()) && (s_assassin._nCrtAnim == 89)) {
      if (s_gameState == 8) {
      }
    }
    else
      canDash = false;
  }

  protected void pointerPressed(int x, int y)
  {
    if (s_gameState == 7) {
      com_solsatra_android_wrapper_IGP.updatePointerPressed(x, y);
    }
    released = false;
    pointerIsPressed = true;
    isDragging = false;
    if (s_gameState == 21) {
      dialogSkip = true;
    }
    if ((isDragging) && (canDrag) && (System.currentTimeMillis() - dragBeginTime > 500L)) {
      lastDragRect = null;
      isDragging = false;
      selectedRect = null;
      selectedSKRect = null;
      return;
    }
    releasedY = -1;
    releasedX = -1;
    touchedX = x;
    touchedY = y;
    isRSKTouched = false;
    isLSKTouched = false;
    // Scans from the end, so the last registered soft key wins when rects overlap. ID 100 is the
    // right soft key, 99 the left.
    for (int i = softKeyVector.size() - 1; i >= 0; i--) {
      SensibleRectangle rect = (SensibleRectangle)softKeyVector.elementAt(i);
      if (((SensibleRectangle)rect).PointBelongsHere(x, y)) {
        if (((SensibleRectangle)rect).ID == 100) {
          isRSKTouched = true;
        }
        else {
          isRSKTouched = false;
        }
        if (((SensibleRectangle)rect).ID == 99) {
          isLSKTouched = true;
        }
        else
          isLSKTouched = false;
        break;
      }
    }
    for (int i = rectVector.size() - 1; i >= 0; i--) {
      SensibleRectangle rect = (SensibleRectangle)rectVector.elementAt(i);

      if (((SensibleRectangle)rect).PointBelongsHere(x, y))
      {
        if (((s_gameState == 2) || (s_gameState == 14)) && 
          (!s_confirmstate)) {
          // On main-menu pages 0 and 3 the arrow rects scroll instead of selecting, so they do not
          // change s_menuPos.
          if ((s_menuIndex == 0) || (s_menuIndex == 3)) {
            if ((((SensibleRectangle)rect).ID != MM_ARROW_UP_ID) && (((SensibleRectangle)rect).ID != MM_ARROW_DOWN_ID))
            {
              s_menuPos = ((SensibleRectangle)rect).ID;
            }
          }
          else {
            s_menuPos = ((SensibleRectangle)rect).ID;
          }

        }

        if (s_gameState == 31) {
          pressedRect = ((SensibleRectangle)rect).ID;
        }

        if ((s_gameState == 8) || (s_gameState == 16) || (s_gameState == 21) || (s_gameState == 28))
        {
          selectedRect = ((SensibleRectangle)rect);
          lastDragRect = ((SensibleRectangle)rect);

          if (((SensibleRectangle)rect).pos == 11) {
            cActor.hintSprite.SetCurrentPalette(1);
          }
          // A touch on an enemy becomes an attack. Only otherwise is the rect's own key injected.
          // Every matching rect is processed, not just the first.
          if (!AttackEnemyByTouch()) {
            int key = GetTouchDeviceKey(((SensibleRectangle)rect).ID);
            s_keyPressedRT |= key;
            lastID = key;
            if ((IsCinematicRunning()) && (s_keyPressedRT != 131072) && (s_gameState == 8))
            {
              ClearKey();
              return;
            }
            lastKeyPressed = ((SensibleRectangle)rect).ID;
            s_keyHold |= s_keyPressedRT;
            s_keyCurrent |= s_keyPressedRT;
          }
        }
      }
    }
  }

  protected void pointerReleased(int x, int y)
  {
    releasedX = x;
    releasedY = y;
    pressedRect = -1;
    if (s_gameState == 7) {
      com_solsatra_android_wrapper_IGP.updatePointerReleased(x, y);
    }
    if (cActor.hintSprite != null) {
      cActor.hintSprite.SetCurrentPalette(0);
    }
    canDash = true;

    isDragging = false;
    pointerIsPressed = false;
    // Any release clears all held and current keys, whichever rect it lands on.
    s_keyHold = 0;
    s_keyReleasedRT |= GetTouchDeviceKey(lastKeyPressed);
    s_keyCurrent = 0;
    released = true;
    dialogSkip = false;
    for (int i = softKeyVector.size() - 1; i >= 0; i--) {
      SensibleRectangle rect = (SensibleRectangle)softKeyVector.elementAt(i);
      if (((SensibleRectangle)rect).PointBelongsHere(x, y)) {
        isRSKTouched = false;
        isLSKTouched = false;
        selectedSKRect = ((SensibleRectangle)rect);
        lastDragRect = ((SensibleRectangle)rect);
        break;
      }
    }
    for (int i = rectVector.size() - 1; i >= 0; i--) {
      SensibleRectangle rect = (SensibleRectangle)rectVector.elementAt(i);
      if (!((SensibleRectangle)rect).PointBelongsHere(x, y)) {
        continue;
      }

      selectedRect = ((SensibleRectangle)rect);
      lastDragRect = ((SensibleRectangle)rect);

      if ((s_gameState == 20) || (s_gameState == 6))
      {
        if ((IsCinematicRunning()) && (s_keyPressedRT != 131072) && (s_gameState == 8))
        {
          ClearKey();
          return;
        }
        lastKeyPressed = ((SensibleRectangle)rect).ID;
        s_keyPressedRT = GetTouchDeviceKey(((SensibleRectangle)rect).ID);
        s_keyHold |= s_keyPressedRT;
        s_keyCurrent |= s_keyPressedRT;
      }
      else
      {
        // Outside states 20, 6 and 19, only the first matching rect is recorded. In state 19 the
        // pending press bits are reused instead of mapping the rect.
        if (s_gameState != 19) return;
        if ((IsCinematicRunning()) && (s_keyPressedRT != 131072) && (s_gameState == 8))
        {
          ClearKey();
          return;
        }
        lastKeyPressed = ((SensibleRectangle)rect).ID;
        s_keyHold |= s_keyPressedRT;
        s_keyCurrent |= s_keyPressedRT;
      }
      break;
    }
  }

  public void resume()
  {
    if (s_pause) {
      s_pause = false;
      setFullScreenMode(true);
    }
  }

  public void run() {
    setFullScreenMode(true);
    while (s_gameState != 11) {
      if (!s_pause) {
        s_frameTime = System.currentTimeMillis();

        if (s_interruptedNum > 0) {
          s_interruptedNum -= 1;

          if (s_interruptedNum == 0) {
            PlaySound(s_interruptedSoundId);
          }
        }
        repaint();
        // Level frames are paced by a 75 ms sleep. The time added to s_statistic[2] includes this
        // sleep, so each level frame adds at least 75 ms.
        if (s_gameState == 8) {
          try {
            Thread.sleep(75L);
          }
          catch (Exception localException)
          {
          }
        }

        // Play time is counted only in state 8 outside cinematics.
        if ((s_gameState == 8) && (!IsCinematicRunning()) && 
          (System.currentTimeMillis() > s_frameTime))
        {
          long l = System.currentTimeMillis() - s_frameTime;
          int[] stats = s_statistic; stats[2] = ((int)(stats[2] + l));
        }

      }
      else if (s_pause) {
        try {
          Thread.sleep(10L);
        } catch (Exception localException) {
          localException.printStackTrace();
        }
      }
    }
    GloftASCR.s_midlet.destroyApp(true);
  }

  protected void showNotify() {
    s_pause = false;

    if ((s_gameState != 1) && (s_gameState != 9) && (s_gameState != 15) && (s_gameState != 26))
    {
      s_frameCounter = 0;
    }
    // Returning to the foreground during play or state 17 always opens the in-game menu.
    if ((s_gameState == 8) || (s_gameState == 17)) {
      s_menuPos = 0;
      setGameState(14);
    }
    if (s_gameState == 14) {
      s_menuPos = 0;
    }
    // The interrupted sound restarts only after three run-loop iterations, and not while a menu
    // state is showing.
    if ((s_interruptedSoundId >= 0) && (s_gameState != 14) && (s_gameState != 17))
    {
      s_interruptedNum = 3;
    }PlaySound(22);
    ClearKey();
  }
}
