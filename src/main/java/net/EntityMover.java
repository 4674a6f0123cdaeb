package net;

import java.util.List;

/**
 * Static forwarders to a tracked stand-in entity (as MoveListenerOps for EntityTracker4's).
 */
public class EntityMover {
    public static int getId(Entity2 entity) { return entity.getCount(); }
    @SuppressWarnings("unchecked") public static void addItems(Entity2 entity, List items) { entity.setItems(items); }
    public static void release(Entity2 entity) { entity.reset(); }
}
