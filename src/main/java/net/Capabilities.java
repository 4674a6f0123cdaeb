package net;

public class Capabilities {
    /**
     * Here, being present means only that the module is enabled.
     */
    public static boolean isPresent(Capability capability) { return capability.isEnabled(); }
}
