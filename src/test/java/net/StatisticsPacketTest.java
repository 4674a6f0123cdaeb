package net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.netty.buffer.Unpooled;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.jupiter.api.Test;

/** The statistics packet (IntMapPacket): counts travel under their statistic's id and come back under the registered statistic. */
class StatisticsPacketTest {
    /** A count whose id the receiver doesn't know is dropped, and the counts after it still line up. */
    @Test
    void countsComeBackAndAnUnknownIdIsSkipped() throws Exception {
        BaseRegistryEntry alpha = new BaseRegistryEntry("net5.alpha", new TextComponent("Alpha")).register();
        BaseRegistryEntry unknown = new BaseRegistryEntry("net5.unknown", new TextComponent("Unknown"));
        BaseRegistryEntry beta = new BaseRegistryEntry("net5.beta", new TextComponent("Beta")).register();
        Map<BaseRegistryEntry, Integer> counts = new LinkedHashMap<>();
        counts.put(alpha, 3);
        counts.put(unknown, 300);
        counts.put(beta, 70000);

        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        new IntMapPacket(counts).write(buffer);
        IntMapPacket received = new IntMapPacket();
        received.read(buffer);

        assertEquals(0, buffer.readableBytes());
        assertEquals(Map.of(alpha, 3, beta, 70000), StatisticsFields.getStats(received));
    }
}
