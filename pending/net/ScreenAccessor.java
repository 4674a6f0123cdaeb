/*
 * Static pass-throughs that operate on a PagedButtonScreen passed as an argument rather than
 * called on an instance: each method forwards its arguments unchanged to one screen method and
 * returns that method's result, if any.
 */
package net;

public class ScreenAccessor {
    /**
     * Returns the screen's current page, not an item total; getSize gives the item count and
     * getMode the page count.
     */
    public static int getTotal(PagedButtonScreen h) {
        return h.getPage();
    }

    public static int getCapacity(PagedButtonScreen h) {
        return h.getCapacity();
    }

    public static void setCursor(PagedButtonScreen h, int i) {
        h.setPage(i);
    }

    public static void setIndex(PagedButtonScreen h, int i) {
        h.setIndex(i);
    }

    public static GuiDraw getEntry(PagedButtonScreen h, int i) {
        return h.getWidget(i);
    }

    public static int getSize(PagedButtonScreen h) {
        return h.getItemCount();
    }

    public static DualRenderer getElement(PagedButtonScreen h, int i) {
        return h.getEntry2(i);
    }

    /**
     * advance calls prevPage and reset calls nextPage, so the two move through pages in opposite
     * directions.
     */
    public static void advance(PagedButtonScreen h) {
        h.prevPage();
    }

    public static void reset(PagedButtonScreen h) {
        h.nextPage();
    }

    public static void setEnabled(PagedButtonScreen h, boolean z) {
        h.setAllEntriesEnabled(z);
    }

    public static int getMode(PagedButtonScreen h) {
        return h.getPageCount();
    }

    public static void keyTyped(PagedButtonScreen h, char c, int i) {
        h.keyTyped(c, i);
    }

    public static GuiDraw getCurrent(PagedButtonScreen h) {
        return h.getSelected();
    }

    public static boolean isWithin(PagedButtonScreen h, int i, int i2, int i3) {
        return h.isWithin(i, i2, i3);
    }

    public static boolean isCovered(PagedButtonScreen h, int i, int i2, int i3) {
        return h.isCovered(i, i2, i3);
    }
}
