package net;

/**
 * The list of servers the client keeps. This client keeps none (it joins no remote server, see
 * GameClient.connectToServer), so a changed entry has no list to be saved into.
 */
public class ServerListAccess {
    public static void save(ServerData server) {
    }
}
