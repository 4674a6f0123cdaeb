/*
 * Static one-line forwards from an entity argument to one of its methods, plus a static
 * initialized flag that only spawnParticles reads. Most take an Entity; fall, updateRiderPosition,
 * canSee, getId, getAttributes, setPositionAndRotation, getExperienceLevel and
 * applyExplosionDamage take an Entity4. Arguments pass through unchanged and in order, except that
 * applyExplosionDamage widens its int amount to float and getExperienceLevel ignores the entity.
 * Several names do not match the method they call, such as getAirTicks, getInventory, getHeldItem
 * and getAbilities, so read the call instead of the name. A null entity throws
 * NullPointerException in every forward that uses it.
 */
package net;

import java.util.UUID;

public class EntityUtil {

    /**
     * Stays false after class init and becomes true only through an outside setInitialized(true)
     * call.
     */
    private static boolean initialized;

    static {
        // needsInit is true while the flag is false, so on first load this branch is skipped.
        if (!needsInit()) {
            setInitialized(true);
        }
    }

    /**
     * Map.put replaces any kind already stored under the same id.
     */
    public static void register(java.util.Map<Integer, EntityKind2> kinds, Integer id, EntityKind2 kind) {
        kinds.put(id, kind);
    }

    public static float getSpeed(Entity entity) {
        // Returns the entity's own getSpeed value; setSpeed below writes through the entity's
        // setSpeed.
        return entity.getSpeed();
    }

    public static boolean isSneaking(Entity entity) {
        return entity.isSneaking();
    }

    public static void setRotation(Entity entity, float yaw, float pitch) {
        entity.setRotation(yaw, pitch);
    }

    public static ChatComponent getDisplayName(Entity entity) {
        return entity.getDisplayName();
    }

    public static int getAirTicks(Entity entity) {
        // Returns getEntityId, the same value that getEntityId(Entity) and getId(Entity4) give.
        return entity.getEntityId();
    }

    public static boolean isInvisible(Entity entity) {
        return entity.isInvisible();
    }

    public static boolean isFlying(Entity entity) {
        return entity.isFlying();
    }

    public static boolean isSwimming(Entity entity) {
        return entity.isSwimming();
    }

    public static boolean isBurning(Entity entity) {
        return entity.isBurning();
    }

    public static boolean isSprinting(Entity entity) {
        return entity.isSprinting();
    }

    public static float getHealth(Entity entity) {
        return entity.getHealth();
    }

    public static BoundingBox3 getInventory(Entity entity) {
        // Calls getEntityBoundingBox, which is a different entity method from the getBoundingBox
        // call made by getBoundingBox below.
        return entity.getEntityBoundingBox();
    }

    public static float getDistance(Entity entity, Entity target) {
        // Returns a float; getDistanceSq below takes the same target and returns a double.
        return entity.getDistance(target);
    }

    public static void resetFallDistance(Entity entity) {
        entity.resetFallDistance();
    }

    public static boolean interact(Entity entity, PlayerEntity player, Vec3 hitVec) {
        return entity.interact(player, hitVec);
    }

    public static boolean isDead(Entity entity) {
        return entity.isDead();
    }

    public static UUID getUniqueId(Entity entity) {
        return entity.getUniqueId();
    }

    public static boolean isRiding(Entity entity) {
        return entity.isRiding();
    }

    public static boolean isWithin(Entity entity, double maxDistance, double minY, double maxY) {
        // maxDistance, minY and maxY go to the entity's isWithin in this order.
        return entity.isWithin(maxDistance, minY, maxY);
    }

    public static boolean isCrouching(Entity entity) {
        return entity.isCrouching();
    }

    public static boolean isInLiquid(Entity entity) {
        return entity.isInLiquid();
    }

    public static boolean isInvulnerable(Entity entity) {
        return entity.isInvulnerable();
    }

    public static double getDistanceSq(Entity entity, Entity target) {
        return entity.getDistanceSq(target);
    }

    public static int getLightLevel(Entity entity, float partialTicks) {
        return entity.getLightLevel(partialTicks);
    }

    public static void setPosition(Entity entity, double x, double y, double z) {
        entity.setPosition(x, y, z);
    }

    public static boolean hurt(Entity entity, DamageSource source, float amount) {
        return entity.hurt(source, amount);
    }

    public static ItemStack[] getItems(Entity entity) {
        return entity.getItems();
    }

    public static void playSound(Entity entity, String sound, float volume, float pitch) {
        entity.playSound(sound, volume, pitch);
    }

    public static void setHeldSlot(Entity entity, int slot) {
        entity.setHeldSlot(slot);
    }

    public static double getDistanceTo(Entity entity, double maxDistance, double minX, double maxX) {
        // Arguments go to getDistanceTo unchanged; getDistanceSqTo below has the same shape but
        // calls getDistanceSqTo.
        return entity.getDistanceTo(maxDistance, minX, maxX);
    }

