/*
 * Exercises the loaders in cGame and cSprite against pack, string and sprite data that the tests
 * build byte by byte and install as app assets. assets puts the files into a zip added to the
 * AssetManager, le16 and pack produce the little-endian layouts, and field reaches private statics
 * of cGame through reflection. Each test loads through the game's own calls and then checks the
 * resulting bytes, strings or pixels.
 */
package com.solsatra.android.GloftASCR;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The pack reader, the string loader and the sprite loader on small files that the tests write. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DataTest {
    /**
     * Makes the files assets of the app, as shipped ones are: they go as assets/NAME into a zip
     * that is added to the app's AssetManager, so getResourceAsStream opens them by its usual path.
     */
    static void assets(Object... namesAndBytes) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File zip = File.createTempFile("assets", ".zip", app.getCacheDir());
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // Arguments come in name, bytes pairs.
            for (int i = 0; i < namesAndBytes.length; i += 2) {
                out.putNextEntry(new ZipEntry("assets/" + namesAndBytes[i]));
                out.write((byte[]) namesAndBytes[i + 1]);
            }
        }
        app.getAssets().addAssetPath(zip.getPath());
        // Utils is pointed at this app so that getResourceAsStream uses its assets, including the
        // added zip.
        com_solsatra_android_wrapper_Utils.setContext(app);
    }

    /** Little-endian 16-bit values. */
    static byte[] le16(int... values) {
        byte[] b = new byte[values.length * 2];
        for (int i = 0; i < values.length; i++) {
            // The low byte comes first, so 0x03DF becomes DF 03; the casts keep only 8 bits each.
            b[2 * i] = (byte) values[i];
            b[2 * i + 1] = (byte) (values[i] >> 8);
        }
        return b;
    }

    /**
     * A pack file: the header (none in NAME.N), the table of absolute item offsets, then each item
     * after its type byte; a null item is empty.
     */
    static byte[] pack(byte[] header, byte[]... items) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(header);
        // Items start after the header and a table of items.length + 1 four-byte offsets, where
        // the extra entry marks the end of the last item. In the first test there are 8 header
        // bytes and 2 items, so item 0 starts at 8 + 12 = 20.
        int offset = header.length + 4 * (items.length + 1);
        for (int i = 0; i <= items.length; i++) {
            for (int k = 0; k < 4; k++)
                out.write(offset >> 8 * k);
            // A null item adds nothing, so its start equals the next offset and the reader sees an
            // empty item; 'ab' advances the offset by 1 + 2 = 3, to 23.
            if (i < items.length && items[i] != null)
                offset += 1 + items[i].length;
        }
        for (byte[] item : items)
            if (item != null) {
                out.write(0);
                out.writeBytes(item);
            }
        return out.toByteArray();
    }

    static String text(byte[] data) {
        return new String(data, StandardCharsets.US_ASCII);
    }

    static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    /**
     * Reflection opens private statics of cGame, so the tests pass null as the instance.
     */
    static Field field(String name) throws Exception {
        Field f = cGame.class.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    @Test
    public void packItemsComeFromTheMainFileAndItsSubPacks() throws Exception {
        // 4 items in 2 files: "t" holds items 0 and 1 (1 is empty), "t.1" holds items 2 and 3.
        assets("t", pack(le16(4, 2, 0, 2), bytes("ab"), null), "t.1", pack(new byte[0], bytes("cde"), bytes("f")));
        // The leading slash is how the game names a resource; the asset itself was stored as 't'.
        cGame.pack_open("/t");
        assertEquals("cde", text(cGame.pack_readData(2)));
        assertEquals("f", text(cGame.pack_readData(3)));
        // Backwards in the same file: reopened and skipped from its start.
        assertEquals("cde", text(cGame.pack_readData(2)));
        assertEquals("ab", text(cGame.pack_readData(0)));
        // An empty item reads as null, not as an empty array.
        assertNull(cGame.pack_readData(1));
        // Opening the same pack again after a close keeps its table; the read reopens the file.
        cGame.pack_close();
        cGame.pack_open("/t");
        assertEquals("ab", text(cGame.pack_readData(0)));
        cGame.pack_close();
    }

    @Test
    public void stringGroupsLoadFromThePackOfTheLanguage() throws Exception {
        // Group 1 of German, pack "18": a 6-byte skip, a big-endian count, then UTF strings.
        ByteArrayOutputStream group = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(group);
        out.write(new byte[6]);
        out.writeShort(2);
        out.writeUTF("1EINS");
        // writeUTF stores a 2-byte length followed by modified UTF-8, so the non-ASCII letters
        // round-trip.
        out.writeUTF("Ä^ß");
        // Item 0 is empty, so the group's bytes are item 1.
        assets("18", pack(le16(2, 1, 0), null, group.toByteArray()));
        field("currentLanguage").setInt(null, 92);
        Method load = cGame.class.getDeclaredMethod("LoadStrings", int.class);
        load.setAccessible(true);
        load.invoke(null, 1);
        // s_gameString is indexed first by group, then by string.
        assertArrayEquals(new String[] { "1EINS", "Ä^ß" }, ((String[][]) field("s_gameString").get(null))[1]);
        assertEquals("Ä^ß", cGame.GetString(1, 1));
    }

    @Test
    public void spriteModulesLandWhereTheAnimAndFramePlaceThem() throws Exception {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.writeBytes(le16(0x03DF, 0x0101, 0x0101)); // MODULES | FRAMES | ANIMS | MODULE_IMAGES
        b.writeBytes(le16(1));
        b.writeBytes(new byte[] { 2, 2 }); // one 2x2 module
        // Frame 0 shows it three times: as is at (0,0), flipped in x at (4,0), flipped in y at (8,0).
        b.writeBytes(le16(3));
        b.writeBytes(new byte[] { 0, 0, 0, 0, 0, 4, 0, 1, 0, 8, 0, 2 });
        b.writeBytes(le16(0, 1)); // no rects, one frame
        b.writeBytes(new byte[] { 3, 0, 0, 0, 0, 0, 0, 0, 0 });
        // Anim 0: one aframe showing frame 0 moved by (5,3).
        b.writeBytes(le16(1));
        b.writeBytes(new byte[] { 0, 1, 5, 3, 0 });
        b.writeBytes(le16(1));
        b.writeBytes(new byte[] { 1, 0, 0, 0 });
        // A1R5G5B5 palette: red, green, blue, transparent; 1 byte per pixel.
        b.writeBytes(le16(0x5515));
        b.writeBytes(new byte[] { 1, 4 });
        b.writeBytes(le16(0xFC00, 0x83E0, 0x801F, 0, 0x5602, 4));
        b.writeBytes(new byte[] { 0, 1, 2, 3 });
        cSprite sprite = new cSprite();
        // Load reads the sprite from offset 0 of the array.
        sprite.Load(b.toByteArray(), 0);

        // 17 by 6 is just wide and tall enough for the three copies at x 7, 11 and 15 on rows 4
        // and 5.
        javax_microedition_lcdui_Image image = javax_microedition_lcdui_Image.createImage(17, 6);
        sprite.PaintAFrame(image.getGraphics(), 0, 0, 2, 1, 0, 0, 0);
        // The frame lands at (2,1) + (5,3); a transparent pixel leaves the white background.
        String blank = "................./".repeat(4);
        // The module's pixels are 'ab' over 'c' and a transparent pixel, so from x 7 rows 4 and 5
        // read 'ab..ba..c.' and 'c....c..ab'. Full 5-bit channels come out as 0xF8, which is why
        // these colours are passed.
        GraphicsTest.assertPicture(blank + ".......ab..ba..c./.......c....c..ab", image, 0xF80000, 0x00F800, 0x0000F8);
    }
}
