/*
 * Registers the mod's crafting recipes in one pass, using a set of shared static ItemStacks as
 * ingredients. Two of them, enderComp and structComp, default to an ender pearl and an iron ingot.
 * They are swapped for EnderIO alloys before any recipe is built when that mod is present and
 * enabled in TCConfigHandler. Bauble recipes are added only when Baubles is loaded and enabled, so
 * registerRecipes must run after loadConfig has filled those flags.
 */
package me.alnevia.transportcraft.handlers;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;

import crazypants.enderio.EnderIO;

import me.alnevia.transportcraft.block.TCBlocks;
import me.alnevia.transportcraft.item.TCItems;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class TCRecipeHandler {
  private static ItemStack ironIngot = new ItemStack(Items.field_151042_j);
  private static ItemStack goldIngot = new ItemStack(Items.field_151043_k);
  private static ItemStack enderPearl = new ItemStack(Items.field_151079_bi);
  /**
   * enderComp and structComp start out holding the same items as enderPearl and ironIngot. Recipes
   * that name them change ingredients with the config, while recipes that use enderPearl or
   * ironIngot do not.
   */
  private static ItemStack enderComp = new ItemStack(Items.field_151079_bi);
  private static ItemStack structComp = new ItemStack(Items.field_151042_j);
  /**
   * The five chip stacks share one item and are told apart by metadata 0 to 4. They read
   * TCItems.blankChip when this class is first loaded, so that item must exist by then.
   */
  private static ItemStack blankChip = new ItemStack(TCItems.blankChip, 1, 0);
  private static ItemStack blankAdvChip = new ItemStack(TCItems.blankChip, 1, 1);
  private static ItemStack recieverChip = new ItemStack(TCItems.blankChip, 1, 2);
  private static ItemStack transmitterChip = new ItemStack(TCItems.blankChip, 1, 3);
  private static ItemStack controlChip = new ItemStack(TCItems.blankChip, 1, 4);
  private static ItemStack redstone = new ItemStack(Items.field_151137_ax);

  private static ItemStack goldNugget = new ItemStack(Items.field_151074_bl);
  private static ItemStack leather = new ItemStack(Items.field_151116_aA);
  private static ItemStack tnt = new ItemStack(Blocks.field_150335_W);
  private static ItemStack feather = new ItemStack(Items.field_151008_G);

  public static void registerRecipes(){
    // Must come first, because each recipe below stores the enderComp and structComp stacks that
    // are current when it is added.
    loadComponents();

    // Shaped patterns are three rows of three characters, with a space meaning an empty cell; the
    // pairs that follow map each character to its ingredient.
    GameRegistry.addShapedRecipe(new ItemStack(TCBlocks.hub), " E ", " I ", "IRI", 'I', structComp, 'E', enderComp, 'R', recieverChip);
    GameRegistry.addShapedRecipe(new ItemStack(TCBlocks.accessBlock), "BIB", "BTB", "BIB", 'I', structComp, 'B',
        new ItemStack(Blocks.field_150411_aY), 'T', transmitterChip);
    GameRegistry.addShapedRecipe(new ItemStack(TCBlocks.controllerBlock), "III", "ICI", "IGI", 'I', structComp, 'C', controlChip, 'G',
        new ItemStack(Blocks.field_150410_aZ));
    GameRegistry.addShapedRecipe(new ItemStack(TCBlocks.recieverBlock), " E ", " E ", "IRI", 'I', structComp, 'E', enderComp, 'R', recieverChip);
    GameRegistry.addShapedRecipe(new ItemStack(TCBlocks.linkableBlock), "EOE", "O O", "EOE", 'O', new ItemStack(Blocks.field_150343_Z), 'E', enderComp);
    GameRegistry.addShapedRecipe(new ItemStack(TCBlocks.guardianBlock), "III", "WRW", "ICI", 'I', structComp, 'R', new ItemStack(TCItems.resonantPearl), 'W',
        new ItemStack(Items.field_151068_bn, 1, 0), 'C', controlChip);
    GameRegistry.addShapedRecipe(new ItemStack(TCItems.resonantPearl), " E ", "ERE", " E ", 'R', new ItemStack(Items.field_151061_bv), 'E', enderPearl);

    GameRegistry.addShapedRecipe(blankChip, " I ", "IEI", " I ", 'I', ironIngot, 'E', enderComp);
    GameRegistry.addShapedRecipe(blankAdvChip, " G ", "GEG", " G ", 'G', goldIngot, 'E', enderComp);

    GameRegistry.addShapelessRecipe(recieverChip, blankChip, goldIngot, redstone);
    GameRegistry.addShapelessRecipe(transmitterChip, blankChip, ironIngot, redstone);
    GameRegistry.addShapelessRecipe(controlChip, blankAdvChip, new ItemStack(Items.field_151045_i), redstone);
    GameRegistry.addShapelessRecipe(new ItemStack(TCItems.tdBroadcastChip), blankChip, new ItemStack(Items.field_151128_bU), redstone);

    // Power broadcast chips form a chain: metadata 2 comes from a blank chip, 1 from an advanced
    // chip, and 0 from a metadata 1 chip plus a resonant pearl.
    GameRegistry.addShapelessRecipe(new ItemStack(TCItems.powerBroadcastChip, 1, 2), blankChip, redstone, redstone);
    GameRegistry.addShapelessRecipe(new ItemStack(TCItems.powerBroadcastChip, 1, 1), blankAdvChip, redstone, redstone);
    GameRegistry.addShapelessRecipe(new ItemStack(TCItems.powerBroadcastChip, 1, 0), new ItemStack(TCItems.powerBroadcastChip, 1, 1), new ItemStack(TCItems.resonantPearl), redstone);

    // The ring is the base bauble, and the amulet and belt each consume a ring. Every explosion or
    // fall variant is a linking bauble plus TNT or a feather.
    if(Loader.isModLoaded("Baubles") && TCConfigHandler.baubles){
      ItemStack linkingRing, linkingBelt, linkingAmulet;
      linkingRing = new ItemStack(TCItems.linkingRing);
      linkingBelt = new ItemStack(TCItems.linkingBelt);
      linkingAmulet = new ItemStack(TCItems.linkingAmulet);

      GameRegistry.addShapedRecipe(linkingRing, " G ", "G G", "EG ", 'E', enderPearl, 'G', goldNugget);
      GameRegistry.addShapedRecipe(linkingAmulet, "GGG", "G G", " R ", 'R', linkingRing, 'G', goldNugget);
      GameRegistry.addShapedRecipe(linkingBelt, "LLL", "L L", "LRL", 'R', linkingRing, 'L', leather);

      GameRegistry.addShapelessRecipe(new ItemStack(TCItems.explosionRing), linkingRing, tnt);
      GameRegistry.addShapelessRecipe(new ItemStack(TCItems.explosionBelt), linkingBelt, tnt);
      GameRegistry.addShapelessRecipe(new ItemStack(TCItems.explosionAmulet), linkingAmulet, tnt);

      GameRegistry.addShapelessRecipe(new ItemStack(TCItems.fallRing), linkingRing, feather);
      GameRegistry.addShapelessRecipe(new ItemStack(TCItems.fallBelt), linkingBelt, feather);
      GameRegistry.addShapelessRecipe(new ItemStack(TCItems.fallAmulet), linkingAmulet, feather);
    }

  }

  private static void loadComponents(){
    // Both the installed mod and the config flag are needed; otherwise the vanilla defaults set
    // above stay in place.
    if(Loader.isModLoaded("EnderIO") && TCConfigHandler.enderioRecipes){
      enderComp = new ItemStack(EnderIO.itemAlloy, 1, 5);
      structComp = new ItemStack(EnderIO.itemAlloy, 1, 0);
    }
  }
}
