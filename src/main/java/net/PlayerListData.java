package net;

import com.mojang.authlib.GameProfile;

/** One player of a player list packet: the profile, the response time, the game mode and the name shown (or null). */
public class PlayerListData {
    private final GameProfile profile;
    private final int ping;
    private final Component gameType;
    private final ChatComponent displayName;

    public PlayerListData(GameProfile profile, int ping, Component gameType, ChatComponent displayName) {
        this.profile = profile;
        this.ping = ping;
        this.gameType = gameType;
        this.displayName = displayName;
    }

    public GameProfile getProfile() {
        return this.profile;
    }

    public int getPing() {
        return this.ping;
    }

    public Component getGameType() {
        return this.gameType;
    }

    public ChatComponent getDisplayName() {
        return this.displayName;
    }
}
