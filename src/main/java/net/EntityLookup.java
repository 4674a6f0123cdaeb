package net;

import java.util.Map;
import java.util.UUID;

/**
 * Static forwarders to the entity tracker a connection keeps, under the names the rewriters call
 * them by, and the entity type of an id (objects and mobs are looked up alike, an id being the
 * type's position in its list).
 */
public class EntityLookup {
    public static void assignOwner(EntityTracker4 tracker, Integer id, UUID uuid) { tracker.registerUuid(id, uuid); }
    public static UUID getOwnerAt(EntityTracker4 tracker, int id) { return tracker.getUuidById(id); }
    public static Slot3[] getItems(EntityTracker4 tracker, UUID uuid) { return tracker.getArrayByUuid(uuid); }
    public static void setItems(EntityTracker4 tracker, UUID uuid, Slot3[] items) { tracker.setArrayForUuid(uuid, items); }
    public static Map<Integer, EntityKind2> getSlotMap(EntityTracker4 tracker) { return tracker.getEntityMap(); }
    public static Map<Integer, EntityKind2> getTracker(EntityTracker4 tracker) { return tracker.getEntityMap(); }
    public static void clearSlot(EntityTracker4 tracker, int id) { tracker.removeItemList(id); }
    public static int getId(EntityTracker4 tracker) { return tracker.getSelectedSlot(); }
    public static int getRawId(EntityTracker4 tracker) { return tracker.getSelectedSlot(); }
    public static void setId(EntityTracker4 tracker, int id) { tracker.updateSelectedSlot(id); }
    public static void update(EntityTracker4 tracker) { tracker.clearAll(); }
    public static void setMeta(EntityTracker4 tracker, short gamemode) { tracker.setCounter(gamemode); }

    public static EntityKind byId(int id, boolean object) {
        EntityKind[] kinds = EntityKind.values();
        return id >= 0 && id < kinds.length ? kinds[id] : null;
    }

    public static EntityKind find(int id, boolean object) { return byId(id, object); }
    public static EntityKind find(byte id, boolean object) { return byId(id, object); }
    public static EntityKind resolve(int id, boolean object) { return byId(id, object); }
    public static EntityKind getType(int id, boolean object) { return byId(id, object); }
}
