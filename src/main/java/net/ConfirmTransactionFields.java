package net;

/** Reads the packet that answers a click in a container window. */
public class ConfirmTransactionFields {
    public static int getWindowId(IntShortPacket packet) {
        return packet.getEntityId();
    }

    public static short getActionNumber(IntShortPacket packet) {
        return packet.getCount();
    }

    public static boolean isAccepted(IntShortPacket packet) {
        return packet.isActive();
    }
}
