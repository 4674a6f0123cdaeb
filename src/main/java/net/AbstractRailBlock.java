/*
 * Base for rail blocks. A static check recognises four rail kinds by identity. Each instance
 * switches its bounds between a low and a tall box, depending on whether FlagHelper3 flags its
 * current shape. On the server, breakBlock recomputes the rail state through RailNetworkHelper.
 * onNeighborChange drops the rail when it loses support and otherwise calls the subclass hook
 * onNeighborUpdate. onBlockRemoved calls WorldFacade.setItem above a flagged shape and, for
 * powered rails, at the rail's own position and the one below.
 */
package net;

public abstract class AbstractRailBlock extends Block {
    /**
     * Fixed at construction. When true, breakBlock runs the neighbour check with the recomputed
     * state, and onBlockRemoved also touches this position and the one beneath.
     */
    protected final boolean powered;

    public static boolean isRailBlockAt(World world, GridPosition pos) {
        return isRailBlock(WorldFacade.getChunkData(world, pos));
    }

    /**
     * Compares block identity against exactly four blocks, so any other block returns false,
     * including other subclasses of this one.
     */
    public static boolean isRailBlock(BlockState2 state) {
        Block block = BlockStateUtil3.getBlock(state);
        return block == Blocks.RAIL || block == Blocks.GOLDEN_RAIL || block == Blocks.DETECTOR_RAIL || block == Blocks.ACTIVATOR_RAIL;
    }

    protected AbstractRailBlock(boolean isPowered) {
        super(BlockMaterial.gravelMaterial);
        powered = isPowered;
        // The default height of 0.125 is one eighth of a block; onBlockPlacedBy later switches
        // between this and 0.625.
        setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.125F, 1.0F);
        setCreativeTab(CreativeTabs.TRANSPORTATION);
    }

    /**
     * Each subclass supplies the property that holds its shape; every shape lookup in this class
     * goes through it.
     */
    public abstract IProperty<RailShape> getRailShapeProperty();


    @Override
    public BoundingBox3 getSelectedBoundingBox(World worldIn, GridPosition pos, BlockState2 state) {
        return null;
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }


    @Override
    public RayTraceResult collisionRayTrace(World worldIn, GridPosition pos, Vec3 start, Vec3 end) {
        // Recomputes the bounds from the shape at this position first, so the trace uses the
        // matching low or tall box.
        onBlockPlacedBy(worldIn, pos);
        return super.collisionRayTrace(worldIn, pos, start, end);
    }


    @Override
    public void onBlockPlacedBy(WorldView worldIn, GridPosition pos) {
        BlockState2 iblockstate = BlockAccessHelper.getBlockState(worldIn, pos);
        // Reads the shape only when the block at pos is this block; any other block leaves
        // railShape null and gets the low box.
        RailShape railShape = BlockStateUtil3.getBlock(iblockstate) == this ? (RailShape) BlockStateUtil3.getValue(iblockstate, getRailShapeProperty()) : null;

        // A flagged shape gets height 0.625, five times the flat height of 0.125.
        if (railShape != null && FlagHelper3.isSet(railShape))
            setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.625F, 1.0F);
        else
            setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.125F, 1.0F);
    }

    @Override
    public boolean isFullBlock() {
        return false;
    }


    @Override
    public boolean isSolidAt(World world, GridPosition pos) {
        // Placement needs a solid block directly below.
        return WorldFacade.isSolid(world, BlockPosUtil.down(pos));
    }


    @Override
    public void breakBlock(World worldIn, GridPosition pos, BlockState2 state) {
        if (!worldIn.isClient) {
            // The returned state, not the incoming one, goes to the neighbour check, so that check
            // sees the recomputed shape.
            BlockState2 iblockstate = updateRailState(worldIn, pos, state, true);

            if (powered)
                onNeighborChange(worldIn, pos, iblockstate, this);
        }
    }


    @Override
    public void onNeighborChange(World worldIn, GridPosition pos, BlockState2 state, Block neighborBlock) {
        if (!worldIn.isClient) {
            RailShape railShape = (RailShape) BlockStateUtil3.getValue(state, getRailShapeProperty());
            boolean flag = false;

            // Losing the block below is enough to set flag, whatever the shape.
            if (!WorldFacade.isSolid(worldIn, BlockPosUtil.down(pos))) {
                flag = true;
            }

            // An ascending shape also needs a solid block on the side it rises toward; for
            // example, ASCENDING_EAST with a non-solid block to the east is dropped even on solid
            // ground.
            if (railShape == RailShape.ASCENDING_EAST && !WorldFacade.isSolid(worldIn, BlockPosUtil.east(pos))) {
                flag = true;
            } else if (railShape == RailShape.ASCENDING_WEST && !WorldFacade.isSolid(worldIn, BlockPosUtil.west(pos))) {
                flag = true;
            } else if (railShape == RailShape.ASCENDING_NORTH && !WorldFacade.isSolid(worldIn, BlockPosUtil.north(pos))) {
                flag = true;
            } else if (railShape == RailShape.ASCENDING_SOUTH && !WorldFacade.isSolid(worldIn, BlockPosUtil.south(pos)))
                flag = true;

            if (flag) {
                // Drops with fortune 0 and then calls WorldFacade.isEmpty on the position; in this
                // case the subclass hook is not run.
                dropExperience(worldIn, pos, state, 0);
                WorldFacade.isEmpty(worldIn, pos);
            } else {
                onNeighborUpdate(worldIn, pos, state, neighborBlock);
            }
        }
    }


    /**
     * Empty hook that runs only when the rail kept its support; subclasses override it to react to
     * neighbour changes.
     */
    protected void onNeighborUpdate(World worldIn, GridPosition pos, BlockState2 state, Block neighborBlock) {
    }


    protected BlockState2 updateRailState(World worldIn, GridPosition pos, BlockState2 state, boolean initialPlacement) {
        // On the client the state comes back unchanged. On the server a node is built for this
        // rail and resolved with WorldFacade.isRemoved and initialPlacement, and that result is
        // resolved again to give the state.
        return worldIn.isClient ? state : RailNetworkHelper.resolve(RailNetworkHelper.resolve(new RailNetworkNode(this, worldIn, pos, state), WorldFacade.isRemoved(worldIn, pos), initialPlacement));
    }


    @Override
    public int getPushReaction() {
        return 0;
    }


    @Override
    public RenderLayer getRenderLayer() {
        return RenderLayer.CUTOUT;
    }


    @Override
    public void onBlockRemoved(World worldIn, GridPosition pos, BlockState2 state) {
        super.onBlockRemoved(worldIn, pos, state);

        // A flagged shape also affects the position above.
        if (FlagHelper3.isSet((RailShape) BlockStateUtil3.getValue(state, getRailShapeProperty())))
            WorldFacade.setItem(worldIn, BlockPosUtil.up(pos), this);

        if (powered) {
            WorldFacade.setItem(worldIn, pos, this);
            WorldFacade.setItem(worldIn, BlockPosUtil.down(pos), this);
        }
    }
}
