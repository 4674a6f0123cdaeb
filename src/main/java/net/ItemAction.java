package net;

import com.mojang.authlib.GameProfile;

/** A player's entry as the player list packets carry it: profile, game mode, ping and latency. */
public class ItemAction {
    private GameProfile profile;
    private int gameType;
    private int ping;
    private int latency;

    public GameProfile getProfile() {
        return this.profile;
    }

    public void setProfile(GameProfile profile) {
        this.profile = profile;
    }

    public int getGameType() {
        return this.gameType;
    }

    public int getPing() {
        return this.ping;
    }

    public void setPing(int ping) {
        this.ping = ping;
    }

    public int getLatency() {
        return this.latency;
    }

    public void setLatency(int latency) {
        this.latency = latency;
    }

    /** The profile as a player list entry holds it: a copy with the same id and name. */
    public static GameProfile resolveProfile(GameProfile profile) {
        return new GameProfile(profile.getId(), profile.getName());
    }
}
