package com.solsatra.android.GloftASCR;

class cGame extends javax_microedition_lcdui_Canvas implements Runnable, STATE, DEF, DATA, ANIM, TEXT, mldata {

    public static int s_frameCounter = 0;
    public static int s_gameState = 0;
    public static int s_level = 0;
    public static int s_unlockLevel;

    public static cActor s_temperature_interface = null;

    public static cSprite[] s_sprites;

    private static javax_microedition_lcdui_Graphics s_g = null;
    private static javax_microedition_lcdui_Image s_imgMapBuff = null;
    private static javax_microedition_lcdui_Image s_imgLayerBuff = null;
    private static boolean s_updateMapAll = false;
    private static int s_mapFTWidth = 0;
    private static int s_mapFTHeight = 0;
    private static int s_mapBuffTX0;
    private static int s_mapBuffTY0;
    private static int s_mapBuffTY1;
    private static int s_mapBuffTX1;
    /////////////////////////////////////////////////////
    // Menu Instances
    /////////////////////////////////////////////////////
    private static cActor[] s_menuItem = new cActor[2];
    static cSprite s_sprFont = null;
    public static int s_menuPos = 0;

    /////////////////////////////////////////////////////
    // Game Instances
    /////////////////////////////////////////////////////

    public static int s_scroll_start_y = 0;
    public static int s_scroll_area_h = 0;

    public static int oldGameState = -1;

    public static boolean skRectRegistered = false;
    private static boolean drawnRSK = false;
    private static boolean drawnLSK = false;
    static int SCROLL_MAX_Y = 65;
    static int touchScroll = 0;
    static int MM_ARROW_UP_ID = -1;
    static int MM_ARROW_DOWN_ID = -1;

    // Level type per level; levels of type 3 may scroll above the map and are drawn from the view buffer
    final static int[] LEVEL_TYPE = {0, 0, 0, 3, 1, 1, 1, 3, 2, 2, 2, 3, 2};

    // Menu item ids per menu type; item 48 is only shown when IGP is available
    private static int[][] s_menus =
            {
                    {0, 48, 26, 6, 7, 8, 9},
                    {14, 15, 26, 8, 1},
                    {13},
                    {0, 48, 26, 6, 7, 8, 9},
                    {52, 53, 54},
                    {2, 4},
                    {2, 3, 4},
            };

    private static boolean s_confirmstate = false;

    public final static int[] SMALL_MAP_LEVEL = {0, 4, 8, 13};

    public static int s_selectSmallMap = 0;

    static int s_temperature_max = 280;
    static int s_snow_bar_len;
    public static boolean registeredOnce = false;
    public static boolean myStateChange = false;
    public static boolean ingameMenuDrawn = false;

    public static int[] _multiLineTextIndex = new int[400];
    public static int _multiLineTextIndexCount = 0;
    public static javax_microedition_lcdui_Image _imgBgBuffer;
    public static javax_microedition_lcdui_Graphics _gBgBuffer;

    static boolean s_binitText = false;

    public static boolean s_soundOn = true;
    static boolean isRSKTouched = false;
    static boolean isLSKTouched = false;
    static int lastY = -1;
    static boolean isDrag = false;

