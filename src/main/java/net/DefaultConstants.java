package net;

/**
 * A non-instantiable holder for DEFAULT_ENTRY, which is built once at class initialisation by
 * SlotState.getSlot(SlotSource.INSTANCE, 50).
 */
public final class DefaultConstants {

    public static final TextRenderer DEFAULT_ENTRY = SlotState.getSlot(SlotSource.INSTANCE, 50);

    private DefaultConstants() {}
}
