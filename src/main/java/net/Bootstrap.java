package net;

/** Registers the game's blocks once, before a world is made (Initializer3 calls it). */
public class Bootstrap {
    private static boolean initialized;

    public static void initialize() {
        if (!initialized) {
            initialized = true;
            ItemHelper3.initialize();
        }
    }
}
