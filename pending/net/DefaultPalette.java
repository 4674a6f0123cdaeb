package net;

public final class DefaultPalette {
    public static final Font2 baseTint = BlockFactory2.create(Tints.base, 28);
    private DefaultPalette() {}
}
