package net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The scroll list's layout: where no row lies under a point, and how far the list may scroll (the row under a scrolled click: ListClickRoutingTest). */
class ScrollListTest {
    /** Ten rows of 36 px between y 32 and 200 in a 400 px wide list: rows span x 90 to 310. */
    static final class Rows extends ScrollList {
        Rows() {
            super(null, 400, 300, 32, 200, 36);
        }

        @Override
        protected int getItemCount() {
            return 10;
        }

        @Override
        protected void selectItem(int index, boolean doubleClick, int mouseX, int mouseY) {
        }

        @Override
        protected boolean isItemHighlighted(int index) {
            return false;
        }

        @Override
        protected void prepareRender() {
        }

        @Override
        protected void drawEntry(int index, int x, int y, int entryHeight, int mouseX, int mouseY) {
        }
    }

    /**
     * Points above the first row, beside the rows, on the scrollbar or past the last row hit nothing;
     * the rows' own first and last pixels, at x 90 and 310 and at the foot of the last row, still hit.
     */
    @Test
    void pointsOutsideTheRowsHitNothing() {
        Rows list = new Rows();
        assertEquals(-1, list.getEntryAt(200, 35));
        assertEquals(-1, list.getEntryAt(89, 40));
        assertEquals(-1, list.getEntryAt(311, 40));
        assertEquals(0, list.getEntryAt(90, 40));
        assertEquals(0, list.getEntryAt(310, 40));
        assertEquals(-1, list.getEntryAt(200, 36 + 10 * 36));
        assertEquals(9, list.getEntryAt(200, 36 + 10 * 36 - 1));

        list.setHeaderPadding(true, 20);
        assertEquals(-1, list.getEntryAt(200, 50));
        assertEquals(0, list.getEntryAt(200, 56));
        list.setHeaderPadding(false, 20);
        assertEquals(0, list.getEntryAt(200, 36));
    }

    /** Scrolling adds to the offset and stops at the top and where the last row comes into view: 360 px of rows in 164 px. */
    @Test
    void scrollingStaysWithinTheContent() {
        Rows list = new Rows();
        assertEquals(196, list.getMaxScroll());
        list.scrollBy(1000);
        assertEquals(196, list.getScrollAmount());
        list.scrollBy(-50);
        assertEquals(146, list.getScrollAmount());
        list.scrollBy(-5000);
        assertEquals(0, list.getScrollAmount());

        list.setHeaderPadding(true, 20);
        list.scrollBy(1000);
        assertEquals(216, list.getScrollAmount());

        // in a window tall enough for every row the list does not scroll at all
        list.setBounds(400, 600, 32, 500);
        assertEquals(0, list.getMaxScroll());
    }
}
