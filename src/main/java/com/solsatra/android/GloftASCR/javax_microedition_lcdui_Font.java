/*
 * Maps MIDP-style font requests, given as face, style and size bit codes, onto Android typefaces
 * and text sizes, and measures text with them. A static table of eight typefaces is built once,
 * indexed by a monospace bit and two style bits, along with the style bits each typeface lacks and
 * must fake. setupPaint picks the table entry and size for a font and applies them to a Paint.
 * Each font precomputes its height and baseline when it is built, and every measurement configures
 * the shared sPaint and measures while holding its lock.
 */
package com.solsatra.android.GloftASCR;

import android.graphics.Paint;
import android.graphics.Typeface;

public class javax_microedition_lcdui_Font
{
    public static final int FACE_MONOSPACE = 32;
    public static final int FACE_PROPORTIONAL = 64;
    public static final int FACE_SYSTEM = 0;
    public static final int FONT_INPUT_TEXT = 1;
    public static final int FONT_STATIC_TEXT = 0;
    public static final int SIZE_LARGE = 16;
    public static final int SIZE_MEDIUM = 0;
    public static final int SIZE_SMALL = 8;
    public static final int STYLE_BOLD = 1;
    public static final int STYLE_ITALIC = 2;
    public static final int STYLE_PLAIN = 0;
    public static final int STYLE_UNDERLINED = 4;
    private static float[] sTextSize;
    private static javax_microedition_lcdui_Font sDefaultFont;
    private static Typeface[] sTypeface;
    private static byte[] sFakeStyle;
    private byte mFace;
    private byte mStyle;
    private byte mSize;
    private byte mHeight;
    private byte mBaseline;
    private char[] mTempChars;

    static
    {
	// Indexed by size >> 3: SIZE_MEDIUM (0) gives 14, SIZE_SMALL (8) gives 11 and SIZE_LARGE (16)
	// gives 18.
	sTextSize = new float[] { 14, 14 - 3, 14 + 4 };
	sDefaultFont = null;

	sTypeface = new Typeface[8];
	sFakeStyle = new byte[8];

	String name = null;
	// Bit 4 of i selects the monospace family, otherwise the default family; the low two bits are
	// the Typeface style, so index 5 is monospace bold.
	for (int i = 0; i < 8; ++i)
	{
	    if ((i & 4) != 0)
		name = "monospace";
	    else
		name = null;

	    sTypeface[i] = Typeface.create(name, i & (Typeface.BOLD_ITALIC));
	    // Style bits the typeface cannot provide itself and which must be emulated
	    sFakeStyle[i] = (byte) ((i & (Typeface.BOLD_ITALIC)) & ~sTypeface[i].getStyle());
	}

    }

    private javax_microedition_lcdui_Font(int face, int style, int size)
    {
	mFace = (byte) face;
	mStyle = (byte) style;
	mSize = (byte) size;

	// Precompute some metrics
	synchronized (sPaint)
	{
	    // Holds the sPaint lock because setupPaint reconfigures the shared Paint that width
	    // measurements also use.
	    Paint p = setupPaint();
	    float ascent = p.ascent();
	    float descent = p.descent();

	    // Ascent is negative above the baseline; for example, an ascent of -13.2 and a descent of
	    // 3.4 round to -13 and 3, giving a height of 16 and a baseline of 13.
	    int ia = Math.round(ascent);
	    int id = Math.round(descent);

	    mHeight = (byte) (id - ia);

	    /**
	     * If the baseline (i.e., ascent) is at position y = 0, then the
	     * bottom (descent) is at position y = height - baseline and the top
	     * is at position y = -baseline.
	     */
	    mBaseline = (byte) (-ia);
	}
    }

    private static javax_microedition_lcdui_Font defaultFont()
    {
	// Built on first request and then shared by getDefaultFont, getFont(int) and the plain system
	// medium case of getFont(int, int, int).
	if (sDefaultFont == null)
	{
	    sDefaultFont = new javax_microedition_lcdui_Font(FACE_SYSTEM, STYLE_PLAIN, SIZE_MEDIUM);
	}
	return sDefaultFont;
    }

    public static javax_microedition_lcdui_Font getDefaultFont()
    {
	return defaultFont();
    }

    /**
     * Returns the default font for every specifier; the argument is never read.
     */
    public static javax_microedition_lcdui_Font getFont(int fontSpecifier)
    {
	// Not necessary to test for legality
	return defaultFont();
    }

