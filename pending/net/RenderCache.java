/*
 * Holds a static four-slot Logger2 array, created when the class loads, and forwards entry,
 * container-rewriter and packet-util calls to the ProtocolSubsystem passed in.
 */
package net;

public class RenderCache
{

    private static Logger2[] cache;

    static
    {
        if (RenderCache.getCache() == null)
        {
            RenderCache.setCache(new Logger2[4]);
        }
    }

    public static void setEntry(ProtocolSubsystem subsystem, ConfigNode key, Logger2 entry)
    {
        // The entry goes into the subsystem given; the static array is not touched here.
        subsystem.putEntry(key, entry);
    }

    public static ContainerPacketRewriter getContainerRewriter(ProtocolSubsystem subsystem)
    {
        return subsystem.getContainerRewriter();
    }

    public static PacketUtil getPacketUtil(ProtocolSubsystem subsystem)
    {
        return subsystem.getPacketUtil();
    }

    public static void setCache(Logger2[] cache)
    {
        RenderCache.cache = cache;
    }

    public static Logger2[] getCache()
    {
        return cache;
    }

}