    public static void addItem(Entity entity, NbtCompound compound) {
        entity.addItem(compound);
    }

    public static RayTraceResult rayTrace(Entity entity, double maxDistance, float partialTicks) {
        // The range and partialTicks go to the entity's rayTrace, and its RayTraceResult is
        // returned as is.
        return entity.rayTrace(maxDistance, partialTicks);
    }

    public static Vec3 getLookVec(Entity entity, float partialTicks) {
        return entity.getLookVec(partialTicks);
    }

    public static Vec3 getPosVec(Entity entity, float partialTicks) {
        return entity.getPosVec(partialTicks);
    }

    public static boolean canUse(Entity entity, BlockMaterial material) {
        return entity.canUse(material);
    }

    public static void close(Entity entity) {
        entity.close();
    }

    public static Entity[] getPassengers(Entity entity) {
        return entity.getPassengers();
    }

    public static void removeItem(Entity entity, NbtCompound compound) {
        entity.removeItem(compound);
    }

    public static double getDistanceToVec(Entity entity, GridPosition vec) {
        // getDistanceToVec and getDistanceToPos below both take a GridPosition but call two
        // separate entity methods.
        return entity.getDistanceToVec(vec);
    }

    public static boolean setSlot(Entity entity, int slot, ItemStack itemStack) {
        // Returns the entity's boolean result; setItemInSlot below takes the same arguments but
        // returns nothing.
        return entity.setSlot(slot, itemStack);
    }

    public static World getWorld(Entity entity) {
        return entity.getWorld();
    }

    public static String getName(Entity entity) {
        return entity.getName();
    }

    public static void addPotion(Entity entity, Path2 effect) {
        entity.addPotion(effect);
    }

    public static void setExperience(Entity entity, int amount) {
        entity.setExperience(amount);
    }

    public static int getTickCount(Entity entity) {
        return entity.getTickCount();
    }

    public static boolean isDestroyed(Entity entity) {
        return entity.isDestroyed();
    }

    public static void mountEntity(Entity entity, Entity mount) {
        entity.mountEntity(mount);
    }

    public static float getBlockStrength(Entity entity, Explosion context, World world, GridPosition vec, BlockState2 state) {
        return entity.getBlockStrength(context, world, vec, state);
    }

    public static boolean canHarvest(Entity entity, Explosion context, World world, GridPosition vec, BlockState2 state, float partialTicks) {
        // Takes the same arguments as getBlockStrength, plus partialTicks.
        return entity.canHarvest(context, world, vec, state, partialTicks);
    }

    public static boolean isBlocking(Entity entity) {
        return entity.isBlocking();
    }

    public static double getDistanceSqTo(Entity entity, double maxDistance, double minX, double maxX) {
        return entity.getDistanceSqTo(maxDistance, minX, maxX);
    }

    public static Direction getFacingDirection(Entity entity) {
        return entity.getFacingDirection();
    }

    public static void sendMessage(Entity entity, String message) {
        entity.sendMessage(message);
    }

    public static void moveTo(Entity entity, double x, double y, double z, float yaw, float pitch) {
        entity.moveTo(x, y, z, yaw, pitch);
    }

    public static boolean isOp(Entity entity) {
        return entity.isOp();
    }

    public static void setSpeed(Entity entity, float speed) {
        entity.setSpeed(speed);
    }

    public static float getYaw(Entity entity) {
        return entity.getYaw();
    }

    public static BoundingBox3 getBoundingBox(Entity entity) {
        return entity.getBoundingBox();
    }

    public static NbtCompound getHeldItem(Entity entity) {
        // Returns the entity's toTag compound; setHeldItem below passes a compound to the entity's
        // setHeldItem.
        return entity.toTag();
    }

    public static boolean canTarget(Entity entity, ServerPlayer player) {
        return entity.canTarget(player);
    }

    public static double getDistanceToPos(Entity entity, GridPosition vec) {
        return entity.getDistanceToPos(vec);
    }

    public static void setMotion(Entity entity, double motionX, double motionY, double motionZ) {
        entity.setMotion(motionX, motionY, motionZ);
    }

    public static void spawnParticles(Entity entity, double x, double y, double z, float partialTicks, float velocity, int particleCount, boolean spread) {
        // The flag is read before the entity call, so the log after it depends on the flag's value
        // at entry.
        boolean initialized = isInitialized();
        entity.spawnParticles(x, y, z, partialTicks, velocity, particleCount, spread);
        if (initialized) {
            Logger2.log("fRcH4b");
        }
    }

    public static void respawn(Entity entity) {
        entity.respawn();
    }

