/*
 * Static shortcuts onto a GroundPathNavigation for door, float, swim and tracking settings and for
 * path lookup. The method names often differ from the navigation call they make, so go by the
 * call.
 */
package net;

public class EntityHandleUtil {
	public static void setActive(GroundPathNavigation groundPathNavigation, boolean active) {
		groundPathNavigation.setCanOpenDoors(active);
	}

	/**
	 * Writes the same setting that isEnabled reads back.
	 */
	public static void setLocked(GroundPathNavigation groundPathNavigation, boolean locked) {
		groundPathNavigation.setCanBreakDoors(locked);
	}

	/**
	 * Reports canPassDoors, a separate query from the break-doors setting.
	 */
	public static boolean isReady(GroundPathNavigation handle) {
		return (handle.canPassDoors());
	}

	public static PathFollower getBounds(GroundPathNavigation GroundPathNavigation) {
		return (GroundPathNavigation.getPath());
	}

	public static boolean isEnabled(GroundPathNavigation GroundPathNavigation) {
		return (GroundPathNavigation.canBreakDoors());
	}

	public static void setHidden(GroundPathNavigation GroundPathNavigation, boolean hidden) {
		GroundPathNavigation.setCanFloat(hidden);
	}

	public static void setSilent(GroundPathNavigation GroundPathNavigation, boolean silent) {
		GroundPathNavigation.setCanSwim(silent);
	}

	public static PathFollower getAt(GroundPathNavigation handle, GridPosition pos) {
		return (handle.getPathTo(pos));
	}

	public static void setEnabled(GroundPathNavigation handle, boolean enabled) {
		handle.setTracking(enabled);
	}

	/**
	 * Writes the same open-doors setting as setActive, so whichever of the two is called last
	 * wins.
	 */
	public static void setAvoidsWater(GroundPathNavigation handle, boolean avoidsWater) {
		handle.setCanOpenDoors(avoidsWater);
	}
}
