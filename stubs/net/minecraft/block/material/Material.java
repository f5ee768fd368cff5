// Stand-in for Minecraft's Material: the materials the mod and the host's blocks name.
package net.minecraft.block.material;

public class Material
{
	/** air */
	public static final Material field_151579_a = new Material();
	/** rock */
	public static final Material field_151576_e = new Material();
	/** iron */
	public static final Material field_151573_f = new Material();
	/** piston */
	public static final Material field_151571_B = new Material();
}
