package net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.function.IntUnaryOperator;
import org.junit.jupiter.api.Test;

/**
 * ProtocolState's item packets (ClientPacketHandlers): the cooldown packet's item id goes through
 * the protocol's id mappings (PacketBinder.registerCooldown -> RegisterMapIntHandler).
 */
class ItemCooldownRewriteTest {
    /** Mappings that move every id up by 100 (the repository holds no id tables). */
    static final class Shifted extends ProtocolMappings implements IntUnaryOperator {
        @Override
        public int applyAsInt(int id) {
            return id + 100;
        }
    }

    @Test
    void cooldownItemIdIsMappedAndTicksKept() throws Exception {
        ProtocolMappings mappings = new Shifted();
        ProtocolState protocol = new ProtocolState() {
            @Override
            public ProtocolMappings getMappings() {
                return mappings;
            }
        };
        ClientPacketHandlers.registerHandlers(protocol);

        ByteBuf in = Unpooled.buffer();
        PacketField.writeVarInt(in, 7);
        PacketField.writeVarInt(in, 20);
        Packet3 packet = new Packet3(PacketTypes.COOLDOWN.ordinal(), in, null);
        protocol.transform(Registry4.Direction.CLIENTBOUND, Registry4.PLAY, packet);

        ByteBuf out = Unpooled.buffer();
        packet.writeToBuffer(out);
        PacketField.readVarInt(out);
        assertEquals(107, PacketField.readVarInt(out));
        assertEquals(20, PacketField.readVarInt(out));
    }
}
