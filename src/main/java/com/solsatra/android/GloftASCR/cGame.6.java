package com.solsatra.android.GloftASCR;

class cGame extends javax_microedition_lcdui_Canvas implements Runnable, STATE, DEF, DATA, ANIM, TEXT, mldata {

    static final int[] LEVEL_TYPE = {0, 0, 0, 3, 1, 1, 1, 3, 2, 2, 2, 3, 2};
    private static javax_microedition_lcdui_Graphics s_g = null;
    public static int[][] s_currentFramePos;
    public static byte[][][] s_cinematics;
    public static short[] s_cinematicsId;
    public static short[] s_cinematicsFrameTime;
    public static int s_actors_num;
    public static int s_cine_actors_num;
    public static int s_level = 0;
    public static cActor[] s_actors = new cActor[cGame.MAX_ACTORS];
    public static cActor[] s_cineActors = new cActor[cGame.MAX_CINE_ACTORS];
    static private int[] SpriteUesdFlag = new int[36];
    static private String[][] s_gameString = new String[15][];
    public static boolean s_FreezeCamera = false;
    public static int s_cameraX;
    public static int s_cameraY;
    public static int s_drawBlackEdge = 0;
    public static int s_gameState = 0;
    static cSprite s_sprFont = null;
    public static cSprite[] s_sprites;
    private static javax_microedition_lcdui_Image s_imgBgBuff;
    private static javax_microedition_lcdui_Image s_imgTilesetF;
    private static javax_microedition_lcdui_Image s_imgTilesetB;
    private static byte[] s_mapDataB;
    private static byte[] s_mapFlipB;
    private static byte[] s_mapDataP;
    private static byte[] s_mapDataF;
    private static byte[] s_mapFlipF;
    private static byte[] s_mapDataL;
    private static byte[] s_mapFlipL;
    public static cActor s_assassin;
    public static int oldGameState = -1;
    private static boolean s_confirmstate = false;
    public static int selRectID;
    public static int selRectSKID;
    public static boolean softKeyPressedByTouch = false;
    private static byte[] s_entities = null;
    private static int s_mapTWidth;
    private static int s_mapTHeight;
    private static int[][] s_mapBuffIndex;
    static int _distort_amplitude;
    static int _distort_offset;
    private static int[][] s_menus = {{0, 48, 26, 6, 7, 8, 9}, {14, 15, 26, 8, 1}, {13}, {0, 48, 26, 6, 7, 8, 9},
            {52, 53, 54}, {2, 4}, {2, 3, 4}};

    /**
     * Redraws the back buffer one screen row at a time (320 rows, 480 wide), shifting each row
     * sideways by a sine of its row number to make a wave. _distort_in grows the effect and makes
     * the phase run forward; otherwise it shrinks and the phase runs back.
     */
    private static void DrawSpaceDistort(javax_microedition_lcdui_Graphics pg) {
        int i;
        int offset;

        if (_distort_in) {
            _distort_offset += 10;
        } else {
            _distort_offset -= 10;
        }

        // Amplitude moves in steps of 8 and stays within 0..256, so the wave ramps in or out over
        // 32 frames.
        if (_distort_in && _distort_amplitude < 256) {
            _distort_amplitude += 8;
        } else if (!_distort_in && _distort_amplitude > 0) {
            _distort_amplitude -= 8;
        }

        javax_microedition_lcdui_Image imgBase = s_imgBgBuff;
        for (i = 0; i < 320; i++) {
            // The row phase advances 8 per row and the whole wave 10 per frame. The product is
            // scaled down by 65536, so the amplitude works as a 0..256 fixed-point gain.
            offset = ((Sin(i * 8 + _distort_offset)) * _distort_amplitude * 60) >> 16;
            pg.setClip(0, i, 480, 1);
            pg.drawImage(imgBase, offset, 0, 20);
            // Shifting a row leaves a gap at one edge. The gap is filled with the same row drawn
            // one screen width over, so the image wraps around. With offset 0 the fill clip has
            // zero width and draws nothing.
            if (offset > 0) {
                pg.setClip(0, i, offset, 1);
                pg.drawImage(imgBase, offset - 480, 0, 20);
            } else {
                pg.setClip(480 + offset, i, -offset, 1);
                offset = 480 + offset;
                pg.drawImage(imgBase, offset, 0, 20);
            }
        }
    }

