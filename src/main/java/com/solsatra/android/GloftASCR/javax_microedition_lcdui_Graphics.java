/*
 * Implements MIDP drawing calls on one Android Canvas through a single shared Paint, whose style,
 * stroke and path effect each method sets before drawing. The clip lives in the canvas: the
 * constructor takes a save that every setClip restores and takes again, and drawRegion nests its
 * own save and restore around a temporary matrix. Anchor flags become a top-left corner through
 * anchorX and anchorY before anything is drawn. The clip fields only echo what setClip last
 * received.
 */
package com.solsatra.android.GloftASCR;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * MIDP Graphics drawing on an android.graphics.Canvas. Colours are 0xRRGGBB and always opaque;
 * anchors and region transforms follow MIDP.
 */
public class javax_microedition_lcdui_Graphics
{
	public static final int HCENTER = 1;
	public static final int VCENTER = 2;
	public static final int LEFT = 4;
	public static final int RIGHT = 8;
	public static final int TOP = 16;
	public static final int BOTTOM = 32;
	public static final int BASELINE = 64;
	public static final int SOLID = 0;
	public static final int DOTTED = 1;

	private final Canvas mCanvas;
	private final Paint mPaint = new Paint();
	private final Rect mSrc = new Rect();
	private final Rect mDst = new Rect();
	private final Matrix mMatrix = new Matrix();
	private final float[] mValues = new float[9];
	/**
	 * These start at 0, 0 and the canvas size; after that they repeat setClip's arguments, not the
	 * canvas's actual clip.
	 */
	private int mClipX, mClipY, mClipWidth, mClipHeight;
	private int mStrokeStyle = SOLID;

	public javax_microedition_lcdui_Graphics(Canvas canvas)
	{
		mCanvas = canvas;
		// The state saved here is restored by every setClip, so a new clip replaces the old one.
		mCanvas.save();
		mClipWidth = canvas.getWidth();
		mClipHeight = canvas.getHeight();
		// The default colour is opaque black.
		mPaint.setColor(0xFF000000);
		// set() never writes the bottom row, so this 1, with entries 6 and 7 left at 0, is what
		// keeps every drawRegion matrix affine instead of degenerate.
		mValues[8] = 1;
	}

	public void setColor(int rgb)
	{
		// OR-ing in full alpha discards any alpha bits the caller passes: 0x80123456 and 0x123456
		// both give 0xFF123456.
		mPaint.setColor(0xFF000000 | rgb);
	}

	public void setColor(int red, int green, int blue)
	{
		// Each component is expected in 0..255; for example (255, 128, 0) packs to 0xFF8000.
		setColor((red << 16) | (green << 8) | blue);
	}

	public void setClip(int x, int y, int width, int height)
	{
		// This goes back to the constructor's saved state and saves it again, so the new rectangle
		// is not intersected with the old one; every other save here is balanced, so the restore
		// always reaches that state.
		mCanvas.restore();
		mCanvas.save();
		mCanvas.clipRect(x, y, x + width, y + height);
		mClipX = x;
		mClipY = y;
		mClipWidth = width;
		mClipHeight = height;
	}

	public int getClipX()
	{
		return mClipX;
	}

	public int getClipY()
	{
		return mClipY;
	}

	public int getClipWidth()
	{
		return mClipWidth;
	}

	public int getClipHeight()
	{
		return mClipHeight;
	}

	public void setStrokeStyle(int style)
	{
		mStrokeStyle = style;
	}

	public int getStrokeStyle()
	{
		return mStrokeStyle;
	}

	public void fillRect(int x, int y, int width, int height)
	{
		mPaint.setStyle(Paint.Style.FILL);
		// Android's right and bottom edges are exclusive, so exactly width by height pixels are
		// covered: (1, 2, 3, 4) fills x 1..3 and y 2..5.
		mCanvas.drawRect(x, y, x + width, y + height, mPaint);
	}

	/**
	 * Outlines width + 1 by height + 1 pixels, as in MIDP.
	 */
	public void drawRect(int x, int y, int width, int height)
	{
		// Each side goes through drawLine's straight-line path, so the stroke style applies and
		// each corner is drawn twice.
		drawLine(x, y, x + width, y);
		drawLine(x, y + height, x + width, y + height);
		drawLine(x, y, x, y + height);
		drawLine(x + width, y, x + width, y + height);
	}

