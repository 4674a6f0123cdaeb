/*
 * Models a crop whose single AGE property runs from 0 to 7 and doubles as its metadata.
 * scheduledTick may raise the age by one, with odds taken from getGrowthChance, while grow and
 * place jump it by a random amount capped at 7. Age 7 is the ripe stage. It makes tryPlace refuse
 * further growth, makes getItemDropped return the crop item, and lets dropBlockWithChance scatter
 * extra seeds. Farmland is the only valid ground, and canBlockStay checks it on the block below.
 */
package net;

import java.util.Random;

/**
 * Crop block that grows on farmland.
 */
public class CropBlock extends BushBlock implements BlockBehavior {

    public static final IntegerProperty AGE;

    protected CropBlock() {
        // New crops start at age 0, the lower end of the AGE range.
        setDefaultState(BlockStateUtil3.withProperty(BlockStateContainerUtil.getBaseState(stateContainer), AGE, IntegerUtils.boxInt(0)));
        setReplaceable(true);
        setBlockBounds(0, 0, 0, 1.0f, 0.25f, 1.0f);
        setCreativeTab(null);
        setBlastResistance(0f);
        setSoundType(soundStone);
        disableDrops();
    }

    // valid ground is only farmland
    @Override
    protected boolean isValidGround(Block block) {
        return block == Blocks.FARMLAND;
    }

    @Override
    public void scheduledTick(final World world, final GridPosition pos, final BlockState2 state, final Random rand) {
        super.scheduledTick(world, pos, state, rand);
        // Growth is attempted only when WorldFacade.getMeta for the position directly above
        // returns at least 9; otherwise the tick changes nothing beyond the parent tick.
        if (WorldFacade.getMeta(world, BlockPosUtil.up(pos)) >= 9) {
            final int age = IntegerUtils.unboxInt((Integer) BlockStateUtil3.getValue(state, AGE));

            if (age < 7) // maximum age
            {
                final float growthChance = getGrowthChance(this, world, pos);

                // increase age by one at random (depends on growth chance)
                if (RandomUtil.randomInt(rand, (int) (25.0f / growthChance) + 1) == 0) {
                    WorldFacade.tryPlace(world, pos, BlockStateUtil3.withProperty(state, AGE, IntegerUtils.boxInt(age + 1)), 2);
                }
            }
        }
    }

    public void grow(final World world, final GridPosition pos, final BlockState state) {
        // Adds a random step from MathHelper2.randomIntRange with bounds 2 and 5 to the current
        // age. The clamp below keeps AGE inside 0..7, so age 6 plus 3 gives 9 and is stored as 7.
        final int age = IntegerUtils.unboxInt((Integer) BlockStateUtil3.getValue(state, AGE)) + MathHelper2.randomIntRange(world.random, 2, 5);
        WorldFacade.tryPlace(world, pos, BlockStateUtil3.withProperty(state, AGE, IntegerUtils.boxInt(age > 7 ? 7 : age)), 2);
    }

