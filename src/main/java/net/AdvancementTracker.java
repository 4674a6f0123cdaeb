package net;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * One player's stats on the server: a count for each stat, the progress some of them keep (the
 * biomes explored), and which counts changed since they were last sent to the player.
 */
public class AdvancementTracker {
    private final Map<BaseRegistryEntry, Integer> values = new HashMap<>();
    private final Map<BaseRegistryEntry, Object> progress = new HashMap<>();
    private final Set<BaseRegistryEntry> dirty = new HashSet<>();

    public int readStat(BaseRegistryEntry stat) {
        Integer value = this.values.get(stat);
        return value == null ? 0 : value;
    }

    public void setStat(PlayerEntity player, BaseRegistryEntry stat, int value) {
        this.values.put(stat, value);
        this.dirty.add(stat);
    }

    public void increaseStat(PlayerEntity player, BaseRegistryEntry stat, int amount) {
        this.setStat(player, stat, this.readStat(stat) + amount);
    }

    public boolean hasUnlocked(BaseRegistryEntry stat) {
        return this.readStat(stat) > 0;
    }

    public boolean canUnlock(BaseRegistryEntry stat) {
        return !this.hasUnlocked(stat);
    }

    public Object getProgress(BaseRegistryEntry stat) {
        return this.progress.get(stat);
    }

    public Object setProgress(BaseRegistryEntry stat, Object value) {
        this.progress.put(stat, value);
        return value;
    }

    public boolean isDirty() {
        return !this.dirty.isEmpty();
    }

    /** Every stat with its count. */
    public Map<BaseRegistryEntry, Integer> getAll() {
        return new HashMap<>(this.values);
    }

    /** Sends the player the stats that changed since they were last sent. */
    public void sendStats(ServerPlayer player) {
        TessellatorDrawHelper.sendPacket(player.connection, new IntMapPacket(this.takeDirty()));
    }

    /** The stats changed since the last call, with their counts; afterwards none count as changed. */
    public Map<BaseRegistryEntry, Integer> takeDirty() {
        Map<BaseRegistryEntry, Integer> changed = new HashMap<>();
        for (BaseRegistryEntry stat : this.dirty) {
            changed.put(stat, this.readStat(stat));
        }
        this.dirty.clear();
        return changed;
    }
}
