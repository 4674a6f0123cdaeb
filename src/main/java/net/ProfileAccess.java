/*
 * Static forwarders returning a GameProfile's UUID and name.
 */
package net;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

public class ProfileAccess {
    public static UUID getId(GameProfile profile) {
        return profile.getId();
    }

    public static String getName(GameProfile profile) {
        return profile.getName();
    }
}
