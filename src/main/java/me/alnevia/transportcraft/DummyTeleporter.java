package me.alnevia.transportcraft;

import net.minecraft.entity.Entity;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

/**
 * Used for every jump to another dimension. No portal is searched for or built in the target
 * world; the caller sets the player's position after the jump.
 */
public class DummyTeleporter extends Teleporter
{
	public DummyTeleporter(WorldServer world)
	{
		super(world);
	}

	@Override
	public void func_77185_a(Entity entity, double x, double y, double z, float yaw)
	{
	}
}
