/*
 * Thin pane-like block whose four side properties are recomputed from the neighbours rather than
 * stored. getActualState, addCollisionBoxes and onBlockPlacedBy each ask canConnectTo about the
 * north, south, west and east blocks. The geometry is a strip from 0.4375 to 0.5625 on each axis
 * that reaches toward connected sides. addCollisionBoxes reuses setBlockBounds as scratch for each
 * box it adds. dropsItem decides whether getItemDropped returns anything.
 */
package net;

import java.util.List;
import java.util.Random;

public class PaneBlock extends Block {
    /**
     * These connection properties are false in the default state and filled in by getActualState;
     * getMetaFromState returns 0, so they are not kept in metadata.
     */
    public static final Property2 NORTH;
    public static final Property2 EAST;
    public static final Property2 WEST;
    public static final Property2 SOUTH;
    /**
     * When false, getItemDropped returns null instead of the inherited drop.
     */
    private final boolean dropsItem;

    static {

        String[] elemsstr = new String[4];
        int j = 0;
        String[] encodedParts = {"", ""};
        int[] firstLengths = {4, 5};
        int[] keys = {11, 38};
        int[] masks = {54, 62, 106, 74, 89, 15, 87};
        // Each chunk is followed by the length of the next one; characters are XOR-masked.
        for (int part = 0; part < encodedParts.length; part++) {
            String encoded = encodedParts[part];
            int l = firstLengths[part];
            int i = -1;
            do {
                i++;
                char[] chunk = encoded.substring(i, i + l).toCharArray();
                int i1 = 0;
                do {
                    chunk[i1] = (char) (chunk[i1] ^ (keys[part] ^ masks[i1 % 7]));
                    i1++;
                } while (i1 < chunk.length);
                elemsstr[j++] = new String(chunk).intern();
                i += l;
                if (i < encoded.length()) {
                    l = encoded.charAt(i);
                }
            } while (i < encoded.length());
        }
        // The strings built above are assigned out of order: index 2 goes to NORTH, 1 to EAST, 3
        // to SOUTH and 0 to WEST.
        NORTH = PropertyFactory.create(elemsstr[2]);
        EAST = PropertyFactory.create(elemsstr[1]);
        SOUTH = PropertyFactory.create(elemsstr[3]);
        WEST = PropertyFactory.create(elemsstr[0]);
    }

