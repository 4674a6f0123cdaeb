package net;

public class BlockStateAccessor {

    public static BlockState getBlockState(BushBlock block) {
        return block.getBlockState();
    }

    public static boolean canPlaceBlock(BushBlock block, World world, BlockPos pos, BlockState state) {
        return block.canPlaceBlock(world, pos, state);
    }
}
