package net;

/**
 * An item stack lying in the world. It falls and slides, can be picked up by a player once its
 * pickup delay has run out. The repo gives no lifetime, so it stays until picked up or destroyed.
 * The stack is a watched value (id 16, the first of an entity kind's own, as the player's), so it
 * reaches the client, which makes the entity with no stack from the spawn packet.
 */
public class ItemEntity extends Entity4 {
    private int age;
    private int pickupDelay;
    private String thrower;
    private String owner;
    /** Where in its bob and spin the rendered item starts, so items do not move in step. */
    public float hoverOffset;

    public ItemEntity(World world, double x, double y, double z) {
        super(world);
        this.hoverOffset = (float) (Math.random() * Math.PI * 2.0);
        this.setPosition(x, y, z);
        this.rotationYaw = (float) (Math.random() * 360.0);
    }

    public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
        this(world, x, y, z);
        DataWatcherUtil.setObjectAt(this.dataWatcher, 16, stack);
    }

    @Override
    protected void entityInit() {
        DataWatcherUtil.setObject(this.dataWatcher, 16, null);
    }

    public ItemStack getEntityItem() {
        return DataWatcherUtil.getItem(this.dataWatcher, 16);
    }

    public int getAge() {
        return this.age;
    }

    /** Items have no lifetime here (the repo gives none), so there is nothing to mark. */
    public void markForDespawn() {
    }

    public void setPickupDelay(int ticks) {
        this.pickupDelay = ticks;
    }

    public void setThrower(String name) {
        this.thrower = name;
    }

    @Override
    public void onUpdate() {
        if (this.getEntityItem() == null) {
            this.setDead();
            return;
        }
        super.onUpdate();
        if (this.pickupDelay > 0) {
            --this.pickupDelay;
        }
        this.motionY -= 0.08; // falls as Squid does out of water
        this.noClip = false;
        this.moveEntity(this.motionX, this.motionY, this.motionZ);
        float friction = 0.98F;
        this.motionX *= friction;
        this.motionY *= 0.98;
        this.motionZ *= friction;
        ++this.age;
    }

    @Override
    public boolean attackEntityFrom(DamageSource source, float amount) {
        if (this.isEntityInvulnerable(source)) {
            return false;
        }
        this.setDead();
        return false;
    }

    /** Gives the stack to the player who walked into it, as far as their inventory takes it. */
    @Override
    public void onCollideWithPlayer(PlayerEntity player) {
        ItemStack stack = this.getEntityItem();
        if (this.world.isRemote || stack == null || this.pickupDelay != 0) {
            return;
        }
        if (this.owner != null && !this.owner.equals(player.getName())) {
            return;
        }
        int before = stack.stackSize;
        ContainerHelper8.addItem(player.inventory, stack);
        int taken = before - stack.stackSize;
        // the collect packet makes the clients remove the item, so it goes out only once all of it is taken
        if (taken > 0 && stack.stackSize <= 0) {
            player.onItemPickup(this, taken);
            this.setDead();
        } else if (taken > 0) {
            // a watched value counts as changed only when another stack is set, so the rest goes out as a copy
            DataWatcherUtil.setObjectAt(this.dataWatcher, 16, ItemStackUtil.copy(stack));
        }
    }

    @Override
    public void writeEntityToNBT(NbtCompound tag) {
        tag.setShort("age", (short) this.age);
        tag.setShort("pickupDelay", (short) this.pickupDelay);
        if (this.thrower != null) {
            tag.setString("thrower", this.thrower);
        }
        if (this.owner != null) {
            tag.setString("owner", this.owner);
        }
        if (this.getEntityItem() != null) {
            tag.setTag("stack", this.getEntityItem().writeToNBT(new NbtCompound()));
        }
    }

    @Override
    public void readEntityFromNBT(NbtCompound tag) {
        this.age = tag.getShort("age");
        this.pickupDelay = tag.getShort("pickupDelay");
        if (tag.hasKey("thrower")) {
            this.thrower = tag.getString("thrower");
        }
        if (tag.hasKey("owner")) {
            this.owner = tag.getString("owner");
        }
        ItemStack stack = ItemStack.loadItemStackFromNBT(tag.getCompound("stack"));
        if (stack == null) {
            this.setDead();
        } else {
            DataWatcherUtil.setObjectAt(this.dataWatcher, 16, stack);
        }
    }

    @Override
    public String getName() {
        return this.hasCustomName() || this.getEntityItem() == null ? super.getName() : this.getEntityItem().getDisplayName();
    }

    @Override
    public boolean canBeAttackedWithItem(PlayerEntity player) {
        return false;
    }
}
