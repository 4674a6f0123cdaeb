/*
 * Static forwarders onto PlayerEntity methods and a few of its fields. Most make one call.
 * getTeamIndex goes through the team's style, isFakePlayer asks ClientPlayHandler for player-list
 * info, and isMovementBlocked and isMoving combine fields. Several names reach the same method,
 * and some reach a method with a different name, so go by the call each one makes.
 */
package net;

import java.util.Random;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

/**
 * Static forwarders to a player: what it holds and uses, its health and food, its stats and
 * experience, and the screens it opens.
 */
public class MovementChecker {
    /**
     * getHeldItem and getUsingItem differ: the first is the item in hand, the second is the item
     * being used.
     */
    public static ItemStack getHeldItem(PlayerEntity player) { return player.getHeldItem(); }
    public static ItemStack getUsingItem(PlayerEntity player) { return player.getItemInUse(); }
    /**
     * isBusy is true while an item is in use, as isUsingItem reports.
     */
    public static boolean isBusy(PlayerEntity player) { return player.isUsingItem(); }
    public static boolean isBlocking(PlayerEntity player) { return player.isBlockingItem(); }
    public static void stopUsingItem(PlayerEntity player) { player.stopUsingItem(); }
    public static void dropItem(PlayerEntity player, ItemStack stack, boolean dropAround) { player.dropPlayerItem(stack, dropAround); }
    public static boolean isCrouching(PlayerEntity player) { return player.isSneaking(); }
    public static boolean isSprinting(PlayerEntity player) { return player.isSprinting(); }
    public static boolean isInvisible(PlayerEntity player) { return player.isInvisible(); }
    public static boolean isSpectator(PlayerEntity player) { return player.isSpectator(); }
    /**
     * Reads the sleeping field directly, as isMovementBlocked below does.
     */
    public static boolean isSleeping(PlayerEntity player) { return player.sleeping; }
    /** The colour index of the player's team (as PlayerEntity reads it), -1 when it has none or the team has no colour. */
    public static int getTeamIndex(PlayerEntity player) { Team team = player.getTeam(); return team == null ? -1 : ComponentHelper2.fromInt(ConnectionDelegates.getStyle(team)); }
    /** A player the server's player list doesn't hold: the client makes its players only from that list. */
    public static boolean isFakePlayer(PlayerEntity player) { return ClientPlayHandler.getPlayerInfo(player.getUniqueID()) == null; }
    /** A dead or sleeping player cannot move. */
    public static boolean isMovementBlocked(PlayerEntity player) { return player.getHealth() <= 0.0F || player.sleeping; }
    public static boolean isInsideMaterial(PlayerEntity player, BlockMaterial material) { return player.isInsideOfMaterial(material); }
    /** True while the player moves sideways, whatever its height does. */
    public static boolean isMoving(PlayerEntity player) { return player.motionX != 0.0D || player.motionZ != 0.0D; }
    /**
     * The raw rotationYaw field, read with no wrapping applied here.
     */
    public static float getYaw(PlayerEntity player) { return player.rotationYaw; }
    public static String getName(PlayerEntity player) { return player.getName(); }
    public static Random getRandom(PlayerEntity player) { return player.rand; }
    /**
     * A static PlayerEntity helper; no player instance is involved.
     */
    public static UUID getUuid(GameProfile profile) { return PlayerEntity.getUUID(profile); }
    /**
     * getDistanceSq and distanceSquared make the same call. The result is squared, so compare it
     * with a squared range, for example 9 for 3 blocks.
     */
    public static double getDistanceSq(PlayerEntity player, double x, double y, double z) { return player.getDistanceSq(x, y, z); }
    public static double distanceSquared(PlayerEntity player, double x, double y, double z) { return player.getDistanceSq(x, y, z); }

