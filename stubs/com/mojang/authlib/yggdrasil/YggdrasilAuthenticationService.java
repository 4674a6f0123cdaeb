// Stand-in for the sign-in library's authentication service (not served by any registry here).
// Offline: the session service and profile repository it makes grant nothing and find nothing.
package com.mojang.authlib.yggdrasil;

import com.mojang.authlib.GameProfileRepository;
import com.mojang.authlib.minecraft.MinecraftSessionService;

import java.net.Proxy;

public class YggdrasilAuthenticationService {
    public YggdrasilAuthenticationService(Proxy proxy, String clientToken) {
    }

    public MinecraftSessionService createSessionService() {
        return new MinecraftSessionService();
    }

    public GameProfileRepository createProfileRepository() {
        return new GameProfileRepository();
    }
}
