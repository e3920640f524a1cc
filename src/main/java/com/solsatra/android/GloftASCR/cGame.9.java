package com.solsatra.android.GloftASCR;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;

class cGame extends javax_microedition_lcdui_Canvas implements Runnable, STATE, DEF, DATA, ANIM, TEXT, mldata
{
    private static int s_mapWidth;
    private static int s_mapHeight;
    private static int s_mapFTHeight;
    public static int s_lastCamObjX;
    public static int s_actors_num;
    static int s_keyPressed;
    static int s_keyPressedInStore;
    public static int s_gameState;
    private static int s_stackPos = -1;
    private static int[] s_stack_state = new int[8];
    private static int[] s_stack_menu = new int[8];
    private static int[] s_stack_menu_pos = new int[8];
    private static int s_menuIndex = 0;
    public static int s_menuPos;
    public static cActor camActor;
    public static int s_camSpeedDefault;
    public static int s_camSpeed;
    public static boolean s_FreezeCamera;
    public static cActor s_cameraCtrlActor;
    public static int s_cameraFixedY;
    public static int s_cameraFixedX;
    public static int s_camDestX;
    public static int s_camDestY;
    public static int s_cameraYOff;
    public static int s_cameraXOff;
    public static int s_cameraX;
    public static int s_cameraY;
    public static int s_cameraXMove;
    public static int s_cameraYMove;
    public static int[] s_cameraRect = new int[4];
    public static int s_cameraLimitLeft;
    public static int s_cameraLimitRight;
    public static int s_cameraLimitTop;
    public static int s_cameraLimitBottom;
    public static int s_drawCycleView = -1;
    public static int s_tutorial;

    /**
     * This must follow a matching push. The stack holds eight entries, and -1 means empty.
     */
    public static void StatePop()
    {
        s_gameState = s_stack_state[s_stackPos];
        s_menuIndex = s_stack_menu[s_stackPos];
        s_menuPos = s_stack_menu_pos[s_stackPos];
        s_stackPos--;
    }

    /**
     * The position is advanced before writing, so the first entry goes to slot 0. The new menu
     * starts at item 0.
     */
    public static void StatePush()
    {
        s_stackPos++;
        s_stack_state[s_stackPos] = s_gameState;
        s_stack_menu[s_stackPos] = s_menuIndex;
        s_stack_menu_pos[s_stackPos] = s_menuPos;
        s_menuPos = 0;
    }

    /**
     * Players are stepped down in order. Stopping a started (400) player leaves it prefetched
     * (300), deallocating leaves it realized (200), and then it is closed. If a call throws, the
     * player and sound id are left unchanged.
     */
    public static void StopSound()
    {
        try
        {
            if (s_sound != null)
            {
                if (s_sound.getState() == 400)
                {
                    s_sound.stop();
                }
                if (s_sound.getState() == 300)
                {
                    s_sound.deallocate();
                }
                if (s_sound.getState() == 200)
                {
                    s_sound.close();
                }
                s_sound = null;
                s_curSoundId = -1;
            }
        }
        catch (Exception e)
        {
            System.out.println("ERRORRRRRRRRRRRRRRRRRRRRRRRRRRRR : 3 : " + e);
        }
    }

    /**
     * Only a nonzero key is stored, so the last real key survives frames with no key.
     */
    public static void StoreAnyKeyPressed()
    {
        if (s_keyPressed != 0)
        {
            s_keyPressedInStore = s_keyPressed;
        }
    }

    /**
     * The pack has a 6-byte header, then a short string count, then that many UTF strings. A null
     * array leaves the slot untouched. If reading fails partway, the slot keeps a partly filled
     * array.
     */
    static void Str_LoadPack(int i, byte[] bArr)
    {
        if (bArr != null)
        {
            try
            {
                InputStream byteArrayInputStream = new ByteArrayInputStream(bArr);
                DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
                dataInputStream.skip(6);
                short readShort = dataInputStream.readShort();
                s_gameString[i] = new String[readShort];
                for (int i2 = 0; i2 < readShort; i2++)
                {
                    s_gameString[i][i2] = dataInputStream.readUTF();
                }
                dataInputStream.close();
                byteArrayInputStream.close();
            }
            catch (Exception e)
            {
            }
        }
    }

