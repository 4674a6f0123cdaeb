/*
 * Static forwarders reading a player's game mode and advancing block breaking on their
 * PlayerInteractionManager.
 */
package net;

public class InteractionHelper {
    public static Component getGameType(PlayerInteractionManager manager) {
        return manager.getGameMode();
    }

    public static void tick(PlayerInteractionManager manager) {
        manager.updateBlockBreak();
    }
}
