/*
 * Registers the mod's crafting recipes with GameRegistry when init is called, using shared
 * ItemStack templates. Some recipes use outputs of others. powerBroadcastChip is built up through
 * its damage values 2, then 1, then 0. The linking ring feeds the amulet and belt recipes. Those
 * three recipes are added only when a mod with the ID "Baubles" is loaded.
 */
package me.alnevia.transportcraft;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;

import me.alnevia.transportcraft.block.TCBlocks;
import me.alnevia.transportcraft.item.TCItems;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class TCReceipes {
    /**
     * These stacks are created once when the class loads. They are reused as ingredients in
     * several recipes, and blankChip is also used as an output.
     */
    private static ItemStack ironIngot = new ItemStack(Items.field_151042_j);
    private static ItemStack enderPearl = new ItemStack(Items.field_151079_bi);
    private static ItemStack blankChip = new ItemStack(TCItems.blankChip);
    private static ItemStack redstone = new ItemStack(Items.field_151137_ax);
    private static ItemStack goldNugget = new ItemStack(Items.field_151074_bl);
    private static ItemStack leather = new ItemStack(Items.field_151116_aA);

    public static void init() {
        // Each shaped pattern has three row strings, followed by pairs that map a character to an
        // ingredient stack. A space in a row leaves that slot empty.
        GameRegistry.addShapedRecipe(new ItemStack(TCBlocks.hub), new Object[] {" E ", " I ", "III", 'I', ironIngot, 'E', enderPearl});
        GameRegistry.addShapedRecipe(new ItemStack(TCBlocks.accessBlock), new Object[] {"BIB", "B B", "BIB", 'I', ironIngot, 'B', new ItemStack(Blocks.field_150411_aY)});
        GameRegistry.addShapedRecipe(new ItemStack(TCBlocks.controllerBlock), new Object[] {"III", "IRI", "IGI", 'I', ironIngot, 'R', new ItemStack(Items.field_151137_ax), 'G', new ItemStack(Blocks.field_150410_aZ)});
        GameRegistry.addShapedRecipe(new ItemStack(TCBlocks.recieverBlock), new Object[] {" E ", " E ", "III", 'I', ironIngot, 'E', enderPearl});
        GameRegistry.addShapedRecipe(blankChip, new Object[] {" I ", "IEI", " I ", 'I', ironIngot, 'E', enderPearl});
        GameRegistry.addShapedRecipe(new ItemStack(TCItems.resonantPearl), new Object[] {" E ", "ERE", " E ", 'R', new ItemStack(Items.field_151061_bv), 'E', enderPearl});
        GameRegistry.addShapedRecipe(new ItemStack(TCBlocks.linkableBlock), new Object[] {"OOO", "OEO", "OOO", 'O', new ItemStack(Blocks.field_150343_Z), 'E', enderPearl});

        // Shapeless recipes accept their ingredients in any grid position, so only the list of
        // stacks matters.
        GameRegistry.addShapelessRecipe(new ItemStack(TCItems.tdBroadcastChip), new Object[] {blankChip, new ItemStack(Items.field_151128_bU), redstone});
        // The chip chain starts here: blankChip and two redstone give damage 2. Eight of the stack
        // at 'G' around that chip give damage 1. That chip plus resonantPearl and redstone gives
        // damage 0.
        GameRegistry.addShapelessRecipe(new ItemStack(TCItems.powerBroadcastChip, 1, 2), new Object[] {blankChip, redstone, redstone});
        GameRegistry.addShapedRecipe(new ItemStack(TCItems.powerBroadcastChip, 1, 1), new Object[] {"GGG", "GCG", "GGG", 'G', new ItemStack(Items.field_151043_k), 'C', new ItemStack(TCItems.powerBroadcastChip, 1, 2)});
        GameRegistry.addShapelessRecipe(new ItemStack(TCItems.powerBroadcastChip, 1, 0), new Object[] {new ItemStack(TCItems.powerBroadcastChip, 1, 1), new ItemStack(TCItems.resonantPearl), redstone});
        
        // The ring recipe is registered before the amulet and belt, which each use a linkingRing
        // as their 'R' ingredient.
        if (Loader.isModLoaded("Baubles")) {
        	GameRegistry.addShapedRecipe(new ItemStack(TCItems.linkingRing), new Object[] {" G ", "G G", "EG ", 'E', enderPearl, 'G', goldNugget});
            GameRegistry.addShapedRecipe(new ItemStack(TCItems.linkingAmulet), new Object[] {"GGG", "G G", " R ", 'R', new ItemStack(TCItems.linkingRing), 'G', goldNugget});
            GameRegistry.addShapedRecipe(new ItemStack(TCItems.linkingBelt), new Object[] {"LLL", "L L", "LRL", 'R', new ItemStack(TCItems.linkingRing), 'L', leather});
        }
    }
}
