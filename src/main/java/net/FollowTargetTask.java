/*
 * Goal that moves a mob toward the entity returned by getRidingEntity and attacks it. canStart
 * stores that entity as the target. tick steers toward it at a speed chosen by distance and
 * attacks on a 20-tick cooldown. stop clears the target and the path.
 */
package net;

@SuppressWarnings("unused")
public class FollowTargetTask extends Goal {

    World world;
    MobEntity entity;
    LivingCreature target;
    int attackCooldown;

    public FollowTargetTask(final MobEntity mob) {
        this.entity = mob;
        this.world = mob.world;
        this.setFlags(3);
    }

    @Override
    public boolean canStart() {
        final LivingCreature entity = EntityUtils.getRidingEntity(this.entity);
        if (entity == null) {
            return false;
        }
        this.target = entity;
        return true;
    }

    @Override
    public boolean shouldContinue() {
        // Continues while the target is alive and within squared distance 225, and either
        // navigation is not idle or canStart finds an entity again. That canStart call also
        // refreshes the target.
        return ItemUtil3.isAlive(this.target) && !(EntityUtils.distanceSqTo(this.entity, this.target) > 225.0) && (!ObjectUtil.isIdle(EntityUtils.getMotion(this.entity)) || this.canStart());
    }

    @Override
    public void stop() {
        this.target = null;
        ObjectUtil.clearPath(EntityUtils.getMotion(this.entity));
    }

    @Override
    public void tick() {
        EntityPositionUtil.lookAt(EntityUtils.getLookControl(this.entity), this.target, 30.0F, 30.0F);
        // Squared reach, which is (2 × width)²: a mob of width 0.6 gives 1.2 × 1.2 = 1.44.
        final double attackDr = this.entity.width * 2.0F * this.entity.width * 2.0F;
        final double minDistance = EntityUtils.distanceSqToPoint(this.entity, this.target.posX, ItemUtil3.getBoundingBox(this.target).minY, this.target.posZ);
        double speed = 0.8D;
        // Beyond reach but under squared distance 16, the speed is 1.33. Under 225, including
        // within reach, it is 0.6. Otherwise it stays 0.8.
        if (minDistance > attackDr && minDistance < 16.0D) {
            speed = 1.33D;
        } else if (minDistance < 225.0D) {
            speed = 0.6D;
        }

        ObjectUtil.moveTo(EntityUtils.getMotion(this.entity), this.target, speed);
        // Decrements once per tick and is clamped at 0, so the attack below fires at most once
        // every 20 ticks.
        this.attackCooldown = MathHelper2.maxInt(this.attackCooldown - 1, 0);
        if (minDistance <= attackDr) {
            if (this.attackCooldown <= 0) {
                this.attackCooldown = 20;
                EntityUtils.attack(this.entity, this.target);
            }
        }
    }
}
