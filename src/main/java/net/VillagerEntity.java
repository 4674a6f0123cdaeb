package net;

/**
 * The base of a villager: a mob that ages, plays with others while a child (the busy flag
 * VillagerPlayGoal sets) and trades with one player at a time (its customer, whom it looks at).
 */
public abstract class VillagerEntity extends AgeableEntity {
    private boolean busy;
    private PlayerEntity customer;

    public VillagerEntity(World world) {
        super(world);
    }

    public boolean isBusy() {
        return this.busy;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    /** The player trading with it; null when nobody is. */
    public PlayerEntity getCustomer() {
        return this.customer;
    }
}
