/*
 * Static pass-through that returns a hanging lantern's hanging position.
 */
package net;

public class LanternAccess {
    public static GridPosition getHangingPosition(EntityHangingLantern lantern) { return lantern.getHangingPosition(); }
}
