/*
 * Returns the GameClient most recently constructed, or null before any exists.
 */
package net;

public class GameClientAccess {
    public static GameClient getClient() {
        return GameClient.getInstance();
    }
}
