package net;

public class CapabilitiesUtil {
    /**
     * Reads the creative-mode field directly, without any getter.
     */
    public static boolean isCreativeMode(PlayerAbilities abilities) {
        return abilities.isCreativeMode;
    }
}
