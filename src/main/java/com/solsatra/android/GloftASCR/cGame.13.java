package com.solsatra.android.GloftASCR;
import java.io.InputStream;
import java.util.Random;

class cGame extends javax_microedition_lcdui_Canvas implements Runnable, STATE, DEF, DATA, ANIM, TEXT, mldata {

    private static javax_microedition_lcdui_Graphics s_g; // Graphics
    public static javax_microedition_lcdui_Graphics _gBgBuffer;
    public static int s_frameCounter;
    public static int s_cine_actors_num;
    public static int s_gameState;
    public static int oldGameState = -1;
    public static int s_level;
    public static int s_paint_actors_num;
    public static int s_drawBlackEdge;
    public static boolean s_pauseAnim;
    public static int selRectID;
    public static int selRectSKID;
    public static boolean softKeyPressedByTouch = false;
    public static int skOldState;

    public static int s_superKeyPending = -1;
    public static boolean s_superKeyPressed;
    private static cActor s_superHint;

    static int POS_ANY = 12345;
    static final int TOUCH_PAD_ZONE_X[] = {0, 60, 110};
    static final int TOUCH_PAD_ZONE_Y[] = {150, 210, 260};
    static final int TOUCH_PAD_ZONE_W[] = {60, 50, 60};
    static final int TOUCH_PAD_ZONE_H[] = {60, 50, 60};

    static int controlPress = -1;
    static boolean pointerIsPressed = false;
    public static javax_microedition_lcdui_Image touchButton, touchButton_press;
    public static javax_microedition_lcdui_Image touchPad;
    public static cActor[] s_paintActors = new cActor[MAX_ACTORS];
    public static cActor[] s_cineActors = new cActor[MAX_CINE_ACTORS];
    public static cActor s_assassin;
    public static cSprite s_sprites[];
    static cSprite s_sprFont;
    public static byte[] s_actorInfo = new byte[MAX_ACTORS * 14];
    static int s_keyHold;
    static int s_keyCurrent;
    static int s_keyPressedRT;
    public static javax_microedition_lcdui_Image _imgBgBuffer;
    static boolean s_binitText;

    private static Random s_rand;

    public static boolean registeredOnce = false;

    static int pack_lastDataReadMimeType;

    /* data pack state */
    private static String s_pack_filename;
    private static InputStream s_pack_is;
    private static int s_pack_curOffset;
    private static short s_pack_nbData;
    private static int[] s_pack_offset;
    private static byte[] s_pack_skipBuffer;
    private static int s_pack_subPack_curSubPack;
    private static short[] s_pack_subPack_fat;
    private static short s_pack_subPack_nbOf;

    public static boolean KeyPressedByTouch = false;

    public static void WriteActorInfo(cActor pActor, int pSlot) {
        // Each slot takes 14 bytes: anim byte, frame byte, x and y as shorts, state and flags as
        // ints. Anim and frame keep only their low 8 bits, x and y their low 16.
        s_actorInfo[pSlot * 14] = (byte) pActor._nCrtAnim;
        s_actorInfo[pSlot * 14 + 1] = (byte) pActor._nCrtAFrame;
        Mem_SetShort(s_actorInfo, pSlot * 14 + 2, (short) pActor.m_pX);
        Mem_SetShort(s_actorInfo, pSlot * 14 + 4, (short) pActor.m_pY);
        Mem_SetInt(s_actorInfo, pSlot * 14 + 6, pActor.m_state);
        Mem_SetInt(s_actorInfo, pSlot * 14 + 10, pActor._flags);
    }

    private static void addActor2PaintList(cActor pActor_) {
        int i = 0, j;

        // Stops at the first actor whose z_order is equal or greater, so a new actor goes before
        // existing ones of the same z_order and the list stays ascending.
        while (i < s_paint_actors_num) {
            if (s_paintActors[i].m_z_order < pActor_.m_z_order) {
                i++;
            } else {
                break;
            }
        }

        j = s_paint_actors_num;
        // Shifts the tail one slot right, from the end, to open slot i without overwriting.
        while (j > i) {
            s_paintActors[j] = s_paintActors[j - 1];
            --j;
        }

        /* insert actor */
        s_paintActors[i] = pActor_;
        s_paint_actors_num++;

    }