    /**
     * Draws map cell i at screen position x,y. Tiles are 24x24, and anchor 20 is TOP|LEFT.
     */
    private static void DrawTile(javax_microedition_lcdui_Graphics pg, int x, int y, int i) {
        int index_type;
        int nTx;
        int nTy;

        int nFlip;
        int offset;
        int value;

        if (i < 0 || i >= s_mapDataB.length) {
            System.out.println("invalid bottom map index : " + i);
            s_gameState = 11;
        }

        // Only type 1 levels have a front layer. It is drawn first, so the back tile drawn
        // afterwards covers it wherever that tile is opaque.
        if (LEVEL_TYPE[s_level] == 1) {
            if ((s_mapDataF[i] & 0xFF) != 0xFF) {
                nFlip = 0;
                value = s_mapDataF[i] & 0xFF;
                value *= 24;
                nTx = value % s_imgTilesetF.getWidth();
                nTy = (value / s_imgTilesetF.getWidth()) * 24;

                // two flip bits per tile, four tiles per byte
                offset = 3 - (i & 3);
                offset <<= 1;
                // Tile 0 of each byte uses the top two bits. For i = 5, the bits come from byte 1,
                // shifted right by 4.
                index_type = i >> 2;
                value = s_mapFlipF[index_type];
                value &= 0xFF;
                value >>= offset;
                value &= 3;

                // Pair bit 0 selects transform 2 (TRANS_MIRROR) and bit 1 selects transform 1
                // (TRANS_MIRROR_ROT180). Both together give 3, which is TRANS_ROT180.
                if (value != 0) {
                    if ((value & 1) != 0) {
                        nFlip |= 2;
                    }
                    if ((value & 2) != 0) {
                        nFlip |= 1;
                    }
                }
                pg.drawRegion(s_imgTilesetF, nTx, nTy, 24, 24, nFlip, x, y, 20);
            }
        }


        // A tile value of 0xFF marks an empty cell, and nothing is drawn for it.
        if ((s_mapDataB[i] & 0xFF) != 0xFF) {
            nFlip = 0;
            value = s_mapDataB[i] & 0xFF;
            value *= 24;
            // Tiles sit row by row in the tileset. With a 240-wide image, tile 13 gives 312, which
            // is x 72 and y 24. The image width must be a multiple of 24.
            nTx = value % s_imgTilesetB.getWidth();
            nTy = (value / s_imgTilesetB.getWidth()) * 24;
            offset = 3 - (i & 3);
            offset <<= 1;
            int j = i >> 2;
            value = s_mapFlipB[j];
            value &= 0xFF;
            value >>= offset;
            value &= 3;
            if (value != 0) {
                if ((value & 1) != 0) {
                    nFlip |= 2;
                }
                if ((value & 2) != 0) {
                    nFlip |= 1;
                }
            }
            pg.drawRegion(s_imgTilesetB, nTx, nTy, 24, 24, nFlip, x, y, 20);
        }
    }
    public static boolean BWANIM = false;
    static int WEAPON_UP_BOX_X = 213;
    static int WEAPON_UP_BOX_Y = 77;
    static int WEAPON_LEFT_BOX_X = 139;
    static int WEAPON_LEFT_BOX_Y = 152;
    static int WEAPON_RIGHT_BOX_X = 285;
    static int WEAPON_RIGHT_BOX_Y = 152;
    static int WEAPON_DOWN_BOX_X = 213;
    static int WEAPON_DOWN_BOX_Y = 228;
    static int WEAPON_BOX_HEIGHT = 55;
    static int WEAPON_BOX_WIDTH = 55;
    public static boolean weaponSelected = false;
    public static cActor s_weapon_actor;
    public static boolean registeredOnce = false;

