/*
 * Stores a profile array as the player list of a PlayerCountInfo.
 */
package net;

import com.mojang.authlib.GameProfile;

public class ProfileArrayAccessor {
    public static void setProfiles(PlayerCountInfo info, GameProfile[] profiles) {
        info.setPlayers(profiles);
    }
}
