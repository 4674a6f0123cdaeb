package net;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An entity that lives: health (data watcher slot 5) and attributes, walking and jumping under
 * its own power, taking damage through armour and absorption, dying, swinging its arm, equipment
 * (slot 0 the held item, 1 to 4 the armour) and potion effects. Each tick runs tickPlayer: the
 * shared entity tick, then onLivingUpdate, which lets the AI (updateAITask) decide the movement
 * input and applies it with moveWithHeading; in a liquid a jump lifts as on the ground. The repo
 * gives no pause between jumps and no values for climbing ladders, cobwebs, knockback or armour,
 * so these are left out.
 */
public abstract class LivingCreature extends Entity4 {
    /**
     * Ticks a fresh hit keeps off hits no harder than it: as long as InGameHud flashes the hearts
     * after a hit. While half of it or more is left (what EspModule shows as hurt) the entity
     * flashes, and only a harder hit counts, for the difference.
     */
    private static final int HURT_GRACE_TICKS = 20;
    /** Gravity and air drag per tick, as Squid falls out of water. */
    private static final double GRAVITY = 0.08;
    private static final double DRAG = 0.98;
    /** An arm swing shows as long as the hit it deals (hurtTime). */
    private static final int SWING_TICKS = HURT_GRACE_TICKS / 2;
    public float prevRenderYawOffset;
    public float prevRotationYawHead;
    public float swingProgress;
    public float prevSwingProgress;
    public boolean isSwingInProgress;
    public int swingProgressInt;
    /** How far the body leans back while falling, eased each tick. */
    public float swingAmount;
    public int hurtTime;
    public float attackedAtYaw;
    public int deathTime;
    public int recentlyHit;
    public float moveStrafing;
    /** The swing of the limbs as the renderer draws a walking body: the phase and its strength. */
    public float limbSwing;
    public float limbSwingAmount;
    public float prevLimbSwingAmount;
    public float moveForward;
    public boolean isJumping;
    public float jumpMovementFactor = 0.02F;
    /** The score the killer of this entity gets. */
    protected int comboCount;
    protected float lastDamage;
    protected boolean isInWeb;
    private float landMovementFactor;
    private float absorptionAmount;
    private LivingCreature aiTarget;
    private int revengeTimer;
    private Entity4 lastAttacker;
    private int lastAttackerTime;
    private final ItemStack[] equipment = new ItemStack[5];
    /** The equipment the players tracking the entity were last told of, as copies. */
    private final ItemStack[] sentEquipment = new ItemStack[5];
    private AbstractRegistry attributeMap;
    private final CombatTracker combatTracker = new CombatTracker(this);
    private final Map<Object, EnchantmentInstance> activePotions = new HashMap<>();

    public LivingCreature(World world) {
        super(world);
        this.registerAttributes();
        this.setHealth(this.getMaxHealth());
        this.stepHeight = 0.5F; // as HorseEntity walks unridden
        this.rotationYaw = (float) (Math.random() * 360.0);
        this.rotationYawHead = this.rotationYaw;
    }

    @Override
    protected void initDataWatcher() {
        DataWatcherUtil.setObject(this.dataWatcher, 5, Float.valueOf(1.0F));
        DataWatcherUtil.setObject(this.dataWatcher, 6, Integer.valueOf(0));
        DataWatcherUtil.setObject(this.dataWatcher, 7, Byte.valueOf((byte) 0));
        super.initDataWatcher();
    }

    // ---------------------------------------------------------------- attributes and health

    /** Creates the attribute map with the attributes every living entity has. */
    protected void registerAttributes() {
        this.attributeMap = new AttributeContainer();
        this.attributeMap.register(Attributes2.maxHealth);
        this.attributeMap.register(Attributes2.movementSpeed);
        this.attributeMap.register(Attributes2.attackDamage);
        this.applyEntityAttributes();
    }

    /** Sets the entity's own base values and adds its own attributes; registerAttributes under its other name. */
    protected void applyEntityAttributes() {
    }

