/*
 * Most methods forward one call to a ServerPlayer, so code such as PlayerInteractionManager can
 * reach player behaviour through static methods. Several methods call a player member whose name
 * differs from their own, so read the target call rather than the method name. A few read public
 * fields of the player (sleeping, sleepingPos, inventory, abilities) instead of calling methods. A
 * static Logger2 array, created with two slots at class load when unset, is exposed through a
 * getter and setter.
 */
package net;

import com.mojang.authlib.GameProfile;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

/**
 * Bridge class that delegates entity operations to the wrapped player.
 * Contains no original logic — all methods just call through to the wrapped object.
 */
public class EntityBridge {

    static {
        // Runs at class load. The entityCache field declared further down has no initializer, so
        // the array made here survives. Static initializers run in textual order, so an
        // initializer added to that declaration would run after this block and overwrite the
        // array.
        if (getEntityCache() == null) {
            setEntityCache(new Logger2[2]);
        }
    }

    public static String getTypeId(ServerPlayer player) {
        return player.getFormattedUsername();
    }

    public static String getName(ServerPlayer player) {
        return player.getName();
    }

    public static long getCreationTime(ServerPlayer player) {
        // Reads the last-activity timestamp, which tick refreshes through updateLastActivityTime.
        return player.getLastActivityTime();
    }

    public static WorldGenContext getWorld(ServerPlayer player) {
        return player.getServerWorld();
    }

    /**
     * Same call as getWorld; both return the player's server world.
     */
    public static WorldGenContext getServerWorld(ServerPlayer player) {
        return player.getServerWorld();
    }

    public static void applyInput(ServerPlayer player, float forward, float sideways, boolean jump, boolean sneak) {
        // Passes sideways before forward, the reverse of the order in which this method takes
        // them.
        player.updateMovement(sideways, forward, jump, sneak);
    }

    public static void resetFall(ServerPlayer player) {
        player.updatePlayer();
    }

    public static void setPositionRotation(ServerPlayer player, double x, double y, double z, float yaw, float pitch) {
        player.setPositionAndRotation(x, y, z, yaw, pitch);
    }

    public static boolean isAlive(ServerPlayer player) {
        // Reads the public sleeping field directly, so the answer is that flag.
        return player.sleeping;
    }

    public static BoundingBox3 getDataWatcher(ServerPlayer player) {
        return player.getBoundingBox();
    }

    public static void discard(ServerPlayer player) {
        player.closeCurrentScreen();
    }

    public static void setPosition(ServerPlayer player, double x, double y, double z) {
        player.setPosition(x, y, z);
    }

    public static void addVelocity(ServerPlayer player, double x, double y, double z) {
        player.addVelocity(x, y, z);
    }

    public static void tick(ServerPlayer player) {
        player.updateLastActivityTime();
    }

    public static boolean isRiding(ServerPlayer player) {
        // Returns the spectator state; mounting goes through setVehicle instead.
        return player.isSpectator();
    }

    public static void setSilent(ServerPlayer player, boolean silent) {
        player.wakeUpIf(silent);
    }

    public static void extinguish(ServerPlayer player) {
        player.extinguish();
    }

    public static double getDistanceSq(ServerPlayer player, double x, double y, double z) {
        return player.getDistanceSq(x, y, z);
    }

    public static void removePotionEffect(ServerPlayer player, Entity4 effect) {
        player.setSpectatingEntity(effect);
    }

    public static void setLocationAndAngles(ServerPlayer player, double x, double y, double z, float yaw, float pitch) {
        player.setLocationAndAngles(x, y, z, yaw, pitch);
    }

    public static boolean isSprinting(ServerPlayer player) {
        return player.isSprinting();
    }

    public static void setLevel(ServerPlayer player, World world) {
        player.setWorld(world);
    }

    public static void lookAt(ServerPlayer player, double x, double y, double z) {
        player.teleportTo(x, y, z);
    }

    public static ChatComponent getDisplayNameComponent(ServerPlayer player) {
        return player.getDisplayName();
    }

