/*
 * Forwards a world event, keyed by a grid position or by an entity, with its slot container to
 * WorldEventHandler.handle.
 */
package net;

public class EventDispatcher2 {
    public static void dispatch(World world, GridPosition event, SlotContainer events) {
        WorldEventHandler.handle(world, event, events);
    }

    public static void dispatch(World world, Entity4 entity, SlotContainer events) {
        WorldEventHandler.handle(world, entity, events);
    }
}
