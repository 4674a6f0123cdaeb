/*
 * Redstone torch that swaps between a lit and an unlit block as the power on its input side
 * changes, and stops relighting after too many quick flips at one position. When lit equals the
 * input power, onNeighborChange passes itself and the tick rate of 2 to WorldAccess.putStack.
 * scheduledTick then replaces the block with UNLIT_REDSTONE_TORCH or REDSTONE_TORCH, keeping
 * FACING. The shared state is the static per-world list in burnoutCounts. scheduledTick first
 * drops entries more than 60 behind the world time, and a lit torch that turns off appends one
 * entry for its position. Eight entries at one position count as burnout, which plays a sound,
 * spawns smoke and calls putStack again with 160.
 */
package net;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Specialized WallTorch for redstone torches, handling signal propagation and runtime burnout logic.
 */
public class RedstoneTorch extends WallTorch {
    // Stores per-world timestamped entries of burnout events for limiting rapid cycling
    private static final Map<World, List<TimedEntry>> burnoutCounts;
    // Determines whether the torch is "on" (emitting power).
    private final boolean lit;

    // Sound played when the torch burns out from self-powering
    private static final String burnoutSound;

    static {
        // Decodes the encrypted string constant in place
        char[] chars = "".toCharArray();
        int index = 0;
        do {
            int mask;
            switch (index % 7) {
                case 0:
                    mask = 24;
                    break;
                case 1:
                    mask = 33;
                    break;
                case 2:
                    mask = 67;
                    break;
                case 3:
                    mask = 83;
                    break;
                case 4:
                    mask = 81;
                    break;
                case 5:
                    mask = 122;
                    break;
                default:
                    mask = 14;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (72 ^ mask));
            index++;
        } while (index < chars.length);
        burnoutSound = new String(chars).intern();
        // One map shared by every RedstoneTorch instance and keyed by World, so torches in
        // different worlds keep separate histories.
        burnoutCounts = MapFactory.newHashMap();
    }

    /**
     * Checks whether a given position has recently incremented its burnout counter enough to
     * trigger burnout mechanics. If add==true the position is registered with the timestamp.
     */
    private boolean checkBurnout(World world, GridPosition pos, boolean add) {
        // Creates the world's list on first use so the lookup below never returns null; the
        // pruning in scheduledTick checks for null because it can run before any list exists.
        if (!MapHelper.containsKey(burnoutCounts, world)) MapHelper.putValue(burnoutCounts, world, ListFactory.newList());

        List entries = (List) MapHelper.getValue(burnoutCounts, world);

        if (add) {
            // The entry is appended before counting, so the current flip is part of the total.
            ListUtil.add(entries, new TimedEntry(pos, WorldAccess.getTime(world)));
        }

        // Counts entries at this position across the list, which holds only entries that survived
        // the pruning in scheduledTick. With add false, this just tests the count, as an unlit
        // torch does before relighting.
        int count = 0;
        Iterator iter = ListUtil.iterator(entries);

        while (IteratorUtil.hasNext(iter)) {
            TimedEntry timed = (TimedEntry) IteratorUtil.next(iter);

            // Matching is by position equality; entries for other torches in the same world are
            // skipped but kept.
            if (timed.entity.equals(pos)) {
                ++count;
                // Returns as soon as the eighth match is seen; with seven earlier entries for pos,
                // adding one brings count to 8 and returns true.
                if (count >= 8) {
                    return true;
                }
            }
        }

        return false;
    }

    protected RedstoneTorch(boolean lit) {
        // Fixed per instance; lit and unlit torches switch by replacing the block, never by
        // changing this field.
        this.lit = lit;
        setReplaceable(true);
        setCreativeTab((CreativeTab) null);
    }

    @Override
    public int getTickRate(World world) {
        // This is the delay onNeighborChange hands to putStack when the torch needs to flip.
        return 2;
    }

