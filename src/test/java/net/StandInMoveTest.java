package net;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/**
 * A relative move with look (packet 23: entity id, then the move along x, y, z in 1/32 block and
 * yaw and pitch) of an entity the connection shows as a stand-in moves the stand-in by that much
 * from where it stands, and the stand-in tells the client its new place.
 */
class StandInMoveTest {
    static final class Recording extends Context2 {
        final List<ByteBuf> sent = new ArrayList<>();

        @Override
        public void sendRawPacket(ByteBuf packet, boolean currentThread) {
            this.sent.add(packet.copy());
            packet.release();
        }
    }

    private static int readVarInt(ByteBuf buf) {
        int value = 0;
        int shift = 0;
        byte b;
        do {
            b = buf.readByte();
            value |= (b & 0x7F) << shift;
            shift += 7;
        } while ((b & 0x80) != 0);
        return value;
    }

    /** x, y and z (in 1/32 block), yaw and pitch (in 1/256 turn) of the last position the stand-in sent. */
    private static int[] lastPosition(Recording connection) {
        for (int i = connection.sent.size() - 1; i >= 0; i--) {
            ByteBuf buf = connection.sent.get(i).duplicate();
            if (readVarInt(buf) == 24) {
                readVarInt(buf);
                return new int[] {buf.readInt(), buf.readInt(), buf.readInt(), buf.readByte(), buf.readByte()};
            }
        }
        throw new AssertionError("no position sent");
    }

    /** A connection whose tracker shows entity 7 as a stand-in standing at 10, 64, -5. */
    private static Recording withStandIn() {
        Recording connection = new Recording();
        EntityTracker4 tracker = new EntityTracker4(connection);
        connection.put(tracker);
        TrackedEntity standIn = new TrackedEntity(7, connection);
        tracker.registerComponent(standIn);
        standIn.setPosition(10.0D, 64.0D, -5.0D);
        return connection;
    }

    /** A relative move with look (packet 23) of entity id by dx, dy, dz, to yaw and pitch, run through its handler. */
    private static Packet3 move(Recording connection, int id, int dx, int dy, int dz, int yaw, int pitch) throws Exception {
        ByteBuf in = Unpooled.buffer();
        PacketField.writeVarInt(in, id);
        in.writeByte(dx).writeByte(dy).writeByte(dz).writeByte(yaw).writeByte(pitch);
        PacketField.writeVarInt(in, 1);
        Packet3 packet = new Packet3(23, in, connection);
        new HandlerRegistrar().run(packet);
        return packet;
    }

    /** A teleport (packet 24) of entity id to x, y, z, yaw and pitch, run through its handler. */
    private static Packet3 teleport(Recording connection, int id, int x, int y, int z, int yaw, int pitch) throws Exception {
        ByteBuf in = Unpooled.buffer();
        in.writeInt(id).writeInt(x).writeInt(y).writeInt(z).writeByte(yaw).writeByte(pitch);
        Packet3 packet = new Packet3(24, in, connection);
        new PlayHandler24().run(packet);
        return packet;
    }

    /** A head turn (packet 25) of entity id to the angle byte, run through its handler. */
    private static Packet3 turnHead(Recording connection, int id, int angle) throws Exception {
        ByteBuf in = Unpooled.buffer();
        PacketField.writeVarInt(in, id);
        in.writeByte(angle);
        Packet3 packet = new Packet3(25, in, connection);
        new EntityHolder2().run(packet);
        return packet;
    }

