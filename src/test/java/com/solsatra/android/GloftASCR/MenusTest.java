/*
 * Plays one first launch through the whole menu flow in four steps that share one game and must
 * run in order, each leaving the main menu (state 2) for the next. Screens are told apart by exact
 * colours at fixed points and by counting glyph-coloured pixels in a box. A change of drawn text
 * is caught by comparing hashes of a pixel band before and after. Sound is read from cGame's
 * private fields by reflection.
 */
package com.solsatra.android.GloftASCR;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start-up and menu data at work: a fresh first launch goes through the logo, the language
 * screen, the copyright screens and press-any-key to the main menu, and every main-menu screen
 * opens and returns. Screens are checked on the drawn pixels (colours of the shipped art, glyph
 * pixels of the font) and on the game's own state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenusTest {
    /** Glyph fill of the font's palettes 0 (normal), 1 (highlight) and 2 (selected). */
    static final int[] GLYPH = {0xF8F8F8, 0xF0C040, 0x80E8F8};
    /**
     * DOWN is the menu's scroll-down control; ROW is the lower of the visible main-menu rows,
     * opened after each scroll.
     */
    static final int DOWN_X = 240, DOWN_Y = 290, ROW_X = 240, ROW_Y = 230;

    /**
     * The three colours differ, so a pixel adds at most once and n is at most w*h; callers only
     * ask for a lower bound, so art pixels of the same colours only add to it.
     */
    static int glyphPixels(int x, int y, int w, int h) {
        int n = 0;
        for (int j = y; j < y + h; j++)
            for (int i = x; i < x + w; i++)
                for (int c : GLYPH)
                    if (Play.pixel(i, j) == c)
                        n++;
        return n;
    }

    /**
     * Copies full-width rows y to y+h-1 of the last drawn frame, row after row, so two band hashes
     * differ when any pixel differs, barring a hash collision.
     */
    static int[] band(int y, int h) {
        int[] p = new int[480 * h];
        for (int j = 0; j < h; j++)
            for (int i = 0; i < 480; i++)
                p[j * 480 + i] = Play.pixel(i, y + j);
        return p;
    }

    /** The game's own sound: its current sound id or its player. */
    static Object soundField(String name) throws Exception {
        // getDeclaredField reaches the private field; get(null) works because the field is static.
        Field field = cGame.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    /** Scrolls the main menu one row down, then taps the lower visible row. */
    static void openLowerRowAfterScroll(int state) {
        // The scrolls add up, each one bringing the next row into the lower place; three frames
        // let the menu redraw before the row is tapped.
        Play.tap(DOWN_X, DOWN_Y, 2);
        Play.frames(3);
        Play.tap(ROW_X, ROW_Y, 2);
        assertTrue("state " + state, Play.until(state, 20));
        Play.frames(2);
    }

    static void backToMenu() {
        // Key code 4 is Android's KEYCODE_BACK.
        Play.key(4, 2);
        assertTrue(Play.until(2, 20));
        Play.frames(2);
    }

    @Test
    public void firstLaunchReachesTheMainMenuAndEveryMenuScreenOpensAndReturns() throws Exception {
        Play.start();
        startSequence();
        moreGamesAndSound();
        languageChangesTheMenus();
        highScoresHelpAndAbout();
    }

    private void startSequence() throws Exception {
        Play.frames(40);
        assertEquals(1, cGame.s_gameState);
        assertEquals("logo on white", 0x203060, Play.pixel(240, 160));
        assertEquals(0xFFFFFF, Play.pixel(5, 5));

        assertTrue(Play.until(31, 100));
        // Play.frame draws before the game runs, so the screen lags the state by a frame; this one
        // draws the language screen itself.
        Play.frame();
        assertEquals("English button", 0x646464, Play.pixel(200, 58));
        assertTrue("ENGLISH is written", glyphPixels(190, 70, 100, 20) > 40);
        Play.tap(240, 80, 2);

        assertTrue(Play.until(26, 10));
        Play.frames(2);
        assertEquals("copyright image", 0xC8A040, Play.pixel(240, 160));
        assertTrue("rights line", glyphPixels(0, 230, 480, 20) > 60);
        assertEquals("All rights reserved.", cGame.GetString(0, 74));
        Play.frames(140);
        assertEquals(26, cGame.s_gameState);
        assertEquals(0x000000, Play.pixel(240, 100));
        assertTrue("second copyright screen", glyphPixels(0, 150, 480, 20) > 60);

        assertTrue(Play.until(18, 250));
        assertEquals("title music", 0, soundField("s_curSoundId"));
        // 400 is the MIDP Player STARTED state.
        assertEquals("started", 400, ((javax_microedition_media_Player) soundField("s_sound")).getState());
        // Runs until s_frameCounter % 10 is 6 to 9, the phase in which the prompt is asserted
        // drawn; from counter 23 it runs to 26.
        while (cGame.s_frameCounter % 10 <= 5)
            Play.frame();
        assertEquals("splash, palette 0", 0x34507A, Play.pixel(5, 5));
        assertEquals("title banner", 0xC8A040, Play.pixel(240, 140));
        assertTrue("tap prompt", glyphPixels(0, 300, 480, 18) > 40);
        Play.tap(240, 160, 2);

        assertTrue(Play.until(2, 10));
        Play.frames(3);
        // The main menu draws the splash in palette 1, so the corner colour differs from the
        // title's.
        assertEquals("splash, palette 1", 0x5A2424, Play.pixel(5, 5));
        assertEquals("menu row", 0x950615, Play.pixel(170, 175));
        assertTrue("PLAY label", glyphPixels(160, 165, 160, 20) > 30);
        assertTrue("MORE GAMES label", glyphPixels(160, 220, 160, 20) > 60);
    }

    private void moreGamesAndSound() {
        // Before any scroll the lower row is More games; 0x203060 is the fill the IGP class
        // paints, and a tap leaves it.
        Play.tap(ROW_X, ROW_Y, 2);
        assertTrue("More games opens the promotion page", Play.until(7, 20));
        Play.frame();
        assertEquals(0x203060, Play.pixel(5, 5));
        Play.tap(240, 160, 2);
        assertTrue(Play.until(2, 20));

        // After one scroll the lower row is the sound toggle; the first tap turns sound off and
        // redraws the label, and the second turns it back on.
        Play.tap(DOWN_X, DOWN_Y, 2);
        Play.frames(3);
        int[] on = band(215, 30);
        Play.tap(ROW_X, ROW_Y, 2);
        Play.frames(3);
        assertFalse(cGame.s_soundOn);
        assertNotEquals("the label shows OFF", Arrays.hashCode(on), Arrays.hashCode(band(215, 30)));
        Play.tap(ROW_X, ROW_Y, 2);
        Play.frames(3);
        assertTrue(cGame.s_soundOn);
        assertEquals(2, cGame.s_gameState);
    }

    private void languageChangesTheMenus() {
        // A second scroll brings the language row down; the English band is kept to compare the
        // rows once the language has changed.
        Play.tap(DOWN_X, DOWN_Y, 2);
        Play.frames(3);
        int[] english = band(160, 90);
        Play.tap(ROW_X, ROW_Y, 2);
        assertTrue(Play.until(31, 20));
        // This tap picks the language that GetString(0, 6) then shows as German.
        Play.tap(120, 160, 2);
        assertTrue("back to the menu", Play.until(2, 20));
        Play.frames(3);
        assertEquals("Sprache", cGame.GetString(0, 6));
        assertNotEquals("the rows are drawn in German", Arrays.hashCode(english), Arrays.hashCode(band(160, 90)));
        assertTrue(glyphPixels(160, 220, 160, 20) > 30);
    }

    private void highScoresHelpAndAbout() {
        openLowerRowAfterScroll(4);
        assertEquals("menu backdrop", 0x182030, Play.pixel(100, 300));
        assertTrue("title and level rows", glyphPixels(0, 5, 480, 260) > 500);
        int[] easy = band(75, 20);
        // The tap at (326, 85) steps the table to the next difficulty, so the band at y 75
        // changes.
        Play.tap(326, 85, 2);
        Play.frames(2);
        assertNotEquals("next difficulty", Arrays.hashCode(easy), Arrays.hashCode(band(75, 20)));
        backToMenu();

        openLowerRowAfterScroll(5);
        // s_menuPos is the help page, from 0; the tap at (32, 290), the left soft key's place,
        // turns the page.
        assertEquals(0, cGame.s_menuPos);
        int[] page1 = band(40, 240);
        assertTrue("help page 1", glyphPixels(0, 40, 480, 240) > 500);
        Play.tap(32, 290, 2);
        Play.frames(2);
        assertEquals(1, cGame.s_menuPos);
        assertNotEquals("help page 2", Arrays.hashCode(page1), Arrays.hashCode(band(40, 240)));
        assertTrue(glyphPixels(0, 40, 480, 240) > 500);
        backToMenu();

        openLowerRowAfterScroll(6);
        // 40 frames let the credits scroll into view before glyphs are counted.
        Play.frames(40);
        assertTrue("credits scroll", glyphPixels(0, 22, 480, 260) > 100);
        backToMenu();
    }
}
