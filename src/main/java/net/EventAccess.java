package net;

/**
 * Static pass-throughs to the block collision event.
 */
public class EventAccess {
	public static boolean isCancelled(BlockCollisionEvent event) { return event.isCancelled(); }
	public static BoundingBox3 getBoundingBox(BlockCollisionEvent event) { return event.getBoundingBox(); }
}
