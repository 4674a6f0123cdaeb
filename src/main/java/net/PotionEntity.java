/*
 * A thrown splash potion. It keeps its potion as an ItemStack whose damage value, or effect tag,
 * selects the effects. On impact, which only takes effect on the server, it gets the effect list
 * from PotionUtils. If the hit entity is a LivingCreature, instant kinds act at once and other
 * kinds are added as new timed effects, then the entity dies. The stack is saved to and loaded
 * from NBT under "potion".
 */
package net;

import java.util.List;

/**
 * A thrown splash potion: the living entity it hits gets its effects (instant ones act at once),
 * and it breaks. The repo gives no splash radius, so nothing else is reached.
 */
public class PotionEntity extends ThrownProjectile {
    /**
     * Null after the world-only constructor until setPotionDamage or readEntityFromNBT gives it a
     * stack.
     */
    private ItemStack potion;

    public PotionEntity(World world) {
        super(world);
    }

    /** A thrown potion placed where the spawn packet puts it, with the potion's damage value. */
    public PotionEntity(World world, double x, double y, double z, int potionDamage) {
        super(world, x, y, z);
        this.setPotionDamage(potionDamage);
    }

    public PotionEntity(World world, LivingCreature thrower, int potionDamage) {
        this(world, thrower, new ItemStack(Items.potion, 1, potionDamage));
    }

    public PotionEntity(World world, LivingCreature thrower, ItemStack potion) {
        super(world, thrower);
        this.potion = potion;
    }

    public void setPotionDamage(int damage) {
        // Creates a one-item potion stack first, so setting a damage value works on an entity
        // built without one.
        if (this.potion == null) {
            this.potion = new ItemStack(Items.potion, 1, 0);
        }
        this.potion.setItemDamage(damage);
    }

    public int getPotionDamage() {
        // With no stack yet, the damage reads as 0.
        return this.potion == null ? 0 : this.potion.getItemDamage();
    }

    @Override
    protected void onImpact(Entity4 hitEntity, RayTraceResult hit) {
        // On the client the method returns before setDead, so effects and removal happen only on
        // the server.
        if (this.world.isRemote) {
            return;
        }
        // A null stack yields an empty list, since PotionUtils only falls back to the damage value
        // for a non-null stack.
        List<EnchantmentInstance> effects = PotionUtils.getEffects(Items.potion, this.potion);
        if (effects != null && hitEntity instanceof LivingCreature) {
            LivingCreature target = (LivingCreature) hitEntity;
            for (EnchantmentInstance effect : effects) {
                BlockIds kind = effect.getPotion();
                if (kind != null && kind.isInstant()) {
                    // Instant kinds act once with the effect's amplifier and leave no lasting
                    // effect on the target.
                    kind.performEffect(target, effect.getAmplifier());
                } else {
                    // Copies the id, duration and amplifier into a new instance, so the target
                    // never shares an instance with the effect list.
                    target.addPotionEffect(new EnchantmentInstance(effect.getPotionID(), effect.getDuration(), effect.getAmplifier()));
                }
            }
        }
        // Runs on any server-side impact, whether or not a living entity was hit.
        this.setDead();
    }

    @Override
    public void writeEntityToNBT(NbtCompound tag) {
        super.writeEntityToNBT(tag);
        if (this.potion != null) {
            tag.setTag("potion", this.potion.writeToNBT(new NbtCompound()));
        }
    }

    @Override
    public void readEntityFromNBT(NbtCompound tag) {
        super.readEntityFromNBT(tag);
        // 10 is the NBT compound tag type, so a missing or wrongly typed entry leaves the current
        // stack unchanged.
        if (tag.hasKeyOfType("potion", 10)) {
            this.potion = ItemStack.loadItemStackFromNBT(tag.getCompound("potion"));
        }
    }
}