	/**
	 * Both end points are drawn. DOTTED leaves every other pixel out.
	 */
	public void drawLine(int x1, int y1, int x2, int y2)
	{
		mPaint.setStyle(Paint.Style.STROKE);
		// A width of 0 gives a one-pixel hairline.
		mPaint.setStrokeWidth(0);
		if (mStrokeStyle == DOTTED)
			mPaint.setPathEffect(new DashPathEffect(new float[] { 1, 1 }, 0));
		// Straight lines become rectangles so that both ends are inclusive: (2, 5) to (6, 5)
		// becomes fillLine(2, 5, 5, 1).
		if (x1 == x2 || y1 == y2)
			fillLine(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1) + 1, Math.abs(y2 - y1) + 1);
		else
		{
			// The 0.5 offsets put the line on pixel centres; the point adds the end pixel, which
			// the line alone can leave out.
			mCanvas.drawLine(x1 + 0.5f, y1 + 0.5f, x2 + 0.5f, y2 + 0.5f, mPaint);
			mCanvas.drawPoint(x2 + 0.5f, y2 + 0.5f, mPaint);
		}
		// Clearing the effect and going back to FILL keeps later fills and strokes from being
		// dashed.
		mPaint.setPathEffect(null);
		mPaint.setStyle(Paint.Style.FILL);
	}

	private void fillLine(int x, int y, int width, int height)
	{
		mPaint.setStyle(Paint.Style.FILL);
		if (mStrokeStyle != DOTTED)
		{
			mCanvas.drawRect(x, y, x + width, y + height, mPaint);
			return;
		}
		// DOTTED paints 1x1 pixels at every even offset along the longer side: width 5, height 1
		// gives pixels at x, x + 2 and x + 4. A single point (1 by 1) takes the vertical branch
		// and draws one pixel.
		for (int i = 0; i < Math.max(width, height); i += 2)
			if (width > height)
				mCanvas.drawRect(x + i, y, x + i + 1, y + 1, mPaint);
			else
				mCanvas.drawRect(x, y + i, x + 1, y + i + 1, mPaint);
	}

	public void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight)
	{
		mPaint.setStyle(Paint.Style.FILL);
		// MIDP arc sizes are diameters, while drawRoundRect takes radii, so arcWidth 10 becomes a
		// radius of 5.
		mCanvas.drawRoundRect(new RectF(x, y, x + width, y + height), arcWidth / 2f, arcHeight / 2f, mPaint);
	}

	/**
	 * MIDP angles run counter-clockwise from three o'clock; Android's run clockwise.
	 */
	public void fillArc(int x, int y, int width, int height, int startAngle, int arcAngle)
	{
		mPaint.setStyle(Paint.Style.FILL);
		// Negating both angles reverses the direction: start 0 and arc 90 become a sweep from 0 to
		// -90, which is the upper-right quarter. useCenter true fills a pie slice.
		mCanvas.drawArc(new RectF(x, y, x + width, y + height), -startAngle, -arcAngle, true, mPaint);
	}

	public void drawImage(javax_microedition_lcdui_Image img, int x, int y, int anchor)
	{
		Bitmap bitmap = img.mBitmap;
		// With a null Paint the bitmap ignores the current colour; the canvas clip still applies.
		mCanvas.drawBitmap(bitmap, anchorX(x, bitmap.getWidth(), anchor), anchorY(y, bitmap.getHeight(), anchor), null);
	}

	/**
	 * transform is one of MIDP's eight: 0 none, 1 mirror + rot180, 2 mirror, 3 rot180, 4 mirror +
	 * rot270, 5 rot90, 6 rot270, 7 mirror + rot90. Rotations by 90 and 270 swap width and height.
	 */
	public void drawRegion(javax_microedition_lcdui_Image src, int x_src, int y_src, int width, int height, int transform, int x_dest, int y_dest, int anchor)
	{
		// w and h give the size of the drawn box after the transform and are used only for
		// anchoring; the source rectangle keeps width and height.
		boolean swap = transform >= 4;
		int w = swap ? height : width;
		int h = swap ? width : height;
		float[] v = mValues;
		// v maps (u, v) in the region to the destination: x = v0*u + v1*v + v2, y = v3*u + v4*v + v5
		switch (transform)
		{
		case 0: set(v, 1, 0, 0, 0, 1, 0); break;
		case 1: set(v, 1, 0, 0, 0, -1, height); break;
		case 2: set(v, -1, 0, width, 0, 1, 0); break;
		case 3: set(v, -1, 0, width, 0, -1, height); break;
		case 4: set(v, 0, 1, 0, 1, 0, 0); break;
		// ROT90 maps (u, v) to (height - v, u), so the corner (3, 2) of a 3x2 region lands at (0,
		// 3) and the region fills a 2x3 box, as w and h say.
		case 5: set(v, 0, -1, height, 1, 0, 0); break;
		case 6: set(v, 0, 1, 0, -1, 0, width); break;
		case 7: set(v, 0, -1, height, -1, 0, width); break;
		default: throw new IllegalArgumentException();
		}
		mMatrix.setValues(v);
		// Translating after the transform moves the box's top-left corner to the anchored point:
		// BOTTOM|RIGHT at (4, 3) with a 2x3 box gives (2, 0).
		mMatrix.postTranslate(anchorX(x_dest, w, anchor), anchorY(y_dest, h, anchor));
		// The save and restore limit the matrix to this one draw and leave setClip's saved state
		// underneath.
		mCanvas.save();
		mCanvas.concat(mMatrix);
		mSrc.set(x_src, y_src, x_src + width, y_src + height);
		// The destination is given in region coordinates, and the concatenated matrix places it.
		mDst.set(0, 0, width, height);
		mCanvas.drawBitmap(src.mBitmap, mSrc, mDst, null);
		mCanvas.restore();
	}

	private static void set(float[] v, float a, float b, float c, float d, float e, float f)
	{
		v[0] = a; v[1] = b; v[2] = c;
		v[3] = d; v[4] = e; v[5] = f;
	}

	/**
	 * Pixels are 0xAARRGGBB; without processAlpha they are drawn opaque.
	 */
	public void drawRGB(int[] rgbData, int offset, int scanlength, int x, int y, int width, int height, boolean processAlpha)
	{
		// Pixels are copied into a tight width * height array because source rows are scanlength
		// apart: with offset 1 and scanlength 3, row 1, column 0 reads rgbData[4]. A new bitmap is
		// made on every call.
		int[] pixels = new int[width * height];
		for (int row = 0; row < height; row++)
			for (int col = 0; col < width; col++)
			{
				int c = rgbData[offset + row * scanlength + col];
				pixels[row * width + col] = processAlpha ? c : c | 0xFF000000;
			}
		mCanvas.drawBitmap(Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888), x, y, null);
	}

	public void drawString(String str, int x, int y, int anchor)
	{
		// Only the default font is used, and setupPaint changes the shared Paint before the text
		// is drawn.
		javax_microedition_lcdui_Font font = javax_microedition_lcdui_Font.getDefaultFont();
		font.setupPaint(mPaint);
		mPaint.setStyle(Paint.Style.FILL);
		// Anti-aliasing is on for text only and is switched off again below, so shapes stay
		// pixel-exact.
		mPaint.setAntiAlias(true);
		int top = y;
		// drawText takes a baseline y. With BASELINE, y is already that baseline, so top plus the
		// baseline gives back y; otherwise y is anchored with the font height and the baseline is
		// added below that top.
		if ((anchor & BASELINE) != 0)
			top = y - font.getBaselinePosition();
		else
			top = anchorY(y, font.getHeight(), anchor);
		mCanvas.drawText(str, anchorX(x, font.stringWidth(str), anchor), top + font.getBaselinePosition(), mPaint);
		mPaint.setAntiAlias(false);
	}

	private static int anchorX(int x, int width, int anchor)
	{
		// HCENTER takes precedence over RIGHT, and LEFT or no flag leaves x as given. Integer
		// division rounds down: a 5-wide box centred at x 3 starts at 1.
		if ((anchor & HCENTER) != 0)
			return x - width / 2;
		if ((anchor & RIGHT) != 0)
			return x - width;
		return x;
	}

	private static int anchorY(int y, int height, int anchor)
	{
		// VCENTER takes precedence over BOTTOM; TOP and BASELINE leave y as given, which is why
		// drawString handles BASELINE itself.
		if ((anchor & VCENTER) != 0)
			return y - height / 2;
		if ((anchor & BOTTOM) != 0)
			return y - height;
		return y;
	}
}
