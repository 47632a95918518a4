// Stand-in for Forge: posts events to handlers.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map.Entry;

public class EventBus {

	private final List<Entry<Method, Object>> handlers = new ArrayList<>();

	public void register(Object target) {
		for (Method method : target.getClass().getMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class)) handlers.add(new SimpleEntry<>(method, target));
		}
	}

	public void post(Event event) {
		for (Entry<Method, Object> handler : handlers) {
			// Forge also filters generic events by type and orders handlers by priority.
			if (!handler.getKey().getParameterTypes()[0].isInstance(event)) continue;
			try {
				handler.getKey().invoke(handler.getValue(), event);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
