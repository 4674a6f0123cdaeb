/*
 * Thin floating block that rests only on water whose POWER value is 0, lets boats pass through it,
 * and returns fixed color constants instead of reading color from the world.
 */
package net;

import java.util.List;

public class CarpetBlock extends BushBlock {
    protected CarpetBlock() {
        float half = 0.5F;
        float thickness = 0.015625F;
        // The height of 0.015625 is 1/64 of a block, so the full-width box is a flat sheet. The
        // half variable is not part of the bounds.
        this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, thickness, 1.0F);
        this.setCreativeTab(CreativeTabs.decorations);
    }

    @Override
    public void addCollisionBoxes(World world, GridPosition pos, BlockState2 state, BoundingBox3 mask, List<BoundingBox3> list, Entity4 entity) {
        // Boats get no collision boxes, so they move through the sheet. Every other entity, and a
        // null entity, falls through to the normal boxes.
        if (entity != null && entity instanceof Boat) {
            return;
        }

        super.addCollisionBoxes(world, pos, state, mask, list, entity);
    }

    @Override
    public BoundingBox3 getSelectedBoundingBox(World world, GridPosition pos, BlockState2 state) {
        // The local bounds are offset by the block's grid coordinates to give the world-space
        // outline box.
        return new BoundingBox3((double) BlockPosUtil.getX(pos) + this.boundsMinX, (double) BlockPosUtil.getY(pos) + this.boundsMinY, (double) BlockPosUtil.getZ(pos) + this.boundsMinZ, (double) BlockPosUtil.getX(pos) + this.boundsMaxX, (double) BlockPosUtil.getY(pos) + this.boundsMaxY, (double) BlockPosUtil.getZ(pos) + this.boundsMaxZ);
    }

    @Override
    public int getRenderColor() {
        return 7_455_580;
    }

    @Override
    public int getColorMultiplier(BlockState2 state) {
        return 7_455_580;
    }

    @Override
    public int getColorAt(WorldView blockAccess, GridPosition pos, int channel) {
        return 2_129_968;
    }

    @Override
    protected boolean isValidGround(Block block) {
        return block == Blocks.water;
    }

    @Override
    public boolean canBlockStay(World world, GridPosition pos, BlockState2 state) {
        // Outside heights 0 to 255 the block below is never read and the method returns false.
        if (BlockPosUtil.getY(pos) >= 0 && BlockPosUtil.getY(pos) < 256) {
            BlockState2 below = WorldFacade.getChunkData(world, BlockPosUtil.down(pos));
            // The block below must have water material and a POWER value of 0. Water of the right
            // material but any other POWER value makes the block unable to stay.
            return BlockStateUtil3.getBlock(below).getMaterial() == BlockMaterial.water && IntegerConverter.toPrimitive((Integer) BlockStateUtil3.getValue(below, PlantBlock.POWER)) == 0;
        }

        return false;
    }

    @Override
    public int getMetaFromState(BlockState2 blockState) {
        return 0;
    }
}
