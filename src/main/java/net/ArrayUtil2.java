package net;

/**
 * Clientbound packet types of one version, in id order. The arrays are guards other classes keep
 * here: the rewriters that read them (BlockDataReader, EntryMapSerializer, ParseIntActionList, ...)
 * take their working paths while they are set.
 */
public enum ArrayUtil2 implements ConfigNode, Key2 {
    SPAWN_MOB, SPAWN_PLAYER, BLOCK_BREAK_ANIMATION, BLOCK_ENTITY_DATA, BLOCK_ACTION, BLOCK_CHANGE, SERVER_DIFFICULTY,
    CHAT_MESSAGE, MULTI_BLOCK_CHANGE, DECLARE_RECIPES, WINDOW_ITEMS, SET_SLOT, PLUGIN_MESSAGE, SOUND, EXPLOSION,
    CHUNK_DATA, EFFECT, JOIN_GAME, MAP_DATA, RESPAWN, ENTITY_METADATA, ENTITY_EQUIPMENT, SPAWN_POSITION, STATISTICS, TAGS;

    private static Logger3[] cache = new Logger3[0];
    private static Logger2[] buffer = new Logger2[0];

    public int getId() {
        return this.ordinal();
    }

    public String getName() {
        return this.name();
    }

    public static Logger3[] getCache() { return cache; }
    public static Logger3[] getLoggers() { return cache; }
    public static Logger3[] getMarkers() { return cache; }
    public static Logger2[] getBuffer() { return buffer; }
    public static Logger2[] getGuard() { return buffer; }

    /**
     * The index of the first element equal to value, or -1.
     */
    public static int indexOf(Object[] array, Object value) {
        for (int i = 0; i < array.length; i++) {
            if (java.util.Objects.equals(array[i], value)) {
                return i;
            }
        }
        return -1;
    }
}
