package net;

/**
 * An object a connection keeps for its rewriters (NetworkManagerUtils.getHandlerByClass(connection,
 * ChunkStore.class)).
 */
public class ChunkStore {
    /** Keeps the spawned entity with the connection's entity tracker. */
    public static void addEntry(EntityTracker4 tracker, TrackedEntity entity) {
        tracker.registerComponent(entity);
    }
}
