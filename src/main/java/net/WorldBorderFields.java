/*
 * Applies a StateData packet to a border through the packet's applyTo.
 */
package net;

public class WorldBorderFields {
    public static void apply(StateData packet, WorldBorder border) { packet.applyTo(border); }
}
