// Stand-in for Minecraft's Teleporter: places an entity arriving in a world at a portal, building
// one (here a single obsidian block under it) when none is found.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;

public class Teleporter
{
	/** worldServerInstance */
	protected final WorldServer field_85192_a;

	public Teleporter(WorldServer world)
	{
		field_85192_a = world;
	}

	/** placeInPortal */
	public void func_77185_a(Entity entity, double x, double y, double z, float yaw)
	{
		if (!func_77184_b(entity, x, y, z, yaw))
		{
			func_85188_a(entity);
			func_77184_b(entity, x, y, z, yaw);
		}
	}

	/** placeInExistingPortal: true when the entity stands on a portal. */
	public boolean func_77184_b(Entity entity, double x, double y, double z, float yaw)
	{
		return field_85192_a.func_147439_a(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y) - 1, MathHelper.func_76128_c(z)) == Blocks.field_150343_Z;
	}

	/** makePortal */
	public boolean func_85188_a(Entity entity)
	{
		return field_85192_a.func_147449_b(MathHelper.func_76128_c(entity.field_70165_t), MathHelper.func_76128_c(entity.field_70163_u) - 1, MathHelper.func_76128_c(entity.field_70161_v), Blocks.field_150343_Z);
	}
}
