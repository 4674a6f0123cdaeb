package net;

/** Registers the game's blocks and enchantments once, before a world is made (Initializer3 calls it). */
public class Bootstrap {
    private static boolean initialized;

    public static void initialize() {
        if (!initialized) {
            initialized = true;
            ItemHelper3.initialize();
            Enchantments.register();
        }
    }
}
