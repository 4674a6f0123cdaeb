package net;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A chat line with the client's prefix reaches the command by its name or alias and is not sent as chat. */
class ChatCommandTest {
    static class Echo extends BaseCommand {
        String[] received;

        Echo(Client client) {
            super(client, "echo", "Repeats its words.", "say");
        }

        @Override
        public void execute(String[] args) {
            this.received = args;
        }
    }

    @Test
    void prefixedLineReachesTheCommand(@TempDir Path dir) {
        Client client = new Client(null, dir.toFile(), "test");
        Echo echo = new Echo(client);
        client.getCommands().register(echo);

        assertTrue(client.onChat(".echo hello world"));
        assertArrayEquals(new String[] {"hello", "world"}, echo.received);

        assertTrue(client.onChat(".say again"));
        assertArrayEquals(new String[] {"again"}, echo.received);

        echo.received = null;
        assertTrue(client.onChat(".nosuch word"));
        assertFalse(client.onChat("echo plain chat"));
        assertNull(echo.received);
    }
}
