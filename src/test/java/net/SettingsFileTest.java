package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The options file: what the options screens set (the inventory hint and the picked language too) is saved and read back by a new GameSettings. */
class SettingsFileTest {
    @Test
    void optionsKeysAndVolumesSurviveASaveAndAReload(@TempDir Path tmp) {
        File dir = tmp.toFile();
        GameSettings settings = new GameSettings(null, dir);
        OptionsHelper.setKeyValue(settings, Setting.RENDER_DISTANCE, 12.0F);
        OptionsHelper.setKeyOption(settings, Setting.CHAT_COLOR, 1);
        // the language list's unicode button, pressed twice: a switch flips on and back off
        OptionsHelper.setKeyOption(settings, Setting.FORCE_UNICODE_FONT, 1);
        OptionsHelper.setKeyOption(settings, Setting.FORCE_UNICODE_FONT, 1);
        OptionsHelper.setCategoryOption(settings, settings.jumpKey, 57);
        OptionsHelper.setFloatOption(settings, SearchCategory.BLOCKS, 0.25F);
        settings.showInventoryHint = false;
        settings.selectedKey = "ab_cd";
        // the language list applies the options; applying writes them as saving does
        OptionsHelper.applyOptions(settings);

        GameSettings loaded = new GameSettings(null, dir);
        assertEquals(12, loaded.renderDistance);
        assertTrue(loaded.chatColors);
        // the language list reads this one when it applies the options: a switch left off comes back off
        assertFalse(loaded.unicodeEnabled);
        assertEquals(57, loaded.jumpKey.getKeyCode());
        assertEquals(0.25F, OptionsHelper.getFloatOption(loaded, SearchCategory.BLOCKS));
        assertEquals("Render Distance: 12", OptionsHelper.getKeyLabel(loaded, Setting.RENDER_DISTANCE));
        assertFalse(loaded.showInventoryHint);
        assertEquals("ab_cd", loaded.selectedKey);
    }
}
