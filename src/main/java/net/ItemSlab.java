/*
 * Places slab items and, when one lands on a matching single slab, replaces that slab with the
 * double slab of the same variant instead of placing a second block. onItemUse first looks at the
 * clicked block and merges only into its open half. Next, tryCombine tests the neighbouring cell
 * on the clicked side, and otherwise ItemBlock's normal placement runs. canPlaceBlockOnSide
 * applies the same two checks so that merging is allowed where ordinary placement would be
 * refused. The slab variant comes from the stack's damage value and is compared by reference
 * against the block state's variant property.
 */
package net;

public class ItemSlab extends ItemBlock
{
    private final SlabBlock singleSlab;
    private final SlabBlock doubleSlab;

    public ItemSlab(Block block, SlabBlock single, SlabBlock doubleBlock)
    {
        super(block);
        singleSlab = single;
        doubleSlab = doubleBlock;
        // Damage stores the slab variant rather than wear, so the item has no durability and is
        // flagged as having subtypes.
        setMaxDamage(0);
        setHasSubtypes(true);
    }

    @Override
    public int getMetadata(int i)
    {
        // The damage value passes straight through as block metadata, so a stack with damage 2
        // places metadata 2.
        return i;
    }

    @Override
    public String getUnlocalizedName(ItemStack itemstack)
    {
        // The name is looked up per variant from the stack's damage, so each variant gets its own
        // name.
        return StateHelper5.getStateValue(singleSlab, ItemStackUtil.getDamage(itemstack));
    }

    @Override
    public boolean onItemUse(ItemStack stack, PlayerEntity player, World world, GridPosition pos, Direction side, float hitX, float hitY, float hitZ)
    {
        if(stack.stackSize == 0)
        {
            return false;
        }

        // Permission is checked at the neighbouring cell, because both a new slab and a neighbour
        // merge happen there.
        if(!MovementChecker.canPlaceOnSide(player, BlockPosUtil.offset(pos, side), side, stack))
        {
            return false;
        }

        Object value = StateHelper5.getValueFromStack(singleSlab, stack);
        BlockState2 iblockstate = WorldFacade.getChunkData(world, pos);

        if(iblockstate.getBlock() == singleSlab)
        {
            IProperty property = StateHelper5.getProperty(singleSlab);
            Comparable comparable = BlockStateUtil3.getValue(iblockstate, property);
            EnumBlockHalf k = (EnumBlockHalf)BlockStateUtil3.getValue(iblockstate, SlabBlock.SLAB_TYPE);

            // Merging is allowed only into the empty half: the top face of a bottom slab or the
            // bottom face of a top slab, and only when the variants match.
            if((side == Direction.UP && k == EnumBlockHalf.BOTTOM || side == Direction.DOWN && k == EnumBlockHalf.TOP) && comparable == value)
            {
                // The double slab keeps the variant of the slab it replaces.
                BlockState2 iblockstate1 = BlockStateUtil3.withProperty(StateHelper5.getDefaultState(doubleSlab), property, comparable);

                if(WorldFacade.canPlaceState(world, StateHelper5.getPlacementState(doubleSlab, world, pos, iblockstate1)) && WorldFacade.tryPlace(world, pos, iblockstate1, 3))
                {
                    WorldFacade.playSound(world, BlockPosUtil.getX(pos) + 0.5F, BlockPosUtil.getY(pos) + 0.5F, BlockPosUtil.getZ(pos) + 0.5F, TextAccessor.getPlaceSound(doubleSlab.soundType), (TextAccessor.getVolume(doubleSlab.soundType) + 1.0F) / 2.0F, TextAccessor.getPitch(doubleSlab.soundType) * 0.8F);
                    stack.stackSize--;
                }

                // The click is consumed even if placement was refused, so no second slab goes into
                // the neighbouring cell.
                return true;
            }
        }

        // For example, clicking the top of a block that has a single slab above it merges into
        // that slab. If no slab matches, normal block placement runs.
        return tryCombine(stack, world, BlockPosUtil.offset(pos, side), value) ? true : super.onItemUse(stack, player, world, pos, side, hitX, hitY, hitZ);
    }

    @Override
    public boolean canPlaceBlockOnSide(World world, GridPosition pos, Direction side, PlayerEntity player, ItemStack stack)
    {
        GridPosition blockpos = pos;
        IProperty property = StateHelper5.getProperty(singleSlab);
        Object value = StateHelper5.getValueFromStack(singleSlab, stack);
        BlockState2 iblockstate = WorldFacade.getChunkData(world, pos);

        if(iblockstate.getBlock() == singleSlab)
        {
            boolean flag = BlockStateUtil3.getValue(iblockstate, SlabBlock.SLAB_TYPE) == EnumBlockHalf.TOP;

            // This mirrors the open-half rule in onItemUse so that the client and the use logic
            // agree.
            if((side == Direction.UP && !flag || side == Direction.DOWN && flag) && value == BlockStateUtil3.getValue(iblockstate, property))
            {
                return true;
            }
        }

        iblockstate = WorldFacade.getChunkData(world, BlockPosUtil.offset(pos, side));
        // Unlike the clicked-block check, the neighbour check ignores which half the slab
        // occupies.
        return iblockstate.getBlock() == singleSlab && value == BlockStateUtil3.getValue(iblockstate, property) ? true : super.canPlaceBlockOnSide(world, blockpos, side, player, stack);
    }

    // Turns a matching single slab at pos into the double slab.
    private boolean tryCombine(ItemStack stack, World world, GridPosition pos, Object type)
    {
        BlockState2 iblockstate = WorldFacade.getChunkData(world, pos);

        if(iblockstate.getBlock() == singleSlab)
        {
            Comparable comparable = BlockStateUtil3.getValue(iblockstate, StateHelper5.getProperty(singleSlab));

            if(comparable == type)
            {
                BlockState2 iblockstate1 = BlockStateUtil3.withProperty(StateHelper5.getDefaultState(doubleSlab), (IProperty) StateHelper5.getProperty(singleSlab), comparable);

                if(WorldFacade.canPlaceState(world, StateHelper5.getPlacementState(doubleSlab, world, pos, iblockstate1)) && WorldFacade.tryPlace(world, pos, iblockstate1, 3))
                {
                    WorldFacade.playSound(world, BlockPosUtil.getX(pos) + 0.5F, BlockPosUtil.getY(pos) + 0.5F, BlockPosUtil.getZ(pos) + 0.5F, TextAccessor.getPlaceSound(doubleSlab.soundType), (TextAccessor.getVolume(doubleSlab.soundType) + 1.0F) / 2.0F, TextAccessor.getPitch(doubleSlab.soundType) * 0.8F);
                    stack.stackSize--;
                }

                // A variant match returns true even when placement fails, which stops the fallback
                // to normal placement.
                return true;
            }
        }

        return false;
    }
}
