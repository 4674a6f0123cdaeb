/*
 * Reads the primary ScaledDisplay and the float scalar of a RenderEvent through static calls.
 */
package net;

public class StateAccessor5 {
    public static ScaledDisplay getPrimary(RenderEvent event) {
        return event.getPrimary();
    }

    public static float getScalar(RenderEvent event) {
        return event.getScalar();
    }
}
