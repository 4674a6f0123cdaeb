package net;

/** Reads the packet of a container window's property (e.g. a furnace's progress). */
public class WindowPropertyFields {
    public static int getWindowId(IntPositionPacket packet) {
        return packet.getX();
    }

    public static int getProperty(IntPositionPacket packet) {
        return packet.getY();
    }

    public static int getValue(IntPositionPacket packet) {
        return packet.getZ();
    }
}
