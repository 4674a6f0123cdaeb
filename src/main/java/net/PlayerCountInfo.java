/*
 * Holds a server's maximum and online player counts, both fixed when it is built, and an optional
 * array of player profiles that stays null until setPlayers stores one.
 */
package net;

import com.mojang.authlib.GameProfile;

/** The player numbers of a server and a sample of who is on. */
public class PlayerCountInfo {
    private final int maxPlayers;
    private final int onlinePlayers;
    private GameProfile[] players;

    public PlayerCountInfo(int maxPlayers, int onlinePlayers) {
        this.maxPlayers = maxPlayers;
        this.onlinePlayers = onlinePlayers;
    }

    public int getMaxPlayers() {
        return this.maxPlayers;
    }

    public int getOnlinePlayers() {
        return this.onlinePlayers;
    }

    public GameProfile[] getPlayers() {
        return this.players;
    }

    public void setPlayers(GameProfile[] players) {
        this.players = players;
    }
}
