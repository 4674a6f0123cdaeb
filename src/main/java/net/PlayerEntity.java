/*
 * Models a player entity on top of the living-creature base. It holds the inventory, the ender
 * chest, the open containers, sleep and spawn state, counters kept in the food* fields, and
 * abilities. Per-tick work runs through tickPlayer and onLivingUpdate. These count down item use,
 * advance the sleep timer, trail a smoothed render position, apply peaceful-mode regeneration and
 * collide with nearby entities. Outgoing combat goes through attackTargetEntity, and incoming
 * damage goes through attackEntityFrom and then applyDamage. State is saved by writeEntityToNBT,
 * restored by readEntityFromNBT and carried to a fresh instance by copyFrom. Text keys come from
 * decryptString2, whose table the static initializer builds once.
 */
package net;

import com.google.common.base.Charsets;
import com.mojang.authlib.GameProfile;

import java.util.Collection;
import java.util.Iterator;
import java.util.UUID;

/**
 * Abstract because isSpectator has no body. The many empty hook methods below, including
 * increaseStat, do nothing at this level, so every stat and GUI call made here has an effect only
 * where a subclass overrides it.
 */
public abstract class PlayerEntity extends LivingCreature implements CommandSender {
    /**
     * Holds mainSlots, armorSlots and selectedSlot. The held item is read through
     * ContainerHelper8.getCursorItem, which the item-use countdown compares by identity against
     * itemInUse.
     */
    public Context2 inventory;
    private EnderChestInventory enderChest;
    /**
     * The player's own container, created once in the constructor. It is also the fallback value
     * that openContainer returns to whenever another container is closed.
     */
    public Cursor inventoryContainer;
    /**
     * Starts equal to inventoryContainer. The server resets it in tickPlayer once canInteractWith
     * fails, and onRemoved closes it together with inventoryContainer.
     */
    public Cursor openContainer;
    protected FoodStats foodStats;
    /**
     * Decremented by one per onLivingUpdate call while positive. Nothing in this class sets it
     * above zero.
     */
    protected int damageCooldown;
    /**
     * Keeps the previous tick's distanceWalked so a renderer can interpolate. onLivingUpdate and
     * updateRidden copy it before distanceWalked changes.
     */
    public float prevDistanceWalked;
    public float distanceWalked;
    /**
     * Counted down once per tickPlayer call until it reaches zero.
     */
    public int hurtCooldown;
    /**
     * The six prev/render coordinates form a trailing point that follows posX/Y/Z by a quarter of
     * the gap each tick. tickPlayer resets an axis when the gap exceeds 10 blocks.
     */
    public double prevRenderX;
    public double prevRenderY;
    public double prevRenderZ;
    public double renderX;
    public double renderY;
    public double renderZ;
    protected boolean sleeping;
    public GridPosition sleepingPos;
    /**
     * While sleeping it counts up and is capped at 100, which isReadyToWake tests for. After
     * waking it keeps counting from its current value until it reaches 110, then drops to 0.
     * wakeUp sets it to 0 or 100.
     */
    private int sleepTimer;
    /**
     * Set by setRenderOffsetForSleep from the bed facing. Exactly one of sleepOffsetX and
     * sleepOffsetZ is ±1.8 for the four horizontal facings, and both are 0 otherwise.
     */
    public float sleepOffsetX;
    public float renderOffsetY;
    public float sleepOffsetZ;
    /**
     * Null when no spawn point is set. setSpawnPos clears spawnForced together with it, and it is
     * saved and loaded only as a complete X/Y/Z triple.
     */
    private GridPosition spawnPos;
    private boolean spawnForced;
    /**
     * Used only by addMountStats as the block where the current minecart ride began. tickPlayer
     * nulls it whenever the player is not riding, so each ride measures from its own start.
     */
    private GridPosition lastPortalPos;
    public PlayerAbilities abilities;
    /**
     * Used as a level count. addExperienceScore raises it through addFood, getXpForNextLevel
     * derives the next step size from it, and getExperienceValue pays out 7 per level.
     */
    public int foodLevel;
    /**
     * Running total of points passed to addExperienceScore. It is clamped there so the int cannot
     * pass Integer.MAX_VALUE.
     */
    public int foodExhaustion;
    /**
     * Fractional progress from 0 up to 1 toward the next foodLevel step, rescaled in
     * addExperienceScore whenever the step size changes.
     */
    public float foodSaturation;
    /**
     * Reseeded from the random source by reduceFood, and also on load when the stored value is 0.
     * It is copied across instances in copyFrom.
     */
    private int foodTickTimer;
    /**
     * The stack being used, or null. It stays active only while it is the same object as the held
     * stack, and tickPlayer resets it as soon as they differ.
     */
    private ItemStack itemInUse;
    /**
     * Ticks left before the use completes. It is set from the duration passed to startUsingItem
     * and decremented each tick in tickPlayer.
     */
    private int itemInUseCount;
    protected float flySpeed;
    protected float walkSpeed;
    /**
     * The ticksExisted value when addFood last played its milestone sound. It throttles that sound
     * to at most one per 100 ticks.
     */
    private int lastXpSoundTime;
    protected GameProfile gameProfile;
    /**
     * Toggled only through handleStatusUpdate (byte 22 sets it, byte 23 clears it) and
     * setHandRaised.
     */
    private boolean handRaised;
    public StatisticsFile statFile;
    /**
     * Encoded records produced by the static initializer. decryptString2 decodes one entry the
     * first time its index is requested.
     */
    private static final String[] decodedStrings4;
    /**
     * Lazily filled cache parallel to decodedStrings4. Each slot stays null until decryptString2
     * decodes and interns that index.
     */
    private static final String[] decodedCache;

    /**
     * The UUID is derived from the profile before gameProfile is assigned, because getUUID takes
     * the profile as an argument. The player is then placed at the centre of the block above the
     * world's spawn position, and invulnerableTime starts at 20.
     */
    public PlayerEntity(final World world, final GameProfile gameProfile) {
        super(world);
        this.inventory = new Context2(this);
        this.enderChest = new EnderChestInventory();
        this.foodStats = new FoodStats();
        this.abilities = new PlayerAbilities();
        this.flySpeed = 0.1f;
        this.walkSpeed = 0.02f;
        this.handRaised = false;
        this.setUniqueId(getUUID(gameProfile));
        this.gameProfile = gameProfile;
        // The flag passed to PlayerInventoryContainer is true on the server side (world.isRemote
        // false) and false on a client.
        this.inventoryContainer = new PlayerInventoryContainer(this.inventory, !world.isRemote, this);
        this.openContainer = this.inventoryContainer;
        this.setSize(0.6f, 1.8f);
        final GridPosition pos = WorldFacade.getPos(world);
        this.setPositionAndRotation(BlockPosUtil.getX(pos) + 0.5, BlockPosUtil.getY(pos) + 1, BlockPosUtil.getZ(pos) + 0.5, 0.0f, 0.0f);
        this.invulnerableTime = 20;
    }
    
    @Override
    protected void registerAttributes() {
        super.registerAttributes();
        // EntityAccess4.setSpeed sets an attribute's base value whatever its name suggests. Here
        // it sets attack damage to 1.0, and then movement speed to the float 0.1 widened to
        // double.
        EntityAccess4.setSpeed(AttributeHelper.getAttributeByKey(this.getAttributeMap(), Attributes2.attackDamage), 1.0);
        EntityAccess4.setSpeed(this.getAttributeInstance(Attributes2.movementSpeed), 0.10000000149011612);
    }
    
    @Override
    protected void initDataWatcher() {
        super.initDataWatcher();
        // Registers the synced slots that other methods read back. Slot 17 holds the absorption
        // float (get/setAbsorptionAmount), slot 18 the int score (get/set/addScore) and slot 10 a
        // flag byte (hasPlayerFlag, copyFrom). Slot 16 is only given an initial byte 0 here.
        DataWatcherUtil.setObject(this.dataWatcher, 16, ByteUtil.box((byte)0));
        DataWatcherUtil.setObject(this.dataWatcher, 17, FloatFactory.box(0.0f));
        DataWatcherUtil.setObject(this.dataWatcher, 18, IntegerUtils.boxInt(0));
        DataWatcherUtil.setObject(this.dataWatcher, 10, ByteUtil.box((byte)0));
    }
    
    public ItemStack getItemInUse() {
        return this.itemInUse;
    }
    
    public int getItemInUseCount() {
        return this.itemInUseCount;
    }
    
    public boolean isUsingItem() {
        return this.itemInUse != null;
    }
    
    public int getItemInUseDuration() {
        // Elapsed use ticks, computed as the item's max duration minus the ticks remaining. For
        // example, a max of 32 with 20 left gives 12; when nothing is in use the result is 0.
        return this.isUsingItem() ? (ItemStackUtil.getMaxUseDuration(this.itemInUse) - this.itemInUseCount) : 0;
    }
    
    /**
     * Lets the item react to an interrupted use with the remaining tick count before the state is
     * cleared. resetItemInUse alone skips that callback.
     */
    public void stopUsingItem() {
        if (this.itemInUse != null) {
            ItemStackUtil.stopUsing(this.itemInUse, this.world, this, this.itemInUseCount);
        }
        this.resetItemInUse();
    }
    
    public void resetItemInUse() {
        this.itemInUse = null;
        this.itemInUseCount = 0;
        // Only the server updates the synced use flag; a client only clears its local fields.
        if (!this.world.isRemote) {
            this.setItemUseFlag(false);
        }
    }
    
    public boolean isBlockingItem() {
        // Blocking means an item is in use and its use action is BLOCK. applyDamage reads this to
        // reduce incoming damage.
        return this.isUsingItem() && ItemUtil.getUseAction(ItemStackUtil.getItem(this.itemInUse), this.itemInUse) == UseAction.BLOCK;
    }
    
