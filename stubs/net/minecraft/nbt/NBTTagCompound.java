// Stand-in for Minecraft's NBTTagCompound: named values kept in memory; missing keys read as 0,
// false, "" or an empty tag.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase
{
	/**
	 * Values are held as plain Java objects here (boxed numbers, strings and tags side by side),
	 * where the game wraps every value in a tag; as in the game, any numeric getter reads a stored
	 * number, narrowing it.
	 */
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void func_74768_a(String key, int value)
	{
		values.put(key, value);
	}

	public int func_74762_e(String key)
	{
		Object value = values.get(key);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public void func_74774_a(String key, byte value)
	{
		values.put(key, value);
	}

	public byte func_74771_c(String key)
	{
		Object value = values.get(key);
		return value instanceof Number ? ((Number) value).byteValue() : 0;
	}

	public void func_74757_a(String key, boolean value)
	{
		func_74774_a(key, (byte) (value ? 1 : 0));
	}

	public boolean func_74767_n(String key)
	{
		return func_74771_c(key) != 0;
	}

	public void func_74778_a(String key, String value)
	{
		values.put(key, value);
	}

	public String func_74779_i(String key)
	{
		Object value = values.get(key);
		return value instanceof String ? (String) value : "";
	}

	public void func_74782_a(String key, NBTBase tag)
	{
		values.put(key, tag);
	}

	public NBTTagCompound func_74775_l(String key)
	{
		Object value = values.get(key);
		return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
	}

	/** getTagList: the type is not checked here. */
	public NBTTagList func_150295_c(String key, int type)
	{
		Object value = values.get(key);
		return value instanceof NBTTagList ? (NBTTagList) value : new NBTTagList();
	}

	public boolean func_74764_b(String key)
	{
		return values.containsKey(key);
	}

	@Override
	public NBTBase func_74737_b()
	{
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, Object> entry : values.entrySet())
			copy.values.put(entry.getKey(), entry.getValue() instanceof NBTBase ? ((NBTBase) entry.getValue()).func_74737_b() : entry.getValue());
		return copy;
	}

	@Override
	public boolean equals(Object other)
	{
		return other instanceof NBTTagCompound && values.equals(((NBTTagCompound) other).values);
	}

	@Override
	public int hashCode()
	{
		return values.hashCode();
	}
}
