// Stand-in for Forge's config Property: a value kept as text, with its comment.
package net.minecraftforge.common.config;

public class Property
{
	public String comment;
	String value;

	Property(String value)
	{
		this.value = value;
	}

	/** The value, or the default when it is not true or false. */
	public boolean getBoolean(boolean defaultValue)
	{
		return value.equals("true") || value.equals("false") ? Boolean.parseBoolean(value) : defaultValue;
	}
}