    public static void updateRotation(ServerPlayer player) {
        player.updateHeldItem();
    }

    /**
     * Returns the chat setting the player's client sent.
     */
    public static ChatVisibility getInventoryContainer(ServerPlayer player) {
        return player.getLastCombatTracker();
    }

    public static GameProfile getGameProfile(ServerPlayer player) {
        return player.getGameProfile();
    }

    public static void sendStatus(ServerPlayer player) {
        player.swingItem();
    }

    public static void setGlowing(ServerPlayer player, boolean glowing) {
        player.setSneaking(glowing);
    }

    public static void setSwimming(ServerPlayer player, boolean swimming) {
        player.setSprinting(swimming);
    }

    public static boolean hasEffect(ServerPlayer player, Entity4 entity) {
        return player.canSee(entity);
    }

    public static double getEffectStrength(ServerPlayer player, Entity4 entity) {
        // Squared distance to the entity, from the player's entity overload of getDistanceSq
        // rather than the coordinate overload used above.
        return player.getDistanceSq(entity);
    }

    public static boolean canApplyEffect(ServerPlayer player, Entity4 entity) {
        // Runs the attack on the entity with the current item and returns that call's boolean, so
        // calling this is not a side-effect-free query.
        return player.attackTargetEntityWithCurrentItem(entity);
    }

    public static float getHealth(ServerPlayer player) {
        return player.getHealth();
    }

    public static AdvancementTracker getFoodData(ServerPlayer player) {
        return player.getAdvancementTracker();
    }

    public static void closeContainer(ServerPlayer player) {
        player.closeContainer();
    }

    public static void collectDrops(ServerPlayer player, Cursor source, List segments) {
        player.onBlocksChanged(source, segments);
    }

    public static void clearInventory(ServerPlayer player) {
        player.inventory.refresh();
    }

    public static ItemEntity insertItem(ServerPlayer player, ItemStack stack, boolean feedback) {
        // Same call with the same arguments as dropItem below; both return the ItemEntity that
        // dropPlayerItem gives back.
        return player.dropPlayerItem(stack, feedback);
    }

    public static void setCustomName(ServerPlayer player, ChatComponent name) {
        player.setCustomName(name);
    }

    public static boolean hasPermission(ServerPlayer player, int level, String permission) {
        return player.canUseCommand(level, permission);
    }

    public static int getExperienceLevel(ServerPlayer player) {
        // Returns the entity id. PlayerInteractionManager passes this value to
        // WorldFacade.removeAt as the id that goes with each mining stage it sends.
        return player.getEntityId();
    }

    public static void removeHeldItem(ServerPlayer player, BaseRegistryEntry entry) {
        player.resetStat(entry);
    }

    public static GridPosition getPosition(ServerPlayer player) {
        return player.getPosition();
    }

    public static void sendPacket(ServerPlayer player, NbtCompound packet) {
        // Writes the player's state into the given compound; receivePacket does the reverse with
        // readFromTag.
        player.writeToTag(packet);
    }

    public static void wakeUp(ServerPlayer player) {
        // Calls updateAbilities. PlayerInteractionManager.setGameMode calls this right after
        // AprWrapper has applied the new mode to the abilities object.
        player.updateAbilities();
    }

    public static boolean isSleeping(ServerPlayer player) {
        // Reads allowsEditing from the public abilities field. PlayerInteractionManager skips its
        // held-tool check when this is true.
        return player.abilities.allowsEditing();
    }

    public static ItemStack getMainHandItem(ServerPlayer player) {
        return player.getHeldItem();
    }

    public static ItemStack getOffHandItem(ServerPlayer player) {
        // Off-hand stack from the inventory field; PlayerInteractionManager.breakBlock checks it
        // for a ShieldItem.
        return player.inventory.getOffhand();
    }

    public static boolean canInteractWith(ServerPlayer player, Block block) {
        return player.canHarvestBlock(block);
    }