    private static void DrawMap_DrawViewBuff(int x, int y, int nLayer) {


        javax_microedition_lcdui_Image imgBg = nLayer == 0 ? s_imgMapBuff : s_imgLayerBuff;
        // A negative y is folded into the ring first, e.g. y = -30 gives 360 + (-30) = 330.
        y = y < 0 ? (360) + (y % (360)) : y;

        // The map buffer is a ring 504 pixels wide and 360 high, and a 480 by 336 window of it is
        // shown. x0,y0 is the window's top-left corner in the ring and x1,y1 its far edge after
        // wrapping.
        int x0 = x % 504;
        int y0 = y % 360;

        int x1 = (x + 480) % 504;
        int y1 = (y + 360 - 24) % 360;


        // Each axis splits in two where the window crosses the ring edge, so 1, 2 or 4 pieces are
        // drawn. For x = 100, x1 = 580 % 504 = 76, so 404 pixels come from 100..503 and 76 from
        // 0..75, placed at screen x 404. x1 never equals x0 and y1 never equals y0, because 480
        // and 336 are not multiples of 504 and 360.
        if (x1 > x0)
            if (y1 > y0)
                DrawMap_DrawBuff2Screen(imgBg, x0, y0, 480, 360 - 24, 0, 0);
            else {
                DrawMap_DrawBuff2Screen(imgBg, x0, y0, 480, 360 - 24 - y1, 0, 0);
                DrawMap_DrawBuff2Screen(imgBg, x0, 0, 480, y1, 0, 360 - 24 - y1);
            }
        else if (y1 > y0) {
            DrawMap_DrawBuff2Screen(imgBg, x0, y0, 480 - x1, 360 - 24, 0, 0);
            DrawMap_DrawBuff2Screen(imgBg, 0, y0, x1, 360 - 24, 480 - x1, 0);
        } else {
            DrawMap_DrawBuff2Screen(imgBg, x0, y0, 480 - x1, 360 - 24 - y1, 0, 0);
            DrawMap_DrawBuff2Screen(imgBg, x0, 0, 480 - x1, y1, 0, 360 - 24 - y1);
            DrawMap_DrawBuff2Screen(imgBg, 0, y0, x1, 360 - 24 - y1, 480 - x1, 0);
            DrawMap_DrawBuff2Screen(imgBg, 0, 0, x1, y1, 480 - x1, 360 - 24 - y1);
        }

    }

    private static void DrawMap_UpdateViewBuff(int x, int y) {

        // Negative y is shifted down one tile before dividing, because Java division truncates
        // toward zero. y = -10 gives row -34 / 24 = -1 instead of 0. y is restored once the row
        // range is taken.
        y -= y < 0 ? 24 : 0;

        int c0 = (x / 24);
        int c1 = ((x + 480 - 1) / 24);
        int tx0 = c0;
        int tx1 = c1;

        int r0 = (y / 24);
        int r1 = ((y + 360 - 24 - 1) / 24);
        int ty0 = r0;
        int ty1 = r1;


        y += y < 0 ? 24 : 0;

        tx0 = tx0 < 0 ? 0 : tx0 > s_mapFTWidth - 1 ? s_mapFTWidth - 1 : tx0;
        c0 = c0 < 0 ? 0 : c0;
        // Only type 3 levels keep a negative top row, so rows above the map are drawn into the
        // buffer; other levels clamp it to 0. The far column c1 and far row r1 are not clamped.
        ty0 = ty0 < 0 && (LEVEL_TYPE[s_level] != 3) ? 0 : ty0 > s_mapFTHeight - 1 ? s_mapFTHeight - 1 : ty0;

        // redraw only the tile columns and rows that entered the view
        if (!s_updateMapAll && ((tx0 != s_mapBuffTX0) || (c1 != s_mapBuffTX1))) {
            // A column range disjoint from the buffered one cannot be patched, so the whole view
            // is redrawn. Otherwise only the new strip is drawn, and c0 or tx1 is narrowed to the
            // old columns so the row pass below skips the corner already drawn.
            if (c1 < s_mapBuffTX0 || tx0 > s_mapBuffTX1) s_updateMapAll = true;
            else if (tx0 < s_mapBuffTX0) {
                DrawMap_DrawTiles(tx0, ty0, s_mapBuffTX0 - 1, ty1);
                c0 = s_mapBuffTX0;
            } else if (c1 > s_mapBuffTX1) {
                DrawMap_DrawTiles(s_mapBuffTX1 + 1, ty0, c1, ty1);
                tx1 = s_mapBuffTX1;
            }
        }

        if (!s_updateMapAll && (ty0 != s_mapBuffTY0 || r1 != s_mapBuffTY1)) {
            // Same test for rows, limited to columns c0..tx1 that the buffer already held.
            if (r1 < s_mapBuffTY0 || ty0 > s_mapBuffTY1) s_updateMapAll = true;
            else if (ty0 < s_mapBuffTY0)
                DrawMap_DrawTiles(c0, ty0, tx1, s_mapBuffTY0 - 1);
            else if (r1 > s_mapBuffTY1)
                DrawMap_DrawTiles(c0, s_mapBuffTY1 + 1, tx1, r1);
        }

        if (s_updateMapAll) {
            s_updateMapAll = false;
            DrawMap_DrawTiles(tx0, ty0, c1, r1);
        }


        // The stored range is what the buffer now holds, and the next call compares against it.
        s_mapBuffTX0 = tx0;
        s_mapBuffTY0 = ty0;
        s_mapBuffTX1 = c1;
        s_mapBuffTY1 = ty1;

        if (LEVEL_TYPE[s_level] == 3)
            DrawMap_DrawViewBuff(x, y, 0);// layer 0 is the map buffer
    }

