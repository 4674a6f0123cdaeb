/*
 * Holds one TextRenderer built once at class load from the DEFAULT slot type with 16.
 */
package net;

public final class Holders
{
    public static final TextRenderer defaultHolder;

    private Holders() {}

    static
    {
        defaultHolder = SlotState.getSlot(SlotType.DEFAULT, 16);
    }
}
