package com.solsatra.android.GloftASCR;

/**
 * Canvas whose state is all static; each Update method below draws one frame of its game state
 * into s_g and picks the next state through setGameState.
 */
class cGame extends javax_microedition_lcdui_Canvas implements Runnable, STATE, DEF, DATA, ANIM, TEXT, mldata {

    public static cSprite[] s_sprites;
    private static javax_microedition_lcdui_Image s_ImgLogo;
    public static javax_microedition_lcdui_Image mc_rect;
    static cSprite s_sprFont;
    public static int s_camSpeed;
    private static int s_menuIndex = 0;
    public static int s_tutorial;
    public static int s_level;
    public static int s_menuPos;
    public static cActor s_assassin;
    public static int s_cameraX;
    public static int s_cameraY;
    public static int s_cameraViewYOffset;
    private static int s_mapWidth;
    private static int s_mapHeight;
    public static int s_camDestY;
    public static short[] s_cinematicsId;
    public static byte[][][] s_cinematics;
    public static int s_frameCounter;
    public static int[][] s_currentFramePos;
    public static short[] s_cinematicsFrameTime;
    public static int s_camDestX;
    public static boolean s_cinematicsPause;
    public static boolean s_cinematicsSkip;
    public static int s_camSpeedNew;
    public static int s_vCam;
    public static int[] s_cameraRect = new int[4];
    public static cActor camActor;
    public static int s_camXPhyCenter;
    public static int CAM_OFFSET_Y_MIN = 77;
    public static int CAM_OFFSET_Y_MAX = 326;
    public static int s_difficulty = 0;
    public static int s_Alchemical_step_start_level = 0;
    private static javax_microedition_lcdui_Image s_imgBgBuff;
    private static javax_microedition_lcdui_Graphics mapGCache;
    private static javax_microedition_lcdui_Image mapImageCache;
    public static int s_cinematicAfterDialog;
    private static cActor s_dialogIcon;
    public static int s_dialogStep;
    public static int s_dialogStepMax;
    public static int s_dialogType;
    private static javax_microedition_lcdui_Graphics s_g;
    public static byte s_max_hp_start_level = 60;
    public static byte s_hp_len_start_level = 60;
    private static int currentLanguage = -1;
    static byte[] s_recordData = new byte[512];
    public static String[] s_dialogStr = new String[15];
    public static int[] s_dialogHost = new int[15];
    static boolean dialogSkip = false;
    public static int releasedX = 0;
    public static int releasedY = 0;

    /**
     * Camera scrolls vertically at a fixed speed and eases horizontally toward the assassin's
     * physical centre.
     */
    public static void UpdateCameraHighway() {
        camActor = s_assassin;

        // A pending speed replaces the current one once, then is cleared.
        if (s_camSpeedNew != 0) {
            s_camSpeed = s_camSpeedNew;
            s_camSpeedNew = 0;
        }
        // Camera speed in the actor's velocity units, shifted left by 8: a speed of 3 becomes 768.
        s_vCam = s_camSpeed << 8;
        CheckCameraPhysicalCenter(camActor);
        // 240 is half the 480-pixel view width.
        s_camDestX = s_camXPhyCenter - 240;
        s_camDestY += s_camSpeed;
        s_cameraViewYOffset = camActor.m_pY - s_camDestY;
        // Keeps the assassin between 77 and 326 pixels below the view top. At the top limit he may
        // not move slower than the camera, and at the bottom limit he may not move faster. Only
        // his velocity is changed, never his position.
        if (s_cameraViewYOffset <= CAM_OFFSET_Y_MIN) {
            s_cameraViewYOffset = CAM_OFFSET_Y_MIN;
            if (camActor.m_vY < s_vCam) {
                camActor.m_vY = s_vCam;
            }
        } else if (s_cameraViewYOffset >= CAM_OFFSET_Y_MAX) {
            s_cameraViewYOffset = CAM_OFFSET_Y_MAX;
            if (camActor.m_vY > s_vCam) {
                camActor.m_vY = s_vCam;
            }
        }
        s_cameraX += GetCamSmoothMove(s_camDestX - s_cameraX, 4);
        s_cameraY = s_camDestY;
        if (s_cameraX < 0) {
            s_cameraX = 0;
        } else if (s_cameraX > s_mapWidth - 480) {
            s_cameraX = s_mapWidth - 480;
        }
        // Rect holds left, top, right and bottom of the 480x336 view, not a width and height.
        s_cameraRect[0] = s_cameraX;
        s_cameraRect[1] = s_cameraY;
        s_cameraRect[2] = s_cameraX + 480;
        s_cameraRect[3] = s_cameraY + 336;
    }

