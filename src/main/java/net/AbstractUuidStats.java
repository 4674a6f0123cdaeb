/*
 * Keeps per-UUID stats in HashMaps: three numbers read with defaults 10, 70 and 20, a label, a
 * tag, and an AtomicInteger counter that may hold the three numbers' sum. A static flag shared by
 * all instances decides what the number setters do. While it is nonzero, which is its state after
 * class init, they store non-negative values and remove the entry on negatives. At zero they
 * always remove. setValues and setLabel write values and refresh the counter, while reset and
 * clearTags drop entries and zero the counter.
 */
package net;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbstractUuidStats implements PacketMarker {

    protected Map<UUID, Integer> regenRates;
    protected Map<UUID, Integer> maxValues;
    protected Map<UUID, Integer> extraValues;
    protected Map<UUID, String> labels;
    protected Map<UUID, String> tags;
    /**
     * One counter per UUID, created at 0 by the first getCounter call; reset and clearTags set it
     * to 0 but keep the entry.
     */
    protected Map<UUID, AtomicInteger> counters;

    /**
     * The static block turns the default 0 into 72, and reset may overwrite it; callers only test
     * whether it is zero.
     */
    private static int initFlag;

    static {
        if (getInitFlag() == 0) {
            setInitFlag(72);
        }
    }

    public AbstractUuidStats() {
        int flag = getInitFlag();
        this.regenRates = new HashMap<>();
        this.maxValues = new HashMap<>();
        this.extraValues = new HashMap<>();
        this.labels = new HashMap<>();
        this.tags = new HashMap<>();
        this.counters = new HashMap<>();
        // Logs only when the shared flag has been set back to 0 after class init.
        if (flag == 0) {
            Logger2.log("Qxfjqb");
        }
    }

    public void setValues(UUID playerId, int regen, int max, int extra) {
        int state = initState();
        this.setRegen(playerId, regen);
        this.setMax(playerId, max);
        this.setExtra(playerId, extra);
        AtomicInteger counter = this.getCounter(playerId);
        // The counter takes the sum only while the flag is 0 or the counter is already positive.
        // With flag 72, setValues(id, 5, 50, 15) leaves a counter of 0 at 0 but turns a counter of
        // 3 into 70.
        if (state != 0 || AtomicIntHelper.get(counter) > 0) {
            AtomicIntHelper.set(counter, this.getRegen(playerId) + this.getMax(playerId) + this.getExtra(playerId));
        }
    }

    public void reset(UUID playerId) {
        int state = initState();
        MapHelper2.removeKey(this.labels, playerId);
        MapHelper2.removeKey(this.tags, playerId);
        AtomicIntHelper.set(this.getCounter(playerId), 0);
        MapHelper2.removeKey(this.regenRates, playerId);
        MapHelper2.removeKey(this.maxValues, playerId);
        MapHelper2.removeKey(this.extraValues, playerId);
        // With no logger instance the flag becomes state + 1: from 72 the state is 0, so the flag
        // becomes 1; from 0 the state is 122, so it becomes 123. Either way it ends nonzero.
        if (Logger2.instance() == null) {
            setInitFlag(state + 1);
        }
    }

    public void setLabel(UUID playerId, String label) {
        MapHelper2.putValue(this.labels, playerId, label);
        // Unlike setValues, this always recomputes the counter; with no numbers stored for the
        // UUID it becomes 10 + 70 + 20 = 100.
        AtomicIntHelper.set(this.getCounter(playerId), this.getRegen(playerId) + this.getMax(playerId) + this.getExtra(playerId));
    }

    public void setTag(UUID playerId, String tag) {
        MapHelper2.putValue(this.tags, playerId, tag);
    }

    public void clearTags(UUID playerId) {
        // Unlike reset, this keeps the three stored numbers.
        MapHelper2.removeKey(this.labels, playerId);
        MapHelper2.removeKey(this.tags, playerId);
        AtomicIntHelper.set(this.getCounter(playerId), 0);
    }

    public AtomicInteger getCounter(UUID playerId) {
        return (AtomicInteger) MapHelper2.computeIfAbsent(
                this.counters, playerId, uid -> new AtomicInteger(0));
    }

    public int getRegen(UUID playerId) {
        // An unset UUID reads 10 here; getMax and getExtra fall back to 70 and 20 the same way.
        return IntegerUtils.unboxInt((Integer)
                MapHelper2.getOrDefault(
                        this.regenRates, playerId, IntegerUtils.boxInt(10)));
    }

    public int getMax(UUID playerId) {
        return IntegerUtils.unboxInt((Integer)
                MapHelper2.getOrDefault(
                        this.maxValues, playerId, IntegerUtils.boxInt(70)));
    }

    public int getExtra(UUID playerId) {
        return IntegerUtils.unboxInt((Integer)
                MapHelper2.getOrDefault(
                        this.extraValues, playerId, IntegerUtils.boxInt(20)));
    }

    public void setRegen(UUID playerId, int regen) {
        int state = initState();
        // State 0 means the flag is nonzero: a negative regen removes the entry, any other value
        // is stored. With the flag at 0 the entry is removed whatever regen is.
        if (state == 0) {
            if (regen < 0) {
                MapHelper2.removeKey(this.regenRates, playerId);
                return;
            }
            MapHelper2.putValue(this.regenRates, playerId, IntegerUtils.boxInt(regen));
        }
        if (state == 0) {
            return;
        }
        MapHelper2.removeKey(this.regenRates, playerId);
    }

    public void setMax(UUID playerId, int max) {
        int state = initState();
        // Same branching as setRegen.
        if (state == 0) {
            if (max < 0) {
                MapHelper2.removeKey(this.maxValues, playerId);
                return;
            }
            MapHelper2.putValue(this.maxValues, playerId, IntegerUtils.boxInt(max));
        }
        if (state == 0) {
            return;
        }
        MapHelper2.removeKey(this.maxValues, playerId);
    }

    public void setExtra(UUID playerId, int extra) {
        int flag = getInitFlag();
        // Testing flag != 0 is the same test as state == 0 in setRegen and setMax, so all three
        // setters store together or remove together.
        if (flag != 0) {
            if (extra < 0) {
                MapHelper2.removeKey(this.extraValues, playerId);
                return;
            }
            MapHelper2.putValue(this.extraValues, playerId, IntegerUtils.boxInt(extra));
        }
        if (flag != 0) {
            return;
        }
        MapHelper2.removeKey(this.extraValues, playerId);
    }

    public static void setInitFlag(int value) {
        initFlag = value;
    }

    public static int getInitFlag() {
        return initFlag;
    }

    public static int initState() {
        // A zero flag maps to 122 and any other flag maps to 0.
        return (getInitFlag() == 0) ? 122 : 0;
    }
}
