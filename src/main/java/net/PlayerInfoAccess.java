/*
 * Static pass-throughs that read and set an ItemAction's ping, latency, game type and profile,
 * resolve a profile through ItemAction's static resolveProfile, and set a PlayerInfo's display
 * name. Each method makes exactly one call and returns its result unchanged.
 */
package net;

import com.mojang.authlib.GameProfile;

public class PlayerInfoAccess {
    public static int getPing(ItemAction info) {
        return info.getPing();
    }

    public static int getGameType(ItemAction info) {
        return info.getGameType();
    }

    public static int getLatency(ItemAction info) {
        return info.getLatency();
    }

    public static GameProfile getProfile(ItemAction info) {
        return info.getProfile();
    }

    public static GameProfile resolveProfile(GameProfile profile) {
        return ItemAction.resolveProfile(profile);
    }

    public static void setProfile(ItemAction info, GameProfile profile) {
        info.setProfile(profile);
    }

    public static void setPing(ItemAction info, int value) {
        info.setPing(value);
    }

    public static void setLatency(ItemAction info, int value) {
        info.setLatency(value);
    }

    public static void setDisplayName(PlayerInfo info, ChatComponent displayName) {
        info.setDisplayName(displayName);
    }
}
