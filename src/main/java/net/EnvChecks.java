package net;

/** Static forwarders to the layer's configuration. */
public class EnvChecks {
    public static boolean isSorted(StateRecord config) { return config.isSorted(); }
}
