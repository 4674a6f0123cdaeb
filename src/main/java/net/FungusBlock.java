/*
 * Plant block that replaces itself with the double block for its material once canSurvive fails,
 * keeping its VARIANT, and passes this block's tick rate on to the new block. For the
 * lava-material variant only, and only when the world settings match lookupKey, randomTick spreads
 * brown mushrooms. It either walks upward a random number of steps looking for air beside a
 * supporting block, or tries three random spots at the same level. Support is judged by
 * BlockUtil.isSupportingMaterial.
 */
package net;

import java.util.Random;

public class FungusBlock extends PlantBlock {
    /**
     * Built once in the static initializer and matched against the world settings in randomTick.
     */
    private static final String lookupKey;

    static {

        char[] chars1 = "".toCharArray();
        int[] masks = {3, 10, 88, 17, 101, 92, 26};
        // Characters are XOR-masked.
        int i2 = 0;
        do {
            chars1[i2] = (char) (chars1[i2] ^ (102 ^ masks[i2 % 7]));
            i2++;
        } while (i2 < chars1.length);
        lookupKey = new String(chars1).intern();
    }

    protected FungusBlock(BlockMaterial materialIn) {
        super(materialIn);
        // Only the lava-material variant is made replaceable.
        setReplaceable(false);
        if (materialIn == BlockMaterial.lavaMaterial)
            setReplaceable(true);
    }

    @Override
    public void onNeighborChange(World worldIn, GridPosition pos, BlockState2 state, Block blockIn) {
        if (!canSurvive(worldIn, pos, state)) {
            placeDoubleBlock(worldIn, pos, state);
        }
    }

    private void placeDoubleBlock(World worldIn, GridPosition pos, BlockState2 state) {
        RedstoneWire blockdoubleplant = getDoubleBlock(this.material);
        // VARIANT is copied from the old state so the replacement keeps it; flag value 2 is passed
        // through to tryPlace.
        WorldFacade.tryPlace(worldIn, pos, BlockStateUtil3.withProperty(blockdoubleplant.getDefaultState(), VARIANT, BlockStateUtil3.getValue(state, VARIANT)), 2);
        WorldFacade.putStack(worldIn, pos, blockdoubleplant, this.getTickRate(worldIn));
    }


    @Override
    public void randomTick(World worldIn, GridPosition pos, BlockState2 state, Random random) {
        if (this.material == BlockMaterial.lavaMaterial && BiomeUtil.matches(WorldFacade.getSettings(worldIn), lookupKey)) {
            // i is the number of upward steps; a value of zero takes the same-level branch
            // instead.
            int i = RandomUtil.nextInt(random, 3);

            if (i > 0) {
                GridPosition BlockPos1 = pos;

                for (int j = 0; j < i; ++j) {
                    // Each step moves one block up and -1, 0 or +1 on both horizontal axes from
                    // the previous step, so the path drifts sideways as it climbs.
                    BlockPos1 = BlockPosUtil.offset(BlockPos1, RandomUtil.nextInt(random, 3) - 1, 1, RandomUtil.nextInt(random, 3) - 1);
                    Block block = BlockStateUtil3.getBlock(WorldFacade.getChunkData(worldIn, BlockPos1));

                    // Air beside a supporting block gets a mushroom and ends the tick. A blocking
                    // material stops the walk. Any other material lets the walk continue.
                    if (block.material == BlockMaterial.AIR) {
                        if (hasSolidNeighbor(worldIn, BlockPos1)) {
                            WorldFacade.canStore(worldIn, BlockPos1, Blocks.BROWN_MUSHROOM.getDefaultState());
                            return;
                        }
                    } else if (BlockUtil.isBlockingMaterial(block.material)) {
                        return;
                    }
                }
            } else {
                for (int k = 0; k < 3; ++k) {
                    // Three independent tries around pos, each needing WorldFacade.isLocked above
                    // the spot and a supporting block at the spot; more than one can succeed in a
                    // single tick.
                    GridPosition BlockPos = BlockPosUtil.offset(pos, RandomUtil.nextInt(random, 3) - 1, 0, RandomUtil.nextInt(random, 3) - 1);

                    if (WorldFacade.isLocked(worldIn, BlockPosUtil.up(BlockPos)) && isSupportingBlock(worldIn, BlockPos)) {
                        WorldFacade.canStore(worldIn, BlockPosUtil.up(BlockPos), Blocks.BROWN_MUSHROOM.getDefaultState());
                    }
                }
            }
        }
    }

    protected boolean hasSolidNeighbor(World worldIn, GridPosition pos) {
        Direction[] dirEnum;
        // Checks every constant of Direction and returns true at the first supporting neighbour.
        for (Direction dir : dirEnum = Direction.values()) {
            if (isSupportingBlock(worldIn, BlockPosUtil.offset(pos, dir))) {
                return true;
            }
        }
        return false;
    }

    private boolean isSupportingBlock(World worldIn, GridPosition pos) {
        Block block = BlockStateUtil3.getBlock(WorldFacade.getChunkData(worldIn, pos));
        return BlockUtil.isSupportingMaterial(block.getMaterial());
    }
}
