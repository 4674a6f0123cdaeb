// Stand-in for the sign-in library's GameProfileRepository (not served by any registry here). Offline:
// the profile service is out of reach, so every name's lookup fails.
package com.mojang.authlib;

import com.mojang.authlib.exceptions.AuthenticationException;

public class GameProfileRepository {
    public void findProfilesByNames(String[] names, Agent agent, ProfileLookupCallback callback) {
        for (String name : names) {
            callback.onLookupFailed(new GameProfile(null, name),
                    new AuthenticationException("Profile service unavailable (offline)"));
        }
    }
}
