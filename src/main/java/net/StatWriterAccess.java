package net;

/** Reads and sets the statistics the client keeps for its player. */
public class StatWriterAccess {
    public static int readStat(StatsManager stats, BaseRegistryEntry stat) {
        return stats.readStat(stat);
    }

    public static void setStat(StatsManager stats, ClientPlayer player, BaseRegistryEntry stat, int value) {
        stats.setStat(stat, value);
    }
}
