/*
 * Base for structure pieces placed on a grid of rooms five wide and five deep per layer, where
 * each room is 8 blocks across and 4 tall. A room index, built by packIndex and read back by the
 * protected constructor, gives a piece its grid cell. That constructor sizes the bounding box from
 * the room counts and shifts it according to facing. Subclasses then use the shared block states
 * and helpers to clear regions, lay 8 x 8 floors, swap air for another state, test XZ overlap and
 * spawn an entity, each taking the box that limits the work.
 */
package net;

public abstract class SectionPiece extends StructureComponent {
    /**
     * Room record for this piece; in this class its index is read by the protected constructor.
     */
    protected BoundingBox pieceData;
    protected static final BlockState2 primaryBlock = ItemHelper3.withVariant(Blocks.variantBlock, BlockVariant.PRIMARY);
    protected static final BlockState2 secondaryBlock = ItemHelper3.withVariant(Blocks.variantBlock, BlockVariant.SECONDARY);
    protected static final BlockState2 tertiaryBlock = ItemHelper3.withVariant(Blocks.variantBlock, BlockVariant.TERTIARY);
    /**
     * Trim reuses the secondary state rather than a separate one.
     */
    protected static final BlockState2 trimBlock = SectionPiece.secondaryBlock;
    protected static final BlockState2 carpetBlock = ItemHelper3.getHeldStack(Blocks.carpet);
    protected static final BlockState2 airBlock = BlockStateHelper.getState(Blocks.air);
    /**
     * Worked values: ENTRANCE 2, CORRIDOR 52 (y 2 gives 50, plus x 2), TOWER 25, WING 29.
     */
    protected static final int ENTRANCE_LAYOUT = packIndex(2, 0, 0);
    protected static final int CORRIDOR_LAYOUT = packIndex(2, 2, 0);
    protected static final int TOWER_LAYOUT = packIndex(0, 1, 0);
    protected static final int WING_LAYOUT = packIndex(4, 1, 0);

    // Packs grid coordinates into one room index: 5 x 5 rooms per layer.
    protected static final int packIndex(final int x, final int y, final int z) {
        return y * 25 + z * 5 + x;
    }

    public SectionPiece() {
        super(0);
    }

    public SectionPiece(final int depth) {
        super(depth);
    }

    /**
     * Takes a ready-made box and facing with a fixed depth of 1, skipping grid placement.
     */
    public SectionPiece(final Direction facing, final BoundingBox2 box) {
        super(1);
        this.facing = facing;
        this.boundingBox = box;
    }

    protected SectionPiece(final int depth, final Direction facing, final BoundingBox data, final int sizeX, final int sizeY, final int sizeZ) {
        super(depth);
        this.facing = facing;
        this.pieceData = data;
        // Unpack the room index into grid coordinates.
        final int layout = data.index;
        // Example: index 52 gives x = 52 % 5 = 2, z = 52 / 5 % 5 = 0, y = 52 / 25 = 2.
        final int x = layout % 5;
        final int z = layout / 5 % 5;
        final int y = layout / 25;
        // East and west swap the X and Z extents so sizeZ runs along world X; sizeX 2, sizeY 1,
        // sizeZ 3 facing south gives 0..15 by 0..3 by 0..23.
        if (facing == Direction.NORTH || facing == Direction.SOUTH) {
            this.boundingBox = new BoundingBox2(0, 0, 0, sizeX * 8 - 1, sizeY * 4 - 1, sizeZ * 8 - 1);
        }
        else {
            this.boundingBox = new BoundingBox2(0, 0, 0, sizeZ * 8 - 1, sizeY * 4 - 1, sizeX * 8 - 1);
        }
        switch (facing) {
            case NORTH: {
                // North mirrors south across z = 0, so the box ends at -z * 8 instead of starting
                // at z * 8; with z 0 and sizeZ 2 the Z shift is -15, so the 16-long box covers -15
                // to 0 rather than 0 to 15.
                BoxFactory.offset(this.boundingBox, x * 8, y * 4, -(z + sizeZ) * 8 + 1);
                break;
            }
            case SOUTH: {
                BoxFactory.offset(this.boundingBox, x * 8, y * 4, z * 8);
                break;
            }
            case WEST: {
                // West applies the same mirroring on X, because X and Z are swapped for this axis.
                BoxFactory.offset(this.boundingBox, -(z + sizeZ) * 8 + 1, y * 4, x * 8);
                break;
            }
            // Every other facing, including EAST, takes the unmirrored shift with grid z on X and
            // grid x on Z.
            default: {
                BoxFactory.offset(this.boundingBox, z * 8, y * 4, x * 8);
                break;
            }
        }
    }

    @Override
    protected void readFromNbt(final NbtCompound tag) {
    }

    @Override
    protected void writeToNbt(final NbtCompound tag) {
    }

