/*
 * Forwards to MoveListener: getId returns getCount, and release calls reset, which removes the
 * entity from the client.
 */
package net;

import java.util.List;

/**
 * Static forwarders to a stand-in entity.
 */
public class MoveListenerOps {
    public static int getId(MoveListener entity) { return entity.getCount(); }
    @SuppressWarnings("unchecked") public static void applyItems(MoveListener entity, List items) { entity.setItems(items); }
    public static void release(MoveListener entity) { entity.reset(); }
}
