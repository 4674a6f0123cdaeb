/*
 * Static forwards to a WorldAccess2 for its ready check, the tile lookup at x, y, and dirty
 * marking at x, y.
 */
package net;

public class WorldHelper2 {
    public static boolean checkReady(WorldAccess2 world) {
        return world.isReady();
    }

    public static Chunk2 getTile(WorldAccess2 world, int x, int y) {
        return world.getTile(x, y);
    }

    public static void markDirty(WorldAccess2 world, int x, int y) {
        world.markDirty(x, y);
    }
}
