package net;

import java.util.List;
import java.util.Random;

public class StairBlock2 extends Block {
    public static final PropertyDirection FACING;
    public static final EnumNameIndex<StairHalf> HALF;
    public final static EnumNameIndex<StairShape> SHAPE;
    private final Block baseBlock;
    private final BlockState2 state;
    private boolean collisionMode;
    private int subBoxIndex;
    private static final int[][] cornerSideTable;

    static {
        // Decodes the string constants used by the properties below.
        String[] decoded = new String[3];
        int count = 0;
        String data = "";
        int dataLength = data.length();
        char segmentLength = '\u0004';
        int offset = -1;
        while (true) {
            offset++;
            char[] chars = data.substring(offset, offset + segmentLength).toCharArray();
            int pos = 0;
            do {
                int key;
                switch (pos % 7) {
                    case 0:
                        key = 55;
                        break;
                    case 1:
                        key = 61;
                        break;
                    case 2:
                        key = 7;
                        break;
                    case 3:
                        key = 105;
                        break;
                    case 4:
                        key = 37;
                        break;
                    case 5:
                        key = 72;
                        break;
                    default:
                        key = 101;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ (2 ^ key));
                pos++;
            } while (pos < chars.length);
            decoded[count++] = new String(chars).intern();
            if ((offset += segmentLength) >= dataLength) {
                break;
            }
            segmentLength = data.charAt(offset);
        }
        FACING = DirectionPropertyFactory.create(decoded[2], Direction2.HORIZONTAL);
        HALF = EnumNameIndexFactory.create(decoded[0], StairHalf.class);
        SHAPE = EnumNameIndexFactory.create(decoded[1], StairShape.class);
        cornerSideTable = new int[][]{{4, 5}, {5, 7}, {6, 7}, {4, 6}, {0, 1}, {1, 3}, {2, 3}, {0, 2}};
    }

