// Plain stand-in for Forge's IEventBus, wrapping a net.neoforged:bus event bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.function.Consumer;

import net.neoforged.bus.api.BusBuilder;

public class IEventBus {
    private final net.neoforged.bus.api.IEventBus bus = BusBuilder.builder().build();

    public <T extends Event> void addListener(Consumer<T> listener) {
        bus.addListener(listener);
    }

    // A Class registers its static @SubscribeEvent methods, any other object its instance ones.
    public void register(Object target) {
        boolean statics = target instanceof Class;
        Class<?> type = statics ? (Class<?>) target : target.getClass();
        for (Method method : type.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics) {
                listen(method.getParameterTypes()[0], method, statics ? null : target);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends Event> void listen(Class<?> eventType, Method method, Object target) {
        bus.addListener((Class<T>) eventType, event -> {
            try {
                method.invoke(target, event);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException cause ? cause : new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /**
     * Returns the event itself in this stub, while Forge's post returns whether the event was
     * cancelled.
     */
    public <T extends Event> T post(T event) {
        return bus.post(event);
    }
}
