/*
 * Goal for a villager that runs only when HopperUtil reports a target, copying that target into
 * the base goal's field.
 */
package net;

public class FindTargetGoal extends Goal2 {

    private final VillagerEntity entity;

    public FindTargetGoal(VillagerEntity fishHookEntity) {
        // The player class and 8.0F are passed straight on to the base goal.
        super(fishHookEntity, PlayerEntity.class, 8.0F);
        this.entity = fishHookEntity;
    }

    @Override
    public boolean shouldExecute() {
        if (HopperUtil.hasTarget(this.entity)) {
            this.target = HopperUtil.getTarget(this.entity);
            return true;
        }

        return false;
    }
}
