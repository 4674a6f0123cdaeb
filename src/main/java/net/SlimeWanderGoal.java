/*
 * A goal that, whenever its cooldown runs out, draws a new random yaw and cooldown. On every
 * update it passes the current yaw to the entity's turn-and-wander controller.
 */
package net;

class SlimeWanderGoal extends Goal
{
    private EntityRef entity;
    private float targetYaw;
    private int cooldown;

    public SlimeWanderGoal(EntityRef entity)
    {
        this.entity = entity;
        this.setMutexBits(2);
    }

    @Override
    public boolean shouldExecute()
    {
    	// All three of the world check, the ground or active or alive test, and the && between
    	// them must pass for the goal to start.
    	boolean isValid = EntityAccess2.getWorld(entity) == null && (entity.onGround || EntityAccess2.isActive(entity) || EntityAccess2.isAlive(entity));
    	return isValid;
    }

    @Override
    public void updateTask()
    {
        // The cooldown starts at 0, so the first update picks a yaw at once.
        if (--this.cooldown <= 0)
        {
            // The new cooldown is 40 plus a random draw bounded by 60.
            this.cooldown = 40 + RandomUtil.nextInt(EntityAccess2.getRandom(entity), 60);
            // The yaw comes from a random draw bounded by 360 and is stored as a float.
            this.targetYaw = RandomUtil.nextInt(EntityAccess2.getRandom(entity), 360);
        }

        ((TurnAndWanderGoal)EntityAccess2.getInventory(this.entity)).setTurn(this.targetYaw, false);
    }
}
