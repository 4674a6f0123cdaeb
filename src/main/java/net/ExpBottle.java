package net;

/** A thrown experience bottle, placed where the spawn packet puts it. */
public class ExpBottle extends ThrownProjectile {
    public ExpBottle(World world) {
        super(world);
    }

    public ExpBottle(World world, double x, double y, double z) {
        super(world, x, y, z);
    }
}
