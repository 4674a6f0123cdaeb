/*
 * AI goal with flag 1 that runs while the creature has experience or its held item is within 3
 * blocks. Starting it resets the creature's world object and locks onto the held item as target.
 * Each update sets ticks alive to 1 while the target stays valid, else to -1.
 */
package net;

public class TargetFollowGoal extends Goal {

    Creature world;

    Entity4 target;

    public TargetFollowGoal(Creature creature) {
        this.world = creature;
        this.setFlags(1);
    }

    @Override
    public boolean shouldExecute() {
        Entity4 heldItem = EntityUtil2.getHeldItem(this.world);
        // The limit of 9 is the squared distance, so it means 3 blocks; squared checks avoid a
        // square root.
        return EntityUtil2.getExperience(this.world) > 0 || heldItem != null && EntityUtil2.getDistanceSq(this.world, heldItem) < 9.0D;
    }

    @Override
    public void startExecuting() {
        ObjectUtil.reset(EntityUtil2.getWorld(this.world));
        this.target = EntityUtil2.getHeldItem(this.world);
    }

    @Override
    public void resetTask() {
        this.target = null;
    }

    @Override
    public void updateTask() {
        if (this.target == null) {
            EntityUtil2.setTicksAlive(this.world, -1);
        } else if (EntityUtil2.getDistanceSq(this.world, this.target) > 49.0D) {
            EntityUtil2.setTicksAlive(this.world, -1);
        } else if (!VisibilityHelper.canVisiblyInteract(EntityUtil2.getSenses(this.world), this.target)) {
            EntityUtil2.setTicksAlive(this.world, -1);
        } else {
            EntityUtil2.setTicksAlive(this.world, 1);
        }
    }
}
