package net;

/** The shared slots of the scrolling item list: five rows of nine, refilled as the list scrolls. */
public class CreativeSlots {
    private static final BasicInventory SLOTS = new BasicInventory("", false, 5 * 9);

    public static BasicInventory refresh() {
        return SLOTS;
    }
}
