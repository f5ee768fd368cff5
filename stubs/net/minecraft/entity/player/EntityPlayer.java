// Stand-in for Minecraft's EntityPlayer: inventory, open container, chat and Forge's openGui. On
// the client it is the player the game shows.
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.NetworkRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase
{
	/** inventory */
	public final InventoryPlayer field_71071_by = new InventoryPlayer(this);
	/** openContainer: null while no GUI is open. */
	public Container field_71070_bA;
	/** Host's part: every chat message sent to this player. */
	public final List<ChatComponentText> chat = new ArrayList<>();

	public EntityPlayer(World world)
	{
		super(world);
	}

	/** addChatMessage */
	public void func_145747_a(ChatComponentText message)
	{
		chat.add(message);
	}

	public void openGui(Object mod, int modGuiId, World world, int x, int y, int z)
	{
		NetworkRegistry.INSTANCE.openGui(this, mod, modGuiId, world, x, y, z);
	}
}
