/*
 * A static check of whether a world's saved data marks it as hardcore.
 */
package net;

public class WorldInfoChecks {
    public static boolean isHardcore(WorldBorder2 info) { return info.isHardcore(); }
}
