// Stand-in for the sign-in library's ProfileLookupCallback (not served by any registry here): told
// the outcome of each name a profile repository looks up.
package com.mojang.authlib;

public interface ProfileLookupCallback {
    void onLookupSucceeded(GameProfile profile);

    void onLookupFailed(GameProfile profile, Exception exception);
}
