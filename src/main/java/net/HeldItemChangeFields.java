package net;

/** Reads the packet of the held hotbar slot. */
public class HeldItemChangeFields {
    public static int getSlot(HeldItemChangePacket packet) {
        return packet.getSlot();
    }
}
