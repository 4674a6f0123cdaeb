package net;

public class CollectionAccess {
    public static boolean isActive(ItemContainer container) {
        return container.isActive();
    }

    public static void setValue(ItemContainer container, int value) {
        container.setValue(value);
    }

    public static void reset(ItemContainer container) {
        container.reset();
    }

    public static int getCount(ItemContainer container) {
        return container.getCount();
    }

    public static ItemStack getEntry(ItemContainer container) {
        return container.getEntry();
    }

    public static boolean isOpen(ItemContainer container) {
        return container.isOpen();
    }

    public static ItemStack getPrimary(ItemContainer container) {
        return container.getPrimary();
    }

    public static ItemStack getSecondary(ItemContainer container) {
        return container.getSecondary();
    }

    public static boolean isEnabled(ItemContainer container) {
        return container.isEnabled();
    }

    public static int getSize(ItemContainer container) {
        return container.getSize();
    }

    public static void clearAll(ItemContainer container) {
        container.clearAll();
    }

    public static NbtCompound getHolder(ItemContainer container) {
        return container.getHolder();
    }
}
