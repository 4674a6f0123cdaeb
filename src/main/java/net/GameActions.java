/*
 * Passes screen changes and resource reloads for a client straight to GameAccessor2's static
 * methods.
 */
package net;

/** Static forwarders onto the client. */
public class GameActions {
    public static void displayScreen(GuiGraphics game, BaseScreen screen) { GameAccessor2.setScreen(game, screen); }

    public static void reloadResources(GuiGraphics game) { GameAccessor2.reloadResources(game); }
}
