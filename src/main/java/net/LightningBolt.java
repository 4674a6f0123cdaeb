package net;

/** A lightning bolt, placed where the global spawn packet puts it. */
public class LightningBolt extends Entity4 {
    public LightningBolt(World world) {
        super(world);
    }

    public LightningBolt(World world, double x, double y, double z) {
        this(world);
        this.setLocationAndAngles(x, y, z, 0.0F, 0.0F);
    }
}
