// Stand-in for Minecraft's DamageSource: the cause of a hit.
package net.minecraft.util;

public class DamageSource
{
	/** fall */
	public static final DamageSource field_76379_h = new DamageSource("fall");

	/** damageType */
	public final String field_76373_n;
	private boolean explosion;

	public DamageSource(String type)
	{
		field_76373_n = type;
	}

	/** setExplosion */
	public DamageSource func_94540_d()
	{
		explosion = true;
		return this;
	}

	/** isExplosion */
	public boolean func_94541_c()
	{
		return explosion;
	}
}
