// Stand-in for EnderIO: its alloy ingots, one item whose metadata picks the alloy.
package crazypants.enderio;

import net.minecraft.item.Item;

public class EnderIO
{
	public static final Item itemAlloy = new Item().func_77655_b("itemAlloy").func_77627_a(true);
}
