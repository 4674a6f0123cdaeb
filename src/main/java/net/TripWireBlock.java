package net;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class TripWireBlock extends Block {
    public static final Property2 POWERED;
    public static final Property2 OPEN;
    public static final Property2 SHORT;
    public static final Property2 TRIGGERED;
    public static final Property2 NORTH;
    public static final Property2 EAST;
    public static final Property2 SOUTH;
    public static final Property2 WEST;

    static {
        // Decodes the obfuscated string table, one length-prefixed chunk at a time.
        String[] names = new String[8];
        int count = 0;
        String data = "";
        int dataLength = "".length();
        char chunkLength = '\t';
        int position = -1;
        int key = 5;
        boolean lastTable = false;

        while(true) {
            ++position;
            char[] chars = data.substring(position, position + chunkLength).toCharArray();
            int index = 0;

            do {
                int mask;
                switch(index % 7) {
                case 0:
                    mask = 31;
                    break;
                case 1:
                    mask = 52;
                    break;
                case 2:
                    mask = 58;
                    break;
                case 3:
                    mask = 82;
                    break;
                case 4:
                    mask = 9;
                    break;
                case 5:
                    mask = 121;
                    break;
                default:
                    mask = 123;
                    break;
                }

                chars[index] = (char)(chars[index] ^ (key ^ mask));
                ++index;
            } while(index < chars.length);

            names[count++] = (new String(chars)).intern();
            if ((position += chunkLength) < dataLength) {
                chunkLength = data.charAt(position);
                continue;
            }

            if (lastTable) {
                break;
            }

            data = "";
            dataLength = "".length();
            chunkLength = '\u0005';
            position = -1;
            key = 109;
            lastTable = true;
        }

        POWERED = PropertyFactory.create(names[5]);
        OPEN = PropertyFactory.create(names[0]);
        SHORT = PropertyFactory.create(names[1]);
        TRIGGERED = PropertyFactory.create(names[3]);
        NORTH = PropertyFactory.create(names[6]);
        EAST = PropertyFactory.create(names[4]);
        SOUTH = PropertyFactory.create(names[2]);
        WEST = PropertyFactory.create(names[7]);
    }

    public TripWireBlock() {
        super(BlockMaterial.gravelMaterial);
        this.setDefaultState(BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(SharedState.getPrimary(this.stateContainer), POWERED, Boolean.FALSE), OPEN, Boolean.FALSE), SHORT, Boolean.FALSE), TRIGGERED, Boolean.FALSE), NORTH, Boolean.FALSE), EAST, Boolean.FALSE), SOUTH, Boolean.FALSE), WEST, Boolean.FALSE));
        this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.15625F, 1.0F);
        this.setReplaceable(true);
    }

    @Override
    public BlockState2 getActualState(BlockState2 state, WorldView worldIn, GridPosition pos) {
        return BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(state, NORTH, BoolConv.box(isConnectable(worldIn, pos, state, Direction.NORTH))), EAST, BoolConv.box(isConnectable(worldIn, pos, state, Direction.EAST))), SOUTH, BoolConv.box(isConnectable(worldIn, pos, state, Direction.SOUTH))), WEST, BoolConv.box(isConnectable(worldIn, pos, state, Direction.WEST)));
    }

    @Override
    public BoundingBox3 getSelectedBoundingBox(World worldIn, GridPosition pos, BlockState2 state) {
        return null;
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
    public RenderLayer getRenderLayer() {
        return RenderLayer.TRANSLUCENT;
    }

    @Override
    public BlockBase getItemDropped(BlockState2 state, Random rand, int fortune) {
        return Items.string;
    }

    @Override
    public BlockBase getPickBlock(World world, GridPosition location) {
        return Items.string;
    }

    @Override
    public void onNeighborChange(World worldIn, GridPosition pos, BlockState2 state, Block neighborBlock) {
        boolean flag = BoolConv.unbox((Boolean)BlockStateUtil3.getProperty(state, OPEN));
        if (flag != !WorldFacade.isSolid((WorldView)worldIn, BlockPosUtil.below(pos))) {
            this.dropExperience(worldIn, pos, state, 0);
            WorldFacade.isEmpty(worldIn, pos);
        }

    }

    @Override
    public void onBlockPlacedBy(WorldView worldIn, GridPosition pos) {
        BlockState2 state = BlockAccessHelper.getState(worldIn, pos);
        boolean flag = BoolConv.unbox((Boolean)BlockStateUtil3.getProperty(state, SHORT));
        boolean flag1 = BoolConv.unbox((Boolean)BlockStateUtil3.getProperty(state, OPEN));
        if (!flag1) {
            this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.09375F, 1.0F);
        } else if (!flag) {
            this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
        } else {
            this.setBlockBounds(0.0F, 0.0625F, 0.0F, 1.0F, 0.15625F, 1.0F);
        }

    }

    @Override
    public void breakBlock(World worldIn, GridPosition pos, BlockState2 state) {
        BlockState2 iblockstate = BlockStateUtil3.withProperty(state, OPEN, BoolConv.box(!WorldFacade.isSolid((WorldView)worldIn, BlockPosUtil.below(pos))));
        WorldFacade.tryPlace(worldIn, pos, iblockstate, 3);
        this.updateNeighbors(worldIn, pos, iblockstate);
    }

    @Override
    public void onBlockAdded(World worldIn, GridPosition pos, BlockState2 state) {
        this.updateNeighbors(worldIn, pos, BlockStateUtil3.withProperty(state, POWERED, Boolean.TRUE));
    }

    @Override
    public void onPlayerDestroy(World worldIn, GridPosition pos, BlockState2 state, PlayerEntity entityIn) {
        if (!worldIn.isRemote && MovementChecker.getHeldItem(entityIn) != null && ItemStackUtil.getItem(MovementChecker.getHeldItem(entityIn)) == Items.shears) {
            WorldFacade.tryPlace(worldIn, pos, BlockStateUtil3.withProperty(state, TRIGGERED, Boolean.TRUE), 4);
        }

    }

    private void updateNeighbors(World worldIn, GridPosition pos, BlockState2 state) {
        for (Direction enumfacing : new Direction[]{Direction.SOUTH, Direction.WEST}) {
            for(int i = 1; i < 42; ++i) {
                GridPosition blockpos = BlockPosUtil.offset(pos, enumfacing, i);
                BlockState2 iblockstate = WorldFacade.getChunkData(worldIn, blockpos);
                if (BlockStateUtil3.getBlock(iblockstate) == Blocks.tripwireHook) {
                    if (BlockStateUtil3.getProperty(iblockstate, TripWireHookBlock.FACING) == DirectionHelper.getOpposite(enumfacing)) {
                        HookBlockHelper.updateState(Blocks.tripwireHook, worldIn, blockpos, iblockstate, false, true, i, state);
                    }
                    break;
                }

                if (BlockStateUtil3.getBlock(iblockstate) != Blocks.tripwire) {
                    break;
                }
            }
        }

    }

    @Override
    public void onFallenUpon(World worldIn, GridPosition pos, BlockState2 state, Entity4 entityIn) {
        if (!worldIn.isRemote && !BoolConv.unbox((Boolean)BlockStateUtil3.getProperty(state, POWERED))) {
            this.updatePower(worldIn, pos);
        }

    }

    @Override
    public void randomTick(World worldIn, GridPosition pos, BlockState2 state, Random random) {
    }

    @Override
    public void scheduledTick(World worldIn, GridPosition pos, BlockState2 state, Random random) {
        if (!worldIn.isRemote && BoolConv.unbox((Boolean)BlockStateUtil3.getProperty(WorldFacade.getChunkData(worldIn, pos), POWERED))) {
            this.updatePower(worldIn, pos);
        }

    }

    private void updatePower(World worldIn, GridPosition pos) {
        BlockState2 iblockstate = WorldFacade.getChunkData(worldIn, pos);
        boolean flag = BoolConv.unbox((Boolean)BlockStateUtil3.getProperty(iblockstate, POWERED));
        boolean flag1 = false;
        List list = WorldFacade.findList(worldIn, (Entity4)null, new BoundingBox3(BlockPosUtil.getX(pos) + this.boundsMinX, BlockPosUtil.getY(pos) + this.boundsMinY, BlockPosUtil.getZ(pos) + this.boundsMinZ, BlockPosUtil.getX(pos) + this.boundsMaxX, BlockPosUtil.getY(pos) + this.boundsMaxY, BlockPosUtil.getZ(pos) + this.boundsMaxZ));
        if (!ListUtil2.isEmpty(list)) {
            Iterator iterator = ListUtil2.iterator(list);

            while(IteratorUtil.hasNext(iterator)) {
                Entity4 entity = (Entity4)IteratorUtil.next(iterator);
                if (!EntityUtil.isDead(entity)) {
                    flag1 = true;
                    break;
                }
            }
        }

        if (flag1 != flag) {
            iblockstate = BlockStateUtil3.withProperty(iblockstate, POWERED, BoolConv.box(flag1));
            WorldFacade.tryPlace(worldIn, pos, iblockstate, 3);
            this.updateNeighbors(worldIn, pos, iblockstate);
        }

        if (flag1) {
            WorldFacade.scheduleUpdate(worldIn, pos, this, this.getTickRate(worldIn));
        }

    }

    public static boolean isConnectable(WorldView worldIn, GridPosition pos, BlockState2 state, Direction face) {
        BlockState2 iblockstate = BlockAccessHelper.getState(worldIn, BlockPosUtil.offset(pos, face));
        Block block = BlockStateUtil3.getBlock(iblockstate);
        if (block == Blocks.tripwireHook) {
            Direction enumfacing = DirectionHelper.getOpposite(face);
            return BlockStateUtil3.getProperty(iblockstate, TripWireHookBlock.FACING) == enumfacing;
        } else if (block == Blocks.tripwire) {
            boolean flag = BoolConv.unbox((Boolean)BlockStateUtil3.getProperty(state, OPEN));
            boolean flag1 = BoolConv.unbox((Boolean)BlockStateUtil3.getProperty(iblockstate, OPEN));
            return flag == flag1;
        } else {
            return false;
        }
    }

    @Override
    public BlockState2 getStateFromMeta(int meta) {
        return BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(this.getDefaultState(), POWERED, BoolConv.box((meta & 1) > 0)), OPEN, BoolConv.box((meta & 2) > 0)), SHORT, BoolConv.box((meta & 4) > 0)), TRIGGERED, BoolConv.box((meta & 8) > 0));
    }

    @Override
    public int getMetaFromState(BlockState2 state) {
        int i = 0;
        if (BoolConv.unbox((Boolean)BlockStateUtil3.getProperty(state, POWERED))) {
            i |= 1;
        }

        if (BoolConv.unbox((Boolean)BlockStateUtil3.getProperty(state, OPEN))) {
            i |= 2;
        }

        if (BoolConv.unbox((Boolean)BlockStateUtil3.getProperty(state, SHORT))) {
            i |= 4;
        }

        if (BoolConv.unbox((Boolean)BlockStateUtil3.getProperty(state, TRIGGERED))) {
            i |= 8;
        }

        return i;
    }

    @Override
    protected BlockStateContainer createStateContainer() {
        return new BlockStateContainer(this, POWERED, OPEN, SHORT, TRIGGERED, NORTH, EAST, WEST, SOUTH);
    }
}
