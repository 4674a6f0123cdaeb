package net;

/** An ender eye in flight, placed where the spawn packet puts it. */
public class EnderEye extends Entity4 {
    public EnderEye(World world) {
        super(world);
    }

    public EnderEye(World world, double x, double y, double z) {
        this(world);
        this.setLocationAndAngles(x, y, z, 0.0F, 0.0F);
    }
}
