package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The packet that gives an entity a potion effect (ItemStackData): entity id, effect id,
 * amplifier, duration and whether particles show travel in the order written; a duration past
 * 32767 is capped there and then counts as unlimited.
 */
class EffectPacketTest {
    @Test
    void effectArrivesAsItWasSent() throws Exception {
        ItemStackData read = ClientboundPackets.received(new ItemStackData(300, new EnchantmentInstance(5, 600, 3, false, true)), new ItemStackData());
        assertEquals(300, EntityEffectFields.getEntityId(read));
        assertEquals(5, EntityEffectFields.getEffectId(read));
        assertEquals(3, EntityEffectFields.getAmplifier(read));
        assertEquals(600, EntityEffectFields.getDuration(read));
        assertTrue(EntityEffectFields.hasParticles(read));
        assertFalse(EntityEffectFields.isMaxDuration(read));
    }

    @Test
    void overlongDurationIsCappedAndUnlimitedAndHiddenParticlesStayHidden() throws Exception {
        ItemStackData read = ClientboundPackets.received(new ItemStackData(7, new EnchantmentInstance(3, 40000, 2, false, false)), new ItemStackData());
        assertEquals(32767, read.getDuration());
        assertTrue(EntityEffectFields.isMaxDuration(read));
        assertFalse(EntityEffectFields.hasParticles(read));
    }
}
