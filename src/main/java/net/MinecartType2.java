package net;

/**
 * The kinds of minecart; the id is the one the spawn packet carries.
 */
public enum MinecartType2 {
    RIDEABLE(0, "MinecartRideable"),
    CHEST(1, "MinecartChest"),
    FURNACE(2, "MinecartFurnace"),
    TNT(3, "MinecartTNT"),
    SPAWNER(4, "MinecartSpawner"),
    HOPPER(5, "MinecartHopper"),
    COMMAND_BLOCK(6, "MinecartCommandBlock");

    private final int id;
    private final String name;

    MinecartType2(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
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
