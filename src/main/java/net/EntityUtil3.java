package net;

/**
 * Static forwarders to the client's player: what it holds, how it moves, its state for the HUD.
 */
public class EntityUtil3 {
    public static ItemStack getHeldItem(PlayerEntity player) { return player.getHeldItem(); }
    /** The distance from the player to the middle of the block entity's block. */
    public static double distanceTo(PlayerEntity player, TileEntity entity) { return player.getDistanceTo(entity.getPos().getX() + 0.5D, entity.getPos().getY() + 0.5D, entity.getPos().getZ() + 0.5D); }
    public static ItemStack getCurrentItem(PlayerEntity player) { return player.getHeldItem(); }
    public static ItemStack heldItem(PlayerEntity player) { return player.getHeldItem(); }
    public static void removeHeldItem(PlayerEntity player) { player.clearHeldItem(); }
    public static int getItemUseCount(PlayerEntity player) { return player.getItemInUseCount(); }
    public static int getEntityId(PlayerEntity player) { return player.getEntityId(); }
    public static String getName(Account account) { return account.getUsername(); }
    public static String name(PlayerEntity player) { return player.getName(); }
    public static String getNameText(ClientPlayer player) { return player.getName(); }
    public static StatisticsFile getStats(PlayerEntity player) { return player.statFile; }
    public static boolean isCreative(PlayerEntity player) { return AbilitiesHelper.isCreative(player.abilities); }
    public static boolean isSpectator(PlayerEntity player) { return player.isSpectator(); }
    public static boolean isCrouching(PlayerEntity player) { return player.isSneaking(); }
    public static boolean isRiding(PlayerEntity player) { return player.isRiding(); }
    public static boolean isPassenger(PlayerEntity player) { return player.isRiding(); }
    public static boolean isSleeping(PlayerEntity player) { return player.sleeping; }
    public static int sleepTimer(PlayerEntity player) { return player.getSleepTimer(); }
    public static int xpBarCap(PlayerEntity player) { return player.getXpForNextLevel(); }
    public static int air(PlayerEntity player) { return player.getAirTicks(); }
    public static boolean isBurning(PlayerEntity player) { return player.isBurning(); }
    public static boolean isInMaterial(PlayerEntity player, BlockMaterial material) { return player.isInsideOfMaterial(material); }
    public static boolean isInsideWall(PlayerEntity player) { return player.isEntityInsideOpaqueBlock(); }
    public static boolean isPotionActive(PlayerEntity player, Object potion) { return player.isPotionActive(potion); }
    public static boolean hasReducedDebug(ClientPlayer player) { return player.hasReducedDebug(); }
    public static float brightness(PlayerEntity player, float partialTicks) { return player.getBrightness(partialTicks); }
    public static float getUnderwaterBrightness(PlayerEntity player, float partialTicks) { return player.getBrightness(partialTicks); }
    public static float getSwingProgress(PlayerEntity player, float partialTicks) { return player.getSwingProgress(partialTicks); }
    public static float getEyeHeight(PlayerEntity player) { return player.getEyeHeight(); }
    public static BoundingBox3 getBoundingBox(PlayerEntity player) { return player.getBoundingBox(); }
    public static float horseJumpPower(ClientPlayer player) { return player.getHorseJumpPower(); }
    public static boolean isRidingJumpable(ClientPlayer player) { return player.isRidingHorse(); }
    /** Closes the window the player has open, the server's copy too (as the window screens do). */
    public static void clearInput(ClientPlayer player) {
        player.connection.sendPacket(new CustomPayloadPacketAlt());
        player.closeScreenAndDropStack();
    }
    /** The player's movement input: forward, then sideways (strafe). */
    public static PlayerSettings getSettings(ClientPlayer player) {
        PlayerSettings input = new PlayerSettings();
        input.setOffset(player.moveForward);
        input.setScale(player.moveStrafing);
        return input;
    }

    /** How fast the player moves sideways, in blocks a tick. */
    public static float getHorizontalSpeed(PlayerEntity player) { return (float) Math.sqrt(player.motionX * player.motionX + player.motionZ * player.motionZ); }
    public static float getSpeed(PlayerEntity player) { return getHorizontalSpeed(player); }

    /** The squared distance from the player to x, z, heights left out. */
    public static double horizontalDistanceSq(PlayerEntity player, double x, double z) {
        double dx = player.posX - x;
        double dz = player.posZ - z;
        return dx * dx + dz * dz;
    }
}
