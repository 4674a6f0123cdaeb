/*
 * Keeps one entry per UUID, each holding a name (possibly null) and a list of PlayerData records,
 * in a single hash map shared by all methods. Entries are created either explicitly with a name or
 * implicitly without one when data is appended first. Name lookups scan every value, so they are
 * linear in the number of entries. Entries whose name is null are skipped by both searches.
 */
package net;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

public class PlayerRegistry extends ContextHolder {

    private final Map<UUID, ItemEntry> entriesByUuid;

    public PlayerRegistry(Context2 ctx) {
        super(ctx);

        entriesByUuid = new HashMap<>();
    }

    /**
     * Builds a fresh entry and stores it under uuid, returning the same instance the map now holds
     * so the caller can keep filling it.
     */
    public ItemEntry createEntry(UUID uuid, String name) {
        ItemEntry entry = new ItemEntry(uuid, name);

        MapHelper2.putValue(entriesByUuid, uuid, entry);

        return entry;
    }

    /**
     * Creates a nameless entry the first time a UUID is seen, so data may arrive before
     * createEntry; while its name stays null the entry is invisible to the name searches.
     */
    public void appendData(UUID uuid, PlayerData data) {
        ListUtil2.add(((ItemEntry) MapHelper2.computeIfAbsent(entriesByUuid, uuid, (Function<UUID, ItemEntry>) k -> new ItemEntry(uuid, null))).items, data);
    }

    public void addEntry(UUID uuid, String first, String second, String third) {
        appendData(uuid, new PlayerData(first, second, third));
    }

    public ItemEntry getEntry(UUID uuid) {
        return (ItemEntry) MapHelper2.getValue(entriesByUuid, uuid);
    }

    /**
     * Returns the first entry whose name equals name, lower-casing both sides when ignoreCase is
     * set, or null when none matches. The scan follows HashMap iteration order, so with duplicate
     * names which entry is returned is not fixed.
     */
    public ItemEntry findEntryByName(String name, boolean ignoreCase) {
        String key = EntityTracker4.getConfigKey();

        if (ignoreCase) {
            name = StringUtils2.toLowerCase(name);
        }

        Iterator iterator = CollectionUtils2.iterator(entriesByUuid.values());
        while (IteratorUtil.hasNextItem(iterator)) {
            ItemEntry e = (ItemEntry) IteratorUtil.next(iterator);
            if (e.name == null) {
                continue;
            }

            String processedName = ignoreCase ? StringUtils2.toLowerCase(e.name) : e.name;

            if (processedName.equals(name)) {
                return e;
            }

            if (key == null) {
                break;
            }
        }

        return null;
    }

    /**
     * Collects each named entry whose name starts with prefix, lower-casing both sides when
     * ignoreCase is set. The returned list is freshly built, so it is empty rather than null when
     * nothing matches.
     */
    public List<ItemEntry> findEntriesByName(String prefix, boolean ignoreCase) {
        String key = EntityTracker4.getConfigKey();

        if (ignoreCase) {
            prefix = StringUtils2.toLowerCase(prefix);
        }

        List<ItemEntry> result = new ArrayList<>();

        Iterator iterator = CollectionUtils2.iterator(entriesByUuid.values());
        while (IteratorUtil.hasNextItem(iterator)) {
            ItemEntry e = (ItemEntry) IteratorUtil.next(iterator);
            if (e.name == null) {
                continue;
            }

            String compareName = ignoreCase ? StringUtils2.toLowerCase(e.name) : e.name;

            boolean matches = StringUtils2.startsWith(compareName, prefix);

            if (key != null && matches) {
                ListUtil3.add(result, e);
            }

            if (key == null) {
                break;
            }
        }

        return result;
    }

    /**
     * Removes the entry stored for uuid and returns it, so a second call for the same UUID finds
     * nothing.
     */
    public ItemEntry findEntry(UUID uuid) {
        return (ItemEntry) MapHelper2.removeKey(entriesByUuid, uuid);
    }
}
