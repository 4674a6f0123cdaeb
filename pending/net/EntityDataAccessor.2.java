package net;

public class EntityDataAccessor {
    public static CardFace getItemA(EntityData source) {
        return source.getItemA();
    }

    public static CardFace getItemB(EntityData source) {
        return source.getItemB();
    }

    public static Slot3 getSlot(EntityData source) {
        return source.getSlot();
    }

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

    public static boolean isEnabled(EntityData source) {
        return source.isEnabled();
    }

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
