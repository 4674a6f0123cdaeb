package net;

/** What the player's game mode lets the heads-up display show. */
public class TxUtil {
    public static boolean isSpectatorMode(PlayerController controller) { return controller.isSpectator(); }
    public static boolean isSurvivalOrAdventure(PlayerController controller) { return !controller.isCreative() && !controller.isSpectator(); }
    /** Health, food and experience are shown in survival and adventure only. */
    public static boolean shouldDrawHud(PlayerController controller) { return isSurvivalOrAdventure(controller); }
    /** The creative modes have their own inventory screen. */
    public static boolean isEnabled(PlayerController controller) { return controller.isCreative(); }
    public static boolean canApply(PlayerController controller, ClientPlayer player, World2 world, ItemStack stack, GridPosition pos, Direction side, Vec3 hitVec) { return controller.useItemOnBlock(player, world, stack, new BlockPos(pos), side, hitVec); }
}
