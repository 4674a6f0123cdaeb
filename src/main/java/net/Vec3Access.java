/*
 * Static accessors over EntityPositionPacket2. The three getMin methods return the packet's x, y
 * and z, while getMaxX and getMaxY return its yaw and pitch rather than coordinates.
 */
package net;

public class Vec3Access
{
    public static double getMinX(EntityPositionPacket2 packet)
    {
        return packet.getX();
    }

    public static double getMinY(EntityPositionPacket2 packet)
    {
        return packet.getY();
    }

    public static double getMinZ(EntityPositionPacket2 packet)
    {
        return packet.getZ();
    }

    public static float getMaxX(EntityPositionPacket2 packet)
    {
        return packet.getYaw();
    }

    public static float getMaxY(EntityPositionPacket2 packet)
    {
        return packet.getPitch();
    }
}
