package net;

public class CapabilityChecks {
    /**
     * Forwards to the module's own enabled state.
     */
    public static boolean isEnabled(ClientCapability module) { return module.isEnabled(); }
}