    @Test
    void aRelativeMoveShiftsTheStandInFromWhereItStands() throws Exception {
        Recording connection = withStandIn();
        // the stand-in first spawns as an object (packet 14) of type 66 under its own id
        ByteBuf spawn = connection.sent.get(0).duplicate();
        assertEquals(14, readVarInt(spawn));
        assertEquals(7, readVarInt(spawn));
        assertEquals(66, spawn.readByte());

        // one block along x, half a block down, two blocks along z; yaw a quarter turn, pitch an eighth turn up
        Packet3 packet = move(connection, 7, 32, -16, 64, 64, -32);
        assertTrue(packet.isCancelled());

        int[] pos = lastPosition(connection);
        assertEquals(11 * 32, pos[0]);
        assertEquals((int) (63.5D * 32.0D), pos[1]);
        assertEquals(-3 * 32, pos[2]);
        // turned to 90 and -45 degrees, sent back as the same angle bytes
        assertEquals(64, pos[3]);
        assertEquals(-32, pos[4]);
    }

    /** A teleport (packet 24: entity id, x, y, z as ints in 1/32 block, yaw and pitch) puts the stand-in where it says. */
    @Test
    void aTeleportPutsTheStandInWhereThePacketSays() throws Exception {
        Recording connection = withStandIn();

        Packet3 packet = teleport(connection, 7, 96, 70 * 32, -16, 64, -32);
        assertTrue(packet.isCancelled());

        int[] pos = lastPosition(connection);
        assertEquals(96, pos[0]);
        assertEquals(70 * 32, pos[1]);
        assertEquals(-16, pos[2]);
        assertEquals(64, pos[3]);
        assertEquals(-32, pos[4]);
    }

    /** A head turn (packet 25: entity id, head angle) of the stand-in is kept from the client and goes out with its next move; another entity's passes on. */
    @Test
    void aHeadTurnOfTheStandInGoesOutWithItsNextMove() throws Exception {
        Recording connection = withStandIn();
        assertTrue(turnHead(connection, 7, 64).isCancelled());

        move(connection, 7, 32, 0, 0, 0, 0);
        ByteBuf head = connection.sent.get(connection.sent.size() - 1).duplicate();
        assertEquals(25, readVarInt(head));
        assertEquals(7, readVarInt(head));
        // a quarter turn, sent back as the same angle byte
        assertEquals(64, head.readByte());

        assertFalse(turnHead(connection, 8, 64).isCancelled());
    }

    /**
     * A move or teleport of an entity that is no stand-in passes on (the move less the field after its
     * five bytes), a teleport to where the stand-in already stands or a move by nothing sends nothing,
     * and a move along one axis alone or a teleport that keeps the angles still moves it.
     */
    @Test
    void onlyARealMoveOfTheStandInIsSent() throws Exception {
        Recording connection = withStandIn();
        int sent = connection.sent.size();

        Packet3 other = move(connection, 8, 32, 0, 0, 0, 0);
        assertFalse(other.isCancelled());
        // it leaves with its id and five bytes; the field after them is dropped (NoOpHandler)
        ByteBuf out = Unpooled.buffer();
        other.writeToBuffer(out);
        assertEquals(23, readVarInt(out));
        assertEquals(8, readVarInt(out));
        assertEquals(5, out.readableBytes());
        assertFalse(teleport(connection, 8, 0, 0, 0, 0, 0).isCancelled());

        teleport(connection, 7, 10 * 32, 64 * 32, -5 * 32, 0, 0);
        assertEquals(sent, connection.sent.size());

        for (int axis = -1; axis < 3; ++axis) {
            move(connection, 7, axis == 0 ? 32 : 0, axis == 1 ? 32 : 0, axis == 2 ? 32 : 0, 0, 0);
            // axis -1: no move at all, nothing sent; each real move sends position and head (2 packets)
            assertEquals(sent + 2 * (axis + 1), connection.sent.size());
        }
        assertArrayEquals(new int[] {11 * 32, 65 * 32, -4 * 32, 0, 0}, lastPosition(connection));

        // a teleport elsewhere with the angles unchanged is sent
        teleport(connection, 7, 0, 0, 0, 0, 0);
        assertArrayEquals(new int[] {0, 0, 0, 0, 0}, lastPosition(connection));
    }
}
