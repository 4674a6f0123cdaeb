/*
 * Defines a thin, non-solid block with no collision boxes, no drops and no pick block, whose tile
 * entity is a TileEntityEndPortal. It accepts support only on its DOWN side. An entity landing on
 * it that is neither riding nor ridden gets its experience set to 1 on the server, and display
 * ticks emit one motionless smoke particle near the top.
 */
package net;

import java.util.List;
import java.util.Random;

public class Carpet extends ConnectingBlock {
    protected Carpet(BlockMaterial material) {
        super(material);
        // Sets a light opacity of 1.0 through the inherited setter.
        this.setLightOpacity(1.0F);
    }

    @Override
    public TileEntity createTileEntity(World world, int index) {
        return new TileEntityEndPortal();
    }

    @Override
    public void onBlockPlacedBy(
            WorldView blocks,
            GridPosition position
    ) {
        float height = 0.0625F;
        // Sets a box 1/16 tall on placement; the local height variable is not what is passed.
        setBlockBounds(
                0.0F,
                0.0F,
                0.0F,
                1.0F,
                0.0625F,
                1.0F
        );
    }

    @Override
    public boolean isSideSupported(
            WorldView blocks,
            GridPosition position,
            Direction side
    ) {
        // Only the DOWN side can be supported, and then only if the superclass also agrees.
        return side == Direction.DOWN
                && super.isSideSupported(
                blocks,
                position,
                side
        );
    }

    /**
     * Adds no boxes, so entities get no collision from this block.
     */
    @Override
    public void addCollisionBoxes(
            World world,
            GridPosition position,
            BlockState2 state,
            BoundingBox3 box,
            List<BoundingBox3> list,
            Entity4 entity
    ) {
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
    public int quantityDropped(Random random) {
        // Breaking it yields nothing.
        return 0;
    }

    @Override
    public void onFallenUpon(
            World world,
            GridPosition position,
            BlockState2 state,
            Entity4 entity
    ) {
        // Riding or ridden entities and remote worlds are skipped.
        if (entity.ridingEntity == null
                && entity.riddenByEntity == null
                && !world.isRemote) {
            Entities.setExperience(entity, 1);
        }
    }

    @Override
    public void randomDisplayTick(
            World world,
            GridPosition position,
            BlockState2 state,
            Random random
    ) {
        // The particle appears at a random X and Z inside the block, at a fixed height of 0.8.
        double x = BlockPositions.getX(position)
                + RandomUtil.nextFloat(random);
        double y = BlockPositions.getY(position) + 0.8F;
        double z = BlockPositions.getZ(position)
                + RandomUtil.nextFloat(random);
        double motionX = 0.0D;
        double motionY = 0.0D;
        double motionZ = 0.0D;

        Worlds.spawnRegion(
                world,
                ParticleType.SMOKE_NORMAL,
                x,
                y,
                z,
                motionX,
                motionY,
                motionZ
        );
    }

    @Override
    public BlockBase getPickBlock(
            World world,
            GridPosition position
    ) {
        // Null means there is no pick-block item.
        return null;
    }

    @Override
    public Item getMapColor(BlockState2 state) {
        // Returns Item.carpet from the map-colour hook.
        return Item.carpet;
    }
}
