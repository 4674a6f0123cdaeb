/*
 * Defines a non-cube block with a horizontal FACING property, taken from the placing creature on
 * placement and reset from the harvesting player on harvest. Activation opens the player's open
 * inventory (from Players.getOpenInventory) against the TileEntityStorage that createTileEntity
 * gives each block, unless the block above is suffocating or the world is remote. Display ticks
 * spawn three PORTAL particles near the block. FACING is converted to and from a metadata number,
 * with non-horizontal values replaced by NORTH.
 */
package net;

import java.util.Random;

public class BookshelfBlock extends ConnectingBlock {
    /**
     * Built over Direction2.HORIZONTAL, so FACING is meant to hold only horizontal sides;
     * getStateFromMeta enforces this for decoded values.
     */
    public static final PropertyDirection FACING =
            EnumPropertyFactory.create(
                    "".intern(),
                    Direction2.HORIZONTAL
            );

    protected BookshelfBlock() {
        super(Material.plantMaterial);
        // NORTH is the default and also the fallback getStateFromMeta uses for sides on the Y
        // axis.
        this.setDefaultState(
                BlockStates.withProperty(
                        BlockStateBuilder.getPrimary(this.stateContainer),
                        FACING,
                        Direction.NORTH
                )
        );
        setCreativeTab(CreativeTab.decorations);
        // Insets 1/16 on each horizontal side and stops at 14/16 height, so the box is smaller
        // than a full cube.
        setBlockBounds(
                0.0625F, 0.0F, 0.0625F, 0.9375F, 0.875F, 0.9375F
        );
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    @Override
    public boolean isFullBlock() {
        return false;
    }

    @Override
    public int getRenderType() {
        return 2;
    }

    @Override
    public BlockBase getItemDropped(
            BlockState2 drops,
            Random random,
            int index
    ) {
        // The drop ignores the state, the random source and the index.
        return ItemUtil.fromBlock(Blocks.dropBlock);
    }

    @Override
    public int quantityDropped(Random random) {
        // The count is fixed; the random source is not used.
        return 8;
    }

    @Override
    protected boolean canHarvest() {
        return true;
    }

    @Override
    public BlockState2 getStateForPlacement(
            World world,
            GridPosition position,
            Direction hit,
            float hitX,
            float hitY,
            float hitZ,
            int meta,
            LivingCreature placer
    ) {
        // Only the placer's facing matters; the clicked side, hit offsets and meta are ignored.
        return BlockStates.withProperty(
                getDefaultState(),
                FACING,
                DirectionHelper.getTag(LivingCreatures.getPlacementFacing(placer))
        );
    }

    @Override
    public void onBlockHarvested(
            World world,
            GridPosition position,
            BlockState2 state,
            LivingCreature player,
            ItemStack item
    ) {
        // Overwrites the stored FACING with the harvesting player's facing, passing 2 as the
        // setBlockState flag.
        Worlds.setBlockState(
                world,
                position,
                BlockStates.withProperty(
                        state,
                        FACING,
                        DirectionHelper.getTag(LivingCreatures.getPlacementFacing(player))
                ),
                2
        );
    }

    @Override
    public boolean onBlockActivated(
            World world,
            GridPosition position,
            BlockState2 state,
            PlayerEntity player,
            Direction direction,
            float hitX,
            float hitY,
            float hitZ
    ) {
        EnderChestInventory inventory = Players.getOpenInventory(player);
        TileEntity entity = Worlds.getTile(world, position);
        // Both an open inventory and a storage tile are required; otherwise the method still
        // returns true but does nothing.
        if (inventory != null && entity instanceof TileEntityStorage) {
            // Checked before the remote test, so a suffocating block above blocks opening on both
            // sides.
            if (BlockStates.getBlock(Worlds.getChunkData(
                    world,
                    (BlockPositions.up(position))
            )).isSuffocating()) {
                return true;
            } else if (world.isRemote) {
                // A remote world reports the interaction as handled without touching the
                // inventory.
                return true;
            } else {
                // The storage tile is attached as a listener before the inventory is opened for
                // the player.
                InventoryHelper.addListener(
                        inventory,
                        (TileEntityStorage) entity
                );
                Players.openInventory(player, inventory);
                Players.addStat(
                        player,
                        ParticleTypes.openStat
                );
                return true;
            }
        } else {
            // Every branch returns true, so activation always reports success.
            return true;
        }
    }

    @Override
    public TileEntity createTileEntity(World world, int index) {
        return new TileEntityStorage();
    }

    @Override
    public void randomDisplayTick(
            World world,
            GridPosition position,
            BlockState2 state,
            Random random
    ) {
        for (int i = 0; i < 3; ++i) {
            // nextInt(random, 2) yields 0 or 1, mapped to -1 or 1 by *2-1; these signs choose
            // which side of the centre each particle uses on X and Z.
            int x = RandomUtil.nextInt(random, 2) * 2 - 1;
            int y = RandomUtil.nextInt(random, 2) * 2 - 1;
            // X and Z sit 0.25 from the centre, at 0.25 or 0.75 of the block; Y is a random height
            // inside the block.
            double particleX = BlockPositions.getX(position) + 0.5D + 0.25D * x;
            double particleY = BlockPositions.getY(position) + RandomUtil.nextFloat(random);
            double particleZ = BlockPositions.getZ(position) + 0.5D + 0.25D * y;
            // Horizontal motion shares the sign of the offset, so particles move outward; vertical
            // motion lies between -0.0625 and 0.0625.
            double motionX = RandomUtil.nextFloat(random) * x;
            double motionY = (RandomUtil.nextFloat(random) - 0.5D) * 0.125D;
            double motionZ = RandomUtil.nextFloat(random) * y;
            Worlds.spawnRegion(
                    world,
                    ParticleType.PORTAL,
                    particleX,
                    particleY,
                    particleZ,
                    motionX,
                    motionY,
                    motionZ
            );
        }
    }

    @Override
    public BlockState2 getStateFromMeta(int meta) {
        Direction side = DirectionHelper.getSide(meta);
        // A Y-axis side cannot be stored in a horizontal FACING, so it falls back to NORTH.
        if (DirectionHelper.getEnchantments(side)
                == Axis.Y) {
            side = Direction.NORTH;
        }

        return BlockStates.withProperty(getDefaultState(), FACING, side);
    }

    @Override
    public int getMetaFromState(BlockState2 state) {
        // Inverse of getStateFromMeta for the horizontal facings this block can hold.
        return DirectionHelper.getSize((Direction) BlockStates.getValue(state, FACING));
    }

    @Override
    protected BlockStateContainer createStateContainer() {
        return new BlockStateContainer(this, FACING);
    }
}
