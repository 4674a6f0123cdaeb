package net;

import java.util.UUID;

/** The player list entry of a uuid; null when the list has none. */
public class SlotLookup {
    public static SlotEntry find(PlayerHandle players, UUID uuid) {
        return players.get(uuid);
    }
}
