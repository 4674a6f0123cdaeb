/*
 * Records a pending entry per block position, but only for ids in a fixed allowed set built at
 * class load. Each entry stores the id and a level, which is -1 when added through track. Lookups,
 * membership tests and removals go straight to the concurrent map, and isAllowed checks the set.
 */
package net;

import it.unimi.dsi.fastutil.ints.IntOpenHashSet;
import it.unimi.dsi.fastutil.ints.IntSet;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ItemFilter extends ContextHolder {
    private final Map<BlockPos, PendingEntry> pending = new ConcurrentHashMap();
    private static final IntSet allowedIds;

    public ItemFilter(Context2 context) {
        super(context);
    }

    public void track(BlockPos pos, int id) {
        this.trackWithLevel(pos, id, -1);
    }

    public void trackWithLevel(BlockPos pos, int id, int level) {
        String[] tags = getFilterTags();
        IntSet ids = allowedIds;
        // filterTags is set to a four-slot array at class load, so entries are recorded unless a
        // caller has set the tags to null. An id outside the set is dropped, and a second id at
        // the same position replaces the first.
        if (tags != null) {
            if (!IntSetHelper.setContains(ids, id)) {
                return;
            }
            MapHelper2.putValue(this.pending, pos, new PendingEntry(id, level));
        }
    }

    public boolean isAllowed(int id) {
        return IntSetHelper.setContains(allowedIds, id);
    }

    public boolean contains(BlockPos pos) {
        return MapHelper2.containsKey(this.pending, pos);
    }

    public PendingEntry find(BlockPos pos) {
        return (PendingEntry) MapHelper2.getValue(this.pending, pos);
    }

    public PendingEntry remove(BlockPos pos) {
        return (PendingEntry) MapHelper2.removeKey(this.pending, pos);
    }

    private static String[] filterTags;

    public static void setFilterTags(String[] filterTags) {
        ItemFilter.filterTags = filterTags;
    }

    public static String[] getFilterTags() {
        return filterTags;
    }

    static {
        String[] tags = new String[4];
        // Sized for exactly the ids added below: 1 + 16 + 20 + 4 + 5 = 46. With load factor 1.0 it
        // needs no resize.
        allowedIds = new IntOpenHashSet(46, 1.0F);
        setFilterTags(tags);
        IntSetHelper.setAdd(allowedIds, 5266);

        for (int i = 0; i < 16; ++i) {
            // Adds the 16 consecutive ids 972 to 987.
            IntSetHelper.setAdd(allowedIds, 972 + i);
        }

        for (int i = 0; i < 20; ++i) {
            // Adds the 20 consecutive ids 6854 to 6873.
            IntSetHelper.setAdd(allowedIds, 6854 + i);
        }

        for (int i = 0; i < 4; ++i) {
            // Adds 7110 to 7113.
            IntSetHelper.setAdd(allowedIds, 7110 + i);
        }

        for (int i = 0; i < 5; ++i) {
            // Adds 5447 to 5451.
            IntSetHelper.setAdd(allowedIds, 5447 + i);
        }
    }
}
