package net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/** The language list keeps the picked language: it sets the key and calls OptionsHelper.applyOptions. */
class LanguageChoiceSavedTest {
    @Test
    void pickedLanguageIsThereAfterRestart() throws Exception {
        File dir = Files.createTempDirectory("opts").toFile();
        GameSettings settings = new GameSettings(null, dir);
        settings.selectedKey = "ab_cd";
        OptionsHelper.applyOptions(settings);
        assertEquals("ab_cd", new GameSettings(null, dir).selectedKey);
    }
}
