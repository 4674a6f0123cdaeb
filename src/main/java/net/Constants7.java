package net;

public final class Constants7 {
    public static final TextRenderer FONT = BlockFactory2.create(ItemConstants.defaultTemplate, 26);

    private Constants7() {
    }
}
