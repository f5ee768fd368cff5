/*
 * Server proxy, inheriting CommonProxy behaviour and registering no renderers at all.
 */
package me.alnevia.transportcraft.proxy;

public class ServerProxy extends CommonProxy implements IProxy
{

    @Override
	public void registerRenderers()
    {

    }
}
