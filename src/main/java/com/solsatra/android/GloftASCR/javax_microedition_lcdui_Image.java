/*
 * Wraps one Bitmap per MIDP image and builds it in four ways: blank and white for drawing on,
 * decoded from a resource stream or a byte range, or copied from ARGB ints. Drawing code reads
 * mBitmap directly, and getGraphics hands out a Graphics whose canvas writes into that same
 * bitmap.
 */
package com.solsatra.android.GloftASCR;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import java.io.IOException;
import java.io.InputStream;

/**
 * MIDP image held in an Android Bitmap. Images made with createImage(int,int) are mutable and start
 * white; the others are decoded from PNG data or built from ARGB pixels.
 */
public class javax_microedition_lcdui_Image
{
	/**
	 * Drawn by Canvas.onDraw and Graphics.drawImage.
	 */
	public Bitmap mBitmap;

	private javax_microedition_lcdui_Image(Bitmap bitmap)
	{
		mBitmap = bitmap;
	}

	public static javax_microedition_lcdui_Image createImage(int width, int height)
	{
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		// A new ARGB_8888 bitmap starts transparent, and erasing it to opaque white gives MIDP's
		// blank mutable image.
		bitmap.eraseColor(0xFFFFFFFF);
		return new javax_microedition_lcdui_Image(bitmap);
	}

	/**
	 * Decodes a PNG found through com_solsatra_android_wrapper_Utils.getResourceAsStream.
	 */
	public static javax_microedition_lcdui_Image createImage(String name) throws IOException
	{
		InputStream is = com_solsatra_android_wrapper_Utils.getResourceAsStream(name);
		if (is == null)
			throw new IOException("Resource not found: " + name);
		Bitmap bitmap = BitmapFactory.decodeStream(is);
		// The stream is closed before the null check, so it is closed whether or not decoding
		// produced a bitmap.
		is.close();
		if (bitmap == null)
			throw new IOException("Not an image: " + name);
		return new javax_microedition_lcdui_Image(bitmap);
	}

	public static javax_microedition_lcdui_Image createImage(byte[] data, int offset, int length)
	{
		Bitmap bitmap = BitmapFactory.decodeByteArray(data, offset, length);
		if (bitmap == null)
			throw new IllegalArgumentException("Not an image");
		return new javax_microedition_lcdui_Image(bitmap);
	}

	/**
	 * Without processAlpha every pixel is made opaque.
	 */
	public static javax_microedition_lcdui_Image createRGBImage(int[] rgb, int width, int height, boolean processAlpha)
	{
		// With processAlpha the caller's array is used as it is and must hold at least width *
		// height pixels.
		int[] pixels = rgb;
		if (!processAlpha)
		{
			pixels = new int[width * height];
			for (int i = 0; i < pixels.length; i++)
				pixels[i] = rgb[i] | 0xFF000000;
		}
		return new javax_microedition_lcdui_Image(Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888));
	}

	/**
	 * Each call gives a new Graphics with the whole image as its clip.
	 */
	public javax_microedition_lcdui_Graphics getGraphics()
	{
		// Canvas needs a mutable bitmap, and createImage(width, height) is where such a bitmap is
		// made.
		return new javax_microedition_lcdui_Graphics(new Canvas(mBitmap));
	}

	public int getWidth()
	{
		return mBitmap.getWidth();
	}

	public int getHeight()
	{
		return mBitmap.getHeight();
	}
}
