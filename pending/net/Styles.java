package net;

public final class Styles {
    public static final Font2 defaultStyle = BlockFactory2.create(FontHolder.defaultFont, 14);

    private Styles() {
    }
}
