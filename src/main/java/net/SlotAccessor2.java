package net;

import java.util.Map;

/**
 * Static forwarders to the entity tracker a connection keeps, under the names the rewriters call
 * them by: the client's own entity id, the game mode, the types of the tracked entities and the
 * stand-in entities. removeEntry is the join game's: it sets the client's own entity id; removeAt
 * follows a spawned object's type: it hands on the metadata held back for that id, as
 * EntityLookup.clearSlot does after a lightning bolt.
 */
public class SlotAccessor2 {
    public static int getDepth(EntityTracker4 tracker) { return tracker.getSelectedSlot(); }
    public static Map<Integer, EntityKind2> getEntries(EntityTracker4 tracker) { return tracker.getEntityMap(); }
    public static void setFlag(EntityTracker4 tracker, short gamemode) { tracker.setCounter(gamemode); }
    public static void addEntry(EntityTracker4 tracker, MoveListener entity) { tracker.registerComponent(entity); }
    public static void removeAt(EntityTracker4 tracker, int id) { tracker.removeItemList(id); }
    public static void removeEntry(EntityTracker4 tracker, int id) { tracker.setCurrentSlot(id); }
}
