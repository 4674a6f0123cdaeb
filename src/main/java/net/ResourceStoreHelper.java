/*
 * Forwards to the registry's save and passes on any IOException.
 */
package net;

import java.io.IOException;

public class ResourceStoreHelper {
    public static void save(FriendRegistry registry) throws IOException {
        registry.save();
    }
}
