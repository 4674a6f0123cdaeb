package net;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Lookups in the client's registries: modules by class, objects by name, and the items by domain and id. */
public class Registries {
    /** The entity data list type the join packets are rewritten to. */
    public static final PacketField<List<ListEntry2>> entries = ListKey.METADATA_LIST;
    /** The block items by their domain followed by their id. */
    public static final Map<String, Object> ENTRIES = new HashMap<>();

    public static <T> T get(ModuleRegistry modules, Class<T> type) {
        return modules.getModuleByClass(type);
    }

    public static <K, V> V get(ValueTrackingBiMap<K, V> registry, K key) {
        return registry.getByKey(key);
    }
}
