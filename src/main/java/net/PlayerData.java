/*
 * Mutable per-player record with public count, name and active fields, and a UUID-to-string
 * attributes map that each new instance starts as an empty HashMap.
 */
package net;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PlayerData extends SlotRef {
    public int count;
    public String name;
    public boolean active;
    public Map<UUID, String> attributes;

    public PlayerData(World4 r) {
        super(r);
        boolean enabled = ItemIdCache.isEnabled();
        this.attributes = new HashMap<>();
        if (Logger3.getMarker() == null) ItemIdCache.setDisabled(!enabled);
    }
}
