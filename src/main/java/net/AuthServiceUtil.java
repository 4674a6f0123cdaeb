/*
 * Static forwarders that ask a Yggdrasil authentication service for its session service and its
 * profile repository.
 */
package net;

import com.mojang.authlib.GameProfileRepository;
import com.mojang.authlib.minecraft.MinecraftSessionService;
import com.mojang.authlib.yggdrasil.YggdrasilAuthenticationService;

public class AuthServiceUtil {
    public static MinecraftSessionService createSessionService(YggdrasilAuthenticationService service) {
        return service.createSessionService();
    }

    /**
     * Neither result is kept here; callers hold on to what they get.
     */
    public static GameProfileRepository createProfileRepository(YggdrasilAuthenticationService service) {
        return service.createProfileRepository();
    }
}
