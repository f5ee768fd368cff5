/*
 * Reads two boolean switches from the suggested Forge configuration file into static fields during
 * pre-initialization, attaching a comment to each entry. It then saves, so any missing entry is
 * written with its default; the recipe code reads these fields afterwards.
 */
package me.alnevia.transportcraft.handlers;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.minecraftforge.common.config.Configuration;

public class TCConfigHandler {
  public static boolean baubles;
  public static boolean enderioRecipes;

  public static void loadConfig(FMLPreInitializationEvent event){
    Configuration config = new Configuration(event.getSuggestedConfigurationFile());
    config.load();

    baubles = config.get("General", "baubles.enable", true).getBoolean(true);
    config.get("General", "baubles.enable", true).comment = "Set true to include baubles.";

    enderioRecipes = config.get("General", "enderioRecipe.enable", false).getBoolean(false);
    config.get("General", "enderioRecipe.enable", false).comment = "Set true to use EnderIO materials certain recipes for this mod.";

    config.save();
  }
}
