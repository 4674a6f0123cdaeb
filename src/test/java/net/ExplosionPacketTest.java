package net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.netty.buffer.Unpooled;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/** The explosion packet (PointCloud): the blocks it breaks travel as byte offsets from its centre and come back in place. */
class ExplosionPacketTest {
    private static List<String> coords(List<? extends GridPosition> points) {
        List<String> out = new ArrayList<>();
        for (GridPosition pos : points) {
            out.add(pos.getX() + "," + pos.getY() + "," + pos.getZ());
        }
        return out;
    }

    private static PointCloud received(PointCloud sent) throws Exception {
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        sent.write(buffer);
        // the centre and strength as four floats, the count as an int, a byte for each offset, the push as three floats
        assertEquals(4 * 4 + 4 + 3 * ExplosionFields.getAffectedBlocks(sent).size() + 3 * 4, buffer.readableBytes());
        PointCloud received = new PointCloud();
        received.read(buffer);
        assertEquals(0, buffer.readableBytes());
        return received;
    }

    /** Blocks on every side of a centre with negative and fractional coordinates keep their positions; the push comes along. */
    @Test
    void brokenBlocksAndPushRoundTrip() throws Exception {
        List<BlockPos> blocks = List.of(new BlockPos(-12, 62, 302), new BlockPos(-3, 70, 290), new BlockPos(-10, 64, 300));
        PointCloud received = received(new PointCloud(-10.5D, 64.0D, 300.75D, 2.5F, blocks, new Vec3(0.25D, -0.5D, 1.0D)));

        assertEquals(-10.5D, ExplosionFields.getX(received));
        assertEquals(64.0D, ExplosionFields.getY(received));
        assertEquals(300.75D, ExplosionFields.getZ(received));
        assertEquals(2.5F, ExplosionFields.getStrength(received));
        assertEquals(coords(blocks), coords(ExplosionFields.getAffectedBlocks(received)));
        assertEquals(0.25F, ExplosionFields.getMotionX(received));
        assertEquals(-0.5F, ExplosionFields.getMotionY(received));
        assertEquals(1.0F, ExplosionFields.getMotionZ(received));
    }

    /** With no push given and no blocks broken, the packet carries none. */
    @Test
    void noPushAndNoBlocks() throws Exception {
        PointCloud received = received(new PointCloud(3.0D, 7.0D, 5.0D, 1.0F, List.of(), null));
        assertEquals(0, ExplosionFields.getAffectedBlocks(received).size());
        assertEquals(0.0F, ExplosionFields.getMotionX(received));
        assertEquals(0.0F, ExplosionFields.getMotionY(received));
        assertEquals(0.0F, ExplosionFields.getMotionZ(received));
    }
}
