/*
 * A bed-like block that is neither opaque nor a full cube and owns a BeaconTileEntity. Using it on
 * the server opens that entity as a container and records a stat. Harvesting it with a named stack
 * copies the name onto the entity, and a neighbour change refreshes the entity and sets the block
 * again. breakBlocksBelow scans the column under a position in a background task and hands each
 * matching block's work back to the world's scheduler.
 */
package net;

public class BeaconBlock extends ConnectingBlock {
    public BeaconBlock() {
        super(BlockMaterial.cobwebMaterial, Item.diamond);
        this.setBlastResistance(3.0F);
        this.setCreativeTab(CreativeTabs.misc);
    }

    @Override
    public BlockEntity createTileEntity(World world, int meta) {
        return new BeaconTileEntity();
    }

    @Override
    public boolean onBlockActivated(World world, GridPosition blockPos, BlockState2 blockState, PlayerEntity player, Direction side, float hitX, float hitY, float hitZ) {
        // On the client the use counts as handled but nothing is opened; only the server opens the
        // container.
        if (world.isRemote) {
            return true;
        }

        BlockEntity blockEntity = WorldFacade.getRecord(world, blockPos);
        // The instanceof check skips the container when the block entity is missing or of another
        // type.
        if (blockEntity instanceof BeaconTileEntity) {
            MovementChecker.openContainer(player, (SlotContainer) ((BeaconTileEntity) blockEntity));
            MovementChecker.addStat(player, ParticleTypes.blockInteracted);
        }

        return true;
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
        return 3;
    }

    @Override
    public void onBlockHarvested(World world, GridPosition blockPos, BlockState2 blockState, LivingCreature placer, ItemStack stack) {
        super.onBlockHarvested(world, blockPos, blockState, placer, stack);
        // Only a stack with a display name is copied onto the block entity, so an unnamed stack
        // leaves it unchanged.
        if (ItemStackUtil.hasDisplayName(stack)) {
            BlockEntity blockEntity = WorldFacade.getRecord(world, blockPos);
            if (blockEntity instanceof BeaconTileEntity) {
                TileEntityHelper.setCustomName((BeaconTileEntity) blockEntity, ItemStackUtil.getDisplayName(stack));
            }
        }
    }

    @Override
    public void onNeighborChange(World world, GridPosition blockPos, BlockState2 blockState, Block neighbor) {
        BlockEntity blockEntity = WorldFacade.getRecord(world, blockPos);
        if (blockEntity instanceof BeaconTileEntity) {
            // The entity is refreshed first, then the block is written back with the values 1 and
            // 0.
            TileEntityHelper.refresh((BeaconTileEntity) blockEntity);
            WorldFacade.setStackAt(world, blockPos, this, 1, 0);
        }
    }

    @Override
    public RenderLayer getRenderLayer() {
        return RenderLayer.CUTOUT;
    }

    // Walks down the column off-thread while it is open to the sky and refreshes matching blocks on the world's thread.
    public static void breakBlocksBelow(World world, GridPosition pos) {
        TaskSubmitter.submit(BackgroundTasks.executor, () -> {
            Chunk2 chunk = WorldFacade.getEntityInfo(world, pos);

            // The scan starts one block below pos and goes down to y = 0 inclusive. It stops at
            // the first block that cannot see the sky, so nothing under a covered block is
            // visited.
            for (int y = BlockPosUtil.getY(pos) - 1; y >= 0; --y) {
                // A new position is made on each pass, so each scheduled task below captures its
                // own y.
                GridPosition below = new GridPosition(BlockPosUtil.getX(pos), y, BlockPosUtil.getZ(pos));

                if (!WorldAccess4.canSeeSky(chunk, below)) {
                    break;
                }

                if (BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, below)) == Blocks.belowBreakingBlock) {
                    // The block entity is read and changed inside the scheduled task rather than
                    // in the background loop.
                    TaskScheduler.schedule((WorldGenContext) world, () -> {
                        BlockEntity blockEntity = WorldFacade.getRecord(world, below);
                        if (blockEntity instanceof BeaconTileEntity) {
                            TileEntityHelper.refresh((BeaconTileEntity) blockEntity);
                            WorldFacade.setStackAt(world, below, Blocks.belowBreakingBlock, 1, 0);
                        }
                    });
                }
            }
        });
    }
}
