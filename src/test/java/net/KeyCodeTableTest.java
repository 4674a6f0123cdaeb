/*
 * Checks that KeyCodeTable.get maps listed codes to other codes and hands unlisted codes, such as
 * 999, back unchanged.
 */
package net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class KeyCodeTableTest {
    @Test
    void mapsKnownCodesAndPassesUnknownOnesThrough() {
        assertEquals(54, KeyCodeTable.get(102));
        assertEquals(0, KeyCodeTable.get(3));
        assertEquals(999, KeyCodeTable.get(999));
    }
}