    /**
     * Radial weapon picker. Anim 2 opens it, 1 is idle, 4..7 are highlighted choices, 8..11
     * confirm the choice matching anim - 4, and 3 closes it.
     */
    private static void DrawWeaponInterface() {
        int x = 0;
        int y = 0;
        // Touch boxes 50..53 (up, left, right, down) are registered only on the first call,
        // because registeredOnce is never cleared here.
        if (!registeredOnce) {
            cActor.ctr = 0;
            cGame.RegisterRectangle(WEAPON_UP_BOX_X, WEAPON_UP_BOX_Y, WEAPON_BOX_WIDTH, WEAPON_BOX_HEIGHT, 50);
            cGame.RegisterRectangle(WEAPON_LEFT_BOX_X, WEAPON_LEFT_BOX_Y, WEAPON_BOX_WIDTH, WEAPON_BOX_HEIGHT, 51);
            cGame.RegisterRectangle(WEAPON_RIGHT_BOX_X, WEAPON_RIGHT_BOX_Y, WEAPON_BOX_WIDTH, WEAPON_BOX_HEIGHT, 52);
            cGame.RegisterRectangle(WEAPON_DOWN_BOX_X, WEAPON_DOWN_BOX_Y, WEAPON_BOX_WIDTH, WEAPON_BOX_HEIGHT, 53);
            oldGameState = cGame.s_gameState;
            registeredOnce = true;
        }
        // x and y are 0, so the picker sits at the centre of the 480x320 view.
        s_weapon_actor.m_pX = s_cameraX + 240 - x;
        s_weapon_actor.m_pY = s_cameraY + 160 - y;
        s_weapon_actor.Paint();
        if (s_weapon_actor._nCrtAnim == 2) {
            if (s_weapon_actor.IsAnimEnded()) {
                s_weapon_actor.SetAnim(1);
            }

        } else if (s_weapon_actor._nCrtAnim == 1 || (s_weapon_actor._nCrtAnim >= 4 && s_weapon_actor._nCrtAnim <= 11)) {
            s_sprites[18].PaintFrame(s_g, 0, 240, 230, 0, 0, 0);
            s_sprFont.DrawString(s_g, GetString(0, 36), 240, 275, 17);
            if ((cActor.s_assUnlockWeapon & 1) != 0) {
                s_sprites[18].PaintFrame(s_g, 1, 240 + 70, 160, 0, 0, 0);
                s_sprFont.DrawString(s_g, GetString(0, 38), 240 + 47, 110, 20);
            }
            if ((cActor.s_assUnlockWeapon & 2) != 0) {
                s_sprites[18].PaintFrame(s_g, 2, 240 - 70, 160, 0, 0, 0);
                s_sprFont.DrawString(s_g, GetString(0, 39), 240 - 60, 110, 24);
            }
            if ((cActor.s_assUnlockWeapon & 4) != 0) {
                s_sprites[18].PaintFrame(s_g, 3, 240, 90, 0, 0, 0);
                s_sprFont.DrawString(s_g, GetString(0, 37), 240 + 3, 35, 17);
            }
            if (s_weapon_actor._nCrtAnim == 1 || (s_weapon_actor._nCrtAnim >= 4 && s_weapon_actor._nCrtAnim <= 7)) {
                // Each key mask joins a device key bit with a touch code bit, for example 16388 =
                // 16384 | 4. Up needs unlock bit 4, left bit 2 and right bit 1.
                if ((cGame.IsKeyPressed(16388) || selRectID == 50) && (cActor.s_assUnlockWeapon & 4) != 0) {
                    s_weapon_actor.SetAnim(4);
                    weaponSelected = true;
                } else if ((cGame.IsKeyPressed(4112) || selRectID == 51) && (cActor.s_assUnlockWeapon & 2) != 0) {
                    s_weapon_actor.SetAnim(5);
                    weaponSelected = true;
                } else if ((cGame.IsKeyPressed(33024) || selRectID == 53)) {
                    s_weapon_actor.SetAnim(6);
                    weaponSelected = true;
                } else if ((cGame.IsKeyPressed(8256) || selRectID == 52) && (cActor.s_assUnlockWeapon & 1) != 0) {
                    s_weapon_actor.SetAnim(7);
                    weaponSelected = true;
                }
            }
            if ((s_weapon_actor._nCrtAnim >= 4 && s_weapon_actor._nCrtAnim <= 7) && (cGame.IsKeyPressed(65568) || selRectID == 54)) {
                if (s_weapon_actor._nCrtAnim == 4) {
                    cGame.s_assassin.setWeapon(4);
                } else if (s_weapon_actor._nCrtAnim == 5) {
                    cGame.s_assassin.setWeapon(2);
                } else if (s_weapon_actor._nCrtAnim == 6) {
                    cGame.s_assassin.setWeapon(0);
                } else if (s_weapon_actor._nCrtAnim == 7) {
                    cGame.s_assassin.setWeapon(1);
                }
                // Moves from the highlight anim to its confirm anim, 4..7 to 8..11.
                s_weapon_actor.SetAnim(s_weapon_actor._nCrtAnim + 4);
            }
            // The picker closes when a confirm anim ends, or on key 1 from idle or highlight.
            // Touch box 55 closes it from any of these anims.
            if ((s_weapon_actor._nCrtAnim >= 8 && s_weapon_actor._nCrtAnim <= 11) && s_weapon_actor.IsAnimEnded()
                    || (s_weapon_actor._nCrtAnim == 1 || (s_weapon_actor._nCrtAnim >= 4 && s_weapon_actor._nCrtAnim <= 7)) && cGame.IsKeyPressed(1) || selRectID == 55) {
                s_weapon_actor.SetAnim(3);
            }
        } else if (s_weapon_actor._nCrtAnim == 3 && s_weapon_actor.IsAnimEnded()) {
            // When the close anim ends, the assassin's horizontal speed and acceleration are
            // cleared before gameplay (state 8) resumes.
            weaponSelected = false;
            cGame.s_assassin.m_aX = 0;
            cGame.s_assassin.m_vX = 0;
            setGameState(8);
        }

    }

