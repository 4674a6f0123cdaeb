package net;

/** Static forwarders onto Module. */
public class FieldWriter {
    /** Set from the start: ListCountUpdater shifts every entry's count from 5 up while it is set (at 0 it bumps the first entry only). */
    private static int current = 1;

    public static boolean isEnabled(Module module) {
        return module.isEnabled();
    }

    public static ElementType2 getElementType(Module module) {
        return module.getCategory();
    }

    public static Object getType(Module module) {
        return module.getCategory();
    }

    public static String getTitle(Module module) {
        return module.getTitle();
    }

    public static void toggle(Module module) {
        module.toggle();
    }

    public static void write(Module module) {
        module.toggle();
    }

    public static int current() {
        return current;
    }
}
