package net;

/**
 * An object told when the client's own entity gets a new id (EntityTracker4 takes it here;
 * WorldChunk takes it through SlotRef.updateId).
 */
public interface IntListener {
    default void updateSelectedSlot(int id) {
    }
}
