/*
 * Directional container block that holds a DispenserTile and fires its contents when it gets
 * power. The block state packs FACING and POWERED into metadata: FACING in the low three bits and
 * POWERED in bit 8. onNeighborChange watches for a change in power. On a rising edge it sets
 * POWERED and schedules a tick. scheduledTick then calls updateOutput, which picks a slot and runs
 * the item's TransformHook from HOOKS. Activation opens the tile's container. Placement and
 * harvest set FACING from the placing creature. The property names are decoded in the static
 * initializer before FACING and POWERED are built.
 */
package net;

import java.util.Random;

public class FacingPoweredBlock extends ConnectingBlock {
    public static final PropertyDirection FACING;
    public static final Property2 POWERED;
    /**
     * Maps each item to the TransformHook used by getHook. It is built around a
     * DefaultDispenseBehavior instance.
     */
    public static final DefaultValueCache<BlockBase, TransformHook> HOOKS;
    protected Random random = new Random();

    protected FacingPoweredBlock() {
        super(BlockMaterial.plantMaterial);
        // The default state faces NORTH and is unpowered. placement, rotation and meta decoding
        // all start from this state.
        FacingPoweredBlock.this.setDefaultState(BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(StateContainers.getBaseState(FacingPoweredBlock.this.stateContainer), FACING, Direction.NORTH), POWERED, Boolean.FALSE));
        FacingPoweredBlock.this.setCreativeTab(CreativeTabs.redstone);
    }

    @Override
    public int getTickRate(World world) {
        // This delay is used when onNeighborChange schedules the tick that fires the block.
        return 4;
    }

    @Override
    public void breakBlock(World world, GridPosition blockPos, BlockState2 blockState) {
        super.breakBlock(world, blockPos, blockState);
        this.updateConnections(world, blockPos, blockState);
    }

    /**
     * When the block faces a solid neighbour and the opposite side is open, FACING flips to that
     * side. For example, facing NORTH with a solid block to the north and air to the south gives
     * SOUTH. East and west are checked only when neither north/south rule matched, and they change
     * FACING only if it is already WEST or EAST. The state written back always has POWERED
     * cleared, using flag 2.
     */
    private void updateConnections(World world, GridPosition blockPos, BlockState2 blockState) {
        if (world.isRemote) {
            return;
        }

        Direction dir = (Direction) BlockStateUtil3.getValue(blockState, FACING);
        boolean bNorth = BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.north(blockPos))).isSolid();
        boolean bSouth = BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.south(blockPos))).isSolid();

        if (dir == Direction.NORTH && bNorth && !bSouth) {
            dir = Direction.SOUTH;
        } else if (dir == Direction.SOUTH && bSouth && !bNorth) {
            dir = Direction.NORTH;
        } else {
            boolean bWest = BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.west(blockPos))).isSolid();
            boolean bEast = BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.east(blockPos))).isSolid();

            if (dir == Direction.WEST && bWest && !bEast) {
                dir = Direction.EAST;
            } else if (dir == Direction.EAST && bEast && !bWest) {
                dir = Direction.WEST;
            }
        }

        BlockState2 newState = BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(blockState, FACING, dir), POWERED, Boolean.FALSE);
        WorldFacade.tryPlace(world, blockPos, newState, 2);
    }

    @Override
    public boolean onBlockActivated(World world, GridPosition blockPos, BlockState2 blockState, PlayerEntity player, Direction side, float hitX, float hitY, float hitZ) {
        // On the client the method reports the click as handled without opening anything.
        if (world.isRemote) {
            return true;
        }

        BlockEntity blockEntity = WorldFacade.getRecord(world, blockPos);
        if (blockEntity instanceof DispenserTile) {
            MovementChecker.openContainer(player, (SlotContainer) ((DispenserTile) blockEntity));
            // This test sits inside the DispenserTile branch. A tile that is also a DropperTile
            // gets the dropper stat, and any other dispenser tile gets the dispenser stat. The
            // method returns true whether or not a tile was found.
            if (blockEntity instanceof DropperTile) {
                MovementChecker.addStat(player, ParticleTypes.dropperInspected);
            } else {
                MovementChecker.addStat(player, ParticleTypes.dispenserInspected);
            }
        }

        return true;
    }

    /**
     * Does nothing when the source has no DispenserTile.
     */
    protected void updateOutput(World world, GridPosition blockPos) {
        BlockSource source = new BlockSource(world, blockPos);
        DispenserTile inv = (DispenserTile) ResourceBridge.getResource(source);

        if (inv != null) {
            int i = ContainerUtil2.getDispenseSlot(inv);

            // A negative slot index means nothing can be fired. World event 1001 with data 0 is
            // sent instead.
            if (i < 0) {
                WorldFacade.updateEntry(world, 1001, blockPos, 0);
            } else {
                ItemStack stack = ContainerUtil2.getStackInSlot(inv, i);
                TransformHook behavior = this.getHook(stack);

                // The identity hook leaves the slot untouched. Any other hook's result replaces
                // the stack, and a result with stackSize 0 or less is stored as null so the slot
                // becomes empty.
                if (behavior != TransformHook.identity) {
                    ItemStack stack2 = TransformRunner.run(behavior, source, stack);
                    ContainerUtil2.setStackInSlot(inv, i, stack2.stackSize <= 0 ? null : stack2);
                }
            }
        }
    }

    protected TransformHook getHook(ItemStack stack) {
        // A null stack is looked up as a null key in HOOKS.
        BlockBase item = stack == null ? null : ItemStackUtil.getItem(stack);
        return (TransformHook) ObjectMapHelper.get(HOOKS, item);
    }

    @Override
    public void onNeighborChange(World world, GridPosition blockPos, BlockState2 blockState, Block neighbor) {
        // The block counts as powered when the check holds for its own position or for the one
        // above.
        boolean bBlockPower = WorldFacade.isRemoved(world, blockPos) || WorldFacade.isRemoved(world, BlockPosUtil.up(blockPos));
        boolean bPowered = BooleanConverter.toPrimitive((Boolean) BlockStateUtil3.getValue(blockState, POWERED));

        // Acts only on edges. Going from unpowered to powered schedules one tick after getTickRate
        // and sets POWERED with flag 4. Going from powered to unpowered only clears POWERED. A
        // steady state changes nothing, so holding power fires the block once.
        if (bBlockPower && !bPowered) {
            int rate = this.getTickRate(world);
            WorldFacade.putStack(world, blockPos, this, rate);
            WorldFacade.tryPlace(world, blockPos, BlockStateUtil3.withProperty(blockState, POWERED, Boolean.TRUE), 4);
        } else {
            if (!bBlockPower && bPowered) {
                WorldFacade.tryPlace(world, blockPos, BlockStateUtil3.withProperty(blockState, POWERED, Boolean.FALSE), 4);
            }
        }
    }

    @Override
    public void scheduledTick(World world, GridPosition pos2, BlockState2 state2, Random random2) {
        // Firing happens only on the server, where the tile inventory is changed.
        if (world.isRemote) {
            return;
        }

        this.updateOutput(world, pos2);
    }

    @Override
    public BlockEntity createTileEntity(World world, int meta) {
        return new DispenserTile();
    }

    @Override
    public BlockState2 getStateForPlacement(World world, GridPosition blockPos, Direction side, float hitX, float hitY, float hitZ, int meta, LivingCreature placer) {
        Direction facing = Lookups.resolveFacing(world, blockPos, placer);
        return BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(this.getDefaultState(), FACING, facing), POWERED, Boolean.FALSE);
    }

    @Override
    public void onBlockHarvested(World world, GridPosition blockPos, BlockState2 blockState, LivingCreature placer, ItemStack stack) {
        // FACING is reset from the creature's position, with flag 2. A named stack's display name
        // is then copied onto the DispenserTile.
        Direction facing = Lookups.resolveFacing(world, blockPos, placer);
        WorldFacade.tryPlace(world, blockPos, BlockStateUtil3.withProperty(blockState, FACING, facing), 2);
        if (ItemStackUtil.hasDisplayName(stack)) {
            BlockEntity blockEntity = WorldFacade.getRecord(world, blockPos);
            if (blockEntity instanceof DispenserTile) {
                ContainerUtil2.setCustomName((DispenserTile) blockEntity, ItemStackUtil.getDisplayName(stack));
            }
        }
    }

    @Override
    public void onBlockRemoved(World world, GridPosition blockPos, BlockState2 blockState) {
        // The tile is dispatched and swapItem is called before super.onBlockRemoved runs.
        BlockEntity blockEntity = WorldFacade.getRecord(world, blockPos);
        if (blockEntity instanceof DispenserTile) {
            EventDispatcher2.dispatch(world, blockPos, (DispenserTile) blockEntity);
            WorldFacade.swapItem(world, blockPos, this);
        }

        super.onBlockRemoved(world, blockPos, blockState);
    }

    /**
     * Returns a point 0.7 of a block from the source along its facing. For example, a source X of
     * 10.5 with an X offset of 1 gives 11.2, while Y and Z stay the same.
     */
    public static VectorLike getOffsetPosition(Positioned3D source) {
        Direction facing = getFacingFromMeta(BlockSourceUtil.getMetadata(source));
        double x = BlockSourceUtil.getX(source) + 0.7D * StackUtil2.offsetX(facing);
        double y = BlockSourceUtil.getY(source) + 0.7D * StackUtil2.offsetY(facing);
        double z = BlockSourceUtil.getZ(source) + 0.7D * StackUtil2.offsetZ(facing);
        return new Vec33(x, y, z);
    }

    public static Direction getFacingFromMeta(int meta) {
        // Only the low three bits pick the direction. Bit 8 (POWERED) is masked off, so meta 11
        // and meta 3 both give direction index 3.
        return StackUtil2.byIndex(meta & 7);
    }

    @Override
    public boolean isFlammable() {
        return true;
    }

    @Override
    public int getBlockBrightness(World world, GridPosition pos) {
        // Brightness comes from ContainerLevels applied to the block's tile.
        return ContainerLevels.calculate(WorldFacade.getRecord(world, pos));
    }

    @Override
    public int getRenderType() {
        return 3;
    }

    @Override
    public BlockState2 rotateState(BlockState2 state) {
        // The incoming state is ignored. The result is always the default state facing SOUTH,
        // which leaves POWERED false.
        return BlockStateUtil3.withProperty(this.getDefaultState(), FACING, Direction.SOUTH);
    }

    @Override
    public BlockState2 getStateFromMeta(int meta) {
        // Inverse of getMetaFromState. For example, meta 11 is 8|3, which gives direction index 3
        // with POWERED true.
        return BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(this.getDefaultState(), FACING, getFacingFromMeta(meta)), POWERED, BooleanConverter.valueOf((meta & 8) > 0));
    }

    @Override
    public int getMetaFromState(BlockState2 blockState) {
        int meta = 0;
        // The direction index fills the low bits, and bit 8 is added when powered. For example,
        // index 3 while powered gives 11.
        meta |= StackUtil2.getIndex((Direction) BlockStateUtil3.getValue(blockState, FACING));
        if (BooleanConverter.toPrimitive((Boolean) BlockStateUtil3.getValue(blockState, POWERED))) {
            meta |= 8;
        }

        return meta;
    }

    @Override
    protected BlockStateContainer createBlockState() {
        return new BlockStateContainer(this, FACING, POWERED);
    }

    static {
        // Decodes the packed string table: a 9-char first entry, then entries prefixed by a length char.
        String[] decoded = new String[2];
        int count = 0;
        String encoded = "";
        int encodedLength = "".length();
        char partLength = '\t';
        int offset = -1;

        while (true) {
            offset++;
            char[] chars = encoded.substring(offset, offset + partLength).toCharArray();
            int index = 0;

            do {
                int key;
                switch (index % 7) {
                    case 0:
                        key = 81;
                        break;
                    case 1:
                        key = 22;
                        break;
                    case 2:
                        key = 18;
                        break;
                    case 3:
                        key = 30;
                        break;
                    case 4:
                        key = 37;
                        break;
                    case 5:
                        key = 41;
                        break;
                    default:
                        key = 22;
                        break;
                }

                // Each character is XORed with 49 ^ key, where the key repeats over the seven
                // cases according to the character's position within its entry.
                chars[index] = (char) (chars[index] ^ (49 ^ key));
                index++;
            } while (index < chars.length);

            decoded[count++] = new String(chars).intern();
            // The offset moves past the entry just decoded. If input remains, the character at the
            // new offset is the length of the next entry.
            if ((offset += partLength) >= encodedLength) {
                break;
            }

            partLength = encoded.charAt(offset);
        }

        // Entry 1 names the facing property and entry 0 names the powered property. HOOKS is set
        // up here along with them.
        FACING = DirectionProperties.create(decoded[1]);
        POWERED = PropertyFactory.create(decoded[0]);
        HOOKS = new DefaultValueCache<>(new DefaultDispenseBehavior());
    }
}
