// Stand-in for Minecraft's ModelRenderer: one part of a model, made of boxes; rendering calls the
// part's display list through the GL11 stand-in, which draws nothing.
package net.minecraft.client.model;

import org.lwjgl.opengl.GL11;

public class ModelRenderer
{
	/** rotateAngleX, rotateAngleY, rotateAngleZ */
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	/** mirror */
	public boolean field_78809_i;
	/** rotationPointX, rotationPointY, rotationPointZ */
	public float field_78800_c;
	public float field_78797_d;
	public float field_78798_e;
	private final int displayList = GL11.glGenLists(1);
	private int boxes;

	public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY)
	{
	}

	/** addBox */
	public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth)
	{
		boxes++;
		return this;
	}

	/** setRotationPoint */
	public void func_78793_a(float x, float y, float z)
	{
		field_78800_c = x;
		field_78797_d = y;
		field_78798_e = z;
	}

	/** setTextureSize */
	public ModelRenderer func_78787_b(int width, int height)
	{
		return this;
	}

	/** render */
	public void func_78785_a(float scale)
	{
		if (boxes > 0)
			GL11.glCallList(displayList);
	}
}
