package net;

/** A wither skull, flying on from where the spawn packet puts it with the push it gives. */
public class WitherSkull extends Projectile {
    public WitherSkull(World world) {
        super(world);
    }

    public WitherSkull(World world, double x, double y, double z, double accelX, double accelY, double accelZ) {
        super(world, x, y, z, accelX, accelY, accelZ);
    }
}
