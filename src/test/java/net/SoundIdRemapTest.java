package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import org.junit.jupiter.api.Test;

/**
 * PlayClientboundHandler's sound packet (SoundHandler with remapPacketId): the sound id is moved
 * up past the ids the other version inserts, gap by gap, ids below the first gap keep their value, the one id
 * with no counterpart drops the packet, and the fields after the id pass unchanged.
 */
class SoundIdRemapTest {
    private static Packet3 send(PlayClientboundHandler protocol, int soundId) throws Exception {
        ByteBuf in = Unpooled.buffer();
        PacketField.writeVarInt(in, soundId);
        PacketField.writeVarInt(in, 3);
        in.writeInt(7);
        Packet3 packet = new Packet3(PacketType.SOUND.ordinal(), in, new Context2());
        protocol.transform(Registry4.Direction.CLIENTBOUND, Registry4.PLAY, packet);
        return packet;
    }

    private static int sentId(Packet3 packet) throws Exception {
        assertFalse(packet.isCancelled());
        ByteBuf out = Unpooled.buffer();
        packet.writeToBuffer(out);
        assertEquals(PacketType.SOUND.ordinal(), PacketField.readVarInt(out));
        int id = PacketField.readVarInt(out);
        assertEquals(3, PacketField.readVarInt(out));
        assertEquals(7, out.readInt());
        assertEquals(0, out.readableBytes());
        return id;
    }

    @Test
    void idsShiftAtTheGapsAndTheUnmatchedIdIsDropped() throws Exception {
        PlayClientboundHandler protocol = new PlayClientboundHandler();
        protocol.initialize();
        assertEquals(5, sentId(send(protocol, 5)));
        assertEquals(84, sentId(send(protocol, 84)));
        // from 85 on, two ids are inserted before it
        assertEquals(87, sentId(send(protocol, 85)));
        assertTrue(send(protocol, 196).isCancelled());
        // each gap is met exactly where the earlier shifts bring an id: one below it keeps its place, one on it moves
        int[][] edges = {{173, 175}, {174, 177}, {193, 196}, {194, 205}, {195, 206}, {268, 278}, {269, 288}, {276, 295},
                {277, 297}, {369, 389}, {370, 394}, {375, 399}, {376, 403}, {422, 449}, {423, 451}, {426, 454},
                {427, 456}, {440, 469}, {441, 471}};
        for (int[] edge : edges) {
            assertEquals(edge[1], sentId(send(protocol, edge[0])), "sound " + edge[0]);
        }
    }
}
