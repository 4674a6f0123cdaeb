package net;

/**
 * Posts events on the {@link EventBus}; the three names are the ones its callers use.
 */
public class MotionApplier {
    public static void apply(Object event) {
        EventBus.post(event);
    }

    public static void fire(Object event) {
        EventBus.post(event);
    }

    public static void post(Object event) {
        EventBus.post(event);
    }
}
