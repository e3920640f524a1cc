package com.solsatra.android.GloftASCR;

import java.io.InputStream;
import java.util.Vector;

class cGame extends javax_microedition_lcdui_Canvas implements Runnable, STATE, DEF, DATA, ANIM, TEXT, mldata {
    static int _distort_amplitude;
    static boolean _distort_in;
    static int _distort_offset;
    public static int s_Alchemical_step;
    public static int s_Alchemical_step_start_level;
    public static int s_FoundCounter;
    public static boolean s_FreezeCamera;
    public static String s_HintText;
    static int s_ShakeIntensity;
    public static int s_actors_num;
    public static cActor s_assassin;
    static boolean s_bShakeVertically;
    public static int s_camDestX;
    public static int s_camDestY;
    public static int s_camSaveY;
    public static int s_camSpeed;
    public static int s_camSpeedDefault;
    public static int s_camSpeedNew;
    public static cActor s_cameraCtrlActor;
    public static int s_cameraViewXOffset;
    public static int s_cameraViewYOffset;
    public static int s_cameraX;
    public static int s_cameraXMove;
    public static int s_cameraY;
    public static int s_cameraYMove;
    public static byte[][][] s_cinematics;
    public static short[] s_cinematicsFrameTime;
    public static short[] s_cinematicsId;
    public static boolean s_cinematicsPause;
    private static int s_curSoundId;
    public static int[][] s_currentFramePos;
    public static int s_dialogStep;
    public static int s_dialogStepMax;
    public static int s_dialogType;
    public static int s_drawBlackEdge;
    public static int s_drawCycleViewOffset;
    public static int s_frameCounter;
    private static javax_microedition_lcdui_Graphics s_g;
    public static int s_gameState;
    private static javax_microedition_lcdui_Image s_imgBgBuff;
    public static cActor s_interface;
    public static cActor s_l_assassin;
    public static int s_level;
    public static int s_levelLogicId;
    public static int s_levelSave;
    private static byte[] s_mapDataP;
    private static int s_mapFTHeight;
    private static int s_mapFTWidth;
    private static int s_mapTHeight;
    private static int s_mapTWidth;
    static int s_snow_bar_len;
    private static javax_microedition_media_Player s_sound;
    static cSprite s_sprFont;
    public static cSprite[] s_sprites;
    public static cActor s_temperature_interface;
    public static int s_tutorial;
    private static boolean s_updateLayerAll;
    public static int s_vCam;
    public static int UPDATE_CAMERA_INIT = 2;
    public static int CAM_OFFSET_Y_MAX = 326;
    public static boolean skRectRegistered = false;
    static final int[] LEVEL_TYPE = {0, 0, 0, 3, 1, 1, 1, 3, 2, 2, 2, 3, 2};
    private static boolean needsToUpdateSKRects = false;
    public static int[] s_statistic = new int[5];
    public static int s_difficulty = 0;
    private static int s_stackPos = -1;
    public static byte s_max_hp = 60;
    public static byte s_hp_len = 60;
    public static byte s_max_hp_start_level = 60;
    public static byte s_hp_len_start_level = 60;
    static int s_temperature_max = 280;
    public static int s_drawCycleViewNext = -1;
    public static int s_drawCycleView = -1;
    public static int s_drawCycleViewPrev = -1;
    public static int s_drawCycleViewTileY = -1;
    public static cActor[] s_actors = new cActor[MAX_ACTORS];
    public static int[] s_free_actors_index = new int[MAX_ACTORS];
    public static int s_free_actors_num = 0;
    public static byte[] s_actorInfo = new byte[MAX_ACTORS * 14];
    public static byte[] s_actorRemoved = new byte[MAX_ACTORS];
    static byte[] s_recordData = new byte[512];
    public static boolean s_soundOn = true;
    private static int s_interruptedSoundId = -1;
    public static String[] s_dialogStr = new String[15];
    public static int[] s_dialogHost = new int[15];
    static Vector rectVector = new Vector(10);
    static Vector softKeyVector = new Vector(2);
    static SensibleRectangle selectedRect = null;

