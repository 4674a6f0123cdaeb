package net;

/** Forwarders to the creative-inventory packet: the slot (below 0: drop the stack) and the stack put there. */
public class CreativeSlotAccess {
    public static int getSlot(SetSlotPacket packet) { return packet.getWindowId(); }
    public static ItemStack getStack(SetSlotPacket packet) { return packet.getItem(); }
}
