/*
 * Holds two sets of packed long keys, loaded and pending, which are returned by reference for
 * callers to change directly. queryObjects passes the player and this tracker to the registry's
 * PacketSplitter.
 */
package net;

import java.util.List;
import java.util.Set;

public class ChunkTracker extends SlotRef {

    private final Set<Long> loaded = Sets2.newConcurrentHashSet();
    private final Set<Long> pending = Sets2.newConcurrentHashSet();

    public ChunkTracker(World4 r) {
        super(r);
    }

    // Packs two ints into one long; the low part is offset so that it stays non-negative.
    public static long packKey(int high, int low) {
        // packKey(2, -1) = 8589934592 - 1 + 2147483648 = 10737418239; low is shifted into 0 to
        // 4294967295, so each pair gives a distinct key.
        return ((long) high << 32) + low - -2147483648L;
    }

    public List<Object> queryObjects(Object player) throws Exception {
        PacketSplitter strategy = (PacketSplitter) ServiceRegistry2.find(WorldDelegate.getRegistry(EnvState.getRegistryC()), PacketSplitter.class);
        return SplitterBridge.apply(strategy, player, this);
    }

    public Set<Long> getLoaded() {
        return loaded;
    }

    public Set<Long> getPending() {
        return pending;
    }
}