    public AbstractRegistry getAttributeMap() {
        return this.attributeMap;
    }

    public AttributeInstance getAttributeInstance(Curve attribute) {
        return (AttributeInstance) this.attributeMap.getByKey(attribute);
    }

    public EntityTracker2 getEntityAttribute(Curve attribute) {
        return this.getAttributeInstance(attribute);
    }

    @Override
    public EntityTracker2 resolveAction(Curve attribute) {
        return this.getAttributeInstance(attribute);
    }

    @Override
    public float getHealth() {
        return DataWatcherUtil.getFloat(this.dataWatcher, 5);
    }

    public void setHealth(float health) {
        DataWatcherUtil.setObjectAt(this.dataWatcher, 5, Float.valueOf(Math.max(0.0F, Math.min(health, this.getMaxHealth()))));
    }

    @Override
    public float getMaxHealth() {
        return (float) this.getAttributeInstance(Attributes2.maxHealth).getBorderDamage();
    }

    public void heal(float amount) {
        float health = this.getHealth();
        if (health > 0.0F) {
            this.setHealth(health + amount);
        }
    }

    public float getAbsorptionAmount() {
        return this.absorptionAmount;
    }

    public void setAbsorptionAmount(float amount) {
        this.absorptionAmount = Math.max(0.0F, amount);
    }

    @Override
    public boolean isEntityAlive() {
        return !this.isDead && this.getHealth() > 0.0F;
    }

    public CombatTracker getCombatTracker() {
        return this.combatTracker;
    }

    public CreatureAttribute getCreatureAttribute() {
        return CreatureAttribute.UNDEFINED;
    }

    // ---------------------------------------------------------------- potion effects

    /** The map key of a potion kind: its id, whether given as a BlockIds or as a number. */
    private static Object potionKey(Object potion) {
        if (potion instanceof BlockIds) {
            return ((BlockIds) potion).id;
        }
        return potion instanceof Number ? ((Number) potion).intValue() : potion;
    }

    public boolean isPotionActive(Object potion) {
        return this.activePotions.containsKey(potionKey(potion));
    }

    public EnchantmentInstance getActivePotionEffect(Object potion) {
        return this.activePotions.get(potionKey(potion));
    }

    public Collection<EnchantmentInstance> getActivePotionEffects() {
        return this.activePotions.values();
    }

    /** Adds the effect, or merges it into the one of the same kind already active. */
    public void addPotionEffect(EnchantmentInstance effect) {
        EnchantmentInstance current = this.activePotions.get(effect.getPotionID());
        if (current == null) {
            this.activePotions.put(effect.getPotionID(), effect);
            this.onPotionAdded(effect);
        } else {
            current.combine(effect);
            this.onPotionChanged(current, true);
        }
    }

    public void removePotionEffect(int id) {
        EnchantmentInstance effect = this.activePotions.remove(id);
        if (effect != null) {
            this.onPotionRemoved(effect);
        }
    }

    @Override
    public void clearEffects() {
        for (EnchantmentInstance effect : new java.util.ArrayList<>(this.activePotions.values())) {
            this.removePotionEffect(effect.getPotionID());
        }
    }

    /** Lets each active effect act and count down; the ones run out are removed (on the server). */
    protected void updatePotionEffects() {
        for (EnchantmentInstance effect : new java.util.ArrayList<>(this.activePotions.values())) {
            if (!effect.onUpdate(this) && !this.world.isRemote) {
                this.removePotionEffect(effect.getPotionID());
            }
        }
        this.sendPlayerAbilities();
    }

    /**
     * The watched potion state from the active effects: the colour (slot 6) is 0 when there are none
     * (the mixed colour, EnchantmentUtil2.averageColor, sits in a class with a string table), and the
     * entity is invisible just while an invisibility effect is on it (ServerPlayer's spectator form sets it;
     * the server decides, clients take the flag from it).
     */
    protected void sendPlayerAbilities() {
        if (this.activePotions.isEmpty()) {
            this.resetPotionMetadata();
        }
        if (!this.world.isRemote) {
            this.setInvisible(this.isPotionActive(BlockIds.invisibility));
        }
    }

