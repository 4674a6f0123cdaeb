package net;

public class ServerAccess {
    /** The name of the player whose game the server runs in (null until one is set). */
    public static String getOwnerName(IntegratedServer server) {
        return server.getServerIp();
    }
}
