/*
 * Checks Graphics and Image against small pictures drawn into white images, comparing pixels
 * either as assertPicture's letter strings or channel by channel. source builds one 5x4 image
 * whose inner 3x2 region is 'abc/def', and the tests draw it, or that region, with anchors,
 * transforms and clips. The last test makes images from pixels, from PNG bytes and from an asset
 * installed with DataTest.assets.
 */
package com.solsatra.android.GloftASCR;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** MIDP drawing and image creation by javax_microedition_lcdui_Graphics and _Image. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GraphicsTest {
    static final int WHITE = 0xFFFFFF;
    /** Colours of the letters a..f, '.' is white. */
    static final int[] ABC = { 0xFF0000, 0x00FF00, 0x0000FF, 0xFFFF00, 0x00FFFF, 0xFF00FF };

    /** Asserts the picture of an image: rows of '.' (white), '?' or letters, a for colours[0] and so on. */
    static void assertPicture(String rows, javax_microedition_lcdui_Image image, int... colours) {
        StringBuilder seen = new StringBuilder();
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                // Alpha is masked off, so only the colour is compared.
                int c = image.mBitmap.getPixel(x, y) & 0xFFFFFF;
                // indexOf gives the first matching colour; white takes precedence over any listed
                // colour, and an unlisted colour shows as '?'.
                int i = Arrays.stream(colours).boxed().toList().indexOf(c);
                seen.append(c == WHITE ? '.' : i < 0 ? '?' : (char) ('a' + i));
            }
            // Rows are joined with '/' and nothing follows the last one, so a 1x2 white image
            // gives './.'.
            seen.append(y < image.getHeight() - 1 ? "/" : "");
        }
        assertEquals(rows, seen.toString());
    }

    /** A 3x2 image "abc/def" inside a 5x4 white one at (1,1). */
    static javax_microedition_lcdui_Image source() {
        int[] argb = new int[20];
        Arrays.fill(argb, 0xFFFFFFFF);
        // Letter i sits at column 1 + i % 3 of row 1 + i / 3: i = 4 ('e') goes to index 2 * 5 + 2
        // = 12, which is pixel (2, 2).
        for (int i = 0; i < 6; i++)
            argb[(1 + i / 3) * 5 + 1 + i % 3] = 0xFF000000 | ABC[i];
        return javax_microedition_lcdui_Image.createRGBImage(argb, 5, 4, false);
    }

    @Test
    public void drawRegionTransformsAndAnchorsFollowMidp() {
        // MIDP transforms 0..7 of region "abc/def", drawn with anchor BOTTOM|RIGHT at (4,3).
        String[] expected = {
            "..../.abc/.def/....", // NONE
            "..../.def/.abc/....", // MIRROR_ROT180
            "..../.cba/.fed/....", // MIRROR
            "..../.fed/.cba/....", // ROT180
            "..ad/..be/..cf/....", // MIRROR_ROT270
            "..da/..eb/..fc/....", // ROT90
            "..cf/..be/..ad/....", // ROT270
            "..fc/..eb/..da/....", // MIRROR_ROT90
        };
        for (int t = 0; t < 8; t++) {
            // A fresh white image for each transform keeps the pictures apart.
            javax_microedition_lcdui_Image image = javax_microedition_lcdui_Image.createImage(4, 4);
            // The box is 3x2 for transforms 0..3, so BOTTOM|RIGHT at (4, 3) puts its corner at (1,
            // 1); for 4..7 it is 2x3 and lands at (2, 0), as the expected rows show.
            image.getGraphics().drawRegion(source(), 1, 1, 3, 2, t, 4, 3, javax_microedition_lcdui_Graphics.BOTTOM | javax_microedition_lcdui_Graphics.RIGHT);
            assertPicture(expected[t], image, ABC);
        }
    }

    @Test
    public void drawImageAnchorsAndSetClipReplacingTheClip() {
        javax_microedition_lcdui_Image image = javax_microedition_lcdui_Image.createImage(6, 5);
        javax_microedition_lcdui_Graphics g = image.getGraphics();
        g.drawImage(source(), 3, 2, javax_microedition_lcdui_Graphics.HCENTER | javax_microedition_lcdui_Graphics.VCENTER);
        // The centre of the 5x4 source lands on (3,2): its region "abc/def" on rows 1..2 from x 2.
        assertPicture("....../..abc./..def./....../......", image, ABC);
        // The second clip replaces the first, even where it lies outside it.
        g.setClip(0, 0, 1, 1);
        // If the clips were intersected, the two rectangles would share nothing and the fill would
        // draw nothing.
        g.setClip(4, 3, 2, 2);
        g.setColor(0x0000FF);
        // Only the 2x2 block at (4, 3) turns blue, shown as 'c', the third colour of ABC.
        g.fillRect(0, 0, 6, 5);
        assertPicture("....../..abc./..def./....cc/....cc", image, ABC);
    }

    @Test
    public void drawRgbKeepsAlphaOnlyWhenAsked() {
        // Row-major pixels from offset 1 with a scan length of 3: the drawn 2x2 block is
        // {0x80FF0000, 0x00FF0000} / {0xFF00FF00, 0x8000FF00}.
        int[] rgb = { 0, 0x80FF0000, 0x00FF0000, 0, 0xFF00FF00, 0x8000FF00 };
        javax_microedition_lcdui_Image image = javax_microedition_lcdui_Image.createImage(4, 2);
        javax_microedition_lcdui_Graphics g = image.getGraphics();
        // The left copy keeps alpha and the right one is forced opaque.
        g.drawRGB(rgb, 1, 3, 0, 0, 2, 2, true);
        g.drawRGB(rgb, 1, 3, 2, 0, 2, 2, false);
        // 0x80 red over white gives about 0xFF7F7F, and alpha 0 leaves white; forced opaque, both
        // pixels become pure red or pure green.
        int[] expected = { 0xFF7F7F, WHITE, 0xFF0000, 0xFF0000, 0x00FF00, 0x7FFF7F, 0x00FF00, 0x00FF00 };
        // i % 4 and i / 4 give column and row, and each of the three channels is compared within 1
        // to allow for rounding in blending.
        for (int i = 0; i < 8; i++)
            for (int shift = 0; shift < 24; shift += 8)
                assertEquals("pixel " + i, expected[i] >> shift & 0xFF, image.mBitmap.getPixel(i % 4, i / 4) >> shift & 0xFF, 1);
    }

    @Test
    public void imagesAreCreatedFromAssetsPngBytesAndPixels() throws Exception {
        // createRGBImage keeps the alpha of the pixels only when asked.
        int[] argb = { 0xFFFF0000, 0x000000FF };
        javax_microedition_lcdui_Image opaque = javax_microedition_lcdui_Image.createRGBImage(argb, 2, 1, false);
        javax_microedition_lcdui_Image alpha = javax_microedition_lcdui_Image.createRGBImage(argb, 2, 1, true);
        // Forced opaque, the transparent blue keeps its colour and gains alpha FF.
        assertEquals(0xFF0000FF, opaque.mBitmap.getPixel(1, 0));
        assertEquals(0, alpha.mBitmap.getPixel(1, 0) >>> 24);
        // The same pixels as PNG, read back from bytes at an offset and from an asset.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Three leading bytes before the PNG exercise createImage's offset argument; the asset
        // gets the PNG without them.
        png.write(new byte[3]);
        alpha.mBitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] bytes = png.toByteArray();
        DataTest.assets("g.png", Arrays.copyOfRange(bytes, 3, bytes.length));
        for (javax_microedition_lcdui_Image image : new javax_microedition_lcdui_Image[] {
                javax_microedition_lcdui_Image.createImage(bytes, 3, bytes.length - 3),
                javax_microedition_lcdui_Image.createImage("/g.png") }) {
            assertEquals(2, image.getWidth());
            assertEquals(0xFFFF0000, image.mBitmap.getPixel(0, 0));
            // Only the alpha of the transparent pixel is compared.
            assertEquals(0, image.mBitmap.getPixel(1, 0) >>> 24);
        }
    }
}
