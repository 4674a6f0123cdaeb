package net;

/**
 * One frame of an animated texture (see InventorySlots): the index of the picture it shows and
 * how many ticks it stays, -1 when the animation's own frame time applies.
 */
public class ItemSlot {
    private final int index;
    private final int time;

    public ItemSlot(int index, int time) {
        this.index = index;
        this.time = time;
    }

    public int getIndex() {
        return this.index;
    }

    public int getValue() {
        return this.time;
    }

    /** Whether the frame has no time of its own. */
    public boolean hasNoTime() {
        return this.time == -1;
    }
}
