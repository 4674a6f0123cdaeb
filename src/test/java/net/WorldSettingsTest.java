package net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class WorldSettingsTest {
    /** The generator options set on the settings of a new world are what the world gives back. */
    @Test
    void newWorldKeepsGeneratorOptions() {
        LoginSession settings = new LoginSession(42L, null, true, false, null);
        TagAccessor2.getChild(settings, "sample-options");
        WorldBorder2 info = new WorldBorder2(settings, "sample");
        assertEquals("sample-options", HsDelegates.getGeneratorOptions(info));
        assertEquals(42L, HsDelegates.getSeed(info));
    }
}
