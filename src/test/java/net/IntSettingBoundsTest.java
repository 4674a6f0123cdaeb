package net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** A module's integer setting, made as the modules make it: a value, then a lower and an upper bound. */
class IntSettingBoundsTest {
    @Test
    void boundsPullTheValueIn() {
        IntValue alpha = (IntValue) NumberSettings.withMax((IntValue) NumberSettings.withMin(SettingValues.newNumber(300), 0), 255);
        assertEquals(255, NumberSettings.getValue(alpha));

        IntValue low = (IntValue) NumberSettings.withMin(SettingValues.newNumber(-5), 0);
        assertEquals(0, ValueHelper3.unwrapValue(low));

        IntValue inRange = (IntValue) NumberSettings.withMax((IntValue) NumberSettings.withMin(SettingValues.newNumber(128), 0), 255);
        assertEquals(128, NumberSettings.getValue(inRange));
    }
}
