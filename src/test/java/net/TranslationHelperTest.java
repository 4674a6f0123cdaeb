/*
 * Loads one translation into TranslationHelper, then reads it through a fresh TranslationTable. A
 * loaded key is reported present and fills its %s with the argument. An unknown key is reported
 * missing and translates to the key itself.
 */
package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

class TranslationHelperTest {
    @Test
    void loadedKeysTranslateAndFormatAndUnknownKeysStayAsTheyAre() {
        TranslationHelper.initialize(Map.of("test.team.added", "Team %s added"));
        TranslationTable table = TranslationTable.create();
        assertTrue(TranslationHelper.hasTranslation(table, "test.team.added"));
        assertEquals("Team red added", TranslationHelper.translateFormat(table, "test.team.added", new Object[]{"red"}));
        assertFalse(TranslationHelper.hasTranslation(table, "no.such.key"));
        assertEquals("no.such.key", TranslationHelper.translate(table, "no.such.key"));
    }
}
