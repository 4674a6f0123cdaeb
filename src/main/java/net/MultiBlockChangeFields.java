package net;

/** Reads the packet of several changed blocks. */
public class MultiBlockChangeFields {
    public static BlockUpdateData[] getChangedBlocks(MultiBlockChangePacket packet) {
        return packet.getChangedBlocks();
    }
}
