package net;

import java.util.List;

/**
 * A young animal keeps near the closest grown one of its kind within eight blocks (the range and
 * the closeness BreedGoal uses for a mate): it walks to it until it is close.
 */
public class FollowGoal extends Goal {
    private final AnimalEntity animal;
    private final double speed;
    private AnimalEntity followed;

    public FollowGoal(AnimalEntity animal, double speed) {
        this.animal = animal;
        this.speed = speed;
        this.setMutexBits(1);
    }

    @Override
    public boolean shouldExecute() {
        if (!this.animal.isChild()) {
            return false;
        }
        List<? extends AnimalEntity> list = this.animal.world.getEntitiesWithinAABB(this.animal.getClass(), AxisAlignedBBUtil.expand(this.animal.getEntityBoundingBox(), 8.0, 8.0, 8.0));
        AnimalEntity closest = null;
        double closestDistance = Double.MAX_VALUE;
        for (AnimalEntity other : list) {
            if (!other.isChild()) {
                double distance = this.animal.getDistanceSq(other);
                if (distance <= closestDistance) {
                    closestDistance = distance;
                    closest = other;
                }
            }
        }
        if (closest == null || closestDistance < 9.0) {
            return false;
        }
        this.followed = closest;
        return true;
    }

    @Override
    public boolean shouldContinue() {
        if (!this.followed.isEntityAlive() || !this.animal.isChild()) {
            return false;
        }
        double distance = this.animal.getDistanceSq(this.followed);
        return distance >= 9.0 && distance <= 64.0;
    }

    @Override
    public void resetTask() {
        this.followed = null;
    }

    @Override
    public void updateTask() {
        this.animal.getNavigator().tryMoveToEntityLiving(this.followed, this.speed);
    }
}
