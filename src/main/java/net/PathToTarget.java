/*
 * Goal that, when the mob isn't sneaking, asks TargetFinder for a point near the mob's block
 * position, stores it, and on start sends the mob there at the configured speed. The goal keeps
 * running while what EntityHelper3.getInventory returns is not empty.
 */
package net;

public class PathToTarget extends Goal {
    private TargetingMob entity;
    private double targetX;
    private double targetY;
    private double targetZ;
    private double speed;

    public PathToTarget(TargetingMob targetingMob, double d) {
        this.entity = targetingMob;
        this.speed = d;
        this.setFlags(1);
    }

    @Override
    public boolean canUse() {
        if (EntityHelper3.isSneaking(this.entity)) {
            return false;
        }
        GridPosition blockPos = EntityHelper3.getPosition(this.entity);
        // 16 and 7 go to findTarget together with the mob's block coordinates as a Vec3. A null
        // result means no point was found, and the stored target stays as it was.
        Vec3 vec3 = TargetFinder.findTarget(this.entity, 16, 7, new Vec3(BlockPosUtil.getX(blockPos), BlockPosUtil.getY(blockPos), BlockPosUtil.getZ(blockPos)));
        if (vec3 == null) {
            return false;
        }
        this.targetX = vec3.x;
        this.targetY = vec3.y;
        this.targetZ = vec3.z;
        return true;
    }

    @Override
    public boolean canContinueToUse() {
        return !ObjectUtil.isEmpty(EntityHelper3.getInventory(this.entity));
    }

    @Override
    public void start() {
        // Uses the coordinates saved by the last successful canUse, so canUse must have returned
        // true before start runs.
        ObjectUtil.moveTo(EntityHelper3.getInventory(this.entity), this.targetX, this.targetY, this.targetZ, this.speed);
    }
}