    private static void PaintLevel() {
        if (LEVEL_TYPE[s_level] == 3 || s_updateLayerAll) {
            if (LEVEL_TYPE[s_level] == 2) {
                // Scales the camera position on the main map into the matching position on the far
                // map, so both layers reach their edges together. For example, cameraX 100, far
                // width 31 and main width 41 give 100*10/20 = 50, then +1 = 51. The main map must
                // not be exactly 21 wide or 15 high, or this divides by zero.
                DrawMap_UpdateViewBuff(((s_cameraX * (s_mapFTWidth - 21)) / (s_mapTWidth - 21)) + 1, ((s_cameraY * (s_mapFTHeight - 15)) / (s_mapTHeight - 15)) + 1);
            } else if (LEVEL_TYPE[s_level] == 0) {
                DrawMap_UpdateViewBuff(((s_cameraX * (s_mapFTWidth - 21)) / (s_mapTWidth - 21)) + 1, ((s_cameraY * (s_mapFTHeight - 15)) / (s_mapTHeight - 15)) - 1);
            } else {
                DrawMap_UpdateViewBuff((s_cameraX * (s_mapFTWidth - 21)) / (s_mapTWidth - 21), (s_cameraY * (s_mapFTHeight - 15)) / (s_mapTHeight - 15));
            }
        }
        if (LEVEL_TYPE[s_level] != 3) {
            DrawLayer_UpdateViewBuff(s_cameraX, s_cameraY);
        } else {
            DrawMap_DrawBTTiles(s_cameraX, s_cameraY);
        }
        PaintActorList();
        if (!IsCinematicRunning()) {
            if (s_gameState != 21) {
                paintTouchPad();
            }
            DrawInterface();
        }
        // The level's black edge is drawn only during the first 45 frames.
        DrawBlackEdge(s_frameCounter < 45 ? s_level + 0 : -1);
        if (IsCinematicRunning()) {
            DrawSelectOption(GetString(0, 22), "");
            // While a cinematic runs the flag stays set. Once it ends, skRectRegistered is cleared
            // so the soft-key rectangles get registered again.
            if (!needsToUpdateSKRects) {
                needsToUpdateSKRects = true;
            }
        } else if (needsToUpdateSKRects) {
            needsToUpdateSKRects = false;
            skRectRegistered = false;
        }
    }

    public static void PauseCinematics() {
        s_cinematicsPause = true;
    }

    public static void PlaySound(int soundId) {
        try {
            PlaySoundLoop(soundId, 1);
        } catch (Exception e) {
            System.out.println("ERRORRRRRRRRRRRRRRRRRRRRRRRRRRRR : 2 : " + e);
        }
    }

    public static void PlaySoundLoop(int soundId, int loop) {
        String s;
        InputStream resourceAsStream;
        if (soundId == -1 || !s_soundOn) {
            return;
        }
        // 400 is the started state of the media Player. A request made while a sound is still
        // playing is dropped, not queued.
        if (s_sound == null || s_sound.getState() != 400) {
            StopSound();
            s_curSoundId = soundId;
            try {
                // Ids below 11 load MIDI files. Higher ids load WAV files.
                if (soundId < 11) {
                    resourceAsStream = com_solsatra_android_wrapper_Utils.getResourceAsStream("/snd" + soundId + ".mid");
                    s = "audio/midi";
                } else {
                    resourceAsStream = com_solsatra_android_wrapper_Utils.getResourceAsStream("/snd" + soundId + ".wav");
                    s = "audio/x-wav";
                }
                s_sound = javax_microedition_media_Manager.createPlayer(resourceAsStream, s);
                s_sound.realize();
                s_sound.prefetch();
                s_sound.start();
                s_interruptedSoundId = -1;
            } catch (Exception e) {
                System.out.println("ERRORRRRRRRRRRRRRRRRRRRRRRRRRRRR : 1 : " + e);
            }
        }
    }

    public static void ReadActorInfo(cActor actor, int index) {
        // Each actor takes a 14-byte record: anim byte, frame byte, X short at 2, Y short at 4,
        // state int at 6 and flags int at 10.
        actor._nCrtAnim = s_actorInfo[index * 14];
        actor._nCrtAFrame = s_actorInfo[(index * 14) + 1];
        actor.m_pX = Mem_GetShort(s_actorInfo, (index * 14) + 2);
        actor.m_pY = Mem_GetShort(s_actorInfo, (index * 14) + 4);
        actor.m_state = Mem_GetInt(s_actorInfo, (index * 14) + 6);
        actor._flags = Mem_GetInt(s_actorInfo, (index * 14) + 10);
    }

    private static byte[] ReadFlipMap(int index) throws Exception {
        return pack_readData(index);
    }