    /**
     * Clears the local region, clipped to box. When onlyReplaceSolid is true, positions whose
     * material is AIR are kept and only the others are cleared.
     */
    protected void fillBoundingBox(final World world, final BoundingBox2 box, final int xMin, final int yMin, final int zMin, final int xMax,
            final int yMax, final int zMax, final boolean onlyReplaceSolid) {
        // Loops y outermost, then x, then z; bounds are inclusive, and a min above its max clears
        // nothing.
        for (int i = yMin; i <= yMax; ++i) {
            for (int j = xMin; j <= xMax; ++j) {
                for (int k = zMin; k <= zMax; ++k) {
                    if (!onlyReplaceSolid || ItemHelper3.getMaterial(BlockStateUtil3.getBlock(getBlockStateFromPos(world, j, i, k, box))) != BlockMaterial.AIR) {
                        // Positions at or above the world's threshold height get a different fill.
                        if (this.getYWithOffset(i) >= WorldFacade.getTickCount(world)) {
                            this.setBlockState(world, ItemHelper3.getHeldStack(Blocks.highFill), j, i, k, box);
                        }
                        else {
                            this.setBlockState(world, SectionPiece.airBlock, j, i, k, box);
                        }
                    }
                }
            }
        }
    }

    /**
     * Lays one 8 x 8 floor at local y 0 with its corner at x, z.
     */
    protected void placeFacade(final World world, final BoundingBox2 box, final int x, final int z, final boolean north) {
        if (north) {
            // The four primary fills cover every cell except the center 2 x 2 (x + 3..4, z +
            // 3..4), which is left as it was.
            this.fillWithBlocks(world, box, x + 0, 0, z + 0, x + 2, 0, z + 8 - 1, SectionPiece.primaryBlock, SectionPiece.primaryBlock, false);
            this.fillWithBlocks(world, box, x + 5, 0, z + 0, x + 8 - 1, 0, z + 8 - 1, SectionPiece.primaryBlock, SectionPiece.primaryBlock, false);
            this.fillWithBlocks(world, box, x + 3, 0, z + 0, x + 4, 0, z + 2, SectionPiece.primaryBlock, SectionPiece.primaryBlock, false);
            this.fillWithBlocks(world, box, x + 3, 0, z + 5, x + 4, 0, z + 8 - 1, SectionPiece.primaryBlock, SectionPiece.primaryBlock, false);
            // Secondary goes in after primary so it overwrites the ring of eight cells around that
            // center.
            this.fillWithBlocks(world, box, x + 3, 0, z + 2, x + 4, 0, z + 2, SectionPiece.secondaryBlock, SectionPiece.secondaryBlock, false);
            this.fillWithBlocks(world, box, x + 3, 0, z + 5, x + 4, 0, z + 5, SectionPiece.secondaryBlock, SectionPiece.secondaryBlock, false);
            this.fillWithBlocks(world, box, x + 2, 0, z + 3, x + 2, 0, z + 4, SectionPiece.secondaryBlock, SectionPiece.secondaryBlock, false);
            this.fillWithBlocks(world, box, x + 5, 0, z + 3, x + 5, 0, z + 4, SectionPiece.secondaryBlock, SectionPiece.secondaryBlock, false);
        }
        else {
            // Without north the whole 8 x 8 is primary.
            this.fillWithBlocks(world, box, x + 0, 0, z + 0, x + 8 - 1, 0, z + 8 - 1, SectionPiece.primaryBlock, SectionPiece.primaryBlock, false);
        }
    }

    protected void replaceAirBlocks(final World world, final BoundingBox2 box, final int minX, final int minY, final int minZ, final int maxX,
            final int maxY, final int maxZ, final BlockState2 p) {
        for (int y = minY; y <= maxY; ++y) {
            for (int x = minX; x <= maxX; ++x) {
                for (int z = minZ; z <= maxZ; ++z) {
                    // Uses ==, so only a position whose state is the very object airBlock is
                    // replaced.
                    if (this.getBlockStateFromPos(world, x, y, z, box) == SectionPiece.airBlock) {
                        this.setBlockState(world, p, x, y, z, box);
                    }
                }
            }
        }
    }

    /**
     * Maps two local corners to world X and Z and tests the rectangle they span against box.
     */
    protected boolean boundsIntersect(final BoundingBox2 box, final int x1, final int z1, final int x2, final int z2) {
        final int b1x = this.getXWithOffset(x1, z1);
        final int b1z = this.getZWithOffset(x1, z1);
        final int b2x = this.getXWithOffset(x2, z2);
        final int b2z = this.getZWithOffset(x2, z2);
        // min and max reorder the corners, since the rotation can make the first corner the larger
        // one on either axis.
        return BoxFactory.intersectsXZ(box, MathHelper2.minInt(b1x, b2x), MathHelper2.minInt(b1z, b2z), MathHelper2.maxInt(b1x, b2x), MathHelper2.maxInt(b1z, b2z));
    }

    /**
     * Returns false without creating anything when the mapped position lies outside box.
     */
    protected boolean spawnEntityAt(final World world, final BoundingBox2 box, final int x, final int y, final int z) {
        final int asx = this.getXWithOffset(x, z);
        final int asy = this.getYWithOffset(y);
        final int asz = this.getZWithOffset(x, z);
        if (BoxFactory.contains(box, new GridPosition(asx, asy, asz))) {
            final Entity entity = new Entity(world);
            EntityAccessors.setSprinting(entity, true);
            EntityAccessors.setScale(entity, EntityAccessors.getFallDistance(entity));
            // The 0.5 offsets put the entity at the center of the block column, with zero
            // rotation.
            EntityAccessors.setPositionAndRotation(entity, asx + 0.5, asy, asz + 0.5, 0.0f, 0.0f);
            EntityAccessors.interactWith(entity, WorldFacade.getHolder(world, new GridPosition(entity)), (Vec3d) null);
            WorldFacade.spawnEntity(world, entity);
            return true;
        }
        return false;
    }
}
