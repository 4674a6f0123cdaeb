/*
 * A furnace block whose state holds a horizontal FACING, with the smoking field telling the lit
 * variant apart from the unlit one. setLit swaps the block at a position between Blocks.furnace
 * and Blocks.litFurnace while keeping its facing. During that swap it raises the static replacing
 * flag so that onBlockRemoved leaves the tile entity alone, and afterwards it puts the saved tile
 * entity back. Placement takes its facing from the placer, and breakBlock may turn the furnace
 * away from a solid neighbour. Only the smoking variant spawns smoke and flame particles, on its
 * facing side.
 */
package net;

import java.util.Random;

public class FurnaceBlock extends ConnectingBlock {

    /**
     * Direction property limited to the horizontal directions.
     */
    public static final PropertyDirection FACING;
    /**
     * Fixed per instance; randomDisplayTick reads it to decide whether to spawn particles.
     */
    private final boolean smoking;
    /**
     * Static, so it is shared by every furnace; it is true only while setLit is writing the
     * replacement states.
     */
    private static boolean replacing = false;

    static {
        char[] chars = "".toCharArray();
        int index = 0;
        // each character is XORed with the seed 1 and a key that repeats every 7 characters
        do {
            int key;
            switch (index % 7) {
                case 0:
                    key = 78;
                    break;
                case 1:
                    key = 106;
                    break;
                case 2:
                    key = 63;
                    break;
                case 3:
                    key = 103;
                    break;
                case 4:
                    key = 12;
                    break;
                case 5:
                    key = 94;
                    break;
                default:
                    key = 3;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (1 ^ key));
            index++;
        } while (index < chars.length);
        // Direction2.HORIZONTAL limits FACING to the four horizontal values.
        FACING = DirectionProperties.create(new String(chars).intern(), Direction2.HORIZONTAL);
    }

    protected FurnaceBlock(boolean smoking) {
        super(BlockMaterial.plantMaterial);
        // New furnaces face NORTH until a placement or a stored state sets the facing.
        this.setDefaultState(BlockStateUtil3.with(StateContainerUtil.getBaseState(this.stateContainer), FACING, Direction.NORTH));
        this.smoking = smoking;
    }

    @Override
    public BlockBase getItemDropped(BlockState2 blockState, Random random, int zero) {
        // Both the lit and the unlit variant drop the unlit furnace item.
        return ItemUtil.fromBlock(Blocks.furnace);
    }

    @Override
    public void breakBlock(World worldIn, GridPosition pos, BlockState2 state)
    {
        this.fixFacing(worldIn, pos, state);
    }

