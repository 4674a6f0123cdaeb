package net;

public class WorldAccessor3 {

    public static void tickWorld(ServerWorld world) {
        world.tickWorld();
    }

    public static IntValue getChunkProvider(ServerWorld world) {
        return world.getChunkProvider();
    }

    public static IntValue getWorldInfo(ServerWorld world) {
        return world.getWorldInfo();
    }

    public static boolean isRaining(ServerWorld world) {
        return world.isRaining();
    }
}
