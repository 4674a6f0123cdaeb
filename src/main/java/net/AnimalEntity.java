package net;

/**
 * An animal: it spawns on grass in the light, can be fed to make it ready to breed (in love) and
 * breeds with another of its kind that is in love too. Animals do not go away when no player is
 * near.
 */
public abstract class AnimalEntity extends AgeableEntity {
    /** The block animals spawn on. */
    protected Block spawnableBlock = Blocks.grass;
    private int inLove;
    private PlayerEntity playerInLove;

    public AnimalEntity(World world) {
        super(world);
    }

    @Override
    protected void updateAITasks() {
        if (this.getGrowingAge() != 0) {
            this.inLove = 0;
        }
        super.updateAITasks();
    }

    @Override
    public void onLivingUpdate() {
        super.onLivingUpdate();
        if (this.getGrowingAge() != 0) {
            this.inLove = 0;
        }
        if (this.inLove > 0) {
            --this.inLove;
        }
    }

    @Override
    public boolean attackEntityFrom(DamageSource source, float amount) {
        this.inLove = 0;
        return super.attackEntityFrom(source, amount);
    }

    @Override
    public float getPathWeight(GridPosition pos) {
        return BlockStateUtil3.getBlock(this.world.getBlockState(pos.moveDownOne())) == Blocks.grass ? 10.0F : this.world.getLightBrightness(pos) - 0.5F;
    }

    /** On the spawn block, where the light is bright enough. */
    @Override
    public boolean getCanSpawnHere() {
        GridPosition feet = new GridPosition(MathHelper3.floor(this.posX), MathHelper3.floor(this.getEntityBoundingBox().minY), MathHelper3.floor(this.posZ));
        return BlockStateUtil3.getBlock(this.world.getBlockState(feet.moveDownOne())) == this.spawnableBlock && this.world.getLight(feet) > 8 && super.getCanSpawnHere();
    }


    @Override
    protected boolean canDespawn() {
        return false;
    }

    @Override
    protected int getExperienceValue(PlayerEntity player) {
        return 1 + this.rand.nextInt(3);
    }

    /** The item the animal is fed with to breed; wheat unless the kind says otherwise. */
    public boolean isBreedingItem(ItemStack stack) {
        return stack != null && stack.getItem() == Items.wheat;
    }

    /** Fed with its breeding item, a grown animal falls in love (a creative player keeps the item). */
    @Override
    public boolean interact(PlayerEntity player) {
        ItemStack held = player.getHeldItemMainhand();
        if (held != null && this.isBreedingItem(held) && this.getGrowingAge() == 0 && this.inLove <= 0) {
            this.consumeItemFromStack(player, held);
            this.setInLove(player);
            return true;
        }
        if (held != null && this.isBreedingItem(held) && this.isChild()) {
            this.consumeItemFromStack(player, held);
            this.addGrowth((int) (-this.getGrowingAge() / 20 * 0.1F));
            return true;
        }
        return super.interact(player);
    }

    protected void consumeItemFromStack(PlayerEntity player, ItemStack stack) {
        if (!player.abilities.isCreativeMode) {
            --stack.stackSize;
            if (stack.stackSize <= 0) {
                player.inventory.setItem(player.inventory.selectedSlot, null);
            }
        }
    }

    public void setInLove(PlayerEntity player) {
        // As long as HorseEntity's loveTimer runs.
        this.inLove = 300;
        this.playerInLove = player;
    }

    public PlayerEntity getPlayerInLove() {
        return this.playerInLove;
    }

    public boolean isInLove() {
        return this.inLove > 0;
    }

    public void resetInLove() {
        this.inLove = 0;
    }

    /** Another animal of the same kind, in love too. */
    public boolean canMateWith(AnimalEntity other) {
        return other != this && other.getClass() == this.getClass() && this.isInLove() && other.isInLove();
    }

    @Override
    public void writeEntityToNBT(NbtCompound tag) {
        super.writeEntityToNBT(tag);
        tag.setInt("inLove", this.inLove);
    }

    @Override
    public void readEntityFromNBT(NbtCompound tag) {
        super.readEntityFromNBT(tag);
        this.inLove = tag.getInt("inLove");
    }
}
