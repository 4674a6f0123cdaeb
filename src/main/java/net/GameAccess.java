/*
 * Static pass-throughs: one returns GameClient's culler, the other runs update on the given
 * client.
 */
package net;

public class GameAccess {
    public static Culler getGame() {
        return GameClient.getCuller();
    }

    public static void useGame(GameClient client) {
        client.update();
    }
}
