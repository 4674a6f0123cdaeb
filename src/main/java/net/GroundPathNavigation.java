/*
 * Ground navigation for a living entity, built on MotionState2. createPathNavigator builds the
 * GroundPathEvaluator that every capability setter and getter delegates to. getStartVector uses a
 * floor height that, when the entity is swimming, scans upward through passable blocks.
 * isPathClear walks the grid cells on a straight XZ line and checks each one with isPassable,
 * which in turn uses isVolumeClear for the body space and then checks the floor below. When
 * tracking is on, updateNavigation cuts the path at its first grounded point.
 */
package net;

import java.util.Iterator;

/**
 * Ground-based path navigation.
 */
public class GroundPathNavigation extends MotionState2 {

    /**
     * Null until createPathNavigator runs, so every setter and getter below depends on that call
     * having happened first.
     */
    protected GroundPathEvaluator navigator;
    /**
     * Enables the path trimming in updateNavigation. Only setTracking changes it.
     */
    private boolean tracking;

    public GroundPathNavigation(LivingEntity entity, World world) {
        super(entity, world);
    }

    @Override
    protected PathFinder createPathNavigator() {
        this.navigator = new GroundPathEvaluator();
        // The evaluator's open-doors flag starts out true. canBreakDoors reads this same flag, and
        // setCanSwim writes it.
        this.navigator.setCanOpenDoors(true);
        return new PathFinder(this.navigator);
    }

    @Override
    protected boolean isOnSolidGround() {
        // Counts as grounded when on the ground, or when in water and canSwim() (which reads the
        // navigator's climb flag) is true.
        return this.entity.onGround || this.canSwim() && this.isInWater();
    }

    @Override
    protected Vec3 getStartVector() {
        return new Vec3(this.entity.posX, this.getSafeFloorY(), this.entity.posZ);
    }

    private int getSafeFloorY() {
        // Scans upward from the block at minY while the block is PASSABLE_A or PASSABLE_B,
        // checking minY through minY+16 (17 cells). It returns the first other cell found, or minY
        // if none.
        if (EntityUtils.isInWater(this.entity) && this.canSwim()) {
            int currentY = (int)EntityUtils.getBoundingBox(this.entity).minY;
            Block block = BlockStateUtil3.getBlock(WorldFacade.getChunkData(this.world, new GridPosition(MathHelper3.floor(this.entity.posX), currentY, MathHelper3.floor(this.entity.posZ))));
            int i = 0;
            do {
                if (block != Blocks.PASSABLE_A && block != Blocks.PASSABLE_B) {
                    return currentY;
                }
                block = BlockStateUtil3.getBlock(WorldFacade.getChunkData(this.world, new GridPosition(MathHelper3.floor(this.entity.posX), ++currentY, MathHelper3.floor(this.entity.posZ))));
            } while (++i <= 16);
            return (int)EntityUtils.getBoundingBox(this.entity).minY;
        }
        // Out of water, the floor is minY + 0.5 truncated. For example, minY 63.6 gives 64 and
        // 63.4 gives 63.
        return (int)(EntityUtils.getBoundingBox(this.entity).minY + 0.5);
    }

    @Override
    protected void updateNavigation() {
        super.updateNavigation();
        if (this.tracking) {
            // Nothing is trimmed while the entity's own cell passes isOnGround.
            if (WorldFacade.isOnGround(this.world, new GridPosition(MathHelper3.floor(this.entity.posX), (int)(EntityUtils.getBoundingBox(this.entity).minY + 0.5), MathHelper3.floor(this.entity.posZ)))) {
                return;
            }
            for (int i = 0; i < PathOps.size(this.path); ++i) {
                Chunk pathPoint = PathOps.get(this.path, i);
                if (WorldFacade.isOnGround(this.world, new GridPosition(pathPoint.x, pathPoint.y, pathPoint.z))) {
                    // The path is truncated at the index before the first grounded point. For
                    // example, a hit at point 3 calls truncate(2).
                    PathOps.truncate(this.path, i - 1);
                    return;
                }
            }
        }
    }

