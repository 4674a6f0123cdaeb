/*
 * Exposes GuiContext operations as static methods that take the target instance as their first
 * argument and forward each call, and any return value, unchanged. Alongside them it keeps one
 * class-wide string key, shared by every caller in the process, which setCurrentKey overwrites and
 * getCurrentKey reads back.
 */
package net;

public class EntityActions3 {
    public static void registerTarget(GuiContext instance, ControlState target) {
        instance.registerTarget(target);
    }
    public static void initialize(GuiContext instance) {
        instance.initialize();
    }
    public static void finish(GuiContext instance) {
        instance.finish();
    }
    public static void applyTransform(GuiContext instance, PlayerEntity entity, float transform) {
        instance.applyTransform(entity, transform);
    }
    public static void reset(GuiContext instance) {
        instance.reset();
    }
    public static void refresh(GuiContext instance) {
        instance.refresh();
    }
    public static void release(GuiContext instance) {
        instance.release();
    }
    public static void registerIndexed(GuiContext instance, ControlState target, int tailIndex) {
        instance.registerIndexed(target, tailIndex);
    }
    public static WeightedRandomPool lookupRecord(GuiContext instance, ResourceId name) {
        return instance.lookupRecord(name);
    }
    public static void unregister(GuiContext instance, ControlState target) {
        instance.unregister(target);
    }
    public static boolean contains(GuiContext instance, ControlState target) {
        return instance.contains(target);
    }
    public static WeightedRandomPool lookupAll(GuiContext instance, SearchCategory[] categories) {
        return instance.lookupAll(categories);
    }

    /**
     * Starts as null and afterwards holds whatever value setCurrentKey last stored, for all
     * callers alike, since it is static rather than per GuiContext.
     */
    private static String currentKey = null;
    public static void setCurrentKey(String key) {
        EntityActions3.currentKey = key;
    }
    public static String getCurrentKey() {
        return EntityActions3.currentKey;
    }

    static {
        if (getCurrentKey() != null) {
            setCurrentKey("");
        }
    }

}
