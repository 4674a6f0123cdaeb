package net;

/** Forwarders to a block entity. */
public class BlockEntityHelper {
    public static void save(BlockEntity blockEntity, NbtCompound tag) { blockEntity.writeToNBT(tag); }
}
