package net;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** The players barred from the server, by profile id. */
public class BanList {
    private final Map<UUID, BanEntry> entries = new LinkedHashMap<>();

    public void add(BanEntry entry) {
        this.entries.put(entry.getProfile().getId(), entry);
    }

    /** The entry barring the profile with that id, or null. */
    public BanEntry get(UUID id) {
        return this.entries.get(id);
    }
}
