/*
 * Movement helper that zeroes the entity's motion whenever it is on the ground and hasFlag is
 * false. It does this before running the inherited movement update.
 */
package net;

class WalkOnGroundGoal extends EntityMoveHelper {
    private LivingEntity2 entity2;

    public WalkOnGroundGoal(LivingEntity2 entity2) {
        super(entity2);
        this.entity2 = entity2;
    }

    @Override
    public void updateMovement() {
        if (this.entity2.onGround && !LivingEntity2Access.hasFlag(this.entity2)) {
            LivingEntity2Access.setMotion(this.entity2, 0.0);
        }

        // Order matters here, because the reset is applied before the parent's update runs.
        super.updateMovement();
    }
}
