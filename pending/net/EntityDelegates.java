package net;

/**
 * Static forwards to TrackedEntity; a null entity throws NullPointerException.
 */
public class EntityDelegates {

	public static boolean isActive(TrackedEntity entity) { return entity.isActive(); }

	public static CardFace getSubEntity(TrackedEntity entity) { return entity.getSubEntity(); }

	public static RangeProperty getSubState(TrackedEntity entity) { return entity.getSubState(); }

	public static float getScale(TrackedEntity entity) { return entity.getScale(); }

	public static boolean isReady(TrackedEntity entity) { return entity.isReady(); }

	public static Slot3 getPrimaryResult(TrackedEntity entity) { return entity.getPrimaryResult(); }

	public static Slot3 getSecondaryResult(TrackedEntity entity) { return entity.getSecondaryResult(); }

}
