/*
 * Tracks entities by integer id: their kind, their move listeners, pending item lists, slot-index
 * mappings and a two-way id/UUID mapping, plus per-UUID Slot3 arrays and the selected and pending
 * slot. The id-keyed maps are concurrent, while the UUID maps are plain hash maps. Removal and
 * item-list flushing keep these maps in step. Slot changes emit type 11 and type 27 Packet3
 * messages to the Renderable side through PacketSender. Several methods branch on a static config
 * key that is shared by every instance.
 */
package net;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class EntityTracker4 extends ContextHolder implements IntListener {

    /**
     * Kind of each tracked id; updateSelectedSlot keeps ENTITY_HUMAN stored under the key of the
     * selected slot.
     */
    private final Map<Integer, EntityKind2> entityMap;
    /**
     * Maps an index to a slot; getSlotIndex reads it forward and findSlotIndex searches it by
     * value.
     */
    private final Map<Integer, Integer> slotIndexMap;
    private final Map<Integer, MoveListener> componentMap;
    /**
     * Inverse of idByUuid; registerUuid writes both and removeEntity clears both, using the UUID
     * from this map as the key to remove from the other.
     */
    private final Map<Integer, UUID> uuidById;
    private final Map<UUID, Integer> idByUuid;
    private final Map<UUID, Slot3[]> arrayByUuid;
    private final Map<Integer, List<ListEntry2>> itemListMap;
    private int counter;
    /**
     * Both slot fields start at -1 for unset; pendingSlot equal to selectedSlot means no switch is
     * pending.
     */
    private int selectedSlot;
    private int pendingSlot;

    private int flags;

    private static String configKey;
    private static final String ALREADY_SET_MESSAGE;

    static {
        // Gives the shared key a non-null value at class load when it has none, so the
        // key-dependent branches take their non-null path unless it is later set to null.
        if (getConfigKey() == null) {
            setConfigKey("");
        }

        // Decodes the message used when the current slot is set twice.
        char[] chars = "".toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int mask;
            switch (index % 7) {
                case 0:
                    mask = 29;
                    break;
                case 1:
                    mask = 105;
                    break;
                case 2:
                    mask = 32;
                    break;
                case 3:
                    mask = 80;
                    break;
                case 4:
                    mask = 121;
                    break;
                case 5:
                    mask = 93;
                    break;
                default:
                    mask = 56;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (31 ^ mask));
        }
        ALREADY_SET_MESSAGE = new String(chars).intern();
    }

    public EntityTracker4(Context2 context) {
        super(context);

        entityMap = new ConcurrentHashMap<>();
        itemListMap = new ConcurrentHashMap<>();
        slotIndexMap = new ConcurrentHashMap<>();
        componentMap = new ConcurrentHashMap<>();
        uuidById = new HashMap<>();
        idByUuid = new HashMap<>();
        arrayByUuid = new HashMap<>();
        counter = 0;
        selectedSlot = -1;
        pendingSlot = -1;
        flags = 0;

        // This resets the static key, so the effect reaches every tracker, not just the one being
        // built.
        if (Logger2.getCache() == null) {
            EntityTracker4.setConfigKey("");
        }

    }

    /**
     * Drops the id's kind, releases and removes its listener, then removes the UUID pair in both
     * directions.
     */
    public void removeEntity(int id) {
        String key = getConfigKey();
        MapHelper2.removeKey(this.entityMap, IntegerUtils.boxInt(id));
        boolean hasComponent = MapHelper2.containsKey(this.componentMap, IntegerUtils.boxInt(id));

        if (key == null) {
            if (!hasComponent) {
                return;
            }

            MapHelper2.removeKey(this.idByUuid, MapHelper2.removeKey(this.uuidById, IntegerUtils.boxInt(id)));
            return;
        }

        if (hasComponent) {
            // The listener is taken out of the map and released in the same step, so it cannot be
            // looked up again afterwards.
            MoveListenerOps.release((MoveListener) MapHelper2.removeKey(this.componentMap, IntegerUtils.boxInt(id)));
        }

        if (MapHelper2.containsKey(this.uuidById, IntegerUtils.boxInt(id))) {
            MapHelper2.removeKey(this.idByUuid, MapHelper2.removeKey(this.uuidById, IntegerUtils.boxInt(id)));
        }

    }

    /**
     * Both directions must be written together, because removeEntity finds the UUID from the id
     * alone.
     */
    public void registerUuid(Integer id, UUID uuid) {
        MapHelper2.putValue(this.idByUuid, uuid, id);
        MapHelper2.putValue(this.uuidById, id, uuid);
    }

    public UUID getUuidById(int id) {
        return (UUID) MapHelper2.getValue(this.uuidById, IntegerUtils.boxInt(id));
    }

    /**
     * Returns -1 for a UUID that was never registered or has been removed.
     */
    public int getIdByUuid(UUID uuid) {
        return IntegerUtils.unboxInt((Integer) MapHelper2.getOrDefault(this.idByUuid, uuid, IntegerUtils.boxInt(-1)));
    }

    public Slot3[] getArrayByUuid(UUID uuid) {
        return (Slot3[]) MapHelper2.getValue(this.arrayByUuid, uuid);
    }

    public void setArrayForUuid(UUID uuid, Slot3[] arr) {
        MapHelper2.putValue(this.arrayByUuid, uuid, arr);
    }

    /**
     * Returns the live map itself, so changes made by callers also change what the tracker holds.
     */
    public Map<Integer, EntityKind2> getEntityMap() {
        return this.entityMap;
    }

    /**
     * With the key set, a list for an index already present is appended onto the stored list; for
     * a new index the list is stored only when it is non-empty, so an empty list never creates an
     * entry. For example, setItemList(5, [a]) then setItemList(5, [b]) leaves [a, b] under 5.
     */
    public void setItemList(int index, List<ListEntry2> value) {
        String key = getConfigKey();
        boolean skip = MapHelper2.containsKey(this.itemListMap, IntegerUtils.boxInt(index));

        if (key != null) {
            if (skip) {
                ListUtil2.addAll((List) MapHelper2.getValue(this.itemListMap, IntegerUtils.boxInt(index)), value);
                return;
            }

            skip = ListUtil2.isEmpty(value);
        }

        if (!skip) {
            MapHelper2.putValue(this.itemListMap, IntegerUtils.boxInt(index), value);
        }

    }

    public void registerComponent(MoveListener comp) {
        Map m = this.componentMap;
        MapHelper2.putValue(m, IntegerUtils.boxInt(MoveListenerOps.getId(comp)), comp);
    }

    public MoveListener getComponent(int id) {
        return (MoveListener) MapHelper2.getValue(this.componentMap, IntegerUtils.boxInt(id));
    }

    public List<ListEntry2> getItemList(int index) {
        return (List) MapHelper2.getValue(this.itemListMap, IntegerUtils.boxInt(index));
    }

    /**
     * Flushes the pending list for index and returns at once when there is none. When a listener
     * is registered under that index, the list is removed and handed to it. Otherwise the entity
     * kind receives the list, and a type 28 packet carrying the index and the list is sent only if
     * the list is non-empty. In either case the entry is removed afterwards.
     */
    public void removeItemList(int index) {
        String key = getConfigKey();
        boolean present = MapHelper2.containsKey(this.itemListMap, IntegerUtils.boxInt(index));

        if (key != null) {
            if (!present) {
                return;
            }

            present = MapHelper2.containsKey(this.componentMap, IntegerUtils.boxInt(index));
        }

        if (present) {
            MoveListenerOps.applyItems((MoveListener) MapHelper2.getValue(this.componentMap, IntegerUtils.boxInt(index)), (List) MapHelper2.removeKey(this.itemListMap, IntegerUtils.boxInt(index)));
            if (key != null) {
                return;
            }
        }

        EntityKind2 kind = (EntityKind2) MapHelper2.getValue(this.getEntityMap(), IntegerUtils.boxInt(index));
        Packet3 packet = new Packet3(28, null, this.getContext());
        ActionHelper.writeValue(packet, DataKey.index, IntegerUtils.boxInt(index));
        ActionHelper.writeValue(packet, ListDataKey.items, MapHelper2.getValue(this.itemListMap, IntegerUtils.boxInt(index)));
        EntityListHelper.applyItems(kind, (List) MapHelper2.getValue(this.itemListMap, IntegerUtils.boxInt(index)));
        List items = (List) MapHelper2.getValue(this.itemListMap, IntegerUtils.boxInt(index));
        if (key == null) {
            return;
        }

        if (!ListUtil2.isEmpty(items)) {
            PacketSender.send(packet, Renderable.class);
        }

        MapHelper2.removeKey(this.itemListMap, IntegerUtils.boxInt(index));
    }

    /**
     * Reverse lookup: returns the key of the first entry whose value equals id, or -1. It is
     * linear in the map size, and when several keys share a value the order of iteration decides
     * which one is returned.
     */
    public int findSlotIndex(int id) {
        String key = getConfigKey();
        Iterator iterator = SetOps.iterator(MapHelper2.entries(this.slotIndexMap));

        while (IteratorUtil.hasNextItem(iterator)) {
            Map.Entry entry = (Map.Entry) IteratorUtil.next(iterator);
            int value = IntegerUtils.unboxInt((Integer) EntryUtil.getEntryValue(entry));
            if (key == null) {
                return value;
            }

            if (value == id) {
                return IntegerUtils.unboxInt((Integer) EntryUtil.getKey(entry));
            }
        }

        return -1;
    }

    /**
     * Returns -1 when no slot is mapped for that index.
     */
    public int getSlotIndex(int slot) {
        return IntegerUtils.unboxInt((Integer) MapHelper2.getOrDefault(this.slotIndexMap, IntegerUtils.boxInt(slot), IntegerUtils.boxInt(-1)));
    }

    /**
     * Sets or clears one index-to-slot mapping. For example, updateSlot(3, 7) stores 3→7,
     * updateSlot(-1, 7) then finds key 3 by value and removes it, and updateSlot(3, -1) removes 3
     * directly.
     */
    public void updateSlot(int index, int slot) {
        String key = getConfigKey();
        int left = index;
        int right = this.pendingSlot;

        if (key != null) {
            // Changing the index that is pending while another slot is selected first dispatches a
            // reset and re-selects the current slot, so the pending switch is dropped before the
            // mapping changes; failures are only traced.
            if (index == this.pendingSlot && this.pendingSlot != this.selectedSlot) {
                try {
                    Packet3 reset = new Packet3(11, null, this.getContext());
                    ActionHelper.writeValue(reset, DataKey.index, IntegerUtils.boxInt(this.selectedSlot));
                    ActionHelper.writeValue(reset, DataKey.index, IntegerUtils.boxInt(0));
                    ActionHelper.writeValue(reset, DataKey.index, IntegerUtils.boxInt(0));
                    Packet3 resetFollowUp = new Packet3(11, null, this.getContext());
                    ActionHelper.writeValue(resetFollowUp, DataKey.index, IntegerUtils.boxInt(this.selectedSlot));
                    ActionHelper.writeValue(resetFollowUp, DataKey.index, IntegerUtils.boxInt(1));
                    ActionHelper.writeValue(resetFollowUp, DataKey.index, IntegerUtils.boxInt(0));
                    PacketSender.dispatch(reset, Renderable.class, true, true);
                    this.changeSlot(this.selectedSlot);
                } catch (Exception e) {
                    ErrorTrace.dumpTrace(e);
                }
            }

            // An index of -1 means removing whichever mapping points at slot; if none does,
            // findSlotIndex gives -1 and that key is removed instead.
            if (index == -1) {
                int found = findSlotIndex(slot);
                MapHelper2.removeKey(this.slotIndexMap, IntegerUtils.boxInt(found));
                return;
            }

            // With left set to slot and right set to -1, the comparison below is true only when
            // slot is -1, which clears the mapping for index.
            left = slot;
            right = -1;
        }

        if (left == right) {
            MapHelper2.removeKey(this.slotIndexMap, IntegerUtils.boxInt(index));
            if (key != null) {
                return;
            }
        }

        MapHelper2.putValue(this.slotIndexMap, IntegerUtils.boxInt(index), IntegerUtils.boxInt(slot));
    }

    public int getPendingSlot() {
        return this.pendingSlot;
    }

    /**
     * Returns false and stays on the current slot when the requested index already has a slot
     * mapping; otherwise it makes index pending and returns true. For example, with selected 0 and
     * pending 2, changeSlot(4) with no mapping for 4 sends a release packet (0, -1), sets pending
     * to 4, then sends an update packet (0, 4).
     */
    public boolean changeSlot(int index) {
        String key = getConfigKey();

        if (key != null) {
            if (index != this.selectedSlot && this.getSlotIndex(index) != -1) {
                Packet3 reset = new Packet3(11, null, this.getContext());
                ActionHelper.writeValue(reset, DataKey.index, IntegerUtils.boxInt(this.selectedSlot));
                ActionHelper.writeValue(reset, DataKey.index, IntegerUtils.boxInt(0));
                ActionHelper.writeValue(reset, DataKey.index, IntegerUtils.boxInt(0));
                Packet3 resetFollowUp = new Packet3(11, null, this.getContext());
                ActionHelper.writeValue(resetFollowUp, DataKey.index, IntegerUtils.boxInt(this.selectedSlot));
                ActionHelper.writeValue(resetFollowUp, DataKey.index, IntegerUtils.boxInt(1));
                ActionHelper.writeValue(resetFollowUp, DataKey.index, IntegerUtils.boxInt(0));
                PacketSender.dispatch(reset, Renderable.class, true, true);
                // Recursion stops here, because index now equals selectedSlot and skips this
                // branch; the call also sets pendingSlot back to selectedSlot.
                this.changeSlot(this.selectedSlot);
                return false;
            }

            // A stale pending slot, one that is neither the target nor the selected slot, is
            // released with -1 before the new one is announced.
            if (this.pendingSlot != index && this.pendingSlot != this.selectedSlot) {
                Packet3 release = new Packet3(27, null, this.getContext());
                ActionHelper.writeValue(release, DataKey.slot, IntegerUtils.boxInt(this.selectedSlot));
                ActionHelper.writeValue(release, DataKey.slot, IntegerUtils.boxInt(-1));
                ActionHelper.writeValue(release, DataKey.flag, BooleanHelper.box(false));
                PacketSender.send(release, Renderable.class);
            }

            this.pendingSlot = index;
        }

        if (index != this.selectedSlot) {
            Packet3 update = new Packet3(27, null, this.getContext());
            ActionHelper.writeValue(update, DataKey.slot, IntegerUtils.boxInt(this.selectedSlot));
            ActionHelper.writeValue(update, DataKey.slot, IntegerUtils.boxInt(this.pendingSlot));
            ActionHelper.writeValue(update, DataKey.flag, BooleanHelper.box(false));
            PacketSender.send(update, Renderable.class);
        }

        return true;
    }

    public int getCounter() {
        return this.counter;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public int getSelectedSlot() {
        return this.selectedSlot;
    }

    /**
     * While the key is set, this may be called only until a slot other than -1 is selected; later
     * calls throw. Setting both fields leaves nothing pending.
     */
    public void setCurrentSlot(int slot) {
        if (EntityTracker4.getConfigKey() != null && this.selectedSlot != -1) {
            throw new IllegalStateException(ALREADY_SET_MESSAGE);
        }

        this.pendingSlot = slot;
        this.selectedSlot = slot;
    }

    /**
     * Clears only the id-keyed maps; the UUID mappings, Slot3 arrays, slots, counter and flags
     * survive.
     */
    public void clearAll() {
        MapHelper2.clearMap(this.entityMap);
        MapHelper2.clearMap(this.componentMap);
        MapHelper2.clearMap(this.slotIndexMap);
        MapHelper2.clearMap(this.itemListMap);
    }

    public int getFlags() {
        return this.flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    /**
     * Ignored while the key is null. If nothing was pending, pending follows the new selection,
     * and the ENTITY_HUMAN kind moves from the old selected key to the new one.
     */
    @Override
    public void updateSelectedSlot(int newSlot) {
        if (EntityTracker4.getConfigKey() == null) {
            return;
        }

        if (this.pendingSlot == this.selectedSlot) {
            this.pendingSlot = newSlot;
        }

        MapHelper2.removeKey(this.entityMap, IntegerUtils.boxInt(this.selectedSlot));
        this.selectedSlot = newSlot;
        MapHelper2.putValue(this.entityMap, IntegerUtils.boxInt(this.selectedSlot), EntityKind2.ENTITY_HUMAN);
    }

    public static void setConfigKey(String key) {
        configKey = key;
    }

    public static String getConfigKey() {
        return configKey;
    }
}