    public void resetPotionMetadata() {
        DataWatcherUtil.setObjectAt(this.dataWatcher, 6, Integer.valueOf(0));
    }

    /** The active effects count anew (e.g. after a game mode change): the watched potion colour is worked out again. */
    public void updateEquipment() {
        this.sendPlayerAbilities();
    }

    /** Tells the clients about changed abilities; players override this. */
    public void updateAbilities() {
    }

    /** A new effect may change the entity's attributes while it lasts. */
    protected void onPotionAdded(EnchantmentInstance effect) {
        BlockIds kind = effect.getPotion();
        if (kind != null) {
            kind.shiftRight(this, this.getAttributeMap(), effect.getAmplifier());
        }
    }

    /** An effect merged with another (stronger or longer) changes the entity's attributes anew when asked to. */
    protected void onPotionChanged(EnchantmentInstance effect, boolean reapply) {
        BlockIds kind = effect.getPotion();
        if (reapply && kind != null) {
            kind.shiftLeft(this, this.getAttributeMap(), effect.getAmplifier());
            kind.shiftRight(this, this.getAttributeMap(), effect.getAmplifier());
        }
    }

    /** An ended effect undoes what it did to the entity's attributes. */
    protected void onPotionRemoved(EnchantmentInstance effect) {
        BlockIds kind = effect.getPotion();
        if (kind != null) {
            kind.shiftLeft(this, this.getAttributeMap(), effect.getAmplifier());
        }
    }

    // ---------------------------------------------------------------- equipment

    /** Slot 0 is the held item, 1 to 4 the armour from the feet up. */
    public ItemStack getEquipmentInSlot(int slot) {
        return this.equipment[slot];
    }

    public ItemStack getArmorInSlot(int slot) {
        return this.equipment[slot + 1];
    }

    @Override
    public ItemStack getHeldItemMainhand() {
        return this.equipment[0];
    }

    @Override
    public ItemStack[] getInventory() {
        return this.equipment;
    }

    @Override
    public void setInventorySlotContents(int slot, ItemStack stack) {
        this.equipment[slot] = stack;
    }

    @Override
    public boolean setInventoryItem(int slot, ItemStack stack) {
        if (slot < 0 || slot >= this.equipment.length) {
            return false;
        }
        this.setInventorySlotContents(slot, stack);
        return true;
    }

    public int getTotalArmorValue() {
        return 0;
    }

    protected void damageArmor(float damage) {
    }

    // ---------------------------------------------------------------- ticking

    @Override
    public void onUpdate() {
        this.tickPlayer();
    }

    /** The living tick: the shared entity tick, the living update and the turning of the body. */
    public void tickPlayer() {
        super.onUpdate();
        this.onLivingUpdate();
        double dx = this.posX - this.prevPosX;
        double dz = this.posZ - this.prevPosZ;
        float yawOffset = this.renderYawOffset;
        if (dx * dx + dz * dz > 0.0) {
            yawOffset = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
        }
        if (this.swingProgress > 0.0F) {
            yawOffset = this.rotationYaw;
        }
        this.renderYawOffset += MathHelper3.wrapAngle(yawOffset - this.renderYawOffset) * 0.1F; // eased as Squid turns
        float headTurn = MathHelper3.wrapAngle(this.rotationYaw - this.renderYawOffset);
        if (headTurn < -75.0F) {
            headTurn = -75.0F;
        }
        if (headTurn >= 75.0F) {
            headTurn = 75.0F;
        }
        this.renderYawOffset = this.rotationYaw - headTurn;
        if (this.world instanceof WorldGenContext) {
            this.sendEquipmentChanges((WorldGenContext) this.world);
        }
    }