    private static void DrawWeaponStatus() {
        s_g.setClip(0, 0, 480, 320);

        // weapon frame from the bit position of the current weapon
        int nFrame = 0;
        // The frame is the bit length of the weapon value: 0 gives frame 0, 1 gives 1, 2 gives 2,
        // and 4 gives 3.
        int temp = cActor.s_assWeapon;
        while (temp > 0) {
            temp /= 2;
            nFrame++;
        }
        // PAINT BACKGROUND
        if (BWANIM == false) {
            s_sprites[18].PaintFrame(s_g, 130, 0, 25, 0, 0, 0);
        } else {
            s_sprites[18].PaintFrame(s_g, 129, 0, 25, 0, 0, 0);
        }
        // COLOR WEAPON
        s_sprites[18].PaintFrame(s_g, nFrame, 21, 45, 0, 0, 0);
        // PAINT AMMO

        if (cActor.s_assWeapon == 4) {
            s_sprFont.DrawString(s_g, "" + cActor.s_assBombCount, 46, 50, 17);
        }
        if (cActor.s_assWeapon == 1) {
            s_sprFont.DrawString(s_g, "" + cActor.s_assArrowCount, 45, 50, 17);
        }
    }

    public static void EndCinematic(int nCinematic) {
        s_FreezeCamera = false;
        // A frame time of -2 marks the cinematic as ended.
        s_cinematicsFrameTime[nCinematic] = -2;
        s_drawBlackEdge = 0;

        removeAllCineActors();
        // An assassin still in anim 15 keeps moving at 2560 in the direction it faces.
        if (s_assassin._nCrtAnim == 15) {
            s_assassin.m_vX = (s_assassin.m_flipX) ? -640 * 4 : 640 * 4;
        }
    }
    /**
     * Parameter byte counts for custom commands 100..104, indexed by command - 100.
     */
    static final int[] m_CustomCommandNumBytesParams = new int[]{6, 2, 2, 0, 2};

    static int GetCustomCinematicCommandNumParams(int nCommand) {
        // nCommand must be in 100..104, or the array index is out of range.
        return m_CustomCommandNumBytesParams[nCommand - 100];
    }

    /**
     * Always returns the parameter byte count, so the caller can skip the parameters on frames
     * where the command does not fire.
     */
    static int ExecuteCustomCinematicCommand(int command, byte[] data, int i, int playFrame, int frameTime) {
        int len = GetCustomCinematicCommandNumParams(command);
        if (playFrame == frameTime) {
            switch (command) {
                case 100: {
                        // Values are little-endian 16-bit numbers: bytes 0x34, 0x12 read as
                        // 0x1234.
                        short actorUID = (short) ((data[i++] & 0xFF) + ((data[i++] & 0xFF) << 8));
                        short actorAnim = (short) ((data[i++] & 0xFF) + ((data[i++] & 0xFF) << 8));
                        short actorAnimFrameOffset = (short) ((data[i++] & 0xFF) + ((data[i++] & 0xFF) << 8));
                        // The UID must belong to the assassin or to one of the first s_actors_num
                        // actors.
                        cActor pActor = cGame.GetActorByUID(actorUID);
                        pActor.ModifyAttribute(actorAnim, actorAnimFrameOffset);
                        break;
                    }
                case 101: {
                        short actorUID = (short) ((data[i++] & 0xFF) + ((data[i++] & 0xFF) << 8));
                        break;
                    }
                case 104: {
                        short s_ShakeIntensity = (short) ((data[i++] & 0xFF) + ((data[i++] & 0xFF) << 8));
                        cGame.ShakeCamera(s_ShakeIntensity);
                        break;
                    }
                default:
                    break;
            }
        }
        return len;
    }

