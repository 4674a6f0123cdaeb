/*
 * Defines a small plant whose VARIANT property holds an IdSource value, converted to and from
 * metadata through IdSourceUtil. Breaking it with shears on the server drops the block itself with
 * its variant meta; otherwise the superclass harvest runs, and the normal drop is seeds with a 1
 * in 8 chance. place turns non-dead-bush variants into the large plant with a GRASS or FERN
 * configuration when largePlant.isSolidAt allows it. Colour comes from the biome at the position,
 * and DEAD_BUSH states get a plain white multiplier.
 */
package net;

import java.util.List;
import java.util.Random;

public class TallGrass extends BushBlock implements BlockBehavior {
    public static final EnumNameIndex<IdSource> VARIANT = EnumProperties.create("".intern(),
            IdSource.class);

    protected TallGrass() {
        super(Material.sandMaterial);
        // The default variant is DEAD_BUSH.
        setDefaultState(BlockStates.withProperty(BlockStateBuilder.getPrimary(this.stateContainer), VARIANT,
                IdSource.DEAD_BUSH));
        float halfWidth = 0.4F;
        // The box spans 0.1..0.9 horizontally and is 0.8 tall.
        setBlockBounds(
                0.5F - halfWidth, 0.0F,
                0.5F - halfWidth,
                0.5F + halfWidth,
                0.8F,
                0.5F + halfWidth
        );
    }

    @Override
    public int getRenderColor() {
        return MathHelper.clampedDistance(
                0.5,
                1.0
        );
    }

    @Override
    public boolean canBlockStay(
            World world,
            GridPosition position,
            BlockState2 state
    ) {
        // Staying depends only on isValidGround for the block directly below.
        return this.isValidGround(
                BlockStates.getBlock(
                        Worlds.getChunkData(
                                world,
                                (BlockPositions.down(position))
                        )
                )
        );
    }

    @Override
    public boolean isLadder(
            World world,
            GridPosition position
    ) {
        return true;
    }

    @Override
    public int getColorMultiplier(
            BlockState2 state
    ) {
        if (BlockStates.getBlock(state) != this) {
            return super.getColorMultiplier(state);
        } else {
            var variant = (IdSource) BlockStates.getValue(state, VARIANT);
            // DEAD_BUSH gets 0xffffff; other variants get the same value as getRenderColor.
            return variant == IdSource.DEAD_BUSH
                    ? 0xffffff
                    : MathHelper.clampedDistance(
                    0.5,
                    1.0
            );
        }
    }

    @Override
    public int getColorAt(
            WorldView blocks,
            GridPosition position,
            int index
    ) {
        // Uses the biome colour at the position instead of getColorMultiplier; the index is
        // ignored.
        return ShadingUtil.getBiomeColor(
                BlockAccesses.getBiome(
                        blocks,
                        position
                ),
                (position)
        );
    }

    @Override
    public BlockBase getItemDropped(
            BlockState2 drops,
            Random random,
            int modifier
    ) {
        // One in eight draws yields seeds; otherwise null means no drop.
        return RandomUtil.nextInt(random, 8) == 0 ? Items.seeds : null;
    }

    @Override
    public int getQuantityDropped(int index, Random random) {
        // The random bound grows with index as index*2 + 1, for example 5 at index 2, and the
        // result is added to a base of 1.
        return 1 + RandomUtil.nextInt(random, index * 2 + 1);
    }

    @Override
    public void harvestBlock(
            World world,
            PlayerEntity player,
            GridPosition position,
            BlockState2 state,
            TileEntity entity
    ) {
        // The held stack must be non-null and must be shears; any other item, or a remote world,
        // goes to the superclass harvest.
        if (!world.isRemote
                && Players.getHeldItem(player) != null
                && ItemStacks.getItem(Players.getHeldItem(player)) == Items.shears) {
            // The stat is looked up by this block's id.
            Players.addStat(
                    player,
                    ParticleTypes.blockStats[Block3.getId(this)]
            );
            // Drops one tallGrass item whose meta records this state's variant.
            spawnItemEntity(
                    world,
                    position,
                    new ItemStack(Blocks.tallGrass, 1, IdSourceUtil.toMeta((IdSource) BlockStates.getValue(state, VARIANT)))
            );
        } else {
            super.harvestBlock(world, player, position, state, entity);
        }
    }

    @Override
    public int getMetaAt(World world, GridPosition position) {
        // Reads the meta from whichever block is at the position, not necessarily this one.
        BlockState state = Worlds.getChunkData(world, position);
        return BlockStates.getBlock(state)
                .getMetaFromState(state);
    }

    @Override
    public void getSubBlocks(
            BlockBase block,
            CreativeTabs tab,
            List<ItemStack> items
    ) {
        // Lists only meta 1 and 2; meta 0 is not offered.
        for (int index = 1; index < 3; ++index) {
            ListHelper.add(items, new ItemStack(block, 1, index));
        }
    }

    @Override
    public boolean tryPlace(
            World world,
            GridPosition position,
            BlockState2 state,
            boolean flag
    ) {
        // DEAD_BUSH cannot grow; canPlace below accepts any other variant unconditionally.
        return BlockStates.getValue(state, VARIANT) != IdSource.DEAD_BUSH;
    }

    @Override
    public boolean canPlace(
            World world,
            Random random,
            GridPosition position,
            BlockState2 state
    ) {
        return true;
    }

    @Override
    public void place(
            World world,
            Random random,
            GridPosition position,
            BlockState2 state
    ) {
        // FERN maps to the FERN configuration and every other variant to GRASS.
        FeatureConfig variant = FeatureConfig.GRASS;
        if (BlockStates.getValue(state, VARIANT) == IdSource.FERN) {
            variant = FeatureConfig.FERN;
        }
        // Nothing happens unless largePlant.isSolidAt returns true for the position; 2 is passed
        // as the final argument.
        if (Blocks.largePlant.isSolidAt(world, position)) {
            InteractionRelay.performInteraction(
                    Blocks.largePlant,
                    world,
                    position,
                    variant,
                    2
            );
        }
    }

    @Override
    public BlockState2 getStateFromMeta(int meta) {
        return BlockStates.withProperty(getDefaultState(), VARIANT, IdSourceUtil.fromMeta(meta));
    }

    @Override
    public int getMetaFromState(BlockState2 state) {
        return IdSourceUtil.toMeta((IdSource) BlockStates.getValue(state, VARIANT));
    }

    @Override
    protected BlockStateContainer createStateContainer() {
        return new BlockStateContainer(this, VARIANT);
    }

    @Override
    public EnumBlockRenderType getOffsetType() {
        return EnumBlockRenderType.XYZ;
    }
}