    public static javax_microedition_lcdui_Font getFont(int face, int style, int size)
    {
	if ((face != FACE_SYSTEM) && (face != FACE_MONOSPACE) && (face != FACE_PROPORTIONAL))
	{
	    throw new IllegalArgumentException();
	}
	// Any combination of the bold, italic and underlined bits passes; other bits throw.
	if ((style & ~(STYLE_BOLD | STYLE_ITALIC | STYLE_UNDERLINED)) != 0)
	{
	    throw new IllegalArgumentException();
	}
	if ((size != SIZE_SMALL) && (size != SIZE_MEDIUM) && (size != SIZE_LARGE))
	{
	    throw new IllegalArgumentException();
	}
	// Only this combination returns the shared instance; every other valid combination builds a
	// new Font on each call, so two equal requests give distinct objects.
	if ((face == FACE_SYSTEM) && (style == STYLE_PLAIN) && (size == SIZE_MEDIUM))
	{
	    return defaultFont();
	}
	return new javax_microedition_lcdui_Font(face, style, size);
    }

    /**
     * Shared by every Font for metrics and width queries; callers configure it and measure inside
     * synchronized (sPaint) so another thread cannot reconfigure it in between.
     */
    static Paint sPaint = new Paint();

    static
    {
	sPaint.setAntiAlias(true);
    }

    private Paint setupPaint()
    {
	return setupPaint(sPaint);
    }

    public int charWidth(char ch)
    {
	// The one-char buffer is kept per font so repeated calls don't allocate a new array.
	if (mTempChars == null)
	{
	    mTempChars = new char[1];
	}
	mTempChars[0] = ch;
	return charsWidth(mTempChars, 0, 1);
    }

    public int charsWidth(char[] ch, int offset, int length)
    {
	synchronized (sPaint)
	{
	    Paint p = setupPaint();
	    return Math.round(p.measureText(ch, offset, length));
	}
    }

    public int getBaselinePosition()
    {
	return mBaseline;
    }

    public int getFace()
    {
	return mFace;
    }

    public int getHeight()
    {
	return mHeight;
    }

    public int getSize()
    {
	return mSize;
    }

    public int getStyle()
    {
	return mStyle;
    }

    public boolean isBold()
    {
	return ((mStyle & STYLE_BOLD) != 0);
    }

    public boolean isItalic()
    {
	return ((mStyle & STYLE_ITALIC) != 0);
    }

    public boolean isPlain()
    {
	// A font that is only underlined is not plain, since any set bit makes mStyle nonzero.
	return (mStyle == STYLE_PLAIN);
    }

    public boolean isUnderlined()
    {
	return ((mStyle & STYLE_UNDERLINED) != 0);
    }

    /**
     * Public so callers can apply this font to their own Paint, such as one used for drawing; it
     * returns that same Paint.
     */
    public Paint setupPaint(Paint paint)
    {
	// Compute the face index. This produces an index of the
	// form FSS where F is the monospace bit and SS are the
	// style bits.

	int face_index = (mStyle & Typeface.BOLD_ITALIC) | ((mFace & FACE_MONOSPACE) >> 3);
	// FACE_MONOSPACE (32) shifted right by 3 gives bit 4, which matches the static table.
	// FACE_PROPORTIONAL (64) has no 32 bit, so it shares the system entries, and STYLE_UNDERLINED
	// is masked out. For example, monospace bold italic gives 3 | 4 = 7.
	byte fakeStyle = sFakeStyle[face_index];

	// Immediately set the typeface.
	paint.setTypeface(sTypeface[face_index]);

	// Set the text size.
	paint.setTextSize(sTextSize[mSize >> 3]);

	// Emulate the style if needed.
	paint.setFakeBoldText((fakeStyle & STYLE_BOLD) != 0);
	// Only the bits in sFakeStyle are emulated, so a typeface that already has bold or italic is
	// not emboldened or skewed a second time.
	paint.setTextSkewX((fakeStyle & STYLE_ITALIC) == 0 ? 0.0f : 0.25f);

	return paint;
    }

    public int stringWidth(String str)
    {
	// A null string throws NullPointerException from length().
	return substringWidth(str, 0, str.length());
    }

    public int substringWidth(String str, int offset, int len)
    {
	synchronized (sPaint)
	{
	    Paint p = setupPaint();
	    // measureText takes an end index rather than a length, hence offset + len.
	    return Math.round(p.measureText(str, offset, offset + len));
	}
    }

}
