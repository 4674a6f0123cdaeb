/*
 * Reports whether the given SneakCapability module is currently enabled.
 */
package net;

public class SneakChecks {
    public static boolean isEnabled(SneakCapability module) { return module.isEnabled(); }
}
