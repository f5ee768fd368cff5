// Stand-in for Forge's Configuration: a plain text file of categories holding "B:key=value" lines,
// each after its "# comment".
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration
{
	private final File file;
	private final Map<String, Map<String, Property>> categories = new LinkedHashMap<>();

	/**
	 * Unlike Forge, whose constructor already reads the file, this one reads nothing until load is
	 * called, so the file's values count only after that call.
	 */
	public Configuration(File file)
	{
		this.file = file;
	}

	public void load()
	{
		if (!file.exists())
			return;
		try
		{
			String category = null;
			for (String raw : Files.readAllLines(file.toPath()))
			{
				String line = raw.trim();
				if (line.endsWith("{"))
					category = line.substring(0, line.length() - 1).trim();
				else if (line.equals("}"))
					category = null;
				else if (category != null && !line.startsWith("#") && line.contains("="))
				{
					String key = line.substring(0, line.indexOf('='));
					key = key.length() > 2 && key.charAt(1) == ':' ? key.substring(2) : key;
					categories.computeIfAbsent(category, name -> new LinkedHashMap<>()).put(key, new Property(line.substring(line.indexOf('=') + 1)));
				}
			}
		}
		catch (IOException e)
		{
			// A failed read is thrown here as UncheckedIOException, whereas Forge's Configuration
			// prints the error and carries on.
			throw new UncheckedIOException(e);
		}
	}

	/** The property, added with the default when the file lacks it. */
	public Property get(String category, String key, boolean defaultValue)
	{
		return categories.computeIfAbsent(category, name -> new LinkedHashMap<>()).computeIfAbsent(key, name -> new Property(String.valueOf(defaultValue)));
	}

	public void save()
	{
		StringBuilder text = new StringBuilder();
		for (Map.Entry<String, Map<String, Property>> category : categories.entrySet())
		{
			text.append(category.getKey()).append(" {\n");
			for (Map.Entry<String, Property> property : category.getValue().entrySet())
			{
				if (property.getValue().comment != null)
					text.append("    # ").append(property.getValue().comment).append('\n');
				text.append("    B:").append(property.getKey()).append('=').append(property.getValue().value).append('\n');
			}
			text.append("}\n\n");
		}
		try
		{
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), text.toString().getBytes());
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
}
