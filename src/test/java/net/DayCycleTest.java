package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * A dimension's day (WorldProvider, as World reads it): the sun's angle over a day of 24000 ticks,
 * the moon's eight phases and the light level curve.
 */
class DayCycleTest {
    private static final WorldProvider OVERWORLD = WorldProvider.createForDimension(0);

    private static float angle(long time, float partialTicks) {
        return OVERWORLD.calculateCelestialAngle(time, partialTicks);
    }

    /** A quarter day in the sun stands at 0, three quarters at 0.5; the angle rises between and repeats each day. */
    @Test
    void sunAngleRisesOverTheDayAndRepeats() {
        assertEquals(0.0F, angle(6000L, 0.0F), 1.0E-6F);
        assertEquals(0.5F, angle(18000L, 0.0F), 1.0E-6F);
        assertEquals(angle(6000L, 0.0F), angle(5999L, 1.0F), 1.0E-6F);
        assertEquals(angle(7000L, 0.0F), angle(7000L + 24000L * 5, 0.0F), 1.0E-6F);
        // before the quarter day the angle has wrapped round past three quarters, not below 0
        assertTrue(angle(0L, 0.0F) > angle(18000L, 0.0F));
        // a third of the way from the even quarter day (0.25) to its cosine-eased value
        float eased = 1.0F - (float) ((Math.cos(0.25D * Math.PI) + 1.0D) / 2.0D);
        assertEquals(0.25F + (eased - 0.25F) / 3.0F, angle(12000L, 0.0F), 1.0E-5F);
        float previous = angle(6000L, 0.0F);
        for (long time = 7000L; time <= 18000L; time += 1000L) {
            float now = angle(time, 0.0F);
            assertTrue(now > previous, "angle at " + time);
            previous = now;
        }
    }

    /** The moon steps one phase a day through 0..7 and starts over; a time before 0 still lands in 0..7. */
    @Test
    void moonPhaseStepsOncePerDay() {
        assertEquals(0, OVERWORLD.getMoonPhase(0L));
        assertEquals(0, OVERWORLD.getMoonPhase(23999L));
        assertEquals(1, OVERWORLD.getMoonPhase(24000L));
        assertEquals(7, OVERWORLD.getMoonPhase(24000L * 7));
        assertEquals(0, OVERWORLD.getMoonPhase(24000L * 8));
        assertEquals(3, OVERWORLD.getMoonPhase(24000L * 11 + 5));
        assertEquals(7, OVERWORLD.getMoonPhase(-24000L * 17));
    }

    /**
     * Light level 0 is dark, 15 full, 8 about 0.2222, and every level brighter than the one below;
     * the provider builds its curve when the world it serves hands itself over.
     */
    @Test
    void lightCurveRunsFromDarkToFull() {
        World2 world = TestWorlds.client(0);
        float[] curve = world.provider.getLightBrightness();
        assertEquals(16, curve.length);
        assertEquals(0.0F, curve[0], 1.0E-6F);
        assertEquals(1.0F, curve[15], 1.0E-6F);
        assertEquals(0.2222F, curve[8], 1.0E-4F);
        for (int level = 1; level < 16; level++) {
            assertTrue(curve[level] > curve[level - 1], "level " + level);
        }
    }
}
