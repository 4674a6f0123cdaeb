package net;

/**
 * The entity type of an id, the id being the type's position in its list.
 */
public class ItemRegistryFacade {
    public static FishType lookupById(int id) {
        FishType[] types = FishType.values();
        return id >= 0 && id < types.length ? types[id] : null;
    }
}