    private static byte[] ReadTileMap(int index) throws Exception {
        byte[] index_readData = pack_readData(index);
        // The map dimensions are two 16-bit values in the pack entry right after the tile data.
        pack_positionAtData(index + 1);
        s_mapTWidth = pack_read16();
        s_mapTHeight = pack_read16();
        return index_readData;
    }

    public static void RecordLevelSave(int i) {
        // Only the low 8 bits are ORed in. Bits add up until RestartLevel resets s_levelSave to 0.
        s_levelSave |= i & 255;
    }

    public static void RecordStore(boolean z) {
        try {
            javax_microedition_rms_RecordStore store = javax_microedition_rms_RecordStore.openRecordStore("/assassin.sav", true);
            // z true writes s_recordData and false reads it. Reading from an empty store leaves
            // s_recordData unchanged. Record 1 is the one added on the first write. Errors are
            // ignored.
            if (store.getNumRecords() <= 0) {
                if (!z) {
                    store.closeRecordStore();
                    return;
                } else {
                    store.addRecord(s_recordData, 0, 512);
                }
            } else if (z) {
                store.setRecord(1, s_recordData, 0, 512);
            } else {
                store.getRecord(1, s_recordData, 0);
            }
            store.closeRecordStore();
        } catch (Exception e) {
        }
    }

    public static void RecordTutorial(int i) {
        s_tutorial |= i & 255;
    }

    public static void RegisterBarier() {
        RegisterRectangle(0, 0, 480, 320, -1);
    }

    public static void RegisterRectangle(int x, int y, int w, int h, int id) {
        SensibleRectangle rectangle = new SensibleRectangle(x, y, w, h, id);
        rectVector.addElement(rectangle);
        // The rectangle list changed, so any selection is dropped.
        selectedRect = null;
    }

    public static void RegisterSoftKeyRectangle(int x, int y, int w, int h, int id) {
        SensibleRectangle rectangle = new SensibleRectangle(x, y, w, h, id);
        softKeyVector.addElement(rectangle);
        selectedRect = null;
    }

    public static void RemoveActor(cActor actor) {
        if (actor == null) {
            return;
        }
        for (int i = 0; i < s_actors_num; i++) {
            if (s_actors[i] == actor) {
                // -98 marks an actor with no entity slot. Any other index is flagged -99 so the
                // entity counts as removed.
                if (actor.m_entityIndex != -98) {
                    s_actorRemoved[actor.m_entityIndex] = -99;
                }
                s_actors[i].Free();
                s_actors[i] = null;
                // The slot goes onto the free stack. s_actors_num is not lowered, so every loop
                // over s_actors must skip null entries. A second call for the same actor finds
                // nothing and does nothing.
                int[] freeIndex = s_free_actors_index;
                int freeCount = s_free_actors_num;
                s_free_actors_num = freeCount + 1;
                freeIndex[freeCount] = i;
                return;
            }
        }
    }

    public static void RemoveBarier() {
        // Must use the same values as RegisterBarier or nothing is removed.
        RemoveRectangle(0, 0, 480, 320, -1);
    }

    public static void RemoveEntities() {
        for (int i = 0; i < s_actors_num; i++) {
            if (s_actors[i] != null) {
                s_actors[i].Free();
                s_actors[i] = null;
            }
        }
        s_actors_num = 0;
        // Every slot is now empty, so the free stack is emptied with the count.
        s_free_actors_num = 0;
        s_assassin = null;
        s_l_assassin = null;
        s_cameraCtrlActor = null;
        s_HintText = null;
        UndoPhy();
    }

    public static void RemovePassedActorForLevelSpeed() {
        for (int i = 0; i < s_actors_num; i++) {
            // Frees every actor level with or below the player on screen. Unlike RemoveActor, it
            // leaves s_actorRemoved unmarked. s_assassin must be non-null.
            if (s_actors[i] != null && s_actors[i].m_pY >= s_assassin.m_pY) {
                s_actors[i].Free();
                s_actors[i] = null;
                int[] freeIndex = s_free_actors_index;
                int freeCount = s_free_actors_num;
                s_free_actors_num = freeCount + 1;
                freeIndex[freeCount] = i;
            }
        }
    }

    public static void RemoveRectangle(int x, int y, int w, int h, int id) {
        // Searches from the newest entry and removes only the first full match, ID included.
        int size = rectVector.size() - 1;
        while (true) {
            if (size >= 0) {
                SensibleRectangle elementAt = (SensibleRectangle) rectVector.elementAt(size);
                if (elementAt.x == x && elementAt.y == y && elementAt.w == w && elementAt.h == h && elementAt.ID == id) {
                    rectVector.removeElementAt(size);
                    return;
                }
                size--;
            } else {
                return;
            }
        }
    }

