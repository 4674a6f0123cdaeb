/*
 * Spreads a numeric POWER level through neighbouring cells, the way a flowing liquid spreads, on
 * each random tick. randomTick works out the cell's new level from its four horizontal neighbours
 * and the cell above, then either pushes a falling level into the cell below or pushes a weaker
 * level sideways. getPreferredSides and findPathDistance choose the sideways directions.
 * isPowerBlocker and canAttachWire decide which cells the level may enter. Levels 0 to 7 are
 * horizontal steps away from a 0 source, 8 and above mark a falling cell, and a result below 0
 * removes the block.
 */
package net;

import java.util.EnumSet;
import java.util.Iterator;
import java.util.Random;
import java.util.Set;

public class RedstoneWire
extends PlantBlock {
    /**
     * Number of horizontal neighbours found at level 0 during the current randomTick.
     * getStrongestPower increments it as a side effect, and randomTick resets it before polling
     * the neighbours.
     */
    int zeroPowerCount;

    protected RedstoneWire(BlockMaterial material) {
        super(material);
    }

    /**
     * Rewrites the cell as the default state of the block for this material, carrying over the
     * current POWER, with flag 2.
     */
    private void refreshPower(World worldIn, GridPosition pos, BlockState state) {
        WorldFacade.tryPlace(worldIn, pos, BlockStateUtil3.withProperty(blockForMaterial(this.material).getDefaultState(), POWER, BlockStateUtil3.getValue(state, POWER)), 2);
    }

    @Override
    public void randomTick(World worldIn, GridPosition pos, BlockState state, Random random) {
        int currentPower = IntegerUtils.unboxInt((Integer)BlockStateUtil3.getValue(state, POWER));
        // Amount added to a level for each horizontal step. Lava outside the Nether uses 2, so it
        // reaches the cutoff of 8 in fewer cells.
        int predecreStep = 1;
        if (this.material == BlockMaterial.lavaMaterial && !DimensionType.isNether(worldIn.provider)) {
            predecreStep = 2;
        }
        int tickRate = this.getTickRate(worldIn);
        if (currentPower > 0) {
            // -100 means no neighbour level has been found yet. The loop keeps the smallest
            // non-negative neighbour level, and getStrongestPower counts falling neighbours (8 and
            // above) as 0.
            int neighbourPower = -100;
            zeroPowerCount = 0;
            Iterator iterator = WeightedDelegates.iterateEntries(Direction2.HORIZONTAL);
            while (IteratorUtil.hasNext(iterator)) {
                neighbourPower = this.getStrongestPower(worldIn, BlockPosUtil.offset(pos, (Direction)IteratorUtil.next(iterator)), neighbourPower);
            }
            // Example: neighbours at 0 and 3 with a step of 1 give 1. Reaching 8, or having no
            // neighbour with a level, gives -1, which removes the block below.
            int finalPower = neighbourPower + predecreStep;
            if (finalPower >= 8 || neighbourPower < 0) {
                finalPower = -1;
            }
            // Anything with a level above this cell makes it a falling cell. An above value of 3
            // becomes 11, and 8 or more is copied as is.
            if (this.getPower(worldIn, BlockPosUtil.up(pos)) >= 0) {
                int valueAbove = this.getPower(worldIn, BlockPosUtil.up(pos));
                if (valueAbove >= 8) {
                    finalPower = valueAbove;
                } else {
                    finalPower = valueAbove + 8;
                }
            }
            // With two or more level-0 neighbours, a fluidMaterial cell becomes a new source (0)
            // when it rests on solid material or on a level-0 cell of the same material.
            if (zeroPowerCount >= 2 && this.material == BlockMaterial.fluidMaterial) {
                BlockState downState = WorldFacade.getChunkData(worldIn, BlockPosUtil.down(pos));
                if (BlockUtil.isSolidMaterial(BlockStateUtil3.getBlock(downState).getMaterial())) {
                    finalPower = 0;
                } else if (BlockStateUtil3.getBlock(downState).getMaterial() == this.material && IntegerUtils.unboxInt((Integer)BlockStateUtil3.getValue(downState, POWER)) == 0) {
                    finalPower = 0;
                }
            }
            // A rising lava level waits four times the tick rate on 3 of 4 rolls.
            if (this.material == BlockMaterial.lavaMaterial && currentPower < 8 && finalPower < 8 && finalPower > currentPower && RandomUtil.nextInt(random, 4) != 0) {
                tickRate *= 4;
            }
            if (finalPower == currentPower) {
                this.refreshPower(worldIn, pos, state);
            } else {
                // currentPower now holds the new level, so the downward and sideways spreading
                // below uses it.
                currentPower = finalPower;
                if (finalPower < 0) {
                    WorldFacade.isEmpty(worldIn, pos);
                } else {
                    WorldFacade.tryPlace(worldIn, pos, BlockStateUtil3.withProperty(state, POWER, IntegerUtils.boxInt(finalPower)), 2);
                    // Passes this block and the possibly lengthened tickRate to putStack after
                    // storing the new level.
                    WorldFacade.putStack(worldIn, pos, this, tickRate);
                    WorldFacade.setItem(worldIn, pos, this);
                }
            }
        } else {
            this.refreshPower(worldIn, pos, state);
        }
        BlockState stateBelow = WorldFacade.getChunkData(worldIn, BlockPosUtil.down(pos));
        // Lava above a fluidMaterial cell turns that cell into stone and stops. Otherwise the cell
        // below gets a falling level: currentPower if it is already 8 or more, else currentPower +
        // 8.
        if (this.canAttachWire(worldIn, BlockPosUtil.down(pos), stateBelow)) {
            if (this.material == BlockMaterial.lavaMaterial && BlockStateUtil3.getBlock(WorldFacade.getChunkData(worldIn, BlockPosUtil.down(pos))).getMaterial() == BlockMaterial.fluidMaterial) {
                WorldFacade.canStore(worldIn, BlockPosUtil.down(pos), Blocks.stone.getDefaultState());
                this.playMixEffects(worldIn, BlockPosUtil.down(pos));
                return;
            }
            if (currentPower >= 8) {
                this.updateNeighborPower(worldIn, BlockPosUtil.down(pos), stateBelow, currentPower);
            } else {
                this.updateNeighborPower(worldIn, BlockPosUtil.down(pos), stateBelow, currentPower + 8);
            }
        } else if (currentPower >= 0 && (currentPower == 0 || this.isPowerBlocker(worldIn, BlockPosUtil.down(pos), stateBelow))) {
            Set<Direction> set = this.getPreferredSides(worldIn, pos);
            int powerToApply = currentPower + predecreStep;
            if (currentPower >= 8) {
                powerToApply = 1;
            }
            if (powerToApply >= 8) {
                return;
            }
            Iterator iterator = SetOps.iterator(set);
            while (IteratorUtil.hasNext(iterator)) {
                Direction enumfacing1 = (Direction)IteratorUtil.next(iterator);
                this.updateNeighborPower(worldIn, BlockPosUtil.offset(pos, enumfacing1), WorldFacade.getChunkData(worldIn, BlockPosUtil.offset(pos, enumfacing1)), powerToApply);
            }
        }
    }

    /**
     * A non-air target is broken first, with drops, or with mix effects for lava. Then this block
     * is placed there at the given level with flag 3.
     */
    private void updateNeighborPower(World worldIn, GridPosition pos, BlockState state, int power) {
        if (this.canAttachWire(worldIn, pos, state)) {
            if (BlockStateUtil3.getBlock(state) != Blocks.air) {
                if (this.material == BlockMaterial.lavaMaterial) {
                    this.playMixEffects(worldIn, pos);
                } else {
                    BlockStateUtil3.getBlock(state).dropExperience(worldIn, pos, state, 0);
                }
            }
            WorldFacade.tryPlace(worldIn, pos, BlockStateUtil3.withProperty(this.getDefaultState(), POWER, IntegerUtils.boxInt(power)), 3);
        }
    }

    /**
     * Depth-limited search, at most 4 steps, for the nearest cell whose underside does not block.
     * It never steps back through opposingSide, and it skips blockers and same-material cells at
     * level 0 or below. The result is the depth of the first opening found, or 1000 when none is
     * within reach.
     */
    private int findPathDistance(World worldIn, GridPosition pos, int distance, Direction opposingSide) {
        int minDistance = 1000;
        Iterator iterator = WeightedDelegates.iterateEntries(Direction2.HORIZONTAL);
        while (IteratorUtil.hasNext(iterator)) {
            Direction enumfacing = (Direction)IteratorUtil.next(iterator);
            if (enumfacing == opposingSide) continue;
            GridPosition blockpos = BlockPosUtil.offset(pos, enumfacing);
            BlockState iblockstate = WorldFacade.getChunkData(worldIn, blockpos);
            if (this.isPowerBlocker(worldIn, blockpos, iblockstate) || BlockStateUtil3.getBlock(iblockstate).getMaterial() == this.material && IntegerUtils.unboxInt((Integer)BlockStateUtil3.getValue(iblockstate, POWER)) <= 0) continue;
            if (!this.isPowerBlocker(worldIn, BlockPosUtil.down(blockpos), iblockstate)) {
                return distance;
            }
            if (distance >= 4) continue;
            int j = this.findPathDistance(worldIn, blockpos, distance + 1, DirectionUtil.opposite(enumfacing));
            if (j >= minDistance) continue;
            minDistance = j;
        }
        return minDistance;
    }

    /**
     * Returns every open horizontal side that ties for the shortest distance to a drop. A side
     * with a non-blocking cell below scores 0. Example: east 0 and north 2 gives only east. If
     * every search returns 1000, all open sides tie and all are kept.
     */
    private Set<Direction> getPreferredSides(World worldIn, GridPosition pos) {
        int minDistance = 1000;
        EnumSet<Direction> set = EnumSets.newEnumSet(Direction.class);
        Iterator iterator = WeightedDelegates.iterateEntries(Direction2.HORIZONTAL);
        while (IteratorUtil.hasNext(iterator)) {
            Direction enumfacing = (Direction)IteratorUtil.next(iterator);
            GridPosition blockpos = BlockPosUtil.offset(pos, enumfacing);
            BlockState iblockstate = WorldFacade.getChunkData(worldIn, blockpos);
            if (this.isPowerBlocker(worldIn, blockpos, iblockstate) || BlockStateUtil3.getBlock(iblockstate).getMaterial() == this.material && IntegerUtils.unboxInt((Integer)BlockStateUtil3.getValue(iblockstate, POWER)) <= 0) continue;
            int j = this.isPowerBlocker(worldIn, BlockPosUtil.down(blockpos), WorldFacade.getChunkData(worldIn, BlockPosUtil.down(blockpos))) ? this.findPathDistance(worldIn, blockpos, 1, DirectionUtil.opposite(enumfacing)) : 0;
            if (j < minDistance) {
                SetOps.clear(set);
            }
            if (j > minDistance) continue;
            SetOps.add(set, enumfacing);
            minDistance = j;
        }
        return set;
    }

    /**
     * Only the block currently at pos in the world is checked. Doors, standing signs, ladders,
     * reeds, ladderMaterial and opaque materials all block.
     */
    private boolean isPowerBlocker(World worldIn, GridPosition pos, BlockState state) {
        GridPosition blockpos = pos;
        Block block = BlockStateUtil3.getBlock(WorldFacade.getChunkData(worldIn, blockpos));
        return block instanceof DoorBlock ? true : (block == Blocks.standingSign ? true : (block == Blocks.ladder ? true : (block == Blocks.reeds ? true : (block.material == BlockMaterial.ladderMaterial ? true : (BlockUtil.isOpaqueMaterial(block.material))))));
    }

    /**
     * Returns the lower of strength and this cell's level, treating 8 and above as 0. A negative
     * level leaves strength unchanged, and a negative strength takes the cell's level.
     */
    protected int getStrongestPower(World worldIn, GridPosition pos, int strength) {
        int currentPower = this.getPower(worldIn, pos);
        if (currentPower < 0) {
            return strength;
        }
        if (currentPower == 0) {
            zeroPowerCount++;
        }
        if (currentPower >= 8) {
            currentPower = 0;
        }
        return strength >= 0 && currentPower >= strength ? strength : currentPower;
    }

    /**
     * The level may enter any cell that is not the same material, not lava, and not a blocker.
     */
    private boolean canAttachWire(World worldIn, GridPosition pos, BlockState state) {
        BlockMaterial material1 = BlockStateUtil3.getBlock(state).getMaterial();
        if (material1 == this.material) {
            return false;
        }
        if (material1 == BlockMaterial.lavaMaterial) {
            return false;
        }
        return !this.isPowerBlocker(worldIn, pos, state);
    }

    @Override
    public void neighborChanged(World world, GridPosition pos, BlockState state) {
        // A block that can no longer survive here is passed with its tick rate to putStack, the
        // same call randomTick makes after a level change.
        if (!this.canSurvive(world, pos, state)) {
            WorldFacade.putStack(world, pos, this, this.getTickRate(world));
        }
    }
}
