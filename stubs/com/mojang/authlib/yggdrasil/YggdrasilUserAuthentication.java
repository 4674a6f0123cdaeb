// Stand-in for the sign-in library's user authentication (not served by any registry here).
// Offline: logging in always fails, so there is never a selected profile or a token.
package com.mojang.authlib.yggdrasil;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.exceptions.AuthenticationException;

public class YggdrasilUserAuthentication {
    // The credentials are not kept: nothing would ever check them.
    public void setUsername(String username) {
    }

    public void setPassword(String password) {
    }

    public void logIn() {
        throw new AuthenticationException("Sign-in service unavailable (offline)");
    }

    public GameProfile getSelectedProfile() {
        return null;
    }

    public String getAuthenticatedToken() {
        return null;
    }
}