    @Override
    public void tickPlayer() {
        // Spectators pass through blocks and are never treated as standing on ground.
        this.noClip = this.isSpectator();
        if (this.isSpectator()) {
            this.onGround = false;
        }
        if (this.itemInUse != null) {
            // Use continues only while the held stack is the very object recorded as itemInUse.
            // Switching slots or replacing the stack cancels it on the next tick.
            final ItemStack stack = ContainerHelper8.getCursorItem(this.inventory);
            if (stack == this.itemInUse) {
                // Particles fire on every fourth remaining tick once 25 or fewer remain. For
                // example, a count of 24 fires at 24, 20, 16, 12, 8 and 4, each time before the
                // decrement.
                if (this.itemInUseCount <= 25 && this.itemInUseCount % 4 == 0) {
                    this.spawnEatingParticles(stack, 5);
                }
                // The pre-decrement makes the tick that reaches zero finish the use. Only the
                // server finishes here; a client can finish through status byte 9 in
                // handleStatusUpdate.
                if (--this.itemInUseCount == 0 && !this.world.isRemote) {
                    this.finishUsingItem();
                }
            }
            else {
                this.resetItemInUse();
            }
        }
        if (this.hurtCooldown > 0) {
            --this.hurtCooldown;
        }
        // While sleeping the timer climbs to at most 100. The server wakes the player without
        // setting a spawn when the bed block is gone, and with a spawn update (third argument
        // true) once it is daytime.
        if (this.isAggressive()) {
            ++this.sleepTimer;
            if (this.sleepTimer > 100) {
                this.sleepTimer = 100;
            }
            if (!this.world.isRemote) {
                if (!this.isBedBlock()) {
                    this.wakeUp(true, true, false);
                }
                else if (WorldFacade.isDaytime(this.world)) {
                    this.wakeUp(false, true, true);
                }
            }
        }
        else if (this.sleepTimer > 0) {
            ++this.sleepTimer;
            if (this.sleepTimer >= 110) {
                this.sleepTimer = 0;
            }
        }
        super.tickPlayer();
        // Runs after super.tickPlayer, so a container that became unreachable during this tick is
        // closed in the same tick, and openContainer falls back to the player's own container.
        if (!this.world.isRemote && this.openContainer != null && !ChunkDeltaTracker.canInteractWith(this.openContainer, this)) {
            this.closeContainer();
            this.openContainer = this.inventoryContainer;
        }
        // Invulnerable players never stay on fire.
        if (this.isBurning() && AbilitiesHelper.isInvulnerable(this.abilities)) {
            this.extinguish();
        }
        this.prevRenderX = this.renderX;
        this.prevRenderY = this.renderY;
        this.prevRenderZ = this.renderZ;
        // Each axis gap is measured before any reset. An axis more than 10 blocks behind or ahead
        // has both prev and current render values set to the position. Every axis then moves a
        // quarter of the original gap; for example, a gap of 4 moves renderX by 1.
        final double d = this.posX - this.renderX;
        final double d2 = this.posY - this.renderY;
        final double d3 = this.posZ - this.renderZ;
        final double d4 = 10.0;
        if (d > d4) {
            final double n = this.posX;
            this.prevRenderX = n;
            this.renderX = n;
        }
        if (d3 > d4) {
            final double n2 = this.posZ;
            this.prevRenderZ = n2;
            this.renderZ = n2;
        }
        if (d2 > d4) {
            final double n3 = this.posY;
            this.prevRenderY = n3;
            this.renderY = n3;
        }
        if (d < -d4) {
            final double n4 = this.posX;
            this.prevRenderX = n4;
            this.renderX = n4;
        }
        if (d3 < -d4) {
            final double n5 = this.posZ;
            this.prevRenderZ = n5;
            this.renderZ = n5;
        }
        if (d2 < -d4) {
            final double n6 = this.posY;
            this.prevRenderY = n6;
            this.renderY = n6;
        }
        this.renderX += d * 0.25;
        this.renderZ += d3 * 0.25;
        this.renderY += d2 * 0.25;
        // Clears the minecart ride origin as soon as the player is not mounted, so addMountStats
        // starts a new measurement on the next ride.
        if (this.ridingEntity == null) {
            this.lastPortalPos = null;
        }
        // Food stats are updated, and play-time stats are counted, on the server only.
        if (!this.world.isRemote) {
            FoodStatsHelper.update(this.foodStats, this);
            this.addStat(ParticleTypes.timePlayed);
            if (this.isAlive()) {
                this.addStat(ParticleTypes.timeSinceDeath);
            }
        }
        final int i = 29999999;
        // X and Z are clamped to ±29999999, and setPosition is called only when clamping changed a
        // value. For example, posX 30000005 becomes 29999999 while Y is left alone.
        final double a = MathHelper3.clamp(this.posX, -2.9999999E7, 2.9999999E7);
        final double a2 = MathHelper3.clamp(this.posZ, -2.9999999E7, 2.9999999E7);
        if (a != this.posX || a2 != this.posZ) {
            this.setPosition(a, this.posY, a2);
        }
    }
    
    @Override
    public int getPortalWaitTime() {
        // Invulnerable players go through portals at once; everyone else waits 80.
        return AbilitiesHelper.isInvulnerable(this.abilities) ? 0 : 80;
    }
    
    @Override
    protected String getSwimSound() {
        return decryptString2(20450, -17503);
    }
    
    @Override
    protected String getSplashSound() {
        return decryptString2(20437, -26488);
    }
    
    @Override
    public int getPortalCooldown() {
        return 10;
    }
    
    @Override
    public void playSound(final String s, final float f, final float f2) {
        // Plays the sound through the world with this player passed as the source, instead of
        // using the base entity behaviour.
        WorldFacade.sayText(this.world, this, s, f, f2);
    }
    
    /**
     * Drinking produces only a sound. Eating spawns i crack particles: each velocity and offset is
     * built in the player's view frame, rotated by pitch and then yaw (degrees converted to
     * radians), and added to the eye position. The spawn point sits 0.6 ahead and 0.3 to 0.9 below
     * the eyes.
     */
    protected void spawnEatingParticles(final ItemStack stack, final int i) {
        if (ItemStackUtil.getUseAction(stack) == UseAction.DRINK) {
            this.playSound(decryptString2(20457, 11762), 0.5f, RandomUtil.nextFloat(this.world.rand) * 0.1f + 0.9f);
        }
        if (ItemStackUtil.getUseAction(stack) == UseAction.EAT) {
            for (int i2 = 0; i2 < i; ++i2) {
                final Vec3 velocity = VectorMath.rotateYaw(VectorMath.rotatePitch(new Vec3((RandomUtil.nextFloat(this.rand) - 0.5) * 0.1, MathHelper2.random() * 0.1 + 0.1, 0.0), -this.rotationPitch * 3.1415927f / 180.0f), -this.rotationYaw * 3.1415927f / 180.0f);
                final double d = -RandomUtil.nextFloat(this.rand) * 0.6 - 0.3;
                final Vec3 origin = VectorMath.translate(VectorMath.rotateYaw(VectorMath.rotatePitch(new Vec3((RandomUtil.nextFloat(this.rand) - 0.5) * 0.3, d, 0.6), -this.rotationPitch * 3.1415927f / 180.0f), -this.rotationYaw * 3.1415927f / 180.0f), this.posX, this.posY + this.getEyeHeight(), this.posZ);
                // The particle data carries the item id, plus the metadata when the item has
                // subtypes, so the particle can use the matching texture.
                if (ItemStackUtil.hasSubtypes(stack)) {
                    WorldFacade.spawnAt(this.world, ParticleType.ITEM_CRACK, origin.x, origin.y, origin.z, velocity.x, velocity.y + 0.05, velocity.z, new int[] { ItemUtil.getId(ItemStackUtil.getItem(stack)), ItemStackUtil.getMetadata(stack) });
                }
                else {
                    WorldFacade.spawnAt(this.world, ParticleType.ITEM_CRACK, origin.x, origin.y, origin.z, velocity.x, velocity.y + 0.05, velocity.z, new int[] { ItemUtil.getId(ItemStackUtil.getItem(stack)) });
                }
            }
            this.playSound(decryptString2(20419, 7511), 0.5f + 0.5f * RandomUtil.nextIntBelow(this.rand, 2), (RandomUtil.nextFloat(this.rand) - RandomUtil.nextFloat(this.rand)) * 0.2f + 1.0f);
        }
    }
    
    /**
     * Finishing plays 16 particles, then lets the item return its result stack. The selected slot
     * is replaced only if that result is a different object or its count changed, and a count of
     * zero empties the slot.
     */
    protected void finishUsingItem() {
        if (this.itemInUse != null) {
            this.spawnEatingParticles(this.itemInUse, 16);
            final int b = this.itemInUse.stackSize;
            final ItemStack stack = ItemStackUtil.finishUsing(this.itemInUse, this.world, this);
            if (stack != this.itemInUse || (stack != null && stack.stackSize != b)) {
                this.inventory.mainSlots[this.inventory.selectedSlot] = stack;
                if (stack.stackSize == 0) {
                    this.inventory.mainSlots[this.inventory.selectedSlot] = null;
                }
            }
            this.resetItemInUse();
        }
    }
    
    @Override
    public void handleStatusUpdate(final byte b) {
        // Bytes 9, 22 and 23 are handled here: 9 finishes the current item use, and 22/23 raise
        // and lower the hand. Any other byte goes to the base class.
        if (b == 9) {
            this.finishUsingItem();
        }
        else if (b == 23) {
            this.handRaised = false;
        }
        else if (b == 22) {
            this.handRaised = true;
        }
        else {
            super.handleStatusUpdate(b);
        }
    }
    
    @Override
    protected boolean isDying() {
        // A sleeping player counts as dying for the base class, as does one with no health left.
        return this.getHealth() <= 0.0f || this.isAggressive();
    }
    
    protected void closeContainer() {
        // Subclasses may override this to send a close; this version only points openContainer
        // back at the player inventory.
        this.openContainer = this.inventoryContainer;
    }
    
    @Override
    public void updateRidden() {
        // On the server, sneaking while mounted dismounts and clears the sneak flag; the ride is
        // not updated that tick.
        if (!this.world.isRemote && this.isSneaking()) {
            this.dismountEntity(null);
            this.setSneaking(false);
        }
        else {
            // Position and rotation are captured before the base ride update, so the distance
            // moved by the mount can be credited to the per-mount stats afterwards.
            final double posX = this.posX;
            final double posY = this.posY;
            final double posZ = this.posZ;
            final float rotationYaw = this.rotationYaw;
            final float rotationPitch = this.rotationPitch;
            super.updateRidden();
            this.prevDistanceWalked = this.distanceWalked;
            this.distanceWalked = 0.0f;
            this.addMountStats(this.posX - posX, this.posY - posY, this.posZ - posZ);
            // When riding a pig, the player's own look angles are restored after the base update
            // and the body yaw follows the pig's.
            if (this.ridingEntity instanceof PigEntity) {
                this.rotationPitch = rotationPitch;
                this.rotationYaw = rotationYaw;
                this.renderYawOffset = ((PigEntity)this.ridingEntity).renderYawOffset;
            }
        }
    }
    
    @Override
    public void reset() {
        // Full size is restored before the base reset runs, then health is refilled and the death
        // animation counter cleared.
        this.setSize(0.6f, 1.8f);
        super.reset();
        this.setHealth(this.getMaxHealth());
        this.deathTime = 0;
    }
    
    @Override
    protected void updateAITask() {
        super.updateAITask();
        this.updateSwingProgress();
        this.rotationYawHead = this.rotationYaw;
    }
    
    /**
     * Runs each living tick: cooldown countdown, peaceful-mode regeneration, movement factors,
     * walk-bob and swing smoothing, and finally collisions with entities near the player.
     */
    @Override
    public void onLivingUpdate() {
        if (this.damageCooldown > 0) {
            --this.damageCooldown;
        }
        // In peaceful difficulty, when a game-rule boolean is on, the player heals 1 every 20
        // ticks while hurt and gains 1 food every 10 ticks while food is needed.
        if (WorldFacade.getDifficulty(this.world) == Difficulty.PEACEFUL && ServerCommandHandler.getBoolean(WorldFacade.getSettings(this.world), decryptString2(20441, 22463))) {
            if (this.getHealth() < this.getMaxHealth() && this.ticksExisted % 20 == 0) {
                this.heal(1.0f);
            }
            if (FoodStatsHelper.needsFood(this.foodStats) && this.ticksExisted % 10 == 0) {
                FoodStatsHelper.setFoodLevel(this.foodStats, FoodStatsHelper.getFoodLevel(this.foodStats) + 1);
            }
        }
        ContainerHelper8.tickAnimations(this.inventory);
        this.prevDistanceWalked = this.distanceWalked;
        super.onLivingUpdate();
        final EntityTracker2 speedAttribute = this.getAttributeInstance(Attributes2.movementSpeed);
        // The server pushes the abilities' walk speed into the movement-speed attribute, and the
        // attribute value then becomes the AI move speed.
        if (!this.world.isRemote) {
            EntityAccess4.setSpeed(speedAttribute, AbilitiesHelper.getWalkSpeed(this.abilities));
        }
        // Air control equals walkSpeed, plus 30% of walkSpeed while sprinting. For example, 0.02
        // becomes 0.026.
        this.jumpMovementFactor = this.walkSpeed;
        if (this.isSprinting()) {
            this.jumpMovementFactor = (float)(this.jumpMovementFactor + this.walkSpeed * 0.3);
        }
        this.setAIMoveSpeed((float)EntityAccess4.getSpeed(speedAttribute));
        // Horizontal speed feeds the walk bob, capped at 0.1 and forced to 0 in the air or when
        // dead. Vertical speed feeds the swing: for example, motionY -0.5 gives atan(0.1)*15 ≈
        // 1.5, and this is forced to 0 on ground or when dead.
        float f = MathHelper3.sqrt(this.motionX * this.motionX + this.motionZ * this.motionZ);
        float f2 = (float)(MathHelper2.atan(-this.motionY * 0.20000000298023224) * 15.0);
        if (f > 0.1f) {
            f = 0.1f;
        }
        if (!this.onGround || this.getHealth() <= 0.0f) {
            f = 0.0f;
        }
        if (this.onGround || this.getHealth() <= 0.0f) {
            f2 = 0.0f;
        }
        // Exponential smoothing: distanceWalked covers 40% of the distance to its target each
        // tick, and swingAmount covers 80%.
        this.distanceWalked += (f - this.distanceWalked) * 0.4f;
        this.swingAmount += (f2 - this.swingAmount) * 0.8f;
        if (this.getHealth() > 0.0f && !this.isSpectator()) {
            Object o = null;
            BoundingBox3 box;
            // While mounted, the search box covers the union of the player's and the mount's
            // boxes, widened by 1 horizontally. Otherwise it covers the player's box widened by 1
            // horizontally and 0.5 vertically. Living, non-spectator players then notify every
            // live entity found.
            if (this.ridingEntity != null && !this.ridingEntity.isDead) {
                box = AxisAlignedBBUtil.expand(AxisAlignedBBUtil.union(this.getBoundingBox(), this.ridingEntity.getBoundingBox()), 1.0, 0.0, 1.0);
            }
            else {
                box = AxisAlignedBBUtil.expand(this.getBoundingBox(), 1.0, 0.5, 1.0);
            }
            final Iterator iterator = ListUtil2.iterate(WorldFacade.getEntitiesInBox(this.world, this, box));
            while (IteratorUtil.hasNext(iterator)) {
                final Entity4 entity = (Entity4)IteratorUtil.next(iterator);
                if (!entity.isDead) {
                    this.interactWithEntity(entity);
                }
            }
        }
    }
    
