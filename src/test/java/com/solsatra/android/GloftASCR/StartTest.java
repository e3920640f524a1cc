/*
 * Checks the smallest start-up: the Activity sets GloftASCR.s_game, and after 40 frames the game
 * is in state 1 and its drawn corner pixel is white.
 */
package com.solsatra.android.GloftASCR;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void activityStartsTheGameAndItsFramesPaintTheScreen() {
        Play.start();
        assertNotNull(GloftASCR.s_game);
        Play.frames(40);
        // The logo screen is white.
        assertEquals(1, cGame.s_gameState);
        assertEquals(0xFFFFFF, Play.pixel(5, 5));
    }
}