    private static void ResetCamera() {
        s_cameraY = 0;
        s_cameraX = 0;
        s_camDestY = 0;
        s_camDestX = 0;
        s_cameraYMove = 0;
        s_cameraXMove = 0;
        s_cameraViewYOffset = 0;
        s_cameraViewXOffset = 0;
        s_FreezeCamera = false;
        if (LEVEL_TYPE[s_level] == 3) {
            s_drawCycleViewOffset = 0;
            s_drawCycleViewNext = -1;
            s_levelLogicId = 0;
            // Highway views are 20 tiles or 480 pixels tall and are counted from the bottom of the
            // far map. For example, far height 100 and player Y 1000 give 5-1-2 = 2, and the tile
            // row 80-40 = 40. s_assassin and the map must be loaded before this runs.
            s_drawCycleView = (s_mapFTHeight / 20) - 1 - (s_assassin.m_pY / 480);
            s_drawCycleViewPrev = s_drawCycleView - 1;
            s_drawCycleViewTileY = (s_mapFTHeight - 20) - (s_drawCycleView * 20);
            s_cameraViewYOffset = CAM_OFFSET_Y_MAX;
            UpdateCameraHighway();
            // Set after UpdateCameraHighway, so these direct values override it. The player sits
            // 240 pixels from the left edge and CAM_OFFSET_Y_MAX below the top.
            s_cameraX = s_camDestX = s_assassin.m_pX - 240;
            int i = s_assassin.m_pY - CAM_OFFSET_Y_MAX;
            s_cameraY = i;
            s_camDestY = i;
            s_camSpeedNew = 0;
            s_camSpeed = -10;
            s_camSpeedDefault = -10;
            s_vCam = -2560;
            return;
        }
        s_drawCycleView = -1;
        s_levelLogicId = 0;
        s_camSpeed = 0;
        UpdateCamera(UPDATE_CAMERA_INIT);
    }

    public static void ResetCinematics() {
        s_cinematicsPause = false;
        int i = 0;
        while (true) {
            short[] frameTimes = s_cinematicsFrameTime;
            if (i >= frameTimes.length) {
                break;
            }
            // -1 marks a cinematic as not running. StartCinematic sets its time to 0.
            frameTimes[i] = -1;
            i++;
        }
        int i2 = 0;
        while (true) {
            short[] cinematicIds = s_cinematicsId;
            if (i2 < cinematicIds.length) {
                byte[][] tracks = s_cinematics[i2];
                for (int i3 = 0; i3 < tracks.length; i3++) {
                    byte[] track = tracks[i3];
                    int[] framePos = s_currentFramePos[i2];
                    // start position is the little-endian short stored in the last two bytes of the track
                    framePos[i3] = (track[track.length - 2] & 255) + ((track[track.length - 1] << 8) & 65280);
                }
                i2++;
            } else {
                return;
            }
        }
    }

    private static void ResetInterface() {
        s_interface = null;
        s_interface = new cActor();
        s_interface._sprite = s_sprites[18];
        // The HUD animation follows max HP: 60 uses 12, 80 uses 13, and any other value uses 14.
        if (s_max_hp == 60) {
            s_interface.SetAnim(12);
        } else if (s_max_hp == 80) {
            s_interface.SetAnim(13);
        } else {
            s_interface.SetAnim(14);
        }
        s_interface.m_pX = 0;
        s_interface.m_pY = 0;
        s_FoundCounter = 0;
        cActor.s_jumpBoardCur = -1;
        cActor.s_jumpBoardOk = false;
        CreateWeaponActor();
        CreateAlchemicalActor();
    }

    public static void ResetState() {
        s_stackPos = -1;
    }

    public static void ResetStatistic() {
        for (int i = 0; i < 5; i++) {
            s_statistic[i] = 0;
        }
    }

