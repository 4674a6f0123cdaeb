/*
 * Passes a found profile to a lookup callback's success handler.
 */
package net;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.ProfileLookupCallback;

public class ProfileCallbacks {
    public static void onLookupSucceeded(ProfileLookupCallback callback, GameProfile profile) {
        callback.onLookupSucceeded(profile);
    }
}
