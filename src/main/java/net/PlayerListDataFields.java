/*
 * Static readers that forward to PlayerListData's getters one for one; PlayerInfo's constructor
 * reads the profile and the shown name through them.
 */
package net;

import com.mojang.authlib.GameProfile;

/** Reads one player of a player list packet. */
public class PlayerListDataFields {
    public static GameProfile getProfile(PlayerListData data) {
        return data.getProfile();
    }

    public static int getPing(PlayerListData data) {
        return data.getPing();
    }

    public static Component getGameType(PlayerListData data) {
        return data.getGameType();
    }

    public static ChatComponent getDisplayName(PlayerListData data) {
        return data.getDisplayName();
    }
}