    private void interactWithEntity(final Entity4 f) {
        f.onCollideWithPlayer(this);
    }
    
    /**
     * The score lives in synced slot 18, so it is visible on both sides without any extra field.
     */
    public int getScore() {
        return DataWatcherUtil.getInt(this.dataWatcher, 18);
    }
    
    public void setScore(final int i) {
        DataWatcherUtil.setObjectAt(this.dataWatcher, 18, IntegerUtils.boxInt(i));
    }
    
    /**
     * Read-modify-write on slot 18; adding 5 to a score of 10 stores 15.
     */
    public void addScore(final int i) {
        final int i2 = this.getScore();
        DataWatcherUtil.setObjectAt(this.dataWatcher, 18, IntegerUtils.boxInt(i2 + i));
    }
    
    /**
     * After the base death handling the player shrinks to 0.2 × 0.2 and gets a small upward bounce
     * of about 0.1. A player with one specific name also drops one Items.deathDrop.
     */
    @Override
    public void onDeath(final DamageSource source) {
        super.onDeath(source);
        this.setSize(0.2f, 0.2f);
        this.setPosition(this.posX, this.posY, this.posZ);
        this.motionY = 0.10000000149011612;
        if (this.getName().equals(decryptString2(20447, 2173))) {
            this.spawnEntityInWorld(new ItemStack(Items.deathDrop, 1), true, false);
        }
        // The inventory is refreshed unless a game-rule boolean is set.
        if (!ServerCommandHandler.getBoolean(WorldFacade.getSettings(this.world), decryptString2(20421, 8048))) {
            ContainerHelper8.refresh(this.inventory);
        }
        // With a damage source, the body slides 0.1 along the direction given by attackedAtYaw
        // plus the player's yaw; with none it only rises.
        if (source != null) {
            this.motionX = -MathHelper3.sin((this.attackedAtYaw + this.rotationYaw) * 3.1415927f / 180.0f) * 0.1f;
            this.motionZ = -MathHelper3.cos((this.attackedAtYaw + this.rotationYaw) * 3.1415927f / 180.0f) * 0.1f;
        }
        else {
            this.motionZ = 0.0;
            this.motionX = 0.0;
        }
        this.addStat(ParticleTypes.deaths);
        this.resetStat(ParticleTypes.timeSinceDeath);
    }
    
    @Override
    protected String getHurtSound() {
        return decryptString2(20416, -19238);
    }
    
    @Override
    protected String getDeathSound() {
        return decryptString2(20423, 16174);
    }
    
    /**
     * Adds the points to the score and gathers objectives: total kills always, and for a player
     * victim also player kills and the team-colour objectives from collectKillDrops. The player's
     * score under each gathered objective is then passed to ScoreUpdater.removeEntry.
     */
    @Override
    public void onKillEntity(final Entity4 f, final int i) {
        this.addScore(i);
        final Collection collection = ScoreboardHelper.getEntries(this.getScoreboard(), KillCriteria.totalKills);
        if (f instanceof PlayerEntity) {
            this.addStat(ParticleTypes.playerKills);
            CollectionUtils2.addAll(collection, ScoreboardHelper.getEntries(this.getScoreboard(), KillCriteria.playerKills));
            CollectionUtils2.addAll(collection, this.collectKillDrops(f));
        }
        else {
            this.addStat(ParticleTypes.mobKills);
        }
        final Iterator iterator = CollectionUtils2.iteratorOf(collection);
        while (IteratorUtil.hasNext(iterator)) {
            final ScoreObjective objective = (ScoreObjective)IteratorUtil.next(iterator);
            ScoreUpdater.removeEntry(ScoreboardHelper.getScore(this.getScoreboard(), this.getName(), objective));
        }
    }
    
    /**
     * Works on team colour indices. The killer's colour selects killedByTeam objectives, which are
     * applied to the victim's score. The victim's colour selects the teamKills objectives that are
     * returned. An index outside an array's range is skipped, and an empty collection is returned
     * when the victim has no usable team colour.
     */
    private Collection<ScoreCriteria> collectKillDrops(final Entity4 f) {
        final Team team = ScoreboardHelper.getTeam(this.getScoreboard(), this.getName());
        if (team != null) {
            final int a = ComponentHelper2.fromInt(ConnectionDelegates.getStyle(team));
            if (a >= 0 && a < KillCriteria.killedByTeam.length) {
                final Iterator iterator = CollectionUtils2.iteratorOf(ScoreboardHelper.getEntries(this.getScoreboard(), KillCriteria.killedByTeam[a]));
                while (IteratorUtil.hasNext(iterator)) {
                    final ScoreObjective objective = (ScoreObjective)IteratorUtil.next(iterator);
                    ScoreUpdater.removeEntry(ScoreboardHelper.getScore(this.getScoreboard(), f.getName(), objective));
                }
            }
        }
        final Team team2 = ScoreboardHelper.getTeam(this.getScoreboard(), f.getName());
        if (team2 != null) {
            final int a2 = ComponentHelper2.fromInt(ConnectionDelegates.getStyle(team2));
            if (a2 >= 0 && a2 < KillCriteria.teamKills.length) {
                return ScoreboardHelper.getEntries(this.getScoreboard(), KillCriteria.teamKills[a2]);
            }
        }
        return CollectionFactory.newCollection();
    }
    
    public void wakeUpIf(final boolean b) {
        // Takes one item from the selected slot, or the whole held stack when the flag is set and
        // something is held, and drops it forward with this player recorded as thrower.
        this.spawnEntityInWorld(ContainerHelper8.decreaseStack(this.inventory, this.inventory.selectedSlot, (b && ContainerHelper8.getCursorItem(this.inventory) != null) ? ContainerHelper8.getCursorItem(this.inventory).stackSize : 1), false, true);
    }
    
    /**
     * The flag parameter is not used; the stack is always thrown forward without a thrower.
     */
    public ItemEntity dropPlayerItem(final ItemStack stack, final boolean b) {
        return this.spawnEntityInWorld(stack, false, false);
    }
    
    /**
     * Returns null for a null or empty stack. Otherwise it spawns the item 0.3 below eye level
     * with a 40-tick pickup delay. When b is set the item scatters in a random direction at up to
     * 0.5 with 0.2 lift; otherwise it is thrown at 0.3 along the look direction with small random
     * jitter. b2 records the thrower and counts the drop stat.
     */
    public ItemEntity spawnEntityInWorld(final ItemStack stack, final boolean b, final boolean b2) {
        if (stack == null) {
            return null;
        }
        if (stack.stackSize == 0) {
            return null;
        }
        final double d = this.posY - 0.30000001192092896 + this.getEyeHeight();
        final ItemEntity entityItem = new ItemEntity(this.world, this.posX, d, this.posZ, stack);
        ItemEntityUtil.setPickupDelay(entityItem, 40);
        if (b2) {
            ItemEntityUtil.setThrower(entityItem, this.getName());
        }
        if (b) {
            final float f = RandomUtil.nextFloat(this.rand) * 0.5f;
            final float f2 = RandomUtil.nextFloat(this.rand) * 3.1415927f * 2.0f;
            entityItem.motionX = -MathHelper3.cos(f2) * f;
            entityItem.motionZ = MathHelper3.sin(f2) * f;
            entityItem.motionY = 0.20000000298023224;
        }
        else {
            // The look vector comes from yaw and pitch in radians: pitch 0 and yaw 0 give motion
            // (0, 0.1, 0.3) before jitter, that is straight ahead plus a 0.1 lift.
            float f = 0.3f;
            entityItem.motionX = -MathHelper3.sin(this.rotationYaw / 180.0f * 3.1415927f) * MathHelper3.cos(this.rotationPitch / 180.0f * 3.1415927f) * f;
            entityItem.motionZ = MathHelper3.cos(this.rotationYaw / 180.0f * 3.1415927f) * MathHelper3.cos(this.rotationPitch / 180.0f * 3.1415927f) * f;
            entityItem.motionY = -MathHelper3.sin(this.rotationPitch / 180.0f * 3.1415927f) * f + 0.1f;
            final float f2 = RandomUtil.nextFloat(this.rand) * 3.1415927f * 2.0f;
            f = 0.02f * RandomUtil.nextFloat(this.rand);
            entityItem.motionX += (double)MathHelper3.sin(f2) * f;
            entityItem.motionY += (double)((RandomUtil.nextFloat(this.rand) - RandomUtil.nextFloat(this.rand)) * 0.1f);
            entityItem.motionZ += (double)MathHelper3.cos(f2) * f;
        }
        this.addItemEntity(entityItem);
        if (b2) {
            this.addStat(ParticleTypes.itemsDropped);
        }
        return entityItem;
    }
    
    protected void addItemEntity(final ItemEntity entityItem) {
        WorldFacade.spawnEntity(this.world, entityItem);
    }
    
    /**
     * Starts from the inventory's progress for the block. The efficiency level g adds g*g+1 only
     * when that base exceeds 1 and an item is held. Haste multiplies by 1 + 0.2 per level; for
     * example, base 4 with g=2 gives 9, and haste amplifier 1 makes it 12.6.
     */
    public float getBlockBreakSpeed(final Block block) {
        float a = ContainerHelper8.getProgress(this.inventory, block);
        if (a > 1.0f) {
            final int g = BlockStateUtil2.getEfficiency(this);
            final ItemStack stack = ContainerHelper8.getCursorItem(this.inventory);
            if (g > 0 && stack != null) {
                a += (float)(g * g + 1);
            }
        }
        if (this.isPotionActive(Potions.haste)) {
            a *= 1.0f + (EnchantmentInstanceHelper.getAmplifier(this.getActivePotionEffect(Potions.haste)) + 1) * 0.2f;
        }
        if (this.isPotionActive(Potions.miningFatigue)) {
            float f = 1.0f;
            float f2;
            // Mining fatigue amplifiers 0, 1 and 2 multiply by 0.3, 0.09 and 0.0027; any higher
            // amplifier uses 0.00081.
            switch (EnchantmentInstanceHelper.getAmplifier(this.getActivePotionEffect(Potions.miningFatigue))) {
                case 0: {
                    f2 = 0.3f;
                    break;
                }
                case 1: {
                    f2 = 0.09f;
                    break;
                }
                case 2: {
                    f2 = 0.0027f;
                    break;
                }
                default: {
                    f2 = 8.1E-4f;
                    break;
                }
            }
            a *= f2;
        }
        // Being under water without aqua affinity divides by 5, and being off the ground divides
        // by 5 again, so a player swimming and floating breaks at 1/25 speed.
        if (this.isInsideOfMaterial(BlockMaterial.water) && !BlockStateUtil2.hasAquaAffinity(this)) {
            a /= 5.0f;
        }
        if (!this.onGround) {
            a /= 5.0f;
        }
        return a;
    }
    
