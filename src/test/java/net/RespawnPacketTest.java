/*
 * Round-trips StateDataPacket through a PacketBuffer and reads each field back through
 * DataSourceAccessors. The second test writes the wire form by hand (an int, two bytes, then a
 * string) to give read a world-type name it cannot match.
 */
package net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.netty.buffer.Unpooled;
import org.junit.jupiter.api.Test;

/** The respawn packet (StateDataPacket): dimension, difficulty, game mode and world type reach the client; an unknown type reads as the default. */
class RespawnPacketTest {
    @Test
    void allFourValuesComeBack() throws Exception {
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        // Dimension -1 checks that a negative int survives the round trip.
        new StateDataPacket(-1, Difficulty.HARD, Attribute3.CUSTOMIZED, Component.CREATIVE).write(buffer);
        StateDataPacket received = new StateDataPacket();
        received.read(buffer);
        // Nothing left over means read consumed exactly what write produced.
        assertEquals(0, buffer.readableBytes());
        // Here getCount returns the dimension, getTertiary the difficulty, getPrimary the game
        // mode and getSecondary the world type.
        assertEquals(-1, DataSourceAccessors.getCount(received));
        assertEquals(Difficulty.HARD, DataSourceAccessors.getTertiary(received));
        assertEquals(Component.CREATIVE, DataSourceAccessors.getPrimary(received));
        assertEquals(Attribute3.CUSTOMIZED, DataSourceAccessors.getSecondary(received));
    }

    @Test
    void unknownWorldTypeReadsAsDefault() throws Exception {
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        buffer.writeInt(0);
        buffer.writeByte(Difficulty.EASY.getDifficultyId());
        buffer.writeByte(Component.SURVIVAL.getId());
        // A world-type name with no match falls back to Attribute3.DEFAULT rather than failing the
        // read, and the fields before it still load.
        buffer.writeString("nosuchkind");
        StateDataPacket received = new StateDataPacket();
        received.read(buffer);
        assertEquals(Attribute3.DEFAULT, DataSourceAccessors.getSecondary(received));
        assertEquals(Difficulty.EASY, DataSourceAccessors.getTertiary(received));
        assertEquals(Component.SURVIVAL, DataSourceAccessors.getPrimary(received));
    }
}
