/*
 * Defines an item that, when used while field_72995_K is false, moves the player between dimension
 * -1 and dimension 0, building a DummyTeleporter for the target world and passing it to
 * transferPlayerToDimension.
 */
package me.alnevia.transportcraft.item;

import me.alnevia.transportcraft.DummyTeleporter;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class TestKey extends Item {

    /**
     * One value serves as both the registered texture name, giving "transportcraft:testKey", and
     * the unlocalized name.
     */
    private final String unlocalizedName = "testKey";

    public TestKey() {

        super.field_77777_bU = 1;
        this.func_111206_d("transportcraft:" + unlocalizedName);
        this.func_77655_b(unlocalizedName);
        this.func_77637_a(CreativeTabs.field_78026_f);
    }

    @Override
    public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player) {
        if (!world.field_72995_K) {
            // Toggle between the Nether (-1) and the Overworld (0)
            if (player.field_71093_bK != -1) {
                EntityPlayerMP playerMP = (EntityPlayerMP) player;
                playerMP.field_71133_b.func_71203_ab().transferPlayerToDimension(playerMP, -1,
                    new DummyTeleporter(playerMP.field_71133_b.func_71218_a(-1)));
                System.out.println("I switched dimensions!");
            }
            else {
                EntityPlayerMP playerMP = (EntityPlayerMP) player;
                playerMP.field_71133_b.func_71203_ab().transferPlayerToDimension(playerMP, 0,
                    new DummyTeleporter(playerMP.field_71133_b.func_71218_a(0)));
                System.out.println("I switched dimensions!");
            }

        }

        // The same stack is returned untouched, so using the item never consumes it.
        return itemStack;
    }

}
