/*
 * Keeps per-connection entity bookkeeping keyed by int id in concurrent maps. The maps hold linked
 * ids, the kind of each id, queued item lists, holder entities and three-component positions.
 * updateId keeps the ENTITY_HUMAN entry on the current chunkId, and clearChunk drops an id from
 * every map and link list. Items queued with putItems are later handed by flushChunk either to the
 * id's holder or out in a type 28 packet. Most methods branch on whether the static tags array is
 * null.
 */
package net;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Predicate;

public class WorldChunk extends SlotRef implements IntListener {


    /**
     * Id to the ids linked from it; clearChunk drops lists that become empty.
     */
    private final Map<Integer, List<Integer>> chunkLinks = new ConcurrentHashMap<>();
    private final Map<Integer, EntityKind2> entityTypes = new ConcurrentHashMap<>();
    private final Map<Integer, List<ItemEntry>> itemLists = new ConcurrentHashMap<>();

    /**
     * Keyed by each holder's own EntityMover id, as putHolder stores them.
     */
    private final Map<Integer, Entity2> holders = new ConcurrentHashMap<>();
    private final Map<Integer, IntTriple> positions = new ConcurrentHashMap<>();
    private int chunkId;
    private int version = 0;
    private static String[] tags;

    static { if (WorldChunk.getTags() != null) WorldChunk.setTags(new String[1]); }

    public WorldChunk(World4 r) {
        super(r);
    }


    @Override
    public void updateId(int id) {
        // The old id's entry is removed first so only the current chunkId is marked ENTITY_HUMAN.
        entityTypes.remove(chunkId);
        chunkId = id;
        entityTypes.put(chunkId, EntityKind2.ENTITY_HUMAN);
    }

    public void setChunkId(int chunkId) {
        // Unlike updateId, this changes chunkId without moving its entityTypes entry.
        this.chunkId = chunkId;
    }

