package net;

/** Static forwarders to a key binding (Category). */
public class KeyBindingHelper {
    private static String logger;

    public static boolean sharedFlag(Category binding) { return binding.isKeyDown(); }
    public static int getKeyCode(Category binding) { return binding.getKeyCode(); }

    public static String getLogger() { return logger; }
    public static void setLogger(String value) { logger = value; }
}
