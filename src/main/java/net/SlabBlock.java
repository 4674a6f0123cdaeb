/*
 * The base of slab blocks, each single or double as isDouble reports. A single slab covers the
 * lower or upper half of its cell. Which half is chosen at placement from the clicked face and hit
 * height, and stored in SLAB_TYPE. A double slab fills the cell and counts as opaque and full. The
 * block keeps one set of bounds for all positions, so the bounds are set again from the world
 * state before collision boxes are gathered.
 */
package net;

import java.util.List;
import java.util.Random;

public abstract class SlabBlock extends Block {
    public static final EnumNameIndex<EnumBlockHalf> SLAB_TYPE = IkFactory.create("".intern(), EnumBlockHalf.class);

    public SlabBlock(BlockMaterial material) {
        super(material);
        // isDouble is abstract and called from the constructor, so subclass implementations must
        // not depend on their own instance fields, which are not yet set at this point.
        if (this.isDouble()) {
            this.opaque = true;
        } else {
            this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
        }

        this.setLightLevel(255);
    }

    public abstract String getVariantName(int meta);

    @Override
    protected boolean canHarvest() {
        return false;
    }

    /**
     * Sets the bounds to the full block for a double slab, else to the half stored in the state.
     */
    @Override
    public void onBlockPlacedBy(WorldView world, GridPosition pos) {
        if (this.isDouble()) {
            setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        } else {
            BlockState2 iblockstate = BlockAccessHelper.getState(world, pos);

            // If the block at pos is not this slab, the bounds stay as they were.
            if (BlockStateUtil3.getBlock(iblockstate) == this) {
                if (BlockStateUtil3.getValue(iblockstate, SLAB_TYPE) == EnumBlockHalf.TOP) {
                    setBlockBounds(0.0F, 0.5F, 0.0F, 1.0F, 1.0F, 1.0F);
                } else {
                    setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
                }
            }
        }
    }

    /**
     * Sets the default bounds: the full block for a double slab, the lower half otherwise.
     */
    @Override
    public void onBlockLoaded() {
        if (this.isDouble()) {
            setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        } else {
            setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
        }
    }


    /**
     * Add all collision boxes of this Block to the list that intersect with the given mask.
     */
    @Override
    public void addCollisionBoxes(World world, GridPosition pos, BlockState2 state, BoundingBox3 mask, List<BoundingBox3> list, Entity4 entity) {
        // The shared bounds are set to this position's half first; otherwise super would build
        // boxes from whatever bounds were set last.
        this.onBlockPlacedBy((WorldView) world, pos);
        super.addCollisionBoxes(world, pos, state, mask, list, entity);
    }

    @Override
    public boolean isOpaqueCube() {
        return this.isDouble();
    }

    @Override
    public BlockState2 getStateForPlacement(World world, GridPosition blockPosition, Direction enumDirection, float hitX, float hitY, float hitZ, int placeId, LivingCreature placer) {

        Object iblockstate = super.getStateForPlacement(world, blockPosition, enumDirection, hitX, hitY, hitZ, placeId, placer);
        // A single slab starts as BOTTOM before the face and hit height are checked.
        if (!this.isDouble()) iblockstate = BlockStateUtil3.withProperty((BlockState2) iblockstate, SLAB_TYPE, EnumBlockHalf.BOTTOM);
        // Traced: clicking the top face (UP) keeps BOTTOM; clicking a side at hitY 0.3 keeps
        // BOTTOM; a side at hitY 0.7 gives TOP; clicking the underside (DOWN) always gives TOP.
        return this.isDouble() ?
                (BlockState2) iblockstate :
                (enumDirection != Direction.DOWN && (enumDirection == Direction.UP
                        || hitY <= 0.5D) ?
                        (BlockState2) iblockstate :
                        BlockStateUtil3.withProperty((BlockState2) iblockstate, SLAB_TYPE, EnumBlockHalf.TOP));
    }

    /**
     * Returns the quantity of items to drop on block destruction.
     */
    @Override
    public int quantityDropped(Random random) {
        // A double slab drops two items and a single slab drops one.
        return this.isDouble() ? 2 : 1;
    }

    public abstract boolean isDouble();

    /**
     * Keeps only the lower three bits of the metadata.
     */
    @Override
    public int getMetaAt(World world, GridPosition pos) {
        // Metadata is masked to the range 0..7, so for example 11 (binary 1011) becomes 3.
        return super.getMetaAt(world, pos) & 7;
    }


    @Override
    public boolean isFullBlock() {
        return this.isDouble();
    }

    @Override
    public boolean isSideSupported(WorldView worldView, GridPosition blockPosition, Direction enumDirection) {
        // A double slab uses Block's rule unchanged.
        if (this.isDouble()) {
            return super.isSideSupported(worldView, blockPosition, enumDirection);
        } else if (enumDirection != Direction.UP && enumDirection != Direction.DOWN && !super.isSideSupported(worldView, blockPosition, enumDirection)) {
            return false;
        } else {
            GridPosition blockpos1 = BlockPosUtil.offset(blockPosition, DirectionHelper.getTag(enumDirection));
            BlockState2 iblockstate = BlockAccessHelper.getState(worldView, blockPosition);
            BlockState2 iblockstate1 = BlockAccessHelper.getState(worldView, blockpos1);
            // The && short-circuits, so SLAB_TYPE is read only from states of the slab blocks
            // isSlabMaterial accepts.
            boolean flag = isSlabMaterial(BlockStateUtil3.getBlock(iblockstate)) && BlockStateUtil3.getValue(iblockstate, SLAB_TYPE) == EnumBlockHalf.TOP;
            boolean flag1 = isSlabMaterial(BlockStateUtil3.getBlock(iblockstate1)) && BlockStateUtil3.getValue(iblockstate1, SLAB_TYPE) == EnumBlockHalf.TOP;
            // If the neighbour is a top slab, DOWN returns true, UP returns true when super
            // allows, and otherwise the result is true unless this cell is a top slab. If not, it
            // mirrors this: UP returns true, DOWN returns true when super allows, and otherwise
            // the result is true unless this cell is a bottom slab.
            return flag1 ? (enumDirection == Direction.DOWN ? true : (enumDirection == Direction.UP && super.isSideSupported(worldView, blockPosition, enumDirection) ? true : !isSlabMaterial(BlockStateUtil3.getBlock(iblockstate)) || !flag)) : (enumDirection == Direction.UP ? true : (enumDirection == Direction.DOWN && super.isSideSupported(worldView, blockPosition, enumDirection) ? true : !isSlabMaterial(BlockStateUtil3.getBlock(iblockstate)) || flag));
        }
    }

    protected static boolean isSlabMaterial(Block block) {
        // Only these three blocks count as slabs in the face checks above.
        return block == Blocks.STONE_SLAB || block == Blocks.WOODEN_SLAB || block == Blocks.RED_SANDSTONE_SLAB;
    }


    public abstract IProperty<?> getSlabItem();

    public abstract Object getStateValue(ItemStack stack);

}
