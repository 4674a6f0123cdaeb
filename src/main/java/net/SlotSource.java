package net;

/** The regular font family, as the list entries name it. */
public final class SlotSource {
    public static final StateProvider INSTANCE = ItemConstants.defaultTemplate;

    private SlotSource() {
    }
}
