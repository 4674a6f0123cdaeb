package net;

/**
 * The list of servers the client keeps. Its saved servers (DataArray, servers.json) hold only a
 * name and an address, and nothing makes a ServerData, so a changed pack mode has no entry to be
 * saved into.
 */
public class ServerListAccess {
    public static void save(ServerData server) {
    }
}
