package net;

import java.util.List;

public class FenceBlock extends Block {
    public static final Property2 NORTH;
    public static final Property2 EAST;
    public static final Property2 SOUTH;
    public static final Property2 WEST;

    // Decodes the connection property names from the encoded string table.
    static {
        String[] decoded = new String[4];
        int count = 0;
        String encoded = "";
        int encodedLength = "".length();
        char chunkLength = '\u0004';
        int position = -1;
        outer: while (true) {
            int key = 115;
            position++;
            String chunk = encoded.substring(position, position + chunkLength);
            int segment = -1;
            while (true) {
                int mode = segment;
                char[] chars = chunk.toCharArray();
                int charCount = chars.length;
                int index = 0;
                int limit = charCount;
                char[] buffer = chars;
                int currentKey = key;
                int pending;
                if (charCount <= 1) {
                    pending = 0;
                } else {
                    pending = 1;
                }
                while (true) {
                    if (pending != 0) {
                        if (limit <= index) {
                            String value = new String(buffer).intern();
                            switch (mode) {
                                case 0:
                                    {
                                        decoded[count++] = value;
                                        if ((position += chunkLength) < encodedLength) {
                                            chunkLength = encoded.charAt(position);
                                            break;
                                        }
                                        NORTH = PropertyBool.create(decoded[2]);
                                        EAST = PropertyBool.create(decoded[0]);
                                        SOUTH = PropertyBool.create(decoded[1]);
                                        WEST = PropertyBool.create(decoded[3]);
                                        break outer;
                                    }
                                default:
                                    decoded[count++] = value;
                                    if ((position += chunkLength) < encodedLength) {
                                        chunkLength = encoded.charAt(position);
                                        continue outer;
                                    }
                                    encoded = "";
                                    encodedLength = "".length();
                                    chunkLength = '\u0005';
                                    position = -1;
                                    break;
                            }
                            key = 73;
                            position++;
                            chunk = encoded.substring(position, position + chunkLength);
                            segment = 0;
                            break;
                        }
                        pending = 0;
                        continue;
                    }
                    int keyCopy = currentKey;
                    char[] target = buffer;
                    int at = index;
                    while (true) {
                        char original = target[at];
                        int mask;
                        switch (index % 7) {
                            case 0:
                                mask = 47;
                                break;
                            case 1:
                                mask = 57;
                                break;
                            case 2:
                                mask = 14;
                                break;
                            case 3:
                                mask = 23;
                                break;
                            case 4:
                                mask = 119;
                                break;
                            case 5:
                                mask = 42;
                                break;
                            default:
                                mask = 91;
                                break;
                        }
                        target[at] = (char) (original ^ (keyCopy ^ mask));
                        index++;
                        if (currentKey != 0) {
                            pending = 1;
                            break;
                        }
                        keyCopy = currentKey;
                        target = buffer;
                        at = currentKey;
                    }
                }
            }
        }
    }

    public FenceBlock(final BlockMaterial blockMaterial) {
        this(blockMaterial, BlockUtil.getItemFor(blockMaterial));
    }

    public FenceBlock(final BlockMaterial blockMaterial, final Item item) {
        super(blockMaterial, item);
        this.setDefaultState(BlockStateUtil3.withValue(BlockStateUtil3.withValue(BlockStateUtil3.withValue(BlockStateUtil3.withValue(StateContainerHelper.getBaseState(this.stateContainer), FenceBlock.NORTH, Boolean.FALSE), FenceBlock.EAST, Boolean.FALSE), FenceBlock.SOUTH, Boolean.FALSE), FenceBlock.WEST, Boolean.FALSE));
        this.setCreativeTab(CreativeTabs.DECORATIONS);
    }

