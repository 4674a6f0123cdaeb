/*
 * Static pass-through methods that each forward one call to the given PlayerEntity and return its
 * result unchanged. No method checks its argument, so a null player throws NullPointerException.
 */
package net;

import java.util.Random;

public class PotionEffects {
    public static int getSeed(PlayerEntity player) {
        return player.getSeed();
    }

    public static int scaleRandom(PlayerEntity player, float factor) {
        return player.scaleRandom(factor);
    }

    public static Random getRandom(PlayerEntity player) {
        return player.getRandom();
    }

    /**
     * Return types follow the player methods, not the helper names: getWorldData yields an
     * Abilities and getDifficulty a PlayerData.
     */
    public static Abilities getWorldData(PlayerEntity player) {
        return player.getWorldData();
    }

    public static void setFlag(PlayerEntity player, boolean value) {
        player.setFlag(value);
    }

    public static PlayerData getDifficulty(PlayerEntity player) {
        return player.getDifficulty();
    }

    public static void setOtherFlag(PlayerEntity player, boolean value) {
        player.setOtherFlag(value);
    }

    /**
     * Coordinates and both angles go in one call; setPosition below takes coordinates only.
     */
    public static void setPositionAndRotation(PlayerEntity player, double x, double y, double z, float yaw, float pitch) {
        player.setPositionAndRotation(x, y, z, yaw, pitch);
    }

    public static void setPosition(PlayerEntity player, double x, double y, double z) {
        player.setPosition(x, y, z);
    }

    public static LightLevel getLightLevel(PlayerEntity player) {
        return player.getLightLevel();
    }

    public static void setAttacker(PlayerEntity player, Entity4 attacker) {
        player.setAttacker(attacker);
    }

    public static Inventory2 getInventory(PlayerEntity player) {
        return player.getInventory();
    }

    public static int getHeight(PlayerEntity player) {
        return player.getHeight();
    }
}
