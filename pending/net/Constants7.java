package net;

public final class Constants7 {
    public static final Font2 FONT = BlockFactory2.create(BlockType.defaultTemplate, 26);

    private Constants7() {
    }
}
