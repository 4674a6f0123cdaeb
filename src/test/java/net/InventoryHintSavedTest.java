package net;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/** Once the inventory has been opened the hint is switched off and saved (OptionsHelper.saveOptions). */
class InventoryHintSavedTest {
    @Test
    void hintStaysOffAfterRestart() throws Exception {
        File dir = Files.createTempDirectory("opts").toFile();
        GameSettings settings = new GameSettings(null, dir);
        assertTrue(settings.showInventoryHint);
        settings.showInventoryHint = false;
        OptionsHelper.saveOptions(settings);
        assertFalse(new GameSettings(null, dir).showInventoryHint);
    }
}