    /**
     * Marks which of the 36 sprites the current entity list needs.
     */
    private static void FlagLevelUseSpr() {
        int i;
        int ent_id;
        int i_sel_ent;
        short[] entParams = new short[20];

        for (i = 0; i < 36; i++) {
            SpriteUesdFlag[i] = 0;
        }

        i = 0;

        while (i < s_entities.length) {
            // Each record is a count byte followed by that many little-endian 16-bit parameters.
            // Parameter 0 is the actor type, and at most 20 parameters fit in entParams.
            ent_id = s_entities[i++];

            for (i_sel_ent = 0; i_sel_ent < ent_id; i_sel_ent++) {
                entParams[i_sel_ent] = (short) ((s_entities[i++] & 0xFF) + (s_entities[i++] << 8));
            }

            if (entParams[0] < cActor.ACTOR_SPRITE_ID.length && cActor.ACTOR_SPRITE_ID[entParams[0]] != -1) {
                SpriteUesdFlag[cActor.ACTOR_SPRITE_ID[entParams[0]]] = 1;
            }
        }
    }

    public static void FreeCinematics() {
        s_cinematics = null;
        s_cinematicsId = null;
        s_cinematicsFrameTime = null;
        s_currentFramePos = null;
    }

    private static void FreeMap() {
        s_mapDataB = null;
        s_mapFlipB = null;
        s_mapDataP = null;
        s_mapDataF = null;
        s_mapFlipF = null;
        s_mapDataL = null;
        s_mapFlipL = null;
    }

    private static void FreeStrings(int theDataPack) {
        Str_UnloadPack(theDataPack);
    }

    private static void FreeTilesetImage() {
        s_imgTilesetB = null;
        s_imgTilesetF = null;
    }

    /**
     * The assassin is checked first, then the first s_actors_num slots. Returns null if no match
     * is found.
     */
    public static cActor GetActorByUID(int uid) {

        if (s_assassin != null && s_assassin.m_uniID == uid) {
            return s_assassin;
        }

        int i;
        for (i = 0; i < s_actors_num; i++) {
            if (s_actors[i] != null && s_actors[i].m_uniID == uid) {
                return s_actors[i];
            }
        }

        return null;
    }

    private static int GetCamSmoothMove(int dist, int maxDist) {
        // Halves the remaining distance and caps it at maxDist. With maxDist 8, a distance of 30
        // moves 8 and 6 moves 3. Distances of ±1 move 0.
        dist /= 2;

        if (dist > maxDist) {
            dist = maxDist;
        } else if (dist < -maxDist) {
            dist = -maxDist;
        }

        return dist;
    }

    public static cActor GetCineActorByUID(int uid) {
        int i;
        for (i = 0; i < s_cine_actors_num; i++) {
            if (s_cineActors[i] != null && s_cineActors[i].m_uniID == uid) {
                return s_cineActors[i];
            }
        }

        return null;
    }

    /**
     * Returns -1 if the id is not listed.
     */
    public static int GetCinemiticIndex(int id) {
        int i;

        for (i = 0; i < s_cinematicsId.length; i++) {
            if (s_cinematicsId[i] == id) {
                return i;
            }
        }

        return -1;
    }
    public static boolean KeyPressedByTouch = false;

    /**
     * Maps Android key codes (4 back, 19..22 d-pad, 23 centre, 82 menu) to game key bits.
     */
    private static int GetDeviceKey(int keyCode) {
        switch (keyCode) {
            case 4:
                if (s_gameState == 8 && !softKeyPressedByTouch) {
                    return 131072;
                } else {
                    softKeyPressedByTouch = false;
                    return 131072;
                }
            case 19:
                return 16384;
            case 20:
                return 32768;
            // In gameplay (state 8), left and right from the d-pad are ignored, and centre sends
            // 65536 instead of 262144.
            case 21:
                return s_gameState != 8 ? 4096 : 0;
            case 22:
                return s_gameState != 8 ? 8192 : 0;
            case 23:
                return s_gameState != 8 ? 262144 : 65536;
            case 35:
                return 1024;
            case 42:
                return 2048;
            case 82:
                if (s_gameState == 14 && !KeyPressedByTouch) {
                    KeyPressedByTouch = false;
                    return 131072;
                } else if (s_gameState == 14 && s_confirmstate && selRectSKID != 99) {
                    return 0;
                } else {
                    softKeyPressedByTouch = false;
                    return 262144;
                }
            default:
                return 0;

        }

    }

