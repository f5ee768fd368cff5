// Stand-in for Minecraft's WorldProvider: names a world's dimension.
package net.minecraft.world;

public class WorldProvider
{
	/** dimensionId */
	public final int field_76574_g;

	public WorldProvider(int dimension)
	{
		field_76574_g = dimension;
	}
}
