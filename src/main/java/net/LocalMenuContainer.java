package net;

/** The client's copy of a container the server opened: its kind of window, title and slots. */
public class LocalMenuContainer extends BasicInventory implements ItemInventory {
    private final String guiId;

    public LocalMenuContainer(String guiId, ChatComponent title, int slotCount) {
        super(title, slotCount);
        this.guiId = guiId;
    }

    @Override
    public String getGuiId() {
        return this.guiId;
    }
}
