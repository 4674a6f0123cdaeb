package net;

/**
 * The client's copy of a block window without slots of its own that the server opened (a crafting
 * table, an enchanting table, an anvil): its kind and title. The client keeps no window for any
 * such kind, so none can be made here.
 */
public class LocalBlockInteraction implements SessionProvider {
    private final String guiId;
    private final ChatComponent title;

    public LocalBlockInteraction(String guiId, ChatComponent title) {
        this.guiId = guiId;
        this.title = title;
    }

    @Override
    public Cursor create(Context2 inventory, PlayerEntity player) {
        throw new UnsupportedOperationException("No window for " + this.guiId);
    }

    @Override
    public String getLabel() {
        return this.guiId;
    }

    public ChatComponent getDisplayName() {
        return this.title;
    }
}
