package com.solsatra.android.GloftASCR;
import java.lang.reflect.Array;

class cGame extends javax_microedition_lcdui_Canvas implements Runnable, mldata, STATE, DEF, DATA, ANIM,
        TEXT {
    public static int MAX_ACTORS = 300;

    public static int s_gameState = 0;
    public static int s_frameCounter = 0;
    public static int s_cameraX = 0;
    public static int s_cameraY = 0;
    static final int[] LEVEL_TYPE = new int[] { 0, 0, 0, 3, 1, 1, 1, 3, 2, 2, 2, 3, 2 };
    public static int s_difficulty = 0;
    public static int s_level;
    // back and front tileset sprite per level
    static byte[] s_levelData = { 0, 4, 0, 4, 0, 4, 3, 7, 1, 5, 1, 5, 1, 5, 3, 7, 2, 6, 2, 6, 2, 6, 3, 7, 2, 6 };
    // back and front tileset palette per level
    static byte[] s_levelPalette = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0 };
    public static cActor s_assassin = null;
    public static cActor camActor = null;

    private static javax_microedition_lcdui_Image s_imgTilesetB = null;
    private static javax_microedition_lcdui_Image s_imgTilesetF = null;
    private static cSprite s_sprTilesetB = null;
    private static cSprite s_sprTilesetF = null;

    public static cActor s_actorCameraFocus = null;

    private static javax_microedition_lcdui_Image s_imgMapBuff = null;
    private static javax_microedition_lcdui_Graphics s_gMapBuff = null;

    private static javax_microedition_lcdui_Graphics s_g = null;

    public static cSprite[] s_sprites;
    private static int[] SpriteUesdFlag = new int[36];
    private static int[][] s_mapBuffIndex = null;

    private static byte[] s_entities = null;

    public static cActor s_interface = null;
    private static cActor s_levelend = null;

    private static cActor s_superHint = null;

    public static cActor[] s_paintActors = new cActor[MAX_ACTORS];

    public static cActor s_temperature_interface = null;

    private static cSprite s_sprSplash = null;
    private static javax_microedition_lcdui_Image s_imgSplash = null;
    private static javax_microedition_lcdui_Image s_imgSplash_2 = null;

    private static boolean s_updateMapAll;

    public static byte s_max_hp = 60;
    public static cActor s_weapon_actor = null;

    /**
     * Allocated only once and reused across levels; 21 x 15 cells of 24 px make exactly 504 x 360,
     * one cell wider and taller than the 480 x 320 screen.
     */
    private static void CreateMapBuffImage() {
        if (s_imgMapBuff == null) {
            s_imgMapBuff = javax_microedition_lcdui_Image.createImage(504, 360);
            s_mapBuffIndex = (int[][]) Array.newInstance(Integer.TYPE, new int[] { 21, 15 });
        }
        if (s_gMapBuff == null) {
            s_gMapBuff = s_imgMapBuff.getGraphics();
        }
        // Every call forces a full redraw of the buffer, because its contents belong to the
        // previous level.
        s_updateMapAll = true;
    }

    /**
     * Reads s_level to decide which sprites survive, so it must run before s_level is changed to
     * the next level.
     */
    private static void DestroyLevel() {
        RemoveEntities();
        s_entities = null;
        s_actorCameraFocus = null;
        s_temperature_interface = null;
        cActor.ClearStatic();
        FreeCinematics();
        FreeTilesetImage();
        FreeMap();
        s_sprTilesetB = null;
        s_sprTilesetF = null;

        if (s_levelend != null) {
            s_levelend._sprite = null;
            s_levelend = null;
        }
        if (s_interface != null) {
            s_interface._sprite = null;
            s_interface = null;
        }
        // Sprites 17, 18 and 32 are always kept, and 19 is also kept when leaving level 12;
        // CreateLevel reloads 18 only if it is null.
        for (int i = 0; i < 36; i++) {
            if (s_sprites[i] != null && i != 18 && i != 17 && i != 32) {
                if (s_level == 12) {
                    if (i != 19) {
                        s_sprites[i] = null;
                    }
                } else {
                    s_sprites[i] = null;
                }
            }
        }

        for (int i = 0; i < MAX_ACTORS; i++) {
            if (s_paintActors[i] != null) {
                s_paintActors[i]._sprite = null;
                s_paintActors[i] = null;
            }
        }

        // Frees string groups 2..14, which matches LoadStrings(s_level + 2) for levels 0..12.
        for (int i = 2; i < 15; i++) {
            FreeStrings(i);
        }

        if (camActor != null) {
            camActor._sprite = null;
        }

        camActor = null;
        s_weapon_actor = null;
        s_Alchemical_actor = null;
        cActor.a = null;
    }

    /**
     * Must be called with steps 0..3 in order. Step 0 opens the pack and step 1 closes it. Steps 2
     * and 3 need the sprites loaded in steps 0 and 1, and they drop those sprites once the cached
     * image is taken.
     */
    private static void CreateTilesetImage(int step) throws Exception {
        if (step == 0) {
            pack_open("/23");
            // Back entry is at s_level * 2 and front at s_level * 2 + 1; for level 3 these are
            // indexes 6 and 7, giving sprites 3 and 7.
            s_sprTilesetB = LoadSprite(s_levelData[s_level * 2 + 0]);
        } else if (step == 1) {
            s_sprTilesetF = LoadSprite(s_levelData[s_level * 2 + 1]);
            s_updateMapAll = true;
            pack_close();
        } else if (step == 2) {
            // The palette index also selects the first dimension of _modules_image, so the cache
            // must be built for that same index.
            byte paletteIdx = s_levelPalette[s_level * 2 + 0];
            s_sprTilesetB.SetCurrentPalette(paletteIdx);
            s_sprTilesetB.BuildCacheImages(paletteIdx, 0, -1, -1);
            s_sprTilesetB.ClearCompressedImageData();
            s_imgTilesetB = s_sprTilesetB._modules_image[paletteIdx][0];
            s_sprTilesetB = null;
        } else if (step == 3) {
            byte paletteIdx = s_levelPalette[s_level * 2 + 1];
            s_sprTilesetF.SetCurrentPalette(paletteIdx);
            s_sprTilesetF.BuildCacheImages(paletteIdx, 0, -1, -1);
            s_sprTilesetF.ClearCompressedImageData();
            s_imgTilesetF = s_sprTilesetF._modules_image[paletteIdx][0];
            s_sprTilesetF = null;
        }
    }

    private static void CreateSmallMap() {
        try {
            pack_open("/2");
            s_sprites[33] = LoadSprite(33);
            s_sprites[34] = LoadSprite(34);
            s_sprites[35] = LoadSprite(35);
            pack_close();
        } catch (Exception e) {
        }
    }

    private static void CreateSuperHint() {
        s_superHint = new cActor();
        s_superHint.m_actorType = 14;
        s_superHint._sprite = GetSprite(13);
    }

    private static void CreateWeaponActor() {
        s_weapon_actor = new cActor();
        s_weapon_actor.m_actorType = 38;
        s_weapon_actor._sprite = GetSprite(18);
    }

    private static void DestroySmallMap() {
        s_sprites[33] = null;
        s_sprites[34] = null;
        s_sprites[35] = null;
    }

    private static void DrawActorInterface(cActor actor) {
        // Player bar: width is m_blood * 157 / 550, so 550 fills 157 px and 275 gives 78. Below 55
        // (a tenth) it alternates red and white every frame, and below 275 (half) it is yellow.
        if (actor.m_actorType == 33 && actor._nCrtAnim != 17 && actor._nCrtAnim != 0 && !IsCinematicRunning()
                && s_gameState == 8) {
            s_sprites[18].PaintFrame(s_g, 4, 275, 25, 0, 0, 0);
            if (actor.m_blood < 55) {
                s_g.setColor((s_frameCounter % 2) == 0 ? 0xff0000 : 0xffffff);
                s_g.fillRect(198, 21, actor.m_blood * 157 / 550, 4);
            } else if (actor.m_blood < 275) {
                s_g.setColor(0xffff00);
                s_g.fillRect(198, 21, actor.m_blood * 157 / 550, 4);
            } else {
                s_g.setColor(0x00ff00);
                s_g.fillRect(198, 21, actor.m_blood * 157 / 550, 4);
            }
            s_sprites[18].PaintFrame(s_g, 93, 170, 23, 0, 0, 0);
        }
        if (actor.m_actorType == 21) {
            if ((actor.m_paramY == 0 && actor._nCrtAnim != 17 && actor._nCrtAnim != 0)
                    || (actor.m_paramY == 1 && actor._nCrtAnim != 27)) {
                if (actor._nCrtAnim != 0 && !IsCinematicRunning()) {
                    s_sprites[18].PaintFrame(s_g, 4, 275, 25, 0, 0, 0);
                    if (actor.m_blood < 55) {
                        s_g.setColor((s_frameCounter % 2) == 0 ? 0xff0000 : 0xffffff);
                        s_g.fillRect(198, 21, actor.m_blood * 157 / 550, 4);
                    } else if (actor.m_blood < 275) {
                        s_g.setColor(0xffff00);
                        s_g.fillRect(198, 21, actor.m_blood * 157 / 550, 4);
                    } else {
                        s_g.setColor(0x00ff00);
                        s_g.fillRect(198, 21, actor.m_blood * 157 / 550, 4);
                    }
                    s_sprites[18].PaintFrame(s_g, 92, 170, 23, 0, 0, 0);
                }
            }
            if (actor.m_paramY == 0 && actor._nCrtAnim == 19) {
                // Centered 50 px left of the midpoint between this actor and the assassin, 80 px
                // above the actor.
                int x = ((actor.m_pX + s_assassin.m_pX) / 2) - s_cameraX + 0 - 50;
                int y = actor.m_pY - 80 - s_cameraY + 0;
                // At QuickPress_key 40 the bar reaches 100 px inside the 102 px frame.
                int percent = cActor.QuickPress_key * 100 / 40;
                s_g.setColor(0xffffff);
                s_g.drawRect(x, y, 102, 5);
                // The bar grows from the side facing the assassin: from the left when the assassin
                // is to the right, otherwise from the right edge.
                if (s_assassin.m_pX > actor.m_pX) {
                    s_g.setColor(0xff0000);
                    s_g.fillRect(x + 1, y + 1, percent, 4);
                } else {
                    s_g.setColor(0xff0000);
                    s_g.fillRect(x + 100 - percent + 1, y + 1, percent, 4);
                }
            }
        } else if (actor.m_actorType == 34 && cActor.HorseBossLevel == 2) {
            s_sprites[18].PaintFrame(s_g, 92, 170, 23, 0, 0, 0);
            s_sprites[18].PaintFrame(s_g, 4, 275, 25, 0, 0, 0);
            // Same layout as the player bar, but scaled to 400: 400 fills 157 px, with thresholds
            // at 40 and 200.
            if (actor.m_blood < 40) {
                s_g.setColor((s_frameCounter % 2) == 0 ? 0xff0000 : 0xffffff);
                s_g.fillRect(198, 21, actor.m_blood * 157 / 400, 4);
            } else if (actor.m_blood < 200) {
                s_g.setColor(0xffff00);
                s_g.fillRect(198, 21, actor.m_blood * 157 / 400, 4);
            } else {
                s_g.setColor(0x00ff00);
                s_g.fillRect(198, 21, actor.m_blood * 157 / 400, 4);
            }
        }
        else if (actor.m_actorType == 0
                && (actor._nCrtAnim == 137 || (actor._nCrtAnim == 152 && actor._link != null))) {
            int[] _rect = actor._rect;
            // Multiplying by 40 and dividing by 40 leaves QuickPress_key unchanged, so it is drawn
            // 1 px per press inside a 42 px frame.
            int percent = cActor.QuickPress_key * 40 / 40;
            s_g.setColor(0xffffff);
            if (actor._nCrtAnim == 152) {
                s_g.drawRect(_rect[0] - s_cameraX, _rect[1] - s_cameraY + 8, 42, 5);
                s_g.setColor(0xff0000);
                s_g.fillRect(_rect[0] - s_cameraX + 1, _rect[1] - s_cameraY + 8 + 1, percent, 4);
            } else {
                s_g.drawRect(_rect[0] - s_cameraX, _rect[1] - s_cameraY - 20, 42, 5);
                s_g.setColor(0xff0000);
                s_g.fillRect(_rect[0] - s_cameraX + 1, _rect[1] - s_cameraY - 20 + 1, percent, 4);
            }
        }
        else if (actor.m_actorType == 4 && actor._nCrtAnim == 48) {
            s_g.setColor(0x7F7F7F);
            s_g.fillRect(80, 80, 80, 4);

            s_g.setColor(0xFFFFFF);
            s_g.drawRect(79, 79, 81, 5);

            s_g.setColor(0x00D800);
            // m_paramX2 must be non-zero. The bar is full at 80 px when m_Timer equals m_paramX2.
            s_g.fillRect(80, 80, actor.m_Timer * 80 / actor.m_paramX2, 4);

            actor._sprite.PaintFrame(s_g, 0, 80, 60, 0, 0, 0);

        } else if (actor.m_actorType == 4 && (actor._nCrtAnim == 38 || actor._nCrtAnim == 73)
                || (actor.m_actorType == 25
                        && (actor._nCrtAnim == 9 || actor._nCrtAnim == 11))) {

            int[] _rect = actor._rect;
            int percent = cActor.QuickPress_key * 40 / 40;
            s_g.setColor(0xffffff);
            s_g.drawRect(_rect[0] - s_cameraX, _rect[1] - s_cameraY - 20, 42, 5);
            s_g.setColor(0xff0000);
            s_g.fillRect(_rect[0] - s_cameraX + 1, _rect[1] - s_cameraY - 20 + 1, percent, 4);

        } else if (actor.m_actorType == 11 && actor.m_state == 1 && actor._nCrtAnim != 24 && actor._nCrtAnim != 21
                && actor._nCrtAnim != 0) {
            int[] _rect = actor._rect;
            s_g.setColor(0xFFFFFF);
            s_g.drawRect(actor.m_pX - 20 - s_cameraX, _rect[1] - s_cameraY - 10 + 0, 41, 5);

            // Green while above half of the difficulty's maximum, otherwise red and white strobe.
            // Width is m_blood * 40 / max, so a full bar is 40 px.
            if (actor.m_blood > (cActor.ENEMY_MAX_BLOOD[s_difficulty] >> 1)) {
                s_g.setColor(0x00FF00); // green range
            } else {
                s_g.setColor((s_frameCounter % 2) == 0 ? 0xFF0000 : 0xFFFFFF); // red strobo
            }
            s_g.fillRect(actor.m_pX - 20 - s_cameraX + 1, _rect[1] - s_cameraY - 10 + 0 + 1, (actor.m_blood * 40)
                    / cActor.ENEMY_MAX_BLOOD[s_difficulty], 4);
        } else if (actor.m_actorType == 32 && actor.m_state == 1) {
            int[] _rect = actor._rect;
            s_g.setColor(0xFFFFFF);
            s_g.drawRect(_rect[0] - s_cameraX, _rect[1] - s_cameraY - 10 + 0, 41, 5);

            if (actor.m_blood > (cActor.ENEMY_JUMPGIRL_MAX_BLOOD[s_difficulty] >> 1)) {
                s_g.setColor(0x00FF00); // green range
            } else {
                s_g.setColor((s_frameCounter % 2) == 0 ? 0xFF0000 : 0xFFFFFF); // red strobo
            }
            s_g.fillRect(_rect[0] - s_cameraX + 1, _rect[1] - s_cameraY - 10 + 0 + 1, (actor.m_blood * 40)
                    / cActor.ENEMY_JUMPGIRL_MAX_BLOOD[s_difficulty], 4);
        }
        else if (actor.m_actorType == 22 && actor._nCrtAnim == 1
                && actor.m_Timer > 0) {
            // m_Timer 60 gives the full 80 px and 30 gives 40 px.
            int widthshield = actor.m_Timer * 80 / 60;

            s_g.setColor(0x7F7F7F);
            s_g.fillRect(80, 100, 80, 4);

            s_g.setColor(0xFFFFFF);
            s_g.drawRect(79, 99, 81, 5);

            s_g.setColor(0x00D800);
            s_g.fillRect(80, 100, widthshield, 4);

            s_sprites[18].PaintFrame(s_g, 22, 80, 100, 0, 0, 0);

        } else if (actor.m_actorType == 39 && cActor.IsComicFlash) {
            s_g.setColor(0x00FFFFFF);
            s_g.fillRect(0, 0, 480, 320);
            // Cleared after painting, so the white flash lasts exactly one frame per request.
            cActor.IsComicFlash = false;

        } else if (actor.m_actorType == 27 && actor._nCrtAnim == 2) {
            s_g.setColor(0x00FFFFFF);
            s_g.fillRect(0, actor.m_pY - s_cameraY, 480, 320);

        } else if (actor.m_actorType == 14 && actor._nCrtAnim == 32
                && cActor.s_jumpBoardCur >= 0) {

            s_g.setColor(0xffffff);
            s_g.drawRect(s_assassin._rect[0] - s_cameraX, s_assassin._rect[1] - s_cameraY - 20, 42, 5);

            // Blue bar grows toward s_jumpBoardMax; once reached, it shows a full yellow 41 px bar
            // instead.
            if (cActor.s_jumpBoardCur < cActor.s_jumpBoardMax) {
                s_g.setColor(0x3068FF);
                s_g.fillRect(s_assassin._rect[0] - s_cameraX + 1, s_assassin._rect[1] - s_cameraY - 20 + 1,
                        cActor.s_jumpBoardCur * 40 / cActor.s_jumpBoardMax, 4);
            } else {
                s_g.setColor(0xFFFF00);
                s_g.fillRect(s_assassin._rect[0] - s_cameraX + 1, s_assassin._rect[1] - s_cameraY - 20 + 1, 41, 4);
            }
        }
    }

    // Runs one loading step per call; returns true once all steps are done.
    private static boolean CreateLevel(int step) {
        try {
            // Step 0 does nothing and returns false. Any exception is swallowed, that step is
            // simply skipped, and loading carries on with the next step.
            if (step == 1) {
                LoadStrings(s_level + 2);
            } else if (step == 2) {
                CreateMapBuffImage();
                CreateLayerBuffImage();
            }
            else if (step == 3) {
                LoadMap(s_level);
            } else if (step < 8) {
                CreateTilesetImage(step - 4);
            } else if (step == 8) {
                LoadLevel(s_level);
            } else if (step == 9) {
                pack_open("/2");
                FlagLevelUseSpr();
            } else if (step < 46) {
                int spriteIndex = step - 10;
                if (SpriteUesdFlag[spriteIndex] == 1) {
                    s_sprites[spriteIndex] = LoadSprite(spriteIndex);
                }
            } else if (step == 46) {
                // Sprite 18 may survive DestroyLevel, so it is loaded only when missing.
                if (s_sprites[18] == null) {
                    s_sprites[18] = LoadSprite(18);
                }
                s_sprites[21] = LoadSprite(21);
                s_sprites[7] = LoadSprite(7);
                s_sprites[15] = LoadSprite(15);
                if (LEVEL_TYPE[s_level] == 3) {
                    s_sprites[24] = LoadSprite(24);
                }
                if (s_level == 12) {
                    s_sprites[19] = LoadSprite(19);
                }

                pack_close();
            } else if (step == 47) {
                if (s_sprites[3] != null) {
                    s_sprites[3].BuildCacheImages(0, 0, -1, -1);
                    s_sprites[3].ClearCompressedImageData();
                }
                if (s_sprites[0] != null) {
                    s_sprites[0].BuildCacheImages(0, 0, -1, -1);
                    s_sprites[0].ClearCompressedImageData();
                }
                if (s_sprites[17] != null) {
                    s_sprites[17].BuildCacheImages(0, 0, -1, -1);
                    s_sprites[17].ClearCompressedImageData();
                }
            } else if (step == 48) {
                if (s_sprites[8] != null) {
                    s_sprites[8].BuildCacheImages(0, 0, -1, -1);
                    s_sprites[8].ClearCompressedImageData();
                }
                if (s_sprites[23] != null) {
                    s_sprites[23].BuildCacheImages(0, 0, -1, -1);
                    s_sprites[23].ClearCompressedImageData();
                }
            } else if (step == 49) {
                if (s_sprites[11] != null) {
                    s_sprites[11].BuildCacheImages(0, 0, -1, -1);
                    s_sprites[11].ClearCompressedImageData();
                }
                if (s_sprites[4] != null) {
                    s_sprites[4].BuildCacheImages(0, 0, -1, -1);
                    s_sprites[4].ClearCompressedImageData();
                }
            } else if (step == 50) {
                CreateEntities(false);
            } else if (step > 50) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * index selects the palette of sprite 1; sprite 2 always uses palette 0.
     */
    private static void CreateSplashImg(int index) {
        try {
            pack_open("/1");
            s_sprSplash = LoadSprite(1);
            s_sprSplash.BuildCacheImages(index, 0, -1, -1);
            s_imgSplash = s_sprSplash._modules_image[index][0];
            s_sprSplash = LoadSprite(2);
            s_sprSplash.BuildCacheImages(0, 0, -1, -1);
            s_imgSplash_2 = s_sprSplash._modules_image[0][0];
            // The cached image is kept only through s_imgSplash_2, and the sprite's slot is
            // cleared.
            s_sprSplash._modules_image[0][0] = null;
            s_sprSplash = null;
            pack_close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void DrawAlchemicalInterface() {
        // Anchors the actor at the center of the 480 x 320 view.
        s_Alchemical_actor.m_pX = (s_cameraX + 240);
        s_Alchemical_actor.m_pY = (s_cameraY + 160);
        s_Alchemical_actor.Paint();

        switch (s_Alchemical_actor._nCrtAnim) {
            case 21:
                // Each end of anim 21 plays the next of anims 23..26 and advances the step, so
                // step 0 plays 23 and step 3 plays 26.
                if (s_Alchemical_actor.IsAnimEnded()) {
                    s_Alchemical_actor.SetAnim(s_Alchemical_step + 23);
                    s_Alchemical_step++;
                }
                break;
            case 22:
                // Ending anim 22 returns to game state 8.
                if (s_Alchemical_actor.IsAnimEnded()) {
                    setGameState(8);
                }
                break;
            case 23:
            case 24:
            case 25:
            case 26:
                if (s_Alchemical_actor.IsAnimEnded()) {
                    s_Alchemical_actor.SetAnim(22);
                    // The step was already incremented in case 21, so it reads 4 only after the
                    // fourth anim (26) has finished.
                    if (s_Alchemical_step == 4) {
                        if (TestTutorial(8)) {
                            RecordTutorial(8);
                            if (StartDialog(0, 0, 64, -1)) {
                                setGameState(21);
                            }
                        }
                        // Only max HP values 60 and 80 change the interface anim; any other value
                        // leaves it as it is.
                        if (s_max_hp == 60) {
                            s_interface.SetAnim(27);
                        } else if (s_max_hp == 80) {
                            s_interface.SetAnim(28);
                        }
                        // Resetting here lets the next sequence start again at anim 23.
                        s_Alchemical_step = 0;
                    } else {
                        if (TestTutorial(4)) {
                            RecordTutorial(4);
                            if (StartDialog(0, 0, 63, -1)) {
                                setGameState(21);
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    public static cActor s_Alchemical_actor = null;

    public static int s_Alchemical_step;
}
