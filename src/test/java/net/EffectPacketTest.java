package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.buffer.Unpooled;
import org.junit.jupiter.api.Test;

/**
 * The packet that gives an entity a potion effect (ItemStackData): entity id, effect id,
 * amplifier, duration and whether particles show travel in the order written; a duration past
 * 32767 is capped there and then counts as unlimited.
 */
class EffectPacketTest {
    private static ItemStackData roundTrip(ItemStackData sent) throws Exception {
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        sent.write(buffer);
        ItemStackData read = new ItemStackData();
        read.read(buffer);
        assertEquals(0, buffer.readableBytes());
        return read;
    }

    @Test
    void effectArrivesAsItWasSent() throws Exception {
        ItemStackData read = roundTrip(new ItemStackData(300, new EnchantmentInstance(5, 600, 3, false, true)));
        assertEquals(300, EntityEffectFields.getEntityId(read));
        assertEquals(5, EntityEffectFields.getEffectId(read));
        assertEquals(3, EntityEffectFields.getAmplifier(read));
        assertEquals(600, EntityEffectFields.getDuration(read));
        assertTrue(EntityEffectFields.hasParticles(read));
        assertFalse(EntityEffectFields.isMaxDuration(read));
    }

    @Test
    void overlongDurationIsCappedAndUnlimitedAndHiddenParticlesStayHidden() throws Exception {
        ItemStackData read = roundTrip(new ItemStackData(7, new EnchantmentInstance(3, 40000, 2, false, false)));
        assertEquals(32767, read.getDuration());
        assertTrue(EntityEffectFields.isMaxDuration(read));
        assertFalse(EntityEffectFields.hasParticles(read));
    }
}