    private static void RestartLevel(boolean restore) {
        StopSound();
        RemoveEntities();
        CreateEntities(restore);
        if (!restore) {
            FreeMap();
            try {
                LoadMap(s_level);
            } catch (Exception e) {
            }
        }
        if (restore) {
            AddStatistic(1);
            // A zero short at offset 16 means no checkpoint was saved, so a restore falls back to
            // a fresh level start.
            if (Mem_GetShort(s_recordData, 16) == 0) {
                ResetStatistic();
                CalculateLevelWeapon(s_level);
                s_max_hp = s_max_hp_start_level;
                s_hp_len = s_hp_len_start_level;
                s_Alchemical_step = s_Alchemical_step_start_level;
                s_temperature_interface = null;
            } else {
                // The checkpoint fields are 2-byte shorts at odd offsets from 17 upward.
                // s_assassin exists here only because CreateEntities ran first.
                s_assassin.m_pX = Mem_GetShort(s_recordData, 17);
                s_assassin.m_pY = Mem_GetShort(s_recordData, 19);
                s_assassin.m_flipX = Mem_GetShort(s_recordData, 21) == 1;
                cActor.s_assUnlockWeapon = Mem_GetShort(s_recordData, 23);
                cActor.s_assWeapon = Mem_GetShort(s_recordData, 25);
                s_statistic[0] = Mem_GetShort(s_recordData, 33);
                s_statistic[3] = Mem_GetShort(s_recordData, 35);
                // Stored in thousands, so a stored 12 restores as 12000 and anything below 1000 is
                // lost.
                s_statistic[2] = Mem_GetShort(s_recordData, 37) * 1000;
                s_statistic[4] = Mem_GetShort(s_recordData, 39);
                // The byte cast wraps values above 127.
                s_max_hp = (byte) Mem_GetShort(s_recordData, 27);
                s_hp_len = (byte) Mem_GetShort(s_recordData, 29);
                s_Alchemical_step = (byte) Mem_GetShort(s_recordData, 31);
                if (s_temperature_interface != null) {
                    // Anim 20 raises the temperature limit to 350 with a 125 bar. Otherwise it is
                    // 280 with a 100 bar.
                    if (s_temperature_interface._nCrtAnim == 20) {
                        s_snow_bar_len = 125;
                        cActor.s_assSnowTemperature = 350;
                        s_temperature_max = 350;
                    } else {
                        s_snow_bar_len = 100;
                        cActor.s_assSnowTemperature = 280;
                        s_temperature_max = 280;
                    }
                }
            }
        } else {
            ResetStatistic();
            CalculateLevelWeapon(s_level);
            // A fresh start clears the checkpoint marker so a later restore does not reuse old
            // data.
            Mem_SetShort(s_recordData, 16, (short) 0);
            s_max_hp = s_max_hp_start_level;
            s_hp_len = s_hp_len_start_level;
            s_Alchemical_step = s_Alchemical_step_start_level;
            s_temperature_interface = null;
        }
        cActor.s_Goods[1] = s_max_hp;
        ResetCinematics();
        // Runs after the position is restored so the camera follows the restored player.
        ResetCamera();
        ResetInterface();
        s_levelSave = 0;
        // Level 12 always starts with 3 bombs and 3 arrows, whatever the difficulty.
        if (s_level == 12) {
            cActor.s_assBombCount = 3;
            cActor.s_assArrowCount = 3;
        } else {
            cActor.s_assBombCount = cActor.WEAPON_ITEM_BOMB_COUNT[s_difficulty];
            cActor.s_assArrowCount = cActor.WEAPON_ITEM_ARROW_COUNT[s_difficulty];
        }
        setGameState(8);
        playLevelSound();
    }

    public static void RestoreCameraHighway() {
        // shift camera and player back by the views cycled so far
        int i = s_drawCycleViewOffset * 480;
        // Each cycled view is 480 pixels and 20 tile rows. An offset of 2 moves the camera and
        // player down 960 pixels and the tile row 40 rows.
        s_camDestY += i;
        s_cameraY = s_camDestY;
        cActor cactor = s_assassin;
        cactor.m_pY = cactor.m_pY + i;
        s_assassin.UpdateRidePos(true);
        s_drawCycleViewTileY += s_drawCycleViewOffset * 20;
        s_drawCycleViewOffset = 0;
        s_drawCycleViewNext = -1;
        s_camSaveY = 0;
        s_levelLogicId = 0;
    }

    public static void ResumeCinematics() {
        s_cinematicsPause = false;
    }

    public static void SaveCameraHighway() {
        s_camSaveY = s_cameraY;
    }

    public static int SendAlert(cActor cactor) {
        return 0;
    }

