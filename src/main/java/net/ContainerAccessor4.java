package net;

public class ContainerAccessor4 {
    /** The block's default state. */
    public static BlockState2 getSelected(Block block) { return block.getDefaultState(); }
}