    static void Str_UnloadPack(int i)
    {
        s_gameString[i] = null;
    }

    /**
     * This returns true only when none of the bits in the mask are set.
     */
    public static boolean TestLevelSave(int i)
    {
        return (s_levelSave & i) == 0;
    }

    public static boolean TestTutorial(int i)
    {
        return (s_tutorial & i) == 0;
    }

    // Restores changed map physics bytes, popped as (index, old value) pairs
    static void UndoPhy()
    {
        // The stack is empty at -1. Each pair holds the old value below its index. With one pair
        // in slots 0 and 1, the top is 1 and the loop ends at -1.
        while (s_stack_phy_index > 0)
        {
            int i = s_stack_phy_changed[s_stack_phy_index--];
            s_mapDataP[i] = (byte) s_stack_phy_changed[s_stack_phy_index--];
        }
    }

    private static void UpdateAbout()
    {
        setGameState(2);
    }

    private static void UpdateActorList()
    {
        s_assassin.Update();
        if (s_assassin._link != null)
        {
            s_assassin._link.Update();
        }
        if (s_assassin._son != null)
        {
            s_assassin._son.Update();
        }
        // In type 3 levels an actor with a positive logic id waits until s_levelLogicId equals it.
        // The actor is then marked -1, and only actors at -1 are updated.
        if (LEVEL_TYPE[s_level] == 3)
        {
            int actorCount = 0;
            for (int actorIndex = 0; actorIndex < s_actors_num; actorIndex++)
            {
                if (s_actors[actorIndex] == null || (s_actors[actorIndex]._flags & 0x100) != 0)
                {
                    continue;
                }
                if ((s_actors[actorIndex].m_visRange < 2 && (s_actors[actorIndex]._flags & 0x20) == 0) || (s_actors[actorIndex]._flags & 0x10) != 0)
                {
                    if (s_levelLogicId == 0 && s_actors[actorIndex].m_visRange < 1 && s_actors[actorIndex].m_logicId > 0)
                    {
                        ArrangeLogicActor(s_actors[actorIndex].m_logicId);
                    }
                    if (s_actors[actorIndex].m_logicId == s_levelLogicId)
                    {
                        if (s_actors[actorIndex].m_actorType == 28)
                        {
                            if (s_actors[actorIndex]._nCrtAnim == 5)
                            {
                                if (s_actors[actorIndex].m_paramTime != 0)
                                {
                                    s_camSpeedDefault = s_camSpeed = s_actors[actorIndex].m_paramTime;
                                }
                            }
                        }
                        else if (s_actors[actorIndex].m_actorType == 26 || s_actors[actorIndex].m_actorType == 31 || s_actors[actorIndex].m_actorType == 30)
                        {
                            if (s_actors[actorIndex].m_logicId == 0)
                            {
                                ArrangeLogicEnemy(s_actors[actorIndex]);
                            }
                        }
                        s_actors[actorIndex].m_logicId = -1;
                    }
                    if (s_actors[actorIndex].m_logicId == -1)
                    {
                        actorCount++;
                        s_actors[actorIndex].Update();
                        // The slot is checked again because Update can clear it. Links of type 10
                        // are not updated on this path, unlike the path below.
                        if (s_actors[actorIndex] != null && s_actors[actorIndex]._link != null && s_actors[actorIndex]._link.m_actorType != 10)
                        {
                            s_actors[actorIndex]._link.Update();
                        }
                        if (s_actors[actorIndex] != null && s_actors[actorIndex]._son != null)
                        {
                            s_actors[actorIndex]._son.Update();
                        }
                    }
                }
            }
            // When no active actor was updated this frame and the view still has an offset, the
            // highway camera is restored.
            if (actorCount == 0 && s_drawCycleViewOffset != 0)
            {
                RestoreCameraHighway();
            }
            // The level ends when the draw cycle reaches the map height divided by 20. It moves to
            // state 21 if a dialog starts and to state 15 if not.
            if (s_drawCycleView == (s_mapFTHeight / 20))
            {
                if (cGame.StartDialog(3, 1, LEVEL_DIALOG[s_level * 4 + 2], LEVEL_DIALOG[s_level * 4 + 3]))
                {
                    setGameState(21);
                }
                else
                {
                    setGameState(15);
                }
            }
        }
        else
        {
            for (int actorIndex = 0; actorIndex < s_actors_num; actorIndex++)
            {
                if (s_actors[actorIndex] == null || (s_actors[actorIndex]._flags & 0x100) != 0)
                {
                    continue;
                }
                if ((s_actors[actorIndex].m_visRange < 2 && (s_actors[actorIndex]._flags & 0x20) == 0) || (s_actors[actorIndex]._flags & 0x10) != 0)
                {
                    s_actors[actorIndex].Update();
                    if (s_actors[actorIndex] != null && s_actors[actorIndex]._link != null)
                    {
                        s_actors[actorIndex]._link.Update();
                    }
                    if (s_actors[actorIndex] != null && s_actors[actorIndex]._son != null)
                    {
                        s_actors[actorIndex]._son.Update();
                    }
                }
            }
        }
    }
    /**
     * This is indexed by s_level, so it needs one entry for each level; 13 are listed.
     */
    static final int[] LEVEL_TYPE =
    {
        0, 0, 0, 3, 1, 1, 1, 3, 2, 2,
        2, 3, 2
    };
    public static int UPDATE_CAMERA_INIT = 2;
    public static int UPDATE_CAMERA_SPECIAL = 4;

