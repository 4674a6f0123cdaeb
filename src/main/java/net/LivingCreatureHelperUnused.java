/*
 * Forwards each call unchanged to the given SquareWidget and keeps no state of its own; a null
 * widget throws NullPointerException.
 */
package net;

/** Static forwarders onto the radar module. */
public class LivingCreatureHelperUnused {
    /**
     * Hands back the widget's own IntValue; the helper makes no copy of it.
     */
    public static IntValue getX(SquareWidget radar) { return radar.getX(); }

    public static IntValue getY(SquareWidget radar) { return radar.getY(); }

    public static IntValue getSize(SquareWidget radar) { return radar.getSize(); }

    public static boolean isEnabled(SquareWidget radar) { return radar.isEnabled(); }

    public static void refresh(SquareWidget radar) { radar.refresh(); }
}
