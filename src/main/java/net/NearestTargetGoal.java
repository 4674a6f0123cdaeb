/*
 * Picks, at random intervals, the closest entity of one class in a box around the mob that passes
 * an optional predicate and the inherited target check, then makes it the mob's attack target when
 * the goal starts.
 */
package net;

import com.google.common.base.Predicate;

import java.util.List;

/**
 * A creature takes the nearest entity of a kind within its follow range as its attack target (one
 * it may attack, and sees if it must): it looks now and then, about once in the given number of
 * ticks.
 */
public class NearestTargetGoal extends TargetingGoal {
    private final Class<? extends LivingCreature> targetClass;
    private final int targetChance;
    private final Predicate<? super Entity4> targetSelector;
    private LivingCreature targetEntity;

    public NearestTargetGoal(TargetingMob creature, Class<? extends LivingCreature> targetClass, boolean checkSight) {
        // Defaults are a 1-in-10 roll, no onlyNearby restriction and no extra predicate.
        this(creature, targetClass, 10, checkSight, false, null);
    }

    public NearestTargetGoal(TargetingMob creature, Class<? extends LivingCreature> targetClass, int chance, boolean checkSight, boolean onlyNearby, Predicate<? super Entity4> selector) {
        super(creature, checkSight, onlyNearby);
        this.targetClass = targetClass;
        this.targetChance = chance;
        this.targetSelector = selector;
        this.setMutexBits(1);
    }

    @Override
    public boolean shouldExecute() {
        // nextInt(targetChance) is 0 about once in targetChance calls, so with 10 roughly one call
        // in ten searches.
        if (this.mob.getRandom().nextInt(this.targetChance) != 0) {
            return false;
        }
        double range = this.getFollowDistance();
        // The box grows by range sideways but only 4.0 up and down, so a candidate far above or
        // below is skipped even within range.
        List<? extends LivingCreature> list = this.mob.world.getEntitiesWithinAABB(this.targetClass, this.mob.getEntityBoundingBox().expand(range, 4.0, range));
        // Cleared first so a failed search leaves no stale target from an earlier call.
        this.targetEntity = null;
        double closest = Double.MAX_VALUE;
        for (LivingCreature candidate : list) {
            if (this.targetSelector != null && !this.targetSelector.apply(candidate)) {
                continue;
            }
            if (!this.checkTarget(candidate, false)) {
                continue;
            }
            // Squared distances order the same as true ones; the strict < keeps the earliest of
            // equally near candidates.
            double distance = this.mob.getDistanceSq(candidate);
            if (distance < closest) {
                closest = distance;
                this.targetEntity = candidate;
            }
        }
        return this.targetEntity != null;
    }

    @Override
    public void startExecuting() {
        this.mob.setAttackTarget(this.targetEntity);
        super.startExecuting();
    }
}
