package net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** A module's decimal and long settings: bounds set after the value pull it in; an unset value takes the bound. */
class DecimalSettingBoundsTest {
    @Test
    void decimalValueIsPulledOntoItsBounds() {
        FloatValue reach = ValueFactory.ofFloat(7.5F).withMinimum(3.0F).withMaximum(6.0F);
        assertEquals(6.0F, reach.get());
        FloatValue low = ValueFactory.ofFloat(1.0F).withMinimum(3.0F).withMaximum(6.0F);
        assertEquals(3.0F, low.get());
        FloatValue inside = ValueFactory.ofFloat(4.5F).withMaximum(6.0F);
        assertEquals(4.5F, inside.get());
        assertEquals(6.0F, ValueFactory.ofFloat(null).withMaximum(6.0F).get());
        assertEquals(3.0F, ValueFactory.ofFloat(null).withMinimum(3.0F).get());
    }

    @Test
    void longValueIsPulledOntoItsBounds() {
        assertEquals(1000L, ValueFactory.ofLong(5000L).withMinimum(0L).withMaximum(1000L).get());
        assertEquals(100L, ValueFactory.ofLong(50L).withMinimum(100L).withMaximum(1000L).get());
        assertEquals(250L, ValueFactory.ofLong(250L).withMaximum(1000L).get());
        assertEquals(1000L, ValueFactory.ofLong(null).withMaximum(1000L).get());
        assertEquals(100L, ValueFactory.ofLong(null).withMinimum(100L).get());
    }
}
