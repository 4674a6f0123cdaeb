/*
 * Returns the slot number a HeldItemChangePacket carries, read through its getSlot.
 */
package net;

public class SimpleValueUtils
{
    public static int getValue(HeldItemChangePacket packet)
    {
        return packet.getSlot();
    }
}
