/*
 * Measures how far the client player is from another tracked player, using the player's own
 * getDistanceToEntity.
 */
package net;

public class Distances {
    public static float between(ClientPlayer player, TrackedPlayer other) { return player.getDistanceToEntity(other); }
}
