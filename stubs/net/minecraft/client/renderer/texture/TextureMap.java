// Stand-in for Minecraft's TextureMap: the block or item icons. An icon of a mod's domain is
// loaded from its PNG and fails when that is missing; the game's own art is not part of the host.
package net.minecraft.client.renderer.texture;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

public class TextureMap implements IIconRegister
{
	/** Host's part: the registered icons by name. */
	public final Map<String, IIcon> icons = new LinkedHashMap<>();
	private final String folder;

	/** Type 0 holds block icons, 1 item icons. */
	public TextureMap(int type)
	{
		folder = type == 0 ? "textures/blocks/" : "textures/items/";
	}

	@Override
	public IIcon func_94245_a(String name)
	{
		ResourceLocation location = new ResourceLocation(name);
		if (!location.func_110624_b().equals("minecraft"))
			TextureManager.load(new ResourceLocation(location.func_110624_b(), folder + location.func_110623_a() + ".png"));
		IIcon icon = () -> name;
		icons.put(name, icon);
		return icon;
	}
}
