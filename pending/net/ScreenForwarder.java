/*
 * Static wrappers over a ScrollableEntryList that set headers, bounds, rows, selection and scroll
 * position, and query entries, indices and hit tests; each passes its arguments through unchanged.
 */
package net;

import java.util.List;

public class ScreenForwarder {
    public static void setListener(ScrollableEntryList scroll, DataArray headers) {
        scroll.setHeaders(headers);
    }

    public static void setBounds(ScrollableEntryList scroll, int x1, int y1, int x2, int y2) {
        scroll.setBounds(x1, y1, x2, y2);
    }

    /**
     * Returns the list's selected index, not a count of rows.
     */
    public static int getSize(ScrollableEntryList scroll) {
        return scroll.getSelectedIndex();
    }

    public static void setItems(ScrollableEntryList scroll, List items) {
        scroll.setRows(items);
    }

    /**
     * Returns the entry at the given index, typed as a ChatRenderListener.
     */
    public static ChatRenderListener getSlot(ScrollableEntryList scroll, int index) {
        return scroll.getEntry(index);
    }

    public static void setSelected(ScrollableEntryList scroll, int index) {
        scroll.setSelectedIndex(index);
    }

    /**
     * Reads getCurrentIndex, which is a separate call from the getSelectedIndex that getSize
     * returns.
     */
    public static int getSelected(ScrollableEntryList scroll) {
        return scroll.getCurrentIndex();
    }

    public static void setScroll(ScrollableEntryList scroll, int index) {
        scroll.scrollTo(index);
    }

    public static boolean containsPoint(ScrollableEntryList scroll, int x, int y, int width) {
        return scroll.containsPoint(x, y, width);
    }

    public static boolean hitTest(ScrollableEntryList scroll, int x, int y, int index) {
        return scroll.hitTest(x, y, index);
    }
}