    public boolean canHarvestBlock(final Block block) {
        return ContainerHelper8.canUse(this.inventory, block);
    }
    
    @Override
    public void readEntityFromNBT(final NbtCompound nbt) {
        super.readEntityFromNBT(nbt);
        // The UUID is recomputed from the profile after the base read, so any id stored in the tag
        // is overridden.
        this.setUniqueId(getUUID(this.gameProfile));
        final NbtList list = NbtUtil2.getList(nbt, decryptString2(20434, 24477), 10);
        ContainerHelper8.applyBonus(this.inventory, list);
        this.inventory.selectedSlot = NbtUtil2.getInt(nbt, decryptString2(20435, -17073));
        this.sleeping = NbtUtil2.getBoolean(nbt, decryptString2(20425, -7798));
        this.sleepTimer = NbtUtil2.getShort(nbt, decryptString2(20430, -21330));
        this.foodSaturation = NbtUtil2.getFloat(nbt, decryptString2(20422, -24667));
        this.foodLevel = NbtUtil2.getInt(nbt, decryptString2(20438, -30877));
        this.foodExhaustion = NbtUtil2.getInt(nbt, decryptString2(20429, 22302));
        this.foodTickTimer = NbtUtil2.getInt(nbt, decryptString2(20420, -2059));
        // A stored timer of 0 is replaced with a fresh random value.
        if (this.foodTickTimer == 0) {
            this.foodTickTimer = RandomUtil.nextInt(this.rand);
        }
        this.setScore(NbtUtil2.getInt(nbt, decryptString2(20428, -19398)));
        // A player saved while asleep is woken at once on load, with sleepingPos set to the
        // current block and the sleep timer reset to 0.
        if (this.sleeping) {
            this.sleepingPos = new GridPosition(this);
            this.wakeUp(true, true, false);
        }
        // The spawn point is restored only when all three coordinate keys exist with type 99;
        // otherwise spawnPos keeps its current value.
        if (NbtUtil2.hasKey(nbt, decryptString2(20456, 14138), 99) && NbtUtil2.hasKey(nbt, decryptString2(20436, -25130), 99) && NbtUtil2.hasKey(nbt, decryptString2(20455, -22054), 99)) {
            this.spawnPos = new GridPosition(NbtUtil2.getInt(nbt, decryptString2(20445, -8563)), NbtUtil2.getInt(nbt, decryptString2(20442, 10990)), NbtUtil2.getInt(nbt, decryptString2(20453, -4147)));
            this.spawnForced = NbtUtil2.getBoolean(nbt, decryptString2(20443, -24932));
        }
        FoodStatsHelper.read(this.foodStats, nbt);
        AbilitiesHelper.read(this.abilities, nbt);
        // The ender chest is filled only when its list key is present with type 9. Each list read
        // here asks for compound elements (type 10).
        if (NbtUtil2.hasKey(nbt, decryptString2(20462, 28231), 9)) {
            final NbtList list2 = NbtUtil2.getList(nbt, decryptString2(20431, 2169), 10);
            EnderChestHelper.addItem(this.enderChest, list2);
        }
    }
    
    @Override
    public void writeEntityToNBT(final NbtCompound nbt) {
        // Mirrors readEntityFromNBT key by key. The spawn triple is written only when spawnPos is
        // set, and the held item is written only when a stack with an item is held.
        super.writeEntityToNBT(nbt);
        NbtUtil2.setTag(nbt, decryptString2(20432, 31388), ContainerHelper8.takeBonus(this.inventory, new NbtList()));
        NbtUtil2.setInt(nbt, decryptString2(20448, 19857), this.inventory.selectedSlot);
        NbtUtil2.setBoolean(nbt, decryptString2(20433, -30921), this.sleeping);
        NbtUtil2.setShort(nbt, decryptString2(20452, 5831), (short)this.sleepTimer);
        NbtUtil2.setFloat(nbt, decryptString2(20417, 23686), this.foodSaturation);
        NbtUtil2.setInt(nbt, decryptString2(20426, 4049), this.foodLevel);
        NbtUtil2.setInt(nbt, decryptString2(20451, 661), this.foodExhaustion);
        NbtUtil2.setInt(nbt, decryptString2(20439, 26985), this.foodTickTimer);
        NbtUtil2.setInt(nbt, decryptString2(20459, 19334), this.getScore());
        if (this.spawnPos != null) {
            NbtUtil2.setInt(nbt, decryptString2(20445, -8563), BlockPosUtil.getX(this.spawnPos));
            NbtUtil2.setInt(nbt, decryptString2(20442, 10990), BlockPosUtil.getY(this.spawnPos));
            NbtUtil2.setInt(nbt, decryptString2(20453, -4147), BlockPosUtil.getZ(this.spawnPos));
            NbtUtil2.setBoolean(nbt, decryptString2(20446, -510), this.spawnForced);
        }
        FoodStatsHelper.write(this.foodStats, nbt);
        AbilitiesHelper.write(this.abilities, nbt);
        NbtUtil2.setTag(nbt, decryptString2(20431, 2169), EnderChestHelper.toList(this.enderChest));
        final ItemStack stack = ContainerHelper8.getCursorItem(this.inventory);
        if (stack != null && ItemStackUtil.getItem(stack) != null) {
            NbtUtil2.setTag(nbt, decryptString2(20458, -23546), (Tag2)ItemStackUtil.writeToNbt(stack, new NbtCompound()));
        }
    }
    
    @Override
    public boolean attackEntityFrom(final DamageSource source, final float n) {
        // Checks run in order: source immunity, then creative-style invulnerability (unless the
        // source can hurt such players), then death. recentlyHit is reset before the death check.
        if (this.isInvulnerableTo(source)) {
            return false;
        }
        if (AbilitiesHelper.isInvulnerable(this.abilities) && !PathHelper.canHarmInCreative(source)) {
            return false;
        }
        this.recentlyHit = 0;
        if (this.getHealth() <= 0.0f) {
            return false;
        }
        // Damage wakes a sleeping player on the server.
        if (this.isAggressive() && !this.world.isRemote) {
            this.wakeUp(true, true, false);
        }
        float n2 = n;
        // For sources scaled by difficulty, PEACEFUL zeroes the damage, EASY gives n/2+1 and HARD
        // gives n*1.5. For example, 6 becomes 4 on easy and 9 on hard; a zero result reports no
        // hit.
        if (PathHelper.isDifficultyScaled(source)) {
            if (WorldFacade.getDifficulty(this.world) == Difficulty.PEACEFUL) {
                n2 = 0.0f;
            }
            if (WorldFacade.getDifficulty(this.world) == Difficulty.EASY) {
                n2 = n2 / 2.0f + 1.0f;
            }
            if (WorldFacade.getDifficulty(this.world) == Difficulty.HARD) {
                n2 = n2 * 3.0f / 2.0f;
            }
        }
        if (n2 == 0.0f) {
            return false;
        }
        final Entity4 f = PathHelper.getEntity(source);
        if (f instanceof Projectile && ((Projectile)f).shooter != null) {
            final Entity4 shooter = ((Projectile)f).shooter;
        }
        return super.attackEntityFrom(source, n2);
    }
    
    public boolean canAttackPlayer(final PlayerEntity player) {
        final Team team = this.getTeam();
        final Team team2 = player.getTeam();
        // Allowed when the attacker has no team, the target is on another team, or the team allows
        // friendly fire.
        return team == null || !TextUtil2.isSameTeam(team, team2) || TextUtil2.allowsFriendlyFire(team);
    }
    
    @Override
    protected void damageArmor(final float n) {
        this.inventory.damageArmor(n);
    }
    
    @Override
    public int getTotalArmorValue() {
        return this.inventory.getArmorValue();
    }
    
    /**
     * Counts non-null armour slots and divides by the slot count; two items in four slots give
     * 0.5.
     */
    public float getInventoryFullness() {
        int i = 0;
        final ItemStack[] b;
        final int length = (b = this.inventory.armorSlots).length;
        int j = 0;
        while (j < length) {
            final ItemStack stack = b[j];
            if (stack != null) {
                ++i;
            }
            ++j;
        }
        return i / (float)this.inventory.armorSlots.length;
    }
    
    @Override
    protected void applyDamage(final DamageSource source, float b) {
        if (!this.isInvulnerableTo(source)) {
            // Blocking averages the damage with 1 unless the source is unblockable. For example, 7
            // becomes 4.
            if (!PathHelper.isUnblockable(source) && this.isBlockingItem() && b > 0.0f) {
                b = (1.0f + b) * 0.5f;
            }
            // Armour reduction is applied first and the other reductions second. Absorption then
            // takes what it can: with 5 damage and 2 absorption, absorption drops to 0 and health
            // loses 3.
            b = this.applyArmorDamageReduction(source, b);
            b = this.applyDamageReduction(source, b);
            final float reduced = b;
            final float remaining = MathHelper2.maxFloat(b - this.getAbsorptionAmount(), 0.0f);
            this.setAbsorptionAmount(this.getAbsorptionAmount() - (reduced - remaining));
            // Hunger cost, the health change and combat tracking apply only when damage is left
            // after absorption. The damage stat is kept in tenths and skipped for values at or
            // above 3.4028235E37.
            if (remaining != 0.0f) {
                this.addExhaustion(PathHelper.getHungerDamage(source));
                final float healthBefore = this.getHealth();
                this.setHealth(this.getHealth() - remaining);
                ProfileHolder.trackDamage(this.getCombatTracker(), source, healthBefore, remaining);
                if (remaining < 3.4028235E37f) {
                    this.increaseStat(ParticleTypes.damageTaken, MathHelper2.roundFloat(remaining * 10.0f));
                }
            }
        }
    }
    
    /**
     * This method and the other empty hooks below have no effect at this level; callers such as
     * addStat rely on subclasses to give them one.
     */
    public void openSignEditor(final EditableSign sign) {
    }
    
    public void openCommandEditor(final CommandLogic logic) {
    }
    
    public void openMerchant(final ProfileHolder merchant) {
    }
    
    public void openTrade(final HorseEntity horse, final SlotContainer inventory) {
    }
    
    public void increaseStat(final BaseRegistryEntry stat, final int i) {
    }
    
    public void resetStat(final BaseRegistryEntry stat) {
    }
    
    public void openInventoryGui(final SlotContainer inventory) {
    }
    
    public void openHorseInventory(final SessionProvider provider) {
    }
    
    public void openBook(final ItemStack stack) {
    }
    
    public void setGameType(final Component gameType) {
    }
    
    /**
     * A spectator does not attack: hitting a container entity opens its inventory, and the call
     * returns false.
     */
    public boolean attackTargetEntityWithCurrentItem(final Entity4 f) {
        if (this.isSpectator()) {
            if (f instanceof SlotContainer) {
                this.openInventoryGui((SlotContainer)f);
            }
            return false;
        }
        ItemStack stack = this.getHeldItem();
        // The copy keeps the pre-interaction count. In creative mode the interaction runs on the
        // copy so the real stack is untouched, and after an attack it is used to restore a shrunk
        // creative stack.
        final ItemStack copy = (stack != null) ? ItemStackUtil.copy(stack) : null;
        // Targets that refuse item attacks get an item interaction instead when they are living
        // creatures. A stack used up outside creative mode is cleared from the selected slot.
        if (!f.canBeAttackedWithItem(this)) {
            if (stack != null && f instanceof LivingCreature) {
                if (AbilitiesHelper.isCreative(this.abilities)) {
                    stack = copy;
                }
                if (ItemStackUtil.interactWith(stack, this, (LivingCreature)f)) {
                    if (stack.stackSize <= 0 && !AbilitiesHelper.isCreative(this.abilities)) {
                        this.clearHeldItem();
                    }
                    return true;
                }
            }
            return false;
        }
        // Runs only if the held stack is still the same object; a swap during the call leaves both
        // stacks as they are.
        if (stack != null && stack == this.getHeldItem()) {
            if (stack.stackSize <= 0 && !AbilitiesHelper.isCreative(this.abilities)) {
                this.clearHeldItem();
            }
            else if (stack.stackSize < copy.stackSize && AbilitiesHelper.isCreative(this.abilities)) {
                stack.stackSize = copy.stackSize;
            }
        }
        return true;
    }
    
