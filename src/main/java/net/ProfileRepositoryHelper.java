/*
 * Static forwarders to a ProfileCache: they look up authlib GameProfiles by name or UUID, list the
 * cached names and add a profile. Each passes its arguments unchanged and returns the cache's
 * result.
 */
package net;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

public class ProfileRepositoryHelper
{
    public static GameProfile getProfileByName(final ProfileCache cache, final String name) {
        return cache.getProfileByName(name);
    }
    
    public static String[] getProfileNames(final ProfileCache cache) {
        return cache.getProfileNames();
    }
    
    public static void addProfile(final ProfileCache cache, final GameProfile profile) {
        cache.addProfile(profile);
    }
    
    public static GameProfile getProfileById(final ProfileCache cache, final UUID id) {
        return cache.getProfileById(id);
    }
}
