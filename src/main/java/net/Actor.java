package net;

/**
 * A posed stand: six parts, each turned by three angles in degrees (DataEntry), which its model
 * reads every frame. The arms show while it is alive and the base plate while it is off the ground
 * (Entity's isAlive and isOnGround). Each setter sets the part of the getter listed just before it
 * in ActorAccessors2. Two parts are read as getInventoryPose and getVehiclePose, since Entity's
 * getInventory and getVehicle return other things.
 */
public class Actor extends Entity4 {
    private DataEntry heldItem = new DataEntry(0.0F, 0.0F, 0.0F);
    private DataEntry inventory = new DataEntry(0.0F, 0.0F, 0.0F);
    private DataEntry owner = new DataEntry(0.0F, 0.0F, 0.0F);
    private DataEntry vehicle = new DataEntry(0.0F, 0.0F, 0.0F);
    private DataEntry mount = new DataEntry(0.0F, 0.0F, 0.0F);
    private DataEntry rider = new DataEntry(0.0F, 0.0F, 0.0F);

    public Actor(World world) {
        super(world);
    }

    public Actor(World world, double x, double y, double z) {
        this(world);
        this.setLocationAndAngles(x, y, z, 0.0F, 0.0F);
    }

    /** Saves the stand unless it is dead or riding, as Entity.hasItem; returns whether it wrote. */
    public boolean containsItem(NbtCompound tag) {
        return this.hasItem(tag);
    }

    public DataEntry getHeldItem() {
        return this.heldItem;
    }

    public void setPosition(DataEntry pose) {
        this.heldItem = pose;
    }

    public DataEntry getInventoryPose() {
        return this.inventory;
    }

    public void setTarget(DataEntry pose) {
        this.inventory = pose;
    }

    public DataEntry getOwner() {
        return this.owner;
    }

    public DataEntry getVehiclePose() {
        return this.vehicle;
    }

    public DataEntry getMount() {
        return this.mount;
    }

    public DataEntry getRider() {
        return this.rider;
    }
}
