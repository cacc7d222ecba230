// Stand-in for LWJGL 2's Mouse: a device with no display; its buttons are held only when the host side (a test) holds them.
package org.lwjgl.input;

public class Mouse
{
	private static final boolean[] held = new boolean[3];

	public static boolean isButtonDown(int button)
	{
		return button >= 0 && button < held.length && held[button];
	}

	/** The host side presses (true) or releases (false) a button. */
	public static void setButtonDown(int button, boolean down)
	{
		held[button] = down;
	}
}
