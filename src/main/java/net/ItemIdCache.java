/*
 * Caches an integer id per BlockPos for one context, accepting only ids from a fixed set built
 * once when the class loads. setId checks the static enabled flag and the set before writing.
 * getId reads an entry, and getIdValue takes an entry out. The id set and flag are shared by all
 * instances.
 */
package net;

import it.unimi.dsi.fastutil.ints.IntOpenHashSet;
import it.unimi.dsi.fastutil.ints.IntSet;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ItemIdCache extends ContextHolder
{
    private static final IntSet validIds;
    /**
     * A ConcurrentHashMap for each instance, so it holds no null keys or values.
     */
    private final Map<BlockPos, Integer> idByKey;
    private static boolean disabled;

    public ItemIdCache(Context2 context2)
    {
        super(context2);
        this.idByKey = new ConcurrentHashMap<>();
    }

    public void setId(BlockPos blockPos, int id)
    {
        boolean enabled = isEnabled();
        IntSet validSet = ItemIdCache.validIds;
        if (enabled)
        {
            // An id outside the set clears any earlier mapping for this key instead of leaving a
            // stale one.
            if (!IntSetHelper.setContains(validSet, id))
            {
                MapHelper2.removeKey(this.idByKey, blockPos);
                return;
            }
            MapHelper2.putValue(this.idByKey, blockPos, IntegerUtils.boxInt(id));
        }
        // When disabled, the map is neither written nor cleared; only the log call runs.
        if (!enabled)
        {
            Logger2.log("");
        }
    }

    public boolean isValidId(int id)
    {
        return IntSetHelper.setContains(validIds, id);
    }

    public Integer getId(BlockPos blockPos)
    {
        return (Integer) MapHelper2.getValue(this.idByKey, blockPos);
    }

    public int getIdValue(BlockPos blockPos)
    {
        // Removes the entry while reading it, so a repeated call for the same key no longer sees
        // it.
        return IntegerUtils.unboxInt((Integer) MapHelper2.removeKey(this.idByKey, blockPos));
    }

    public void clear()
    {
        this.idByKey.clear();
    }

    public Map<BlockPos, Integer> getIdMap()
    {
        return this.idByKey;
    }

    public static void setDisabled(boolean b)
    {
        ItemIdCache.disabled = b;
    }

    public static boolean isDisabled()
    {
        return disabled;
    }

    public static boolean isEnabled()
    {
        if (!isDisabled())
        {
            return true;
        }
        return false;
    }

    static
    {
        // Capacity equals the ids added below: 22 + 256 + 320 + 1 + 120 + 12 + 36 + 12 = 779.
        IntSet set = new IntOpenHashSet(779);
        setDisabled(false);
        validIds = set;
        int i = 5265;
        for (int j = 5286; i <= j; i++)
        {
            IntSetHelper.setAdd(set, i);
        }
        int i2 = 0;
        // Adds 748 through 1003, which is 256 consecutive ids.
        for (int j = 256; i2 < j; i2++)
        {
            IntSetHelper.setAdd(set, 748 + i2);
        }
        int i3 = 6854;
        for (int j = 7173; i3 <= j; i3++)
        {
            IntSetHelper.setAdd(set, i3);
        }
        int id = 1647;
        IntSetHelper.setAdd(set, id);
        int i4 = 5447;
        for (int j = 5566; i4 <= j; i4++)
        {
            IntSetHelper.setAdd(set, i4);
        }
        int i5 = 1028;
        for (int j = 1039; i5 <= j; i5++)
        {
            IntSetHelper.setAdd(set, i5);
        }
        int i6 = 1047;
        for (int j = 1082; i6 <= j; i6++)
        {
            IntSetHelper.setAdd(set, i6);
        }
        int i7 = 1099;
        for (int j = 1110; i7 <= j; i7++)
        {
            IntSetHelper.setAdd(set, i7);
        }
    }
}
