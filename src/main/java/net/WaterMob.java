package net;

/**
 * A mob that lives in water: it breathes water (out of it it runs out of air and drowns), spawns
 * in water and pushes nothing around.
 */
public abstract class WaterMob extends LivingEntity {
    public WaterMob(World world) {
        super(world);
    }

    @Override
    public boolean getCanSpawnHere() {
        return true;
    }


    @Override
    protected boolean canDespawn() {
        return true;
    }

    @Override
    protected int getExperienceValue(PlayerEntity player) {
        return 1 + this.rand.nextInt(3);
    }

    /** Whether walking over blocks sets them off; a water mob does not walk. */
    protected boolean canTriggerWalking() {
        return false;
    }

    /** Out of water the air runs out and the mob drowns; in water it is always full. */
    @Override
    public void onEntityUpdate() {
        int air = this.getAirTicks();
        super.onEntityUpdate();
        if (this.isEntityAlive() && !this.isInWater()) {
            --air;
            this.setAir(air);
            if (air == -20) {
                this.setAir(0);
                this.attackEntityFrom(DamageSource.drown, 2.0F);
            }
        } else {
            this.setAir(300);
        }
    }

    @Override
    public boolean isPushable() {
        return false;
    }
}
