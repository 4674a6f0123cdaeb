/*
 * Grass block that derives a snow flag from the block above, decays to dirt or spreads onto nearby
 * plain dirt on scheduled ticks, and scatters flowers and tall grass when used as a placement
 * target. The snow flag is the only property in its state container and is never stored in
 * metadata, so getActualState recomputes it from the neighbour each time it is asked. Drops are
 * handed to plain dirt, and tryPlace and canPlace accept every call, so place runs whenever it is
 * invoked.
 */
package net;

import java.util.Random;

public class GrassBlock extends Block implements BlockBehavior {

    public static final Property2 SNOWY = PropertyFactory.create("".intern());

    protected GrassBlock() {
        super(BlockMaterial.glassMaterial);
        // The default state starts not snowy; the real value is filled in later by getActualState.
        this.setDefaultState(BlockStateUtil3.withProperty(SharedState.getPrimary(this.stateContainer), SNOWY, Boolean.valueOf(false)));
        this.setReplaceable(true);
        this.setCreativeTab(CreativeTabs.BLOCKS);
    }

    @Override
    public BlockState2 getActualState(BlockState2 state, WorldView world, GridPosition pos) {
        GridPosition blockpos = BlockPosUtil.up(pos);
        Block block = BlockStateUtil3.getBlock(BlockAccessHelper.getState(world, blockpos));
        // True only when the block directly above is one of the two snow blocks; any other
        // neighbour, air included, gives false.
        return BlockStateUtil3.withProperty(state, SNOWY, BooleanUtil.valueOf(block == Blocks.SNOW || block == Blocks.SNOW_LAYER));
    }

    @Override
    public int getRenderColor() {
        return BiomeColorHelper.getGrassColor(0.5D, 1.0D);
    }

    @Override
    public int getColorMultiplier(BlockState2 state) {
        return this.getRenderColor();
    }

    @Override
    public int getColorAt(WorldView worldFase, GridPosition blockPosition, int placeId) {
        return BlockHelper2.getSecond(worldFase, blockPosition);
    }

