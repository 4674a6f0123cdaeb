package net;

public class Flags {
    /** Set from the start: CompoundTagCodec.write writes a null tag as -1 only while it is set. */
    private static Logger3[] registry = new Logger3[0];

    public static Logger3[] getRegistry() {
        return registry;
    }

    public static void setRegistry(Logger3[] registry) {
        Flags.registry = registry;
    }
}