    private static void DrawMenu(int menuType, int x, int y) {
        int FRAME_SPACE = 55;
        if (menuType == 2) {
            // touch menu variables
            touchScroll = 0;

            y -= 90;
            // Rows shown for the selected group, capped by the unlocked count. With group 1
            // (levels 4..7) and s_unlockLevel 6, min(6, 8) - 4 = 2 rows, labelled 5 and 6.
            // s_selectSmallMap must be at most 2 so that index + 1 stays inside SMALL_MAP_LEVEL.
            int numLeft = (cGame.s_unlockLevel - 1 < SMALL_MAP_LEVEL[s_selectSmallMap + 1] ? cGame.s_unlockLevel : SMALL_MAP_LEVEL[s_selectSmallMap + 1]) - SMALL_MAP_LEVEL[s_selectSmallMap];
            for (int i = 0; i < numLeft; ++i) {
                s_menuItem[0].m_pX = 240;
                s_menuItem[0].m_pY = i * FRAME_SPACE + y;
                if (s_menuPos == i && IsKeyPressed(262144)) {
                    s_menuItem[1]._sprite.PaintAFrame(s_g, 47, 0, 240, i * FRAME_SPACE + y,
                            0, 0, 0);
                    s_menuItem[1]._sprite.PaintAFrame(s_g, 47, 0, 240, i * FRAME_SPACE + y,
                            1, 0, 0);
                    s_g.setColor(0x3070C0);
                    s_g.fillRect(160, i * FRAME_SPACE + y - 18, 160, 36);
                } else {
                    s_menuItem[1]._sprite.PaintAFrame(s_g, 42, 0, 240, i * FRAME_SPACE + y,
                            0, 0, 0);
                    s_menuItem[1]._sprite.PaintAFrame(s_g, 42, 0, 240, i * FRAME_SPACE + y,
                            1, 0, 0);
                    s_g.setColor(0x950615);
                    s_g.fillRect(160, i * FRAME_SPACE + y - 18, 160, 36);
                }
                String str = GetMenuString(menuType, 0) + " " + (i + SMALL_MAP_LEVEL[s_selectSmallMap] + 1);
                s_sprFont.SetCurrentPalette(s_menuPos == i ? 2 : 0);
                s_sprFont.DrawString(s_g, str, 240, y + i * FRAME_SPACE, 3);
                // Each row's rectangle is registered once, with the row index as id.
                // registeredOnce is set after the last row so later frames add no duplicates.
                // myStateChange makes the next list menu clear these rectangles.
                if (!registeredOnce) {
                    myStateChange = true;
                    s_sprFont.UpdateStringSize(str);
                    RegisterRectangle(160, i * FRAME_SPACE + y - 18,
                            160, 36, i);
                    oldGameState = s_gameState;
                    if (i == numLeft - 1) {
                        registeredOnce = true;
                    }
                }
            }
        } else {
            // touch menu variables
            SCROLL_MAX_Y = s_menus[menuType].length * FRAME_SPACE - 330 / 3;

            // touch menu code
            // up arrow
            if (menuType == 0 || menuType == 3) {
                if (touchScroll > 0) {
                    s_sprites[18].PaintAFrame(s_g, 54,
                            s_frameCounter % s_sprites[18].GetAFrames(54),
                            240, 113, 0, 0, 0);
                    if (MM_ARROW_UP_ID == -1) {
                        isDrag = true;
                    }
                    // Arrow ids lie past the item indices so they never collide with item ids.
                    // With 7 items the up arrow is 8 and the down arrow 9, or 8 when no up arrow
                    // shows. Any change in which arrows show sets isDrag, so the rectangles are
                    // registered again.
                    MM_ARROW_UP_ID = s_menus[menuType].length + 1;
                } else {
                    if (MM_ARROW_UP_ID != -1) {
                        isDrag = true;
                    }
                    MM_ARROW_UP_ID = -1;
                }
                //down arrow
                if (touchScroll < SCROLL_MAX_Y && SCROLL_MAX_Y != 0) {
                    s_sprites[18].PaintAFrame(s_g, 54,
                            s_frameCounter % s_sprites[18].GetAFrames(54),
                            240, 297, 2, 0, 0);
                    if (MM_ARROW_DOWN_ID == -1) {
                        isDrag = true;
                    }
                    if (MM_ARROW_UP_ID != -1)
                        MM_ARROW_DOWN_ID = s_menus[menuType].length + 2;
                    else MM_ARROW_DOWN_ID = s_menus[menuType].length + 1;
                } else {
                    if (MM_ARROW_DOWN_ID != -1) {
                        isDrag = true;
                    }
                    MM_ARROW_DOWN_ID = -1;
                }
            }

            // A negative range comes from menus shorter than the window and becomes 0. The arrow
            // tests above still saw the raw value: 7 rows give 7 * 55 - 110 = 275 and 1 row gives
            // -55.
            if (SCROLL_MAX_Y < 0) SCROLL_MAX_Y = 0;

            if (menuType == 0 || menuType == 3) {
                // This clip band, 150..260, is the band in which item rectangles are registered
                // below. Other menus do not scroll, so their offset is reset.
                s_g.setClip(0, 150, 480, 110);
            } else touchScroll = 0;
            y = y - touchScroll;

            // the touch rectangles are registered again when the list scrolled
            if (isDrag || lastY != y) {
                ClearRegisteredTouchScreenRectangles();
                registeredOnce = false;
                isDrag = false;
                lastY = y;
            }


            y = menuType == 1 ? y - 50 : y;
            y = (menuType == 0 || menuType == 3) ? y + 40 : y;


            // i indexes s_menus and serves as the rectangle id, while k counts drawn rows, so a
            // skipped item 48 leaves no gap on screen.
            for (int i = 0, k = 0; i < s_menus[menuType].length; i++) {
                if (s_menus[menuType][i] == 48 && !com_solsatra_android_wrapper_IGP.IsAvailable()) {
                    continue;
                }

                String str = GetMenuString(menuType, i);
                s_sprFont.UpdateStringSize(str);
                if (menuType == 0 || menuType == 3 || menuType == 4 || menuType == 6 || menuType == 5) {

                    if (myStateChange) {
                        ClearRegisteredTouchScreenRectangles();
                        oldGameState = s_gameState;
                        registeredOnce = false;
                        myStateChange = false;
                    }
                    ingameMenuDrawn = false;
                    if (!registeredOnce) {
                        if (s_gameState == 2) {
                            // Only rows whose 36 pixel rectangle overlaps the visible band receive
                            // a touch rectangle.
                            if ((k * FRAME_SPACE + y - 18 + 36) >= 150
                                    && (k * FRAME_SPACE + y - 18) <= 260) {
                                RegisterRectangle(160, k * FRAME_SPACE + y - 18,
                                        160, 36, i);
                            }
                        }
                        oldGameState = s_gameState;
                        // Main menus leave registeredOnce unset here so the arrow rectangles are
                        // added after the loop.
                        if ((menuType != 0 && menuType != 3)
                                && i == s_menus[menuType].length - 1) registeredOnce = true;

                    }
                } else if (menuType == 1) {
                    ingameMenuDrawn = true;
                    if (!registeredOnce) {
                        RegisterRectangle(160, k * FRAME_SPACE + y - 18,
                                160, 36, i);
                        oldGameState = s_gameState;
                        if (i == s_menus[menuType].length - 1) registeredOnce = true;
                    }
                }

                if (((menuType == 0 || menuType == 3) && !com_solsatra_android_wrapper_IGP.IsAvailable())
                        && (s_menus[menuType][i] == 48))
                    continue;
                if ((menuType == 0 || menuType == 3) && (menuType != 0 && menuType != 3)) {
                    continue;
                }


                s_menuItem[0].m_pX = 240;
                s_menuItem[0].m_pY = k * FRAME_SPACE + y;
                if (s_menuPos == i && IsKeyPressed(262144)) {
                    s_menuItem[1]._sprite.PaintAFrame(s_g, 47, 0, 240, k * FRAME_SPACE + y,
                            0, 0, 0);
                    s_menuItem[1]._sprite.PaintAFrame(s_g, 47, 0, 240, k * FRAME_SPACE + y,
                            1, 0, 0);
                    s_g.setColor(0x3070C0);
                    s_g.fillRect(160, k * FRAME_SPACE + y - 18, 160, 36);
                } else {
                    s_menuItem[1]._sprite.PaintAFrame(s_g, 42, 0, 240, k * FRAME_SPACE + y,
                            0, 0, 0);
                    s_menuItem[1]._sprite.PaintAFrame(s_g, 42, 0, 240, k * FRAME_SPACE + y,
                            1, 0, 0);
                    s_g.setColor(0x950615);
                    s_g.fillRect(160, k * FRAME_SPACE + y - 18, 160, 36);
                }

                if ((menuType == 0 || menuType == 3) && com_solsatra_android_wrapper_IGP.IsAvailable()
                        && s_menus[menuType][i] == 48) {
                    s_sprFont.SetCurrentPalette(s_menuPos == i ? 2 : 1);
                    if (TestTutorial(16) && s_frameCounter % 10 < 5) {
                        s_sprites[18].PaintFrame(s_g, 100, 350, k * FRAME_SPACE + y - cSprite._text_h / 2, 0, 0, 0);
                    }

                } else if (menuType == 0 || menuType == 3
                        || menuType == 1
                        || menuType == 4
                        || menuType == 5
                        || menuType == 6) {
                    s_sprFont.SetCurrentPalette(s_menuPos == i ? 2 : 0);
                } else {
                    s_sprFont.SetCurrentPalette(0);
                }

                // Item 26 also shows the current sound setting, chosen by s_soundOn.
                if (s_menus[menuType][i] == 26) {
                    s_sprFont.DrawString(s_g, (str + ": " + (s_soundOn ? GetString(0, 24) : GetString(0, 25))), x, k * FRAME_SPACE + y, 3);
                } else {
                    s_sprFont.DrawString(s_g, str, x, k * FRAME_SPACE + y, 3);
                }


                k++;
            }
        }

        // registeredOnce is set here even when no arrow or no row was registered.
        if (!registeredOnce) {
            if (MM_ARROW_UP_ID != -1)
                RegisterRectangle(190, 80, 100, 70, MM_ARROW_UP_ID);
            if (MM_ARROW_DOWN_ID != -1)
                RegisterRectangle(190, 260, 100, 70, MM_ARROW_DOWN_ID);
            registeredOnce = true;
        }

        // An empty string draws no button: types 2, 4, 5 and 6 get only the right key, and types
        // 0, 1 and 3 get none.
        if (s_confirmstate == false)
            DrawSelectOption((menuType == 2 || menuType == 4 || menuType == 5 || menuType == 6) ? GetString(0, 20) : "", (menuType == 2 || menuType == 4 || menuType == 5 || menuType == 6) ? "" : (menuType == 0 || menuType == 3 || menuType == 1) ? "" : GetString(0, 17));
    }

