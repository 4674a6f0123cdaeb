package net;

public class ItemHelper {
    public static Block blockFromName(String name) { return Block.getBlockByName(name); }

    /** The id of the block. */
    public static int getMeta(Block block) { return Block.getId(block); }
}
