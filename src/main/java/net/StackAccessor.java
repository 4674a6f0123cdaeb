package net;

/** Static forwarders to a container click sent by the client. */
public class StackAccessor {
    /** The window clicked in. */
    public static int getStackCount(PositionedDataPacket packet) {
        return packet.getWindowId();
    }

    public static int getSlotIndex(PositionedDataPacket packet) {
        return packet.getSlotId();
    }

    /** The mouse button. */
    public static int getSize(PositionedDataPacket packet) {
        return packet.getButton();
    }

    /** The click mode. */
    public static int getCapacity(PositionedDataPacket packet) {
        return packet.getMode();
    }

    public static ItemStack getItem(PositionedDataPacket packet) {
        return packet.getClickedItem();
    }

    /** The transaction number. */
    public static short getFlags(PositionedDataPacket packet) {
        return packet.getActionNumber();
    }
}
