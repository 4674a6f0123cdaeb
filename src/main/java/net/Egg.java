package net;

/**
 * A thrown egg: it breaks where it hits; now and then a chick hatches from it.
 */
public class Egg extends ThrownProjectile {
    public Egg(World world) {
        super(world);
    }

    public Egg(World world, LivingCreature thrower) {
        super(world, thrower);
    }

    public Egg(World world, double x, double y, double z) {
        super(world, x, y, z);
    }
}
