package net;

/** A firework rocket, placed where the spawn packet puts it; it keeps the firework item it was made from. */
public class FireworkRocket extends Entity4 {
    public ItemStack firework;

    public FireworkRocket(World world) {
        super(world);
    }

    public FireworkRocket(World world, double x, double y, double z, ItemStack firework) {
        this(world);
        this.setLocationAndAngles(x, y, z, 0.0F, 0.0F);
        this.firework = firework;
    }
}
