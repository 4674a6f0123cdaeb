package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

class TranslationHelperTest {
    /** Loaded keys reach the program through Translator, which reads the shared table TranslationHelper loads. */
    @Test
    void loadedKeysTranslateAndFormatAndUnknownKeysStayAsTheyAre() {
        TranslationHelper.initialize(Map.of("test.team.added", "Team %s added"));
        assertTrue(Translator.hasTranslation("test.team.added"));
        assertEquals("Team %s added", Translator.translate("test.team.added"));
        assertEquals("Team red added", Translator.translateFormat("test.team.added", "red"));
        assertFalse(Translator.hasTranslation("no.such.key"));
        assertEquals("no.such.key", Translator.translate("no.such.key"));
    }
}