    /**
     * Menu string 48 is replaced by string 49 or 50 depending on the IGP menu entry. Other entries
     * fall through to 48.
     */
    private static String GetMenuString(int menu_id, int menu_string_id) {
        int menu_string = s_menus[menu_id][menu_string_id];

        if (menu_string == 48) {
            switch (com_solsatra_android_wrapper_IGP.getMenuEntry()) {
                case 0:
                    return GetString(0, 49);

                case 1:
                    return GetString(0, 50);
            }
        }
        return GetString(0, menu_string);
    }
    static SensibleRectangle selectedRect = null;
    static SensibleRectangle selectedSKRect = null;

    /**
     * Returns the touched rectangle ID once and then clears it. Returns -1 if none is pending.
     */
    public static int GetSelectedRectangleID() {
        int ret = -1;

        if (selectedRect != null) {
            ret = selectedRect.ID;
            selectedRect = null;
        }

        return ret;
    }

    public static int GetSelectedSKRectangleID() {
        int ret = -1;

        if (selectedSKRect != null) {
            ret = selectedSKRect.ID;
            selectedSKRect = null;
        }

        return ret;
    }

    /**
     * Reads the pending ID without consuming it.
     */
    public static int GetSelectedWithoutClear() {
        if (selectedRect != null) {
            return selectedRect.ID;
        }
        return -1;
    }

    public static cSprite GetSprite(int n) {
        return s_sprites[n];
    }

    static String GetString(int pack, int id) {
        return s_gameString[pack][id];
    }

    /**
     * Cells past the right or bottom edge, or left of 0, read as 20. Above row 0 they read as 0 on
     * type 3 levels and 20 elsewhere.
     */
    public static int GetTilesetP(int nX, int nY) {
        int gidLoad = 20;
        if (nX < 0 || nX >= s_mapTWidth || nY >= s_mapTHeight) {
            return 20;
        }
        if (LEVEL_TYPE[s_level] == 3) {
            if (nY < 0) {
                return 0;
            }
        } else if (nY < 0) {
            return 20;
        }

        // levels of type 3 read through a wrapped 21x15 buffer
        if (LEVEL_TYPE[s_level] == 3) {
            // For example, cell 25,17 reads buffer slot 4,2.
            int mapX = (nX % 21);
            int mapY = (nY % 15);

            int nIndex = s_mapDataP[s_mapBuffIndex[mapX][mapY]];
            gidLoad = nIndex;
        } else {
            int nIndex = s_mapTWidth * nY + nX;
            gidLoad = s_mapDataP[nIndex];
        }

        return gidLoad;
    }

    public static int GetTouchDeviceKey(int id) {
        int code = -1;
        // In state 21, any touch counts as code 32.
        if (s_gameState == 21) {
            return 32;
        }
        switch (id) {
            case 1:
                code = 2;
                break;
            case 2:
            case 1102:
                code = 4;
                break;
            case 3:
            case 1103:
                code = 8;
                break;
            case 4:
            case 1104:
                code = 16;
                break;
            case 5:
            case 54:
            case 1105:
                code = 32;
                break;
            case 6:
            case 1106:
                code = 64;
                break;
            case 7:
                code = 16;
                break;
            case 8:
            case 1108:
                code = 256;
                break;
            case 9:
                code = 64;
                break;
            case 10:
                code = 2048;
                break;
            case 11:
            case 55:
                code = 1;
                break;
            case 12:
                code = 1024;
                break;
            // Weapon boxes 50..53 send 32, the same code as confirm box 54.
            case 50:
                code = 32;
                break;
            case 51:
                code = 32;
                break;
            case 52:
                code = 32;
                break;
            case 53:
                code = 32;
                break;
            default:
                code = -1;
        }
        return code;
    }
    static boolean _distort_in = false;
}
