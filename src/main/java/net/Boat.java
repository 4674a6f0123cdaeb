package net;

/** A boat, placed where the spawn packet puts it; empty until the client's player gets in. */
public class Boat extends Entity4 {
    private boolean empty = true;

    public Boat(World world) {
        super(world);
    }

    public Boat(World world, double x, double y, double z) {
        this(world);
        this.setLocationAndAngles(x, y, z, 0.0F, 0.0F);
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }
}
