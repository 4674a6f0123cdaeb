package net;

/**
 * The kinds of minecart; the id is the one the spawn packet carries.
 */
public enum MinecartType2 {
    RIDEABLE(0),
    CHEST(1),
    FURNACE(2),
    TNT(3),
    SPAWNER(4),
    HOPPER(5),
    COMMAND_BLOCK(6);

    private final int id;

    MinecartType2(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name();
    }

    /** The kind with that id; an unknown id gives the plain rideable cart. */
    public static MinecartType2 byId(int id) {
        for (MinecartType2 type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        return RIDEABLE;
    }
}
