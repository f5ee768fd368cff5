/*
 * Holds one shared instance of each item in static fields, built when the class first loads.
 * registerItems adds them to GameRegistry under each item's func_77658_a name. Other code compares
 * against these same instances; for example, both isLinked methods check controllers for
 * TCItems.tdBroadcastChip.
 */
package me.alnevia.transportcraft.item;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;

import me.alnevia.transportcraft.handlers.TCConfigHandler;

import net.minecraft.item.Item;

public class TCItems
{
	/**
	 * Every field is constructed whatever the config says, bauble items included; only their
	 * registration is conditional.
	 */
	public static Item key = new Key();

	public static Item linkedPearl = new LinkedPearl();
	public static Item blankChip = new BlankChip();
	public static Item tdBroadcastChip = new TDBroadcastChip();
	public static Item powerBroadcastChip = new PowerBroadcastChip();
	public static Item resonantPearl = new ResonantPearl();
	public static Item resonantLinkedPearl = new ResonantLinkedPearl();

	public static Item linkingRing = new LinkingRing();
	public static Item linkingAmulet = new LinkingAmulet();
	public static Item linkingBelt = new LinkingBelt();

	public static Item fallRing = new FallRing();
	public static Item fallBelt = new FallBelt();
	public static Item fallAmulet = new FallAmulet();

	public static Item explosionRing = new ExplosionRing();
	public static Item explosionBelt = new ExplosionBelt();
	public static Item explosionAmulet = new ExplosionAmulet();

	/**
	 * Seven items always register; the nine ring, belt and amulet items follow only under the
	 * check below.
	 */
	public static void registerItems()
	{
		GameRegistry.registerItem(key, key.func_77658_a());

		GameRegistry.registerItem(linkedPearl, linkedPearl.func_77658_a());
		GameRegistry.registerItem(blankChip, blankChip.func_77658_a());
		GameRegistry.registerItem(tdBroadcastChip, tdBroadcastChip.func_77658_a());
		GameRegistry.registerItem(powerBroadcastChip, powerBroadcastChip.func_77658_a());
		GameRegistry.registerItem(resonantPearl, resonantPearl.func_77658_a());
		GameRegistry.registerItem(resonantLinkedPearl, resonantLinkedPearl.func_77658_a());


		// Bauble items are only registered when Baubles is present and enabled in the config
		if (Loader.isModLoaded("Baubles") && TCConfigHandler.baubles)
		{
			GameRegistry.registerItem(linkingRing, linkingRing.func_77658_a());
			GameRegistry.registerItem(linkingAmulet, linkingAmulet.func_77658_a());
			GameRegistry.registerItem(linkingBelt, linkingBelt.func_77658_a());

			GameRegistry.registerItem(fallRing, fallRing.func_77658_a());
			GameRegistry.registerItem(fallBelt, fallBelt.func_77658_a());
			GameRegistry.registerItem(fallAmulet, fallAmulet.func_77658_a());

			GameRegistry.registerItem(explosionRing, explosionRing.func_77658_a());
			GameRegistry.registerItem(explosionBelt, explosionBelt.func_77658_a());
			GameRegistry.registerItem(explosionAmulet, explosionAmulet.func_77658_a());
		}

	}
}
