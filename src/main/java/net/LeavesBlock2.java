package net;

import java.util.Random;

public abstract class LeavesBlock2
extends LeavesBaseBlock {
    public static final Property2 CHECK_DECAY;
    public static final Property2 DECAYABLE;
    int[] distances;
    protected int lightOpacity;
    protected boolean fancyGraphics;

    public LeavesBlock2() {
        super(BlockMaterial.LEAVES, false);
        this.setReplaceable(true);
        this.setCreativeTab(CreativeTabs.decorations);
        this.setBlastResistance(0.2f);
        this.setLightLevel(1);
        this.setSoundType(plantSound);
    }

    @Override
    public int getExpDrop() {
        return ValueFacade.compareValues((double)0.5, (double)1.0);
    }

    @Override
    public int getFlammability(BlockState state) {
        return ValueFacade.getCapacity();
    }

    @Override
    public int getLightValue(WorldView state, GridPosition pos, int result) {
        return BlockHelper2.getFirst(state, pos);
    }

    @Override
    public void onBlockAdded(World worldIn, GridPosition pos, BlockState2 state) {
        int fromX;
        int fromY;
        int fromZ;
        if (WorldFacade.isAdjacent(worldIn, new GridPosition((fromX = BlockPosUtil.getX(pos)) - 2, (fromY = BlockPosUtil.getY(pos)) - 2, (fromZ = BlockPosUtil.getZ(pos)) - 2), new GridPosition(fromX + 2, fromY + 2, fromZ + 2))) {
            for (int i1 = -1; i1 <= 1; ++i1) {
                for (int j1 = -1; j1 <= 1; ++j1) {
                    for (int k1 = -1; k1 <= 1; ++k1) {
                        GridPosition blockpos = BlockPosUtil.offset(pos, i1, j1, k1);
                        BlockState iblockstate = WorldFacade.getChunkData(worldIn, blockpos);
                        if (BlockStateUtil3.getBlock(iblockstate).getMaterial() != BlockMaterial.LEAVES || BooleanConverter.unbox((Boolean)BlockStateUtil3.getValue(iblockstate, CHECK_DECAY))) continue;
                        WorldFacade.tryPlace(worldIn, blockpos, BlockStateUtil3.withProperty(iblockstate, CHECK_DECAY, Boolean.TRUE), 4);
                    }
                }
            }
        }
    }

    @Override
    public void randomTick(World worldIn, GridPosition pos, BlockState2 state, Random random) {
        if (!worldIn.isRemote && BooleanConverter.unbox((Boolean)BlockStateUtil3.getValue(state, CHECK_DECAY)) && BooleanConverter.unbox((Boolean)BlockStateUtil3.getValue(state, DECAYABLE))) {
            int i = 4;
            int j = i + 1;
            int k = BlockPosUtil.getX(pos);
            int l = BlockPosUtil.getY(pos);
            int i1 = BlockPosUtil.getZ(pos);
            int j1 = 32;
            int k1 = j1 * j1;
            int l1 = j1 / 2;
            if (this.distances == null) {
                this.distances = new int[j1 * j1 * j1];
            }
            if (WorldFacade.isAdjacent(worldIn, new GridPosition(k - j, l - j, i1 - j), new GridPosition(k + j, l + j, i1 + j))) {
                MutableGridPosition blockpos$mutableblockpos = new MutableGridPosition();
                for (int i2 = -i; i2 <= i; ++i2) {
                    for (int j2 = -i; j2 <= i; ++j2) {
                        for (int k2 = -i; k2 <= i; ++k2) {
                            Block block = BlockStateUtil3.getBlock(WorldFacade.getChunkData(worldIn, ChunkUtil.getChunkAt(blockpos$mutableblockpos, k + i2, l + j2, i1 + k2)));
                            if (block == Blocks.log || block == Blocks.log2) {
                                this.distances[(i2 + l1) * k1 + (j2 + l1) * j1 + k2 + l1] = 0;
                                continue;
                            }
                            if (block.getMaterial() == BlockMaterial.LEAVES) {
                                this.distances[(i2 + l1) * k1 + (j2 + l1) * j1 + k2 + l1] = -2;
                                continue;
                            }
                            this.distances[(i2 + l1) * k1 + (j2 + l1) * j1 + k2 + l1] = -1;
                        }
                    }
                }
                for (int j3 = 1; j3 <= 4; ++j3) {
                    for (int l2 = -i; l2 <= i; ++l2) {
                        for (int k3 = -i; k3 <= i; ++k3) {
                            for (int l3 = -i; l3 <= i; ++l3) {
                                if (this.distances[(l2 + l1) * k1 + (k3 + l1) * j1 + l3 + l1] != j3 - 1) continue;
                                if (this.distances[(l2 + l1 - 1) * k1 + (k3 + l1) * j1 + l3 + l1] == -2) {
                                    this.distances[(l2 + l1 - 1) * k1 + (k3 + l1) * j1 + l3 + l1] = j3;
                                }
                                if (this.distances[(l2 + l1 + 1) * k1 + (k3 + l1) * j1 + l3 + l1] == -2) {
                                    this.distances[(l2 + l1 + 1) * k1 + (k3 + l1) * j1 + l3 + l1] = j3;
                                }
                                if (this.distances[(l2 + l1) * k1 + (k3 + l1 - 1) * j1 + l3 + l1] == -2) {
                                    this.distances[(l2 + l1) * k1 + (k3 + l1 - 1) * j1 + l3 + l1] = j3;
                                }
                                if (this.distances[(l2 + l1) * k1 + (k3 + l1 + 1) * j1 + l3 + l1] == -2) {
                                    this.distances[(l2 + l1) * k1 + (k3 + l1 + 1) * j1 + l3 + l1] = j3;
                                }
                                if (this.distances[(l2 + l1) * k1 + (k3 + l1) * j1 + (l3 + l1 - 1)] == -2) {
                                    this.distances[(l2 + l1) * k1 + (k3 + l1) * j1 + (l3 + l1 - 1)] = j3;
                                }
                                if (this.distances[(l2 + l1) * k1 + (k3 + l1) * j1 + l3 + l1 + 1] != -2) continue;
                                this.distances[(l2 + l1) * k1 + (k3 + l1) * j1 + l3 + l1 + 1] = j3;
                            }
                        }
                    }
                }
            }
            int i3 = this.distances[l1 * k1 + l1 * j1 + l1];
            if (i3 >= 0) {
                WorldFacade.tryPlace(worldIn, pos, BlockStateUtil3.withProperty(state, CHECK_DECAY, Boolean.FALSE), 4);
            } else {
                this.destroy(worldIn, pos);
            }
        }
    }

    @Override
    public void randomDisplayTick(World worldIn, GridPosition pos, BlockState2 state, Random rand) {
        if (WorldFacade.isWater(worldIn, BlockPosUtil.up(pos)) && !WorldFacade.isSolid((WorldView)worldIn, BlockPosUtil.down(pos)) && RandomUtil.nextInt(rand, 15) == 1) {
            double d0 = (double)BlockPosUtil.getX(pos) + RandomUtil.nextDouble(rand);
            double d1 = (double)BlockPosUtil.getY(pos) - 0.05;
            double d2 = (double)BlockPosUtil.getZ(pos) + RandomUtil.nextDouble(rand);
            WorldFacade.spawnRegion(worldIn, ParticleType.DRIP_WATER, d0, d1, d2, 0.0, 0.0, 0.0, new int[0]);
        }
    }

    private void destroy(World worldIn, GridPosition pos) {
        this.dropExperience(worldIn, pos, WorldFacade.getChunkData(worldIn, pos), 0);
        WorldFacade.isEmpty(worldIn, pos);
    }

    @Override
    public int quantityDropped(Random random) {
        return RandomUtil.nextInt(random, 20) == 0 ? 1 : 0;
    }

    @Override
    public BlockBase getItemDropped(BlockState2 state, Random rand, int fortune) {
        return ItemUtil.blockToItem(Blocks.sapling);
    }

    @Override
    public void dropBlockWithChance(World worldIn, GridPosition pos, BlockState2 state, float chance, int fortune) {
        if (!worldIn.isRemote) {
            int i = this.getDropChance(state);
            if (fortune > 0) {
                if ((i -= 2 << fortune) < 10) {
                    i = 10;
                }
            }
            if (RandomUtil.nextInt(worldIn.rand, i) == 0) {
                BlockBase item = this.getItemDropped(state, worldIn.rand, fortune);
                LeavesBlock2.spawnItemEntity(worldIn, pos, new ItemStack(item, 1, this.getDamageDropped(state)));
            }
            i = 200;
            if (fortune > 0) {
                if ((i -= 10 << fortune) < 40) {
                    i = 40;
                }
            }
            this.afterDrop(worldIn, pos, state, i);
        }
    }

    protected void afterDrop(World world, GridPosition pos, BlockState state, int i) {
    }

    protected int getDropChance(BlockState state) {
        return 20;
    }

    @Override
    public boolean isOpaqueCube() {
        return !this.transparent;
    }

    public void setFancyGraphics(boolean fancy) {
        this.fancyGraphics = fancy;
        this.transparent = fancy;
        this.lightOpacity = fancy ? 0 : 1;
    }

    @Override
    public RenderLayer getRenderLayer() {
        return this.fancyGraphics ? RenderLayer.CUTOUT_MIPPED : RenderLayer.SOLID;
    }

    @Override
    public boolean isFullCube() {
        return false;
    }

    public abstract TreeType getLeafVariant(int meta);

    static {
        String[] names = new String[2];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char segmentLength = '\u000b';
        int offset = -1;
        // the property names are stored XOR-encoded, each further one prefixed by its length
        while (true) {
            offset++;
            char[] chars = packed.substring(offset, offset + segmentLength).toCharArray();
            int index = 0;
            do {
                int key;
                switch (index % 7) {
                    case 0:
                        key = 116;
                        break;
                    case 1:
                        key = 50;
                        break;
                    case 2:
                        key = 83;
                        break;
                    case 3:
                        key = 82;
                        break;
                    case 4:
                        key = 101;
                        break;
                    case 5:
                        key = 30;
                        break;
                    default:
                        key = 78;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (122 ^ key));
                index++;
            } while (index < chars.length);
            names[count++] = new String(chars).intern();
            offset += segmentLength;
            if (offset >= packedLength) {
                break;
            }
            segmentLength = packed.charAt(offset);
        }
        DECAYABLE = PropertyFactory.create(names[1]);
        CHECK_DECAY = PropertyFactory.create(names[0]);
    }
}
