/*
 * Seven one-line static getters, each returning the matching HeldItemState method's result
 * unchanged.
 */
package net;

/**
 * Static forwards to HeldItemState; a null entity throws NullPointerException.
 */
public class EntityDelegates {

	public static boolean isActive(HeldItemState entity) { return entity.isActive(); }

	public static ModeSetting getSubEntity(HeldItemState entity) { return entity.getSubEntity(); }

	public static DoubleValue getSubState(HeldItemState entity) { return entity.getSubState(); }

	/**
	 * Returns the float as given, with no clamping or scaling applied here.
	 */
	public static float getScale(HeldItemState entity) { return entity.getScale(); }

	public static boolean isReady(HeldItemState entity) { return entity.isReady(); }

	public static ModeSetting getPrimaryResult(HeldItemState entity) { return entity.getPrimaryResult(); }

	public static ModeSetting getSecondaryResult(HeldItemState entity) { return entity.getSecondaryResult(); }

}
