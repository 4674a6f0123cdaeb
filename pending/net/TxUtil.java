package net;

/** What the player's game mode lets the heads-up display show. */
public class TxUtil {
    public static boolean isSpectatorMode(PlayerController controller) { return controller.isSpectator(); }
    public static boolean isSurvivalOrAdventure(PlayerController controller) { return !controller.isCreative() && !controller.isSpectator(); }
    /** Health, food and experience are shown in survival and adventure only. */
    public static boolean shouldDrawHud(PlayerController controller) { return isSurvivalOrAdventure(controller); }
}
