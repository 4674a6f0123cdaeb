package net;

/** The font the settings screens draw their slots and labels with. */
public final class SlotType {
    public static final StateProvider DEFAULT = FontSource.DEFAULT;

    private SlotType() {
    }
}