    public static int SendArrowAttack(int x, int y, cActor cactor) {
        for (int i2 = 0; i2 < s_actors_num; i2++) {
            cActor[] actors = s_actors;
            // Only type-4 actors with m_visRange of 1 or less get the message.
            if (actors[i2] != null && actors[i2].m_visRange <= 1 && s_actors[i2].m_actorType == 4) {
                s_actors[i2].SendMessage(10, x, y, cactor);
            }
        }
        return 0;
    }

    public static int SendKilled(cActor cactor) {
        for (int i = 0; i < s_actors_num; i++) {
            cActor[] actors = s_actors;
            // Only other type-1 actors with m_visRange of 1 or less are told about the kill.
            if (actors[i] != null && actors[i] != cactor && actors[i].m_actorType == 1 && s_actors[i].m_visRange <= 1) {
                s_actors[i].SendMessage(10, cactor.m_pX, cactor.m_pY, cactor);
            }
        }
        return 0;
    }

    private static void SetClipScreen(int x, int y, int width, int height) {
        s_g.setClip(x, y, width, height);
    }

    public static void SetTilesetP(int x, int y, int value) {
        // Coordinates outside the map are ignored. Storage is row-major, and the value is cut to a
        // byte.
        if (x < 0 || y < 0 || x >= s_mapTWidth || y >= s_mapTHeight) {
            return;
        }
        s_mapDataP[(s_mapTWidth * y) + x] = (byte) value;
    }

    static void ShakeCamera(int intensity) {
        // The sign picks the axis: positive shakes vertically, zero or negative shakes
        // horizontally by the magnitude.
        if (intensity > 0) {
            s_ShakeIntensity = intensity;
            s_bShakeVertically = true;
        } else {
            s_ShakeIntensity = -intensity;
            s_bShakeVertically = false;
        }
    }

    public static int Sin(int angle) {
        // Angles are in degrees.
        return Cos(90 - angle);
    }

    public static void StartCinematic(int index) {
        s_FreezeCamera = true;
        s_cinematicsFrameTime[index] = 0;
        s_drawBlackEdge = 35;
        ClearKey();
    }

    public static boolean StartDialog(int dialogType, int textPack, int firstId, int lastId) {
        if (firstId == -1) {
            return false;
        }
        s_dialogType = dialogType;
        // These types show one string. The others load a range, and lastId below firstId means
        // just firstId. A range must hold at most 15 entries, the size of the dialog arrays.
        if (dialogType == 0 || dialogType == 4 || dialogType == 5 || dialogType == 7) {
            s_dialogStr[0] = GetString(textPack, firstId);
        } else {
            int endId = lastId < firstId ? firstId : lastId;
            s_dialogStepMax = (endId - firstId) + 1;
            for (int i5 = 0; i5 < s_dialogStepMax; i5++) {
                String text = GetString(textPack, firstId + i5);
                if (dialogType == 6) {
                    // Type 6 strings have no speaker prefix and are kept whole.
                    s_dialogStr[i5] = text.substring(0, text.length());
                } else {
                    // first character is the speaker digit
                    s_dialogHost[i5] = text.charAt(0) - '0';
                    s_dialogStr[i5] = text.substring(1, text.length());
                }
            }
            s_dialogStep = 0;
        }
        return true;
    }

    private static void StartDistort() {
        // The buffer is created once and reused. Drawing is redirected into it, so callers must
        // point s_g back at the screen afterwards.
        if (s_imgBgBuff == null) {
            s_imgBgBuff = javax_microedition_lcdui_Image.createImage(480, 320);
        }
        javax_microedition_lcdui_Graphics graphics = s_imgBgBuff.getGraphics();
        s_g = graphics;
        cActor.s_g = graphics;
        PaintLevel();
        _distort_amplitude = 0;
        _distort_offset = 0;
        _distort_in = true;
    }

    public static void StartEnd() {
        // s_imgBgBuff must already exist, which only StartDistort makes sure of.
        javax_microedition_lcdui_Graphics graphics = s_imgBgBuff.getGraphics();
        s_g = graphics;
        cActor.s_g = graphics;
        s_g.setClip(0, 0, 480, 320);
        s_g.setColor(0);
        s_g.fillRect(0, 0, 480, 320);
        s_sprFont.DrawPage(s_g, GetString(0, 45), 240, 160, 3);
        // Starts fully distorted and unwinds, the reverse of StartDistort.
        _distort_amplitude = 256;
        _distort_offset = 320;
        _distort_in = false;
    }
}
