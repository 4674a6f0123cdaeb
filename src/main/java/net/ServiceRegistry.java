package net;

/**
 * Static access point that forwards to ServiceHolder for the server host, configuration,
 * scheduler, registry and settings, with getRegistryA and getRegistryC as extra names for the
 * server host. It also holds an int flags value that the static initializer sets.
 */
public class ServiceRegistry
{
    public static ServerHost getServerHost()
    {
        return ServiceHolder.getServerHost();
    }

    // The platform under the other names its callers use.
    public static ServerHost getRegistryA()
    {
        return getServerHost();
    }

    public static ServerHost getRegistryC()
    {
        return getServerHost();
    }

    // The layer's configuration under the name its callers use.
    public static StateRecord getRegistryB()
    {
        return ServiceHolder.getConfig();
    }

    public static Scheduler getScheduler()
    {
        return ServiceHolder.getScheduler();
    }

    public static Registry getRegistry()
    {
        return ServiceHolder.getRegistry();
    }

    public static Settings getSettings()
    {
        return ServiceHolder.getSettings();
    }

    public static void setRegistry(Registry newRegistry)
    {
        ServiceHolder.setRegistry(newRegistry);
    }

    /**
     * No initializer, so the field holds 0 when the static block below runs.
     */
    private static int flags;

    static
    {
        // While the class is initialized flags is still 0, so computeFlags returns 108, which is
        // non-zero, and flags becomes 95; after that, computeFlags returns 0.
        if (computeFlags() != 0)
        {
            setFlags(95);
        }
    }

    public static void setFlags(int newValue)
    {
        flags = newValue;
    }

    public static int getFlags()
    {
        return flags;
    }

    public static int computeFlags()
    {
        if (getFlags() == 0)
        {
            return 108;
        }

        return 0;
    }
}
