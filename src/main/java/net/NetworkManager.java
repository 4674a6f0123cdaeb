/*
 * Holds a status reply as four mutable fields, each with a plain getter and setter.
 */
package net;

/** What the server answers to a status request: its description, version, players and icon. */
public class NetworkManager {
    /**
     * Each field stays null until its setter is called, and the getters return the reference that
     * was set last.
     */
    private ChatComponent description;
    private Named version;
    private PlayerCountInfo players;
    private String favicon;

    public ChatComponent getDescription() {
        return this.description;
    }

    public void setDescription(ChatComponent description) {
        this.description = description;
    }

    public Named getVersion() {
        return this.version;
    }

    public void setVersion(Named version) {
        this.version = version;
    }

    public PlayerCountInfo getPlayers() {
        return this.players;
    }

    public void setPlayers(PlayerCountInfo players) {
        this.players = players;
    }

    public String getFavicon() {
        return this.favicon;
    }

    public void setFavicon(String favicon) {
        this.favicon = favicon;
    }
}
