/*
 * Defines a block whose AGE property (0 to 15) is stored directly as its metadata. On every
 * neighbour change it checks the material of the block below; when that material is not solid it
 * calls dropExperience and then Worlds.isEmpty on its own position, and in either case it still
 * delegates to the superclass.
 */
package net;

public class CropBlock3 extends PedestalBlock {
    /**
     * getStateFromMeta passes meta straight into AGE without clamping, so meta is expected to stay
     * within 0..15.
     */
    public static final PropertyInteger AGE =
            IntegerProperties.createInteger(
                    "".intern(),
                    0,
                    15
            );

    public CropBlock3() {
        this.setDefaultState(
                BlockStates.withProperty(
                        BlockStateBuilder.getPrimary(this.stateContainer),
                        AGE,
                        IntBoxing.boxInt(0)
                )
        );
    }

    @Override
    public void onNeighborChange(
            World world,
            GridPosition position,
            BlockState2 state,
            Block neighbor
    ) {
        if (!Materials.isSolid(BlockStates.getBlock(
                Worlds.getChunkData(
                        world,
                        (BlockPositions.down(position))
                )
        ).getMaterial())) {
            // Called with 0 as the last argument before Worlds.isEmpty runs at the same position.
            dropExperience(
                    world,
                    position,
                    state,
                    0
            );
            Worlds.isEmpty(world, position);
        }

        // Runs on both paths, after the removal attempt.
        super.onNeighborChange(
                world,
                position,
                state,
                neighbor
        );
    }

    @Override
    public BlockState2 getStateFromMeta(int meta) {
        return BlockStates.withProperty(getDefaultState(), AGE, IntCodec.boxInt(meta));
    }

    @Override
    public int getMetaFromState(BlockState2 state) {
        return IntBoxing.unboxInt((Integer) BlockStates.getValue(
                state,
                AGE
        ));
    }

    @Override
    protected BlockStateContainer createStateContainer() {
        return new BlockStateContainer(this, AGE);
    }
}