    /**
     * Runs only on the server: a furnace facing a solid neighbour while the opposite side is open
     * is turned around. For example, NORTH with a solid block to the north and an open block to
     * the south becomes SOUTH; if both sides or neither side is solid, the facing stays as it is.
     */
    private void fixFacing(World world, GridPosition pos, BlockState2 state)
    {
        if (!world.isRemote) {
            Block iBlockState = BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.north(pos)));
            Block iBlockState1 = BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.south(pos)));
            Block iBlockState2 = BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.west(pos)));
            Block iBlockState3 = BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.east(pos)));
            Direction enumfacing = (Direction) BlockStateUtil3.get(state, FACING);

            if (enumfacing == Direction.NORTH && iBlockState.isSolid() && !iBlockState1.isSolid()) {
                enumfacing = Direction.SOUTH;
            } else if (enumfacing == Direction.SOUTH && iBlockState1.isSolid() && !iBlockState.isSolid()) {
                enumfacing = Direction.NORTH;
            } else if (enumfacing == Direction.WEST && iBlockState2.isSolid() && !iBlockState3.isSolid()) {
                enumfacing = Direction.EAST;
            } else if (enumfacing == Direction.EAST && iBlockState3.isSolid() && !iBlockState2.isSolid()) {
                enumfacing = Direction.WEST;
            }

            // The state is written with flag 2 whether or not the facing changed.
            WorldFacade.tryPlace(world, pos, BlockStateUtil3.with(state, FACING, enumfacing), 2);
        }
    }

    @Override
    public void randomDisplayTick(World worldIn, GridPosition pos, BlockState2 state, Random rand)
    {
        if (this.smoking)
        {
            Direction enumfacing = (Direction) BlockStateUtil3.get(state, FACING);
            double d0 = (double)BlockPosUtil.getX(pos) + 0.5D;
            // Random height in the lowest 6/16 of the block.
            double d1 = (double)BlockPosUtil.getY(pos) + RandomUtil.nextDouble(rand) * 6.0D / 16.0D;
            double d2 = (double)BlockPosUtil.getZ(pos) + 0.5D;
            double d3 = 0.52D;
            // Sideways jitter in the range [-0.3, 0.3), applied along the face.
            double d4 = RandomUtil.nextDouble(rand) * 0.6D - 0.3D;

            // The index map turns the facing into case 1 to 4, which offset by 0.52 toward -x, +x,
            // -z and +z, just outside the face; any other value spawns nothing.
            switch (DirectionIndexMap2.directionIndex[enumfacing.ordinal()])
            {
                case 1:
                    WorldFacade.spawnRegion(worldIn, ParticleType.SMOKE_NORMAL, d0 - 0.52D, d1, d2 + d4, 0.0D, 0.0D, 0.0D, new int[0]);
                    WorldFacade.spawnRegion(worldIn, ParticleType.FLAME, d0 - 0.52D, d1, d2 + d4, 0.0D, 0.0D, 0.0D, new int[0]);
                    break;

                case 2:
                    WorldFacade.
                            spawnRegion(worldIn, ParticleType.SMOKE_NORMAL, d0 + 0.52D, d1, d2 + d4, 0.0D, 0.0D, 0.0D, new int[0]);
                    WorldFacade.
                            spawnRegion(worldIn, ParticleType.FLAME, d0 + 0.52D, d1, d2 + d4, 0.0D, 0.0D, 0.0D, new int[0]);
                    break;

                case 3:
                    WorldFacade.
                            spawnRegion(worldIn, ParticleType.SMOKE_NORMAL, d0 + d4, d1, d2 - 0.52D, 0.0D, 0.0D, 0.0D, new int[0]);
                    WorldFacade.
                            spawnRegion(worldIn, ParticleType.FLAME, d0 + d4, d1, d2 - 0.52D, 0.0D, 0.0D, 0.0D, new int[0]);
                    break;

                case 4:
                    WorldFacade.
                            spawnRegion(worldIn, ParticleType.SMOKE_NORMAL, d0 + d4, d1, d2 + 0.52D, 0.0D, 0.0D, 0.0D, new int[0]);
                    WorldFacade.
                            spawnRegion(worldIn, ParticleType.FLAME, d0 + d4, d1, d2 + 0.52D, 0.0D, 0.0D, 0.0D, new int[0]);
                    break;
            }
        }
    }

    /**
     * Called when the block is right clicked by a player.
     */
    @Override
    public boolean onBlockActivated(World worldIn, GridPosition pos, BlockState2 state, PlayerEntity playerIn, Direction side, float hitX, float hitY, float hitZ)
    {
        // Only the server opens the furnace screen, and only when the tile entity is a
        // FurnaceTileEntity; both sides return true.
        if (!worldIn.isRemote)
        {
            BlockEntity tileentity = WorldFacade.getRecord(worldIn, pos);

            if (tileentity instanceof FurnaceTileEntity)
            {
                MovementChecker.displayInventory(playerIn, (FurnaceTileEntity)tileentity);
                MovementChecker.trigger(playerIn, ParticleTypes.furnaceUsed);
            }
        }

        return true;
    }

    public static void setLit(boolean lit, World world, GridPosition pos)
    {
        // The state and the tile entity are read before the swap so that the facing can be carried
        // over and the same tile entity put back afterwards.
        BlockState2 iblockstate = WorldFacade.getChunkData(world, pos);
        BlockEntity tileentity = WorldFacade.getRecord(world, pos);
        // While this is true, onBlockRemoved skips dispatching the contents and calling swapItem
        // for the furnace being replaced.
        replacing = true;

        if (lit)
        {
            WorldFacade.tryPlace(world, pos, BlockStateUtil3.with(Blocks.litFurnace.getDefaultState(), FACING, BlockStateUtil3.get(iblockstate, FACING)), 3);
            WorldFacade.tryPlace(world, pos, BlockStateUtil3.with(Blocks.litFurnace.getDefaultState(), FACING, BlockStateUtil3.get(iblockstate, FACING)), 3);
        }
        else
        {
            WorldFacade.tryPlace(world, pos, BlockStateUtil3.with(Blocks.furnace.getDefaultState(), FACING, BlockStateUtil3.get(iblockstate, FACING)), 3);
            WorldFacade.tryPlace(world, pos, BlockStateUtil3.with(Blocks.furnace.getDefaultState(), FACING, BlockStateUtil3.get(iblockstate, FACING)), 3);
        }

        replacing = false;

        // The saved tile entity is validated and then set again at pos, so the furnace keeps its
        // data across the swap.
        if (tileentity != null)
        {
            PlayerHelper.validate(tileentity);
            WorldFacade.setBlockEntity(world, pos, tileentity);
        }
    }

    @Override
    public BlockEntity createNewTileEntity(World worldIn, int meta)
    {
        // Each placed furnace gets a new FurnaceTileEntity.
        return new FurnaceTileEntity();
    }

    @Override
    public BlockState2 getStateForPlacement(World worldIn, GridPosition pos, Direction facing, float hitX, float hitY, float hitZ, int meta, LivingCreature placer)
    {
        // The facing comes from the placer's horizontal facing, converted through
        // StackUtil2.getTag.
        return BlockStateUtil3.with(this.getDefaultState(), FACING, StackUtil2.getTag(LivingCreatureUtil.getHorizontalFacing(placer)));
    }

    @Override
    public void onBlockHarvested(World worldIn, GridPosition pos, BlockState2 state, LivingCreature player, ItemStack stack) {
        // Rewrites the facing from the player with flag 2, then copies a named stack's display
        // name onto the tile entity.
        WorldFacade.tryPlace(worldIn, pos, BlockStateUtil3.with(state, FACING, StackUtil2.getTag(LivingCreatureUtil.getHorizontalFacing(player))), 2);

        if (ItemStackUtil.hasDisplayName(stack)) {
            BlockEntity tileentity = WorldFacade.getRecord(worldIn, pos);

            if (tileentity instanceof FurnaceTileEntity) {
                ContainerUtil2.setCustomName((FurnaceTileEntity)tileentity, ItemStackUtil.getDisplayName(stack));
            }
        }
    }

    @Override
    public void onBlockRemoved(World worldIn, GridPosition pos, BlockState2 state)
    {
        // During a setLit swap this is skipped; the super call below always runs.
        if (!replacing)
        {
            BlockEntity tileentity = WorldFacade.getRecord(worldIn, pos);

            if (tileentity instanceof FurnaceTileEntity)
            {
                EventDispatcher2.dispatch(worldIn, pos, (FurnaceTileEntity)tileentity);
                WorldFacade.swapItem(worldIn, pos, this);
            }
        }

        super.onBlockRemoved(worldIn, pos, state);
    }

    @Override
    public boolean isFlammable() {
        return true;
    }

    @Override
    public int getBlockBrightness(World world, GridPosition pos)
    {
        // The brightness value comes from the tile entity through ContainerLevels.calculate.
        return ContainerLevels.calculate(WorldFacade.getRecord(world, pos));
    }

    @Override
    public BlockBase getPickBlock(World world, GridPosition pos)
    {
        return ItemUtil.fromBlock(Blocks.furnace);
    }

    @Override
    public int getRenderType() {
        return 3;
    }

    @Override
    public BlockState2 rotateState(BlockState2 blockState)
    {
        // Ignores the given state and always returns the default state facing SOUTH.
        return BlockStateUtil3.with(this.getDefaultState(), FACING, Direction.SOUTH);
    }

    @Override
    public BlockState2 getStateFromMeta(int meta)
    {
        Direction enumfacing = StackUtil2.byIndex(meta);

        // A direction on the Y axis falls back to NORTH, because FACING accepts only horizontal
        // values.
        if (StackUtil2.getEnchantments(enumfacing) == Axis.Y)
        {
            enumfacing = Direction.NORTH;
        }

        return BlockStateUtil3.with(this.getDefaultState(), FACING, enumfacing);
    }

    @Override
    public int getMetaFromState(BlockState2 state)
    {
        // Inverse of getStateFromMeta for the horizontal facings.
        return StackUtil2.getSize((Direction) BlockStateUtil3.get(state, FACING));
    }

    @Override
    protected BlockStateContainer createStateContainer() {
        // FACING is the only property in this block's state container.
        return new BlockStateContainer(this, FACING);
    }
}
