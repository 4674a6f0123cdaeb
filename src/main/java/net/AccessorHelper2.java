package net;

import net.braremex.Accessor;
import net.braremex.Bounds;
import net.braremex.Part;

/**
 * Helper class related to accessors
 */
public class AccessorHelper2 {
    /**
     * Returns the name of a accessor
     *
     * @param accessor The accessor
     * @return The accessor's name
     */
    public static String getDisplayName(Accessor accessor) {
        return accessor.getName();
    }

    public static Bounds getBounds(Accessor accessor) {
        return accessor.getBounds();
    }

    public static Part getPrimary(Accessor accessor) {
        return accessor.getPrimary();
    }

    public static Part getSecondary(Accessor accessor) {
        return accessor.getSecondary();
    }
}
