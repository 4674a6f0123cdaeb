package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The multiplayer list shows the saved servers, as read back from their file, then one dividing row,
 * then the games found on the local network; a row's index picks the matching server or game.
 */
class MultiplayerListTest {
    @Test
    void savedServersComeFirstThenTheDividerThenTheLocalGames(@TempDir Path dir) {
        DataArray saved = new DataArray(dir.toFile());
        saved.add(new DataArray.Server("alpha", "alpha.test"));
        saved.add(new DataArray.Server("beta", "beta.test"));
        saved.save();
        // the screen reads the saved servers afresh each time it opens
        saved = new DataArray(dir.toFile());
        ScrollableEntryList list = new ScrollableEntryList(null, null, 400, 300, 32, 232, 36);
        list.setHeaders(saved);
        list.setRows(List.of(new NamedTimestamp("first game", "gamma.local:7"), new NamedTimestamp("second game", "delta.local:7")));

        assertEquals(5, list.getItemCount());
        assertEquals("alpha", ((HeaderRow) list.getEntry(0)).getServer().name);
        assertEquals("beta", ((HeaderRow) list.getEntry(1)).getServer().name);
        assertInstanceOf(EmptyEntry.class, list.getEntry(2));
        assertEquals("first game", ((DataRow) list.getEntry(3)).getGame().getMotd());
        assertEquals("second game", ((DataRow) list.getEntry(4)).getGame().getMotd());

        // rows start 4 px below the list's top; the fourth row is the first local game
        assertEquals(3, list.getEntryAt(200, 32 + 4 + 3 * 36 + 5));

        // reading the saved servers again replaces their rows and keeps the local games
        saved.remove(0);
        list.setHeaders(saved);
        assertEquals(4, list.getItemCount());
        assertEquals("beta", ((HeaderRow) list.getEntry(0)).getServer().name);
        assertInstanceOf(EmptyEntry.class, list.getEntry(1));
        assertEquals("first game", ((DataRow) list.getEntry(2)).getGame().getMotd());
    }
}
