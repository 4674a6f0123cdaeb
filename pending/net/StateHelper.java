/*
 * Static pass-throughs reporting whether an EntityBomb is ready and whether it is visible.
 */
package net;

public class StateHelper {

    public static boolean isReady(EntityBomb bomb) {
        return bomb.isReady();
    }

    public static boolean isVisible(EntityBomb bomb) {
        return bomb.isVisible();
    }
}
