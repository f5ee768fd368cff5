/*
 * Holds the mod id and version strings shared across the mod.
 */
package me.alnevia.transportcraft;

public class Strings {
	public static final String MODID = "transportcraft";
	public static final String VERSION = "1.0";
}