    @Override
    public void breakBlock(World world, GridPosition pos, BlockState2 state) {
        // After the parent's break handling, a lit torch calls WorldAccess.setItem on the
        // neighbour in each Direction. Only a lit torch does this, because only a lit one returns
        // power from getStrongPower.
        super.breakBlock(world, pos, state);
        if (this.lit) {
            for (Direction direction : Direction.values()) {
                WorldAccess.setItem(world, BlockPosUtil2.offset(pos, direction), this);
            }
        }
    }

    @Override
    public void onBlockRemoved(World world, GridPosition pos, BlockState2 state) {
        // Same neighbour pass as breakBlock, but without calling the parent first.
        if (this.lit) {
            for (Direction direction : Direction.values()) {
                WorldAccess.setItem(world, BlockPosUtil2.offset(pos, direction), this);
            }
        }
    }

    @Override
    public int getStrongPower(WorldView world, GridPosition pos, BlockState2 state, Direction side) {
        // Gives strength 15 to every side except the one equal to FACING; an unlit torch gives 0
        // on all sides.
        return this.lit && BlockStates.getValue(state, FACING) != side ? 15 : 0;
    }

    private boolean isInputPowered(World world, GridPosition pos, BlockState state) {
        // The input side comes from FACING through DirectionHelper.getTag, and the neighbour there
        // is asked whether that side is powered.
        Direction direction = DirectionHelper.getTag((Direction) BlockStates.getValue(state, FACING));
        return WorldAccess.isSidePowered(world, BlockPosUtil2.offset(pos, direction), direction);
    }

    /**
     * Random ticks do nothing; every state change goes through scheduledTick.
     */
    @Override
    public void randomTick(World world, GridPosition pos, BlockState2 state, Random random) {
    }

    @Override
    public void scheduledTick(World world, GridPosition pos, BlockState2 state, Random random) {
        // Input power is read once, before pruning and before any replacement, so both branches
        // act on the same reading.
        boolean powered = this.isInputPowered(world, pos, state);

        List entries = (List) MapHelper.getValue(burnoutCounts, world);
        // Removes entries from the front while the oldest is more than 60 behind the world time;
        // because entries are appended in time order, the first young entry stops the loop.
        // Example: at time 100, an entry stamped 39 is removed and one stamped 40 stays.
        while (entries != null && !ListUtil.isEmpty(entries) && (WorldAccess.getTime(world) - ((TimedEntry) ListUtil.get(entries, 0)).timestamp) > 60L) {
            ListUtil.removeAt(entries, 0);
        }

        if (this.lit) {
            if (powered) {
                // FACING is copied so the unlit torch keeps the same orientation; flag 3 is passed
                // here, versus 2 in Farmland's swaps.
                WorldAccess.tryPlace(world, pos, BlockStates.withProperty(Blocks.UNLIT_REDSTONE_TORCH.getDefaultState(), FACING, (Direction) BlockStates.getValue(state, FACING)), 3);

                // The flip is recorded and then counted. The replacement above has already
                // happened, so burnout only adds effects and a further putStack call.
                if (checkBurnout(world, pos, true)) {
                    WorldAccess.playSound(world,
                            (float) BlockPosUtil2.getX(pos) + 0.5F,
                            (float) BlockPosUtil2.getY(pos) + 0.5F,
                            (float) BlockPosUtil2.getZ(pos) + 0.5F,
                            burnoutSound, 0.5F,
                            2.6F + (RandomUtil.nextFloat(world.random) - RandomUtil.nextFloat(world.random)) * 0.8F);

                    // Five smoke particles, each placed at a random point whose coordinates fall
                    // 0.2 to 0.8 past the block corner.
                    for (int i = 0; i < 5; ++i) {
                        double x = (double) BlockPosUtil2.getX(pos) + RandomUtil.nextDouble(random) * 0.6D + 0.2D;
                        double y = (double) BlockPosUtil2.getY(pos) + RandomUtil.nextDouble(random) * 0.6D + 0.2D;
                        double z = (double) BlockPosUtil2.getZ(pos) + RandomUtil.nextDouble(random) * 0.6D + 0.2D;
                        WorldAccess.spawnRegion(world, ParticleType.SMOKE_NORMAL, x, y, z, 0.0D, 0.0D, 0.0D, new int[0]);
                    }

                    // The block read back from pos is passed with 160 instead of the normal tick
                    // rate of 2.
                    WorldAccess.putStack(world, pos, BlockStates.getBlock(WorldAccess.getChunkData(world, pos)), 160);
                }
            }
        } else if (!powered && !checkBurnout(world, pos, false)) {
            // Relights only when the input is unpowered and fewer than eight recent flips are
            // recorded at this position; calling checkBurnout with false records nothing.
            WorldAccess.tryPlace(world, pos, BlockStates.withProperty(Blocks.REDSTONE_TORCH.getDefaultState(), FACING, (Direction) BlockStates.getValue(state, FACING)), 3);
        }
    }

