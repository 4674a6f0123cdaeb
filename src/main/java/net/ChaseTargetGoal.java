package net;

/**
 * A mob runs at its attack target (when it is of the given kind) and hits it once it is within
 * reach, at most once in 20 ticks; the path is worked out again every 10 ticks. Without a long
 * memory it gives up when the path runs out; with one it keeps on while the target lives.
 */
public class ChaseTargetGoal extends Goal {
    protected TargetingMob entity;
    private final Class<? extends Entity4> targetClass;
    private final double speed;
    private final boolean longMemory;
    private PathFollower path;
    private int attackCooldown;
    private int recalcTimer;

    public ChaseTargetGoal(TargetingMob entity, Class<? extends Entity4> targetClass, double speed, boolean longMemory) {
        this.entity = entity;
        this.targetClass = targetClass;
        this.speed = speed;
        this.longMemory = longMemory;
        this.setMutexBits(3);
    }

    @Override
    public boolean shouldExecute() {
        LivingCreature target = this.entity.getAttackTarget();
        if (target == null || !target.isEntityAlive() || !this.targetClass.isInstance(target)) {
            return false;
        }
        this.path = this.entity.getNavigator().getPathToEntityLiving(target);
        return this.path != null;
    }

    @Override
    public boolean canContinueToUse() {
        LivingCreature target = this.entity.getAttackTarget();
        if (target == null || !target.isEntityAlive()) {
            return false;
        }
        return this.longMemory || !this.entity.getNavigator().noPath();
    }

    @Override
    public void startExecuting() {
        this.entity.getNavigator().setPath(this.path, this.speed);
        this.recalcTimer = 0;
    }

    @Override
    public void resetTask() {
        this.entity.getNavigator().clearPathEntity();
    }

    @Override
    public void updateTask() {
        LivingCreature target = this.entity.getAttackTarget();
        EntityPositionUtil.lookAt(this.entity.getLookHelper(), target, 30.0F, 30.0F);
        if (--this.recalcTimer <= 0) {
            this.recalcTimer = 10;
            this.entity.getNavigator().tryMoveToEntityLiving(target, this.speed);
        }
        this.attackCooldown = Math.max(this.attackCooldown - 1, 0);
        double distance = this.entity.getDistanceSq(target.posX, target.getEntityBoundingBox().minY, target.posZ);
        if (distance <= this.getAttackReachSqr(target) && this.attackCooldown <= 0) {
            this.attackCooldown = 20;
            this.entity.swingArm();
            this.entity.canTakeDamage(target);
        }
    }

    /** The squared distance within which the mob hits; twice its width, squared (as FollowTargetTask reaches). */
    protected double getAttackReachSqr(LivingCreature enemy) {
        return this.entity.width * 2.0F * this.entity.width * 2.0F;
    }
}
