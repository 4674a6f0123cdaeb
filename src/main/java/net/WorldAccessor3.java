/*
 * Static pass-through helpers, where one ticks a ServerWorld and the others read the chunk
 * provider, world info and rain state from an IconWidget.
 */
package net;

public class WorldAccessor3 {

    public static void tickWorld(ServerWorld world) {
        world.tickWorld();
    }

    public static IntValue getChunkProvider(IconWidget world) {
        return world.getChunkProvider();
    }

    public static IntValue getWorldInfo(IconWidget world) {
        return world.getWorldInfo();
    }

    public static boolean isRaining(IconWidget world) {
        return world.isRaining();
    }
}