    @Override
    public void onNeighborChange(World world, GridPosition pos, BlockState2 state, Block neighborBlock) {
        // A true result from breakIfUnsupported ends the handling. Otherwise a flip is due exactly
        // when lit equals powered; for example, a lit torch with powered input must turn off.
        if (!this.breakIfUnsupported(world, pos, state)) {
            if (this.lit == this.isInputPowered(world, pos, state)) {
                WorldAccess.putStack(world, pos, this, this.getTickRate(world));
            }
        }
    }

    @Override
    public int getWeakPowerSide(WorldView world, GridPosition pos, BlockState2 state, Direction side) {
        // Weak power goes out only through DOWN, and there it equals the strong power value.
        return side == Direction.DOWN ? this.getStrongPower(world, pos, state, side) : 0;
    }

    @Override
    public BlockBase getItemDropped(BlockState2 state, Random rand, int fortune) {
        // Lit and unlit instances both drop the lit torch item, as getPickBlock also returns.
        return ItemUtil.getItemFromBlock(Blocks.REDSTONE_TORCH);
    }

    @Override
    public boolean hasTileEntity() {
        return true;
    }

    @Override
    public void randomDisplayTick(World world, GridPosition pos, BlockState2 state, Random random) {
        if (this.lit) {
            // The particle starts at the block centre at height 0.7, jittered by up to 0.1 on each
            // axis.
            double x = (double) BlockPosUtil2.getX(pos) + 0.5D + (RandomUtil.nextDouble(random) - 0.5D) * 0.2D;
            double y = (double) BlockPosUtil2.getY(pos) + 0.7D + (RandomUtil.nextDouble(random) - 0.5D) * 0.2D;
            double z = (double) BlockPosUtil2.getZ(pos) + 0.5D + (RandomUtil.nextDouble(random) - 0.5D) * 0.2D;
            Direction facing = (Direction) BlockStates.getValue(state, FACING);

            // When YpAccessor.isFlagA holds for the facing's DirectionHelper value, the origin
            // moves 0.27 along the opposite direction's x and z offsets and rises 0.22.
            if (YpAccessor.isFlagA(DirectionHelper.getEnchantments(facing))) {
                Direction opposite = DirectionHelper.getTag(facing);
                double offset = 0.27D;
                x += offset * (double) DirectionHelper.getOffsetX(opposite);
                y += 0.22D;
                z += offset * (double) DirectionHelper.getOffsetZ(opposite);
            }

            WorldAccess.spawnRegion(world, ParticleType.REDSTONE, x, y, z, 0.0D, 0.0D, 0.0D, new int[0]);
        }
    }

    @Override
    public BlockBase getPickBlock(World world, GridPosition pos) {
        return ItemUtil.getItemFromBlock(Blocks.REDSTONE_TORCH);
    }

    @Override
    public boolean isEquivalentTo(Block block) {
        // Lit and unlit torches compare as the same block.
        return block == Blocks.UNLIT_REDSTONE_TORCH || block == Blocks.REDSTONE_TORCH;
    }
}
