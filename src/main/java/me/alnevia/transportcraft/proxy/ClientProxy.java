/*
 * Adds client-only rendering setup on top of CommonProxy's lifecycle steps. Each lifecycle method
 * first calls the CommonProxy version. init then registers renderers, so that step runs after the
 * shared tile entity and recipe registration. For each of four block types, one renderer object is
 * registered as the block render handler under a newly taken render id. The same object is also
 * bound as the special renderer for the matching tile entity class.
 */
package me.alnevia.transportcraft.proxy;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import me.alnevia.transportcraft.block.AccessBlock;
import me.alnevia.transportcraft.block.GuardianBlock;
import me.alnevia.transportcraft.block.HubBlock;
import me.alnevia.transportcraft.block.ReceiverBlock;
import me.alnevia.transportcraft.renderers.AccessRenderer;
import me.alnevia.transportcraft.renderers.GuardianRenderer;
import me.alnevia.transportcraft.renderers.HubRenderer;
import me.alnevia.transportcraft.renderers.ReceiverRenderer;
import me.alnevia.transportcraft.tileentities.TileAccessPoint;
import me.alnevia.transportcraft.tileentities.TileGuardian;
import me.alnevia.transportcraft.tileentities.TileHub;
import me.alnevia.transportcraft.tileentities.TileReceiver;

public class ClientProxy extends CommonProxy
{
	@Override
	public void preInit(FMLPreInitializationEvent event) 
	{
		super.preInit(event);
	}
	
	@Override
	public void init(FMLInitializationEvent event)
	{
		super.init(event);
		registerRenderers();
	}
	
	@Override
	public void postInit(FMLPostInitializationEvent event) 
	{
		super.postInit(event);
	}
	
	public void registerRenderers()
	{
		AccessRenderer accessRender = new AccessRenderer();
		// A fresh id is taken from RenderingRegistry and stored in the block's static renderId
		// before the handler is registered under it. Each of the four calls yields its own id.
		AccessBlock.renderId = RenderingRegistry.getNextAvailableRenderId();
		RenderingRegistry.registerBlockHandler(AccessBlock.renderId, accessRender);
		// The same AccessRenderer instance is also bound to TileAccessPoint, so one object handles
		// both kinds of drawing.
		ClientRegistry.bindTileEntitySpecialRenderer(TileAccessPoint.class, accessRender);
		
		HubRenderer hubRender = new HubRenderer();
		HubBlock.renderId = RenderingRegistry.getNextAvailableRenderId();
		RenderingRegistry.registerBlockHandler(HubBlock.renderId, hubRender);
		ClientRegistry.bindTileEntitySpecialRenderer(TileHub.class, hubRender);

		ReceiverRenderer recieverRenderer = new ReceiverRenderer();
		ReceiverBlock.renderId = RenderingRegistry.getNextAvailableRenderId();
		RenderingRegistry.registerBlockHandler(ReceiverBlock.renderId, recieverRenderer);
		ClientRegistry.bindTileEntitySpecialRenderer(TileReceiver.class, recieverRenderer);
		
		GuardianRenderer guardRenderer = new GuardianRenderer();
		GuardianBlock.renderId = RenderingRegistry.getNextAvailableRenderId();
		RenderingRegistry.registerBlockHandler(GuardianBlock.renderId, guardRenderer);
		ClientRegistry.bindTileEntitySpecialRenderer(TileGuardian.class, guardRenderer);
	}

}
