package net;

public final class Shapes {

    /**
     * Looked up once at class initialization; every user shares this instance.
     */
    public static final TextRenderer SHAPE = SlotState.getSlot(ItemConstants.defaultTemplate, 29);

    private Shapes() { }

}
