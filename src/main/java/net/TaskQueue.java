package net;

import java.util.HashMap;
import java.util.Map;

/**
 * A block-id remap table: a block id and its data map to the pair that replaces them. The repo
 * holds no entries, so every lookup misses and the ids pass through unchanged.
 */
public class TaskQueue {
    private final Map<CompactKey, CompactKey> table = new HashMap<>();

    /**
     * The pair that replaces the block id and data, or null when they stay as they are.
     */
    public CompactKey getAt(int id, int data) {
        return this.table.get(new CompactKey(id, data));
    }

    /**
     * Nothing of the table changes over time.
     */
    public void tick() {
    }
}
