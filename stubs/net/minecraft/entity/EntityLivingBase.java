// Stand-in for Minecraft's EntityLivingBase: health, and damage that Forge's attack event can cancel.
package net.minecraft.entity;

import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

public abstract class EntityLivingBase extends Entity
{
	private float health = 20.0F;

	public EntityLivingBase(World world)
	{
		super(world);
	}

	/** getHealth */
	public float func_110143_aJ()
	{
		return health;
	}

	/** setHealth */
	public void func_70606_j(float health)
	{
		this.health = health;
	}

	/** setPositionAndUpdate */
	public void func_70634_a(double x, double y, double z)
	{
		func_70107_b(x, y, z);
	}

	/** A cancelled attack event stops the hit; on the client no damage is taken. */
	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)) || field_70170_p.field_72995_K)
			return false;
		health = Math.max(0.0F, health - amount);
		return true;
	}
}
