/*
 * Plays the last level end to end through the real game loop, driving it only with taps, drags and
 * soft keys from LevelsTest and Play. The test reaches the boss through the level-select path,
 * clears each dialog with a bounded number of taps, and fights until the game state changes. It
 * then checks the bridges and follows the ending screens back to the main menu.
 */
package com.solsatra.android.GloftASCR;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The last level: a dialog wakes the final boss, it can be hurt while the player stands on one of
 * the arena's three bridges and breaks the bridge he stands on after each 220 blood it loses, and
 * its defeat leads to the ending and then the main menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FinalBossTest {
    /**
     * These are actor UIDs: the boss, and the first of three consecutive bridge supports (60, 61
     * and 62).
     */
    static final int BOSS = 50, FIRST_SUPPORT = 60;

    @Test
    public void beatingTheFinalBossShowsTheEndingThenTheMainMenu() throws Exception {
        LevelSelectTest.startAtMenu();
        LevelSelectTest.selectLevel(12);
        cActor boss = cGame.GetActorByUID(BOSS);
        assertNotNull(boss);
        assertEquals("dormant", 0, boss._nCrtAnim);
        assertTrue(LevelsTest.walkRightUntil(() -> cGame.s_gameState == 21, 60));
        // Taps go on only while the dialog state lasts, at most five, so a dialog that never
        // closes fails the next assertion instead of looping.
        for (int i = 0; i < 5 && cGame.s_gameState == 21; i++)
            LevelsTest.menuTap(240, 160);
        assertEquals(8, cGame.s_gameState);
        assertEquals("woken by the dialog", 1, boss._nCrtAnim);

        // A fixed seed makes the fight the same on every run. It is played the way
        // scripts/level-boss.txt plays it: onto the first bridge, then, step after step, up-right
        // (the game lets the player jump only while the boss is not fighting him: once the bridge
        // is broken) and attack, and attack again, until the boss falls.
        Play.seed(1);
        LevelsTest.right(27);
        // 90 rounds bound the fight, and the loop stops as soon as state 24 appears.
        for (int i = 0; i < 90 && cGame.s_gameState != 24; i++) {
            Play.drag(140, 180, 438, 278);
            Play.tap(438, 278, 13);
        }
        assertEquals("the distortion of the ending", 24, cGame.s_gameState);
        int broken = 0;
        // A support whose current animation is 1 counts as broken.
        for (int uid = FIRST_SUPPORT; uid < FIRST_SUPPORT + 3; uid++)
            broken += cGame.GetActorByUID(uid)._nCrtAnim == 1 ? 1 : 0;
        assertEquals("two bridges broken, the last blow on the third", 2, broken);
        assertTrue(cActor.s_Goods[1] > 0);

        assertTrue(Play.until(25, 100));
        Play.frames(60);
        LevelsTest.leftSoftKey();
        assertEquals("the closing dialog", 21, cGame.s_gameState);
        for (int i = 0; i < 5 && cGame.s_gameState == 21; i++)
            LevelsTest.menuTap(240, 160);
        assertEquals(27, cGame.s_gameState);
        LevelsTest.leftSoftKey();
        // An extra tap is made only when the game stops at state 7 on the way.
        if (cGame.s_gameState == 7)
            LevelsTest.menuTap(240, 160);
        assertEquals(2, cGame.s_gameState);
        // The level number is back to 0 after the return to the menu.
        assertEquals(0, cGame.s_level);
    }
}
