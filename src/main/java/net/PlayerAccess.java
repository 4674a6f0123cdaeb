/*
 * Static helpers over the client's player, most of them a single call through to ClientPlayer.
 * Three setters write values straight into fields whose names differ from the helper's: the
 * experience bar, total and level go into foodSaturation, foodExhaustion and foodLevel. getProfile
 * alone takes a ServerPlayer, and the skin and sneaking readers take an AbstractClientPlayer.
 */
package net;

import com.mojang.authlib.GameProfile;

/** Applies what the server tells the client about its own player; also reads other players. */
public class PlayerAccess {
    public static int getEntityId(ClientPlayer player) {
        return player.getEntityId();
    }

    /** Gives the player the id the server knows it by; its world files it under that id from now on. */
    public static void setEntityId(ClientPlayer player, int id) {
        // Removal must come before the id changes, while the world still files the player under
        // the old id; re-adding afterwards files it under the new one.
        player.world.onEntityDied(player);
        player.setEntityId(id);
        player.world.onEntityAdded(player);
    }

    public static void setReducedDebug(ClientPlayer player, boolean reducedDebug) {
        player.setReducedDebug(reducedDebug);
    }

    public static void setSpawnPoint(ClientPlayer player, GridPosition pos, boolean forced) {
        player.setSpawnPos(pos, forced);
    }

    public static void setExperienceBar(ClientPlayer player, float bar) {
        player.foodSaturation = bar;
    }

    public static void setExperienceTotal(ClientPlayer player, int total) {
        player.foodExhaustion = total;
    }

    public static void setExperienceLevel(ClientPlayer player, int level) {
        player.foodLevel = level;
    }

    public static void setHealthStats(ClientPlayer player, float health, int food, float saturation) {
        // Health goes on the player itself; food level and saturation go on the food stats object,
        // which is fetched separately for each.
        player.setPlayerSPHealth(health);
        player.getFoodStats().setFoodLevel(food);
        player.getFoodStats().setFoodSaturationLevel(saturation);
    }

    /**
     * Opening a chest, a horse, a merchant or another screen each forwards unchanged to the
     * matching ClientPlayer display call.
     */
    public static void displayChest(ClientPlayer player, SlotContainer container) {
        player.displayGUIChest(container);
    }

    public static void displayHorse(ClientPlayer player, HorseEntity horse, SlotContainer horseInventory) {
        player.displayGUIHorse(horse, horseInventory);
    }

    public static void displayMerchant(ClientPlayer player, ProfileHolder merchant) {
        player.displayMerchant(merchant);
    }

    public static void displayGui(ClientPlayer player, SessionProvider provider) {
        player.displayGui(provider);
    }

    public static void closeContainer(ClientPlayer player) {
        player.closeScreenAndDropStack();
    }

    public static void openSignEditor(ClientPlayer player, EntityHandle sign) {
        player.openSignEditor(sign);
    }

    public static void showMessage(ClientPlayer player, ChatComponent message) {
        player.addChatMessage(message);
    }

    public static StatsManager getStatWriter(ClientPlayer player) {
        return player.getStatFileWriter();
    }

    public static void setServerBrand(ClientPlayer player, String brand) {
        player.setServerBrand(brand);
    }

    public static ItemStack getHeldItem(ClientPlayer player) {
        return player.getHeldItem();
    }

    public static GameProfile getProfile(ServerPlayer player) {
        return player.getGameProfile();
    }

    /**
     * The skin location comes from PlayerUtil, not from the player.
     */
    public static ResourceId getSkinLocation(AbstractClientPlayer player) {
        return PlayerUtil.getSkinLocation(player);
    }

    public static boolean isSneaking(AbstractClientPlayer player) {
        return player.isSneaking();
    }
}