    public static int dirTo(int x, int y) {
        int slp;
        int dir = 0;

        if (x < 0) {
            x = -x;
        }

        if (x == 0) {
            if (y > 0) {
                return 6;
            }
            return 0;
        }
        if (y == 0) {
            return 3;
        }

        // Slope of |y| over |x| in 1/256 units. For x=10, y=10 it is 256, which falls in the
        // 216..443 band, so the result is 5. x is mirrored, so only 0..6 are returned; x=0 with
        // y=0 gives 0.
        slp = (y << 8) / x;

        if (slp < 0) {
            slp = -slp;
        }

        if (slp <= 90) {
            dir = 3;
            return dir;
        }

        if (slp <= 215) {
            if (y > 0) {
                dir = 4;
            } else {
                dir = 2;
            }
            return dir;
        }

        if (slp <= 443) {
            if (y > 0) {
                dir = 5;
            } else {
                dir = 1;
            }
        } else {

            if (y > 0) {
                dir = 6;
            } else {
                dir = 0;
            }
        }

        return dir;
    }

    public static int fastDistance(int pDx, int pDy) {
        if (pDx == 0 && pDy == 0) {
            return 0;
        }
        if (pDx < 0) {
            pDx = -pDx;
        }
        if (pDy < 0) {
            pDy = -pDy;
        }
        // Longer side plus about 3/8 of the shorter side, using shifts. For 100,100: 200 - 50 - 25
        // + 12 = 137, against an exact 141.
        return (pDx + pDy - (pDx > pDy ? pDy >> 1 : pDx >> 1) - (pDx > pDy ? pDy >> 2 : pDx >> 2)
                + (pDx > pDy ? pDy >> 3 : pDx >> 3));
    }

    public static int rand(int min, int max) {
        int ret = min;
        if (max != min) {
            ret = s_rand.nextInt();
            if (ret < 0) {
                ret *= -1;
            }
            // The result lies in [min, max), so max is never returned; equal bounds return min.
            ret = ret % (max - min) + min;
        }
        return ret;
    }

    static void freeDialogBuffer() {
        _imgBgBuffer = null;
        _gBgBuffer = null;
    }

    public static void highScoreNavigateByTouch() {
        if (selRectID != -1) {
            if (selRectID == 0) {
                keyPressedByTouch(21);
            } else if (selRectID == 1) {
                keyPressedByTouch(22);
            }
        }
    }

    public static int log2(int bits) // Returns the position of the highest bit (ie: log2(8)=3)
    {
        int log;
        int limit;

        // Binary search over bit ranges. For 1000: 1000 >= 256 gives 8, it is below 4096 and below
        // 1024, then 1000 >= 512 gives 9. Zero and negative input return 0.
        if (bits >= 65536) {
            log = 16;
            limit = 16777216;
        } else {
            log = 0;
            limit = 256;
        }
        if (bits >= limit) {
            log += 8;
            limit <<= 4;
        } else {
            limit >>= 4;
        }
        if (bits >= limit) {
            log += 4;
            limit <<= 2;
        } else {
            limit >>= 2;
        }
        if (bits >= limit) {
            log += 2;
            limit <<= 1;
        } else {
            limit >>= 1;
        }
        return bits >= limit ? log + 1 : log;
    }

    public static void operateSoftKeyByTouch() {
        if (selRectSKID != -1) {
            softKeyPressedByTouch = true;

            if (selRectSKID == 99) {
                keyPressedByTouch(82);
            } else if (selRectSKID == 100) {
                keyPressedByTouch(4);
            }
        }
    }

