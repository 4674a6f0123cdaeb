/*
 * Static wrappers that each forward one call to the given LevelAccess and return its result
 * unchanged.
 */
package net;

public class LevelAccessForwarder {
    public static LevelAccess applyWith(LevelAccess access, EntityQuery query, int value) {
        return access.applyWith(query, value);
    }

    public static EntityQuery getEntityQuery(LevelAccess access) {
        return access.getEntityQuery();
    }

    public static WeightedDelegate getWeightedDelegate(LevelAccess access) {
        return access.getWeightedDelegate();
    }
}