    /** Tells the players tracking the entity in the server world of each equipment slot that changed. */
    private void sendEquipmentChanges(WorldGenContext world) {
        for (int slot = 0; slot < this.sentEquipment.length; ++slot) {
            ItemStack stack = this.getEquipmentInSlot(slot);
            if (!ItemStack.areItemStacksEqual(stack, this.sentEquipment[slot])) {
                ChannelHelper.sendToTracking(WorldFacade2.getEntityTracker(world), this, new EntityEquipmentPacket(this.getEntityId(), slot, stack));
                this.sentEquipment[slot] = ItemStack.copyItemStack(stack);
            }
        }
    }

    @Override
    public void onEntityUpdate() {
        this.prevSwingProgress = this.swingProgress;
        super.onEntityUpdate();
        // Full air is what InGameHud draws as all bubbles; out of air the entity takes drowning
        // damage each tick as ArcherMob does when wet, spaced by the grace time after each hit;
        // water breathing keeps the air full (the Witch drinks it in water for that).
        if (this.isEntityAlive() && this.isInsideOfMaterial(BlockMaterial.fluidMaterial) && !this.isPotionActive(BlockIds.waterBreathing)) {
            if (this.getAirTicks() > 0) {
                this.setAir(this.getAirTicks() - 1);
            } else {
                this.attackEntityFrom(DamageSource.drown, 1.0F);
            }
        } else {
            this.setAir(300);
        }
        if (this.hurtTime > 0) {
            --this.hurtTime;
        }
        if (this.hurtResistantTime > 0) {
            --this.hurtResistantTime;
        }
        if (this.getHealth() <= 0.0F) {
            this.onDeathUpdate();
        }
        if (this.recentlyHit > 0) {
            --this.recentlyHit;
        }
        // The revenge target is dropped when it dies; the repo gives no time after which it is forgotten.
        if (this.aiTarget != null && !this.aiTarget.isEntityAlive()) {
            this.aiTarget = null;
        }
        this.updatePotionEffects();
        this.combatTracker.reset();
        this.prevRenderYawOffset = this.renderYawOffset;
        this.prevRotationYawHead = this.rotationYawHead;
        this.prevRotationYaw = this.rotationYaw;
        this.prevRotationPitch = this.rotationPitch;
    }

    /** Shows that the entity was hurt: it flashes, and is marked hurt (the HUD's hearts, ESP) as after a hit. */
    @Override
    public void performHurtAnimation() {
        this.hurtTime = HURT_GRACE_TICKS / 2;
        this.hurtResistantTime = HURT_GRACE_TICKS;
        this.attackedAtYaw = 0.0F;
    }

    /**
     * Counts the death animation; the body stays for the grace time of a hit, then it is gone,
     * leaving its experience as orbs when a player's hit killed it or it always leaves them.
     */
    protected void onDeathUpdate() {
        ++this.deathTime;
        if (this.deathTime == HURT_GRACE_TICKS) {
            if (!this.world.isRemote && (this.recentlyHit > 0 || this.alwaysDropsExperience())) {
                int amount = this.getExperienceValue(null);
                while (amount > 0) {
                    int split = Stat.fromInt(amount);
                    amount -= split;
                    WorldFacade.spawnEntity(this.world, new Stat(this.world, this.posX, this.posY, this.posZ, split));
                }
            }
            this.setDead();
        }
    }

    /** Movement input, jumping and the move itself, then pushing against entities close by. */
    public void onLivingUpdate() {
        if (this.isMovementBlocked()) {
            this.isJumping = false;
            this.moveStrafing = 0.0F;
            this.moveForward = 0.0F;
        } else if (!this.world.isRemote) {
            this.updateAITask();
        }
        if (this.isJumping && (this.onGround || this.isInLiquid())) {
            this.jump();
        }
        this.moveEntityWithHeading(this.moveStrafing, this.moveForward);
        this.updateMovement();
        this.isInWeb = false;
    }

    /** Where the entity's own will moves it; idle by default, mobs run their goals here. */
    protected void updateAITask() {
    }

    /** Pushes this entity and the pushable ones it overlaps apart. */
    protected void updateMovement() {
        List list = WorldFacade.findList(this.world, this, this.getEntityBoundingBox());
        for (Object other : list) {
            Entity4 entity = (Entity4) other;
            if (entity.isPushable()) {
                entity.applyEntityCollision(this);
            }
        }
    }

