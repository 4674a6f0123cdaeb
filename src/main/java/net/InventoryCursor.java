package net;

import java.util.ArrayList;
import java.util.List;

/**
 * The spectator hotbar menu: the entries of its category in the nine slots, the selected slot,
 * and the listener told when it closes. Picking the selected entry again makes it act.
 */
public class InventoryCursor {
    public static final SceneRenderer EMPTY = new EmptyRenderer();
    private final Handler listener;
    private final ChunkSource3 category;
    private int selectedSlot = -1;

    public InventoryCursor(Handler listener) {
        this.listener = listener;
        this.category = new RootCategory();
    }

    public SceneRenderer getEntry(int slot) {
        return this.getStacks().getStack(slot);
    }

    public void select(int slot) {
        SceneRenderer entry = this.getEntry(slot);
        if (entry == EMPTY) {
            return;
        }
        if (this.selectedSlot == slot && entry.isVisible()) {
            entry.onClick(this);
        } else {
            this.selectedSlot = slot;
        }
    }

    /** Closes the menu. */
    public void finish() {
        ContainerHelper4.addEntry(this.listener, this);
    }

    public StackList getStacks() {
        return new StackList(this.category.getSections(), this.selectedSlot);
    }

    public SceneRenderer getSelected() {
        return this.getEntry(this.selectedSlot);
    }

    public ChunkSource3 getCategory() {
        return this.category;
    }

    public int getSelectedSlot() {
        return this.selectedSlot;
    }

    /**
     * The category the menu opens on. The repo has no category yet: the player heads
     * (PlayerHeadWidget) wait for skin loading, so it lists nothing.
     */
    private static class RootCategory implements ChunkSource3 {
        @Override
        public List<SceneRenderer> getSections() {
            return new ArrayList<>();
        }

        @Override
        public ChatComponent getParent() {
            return new TextComponent("");
        }
    }
}
