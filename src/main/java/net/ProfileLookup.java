package net;

import com.mojang.authlib.Agent;
import com.mojang.authlib.GameProfileRepository;
import com.mojang.authlib.ProfileLookupCallback;

/**
 * Game profile lookup helper.
 */
public class ProfileLookup {

    /**
     * Wraps {@code GameProfileRepository.findProfilesByNames}.
     *
     * @param repository profile repository.
     * @param names      names to look up.
     * @param agent      agent identifier.
     * @param callback   callback for the results.
     */
    public static void findProfiles(GameProfileRepository repository, String[] names, Agent agent, ProfileLookupCallback callback) {
        repository.findProfilesByNames(names, agent, callback);
    }

}