    /** Marks the entity as in a cobweb for this tick (the repo gives no slowing). */
    public void updateSwimming() {
        this.isInWeb = true;
        this.fallDistance = 0.0F;
    }

    /**
     * Moves by the input: in liquids slowed as FlyingEntityBase swims, otherwise walking or flying
     * with the friction of the ground (or of air); gravity everywhere. A ladder stops fall damage.
     */
    public void moveWithHeading(float strafe, float forward) {
        if (this.isInWater()) {
            this.moveFlying(strafe, forward, 0.02F);
            this.moveEntity(this.motionX, this.motionY, this.motionZ);
            this.motionX *= 0.8;
            this.motionY *= 0.8;
            this.motionZ *= 0.8;
            this.motionY -= GRAVITY;
        } else if (this.isInLava()) {
            this.moveFlying(strafe, forward, 0.02F);
            this.moveEntity(this.motionX, this.motionY, this.motionZ);
            this.motionX *= 0.5;
            this.motionY *= 0.5;
            this.motionZ *= 0.5;
            this.motionY -= GRAVITY;
        } else {
            float friction = 0.91F;
            if (this.onGround) {
                friction = this.getGroundSlipperiness() * 0.91F;
            }
            float acceleration = 0.16277136F / (friction * friction * friction);
            float speed = this.onGround ? this.getAIMoveSpeed() * acceleration : this.jumpMovementFactor;
            this.moveFlying(strafe, forward, speed);
            friction = 0.91F;
            if (this.onGround) {
                friction = this.getGroundSlipperiness() * 0.91F;
            }
            if (this.isOnLadder()) {
                this.fallDistance = 0.0F;
            }
            this.moveEntity(this.motionX, this.motionY, this.motionZ);
            this.motionY -= GRAVITY;
            this.motionY *= DRAG;
            this.motionX *= friction;
            this.motionZ *= friction;
        }
    }

    /** The slipperiness of the block under the feet; plain ground gives 0.6. */
    private float getGroundSlipperiness() {
        GridPosition below = new GridPosition(this.posX, this.getEntityBoundingBox().minY - 1.0, this.posZ);
        return BlockStateUtil3.getBlock(WorldFacade.getChunkData(this.world, below)).slipperiness;
    }

    /** Turns the strafe and forward input into motion along the current yaw. */
    protected void moveFlying(float strafe, float forward, float friction) {
        float length = strafe * strafe + forward * forward;
        if (length >= 1.0E-4F) {
            length = (float) Math.sqrt(length);
            if (length < 1.0F) {
                length = 1.0F;
            }
            length = friction / length;
            strafe *= length;
            forward *= length;
            float sin = (float) Math.sin(this.rotationYaw * Math.PI / 180.0);
            float cos = (float) Math.cos(this.rotationYaw * Math.PI / 180.0);
            this.motionX += strafe * cos - forward * sin;
            this.motionZ += forward * cos + strafe * sin;
        }
    }

    public boolean isOnLadder() {
        GridPosition pos = new GridPosition(this.posX, this.getEntityBoundingBox().minY, this.posZ);
        Block block = BlockStateUtil3.getBlock(WorldFacade.getChunkData(this.world, pos));
        return block == Blocks.ladder || block == Blocks.VINE;
    }

    public float getAIMoveSpeed() {
        return this.landMovementFactor;
    }

    public void setAIMoveSpeed(float speed) {
        this.landMovementFactor = speed;
    }

    @Override
    public void setSpeed(float speed) {
        this.setAIMoveSpeed(speed);
    }

    @Override
    public float getMoveSpeed() {
        return this.getAIMoveSpeed();
    }

    /** Jumps just fast enough to rise one block against gravity, the step GroundPathEvaluator climbs. */
    public void jump() {
        this.motionY = Math.sqrt(2.0 * GRAVITY);
        this.isAirBorne = true;
    }