    public ItemStack getHeldItem() {
        return ContainerHelper8.getCursorItem(this.inventory);
    }
    
    public void clearHeldItem() {
        ContainerHelper8.setSlot(this.inventory, this.inventory.selectedSlot, null);
    }
    
    @Override
    public double getMountedYOffset() {
        return -0.35;
    }
    
    public void attackTargetEntity(final Entity4 f) {
        if (f.canBeCollidedWith() && !f.isRiddenBy(this)) {
            // Damage is the attack-damage attribute plus the enchantment bonus against the
            // target's creature type. Knockback is the enchantment level plus one when sprinting.
            float f2 = (float)EntityAccess4.getSpeed(this.getAttributeInstance(Attributes2.attackDamage));
            final int i = 0;
            float n = 0.0f;
            final float n2;
            if (f instanceof LivingCreature) {
                n2 = BlockStateUtil2.getDamageBonus(this.getHeldItemMainhand(), ((LivingCreature)f).getCreatureAttribute());
            }
            else {
                n2 = BlockStateUtil2.getDamageBonus(this.getHeldItemMainhand(), CreatureAttribute.UNDEFINED);
            }
            int n3 = i + BlockStateUtil2.getKnockback(this);
            if (this.isSprinting()) {
                ++n3;
            }
            if (f2 > 0.0f || n2 > 0.0f) {
                // A critical needs a falling, airborne player not on a ladder, not in liquid, not
                // blind and not mounted, hitting a living target. It multiplies only the attribute
                // part: 4 base and 2.5 bonus give 4*1.5+2.5 = 8.5.
                final boolean b = this.fallDistance > 0.0f && !this.onGround && !this.isOnLadder() && !this.isInLiquid() && !this.isPotionActive(Potions.blindness) && this.ridingEntity == null && f instanceof LivingCreature;
                if (b && f2 > 0.0f) {
                    f2 *= 1.5f;
                }
                f2 += n2;
                boolean b2 = false;
                final int d = BlockStateUtil2.getFireAspect(this);
                // A short pre-ignition lets fire-aspect damage count as burning; if the hit fails,
                // the target is extinguished again so that pre-ignition leaves no fire behind.
                if (f instanceof LivingCreature && d > 0 && !f.isBurning()) {
                    b2 = true;
                    f.setFire(1);
                }
                // The target's velocity is saved before the hit. When the target is a server
                // player whose velocity changed, the new velocity is sent in a packet and the
                // saved values are restored locally, so only that player's client applies the
                // knockback.
                final double motionX = f.motionX;
                final double motionY = f.motionY;
                final double motionZ = f.motionZ;
                if (f.attackEntityFrom(PathHelper.fromShape(this), f2)) {
                    if (n3 > 0) {
                        // Knockback pushes the target 0.5 per level along the attacker's yaw with
                        // 0.1 lift. The attacker slows to 60% and stops sprinting.
                        f.addVelocity(-MathHelper3.sin(this.rotationYaw * 3.1415927f / 180.0f) * n3 * 0.5f, 0.1, MathHelper3.cos(this.rotationYaw * 3.1415927f / 180.0f) * n3 * 0.5f);
                        this.motionX *= 0.6;
                        this.motionZ *= 0.6;
                        this.setSprinting(false);
                    }
                    if (f instanceof ServerPlayer && f.velocityChanged) {
                        ConnectionUtil.sendPacket(((ServerPlayer)f).connection, new VelocityPacket(f));
                        f.velocityChanged = false;
                        f.motionX = motionX;
                        f.motionY = motionY;
                        f.motionZ = motionZ;
                    }
                    if (b) {
                        this.onCriticalHit(f);
                    }
                    if (n2 > 0.0f) {
                        this.onEnchantmentCritical(f);
                    }
                    // The overkill achievement needs final damage of at least 18 after the
                    // critical and the bonus.
                    if (f2 >= 18.0f) {
                        this.addStat(Achievements.overkill);
                    }
                    this.setLastAttacked(f);
                    if (f instanceof LivingCreature) {
                        BlockStateUtil2.applyThornEffects((LivingCreature)f, this);
                    }
                    BlockStateUtil2.applyArthropodEffects(this, f);
                    final ItemStack stack = this.getHeldItem();
                    Entity4 target = f;
                    // When the hit entity is a projectile whose parent is a living creature, the
                    // held item's hit effect is applied to that parent.
                    if (f instanceof Projectile) {
                        final MultipartOwner parent = ((Projectile)f).parent;
                        if (parent instanceof LivingCreature) {
                            target = (LivingCreature)parent;
                        }
                    }
                    if (stack != null && target instanceof LivingCreature) {
                        ItemStackUtil.hitEntity(stack, (LivingCreature)target, this);
                        if (stack.stackSize <= 0) {
                            this.clearHeldItem();
                        }
                    }
                    // Damage dealt is counted in tenths, and fire aspect level d sets the target
                    // burning for d*4 after a successful hit on a living target.
                    if (f instanceof LivingCreature) {
                        this.increaseStat(ParticleTypes.damageDealt, MathHelper2.roundFloat(f2 * 10.0f));
                        if (d > 0) {
                            f.setFire(d * 4);
                        }
                    }
                    this.addExhaustion(0.3f);
                }
                else if (b2) {
                    f.extinguish();
                }
            }
        }
    }
    
    public void onCriticalHit(final Entity4 f) {
    }
    
    public void onEnchantmentCritical(final Entity4 f) {
    }
    
    public void resetEnchantments() {
    }
    
    /**
     * Both the player's own container and any open one are told the player left.
     */
    @Override
    public void onRemoved() {
        super.onRemoved();
        ChunkDeltaTracker.onClosed(this.inventoryContainer, this);
        if (this.openContainer != null) {
            ChunkDeltaTracker.onClosed(this.openContainer, this);
        }
    }
    
    @Override
    public boolean isPushable() {
        // Sleeping players cannot be pushed.
        return !this.sleeping && super.isPushable();
    }
    
    public boolean canDismount() {
        return false;
    }
    
    public GameProfile getGameProfile() {
        return this.gameProfile;
    }
    
    public EnumSleepStatus trySleep(final GridPosition bedPos) {
        // The server validates in order: already sleeping or dead, not a surface world, daytime,
        // bed more than 3 blocks away horizontally or 2 vertically, then any monster within 8
        // blocks horizontally and 5 vertically of the bed. The first failure is returned.
        if (!this.world.isRemote) {
            if (this.isAggressive() || !this.isAlive()) {
                return EnumSleepStatus.OTHER_PROBLEM;
            }
            if (!WorldProviderUtil.isSurfaceWorld(this.world.provider)) {
                return EnumSleepStatus.NOT_POSSIBLE_HERE;
            }
            if (WorldFacade.isDaytime(this.world)) {
                return EnumSleepStatus.NOT_POSSIBLE_NOW;
            }
            if (MathHelper2.abs(this.posX - BlockPosUtil.getX(bedPos)) > 3.0 || MathHelper2.abs(this.posY - BlockPosUtil.getY(bedPos)) > 2.0 || MathHelper2.abs(this.posZ - BlockPosUtil.getZ(bedPos)) > 3.0) {
                return EnumSleepStatus.TOO_FAR_AWAY;
            }
            final double d = 8.0;
            final double d2 = 5.0;
            if (!ListUtil2.isEmpty(WorldFacade.getEntitiesOfClass(this.world, MonsterEntity.class, new BoundingBox3(BlockPosUtil.getX(bedPos) - d, BlockPosUtil.getY(bedPos) - d2, BlockPosUtil.getZ(bedPos) - d, BlockPosUtil.getX(bedPos) + d, BlockPosUtil.getY(bedPos) + d2, BlockPosUtil.getZ(bedPos) + d)))) {
                return EnumSleepStatus.NOT_SAFE;
            }
        }
        // Past the checks, and always on a client, the player dismounts, shrinks to 0.2 and is
        // placed on the bed.
        if (this.isRiding()) {
            this.dismountEntity(null);
        }
        this.setSize(0.2f, 0.2f);
        if (WorldFacade.isLoaded(this.world, bedPos)) {
            final Direction facing = (Direction)BlockStateUtil3.getValue(WorldFacade.getBlockState(this.world, bedPos), DirectionalBlock.FACING);
            float n = 0.5f;
            float n2 = 0.5f;
            // The facing moves the player 0.1 or 0.9 across the bed on one axis, with 0.5 on the
            // other. For example, a bed at (10, 64, 20) facing NORTH puts the player at (10.1,
            // 64.6875, 20.5).
            switch (facing) {
                case WEST: {
                    n2 = 0.9f;
                    break;
                }
                case EAST: {
                    n2 = 0.1f;
                    break;
                }
                case NORTH: {
                    n = 0.1f;
                    break;
                }
                case SOUTH: {
                    n = 0.9f;
                    break;
                }
            }
            this.setRenderOffsetForSleep(facing);
            this.setPosition(BlockPosUtil.getX(bedPos) + n, BlockPosUtil.getY(bedPos) + 0.6875f, BlockPosUtil.getZ(bedPos) + n2);
        }
        else {
            this.setPosition(BlockPosUtil.getX(bedPos) + 0.5f, BlockPosUtil.getY(bedPos) + 0.6875f, BlockPosUtil.getZ(bedPos) + 0.5f);
        }
        this.sleeping = true;
        this.sleepTimer = 0;
        this.sleepingPos = bedPos;
        this.motionY = 0.0;
        this.motionZ = 0.0;
        this.motionX = 0.0;
        // The server recounts sleeping players after the state is set, so the new sleeper is
        // included.
        if (!this.world.isRemote) {
            WorldFacade.updateSleeping(this.world);
        }
        return EnumSleepStatus.OK;
    }
    
    private void setRenderOffsetForSleep(final Direction facing) {
        this.sleepOffsetX = 0.0f;
        this.sleepOffsetZ = 0.0f;
        // Each horizontal facing sets one render offset to ±1.8, the other staying 0: WEST and
        // EAST use Z, NORTH and SOUTH use X.
        switch (facing) {
            case WEST: {
                this.sleepOffsetZ = -1.8f;
                break;
            }
            case EAST: {
                this.sleepOffsetZ = 1.8f;
                break;
            }
            case NORTH: {
                this.sleepOffsetX = 1.8f;
                break;
            }
            case SOUTH: {
                this.sleepOffsetX = -1.8f;
                break;
            }
        }
    }
    
    /**
     * b resets the sleep timer to 0 instead of 100. b2 makes the server recount sleepers. b3
     * stores the bed as a non-forced spawn. If the bed is still there, it is marked unoccupied
     * (flag 4) and the player stands at a resolved nearby spot, or else on the block above the
     * bed.
     */
    public void wakeUp(final boolean b, final boolean b2, final boolean b3) {
        this.setSize(0.6f, 1.8f);
        final BlockState state = WorldFacade.getBlockState(this.world, this.sleepingPos);
        if (this.sleepingPos != null && BlockStateUtil3.getBlock(state) == Blocks.bed) {
            WorldFacade.setBlockState(this.world, this.sleepingPos, BlockStateUtil3.withProperty(state, BlockProperties.OCCUPIED, false), 4);
            GridPosition pos = LevelHelper.resolvePos(this.world, this.sleepingPos, 0);
            if (pos == null) {
                pos = BlockPosUtil.up(this.sleepingPos);
            }
            this.setPosition(BlockPosUtil.getX(pos) + 0.5f, BlockPosUtil.getY(pos) + 0.1f, BlockPosUtil.getZ(pos) + 0.5f);
        }
        this.sleeping = false;
        if (!this.world.isRemote && b2) {
            WorldFacade.updateSleeping(this.world);
        }
        this.sleepTimer = (b ? 0 : 100);
        if (b3) {
            this.setSpawnPos(this.sleepingPos, false);
        }
    }
    