    protected StairBlock2(BlockState2 state) {
        super(BlockStateUtil3.getBlock(state).material);
        this.setDefaultState(BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(BlockStateBuilder.getBaseState(this.stateContainer), FACING, Direction.NORTH), HALF, StairHalf.BOTTOM), SHAPE, StairShape.STRAIGHT));
        this.baseBlock = BlockStateUtil3.getBlock(state);
        this.state = state;
        this.setBlastResistance(this.baseBlock.blastResistance);
        this.setDigResistance(this.baseBlock.digResistance / 3.0F);
        this.setSoundType(this.baseBlock.soundType);
        this.setLightLevel(255);
        this.setCreativeTab(CreativeTabs.BLOCKS);
    }

    @Override
    public void onBlockPlacedBy(BlockAccess world, BlockPos pos) {
        if (this.collisionMode) {
            this.setBlockBounds(0.5F * (float) (this.subBoxIndex % 2), 0.5F * (float) (this.subBoxIndex / 4 % 2), 0.5F * (float) (this.subBoxIndex / 2 % 2), 0.5F + 0.5F * (float) (this.subBoxIndex % 2), 0.5F + 0.5F * (float) (this.subBoxIndex / 4 % 2), 0.5F + 0.5F * (float) (this.subBoxIndex / 2 % 2));
        } else {
            this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    @Override
    public boolean isFullBlock() {
        return false;
    }

    public void setBoundsForHalf(WorldView world, GridPosition pos) {
        if (BlockStateUtil3.getValue(BlockAccessHelper.getBlockState(world, pos), HALF) == StairHalf.TOP) {
            this.setBlockBounds(0.0F, 0.5F, 0.0F, 1.0F, 1.0F, 1.0F);
        } else {
            this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
        }

    }

    public static boolean isStairBlock(Block3 block) {
        return block instanceof StairBlock2;
    }

    public static boolean isSameStairType(WorldView world, GridPosition pos, BlockState state) {
        BlockState blockstate = BlockAccessHelper.getBlockState(world, pos);
        return isStairBlock(BlockStateUtil3.getBlock(blockstate)) && BlockStateUtil3.getValue(blockstate, HALF) == BlockStateUtil3.getValue(state, HALF) && BlockStateUtil3.getValue(blockstate, FACING) == BlockStateUtil3.getValue(state, FACING);
    }


    public int getOuterShape(WorldView world, GridPosition pos) {
        BlockState blockstate = BlockAccessHelper.getBlockState(world, pos);
        Direction enumfacing = (Direction) BlockStateUtil3.getValue(blockstate, FACING);
        StairHalf half = (StairHalf) BlockStateUtil3.getValue(blockstate, HALF);
        boolean flag = half == StairHalf.TOP;
        if (enumfacing == Direction.EAST) {
            BlockState blockstate1 = BlockAccessHelper.getBlockState(world, BlockPosUtil2.east(pos));

            if (isStairBlock(BlockStateUtil3.getBlock(blockstate1)) && half == BlockStateUtil3.getValue(blockstate1, HALF)) {
                Direction enumfacing1 = (Direction) BlockStateUtil3.getValue(blockstate1, FACING);
                if (enumfacing1 == Direction.NORTH && !isSameStairType(world, BlockPosUtil2.south(pos), blockstate)) {
                    return flag ? 1 : 2;
                }

                if (enumfacing1 == Direction.SOUTH && !isSameStairType(world, BlockPosUtil2.north(pos), blockstate)) {
                    return flag ? 2 : 1;
                }
            }
        } else if (enumfacing == Direction.WEST) {
            BlockState blockstate2 = BlockAccessHelper.getBlockState(world, BlockPosUtil2.west(pos));

            if (isStairBlock(BlockStateUtil3.getBlock(blockstate2)) && half == BlockStateUtil3.getValue(blockstate2, HALF)) {
                Direction enumfacing2 = (Direction) BlockStateUtil3.getValue(blockstate2, FACING);
                if (enumfacing2 == Direction.NORTH && !isSameStairType(world, BlockPosUtil2.south(pos), blockstate)) {
                    return flag ? 2 : 1;
                }

                if (enumfacing2 == Direction.SOUTH && !isSameStairType(world, BlockPosUtil2.north(pos), blockstate)) {
                    return flag ? 1 : 2;
                }
            }
        } else if (enumfacing == Direction.SOUTH) {
            BlockState blockstate3 = BlockAccessHelper.getBlockState(world, BlockPosUtil2.south(pos));

            if (isStairBlock(BlockStateUtil3.getBlock(blockstate3)) && half == BlockStateUtil3.getValue(blockstate3, HALF)) {
                Direction enumfacing3 = (Direction) BlockStateUtil3.getValue(blockstate3, FACING);
                if (enumfacing3 == Direction.WEST && !isSameStairType(world, BlockPosUtil2.east(pos), blockstate)) {
                    return flag ? 2 : 1;
                }

                if (enumfacing3 == Direction.EAST && !isSameStairType(world, BlockPosUtil2.west(pos), blockstate)) {
                    return flag ? 1 : 2;
                }
            }
        } else if (enumfacing == Direction.NORTH) {
            BlockState blockstate4 = BlockAccessHelper.getBlockState(world, BlockPosUtil2.north(pos));

            if (isStairBlock(BlockStateUtil3.getBlock(blockstate4)) && half == BlockStateUtil3.getValue(blockstate4, HALF)) {
                Direction enumfacing4 = (Direction) BlockStateUtil3.getValue(blockstate4, FACING);
                if (enumfacing4 == Direction.WEST && !isSameStairType(world, BlockPosUtil2.east(pos), blockstate)) {
                    return flag ? 1 : 2;
                }

                if (enumfacing4 == Direction.EAST && !isSameStairType(world, BlockPosUtil2.west(pos), blockstate)) {
                    return flag ? 2 : 1;
                }
            }
        }

        return 0;
    }


    public int getInnerShape(WorldView world, GridPosition pos) {
        BlockState blockstate = BlockAccessHelper.getBlockState(world, pos);
        Direction enumfacing = (Direction) BlockStateUtil3.getValue(blockstate, FACING);
        StairHalf half = (StairHalf) BlockStateUtil3.getValue(blockstate, HALF);
        boolean flag = half == StairHalf.TOP;
        if (enumfacing == Direction.EAST) {
            BlockState blockstate1 = BlockAccessHelper.getBlockState(world, BlockPosUtil2.west(pos));

            if (isStairBlock(BlockStateUtil3.getBlock(blockstate1)) && half == BlockStateUtil3.getValue(blockstate1, HALF)) {
                Direction enumfacing1 = (Direction) BlockStateUtil3.getValue(blockstate1, FACING);
                if (enumfacing1 == Direction.NORTH && !isSameStairType(world, BlockPosUtil2.north(pos), blockstate)) {
                    return flag ? 1 : 2;
                }

                if (enumfacing1 == Direction.SOUTH && !isSameStairType(world, BlockPosUtil2.south(pos), blockstate)) {
                    return flag ? 2 : 1;
                }
            }
        } else if (enumfacing == Direction.WEST) {
            BlockState blockstate2 = BlockAccessHelper.getBlockState(world, BlockPosUtil2.east(pos));

            if (isStairBlock(BlockStateUtil3.getBlock(blockstate2)) && half == BlockStateUtil3.getValue(blockstate2, HALF)) {
                Direction enumfacing2 = (Direction) BlockStateUtil3.getValue(blockstate2, FACING);
                if (enumfacing2 == Direction.NORTH && !isSameStairType(world, BlockPosUtil2.north(pos), blockstate)) {
                    return flag ? 2 : 1;
                }

                if (enumfacing2 == Direction.SOUTH && !isSameStairType(world, BlockPosUtil2.south(pos), blockstate)) {
                    return flag ? 1 : 2;
                }
            }
        } else if (enumfacing == Direction.SOUTH) {
            BlockState blockstate3 = BlockAccessHelper.getBlockState(world, BlockPosUtil2.north(pos));

            if (isStairBlock(BlockStateUtil3.getBlock(blockstate3)) && half == BlockStateUtil3.getValue(blockstate3, HALF)) {
                Direction enumfacing3 = (Direction) BlockStateUtil3.getValue(blockstate3, FACING);
                if (enumfacing3 == Direction.WEST && !isSameStairType(world, BlockPosUtil2.west(pos), blockstate)) {
                    return flag ? 2 : 1;
                }

                if (enumfacing3 == Direction.EAST && !isSameStairType(world, BlockPosUtil2.east(pos), blockstate)) {
                    return flag ? 1 : 2;
                }
            }
        } else if (enumfacing == Direction.NORTH) {
            BlockState blockstate4 = BlockAccessHelper.getBlockState(world, BlockPosUtil2.south(pos));

            if (isStairBlock(BlockStateUtil3.getBlock(blockstate4)) && half == BlockStateUtil3.getValue(blockstate4, HALF)) {
                Direction enumfacing4 = (Direction) BlockStateUtil3.getValue(blockstate4, FACING);
                if (enumfacing4 == Direction.WEST && !isSameStairType(world, BlockPosUtil2.west(pos), blockstate)) {
                    return flag ? 1 : 2;
                }

                if (enumfacing4 == Direction.EAST && !isSameStairType(world, BlockPosUtil2.east(pos), blockstate)) {
                    return flag ? 2 : 1;
                }
            }
        }

        return 0;
    }


    public boolean setStraightBounds(WorldView world, GridPosition pos) {
        BlockState blockstate = BlockAccessHelper.getBlockState(world, pos);
        Direction enumfacing = (Direction) BlockStateUtil3.getValue(blockstate, FACING);
        StairHalf half = (StairHalf) BlockStateUtil3.getValue(blockstate, HALF);
        boolean flag = half == StairHalf.TOP;
        float f = 0.5F;
        float f1 = 1.0F;
        if (flag) {
            f = 0.0F;
            f1 = 0.5F;
        }

        float f2 = 0.0F;
        float f3 = 1.0F;
        float f4 = 0.0F;
        float f5 = 0.5F;
        boolean flag1 = true;
        if (enumfacing == Direction.EAST) {
            f2 = 0.5F;
            f5 = 1.0F;
            BlockState blockstate1 = BlockAccessHelper.getBlockState(world, BlockPosUtil2.east(pos));

            if (isStairBlock(BlockStateUtil3.getBlock(blockstate1)) && half == BlockStateUtil3.getValue(blockstate1, HALF)) {
                Direction enumfacing1 = (Direction) BlockStateUtil3.getValue(blockstate1, FACING);

                if (enumfacing1 == Direction.NORTH && !isSameStairType(world, BlockPosUtil2.south(pos), blockstate)) {
                    f5 = 0.5F;
                    flag1 = false;
                } else if (enumfacing1 == Direction.SOUTH && !isSameStairType(world, BlockPosUtil2.north(pos), blockstate)) {
                    f4 = 0.5F;
                    flag1 = false;
                }
            }
        } else if (enumfacing == Direction.WEST) {
            f3 = 0.5F;
            f5 = 1.0F;
            BlockState blockstate2 = BlockAccessHelper.getBlockState(world, BlockPosUtil2.west(pos));

            if (isStairBlock(BlockStateUtil3.getBlock(blockstate2)) && half == BlockStateUtil3.getValue(blockstate2, HALF)) {
                Direction enumfacing2 = (Direction) BlockStateUtil3.getValue(blockstate2, FACING);

                if (enumfacing2 == Direction.NORTH && !isSameStairType(world, BlockPosUtil2.south(pos), blockstate)) {
                    f5 = 0.5F;
                    flag1 = false;
                } else if (enumfacing2 == Direction.SOUTH && !isSameStairType(world, BlockPosUtil2.north(pos), blockstate)) {
                    f4 = 0.5F;
                    flag1 = false;
                }
            }
        } else if (enumfacing == Direction.SOUTH) {
            f4 = 0.5F;
            f5 = 1.0F;
            BlockState blockstate3 = BlockAccessHelper.getBlockState(world, BlockPosUtil2.south(pos));

            if (isStairBlock(BlockStateUtil3.getBlock(blockstate3)) && half == BlockStateUtil3.getValue(blockstate3, HALF)) {
                Direction enumfacing3 = (Direction) BlockStateUtil3.getValue(blockstate3, FACING);

                if (enumfacing3 == Direction.WEST && !isSameStairType(world, BlockPosUtil2.east(pos), blockstate)) {
                    f3 = 0.5F;
                    flag1 = false;
                } else if (enumfacing3 == Direction.EAST && !isSameStairType(world, BlockPosUtil2.west(pos), blockstate)) {
                    f2 = 0.5F;
                    flag1 = false;
                }
            }
        } else if (enumfacing == Direction.NORTH) {
            BlockState blockstate4 = BlockAccessHelper.getBlockState(world, BlockPosUtil2.north(pos));

            if (isStairBlock(BlockStateUtil3.getBlock(blockstate4)) && half == BlockStateUtil3.getValue(blockstate4, HALF)) {
                Direction enumfacing4 = (Direction) BlockStateUtil3.getValue(blockstate4, FACING);

                if (enumfacing4 == Direction.WEST && !isSameStairType(world, BlockPosUtil2.east(pos), blockstate)) {
                    f3 = 0.5F;
                    flag1 = false;
                } else if (enumfacing4 == Direction.EAST && !isSameStairType(world, BlockPosUtil2.west(pos), blockstate)) {
                    f2 = 0.5F;
                    flag1 = false;
                }
            }
        }

        this.setBlockBounds(f2, f, f4, f3, f1, f5);
        return flag1;
    }


    public boolean setOuterCornerBounds(WorldView world, GridPosition pos) {
        BlockState blockstate = BlockAccessHelper.getBlockState(world, pos);
        Direction enumfacing = (Direction) BlockStateUtil3.getValue(blockstate, FACING);
        StairHalf half = (StairHalf) BlockStateUtil3.getValue(blockstate, HALF);
        boolean flag = half == StairHalf.TOP;
        float f = 0.5F;
        float f1 = 1.0F;
        if (flag) {
            f = 0.0F;
            f1 = 0.5F;
        }

        float f2 = 0.0F;
        float f3 = 0.5F;
        float f4 = 0.5F;
        float f5 = 1.0F;
        boolean flag1 = false;
        if (enumfacing == Direction.EAST) {
            BlockState blockstate1 = BlockAccessHelper.getBlockState(world, BlockPosUtil2.west(pos));

            if (isStairBlock(BlockStateUtil3.getBlock(blockstate1)) && half == BlockStateUtil3.getValue(blockstate1, HALF)) {
                Direction enumfacing1 = (Direction) BlockStateUtil3.getValue(blockstate1, FACING);
                if (enumfacing1 == Direction.NORTH && !isSameStairType(world, BlockPosUtil2.north(pos), blockstate)) {
                    f4 = 0.0F;
                    f5 = 0.5F;
                    flag1 = true;
                } else if (enumfacing1 == Direction.SOUTH && !isSameStairType(world, BlockPosUtil2.south(pos), blockstate)) {
                    f4 = 0.5F;
                    f5 = 1.0F;
                    flag1 = true;
                }
            }
        } else if (enumfacing == Direction.WEST) {
            BlockState blockstate2 = BlockAccessHelper.getBlockState(world, BlockPosUtil2.east(pos));

            if (isStairBlock(BlockStateUtil3.getBlock(blockstate2)) && half == BlockStateUtil3.getValue(blockstate2, HALF)) {
                f2 = 0.5F;
                f3 = 1.0F;
                Direction enumfacing2 = (Direction) BlockStateUtil3.getValue(blockstate2, FACING);

                if (enumfacing2 == Direction.NORTH && !isSameStairType(world, BlockPosUtil2.north(pos), blockstate)) {
                    f4 = 0.0F;
                    f5 = 0.5F;
                    flag1 = true;
                } else if (enumfacing2 == Direction.SOUTH && !isSameStairType(world, BlockPosUtil2.south(pos), blockstate)) {
                    f4 = 0.5F;
                    f5 = 1.0F;
                    flag1 = true;
                }
            }
        } else if (enumfacing == Direction.SOUTH) {
            BlockState blockstate3 = BlockAccessHelper.getBlockState(world, BlockPosUtil2.north(pos));

            if (isStairBlock(BlockStateUtil3.getBlock(blockstate3)) && half == BlockStateUtil3.getValue(blockstate3, HALF)) {
                f4 = 0.0F;
                f5 = 0.5F;
                Direction enumfacing3 = (Direction) BlockStateUtil3.getValue(blockstate3, FACING);

                if (enumfacing3 == Direction.WEST && !isSameStairType(world, BlockPosUtil2.west(pos), blockstate)) {
                    flag1 = true;
                } else if (enumfacing3 == Direction.EAST && !isSameStairType(world, BlockPosUtil2.east(pos), blockstate)) {
                    f2 = 0.5F;
                    f3 = 1.0F;
                    flag1 = true;
                }
            }
        } else if (enumfacing == Direction.NORTH) {
            BlockState blockstate4 = BlockAccessHelper.getBlockState(world, BlockPosUtil2.south(pos));

            if (isStairBlock(BlockStateUtil3.getBlock(blockstate4)) && half == BlockStateUtil3.getValue(blockstate4, HALF)) {
                Direction enumfacing4 = (Direction) BlockStateUtil3.getValue(blockstate4, FACING);
                if (enumfacing4 == Direction.WEST && !isSameStairType(world, BlockPosUtil2.west(pos), blockstate)) {
                    flag1 = true;
                } else if (enumfacing4 == Direction.EAST && !isSameStairType(world, BlockPosUtil2.east(pos), blockstate)) {
                    f2 = 0.5F;
                    f3 = 1.0F;
                    flag1 = true;
                }
            }
        }

        if (flag1) {
            this.setBlockBounds(f2, f, f4, f3, f1, f5);
        }

        return flag1;
    }

    @Override
    public void addCollisionBoxes(World worldIn, GridPosition pos, BlockState2 state, BoundingBox3 mask, List<BoundingBox3> list, Entity4 collidingEntity) {
        this.setBoundsForHalf(worldIn, pos);
        super.addCollisionBoxes(worldIn, pos, state, mask, list, collidingEntity);
        boolean flag = this.setStraightBounds(worldIn, pos);
        super.addCollisionBoxes(worldIn, pos, state, mask, list, collidingEntity);
        if (flag && this.setOuterCornerBounds(worldIn, pos)) {
            super.addCollisionBoxes(worldIn, pos, state, mask, list, collidingEntity);
        }

        this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
    }


    @Override
    public void randomDisplayTick(World worldIn, GridPosition pos, BlockState2 state, Random rand) {
        this.baseBlock.randomDisplayTick(worldIn, pos, state, rand);
    }


    @Override
    public void onBlockClicked(World worldIn, GridPosition pos, PlayerEntity playerIn) {
        this.baseBlock.onBlockClicked(worldIn, pos, playerIn);
    }


    @Override
    public void onBlockAdded(World worldIn, GridPosition pos, BlockState2 state) {
        this.baseBlock.onBlockAdded(worldIn, pos, state);
    }


    @Override
    public int getSignalStrength(WorldView worldIn, GridPosition pos) {
        return this.baseBlock.getSignalStrength(worldIn, pos);
    }


    @Override
    public float getPlayerHardness(Entity7 playerIn) {
        return this.baseBlock.getPlayerHardness(playerIn);
    }


    @Override
    public RenderLayer getRenderLayer() {
        return this.baseBlock.getRenderLayer();
    }


    @Override
    public int getTickRate(World worldIn) {
        return this.baseBlock.getTickRate(worldIn);
    }


    @Override
    public BoundingBox3 getCollisionBoundingBox(World worldIn, GridPosition pos) {
        return this.baseBlock.getCollisionBoundingBox(worldIn, pos);
    }

    @Override
    public Vec3 modifyCollisionRay(World world, GridPosition pos, Entity4 entity, Vec3 ray) {
        return this.baseBlock.modifyCollisionRay(world, pos, entity, ray);
    }


    @Override
    public boolean isRenderable() {
        return this.baseBlock.isRenderable();
    }


    @Override
    public boolean shouldRenderFace(BlockState2 worldIn, boolean flag) {
        return this.baseBlock.shouldRenderFace(worldIn, flag);
    }

    @Override
    public boolean isSolidAt(World worldIn, GridPosition pos) {
        return this.baseBlock.isSolidAt(worldIn, pos);
    }

    @Override
    public void breakBlock(World worldIn, GridPosition pos, BlockState2 state) {
        this.onNeighborChange(worldIn, pos, this.state, Blocks.AIR);
        this.baseBlock.breakBlock(worldIn, pos, this.state);
    }

    @Override
    public void onBlockRemoved(World worldIn, GridPosition pos, BlockState2 state) {
        this.baseBlock.onBlockRemoved(worldIn, pos, this.state);
    }


    @Override
    public void onEntityWalk(World worldIn, GridPosition pos, Entity4 entityIn) {
        this.baseBlock.onEntityWalk(worldIn, pos, entityIn);
    }


    @Override
    public void scheduledTick(World worldIn, GridPosition pos, BlockState2 state, Random rand) {
        this.baseBlock.scheduledTick(worldIn, pos, state, rand);
    }


    @Override
    public boolean onBlockActivated(World worldIn, GridPosition pos, BlockState2 state, PlayerEntity playerIn, Direction side, float hitX, float hitY, float hitZ) {
        return this.baseBlock.onBlockActivated(worldIn, pos, this.state, playerIn, Direction.DOWN, 0.0F, 0.0F, 0.0F);
    }


    @Override
    public void onExploded(World worldIn, GridPosition pos, Explosion entityIn) {
        this.baseBlock.onExploded(worldIn, pos, entityIn);
    }


    @Override
    public Item getMapColor(BlockState2 state) {
        return this.baseBlock.getMapColor(this.state);
    }


    @Override
    public BlockState2 getStateForPlacement(World worldIn, GridPosition pos, Direction facing, float hitX, float hitY, float hitZ, int meta, LivingCreature placer) {
        BlockState iblockstate = super.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, meta, placer);
        iblockstate = BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(iblockstate, FACING, ItemUtil3.getHorizontalFacing(placer)), SHAPE, StairShape.STRAIGHT);
        return facing != Direction.DOWN && (facing == Direction.UP || (double) hitY <= 0.5D) ? BlockStateUtil3.withProperty(iblockstate, HALF, StairHalf.BOTTOM) : BlockStateUtil3.withProperty(iblockstate, HALF, StairHalf.TOP);
    }


    @Override
    public RayTraceResult collisionRayTrace(World worldIn, GridPosition pos, Vec3 start, Vec3 end) {
        RayTraceResult[] movingobjectposition = new RayTraceResult[8];
        BlockState iblockstate = WorldAccess.getChunkData(worldIn, pos);
        int i = DirectionHelper.getHorizontalIndex((Direction) BlockStateUtil3.getValue(iblockstate, FACING));
        boolean flag = BlockStateUtil3.getValue(iblockstate, HALF) == StairHalf.TOP;
        int[] aint = cornerSideTable[i + (flag ? 4 : 0)];
        this.collisionMode = true;

        // Trace each of the eight sub-boxes that is not listed in the table.
        int k;
        for (k = 0; k < 8; ++k) {
            this.subBoxIndex = k;
            if (ArrayUtil.binarySearchInt(aint, k) < 0) {
                movingobjectposition[k] = super.collisionRayTrace(worldIn, pos, start, end);
            }
        }
        this.collisionMode = false;

        k = aint.length;

        for (int i1 = 0; i1 < k; ++i1) {
            int j = aint[i1];
            movingobjectposition[j] = null;
        }

        RayTraceResult movingobjectposition1 = null;
        double d1 = 0.0D;
        int i1 = movingobjectposition.length;

        for (int j = 0; j < i1; ++j) {
            RayTraceResult movingobjectposition2 = movingobjectposition[j];
            if (movingobjectposition2 != null) {
                double d0 = VectorMath.distanceSquared(movingobjectposition2.hitVec, end);
                if (d0 > d1) {
                    d1 = d0;
                    movingobjectposition1 = movingobjectposition2;
                }
            }
        }

        return movingobjectposition1;
    }


    @Override
    public BlockState2 getStateFromMeta(int meta) {
        return BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(this.getDefaultState(), HALF, (meta & 4) > 0 ? StairHalf.TOP : StairHalf.BOTTOM), FACING, DirectionHelper.byIndex(5 - (meta & 3)));
    }


    @Override
    public int getMetaFromState(BlockState2 state) {
        int i = 0;

        if (BlockStateUtil3.getValue(state, HALF) == StairHalf.TOP) {
            i |= 4;
        }

        return i | 5 - DirectionHelper.getIndex((Direction) BlockStateUtil3.getValue(state, FACING));
    }


    @Override
    public BlockState2 getActualState(BlockState2 state, WorldView worldIn, GridPosition pos) {
        if (this.setStraightBounds(worldIn, pos)) {
            switch (this.getInnerShape(worldIn, pos)) {
                case 0:
                    state = BlockStateUtil3.withProperty(state, SHAPE, StairShape.STRAIGHT);
                    break;
                case 1:
                    state = BlockStateUtil3.withProperty(state, SHAPE, StairShape.INNER_RIGHT);
                    break;
                case 2:
                    state = BlockStateUtil3.withProperty(state, SHAPE, StairShape.INNER_LEFT);
            }
        } else {
            switch (this.getOuterShape(worldIn, pos)) {
                case 0:
                    state = BlockStateUtil3.withProperty(state, SHAPE, StairShape.STRAIGHT);
                    break;
                case 1:
                    state = BlockStateUtil3.withProperty(state, SHAPE, StairShape.OUTER_RIGHT);
                    break;
                case 2:
                    state = BlockStateUtil3.withProperty(state, SHAPE, StairShape.OUTER_LEFT);
            }
        }

        return state;
    }


    @Override
    protected BlockStateContainer createStateContainer() {
        return new BlockStateContainer(this, FACING, HALF, SHAPE);
    }
}
