package net;

import java.util.List;

public class CarpetBlock extends BushBlock {
    protected CarpetBlock() {
        float half = 0.5F;
        float thickness = 0.015625F;
        this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, thickness, 1.0F);
        this.setCreativeTab(CreativeTabs.decorations);
    }

    @Override
    public void addCollisionBoxes(World world, GridPosition pos, BlockState2 state, BoundingBox3 mask, List<BoundingBox3> list, Entity4 entity) {
        if (entity != null && entity instanceof BoatEntity) {
            return;
        }

        super.addCollisionBoxes(world, pos, state, mask, list, entity);
    }

    @Override
    public BoundingBox3 getSelectedBoundingBox(World world, GridPosition pos, BlockState2 state) {
        return new BoundingBox3((double) BlockPosUtil.getX(pos) + this.minX, (double) BlockPosUtil.getY(pos) + this.minY, (double) BlockPosUtil.getZ(pos) + this.minZ, (double) BlockPosUtil.getX(pos) + this.maxX, (double) BlockPosUtil.getY(pos) + this.maxY, (double) BlockPosUtil.getZ(pos) + this.maxZ);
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
        if (BlockPosUtil.getY(pos) >= 0 && BlockPosUtil.getY(pos) < 256) {
            BlockState2 below = WorldFacade.getChunkData(world, BlockPosUtil.down(pos));
            return BlockStateUtil3.getBlock(below).getMaterial() == BlockMaterial.waterMaterial && IntegerConverter.toPrimitive((Integer) BlockStateUtil3.getValue(below, LiquidBlock.LEVEL)) == 0;
        }

        return false;
    }

    @Override
    public int getMetaFromState(BlockState2 blockState) {
        return 0;
    }
}