    /**
     * Walks the grid cells between start and end and checks that each is passable.
     */
    @Override
    protected boolean isPathClear(Vec3 start, Vec3 end, int entityWidth, int entityHeight, int entityDepth) {
        int x = MathHelper3.floor(start.x);
        int z = MathHelper3.floor(start.z);
        double dx = end.x - start.x;
        double dz = end.z - start.z;
        double dist2D = dx * dx + dz * dz;
        // A start and end less than 1e-4 apart horizontally count as not clear.
        if (dist2D < 1.0E-8) {
            return false;
        }
        double invLen = 1.0 / MathHelper2.sqrt(dist2D);
        dx *= invLen;
        dz *= invLen;
        // The first cell is checked with width and depth widened by 2 (width 1 becomes 3). Because
        // += changes the variables themselves, the next two lines restore them for the remaining
        // steps.
        if (!this.isPassable(x, (int)start.y, z, entityWidth += 2, entityHeight, entityDepth += 2, start, dx, dz)) {
            return false;
        }
        entityWidth -= 2;
        entityDepth -= 2;
        // If dx is 0.0, stepX becomes Infinity, and t1D (a positive value divided by 0.0) is also
        // Infinity, so x is never stepped. The same holds for z.
        double stepX = 1.0 / MathHelper2.absDouble(dx);
        double stepZ = 1.0 / MathHelper2.absDouble(dz);
        // x - start.x is zero or negative; adding 1 when heading in the positive direction makes
        // it the distance to the next cell boundary.
        double frac1D = x * 1 - start.x;
        double frac1Z = z * 1 - start.z;
        if (dx >= 0.0) {
            frac1D += 1.0;
        }
        if (dz >= 0.0) {
            frac1Z += 1.0;
        }
        double t1D = frac1D / dx;
        double t1Z = frac1Z / dz;
        int dirX = dx < 0.0 ? -1 : 1;
        int dirZ = dz < 0.0 ? -1 : 1;
        int goalX = MathHelper3.floor(end.x);
        int goalZ = MathHelper3.floor(end.z);
        int distX = goalX - x;
        int distZ = goalZ - z;
        // The walk stops once neither axis has cells left toward the goal. For example, from (0.5,
        // 0.5) to (2.5, 0.5) it visits x = 1 and then x = 2.
        while (distX * dirX > 0 || distZ * dirZ > 0) {
            // Steps along whichever axis reaches its next boundary first. On a tie, or when t1D is
            // larger, it steps z.
            if (t1D < t1Z) {
                x += dirX;
                distX = goalX - x;
                t1D += stepX;
                if (this.isPassable(x, (int)start.y, z, entityWidth, entityHeight, entityDepth, start, dx, dz)) continue;
                return false;
            }
            z += dirZ;
            distZ = goalZ - z;
            t1Z += stepZ;
            if (this.isPassable(x, (int)start.y, z, entityWidth, entityHeight, entityDepth, start, dx, dz)) continue;
            return false;
        }
        return true;
    }

    /**
     * Checks if a rectangular volume is traversable along the given direction,
     * looking at the floor below each cell ahead.
     */
    private boolean isPassable(int x, int y, int z, int width, int height, int depth, Vec3 start, double dx, double dz) {
        // Centres the footprint on the cell: width 3 covers x-1 to x+1.
        int rx = x - width / 2;
        int rz = z - depth / 2;
        if (!this.isVolumeClear(rx, y, rz, width, height, depth, start, dx, dz)) {
            return false;
        }
        for (int ix = rx; ix < rx + width; ++ix) {
            for (int iz = rz; iz < rz + depth; ++iz) {
                double xo = ix + 0.5 - start.x;
                double zo = iz + 0.5 - start.z;
                // Only cells whose centre lies at or ahead of the start along the direction are
                // checked. A NaN dot product is skipped too.
                if (!(xo * dx + zo * dz >= 0.0)) continue;
                // Checks the block below at y-1. Air fails, fluid fails unless the entity is
                // already in water, and lava fails.
                BlockMaterial pathType = ItemHelper3.getMaterial(BlockStateUtil3.getBlock(WorldFacade.getChunkData(this.world, new GridPosition(ix, y - 1, iz))));
                if (pathType == BlockMaterial.AIR) {
                    return false;
                }
                if (pathType == BlockMaterial.fluidMaterial && !EntityUtils.isInWater(this.entity)) {
                    return false;
                }
                if (pathType == BlockMaterial.lavaMaterial) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Checks each block ahead in the volume against the block's own passability test.
     */
    private boolean isVolumeClear(int x, int y, int z, int width, int height, int depth, Vec3 start, double dx, double dz) {
        Iterator<GridPosition> positions = BlockPosIterable.iterate(BlockPosUtil.between(new GridPosition(x, y, z), new GridPosition(x + width - 1, y + height - 1, z + depth - 1)));
        while (IteratorUtil.hasNext(positions)) {
            GridPosition pos = (GridPosition) IteratorUtil.next(positions);
            double xo = BlockPosUtil.xOf(pos) + 0.5 - start.x;
            double zo = BlockPosUtil.zOf(pos) + 0.5 - start.z;
            // A cell ahead of the start passes only when ItemHelper3.isPowered returns true for
            // its block. Cells behind the start are skipped.
            if (!(xo * dx + zo * dz >= 0.0) || ItemHelper3.isPowered(BlockStateUtil3.getBlock(WorldFacade.getChunkData(this.world, pos)), (WorldView) this.world, pos)) continue;
            return false;
        }
        return true;
    }

    public void setCanOpenDoors(boolean canOpenDoors) {
        // Writes the navigator's avoids-danger flag, which canPassDoors reads back.
        this.navigator.setAvoidsDanger(canOpenDoors);
    }

    public boolean canPassDoors() {
        return this.navigator.getAvoidsDanger();
    }

    public void setCanBreakDoors(boolean canBreakDoors) {
        // Writes the navigator's pass-doors flag; no getter here reads it.
        this.navigator.setCanPassDoors(canBreakDoors);
    }

    public void setCanSwim(boolean canSwim) {
        // Writes the same evaluator flag that createPathNavigator sets true and that canBreakDoors
        // returns.
        this.navigator.setCanOpenDoors(canSwim);
    }

    public boolean canBreakDoors() {
        return this.navigator.getCanOpenDoors();
    }

    public void setCanFloat(boolean canFloat) {
        // Writes the climb flag, which canSwim reads, and which therefore gates swimming in
        // isOnSolidGround and getSafeFloorY.
        this.navigator.setCanClimb(canFloat);
    }

    public boolean canSwim() {
        return this.navigator.getCanClimb();
    }

    public void setTracking(boolean track) {
        this.tracking = track;
    }
}
