package net;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * An entry of the translation layer. As an entity data entry it is an index, a type and a value.
 * As a player's entry it holds the player's id and name, the data recorded for the player, and the
 * item shown for the player.
 */
public class ItemEntry extends ListEntry2 {
    public final UUID uuid;
    public String name;
    public final List<PlayerData> items = new ArrayList<>();
    private Slot3 stack;

    public ItemEntry(int id, Object type, Object value) {
        super(id, type, value);
        this.uuid = null;
    }

    public ItemEntry(UUID uuid, String name) {
        super(0, null, null);
        this.uuid = uuid;
        this.name = name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The item shown for the player. */
    public Slot3 stack() {
        return this.stack;
    }

    public void setStack(Slot3 stack) {
        this.stack = stack;
    }
}