    private boolean isBedBlock() {
        return BlockStateUtil3.getBlock(WorldFacade.getBlockState(this.world, this.sleepingPos)) == Blocks.bed;
    }
    
    /**
     * A bed resolves to a stand position through LevelHelper. Any other block is accepted only
     * when b is set and both it and the block above allow spawning; otherwise null is returned.
     */
    public static GridPosition findSpawnLocation(final World world, final GridPosition pos, final boolean b) {
        final Block block = BlockStateUtil3.getBlock(WorldFacade.getBlockState(world, pos));
        if (block != Blocks.bed) {
            if (!b) {
                return null;
            }
            final boolean g = ItemHelper3.allowsSpawn(block);
            final boolean g2 = ItemHelper3.allowsSpawn(BlockStateUtil3.getBlock(WorldFacade.getBlockState(world, BlockPosUtil.up(pos))));
            return (g && g2) ? pos : null;
        }
        else {
            return LevelHelper.resolvePos(world, pos, 0);
        }
    }
    
    public float getBedOrientation() {
        if (this.sleepingPos != null) {
            final Direction facing = (Direction)BlockStateUtil3.getValue(WorldFacade.getBlockState(this.world, this.sleepingPos), DirectionalBlock.FACING);
            // Maps the bed facing to a yaw: WEST 90, EAST 270, NORTH 0, SOUTH 180. Other facings,
            // or no bed, give 0.
            switch (facing) {
                case WEST: {
                    return 90.0f;
                }
                case EAST: {
                    return 270.0f;
                }
                case NORTH: {
                    return 0.0f;
                }
                case SOUTH: {
                    return 180.0f;
                }
            }
        }
        return 0.0f;
    }
    
    @Override
    public boolean isAggressive() {
        return this.sleeping;
    }
    
    /**
     * True after 100 sleeping ticks, which is where tickPlayer caps the timer.
     */
    public boolean isReadyToWake() {
        return this.sleeping && this.sleepTimer >= 100;
    }
    
    public int getSleepTimer() {
        return this.sleepTimer;
    }
    
    public void addChatMessage(final ChatComponent message) {
    }
    
    public GridPosition getSpawnPos() {
        return this.spawnPos;
    }
    
    public boolean isSpawnForced() {
        return this.spawnForced;
    }
    
    public void setSpawnPos(final GridPosition pos, final boolean forced) {
        // A null position also clears spawnForced, so the two fields never disagree about an unset
        // spawn.
        if (pos != null) {
            this.spawnPos = pos;
            this.spawnForced = forced;
        }
        else {
            this.spawnPos = null;
            this.spawnForced = false;
        }
    }
    
    public void addStat(final BaseRegistryEntry stat) {
        this.increaseStat(stat, 1);
    }
    
    @Override
    public void jump() {
        // Jumping costs 0.8 exhaustion while sprinting and 0.2 otherwise.
        super.jump();
        this.addStat(ParticleTypes.jumps);
        if (this.isSprinting()) {
            this.addExhaustion(0.8f);
        }
        else {
            this.addExhaustion(0.2f);
        }
    }
    
    @Override
    public void moveWithHeading(final float n, final float n2) {
        final double posX = this.posX;
        final double posY = this.posY;
        final double posZ = this.posZ;
        // Unmounted flying swaps air control for the ability fly speed, doubled while sprinting,
        // and restores it afterwards. Vertical motion from before the move is damped to 60%.
        if (AbilitiesHelper.isFlying(this.abilities) && this.ridingEntity == null) {
            final double motionY = this.motionY;
            final float jumpMovementFactor = this.jumpMovementFactor;
            this.jumpMovementFactor = AbilitiesHelper.getFlySpeed(this.abilities) * (this.isSprinting() ? 2 : 1);
            super.moveWithHeading(n, n2);
            this.motionY = motionY * 0.6;
            this.jumpMovementFactor = jumpMovementFactor;
        }
        else {
            super.moveWithHeading(n, n2);
        }
        // The position change across the move feeds the per-medium stats.
        this.addMovementStat(this.posX - posX, this.posY - posY, this.posZ - posZ);
    }
    
    @Override
    public float getAIMoveSpeed() {
        return (float)EntityAccess4.getSpeed(this.getAttributeInstance(Attributes2.movementSpeed));
    }
    
    /**
     * Distances are counted in hundredths of a block and checked in order: submerged (3D
     * distance), in liquid, on a ladder (upward only), on ground, or airborne. For example, a
     * 0.3-block walk counts 30 and costs 0.01*30*0.01 = 0.003 exhaustion.
     */
    public void addMovementStat(final double n, final double n2, final double n3) {
        if (this.ridingEntity == null) {
            if (this.isInsideOfMaterial(BlockMaterial.water)) {
                final int a = MathHelper2.roundFloat(MathHelper3.sqrt(n * n + n2 * n2 + n3 * n3) * 100.0f);
                if (a > 0) {
                    this.increaseStat(ParticleTypes.distanceDove, a);
                    this.addExhaustion(0.015f * a * 0.01f);
                }
            }
            else if (this.isInLiquid()) {
                final int a = MathHelper2.roundFloat(MathHelper3.sqrt(n * n + n3 * n3) * 100.0f);
                if (a > 0) {
                    this.increaseStat(ParticleTypes.distanceSwum, a);
                    this.addExhaustion(0.015f * a * 0.01f);
                }
            }
            else if (this.isOnLadder()) {
                if (n2 > 0.0) {
                    this.increaseStat(ParticleTypes.distanceClimbed, (int)MathHelper2.roundDouble(n2 * 100.0));
                }
            }
            else if (this.onGround) {
                final int a = MathHelper2.roundFloat(MathHelper3.sqrt(n * n + n3 * n3) * 100.0f);
                if (a > 0) {
                    this.increaseStat(ParticleTypes.walkedDistance, a);
                    if (this.isSprinting()) {
                        this.increaseStat(ParticleTypes.distanceSprinted, a);
                        // Sprinting costs about ten times the walking exhaustion per hundredth.
                        // Sneaking only adds the crouch stat on top of the walking cost.
                        this.addExhaustion(0.099999994f * a * 0.01f);
                    }
                    else {
                        if (this.isSneaking()) {
                            this.increaseStat(ParticleTypes.distanceCrouched, a);
                        }
                        this.addExhaustion(0.01f * a * 0.01f);
                    }
                }
            }
            else {
                final int a = MathHelper2.roundFloat(MathHelper3.sqrt(n * n + n3 * n3) * 100.0f);
                // Airborne movement counts only when above 25 hundredths in one call, so small
                // hops and jitter are not counted as flying.
                if (a > 25) {
                    this.increaseStat(ParticleTypes.distanceFlown, a);
                }
            }
        }
    }
    
    /**
     * Mount distance is the 3D change in hundredths, credited to the mount type's stat. A minecart
     * ride records its start block, and the rail trip achievement fires once the squared distance
     * from it reaches 1,000,000, which is 1000 blocks.
     */
    private void addMountStats(final double n, final double n2, final double n3) {
        if (this.ridingEntity != null) {
            final int a = MathHelper2.roundFloat(MathHelper3.sqrt(n * n + n2 * n2 + n3 * n3) * 100.0f);
            if (a > 0) {
                if (this.ridingEntity instanceof AbstractMinecart) {
                    this.increaseStat(ParticleTypes.distanceByMinecart, a);
                    if (this.lastPortalPos == null) {
                        this.lastPortalPos = new GridPosition(this);
                    }
                    else if (BlockPosUtil.distanceSq(this.lastPortalPos, (double)MathHelper3.floor(this.posX), (double)MathHelper3.floor(this.posY), (double)MathHelper3.floor(this.posZ)) >= 1000000.0) {
                        this.addStat(Achievements.longRailTrip);
                    }
                }
                else if (this.ridingEntity instanceof Boat) {
                    this.increaseStat(ParticleTypes.distanceByBoat, a);
                }
                else if (this.ridingEntity instanceof PigEntity) {
                    this.increaseStat(ParticleTypes.distanceByPig, a);
                }
                else if (this.ridingEntity instanceof HorseEntity) {
                    this.increaseStat(ParticleTypes.distanceByHorse, a);
                }
            }
        }
    }
    
    @Override
    public void fall(final float n, final float n2) {
        // Players with the fly ability take no fall handling at all. Others record falls of 2
        // blocks or more in hundredths before the base damage runs.
        if (!AbilitiesHelper.mayFly(this.abilities)) {
            if (n >= 2.0f) {
                this.increaseStat(ParticleTypes.distanceFallen, (int)MathHelper2.roundDouble(n * 100.0));
            }
            super.fall(n, n2);
        }
    }
    
    @Override
    protected void updateMovement() {
        if (!this.isSpectator()) {
            super.updateMovement();
        }
    }
    
    @Override
    protected String getFallSound(final int i) {
        // Falls above 4 use one sound key and shorter falls use the other.
        return (i > 4) ? decryptString2(20444, 18664) : decryptString2(20454, -4023);
    }
    
    @Override
    public void onEntityAttacked(final LivingCreature e) {
        // Any hostile kill gives the hostile-kill stat. The entity's numeric id is also looked up
        // in the spawn-egg map, and the egg's kill stat is added when an entry exists.
        if (e instanceof Hostile) {
            this.addStat(Achievements.killHostile);
        }
        final SpawnEggInfo eggInfo = (SpawnEggInfo)MapHelper2.getValue(EntityTypes.spawnEggs, IntegerUtils.boxInt(EntityTypeUtil.getId(e)));
        if (eggInfo != null) {
            this.addStat(eggInfo.killStat);
        }
    }
    
    @Override
    public void updateSwimming() {
        if (!AbilitiesHelper.isFlying(this.abilities)) {
            super.updateSwimming();
        }
    }
    
    @Override
    public ItemStack getArmorInSlot(final int i) {
        return ContainerHelper8.getArmorInSlot(this.inventory, i);
    }
    
    public void addExperienceScore(int i) {
        this.addScore(i);
        // Clamps the gain so foodExhaustion cannot overflow. For example, with foodExhaustion at
        // MAX_VALUE-3, a gain of 10 becomes 3.
        final int i2 = Integer.MAX_VALUE - this.foodExhaustion;
        if (i > i2) {
            i = i2;
        }
        // The gain becomes a fraction of the current step, and each whole step carries over. For
        // example, at foodLevel 0 (step 7), a gain of 10 gives 1.43; the loop turns the 0.43
        // remainder into 3 points, raises the level to 1 (step 9) and leaves 3/9 ≈ 0.33.
        this.foodSaturation += i / (float)this.getXpForNextLevel();
        this.foodExhaustion += i;
        while (this.foodSaturation >= 1.0f) {
            this.foodSaturation = (this.foodSaturation - 1.0f) * this.getXpForNextLevel();
            this.addFood(1);
            this.foodSaturation /= this.getXpForNextLevel();
        }
    }
    
    public int getFoodTickTimer() {
        return this.foodTickTimer;
    }
    
    /**
     * Dropping below zero clamps foodLevel to 0 and clears saturation and exhaustion; the tick
     * timer is reseeded either way.
     */
    public void reduceFood(final int i) {
        this.foodLevel -= i;
        if (this.foodLevel < 0) {
            this.foodLevel = 0;
            this.foodSaturation = 0.0f;
            this.foodExhaustion = 0;
        }
        this.foodTickTimer = RandomUtil.nextInt(this.rand);
    }
    
    public void addFood(final int i) {
        this.foodLevel += i;
        if (this.foodLevel < 0) {
            this.foodLevel = 0;
            this.foodSaturation = 0.0f;
            this.foodExhaustion = 0;
        }
        // Milestone sound every fifth level on gain, at most once per 100 ticks. Volume is 0.75
        // scaled by level/30, capped at full; for example, level 15 plays at 0.375.
        if (i > 0 && this.foodLevel % 5 == 0 && this.lastXpSoundTime < this.ticksExisted - 100.0f) {
            final float f = (this.foodLevel > 30) ? 1.0f : (this.foodLevel / 30.0f);
            WorldFacade.playSoundAtEntity(this.world, (Entity4)this, decryptString2(20449, 19167), f * 0.75f, 1.0f);
            this.lastXpSoundTime = this.ticksExisted;
        }
    }
    
