package net;

/**
 * The particle shapes a crack particle packet names: a shape is named by its constant's name,
 * and its id is its position here. The arrays are plain static fields other classes keep here.
 */
public enum Factory {
    ICON_CRACK, BLOCK_CRACK, BLOCK_DUST;

    /** Set from the start: ItemArrayCodec reads/writes every slot, and ItemCodec the slot header and NBT codec, only while it is set. */
    private static Logger2[] loggers = new Logger2[0];
    /** Set from the start: CompoundTagSerializer writes a null tag as -1 and decompresses past the first chunk only while it is set. */
    private static Logger2[] entries = new Logger2[0];

    public final String name = this.name();

    /**
     * The shape of that name, or null.
     */
    public static Factory byName(String name) {
        for (Factory type : values()) {
            if (type.name.equals(name)) {
                return type;
            }
        }
        return null;
    }

    /**
     * The shape of that id, or null.
     */
    public static Factory byId(int id) {
        Factory[] types = values();
        return id >= 0 && id < types.length ? types[id] : null;
    }

    public static Logger2[] getLoggers() { return loggers; }
    public static Logger2[] getEntries() { return entries; }
}
