package net;

/** Reads a BlockEntityDataPacket. */
public class SetSlotFields {
    public static int getWindowId(BlockEntityDataPacket packet) {
        return packet.getWindowId();
    }

    public static int getSlot(BlockEntityDataPacket packet) {
        return packet.getSlot();
    }

    public static ItemStack getStack(BlockEntityDataPacket packet) {
        return packet.getStack();
    }
}
