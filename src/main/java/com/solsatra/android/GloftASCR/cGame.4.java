package com.solsatra.android.GloftASCR;

class cGame
        extends javax_microedition_lcdui_Canvas
        implements Runnable, STATE, DEF, DATA, ANIM, TEXT, mldata {
    public static int s_gameState;
    public static int oldGameState = -1;
    private static javax_microedition_lcdui_Graphics s_g;
    static cSprite s_sprFont;
    public static cSprite[] s_sprites;
    private static javax_microedition_lcdui_Image mapImageCache;
    private static javax_microedition_lcdui_Image s_imgMapBuff;
    private static javax_microedition_lcdui_Graphics s_gMapBuff;
    private static javax_microedition_lcdui_Graphics s_gLayerBuff;
    private static int s_LayerBuffTX0;
    private static int s_LayerBuffTY0;
    private static int s_LayerBuffTX1;
    private static int s_LayerBuffTY1;
    private static boolean s_updateLayerAll;
    private static int s_mapFTWidth;
    private static int s_mapFTHeight;
    public static int s_drawBlackEdge;
    public static int s_drawBlackEdgeCur;
    private static int s_layerFTWidth;
    private static int s_layerFTHeight;
    private static int s_mapTWidth;
    private static byte[] s_mapDataF;
    private static byte[] s_mapFlipF;
    private static javax_microedition_lcdui_Image s_imgTilesetF;
    public static int[] s_statistic = new int[5];
    public static byte s_max_hp = 60;
    private static int[][] s_mapBuffIndex;
    private static int[][] s_layerBuffIndex;
    public static int s_level;
    public static int s_drawCycleViewNext = -1;
    public static int s_drawCycleView = -1;
    public static int s_drawCycleViewPrev = -1;
    public static int s_drawCycleViewTileY = -1;
    public static int gty0 = 0;
    public static int gtx0 = 0;
    public static int s_drawLayerCycleViewNext = -1;
    public static int s_drawLayerCycleView = -1;
    public static int s_drawLayerCycleViewPrev = -1;
    public static int s_drawLayerCycleViewTileY = -1;
    public static int s_drawCycleViewOffset;
    public static int s_drawLayerCycleViewOffset;
    public static boolean registeredOnce = false;
    public static boolean skRectRegistered = false;
    static boolean isLSKTouched = false;


    private static void DrawBlackEdge(int gameState) {
        if (s_drawBlackEdge != s_drawBlackEdgeCur) {
            // The bars move toward the target by at most 20 px per call and snap once within 20.
            // Example: 0 to 60 takes three calls: 20, 40, 60.
            int i = s_drawBlackEdge - s_drawBlackEdgeCur;
            if ((i > -20) && (i < 20)) {
                s_drawBlackEdgeCur = s_drawBlackEdge;
            } else {
                s_drawBlackEdgeCur += (i > 0 ? 20 : -20);
            }
        }

        s_g.setClip(0, 0, 480, 320);

        if (s_drawBlackEdgeCur > 0) {
            s_g.setColor(0);
            s_g.fillRect(0, 0, 480, s_drawBlackEdgeCur);
            // The bottom bar is measured up from y 336, not from the 320 clip height.
            s_g.fillRect(0, 336 - s_drawBlackEdgeCur, 480, s_drawBlackEdgeCur);
        }
    }

    private static void DrawConfirm() {

        // Sound stops before the prompt is drawn.
        StopSound();
        s_g.setClip(120, 130, 240, 60);
        s_g.setColor(0);
        s_g.fillRect(120, 130, 239, 59);
        s_g.setColor(16777215);
        s_g.drawRect(120, 130, 239, 59);

        String str = GetString(0, 16);

        cGame.s_sprFont.DrawString(cGame.s_g, str, 240, 160, 3);

        DrawSelectOption(GetString(0, 18), GetString(0, 17));
    }

    public static int s_frameCounter;

    public static void DrawDialogBg(int x, int y, int width, int height) {
        for (int iy = 0; iy < height; iy += 10) {
            // Each strip is 10 rows from a 4800-entry buffer, so width must not exceed 480. A
            // height that is not a multiple of 10 overdraws the last strip by up to 9 rows.
            s_g.drawRGB(s_DialogBgBuff, 0, width, x, y + iy, width, 10, true);
        }
        s_g.setColor(5100522);
        s_g.drawLine(x, y - 2, x + width, y - 2);
        s_g.drawLine(x, y + height + 1, x + width, y + height + 1);
        // A full-width dialog gets no side borders.
        if (width < 480) {
            s_g.drawLine(x - 2, y, x - 2, y + height);
            s_g.drawLine(x + width + 1, y, x + width + 1, y + height);
        }
        s_g.setColor(3306690);
        s_g.drawLine(x, y - 1, x + width, y - 1);
        s_g.drawLine(x, y + height, x + width, y + height);
        if (width < 480) {
            s_g.drawLine(x - 1, y, x - 1, y + height);
            s_g.drawLine(x + width, y, x + width, y + height);
        }
    }


    private static void DrawFarBgTile(javax_microedition_lcdui_Graphics g, int x, int y, int pos) {
        // Tile id 0xFF marks an empty cell.
        if ((s_mapDataF[pos] & 0xFF) == 0xFF) {
            return;
        }

        int dTransform = 0;
        int dtid = (s_mapDataF[pos] & 0xFF);
        // two flip bits per tile, four tiles per byte
        int dFlip =
                (((s_mapFlipF[pos >> 2] & 0xFF) >> (((3 - (pos & 3)) << 1))) & 3);
        if (dFlip != 0) {
            // map the stored flip bits to drawRegion transforms
            if ((dFlip & 1) != 0) {
                dTransform |= 2;
            }
            if ((dFlip & 2) != 0) {
                dTransform |= 1;
            }
        }
        // Tiles are 24x24 and packed row by row, so the tileset width is assumed to be a multiple
        // of 24. Example: width 240 and tile 13 give tX 72, tY 24.
        int tX = dtid * 24 % s_imgTilesetF.getWidth();
        int tY = dtid * 24 / s_imgTilesetF.getWidth() * 24;

        g.drawRegion(s_imgTilesetF, tX, tY, 24, 24, dTransform, x, y, 0x14);
    }

    public static String s_HintText;
    public static int s_HintTick;

    private static void DrawHint() {
        if ((s_HintText == null) || (s_HintTick == 0)) {
            return;
        }
        s_g.setColor(0);
        s_g.fillRect(0, 280, 480, 40);
        s_sprFont.DrawPage(s_g, s_HintText, 240, 282, 0x11);
        // A negative tick keeps the hint up indefinitely. A positive tick counts down and clears
        // the text at 0.
        if (s_HintTick > 0) {
            s_HintTick--;
        }
        if (s_HintTick == 0) {
            s_HintText = null;
        }
    }

    public static byte s_hp_len = 60;
    public static cActor s_interface;

    private static void DrawInterface() {
        s_g.setClip(0, 0, 480, 40);

        s_g.setColor(5100522);
        // A zero maximum would divide by zero in the health clip below.
        if (s_max_hp == 0) {
            s_max_hp = 60;
        }

        if ((s_interface._nCrtAnim == 27) || (s_interface._nCrtAnim == 28)) {
            if ((s_interface._nCrtAFrame == 1) && (s_interface._nCrtTime == 0)) {
                PlaySound(10);
            }

            if (s_interface.IsAnimEnded()) {
                // Each pickup animation raises the maximum by 20, capped at 100. The bar length
                // grows only when the cap is not hit, and health refills to the new maximum.
                s_max_hp += 20;
                if (s_max_hp > 100) {
                    s_max_hp = 100;
                } else {
                    s_hp_len += 20;
                }
                cActor.s_Goods[1] = s_max_hp;

                // Switching to a plain animation makes the increase happen only once.
                if (s_interface._nCrtAnim == 27) {
                    s_interface.SetAnim(13);
                } else {
                    s_interface.SetAnim(14);
                }
            }
        }

        if (cActor.s_Goods[1] > s_max_hp) {
            cActor.s_Goods[1] = s_max_hp;
        }

        // The clip reveals hp * len / max pixels of the five 18 px segments, which sit 21 px
        // apart. Example: 30 * 60 / 60 = 30 px shows segment 0 fully and part of segment 1.
        s_g.setClip(35, 10, cActor.s_Goods[1] * s_hp_len / s_max_hp, 5);


        for (int i = 0; i < 5; ++i) {
            s_g.fillRect(i * 21 + 35, 10, 18, 5);
        }


        s_g.setClip(0, 0, 480, 320);

        s_interface.PaintSprite(0, 0);
        s_interface.UpdateSpriteAnim();
        if (isSnowLevel()) {
            DrawSnowBarInterface();
        }
        if (LEVEL_TYPE[s_level] == 3) {
            s_sprites[28].PaintAFrame(s_g, 8, s_frameCounter % (s_sprites[28].GetAFrames(8)), 430, 60, 0, 0, 0);
            s_sprFont.DrawString(s_g, s_statistic[4] + "/30", 442, 50, 0x14);
        }
        DrawWeaponStatus();



        DrawHint();


        if ((s_gameState != 16)
                && (s_gameState != 21)) {
            if (isLSKTouched) {
                s_g.setColor(3174592);
                s_sprFont.SetCurrentPalette(2);
                s_sprites[18].PaintAFrame(s_g, 46, 0, 455, -1, 0, 0, 0);
            } else {
                s_g.setColor(16316664);
                s_sprFont.SetCurrentPalette(0);
                s_sprites[18].PaintAFrame(s_g, 45, 0, 455, -1, 0, 0, 0);
            }

            s_g.fillRect(455, 0, 25, 36);
            s_sprites[18].PaintAFrame(s_g, 48, 0, 450, 9, 0, 0, 0);
        }

        // Soft key rectangles are registered once until the flag is cleared.
        if ((s_gameState != 16) && (s_gameState != 21) && !skRectRegistered) {

            ClearRegisteredSoftKeyRectangles();
            registerSoftKeyRectangles("MENU", "SKIP");
            skRectRegistered = true;
        }


    }

    private static void DrawLayer_DrawTiles(int tX0, int startY, int tX1, int tY1) {
        // Every tile narrows the clip, so the caller's clip is saved here and restored at the end.
        int s_cip_x = s_gLayerBuff.getClipX();
        int s_cip_y = s_gLayerBuff.getClipY();
        int s_cip_w = s_gLayerBuff.getClipWidth();
        int s_cip_h = s_gLayerBuff.getClipHeight();
        for (int ty = startY; ty <= tY1; ++ty) {
            int posY = (ty % 15);

            int imgty = 0;

            if (s_drawLayerCycleView < 0) {
                imgty = ty;
            } else {

                // Rows above the current band's top advance the cycle, either by one or by jumping
                // back to the Next band. That state lives in static fields and carries over
                // between calls.
                if (ty < s_drawLayerCycleViewTileY) {
                    s_drawLayerCycleViewPrev = s_drawLayerCycleView;

                    if ((s_drawLayerCycleViewNext >= 0) && (s_drawLayerCycleViewNext <= s_drawLayerCycleView)) {

                        s_drawLayerCycleViewOffset += (s_drawLayerCycleView - s_drawLayerCycleViewNext) + 1;

                        s_drawLayerCycleView = s_drawLayerCycleViewNext;

                    } else {
                        ++s_drawLayerCycleView;
                    }
                    s_drawLayerCycleViewTileY -= 20;
                }

                if ((ty >= s_drawLayerCycleViewTileY) && (ty < s_drawLayerCycleViewTileY + 20)) {
                    // Source rows are taken in 20-row bands counted from the map bottom. Example:
                    // height 100 gives 5 bands; cycle 0 reads rows 80..99 and cycle 1 reads rows
                    // 60..79.
                    imgty = (ty % 20) + ((s_mapFTHeight / 20 - 1 - s_drawLayerCycleView) * 20);
                } else {
                    imgty = (ty % 20) + ((s_mapFTHeight / 20 - 1 - s_drawLayerCycleViewPrev) * 20);
                }

                // A negative source row is wrapped into 0..19.
                if (imgty < 0) {
                    imgty = imgty % 20;
                    if (imgty < 0) {
                        imgty = imgty + 20;
                    }
                }
            }

            for (int tx = tX0; tx <= tX1; ++tx) {
                s_gLayerBuff.setColor(255, 0, 255);

                int posX = tx % 21;

                if ((LEVEL_TYPE[s_level] != 1)) {
                    s_gLayerBuff.setClip(posX * 24, posY * 24, 24, 24);

                    // The buffer is a 504x360 ring of 21x15 tiles. Four copies offset by -504 and
                    // -360 cover the wraparound in every direction.
                    s_gLayerBuff.drawImage(s_imgMapBuff, ((((gtx0) % 21) * 24)), ((((gty0) % 15) * 24)), 0);
                    s_gLayerBuff.drawImage(s_imgMapBuff, ((((gtx0) % 21) * 24) - 504), ((((gty0) % 15) * 24)), 0);
                    s_gLayerBuff.drawImage(s_imgMapBuff, ((((gtx0) % 21) * 24) - 0), ((((gty0) % 15) * 24) - 360), 0);
                    s_gLayerBuff.drawImage(s_imgMapBuff, ((((gtx0) % 21) * 24) - 504), ((((gty0) % 15) * 24) - 360), 0);



                }
                if (LEVEL_TYPE[s_level] == 3) {
                    if (posY < 0) {
                        posY += 15;
                    }
                    s_layerBuffIndex[posX][posY] = (s_mapFTWidth * imgty) + tx;
                }
                DrawTile(s_gLayerBuff, 24 * posX, 24 * posY, (s_mapTWidth * ty) + tx);

            }
        }
        s_gLayerBuff.setClip(s_cip_x, s_cip_y, s_cip_w, s_cip_h);
    }

    private static void DrawLayer_UpdateViewBuff(int VX, int VY) {
        int tX0;
        int tX1;
        int tY0;
        int tY1;
        int startX;
        int nUpdate;

        // shift a negative view Y so the tile division rounds down
        if (VY < 0) {
            VY -= 24;
        }
        tX0 = VX / 24;
        tX1 = (VX + 480 - 1) / 24;
        tY0 = VY / 24;
        tY1 = (VY + 336 - 1) / 24;
        if (VY < 0) {
            VY += 24;
        }

        if (tX0 < 0) {
            tX0 = 0;
            startX = 0;
        } else if (tX0 > s_layerFTWidth - 1) {
            startX = s_layerFTWidth - 1;
        } else {
            startX = tX0;
        }
        if (tY0 > s_layerFTHeight - 1) {
            tY0 = s_layerFTHeight - 1;
        }

        // Only columns that scrolled into view are drawn. With no overlap, the whole view is
        // redrawn at the end instead.
        if (!s_updateLayerAll && ((startX != s_LayerBuffTX0) || (tX1 != s_LayerBuffTX1))) {
            if ((tX1 < s_LayerBuffTX0) || (startX > s_LayerBuffTX1)) {
                nUpdate = tX1;
                s_updateLayerAll = true;
            } else if (startX < s_LayerBuffTX0) {
                // New left columns already cover the full row range, so the row pass below starts
                // at the old left edge and corner tiles are not drawn twice.
                tX0 = s_LayerBuffTX0;
                DrawLayer_DrawTiles(startX, tY0, s_LayerBuffTX0 - 1, tY1);
                nUpdate = tX1;
            } else if (tX1 > s_LayerBuffTX1) {
                // New right columns are drawn here, so the row pass below stops at the old right
                // edge.
                nUpdate = s_LayerBuffTX1;
                DrawLayer_DrawTiles(s_LayerBuffTX1 + 1, tY0, tX1, tY1);
            } else {
                nUpdate = tX1;
            }
        } else {
            nUpdate = tX1;
        }

        if (!s_updateLayerAll && ((tY0 != s_LayerBuffTY0) || (tY1 != s_LayerBuffTY1))) {
            if ((tY1 < s_LayerBuffTY0) || (tY0 > s_LayerBuffTY1)) {
                s_updateLayerAll = true;
            } else if (tY0 < s_LayerBuffTY0) {
                DrawLayer_DrawTiles(tX0, tY0, nUpdate, s_LayerBuffTY0 - 1);
            } else if (tY1 > s_LayerBuffTY1) {
                DrawLayer_DrawTiles(tX0, s_LayerBuffTY1 + 1, nUpdate, tY1);
            }
        }

        if (s_updateLayerAll) {
            s_updateLayerAll = false;
            DrawLayer_DrawTiles(startX, tY0, tX1, tY1);
        }

        // The range is stored only after drawing, so the next call compares against what the
        // buffer now holds.
        s_LayerBuffTX0 = startX;
        s_LayerBuffTY0 = tY0;
        s_LayerBuffTX1 = tX1;
        s_LayerBuffTY1 = tY1;

        DrawMap_DrawViewBuff(VX, VY, 1);
    }

    /**
     * Indexed by s_level, so there is one entry per level.
     */
    static final int[] LEVEL_TYPE = new int[]
            {0, 0, 0, 3, 1, 1, 1, 3, 2, 2, 2, 3, 2};
    public static final int[] SMALL_MAP_LEVEL = new int[]
            {0, 4, 8, 13};
    private static int[] s_DialogBgBuff = new int[4800];


    private static void DrawLevelLoading() {
        if (!registeredOnce) {
            RegisterRectangle(0, 0, 480, 320, 0);
            oldGameState = s_gameState;
            registeredOnce = true;
        }
        cGame.s_g.setClip(0, 0, 480, 320);
        cGame.s_g.drawImage(mapImageCache, 0, 0, 0);
        if (s_frameCounter <= 51) {
            s_sprites[18].PaintAFrame(cGame.s_g, 40, s_frameCounter % (s_sprites[18].GetAFrames(40)), 240, 250, 0, 0, 0);
            DrawLoadingBar(s_frameCounter, 51);
        } else {
            // After the bar fills, the prompt blinks: shown for 5 frames, hidden for 5.
            if ((s_frameCounter % 10) < 5) {
                cGame.s_sprFont.DrawString(cGame.s_g, GetString(0, 11), 240, 265, 17);
            }
            s_sprites[18].PaintAFrame(cGame.s_g, 41, 0, 240, 250, 0, 0, 0);
        }

        if (s_frameCounter > 1) {
            cGame.s_g.setClip(0, 0, 480, 320);
            int smallMapIndex = 0;
            // Maps level ranges 0-3, 4-7 and 8-12 to overview maps 0-2. A level outside these
            // ranges falls back to 0.
            for (int iI = 0; iI < SMALL_MAP_LEVEL.length - 1; ++iI) {
                if ((s_level >= SMALL_MAP_LEVEL[iI]) && (s_level < SMALL_MAP_LEVEL[iI + 1])) {
                    smallMapIndex = iI;
                    break;
                }
            }
            cGame.s_g.setClip(0, 0, 480, 320);
            // The overview sprite is loaded once, from pack "/2".
            if (s_sprites[smallMapIndex + 33] == null) {
                try {
                    pack_open("/2");

                    s_sprites[smallMapIndex + 33] = LoadSprite(smallMapIndex + 33);

                    pack_close();

                } catch (Exception e) {
                }
            }

            s_sprites[smallMapIndex + 33].PaintFrame(cGame.s_g, 0, 240, 80, 0, 0, 0);
            cGame.s_sprFont.DrawString(cGame.s_g, GetString(0, smallMapIndex + 67), 240, 30 + 8, 17);
            cGame.s_sprFont.DrawPage(cGame.s_g, GetString(s_level + 2, 0), 40, 190, 6);
        }
    }


    static final void DrawLoadingBar(int t, int max) {
        int x = 120;
        int y = 265;
        int w = 240;
        int h = 2;
        s_g.setClip(x, y, w, h + 20);
        s_g.setColor(0x484848);
        s_g.fillRect(x, y, w, h);
        if (t > 0) {
            s_g.setColor(0xFF0000);
            // Example: t 25 of max 51 fills 117 of 240 px and shows 49%. max must be nonzero.
            s_g.fillRect(x, y, t * w / (max), h);
        }
        s_sprFont.DrawString(s_g, ((t * 100) / max) + "%", 240, y + 10, 17);
    }

    private static void DrawMap_DrawBTTiles(int VX, int VY) {
        // shift a negative view Y so the tile division rounds down
        if (VY < 0) {
            VY -= 24;
        }
        int tX0 = VX / 24;
        int tY0 = VY / 24;
        int tX1 = (VX + 480 - 1) / 24;
        int tY1 = (VY + 336 - 1) / 24;

        SetClipScreen(0, 0, 480, 336);

        if (VY < 0) {
            VY += 24;
        }
        int nX = (tX0 * 24) - VX;
        int tX = tX0;
        while (tX <= tX1) {
            int nY = (tY0 * 24) - VY + 0;
            for (int tY = tY0; tY <= tY1; ++tY) {
                int mapIndex;
                if (LEVEL_TYPE[s_level] == 3) {
                    int posY = tY % 15;
                    if (posY < 0) {
                        posY += 15;
                    }
                    // Type 3 levels use the index recorded by DrawMap_DrawTiles, not a direct map
                    // position.
                    mapIndex = s_mapBuffIndex[tX % 21][posY];
                } else {
                    mapIndex = (s_mapTWidth * tY) + tX;
                }
                DrawTile(s_g, nX, nY, mapIndex);
                nY += 24;
            }
            tX++;
            nX += 24;
        }
    }

    private static void DrawMap_DrawBuff2Screen(javax_microedition_lcdui_Image img, int fx, int fy, int w, int h, int sx, int sy) {
        SetClipScreen(sx, sy, w, h);
        // For non-type-3 levels the map buffer is composed into the layer buffer, not onto the
        // screen.
        if ((img == s_imgMapBuff) && (LEVEL_TYPE[s_level] != 3)) {
            // Offsets by fx,fy so that buffer point fx,fy lands at sx,sy.
            s_gLayerBuff.drawImage(img, sx - fx, sy - fy, 0);
        } else {
            s_g.drawImage(img, sx - fx, sy - fy, 0);
        }
    }

    private static void DrawMap_DrawFarTiles(int VX, int VY) {
        // shift a negative view Y so the tile division rounds down
        if (VY < 0) {
            VY -= 24;
        }
        int tX0 = VX / 24;
        int tY0 = VY / 24;
        int tX1 = (VX + 480 - 1) / 24;
        int tY1 = (VY + 336 - 1) / 24;

        SetClipScreen(0, 0, 480, 336);


        if (VY < 0) {
            VY += 24;
        }
        int nX = (tX0 * 24) - VX;
        int tX = tX0;
        while (tX <= tX1) {
            int nY = (tY0 * 24) - VY + 0;
            for (int tY = tY0; tY <= tY1; ++tY) {
                DrawFarBgTile(s_g, nX, nY, (s_mapFTWidth * tY) + tX);
                nY += 24;
            }
            tX++;
            nX += 24;
        }


    }

    private static void DrawMap_DrawTiles(int tX0, int tY0, int tX1, int tY1) {

        for (int ty = tY0; ty <= tY1; ++ty) {
            int posY = (ty % 15);

            int imgty = 0;

            if (s_drawCycleView < 0) {
                imgty = ty;
            } else {
                if (ty < s_drawCycleViewTileY) {

                    s_drawCycleViewPrev = s_drawCycleView;

                    if ((s_drawCycleViewNext >= 0) && (s_drawCycleViewNext <= s_drawCycleView)) {
                        s_drawCycleViewOffset += (s_drawCycleView - s_drawCycleViewNext) + 1;
                        s_drawCycleView = s_drawCycleViewNext;
                    } else {
                        ++s_drawCycleView;
                    }
                    s_drawCycleViewTileY -= 20;
                }

                if ((ty >= s_drawCycleViewTileY) && (ty < s_drawCycleViewTileY + 20)) {
                    imgty = (ty % 20) + ((s_mapFTHeight / 20 - 1 - s_drawCycleView) * 20);
                } else {
                    imgty = (ty % 20) + ((s_mapFTHeight / 20 - 1 - s_drawCycleViewPrev) * 20);
                }

                if (imgty < 0) {
                    imgty = imgty % 20;
                    if (imgty < 0) {
                        imgty = imgty + 20;
                    }
                }
            }

            for (int tx = tX0; tx <= tX1; ++tx) {
                int posX = tx % 21;
                if (LEVEL_TYPE[s_level] == 3) {
                    if (posY < 0) {
                        posY += 15;
                    }

                    // For type 3 levels, the source index is recorded for each ring-buffer cell.
                    // DrawMap_DrawBTTiles reads it back, so this must run first.
                    s_mapBuffIndex[posX][posY] = (s_mapFTWidth * imgty) + tx;
                }

                DrawFarBgTile(s_gMapBuff, 24 * posX, 24 * posY, (s_mapFTWidth * imgty) + tx);
            }
        }

    }

}