    /**
     * Gets the chance that the growth tick will increase the growth stage by one. Affected by surrounding farm lands.
     */
    protected static float getGrowthChance(final Block block, final World world, final GridPosition pos) {
        // The base of 1 keeps the result positive even after halving, so the division in
        // scheduledTick stays finite.
        float growthChance = 1.0f;
        final GridPosition below = BlockPosUtil.down(pos);

        // Scans the 3x3 square one level below pos. Each farmland cell scores 1, or 3 when its
        // MOISTURE is above 0, and the eight cells around the centre count a quarter, so the sum
        // peaks at 1 + 3 + 8 × 0.75 = 10.
        for (int i = -1; i <= 1; ++i) {
            for (int j = -1; j <= 1; ++j) {
                float f1 = 0.0f;
                final BlockState iblockstate = WorldFacade.getChunkData(world, BlockPosUtil.offset(below, i, 0, j));

                if (BlockStateUtil3.getBlock(iblockstate) == Blocks.FARMLAND) {
                    f1 = 1.0f;

                    if (IntegerUtils.unboxInt((Integer) BlockStateUtil3.getValue(iblockstate, FarmlandBlock.MOISTURE)) > 0) {
                        f1 = 3.0f;
                    }
                }

                if (i != 0 || j != 0) {
                    f1 /= 4.0f;
                }

                growthChance += f1;
            }
        }

        final GridPosition north = BlockPosUtil.north(pos);
        final GridPosition south = BlockPosUtil.south(pos);
        final GridPosition west = BlockPosUtil.west(pos);
        final GridPosition east = BlockPosUtil.east(pos);
        // flag is set when the same block sits west or east, and flag1 when it sits north or
        // south.
        final boolean flag = block == BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, west)) || block == BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, east));
        final boolean flag1 = block == BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, north)) || block == BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, south));

        // Neighbours on both axes halve the chance; otherwise a match on any of the four diagonals
        // halves it, so the penalty applies at most once. A single straight row along one axis
        // keeps the full chance.
        if (flag && flag1) {
            growthChance /= 2.0f;
        } else {
            final boolean flag2 = block == BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.north(west))) || block == BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.north(east))) || block == BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.south(east))) || block == BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.south(west)));

            if (flag2) {
                growthChance /= 2.0f;
            }
        }

        return growthChance;
    }

    @Override
    public boolean canBlockStay(final World world, final GridPosition pos, final BlockState2 state) {
        // needs valid ground below and a light level of at least 8, unless isOnGround holds
        return (WorldFacade.getLight(world, pos) >= 8 || WorldFacade.isOnGround(world, pos)) && isValidGround(BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.down(pos))));
    }

    /**
     * Gets the seed item.
     *
     * @return The seed item object; used in the drop calculations.
     */
    protected BlockBase getSeedItem() {
        return Items.SEEDS;
    }

    /**
     * Gets the crop item. The crop item appears when the growth stage is maxed.
     *
     * @return The crop item object; used in the drop calculations.
     */
    protected BlockBase getCropItem() {
        return Items.WHEAT;
    }

    /**
     * Generates the drops from this block into the world.
     */
    @Override
    public void dropBlockWithChance(final World world, final GridPosition pos, final BlockState2 state, final float chance, final int meta) {
        // The parent drop always receives 0 instead of meta; meta is used only for the seed loop
        // below.
        super.dropBlockWithChance(world, pos, state, chance, 0);

        // Extra seeds are spawned only when world.isRemote is false, and only for fully grown
        // crops.
        if (!world.isRemote) {
            final int age = IntegerUtils.unboxInt((Integer) BlockStateUtil3.getValue(state, AGE));

            if (age >= 7) {
                // Runs meta + 3 tries, so meta 0 gives three. Each try spawns one seed when
                // RandomUtil.randomInt with bound 15 returns a value no greater than the age.
                for (int k = 0; k < meta + 3; ++k) {
                    if (RandomUtil.randomInt(world.random, 15) <= age) {
                        spawnItemEntity(world, pos, new ItemStack(getSeedItem(), 1, 0));
                    }
                }
            }
        }
    }

    /**
     * Gets the item that this crop drops. The return value depends on the age of the crop.
     *
     * @return The base item.
     */
    @Override
    public BlockBase getItemDropped(final BlockState2 state, final Random rand, final int fortune) {
        // Only age exactly 7 yields the crop item; every younger stage drops the seed item.
        return IntegerUtils.unboxInt((Integer) BlockStateUtil3.getValue(state, AGE)) == 7 ? getCropItem() : getSeedItem();
    }

    @Override
    public BlockBase getPickBlock(final World world, final GridPosition pos) {
        // Picking returns the seed item whatever the age.
        return getSeedItem();
    }

    @Override
    public boolean tryPlace(final World world, final GridPosition pos, final BlockState2 state, final boolean animate) {
        // Returns true only below age 7, so a ripe crop refuses further growth attempts.
        return IntegerUtils.unboxInt((Integer) BlockStateUtil3.getValue(state, AGE)) < 7;
    }

    @Override
    public boolean canPlace(final World worldIn, final Random rand, final GridPosition pos, final BlockState2 state) {
        // Always allowed; place then delegates to grow, which adds the random step.
        return true;
    }

    @Override
    public void place(final World world, final Random rand, final GridPosition pos, final BlockState2 state) {
        grow(world, pos, state);
    }

    @Override
    public BlockState2 getStateFromMeta(final int meta) {
        // Meta maps straight to AGE and getMetaFromState reads it back, so metadata and age are
        // the same number.
        return BlockStateUtil3.withProperty(this.getDefaultState(), AGE, IntegerUtils.boxInt(meta));
    }

    @Override
    public int getMetaFromState(final BlockState2 state) {
        return IntegerUtils.unboxInt((Integer) BlockStateUtil3.getValue(state, AGE));
    }

    @Override
    protected BlockStateContainer createStateContainer() {
        // AGE is the only property registered in the state container.
        return new BlockStateContainer(this, AGE);
    }

    static {
        // the property name is stored xor-encoded
        char[] chars = "".toCharArray();
        int index = 0;
        do {
            int key;
            switch (index % 7) {
                case 0:
                    key = 89;
                    break;
                case 1:
                    key = 78;
                    break;
                case 2:
                    key = 93;
                    break;
                case 3:
                    key = 109;
                    break;
                case 4:
                    key = 61;
                    break;
                case 5:
                    key = 84;
                    break;
                default:
                    key = 39;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (96 ^ key));
            index++;
        } while (index < chars.length);
        // AGE spans 0 to 7, the same cap that scheduledTick, grow, tryPlace and the drop logic
        // compare against.
        AGE = PropertyFactory.create(new String(chars).intern(), 0, 7);
    }
}
