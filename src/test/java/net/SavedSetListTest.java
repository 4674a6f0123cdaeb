package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The module editor's column of saved module sets: one 14 px row per set under the 15 px header,
 * 100 px wide; a left click on a row picks it, a second click soon after loads the set.
 */
class SavedSetListTest {
    static class Saved extends Module {
        Saved(Client client) {
            super(client, "Saved", ElementType2.VISUALS, "Has no settings.");
        }
    }

    static MenuEntryWidget row(LabelElement column, String name) {
        for (Object entry : column.getChildren()) {
            if (((MenuEntryWidget) entry).getLabel().equals(name)) {
                return (MenuEntryWidget) entry;
            }
        }
        throw new AssertionError(name);
    }

    /** Saves the client's module set, with the module on, under the name; leaves the module off. */
    static Saved savedEnabledAs(Path dir, String name) throws Exception {
        new GameClient(dir.toFile(), 800, 600, null, false, "test");
        Client client = new Client(null, dir.toFile(), "test");
        Saved module = new Saved(client);
        GameAccessor.getWorldInfo(client).register(module);
        module.setEnabled(true);
        GameAccessor.getWorldInfo(client).save(dir.resolve("configs/" + name + ".json"));
        module.setEnabled(false);
        return module;
    }

    @Test
    void rowsStackUnderTheHeader(@TempDir Path dir) throws Exception {
        // before any set is saved there is no configs folder, and the column has no rows
        new GameClient(dir.toFile(), 800, 600, null, false, "test");
        assertTrue(new LabelElement(40.0F, 60.0F).getChildren().isEmpty());
        savedEnabledAs(dir, "alpha");
        savedEnabledAs(dir, "beta");
        // only the folder's .json files are sets
        Files.writeString(dir.resolve("configs/notes.txt"), "");

        LabelElement column = new LabelElement(40.0F, 60.0F);
        List<?> rows = column.getChildren();
        assertEquals(2, rows.size());
        MenuEntryWidget second = (MenuEntryWidget) rows.get(1);
        // the second row starts at y 89 (60 + 15 + 14) and x 40, and is 100 px wide
        assertTrue(second.isHovered(40, 89));
        assertTrue(second.isHovered(140, 102));
        assertFalse(second.isHovered(39, 95));
        assertFalse(second.isHovered(150, 95));
        assertFalse(second.isHovered(90, 88));
        assertFalse(second.isHovered(90, 104));

        // read anew, as the editor does while another screen is open: a set saved since comes in once
        savedEnabledAs(dir, "gamma");
        column.resetState();
        assertEquals(3, column.getChildren().size());
    }

    @Test
    void aClickPicksTheRowAndASecondClickLoadsTheSet(@TempDir Path dir) throws Exception {
        Saved module = savedEnabledAs(dir, "alpha");

        LabelElement column = new LabelElement(40.0F, 60.0F);
        MenuEntryWidget alpha = row(column, "alpha");
        alpha.onMouseClicked(20, 80, 0);
        alpha.onMouseClicked(90, 80, 1);
        assertNull(column.getEntry());

        alpha.onMouseClicked(90, 80, 0);
        assertSame(alpha, column.getEntry());
        assertFalse(module.isEnabled());

        alpha.onMouseClicked(90, 80, 0);
        assertTrue(module.isEnabled());
        module.setEnabled(false);
    }

    /** Two clicks further apart than 200 ms only pick the row again. */
    @Test
    void slowClicksDoNotLoadTheSet(@TempDir Path dir) throws Exception {
        Saved module = savedEnabledAs(dir, "alpha");

        LabelElement column = new LabelElement(40.0F, 60.0F);
        MenuEntryWidget alpha = row(column, "alpha");
        alpha.onMouseClicked(90, 80, 0);
        Thread.sleep(300);
        alpha.onMouseClicked(90, 80, 0);
        assertSame(alpha, column.getEntry());
        assertFalse(module.isEnabled());
    }
}
