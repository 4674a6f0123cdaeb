package net;

/**
 * The item form of a block: using it on a block face places the block next to it (or in the
 * clicked cell when that one is replaceable) and uses up one item.
 */
public class ItemBlock extends BlockBase {
    protected final Block block;

    public ItemBlock(Block block) {
        this.block = block;
        ItemUtil.registerBlockItem(block, this);
    }

    public Block getBlock() {
        return this.block;
    }

    /** The metadata placed for a stack of the given damage; plain block items place 0. */
    public int getMetadata(int damage) {
        return 0;
    }

    /** The metadata onItemUse places for a stack of the given damage; by default getMetadata. */
    public int identity(int damage) {
        return this.getMetadata(damage);
    }

    public String format(ItemStack stack) {
        return this.block.getUnlocalizedKey();
    }

    @Override
    public String getUnlocalizedName(ItemStack stack) {
        return this.format(stack);
    }

    /** The tint of the item in the given render pass: the block's colour. */
    public int resolveIndex(ItemStack stack, int pass) {
        return this.block.getRenderColor();
    }

    @Override
    public boolean onItemUse(ItemStack stack, PlayerEntity player, World world, GridPosition pos, Direction side, float hitX, float hitY, float hitZ) {
        if (!BlockStateUtil3.getBlock(WorldFacade.getBlockState(world, pos)).isLadder(world, pos)) {
            pos = BlockPosUtil.offset(pos, side);
        }
        if (stack.stackSize == 0 || !MovementChecker.canPlaceOnSide(player, pos, side, stack)) {
            return false;
        }
        if (!this.mayPlace(world, pos, side, stack)) {
            return false;
        }
        int meta = this.identity(stack.getMetadata());
        BlockState2 state = this.block.getStateForPlacement(world, pos, side, hitX, hitY, hitZ, meta, player);
        if (WorldFacade.tryPlace(world, pos, state, 3)) {
            state = WorldFacade.getBlockState(world, pos);
            if (BlockStateUtil3.getBlock(state) == this.block) {
                canPlace(world, player, pos, stack);
                this.block.onBlockHarvested(world, pos, state, player, stack);
            }
            WorldFacade.playSound(world, BlockPosUtil.getX(pos) + 0.5F, BlockPosUtil.getY(pos) + 0.5F, BlockPosUtil.getZ(pos) + 0.5F, TextAccessor.getPlaceSound(this.block.soundType), (TextAccessor.getVolume(this.block.soundType) + 1.0F) / 2.0F, TextAccessor.getPitch(this.block.soundType) * 0.8F);
            --stack.stackSize;
        }
        return true;
    }

    /** True when the block may go at pos: the cell can take it and no entity is in the way. */
    public boolean canPlaceBlockOnSide(World world, GridPosition pos, Direction side, PlayerEntity player, ItemStack stack) {
        Block target = BlockStateUtil3.getBlock(WorldFacade.getBlockState(world, pos));
        if (!target.isLadder(world, pos)) {
            pos = BlockPosUtil.offset(pos, side);
        }
        return this.mayPlace(world, pos, side, stack);
    }

    public boolean canPlaceAt(World world, GridPosition pos, Direction side, PlayerEntity player, ItemStack stack) {
        return this.canPlaceBlockOnSide(world, pos, side, player, stack);
    }

    private boolean mayPlace(World world, GridPosition pos, Direction side, ItemStack stack) {
        if (!this.block.canConnectToward(world, pos, side, stack)) {
            return false;
        }
        BoundingBox3 box = this.block.getSelectedBoundingBox(world, pos, this.block.getDefaultState());
        return box == null || WorldFacade.canPlaceState(world, box);
    }

    /**
     * Copies the stack's BlockEntity tag onto the tile entity just placed at pos. Returns true when
     * that changed the tile entity.
     */
    public static boolean canPlace(World world, PlayerEntity player, GridPosition pos, ItemStack stack) {
        NbtCompound tag = stack.getTagCompound();
        if (tag == null || !tag.hasKeyOfType("BlockEntity", 10)) {
            return false;
        }
        BlockEntity tileEntity = WorldFacade.getRecord(world, pos);
        if (tileEntity == null) {
            return false;
        }
        NbtCompound data = new NbtCompound();
        tileEntity.writeToNBT(data);
        NbtCompound before = (NbtCompound) data.copy();
        data.merge(tag.getCompound("BlockEntity"));
        data.setInt("x", BlockPosUtil.getX(pos));
        data.setInt("y", BlockPosUtil.getY(pos));
        data.setInt("z", BlockPosUtil.getZ(pos));
        if (data.equals(before)) {
            return false;
        }
        tileEntity.readFromNBT(data);
        tileEntity.markDirty();
        return true;
    }
}
