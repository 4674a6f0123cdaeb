package net;

/**
 * A thrown snowball: it knocks back what it hits (without harming it) and breaks.
 */
public class Snowball extends ThrownProjectile {
    public Snowball(World world) {
        super(world);
    }

    public Snowball(World world, LivingCreature thrower) {
        super(world, thrower);
    }

    public Snowball(World world, double x, double y, double z) {
        super(world, x, y, z);
    }
}
