package net;

/** A fishing hook, cast by a player, who is kept as its angler. */
public class FishHook extends Entity4 {
    public PlayerEntity angler;

    public FishHook(World world) {
        super(world);
    }

    public FishHook(World world, double x, double y, double z, PlayerEntity angler) {
        this(world);
        this.setLocationAndAngles(x, y, z, 0.0F, 0.0F);
        this.angler = angler;
    }
}
