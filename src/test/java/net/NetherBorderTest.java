package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The nether's border reads its centre at one eighth of the stored one; the overworld's as stored.
 * Only the nether has a ceiling, which lava spread and scattered features ask for.
 */
class NetherBorderTest {
    @Test
    void netherBorderCentreIsScaledByEight() {
        WorldBorder nether = WorldProvider.createForDimension(-1).createWorldInfo();
        nether.setCenter(800.0D, -160.0D);
        assertEquals(100.0D, nether.getCenterX(), 1.0E-9);
        assertEquals(-20.0D, nether.getCenterZ(), 1.0E-9);

        WorldBorder overworld = WorldProvider.createForDimension(0).createWorldInfo();
        overworld.setCenter(800.0D, -160.0D);
        assertEquals(800.0D, overworld.getCenterX(), 1.0E-9);
    }

    @Test
    void onlyTheNetherHasACeiling() {
        assertTrue(DimensionType.isNether(WorldProvider.createForDimension(-1)));
        assertFalse(DimensionType.isNether(WorldProvider.createForDimension(0)));
        assertFalse(DimensionType.isNether(WorldProvider.createForDimension(1)));
    }
}
