package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.netty.buffer.Unpooled;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/** The map packet (BlockRegionPacket): a changed rectangle of a 128 by 128 map and its icons reach the client's map. */
class MapRegionPacketTest {
    private static final List<ByteVec4> ICONS = List.of(new ByteVec4((byte) 3, (byte) -7, (byte) 100, (byte) 15), new ByteVec4((byte) 0, (byte) 127, (byte) -128, (byte) 1));

    private static byte[] source() {
        byte[] source = new byte[128 * 128];
        for (int i = 0; i < source.length; ++i) {
            source[i] = (byte) (i % 97 + 1);
        }
        return source;
    }

    /** Only the rectangle's pixels change, each at its own place; the icons come in order with all four values. */
    @Test
    void regionAndIconsLandWhereTheyWereTaken() throws Exception {
        byte[] source = source();
        BlockRegionPacket received = ClientboundPackets.received(new BlockRegionPacket(9, (byte) 2, ICONS, source, 5, 124, 8, 4), new BlockRegionPacket());
        assertEquals(9, MapsFields.getMapId(received));

        MapData map = new MapData();
        // an icon from before does not outlive the packet
        map.entries.put("stale", new ByteVec4((byte) 1, (byte) 1, (byte) 1, (byte) 1));
        MapsFields.applyTo(received, map);
        assertEquals(2, map.scale);
        assertEquals(ICONS, new ArrayList<>(map.entries.values()));
        for (int z = 0; z < 128; ++z) {
            for (int x = 0; x < 128; ++x) {
                boolean inside = x >= 5 && x < 13 && z >= 124 && z < 128;
                assertEquals(inside ? source[x + z * 128] : 0, map.data[x + z * 128], "pixel " + x + "," + z);
            }
        }
    }

    /** A packet with no rectangle changes only the icons. */
    @Test
    void emptyRegionLeavesThePixels() throws Exception {
        BlockRegionPacket received = ClientboundPackets.received(new BlockRegionPacket(1, (byte) 0, ICONS, source(), 0, 0, 0, 0), new BlockRegionPacket());
        MapData map = new MapData();
        map.data[0] = 42;
        MapsFields.applyTo(received, map);
        assertEquals(42, map.data[0]);
        assertEquals(2, map.entries.size());
    }

    /** A rectangle reaching past the map's edge, or with fewer pixels than it spans, is refused when read. */
    @Test
    void regionPastTheEdgeIsRefused() throws Exception {
        // reaching the edge is fine, even one column wide, one pixel past it is not
        ClientboundPackets.received(new BlockRegionPacket(1, (byte) 0, List.of(), source(), 127, 124, 1, 4), new BlockRegionPacket());

        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        new BlockRegionPacket(1, (byte) 0, List.of(), source(), 125, 0, 4, 2).write(buffer);
        assertThrows(IOException.class, () -> new BlockRegionPacket().read(buffer));

        PacketBuffer pastZ = new PacketBuffer(Unpooled.buffer());
        new BlockRegionPacket(1, (byte) 0, List.of(), new byte[128 * 132], 0, 125, 2, 4).write(pastZ);
        assertThrows(IOException.class, () -> new BlockRegionPacket().read(pastZ));

        // map 1 at scale 0 with no icons: a 4 by 2 rectangle at 0,0 sent with only 7 pixels
        PacketBuffer shortData = new PacketBuffer(Unpooled.buffer());
        shortData.withCapacity(1);
        shortData.writeByte(0);
        shortData.withCapacity(0);
        shortData.writeBytes(new byte[] {4, 2, 0, 0});
        shortData.writeByteArray(new byte[7]);
        assertThrows(IOException.class, () -> new BlockRegionPacket().read(shortData));
    }
}
