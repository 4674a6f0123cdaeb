/*
 * Keeps the saddle flag as bit 1 of the byte in watched slot 16, set up in entityInit, read by
 * getSaddled, and saved and loaded as the saddled tag; interaction mounts the player only after
 * the parent's interact has declined.
 */
package net;

/**
 * A pig: it can wear a saddle (watched in slot 16) and then be ridden by a player.
 */
public class PigEntity extends AnimalEntity {
    public PigEntity(World world) {
        super(world);
    }

    @Override
    protected void entityInit() {
        super.entityInit();
        DataWatcherUtil.setObject(this.dataWatcher, 16, Byte.valueOf((byte) 0));
    }

    @Override
    protected void applyEntityAttributes() {
        super.applyEntityAttributes();
        EntityAccess4.setBaseValue(this.getAttributeInstance(Attributes2.maxHealth), 10.0);
        EntityAccess4.setBaseValue(this.getAttributeInstance(Attributes2.movementSpeed), 0.25);
    }

    public boolean getSaddled() {
        return (DataWatcherUtil.getByte(this.dataWatcher, 16) & 1) != 0;
    }

    public void setSaddled(boolean saddled) {
        // Writes the whole byte, so any other bits in slot 16 are cleared.
        DataWatcherUtil.setObjectAt(this.dataWatcher, 16, Byte.valueOf((byte) (saddled ? 1 : 0)));
    }

    /** A saddled pig nobody rides is mounted by the player who uses it. */
    @Override
    public boolean interact(PlayerEntity player) {
        if (super.interact(player)) {
            return true;
        }
        // Mounting happens only where the world is not remote, and a rider other than this player
        // blocks it.
        if (this.getSaddled() && !this.world.isRemote && (this.riddenByEntity == null || this.riddenByEntity == player)) {
            player.mountEntity(this);
            return true;
        }
        return false;
    }

    @Override
    protected BlockBase getDropItem() {
        // A pig that is burning drops the cooked chop.
        return this.isBurning() ? Items.cookedPorkchop : Items.porkchop;
    }

    @Override
    public AgeableEntity createCopy(AgeableEntity mate) {
        return new PigEntity(this.world);
    }

    @Override
    public void writeEntityToNBT(NbtCompound tag) {
        super.writeEntityToNBT(tag);
        tag.setBoolean("saddled", this.getSaddled());
    }

    @Override
    public void readEntityFromNBT(NbtCompound tag) {
        super.readEntityFromNBT(tag);
        this.setSaddled(tag.getBoolean("saddled"));
    }
}
