package net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.netty.buffer.Unpooled;
import org.junit.jupiter.api.Test;

/**
 * The experience packet: the server builds it from the bar, the total and the level
 * (ServerPlayer: new ExperiencePacket(experience, experienceTotal, experienceLevel)), and the
 * client reads each back under its own name (ClientPlayHandler.handleSetExperience).
 */
class ExperiencePacketTest {
    @Test
    void barTotalAndLevelArriveUnderTheirOwnNames() throws Exception {
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        new ExperiencePacket(0.75F, 1234, 7).write(buffer);
        ExperiencePacket received = new ExperiencePacket();
        received.read(buffer);
        assertEquals(0, buffer.readableBytes());
        assertEquals(0.75F, ExperienceFields.getExperienceBar(received));
        assertEquals(1234, ExperienceFields.getTotalExperience(received));
        assertEquals(7, ExperienceFields.getLevel(received));
    }
}