    public static float getHealth(PlayerEntity player) { return player.getHealth(); }
    public static float health(PlayerEntity player) { return player.getHealth(); }
    public static float getMaxHealth(PlayerEntity player) { return player.getMaxHealth(); }
    public static float absorption(PlayerEntity player) { return player.getAbsorptionAmount(); }
    public static int armorValue(PlayerEntity player) { return player.getTotalArmorValue(); }
    public static FoodStats foodStats(PlayerEntity player) { return player.getFoodStats(); }
    /**
     * isAllowed returns canEat, with ignoreHunger passed straight through.
     */
    public static boolean isAllowed(PlayerEntity player, boolean ignoreHunger) { return player.canEat(ignoreHunger); }
    /**
     * Adds the given amount to the player's exhaustion via addExhaustion.
     */
    public static void setMotionScale(PlayerEntity player, float exhaustion) { player.addExhaustion(exhaustion); }
    public static boolean hasEffect(PlayerEntity player, Object potion) { return player.isPotionActive(potion); }
    public static EntityTracker2 attribute(PlayerEntity player, Curve attribute) { return player.getAttributeInstance(attribute); }

    /**
     * addStat, trigger, triggerStat, addEffect, spawnParticles and spawnBreakParticles all make
     * the same addStat call with the given entry.
     */
    public static void addStat(PlayerEntity player, BaseRegistryEntry stat) { player.addStat(stat); }
    public static void trigger(PlayerEntity player, BaseRegistryEntry stat) { player.addStat(stat); }
    public static void triggerStat(PlayerEntity player, BaseRegistryEntry stat) { player.addStat(stat); }
    public static void addEffect(PlayerEntity player, BaseRegistryEntry stat) { player.addStat(stat); }
    public static void spawnParticles(PlayerEntity player, BaseRegistryEntry stat) { player.addStat(stat); }
    public static void spawnBreakParticles(PlayerEntity player, BaseRegistryEntry stat) { player.addStat(stat); }
    /**
     * addLevels calls addFood and removeExperienceLevels calls reduceFood, each with the count
     * unchanged.
     */
    public static void addLevels(PlayerEntity player, int levels) { player.addFood(levels); }
    public static void removeExperienceLevels(PlayerEntity player, int levels) { player.reduceFood(levels); }
    /**
     * Plays the sound on the player at volume 1.0 and pitch 1.0.
     */
    public static void playEnchantSound(PlayerEntity player, String sound) { player.playSound(sound, 1.0F, 1.0F); }
    /**
     * Returns the player's food tick timer.
     */
    public static int getEnchantmentSeed(PlayerEntity player) { return player.getFoodTickTimer(); }

    /**
     * canEdit, canPlayerEdit and canPlaceOnSide all return canPlaceOn for the same position, side
     * and stack.
     */
    public static boolean canEdit(PlayerEntity player, GridPosition pos, Direction side, ItemStack stack) { return player.canPlaceOn(pos, side, stack); }
    public static boolean canPlayerEdit(PlayerEntity player, GridPosition pos, Direction side, ItemStack stack) { return player.canPlaceOn(pos, side, stack); }
    public static boolean canPlaceOnSide(PlayerEntity player, GridPosition pos, Direction side, ItemStack stack) { return player.canPlaceOn(pos, side, stack); }
    /**
     * attack calls attackTargetEntity and returns nothing; interact calls
     * attackTargetEntityWithCurrentItem and returns its result.
     */
    public static void attack(PlayerEntity player, Entity4 target) { player.attackTargetEntity(target); }
    public static boolean interact(PlayerEntity player, Entity4 target) { return player.attackTargetEntityWithCurrentItem(target); }

    /**
     * openContainer(SlotContainer), displayContainer and displayInventory all call
     * openInventoryGui; the overload taking a SessionProvider calls openHorseInventory instead.
     */
    public static void openContainer(PlayerEntity player, SlotContainer inventory) { player.openInventoryGui(inventory); }
    public static void openContainer(PlayerEntity player, SessionProvider provider) { player.openHorseInventory(provider); }
    public static void displayContainer(PlayerEntity player, SlotContainer inventory) { player.openInventoryGui(inventory); }
    public static void displayInventory(PlayerEntity player, SlotContainer inventory) { player.openInventoryGui(inventory); }
    /**
     * Calls openTrade with the horse and the inventory; player.openHorseInventory is reached
     * through openContainer with a SessionProvider.
     */
    public static void openHorseInventory(PlayerEntity player, HorseEntity horse, SlotContainer inventory) { player.openTrade(horse, inventory); }
    public static void openEditSign(PlayerEntity player, EditableSign sign) { player.openSignEditor(sign); }
}
