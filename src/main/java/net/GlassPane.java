package net;

import java.util.Iterator;
import java.util.Random;

public class GlassPane extends Block
{
    public static final Property2 UP;
    public static final Property2 SOUTH;
    public static final Property2 WEST;
    public static final Property2 NORTH;
    public static final Property2 EAST;
    public static final Property2[] FACES;
    private static final String[] encryptedStrings;
    private static final String[] decryptCache;
    
    public GlassPane() {
        super(BlockMaterial.sandMaterial);
        this.setDefaultState(BlockStateUtil3.withValue(BlockStateUtil3.withValue(BlockStateUtil3.withValue(BlockStateUtil3.withValue(BlockStateUtil3.withValue(SharedState.getPrimary(this.stateContainer), GlassPane.UP, Boolean.FALSE), GlassPane.SOUTH, Boolean.FALSE), GlassPane.WEST, Boolean.FALSE), GlassPane.NORTH, Boolean.FALSE), GlassPane.EAST, Boolean.FALSE));
        this.setReplaceable(true);
        this.setCreativeTab(CreativeTabs.DECORATIONS);
    }

    @Override
    public BlockState2 getActualState(final BlockState2 state, final WorldView worldIn, final GridPosition pos) {
        return BlockStateUtil3.withValue(state, GlassPane.UP, BooleanConverter.box(BlockStateUtil3.getBlock(BlockAccessHelper.getStateAt(worldIn, BlockPosUtil.up(pos))).isFullSolid()));
    }
    
    @Override
    public void onBlockLoaded() {
        this.setBlockBounds(0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f);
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
    public boolean isLadder(final World world, final GridPosition pos) {
        return true;
    }
    
    @Override
    public void onBlockPlacedBy(final WorldView worldIn, final GridPosition pos) {
        final float thickness = 0.0625f;
        float minX = 1.0f;
        float minY = 1.0f;
        float minZ = 1.0f;
        float maxX = 0.0f;
        float maxY = 0.0f;
        float maxZ = 0.0f;
        boolean hasSide = false;
        if (BooleanConverter.unbox((Boolean)BlockStateUtil3.getValue(BlockAccessHelper.getStateAt(worldIn, pos), GlassPane.EAST))) {
            maxX = MathHelper2.maxFloat(maxX, 0.0625f);
            minX = 0.0f;
            minY = 0.0f;
            maxY = 1.0f;
            minZ = 0.0f;
            maxZ = 1.0f;
            hasSide = true;
        }
        if (BooleanConverter.unbox((Boolean)BlockStateUtil3.getValue(BlockAccessHelper.getStateAt(worldIn, pos), GlassPane.WEST))) {
            minX = MathHelper2.minFloat(minX, 0.9375f);
            maxX = 1.0f;
            minY = 0.0f;
            maxY = 1.0f;
            minZ = 0.0f;
            maxZ = 1.0f;
            hasSide = true;
        }
        if (BooleanConverter.unbox((Boolean)BlockStateUtil3.getValue(BlockAccessHelper.getStateAt(worldIn, pos), GlassPane.SOUTH))) {
            maxZ = MathHelper2.maxFloat(maxZ, 0.0625f);
            minZ = 0.0f;
            minX = 0.0f;
            maxX = 1.0f;
            minY = 0.0f;
            maxY = 1.0f;
            hasSide = true;
        }
        if (BooleanConverter.unbox((Boolean)BlockStateUtil3.getValue(BlockAccessHelper.getStateAt(worldIn, pos), GlassPane.NORTH))) {
            minZ = MathHelper2.minFloat(minZ, 0.9375f);
            maxZ = 1.0f;
            minX = 0.0f;
            maxX = 1.0f;
            minY = 0.0f;
            maxY = 1.0f;
            hasSide = true;
        }
        if (!hasSide && this.canConnectTo(BlockStateUtil3.getBlock(BlockAccessHelper.getStateAt(worldIn, BlockPosUtil.up(pos))))) {
            minY = MathHelper2.minFloat(minY, 0.9375f);
            maxY = 1.0f;
            minX = 0.0f;
            maxX = 1.0f;
            minZ = 0.0f;
            maxZ = 1.0f;
        }
        this.setBlockBounds(minX, minY, minZ, maxX, maxY, maxZ);
    }
    
    @Override
    public BoundingBox3 getSelectedBoundingBox(final World worldIn, final GridPosition pos, final BlockState2 state) {
        return null;
    }
    
    @Override
    public boolean isWithinFace(final World world, final GridPosition pos, final Direction direction) {
        switch (direction) {
            case UP: {
                return this.canConnectTo(BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.up(pos))));
            }
            case SOUTH:
            case NORTH:
            case WEST:
            case EAST: {
                return this.canConnectTo(BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.offset(pos, StackUtil2.getDirectionSide(direction)))));
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean canConnectTo(final Block blockIn) {
        return blockIn.isFullBlock() && BlockUtil.isSolidMaterial(blockIn.material);
    }
    