    /** Whether the entity is dying: it has no health left. */
    protected boolean isDying() {
        return this.getHealth() <= 0.0F;
    }

    /** Whether the entity's own movement is blocked this tick: while it is dying, unless a kind says more. */
    protected boolean isMovementBlocked() {
        return this.isDying();
    }

    // ---------------------------------------------------------------- arm swing

    public void swingItem() {
        if (!this.isSwingInProgress || this.swingProgressInt >= SWING_TICKS / 2 || this.swingProgressInt < 0) {
            this.swingProgressInt = -1;
            this.isSwingInProgress = true;
        }
    }

    /** Advances the arm swing, which lasts SWING_TICKS. */
    protected void updateSwingProgress() {
        if (this.isSwingInProgress) {
            ++this.swingProgressInt;
            if (this.swingProgressInt >= SWING_TICKS) {
                this.swingProgressInt = 0;
                this.isSwingInProgress = false;
            }
        } else {
            this.swingProgressInt = 0;
        }
        this.swingProgress = this.swingProgressInt / (float) SWING_TICKS;
    }

    @Override
    public float getSwingProgress(float partialTicks) {
        float delta = this.swingProgress - this.prevSwingProgress;
        if (delta < 0.0F) {
            ++delta;
        }
        return this.prevSwingProgress + delta * partialTicks;
    }

    /** The entity is inside a cobweb (the first commit's CutoutBlock says so through EntityUtil.resetSwing). */
    @Override
    public void resetSwing() {
        this.updateSwimming();
    }

    // ---------------------------------------------------------------- damage and death

    /**
     * Hurts the entity: nothing while it is invulnerable, dead or still in the grace time after the
     * last hit (unless the new hit is harder), otherwise the damage is applied, the attacker
     * remembered and the entity knocked back. Returns whether it took the hit.
     */
    @Override
    public boolean attackEntityFrom(DamageSource source, float amount) {
        if (this.isEntityInvulnerable(source) || this.world.isRemote || this.getHealth() <= 0.0F) {
            return false;
        }
        if (source.isSolid() && this.isPotionActive(Potion.fireResistance)) {
            return false;
        }
        boolean fresh = true;
        if (this.hurtResistantTime >= HURT_GRACE_TICKS / 2) {
            if (amount <= this.lastDamage) {
                return false;
            }
            this.applyDamage(source, amount - this.lastDamage);
            this.lastDamage = amount;
            fresh = false;
        } else {
            this.lastDamage = amount;
            this.hurtResistantTime = HURT_GRACE_TICKS;
            this.applyDamage(source, amount);
            this.hurtTime = HURT_GRACE_TICKS / 2;
            if (this.world instanceof WorldGenContext) {
                // The hurt (animation 1) reaches those who see the entity and a player itself, before the tracker's health metadata.
                ChannelHelper.sendToTrackingAndSelf(WorldFacade2.getEntityTracker((WorldGenContext) this.world), this, new IntPairPacket(this, 1));
            }
        }
        this.attackedAtYaw = 0.0F;
        Entity4 attacker = source.getEntity();
        if (attacker != null) {
            if (attacker instanceof LivingCreature) {
                this.setRevengeTarget((LivingCreature) attacker);
            }
            if (attacker instanceof PlayerEntity) {
                // A player's hit counts for the loot while its grace time lasts.
                this.recentlyHit = HURT_GRACE_TICKS;
            }
        }
        if (fresh) {
            this.velocityChanged = true;
            if (attacker != null) {
                double dx = attacker.posX - this.posX;
                double dz = attacker.posZ - this.posZ;
                this.attackedAtYaw = (float) (Math.toDegrees(Math.atan2(dx, dz)) - this.rotationYaw);
            }
        }
        if (this.getHealth() <= 0.0F) {
            String deathSound = this.getDeathSound();
            if (fresh && deathSound != null) {
                this.playSound(deathSound, 1.0F, 1.0F);
            }
            this.onDeath(source);
        } else {
            String hurtSound = this.getHurtSound();
            if (fresh && hurtSound != null) {
                this.playSound(hurtSound, 1.0F, 1.0F);
            }
        }
        return true;
    }

