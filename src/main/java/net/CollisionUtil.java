/*
 * Each method calls the getter or check of the same name on the MovementCapability passed in and
 * returns the result unchanged. This lets callers reach the module's settings, its target and its
 * state checks statically.
 */
package net;

/** Static forwarders onto the target module. */
public class CollisionUtil {
    public static IntValue getXSetting(MovementCapability module) { return module.getXSetting(); }

    public static IntValue getYSetting(MovementCapability module) { return module.getYSetting(); }

    public static Entity getTarget(MovementCapability module) { return module.getTarget(); }

    public static ModeSetting getModeSetting(MovementCapability module) { return module.getModeSetting(); }

    public static boolean isPreviewing(MovementCapability module) { return module.isPreviewing(); }

    public static boolean isTargeting(MovementCapability module) { return module.isTargeting(); }

    public static boolean canApply(MovementCapability module) { return module.canApply(); }

    public static Holder5 getEnabledSetting(MovementCapability module) { return module.getEnabledSetting(); }

    /**
     * isEnabled gives the module's own answer, while getEnabledSetting returns the Holder5 setting
     * object itself.
     */
    public static boolean isEnabled(MovementCapability module) { return module.isEnabled(); }
}
