package net;

import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The module editor's boxes colour an enabled module's name in the accent colour with its hue
 * cycling over time ("Hue cycles over time across the full color spectrum").
 */
class ModuleBoxColourTest {
    @Test
    void hueMovesOnAsTimePasses(@TempDir Path dir) throws Exception {
        new GameClient(dir.toFile(), 800, 600, null, false, "test");
        Client client = new Client(null, dir.toFile(), "test");
        GameAccessor.getWorldInfo(client).register(new AccentModule(client));
        BaseWidget tab = new BaseWidget(new HudEditor(0, 0, 400, 300), "Visuals", ElementType2.VISUALS);
        NodeWidget box = tab.getWidgets().get(0);

        int before = box.pickColor(0, 0);
        Thread.sleep(1000L);
        int after = box.pickColor(0, 0);
        // a second moves the hue on by about a quarter turn
        assertNotEquals(before, after);
    }
}
