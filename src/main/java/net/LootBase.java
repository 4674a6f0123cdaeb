package net;

/** An entry of a weighted random pick: the higher its weight, the likelier it is picked. */
public class LootBase {
    public int itemWeight;

    public LootBase(int weight) {
        this.itemWeight = weight;
    }
}