    public static void teleport(Entity entity, double x, double y, double z, float yaw, float pitch) {
        // moveTo, teleport and setPositionAndRotation all pass position then yaw and pitch, each
        // to its own entity method.
        entity.teleport(x, y, z, yaw, pitch);
    }

    public static void setStatus(Entity entity, byte status) {
        entity.setStatus(status);
    }

    public static void setItemInSlot(Entity entity, int slot, ItemStack itemStack) {
        entity.setItemInSlot(slot, itemStack);
    }

    public static void setHeldItem(Entity entity, NbtCompound compound) {
        entity.setHeldItem(compound);
    }

    public static Vec3 getVelocity(Entity entity) {
        return entity.getVelocity();
    }

    public static Direction getLookDirection(Entity entity) {
        return entity.getLookDirection();
    }

    public static GridPosition getPos(Entity entity) {
        return entity.getPos();
    }

    public static void setWorld(Entity entity, World world) {
        entity.setWorld(world);
    }

    public static void setFoodLevel(Entity entity, int level) {
        entity.setFoodLevel(level);
    }

    public static void extinguish(Entity entity) {
        entity.extinguish();
    }

    public static boolean hasItem(Entity entity, NbtCompound compound) {
        return entity.hasItem(compound);
    }

    public static ItemHolder getController(Entity entity) {
        // Returns the entity's controller as an ItemHolder.
        return entity.getController();
    }

    public static void dismount(Entity entity) {
        entity.dismount();
    }

    public static float getMaxHealth(Entity entity) {
        return entity.getMaxHealth();
    }

    public static void setPos(Entity entity, GridPosition vec) {
        entity.setPos(vec);
    }

    public static boolean isTouchingWater(Entity entity) {
        return entity.isTouchingWater();
    }

    public static void setSilent(Entity entity, boolean silent) {
        entity.setSilent(silent);
    }

    public static BoundingBox3 getEquipment(Entity entity) {
        // getEquipment and getDropsFor below both return the BoundingBox3 that the entity's method
        // of the same name gives.
        return entity.getEquipment();
    }

    public static BoundingBox3 getDropsFor(Entity entity, Entity attacker) {
        return entity.getDropsFor(attacker);
    }

    public static void clearEffects(Entity entity) {
        entity.clearEffects();
    }

    public static void kill(Entity entity) {
        entity.kill();
    }

    public static boolean isHidden(Entity entity) {
        return entity.isHidden();
    }

    public static void resetSwing(Entity entity) {
        entity.resetSwing();
    }

    public static void addVelocity(Entity entity, double x, double y, double z) {
        entity.addVelocity(x, y, z);
    }

    public static void setInitialized(boolean initialized) {
        EntityUtil.initialized = initialized;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean needsInit() {
        // When not initialized, 4 << 3 - 2 parses as 4 << 1 = 8, and 8 ^ 0xFFFFFFFE is -10, which
        // is nonzero, so the result is true.
        return isInitialized() ? false : (4 << 3 - 2 ^ 0xFFFFFFFE) != 0;
    }

    public static void fall(Entity4 entity, float distance, float damageMultiplier) {
        // distance and damageMultiplier go to the Entity4's fall unchanged.
        entity.fall(distance, damageMultiplier);
    }

    public static void updateRiderPosition(Entity4 entity) {
        entity.updateRiderPosition();
    }

    public static int getEntityId(Entity entity) {
        return entity.getEntityId();
    }

    public static Box getAbilities(Entity entity) {
        // Returns the entity's getDataWatcher result.
        return entity.getDataWatcher();
    }

    public static boolean canSee(Entity4 entity, ServerPlayer player) {
        // Asks the entity whether it is visible to that player.
        return entity.isVisibleTo(player);
    }

    public static int getId(Entity4 entity) {
        // Same call as getEntityId(Entity), typed for Entity4.
        return entity.getEntityId();
    }

    /** The way the entity faced when it came through a portal: the horizontal way it faces. */
    public static Direction getAttributes(Entity4 entity) {
        // Same call as getFacingDirection(Entity), typed for Entity4.
        return entity.getFacingDirection();
    }

    public static void setPositionAndRotation(Entity4 entity, double x, double y, double z, float yaw, float pitch) {
        entity.setPositionAndRotation(x, y, z, yaw, pitch);
    }

    /** How many blocks a mob's path may drop: as far as it falls unhurt (a fall hurts only past 3, as the first commit's HorseEntity.fall counts it). */
    public static int getExperienceLevel(Entity4 entity) {
        // A constant: the entity is never used, so a null one still returns 3.
        return 3;
    }

    public static void applyExplosionDamage(Entity4 entity, DamageSource source, int amount) {
        // The int is widened to float, so amounts past 2^24 lose precision: 16777217 arrives as
        // 16777216.0.
        entity.attackEntityFrom(source, (float) amount);
    }
}