    static boolean DrawScrollTextBuff(javax_microedition_lcdui_Graphics g, String dialog, int x, int y, int h) {
        // The text buffer is a ring of 14 pixel lines, at least one line taller than the scroll
        // area. An area of 200 gives (14 + 1) * 14 = 210.
        final int textBuffH = (s_scroll_area_h / 14 + 1) * 14;

        if (s_binitText) {
            InitText(dialog);
            s_binitText = false;
        }

        // Each call renders one line, at index (s_scroll_start_y - x) / 14. True is returned once
        // that index passes the last text line.
        int line = (s_scroll_start_y - x) / 14;
        if (line >= _multiLineTextIndexCount + s_scroll_start_y / 14)
            return true;
        else {
            int tempY = line * 14 % textBuffH;
            _gBgBuffer.setColor(0x000000);
            _gBgBuffer.fillRect(0, tempY, 480, 14);
            // _multiLineTextIndex must hold an entry for line + 1.
            cSprite.SetSubString(_multiLineTextIndex[line] + 1, _multiLineTextIndex[line + 1]);
            s_sprFont.DrawString(_gBgBuffer, dialog, 240, tempY + 2, 17);
            // The ring is drawn at its scroll offset, and drawn again below when one copy does not
            // reach height h.
            tempY = (x - y) % textBuffH;
            g.drawImage(_imgBgBuffer, 0, tempY + y, 20);
            if (tempY + textBuffH < h) {
                g.drawImage(_imgBgBuffer, 0, tempY + y + textBuffH, 20);
            }
            return false;
        }
    }

