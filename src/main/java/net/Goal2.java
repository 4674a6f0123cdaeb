/*
 * shouldExecute picks and stores target, and startExecuting sets lookTime. Each tick updateTask
 * turns the look toward the target and counts lookTime down. When shouldContinueExecuting fails,
 * resetTask clears target. target and lookTime are the only state carried between these calls.
 */
package net;

/**
 * A mob watches the closest entity of a kind (a player, usually) within range: now and then it
 * picks one and looks at it for two to four seconds.
 */
public class Goal2 extends Goal {
    protected final LivingEntity entity;
    protected Entity4 target;
    protected final float maxDistance;
    private final float chance;
    private final Class<? extends Entity4> watchedClass;
    private int lookTime;

    public Goal2(LivingEntity entity, Class<? extends Entity4> watchedClass, float maxDistance) {
        this(entity, watchedClass, maxDistance, 0.02F);
    }

    public Goal2(LivingEntity entity, Class<? extends Entity4> watchedClass, float maxDistance, float chance) {
        this.entity = entity;
        this.watchedClass = watchedClass;
        this.maxDistance = maxDistance;
        this.chance = chance;
        // Mutex bit 2 keeps this goal from running at the same time as any goal that also holds
        // that bit.
        this.setMutexBits(2);
    }

    @Override
    public boolean shouldExecute() {
        // With the default chance of 0.02, about 2 calls in 100 get past this check. When the mob
        // has an attack target, that target replaces the search for the nearest watched entity.
        if (this.entity.getRandom().nextFloat() >= this.chance) {
            return false;
        }
        if (this.entity.getAttackTarget() != null) {
            this.target = this.entity.getAttackTarget();
        } else {
            // The search box grows by maxDistance along x and z but only 3 blocks up and down.
            this.target = this.entity.world.findNearestEntity(this.watchedClass, this.entity.getEntityBoundingBox().expand(this.maxDistance, 3.0, this.maxDistance), this.entity);
        }
        return this.target != null;
    }

    @Override
    public boolean shouldContinueExecuting() {
        if (!this.target.isEntityAlive()) {
            return false;
        }
        // Compares squares to avoid a square root: a maxDistance of 8 allows getDistanceSq up to
        // 64. The run also ends once updateTask has counted lookTime down to 0.
        return this.entity.getDistanceSq(this.target) <= this.maxDistance * this.maxDistance && this.lookTime > 0;
    }

    @Override
    public void startExecuting() {
        // nextInt(40) gives 0 to 39, so lookTime is 40 to 79 ticks.
        this.lookTime = 40 + this.entity.getRandom().nextInt(40);
    }

    @Override
    public void resetTask() {
        this.target = null;
    }

    @Override
    public void updateTask() {
        // Aims at the target's eye height above its feet position, not at the feet.
        this.entity.getLookHelper().setTargetPosition(this.target.posX, this.target.posY + this.target.getEyeHeight(), this.target.posZ, 10.0F, 40.0F);
        --this.lookTime;
    }
}
