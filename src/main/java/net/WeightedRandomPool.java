package net;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A named sound with the sounds it may play: each pick chooses one of its entries at random,
 * in proportion to the entries' weights.
 */
public class WeightedRandomPool implements CountedSupplier<Transform> {
    private final List<CountedSupplier<Transform>> entries = new ArrayList<>();
    private final Random random = new Random();
    private final ResourceLocation location;
    private final SearchCategory category;

    public WeightedRandomPool(ResourceLocation location, SearchCategory category) {
        this.location = location;
        this.category = category;
    }

    public void add(CountedSupplier<Transform> entry) {
        this.entries.add(entry);
    }

    public int getTotalWeight() {
        int total = 0;
        for (CountedSupplier<Transform> entry : this.entries) {
            total += entry.count();
        }
        return total;
    }

    /** One entry's sound, or null when the pool is empty. */
    public Transform pick() {
        int total = this.getTotalWeight();
        if (this.entries.isEmpty() || total == 0) {
            return null;
        }
        int index = this.random.nextInt(total);
        for (CountedSupplier<Transform> entry : this.entries) {
            index -= entry.count();
            if (index < 0) {
                return entry.get();
            }
        }
        return null;
    }

    public SearchCategory getConfig() {
        return this.category;
    }

    public ResourceLocation getOwner() {
        return this.location;
    }

    @Override
    public int count() {
        return this.getTotalWeight();
    }

    @Override
    public Transform get() {
        return this.pick();
    }
}