    private static void DrawSelectOption(String rskstr, String lskstr) {
        s_g.setClip(0, 284, 480, 28 + 8);
        s_g.setColor(0xffffff);
        s_sprFont.SetCurrentPalette(0);
        if (lskstr != null && lskstr != "") {
            // draw and fill button hit area
            if (isLSKTouched) {
                s_g.setColor(0x3070C0);
                s_sprFont.SetCurrentPalette(2);
                s_sprites[18].PaintAFrame(s_g, 46, 0, 35, 284, 1, 0, 0);
            } else {
                s_g.setColor(0xF8F8F8);
                s_sprFont.SetCurrentPalette(0);
                s_sprites[18].PaintAFrame(s_g, 45, 0, 35, 284, 1, 0, 0);
            }

            s_g.fillRect(0, 284, 35, 36);
            s_sprFont.DrawString(s_g, lskstr, 19, 296,
                    17);
            drawnLSK = true;
        }
        if (rskstr != null && rskstr != "") {
            //draw and fill button hit area
            if (isRSKTouched) {
                s_g.setColor(0x3070C0);
                s_sprFont.SetCurrentPalette(2);
                s_sprites[18].PaintAFrame(s_g, 46, 0, 445, 284, 0, 0, 0);
            } else {
                s_g.setColor(0xF8F8F8);
                s_sprFont.SetCurrentPalette(0);
                s_sprites[18].PaintAFrame(s_g, 45, 0, 445, 284, 0, 0, 0);
            }
            s_g.fillRect(445, 284, 35, 36);
            s_sprFont.DrawString(s_g, rskstr, 461, 296,
                    17);
            drawnRSK = true;
        }

        // Soft key rectangles are registered once and stay until skRectRegistered is cleared.
        if (!skRectRegistered) {
            ClearRegisteredSoftKeyRectangles();
            registerSoftKeyRectangles(lskstr, rskstr);
            skRectRegistered = true;
        }
        s_sprFont.SetCurrentPalette(0);
    }