    public static void paintTouchPad() {
        // Latches the zone under the finger while pressed and drops it on release, so the arrow
        // overlay follows the held zone.
        if (pointerIsPressed && selRectID != -1) {
            controlPress = selRectID;
        }

        if (!pointerIsPressed && controlPress != -1) {
            controlPress = -1;
        }

        //draw the touchpad

        s_g.drawImage(touchPad, 0, 150, 0);

        //////////////////////////////////////////////////
        //animating buttons when pressed down
        if (pointerIsPressed && controlPress == 5) {
            s_g.drawImage(touchButton_press, 392, 237, 0);
        } else {
            s_g.drawImage(touchButton, 397, 242, 0);
        }

        /////////////////////////////////////////////////
        //show arrows when pressed
        if (pointerIsPressed && (controlPress == 4 || controlPress == 7)) {
            //in left bottom
            s_sprites[18].PaintFrame(s_g, 128, TOUCH_PAD_ZONE_X[0], TOUCH_PAD_ZONE_Y[1], 0, 0, 0);
        } else if (pointerIsPressed && (controlPress == 6 || controlPress == 9)) {
            //in right low
            s_sprites[18].PaintFrame(s_g, 126, TOUCH_PAD_ZONE_X[2], TOUCH_PAD_ZONE_Y[1], 0, 0, 0);
        } else if (pointerIsPressed && controlPress == 8) {
            //in middle low
            s_sprites[18].PaintFrame(s_g, 127, TOUCH_PAD_ZONE_X[1], TOUCH_PAD_ZONE_Y[2], 0, 0, 0);
        } else if (pointerIsPressed && controlPress == 2) {
            //in top middle
            s_sprites[18].PaintFrame(s_g, 125, TOUCH_PAD_ZONE_X[1], TOUCH_PAD_ZONE_Y[0], 0, 0, 0);
        } else if (pointerIsPressed && controlPress == 1) {
            //in top left
            s_sprites[18].PaintFrame(s_g, 121, TOUCH_PAD_ZONE_X[0] + 3, TOUCH_PAD_ZONE_Y[0] + 1, 0, 0, 0);
        } else if (pointerIsPressed && controlPress == 3) {
            //in top right
            s_sprites[18].PaintFrame(s_g, 122, TOUCH_PAD_ZONE_X[2] - 3, TOUCH_PAD_ZONE_Y[0] + 1, 0, 0, 0);
        }
        /////////////////////////////////////////////////
    }

    public static void playLevelSound() {

        // Levels 0-2, 4-6 and 8-10 play sounds 1, 2 and 3 once. Levels 3, 7 and 11 loop sound 5
        // with -1, and levels above 11 play nothing.
        if (s_level < 3) {
            PlaySound(1);
        } else if (s_level > 3 && s_level < 7) {
            PlaySound(2);
        } else if (s_level > 7 && s_level < 11) {
            PlaySound(3);
        } else if (s_level == 3 || s_level == 7 || s_level == 11) {
            PlaySoundLoop(5, -1);
        }

    }

    public static boolean isSnowLevel() {
        return (s_level == 4 || s_level == 5 || s_level == 6);
    }

    public static void plotDynamicGrid(int pX, int pY, int pRow, int pCol) {
        int idControl = 0;
        s_g.setColor(0xff0000);
        // Zones are numbered like a 3x3 keypad, row*3 + col + 1. The centre is the attack button
        // at its own position, the bottom middle is 8, and other bottom cells get no rectangle.
        if (pRow == 1 && pCol == 1) {
            //this is an attack button
            UpdateRectangle(389, 229, 99, 99, POS_ANY, 5);
        } else if (pRow == 2 && pCol == 1) {
            //bottom middle button
            UpdateRectangle(TOUCH_PAD_ZONE_X[pCol], TOUCH_PAD_ZONE_Y[2], TOUCH_PAD_ZONE_W[pCol], TOUCH_PAD_ZONE_H[2], POS_ANY, 8);
        } else {
            switch (pRow) {
                case 0: {
                    switch (pCol) {
                        case 0: {
                            idControl = 1;
                        }
                        break;
                        case 1: {
                            idControl = 2;
                        }
                        break;
                        case 2: {
                            idControl = 3;
                        }
                        break;
                    }
                }
                break;
                case 1: {
                    switch (pCol) {
                        case 0: {
                            idControl = 4;
                        }
                        break;
                        case 2: {
                            idControl = 6;
                        }
                        break;
                    }
                }
                break;
                case 2: {
                    return;
                }
                default: {
                    idControl = 0;
                }
                break;
            }
            if (pRow == 1) {
                // The side zones of the middle row are 10 pixels taller than their table height.
                UpdateRectangle(TOUCH_PAD_ZONE_X[pCol], TOUCH_PAD_ZONE_Y[pRow], TOUCH_PAD_ZONE_W[pCol], TOUCH_PAD_ZONE_H[pRow] + 10, POS_ANY, idControl);
            } else {
                UpdateRectangle(TOUCH_PAD_ZONE_X[pCol], TOUCH_PAD_ZONE_Y[pRow], TOUCH_PAD_ZONE_W[pCol], TOUCH_PAD_ZONE_H[pRow], POS_ANY, idControl);
            }
        }
    }

