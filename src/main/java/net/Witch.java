/*
 * A hostile ranged mob that, on the server side, drinks a potion from its main hand when its state
 * calls for one and otherwise throws potions at its target. The drinking flag lives in data
 * watcher slot 21, so setDrinking and isDrinking share that slot; updateAI sets the flag, and
 * throwPotionAt reads it so no potion is thrown mid-drink. While drinking, a shared speed modifier
 * slows the witch, and the potion's effects land when the drink timer runs out. Incoming damage is
 * scaled in applyDamageModifier, and death drops one to three rolls from a fixed loot table.
 */
package net;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public class Witch extends HostileMob implements RangedAttackMob {
    /**
     * UUID of the drink speed modifier, parsed from the decoded string table.
     */
    private static final UUID speedBoostId;

    /**
     * Movement speed modifier of -0.25 with operation 0, flagged false; it is built once and
     * shared by every witch, added when drinking starts and removed when it ends.
     */
    private static final Modifier drinkSpeedModifier;
    /**
     * Stick is listed twice, so each roll picks it with a 2 in 8 chance and each other item with 1
     * in 8.
     */
    private static final BlockBase[] lootItems;

    /**
     * Ticks left before the held potion is consumed; it is set from the potion's max use duration
     * and counted down once per server updateAI call.
     */
    private int drinkTimer;

    static {
        String[] strings = new String[2];
        int count = 0;
        String encoded = "";
        int encodedLength = "".length();
        char chunkLength = '\u0016';
        int offset = -1;
        // Decodes the packed string table, one length-prefixed chunk at a time
        while (true) {
            offset++;
            char[] chars = encoded.substring(offset, offset + chunkLength).toCharArray();
            for (int index = 0; index < chars.length; index++) {
                int key;
                // Each char is XORed with 81 XOR a key chosen by its index mod 7.
                switch (index % 7) {
                    case 0:
                        key = 37;
                        break;
                    case 1:
                        key = 66;
                        break;
                    case 2:
                        key = 5;
                        break;
                    case 3:
                        key = 48;
                        break;
                    case 4:
                        key = 14;
                        break;
                    case 5:
                        key = 48;
                        break;
                    default:
                        key = 125;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (81 ^ key));
            }
            strings[count++] = new String(chars).intern();
            // After a chunk, offset moves past it; if input remains, the char there gives the next
            // chunk's length, and the loop's increment skips that length char.
            if ((offset += chunkLength) < encodedLength) {
                chunkLength = encoded.charAt(offset);
                continue;
            }
            break;
        }
        // The UUID is taken from strings[1], and the modifier's name below comes from strings[0].
        speedBoostId = UuidHelper.parseUuid(strings[1]);
        drinkSpeedModifier = EntityDataHelper2.setFlag(new Modifier(Witch.speedBoostId, strings[0], -0.25, 0), false);
        lootItems = new BlockBase[]{Items.glowstoneDust, Items.sugar, Items.redstone, Items.spiderEye, Items.glassBottle, Items.gunpowder, Items.stick, Items.stick};
    }

    /**
     * Sets a 0.6 by 1.95 hitbox, then registers movement and look goals, plus targeting goals that
     * first answer attackers and then seek the nearest player.
     */
    public Witch(World world) {
        super(world);
        this.setSize(0.6F, 1.95F);
        TaskHelper.addTask(this.goalSelector, 1, new FollowSoundEntity(this));
        TaskHelper.addTask(this.goalSelector, 2, new MobFollowGoal(this, 1.0D, 60, 10.0F));
        TaskHelper.addTask(this.goalSelector, 2, new WanderGoal(this, 1.0D));
        TaskHelper.addTask(this.goalSelector, 3, new Goal2(this, PlayerEntity.class, 8.0F));
        TaskHelper.addTask(this.goalSelector, 3, new LookIdleGoal(this));
        TaskHelper.addTask(this.targetSelector, 1, new AlertAlliesGoal(this, false));
        TaskHelper.addTask(this.targetSelector, 2, new NearestTargetGoal(this, PlayerEntity.class, true));
    }

    @Override
    protected void entityInit() {
        super.entityInit();
        // Watcher slot 21 holds the drinking flag
        DataWatcherUtil.setObject(this.getDataWatcher(), 21, ByteUtil.wrap((byte)0));
    }

    @Override
    protected String getLivingSound() {
        return null;
    }

    @Override
    protected String getHurtSound() {
        return null;
    }

    @Override
    protected String getDeathSound() {
        return null;
    }

    public void setDrinking(boolean drinking) {
        DataWatcherUtil.setObjectAt(this.getDataWatcher(), 21, ByteUtil.wrap((byte) (drinking ? 1 : 0)));
    }

    /**
     * Only the exact value 1 counts as drinking.
     */
    public boolean isDrinking() {
        return DataWatcherUtil.getByte(this.getDataWatcher(), 21) == 1;
    }

    @Override
    protected void registerAttributes() {
        super.registerAttributes();
        // Max health 26 and base movement speed 0.25; the drink modifier adjusts the latter.
        EntityAccess4.setBaseValue(this.getAttributeInstance(Attributes2.maxHealth), 26.0D);
        EntityAccess4.setBaseValue(this.getAttributeInstance(Attributes2.movementSpeed), 0.25D);
    }

    @Override
    public void updateAI() {
        // Drinking and potion choice run only on the server; clients see the particle burst
        // through status byte 15.
        if (!this.world.isRemote) {
            if (this.isDrinking()) {
                // The check runs before the decrement, so a timer of 32 finishes on the 33rd call,
                // the one where it reads 0.
                if (this.drinkTimer-- <= 0) {
                    this.setDrinking(false);
                    ItemStack heldStack = this.getHeldItemMainhand();
                    // The hand is cleared before effects are applied, and the modifier below is
                    // removed whatever the held item was.
                    this.setItemSlot(0, (ItemStack) null);
                    if (heldStack != null && ItemStackUtil.getItem(heldStack) == Items.potion) {
                        List effects = PotionUtils.getEffects(Items.potion, heldStack);
                        if (effects != null) {
                            Iterator iterator = ListUtil2.iterator(effects);

                            while (IteratorHelper.hasNext(iterator)) {
                                EnchantmentInstance effect = (EnchantmentInstance) IteratorHelper.next(iterator);
                                // Each effect is wrapped in a new instance before it is added to
                                // the witch.
                                this.addPotionEffect(new EnchantmentInstance(effect));
                            }
                        }
                    }

                    EntityAccess4.removeModifier(this.getAttributeInstance(Attributes2.movementSpeed), drinkSpeedModifier);
                }
            } else {
                int potionDamage = -1;
                // Each branch rolls its own random float, so a later branch gets a chance only
                // when every earlier one fails, and the first match wins; a squared distance above
                // 121 means the target is more than 11 blocks away.
                if (RandomUtil.nextFloat(this.random) < 0.15F && this.isInMaterial(Material.fluidMaterial) && !this.isPotionActive(Potion.waterBreathing)) {
                    potionDamage = 8237;
                } else if (RandomUtil.nextFloat(this.random) < 0.15F && this.isBurning() && !this.isPotionActive(Potion.fireResistance)) {
                    potionDamage = 16307;
                } else if (RandomUtil.nextFloat(this.random) < 0.05F && this.getHealth() < this.getMaxHealth()) {
                    potionDamage = 16341;
                } else if (RandomUtil.nextFloat(this.random) < 0.25F && this.getAttackTarget() != null && !this.isPotionActive(Potion.moveSpeed) && this.getAttackTarget().getDistanceSq(this) > 121.0D) {
                    potionDamage = 16274;
                } else if (RandomUtil.nextFloat(this.random) < 0.25F && this.getAttackTarget() != null && !this.isPotionActive(Potion.moveSpeed) && this.getAttackTarget().getDistanceSq(this) > 121.0D) {
                    potionDamage = 16274;
                }

                if (potionDamage > -1) {
                    this.setItemSlot(0, new ItemStack(Items.potion, 1, potionDamage));
                    this.drinkTimer = ItemStackUtil.getMaxUseDuration(this.getHeldItemMainhand());
                    this.setDrinking(true);
                    AttributeInstance speedAttribute = this.getAttributeInstance(Attributes2.movementSpeed);
                    // Removing first means the apply step starts from a state without this
                    // modifier, so it is never stacked.
                    EntityAccess4.removeModifier(speedAttribute, drinkSpeedModifier);
                    EntityAccess4.applyModifier(speedAttribute, drinkSpeedModifier);
                }
            }

            // About 7.5 chances in 10000 per server tick.
            if (RandomUtil.nextFloat(this.random) < 7.5E-4F) {
                WorldFacade.setFlagByte(this.world, this, (byte) 15);
            }
        }

        super.updateAI();
    }

    @Override
    public void handleStatusUpdate(byte id) {
        if (id == 15) {
            // The bound nextInt(35)+10 is rolled again on each check, so the loop always runs at
            // least 10 times and at most 44.
            for(int index = 0; index < RandomUtil.nextInt(this.random, 35) + 10; ++index) {
                WorldFacade.spawnParticle(this.world, ParticleType.SPELL_WITCH,
                        this.posX + RandomUtil.nextGaussian(this.random) * (double) 0.13F,
                        this.getBoundingBox().minY + 0.5D + RandomUtil.nextGaussian(this.random) * (double) 0.13F,
                        this.posZ + RandomUtil.nextGaussian(this.random) * (double) 0.13F, 0.0D, 0.0D, 0.0D, new int[0]);
            }
        } else {
            super.handleStatusUpdate(id);
        }

    }

    @Override
    protected float applyDamageModifier(DamageSource source, float amount) {
        amount = super.applyDamageModifier(source, amount);
        // Damage the witch deals to itself is zeroed; scaling zero later still gives zero.
        if (DamageSourceHelper.getEntity(source) == this) {
            amount = 0.0F;
        }

        if (DamageSourceHelper.isMagic(source)) {
            // For example, 10 magic damage becomes 1.5.
            amount = (float)((double)amount * 0.15D);
        }

        return amount;
    }

    @Override
    protected void dropLoot(boolean recentlyHit, int lootingLevel) {
        // One to three rolls. Each gives 0 to 2 of a random item, plus 0 to lootingLevel more, so
        // looting 2 allows up to 4 per roll.
        int rolls = RandomUtil.nextInt(this.random, 3) + 1;

        for(int roll = 0; roll < rolls; ++roll) {
            int amount = RandomUtil.nextInt(this.random, 3);
            BlockBase item = lootItems[RandomUtil.nextInt(this.random, lootItems.length)];
            if (lootingLevel > 0) {
                amount += RandomUtil.nextInt(this.random, lootingLevel + 1);
            }

            for(int dropped = 0; dropped < amount; ++dropped) {
                this.dropItem(item, 1);
            }
        }

    }

    @Override
    public void throwPotionAt(LivingCreature target, float distanceFactor) {
        // No potion is thrown while the witch is drinking.
        if (!this.isDrinking()) {
            PotionEntity potion = new PotionEntity(this.world, this, 32732);
            // Aims 1.1 below the target's eye, and the target's motion is added to x and z to lead
            // it.
            double targetY = target.posY + (double)target.getEyeHeight() - 1.100000023841858D;
            // Subtracting -20 raises the pitch by 20.
            potion.rotationPitch -= -20.0F;
            double dx = target.posX + target.motionX - this.posX;
            double dy = targetY - this.posY;
            double dz = target.posZ + target.motionZ - this.posZ;
            float horizontalDistance = MathHelper3.sqrt(dx * dx + dz * dz);
            // Types are tried in order; if none matches, the type passed to the constructor stays.
            if (horizontalDistance >= 8.0F && !target.isPotionActive(Potion.moveSlowdown)) {
                PotionHelper.setPotionType(potion, 32698);
            } else if (target.getHealth() >= 8.0F && !target.isPotionActive(Potion.poison)) {
                PotionHelper.setPotionType(potion, 32660);
            } else if (horizontalDistance <= 3.0F && !target.isPotionActive(Potion.weakness) && RandomUtil.nextFloat(this.random) < 0.25F) {
                PotionHelper.setPotionType(potion, 32696);
            }

            // The vertical component gains a fifth of the horizontal distance, so a target 10
            // blocks away adds 2 to dy.
            PotionHelper.shoot(potion, dx, dy + (double)(horizontalDistance * 0.2F), dz, 0.75F, 8.0F);
            WorldFacade.spawnEntity(this.world, potion);
        }
    }

    @Override
    public float getEyeHeight() {
        // Fixed eye height, also used when a witch is the target of another witch's aim.
        return 1.62F;
    }
}
