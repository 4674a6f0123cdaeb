package net;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The sound handler: it knows the sounds by name, and keeps the sounds that are playing, those
 * waiting to start after a delay, and where the listener stands. While paused nothing moves on.
 * A stand-in for the sound device: it plays no audio.
 */
public class GuiContext {
    /** What a sound without entries plays. */
    public static final Transform DEFAULT = new Transform(new ResourceId(""), 0.0D, 0.0D, false);
    private final KeyedCache registry = new KeyedCache();
    private final List<ControlState> playing = new ArrayList<>();
    private final Map<ControlState, Integer> delayed = new HashMap<>();
    private final Random random = new Random();
    private boolean loaded;
    private boolean paused;
    private int ticks;
    private PlayerEntity listener;
    private float partialTicks;

    public static KeyedCache getRegistry(GuiContext context) {
        return context.registry;
    }

    /** Starts the handler; until then no sound plays. */
    public void initialize() {
        this.loaded = true;
    }

    /** Stops every sound and the handler with them. */
    public void finish() {
        this.release();
        this.loaded = false;
    }

    public void applyTransform(PlayerEntity listener, float partialTicks) {
        this.listener = listener;
        this.partialTicks = partialTicks;
    }

    public void registerTarget(ControlState sound) {
        if (this.loaded && sound != null && !this.playing.contains(sound)) {
            this.playing.add(sound);
        }
    }

    public void registerIndexed(ControlState sound, int delay) {
        if (this.loaded && sound != null) {
            this.delayed.put(sound, this.ticks + delay);
        }
    }

    public void unregister(ControlState sound) {
        this.playing.remove(sound);
        this.delayed.remove(sound);
    }

    public boolean contains(ControlState sound) {
        return this.playing.contains(sound) || this.delayed.containsKey(sound);
    }

    /** Pauses every sound. */
    public void reset() {
        this.paused = true;
    }

    /** Resumes the paused sounds. */
    public void refresh() {
        this.paused = false;
    }

    /** Stops every sound. */
    public void release() {
        this.playing.clear();
        this.delayed.clear();
    }

    /** One tick: starts the delayed sounds whose time has come. */
    public void update() {
        if (this.paused) {
            return;
        }
        ++this.ticks;
        for (Iterator<Map.Entry<ControlState, Integer>> it = this.delayed.entrySet().iterator(); it.hasNext();) {
            Map.Entry<ControlState, Integer> entry = it.next();
            if (this.ticks >= entry.getValue()) {
                it.remove();
                this.registerTarget(entry.getKey());
            }
        }
    }

    public WeightedRandomPool lookupRecord(ResourceId name) {
        return (WeightedRandomPool) this.registry.get(name);
    }

    /** A random sound of any of the categories, or null if none has one. */
    public WeightedRandomPool lookupAll(SearchCategory[] categories) {
        List<WeightedRandomPool> matches = new ArrayList<>();
        for (Object key : this.registry.entries()) {
            WeightedRandomPool pool = (WeightedRandomPool) this.registry.get(key);
            for (SearchCategory category : categories) {
                if (pool.getConfig() == category) {
                    matches.add(pool);
                    break;
                }
            }
        }
        return matches.isEmpty() ? null : matches.get(this.random.nextInt(matches.size()));
    }
}
