package net;

import com.mojang.authlib.GameProfile;

import java.util.Collection;
import java.util.List;
import java.util.UUID;

/**
 * Bridge class that delegates entity operations to the wrapped player.
 * Contains no original logic — all methods just call through to the wrapped object.
 */
public class EntityBridge {

    static {
        if (getEntityCache() == null) {
            setEntityCache(new Logger2[2]);
        }
    }

    /**
     * Returns the formatted username, not a type identifier.
     */
    public static String getTypeId(ServerPlayer player) {
        return player.getFormattedUsername();
    }

    public static String getName(ServerPlayer player) {
        return player.getName();
    }

    /**
     * Returns the player's last activity time.
     */
    public static long getCreationTime(ServerPlayer player) {
        return player.getLastActivityTime();
    }

    public static WorldGenContext getWorld(ServerPlayer player) {
        return player.getServerWorld();
    }

    public static void applyInput(ServerPlayer player, float forward, float sideways, boolean jump, boolean sneak) {
        player.setMovementInput(forward, sideways, jump, sneak);
    }

    /**
     * Delegates to updatePlayer; this method adds no fall-specific step of its own.
     */
    public static void resetFall(ServerPlayer player) {
        player.updatePlayer();
    }

    public static void setPositionRotation(ServerPlayer player, double x, double y, double z, float yaw, float pitch) {
        player.setPositionRotation(x, y, z, yaw, pitch);
    }

    public static boolean isAlive(ServerPlayer player) {
        return player.isAlive();
    }

    /**
     * Returns the player's bounding box.
     */
    public static BoundingBox3 getDataWatcher(ServerPlayer player) {
        return player.getBoundingBox();
    }

    public static void discard(ServerPlayer player) {
        player.discard();
    }

    public static void setPosition(ServerPlayer player, double x, double y, double z) {
        player.setPosition(x, y, z);
    }

    public static void addVelocity(ServerPlayer player, double x, double y, double z) {
        player.addVelocity(x, y, z);
    }

    public static void setRotationYaw(ServerPlayer player, double yaw, boolean snap) {
        player.setRotationYaw(yaw, snap);
    }

    public static void tick(ServerPlayer player) {
        player.tick();
    }

    public static boolean isRiding(ServerPlayer player) {
        return player.isRiding();
    }

    public static void setSilent(ServerPlayer player, boolean silent) {
        player.setSilent(silent);
    }

    public static void extinguish(ServerPlayer player) {
        player.extinguish();
    }

    public static double getDistanceSq(ServerPlayer player, double x, double y, double z) {
        return player.getDistanceSq(x, y, z);
    }

    public static void addPotionEffect(ServerPlayer player, Entity4 effect) {
        player.addPotionEffect(effect);
    }

    public static void removePotionEffect(ServerPlayer player, Entity4 effect) {
        player.removePotionEffect(effect);
    }

    public static void setLocationAndAngles(ServerPlayer player, double x, double y, double z, float yaw, float pitch) {
        player.setLocationAndAngles(x, y, z, yaw, pitch);
    }

    public static boolean isSprinting(ServerPlayer player) {
        return player.isSprinting();
    }

    public static void setLevel(ServerPlayer player, World world) {
        player.setLevel(world);
    }

    public static void lookAt(ServerPlayer player, double x, double y, double z) {
        player.lookAt(x, y, z);
    }

    public static ChatComponent getDisplayNameComponent(ServerPlayer player) {
        return player.getDisplayName();
    }

    public static void updateRotation(ServerPlayer player) {
        player.updateRotation();
    }

    /**
     * Returns the player's combat tracker.
     */
    public static CombatTracker getInventoryContainer(ServerPlayer player) {
        return player.getCombatTracker();
    }

    public static GameProfile getGameProfile(ServerPlayer player) {
        return player.getGameProfile();
    }

    public static void sendStatus(ServerPlayer player) {
        player.sendStatus();
    }

    public static void setGlowing(ServerPlayer player, boolean glowing) {
        player.setGlowing(glowing);
    }

    public static void setSwimming(ServerPlayer player, boolean swimming) {
        player.setSwimming(swimming);
    }

    public static void setFlags(ServerPlayer player, boolean sprinting, boolean swimming, boolean invisible) {
        player.setFlags(sprinting, swimming, invisible);
    }

    public static boolean hasEffect(ServerPlayer player, Entity4 entity) {
        return player.hasEffect(entity);
    }

    public static double getEffectStrength(ServerPlayer player, Entity4 entity) {
        return player.getEffectStrength(entity);
    }

    public static boolean canApplyEffect(ServerPlayer player, Entity4 entity) {
        return player.canApplyEffect(entity);
    }

    public static void resetEffect(ServerPlayer player, Entity4 entity) {
        player.resetEffect(entity);
    }

    public static float getHealth(ServerPlayer player) {
        return player.getHealth();
    }

