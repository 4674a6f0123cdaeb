/*
 * Keeps one static, ordered list of handlers that every caller shares. register scans the
 * listener's class and each superclass below Object for declared methods that have @Subscribe and
 * exactly one parameter, then re-sorts the whole list by priority. post walks the list and invokes
 * each handler whose parameter type accepts the event, and unregister drops all handlers of a
 * listener.
 */
package net;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The event bus: objects register, and every public method of theirs annotated with {@link Subscribe}
 * taking one parameter receives each posted event that is an instance of that parameter's type.
 * Handlers run in order of the annotation's value, lowest first.
 */
public class EventBus {
    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * The list is copy-on-write, so post iterates over a snapshot; a listener registered or
     * removed inside a handler affects only later posts.
     */
    private static final List<Handler> handlers = new CopyOnWriteArrayList<>();

    public static void register(Object listener) {
        // Listeners are matched by identity, so registering the same object again adds nothing. A
        // listener with no subscribed methods never counts as registered.
        if (isRegistered(listener)) {
            return;
        }
        List<Handler> added = new ArrayList<>();
        for (Class<?> type = listener.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                if (subscribe == null || method.getParameterCount() != 1) {
                    continue;
                }
                // This lets invoke reach non-public methods as well.
                method.setAccessible(true);
                added.add(new Handler(listener, method, subscribe.value()));
            }
        }
        handlers.addAll(added);
        // The sort is stable, so handlers with equal priority keep their registration order.
        handlers.sort(Comparator.comparingInt(handler -> handler.priority));
    }

    public static void unregister(Object listener) {
        handlers.removeIf(handler -> handler.listener == listener);
    }

    public static boolean isRegistered(Object listener) {
        for (Handler handler : handlers) {
            if (handler.listener == listener) {
                return true;
            }
        }
        return false;
    }

    public static void post(Object event) {
        for (Handler handler : handlers) {
            // A null event matches no handler, because isInstance returns false for null.
            if (!handler.method.getParameterTypes()[0].isInstance(event)) {
                continue;
            }
            try {
                handler.method.invoke(handler.listener, event);
            } catch (InvocationTargetException e) {
                LOGGER.error("Event handler " + handler.method + " failed", e.getCause());
            } catch (IllegalAccessException e) {
                LOGGER.error("Event handler " + handler.method + " is not accessible", e);
            }
        }
    }

    private static final class Handler {
        final Object listener;
        final Method method;
        final int priority;

        Handler(Object listener, Method method, int priority) {
            this.listener = listener;
            this.method = method;
            this.priority = priority;
        }
    }
}
