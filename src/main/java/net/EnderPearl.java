package net;

/** A thrown ender pearl, placed where the spawn packet puts it. */
public class EnderPearl extends ThrownProjectile {
    public EnderPearl(World world) {
        super(world);
    }

    public EnderPearl(World world, LivingCreature thrower) {
        super(world, thrower);
    }

    public EnderPearl(World world, double x, double y, double z) {
        super(world, x, y, z);
    }
}