    public static void registerSoftKeyRectangles(String left, String right) {
        skOldState = s_gameState;
        // An empty label registers no rectangle. "MENU" puts the left key in the top right corner,
        // otherwise it goes bottom left. Ids 99 and 100 are what operateSoftKeyByTouch checks.
        if (left.compareTo("") != 0) {
            if (left.compareTo("MENU") == 0) {
                RegisterSoftKeyRectangle(415, 0, 95, 61, 99);
            } else {
                RegisterSoftKeyRectangle(0, 254, 65, 71, 99);
            }
        }

        if (right.compareTo("") != 0) {
            RegisterSoftKeyRectangle(415, 254, 95, 71, 100);
        }
    }

    public static void removeAllCineActors() {
        for (int i = 0; i < s_cine_actors_num; i++) {
            s_cineActors[i] = null;
        }
        s_cine_actors_num = 0;
    }
    /* ======================================================== */

    public static int s_scroll_area_h;
    public static int s_scroll_start_y;

    private static cActor s_dialogIcon;
    private static int[] s_DialogBgBuff = new int[4800];

    public static void initDialog() {
        s_dialogIcon = new cActor();
        s_dialogIcon._sprite = s_sprites[18];
        s_dialogIcon.m_pX = 20;
        for (int i = 0; i < s_DialogBgBuff.length; i++) {
            s_DialogBgBuff[i] = 0xc0000000;
        }
    }

    public static void UpdateSuperHint() {
        if (s_superHint == null) {
            CreateSuperHint();
        }

        // Leaves for state 8 when no hint is pending, sprite 13 is not loaded, or the frame
        // counter reaches 30. Keys are cleared so the hint's input does not reach gameplay.
        if (s_superKeyPending == -1 || s_sprites[13] == null || s_frameCounter >= 30) {
            s_drawBlackEdge = 0;
            s_superKeyPending = -1;
            s_superKeyPressed = false;
            ClearKey();
            setGameState(8);
            return;
        }

        s_drawBlackEdge = 35;
        PaintLevel();

        s_superHint.m_pX = s_assassin.m_pX;
        s_superHint.m_pY = s_assassin.m_pY - 66;

        // Animation is unpaused only around this paint so the hint moves while the rest of the
        // frame stays still.
        s_superHint.SetAnim(s_superKeyPending);
        s_pauseAnim = false;
        s_superHint.Paint();
        s_pauseAnim = true;

        // Only hints 1 and 7 can be answered by a key; the others just run out.
        if ((s_superKeyPending == 1) || (s_superKeyPending == 7)) {
            if (IsKeyHold(16388)) {
                s_superKeyPressed = true;
                setGameState(8);
                s_drawBlackEdge = 0;
            }
        }
    }

    //story
    private static int s_story_text_start;

    private static void UpdateStory() {
        String sText;
        boolean bEnd;

        // The full-screen touch rectangle is registered only once, as registeredOnce is never
        // reset here.
        if (!registeredOnce) {
            RegisterRectangle(0, 0, 480, 284, 5);
            oldGameState = s_gameState;
            registeredOnce = true;
        }

        s_g.setClip(0, 0, 480, 320);
        s_g.setColor(0);
        s_g.fillRect(0, 0, 480, 320);
        s_g.setClip(0, 0, 480, 284);
        {
            s_g.setClip(0, 22, 480, s_scroll_area_h);

            sText = GetString(0, 35);
            if (s_gameState == 6) {
                sText = GetString(0, 91);
                // In state 6 the text rises 4 pixels per frame (3 here plus the decrement below);
                // holding 65568 adds 4 more.
                s_story_text_start -= 3;	// scroll faster in this state
            } else if (s_gameState == 24) {
                sText = GetString(0, 70);
            }

            bEnd = DrawScrollTextBuff(s_g, sText,
                    s_story_text_start, 22, s_scroll_area_h);
            s_story_text_start--;
            if (bEnd) {
                // When the text has scrolled out, it restarts just below the scroll area.
                s_story_text_start = s_scroll_start_y;
            }
        }
        /* draw bottom options */
        cSprite._index1 = cSprite._index2 = -1;
        s_sprFont.SetCurrentPalette(0);

        DrawSelectOption(s_gameState == 24 ? "" : GetString(0, 20),
                s_gameState == 6 ? "" : GetString(0, 19));

        if (IsKeyPressed(262144) && (s_gameState == 20)) {
            setGameState(9);
            freeDialogBuffer();
        } else if (IsKeyPressed(262144) && (s_gameState == 24)) {
            setGameState(27);
            freeDialogBuffer();
        } else if (IsKeyHold(65568)) {
            s_story_text_start -= 4;
        } else if (IsKeyPressed(131072) && s_gameState != 24) {
            setGameState(2);
            freeDialogBuffer();
        }

    }