    private boolean updateConnections(final World world, final GridPosition pos, BlockState2 state) {
        final BlockState2 blockState2 = state;
        final Iterator iterator = WeightedDelegates.iterateEntries(Direction2.HORIZONTAL);
        while (IteratorUtil.hasNext(iterator)) {
            final Direction enumfacing = (Direction)IteratorUtil.next(iterator);
            final Property2 propertyBool = getFaceProperty(enumfacing);
            if (BooleanConverter.unbox((Boolean)BlockStateUtil3.getValue(state, propertyBool)) && !this.canConnectTo(BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.offset(pos, enumfacing))))) {
                final BlockState2 iblockstate = WorldFacade.getChunkData(world, BlockPosUtil.up(pos));
                if (BlockStateUtil3.getBlock(iblockstate) != this || !BooleanConverter.unbox((Boolean)BlockStateUtil3.getValue(iblockstate, propertyBool))) {
                    state = BlockStateUtil3.withValue(state, propertyBool, Boolean.FALSE);
                }
            }
        }
        if (countConnections(state) == 0) {
            return false;
        } else {
            if (blockState2 != state) {
                WorldFacade.tryPlace(world, pos, state, 2);
            }
            return true;
        }
    }
    
    @Override
    public int getRenderColor() {
        return ValueFacade.getCapacity();
    }
    
    @Override
    public int getColorMultiplier(final BlockState2 state) {
        return ValueFacade.getCapacity();
    }
    
    @Override
    public int getColorAt(final WorldView worldIn, final GridPosition pos, final int renderPass) {
        return BlockHelper2.getFirst(worldIn, pos);
    }
    
    @Override
    public void onNeighborChange(final World world, final GridPosition pos, final BlockState2 state, final Block neighborBlock) {
        if (!world.isRemote && !this.updateConnections(world, pos, state)) {
            this.dropExperience(world, pos, state, 0);
            WorldFacade.isEmpty(world, pos);
        }
    }
    
    @Override
    public void scheduledTick(final World world, final GridPosition pos, BlockState2 state, final Random rand) {
        if (!world.isRemote && RandomUtil.nextInt(world.rand, 4) == 0) {
            final int spreadRadius = 4;
            int remaining = 5;
            boolean crowded = false;
            for (int j = -4; j <= 4; ++j) {
                for (int k = -4; k <= 4; ++k) {
                    for (int l = -1; l <= 1; ++l) {
                        if (BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.offset(pos, j, l, k))) == this && --remaining <= 0) {
                            crowded = true;
                            break;
                        }
                    }
                    if (crowded) {
                        break;
                    }
                }
                if (crowded) {
                    break;
                }
            }
            final Direction enumfacing2 = StackUtil2.pickRandom(rand);
            final GridPosition blockpos2 = BlockPosUtil.up(pos);
            if (enumfacing2 == Direction.UP && BlockPosUtil.getY(pos) < 255 && WorldFacade.isLocked(world, blockpos2)) {
                if (crowded) {
                    return;
                }
                BlockState2 iblockstate2 = state;
                final Iterator iterator = WeightedDelegates.iterateEntries(Direction2.HORIZONTAL);
                while (IteratorUtil.hasNext(iterator)) {
                    final Direction enumfacing3 = (Direction)IteratorUtil.next(iterator);
                    if (RandomUtil.nextBoolean(rand) || !this.canConnectTo(BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.offset(blockpos2, enumfacing3))))) {
                        final Property2 propertyBool2 = getFaceProperty(enumfacing3);
                        iblockstate2 = BlockStateUtil3.withValue(iblockstate2, propertyBool2, Boolean.FALSE);
                    }
                }
                if (BooleanConverter.unbox((Boolean)BlockStateUtil3.getValue(iblockstate2, GlassPane.SOUTH)) || BooleanConverter.unbox((Boolean)BlockStateUtil3.getValue(iblockstate2, GlassPane.WEST)) || BooleanConverter.unbox((Boolean)BlockStateUtil3.getValue(iblockstate2, GlassPane.NORTH)) || BooleanConverter.unbox((Boolean)BlockStateUtil3.getValue(iblockstate2, GlassPane.EAST))) {
                    WorldFacade.tryPlace(world, blockpos2, iblockstate2, 2);
                }
            }
            else if (BlockUtils.isHorizontal(StackUtil2.getAxis(enumfacing2)) && !BooleanConverter.unbox((Boolean)BlockStateUtil3.getValue(state, getFaceProperty(enumfacing2)))) {
                if (crowded) {
                    return;
                }
                final GridPosition blockpos3 = BlockPosUtil.offset(pos, enumfacing2);
                final Block block1 = BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, blockpos3));
                if (block1.material == BlockMaterial.AIR) {
                    final Direction enumfacing4 = StackUtil2.getItem(enumfacing2);
                    final Direction enumfacing5 = StackUtil2.getCopy(enumfacing2);
                    final boolean connectsFirst = BooleanConverter.unbox((Boolean)BlockStateUtil3.getValue(state, getFaceProperty(enumfacing4)));
                    final boolean connectsSecond = BooleanConverter.unbox((Boolean)BlockStateUtil3.getValue(state, getFaceProperty(enumfacing5)));
                    final GridPosition blockpos4 = BlockPosUtil.offset(blockpos3, enumfacing4);
                    final GridPosition blockpos5 = BlockPosUtil.offset(blockpos3, enumfacing5);
                    if (connectsFirst && this.canConnectTo(BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, blockpos4)))) {
                        WorldFacade.tryPlace(world, blockpos3, BlockStateUtil3.withValue(this.getDefaultState(), getFaceProperty(enumfacing4), Boolean.TRUE), 2);
                    }
                    else if (connectsSecond && this.canConnectTo(BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, blockpos5)))) {
                        WorldFacade.tryPlace(world, blockpos3, BlockStateUtil3.withValue(this.getDefaultState(), getFaceProperty(enumfacing5), Boolean.TRUE), 2);
                    }
                    else if (connectsFirst && WorldFacade.isLocked(world, blockpos4) && this.canConnectTo(BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.offset(pos, enumfacing4))))) {
                        WorldFacade.tryPlace(world, blockpos4, BlockStateUtil3.withValue(this.getDefaultState(), getFaceProperty(StackUtil2.getDirectionSide(enumfacing2)), Boolean.TRUE), 2);
                    }
                    else if (connectsSecond && WorldFacade.isLocked(world, blockpos5) && this.canConnectTo(BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.offset(pos, enumfacing5))))) {
                        WorldFacade.tryPlace(world, blockpos5, BlockStateUtil3.withValue(this.getDefaultState(), getFaceProperty(StackUtil2.getDirectionSide(enumfacing2)), Boolean.TRUE), 2);
                    }
                    else if (this.canConnectTo(BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.up(blockpos3))))) {
                        WorldFacade.tryPlace(world, blockpos3, this.getDefaultState(), 2);
                    }
                }
                else if (BlockUtil.isReplaceableMaterial(block1.material) && block1.isFullBlock()) {
                    WorldFacade.tryPlace(world, pos, BlockStateUtil3.withValue(state, getFaceProperty(enumfacing2), Boolean.TRUE), 2);
                }
            }
            else if (BlockPosUtil.getY(pos) > 1) {
                final GridPosition blockpos6 = BlockPosUtil.down(pos);
                final BlockState2 iblockstate3 = WorldFacade.getChunkData(world, blockpos6);
                final Block block2 = BlockStateUtil3.getBlock(iblockstate3);
                if (block2.material == BlockMaterial.AIR) {
                    BlockState2 iblockstate4 = state;
                    final Iterator iterator = WeightedDelegates.iterateEntries(Direction2.HORIZONTAL);
                    while (IteratorUtil.hasNext(iterator)) {
                        final Direction enumfacing6 = (Direction)IteratorUtil.next(iterator);
                        if (RandomUtil.nextBoolean(rand)) {
                            final Property2 propertyBool3 = getFaceProperty(enumfacing6);
                            iblockstate4 = BlockStateUtil3.withValue(iblockstate4, propertyBool3, Boolean.FALSE);
                        }
                    }
                    if (BooleanConverter.unbox((Boolean)BlockStateUtil3.getValue(iblockstate4, GlassPane.SOUTH)) || BooleanConverter.unbox((Boolean)BlockStateUtil3.getValue(iblockstate4, GlassPane.WEST)) || BooleanConverter.unbox((Boolean)BlockStateUtil3.getValue(iblockstate4, GlassPane.NORTH)) || BooleanConverter.unbox((Boolean)BlockStateUtil3.getValue(iblockstate4, GlassPane.EAST))) {
                        WorldFacade.tryPlace(world, blockpos6, iblockstate4, 2);
                    }
                }
                else if (block2 == this) {
                    BlockState2 iblockstate4 = iblockstate3;
                    final Iterator iterator = WeightedDelegates.iterateEntries(Direction2.HORIZONTAL);
                    while (IteratorUtil.hasNext(iterator)) {
                        final Property2 propertyBool3 = getFaceProperty((Direction)IteratorUtil.next(iterator));
                        if (RandomUtil.nextBoolean(rand) && BooleanConverter.unbox((Boolean)BlockStateUtil3.getValue(state, propertyBool3))) {
                            iblockstate4 = BlockStateUtil3.withValue(iblockstate4, propertyBool3, Boolean.TRUE);
                        }
                    }
                    if (BooleanConverter.unbox((Boolean)BlockStateUtil3.getValue(iblockstate4, GlassPane.SOUTH)) || BooleanConverter.unbox((Boolean)BlockStateUtil3.getValue(iblockstate4, GlassPane.WEST)) || BooleanConverter.unbox((Boolean)BlockStateUtil3.getValue(iblockstate4, GlassPane.NORTH)) || BooleanConverter.unbox((Boolean)BlockStateUtil3.getValue(iblockstate4, GlassPane.EAST))) {
                        WorldFacade.tryPlace(world, blockpos6, iblockstate4, 2);
                    }
                }
            }
        }
    }
    
    @Override
    public BlockState2 getStateForPlacement(final World world, final GridPosition pos, final Direction facing, final float hitX, final float hitY, final float hitZ, final int meta, final LivingCreature placer) {
        final BlockState2 blockState2 = BlockStateUtil3.withValue(BlockStateUtil3.withValue(BlockStateUtil3.withValue(BlockStateUtil3.withValue(BlockStateUtil3.withValue(this.getDefaultState(), GlassPane.UP, Boolean.FALSE), GlassPane.SOUTH, Boolean.FALSE), GlassPane.WEST, Boolean.FALSE), GlassPane.NORTH, Boolean.FALSE), GlassPane.EAST, Boolean.FALSE);
        return BlockUtils.isHorizontal(StackUtil2.getAxis(facing)) ? BlockStateUtil3.withValue(blockState2, getFaceProperty(StackUtil2.getDirectionSide(facing)), Boolean.TRUE) : blockState2;
    }
    
    @Override
    public BlockBase getItemDropped(final BlockState2 state, final Random rand, final int fortune) {
        return null;
    }
    
    @Override
    public int quantityDropped(final Random random) {
        return 0;
    }
    
    @Override
    public void harvestBlock(final World world, final PlayerEntity player, final GridPosition pos, final BlockState2 state, final TileEntity te) {
        if (world.isRemote || MovementChecker.getHeldItem(player) == null || ItemStackUtil.getItem(MovementChecker.getHeldItem(player)) != Items.SHEARS) {
            super.harvestBlock(world, player, pos, state, te);
        }
        else {
            MovementChecker.addEffect(player, ParticleTypes.BLOCK_PARTICLES[Block.getId(this)]);
            spawnItemEntity(world, pos, new ItemStack(Blocks.VINE, 1, 0));
        }
    }
    
    @Override
    public RenderLayer getRenderLayer() {
        return RenderLayer.CUTOUT;
    }
    
    @Override
    public BlockState2 getStateFromMeta(final int meta) {
        return BlockStateUtil3.withValue(BlockStateUtil3.withValue(BlockStateUtil3.withValue(BlockStateUtil3.withValue(this.getDefaultState(), GlassPane.NORTH, BooleanConverter.box((meta & 0x1) > 0)), GlassPane.EAST, BooleanConverter.box((meta & 0x2) > 0)), GlassPane.SOUTH, BooleanConverter.box((meta & 0x4) > 0)), GlassPane.WEST, BooleanConverter.box((meta & 0x8) > 0));
    }
    
    @Override
    public int getMetaFromState(final BlockState2 state) {
        int meta = 0;
        if (BooleanConverter.unbox((Boolean)BlockStateUtil3.getValue(state, GlassPane.NORTH))) {
            meta |= 0x1;
        }
        if (BooleanConverter.unbox((Boolean)BlockStateUtil3.getValue(state, GlassPane.EAST))) {
            meta |= 0x2;
        }
        if (BooleanConverter.unbox((Boolean)BlockStateUtil3.getValue(state, GlassPane.SOUTH))) {
            meta |= 0x4;
        }
        if (BooleanConverter.unbox((Boolean)BlockStateUtil3.getValue(state, GlassPane.WEST))) {
            meta |= 0x8;
        }
        return meta;
    }
    
    @Override
    protected BlockStateContainer createStateContainer() {
        return new BlockStateContainer(this, GlassPane.UP, GlassPane.SOUTH, GlassPane.WEST, GlassPane.NORTH, GlassPane.EAST);
    }
    
    public static Property2 getFaceProperty(final Direction facing) {
        switch (facing) {
            case UP: {
                return GlassPane.UP;
            }
            case SOUTH: {
                return GlassPane.SOUTH;
            }
            case NORTH: {
                return GlassPane.NORTH;
            }
            case WEST: {
                return GlassPane.WEST;
            }
            case EAST: {
                return GlassPane.EAST;
            }
            default: {
                throw new IllegalArgumentException(String.valueOf(new StringBuilder().append(facing).append(decrypt(-26818, 30340))));
            }
        }
    }
    
    public static int countConnections(final BlockState2 state) {
        int i = 0;
        final Property2[] faces = GlassPane.FACES;
        for (int length = faces.length, j = 0; j < length; ++j) {
            final Property2 propertyBool = faces[j];
            if (BooleanConverter.unbox((Boolean)BlockStateUtil3.getValue(state, propertyBool))) {
                ++i;
            }
        }
        return i;
    }
    
    // Decodes one of the packed strings on first use and caches it.
    private static String decrypt(final int n, final int n2) {
        final int index = (n ^ 0xFFFF973A) & 0xFFFF;
        if(decryptCache[index] == null) {
			final char[] charArray = encryptedStrings[index].toCharArray();
			int seed;
			switch(charArray[0] & 0xFF) {
			case 0x0: {
				seed = 239;
				break;
			}
			case 0x1: {
				seed = 154;
				break;
			}
			case 0x2: {
				seed = 207;
				break;
			}
			case 0x3: {
				seed = 21;
				break;
			}
			case 0x4: {
				seed = 2;
				break;
			}
			case 0x5: {
				seed = 202;
				break;
			}
			case 0x6: {
				seed = 32;
				break;
			}
			case 0x7: {
				seed = 105;
				break;
			}
			case 0x8: {
				seed = 101;
				break;
			}
			case 0x9: {
				seed = 138;
				break;
			}
			case 0xA: {
				seed = 83;
				break;
			}
			case 0xB: {
				seed = 199;
				break;
			}
			case 0xC: {
				seed = 192;
				break;
			}
			case 0xD: {
				seed = 169;
				break;
			}
			case 0xE: {
				seed = 246;
				break;
			}
			case 0xF: {
				seed = 51;
				break;
			}
			case 0x10: {
				seed = 173;
				break;
			}
			case 0x11: {
				seed = 128;
				break;
			}
			case 0x12: {
				seed = 232;
				break;
			}
			case 0x13: {
				seed = 213;
				break;
			}
			case 0x14: {
				seed = 159;
				break;
			}
			case 0x15: {
				seed = 100;
				break;
			}
			case 0x16: {
				seed = 178;
				break;
			}
			case 0x17: {
				seed = 71;
				break;
			}
			case 0x18: {
				seed = 39;
				break;
			}
			case 0x19: {
				seed = 183;
				break;
			}
			case 0x1A: {
				seed = 72;
				break;
			}
			case 0x1B: {
				seed = 235;
				break;
			}
			case 0x1C: {
				seed = 250;
				break;
			}
			case 0x1D: {
				seed = 237;
				break;
			}
			case 0x1E: {
				seed = 116;
				break;
			}
			case 0x1F: {
				seed = 69;
				break;
			}
			case 0x20: {
				seed = 177;
				break;
			}
			case 0x21: {
				seed = 90;
				break;
			}
			case 0x22: {
				seed = 122;
				break;
			}
			case 0x23: {
				seed = 222;
				break;
			}
			case 0x24: {
				seed = 190;
				break;
			}
			case 0x25: {
				seed = 148;
				break;
			}
			case 0x26: {
				seed = 254;
				break;
			}
			case 0x27: {
				seed = 132;
				break;
			}
			case 0x28: {
				seed = 61;
				break;
			}
			case 0x29: {
				seed = 115;
				break;
			}
			case 0x2A: {
				seed = 82;
				break;
			}
			case 0x2B: {
				seed = 219;
				break;
			}
			case 0x2C: {
				seed = 18;
				break;
			}
			case 0x2D: {
				seed = 103;
				break;
			}
			case 0x2E: {
				seed = 36;
				break;
			}
			case 0x2F: {
				seed = 142;
				break;
			}
			case 0x30: {
				seed = 109;
				break;
			}
			case 0x31: {
				seed = 153;
				break;
			}
			case 0x32: {
				seed = 112;
				break;
			}
			case 0x33: {
				seed = 56;
				break;
			}
			case 0x34: {
				seed = 176;
				break;
			}
			case 0x35: {
				seed = 220;
				break;
			}
			case 0x36: {
				seed = 198;
				break;
			}
			case 0x37: {
				seed = 22;
				break;
			}
			case 0x38: {
				seed = 94;
				break;
			}
			case 0x39: {
				seed = 134;
				break;
			}
			case 0x3A: {
				seed = 151;
				break;
			}
			case 0x3B: {
				seed = 118;
				break;
			}
			case 0x3C: {
				seed = 189;
				break;
			}
			case 0x3D: {
				seed = 139;
				break;
			}
			case 0x3E: {
				seed = 184;
				break;
			}
			case 0x3F: {
				seed = 12;
				break;
			}
			case 0x40: {
				seed = 165;
				break;
			}
			case 0x41: {
				seed = 91;
				break;
			}
			case 0x42: {
				seed = 97;
				break;
			}
			case 0x43: {
				seed = 224;
				break;
			}
			case 0x44: {
				seed = 107;
				break;
			}
			case 0x45: {
				seed = 76;
				break;
			}
			case 0x46: {
				seed = 35;
				break;
			}
			case 0x47: {
				seed = 42;
				break;
			}
			case 0x48: {
				seed = 231;
				break;
			}
			case 0x49: {
				seed = 175;
				break;
			}
			case 0x4A: {
				seed = 34;
				break;
			}
			case 0x4B: {
				seed = 86;
				break;
			}
			case 0x4C: {
				seed = 182;
				break;
			}
			case 0x4D: {
				seed = 181;
				break;
			}
			case 0x4E: {
				seed = 195;
				break;
			}
			case 0x4F: {
				seed = 149;
				break;
			}
			case 0x50: {
				seed = 31;
				break;
			}
			case 0x51: {
				seed = 227;
				break;
			}
			case 0x52: {
				seed = 150;
				break;
			}
			case 0x53: {
				seed = 48;
				break;
			}
			case 0x54: {
				seed = 255;
				break;
			}
			case 0x55: {
				seed = 78;
				break;
			}
			case 0x56: {
				seed = 19;
				break;
			}
			case 0x57: {
				seed = 158;
				break;
			}
			case 0x58: {
				seed = 209;
				break;
			}
			case 0x59: {
				seed = 124;
				break;
			}
			case 0x5A: {
				seed = 88;
				break;
			}
			case 0x5B: {
				seed = 49;
				break;
			}
			case 0x5C: {
				seed = 217;
				break;
			}
			case 0x5D: {
				seed = 110;
				break;
			}
			case 0x5E: {
				seed = 24;
				break;
			}
			case 0x5F: {
				seed = 248;
				break;
			}
			case 0x60: {
				seed = 247;
				break;
			}
			case 0x61: {
				seed = 186;
				break;
			}
			case 0x62: {
				seed = 55;
				break;
			}
			case 0x63: {
				seed = 3;
				break;
			}
			case 0x64: {
				seed = 106;
				break;
			}
			case 0x65: {
				seed = 104;
				break;
			}
			case 0x66: {
				seed = 211;
				break;
			}
			case 0x67: {
				seed = 84;
				break;
			}
			case 0x68: {
				seed = 193;
				break;
			}
			case 0x69: {
				seed = 170;
				break;
			}
			case 0x6A: {
				seed = 37;
				break;
			}
			case 0x6B: {
				seed = 204;
				break;
			}
			case 0x6C: {
				seed = 194;
				break;
			}
			case 0x6D: {
				seed = 216;
				break;
			}
			case 0x6E: {
				seed = 241;
				break;
			}
			case 0x6F: {
				seed = 197;
				break;
			}
			case 0x70: {
				seed = 240;
				break;
			}
			case 0x71: {
				seed = 77;
				break;
			}
			case 0x72: {
				seed = 129;
				break;
			}
			case 0x73: {
				seed = 5;
				break;
			}
			case 0x74: {
				seed = 238;
				break;
			}
			case 0x75: {
				seed = 102;
				break;
			}
			case 0x76: {
				seed = 4;
				break;
			}
			case 0x77: {
				seed = 99;
				break;
			}
			case 0x78: {
				seed = 147;
				break;
			}
			case 0x79: {
				seed = 174;
				break;
			}
			case 0x7A: {
				seed = 130;
				break;
			}
			case 0x7B: {
				seed = 144;
				break;
			}
			case 0x7C: {
				seed = 215;
				break;
			}
			case 0x7D: {
				seed = 10;
				break;
			}
			case 0x7E: {
				seed = 123;
				break;
			}
			case 0x7F: {
				seed = 114;
				break;
			}
			case 0x80: {
				seed = 47;
				break;
			}
			case 0x81: {
				seed = 251;
				break;
			}
			case 0x82: {
				seed = 166;
				break;
			}
			case 0x83: {
				seed = 96;
				break;
			}
			case 0x84: {
				seed = 80;
				break;
			}
			case 0x85: {
				seed = 13;
				break;
			}
			case 0x86: {
				seed = 11;
				break;
			}
			case 0x87: {
				seed = 6;
				break;
			}
			case 0x88: {
				seed = 64;
				break;
			}
			case 0x89: {
				seed = 43;
				break;
			}
			case 0x8A: {
				seed = 63;
				break;
			}
			case 0x8B: {
				seed = 52;
				break;
			}
			case 0x8C: {
				seed = 120;
				break;
			}
			case 0x8D: {
				seed = 143;
				break;
			}
			case 0x8E: {
				seed = 50;
				break;
			}
			case 0x8F: {
				seed = 46;
				break;
			}
			case 0x90: {
				seed = 179;
				break;
			}
			case 0x91: {
				seed = 87;
				break;
			}
			case 0x92: {
				seed = 111;
				break;
			}
			case 0x93: {
				seed = 125;
				break;
			}
			case 0x94: {
				seed = 140;
				break;
			}
			case 0x95: {
				seed = 234;
				break;
			}
			case 0x96: {
				seed = 16;
				break;
			}
			case 0x97: {
				seed = 168;
				break;
			}
			case 0x98: {
				seed = 162;
				break;
			}
			case 0x99: {
				seed = 155;
				break;
			}
			case 0x9A: {
				seed = 205;
				break;
			}
			case 0x9B: {
				seed = 137;
				break;
			}
			case 0x9C: {
				seed = 14;
				break;
			}
			case 0x9D: {
				seed = 54;
				break;
			}
			case 0x9E: {
				seed = 242;
				break;
			}
			case 0x9F: {
				seed = 253;
				break;
			}
			case 0xA0: {
				seed = 117;
				break;
			}
			case 0xA1: {
				seed = 243;
				break;
			}
			case 0xA2: {
				seed = 67;
				break;
			}
			case 0xA3: {
				seed = 29;
				break;
			}
			case 0xA4: {
				seed = 113;
				break;
			}
			case 0xA5: {
				seed = 200;
				break;
			}
			case 0xA6: {
				seed = 223;
				break;
			}
			case 0xA7: {
				seed = 233;
				break;
			}
			case 0xA8: {
				seed = 196;
				break;
			}
			case 0xA9: {
				seed = 161;
				break;
			}
			case 0xAA: {
				seed = 58;
				break;
			}
			case 0xAB: {
				seed = 160;
				break;
			}
			case 0xAC: {
				seed = 218;
				break;
			}
			case 0xAD: {
				seed = 8;
				break;
			}
			case 0xAE: {
				seed = 33;
				break;
			}
			case 0xAF: {
				seed = 93;
				break;
			}
			case 0xB0: {
				seed = 236;
				break;
			}
			case 0xB1: {
				seed = 164;
				break;
			}
			case 0xB2: {
				seed = 225;
				break;
			}
			case 0xB3: {
				seed = 152;
				break;
			}
			case 0xB4: {
				seed = 81;
				break;
			}
			case 0xB5: {
				seed = 119;
				break;
			}
			case 0xB6: {
				seed = 74;
				break;
			}
			case 0xB7: {
				seed = 228;
				break;
			}
			case 0xB8: {
				seed = 187;
				break;
			}
			case 0xB9: {
				seed = 70;
				break;
			}
			case 0xBA: {
				seed = 15;
				break;
			}
			case 0xBB: {
				seed = 85;
				break;
			}
			case 0xBC: {
				seed = 252;
				break;
			}
			case 0xBD: {
				seed = 108;
				break;
			}
			case 0xBE: {
				seed = 89;
				break;
			}
			case 0xBF: {
				seed = 249;
				break;
			}
			case 0xC0: {
				seed = 206;
				break;
			}
			case 0xC1: {
				seed = 59;
				break;
			}
			case 0xC2: {
				seed = 92;
				break;
			}
			case 0xC3: {
				seed = 226;
				break;
			}
			case 0xC4: {
				seed = 203;
				break;
			}
			case 0xC5: {
				seed = 208;
				break;
			}
			case 0xC6: {
				seed = 53;
				break;
			}
			case 0xC7: {
				seed = 98;
				break;
			}
			case 0xC8: {
				seed = 180;
				break;
			}
			case 0xC9: {
				seed = 41;
				break;
			}
			case 0xCA: {
				seed = 26;
				break;
			}
			case 0xCB: {
				seed = 28;
				break;
			}
			case 0xCC: {
				seed = 131;
				break;
			}
			case 0xCD: {
				seed = 156;
				break;
			}
			case 0xCE: {
				seed = 73;
				break;
			}
			case 0xCF: {
				seed = 30;
				break;
			}
			case 0xD0: {
				seed = 66;
				break;
			}
			case 0xD1: {
				seed = 157;
				break;
			}
			case 0xD2: {
				seed = 221;
				break;
			}
			case 0xD3: {
				seed = 38;
				break;
			}
			case 0xD4: {
				seed = 7;
				break;
			}
			case 0xD5: {
				seed = 62;
				break;
			}
			case 0xD6: {
				seed = 121;
				break;
			}
			case 0xD7: {
				seed = 191;
				break;
			}
			case 0xD8: {
				seed = 171;
				break;
			}
			case 0xD9: {
				seed = 44;
				break;
			}
			case 0xDA: {
				seed = 126;
				break;
			}
			case 0xDB: {
				seed = 244;
				break;
			}
			case 0xDC: {
				seed = 45;
				break;
			}
			case 0xDD: {
				seed = 172;
				break;
			}
			case 0xDE: {
				seed = 79;
				break;
			}
			case 0xDF: {
				seed = 60;
				break;
			}
			case 0xE0: {
				seed = 145;
				break;
			}
			case 0xE1: {
				seed = 17;
				break;
			}
			case 0xE2: {
				seed = 188;
				break;
			}
			case 0xE3: {
				seed = 214;
				break;
			}
			case 0xE4: {
				seed = 146;
				break;
			}
			case 0xE5: {
				seed = 0;
				break;
			}
			case 0xE6: {
				seed = 68;
				break;
			}
			case 0xE7: {
				seed = 23;
				break;
			}
			case 0xE8: {
				seed = 20;
				break;
			}
			case 0xE9: {
				seed = 95;
				break;
			}
			case 0xEA: {
				seed = 212;
				break;
			}
			case 0xEB: {
				seed = 167;
				break;
			}
			case 0xEC: {
				seed = 1;
				break;
			}
			case 0xED: {
				seed = 210;
				break;
			}
			case 0xEE: {
				seed = 9;
				break;
			}
			case 0xEF: {
				seed = 135;
				break;
			}
			case 0xF0: {
				seed = 245;
				break;
			}
			case 0xF1: {
				seed = 141;
				break;
			}
			case 0xF2: {
				seed = 27;
				break;
			}
			case 0xF3: {
				seed = 65;
				break;
			}
			case 0xF4: {
				seed = 229;
				break;
			}
			case 0xF5: {
				seed = 127;
				break;
			}
			case 0xF6: {
				seed = 185;
				break;
			}
			case 0xF7: {
				seed = 40;
				break;
			}
			case 0xF8: {
				seed = 230;
				break;
			}
			case 0xF9: {
				seed = 57;
				break;
			}
			case 0xFA: {
				seed = 25;
				break;
			}
			case 0xFB: {
				seed = 163;
				break;
			}
			case 0xFC: {
				seed = 133;
				break;
			}
			case 0xFD: {
				seed = 136;
				break;
			}
			case 0xFE: {
				seed = 201;
				break;
			}
			default: {
				seed = 75;
				break;
			}
			}
			final int base = seed;
			int evenKey = (n2 & 0xFF) - base;
			if (evenKey < 0) {
				evenKey += 256;
			}
			int oddKey = ((n2 & 0xFFFF) >>> 8) - base;
			if (oddKey < 0) {
				oddKey += 256;
			}
			for (int i = 0; i < charArray.length; ++i) {
				final int parity = i % 2;
				final int position = i;
				final char c = charArray[position];
				if (parity == 0) {
					charArray[position] = (char) (c ^ evenKey);
					evenKey = ((evenKey >>> 3 | evenKey << 5) ^ charArray[i]) & 0xFF;
				} else {
					charArray[position] = (char) (c ^ oddKey);
					oddKey = ((oddKey >>> 3 | oddKey << 5) ^ charArray[i]) & 0xFF;
				}
			}
			decryptCache[index] = new String(charArray).intern();
		}
        return decryptCache[index];
    }
    
    static {
        // Unpacks the string table: two packed segments, each chunk xored with its segment key and a position table.
        final String[] decryptedStrings = new String[6];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char chunkLength = '\u0005';
        int offset = -1;
        int key = 118;
        while (true) {
            ++offset;
            final char[] charArray = packed.substring(offset, offset + chunkLength).toCharArray();
            int j = 0;
            do {
                final int mask;
                switch (j % 7) {
                    case 0: {
                        mask = 42;
                        break;
                    }
                    case 1: {
                        mask = 39;
                        break;
                    }
                    case 2: {
                        mask = 52;
                        break;
                    }
                    case 3: {
                        mask = 73;
                        break;
                    }
                    case 4: {
                        mask = 105;
                        break;
                    }
                    case 5: {
                        mask = 95;
                        break;
                    }
                    default: {
                        mask = 122;
                        break;
                    }
                }
                charArray[j] = (char) (charArray[j] ^ (key ^ mask));
                ++j;
            } while (j < charArray.length);
            decryptedStrings[count++] = new String(charArray).intern();
            if ((offset += chunkLength) < packedLength) {
                chunkLength = packed.charAt(offset);
                continue;
            }
            if (key == 55) {
                break;
            }
            packed = "";
            packedLength = ""
                    .length();
            chunkLength = '\u0015';
            offset = -1;
            key = 55;
        }
        encryptedStrings = decryptedStrings;
        decryptCache = new String[6];
        UP = PropertyFactory.create(decrypt(-26824, 26937));
        SOUTH = PropertyFactory.create(decrypt(-26822, -20357));
        WEST = PropertyFactory.create(decrypt(-26821, -26935));
        NORTH = PropertyFactory.create(decrypt(-26823, -20115));
        EAST = PropertyFactory.create(decrypt(-26817, -4618));
        FACES = new Property2[] {GlassPane.UP, GlassPane.SOUTH, GlassPane.NORTH, GlassPane.EAST, GlassPane.WEST};
    }
}