    public static void UpdateCinematic() {
        if (s_cinematicsPause) {
            return;
        }
        if (IsKeyPressed(131072)) {
            s_cinematicsSkip = true;
        }
        // actor picked by an effect command; while set, the next effect event is skipped
        cActor effectActor = null;
        for (int i = 0; i < s_cinematicsId.length; i++) {
            // A negative frame time marks a cinematic that is not playing.
            if (s_cinematicsFrameTime[i] < 0) {
                continue;
            }
            boolean bEnd = true;
            byte[][] part = s_cinematics[i];
            // lastT is the time before this frame's increment, so keys at time 0 run on the first
            // update.
            short lastT = s_cinematicsFrameTime[i];
            s_cinematicsFrameTime[i] = (short) (lastT + 1);

            for (int j = 0; j < part.length; j++) {
                cActor tempActor = null;
                byte[] temp = part[j];
                if (s_currentFramePos[i][j] < temp.length - 2) {
                    // track header: type, sub type, then the id of the track's owner
                    byte type = temp[0];
                    switch (type) {
                        case 2: {
                            int actorUID = (temp[2] & 0xFF) + ((temp[3] & 0xFF) << 8);
                            tempActor = GetActorByUID(actorUID);
                            break;
                        }
                        case 3: {
                            short cinematicID = (short) ((temp[2] & 0xFF) + ((temp[3] & 0xFF) << 8));
                            // Cinematic actor UID packs the cinematic id above bit 16, the
                            // cinematic index in bits 8-15 and the track in bits 0-7. For example,
                            // id 5, index 1, track 2 gives 327680 + 256 + 2 = 327938. i and j must
                            // stay below 256.
                            int actorUID = (cinematicID << 16) + (i << 8) + j;
                            tempActor = GetCineActorByUID(actorUID);
                            // The actor is spawned only once; later frames find it by UID.
                            if (tempActor == null) {
                                s_assassin.CreateTempActor(0, cinematicID, 0, 200);
                                tempActor = cActor.s_tempActor;
                                // The spawned actor is taken out of s_tempActor so that later
                                // CreateTempActor callers do not receive it.
                                cActor.s_tempActor = null;
                                tempActor.m_uniID = actorUID;
                                tempActor.m_flipX = false;
                                AddCineActor(tempActor);
                            }
                            break;
                        }
                        default:
                            break;
                    }

                    // key frame: time, command count, commands
                    int mpos = s_currentFramePos[i][j];
                    short keyTime = (short) ((temp[mpos] & 0xFF) + ((temp[mpos + 1] & 0xFF) << 8));
                    mpos += 2;
                    byte cmdCount = temp[mpos++];
                    int tx = 0;
                    int ty = 0;
                    // Stays -1 when no movement key lies at or ahead of lastT, which leaves the
                    // position untouched.
                    short nWillPlayTime = -1;
                    for (int c = 0; c < cmdCount; c++) {
                        byte param = temp[mpos++];
                        // param is a signed byte, so custom commands are 100..127. The handler
                        // returns how many argument bytes to skip.
                        if (param >= 100) {
                            mpos += ExecuteCustomCinematicCommand(param, temp, mpos, lastT, keyTime);
                            continue;
                        }
                        switch (param) {
                            case 11:
                            case 12:
                            case 21:
                            case 31:
                            case 41: {
                                // Coordinates are always consumed, even when the key is past, so
                                // mpos stays aligned with the command stream.
                                short _x = (short) ((temp[mpos] & 0xFF) + ((temp[mpos + 1] & 0xFF) << 8));
                                mpos += 2;
                                short _y = (short) ((temp[mpos] & 0xFF) + ((temp[mpos + 1] & 0xFF) << 8));
                                mpos += 2;
                                if (lastT <= keyTime) {
                                    if (param == 12) {
                                        // Command 12 centres the 480x336 view on the point by
                                        // subtracting half of each side.
                                        tx = _x - 240;
                                        ty = _y - 168;
                                    } else {
                                        ty = _y;
                                        tx = _x;
                                    }
                                    // Camera targets are clamped so the view never leaves the map.
                                    if (param == 11 || param == 12) {
                                        if (tx < 0) {
                                            tx = 0;
                                        } else if (tx > s_mapWidth - 480) {
                                            tx = s_mapWidth - 480;
                                        }
                                        if (ty < 0) {
                                            ty = 0;
                                        } else if (ty > s_mapHeight - 336) {
                                            ty = s_mapHeight - 336;
                                        }
                                    }
                                    nWillPlayTime = keyTime;
                                }
                                // A freshly spawned actor is placed on its time-0 key directly
                                // instead of interpolating.
                                if (type == 3 && lastT == 0 && keyTime == 0) {
                                    tempActor.m_pX = _x;
                                    tempActor.m_pY = _y;
                                }
                                break;
                            }
                            case 22:
                            case 32:
                            case 42:
                                if (keyTime <= lastT) {
                                    // Anim id is read as unsigned, 0..255.
                                    int keyAnimId = temp[mpos];
                                    if (keyAnimId < 0) {
                                        keyAnimId += 256;
                                    }
                                    tempActor.SetAnim(keyAnimId);
                                }
                                mpos++;
                                break;
                            case 23:
                            case 43:
                                if (keyTime <= lastT) {
                                    int effectID = (temp[mpos] & 0xFF) + ((temp[mpos + 1] & 0xFF) << 8)
                                            + (temp[mpos + 2] & 0xFF) << ((temp[mpos + 3] & 0xFF) << 24) + 16;
                                    try {
                                        tempActor._flags |= effectID >> 16;
                                        tempActor.m_flipX = (tempActor._flags & 1) != 0;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                mpos += 4;
                                break;
                            case 24:
                            case 44:
                                if (keyTime <= lastT) {
                                    tempActor._flags = ~((temp[mpos] & 0xFF) + ((temp[mpos + 1] & 0xFF) << 8)
                                            + (temp[mpos + 2] & 0xFF) << ((temp[mpos + 3] & 0xFF) << 24) + 16
                                            >> 16) & tempActor._flags;
                                }
                                mpos += 4;
                                break;
                            case 34:
                            case 35:
                            case 36:
                                effectActor = GetActorByUID((temp[mpos] & 0xFF) + ((temp[mpos + 1] & 0xFF) << 8));
                                mpos += 2;
                                // falls through to read the event arguments
                            case 37:
                            case 38:
                            case 39: {
                                // Event argument count: 34/37 -> 1, 35/38 -> 2, 36/39 -> 3.
                                int argc = (param - 34) % 3 + 1;
                                int effectTime3 = -1;
                                int effectTime1;
                                if (argc >= 1) {
                                    effectTime1 = (temp[mpos] & 0xFF) + ((temp[mpos + 1] & 0xFF) << 8);
                                    mpos += 2;
                                } else {
                                    effectTime1 = -1;
                                }
                                int effectTime2;
                                if (argc >= 2) {
                                    effectTime2 = (temp[mpos] & 0xFF) + ((temp[mpos + 1] & 0xFF) << 8);
                                    mpos += 2;
                                } else {
                                    effectTime2 = -1;
                                }
                                if (argc >= 3) {
                                    effectTime3 = (temp[mpos] & 0xFF) + ((temp[mpos + 1] & 0xFF) << 8);
                                    mpos += 2;
                                }
                                if (effectActor != null) {
                                    effectActor = null;
                                } else if (keyTime == lastT) {
                                    CinematicEvent(effectTime1, effectTime2, effectTime3, argc);
                                }
                                break;
                            }
                            default:
                                break;
                        }
                    }

                    // The read position moves past this key only once its time is reached. Until
                    // then the same key is parsed again every frame, which is what lets a future
                    // movement key drive the interpolation below.
                    if (keyTime == lastT) {
                        s_currentFramePos[i][j] = mpos;
                    } else if (keyTime < lastT) {
                        s_currentFramePos[i][j] = mpos;
                    }
                    // A finished track of type 3 removes its spawned actor.
                    if (s_currentFramePos[i][j] < temp.length - 2) {
                        bEnd = false;
                    } else if (type == 3) {
                        RemoveActor(tempActor);
                    }
                    if (nWillPlayTime >= 0) {
                        if (type == 1) {
                            // Linear move toward the target key: the remaining distance is split
                            // over the frames left, counting this one. For example, dx 90 with the
                            // key 10 frames ahead gives 90 / 11 = 8. On the key frame the divisor
                            // is 1, so the value lands exactly. Type 1 tracks move the camera and
                            // every other type moves the track's actor.
                            s_cameraX += (tx - s_cameraX) / (nWillPlayTime - lastT + 1);
                            s_cameraY += (ty - s_cameraY) / (nWillPlayTime - lastT + 1);
                        } else {
                            tempActor.m_pX += (tx - tempActor.m_pX) / (nWillPlayTime - lastT + 1);
                            tempActor.m_pY += (ty - tempActor.m_pY) / (nWillPlayTime - lastT + 1);
                            tempActor.OnScreenTest();
                        }
                    }
                }
            }
            // A cinematic ends only when every one of its tracks has run out.
            if (bEnd) {
                EndCinematic(i);
            }
        }
    }

    /**
     * Timed by s_frameCounter: logo and text for frames 0-129, then two text pages of 100 frames
     * each, then state 18.
     */
    private static void UpdateCopyRight() {
        s_g.setClip(0, 0, 480, 320);
        try {
            // The logo is loaded once and dropped when the sequence ends.
            if (s_ImgLogo == null) {
                s_ImgLogo = javax_microedition_lcdui_Image.createImage("/u.png");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        s_g.setColor(0x0);
        s_g.fillRect(0, 0, 480, 320);
        if (s_frameCounter < 130) {
            s_g.drawImage(s_ImgLogo, 480 / 2, 320 / 2, 3);

            s_sprFont.DrawPage(s_g, GetString(0, 74),
                    480 / 2, 320 / 2 + 80, 3);

        } else if (s_frameCounter < 230) {
            s_sprFont.DrawPage(s_g, GetString(0, 79),
                    480 / 2, 320 / 2, 3);

        } else if (s_frameCounter < 330) {
            s_sprFont.DrawPage(s_g, GetString(0, 81),
                    480 / 2, 320 / 2, 3);

        } else {
            setGameState(18);
            s_ImgLogo = null;
        }
    }

    /**
     * Types 0, 4, 5 and 7 show one page. Types 1, 2, 3 and 6 step through s_dialogStr up to
     * s_dialogStepMax.
     */
    private static void UpdateDialog() {
        int h;
        int y;
        s_g.setClip(0, 0, 480, 320);
        // Types 6 and 7 draw on black; every other type draws over the running level.
        if (s_dialogType == 7) {
            s_g.setColor(0);
            s_g.fillRect(0, 0, 480, 320);
        } else if (s_dialogType == 6) {
            s_g.setColor(0);
            s_g.fillRect(0, 0, 480, 320);
            s_sprites[19].PaintFrame(s_g, 0, 0, 80, 0, 0, 0);
        } else {
            PaintLevel();
        }

        switch (s_dialogType) {
            case 0:
            case 4:
            case 5:
            case 7:
                h = s_sprFont.getDialogH(s_dialogStr[0]);
                // The box sits 38 pixels above the bottom edge, leaving room for the prompt line
                // at y 296.
                y = 320 - h - 36 - 2;
                DrawDialogBg(0, y, 480, h);
                s_sprFont.DrawPage(s_g, s_dialogStr[0], 240, y + h / 2, 3);
                s_sprFont.DrawString(s_g, GetString(0, 11), 240, 296, 17);
                if (IsKeyPressed(262144) || dialogSkip)
                {
                    if (s_dialogType == 7) {
                        setGameState(27);
                    } else if (s_dialogType == 5) {
                        setGameState(15);
                    } else {
                        setGameState(8);
                    }
                }
                break;
            case 1:
            case 2:
            case 3:
            case 6:
                h = s_sprFont.getDialogH(s_dialogStr[s_dialogStep]);
                // Stepped dialog boxes are at least 40 pixels tall.
                if (h < 40) {
                    h = 40;
                }

                if (s_dialogType == 6) {
                    y = 320 - h - 36 - 2;
                } else {
                    // Host 1 speaks from the bottom, and hosts 2 and 3 speak from the top. Each
                    // uses its own icon animation.
                    if (s_dialogHost[s_dialogStep] == 1) {
                        y = 320 - h - 36 - 2 - 0;
                        s_dialogIcon.SetAnim(34);
                    } else if (s_dialogHost[s_dialogStep] == 2) {
                        y = 10;
                        s_dialogIcon.SetAnim(32);
                    } else if (s_dialogHost[s_dialogStep] == 3) {
                        y = 10;
                        s_dialogIcon.SetAnim(33);
                    } else {
                        y = 0;
                    }

                }
                h += 0;
                DrawDialogBg(0, y, 480, h);
                if (s_dialogType != 6) {
                    s_dialogIcon.m_pY = y + 20;
                }
                if (s_dialogType != 6) {
                    s_dialogIcon.PaintSprite(0, 0);
                }

                if (s_dialogType == 6) {
                    s_sprFont.DrawPage(s_g, s_dialogStr[s_dialogStep], 480 / 2, y + 20, 3);
                } else {
                    s_sprFont.DrawPage(s_g, s_dialogStr[s_dialogStep], 40, y + 4, 20);
                }

                DrawSelectOption(GetString(0, 22), "");

                // Key 131072 skips straight to the last step.
                if (IsKeyPressed(131072)) {
                    s_dialogStep = s_dialogStepMax;
                } else if (IsKeyPressed(262144) || (releasedX > 0 && releasedY > 0 && releasedX < 480 && releasedY < 320)) {
                    if (s_dialogStep < s_dialogStepMax) {
                        s_dialogStep++;
                    }
                    releasedY = -1;
                    releasedX = -1;
                }
                // On the last step the next state depends on the dialog type.
                if (s_dialogStep == s_dialogStepMax) {
                    if (s_dialogType == 6) {
                        // Sprite 19 is only needed for the type 6 backdrop and is released here.
                        s_sprites[19] = null;
                        setGameState(27);
                    } else if (s_dialogType == 1) {
                        // After level 13, the level index returns to 0 and the level is destroyed
                        // before state 2.
                        if (s_level == 13) {
                            s_level = 0;
                            DestroyLevel();
                            setGameState(2);
                        } else {
                            setGameState(8);
                        }
                    } else if (s_dialogType == 3) {
                        if (s_level == 12) {
                            StartDistort();
                            setGameState(24);
                        } else {
                            setGameState(15);
                        }
                    } else {
                        // A cinematic queued for after the dialog starts now; otherwise an idle
                        // type-33 target gets animation 1.
                        if (s_cinematicAfterDialog > -1) {
                            StartCinematic(s_cinematicAfterDialog);
                        } else {

                            if (cActor.s_Target != null && cActor.s_Target.m_actorType == 33 && cActor.s_Target._nCrtAnim == 0) {
                                cActor.s_Target.SetAnim(1);
                            }

                        }
                        setGameState(8);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * After 60 frames of distortion the level is torn down and the end sequence begins.
     */
    private static void UpdateDistort() {
        DrawSpaceDistort(s_g);
        if (s_frameCounter >= 60) {
            DestroyLevel();
            s_level = 0;
            s_menuPos = 0;
            setGameState(25);
            StartEnd();
        }
    }

    public static void UpdateEnd() {
        // The first 60 frames keep the distortion effect before the end text appears.
        if (s_frameCounter < 60) {
            DrawSpaceDistort(s_g);
        } else {
            s_g.setClip(0, 0, 480, 320);
            s_g.setColor(0);
            s_g.fillRect(0, 0, 480, 320);
            s_sprFont.DrawPage(s_g, GetString(0, 45), 480/2, 320 / 2, 3);
            DrawSelectOption("", GetString(0, 19));


            if (IsKeyPressed(262144)) {
                s_imgBgBuff = null;
                // State 21 when the dialog starts. Otherwise state 27 if IGP is available, or
                // state 2 if not.
                if (StartDialog(6, 0, 46, 47)) {
                    setGameState(21);
                } else if (com_solsatra_android_wrapper_IGP.IsAvailable()) {
                    setGameState(27);
                } else {
                    setGameState(2);
                }
            }
        }
    }

    private static void UpdateEraseData() {
        s_g.setClip(0, 0, 480, 320);

        s_g.drawImage(mapImageCache, 0, 0, 0);
        s_sprFont.DrawPage(s_g, GetString(0, 89), 480 / 2, 320 / 2, 3);

        DrawSelectOption(GetString(0, 18), GetString(0, 17));

        // Cancel returns to menu 5 or 6, chosen by saved byte 15.
        if (IsKeyPressed(131072)) {
            setGameState(2);
            if (Mem_GetByte(s_recordData, 15) == 0) {
                s_menuIndex = 5;
                s_menuPos = 0;
            } else {
                s_menuIndex = 6;
                s_menuPos = 0;
            }
        } else if (IsKeyPressed(262144)) {

            setGameState(2);

            // Confirm resets the saved level to 0, writes the record, and restores the
            // start-of-level values to their initial 60, 60 and 0.
            s_level = 0;

            Mem_SetByte(s_recordData, 15, s_level);
            RecordStore(true);

            s_max_hp_start_level = 60;
            s_hp_len_start_level = 60;
            s_Alchemical_step_start_level = 0;
            s_menuIndex = 4;
        }
    }

    /**
     * Start-up work is spread across frames 1, 16, 31 and 100 onward, so each step runs exactly
     * once as the counter advances by one per call.
     */
    private static void UpdateGameInit() throws Exception {
        s_g.setClip(0, 0, 480, 320);
        s_g.setColor(0);
        s_g.fillRect(0, 0, 480, 320);

        try {
            mc_rect = javax_microedition_lcdui_Image.createImage("/mark_keys.png");
        } catch (Exception e) {
            System.out.println("Error : " + e);
        }

        try {
            if (s_ImgLogo == null) {
                s_ImgLogo = javax_microedition_lcdui_Image.createImage("/logo.png");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        s_g.setColor(-1);
        s_g.fillRect(0, 0, 480, 320);
        s_g.drawImage(s_ImgLogo, 480 / 2, 320 / 2, 3);

        // Saved difficulty and tutorial are read right after the record store loads.
        if (s_frameCounter == 1) {
            RecordStore(false);
            s_difficulty = Mem_GetByte(s_recordData, 9);
            s_tutorial = Mem_GetByte(s_recordData, 11);

            LoadMath();
        } else if (s_frameCounter == 16) {
            setDeviceDefaultLanguage();
                LoadStrings(1);
                LoadStrings(0);
        } else if (s_frameCounter == 31) {

            pack_open("/2");

            s_sprites[18] = LoadSprite(18);
            s_sprites[17] = LoadSprite(17);
            s_sprites[32] = LoadSprite(32);
            // Off-screen 480x320 backdrop built once from sprite 32; UpdateEraseData draws it.
            mapImageCache = javax_microedition_lcdui_Image.createImage(480, 320);
            mapGCache = mapImageCache.getGraphics();
            s_sprites[32].PaintFrame(mapGCache, 0, 480 / 2, 320 / 2, 0, 0, 0);
            pack_close();

            // Once the cache images are built, the compressed sprite data is no longer needed.
            s_sprites[18].BuildCacheImages(0x0, 0x0, -1, -1);
            s_sprites[18].ClearCompressedImageData();

            InitMenuActor();
            initDialog();
        } else if (s_frameCounter >= 100) {

            s_ImgLogo = null;
            currentLanguage = Mem_GetByte(s_recordData, 8);

            // A stored language in 91..97 reloads the strings and goes to state 26; any other
            // value goes to state 31.
            if (currentLanguage >= 91 && currentLanguage <= 97) {
                try {
                        LoadStrings(1);
                        LoadStrings(0);
                } catch (Exception e) {
                    System.out.println("In UpdateGameInittttttttttt(): " + e);
                }
                setGameState(26);
                // The counter restarts so the next state times itself from 0.
                s_frameCounter = 0;
            } else {
                setGameState(31);
            }


        }
    }
}
