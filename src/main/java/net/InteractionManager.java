/*
 * Static forwarders onto PlayerInteractionManager. Several of these methods forward under a
 * different name, so the manager's method named in the body is the one to search for. The
 * block-breaking calls take a position and, when starting, the face. The item calls pass player,
 * world and stack unchanged.
 */
package net;

/** Forwarders to a player's PlayerInteractionManager (game mode, block breaking, item use). */
public class InteractionManager {
    public static boolean isCreative(PlayerInteractionManager manager) { return manager.isCreativeMode(); }
    public static Component getGameType(PlayerInteractionManager manager) { return manager.getGameMode(); }
    public static void setLevel(PlayerInteractionManager manager, WorldGenContext world) { manager.setWorld(world); }
    public static void startDestroyBlock(PlayerInteractionManager manager, GridPosition pos, Direction face) { manager.startDestroyBlock(pos, face); }
    /**
     * Forwards to finishDestroyBlock.
     */
    public static void stopDestroyBlock(PlayerInteractionManager manager, GridPosition pos) { manager.finishDestroyBlock(pos); }
    /**
     * Forwards to abortDestroyBlock and takes no position.
     */
    public static void cancelDestroyBlock(PlayerInteractionManager manager) { manager.abortDestroyBlock(); }
    public static boolean useItem(PlayerInteractionManager manager, ServerPlayer player, WorldGenContext world, ItemStack stack) { return manager.useItem(player, world, stack); }
    /**
     * Forwards to useItemOnBlock, passing the hit point's three floats unchanged in x, y, z order.
     */
    public static boolean useItemOn(PlayerInteractionManager manager, ServerPlayer player, WorldGenContext world, ItemStack stack, GridPosition pos, Direction face, float hitX, float hitY, float hitZ) { return manager.useItemOnBlock(player, world, stack, pos, face, hitX, hitY, hitZ); }
}
