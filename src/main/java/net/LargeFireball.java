package net;

/** A large fireball, flying on from where the spawn packet puts it with the push it gives. */
public class LargeFireball extends Projectile {
    public LargeFireball(World world) {
        super(world);
    }

    public LargeFireball(World world, double x, double y, double z, double accelX, double accelY, double accelZ) {
        super(world, x, y, z, accelX, accelY, accelZ);
    }

    public LargeFireball(World world, LivingCreature shooter, double accelX, double accelY, double accelZ) {
        super(world, shooter, accelX, accelY, accelZ);
    }
}