    /* ======================================================== */
    static void intiDialogBuffer() {
        // Scroll height is a whole number of 14-pixel lines: 274/14 = 19, so 266 pixels, and text
        // starts at 266 + 22 = 288.
        s_scroll_area_h = (274 / 14) * 14;
        s_scroll_start_y = s_scroll_area_h + 22;

        _imgBgBuffer = javax_microedition_lcdui_Image.createImage(480, s_scroll_start_y);

        _gBgBuffer = _imgBgBuffer.getGraphics();

        s_binitText = true;
    }

    /* MUSIC */
    private static javax_microedition_media_Player aplayer[] = new javax_microedition_media_Player[22];
    private static void intiSound() {
        int i;
        String style;

        for (i = 0; i < 22; i++) {
            try {
                // Sounds 0-10 are MIDI and 11-21 are WAV, read from "/snd<i>". Every player is
                // realized and prefetched up front. The first failure stops the loop, leaving
                // later players null.
                style = (i < 11) ? "audio/midi" : "audio/x-wav";

                /* get resources as stream */
                InputStream s = com_solsatra_android_wrapper_Utils.getResourceAsStream("/snd" + i);
                aplayer[i] = javax_microedition_media_Manager.createPlayer(s, style);

                /* realize and prefetch all sounds only once */
                aplayer[i].realize();
                aplayer[i].prefetch();

            } catch (Exception e) {
                System.out.println("ERRORRRRRRRRRRRRRRRRRRRRRRRRRRRR : 0 : " + e);
                break;
            }
        }
    }

    public static void keyPressedByTouch(int keyCode) {
        KeyPressedByTouch = true;
        s_keyPressedRT |= GetDeviceKey(keyCode);
        // Keys pile up until cleared. During a cinematic in state 8, anything other than exactly
        // 131072 alone is cleared, including 131072 combined with other keys.
        if (IsCinematicRunning() && s_keyPressedRT != 131072 && s_gameState == 8) {
            // ignore other keys while a cinematic runs
            ClearKey();
        } else {
            s_keyHold |= s_keyPressedRT;
            s_keyCurrent |= s_keyPressedRT;
        }
    }

    /* ======================================================== */
    /* data pack reading */

    static void pack_close() throws Exception {
        if (s_pack_is != null) {
            s_pack_is.close();
            s_pack_is = null;
        }
        s_pack_curOffset = 0;
    }

    private static void pack_getDataOffset() throws Exception {
        int nbData;

        // The offset table has one entry per data item in the current sub-pack plus one closing
        // entry. For the last sub-pack the count is the total minus its first id; otherwise it is
        // the gap to the next sub-pack's first id.
        if (s_pack_subPack_curSubPack == s_pack_subPack_nbOf - 1) {
            nbData = s_pack_nbData - s_pack_subPack_fat[s_pack_subPack_curSubPack];
        } else {
            nbData = s_pack_subPack_fat[s_pack_subPack_curSubPack + 1] - s_pack_subPack_fat[s_pack_subPack_curSubPack];
        }

        s_pack_offset = new int[nbData + 1];
        for (int i = 0; i < nbData + 1; i++) {
            s_pack_offset[i] = pack_read32();
        }
    }

    static void pack_open(String filename) throws Exception {
        if (s_pack_filename == null || filename.compareTo(s_pack_filename) != 0) {
            if (s_pack_is != null) {
                pack_close();
            }

            s_pack_filename = filename;
            s_pack_is = com_solsatra_android_wrapper_Utils.getResourceAsStream(s_pack_filename);

            /* header: data count, sub-pack count and sub-pack table */
            s_pack_nbData = (short) pack_read16();
            s_pack_subPack_nbOf = (short) pack_read16();
            s_pack_subPack_fat = new short[s_pack_subPack_nbOf];
            for (int i = 0; i < s_pack_subPack_nbOf; i++) {
                s_pack_subPack_fat[i] = (short) pack_read16();
            }

            s_pack_subPack_curSubPack = 0;
            pack_getDataOffset();
        }
    }

