/*
 * Movement helper that nudges a mob in a straight line toward the inherited target. The checks run
 * only on ticks when the random pathTimer has run out. On each check it tests whether a box
 * stepped along the line meets anything in the world. If it does, movement stops by clearing
 * updating. Otherwise a small impulse is added toward the target.
 */
package net;

class MoveToGoal2 extends EntityMoveHelper {
    private LivingEntity mob;
    private int pathTimer;

    public MoveToGoal2(LivingEntity mob) {
        super(mob);
        this.mob = mob;
    }

    @Override
    public void updateMovement() {
        if (!this.updating) {
            return;
        }

        double dx = this.targetX - this.mob.posX;
        double dy = this.targetY - this.mob.posY;
        double dz = this.targetZ - this.mob.posZ;
        double distanceSq = dx * dx + dy * dy + dz * dz;

        // Post-decrement happens on every call, so a check runs only on the tick the timer reads
        // zero or below. The timer is then refilled with a random delay plus 2.
        if (this.pathTimer-- > 0) {
            return;
        }

        this.pathTimer += RandomUtil.nextInt(LivingEntityHelper2.getRandom(this.mob), 5) + 2;
        double distance = MathHelper3.sqrt(distanceSq);

        // Each axis gets 0.1 times the unit direction. For example, dx=3, dy=0, dz=4 gives
        // distance 5, so motionX rises by 0.06 and motionZ by 0.08.
        if (this.canReach(this.targetX, this.targetY, this.targetZ, distance)) {
            this.mob.motionX += dx / distance * 0.1;
            this.mob.motionY += dy / distance * 0.1;
            this.mob.motionZ += dz / distance * 0.1;
        } else {
            // Once cleared, later calls return at the top until something sets updating again.
            this.updating = false;
        }
    }

    private boolean canReach(double targetX, double targetY, double targetZ, double distance) {
        double stepX = (targetX - this.mob.posX) / distance;
        double stepY = (targetY - this.mob.posY) / distance;
        double stepZ = (targetZ - this.mob.posZ) / distance;
        BoundingBox3 box = LivingEntityHelper2.getAbilities(mob);

        // The box moves one unit-length step per iteration. A distance of 5 tests four positions
        // (i=1..4), and a distance of 1 or less tests none and returns true.
        for (int i = 1; i < distance; ++i) {
            box = AxisAlignedBBUtil.contract(box, stepX, stepY, stepZ);

            if (!ListUtil2.isEmpty(WorldFacade.queryList(this.mob.world, this.mob, box))) {
                return false;
            }
        }

        return true;
    }
}
