// Stand-in for FML's EventBus: calls each registered @SubscribeEvent method whose parameter fits
// the posted event, skipping the rest once the event is cancelled.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
	private final List<Object[]> listeners = new ArrayList<>();

	public void register(Object target)
	{
		for (Method method : target.getClass().getMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1 && Event.class.isAssignableFrom(method.getParameterTypes()[0]))
				listeners.add(new Object[] { target, method });
	}

	/** Returns true when the event ends cancelled. */
	public boolean post(Event event)
	{
		for (Object[] listener : listeners)
		{
			Method method = (Method) listener[1];
			if (!event.isCanceled() && method.getParameterTypes()[0].isInstance(event))
			{
				try
				{
					method.invoke(listener[0], event);
				}
				catch (InvocationTargetException e)
				{
					throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
				}
				catch (IllegalAccessException e)
				{
					throw new RuntimeException(e);
				}
			}
		}
		return event.isCancelable() && event.isCanceled();
	}

	/** Host's part: how many listener methods are registered. */
	public int listenerCount()
	{
		return listeners.size();
	}

	/** Host's part: forgets every listener before a new start. */
	public void reset()
	{
		listeners.clear();
	}
}