    public static void die(ServerPlayer player) {
        // Clears the held item. PlayerInteractionManager calls this once a tool's stack size has
        // reached zero after breaking a block.
        player.clearHeldItem();
    }

    public static void applyDamage(ServerPlayer player, Cursor cause) {
        // Makes the same sendContainer call as syncContainer. PlayerInteractionManager.useItem
        // uses it to resend the user's inventory container after a use.
        player.sendContainer(cause);
    }

    public static void clearPotionEffect(ServerPlayer player, Entity4 entity) {
        player.scheduleEntityRemoval(entity);
    }

    public static void sendTitle(ServerPlayer player, String main, String sub) {
        player.sendStrings(main, sub);
    }

    public static Collection getPassengers(ServerPlayer player) {
        // Arrays.asList gives a fixed-size list view over the returned array. set writes into that
        // array, while add and remove throw UnsupportedOperationException.
        return Arrays.asList(player.getPassengers());
    }

    public static void receivePacket(ServerPlayer player, NbtCompound packet) {
        player.readFromTag(packet);
    }

    public static UUID getUniqueId(ServerPlayer player) {
        return player.getUniqueId();
    }

    public static GridPosition getBedPosition(ServerPlayer player) {
        return player.sleepingPos;
    }

    public static boolean isImmobile(ServerPlayer player) {
        return player.isMovementBlocked();
    }

    public static void setVehicle(ServerPlayer player, Entity4 vehicle) {
        player.mountEntity(vehicle);
    }

    public static void setFoodLevel(ServerPlayer player, int level) {
        player.setFoodLevel(level);
    }

    public static void setMotionAt(ServerPlayer player, double x, double y, double z) {
        player.setMotion(x, y, z);
    }

    public static void setAbsorption(ServerPlayer player, float amount) {
        player.setAbsorptionAmount(amount);
    }

    public static Team getScoreboard(ServerPlayer player) {
        return player.getTeam();
    }

    public static double getDistanceTo(ServerPlayer player, double x, double y, double z) {
        return player.getDistanceTo(x, y, z);
    }

    public static ChatComponent getCustomName(ServerPlayer player) {
        return player.getCustomName();
    }
    /**
     * Created by the static block at the top of the class. setEntityCache can replace it with any
     * array, null included, and getEntityCache returns whatever is stored.
     */
    private static Logger2[] entityCache;

    public static void setEntityCache(Logger2[] cache) {
        entityCache = cache;
    }

    public static Logger2[] getEntityCache() {
        return entityCache;
    }

    public static void jump(ServerPlayer player) {
        player.jump();
    }

    public static void updateFallState(ServerPlayer player, double dy, boolean onGround) {
        player.handleFalling(dy, onGround);
    }

    public static void releaseItem(ServerPlayer player) {
        player.stopUsingItem();
    }

    public static void dismount(ServerPlayer player) {
        player.sendPendingUpdates();
    }

    public static void wakeUp(ServerPlayer player, boolean immediately, boolean updateSleeping, boolean setSpawn) {
        // Overload of the one-argument wakeUp above, which calls updateAbilities instead. This one
        // passes the three flags to the player's wakeUp in the same order.
        player.wakeUp(immediately, updateSleeping, setSpawn);
    }

    public static void attackTarget(ServerPlayer player, Entity4 target) {
        player.attackTargetEntity(target);
    }

    public static void sendMessage(ServerPlayer player, ChatComponent message) {
        player.addChatMessage(message);
    }

    public static ItemEntity dropItem(ServerPlayer player, ItemStack stack, boolean traceItem) {
        return player.dropPlayerItem(stack, traceItem);
    }

    public static void setGameMode(ServerPlayer player, TableEntry entry) {
        player.addStat(entry);
    }

    public static void applySettings(ServerPlayer player, ClientSettingsPacket packet) {
        player.handleClientSettings(packet);
    }

    public static void syncContainer(ServerPlayer player, Cursor container) {
        player.sendContainer(container);
    }
}
