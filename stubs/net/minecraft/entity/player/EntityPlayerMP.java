// Stand-in for Minecraft's EntityPlayerMP: a player on the server. As the listener of its open
// container it passes slot contents and progress bars to the client's open container.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer implements ICrafting
{
	/** mcServer */
	public final MinecraftServer field_71133_b;
	/** playerNetServerHandler */
	public final NetHandlerPlayServer field_71135_a;

	public EntityPlayerMP(MinecraftServer server, WorldServer world)
	{
		super(world);
		field_71133_b = server;
		field_71135_a = new NetHandlerPlayServer(this);
	}

	@Override
	public void func_71111_a(Container container, int slot, ItemStack stack)
	{
		Container client = clientContainer(container);
		if (client != null)
			client.func_75141_a(slot, stack == null ? null : stack.func_77946_l());
	}

	@Override
	public void func_71112_a(Container container, int bar, int value)
	{
		Container client = clientContainer(container);
		if (client != null)
			client.func_75137_b(bar, value);
	}

	/** Host's part: the server's handling of a right click with the item in hand. */
	public void useHeldItem()
	{
		ItemStack result = field_71071_by.func_70448_g().func_77957_a(field_70170_p, this);
		field_71071_by.func_70299_a(field_71071_by.field_70461_c, result.field_77994_a > 0 ? result : null);
	}

	private Container clientContainer(Container container)
	{
		Minecraft mc = Minecraft.func_71410_x();
		if (mc == null || mc.serverPlayer != this)
			return null;
		Container open = mc.field_71439_g.field_71070_bA;
		return open != null && open.field_75152_c == container.field_75152_c ? open : null;
	}
}
