/*
 * Listeners run in registration order here, with no priorities and no cancelling, unlike Forge's
 * EventBus.
 */
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.*;
import java.util.*;

/** Stand-in for Forge's EventBus, written from the mods' calls, not the real class. */
public class EventBus {
	private final Map<Object, List<Method>> listeners = new LinkedHashMap<>();

	public void register(Object target) {
		boolean isClass = target instanceof Class;
		List<Method> methods = new ArrayList<>();
		for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
				methods.add(method);
			}
		}
		listeners.putIfAbsent(target, methods);
	}

	public void post(Event event) {
		for (Map.Entry<Object, List<Method>> listener : new ArrayList<>(listeners.entrySet())) {
			for (Method method : listener.getValue()) {
				Type parameter = method.getGenericParameterTypes()[0];
				if (method.getParameterTypes()[0].isInstance(event) && (!(parameter instanceof ParameterizedType)
						|| ((ParameterizedType) parameter).getActualTypeArguments()[0] == ((GenericEvent<?>) event).getGenericType())) {
					try {
						method.invoke(listener.getKey() instanceof Class ? null : listener.getKey(), event);
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException("Listener " + method + " failed", e);
					}
				}
			}
		}
	}
}