    public int getXpForNextLevel() {
        // Step sizes grow in three bands: 7+2L below 15, 37+5(L-15) from 15, and 112+9(L-30) from
        // 30. For example, level 0 needs 7, level 15 needs 37 and level 31 needs 121.
        return (this.foodLevel >= 30) ? (112 + (this.foodLevel - 30) * 9) : ((this.foodLevel >= 15) ? (37 + (this.foodLevel - 15) * 5) : (7 + this.foodLevel * 2));
    }
    
    public void addExhaustion(final float n) {
        // Exhaustion is applied only on the server and never to invulnerable players.
        if (!AbilitiesHelper.isInvulnerable(this.abilities) && !this.world.isRemote) {
            this.foodStats.addExhaustion(n);
        }
    }
    
    public FoodStats getFoodStats() {
        return this.foodStats;
    }
    
    public boolean canEat(final boolean b) {
        // Eating is allowed when forced or when food is needed, but never for invulnerable
        // players.
        return (b || FoodStatsHelper.needsFood(this.foodStats)) && !AbilitiesHelper.isInvulnerable(this.abilities);
    }
    
    public boolean isHurt() {
        return this.getHealth() > 0.0f && this.getHealth() < this.getMaxHealth();
    }
    
    public void startUsingItem(final ItemStack stack, final int duration) {
        // Repeating a start with the same stack keeps the running countdown instead of restarting
        // it.
        if (stack != this.itemInUse) {
            this.itemInUse = stack;
            this.itemInUseCount = duration;
            if (!this.world.isRemote) {
                this.setItemUseFlag(true);
            }
        }
    }
    
    public boolean canFly() {
        return this.abilities.allowsEditing();
    }
    
    public boolean canPlaceOn(final GridPosition pos, final Direction facing, final ItemStack stack) {
        // Players whose abilities allow editing may place anywhere. Others need a held stack that
        // can be placed on the block behind the clicked face or that can edit blocks.
        if (this.abilities.allowsEditing()) {
            return true;
        }
        if (stack == null) {
            return false;
        }
        final GridPosition pos2 = BlockPosUtil.offset(pos, DirectionUtil.opposite(facing));
        return ItemStackUtil.canPlaceOn(stack, BlockStateUtil3.getBlock(WorldFacade.getBlockState(this.world, pos2))) || ItemStackUtil.canEditBlocks(stack);
    }
    
    @Override
    protected int getExperienceValue(final PlayerEntity player) {
        // Drops 7 per level, capped at 100 (level 10 gives 70, level 20 gives 100), or nothing
        // when the game-rule boolean is set.
        if (ServerCommandHandler.getBoolean(WorldFacade.getSettings(this.world), decryptString2(20424, -28200))) {
            return 0;
        }
        return MathHelper2.min(this.foodLevel * 7, 100);
    }
    
    @Override
    protected boolean alwaysDropsExperience() {
        return true;
    }
    
    @Override
    public boolean isPlayer() {
        return true;
    }
    
    /**
     * b copies everything: inventory, health, food state, level counters, score and portal state.
     * Without b, only the game-rule boolean allows the inventory and counters to carry over. The
     * tick timer, the ender chest and flag byte 10 are always copied, and the ender chest becomes
     * the same object the other player uses.
     */
    public void copyFrom(final PlayerEntity player, final boolean b) {
        if (b) {
            ContainerHelper8.copyFrom(this.inventory, player.inventory);
            this.setHealth(player.getHealth());
            this.foodStats = player.foodStats;
            this.foodLevel = player.foodLevel;
            this.foodExhaustion = player.foodExhaustion;
            this.foodSaturation = player.foodSaturation;
            this.setScore(player.getScore());
            this.portalTimer = player.portalTimer;
            this.portalFlag = player.portalFlag;
            this.portalOrigin = player.portalOrigin;
        }
        else if (ServerCommandHandler.getBoolean(WorldFacade.getSettings(this.world), decryptString2(20424, -28200))) {
            ContainerHelper8.copyFrom(this.inventory, player.inventory);
            this.foodLevel = player.foodLevel;
            this.foodExhaustion = player.foodExhaustion;
            this.foodSaturation = player.foodSaturation;
            this.setScore(player.getScore());
        }
        this.foodTickTimer = player.foodTickTimer;
        this.enderChest = player.enderChest;
        DataWatcherUtil.setObjectAt(this.getDataManager(), 10, ByteUtil.box(DataWatcherUtil.getByte(player.getDataManager(), 10)));
    }
    
    @Override
    protected boolean isSurvival() {
        return !AbilitiesHelper.isFlying(this.abilities);
    }
    
    public void sendPlayerInfo() {
    }
    
    @Override
    public String getName() {
        return this.gameProfile.getName();
    }
    
    public EnderChestInventory getEnderChest() {
        return this.enderChest;
    }
    
    @Override
    public ItemStack getEquipmentInSlot(final int i) {
        // Index 0 is the held item and 1 onwards map to armour slot i-1.
        return (i == 0) ? ContainerHelper8.getCursorItem(this.inventory) : this.inventory.armorSlots[i - 1];
    }
    
    @Override
    public ItemStack getHeldItemMainhand() {
        return ContainerHelper8.getCursorItem(this.inventory);
    }
    
    @Override
    public void setInventorySlotContents(final int i, final ItemStack stack) {
        this.inventory.armorSlots[i] = stack;
    }
    
    @Override
    public boolean canAttack(final PlayerEntity player) {
        // Refuses dead players and spectator viewers. Otherwise it refuses only when both share a
        // team that can see friendly invisibles.
        if (!this.isEntityAlive()) {
            return false;
        }
        if (player.isSpectator()) {
            return false;
        }
        final Team team = this.getTeam();
        return team == null || player == null || player.getTeam() != team || !TextUtil2.seeFriendlyInvisibles(team);
    }
    
    public abstract boolean isSpectator();
    
    @Override
    public ItemStack[] getInventory() {
        return this.inventory.armorSlots;
    }
    
    @Override
    public boolean canBeAttacked() {
        return !AbilitiesHelper.isFlying(this.abilities);
    }
    
    public Scoreboard getScoreboard() {
        return WorldFacade.getScoreboard(this.world);
    }
    
    @Override
    public Team getTeam() {
        return ScoreboardHelper.getTeam(this.getScoreboard(), this.getName());
    }
    
    /** The player is the entity of its own commands (CommandSender's three names each ask another). */
    @Override
    public Entity4 getCommandEntity() {
        return this;
    }

