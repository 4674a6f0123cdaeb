/*
 * Static helpers over Block, where canPlaceBlock answers with isSolidAt for the given world and
 * position.
 */
package net;

public class BlockStateAccessor {

    public static BlockState getBlockState(Block block) {
        return block.getDefaultState();
    }

    public static boolean canPlaceBlock(Block block, World world, GridPosition pos, BlockState state) {
        return block.isSolidAt(world, pos);
    }
}
