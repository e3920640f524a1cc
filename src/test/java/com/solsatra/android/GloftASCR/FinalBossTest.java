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
 * The last level: a dialog wakes the final boss, it can be hit while the player stands on one of
 * the arena's bridges, and its defeat leads to the ending and then the main menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FinalBossTest {
    static final int BOSS = 50, FIRST_BRIDGE_X = 1048;

    @Test
    public void beatingTheFinalBossShowsTheEndingThenTheMainMenu() throws Exception {
        LevelSelectTest.startAtMenu();
        LevelSelectTest.selectLevel(12);
        cActor boss = cGame.GetActorByUID(BOSS);
        assertNotNull(boss);
        assertEquals("dormant", 0, boss._nCrtAnim);
        assertTrue(LevelsTest.walkRightUntil(() -> cGame.s_gameState == 21, 60));
        for (int i = 0; i < 5 && cGame.s_gameState == 21; i++)
            LevelsTest.menuTap(240, 160);
        assertEquals(8, cGame.s_gameState);
        assertEquals("woken by the dialog", 1, boss._nCrtAnim);

        // The fight, shortened to its last blow and with the game's god mode on: stand on the
        // first bridge and strike whenever the boss is close and open to a hit.
        assertTrue(LevelsTest.walkRightUntil(() -> LevelsTest.player().m_pX >= FIRST_BRIDGE_X - 20, 40));
        boss.m_blood = boss.m_paramTime = cActor.ENEMY_HURT_VAL[cGame.s_difficulty];
        cActor.s_playerIsGod = true;
        for (int i = 0; i < 600 && cGame.s_gameState != 24; i++) {
            int d = boss.m_pX - LevelsTest.player().m_pX;
            int a = boss._nCrtAnim;
            boolean open = a == 1 || a == 2 || a == 4 || a == 16 || (a >= 5 && a <= 8);
            if (cGame.s_gameState == 21) {
                LevelsTest.menuTap(240, 160);
            } else if (open && Math.abs(d) < 80) {
                if ((d < 0) != LevelsTest.player().m_flipX || Math.abs(d) > 50)
                    Play.tap(d < 0 ? 30 : 140, 240, 1);
                LevelsTest.attack();
            } else {
                Play.frame();
            }
        }
        assertEquals("the distortion of the ending", 24, cGame.s_gameState);
        assertTrue(Play.until(25, 100));
        Play.frames(60);
        LevelsTest.leftSoftKey();
        assertEquals("the closing dialog", 21, cGame.s_gameState);
        for (int i = 0; i < 5 && cGame.s_gameState == 21; i++)
            LevelsTest.menuTap(240, 160);
        assertEquals(27, cGame.s_gameState);
        LevelsTest.leftSoftKey();
        if (cGame.s_gameState == 7)
            LevelsTest.menuTap(240, 160);
        assertEquals(2, cGame.s_gameState);
        assertEquals(0, cGame.s_level);
    }
}
