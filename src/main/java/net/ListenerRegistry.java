package net;

/** What a resolved entry hands a rewritten data list to. */
public interface ListenerRegistry {
    void register(ItemList list);
}
