package net;

/** The editor's default font, and a block's default state. */
public class DefaultStates {
    public static final TextRenderer DEFAULT = Holders.defaultHolder;

    public static BlockState2 of(Block block) {
        return block.getDefaultState();
    }
}
