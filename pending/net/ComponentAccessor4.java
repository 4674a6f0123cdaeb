/*
 * Static helper that returns the food item held by a given PlayerView.
 */
package net;

public class ComponentAccessor4 {
    public static ItemFood toPlayerView(PlayerView playerView) {
        return playerView.getFood();
    }
}
