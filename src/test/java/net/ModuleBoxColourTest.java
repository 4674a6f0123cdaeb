package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.awt.Color;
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
        AccentModule accent = new AccentModule(client);
        GameAccessor.getWorldInfo(client).register(accent);
        BaseWidget tab = new BaseWidget(new HudEditor(0, 0, 400, 300), "Visuals", ElementType2.VISUALS);
        NodeWidget box = tab.getWidgets().get(0);

        int before = box.pickColor(0, 0);
        Thread.sleep(1000L);
        int after = box.pickColor(0, 0);
        // a second moves the hue on by about a quarter turn
        assertNotEquals(before, after);
        // the accent colour gives saturation and brightness; only the hue moves
        float[] theme = ColorProperties.toHsb(accent.getColor());
        float[] drawn = Color.RGBtoHSB(after >> 16 & 0xFF, after >> 8 & 0xFF, after & 0xFF, null);
        assertEquals(theme[1], drawn[1], 0.01F);
        assertEquals(theme[2], drawn[2], 0.01F);
    }
}