    @Override
    public void addCollisionBoxes(final World world, final GridPosition gridPosition, final BlockState2 blockState2, final BoundingBox3 boundingBox3, final List<BoundingBox3> list, final Entity4 entity4) {
        final boolean canConnectTo = this.canConnectTo(world, BlockPosUtil.north(gridPosition));
        final boolean canConnectTo2 = this.canConnectTo(world, BlockPosUtil.south(gridPosition));
        final boolean canConnectTo3 = this.canConnectTo(world, BlockPosUtil.west(gridPosition));
        final boolean canConnectTo4 = this.canConnectTo(world, BlockPosUtil.east(gridPosition));
        float n = 0.375f;
        float n2 = 0.625f;
        float n3 = 0.375f;
        float n4 = 0.625f;
        if (canConnectTo) {
            n3 = 0.0f;
        }
        if (canConnectTo2) {
            n4 = 1.0f;
        }
        if (canConnectTo || canConnectTo2) {
            this.setBlockBounds(n, 0.0f, n3, n2, 1.5f, n4);
            super.addCollisionBoxes(world, gridPosition, blockState2, boundingBox3, list, entity4);
        }
        float n5 = 0.375f;
        float n6 = 0.625f;
        if (canConnectTo3) {
            n = 0.0f;
        }
        if (canConnectTo4) {
            n2 = 1.0f;
        }
        if (canConnectTo3 || canConnectTo4 || (!canConnectTo && !canConnectTo2)) {
            this.setBlockBounds(n, 0.0f, n5, n2, 1.5f, n6);
            super.addCollisionBoxes(world, gridPosition, blockState2, boundingBox3, list, entity4);
        }
        if (canConnectTo) {
            n5 = 0.0f;
        }
        if (canConnectTo2) {
            n6 = 1.0f;
        }
        this.setBlockBounds(n, 0.0f, n5, n2, 1.0f, n6);
    }

    @Override
    public void onBlockPlacedBy(final WorldView worldView, final GridPosition gridPosition) {
        final boolean canConnectTo = this.canConnectTo(worldView, BlockPosUtil.north(gridPosition));
        final boolean canConnectTo2 = this.canConnectTo(worldView, BlockPosUtil.south(gridPosition));
        final boolean canConnectTo3 = this.canConnectTo(worldView, BlockPosUtil.west(gridPosition));
        final boolean canConnectTo4 = this.canConnectTo(worldView, BlockPosUtil.east(gridPosition));
        float n = 0.375f;
        float n2 = 0.625f;
        float n3 = 0.375f;
        float n4 = 0.625f;
        if (canConnectTo) {
            n3 = 0.0f;
        }
        if (canConnectTo2) {
            n4 = 1.0f;
        }
        if (canConnectTo3) {
            n = 0.0f;
        }
        if (canConnectTo4) {
            n2 = 1.0f;
        }
        this.setBlockBounds(n, 0.0f, n3, n2, 1.0f, n4);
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
    public boolean isPassable(final WorldView worldView, final GridPosition gridPosition) {
        return false;
    }

    public boolean canConnectTo(final WorldView worldView, final GridPosition gridPosition) {
        final Block block = BlockStateUtil3.getBlock(BlockAccessHelper.getState(worldView, gridPosition));
        return block != Blocks.AIR && ((block instanceof FenceBlock && block.material == this.material) || block instanceof TrapDoorBlock2 || (BlockUtil.isOpaqueMaterial(block.material) && block.isFullBlock() && block.material != BlockMaterial.mossMaterial));
    }

    @Override
    public boolean isSideSupported(final WorldView worldView, final GridPosition gridPosition, final Direction direction) {
        return true;
    }

    @Override
    public boolean onBlockActivated(final World world, final GridPosition gridPosition, final BlockState2 blockState2, final PlayerEntity playerEntity, final Direction direction, final float n, final float n2, final float n3) {
        return world.isRemote || FenceInteraction.checkAccess(playerEntity, world, gridPosition);
    }

    @Override
    public int getMetaFromState(final BlockState2 blockState2) {
        return 0;
    }

    @Override
    public BlockState2 getActualState(final BlockState2 blockState2, final WorldView worldView, final GridPosition gridPosition) {
        return BlockStateUtil3.withValue(BlockStateUtil3.withValue(BlockStateUtil3.withValue(BlockStateUtil3.withValue(blockState2, FenceBlock.NORTH, BooleanConverter.fromBoolean(this.canConnectTo(worldView, BlockPosUtil.north(gridPosition)))), FenceBlock.EAST, BooleanConverter.fromBoolean(this.canConnectTo(worldView, BlockPosUtil.east(gridPosition)))), FenceBlock.SOUTH,
                BooleanConverter.fromBoolean(this.canConnectTo(worldView, BlockPosUtil.south(gridPosition)))), FenceBlock.WEST, BooleanConverter.fromBoolean(this.canConnectTo(worldView, BlockPosUtil.west(gridPosition))));
    }

    @Override
    protected BlockStateContainer createStateContainer() {
        return new BlockStateContainer(this, new Property2[] { FenceBlock.NORTH, FenceBlock.EAST, FenceBlock.WEST, FenceBlock.SOUTH });
    }
}
