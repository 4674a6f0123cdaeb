/*
 * Goal whose shouldExecute always returns true; each run sets the move speed of the wander goal
 * stored as the entity's inventory to 1.
 */
package net;

class CooldownAction extends Goal {
    private EntityRef entity;

    public CooldownAction(EntityRef entity) {
        this.entity = entity;
        setFlags(5);
    }

    @Override
    public boolean shouldExecute() {
        return true;
    }

    @Override
    public void run() {
        // The cast throws ClassCastException unless the entity's inventory is a TurnAndWanderGoal.
        TurnAndWanderGoal pathGoal = (TurnAndWanderGoal) EntityAccess2.getInventory(this.entity);
        pathGoal.setMoveSpeed(1D);
    }
}
