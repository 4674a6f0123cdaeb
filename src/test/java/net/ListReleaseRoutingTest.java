package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/** A mouse release over a list of entries is handed to every row, each in its own coordinates. */
class ListReleaseRoutingTest {
    static final class Row implements ChatRenderListener {
        final List<String> releases = new ArrayList<>();

        public void onRegionChanged(int i, int j, int k) {
        }

        public void onLayoutChanged(int i, int j, int k, int l, int i1, int j1, int k1, boolean flag) {
        }

        public boolean isRegionVisible(int index, int mouseX, int mouseY, int button, int x, int y) {
            return true;
        }

        public void onRegionResized(int index, int mouseX, int mouseY, int button, int x, int y) {
            this.releases.add(index + " " + mouseX + "," + mouseY + " " + button + " at " + x + "," + y);
        }
    }

    /** Rows of 36 px from y 32 to 200 in a 400 px wide list: rows are drawn from x 92, y 36. */
    static final class Rows extends ScrollableListBase {
        final Row[] rows;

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
    void everyRowHearsTheReleaseRelativeToItsOwnCorner() {
        Rows list = new Rows(3);
        assertTrue(list.handleClick(200, 80, 0));
        assertFalse(list.isVisible());

        list.renderEntries(200, 80, 0);
        assertEquals(List.of("0 200,80 0 at 108,44"), list.rows[0].releases);
        assertEquals(List.of("1 200,80 0 at 108,8"), list.rows[1].releases);
        assertEquals(List.of("2 200,80 0 at 108,-28"), list.rows[2].releases);
        assertTrue(list.isVisible());
    }

    @Test
    void theRowsFollowTheScrollAndTheHeader() {
        Rows list = new Rows(8);
        list.setHeaderPadding(true, 20);
        list.scrollBy(10);
        list.renderEntries(150, 100, 1);
        // row 1 starts at 32 + 4 - 10 + 36 + 20 = 82
        assertEquals(List.of("1 150,100 1 at 58,18"), list.rows[1].releases);
    }
}
