/*
 * The three constructors match Projectile's and each shrinks the hitbox to 0.3125 square. onImpact
 * does nothing on a remote world.
 */
package net;

/**
 * A small fireball: shot by a mob (or a dispenser) at a target, it sets what it hits on fire.
 */
public class SecondaryProjectile extends Projectile {
    public SecondaryProjectile(World world) {
        super(world);
        this.setSize(0.3125F, 0.3125F);
    }

    public SecondaryProjectile(World world, LivingCreature shooter, double accelX, double accelY, double accelZ) {
        super(world, shooter, accelX, accelY, accelZ);
        this.setSize(0.3125F, 0.3125F);
    }

    public SecondaryProjectile(World world, double x, double y, double z, double accelX, double accelY, double accelZ) {
        super(world, x, y, z, accelX, accelY, accelZ);
        this.setSize(0.3125F, 0.3125F);
    }

    @Override
    protected void onImpact(Entity4 hitEntity, RayTraceResult hit) {
        if (this.world.isRemote) {
            return;
        }
        // Fire is set only when the 5-point hit landed and the target is not fire-immune. The
        // damage is credited to this projectile and its shooter.
        if (hitEntity != null && hitEntity.attackEntityFrom(DamageSource.fromSegment(this, this.shooter), 5.0F) && !hitEntity.isImmuneToFire) {
            hitEntity.setFire(5);
        }
        // Any impact that gets past the remote check removes the projectile, whether or not an
        // entity was hit.
        this.setDead();
    }

    @Override
    public boolean canBeCollidedWith() {
        return false;
    }
}
