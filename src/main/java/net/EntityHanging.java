package net;

/**
 * An entity fixed to a block: it hangs at hangingPosition and stays only while isValid says the block
 * there still holds it (checked each tick on the server once it hangs somewhere). Subclasses give
 * its size and offset and what a player's click on it does.
 */
public abstract class EntityHanging extends Entity4 {
    protected GridPosition hangingPosition;

    public EntityHanging(World world) {
        super(world);
    }

    public EntityHanging(World world, GridPosition pos) {
        this(world);
        this.hangingPosition = pos;
    }

    public GridPosition getHangingPosition() {
        return this.hangingPosition;
    }

    public void setBoundingBox(BoundingBox3 box) {
        this.setEntityBoundingBox(box);
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        if (!this.world.isRemote && !this.isDead && this.hangingPosition != null && !this.isValid()) {
            this.setDead();
        }
    }

    @Override
    public boolean interact(PlayerEntity player) {
        return this.onHit(player);
    }

    /** A player can point at it, so a click on it reaches onHit. */
    @Override
    public boolean canBeCollidedWith() {
        return true;
    }

    public abstract void updateFacing(Direction facing);

    public abstract int getSizeX();

    public abstract int getSizeY();

    public abstract boolean isInRangeToRender(double distance);

    public abstract void addToRender(Entity4 entity);

    public abstract boolean canPlace(NbtCompound data);

    public abstract void onBreak(NbtCompound data);

    public abstract void onBroken(NbtCompound data);

    public abstract boolean onHit(PlayerEntity player);

    public abstract boolean isValid();
}
