/*
 * Drives the game from a written save through the main menu into every level by taps and soft
 * keys, using helpers that the other level tests share. writeSave creates the save files before
 * Play.start, and startAtMenu waits for the title and reaches the menu. selectLevel walks the
 * menus, the map group and the row for one level, then checks the loading screen, any intro dialog
 * and the player's actor type.
 */
package com.solsatra.android.GloftASCR;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * With a save that has reached the last level, "Select level" loads each of the 13 levels; a level
 * of each kind ends: the horse ride by itself, the snow and castle levels at their exit. The
 * map can be left and opened again any number of times.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LevelSelectTest {
    /**
     * There is one entry per level, 0..12, and an entry of 3 marks a level where the player's
     * actor type is expected to be 25.
     */
    static final int[] LEVEL_TYPE = {0, 0, 0, 3, 1, 1, 1, 3, 2, 2, 2, 3, 2};

    /** The save record as RecordStore keeps it: language English, the given level reached. */
    static void writeSave(int level) throws IOException {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        // Only bytes 8 and 15 of the 512-byte record are set; the rest stay 0.
        byte[] record = new byte[512];
        record[8] = 91;
        record[15] = (byte) level;
        try (FileOutputStream out = new FileOutputStream(new File(dir, "Sassassin.sav"))) {
            out.write(1);
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, "Sassassin.sav_1"))) {
            out.write(new byte[] {1, 0, 0, 2, 0});
            out.write(record);
        }
    }

    /** Starts the game on that save and goes to the main menu. */
    static void startAtMenu() throws IOException {
        // With level 12 reached, every level can be chosen.
        writeSave(12);
        Play.start();
        assertTrue(Play.until(18, 500));
        LevelsTest.menuTap(240, 160);
        assertEquals(2, cGame.s_gameState);
    }

    /** Play, Select level, the level's map group, its row; then the loading screen and a tap. */
    static void selectLevel(int level) {
        // Levels 0..3 are in map group 0, 4..7 in group 1 and 8..12 in group 2; level 9, for
        // example, needs two taps at (350, 160).
        int group = level < 4 ? 0 : level < 8 ? 1 : 2;
        LevelsTest.menuTap(240, 175);
        LevelsTest.menuTap(240, 245);
        assertEquals(19, cGame.s_gameState);
        for (int g = 0; g < group; g++)
            LevelsTest.menuTap(350, 160);
        LevelsTest.menuTap(240, 60);
        // Rows are 55 pixels apart, counted from the group's first level in SMALL_MAP_LEVEL.
        LevelsTest.menuTap(240, 45 + 55 * (level - cGame.SMALL_MAP_LEVEL[group]));
        assertEquals(9, cGame.s_gameState);
        assertEquals(level, cGame.s_level);
        Play.frames(55);
        assertEquals("loading screen waits for a tap", 9, cGame.s_gameState);
        assertNotNull(cGame.GetString(level + 2, 0));
        Play.tap(240, 160, 2);
        Play.frames(2);
        // LEVEL_DIALOG has four entries per level, and a non-negative first entry means the level
        // has an intro dialog.
        boolean intro = cGame.LEVEL_DIALOG[level * 4] >= 0;
        assertEquals("intro dialog of level " + level, intro ? 21 : 8, cGame.s_gameState);
        if (intro)
            LevelsTest.rightSoftKey();
        assertEquals(8, cGame.s_gameState);
        assertEquals(LEVEL_TYPE[level] == 3 ? 25 : 0, cGame.s_assassin.m_actorType);
    }

    @Test
    public void selectLevelLoadsEveryLevelAndEachKindEnds() throws IOException {
        startAtMenu();
        for (int level = 0; level < 13; level++) {
            selectLevel(level);
            // Level 3 ends by itself, levels 4 and 8 are ended by walking right, and the others
            // are left through the in-game menu.
            if (level == 3) {
                assertTrue("the ride ends by itself", Play.until(15, 200));
            } else if (level == 4 || level == 8) {
                assertTrue(LevelsTest.walkRightUntil(() -> cGame.s_gameState != 8, 80));
                // The third entry of the level's LEVEL_DIALOG slot is its end dialog.
                boolean ending = cGame.LEVEL_DIALOG[level * 4 + 2] >= 0;
                assertEquals("end dialog of level " + level, ending ? 21 : 15, cGame.s_gameState);
                if (ending)
                    LevelsTest.rightSoftKey();
                assertEquals(15, cGame.s_gameState);
            } else {
                // in-game menu, Main menu, Yes
                LevelsTest.menuTap(447, 30);
                LevelsTest.menuTap(240, 270);
                LevelsTest.leftSoftKey();
            }
            if (cGame.s_gameState == 15) {
                Play.frames(60);
                LevelsTest.rightSoftKey();
            }
            Play.frames(2);
            assertEquals(2, cGame.s_gameState);
        }
        // Leaving the map with BACK more times than the menu stack is deep keeps it opening.
        LevelsTest.menuTap(240, 175);
        for (int i = 0; i < 9; i++) {
            LevelsTest.menuTap(240, 245);
            assertEquals(19, cGame.s_gameState);
            // There are nine rounds of opening the map and pressing BACK, each ending at state 2.
            Play.key(4, 2);
            Play.frames(2);
            assertEquals(2, cGame.s_gameState);
        }
    }
}