    /**
     * The flags are a bit mask: UPDATE_CAMERA_INIT resets the follow state and snaps the camera,
     * and UPDATE_CAMERA_SPECIAL forces horizontal easing.
     */
    public static void UpdateCamera(int c)
    {
        if ((UPDATE_CAMERA_INIT & c) != 0)
        {
            s_assassin.GetRect();
            camActor = s_assassin;
            cActor.s_Target = null;
            s_cameraCtrlActor = null;
            s_cameraFixedX = 0;
            s_cameraFixedY = 0;
        }
        // During these linked animations the camera follows the linked actor instead of the
        // assassin.
        if (camActor == s_assassin && s_assassin._link != null && s_assassin._link.m_actorType == 4 && (s_assassin._link._nCrtAnim == 38 || s_assassin._link._nCrtAnim == 39 || s_assassin._link._nCrtAnim == 40 || s_assassin._link._nCrtAnim == 41))
        {
            camActor = s_assassin._link;
        }
        if (!s_FreezeCamera)
        {
            boolean special_speed = false;
            if (camActor.m_actorType == 27)
            {
                switch (camActor._nCrtAnim)
                {
                    case 1:
                        s_camDestX = camActor.m_flipX ? camActor.m_pX - 250 : camActor.m_pX - 230;
                        special_speed = true;
                        break;
                    case 2:
                        s_camDestX = camActor.m_flipX ? camActor.m_pX - 320 : camActor.m_pX - 160;
                        s_camDestY = camActor.m_pY - 280;
                        special_speed = true;
                        break;
                }
            }
            else if (camActor.m_actorType == 4 && camActor._nCrtAnim == 5)
            {
                s_camDestX = camActor.m_pX - 240;
                special_speed = true;
            }
            else
            {
                if (camActor == s_assassin && (camActor._nCrtAnim == 95 || camActor._nCrtAnim == 92 || camActor._nCrtAnim == 94 || camActor._nCrtAnim == 54 || camActor._nCrtAnim == 55 || camActor._nCrtAnim == 80 || camActor._nCrtAnim == 96 || camActor._nCrtAnim == 99 || camActor._nCrtAnim == 100 || camActor._nCrtAnim == 118 || camActor._nCrtAnim == 117 || camActor._nCrtAnim == 69 || camActor._nCrtAnim == 70 || camActor._nCrtAnim == 71 || camActor._nCrtAnim == 83 || camActor._nCrtAnim == 4 || (camActor._nCrtAnim == 46 || camActor._nCrtAnim == 47 || camActor._nCrtAnim == 49) && camActor._link != null && camActor._link.m_actorType == 22))
                {
                    special_speed = true;
                }
                boolean vertical_cam = false;
                boolean horizontal_cam = false;
                if (s_cameraCtrlActor != null && s_cameraCtrlActor._rectAtt != null)
                {
                    int off_x = 0;
                    int off_y = 0;
                    // Mode 2 works per axis. An offset of exactly 1 locks that axis without
                    // setting a destination, so the existing destination is kept. A larger offset
                    // places the actor that far from the view edge. Mode 0 always sets both axes.
                    switch (s_cameraCtrlActor.m_paramTime)
                    {
                        case 2:
                            off_x = s_cameraCtrlActor._rectAtt[2] - s_cameraCtrlActor.m_pX;
                            off_y = s_cameraCtrlActor._rectAtt[3] - s_cameraCtrlActor.m_pY;
                            if (off_x == 1)
                            {
                                horizontal_cam = true;
                            }
                            else if (off_x > 1)
                            {
                                s_camDestX = camActor.m_pX - off_x;
                                horizontal_cam = true;
                            }
                            if (off_y == 1)
                            {
                                vertical_cam = true;
                            }
                            else if (off_y > 1)
                            {
                                s_camDestY = camActor.m_pY - off_y;
                                vertical_cam = true;
                            }
                            break;
                        case 0:
                            s_camDestX = camActor.m_pX - (s_cameraCtrlActor._rectAtt[2] - s_cameraCtrlActor.m_pX);
                            s_camDestY = camActor.m_pY - (s_cameraCtrlActor._rectAtt[3] - s_cameraCtrlActor.m_pY);
                            vertical_cam = true;
                            horizontal_cam = true;
                            special_speed = true;
                            break;
                    }
                }
                // A fixed position is used once and then cleared. Zero means unset, so zero itself
                // cannot be requested this way.
                if (s_cameraFixedX != 0)
                {
                    s_camDestX = s_cameraFixedX;
                    s_cameraFixedX = 0;
                }
                else if (!horizontal_cam)
                {
                    // A nearby target puts the midpoint of both actors at screen centre. The scan
                    // actor may be up to 480 pixels away instead of 240.
                    if (cActor.s_Target != null && (Math.abs(cActor.s_Target.m_pX - camActor.m_pX) < 240 || cActor.s_Target == cActor.s_scanActor && Math.abs(cActor.s_Target.m_pX - camActor.m_pX) < 480))
                    {
                        s_camDestX = (cActor.s_Target.m_pX + camActor.m_pX) / 2 - 240;
                    }
                    else if (camActor._nCrtAnim != 95 && camActor._nCrtAnim != 92 && camActor._nCrtAnim != 94)
                    {
                        if (camActor == s_assassin && (camActor._nCrtAnim == 54 || camActor._nCrtAnim == 55 || camActor._nCrtAnim == 80 || camActor._nCrtAnim == 118 || camActor._nCrtAnim == 117 || camActor._nCrtAnim == 96 || camActor._nCrtAnim == 99 || camActor._nCrtAnim == 100 || camActor._nCrtAnim == 69 || camActor._nCrtAnim == 70 || camActor._nCrtAnim == 71 || camActor._nCrtAnim == 39 || camActor._nCrtAnim == 83 || camActor._nCrtAnim == 4 || (camActor._nCrtAnim == 46 || camActor._nCrtAnim == 47 || camActor._nCrtAnim == 49) && camActor._link != null && camActor._link.m_actorType == 22))
                        {
                            s_camDestX = camActor.m_pX - 240;
                        }
                        else
                        {
                            // The actor sits 120 pixels from the side it faces away from, leaving
                            // 360 pixels of view ahead of it. Facing right at X 1000 puts the left
                            // edge at 880.
                            s_camDestX = camActor.m_flipX ? camActor.m_pX - 360 : camActor.m_pX - 120;
                        }
                    }
                    else
                    {
                        s_camDestX = camActor.m_pX - 240 - (camActor.m_flipX ? -40 : 40);
                    }
                }
                if (s_cameraFixedY != 0)
                {
                    s_camDestY = s_cameraFixedY;
                    s_cameraFixedY = 0;
                }
                else if (!vertical_cam)
                {
                    if (cActor.s_onGround || (UPDATE_CAMERA_INIT & c) != 0)
                    {
                        s_camDestY = camActor.m_pY - 136;
                    }
                    else if (camActor._nCrtAnim == 36 || camActor._nCrtAnim == 37 || camActor._nCrtAnim == 60 || camActor._nCrtAnim == 96 || camActor._nCrtAnim == 99 || camActor._nCrtAnim == 100 || camActor._nCrtAnim == 52 || camActor._nCrtAnim == 53 || camActor._nCrtAnim == 54 || camActor._nCrtAnim == 55 || camActor._nCrtAnim == 56 || camActor._nCrtAnim == 80 || camActor._nCrtAnim == 81 || (camActor._nCrtAnim == 46 && camActor._link != null && camActor._link.m_actorType == 22) || (cActor.s_assStandOnItem != null && cActor.s_assStandOnItem.m_actorType == 4 && cActor.s_assStandOnItem._nCrtAnim == 90))
                    {
                        s_camDestY = camActor.m_pY - 168;
                    }
                    else if (camActor._nCrtAnim == 59)
                    {
                        s_camDestY = camActor.m_pY - 224;
                    }
                    // This keeps a 48-pixel margin inside the 336-pixel view height. If the
                    // visible top is 100 and the destination is 80, then 100 < 128, so the
                    // destination becomes 52.
                    if (camActor._rectVis[1] < s_camDestY + 48)
                    {
                        s_camDestY = camActor._rectVis[1] - 48;
                    }
                    else if (camActor._rectVis[3] > s_camDestY + 336 - 48)
                    {
                        s_camDestY = camActor._rectVis[3] + 48 - 336;
                    }
                }
                // Mode 1 clamps the destination so the whole 480 by 336 view stays inside the
                // control actor's rectangle.
                if (s_cameraCtrlActor != null && s_cameraCtrlActor._rect != null && s_cameraCtrlActor.m_paramTime == 1)
                {
                    int x1 = s_cameraCtrlActor._rect[0];
                    int y1 = s_cameraCtrlActor._rect[1];
                    int x2 = s_cameraCtrlActor._rect[2];
                    int y2 = s_cameraCtrlActor._rect[3];
                    if (s_camDestX < x1)
                    {
                        s_camDestX = x1;
                    }
                    else if (s_camDestX + 480 > x2)
                    {
                        s_camDestX = x2 - 480;
                    }
                    if (s_camDestY < y1)
                    {
                        s_camDestY = y1;
                    }
                    else if (s_camDestY + 336 > y2)
                    {
                        s_camDestY = y2 - 336;
                    }
                }
                if (s_force_move_cam_x && s_lastCamObjX != camActor._posX && camActor._posX < s_cameraX && camActor._posX > s_cameraX + 480)
                {
                    s_force_move_cam_x = false;
                }
                // Speed climbs by one per frame while the followed X keeps changing, up to 28. It
                // drops to 14 once that X stops.
                if (s_force_move_cam_x)
                {
                    s_camSpeed = 28;
                }
                else if (s_lastCamObjX != camActor._posX)
                {
                    if (s_camSpeed < 28)
                    {
                        s_camSpeed++;
                    }
                }
                else
                {
                    s_camSpeed = 28 >> 1;
                }
                s_lastCamObjX = camActor._posX;
            }
            // An init call jumps straight to the destination with no easing and clears all limits.
            if ((UPDATE_CAMERA_INIT & c) != 0)
            {
                s_cameraX = s_camDestX;
                s_cameraY = s_camDestY;
                s_cameraXMove = 0;
                s_cameraYMove = 0;
                s_cameraLimitBottom = 0;
                s_cameraLimitRight = 0;
                s_cameraLimitTop = 0;
                s_cameraLimitLeft = 0;
            }
            else
            {
                // Horizontal easing runs only while the actor moves, a target or special case
                // applies, or the special flag is passed. Vertical easing always runs at speed 28.
                if (camActor.m_vX != 0 || (UPDATE_CAMERA_SPECIAL & c) != 0 || cActor.s_Target != null || special_speed || s_force_move_cam_x)
                {
                    s_cameraXMove = GetCamSmoothMove(s_camDestX - s_cameraX, s_camSpeed);
                }
                else
                {
                    s_cameraXMove = 0;
                }
                s_cameraYMove = GetCamSmoothMove(s_camDestY - s_cameraY, 28);
                s_cameraX += s_cameraXMove;
                s_cameraY += s_cameraYMove;
            }
            s_cameraXOff = 0;
            s_cameraYOff = 0;
        }
        // Unless a cinematic is running, this snaps the left edge to the actor's X minus 240,
        // which keeps the actor centred. It overrides the smoothed X above, except when a control
        // actor with mode 1 holds the camera.
        if (s_cameraCtrlActor != null)
        {
            if (!IsCinematicRunning() && s_cameraCtrlActor.m_paramTime != 1)
            {
                s_cameraX = camActor.m_pX - 240;
            }
        }
        else if (!IsCinematicRunning())
        {
            s_cameraX = camActor.m_pX - 240;
        }
        if (s_cameraX < 0)
        {
            s_cameraX = 0;
        }
        else if (s_cameraX > s_mapWidth - 480)
        {
            s_cameraX = s_mapWidth - 480;
        }
        if (s_cameraY < 0)
        {
            s_cameraY = 0;
        }
        else if (s_cameraY > s_mapHeight - 336)
        {
            s_cameraY = s_mapHeight - 336;
        }
        // A limit of 0 means no limit on that side. Right and bottom limits name the far edge of
        // the view.
        if (s_cameraLimitLeft > 0 && s_cameraX < s_cameraLimitLeft)
        {
            s_cameraX = s_cameraLimitLeft;
        }
        else if (s_cameraLimitRight > 0 && s_cameraX > s_cameraLimitRight - 480)
        {
            s_cameraX = s_cameraLimitRight - 480;
        }
        if (s_cameraLimitTop > 0 && s_cameraY < s_cameraLimitTop)
        {
            s_cameraY = s_cameraLimitTop;
        }
        else if (s_cameraLimitBottom > 0 && s_cameraY > s_cameraLimitBottom - 336)
        {
            s_cameraY = s_cameraLimitBottom - 336;
        }
        // Shaking is applied after all clamping, so the view can move past the map or limit edges
        // by up to the current intensity.
        if (s_ShakeIntensity > 0)
        {
            // alternate the shake direction every frame
            int shake_intensity = s_ShakeIntensity;
            if ((s_ShakeIntensity & 1) != 0)
            {
                shake_intensity = -shake_intensity;
            }
            if (s_bShakeVertically)
            {
                s_cameraY += shake_intensity;
            }
            else
            {
                s_cameraX += shake_intensity;
            }
            // The count falls by one each frame, so the sign alternates while the size shrinks. A
            // start of 4 gives +4, -3, +2, -1, then stops.
            s_ShakeIntensity--;
        }
        // The rectangle holds left, top, right and bottom, with right and bottom one past the 480
        // by 336 view.
        s_cameraRect[0] = s_cameraX;
        s_cameraRect[1] = s_cameraY;
        s_cameraRect[2] = s_cameraX + 480;
        s_cameraRect[3] = s_cameraY + 336;
    }
    public static boolean s_force_move_cam_x = false;
    static int s_ShakeIntensity;
    static boolean s_bShakeVertically;
    private static byte[] s_mapDataP;
    /**
     * This holds 250 pairs of old value and index, popped by UndoPhy.
     */
    static int[] s_stack_phy_changed = new int[500];
    static int s_stack_phy_index = -1;
    private static javax_microedition_media_Player s_sound;
    private static int s_curSoundId;
    /**
     * There is one slot for each string pack; the pack index passed to Str_LoadPack must be below
     * 15.
     */
    private static String[][] s_gameString = new String[15][];
    public static int s_level;
    public static int s_levelLogicId;
    public static int s_drawCycleViewOffset;
    public static int s_levelSave;
    public static cActor[] s_actors = new cActor[MAX_ACTORS];
    public static cActor s_assassin;
}
