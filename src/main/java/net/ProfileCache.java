/*
 * Caches GameProfiles in two maps, one keyed by lower-cased name and one by UUID. Lookups by name
 * therefore ignore case. Every method synchronizes on the instance, so the maps stay consistent
 * across threads.
 */
package net;

import com.mojang.authlib.GameProfile;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/** Known player profiles, found by name or by id. */
public class ProfileCache {
    /**
     * Keys are lower-cased with Locale.ROOT, so a lookup gives the same result in any default
     * locale.
     */
    private final Map<String, GameProfile> byName = new LinkedHashMap<>();
    private final Map<UUID, GameProfile> byId = new LinkedHashMap<>();

    public synchronized void addProfile(GameProfile profile) {
        // Adding another profile with the same lower-cased name replaces the earlier one;
        // LinkedHashMap keeps the key's first insertion position.
        this.byName.put(profile.getName().toLowerCase(Locale.ROOT), profile);
        // A profile without an id can be found only by name.
        if (profile.getId() != null) {
            this.byId.put(profile.getId(), profile);
        }
    }

    public synchronized GameProfile getProfileByName(String name) {
        return this.byName.get(name.toLowerCase(Locale.ROOT));
    }

    public synchronized GameProfile getProfileById(UUID id) {
        return this.byId.get(id);
    }

    /**
     * Returns names in their stored case, one for each distinct lower-cased key, in insertion
     * order.
     */
    public synchronized String[] getProfileNames() {
        String[] names = new String[this.byName.size()];
        int i = 0;
        for (GameProfile profile : this.byName.values()) {
            names[i++] = profile.getName();
        }
        return names;
    }
}