    @Override
    public ChatComponent getDisplayName() {
        // The name is team-formatted, clicking suggests a command made of a fixed prefix, the name
        // and a space, hovering shows the entity hover event, and the insertion text is the plain
        // name.
        final TextComponent component = new TextComponent(ConnectionDelegates.createWith(this.getTeam(), this.getName()));
        BufferHelper.withKey(ChatTextHelper.getStyle(component), new ClickEvent(ClickAction.SUGGEST_COMMAND, StringBuilderHelper.appendString(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), decryptString2(20427, 11716)), this.getName()), " ").toString()));
        BufferHelper.withStyle(ChatTextHelper.getStyle(component), this.getHoverEvent());
        BufferHelper.withName(ChatTextHelper.getStyle(component), this.getName());
        return component;
    }
    
    @Override
    public float getEyeHeight() {
        // Eyes sit at 1.62, at 0.2 while sleeping, and 0.08 lower while sneaking, so a sneaking
        // standing player has 1.54.
        float n = 1.62f;
        if (this.isAggressive()) {
            n = 0.2f;
        }
        if (this.isSneaking()) {
            n -= 0.08f;
        }
        return n;
    }
    
    @Override
    public float getAbsorptionAmount() {
        return DataWatcherUtil.getFloat(this.getDataManager(), 17);
    }
    
    @Override
    public void setAbsorptionAmount(float n) {
        // Negative values are stored as 0, so absorption synced in slot 17 never goes below zero.
        if (n < 0.0f) {
            n = 0.0f;
        }
        DataWatcherUtil.setObjectAt(this.getDataManager(), 17, FloatFactory.box(n));
    }
    
    public static UUID getUUID(final GameProfile gameProfile) {
        // Prefers the profile's own id and falls back to an id derived from the name when the
        // profile has none.
        UUID uuid = GameProfileHelper.getProfileId(gameProfile);
        if (uuid == null) {
            uuid = offlineUUID(gameProfile.getName());
        }
        return uuid;
    }
    
    public static UUID offlineUUID(final String s) {
        // The bytes hashed are the UTF-8 encoding of a fixed prefix followed by the name, so the
        // same name always maps to the same UUID.
        return UuidHelper.uuidFromBytes(StringUtils2.getBytesWithCharset(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), decryptString2(20440, 12228)), s).toString(), Charsets.UTF_8));
    }
    
    public void setGameProfile(final GameProfile profile) {
        this.gameProfile = profile;
    }
    
    public boolean matchesTag(final LockKey lockKey) {
        // An empty lock opens for anyone. Otherwise the held stack must have a custom name exactly
        // equal to the lock key.
        if (LockKeyUtil.isEmpty(lockKey)) {
            return true;
        }
        final ItemStack stack = this.getHeldItem();
        return stack != null && ItemStackUtil.hasDisplayName(stack) && ItemStackUtil.getDisplayName(stack).equals(LockKeyUtil.getKey(lockKey));
    }
    
    public boolean hasPlayerFlag(final SlotItem part) {
        // True only when every bit of the part's mask is set in flag byte 10; for example, mask
        // 0x06 with byte 0x04 gives false.
        return (DataWatcherUtil.getByte(this.getDataManager(), 10) & SlotItemUtil.getMask(part)) == SlotItemUtil.getMask(part);
    }
    
    @Override
    public boolean isLocalPlayer() {
        // Reads a boolean setting through ServerCommandHandler from the scoreboard of the first
        // world.
        return ServerCommandHandler.getBoolean(WorldFacade2.getScoreboard(GameApi.getMinecraft().worlds[0]), decryptString2(20418, -7759));
    }
    
    @Override
    public boolean setInventoryItem(final int n, final ItemStack stack) {
        // Slots are split into ranges: 0 to main length minus 1 for main slots, 100 upward for
        // armour, and 200 upward for the ender chest. Any other index returns false.
        if (n >= 0 && n < this.inventory.mainSlots.length) {
            ContainerHelper8.setSlot(this.inventory, n, stack);
            return true;
        }
        final int n2 = n - 100;
        if (n2 >= 0 && n2 < this.inventory.armorSlots.length) {
            // The armour slot number n3 runs from 1 upward. For example, n=103 gives n2=3 and
            // n3=4. Armour items must report exactly that slot, and non-armour items are accepted
            // only in slot 4 when they are the head item or a block; a null stack always fits.
            final int n3 = n2 + 1;
            if (stack != null && ItemStackUtil.getItem(stack) != null) {
                if (ItemStackUtil.getItem(stack) instanceof ArmorItem) {
                    if (EntityUtils.getArmorSlot(stack) != n3) {
                        return false;
                    }
                }
                else if (n3 != 4 || (ItemStackUtil.getItem(stack) != Items.headItem && !(ItemStackUtil.getItem(stack) instanceof ItemBlock))) {
                    return false;
                }
            }
            // Armour is stored through the same setter as the main slots, offset past the main
            // slots.
            ContainerHelper8.setSlot(this.inventory, n2 + this.inventory.mainSlots.length, stack);
            return true;
        }
        else {
            final int n4 = n - 200;
            if (n4 >= 0 && n4 < EnderChestHelper.getCount(this.enderChest)) {
                EnderChestHelper.setSlot(this.enderChest, n4, stack);
                return true;
            }
            return false;
        }
    }
    
    public boolean isHandRaised() {
        return this.handRaised;
    }
    
    public void setHandRaised(final boolean raised) {
        this.handRaised = raised;
    }
    
    /**
     * The index is (n ^ 0x4FC2) masked to 16 bits. A cached result is returned at once; on first
     * use, the first character selects a seed j from a 256-case table. Two keys start as n2's high
     * and low bytes minus j, wrapped into 0..255, and even and odd positions are XORed with their
     * own key. After each character its key is rotated right by 3 within a byte and mixed with
     * that character. The result is interned and cached.
     */
    private static String decryptString2(final int n, final int n2) { final int n3 = (n ^ 0x4FC2) & 0xFFFF; if (PlayerEntity.decodedCache[n3] == null) { final char[] charArray = PlayerEntity.decodedStrings4[n3].toCharArray(); int j = 0; Label_0081: { switch (charArray[0] & 0xFF) { case 0: { j = 53; break; } case 1: { j = 232; break; } case 2: { j = 57; break; } case 3: { j = 40; break; } case 4: { j = 14; break; } case 5: { j = 100; break; } case 6: { j = 183; break; } case 7: { j = 244; break; } case 8: { j = 127; break; } case 9: { j = 26; break; } case 10: { j = 17; break; } case 11: { j = 36; break; } case 12: { j = 137; break; } case 13: { j = 161; break; } case 14: { j = 122; break; } case 15: { j = 158; break; } case 16: { j = 34; break; } case 17: { j = 235; break; } case 18: { j = 198; break; } case 19: { j = 69; break; } case 20: { j = 174; break; } case 21: { j = 181; break; } case 22: { j = 96; break; } case 23: { j = 3; break; } case 24: { j = 88; break; } case 25: { j = 81; break; } case 26: { j = 152; break; } case 27: { j = 173; break; } case 28: { j = 102; break; } case 29: { j = 166; break; } case 30: { j = 76; break; } case 31: { j = 27; break; } case 32: { j = 229; break; } case 33: { j = 108; break; } case 34: { j = 110; break; } case 35: { j = 93; break; } case 36: { j = 113; break; } case 37: { j = 172; break; } case 38: { j = 194; break; } case 39: { j = 60; break; } case 40: { j = 242; break; } case 41: { j = 255; break; } case 42: { j = 180; break; } case 43: { j = 47; break; } case 44: { j = 209; break; } case 45: { j = 65; break; } case 46: { j = 43; break; } case 47: { j = 150; break; } case 48: { j = 20; break; } case 49: { j = 66; break; } case 50: { j = 243; break; } case 51: { j = 33; break; } case 52: { j = 75; break; } case 53: { j = 128; break; } case 54: { j = 190; break; } case 55: { j = 132; break; } case 56: { j = 2; break; } case 57: { j = 195; break; } case 58: { j = 226; break; } case 59: { j = 126; break; } case 60: { j = 213; break; } case 61: { j = 59; break; } case 62: { j = 85; break; } case 63: { j = 162; break; } case 64: { j = 39; break; } case 65: { j = 248; break; } case 66: { j = 58; break; } case 67: { j = 254; break; } case 68: { j = 4; break; } case 69: { j = 115; break; } case 70: { j = 236; break; } case 71: { j = 176; break; } case 72: { j = 129; break; } case 73: { j = 8; break; } case 74: { j = 95; break; } case 75: { j = 145; break; } case 76: { j = 239; break; } case 77: { j = 217; break; } case 78: { j = 55; break; } case 79: { j = 205; break; } case 80: { j = 19; break; } case 81: { j = 78; break; } case 82: { j = 189; break; } case 83: { j = 67; break; } case 84: { j = 138; break; } case 85: { j = 140; break; } case 86: { j = 230; break; } case 87: { j = 103; break; } case 88: { j = 216; break; } case 89: { j = 167; break; } case 90: { j = 70; break; } case 91: { j = 139; break; } case 92: { j = 123; break; } case 93: { j = 72; break; } case 94: { j = 87; break; } case 95: { j = 7; break; } case 96: { j = 9; break; } case 97: { j = 92; break; } case 98: { j = 249; break; } case 99: { j = 21; break; } case 100: { j = 111; break; } case 101: { j = 63; break; } case 102: { j = 250; break; } case 103: { j = 237; break; } case 104: { j = 99; break; } case 105: { j = 16; break; } case 106: { j = 105; break; } case 107: { j = 240; break; } case 108: { j = 84; break; } case 109: { j = 208; break; } case 110: { j = 197; break; } case 111: { j = 24; break; } case 112: { j = 125; break; } case 113: { j = 11; break; } case 114: { j = 73; break; } case 115: { j = 212; break; } case 116: { j = 171; break; } case 117: { j = 28; break; } case 118: { j = 245; break; } case 119: { j = 120; break; } case 120: { j = 131; break; } case 121: { j = 64; break; } case 122: { j = 80; break; } case 123: { j = 182; break; } case 124: { j = 0; break; } case 125: { j = 219; break; } case 126: { j = 224; break; } case 127: { j = 160; break; } case 128: { j = 143; break; } case 129: { j = 247; break; } case 130: { j = 187; break; } case 131: { j = 30; break; } case 132: { j = 151; break; } case 133: { j = 233; break; } case 134: { j = 32; break; } case 135: { j = 49; break; } case 136: { j = 153; break; } case 137: { j = 199; break; } case 138: { j = 68; break; } case 139: { j = 178; break; } case 140: { j = 186; break; } case 141: { j = 94; break; } case 142: { j = 215; break; } case 143: { j = 23; break; } case 144: { j = 210; break; } case 145: { j = 177; break; } case 146: { j = 121; break; } case 147: { j = 31; break; } case 148: { j = 5; break; } case 149: { j = 202; break; } case 150: { j = 185; break; } case 151: { j = 51; break; } case 152: { j = 223; break; } case 153: { j = 118; break; } case 154: { j = 45; break; } case 155: { j = 74; break; } case 156: { j = 116; break; } case 157: { j = 141; break; } case 158: { j = 225; break; } case 159: { j = 148; break; } case 160: { j = 77; break; } case 161: { j = 106; break; } case 162: { j = 168; break; } case 163: { j = 124; break; } case 164: { j = 18; break; } case 165: { j = 54; break; } case 166: { j = 231; break; } case 167: { j = 146; break; } case 168: { j = 170; break; } case 169: { j = 253; break; } case 170: { j = 241; break; } case 171: { j = 163; break; } case 172: { j = 101; break; } case 173: { j = 179; break; } case 174: { j = 144; break; } case 175: { j = 218; break; } case 176: { j = 188; break; } case 177: { j = 165; break; } case 178: { j = 37; break; } case 179: { j = 156; break; } case 180: { j = 164; break; } case 181: { j = 159; break; } case 182: { j = 147; break; } case 183: { j = 227; break; } case 184: { j = 133; break; } case 185: { j = 107; break; } case 186: { j = 82; break; } case 187: { j = 6; break; } case 188: { j = 136; break; } case 189: { j = 13; break; } case 190: { j = 61; break; } case 191: { j = 35; break; } case 192: { j = 130; break; } case 193: { j = 203; break; } case 194: { j = 192; break; } case 195: { j = 97; break; } case 196: { j = 41; break; } case 197: { j = 169; break; } case 198: { j = 48; break; } case 199: { j = 142; break; } case 200: { j = 50; break; } case 201: { j = 191; break; } case 202: { j = 25; break; } case 203: { j = 184; break; } case 204: { j = 119; break; } case 205: { j = 52; break; } case 206: { j = 222; break; } case 207: { j = 196; break; } case 208: { j = 234; break; } case 209: { j = 112; break; } case 210: { j = 86; break; } case 211: { j = 251; break; } case 212: { j = 10; break; } case 213: { j = 201; break; } case 214: { j = 29; break; } case 215: { j = 15; break; } case 216: { j = 228; break; } case 217: { j = 46; break; } case 218: { j = 42; break; } case 219: { j = 109; break; } case 220: { j = 12; break; } case 221: { j = 200; break; } case 222: { j = 44; break; } case 223: { j = 220; break; } case 224: { j = 206; break; } case 225: { j = 83; break; } case 226: { j = 79; break; } case 227: { j = 71; break; } case 228: { j = 154; break; } case 229: { j = 98; break; } case 230: { j = 89; break; } case 231: { j = 204; break; } case 232: { j = 1; break; } case 233: { j = 211; break; } case 234: { j = 90; break; } case 235: { j = 155; break; } case 236: { j = 62; break; } case 237: { j = 134; break; } case 238: { j = 117; break; } case 239: { j = 104; break; } case 240: { j = 207; break; } case 241: { j = 246; break; } case 242: { j = 193; break; } case 243: { j = 238; break; } case 244: { j = 114; break; } case 245: { j = 91; break; } case 246: { j = 157; break; } case 247: { j = 38; break; } case 248: { j = 149; break; } case 249: { j = 221; break; } case 250: { j = 214; break; } case 251: { j = 175; break; } case 252: { j = 22; break; } case 253: { j = 56; break; } case 254: { j = 135; break; } default: { j = 252; break Label_0081; } } } final int hi = (n2 & 0xFFFF) >>> 8; final int n4 = n2 & 0xFF; int k = n4 - j; if (k < 0) { k += 256; } int l = hi - j; if (l < 0) { l += 256; } for (int m = 0; m < charArray.length; ++m) { if (m % 2 == 0) { charArray[m] ^= (char)k; k = ((k >>> 3 | k << 5) ^ charArray[m]) & 0xFF; } else { charArray[m] ^= (char)l; l = ((l >>> 3 | l << 5) ^ charArray[m]) & 0xFF; } } PlayerEntity.decodedCache[n3] = new String(charArray).intern(); } return PlayerEntity.decodedCache[n3]; }
    
    static {
        // Fills a 45-slot table from two blocks of length-prefixed records. The character before
        // each record gives its length, and each record is decoded with the block's key mixed with
        // a mask chosen by position modulo 7.
        final String[] decoded = new String[45];
        int decodedIndex = 0;
        String str2 = "";
        int length = "".length();
        // char2 holds the length of the record about to be read; stringIndex starts at -1 so the
        // first increment lands on the first record start.
        char char2 = '\u0013';
        int stringIndex = -1;
        int intermediate = 67;
        int stage = -1;
        // stage -1 marks the first block and 0 the second; intermediate is the block key, 67 for
        // the first block.
        ++stringIndex;
        String substring = str2.substring(stringIndex, stringIndex + char2);
        while (true) {
            final char[] charArray = substring.toCharArray();
            int k = 0;
            // every character is XORed with the block key and a seven-entry table
            do {
                final int mask;
                switch (k % 7) {
                    case 0: {
                        mask = 32;
                        break;
                    }
                    case 1: {
                        mask = 117;
                        break;
                    }
                    case 2: {
                        mask = 98;
                        break;
                    }
                    case 3: {
                        mask = 91;
                        break;
                    }
                    case 4: {
                        mask = 116;
                        break;
                    }
                    case 5: {
                        mask = 69;
                        break;
                    }
                    default: {
                        mask = 81;
                        break;
                    }
                }
                charArray[k] = (char)(charArray[k] ^ (intermediate ^ mask));
                ++k;
            } while (k < charArray.length);
            final String intern = new String(charArray).intern();
            decoded[decodedIndex++] = intern;
            stringIndex += char2;
            // In the second block, reaching the end finishes the loop; otherwise the length
            // character is read here and the shared code after the else branch steps past it.
            if (stage == 0) {
                if (stringIndex >= length) {
                    break;
                }
                char2 = str2.charAt(stringIndex);
            }
            else if (stringIndex < length) {
                char2 = str2.charAt(stringIndex);
                ++stringIndex;
                substring = str2.substring(stringIndex, stringIndex + char2);
                continue;
            }
            else {
                // the second block of strings is decoded with another key
                str2 = "";
                length = "".length();
                char2 = '\f';
                stringIndex = -1;
            }
            // The second block uses key 93. This shared tail starts each record of that block.
            intermediate = 93;
            ++stringIndex;
            substring = str2.substring(stringIndex, stringIndex + char2);
            stage = 0;
        }
        // Publishes the decoded records; decodedCache starts empty so each entry is decoded only
        // when decryptString2 first asks for it.
        decodedStrings4 = decoded;
        decodedCache = new String[45];
    }

    }
