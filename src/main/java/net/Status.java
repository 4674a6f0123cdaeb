package net;

/**
 * The value types of the entity data entries a newer version sends. Slot is an item; Discontinued
 * marks an entry that older versions do not know. The repository names no other type.
 */
public enum Status {
    Slot, Discontinued;

    public static Status byId(int id) {
        return values()[id];
    }
}
