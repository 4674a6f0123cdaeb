package net;

/** Static forwarders for a world's saved data (SavedData). */
public class EntityLookup2 {
    /** The name a world's saved data is kept under in its data store: the world's own name. */
    public static String getDataName(String worldName) { return worldName; }

    /** Hands data taken up from another world's store to this world. */
    public static void attachWorld(SavedData data, WorldGenContext world) { data.world = world; }
}
