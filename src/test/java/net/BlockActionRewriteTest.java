package net;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.function.IntUnaryOperator;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class BlockActionRewriteTest {
    /**
     * WindowPacketRewriter registers the block action packet with ItemDropTask: the position and
     * the two bytes pass as they came, the block id leaves mapped through the protocol's mappings.
     */
    @Test
    void blockActionBlockIdGoesThroughTheMappings() throws Exception {
        Packet3 packet = blockAction(id -> id + 100);
        ByteBuf out = Unpooled.buffer();
        packet.writeToBuffer(out);

        assertFalse(packet.isCancelled());
        assertEquals(ServerPlayPacket.BLOCK_ACTION.ordinal(), PacketField.readVarInt(out));
        assertTrue(new BlockPos(1, 2, 3).equals(DataKey.POSITION.read(out)));
        assertEquals(4, out.readUnsignedByte());
        assertEquals(5, out.readUnsignedByte());
        assertEquals(107, PacketField.readVarInt(out));
        assertEquals(0, out.readableBytes());
    }

    /** A block id the mappings find no slot for (-1) is not rewritten: the packet is cancelled. */
    @Test
    void blockActionWithAnUnmappedBlockIdIsCancelled() throws Exception {
        assertTrue(blockAction(id -> -1).isCancelled());
    }

    /** Block 7's action (bytes 4 and 5) at 1,2,3, read by a play connection whose protocol maps ids with the given mappings. */
    private static Packet3 blockAction(IntUnaryOperator mappings) throws Exception {
        ConnectionRef protocol = new ConnectionRef() {
            @Override
            public Object getMappings() {
                return mappings;
            }
        };
        protocol.initialize();
        Context2 connection = new Context2();
        connection.getPipeline().add(protocol);
        connection.setState(Registry4.State.PLAY);

        ByteBuf in = Unpooled.buffer();
        DataKey.POSITION.write(in, new BlockPos(1, 2, 3));
        in.writeByte(4);
        in.writeByte(5);
        PacketField.writeVarInt(in, 7);

        Packet3 packet = new Packet3(ServerPlayPacket.BLOCK_ACTION.ordinal(), in, connection);
        packet.apply(Registry4.Direction.CLIENTBOUND, connection.getState(), 0, connection.getPipeline(), true);
        return packet;
    }
}
