package net;

import java.util.Random;

/**
 * Places the block at a spot with air directly above and below. Of the four horizontal neighbours,
 * exactly three must be air and exactly one must be isLocked.
 */
public class SurroundedBlockFeature extends Feature {

    private Block block;

    public SurroundedBlockFeature(Block block) {
        this.block = block;
    }

    @Override
    public boolean generate(World world, Random random, GridPosition pos) {
        // A non-air block above or below rejects the spot before any neighbour is examined.
        if (BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.above(pos))) != Blocks.AIR) {
            return false;
        } else if (BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.below(pos))) != Blocks.AIR) {
            return false;
        } else if (ItemHelper3.getCursor(BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, pos))) != BlockMaterial.solidMaterial && BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, pos)) != Blocks.AIR) {
            return false;
        } else {
            int blockCount = 0;

            if (BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.north(pos))) == Blocks.AIR) {
                blockCount++;
            }

            if (BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.east(pos))) == Blocks.AIR) {
                blockCount++;
            }

            if (BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.south(pos))) == Blocks.AIR) {
                blockCount++;
            }

            if (BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.west(pos))) == Blocks.AIR) {
                blockCount++;
            }

            // The two counts are taken separately, so one neighbour can add to both.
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
