package net;

/**
 * The held slot a connection's CounterComponent keeps.
 */
public class GenerationHelperUnused {
    public static int getHeldSlot(CounterComponent component) {
        return component.getValue();
    }

    public static void setHeldSlot(CounterComponent component, short slot) {
        component.setValue(slot);
    }
}
