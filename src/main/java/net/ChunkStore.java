package net;

/**
 * An object a connection keeps for its rewriters (NetworkManagerUtils.getHandlerByClass(connection,
 * ChunkStore.class)).
 */
public class ChunkStore {
    /** The float value FloatCheckTemplate last stored for the connection. */
    private float slot;

    /** Keeps the spawned entity with the connection's entity tracker. */
    public static void addEntry(EntityTracker4 tracker, TrackedEntity entity) {
        tracker.registerComponent(entity);
    }

    public void setSlot(float slot) {
        this.slot = slot;
    }
}
