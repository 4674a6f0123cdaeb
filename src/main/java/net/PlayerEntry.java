package net;

import com.mojang.authlib.GameProfile;

/** An entry of the player list: the profile of one player on the server. */
public class PlayerEntry {
    private final GameProfile profile;

    public PlayerEntry(GameProfile profile) {
        this.profile = profile;
    }

    public GameProfile getProfile() {
        return this.profile;
    }

    public GameProfile getGameProfile() {
        return this.profile;
    }
}
