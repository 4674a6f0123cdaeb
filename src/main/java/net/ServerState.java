package net;

/**
 * Whether the player is on a server and in which of its areas. Nothing in the repo tells these
 * yet: until set, the player counts as on no server and in no area.
 */
public class ServerState {
    private static boolean onServer;
    private static ServerArea area;

    public static boolean isOnServer() {
        return onServer;
    }

    public static boolean isInArea(ServerArea value) {
        return area == value;
    }
}
