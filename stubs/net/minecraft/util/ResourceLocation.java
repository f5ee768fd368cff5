// Stand-in for Minecraft's ResourceLocation: a domain and a path under assets/.
package net.minecraft.util;

/**
 * Unlike Minecraft's ResourceLocation, there is no equals or hashCode, so equal locations differ
 * as keys.
 */
public class ResourceLocation
{
	private final String domain;
	private final String path;

	public ResourceLocation(String location)
	{
		int colon = location.indexOf(':');
		domain = colon < 0 ? "minecraft" : location.substring(0, colon);
		path = location.substring(colon + 1);
	}

	public ResourceLocation(String domain, String path)
	{
		this.domain = domain;
		this.path = path;
	}

	/** getResourceDomain */
	public String func_110624_b()
	{
		return domain;
	}

	/** getResourcePath */
	public String func_110623_a()
	{
		return path;
	}

	@Override
	public String toString()
	{
		return domain + ":" + path;
	}
}
