/*
 * Static forwarders that fill in or read a NetworkManager status answer: setSession sets its
 * description, setContext its version, setTitle its favicon, setStyle its player counts, and
 * getStyle reads those counts back.
 */
package net;

/** Static forwarders onto the server's status answer. */
public class ContextHelper {
    public static void setSession(NetworkManager status, ChatComponent description) {
        status.setDescription(description);
    }

    public static void setContext(NetworkManager status, Named version) {
        status.setVersion(version);
    }

    public static void setTitle(NetworkManager status, String favicon) {
        status.setFavicon(favicon);
    }

    public static void setStyle(NetworkManager status, PlayerCountInfo players) {
        status.setPlayers(players);
    }

    public static PlayerCountInfo getStyle(NetworkManager status) {
        return status.getPlayers();
    }
}
