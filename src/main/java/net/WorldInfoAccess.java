/*
 * Each method makes one call and returns its result, or nothing. Info reads a world's saved data,
 * and every other method takes that data and reads or changes one of its values with no checks of
 * its own.
 */
package net;

/** Forwarders to a world's saved information (WorldBorder2). */
public class WorldInfoAccess {
    public static WorldBorder2 info(World world) { return world.getWorldData(); }
    public static boolean isHardcore(WorldBorder2 info) { return info.isHardcore(); }
    public static Attribute3 getTerrainType(WorldBorder2 info) { return info.getAccountInfo(); }
    public static void setRaining(WorldBorder2 info, boolean raining) { info.setInvulnerable(raining); }
    public static void setDifficulty(WorldBorder2 info, Difficulty difficulty) { info.setDifficulty(difficulty); }
    public static void setSpawn(WorldBorder2 info, GridPosition pos) { info.setHandler(pos); }
    public static void setDifficultyLocked(WorldBorder2 info, boolean locked) { info.setLocked(locked); }
}
