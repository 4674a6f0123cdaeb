/*
 * Static forwarders to a player tab overlay: updatePlayerList with a visibility flag,
 * renderPlayerList for a width, scoreboard and objective, and resetFooterHeader.
 */
package net;

public class TabOverlays {
    public static void updatePlayerList(PlayerTabOverlay overlay, boolean visible) { overlay.updatePlayerList(visible); }
    public static void renderPlayerList(PlayerTabOverlay overlay, int width, Scoreboard scoreboard, ScoreObjective objective) { overlay.renderPlayerList(width, scoreboard, objective); }
    public static void reset(PlayerTabOverlay overlay) { overlay.resetFooterHeader(); }
}