    /** Takes the damage through armour, other reductions and absorption off the health. */
    protected void applyDamage(DamageSource source, float amount) {
        if (this.isEntityInvulnerable(source)) {
            return;
        }
        amount = this.applyArmorDamageReduction(source, amount);
        amount = this.applyDamageReduction(source, amount);
        float remaining = Math.max(amount - this.getAbsorptionAmount(), 0.0F);
        this.setAbsorptionAmount(this.getAbsorptionAmount() - (amount - remaining));
        if (remaining != 0.0F) {
            float health = this.getHealth();
            this.setHealth(health - remaining);
            this.combatTracker.trackDamage(source, health, remaining);
        }
    }

    /** Blockable damage wears the armour; the repo gives no share of it that armour keeps off. */
    protected float applyArmorDamageReduction(DamageSource source, float amount) {
        if (!source.isUnblockable()) {
            this.damageArmor(amount);
        }
        return amount;
    }

    protected float applyDamageReduction(DamageSource source, float amount) {
        return this.applyDamageModifier(source, amount);
    }

    /** Lowers damage the entity's potions or nature protect it from; the plain entity takes it all. */
    protected float applyDamageModifier(DamageSource source, float amount) {
        return amount;
    }

    @Override
    public void fall(float distance, float damageMultiplier) {
        super.fall(distance, damageMultiplier);
        int damage = (int) Math.ceil((distance - 3.0F) * damageMultiplier);
        if (damage > 0) {
            this.playSound(this.getFallSound(damage), 1.0F, 1.0F);
            this.attackEntityFrom(DamageSource.FALL, damage);
        }
    }

    /** Called once when the entity dies: the killer is credited and the death shown. */
    public void onDeath(DamageSource source) {
        Entity4 killer = source == null ? null : source.getEntity();
        LivingCreature credited = this.getAttackingEntity();
        if (credited != null) {
            credited.onKillEntity(this, this.comboCount);
        }
        if (killer instanceof LivingCreature) {
            ((LivingCreature) killer).onEntityAttacked(this);
        }
        if (!this.world.isRemote) {
            this.dropLoot(this.recentlyHit > 0, 0);
        }
    }

    /** Called when the entity starts and stops fighting; the server tells the player's client. */
    public void onEnterCombat() {
    }

    public void onEndCombat() {
    }

    /** Called on the killer when it killed the given entity, with the score it is worth. */
    public void onKillEntity(Entity4 killed, int score) {
    }

    /** Called on the killer with the living entity it killed. */
    public void onEntityAttacked(LivingCreature killed) {
    }


    protected int getExperienceValue(PlayerEntity player) {
        return 0;
    }

    protected boolean alwaysDropsExperience() {
        return false;
    }

    /** Drops what the entity leaves when it dies; a player's hit lets rarer things drop. */
    protected void dropLoot(boolean hitByPlayer, int lootingLevel) {
        this.dropFewItems(hitByPlayer, lootingLevel);
    }

    /** Drops one to three (plus the looting level) of the entity's drop item, counted as Squid does. */
    protected void dropFewItems(boolean hitByPlayer, int lootingLevel) {
        BlockBase item = this.getDropItem();
        if (item != null) {
            int count = this.rand.nextInt(3 + lootingLevel) + 1;
            for (int i = 0; i < count; ++i) {
                this.dropItem(item, 1);
            }
        }
    }

    protected BlockBase getDropItem() {
        return null;
    }

    /**
     * Moves the entity by its movement input; moveWithHeading under the name the mobs override.
     * The limbs then swing with the distance covered, as the first commit's own overrides
     * (FlyingEntityBase, a ridden HorseEntity) end theirs.
     */
    public void moveEntityWithHeading(float strafe, float forward) {
        this.moveWithHeading(strafe, forward);
        this.prevLimbSwingAmount = this.limbSwingAmount;
        double dx = this.posX - this.prevPosX;
        double dz = this.posZ - this.prevPosZ;
        float swing = MathHelper3.sqrt(dx * dx + dz * dz) * 4.0F;
        if (swing > 1.0F) {
            swing = 1.0F;
        }
        this.limbSwingAmount += (swing - this.limbSwingAmount) * 0.4F;
        this.limbSwing += this.limbSwingAmount;
    }

