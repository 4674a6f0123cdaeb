package net;

public class ModuleChecks {
    /** Whether the module is there and switched on. */
    public static boolean isActive(CrosshairModule module) { return module != null && module.isEnabled(); }
}
