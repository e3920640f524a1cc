package com.solsatra.android.GloftASCR;
import java.io.InputStream;
import java.util.Random;
import java.util.Vector;

class cGame extends javax_microedition_lcdui_Canvas implements Runnable, STATE, DEF, DATA, ANIM, TEXT, mldata {
    public static cActor s_Alchemical_actor;
    public static int s_actors_num;
    public static cActor s_assassin;
    public static int s_camXPhyCenter;
    public static int s_cameraX;
    public static int s_cameraY;
    public static int s_cine_actors_num;
    static int[] s_cos;
    public static int s_drawBlackEdge;
    private static byte[] s_entities;
    public static int s_frameCounter;
    private static javax_microedition_lcdui_Graphics s_g;
    private static javax_microedition_lcdui_Graphics s_gLayerBuff;
    public static int s_gameState;
    public static int s_gameStatePrev;
    private static javax_microedition_lcdui_Image s_imgLayerBuff;
    static int s_keyCurrent;
    static int s_keyHold;
    static int s_keyPressed;
    static int s_keyPressedInStore;
    static int s_keyPressedRT;
    static int s_keyReleased;
    static int s_keyReleasedRT;
    private static int[][] s_layerBuffIndex;
    public static int s_level;
    public static int s_levelLogicId;
    private static byte[] s_mapDataP;
    private static int s_mapTWidth;
    public static boolean s_pause;
    private static Random s_rand;
    private static boolean s_updateLayerAll;
    public static javax_microedition_lcdui_Image touchButton;
    public static javax_microedition_lcdui_Image touchButton_press;
    public static javax_microedition_lcdui_Image touchPad;
    static int updateRectCounter;
    /**
     * Holds pairs of old tile value and map offset. Index -1 means empty.
     */
    static int[] s_stack_phy_changed = new int[500];
    static int s_stack_phy_index = -1;
    static int WEAPON_CONFIRM_RETURN_X = 96;
    static int WEAPON_CONFIRM_Y = 500;
    static int WEAPON_RETURN_Y = 500;
    static int WEAPON_BOX_HEIGHT = 55;
    static int WEAPON_BOX_WIDTH = 55;
    static int WEAPON_CONFIRM_RETURN_BOX_WIDTH = 50;
    static int WEAPON_CONFIRM_RETURN_BOX_HEIGHT = 12;
    static int WEAPON_ICON_BOX_Y = 28;
    static int WEAPON_ICON_BOX_WIDTH = 70;
    static int WEAPON_ICON_BOX_HEIGHT = 50;
    static int HIGH_SCORE_NAVIGATION_TRIANGLE_WIDTH = 72;
    static int HIGH_SCORE_NAVIGATION_TRIANGLE_HEIGHT = 72;
    static int SELECT_LEVEL_NAVIGATION_TRIANGLE_WIDTH = 40;
    static int SELECT_LEVEL_NAVIGATION_TRIANGLE_HEIGHT = 40;
    static int SMALLMAP_ID_SELECT = 0;
    static int SMALLMAP_ID_LEFT = 4;
    static int SMALLMAP_ID_RIGHT = 6;
    static int HINT_RECT_HEIGHT = 28;
    static int HINT_RECT_WIDTH = 28;
    static int POS_ANY = 12345;
    static int POS_AT_END = 11;
    static int POS_AT_END1 = 12;
    static int PRESS_ANY_KEY_ID = 0;
    static int SCROLL_MAX_Y = 65;
    static int touchScroll = 0;
    static int MM_ARROW_UP_ID = -1;
    static int MM_ARROW_DOWN_ID = -1;
    /**
     * There is one entry per level (13 levels), as in s_levelPack and LEVEL_F_MAP. LEVEL_DIALOG
     * has four per level and s_levelData two.
     */
    static final int[] LEVEL_TYPE = {0, 0, 0, 3, 1, 1, 1, 3, 2, 2, 2, 3, 2};
    static final int[] LEVEL_DIALOG = {0, 3, 4, 5, 6, 8, 9, 14, -1, -1, -1, -1, 15, 20, -1, -1, 21, 22, 23, 26, 27, 28,
            29, 32, -1, -1, 35, 37, -1, -1, -1, -1, 38, 43, -1, -1, 44, 46, 47, 47, 48, 48, 49, 52, -1, -1, -1, -1, -1,
            -1, -1, -1};
    static final int[] TOUCH_PAD_ZONE_X = {0, 60, 110};
    static final int[] TOUCH_PAD_ZONE_Y = {150, 210, 260};
    static final int[] TOUCH_PAD_ZONE_W = {60, 50, 60};
    static final int[] TOUCH_PAD_ZONE_H = {60, 50, 60};
    static int controlPress = -1;
    private static boolean needsToUpdateSKRects = false;
    static int radius = 16;
    public static int[] s_statistic = new int[5];
    private static final int[] SCROE_INIT = {200, 300, 500};
    private static final int[] SCROE2_FRAG = {50, 100, 150};
    private static final int[] SCROE_TIME1 = {150, 200, 300};
    private static final int[] SCROE_TIME2 = {100, 150, 200};
    private static final int[] SCROE_TIME3 = {50, 100, 150};
    static final int[] ASSASSIN_WEAPON = {0, 0, 2, 0, 0, 0, 0, 4, 1, 0, 0, 0, 0, 0, 0};
    private static cActor[] s_menuItem = new cActor[2];
    private static cActor[] s_menuArrow = new cActor[2];
    public static int s_difficulty = 0;
    private static int s_menuIndex = 0;
    private static int[][] s_menus = {{0, 48, 26, 6, 7, 8, 9}, {14, 15, 26, 8, 1}, {13}, {0, 48, 26, 6, 7, 8, 9},
            {52, 53, 54}, {2, 4}, {2, 3, 4}};
    /**
     * The menu stacks are 8 deep, and s_stackPos -1 means empty.
     */
    private static int[] s_stack_state = new int[8];
    private static int[] s_stack_menu = new int[8];
    private static int[] s_stack_menu_pos = new int[8];
    private static int s_stackPos = -1;
    public static int p_menuPos = 0;
    public static byte s_max_hp = 60;
    public static byte s_hp_len = 60;
    public static byte s_max_hp_start_level = 60;
    public static byte s_hp_len_start_level = 60;
    public static boolean BWANIM = false;
    public static boolean weaponSelected = false;
    static int s_temperature_max = 280;
    static byte[] s_levelData = {0, 4, 0, 4, 0, 4, 3, 7, 1, 5, 1, 5, 1, 5, 3, 7, 2, 6, 2, 6, 2, 6, 3, 7, 2, 6};
    static byte[] s_levelPalette = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0};
    public static int s_drawCycleViewNext = -1;
    public static int s_drawCycleView = -1;
    public static int s_drawCycleViewPrev = -1;
    public static int s_drawCycleViewTileY = -1;
    public static int gtx0 = 0;
    public static int gty0 = 0;
    public static int s_drawLayerCycleViewNext = -1;
    public static int s_drawLayerCycleView = -1;
    public static int s_drawLayerCycleViewPrev = -1;
    public static int s_drawLayerCycleViewTileY = -1;
    public static int MAX_ACTORS = 300;
    public static cActor[] s_actors = new cActor[cGame.MAX_ACTORS];
    public static cActor[] s_paintActors = new cActor[cGame.MAX_ACTORS];
    public static int[] s_free_actors_index = new int[cGame.MAX_ACTORS];
    public static int s_free_actors_num = 0;
    public static int MAX_CINE_ACTORS = 10;
    public static cActor[] s_cineActors = new cActor[cGame.MAX_CINE_ACTORS];
    /**
     * There are 14 bytes per entity. A first byte of -99 makes a restore skip that entity.
     */
    public static byte[] s_actorInfo = new byte[cGame.MAX_ACTORS * 14];
    public static byte[] s_actorRemoved = new byte[cGame.MAX_ACTORS];
    private static String[] s_levelPack = {"/3", "/4", "/5", "/6", "/7", "/8", "/9", "/10", "/11", "/12", "/13", "/14",
            "/15"};
    private static int[] SpriteUesdFlag = new int[36];
    private static final String[] LEVEL_F_MAP = {"/3", "/3", "/3", "/6", "/7", "/8", "/9", "/10", "/11", "/11", "/11",
            "/14", "/11"};
    private static String[][] s_gameString = new String[15][];
    private static int currentLanguage = -1;
    public static boolean registeredOnce = false;
    public static boolean myStateChange = false;
    public static boolean ingameMenuDrawn = false;
    static final int[] m_CustomCommandNumBytesParams = {6, 2, 2, 0, 2};
    static byte[] s_recordData = new byte[512];
    public static boolean ptrFrmKeyPress = false;
    static int s_keyCheat = 0;
    static final int[] CHEAT_CHECK = {2, 1, 1, 32};
    public static boolean KeyPressedByTouch = false;
    public static final int[] SMALL_MAP_LEVEL = {0, 4, 8, 13};
    public static int[] _multiLineTextIndex = new int[400];
    public static boolean s_soundOn = true;
    private static int s_interruptedSoundId = -1;
    private static InputStream s_sound_load = null;
    private static javax_microedition_media_Player[] aplayer = new javax_microedition_media_Player[22];
    public static String[] s_dialogStr = new String[15];
    public static int[] s_dialogHost = new int[15];
    private static int[] s_DialogBgBuff = new int[4800];
    public static int s_superKeyPending = -1;
    static Vector rectVector = new Vector<>(10);
    static Vector softKeyVector = new Vector<>(2);
    static boolean sixPressed = false;
    static boolean fourPressed = false;
    static SensibleRectangle selectedRect = null;
    static SensibleRectangle selectedSKRect = null;
    static long pressBeginTime = 0L;
    static boolean isRSKTouched = false;
    static boolean isLSKTouched = false;
    static boolean dialogSkip = false;
    static boolean canDrag = true;
    static boolean isDragging = false;
    static long dragBeginTime = 0L;
    static SensibleRectangle lastDragRect = null;
    static int lastY = -1;
    static boolean isDrag = false;
    public static boolean frmptrDrag = false;
    public static int releasedX = 0;
    public static int releasedY = 0;

    cGame() {
        s_pause = false;
        s_rand = new Random(System.currentTimeMillis());
        s_gameState = 0;
        s_gameStatePrev = -1;
        s_frameCounter = 0;
        // A failed load is only printed, which leaves that image null.
        try {
            touchPad = javax_microedition_lcdui_Image.createImage("/cDpad.png");
            touchButton = javax_microedition_lcdui_Image.createImage("/cButton.png");
            touchButton_press = javax_microedition_lcdui_Image.createImage("/cButton_Press.png");
        } catch (Exception e) {
            System.out.println(e.toString());
        }
    }

    /**
     * The last freed slot is reused first. When all MAX_ACTORS slots are taken and none are free,
     * the actor is silently dropped. The index stays -98 until the caller sets one.
     */
    public static void AddActor(cActor actor) {
        actor.m_entityIndex = -98;
        if (s_free_actors_num > 0) {
            s_actors[s_free_actors_index[--s_free_actors_num]] = actor;
        } else if (s_actors_num < MAX_ACTORS) {
            s_actors[s_actors_num++] = actor;
        }
    }

    public static void AddCineActor(cActor actor) {
        // Cine actors beyond MAX_CINE_ACTORS are dropped.
        if (s_cine_actors_num < MAX_CINE_ACTORS) {
            s_cineActors[s_cine_actors_num++] = actor;
        }
    }

    public static void AddStatistic(int index) {
        s_statistic[index]++;
    }

    private static void ArrangeLogicActor(int logicId) {
        s_levelLogicId = logicId;
        int minTopY = Integer.MAX_VALUE;
        int maxBottomY = 0;
        for (int index = 0; index < s_actors_num; index++) {
            if (s_actors[index] != null && s_actors[index].m_logicId == s_levelLogicId) {
                if (s_actors[index].m_actorType != 26 && s_actors[index].m_actorType != 30 && s_actors[index].m_actorType != 31
                        || s_actors[index].m_paramY != 2) {
                    if (s_actors[index].m_paramY == -2 && maxBottomY < s_actors[index].m_pY) {
                        maxBottomY = s_actors[index].m_pY;
                    }
                } else if (minTopY > s_actors[index].m_pY) {
                    minTopY = s_actors[index].m_pY;
                }
            }
        }
        for (int index = 0; index < s_actors_num; index++) {
            if (s_actors[index] != null && s_actors[index].m_logicId == s_levelLogicId) {
                // After the loop this holds the goods type of the last matching actor.
                s_drawCycleViewNext = s_actors[index].m_GoodsType;
                if (s_actors[index].m_actorType == 26 || s_actors[index].m_actorType == 30 || s_actors[index].m_actorType == 31) {
                    if (s_actors[index].m_paramY == 2) {
                        // The whole paramY 2 group shifts by one amount, so its spacing is kept.
                        // With cameraY 100 and top 50, an actor at 70 moves to 523 and the top one
                        // to 503.
                        s_actors[index].m_pY += s_cameraY - minTopY + 336 + 67;
                    } else if (s_actors[index].m_paramY == -2) {
                        // The lowest paramY -2 actor lands exactly on cameraY.
                        s_actors[index].m_pY += s_cameraY - maxBottomY;
                    }
                }
                s_actors[index].OnScreenTest();
            }
        }
        SaveCameraHighway();
    }

    private static void ArrangeLogicEnemy(cActor actor) {
        if (actor.m_paramY == 2) {
            // This ignores the old position and always places the actor at cameraY + 547, or at
            // cameraY for paramY -2.
            actor.m_pY += s_cameraY - actor.m_pY + 480 + 67;
        } else if (actor.m_paramY == -2) {
            actor.m_pY += s_cameraY - actor.m_pY;
        }
        actor.OnScreenTest();
    }

    public static void CalculateGrid(int x, int y) {
        if (s_gameState == 8 || s_gameState == 21 || s_gameState == 28) {
            // Once the counter reaches 200, the list is emptied before the 3x3 pad grid is
            // registered again.
            if (updateRectCounter >= 200) {
                ClearRegisteredTouchScreenRectangles();
                updateRectCounter = 0;
            }
            plotDynamicGrid(x, y, 0, 0);
            plotDynamicGrid(x, y, 0, 1);
            plotDynamicGrid(x, y, 0, 2);
            plotDynamicGrid(x, y, 1, 0);
            plotDynamicGrid(x, y, 1, 1);
            plotDynamicGrid(x, y, 1, 2);
            plotDynamicGrid(x, y, 2, 0);
            plotDynamicGrid(x, y, 2, 1);
            plotDynamicGrid(x, y, 2, 2);
            s_g.setColor(5100522);
            UpdateRectangle(0, WEAPON_ICON_BOX_Y, WEAPON_ICON_BOX_WIDTH, WEAPON_ICON_BOX_HEIGHT, POS_AT_END1, 11);
        }
    }

    /**
     * weaponCount indexes ASSASSIN_WEAPON, so it must not exceed 15.
     */
    private static void CalculateLevelWeapon(int weaponCount) {
        cActor.s_assUnlockAbility = 0;
        if (weaponCount > 0) {
            cActor.unlockAbility(1);
        }
        cActor.s_assWeapon = 0;
        cActor.s_assUnlockWeapon = 0;
        // unlock the weapons of all previous levels, last one first
        for (int index = weaponCount - 1; index >= 0; index--) {
            cActor.unlockWeapon(ASSASSIN_WEAPON[index]);
        }
        if (s_level > 2) {
            cActor.unlockWeapon(16);
        }
        if (s_level > 8) {
            cActor.unlockWeapon(32);
        }
    }

    // Changes a physics tile and pushes its old value and position on the undo stack.
    static void ChangePhy(int tileX, int tileY, int value) {
        int offset = s_mapTWidth * tileY + tileX;
        if (offset < s_mapDataP.length) {
            // Each change takes two slots, old value below offset, so 250 changes fill the stack
            // and the next one throws. An undo must pop the offset first. Tile coordinates must
            // not be negative, because only the upper bound is checked.
            s_stack_phy_changed[++s_stack_phy_index] = s_mapDataP[offset];
            s_stack_phy_changed[++s_stack_phy_index] = offset;
            s_mapDataP[offset] = (byte) value;
        }
    }

    private static boolean CheatKeyPressed() {
        // Each expected key moves one step through CHEAT_CHECK, and any other key starts over. The
        // full sequence reports true once and clears all key state.
        if (IsKeyPressed(CHEAT_CHECK[s_keyCheat])) {
            s_keyCheat++;
            if (s_keyCheat == CHEAT_CHECK.length) {
                s_keyCheat = 0;
                PlaySound(8);
                ClearKey();
                return true;
            }
        } else if (IsAnyKeyPressed()) {
            s_keyCheat = 0;
        }
        return false;
    }

    public static void CheckCameraPhysicalCenter(cActor actor) {
        int tileX = s_cameraX / 24;
        int lastTileX = (s_cameraX + 480) / 24;
        int tileY = (actor.m_pY - 67) / 24;
        // Tiles left of the camera count as whole tiles, two half tiles each.
        int sum = tileX << 1;
        boolean foundLow = false;
        for (; tileX <= lastTileX; tileX++) {
            if (GetTilesetP(tileX, tileY) < 10) {
                foundLow = true;
                sum++;
            } else {
                if (foundLow) {
                    // Scanning stops at the first high tile after a low run, so only the first low
                    // run counts.
                    break;
                }
                sum += 2;
            }
        }
        // The sum counts half tiles. A high tile before the low run adds 2 and a low tile adds 1,
        // so the result is the middle of the first low run. With the camera at 0, two high tiles
        // and then three low ones give 4 + 3 = 7, which is 84 px: 48 px to the run plus half of
        // its 72 px.
        s_camXPhyCenter = sum * 24 / 2;
    }

    static void CinematicEvent(int eventId, int param1, int param2, int phase) {
        // Events act only in phase 2.
        if (phase == 2) {
            switch (eventId) {
                case 0:
                    s_drawBlackEdge = 160;
                    break;
                case 1:
                    s_drawBlackEdge = 35;
                    break;
                case 2:
                    s_drawBlackEdge = 0;
                    break;
                case 3:
                    // LEVEL_DIALOG holds four entries per level, and entries 2 and 3 of the
                    // current level are passed here. When StartDialog returns false, play goes
                    // straight to state 15.
                    if (StartDialog(3, 1, LEVEL_DIALOG[s_level * 4 + 2], LEVEL_DIALOG[s_level * 4 + 3])) {
                        setGameState(21);
                    } else {
                        setGameState(15);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public static void ClearKey() {
        s_keyCurrent = 0;
        s_keyHold = 0;
        s_keyPressed = 0;
        s_keyReleased = 0;
        s_keyPressedRT = 0;
        s_keyReleasedRT = 0;
        s_keyPressedInStore = 0;
        KeyPressedByTouch = false;
    }

    public static void ClearKeyPressedInStore() {
        s_keyPressedInStore = 0;
    }

    public static void ClearRegisteredSoftKeyRectangles() {
        softKeyVector.removeAllElements();
    }

    public static void ClearRegisteredTouchScreenRectangles() {
        rectVector.removeAllElements();
    }

    public static int Cos(int angle) {
        while (angle < 0) {
            angle += 360;
        }
        // the table holds 256 steps for a full turn
        return s_cos[angle % 360 * 256 / 360];
    }

    private static void CreateAlchemicalActor() {
        s_Alchemical_actor = new cActor();
        s_Alchemical_actor._sprite = GetSprite(18);
    }

    // Each entity record is a parameter count followed by that many little-endian shorts.
    private static void CreateEntities(boolean restore) {
        short[] params = new short[20];
        cActor.ClearStatic();
        // Only a fresh start clears the removed flags. A restore keeps them so that removed actors
        // stay gone.
        if (!restore) {
            for (int index = 0; index < MAX_ACTORS; index++) {
                s_actorRemoved[index] = 0;
            }
        }
        int entityIndex = 0;
        int offset = 0;
        while (offset < s_entities.length) {
            // The params buffer holds 20 values, so a record with a larger count throws.
            int paramCount = s_entities[offset++];
            for (int param = 0; param < paramCount; param++) {
                // The low byte is masked and the high byte keeps its sign, so bytes 0x34, 0x12
                // give 4660 and 0xFF, 0xFF give -1.
                params[param] = (short) ((s_entities[offset] & 0xff) + (s_entities[offset + 1] << 8));
                offset += 2;
            }
            cActor actor = new cActor(params);
            if (actor.m_actorType != 0 && actor.m_actorType != 25) {
                actor.m_entityIndex = entityIndex;
                entityIndex++;
                if (!restore) {
                    WriteActorInfo(actor, entityIndex - 1);
                } else {
                    if (s_actorInfo[(entityIndex - 1) * 14] == -99) {
                        // The entity index has already advanced here, so later actors stay aligned
                        // with their 14-byte slots in s_actorInfo. A record marked -99 is neither
                        // post-constructed nor added.
                        continue;
                    }
                    ReadActorInfo(actor, entityIndex - 1);
                }
            }
            actor.PostConstruct(params);
            if (actor.m_actorType != 0 && actor.m_actorType != 25) {
                AddActor(actor);
                s_actors[s_actors_num - 1].m_entityIndex = entityIndex - 1;
            } else if (s_assassin == null) {
                s_assassin = actor;
            }
        }
        cActor.s_assSnowTemperature = s_temperature_max;
    }

    private static void CreateLayerBuffImage() {
        if (s_imgLayerBuff == null) {
            // 504 x 360 is 21 x 15 tiles of 24 px, matching s_layerBuffIndex. That is one tile
            // column wider than the 480 px view.
            s_imgLayerBuff = javax_microedition_lcdui_Image.createImage(504, 360);
            s_layerBuffIndex = new int[21][15];
        }
        if (s_gLayerBuff == null) {
            s_gLayerBuff = s_imgLayerBuff.getGraphics();
        }
        // Every call forces the whole buffer to be redrawn, even when the image already exists.
        s_updateLayerAll = true;
    }
}
