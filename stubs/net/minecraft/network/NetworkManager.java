// Stand-in for Minecraft's NetworkManager: the host passes messages directly, so it holds nothing.
package net.minecraft.network;

public class NetworkManager
{
}
