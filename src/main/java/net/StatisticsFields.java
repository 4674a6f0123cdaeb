package net;

import java.util.Map;

/** Reads the packet of the player's statistics. */
public class StatisticsFields {
    public static Map<BaseRegistryEntry, Integer> getStats(IntMapPacket packet) {
        return packet.getEntries();
    }
}