    protected String getHurtSound() {
        return "getHurtSound";
    }

    protected String getDeathSound() {
        return "getDeathSound";
    }

    protected String getFallSound(int damage) {
        return "getFallSound";
    }

    // ---------------------------------------------------------------- attackers and targets

    /** The team the scoreboard holds this creature on, under its id (ScoreboardCommand joins creatures so). */
    @Override
    public Team getTeam() {
        return this.world.getScoreboard().getPlayersTeam(this.getUniqueID().toString());
    }

    /** Whether the other entity is on this one's team; an entity without a team has no team-mates. */
    public boolean isOnSameTeam(Entity4 other) {
        Team team = this.getTeam();
        return team != null && team == other.getTeam();
    }

    public LivingCreature getAITarget() {
        return this.aiTarget;
    }

    public int getRevengeTimer() {
        return this.revengeTimer;
    }

    public void setRevengeTarget(LivingCreature attacker) {
        this.aiTarget = attacker;
        this.revengeTimer = this.ticksExisted;
    }

    /** Remembers the entity this one last attacked. */
    public void setLastAttacked(Entity4 target) {
        this.lastAttacker = target;
        this.lastAttackerTime = this.ticksExisted;
    }

    /** Who gets the credit for a kill: the last attacker, if it is living. */
    public LivingCreature getAttackingEntity() {
        return this.aiTarget;
    }

    public boolean canAttack(PlayerEntity player) {
        return true;
    }

    /** Whether water currents push the entity. */
    public boolean canBeAttacked() {
        return true;
    }

    protected boolean isSurvival() {
        return true;
    }

    public boolean isAggressive() {
        return false;
    }

    public boolean isPlayer() {
        return false;
    }

    public boolean isLocalPlayer() {
        return false;
    }

    @Override
    public boolean canBeCollidedWith() {
        return !this.isDead;
    }

    @Override
    public boolean isPushable() {
        return !this.isDead;
    }

    /** Picked up an item or an orb: on a server world the players tracking it see it taken by this creature. */
    public void onItemPickup(Entity4 item, int count) {
        if (this.world instanceof WorldGenContext) {
            ChannelHelper.sendToTracking(WorldFacade2.getEntityTracker((WorldGenContext) this.world), item, new CollectItemPacket(item.getEntityId(), this.getEntityId()));
        }
    }

    /** Puts the entity back on its feet, e.g. when a player respawns: alive, still, clear of blocks. */
    public void reset() {
        if (this.world != null) {
            while (this.posY > 0.0 && this.posY < 256.0) {
                this.setPosition(this.posX, this.posY, this.posZ);
                if (this.getCollisionBoxes(this.getEntityBoundingBox()).isEmpty()) {
                    break;
                }
                ++this.posY;
            }
            this.motionX = 0.0;
            this.motionY = 0.0;
            this.motionZ = 0.0;
            this.rotationPitch = 0.0F;
        }
        this.isDead = false;
        this.deathTime = 0;
    }

    // ---------------------------------------------------------------- saving

    @Override
    public void writeEntityToNBT(NbtCompound tag) {
        tag.setFloat("health", this.getHealth());
        tag.setFloat("absorptionAmount", this.getAbsorptionAmount());
        tag.setShort("hurtTime", (short) this.hurtTime);
        tag.setShort("deathTime", (short) this.deathTime);
    }

    @Override
    public void readEntityFromNBT(NbtCompound tag) {
        this.setAbsorptionAmount(tag.getFloat("absorptionAmount"));
        if (tag.hasKey("health")) {
            this.setHealth(tag.getFloat("health"));
        }
        this.hurtTime = tag.getShort("hurtTime");
        this.deathTime = tag.getShort("deathTime");
    }
}
