/*
 * Static forward returning FlaggedEntity.isFlagSet for the given entity.
 */
package net;

public class EntityFlagChecker {

	public static boolean isEntityFlagSet(FlaggedEntity entity) {
		return entity.isFlagSet();
	}

}
