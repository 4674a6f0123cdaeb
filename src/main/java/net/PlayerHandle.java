package net;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The player list of one connection: an entry for each player by uuid. Nothing in the repo
 * fills it yet, so a lookup finds no entry.
 */
public class PlayerHandle extends ContextHolder {
    private final Map<UUID, SlotEntry> entries = new ConcurrentHashMap<>();

    public PlayerHandle(Context2 context) {
        super(context);
    }

    public SlotEntry get(UUID uuid) {
        return this.entries.get(uuid);
    }
}
