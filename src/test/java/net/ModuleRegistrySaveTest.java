package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The module list saves each module's state, key and settings, and a fresh list loads them back; what
 * the saved set doesn't name is left as it is.
 */
class ModuleRegistrySaveTest {
    static class Saved extends Module {
        // private, as the modules keep their settings
        private final FieldRef flag = new FieldRef(Boolean.FALSE);
        @SettingName("saved-named")
        final FieldRef named = new FieldRef(Boolean.FALSE);
        // not a setting: only the value holders are saved
        final String note = "unsaved";

        Saved(Client client) {
            super(client, "Saved", ElementType2.VISUALS, "Has two settings.");
        }
    }

    @Test
    void saveThenLoad(@TempDir Path dir) throws IOException {
        Client client = new Client(null, dir.toFile(), "test");
        Path file = dir.resolve("modules.json");

        ModuleRegistry first = new ModuleRegistry();
        Saved saved = new Saved(client);
        first.register(saved);
        first.register(new Module(client, "Older", ElementType2.VISUALS, "Saved with no settings."));
        saved.setKey(25);
        saved.flag.set(Boolean.TRUE);
        saved.named.set(Boolean.TRUE);
        saved.setEnabled(true);
        first.save(file);
        saved.setEnabled(false);
        // a setting is saved under its field's name, or under the name its annotation gives
        JsonObject settings = JsonParser.parseString(Files.readString(file)).getAsJsonObject().getAsJsonObject("Saved").getAsJsonObject("settings");
        assertTrue(settings.get("flag").getAsBoolean());
        assertTrue(settings.get("saved-named").getAsBoolean());

        ModuleRegistry second = new ModuleRegistry();
        Saved loaded = new Saved(client);
        second.register(loaded);
        // as a later build reads the set: a setting and a module it doesn't name keep their state
        var older = new Module(client, "Older", ElementType2.VISUALS, "Has a setting now.") {
            final FieldRef added = new FieldRef(Boolean.TRUE);
        };
        second.register(older);
        second.register(new Module(client, "Later", ElementType2.VISUALS, "Not in the saved set."));
        assertFalse(loaded.isEnabled());
        second.load(file);
        assertTrue(loaded.isEnabled());
        assertEquals(25, loaded.getKey());
        assertEquals(Boolean.TRUE, loaded.flag.get());
        assertEquals(Boolean.TRUE, loaded.named.get());
        assertEquals(Boolean.TRUE, older.added.get());
        loaded.setEnabled(false);
    }
}
