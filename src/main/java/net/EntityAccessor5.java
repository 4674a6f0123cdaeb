package net;

/**
 * Static pass-through methods that each forward one call to a BlockEntity and return its result
 * unchanged. The partialTicks versions hand the tick fraction straight to the entity, so any
 * interpolation between ticks happens inside the BlockEntity itself.
 */
public class EntityAccessor5 {

    public static void tickEntity(BlockEntity entity) {
        entity.tickEntity();
    }

    public static BlockState2 getEntityData(BlockEntity entity) {
        return entity.getEntityData();
    }

    public static float getPartialHealth(BlockEntity entity, float partialTicks) {
        return entity.getPartialHealth(partialTicks);
    }

    public static boolean isAlive(BlockEntity entity) {
        return entity.isAlive();
    }

    public static Direction getSpawnPos(BlockEntity entity) {
        return entity.getSpawnPos();
    }

    public static BlockPos getPosition(BlockEntity entity) {
        return entity.getPosition();
    }

    public static float getScale(BlockEntity entity, float partialTicks) {
        return entity.getScale(partialTicks);
    }

    public static float getYawAngle(BlockEntity entity, float partialTicks) {
        return entity.getYawAngle(partialTicks);
    }

    public static float getPitchAngle(BlockEntity entity, float partialTicks) {
        return entity.getPitchAngle(partialTicks);
    }

    public static boolean isSneaking(BlockEntity entity) {
        return entity.isSneaking();
    }
}
