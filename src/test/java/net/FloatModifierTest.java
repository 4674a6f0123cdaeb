package net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import org.junit.jupiter.api.Test;

/** An animation instruction's value runs through its modifiers in order, then through its wave. */
class FloatModifierTest {
    @Test
    void chainAppliesModifiersInOrderThenTheWave() {
        List<FloatModifier> modifiers = List.of(
                new FloatModifier(Operation.SET, 2.0F),
                new FloatModifier(Operation.ADD, 3.0F),
                new FloatModifier(Operation.MULTIPLY, 4.0F),
                new FloatModifier(Operation.SUBSTRACT, 8.0F),
                new FloatModifier(Operation.DIVIDE, 2.0F));
        assertEquals(6.0F, FloatModifier.applyChain(null, 7.0F, modifiers), 1.0E-6F);
        assertEquals(10.0F, FloatModifier.applyChain(null, 7.0F, List.of(new FloatModifier(Operation.ADD, 3.0F))), 1.0E-6F);
        assertEquals(1.0F, FloatModifier.applyChain(Waveform.COS, 5.0F, List.of(new FloatModifier(Operation.SET, 0.0F))), 1.0E-6F);
        assertEquals(1.0F, FloatModifier.applyChain(Waveform.SIN, 5.0F, List.of(new FloatModifier(Operation.SET, (float) (Math.PI / 2.0D)))), 1.0E-4F);
    }
}
