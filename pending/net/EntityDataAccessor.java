package net;

import java.util.List;

/**
 * Static pass-throughs to EntityData. Each calls the same-named method and adds no checks, so null
 * data fails at the call.
 */
public class EntityDataAccessor {
    public static boolean isEnabled(EntityData data) {
        return data.isEnabled();
    }

    public static Inventory2 getInventory(EntityData data) {
        return data.getInventory();
    }

    public static GameWorld getWorld(EntityData data) {
        return data.getWorld();
    }

    public static List getItems(EntityData data) {
        return data.getItems();
    }

    public static boolean isActive(EntityData data) {
        return data.isActive();
    }

    public static void setFlag(EntityData data, boolean value) {
        data.setFlag(value);
    }

    public static int getCount(EntityData data) {
        return data.getCount();
    }

    public static Owner3 getOwner(EntityData data) {
        return data.getOwner();
    }
}
