package net;

/** Reads and writes named data in a world's data store; the store is the world that keeps it (World.getData/setData). */
public class DataManager {
    public static <T extends PersistentData> T load(Object storage, Class<T> type, String name) { return type.cast(((World) storage).getData(name)); }

    public static void save(Object storage, String name, PersistentData data) { ((World) storage).setData(name, data); }
}
