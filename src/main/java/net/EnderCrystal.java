package net;

/** An ender crystal, placed where the spawn packet puts it. */
public class EnderCrystal extends Entity4 {
    public EnderCrystal(World world) {
        super(world);
    }

    public EnderCrystal(World world, double x, double y, double z) {
        this(world);
        this.setLocationAndAngles(x, y, z, 0.0F, 0.0F);
    }
}
