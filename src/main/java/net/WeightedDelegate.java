/*
 * Presents a list of WeightedEntry items as a single EntityQuery. Every interface method forwards
 * to the query of the first entry, fixed at construction. selectDelegate derives an index from a
 * seed and returns that entry's query, so the list needs at least one entry.
 */
package net;

import java.util.List;

public class WeightedDelegate implements EntityQuery {
    private final int size;
    private final List<WeightedEntry> entries;
    private final EntityQuery delegate;

    public WeightedDelegate(List<WeightedEntry> entries) {
        this.entries = entries;
        // The size is cached, so later changes to the list do not change the modulus in
        // selectDelegate.
        this.size = CollectionUtils3.getSize(entries);
        this.delegate = ((WeightedEntry) ListUtil2.get(entries, 0)).query;
    }

    @Override
    public List<BakedQuad> getNeighbors(Direction direction) {
        return this.delegate.getNeighbors(direction);
    }

    @Override
    public List<BakedQuad> getEntities() {
        return this.delegate.getEntities();
    }

    @Override
    public boolean isLoaded() {
        return this.delegate.isLoaded();
    }

    @Override
    public boolean isActive() {
        return this.delegate.isActive();
    }

    @Override
    public boolean isValid() {
        return this.delegate.isValid();
    }

    @Override
    public Sprite getState() {
        return this.delegate.getState();
    }

    @Override
    public Metadata getInfo() {
        return this.delegate.getInfo();
    }

    public EntityQuery selectDelegate(long seed) {
        // The cast applies before the shift: the low 32 bits are shifted right 16 with sign kept,
        // made non-negative, then reduced modulo size. For example, seed 0x30000 gives 3, which
        // becomes index 1 when size is 2.
        seed = (long) MathHelper2.absInt((int) seed >> 16) % (long) this.size;
        return ((WeightedEntry) CollectionUtils3.pickRandom(this.entries, (int) seed)).query;

    }
}
