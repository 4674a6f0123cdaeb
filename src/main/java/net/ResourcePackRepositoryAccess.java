/*
 * Forwards to a repository. downloadServerPack returns at once while a daemon thread fetches the
 * pack. loadServerPack's work is done by the time it returns.
 */
package net;

import java.io.File;

import com.google.common.util.concurrent.ListenableFuture;

/** Static forwarders to ResourcePackRepository. */
public class ResourcePackRepositoryAccess {
    public static ListenableFuture<Object> downloadServerPack(ResourcePackRepository repository, String url, String hash) {
        return repository.downloadServerPack(url, hash);
    }

    public static ListenableFuture<Object> loadServerPack(ResourcePackRepository repository, File file) {
        return repository.loadServerPack(file);
    }
}
