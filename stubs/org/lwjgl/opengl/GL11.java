// Stand-in for LWJGL's GL11, the renderer: it draws nothing, and counts the display lists called
// so a run can tell that something was drawn.
package org.lwjgl.opengl;

public class GL11
{
	public static final int GL_LIGHTING = 2896, GL_BLEND = 3042;

	/** Host's part: display lists called since the start. */
	public static int listsCalled;
	private static int nextList = 1;

	public static void glColor4f(float red, float green, float blue, float alpha)
	{
	}

	public static void glDisable(int cap)
	{
	}

	public static void glPushMatrix()
	{
	}

	public static void glPopMatrix()
	{
	}

	public static void glTranslatef(float x, float y, float z)
	{
	}

	public static void glRotatef(float angle, float x, float y, float z)
	{
	}

	public static int glGenLists(int range)
	{
		int first = nextList;
		nextList += range;
		return first;
	}

	public static void glCallList(int list)
	{
		listsCalled++;
	}
}
