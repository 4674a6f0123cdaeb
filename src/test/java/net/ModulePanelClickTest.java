package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The module editor's column stacks one panel per module under its 15 px header; a left click on a
 * panel toggles that panel's module only, a right click on a module without settings opens nothing, and
 * a right click on the header folds the column.
 */
class ModulePanelClickTest {
    static class Plain extends Module {
        Plain(Client client, String name) {
            super(client, name, ElementType2.PLAYER, "Has no settings.");
        }
    }

    @Test
    void clickReachesThePanelUnderTheMouse(@TempDir Path dir) throws Exception {
        Client client = new Client(null, dir.toFile(), "test");
        Plain alpha = new Plain(client, "Alpha");
        Plain beta = new Plain(client, "Beta");
        HudElement column = new HudElement(ElementType2.PLAYER, 35.0F, 10.0F);
        ExpandablePanel first = new ExpandablePanel(alpha, column);
        ExpandablePanel second = new ExpandablePanel(beta, column);
        column.panels.add(first);
        column.panels.add(second);
        assertEquals(14, first.getContentHeight());
        first.height = first.getContentHeight();
        second.height = second.getContentHeight();

        // Column top 10, header 15: alpha spans 25..39, beta 39..53.
        column.mouseClicked(40, 46, 0);
        assertTrue(beta.isEnabled());
        assertFalse(alpha.isEnabled());

        column.mouseClicked(40, 30, 0);
        assertTrue(alpha.isEnabled());
        assertTrue(beta.isEnabled());

        // Right or left of the 100 px wide column: nobody is hit.
        column.mouseClicked(140, 30, 0);
        column.mouseClicked(30, 30, 0);
        assertTrue(alpha.isEnabled());

        // Below the last panel: nobody is hit.
        column.mouseClicked(40, 60, 0);
        assertTrue(beta.isEnabled());

        // A right click on a module without settings neither opens the panel nor toggles the module, nor folds the column.
        column.mouseClicked(40, 30, 1);
        assertFalse(first.expanded);
        assertTrue(alpha.isEnabled());
        assertEquals(14, first.getContentHeight());
        assertTrue(column.open);

        // A right click left of, right of or above the header leaves the column open too;
        // one on the header folds it, and a folded column passes no click on to its panels.
        column.mouseClicked(30, 20, 1);
        column.mouseClicked(140, 20, 1);
        column.mouseClicked(40, 5, 1);
        assertTrue(column.open);
        column.mouseClicked(40, 20, 1);
        assertFalse(column.open);
        // the header's edges count: its top left and bottom right corners open and fold it again
        column.mouseClicked(35, 10, 1);
        assertTrue(column.open);
        column.mouseClicked(135, 25, 1);
        assertFalse(column.open);
        column.mouseClicked(40, 46, 0);
        assertTrue(beta.isEnabled());

        alpha.setEnabled(false);
        beta.setEnabled(false);
    }

    @Test
    void openPanelAnswersOnItsHeaderAndPushesTheNextDown(@TempDir Path dir) throws Exception {
        Client client = new Client(null, dir.toFile(), "test");
        Plain alpha = new Plain(client, "Alpha");
        Plain beta = new Plain(client, "Beta");
        HudElement column = new HudElement(ElementType2.PLAYER, 35.0F, 10.0F);
        ExpandablePanel first = new ExpandablePanel(alpha, column);
        ExpandablePanel second = new ExpandablePanel(beta, column);
        column.panels.add(first);
        column.panels.add(second);
        first.expanded = true;
        assertEquals(17, first.getContentHeight());
        first.height = first.getContentHeight();
        second.height = second.getContentHeight();

        // Alpha's header spans 25..39, its open body down to 42; beta starts at 42.
        column.mouseClicked(40, 41, 0);
        assertFalse(alpha.isEnabled());
        assertFalse(beta.isEnabled());

        column.mouseClicked(40, 48, 0);
        assertTrue(beta.isEnabled());
        assertFalse(alpha.isEnabled());

        // Right of the open header, or above it in the column's header: nobody is hit.
        column.mouseClicked(140, 30, 0);
        column.mouseClicked(40, 20, 0);
        assertFalse(alpha.isEnabled());

        // the header's last row still answers
        column.mouseClicked(40, 39, 0);
        assertTrue(alpha.isEnabled());

        alpha.setEnabled(false);
        beta.setEnabled(false);
    }
}
