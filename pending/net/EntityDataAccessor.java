/*
 * Static pass-throughs onto EntityData. Each method hands its argument to the EntityData method of
 * the same name and returns that result unchanged. Nothing is stored here, so calls may come in
 * any order. A null data or source argument is not checked before the call.
 */
package net;

import java.util.List;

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

    /**
     * setFlag is the only method here that writes; every other accessor reads.
     */
    public static void setFlag(EntityData data, boolean value) {
        data.setFlag(value);
    }

    public static int getCount(EntityData data) {
        return data.getCount();
    }

    public static Owner3 getOwner(EntityData data) {
        return data.getOwner();
    }

    public static CardFace getItemA(EntityData source) {
        return source.getItemA();
    }

    public static CardFace getItemB(EntityData source) {
        return source.getItemB();
    }

    public static Slot3 getSlot(EntityData source) {
        return source.getSlot();
    }

    /**
     * The array is returned exactly as EntityData hands it back, and nothing here copies it, so
     * changes a caller makes reach whatever EntityData returned.
     */
    public static int[] getIntsA(EntityData source) {
        return source.getIntsA();
    }

    public static int[] getIntsB(EntityData source) {
        return source.getIntsB();
    }

    public static int[] getIntsC(EntityData source) {
        return source.getIntsC();
    }

    public static boolean isFlagged(EntityData source) {
        return source.isFlagged();
    }

    public static Slot3 getSlotB(EntityData source) {
        return source.getSlotB();
    }

    /**
     * The Entity7 argument is passed through as given, so the answer comes wholly from
     * EntityData.hasFeature.
     */
    public static boolean hasFeature(EntityData source, Entity7 entity) {
        return source.hasFeature(entity);
    }

    public static ListProperty getTrackerA(EntityData source) {
        return source.getTrackerA();
    }

    public static ColorProperty getTrackerB(EntityData source) {
        return source.getTrackerB();
    }

    public static Slot3 getSlotC(EntityData source) {
        return source.getSlotC();
    }
}
