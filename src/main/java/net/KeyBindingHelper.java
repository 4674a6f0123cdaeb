package net;

/** Static forwarders to a key binding (Category). */
public class KeyBindingHelper {
    /** Set from the start: PacketCodec.encode bumps RuntimeFlags' state while it is null, after which every chunk is encoded without its sections. */
    private static String logger = "";

    /** Whether the binding's key is held right now (nothing feeds Category its key events). */
    public static boolean sharedFlag(Category binding) { return GameSettings.isCategory(binding); }
    public static int getKeyCode(Category binding) { return binding.getKeyCode(); }

    public static String getLogger() { return logger; }
    public static void setLogger(String value) { logger = value; }
}