    /**
     * Returns the player's advancement tracker.
     */
    public static AdvancementTracker getFoodData(ServerPlayer player) {
        return player.getAdvancementTracker();
    }

    public static void setHeldItem(ServerPlayer player, BaseRegistryEntry entry) {
        player.setHeldItem(entry);
    }

    public static void closeContainer(ServerPlayer player) {
        player.closeContainer();
    }

    public static void collectDrops(ServerPlayer player, Cursor source, List segments) {
        player.collectDrops(source, segments);
    }

    public static void clearInventory(ServerPlayer player) {
        player.clearInventory();
    }

    public static ItemEntity insertItem(ServerPlayer player, ItemStack stack, boolean feedback) {
        return player.insertItem(stack, feedback);
    }

    public static void openMenu(ServerPlayer player, MenuProvider provider) {
        player.openMenu(provider);
    }

    public static void setCustomName(ServerPlayer player, ChatComponent name) {
        player.setCustomName(name);
    }

    /**
     * Both the numeric level and the permission string are forwarded; the player decides how they
     * combine.
     */
    public static boolean hasPermission(ServerPlayer player, int level, String permission) {
        return player.hasPermission(level, permission);
    }

    public static int getExperienceLevel(ServerPlayer player) {
        return player.getExperienceLevel();
    }

    public static void removeHeldItem(ServerPlayer player, BaseRegistryEntry entry) {
        player.removeHeldItem(entry);
    }

    public static GridPosition getPosition(ServerPlayer player) {
        return player.getPosition();
    }

    public static void teleportTo(ServerPlayer player, GridPosition coords, boolean silent) {
        player.teleportTo(coords, silent);
    }

    public static void sendPacket(ServerPlayer player, NbtCompound packet) {
        player.sendPacket(packet);
    }

    public static void wakeUp(ServerPlayer player) {
        player.wakeUp();
    }

    public static boolean isSleeping(ServerPlayer player) {
        return player.isSleeping();
    }

    public static ItemStack getMainHandItem(ServerPlayer player) {
        return player.getMainHandItem();
    }

    public static ItemStack getOffHandItem(ServerPlayer player) {
        return player.getOffHandItem();
    }

    public static boolean canInteractWith(ServerPlayer player, Block block) {
        return player.canInteractWith(block);
    }

    public static void die(ServerPlayer player) {
        player.die();
    }

    public static void applyDamage(ServerPlayer player, Cursor cause) {
        player.applyDamage(cause);
    }

    public static void clearPotionEffect(ServerPlayer player, Entity4 entity) {
        player.clearPotionEffect(entity);
    }

    public static void sendTitle(ServerPlayer player, String main, String sub) {
        player.sendTitle(main, sub);
    }

    public static Collection getPassengers(ServerPlayer player) {
        return player.getPassengers();
    }

    public static void resetFlightState(ServerPlayer player) {
        player.resetFlightState();
    }

    public static void receivePacket(ServerPlayer player, NbtCompound packet) {
        player.receivePacket(packet);
    }

    public static UUID getUniqueId(ServerPlayer player) {
        return player.getUniqueId();
    }

    public static GridPosition getBedPosition(ServerPlayer player) {
        return player.getBedPosition();
    }

    public static boolean isImmobile(ServerPlayer player) {
        return player.isImmobile();
    }

    public static void setVehicle(ServerPlayer player, PlayerEntity vehicle, boolean reset) {
        player.setVehicle(vehicle, reset);
    }

    public static void setFoodLevel(ServerPlayer player, int level) {
        player.setFoodLevel(level);
    }

    public static void copyEffects(ServerPlayer player, Entity4 from) {
        player.copyEffects(from);
    }

    public static void setMotionAt(ServerPlayer player, double x, double y, double z) {
        player.setMotionAt(x, y, z);
    }

    public static void setAbsorption(ServerPlayer player, float amount) {
        player.setAbsorption(amount);
    }

    /**
     * Returns the player's team.
     */
    public static Team getScoreboard(ServerPlayer player) {
        return player.getTeam();
    }

    public static void resetCooldowns(ServerPlayer player) {
        player.resetCooldowns();
    }

    public static double getDistanceTo(ServerPlayer player, double x, double y, double z) {
        return player.getDistanceTo(x, y, z);
    }

    public static ChatComponent getCustomName(ServerPlayer player) {
        return player.getCustomName();
    }
    /**
     * The field has no initializer, so it is still null when the static block above runs. An
     * initializer placed here would run after that block and overwrite its two-slot array.
     */
    private static Logger2[] entityCache;

    /**
     * The given array becomes the cache without copying, and null is accepted.
     */
    public static void setEntityCache(Logger2[] cache) {
        entityCache = cache;
    }

    public static Logger2[] getEntityCache() {
        return entityCache;
    }
}
