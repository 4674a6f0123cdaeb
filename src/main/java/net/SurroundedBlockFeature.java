package net;

import java.util.Random;

/**
 * Places the block (a spring's liquid) in solid ground with stone directly above and below, where
 * three of the four horizontal neighbours are stone and one is air, and lets it flow at once.
 */
public class SurroundedBlockFeature extends Feature {

    private Block block;

    public SurroundedBlockFeature(Block block) {
        this.block = block;
    }

    @Override
    public boolean generate(World world, Random random, GridPosition pos) {
        // A spot without stone above and below is rejected before any neighbour is examined.
        if (BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.above(pos))) != Blocks.STONE) {
            return false;
        } else if (BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.below(pos))) != Blocks.STONE) {
            return false;
        } else if (ItemHelper3.getMaterial(BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, pos))) != BlockMaterial.AIR && BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, pos)) != Blocks.STONE) {
            return false;
        } else {
            int blockCount = 0;

            if (BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.north(pos))) == Blocks.STONE) {
                blockCount++;
            }

            if (BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.east(pos))) == Blocks.STONE) {
                blockCount++;
            }

            if (BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.south(pos))) == Blocks.STONE) {
                blockCount++;
            }

            if (BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.west(pos))) == Blocks.STONE) {
                blockCount++;
            }

            int lockedCount = 0;

            if (WorldFacade.isLocked(world, BlockPosUtil.north(pos))) {
                lockedCount++;
            }

            if (WorldFacade.isLocked(world, BlockPosUtil.east(pos))) {
                lockedCount++;
            }

            if (WorldFacade.isLocked(world, BlockPosUtil.south(pos))) {
                lockedCount++;
            }

            if (WorldFacade.isLocked(world, BlockPosUtil.west(pos))) {
                lockedCount++;
            }

            if (blockCount == 3 && lockedCount == 1) {
                WorldFacade.tryPlace(world, pos, ItemHelper3.getHeldStack(block), 2);
                WorldFacade.randomize(world, block, pos, random);
            }

            // Returns true even when the counts do not match and nothing is placed.
            return true;
        }
    }

}
