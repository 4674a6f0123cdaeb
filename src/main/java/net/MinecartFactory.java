package net;

/** Makes the minecart of a kind; the repo holds only the rideable cart, which stands for every kind. */
public class MinecartFactory {
    public static Entity4 create(World world, double x, double y, double z, MinecartType2 type) {
        return new RideableMinecart(world, x, y, z);
    }
}
