/*
 * Static forwarders that each make one call on an Effect and return its result. They cover flag
 * queries, count and size, the entry, the primary and secondary item stacks, the NBT holder, and
 * the setValue, reset and clearAll updates.
 */
package net;

public class CollectionAccess {
    public static boolean isActive(Effect container) {
        // None of these methods checks for null, so a null container throws NullPointerException
        // from the call.
        return container.isActive();
    }

    public static void setValue(Effect container, int value) {
        container.setValue(value);
    }

    public static void reset(Effect container) {
        container.reset();
    }

    public static int getCount(Effect container) {
        return container.getCount();
    }

    public static ItemStack getEntry(Effect container) {
        return container.getEntry();
    }

    public static boolean isOpen(Effect container) {
        return container.isOpen();
    }

    public static ItemStack getPrimary(Effect container) {
        return container.getPrimary();
    }

    public static ItemStack getSecondary(Effect container) {
        return container.getSecondary();
    }

    public static boolean isEnabled(Effect container) {
        return container.isEnabled();
    }

    public static int getSize(Effect container) {
        return container.getSize();
    }

    public static void clearAll(Effect container) {
        container.clearAll();
    }

    public static NbtCompound getHolder(Effect container) {
        return container.getHolder();
    }
}
