/*
 * Lookup callback that appends each successfully found profile to a list supplied by the caller.
 * Results are read from that list after the lookups finish.
 */
package net;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.ProfileLookupCallback;

import java.util.List;

/** Collects the profiles a name lookup finds; a failed lookup adds nothing. */
public class ProfileListCallback implements ProfileLookupCallback {
    private final GameServer client;
    private final List<GameProfile> profiles;

    public ProfileListCallback(GameServer client, List<GameProfile> profiles) {
        this.client = client;
        this.profiles = profiles;
    }

    @Override
    public void onLookupSucceeded(GameProfile profile) {
        // Adds to the caller's list itself, not a copy.
        this.profiles.add(profile);
    }

    @Override
    public void onLookupFailed(GameProfile profile, Exception exception) {
    }
}
