package net;

import java.util.HashMap;
import java.util.Map;

/** The statistics of the client's own player, as the server reported them. */
public class StatsManager extends StatisticsFile {
    private final Map<BaseRegistryEntry, Integer> values = new HashMap<>();

    /** The count of the statistic; 0 when the server never reported it. */
    public int readStat(BaseRegistryEntry stat) {
        Integer value = this.values.get(stat);
        return value == null ? 0 : value;
    }

    public void setStat(BaseRegistryEntry stat, int value) {
        this.values.put(stat, value);
    }
}
