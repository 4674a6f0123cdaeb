package net;

/** The renderer of a client font at a size. */
public class BlockFactory2 {
    public static TextRenderer create(StateProvider font, int size) { return font.getStateAt(size); }
    public static TextRenderer getSlot(StateProvider font, int size) { return font.getStateAt(size); }
}
