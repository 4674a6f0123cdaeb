/*
 * Keeps a per-id table of SpawnSettings keyed by an int meta. Creation methods store entries, and
 * lookups fall back to defaults when an id has no entry. countMatches derives a value for uncached
 * ids from the entries stored below them.
 */
package net;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectIterator;

@Deprecated
public abstract class AbstractBlockCache<T extends Entity10> extends PacketRewriterBase<T> {

    /**
     * Maps meta ids to their settings. It is filled only through the create methods and read by
     * the three query methods.
     */
    protected final Int2ObjectMap<SpawnSettings> cache;

    protected AbstractBlockCache(T context) {
        super(context);
        // 64 is the starting capacity hint of the fastutil open hash map.
        this.cache = new Int2ObjectOpenHashMap<>(64);
    }

    public SpawnSettings createEntry(int meta, int flags) {
        // Passes level -1, widened to -1.0F, so entries made here carry no explicit level.
        return this.createEntryWithLevel(meta, flags, -1);
    }

    public SpawnSettings createEntryWithLevel(int meta, int flags, float level) {
        SpawnSettings settings = new SpawnSettings(flags, true, level, true);
        MapUtil.put(this.cache, meta, settings);
        return settings;
    }

    public SpawnSettings createDefaultEntry(int meta) {
        // Every field is -1 or false, unlike the entries made by createEntryWithLevel, which pass
        // true for both booleans.
        SpawnSettings settings = new SpawnSettings(-1, false, -1, false);
        MapUtil.put(this.cache, meta, settings);
        return settings;
    }

    public int countMatches(int meta) {
        SpawnSettings settings = (SpawnSettings) MapUtil.get(this.cache, meta);
        if (settings == null) {
            // starts at the requested id and moves by one for every lower cached id
            int catched = meta;
            ObjectIterator iterator = FastUtilSets.iterator(MapUtil.entrySet(this.cache));
            while (IteratorUtil.hasNext(iterator)) {
                Int2ObjectMap.Entry entry = (Int2ObjectMap.Entry) IteratorUtil.next(iterator);
                if (meta > EntryUtil.getKey(entry)) {
                    if (SettingsHelper.hasFlag((SpawnSettings) EntryUtil.getValue(entry))) {
                        catched--;
                    } else {
                        catched++;
                    }
                }
            }
            return catched;
        }
        return SettingsHelper.getValue(settings);
    }

    public boolean isEnabled(int meta) {
        SpawnSettings settings = (SpawnSettings) MapUtil.get(this.cache, meta);
        // An uncached id reads as disabled.
        if (settings == null) return false;
        return SettingsHelper.isEnabled(settings);
    }

    public float getLevel(int meta) {
        SpawnSettings settings = (SpawnSettings) MapUtil.get(this.cache, meta);
        // An uncached id reads as level 1.0F, not the -1 that createEntry stores.
        if (settings == null) return 1.0F;
        return SettingsHelper.getLevel(settings);
    }

}
