/*
 * AI goal that hides the path navigation taken from the entity's player when created, then each
 * tick may start the entity's renderer and resets a wander goal's move speed.
 */
package net;

class CameraShakeEffect extends Goal {
    private EntityRef entity;

    public CameraShakeEffect(EntityRef entity) {
        this.entity = entity;
        this.setFlags(5);
        EntityHandleUtil.setHidden((GroundPathNavigation) EntityAccess2.getPlayer(entity), true);
    }

    @Override
    public boolean isFinished() {
        // Reports finished as soon as the entity is either active or alive.
        return EntityAccess2.isActive(entity) || EntityAccess2.isAlive(entity);
    }

    @Override
    public void tick() {
        // Starts the renderer only on ticks where the entity's random float falls below 0.8.
        if (RandomUtil.nextFloat(EntityAccess2.getRandom(entity)) < 0.8F) {
            LifecycleHelper.start(EntityAccess2.getRenderer(entity));
        }

        ((TurnAndWanderGoal) EntityAccess2.getInventory(entity)).setMoveSpeed(1.2D);
    }
}
