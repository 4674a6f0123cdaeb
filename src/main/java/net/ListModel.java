package net;

/**
 * What a ProxyList shows: it hands every list callback here (through ContainerAccess) and keeps
 * only the layout itself.
 */
public interface ListModel {
    /** How many entries the list has. */
    int getCount();

    /** The entry at index was clicked (twice in a row when doubleClick), at the mouse position. */
    void selectEntry(int index, boolean doubleClick, int mouseX, int mouseY);

    /** Whether the entry at index is the selected one. */
    boolean isSelected(int index);

    /** Draws what lies behind the list. */
    void drawBackground();

    /** Draws the entry at index at x, y in the given width, with the mouse position. */
    void drawEntry(int index, int x, int y, int width, int mouseX, int mouseY);

    /** The height of all entries together. */
    int getContentHeight();

    /** The x of the scroll bar. */
    int getScrollbarX();

    /** Scrolls by the wheel, between top and bottom, with the header offset, scroll offset and row height. */
    void configureRate(int top, int bottom, int headerOffset, float scrollOffset, int rowHeight);

    /** Draws the background of the entry at index at x, y in the given way. */
    void drawEntryBackground(int index, int x, int y, RenderLayer2 layer);
}
