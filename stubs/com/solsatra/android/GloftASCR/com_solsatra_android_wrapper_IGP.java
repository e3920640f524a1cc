package com.solsatra.android.GloftASCR;

/**
 * Stand-in for the in-game promotion service, an ad service that is not part of this project. It
 * reports itself available, so the game's "More games" item and its states 7 and 27 run; its page
 * is a plain screen with the text given to enterIGP, left with the back or select key or a tap.
 */
public class com_solsatra_android_wrapper_IGP
{
	private static int s_width;
	private static int s_height;
	private static String s_text = "";
	private static boolean s_tapped;

	public static void initialize(GloftASCR midlet, cGame game, int width, int height)
	{
		s_width = width;
		s_height = height;
	}

	public static boolean IsAvailable()
	{
		return true;
	}

	/**
	 * 0 picks the "More games" label.
	 */
	public static int getMenuEntry()
	{
		return 0;
	}

	public static void enterIGP(String text, int language)
	{
		s_text = text;
		s_tapped = false;
	}

	/**
	 * key is 26 for back and 25 for select (cGame.UpdateIGP). True means back to the menu.
	 */
	public static boolean update(int key)
	{
		boolean leave = key == 26 || key == 25 || s_tapped;
		s_tapped = false;
		return leave;
	}

	public static void paint(javax_microedition_lcdui_Graphics g)
	{
		g.setClip(0, 0, s_width, s_height);
		g.setColor(0x203060);
		g.fillRect(0, 0, s_width, s_height);
		g.setColor(0xFFFFFF);
		g.drawString(s_text, s_width / 2, s_height / 2, javax_microedition_lcdui_Graphics.HCENTER | javax_microedition_lcdui_Graphics.BASELINE);
	}

	public static void updatePointerPressed(int x, int y)
	{
	}

	public static void updatePointerDragged(int x, int y)
	{
	}

	public static void updatePointerReleased(int x, int y)
	{
		s_tapped = true;
	}
}
