package net;

/**
 * The particle shapes a crack particle packet names: a shape is named by its constant's name,
 * and its id is its position here. The arrays are plain static fields other classes keep here.
 */
public enum Factory {
    ICON_CRACK, BLOCK_CRACK, BLOCK_DUST;

    private static Logger2[] loggers;
    private static Logger2[] entries;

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
    public static void setLoggers(Logger2[] value) { loggers = value; }
    public static Logger2[] getEntries() { return entries; }
    public static void setEntries(Logger2[] value) { entries = value; }
}
