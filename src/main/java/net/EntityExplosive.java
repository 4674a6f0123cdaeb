/*
 * The cow's size, breeding goal and attributes are set when it is built. interact turns an empty
 * bucket into milk and passes every other use to the superclass.
 */
package net;

/**
 * A cow: it is bred with wheat and gives milk when a player uses an empty bucket on it.
 */
public class EntityExplosive extends AnimalEntity {
    public EntityExplosive(World world) {
        super(world);
        this.setSize(0.9F, 1.3F);
        // Puts a BreedGoal with speed factor 1.0 into the goal selector under entry 2.
        GameVersionHolder.setEntry(this.goalSelector, 2, new BreedGoal(this, 1.0D));
    }

    @Override
    protected void applyEntityAttributes() {
        // super runs first, so the two base values set after it replace any it gave.
        super.applyEntityAttributes();
        EntityAccess4.setBaseValue(this.getAttributeInstance(Attributes2.maxHealth), 10.0);
        EntityAccess4.setBaseValue(this.getAttributeInstance(Attributes2.movementSpeed), 0.2);
    }

    /** An empty bucket used on a grown cow is filled with milk. */
    @Override
    public boolean interact(PlayerEntity player) {
        ItemStack held = player.getHeldItemMainhand();
        // Creative players and calves fall through to the superclass interaction.
        if (held != null && held.getItem() == Items.bucket && !player.abilities.isCreativeMode && !this.isChild()) {
            // The post-decrement tests the old count: a lone bucket is swapped for milk in the
            // selected slot, while a stack of 3 drops to 2 and the milk goes into the inventory.
            if (held.stackSize-- == 1) {
                player.inventory.setItem(player.inventory.selectedSlot, new ItemStack(Items.milkBucket));
            } else {
                ItemStack milk = new ItemStack(Items.milkBucket);
                player.inventory.addItem(milk);
                // A positive stack size after addItem means part of the milk is left over, and it
                // is dropped at the player.
                if (milk.stackSize > 0) {
                    player.dropPlayerItem(milk, false);
                }
            }
            return true;
        }
        return super.interact(player);
    }

    @Override
    protected BlockBase getDropItem() {
        return Items.leather;
    }

    @Override
    protected float getSoundVolume() {
        return 0.4F;
    }

    @Override
    public float getEyeHeight() {
        // The eye height is the full height of the entity.
        return this.height;
    }

    @Override
    public AgeableEntity createCopy(AgeableEntity mate) {
        // The offspring is always a new cow of this class, whatever the mate.
        return new EntityExplosive(this.world);
    }
}
