package net;

public class Flags {
    private static Logger3[] registry;

    public static Logger3[] getRegistry() {
        return registry;
    }

    public static void setRegistry(Logger3[] registry) {
        Flags.registry = registry;
    }
}
