/*
 * Reads and writes a server entry's resource pack mode, which starts as PROMPT in ServerData.
 */
package net;

/** Static forwarders to ServerData. */
public class ServerDataAccess {
    public static ResourcePackMode getResourceMode(ServerData server) {
        return server.getResourceMode();
    }

    public static void setResourceMode(ServerData server, ResourcePackMode mode) {
        server.setResourceMode(mode);
    }
}
