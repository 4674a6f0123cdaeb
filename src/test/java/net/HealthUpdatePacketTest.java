package net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.netty.buffer.Unpooled;
import org.junit.jupiter.api.Test;

/** The health packet (StatePacket, sent by ServerPlayer.updatePlayer) brings the HUD the player's health, food and saturation (handleUpdateHealth). */
class HealthUpdatePacketTest {
    @Test
    void healthFoodAndSaturationArriveUnderTheirOwnNames() throws Exception {
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        new StatePacket(13.5F, 17, 2.25F).write(buffer);
        StatePacket received = new StatePacket();
        received.read(buffer);
        assertEquals(0, buffer.readableBytes());
        assertEquals(13.5F, UpdateHealthFields.getHealth(received));
        assertEquals(17, UpdateHealthFields.getFood(received));
        assertEquals(2.25F, UpdateHealthFields.getSaturation(received));
    }
}