    public int getChunkId() {
        return chunkId;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void clearChunk(int i) {

        final String[] tags = WorldChunk.getTags();
        // With tags null, i is removed as a key of every map and from every link list, and its
        // holder is released only if one exists.
        chunkLinks.remove(IntCodec.boxInt(i));
        MapHelper.forEachEntry(chunkLinks, (BiConsumer<Integer, List>) (k, v) -> {
            ListUtil.remove(v, IntCodec.boxInt(i));
        });

        // Lists emptied above are dropped: links {5:[7], 6:[7, 8]} after clearChunk(7) become
        // {6:[8]}.
        SetUtil.removeIf(MapHelper.entries(chunkLinks), (Predicate<Map.Entry>) entry -> ListUtil.isEmpty((List) EntryUtil.getValue(entry)));
        MapHelper.removeKey(entityTypes, IntCodec.boxInt(i));
        final String[] w = tags;
        MapHelper.removeKey(positions, IntCodec.boxInt(i));
        final Map<Integer, Entity2> holders =
                this.holders;
        final int j = IntCodec.boxInt(i);
        if (w == null) { if (!MapHelper.containsKey(holders, j)) return; }
        EntityMover.release((Entity2) MapHelper.removeKey(this.holders, IntCodec.boxInt(i)));

    }

    public void clearPositions(int i) {
        positions.remove(IntCodec.boxInt(i));
    }

    public IntTriple getPosition(int i) {
        // A missing position is created as (0, 0, 0) and stored under i.
        return (IntTriple) MapHelper.computeIfAbsent(positions, IntCodec.boxInt(i), (Function<Integer, IntTriple>) i2 -> new IntTriple(0, 0, 0));
    }

    public void addPosition(int i, final short x, final short y, final short z) {
        MapHelper.computeValue(positions, IntCodec.boxInt(i), (BiFunction<Integer, IntTriple, IntTriple>) (integer, vec16) -> {
            String[] w = WorldChunk.getTags();
            // With tags null, the deltas themselves become the position when none is stored;
            // otherwise the stored triple is updated in place through PosAccessor.
            if (w == null) {
            if (vec16 == null) {
                return new IntTriple(x, y, z);
            }

            PosAccessor.setComponentC(vec16, PosAccessor.getComponentA(vec16) + x);
            PosAccessor.setComponentA(vec16, PosAccessor.getComponentB(vec16) + y);
            PosAccessor.setComponentB(vec16, PosAccessor.getComponentC(vec16) + z);
            }
            return vec16;
        });
    }

    public void setPosition(int i, final short x, final short y, final short z) {
        MapHelper.computeValue(positions, IntCodec.boxInt(i), (BiFunction<Integer, IntTriple, IntTriple>) (integer, vec16) -> {
            String[] w = WorldChunk.getTags();
            if (w == null) {
            if (vec16 == null) {
                return new IntTriple(x, y, z);
            }

            // Unlike addPosition, the components are replaced by x, y and z, keeping the same
            // IntTriple object in the map.
            PosAccessor.setComponentC(vec16, x);
            PosAccessor.setComponentA(vec16, y);
            PosAccessor.setComponentB(vec16, z);
            }
            return vec16;
        });
    }

    public void putPosition(int i, IntTriple vec16) {
        MapHelper.putValue(positions, IntCodec.boxInt(i), vec16);
    }

    public List<Integer> getLinks(int i) {
        return (List) MapHelper.getOrDefault(chunkLinks, IntCodec.boxInt(i), new ArrayList<>());
    }

    public void putLinks(int i, List<Integer> ids) {
        MapHelper.putValue(chunkLinks, IntCodec.boxInt(i), ids);
    }

    public void putHolder(Entity2 holder) {
        // A holder with the same id replaces the previous one.
        MapHelper.putValue(holders, IntCodec.boxInt(EntityMover.getId(holder)), holder);
    }

    public Entity2 getHolder(int i) {
        return (Entity2) MapHelper.getValue(holders, IntCodec.boxInt(i));
    }

    public Map<Integer, EntityKind2> getEntityTypes() {
        return entityTypes;
    }

    public void putItems(int i, List<ItemEntry> items) {
        final String[] tags = WorldChunk.getTags();
        boolean contains = itemLists.containsKey(IntCodec.boxInt(i));
        // With tags null, items are appended to an existing list and otherwise stored only when
        // non-empty: putItems(3, [a]) then putItems(3, [b]) leaves [a, b], and putItems(4, [])
        // stores nothing.
        if (tags == null) {
            if (contains) {
                ListUtil.addAll(itemLists.get(IntCodec.boxInt(i)), items);
                if (tags == null) return;
            }
            if (tags == null) contains = ListUtil.isEmpty(items);
        }

        if (!contains) {
            itemLists.put(IntCodec.boxInt(i), items);
        }

    }

    public List<ItemEntry> getItems(int i) {
        // Returns null when nothing is queued for i.
        return itemLists.get(IntCodec.boxInt(i));
    }

    public boolean hasLinkTo(int i) {
        final String[] tags = WorldChunk.getTags();
        boolean found;

        // With tags null, true as soon as any link list contains i.
        for (final Iterator chain = CollectionHelper.iterator(chunkLinks.values()); IteratorUtil.hasNext(chain); ) {

            final List next = (List) IteratorUtil.next(chain);
            found = ListUtil.contains(next, IntCodec.boxInt(i));
            if (tags != null) return found;
            if (tags != null) return found;
            if (found) {
                return true;
            }
            if (tags != null) break;

        }

        return false;
    }

    public int findLinkIndex(int i) {
        final String[] tags = WorldChunk.getTags();
        int match;
        // With tags null, returns the key of the first link list containing i, or -1; map
        // iteration order decides when several lists contain it.
        for (final Iterator iter = SetUtil.iterator(MapHelper.entries(chunkLinks)); IteratorUtil.hasNext(iter); ) {
            final Map.Entry entry = (Map.Entry) IteratorUtil.next(iter);
            match = ListUtil.contains((List) entry.getValue(), IntCodec.boxInt(i)) ? 1 : 0;
            if (tags != null) return match;
            if (tags != null) return match;
            if (match != 0) {
                return IntCodec.unboxInt((Integer) entry.getKey());
            }
            if (tags != null) break;
        }

        return -1;
    }

    public boolean containsLink(int id, int linkId) {
        final String[] w = WorldChunk.getTags();
        boolean found = chunkLinks.containsKey(IntCodec.boxInt(id));
        // With tags null, true only when id has a link list that contains linkId.
        if (w == null) {
            if (!found) return false;
            found = ListUtil.contains(chunkLinks.get(IntCodec.boxInt(id)), IntCodec.boxInt(linkId));
        }

        if (w != null) return found;
        else if (found) return true;

        return false;
    }

    public void flushChunk(int i) {
        final String[] tags = WorldChunk.getTags();
        boolean c = itemLists.containsKey(IntCodec.boxInt(i));
        // With tags null, nothing happens when no items are queued; with a holder for i, the list
        // is removed and given to it, and no packet is built.
        if (tags == null) {
            if (!c) return;
        }
        if (tags == null) {
            final Map<Integer, Entity2> holders = this.holders;
            final int j = IntCodec.boxInt(i);
            c = holders.containsKey(j);
        }

        if (c) {
            final Map<Integer, Entity2> holders2 = this.holders;
            final int j1 = IntCodec.boxInt(i);
            EntityMover.addItems((Entity2) holders2.get(j1), (List) itemLists.remove(IntCodec.boxInt(i)));
            if (tags == null) return;
        }
        // Otherwise the type 28 packet carries i and the queued list, ChunkArrayCache.populate
        // gets the id's entity kind, and the packet is sent only for a non-empty list.
        Packet3 packet = new Packet3(28, null, getConnection());
        PacketAccess.write(packet, Types.INT, IntCodec.boxInt(i));
        PacketAccess.write(packet, TypeKeys.listKey, MapHelper.getValue(itemLists, IntCodec.boxInt(i)));
        ChunkArrayCache.populate((EntityKind2) MapHelper.getValue(getEntityTypes(), IntCodec.boxInt(i)), (List) MapHelper.getValue(itemLists, IntCodec.boxInt(i)));
        final List list = (List) MapHelper.getValue(itemLists, IntCodec.boxInt(i));
        if (tags != null) return;
        boolean b = ListUtil.isEmpty(list);
        if (!b) {
            try {
                PacketAccess.send(packet, Renderable.class);
            } catch (Exception e) {
                // Send failures are reported, not thrown, so the queue below is still cleared.
                ErrorReporter.report(e);
            }
        }

        itemLists.remove(IntCodec.boxInt(i));
    }

    public static void setSlot(ChunkStore store, float value) {
        store.setSlot(value);
    }

    public static void setTags(String[] tags) {
        WorldChunk.tags = tags;
    }

    public static String[] getTags() {
        return tags;
    }
}