    /**
     * Turns back into dirt when too dark above, otherwise spreads onto nearby dirt.
     */
    @Override
    public void scheduledTick(World world, GridPosition pos, BlockState2 state, Random random) {
        // World changes happen only where world.isRemote is false.
        if (!world.isRemote) {
            // Decay test on the block above: a getMeta value under 4 together with a light level
            // over 2 turns this block into plain dirt, and the spread branch is then skipped for
            // this tick.
            if (WorldFacade.getMeta(world, BlockPosUtil.up(pos)) < 4 && BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.up(pos))).getLightLevel() > 2) {
                WorldFacade.canStore(world, pos, Blocks.DIRT.getDefaultState());
            } else if (WorldFacade.getMeta(world, BlockPosUtil.up(pos)) >= 9) {
                // Spreading needs a getMeta value of at least 9 above, so values 4 to 8 do
                // nothing; each of the four tries picks its target independently, so one block can
                // be tried twice.
                for (int i = 0; i < 4; ++i) {
                    // Offsets span -1..1 on x and z and -3..1 on y, because nextInt(5) - 3 yields
                    // -3 to 1, so most targets lie at or below this block.
                    GridPosition blockpos = BlockPosUtil.add(pos, RandomUtil.nextInt(random, 3) - 1, RandomUtil.nextInt(random, 5) - 3, RandomUtil.nextInt(random, 3) - 1);
                    Block block = BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.up(blockpos)));
                    BlockState2 iblockstate = WorldFacade.getChunkData(world, blockpos);
                    // Only the plain DIRT variant converts, and only when the block above it
                    // passes the opposite of the decay test: getMeta at least 4 and light level at
                    // most 2.
                    if (BlockStateUtil3.getBlock(iblockstate) == Blocks.DIRT && BlockStateUtil3.getValue(iblockstate, DirtBlock.VARIANT) == DirtType.DIRT && WorldFacade.getMeta(world, BlockPosUtil.up(blockpos)) >= 4 && block.getLightLevel() <= 2) {
                        WorldFacade.canStore(world, blockpos, Blocks.GRASS.getDefaultState());
                    }
                }
            }
        }
    }

    /**
     * Get the Item that this Block should drop when harvested.
     */
    @Override
    public BlockBase getItemDropped(BlockState2 state, Random random, int fortune) {
        // Grass drops exactly what plain dirt drops, so changes to dirt's drop logic carry over
        // here.
        return Blocks.DIRT.getItemDropped(BlockStateUtil3.withProperty(Blocks.DIRT.getDefaultState(), DirtBlock.VARIANT, DirtType.DIRT), random, fortune);
    }

    @Override
    public boolean tryPlace(World world, GridPosition pos, BlockState2 state, boolean isClient) {
        // Accepts unconditionally; neither the world nor the position is inspected.
        return true;
    }

    @Override
    public boolean canPlace(World world, Random random, GridPosition pos, BlockState2 state) {
        return true;
    }

    @Override
    public void place(World world, Random random, GridPosition pos, BlockState2 state) {
        // Every walk starts one block above this grass block.
        BlockPos blockpos = new BlockPos(BlockPosUtil.up(pos));

        // 128 attempts; attempt i takes i / 16 random steps, so attempts 0 to 15 test the start
        // position itself and attempts 112 to 127 take 7 steps.
        for (int i = 0; i < 128; ++i) {
            BlockPos blockpos1 = blockpos;
            int j = 0;

            while (true) {
                if (j >= i / 16) {
                    // Something is placed only where a walk ends on air, and each placement is
                    // further gated by the flower or tall-grass placement check.
                    if (BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, blockpos1)).material == BlockMaterial.AIR) {
                        // One attempt in eight tries a flower picked for that position; the rest
                        // try plain tall grass.
                        if (RandomUtil.nextInt(random, 8) == 0) {
                            EnumDyeColor enumdyecolor = BlockHelper3.pickRandomFlower(WorldFacade.getTileAt(world, blockpos1), random, blockpos1);
                            ColoredBlock2 blockflower = InventoryHelper.getInventory(DyeColorUtil.getBlockType(enumdyecolor));
                            BlockState2 iblockstate1 = BlockStateUtil3.withProperty(blockflower.getDefaultState(), DkHelper.getStats(blockflower), enumdyecolor);

                            if (DkHelper.canUse(blockflower, world, blockpos1, iblockstate1)) {
                                WorldFacade.tryPlace(world, blockpos1, iblockstate1, 0b11);
                            }
                        } else {
                            BlockState2 iblockstate = BlockStateUtil3.withProperty(Blocks.TALLGRASS.getDefaultState(), TallGrass.VARIANT, IdSource.GRASS);

                            if (BlockPlacement.canPlace(Blocks.TALLGRASS, world, blockpos1, iblockstate)) {
                                WorldFacade.tryPlace(world, blockpos1, iblockstate, 0b11);
                            }
                        }
                    }

                    break;
                }

                // Vertical step: (nextInt(3) - 1) * nextInt(3) ranges -2..2 and Java integer
                // division by 2 truncates toward zero, so only products of -2 and 2 move the walk,
                // by -1 or +1.
                blockpos1 = BlockPosUtil.add(blockpos1, RandomUtil.nextInt(random, 3) - 1, (RandomUtil.nextInt(random, 3) - 1) * RandomUtil.nextInt(random, 3) / 2, RandomUtil.nextInt(random, 3) - 1);

                // A walk stops early and places nothing once it reaches a spot without grass
                // directly beneath or enters a suffocating block.
                if (BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.down(blockpos1))) != Blocks.GRASS || BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, blockpos1)).isSuffocating()) {
                    break;
                }

                ++j;
            }
        }
    }


    /**
     * Gets the render layer this block will render on: the default one when enabled, else CUTOUT_MIPPED.
     */
    @Override
    public RenderLayer getRenderLayer() {
        return RenderOptions.useDefaultLayer ? super.getRenderLayer() : RenderLayer.CUTOUT_MIPPED;
    }

    @Override
    public int getMetaFromState(BlockState2 iBlockState) {
        // SNOWY is never encoded, so every state maps to metadata 0.
        return 0;
    }

    @Override
    protected BlockStateContainer createStateContainer() {
        return new BlockStateContainer(this, SNOWY);
    }


}
