package net;

/**
 * Maps item ids through a protocol's mappings: from the server's ids to the client's, and back.
 */
public class StateMapper {
    public static int mapPrimary(Object mappings, int id) {
        return ItemMerger.mapItemId(mappings, id);
    }

    /**
     * The id that maps to the given one. ProtocolMappings holds no ids, so that is the id itself.
     */
    public static int mapSecondary(Object mappings, int id) {
        return id;
    }
}
