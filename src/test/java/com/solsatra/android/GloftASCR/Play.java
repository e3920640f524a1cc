/*
 * Hosts the game Activity under Robolectric and steps it by hand on one thread: frame paints the
 * content view into one shared 480x320 bitmap, then advances the main looper 16 ms. start must run
 * before view, key, touch or any frame, since they all use the controller it sets. Because drawing
 * comes first, the bitmap shows the state from before that frame's looper time ran, so a state
 * that until reports is drawn only on the next frame. The play test replays a text script through
 * the same calls the tests use.
 */
package com.solsatra.android.GloftASCR;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The game's host: starts the GloftASCR Activity in Robolectric on a 480x320 landscape screen and
 * plays a script of frames, keys and taps, as the display and the user of a device would. Run it
 * with the README's command; the tests drive the game through the same methods.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {
    static ActivityController<GloftASCR> controller;
    /**
     * ARGB_8888 keeps 8 bits per channel, so pixel can mask off alpha and compare exact RGB.
     */
    static Bitmap screen = Bitmap.createBitmap(480, 320, Bitmap.Config.ARGB_8888);

    /**
     * Every sound gets media info, so the game's MediaPlayer plays as on a device. The view is not
     * attached to a window: the game thread calls repaint() without pause, and an attached view
     * would post an invalidate for each call faster than the main looper can be idled. Frames are
     * drawn by frame() instead, as the display would.
     */
    static void start() {
        // Each source reports a 1000 ms duration and a preparation delay of 0.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        controller = Robolectric.buildActivity(GloftASCR.class).create().start().postCreate(null).resume();
    }

    /**
     * The game seeds its random numbers from the clock; a fixed seed makes a run the same every
     * time.
     */
    static void seed(long seed) throws Exception {
        // Set by reflection on the private static field, replacing whatever Random the game made;
        // play calls it after start.
        Field rand = cGame.class.getDeclaredField("s_rand");
        rand.setAccessible(true);
        rand.set(null, new Random(seed));
    }

    static View view() {
        // The game's view is taken as the first child of the content frame.
        return ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * One frame: the view is drawn once, then one display frame (16 ms) of Robolectric's clock
     * passes while the messages posted by repaint() are handled, so each sound ends after its
     * duration as on a device.
     */
    static void frame() {
        // A new Canvas each call, all drawing onto the same screen bitmap.
        view().draw(new Canvas(screen));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    static void frames(int n) {
        for (int i = 0; i < n; i++)
            frame();
    }

    /** Runs frames until the game reaches the state, at most max frames; false if it never does. */
    static boolean until(int state, int max) {
        // The state is checked before each frame, so an already-reached state returns true with no
        // frame run; max 0 only checks.
        for (int i = 0; i < max && cGame.s_gameState != state; i++)
            frame();
        return cGame.s_gameState == state;
    }

    static void key(int code, int held) {
        // Held frames pass between down and up, then one frame so the up is handled before the
        // caller reads state; key(4, 2) takes three frames.
        controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        frames(held);
        controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        frames(1);
    }

    static void touch(int action, int x, int y) {
        // Down time and event time are both now, with meta state 0; the pooled event is recycled
        // once dispatched.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view().dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * tap(x, y, 2) takes three frames: two held and one after the release.
     */
    static void tap(int x, int y, int held) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        frames(held);
        touch(MotionEvent.ACTION_UP, x, y);
        frames(1);
    }

    static void drag(int x1, int y1, int x2, int y2) {
        touch(MotionEvent.ACTION_DOWN, x1, y1);
        frame();
        // One MOVE event jumps straight to the end point, with a frame after each event.
        touch(MotionEvent.ACTION_MOVE, x2, y2);
        frame();
        touch(MotionEvent.ACTION_UP, x2, y2);
        frame();
    }

    static int pixel(int x, int y) {
        // Masks off alpha, so colours compare as 0xRRGGBB.
        return screen.getPixel(x, y) & 0xFFFFFF;
    }

    static void shot(File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 makes no difference.
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Copies the game's save files (the RecordStore's Sassassin.sav and its records). */
    static void copySave(File from, File to) throws Exception {
        // listFiles gives null when the folder is missing, so a first run with no kept save copies
        // nothing; files already there are replaced.
        File[] files = from.listFiles((dir, name) -> name.startsWith("Sassassin"));
        to.mkdirs();
        if (files != null)
            for (File f : files)
                Files.copy(f.toPath(), new File(to, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * Plays the script named by -Dscript; screens go to -Dshots (default shots), the save is kept
     * in -Dsave (default save) between runs. The game's random numbers are seeded, so a script
     * plays the same game on every run.
     */
    @Test
    public void play() throws Exception {
        String script = System.getProperty("script");
        // Without -Dscript the test returns at once, so a normal test run passes over it.
        if (script == null)
            return;
        File shots = new File(System.getProperty("shots", "shots"));
        File save = new File(System.getProperty("save", "save"));
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        // The kept save goes into the app's files folder before start, so the game finds it at
        // launch; it is copied back once the script ends.
        copySave(save, files);
        start();
        seed(1);
        List<String> lines = Files.readAllLines(new File(script).toPath());
        for (String line : lines) {
            // Text after # is dropped and the rest split on whitespace; a blank line gives one
            // empty word and reaches case "". args[0] stays 0, and shot's name is read from words,
            // not parsed: "tap 240 160 # Play" gives args {0, 240, 160} and a two-frame hold.
            String[] words = line.replaceAll("#.*", "").trim().split("\\s+");
            int[] args = new int[words.length];
            for (int i = 1; i < words.length; i++)
                args[i] = words[0].equals("shot") ? 0 : Integer.parseInt(words[i]);
            switch (words[0]) {
            case "wait": frames(args[1]); break;
            // key and tap default to a two-frame hold.
            case "key": key(args[1], words.length > 2 ? args[2] : 2); break;
            case "tap": tap(args[1], args[2], words.length > 3 ? args[3] : 2); break;
            case "drag": drag(args[1], args[2], args[3], args[4]); break;
            case "shot": shot(new File(shots, words[1] + ".png")); break;
            // leave pauses and stops the Activity; return restarts and resumes it, then draws one
            // frame.
            case "leave": controller.pause().stop(); break;
            case "return": controller.restart().resume(); frame(); break;
            case "": continue;
            default: throw new IllegalArgumentException("Unknown command: " + line);
            }
            // Only wait and shot lines print the state reached.
            if (words[0].equals("wait") || words[0].equals("shot"))
                System.out.println(line.trim() + " -> state " + cGame.s_gameState);
        }
        copySave(files, save);
    }
}