    static int pack_positionAtData(int dataId) throws Exception {
        // Scans from the last sub-pack down to the first whose starting id is not above dataId, so
        // the table must be ascending.
        int subPack = s_pack_subPack_nbOf - 1;

        /* find the sub-pack holding this data */
        while (subPack >= 0 && s_pack_subPack_fat[subPack] > dataId) {
            subPack--;
        }

        if (s_pack_subPack_curSubPack != subPack) {
            s_pack_subPack_curSubPack = subPack;
            pack_close();

            if (s_pack_subPack_curSubPack == 0) {
                s_pack_is = com_solsatra_android_wrapper_Utils.getResourceAsStream(s_pack_filename);

                /* skip the header */
                pack_read16();
                pack_read16();
                for (int i = 0; i < s_pack_subPack_nbOf; i++) {
                    pack_read16();
                }
            } else {
                s_pack_is = com_solsatra_android_wrapper_Utils.getResourceAsStream(s_pack_filename + "."
                        + s_pack_subPack_curSubPack);
            }

            pack_getDataOffset();
        } else if (s_pack_is == null) {
            if (s_pack_subPack_curSubPack == 0) {
                s_pack_is = com_solsatra_android_wrapper_Utils.getResourceAsStream(s_pack_filename);
            } else {
                s_pack_is = com_solsatra_android_wrapper_Utils.getResourceAsStream(s_pack_filename + "."
                        + s_pack_subPack_curSubPack);
            }
        }

        int index = dataId - s_pack_subPack_fat[s_pack_subPack_curSubPack];
        int offset = s_pack_offset[index];
        // Each entry starts with one type byte, stored in pack_lastDataReadMimeType, so the
        // payload is one byte shorter than the gap between offsets. Equal neighbouring offsets
        // give -1, which pack_readData turns into null.
        int size = s_pack_offset[index + 1] - s_pack_offset[index] - 1;

        pack_seek(offset);
        pack_lastDataReadMimeType = pack_read();

        return size;
    }

    static int pack_read() throws Exception {
        int value = s_pack_is.read();
        // End of stream returns -1 without advancing the offset. pack_read16 and pack_read32 mask
        // it to 0xff, so each missing byte reads as 0xff.
        if (value >= 0) {
            s_pack_curOffset++;
        }
        return value;
    }

    static int pack_read16() throws Exception {
        return (pack_read() & 0xff) | ((pack_read() & 0xff) << 8);
    }

    static int pack_read32() throws Exception {
        return (pack_read() & 0xff) | ((pack_read() & 0xff) << 8)
                | ((pack_read() & 0xff) << 16) | ((pack_read() & 0xff) << 24);
    }

    static byte[] pack_readData(int dataId) throws Exception {
        int size = pack_positionAtData(dataId);
        byte[] data;

        if (size < 0) {
            data = null;
        } else {
            data = new byte[size];
            pack_readFully(data, 0, data.length);
        }
        return data;
    }

    static int pack_readFully(byte[] buffer, int offset, int length) throws Exception {
        int remaining = length;

        while (remaining > 0) {
            int read = s_pack_is.read(buffer, offset, remaining);
            remaining -= read;
            offset += read;
        }

        // The offset advances by the requested length once, after the loop, not by each partial
        // read.
        s_pack_curOffset += length;
        return length;
    }

    static void pack_seek(int offset) throws Exception {
        if (s_pack_curOffset != offset) {
            // Streams only move forward. Seeking backwards reopens the current sub-pack file at
            // offset 0 and skips the full distance; seeking forwards skips only the gap.
            if (s_pack_curOffset > offset) {
                /* cannot go back: reopen the stream and skip from its start */
                pack_close();
                if (s_pack_subPack_curSubPack == 0) {
                    s_pack_is = com_solsatra_android_wrapper_Utils.getResourceAsStream(s_pack_filename);
                } else {
                    s_pack_is = com_solsatra_android_wrapper_Utils.getResourceAsStream(s_pack_filename + "."
                            + s_pack_subPack_curSubPack);
                }
            } else {
                offset -= s_pack_curOffset;
            }
            pack_skip(offset);
        }
    }

    static void pack_skip(int count) throws Exception {
        if (count != 0) {
            // Scratch buffer is created on first use and reused; skipping is done by reading it in
            // chunks of at most 256 bytes.
            if (s_pack_skipBuffer == null) {
                s_pack_skipBuffer = new byte[256];
            }

            while (count > 256) {
                pack_readFully(s_pack_skipBuffer, 0, 256);
                count -= 256;
            }

            if (count > 0) {
                pack_readFully(s_pack_skipBuffer, 0, count);
            }
        }
    }

/* ======================================================================== */

}
