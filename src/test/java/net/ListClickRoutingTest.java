package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/**
 * A list of entries hands a click to the row under it, in that row's own coordinates; a click the row
 * refuses or outside the list is not taken. A mouse release is handed to every row, each in its own
 * coordinates.
 */
class ListClickRoutingTest {
    /** Records the clicks and releases it is handed; takes the clicks unless told not to. */
    static final class Row implements ChatRenderListener {
        final List<String> clicks = new ArrayList<>();
        final List<String> releases = new ArrayList<>();
        boolean takes = true;

        public void onRegionChanged(int i, int j, int k) {
        }

        public void onLayoutChanged(int i, int j, int k, int l, int i1, int j1, int k1, boolean flag) {
        }

        public boolean isRegionVisible(int index, int mouseX, int mouseY, int button, int x, int y) {
            this.clicks.add(index + " " + mouseX + "," + mouseY + " " + button + " at " + x + "," + y);
            return this.takes;
        }

        public void onRegionResized(int index, int mouseX, int mouseY, int button, int x, int y) {
            this.releases.add(index + " " + mouseX + "," + mouseY + " " + button + " at " + x + "," + y);
        }
    }

    /** Rows of 36 px between y 32 and 200 in a 400 px wide list (rows from x 90, drawn from x 92, y 36). */
    static final class Rows extends ScrollableListBase {
        final Row[] rows;

        Rows() {
            this(10);
        }

        Rows(int count) {
            super(null, 400, 300, 32, 200, 36);
            this.rows = new Row[count];
            for (int i = 0; i < count; ++i) {
                this.rows[i] = new Row();
            }
        }

        @Override
        public ChatRenderListener getEntry(int index) {
            return this.rows[index];
        }

        @Override
        protected int getItemCount() {
            return this.rows.length;
        }
    }

    @Test
    void clickReachesTheRowUnderItInRowCoordinates() {
        Rows list = new Rows();
        assertTrue(list.handleClick(200, 80, 0));
        assertEquals(List.of("1 200,80 0 at 108,8"), list.rows[1].clicks);
        assertTrue(list.handleClick(200, 40, 0));
        assertEquals(List.of("0 200,40 0 at 108,4"), list.rows[0].clicks);
        // the bottom edge is in the list
        assertTrue(list.handleClick(200, 200, 0));
        assertEquals(List.of("4 200,200 0 at 108,20"), list.rows[4].clicks);
        // scrolled by 50, row 1 starts at 32 + 4 - 50 + 36 = 22, above the list's top, whose edge is in the list
        list.scrollBy(50);
        assertFalse(list.handleClick(200, 31, 1));
        assertTrue(list.handleClick(200, 32, 1));
        assertEquals(List.of("1 200,80 0 at 108,8", "1 200,32 1 at 108,10"), list.rows[1].clicks);
    }

    @Test
    void refusedOrOutsideClicksAreNotTaken() {
        Rows list = new Rows();
        list.rows[1].takes = false;
        assertFalse(list.handleClick(200, 80, 0));
        assertEquals(1, list.rows[1].clicks.size());
        assertFalse(list.handleClick(200, 201, 0));
        assertFalse(list.handleClick(50, 80, 0));
        for (Row row : list.rows) {
            assertTrue(row == list.rows[1] ? row.clicks.size() == 1 : row.clicks.isEmpty());
        }
    }

    @Test
    void everyRowHearsTheReleaseRelativeToItsOwnCorner() {
        Rows list = new Rows(3);
        assertTrue(list.handleClick(200, 80, 0));
        assertFalse(list.isVisible());

        list.renderEntries(200, 80, 0);
        assertEquals(List.of("0 200,80 0 at 108,44"), list.rows[0].releases);
        assertEquals(List.of("1 200,80 0 at 108,8"), list.rows[1].releases);
        assertEquals(List.of("2 200,80 0 at 108,-28"), list.rows[2].releases);
        assertTrue(list.isVisible());

        // with a header and scrolled: row 1 starts at 32 + 4 - 10 + 36 + 20 = 82
        Rows scrolled = new Rows(8);
        scrolled.setHeaderPadding(true, 20);
        scrolled.scrollBy(10);
        scrolled.renderEntries(150, 100, 1);
        assertEquals(List.of("1 150,100 1 at 58,18"), scrolled.rows[1].releases);
    }
}
