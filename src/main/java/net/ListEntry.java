package net;

/**
 * A row of a two-column pick list (available and chosen): it knows the list owner it sits in and
 * the client it shows for. Subclasses draw the row and act on clicks.
 */
public abstract class ListEntry implements ChatRenderListener {
    public final EntryStore parent;
    public final GuiGraphics context;

    protected ListEntry(EntryStore parent, GuiGraphics context) {
        this.parent = parent;
        this.context = context;
    }

    @Override
    public void onRegionChanged(int index, int x, int y) {
    }

    @Override
    public void onRegionResized(int index, int x, int y, int mouseEvent, int relativeX, int relativeY) {
    }
}
