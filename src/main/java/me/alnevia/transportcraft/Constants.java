/*
 * Holds the mod id, version string and fixed capacity numbers for the controller, hub, access
 * point and guardian.
 */
package me.alnevia.transportcraft;

public class Constants {
		
	public static final String MODID = "transportcraft";
	public static final String VERSION = "1.7.10-1.0.5";
	
	public static final int ControllerCapacity = 32000;
	public static final int HubCapacity = 16000;
	public static final int APCapacity = 16000;
	public static final int GuardianCapacity = 32000;
	
}
