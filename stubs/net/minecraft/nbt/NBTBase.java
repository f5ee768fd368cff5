// Stand-in for Minecraft's NBTBase: a tag that can copy itself.
package net.minecraft.nbt;

public abstract class NBTBase
{
	/** copy: a deep copy. */
	public abstract NBTBase func_74737_b();
}
