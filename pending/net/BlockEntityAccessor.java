package net;

public class BlockEntityAccessor {
    public static BlockState2 getState(BlockEntity entity) {
        return entity.getState();
    }

    public static boolean tryAccess(BlockEntity entity, World world, GridPosition pos) {
        return entity.tryAccess(world, pos);
    }

    public static void init() {
        BlockEntity.init();
    }
}
