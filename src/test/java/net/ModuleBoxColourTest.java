package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.awt.Color;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The module editor's boxes colour an enabled module's name in the accent colour with its hue
 * cycling over time ("Hue cycles over time across the full color spectrum"); a box lists no row
 * for the module's key binding.
 */
class ModuleBoxColourTest {
    @Test
    void hueMovesOnAsTimePasses(@TempDir Path dir) throws Exception {
        new GameClient(dir.toFile(), 800, 600, null, false, "test");
        Client client = new Client(null, dir.toFile(), "test");
        // a module of another category listed first: the tab shows its own category's modules only, and the
        // box finds the accent module by its class
        GameAccessor.getWorldInfo(client).register(new Module(client, "Other", ElementType2.PLAYER, "Another category."));
        AccentModule accent = new AccentModule(client);
        GameAccessor.getWorldInfo(client).register(accent);
        BaseWidget tab = new BaseWidget(new HudEditor(0, 0, 400, 300), "Visuals", ElementType2.VISUALS);
        assertEquals(1, tab.getWidgets().size());
        NodeWidget box = tab.getWidgets().get(0);
        // the module's key binding gets no row: this module lists no other setting, so its box is the bare header
        assertEquals(17.0D, box.getContentHeight());

        int before = box.pickColor(0, 0);
        Thread.sleep(1000L);
        int after = box.pickColor(0, 0);
        // a second moves the hue on by about a quarter turn
        assertNotEquals(before, after);
        // the accent colour gives saturation and brightness; only the hue moves
        Color base = new Color(accent.getColor().get(), true);
        float[] theme = Color.RGBtoHSB(base.getRed(), base.getGreen(), base.getBlue(), null);
        float[] drawn = Color.RGBtoHSB(after >> 16 & 0xFF, after >> 8 & 0xFF, after & 0xFF, null);
        assertEquals(theme[1], drawn[1], 0.01F);
        assertEquals(theme[2], drawn[2], 0.01F);
    }
}
