package net;

/** A model of a weighted model choice: WeightedDelegate picks one by weight. */
public class WeightedEntry extends LootBase {
    public final EntityQuery query;

    public WeightedEntry(EntityQuery query, int weight) {
        super(weight);
        this.query = query;
    }
}
