package net;

import java.util.List;

/** What the spectator hotbar shows: the menu's entries by slot and the selected slot (-1 for none). */
public class StackList {
    private final List<SceneRenderer> entries;
    private final int selectedSlot;

    public StackList(List<SceneRenderer> entries, int selectedSlot) {
        this.entries = entries;
        this.selectedSlot = selectedSlot;
    }

    /** The selected slot. */
    public int getSize() {
        return this.selectedSlot;
    }

    /** The entry in the slot, or InventoryCursor.EMPTY past the end. */
    public SceneRenderer getStack(int index) {
        return index >= 0 && index < this.entries.size() ? this.entries.get(index) : InventoryCursor.EMPTY;
    }
}
