// Stand-in for Forge 1.8.9's EventBus: calls the @SubscribeEvent methods whose parameter takes the event. As Forge's,
// it registers a method only when its event class makes an instance through its public no-argument constructor.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
	private final List<Object[]> handlers = new ArrayList<Object[]>();

	public void register(Object target)
	{
		for(Method m : target.getClass().getMethods())
		{
			if(m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterTypes().length == 1)
			{
				try
				{
					m.getParameterTypes()[0].getConstructor().newInstance();
				}
				catch(ReflectiveOperationException e)
				{
					e.printStackTrace();
					continue;
				}
				synchronized(handlers)
				{
					handlers.add(new Object[]{target, m});
				}
			}
		}
	}

	public void unregister(Object target)
	{
		synchronized(handlers)
		{
			for(java.util.Iterator<Object[]> it = handlers.iterator(); it.hasNext();)
			{
				if(it.next()[0] == target)
				{
					it.remove();
				}
			}
		}
	}

	public boolean post(Event event)
	{
		List<Object[]> list;
		synchronized(handlers)
		{
			list = new ArrayList<Object[]>(handlers);
		}
		for(Object[] h : list)
		{
			Method m = (Method) h[1];
			if(m.getParameterTypes()[0].isInstance(event))
			{
				try
				{
					m.invoke(h[0], event);
				}
				catch(InvocationTargetException e)
				{
					throw new RuntimeException(e.getCause());
				}
				catch(IllegalAccessException e)
				{
					throw new RuntimeException(e);
				}
			}
		}
		return false;
	}
}