    protected PaneBlock(BlockMaterial materialIn, boolean dropsSelf) {
        super(materialIn);
        setDefaultState(BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(SharedState.getPrimary(stateContainer), NORTH, false), EAST, false), SOUTH, false), WEST, false));
        dropsItem = dropsSelf;
        setCreativeTab(CreativeTabs.DECORATIONS);
    }

    @Override
    public BlockState2 getActualState(BlockState2 state, WorldView worldIn, GridPosition pos) {
        // Each side is set from canConnectTo on the block next to it, so the connection values
        // already in state are replaced.
        return BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(state, NORTH, BooleanConverter.fromBoolean(canConnectTo(BlockStateUtil3.getBlock(BlockAccessHelper.getBlockState(worldIn, BlockPosUtil.north(pos)))))), SOUTH, BooleanConverter.fromBoolean(canConnectTo(BlockStateUtil3.getBlock(BlockAccessHelper.getBlockState(worldIn, BlockPosUtil.south(pos)))))), WEST, BooleanConverter.fromBoolean(canConnectTo(BlockStateUtil3.getBlock(BlockAccessHelper.getBlockState(worldIn, BlockPosUtil.west(pos)))))), EAST, BooleanConverter.fromBoolean(canConnectTo(BlockStateUtil3.getBlock(BlockAccessHelper.getBlockState(worldIn, BlockPosUtil.east(pos))))));
    }

    @Override
    public BlockBase getItemDropped(BlockState2 state, Random rand, int fortune) {
        return !dropsItem ? null : super.getItemDropped(state, rand, fortune);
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
    public boolean isSideSupported(WorldView worldIn, GridPosition pos, Direction side) {
        // A block of this same type at pos is never treated as supported; for any other block the
        // inherited rule decides.
        return BlockStateUtil3.getBlock(BlockAccessHelper.getBlockState(worldIn, pos)) != this && super.isSideSupported(worldIn, pos, side);
    }


    @Override
    public void addCollisionBoxes(World worldIn, GridPosition pos, BlockState2 state, BoundingBox3 mask, List<BoundingBox3> list, Entity4 collidingEntity) {
        // Reads through WorldFacade.getChunkData here, whereas getActualState and onBlockPlacedBy
        // use BlockAccessHelper on a WorldView.
        boolean flag = canConnectTo(BlockStateUtil3.getBlock(WorldFacade.getChunkData(worldIn, BlockPosUtil.north(pos))));
        boolean flag1 = canConnectTo(BlockStateUtil3.getBlock(WorldFacade.getChunkData(worldIn, BlockPosUtil.south(pos))));
        boolean flag2 = canConnectTo(BlockStateUtil3.getBlock(WorldFacade.getChunkData(worldIn, BlockPosUtil.west(pos))));
        boolean flag3 = canConnectTo(BlockStateUtil3.getBlock(WorldFacade.getChunkData(worldIn, BlockPosUtil.east(pos))));

        // West-east strip. If exactly one of the two connects, it gets a half strip toward that
        // side. If both connect, or nothing connects at all, it gets a full-width strip. If only
        // north or south connects, no box is added on this axis.
        if ((!flag2 || !flag3) && (flag2 || flag3 || flag || flag1)) {
            if (flag2) {
                setBlockBounds(0.0F, 0.0F, 0.4375F, 0.5F, 1.0F, 0.5625F);
                super.addCollisionBoxes(worldIn, pos, state, mask, list, collidingEntity);
            } else if (flag3) {
                setBlockBounds(0.5F, 0.0F, 0.4375F, 1.0F, 1.0F, 0.5625F);
                super.addCollisionBoxes(worldIn, pos, state, mask, list, collidingEntity);
            }
        } else {
            // For example, with no neighbours connected this strip and the full north-south strip
            // below form a cross.
            setBlockBounds(0.0F, 0.0F, 0.4375F, 1.0F, 1.0F, 0.5625F);
            super.addCollisionBoxes(worldIn, pos, state, mask, list, collidingEntity);
        }

        // The same rule is applied on the north-south axis using the north and south flags.
        if ((!flag || !flag1) && (flag2 || flag3 || flag || flag1)) {
            if (flag) {
                setBlockBounds(0.4375F, 0.0F, 0.0F, 0.5625F, 1.0F, 0.5F);
                super.addCollisionBoxes(worldIn, pos, state, mask, list, collidingEntity);
            } else if (flag1) {
                setBlockBounds(0.4375F, 0.0F, 0.5F, 0.5625F, 1.0F, 1.0F);
                super.addCollisionBoxes(worldIn, pos, state, mask, list, collidingEntity);
            }
        } else {
            setBlockBounds(0.4375F, 0.0F, 0.0F, 0.5625F, 1.0F, 1.0F);
            super.addCollisionBoxes(worldIn, pos, state, mask, list, collidingEntity);
        }
    }


    @Override
    public void onBlockLoaded() {
        // Full-cube bounds; the neighbour-aware methods overwrite them with strip bounds.
        setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
    }


    @Override
    public void onBlockPlacedBy(WorldView worldIn, GridPosition pos) {
        // f to f1 is the x range and f2 to f3 the z range; both start as the centre strip from
        // 0.4375 to 0.5625.
        float f = 0.4375F;
        float f1 = 0.5625F;
        float f2 = 0.4375F;
        float f3 = 0.5625F;
        boolean flag = canConnectTo(BlockStateUtil3.getBlock(BlockAccessHelper.getBlockState(worldIn, BlockPosUtil.north(pos))));
        boolean flag1 = canConnectTo(BlockStateUtil3.getBlock(BlockAccessHelper.getBlockState(worldIn, BlockPosUtil.south(pos))));
        boolean flag2 = canConnectTo(BlockStateUtil3.getBlock(BlockAccessHelper.getBlockState(worldIn, BlockPosUtil.west(pos))));
        boolean flag3 = canConnectTo(BlockStateUtil3.getBlock(BlockAccessHelper.getBlockState(worldIn, BlockPosUtil.east(pos))));

        // Same per-axis rule as addCollisionBoxes, but merged into one box. For example, with
        // north and east connected the box runs x 0.4375..1 and z 0..0.5625.
        if ((!flag2 || !flag3) && (flag2 || flag3 || flag || flag1)) {
            if (flag2) {
                f = 0.0F;
            } else if (flag3) {
                f1 = 1.0F;
            }
        } else {
            f = 0.0F;
            f1 = 1.0F;
        }

        if ((!flag || !flag1) && (flag2 || flag3 || flag || flag1)) {
            if (flag) {
                f2 = 0.0F;
            } else if (flag1) {
                f3 = 1.0F;
            }
        } else {
            f2 = 0.0F;
            f3 = 1.0F;
        }

        setBlockBounds(f, 0.0F, f2, f1, 1.0F, f3);
    }

    public final boolean canConnectTo(Block blockIn) {
        // Any PaneBlock instance connects, so different pane types join each other, as do opaque
        // blocks, glass, stained glass and iron bars.
        return blockIn.isOpaque() || blockIn == this || blockIn == Blocks.GLASS || blockIn == Blocks.STAINED_GLASS || blockIn == Blocks.IRON_BARS || blockIn instanceof PaneBlock;
    }

    @Override
    protected boolean canHarvest() {
        return true;
    }


    @Override
    public RenderLayer getRenderLayer() {
        return RenderLayer.CUTOUT_MIPPED;
    }

    @Override
    public int getMetaFromState(BlockState2 state) {
        return 0;
    }

    @Override
    protected BlockStateContainer createStateContainer() {
        // Declares the four side properties that the default state and getActualState set.
        return new BlockStateContainer(this, NORTH, EAST, WEST, SOUTH);
    }
}
