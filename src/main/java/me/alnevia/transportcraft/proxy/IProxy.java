/*
 * Side-specific proxy contract, requiring only a registerRenderers setup hook.
 */
package me.alnevia.transportcraft.proxy;

public interface IProxy
{

    public void registerRenderers();

}
