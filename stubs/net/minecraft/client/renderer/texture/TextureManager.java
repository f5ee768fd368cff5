// Stand-in for Minecraft's TextureManager: binding a texture loads its PNG from the classpath and
// fails when it is missing or not an image.
package net.minecraft.client.renderer.texture;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import net.minecraft.util.ResourceLocation;

public class TextureManager
{
	/** Host's part: the textures bound, in order. */
	public final List<String> bound = new ArrayList<>();

	/** bindTexture */
	public void func_110577_a(ResourceLocation location)
	{
		load(location);
		bound.add(location.toString());
	}

	static void load(ResourceLocation location)
	{
		String path = "/assets/" + location.func_110624_b() + "/" + location.func_110623_a();
		try (InputStream in = TextureManager.class.getResourceAsStream(path))
		{
			if (in == null || ImageIO.read(in) == null)
				throw new IllegalStateException("missing texture " + path);
		}
		catch (IOException e)
		{
			throw new IllegalStateException("unreadable texture " + path, e);
		}
	}
}
