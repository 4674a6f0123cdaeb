package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A key press toggles the module bound to it; while enabled the module receives the events posted on the bus, and turning it off leaves the others on the bus. */
class ModuleKeyEventTest {
    public static class Listening extends Module {
        int events;

        Listening(Client client) {
            super(client, "Listening", "Listening", 36, ElementType2.PLAYER, "Counts key bind events.");
        }

        @Subscribe
        public void onKeyBind(KeyBindEvent event) {
            ++this.events;
        }
    }

    @Test
    void keyTogglesModuleOnTheBus(@TempDir Path dir) {
        Client client = new Client(null, dir.toFile(), "test");
        Listening module = new Listening(client);
        client.getProfile().register(module);
        Listening other = new Listening(client);
        other.setKey(37);
        client.getProfile().register(other);
        client.onKeyPressed(37);

        client.onKeyPressed(30);
        assertFalse(module.isEnabled());
        client.onKeyPressed(36);
        assertTrue(module.isEnabled());
        EventBus.post(new KeyBindEvent("Listening", 36, "J"));
        assertEquals(1, module.events);

        client.onKeyPressed(36);
        assertFalse(module.isEnabled());
        EventBus.post(new KeyBindEvent("Listening", 36, "J"));
        assertEquals(1, module.events);
        // the module still on, bound to another key, keeps receiving
        assertEquals(2, other.events);
        other.setEnabled(false);
    }
}
