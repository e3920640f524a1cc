/*
 * Drives level 1 from the main menu through Play's taps and frames, asserting on cGame's static
 * state after each step. Difficulties 2 and 1 are each started and then left back to the main
 * menu, and a game at difficulty 0 is played across the level and into level 2. All steps share
 * one running game, so their order matters: each one starts where the last left the player. A
 * failing assert therefore names the first step that broke.
 */
package com.solsatra.android.GloftASCR;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Level 1 as a new game starts it: a new game at each difficulty reaches play in it, and then it
 * is played through, one of each thing it holds (its pack is asset 3).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LevelsTest {
    // Level 1 entity UIDs and places (x in pixels), as the level pack holds them.
    static final int JAR = 10, GUARD = 11, ELIXIR = 16, CHECKPOINT = 12, CHECKPOINT_X = 1150, PIT_X = 1248, PIT_END_X = 1296;

    /** Touch-pad zones and soft keys. */
    static void right(int frames) {
        // Held for the given frames, then Play.tap runs one frame after the release, so right(2)
        // takes three frames.
        Play.tap(140, 240, frames);
    }

    /**
     * A one-frame tap on the attack zone, plus the frame after the release: two frames in all.
     */
    static void attack() {
        Play.tap(438, 278, 1);
    }

    /** Soft keys are registered when their screen is first drawn, and act on the next frame. */
    static void leftSoftKey() {
        // Six frames in all; a tap made before the zone is registered would find nothing there.
        Play.frames(2);
        Play.tap(32, 290, 2);
        Play.frames(2);
    }

    static void rightSoftKey() {
        // Same timing as leftSoftKey, in the opposite bottom corner.
        Play.frames(2);
        Play.tap(447, 290, 2);
        Play.frames(2);
    }

    /** A menu row acts a few frames after the tap's release. */
    static void menuTap(int x, int y) {
        Play.tap(x, y, 2);
        Play.frames(4);
    }

    /**
     * done is checked before each step, so nothing moves if it already holds. Each step is
     * right(2), three frames, so 40 steps run at most 120 frames. The last check returns whether
     * done came true, and callers assert it.
     */
    static boolean walkRightUntil(BooleanSupplier done, int steps) {
        for (int i = 0; i < steps && !done.getAsBoolean(); i++)
            right(2);
        return done.getAsBoolean();
    }

    static cActor player() {
        return cGame.s_assassin;
    }

    /** From the main menu: Play, New game, the difficulty row, the story, the loading screen. */
    static void newGame(int difficulty) {
        menuTap(240, 175);
        menuTap(240, 135);
        // Difficulty rows are 55 pixels apart from y 135, so difficulty 2 taps y 245 and
        // difficulty 0 taps y 135.
        menuTap(240, 135 + 55 * difficulty);
        assertEquals(20, cGame.s_gameState);
        leftSoftKey();
        assertTrue(Play.until(9, 10));
        // Still state 9 after 55 frames shows the loading screen does not move on by itself.
        Play.frames(55);
        assertEquals("loading screen waits for a tap", 9, cGame.s_gameState);
        assertNotNull(cGame.GetString(2, 0));
        Play.tap(240, 160, 2);
        Play.frames(2);
        assertEquals("level 1 intro dialog", 21, cGame.s_gameState);
        rightSoftKey();
        assertEquals(8, cGame.s_gameState);
        // s_level counts from 0; level 2 shows as 1 further down.
        assertEquals(0, cGame.s_level);
        assertEquals(difficulty, cGame.s_difficulty);
    }

    @Test
    public void newGameAtEachDifficultyAndLevelOnePlaysThroughToLevelTwo() {
        Play.start();
        // The language screen (31) is passed with a tap on its first button, then the
        // press-any-key screen (18) with the menuTap below.
        assertTrue(Play.until(31, 200));
        Play.tap(240, 80, 2);
        assertTrue(Play.until(18, 400));
        menuTap(240, 160);
        // Difficulties 2 and 1 are each started, then left through a tap at the top right, a menu
        // row at y 270 and the left soft key, which must end on the main menu (state 2); 0 is kept
        // for the play-through.
        for (int difficulty = 2; difficulty > 0; difficulty--) {
            newGame(difficulty);
            menuTap(447, 30);
            menuTap(240, 270);
            leftSoftKey();
            Play.frames(4);
            assertEquals(2, cGame.s_gameState);
        }
        newGame(0);

        // Walk and jump.
        int x = player().m_pX;
        right(5);
        assertTrue(player().m_pX > x);
        int y = player().m_pY, top = y;
        // Over 20 frames the highest point (smallest y, as screen y grows downward) is tracked;
        // the player must rise more than 24 pixels and land on the starting y.
        Play.tap(85, 180, 2);
        for (int i = 0; i < 20; i++) {
            Play.frame();
            top = Math.min(top, player().m_pY);
        }
        assertTrue("jumps", top < y - 24);
        assertEquals("lands", y, player().m_pY);

        // The health potion is picked up (its first pickup explains itself in a dialog).
        assertTrue(walkRightUntil(() -> cGame.GetActorByUID(JAR) == null || cGame.s_gameState == 21, 40));
        // The first pickup can open its dialog (21) as the jar goes, so the dialog is closed
        // before the jar is checked.
        if (cGame.s_gameState == 21)
            Play.tap(240, 160, 2);
        Play.frames(10);
        assertNull(cGame.GetActorByUID(JAR));

        // The sword guard: each hit costs it blood until it falls.
        cActor guard = cGame.GetActorByUID(GUARD);
        int blood = guard.m_blood;
        int firstLoss = 0;
        // Walks while more than 40 pixels short of the guard, else attacks; firstLoss keeps the
        // first drop in blood. The 300-pass cap stops a missed guard from hanging the test.
        for (int i = 0; i < 300 && guard.m_blood > 0; i++) {
            if (guard.m_pX - player().m_pX > 40) {
                right(2);
            } else {
                attack();
                Play.frame();
            }
            if (firstLoss == 0 && guard.m_blood != blood)
                firstLoss = blood - guard.m_blood;
        }
        assertEquals(cActor.ENEMY_HURT_VAL[0], firstLoss);
        assertTrue(guard.m_blood <= 0);
        // Waits at most 100 frames for the guard's animation to reach 0.
        for (int i = 0; i < 100 && guard._nCrtAnim != 0; i++)
            Play.frame();
        assertEquals("lies beaten", 0, guard._nCrtAnim);
        assertEquals(8, cGame.s_gameState);

        // The checkpoint records the place, then the pit of death tiles ends in game over.
        assertTrue(walkRightUntil(() -> cGame.GetActorByUID(CHECKPOINT) == null, 60));
        // The checkpoint's actor vanishes when reached, and a nonzero short at offset 16 of
        // s_recordData shows a place was written.
        assertNotEquals(0, cGame.Mem_GetShort(cGame.s_recordData, 16));
        // The walk stops once the player's animation is 58; state 12 must follow within 60 frames,
        // and its left soft key must put the player back at CHECKPOINT_X.
        assertTrue(walkRightUntil(() -> player()._nCrtAnim == 58, 40));
        assertTrue(Play.until(12, 60));
        leftSoftKey();
        assertEquals(8, cGame.s_gameState);
        assertEquals("restarts at the checkpoint", CHECKPOINT_X, player().m_pX);

        // A running jump clears the pit.
        assertTrue(walkRightUntil(() -> player().m_pX >= PIT_X - 28, 20));
        Play.tap(140, 180, 3);
        Play.frames(20);
        assertTrue(player().m_pX > PIT_END_X);
        assertEquals(8, cGame.s_gameState);

        // The elixir: picked up, the alchemical screen adds a step, its first step explains
        // itself in a dialog, then play goes on.
        assertTrue(walkRightUntil(() -> cGame.s_gameState == 17, 20));
        assertNull(cGame.GetActorByUID(ELIXIR));
        assertTrue(Play.until(21, 30));
        assertEquals(1, cGame.s_Alchemical_step);
        Play.tap(240, 160, 2);
        assertTrue(Play.until(8, 30));

        // The trigger starts a cinematic, which ends in a dash through the super hint.
        assertTrue(walkRightUntil(cGame::IsCinematicRunning, 40));
        assertTrue(Play.until(28, 80));
        // Android key code 19 is the D-pad up, held three frames while the cinematic shows state
        // 28.
        Play.key(19, 3);
        assertEquals(8, cGame.s_gameState);
        assertEquals("super jump", 17, player()._nCrtAnim);
        assertFalse(cGame.IsCinematicRunning());

        // The exit: end dialog, level-end screen, then Next loads level 2.
        assertTrue(walkRightUntil(() -> cGame.s_gameState == 21, 80));
        rightSoftKey();
        assertEquals(15, cGame.s_gameState);
        // The level-end screen counts steps against the value saved at level start, so this
        // level's one elixir gives 1.
        assertEquals("elixir steps", 1, cGame.s_Alchemical_step - cGame.s_Alchemical_step_start_level);
        // The level-end screen is shown for 60 frames before its left soft key, then the same
        // loading screen and intro dialog as in newGame follow for level 2.
        Play.frames(60);
        leftSoftKey();
        assertEquals(9, cGame.s_gameState);
        assertEquals(1, cGame.s_level);
        Play.frames(55);
        Play.tap(240, 160, 2);
        Play.frames(2);
        assertEquals("level 2 intro dialog", 21, cGame.s_gameState);
        rightSoftKey();
        assertEquals(8, cGame.s_gameState);
    }
}
