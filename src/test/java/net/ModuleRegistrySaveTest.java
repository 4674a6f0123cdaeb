/*
 * Checks a save-and-load round trip of the module list. One registry saves a module whose key,
 * setting and enabled flag were changed, and a second registry holding a fresh module of the same
 * class loads the file back into it. Both modules share one Client rooted in the JUnit temporary
 * directory.
 */
package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The module list saves each module's state, key and settings, and a fresh list loads them back. */
class ModuleRegistrySaveTest {
    static class Saved extends Module {
        /**
         * The setting starts false, so reading true after the load shows it came from the file.
         */
        final FieldRef flag = new FieldRef(Boolean.FALSE);

        Saved(Client client) {
            super(client, "Saved", ElementType2.VISUALS, "Has one setting.");
        }
    }

    @Test
    void saveThenLoad(@TempDir Path dir) throws IOException {
        Client client = new Client(null, dir.toFile(), "test");
        Path file = dir.resolve("modules.json");

        ModuleRegistry first = new ModuleRegistry();
        Saved saved = new Saved(client);
        first.register(saved);
        saved.setKey(25);
        saved.flag.set(Boolean.TRUE);
        saved.setEnabled(true);
        first.save(file);
        // Turning the module off after saving separates the saved state from the live one.
        saved.setEnabled(false);

        ModuleRegistry second = new ModuleRegistry();
        Saved loaded = new Saved(client);
        second.register(loaded);
        // The fresh module starts off, so the true seen after the load can only come from the
        // file.
        assertFalse(loaded.isEnabled());
        second.load(file);
        assertTrue(loaded.isEnabled());
        assertEquals(25, loaded.getKey());
        assertEquals(Boolean.TRUE, loaded.flag.get());
        loaded.setEnabled(false);
    }
}
