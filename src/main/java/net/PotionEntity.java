package net;

import java.util.List;

/**
 * A thrown splash potion: where it lands, the living entities within four blocks get its effects,
 * the nearer the stronger (instant ones act at once), and it breaks.
 */
public class PotionEntity extends ThrownProjectile {
    private ItemStack potion;

    public PotionEntity(World world) {
        super(world);
    }

    public PotionEntity(World world, LivingCreature thrower, int potionDamage) {
        this(world, thrower, new ItemStack(Items.potion, 1, potionDamage));
    }

    public PotionEntity(World world, LivingCreature thrower, ItemStack potion) {
        super(world, thrower);
        this.potion = potion;
    }

    @Override
    protected float getGravityVelocity() {
        return 0.05F;
    }

    @Override
    protected float getThrowSpeed() {
        return 0.5F;
    }

    @Override
    protected float getInaccuracyPitchOffset() {
        return -20.0F;
    }

    public void setPotionDamage(int damage) {
        if (this.potion == null) {
            this.potion = new ItemStack(Items.potion, 1, 0);
        }
        this.potion.setItemDamage(damage);
    }

    public int getPotionDamage() {
        return this.potion == null ? 0 : this.potion.getItemDamage();
    }

    @Override
    protected void onImpact(Entity4 hitEntity, RayTraceResult hit) {
        if (this.world.isRemote) {
            return;
        }
        List<EnchantmentInstance> effects = PotionUtils.getEffects(Items.potion, this.potion);
        if (effects != null && !effects.isEmpty()) {
            BoundingBox3 area = this.getEntityBoundingBox().expand(4.0, 2.0, 4.0);
            for (LivingCreature target : this.world.getEntitiesWithinAABB(LivingCreature.class, area)) {
                double distanceSq = this.getDistanceSq(target);
                if (distanceSq >= 16.0) {
                    continue;
                }
                double strength = 1.0 - Math.sqrt(distanceSq) / 4.0;
                if (target == hitEntity) {
                    strength = 1.0;
                }
                for (EnchantmentInstance effect : effects) {
                    BlockIds kind = effect.getPotion();
                    if (kind != null && kind.isInstant()) {
                        kind.performEffect(target, effect.getAmplifier());
                    } else {
                        int duration = (int) (strength * effect.getDuration() + 0.5);
                        if (duration > 20) {
                            target.addPotionEffect(new EnchantmentInstance(effect.getPotionID(), duration, effect.getAmplifier()));
                        }
                    }
                }
            }
        }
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
        if (tag.hasKeyOfType("potion", 10)) {
            this.potion = ItemStack.loadItemStackFromNBT(tag.getCompound("potion"));
        }
    }
}
