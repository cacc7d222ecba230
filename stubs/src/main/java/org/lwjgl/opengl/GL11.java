// Stand-in for LWJGL 2's GL11: every call is accepted and draws nothing (there is no display here).
package org.lwjgl.opengl;

public class GL11
{
	public static final int GL_QUADS = 0x7;
	public static final int GL_ONE = 0x1;
	public static final int GL_SRC_ALPHA = 0x302;
	public static final int GL_TEXTURE_2D = 0xDE1;
	public static final int GL_BLEND = 0xBE2;
	public static final int GL_LIGHTING = 0xB50;
	public static final int GL_MODELVIEW = 0x1700;
	public static final int GL_TEXTURE = 0x1702;

	public static void glBegin(int mode) {}
	public static void glEnd() {}
	public static void glVertex3d(double x, double y, double z) {}
	public static void glTexCoord2d(double u, double v) {}
	public static void glColor4f(float r, float g, float b, float a) {}
	public static void glEnable(int cap) {}
	public static void glDisable(int cap) {}
	public static void glBlendFunc(int src, int dst) {}
	public static void glMatrixMode(int mode) {}
	/**
	 * Pushes and pops are not counted, so an unbalanced pair never records the stack overflow or
	 * underflow error that OpenGL would.
	 */
	public static void glPushMatrix() {}
	public static void glPopMatrix() {}
	public static void glTranslated(double x, double y, double z) {}
	public static void glTranslatef(float x, float y, float z) {}
	public static void glRotated(double angle, double x, double y, double z) {}
	public static void glRotatef(float angle, float x, float y, float z) {}
	public static void glScaled(double x, double y, double z) {}
}
