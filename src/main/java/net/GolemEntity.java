package net;

/**
 * A golem: a made creature that guards; it makes no idle sound and never goes away.
 */
public abstract class GolemEntity extends TargetingMob {
    public GolemEntity(World world) {
        super(world);
    }

    @Override
    public void fall(float distance, float damageMultiplier) {
    }

    @Override
    protected String getLivingSound() {
        return null;
    }


    @Override
    protected boolean canDespawn() {
        return false;
    }
}
