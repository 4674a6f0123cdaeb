package net;

import com.google.common.base.Predicate;

/** AvoidEntityGoal's check: the entity is alive and its mob can see it. */
class MobPredicate implements Predicate<Entity4> {
    final AvoidEntityGoal goal;

    MobPredicate(AvoidEntityGoal goal) {
        this.goal = goal;
    }

    @Override
    public boolean apply(Entity4 entity) {
        return entity.isEntityAlive() && VisibilityUtil.canSee(EntityHelper3.getPathfinder(this.goal.mob), entity);
    }
}
