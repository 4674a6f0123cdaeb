/*
 * Keeps a static string array and a static Logger2 array shared by every caller, and forwards
 * session, request and close calls to the PacketUtil it is given. Both arrays live in static
 * fields, so a value set through either setter is seen by all code that uses this class.
 */
package net;

public class CacheHolder {
    private static String[] cache;
    private static Logger2[] handlers;

    static {
        if (CacheHolder.getCache() != null) {
            CacheHolder.setCache(new String[5]);
        }
    }

    public static AbstractPacketHandler getSession(PacketUtil packetUtil) {
        return packetUtil.session();
    }

    public static Request getRequest(PacketUtil packetUtil) {
        return packetUtil.request();
    }

    public static void release(PacketUtil packetUtil) {
        packetUtil.close();
    }

    public static void setCache(String[] cache) {
        CacheHolder.cache = cache;
    }

    public static String[] getCache() {
        return CacheHolder.cache;
    }

    /**
     * Loads the class, so its static block has run.
     */
    public static void init() {
    }

    /**
     * This overload of setCache writes the handlers field, not cache, so getCache does not return
     * what is passed here.
     */
    public static void setCache(Logger2[] handlers) {
        CacheHolder.handlers = handlers;
    }
}
