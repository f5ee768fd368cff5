package me.alnevia.transportcraft.renderers;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import net.minecraft.block.Block;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IBlockAccess;

import org.lwjgl.opengl.GL11;

/**
 * Draws a block's models, each with its texture, as a tile in the world and as a block in the
 * inventory. The world pass of the block itself is left to the tile renderer.
 */
public abstract class TCRenderer extends TileEntitySpecialRenderer implements ISimpleBlockRenderingHandler
{
	private final ModelBase[] models;
	private final ResourceLocation[] textures;

	/**
	 * Each model is drawn with the texture of the same index, named under textures/models.
	 */
	public TCRenderer(ModelBase[] models, String... textures)
	{
		this.models = models;
		this.textures = new ResourceLocation[textures.length];
		for (int i = 0; i < textures.length; i++)
			this.textures[i] = new ResourceLocation("transportcraft:textures/models/" + textures[i] + ".png");
	}

	@Override
	public void func_147500_a(TileEntity tile, double x, double y, double z, float partialTicks)
	{
		// The models are built upside down around 24 pixels up, so they are lifted a block and a
		// half and turned over.
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x + 0.5F, (float) y + 1.5F, (float) z + 0.5F);
		GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
		for (int i = 0; i < models.length; i++)
		{
			func_147499_a(textures[i]);
			models[i].func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		}
		GL11.glPopMatrix();
	}

	@Override
	public void renderInventoryBlock(Block block, int metadata, int modelId, RenderBlocks renderer)
	{
		func_147500_a(null, -0.5D, -0.5D, -0.5D, 0.0F);
	}

	@Override
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer)
	{
		return false;
	}

	@Override
	public boolean shouldRender3DInInventory(int modelId)
	{
		return true;
	}
}
