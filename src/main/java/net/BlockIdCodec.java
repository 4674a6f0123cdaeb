package net;

/** Static forwarders to a block's id and data value. */
public class BlockIdCodec {
    public static int getId(Position block) { return block.getId(); }
    public static int getData(Position block) { return block.getData(); }
}
