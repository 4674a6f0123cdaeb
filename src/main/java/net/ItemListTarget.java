package net;

/** What a resolved entry hands a rewritten data list to. */
public interface ItemListTarget {
    void register(ItemList list);
}
