/*
 * Declares an empty interface that types implement to mark themselves.
 */
package net;

public interface PacketMarker {
}
