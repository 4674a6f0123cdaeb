/*
 * Static pass-throughs that read the state of a block entity or the default state of a block, try
 * access to a block entity at a world position, and run BlockEntity's static initialisation.
 */
package net;

public class BlockEntityAccessor {
    public static BlockState2 getState(BlockEntity entity) {
        return entity.getState();
    }

    /** The block's default state (Explosion sets fire with it). */
    public static BlockState2 getState(Block block) {
        return block.getDefaultState();
    }

    public static boolean tryAccess(BlockEntity entity, World world, GridPosition pos) {
        return entity.tryAccess(world, pos);
    }

    public static void init() {
        BlockEntity.init();
    }
}