    private static void DrawSnowBarInterface() {
        // Created on first use. Bar length and maximum temperature are reset only here.
        if (s_temperature_interface == null) {
            s_temperature_interface = new cActor();
            s_temperature_interface._sprite = GetSprite(18);
            s_temperature_interface.SetAnim(18);
            s_temperature_interface.m_pX = 460;
            s_temperature_interface.m_pY = 200;
            s_snow_bar_len = 100;
            s_temperature_max = 280;
        }
        s_g.setClip(0, 0, 480, 320);
        s_temperature_interface.PaintSprite(0, 0);
        s_temperature_interface.UpdateSpriteAnim();
        if (s_temperature_interface._nCrtAnim == 19) {
            // During animation 19 the bar grows from 100 to 125 and the maximum from 280 to 350,
            // in equal steps per frame. GetAFrames(19) must not be 0. With 10 frames each step
            // adds 2 to the length and 7 to the temperatures.
            int length2Ice = 125 - 100;
            int temperature2Ice = 350 - 280;
            int frames2Ice = s_temperature_interface._sprite.GetAFrames(19);
            s_snow_bar_len += length2Ice / frames2Ice;
            s_temperature_max += temperature2Ice / frames2Ice;
            cActor.s_assSnowTemperature += temperature2Ice / frames2Ice;
            // Integer steps drop the remainder (10 frames reach only 120), so the final values are
            // set outright when the animation ends.
            if (s_temperature_interface.IsAnimEnded()) {
                s_temperature_interface.SetAnim(20);
                s_snow_bar_len = 125;
                cActor.s_assSnowTemperature = 350;
                s_temperature_max = 350;
            }
        }
        // Multiplying before dividing keeps precision. Temperature 140, length 100 and max 280
        // give 140 * 100 / 280 = 50 pixels.
        int temperaturebar = 1;
        temperaturebar *= cActor.s_assSnowTemperature;
        temperaturebar *= s_snow_bar_len;
        temperaturebar /= s_temperature_max;

        // The bar is green above two thirds of its length, yellow above one third and red below.
        // With length 100 the limits are 66 and 33.
        if (temperaturebar > 2 * s_snow_bar_len / 3) {
            s_g.setColor(0x00ff00);
        } else if (temperaturebar > s_snow_bar_len / 3) {
            s_g.setColor(0xffff00);
        } else {
            s_g.setColor(0xff0000);
        }
        // The bar grows upward from y 195.
        s_g.fillRect(463, 195 - temperaturebar, 3, temperaturebar);
    }
}
