/*
 * MIDlet entry point for cGame. startApp fetches the display once. On its first call it builds the
 * game, shows it and runs it on a new thread; on later calls it shows the same game again and
 * resumes it. pauseApp pauses the game, and destroyApp tears the game down and exits.
 */
package com.solsatra.android.GloftASCR;

public class GloftASCR extends javax_microedition_midlet_MIDlet {

    static cGame s_game = null;
    public static long s_protectCode = 1161981756646125696L;
    static javax_microedition_lcdui_Display s_display = null;
    static GloftASCR s_midlet;

    public GloftASCR() {
        s_midlet = this;
    }

    @Override
    public void destroyApp(boolean unconditional) {
        if (s_game != null) {
            cGame.RecordStore(true);
            s_game.destroy();
        }
        notifyDestroyed();
        // System.exit ends the whole VM after notifyDestroyed, so nothing runs after destroyApp
        // returns.
        System.exit(0);
    }

    @Override
    public void pauseApp() {
        notifyPaused();
        s_game.pause();
    }

    @Override
    public void startApp() {
        if (s_display == null) {
            s_display = javax_microedition_lcdui_Display.getDisplay(this);
        }
        if (s_game == null) {
            s_game = new cGame();
            s_display.setCurrent(s_game);
            new Thread(s_game).start();
        } else {
            s_display.setCurrent(s_game);
            s_game.resume();
        }
    }
}
