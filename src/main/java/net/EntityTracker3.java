/*
 * Tracks entries keyed by UUID and keeps them aligned with the viewer's position and rotation,
 * which are read from the context's CompoundValue handler. addEntry places a new entry at the
 * viewer's pose, spawns it and stores it. refreshAll moves every entry back to the current pose,
 * and clearAll respawns each one in place. removeEntry, updateScale and updateName act on an entry
 * only while EntityRegistry2's tags are null. The backing map is a plain HashMap.
 */
package net;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

public class EntityTracker3 extends ContextHolder {
    private Map<UUID, TrackedEntry> entries = new HashMap();

    public EntityTracker3(Context2 context) {
        super(context);
    }

    public void addEntry(UUID uuid, String name, float scale) {
        TrackedEntry entry = new TrackedEntry(this.getContext(), uuid, name, scale);
        String[] tags = EntityRegistry2.getTags();
        CompoundValue viewer = (CompoundValue) NetworkManagerUtils.getHandlerByClass(this.getContext(), CompoundValue.class);
        // The pose is applied before spawning, so the entry first appears at the viewer's current
        // x, y, z, yaw and pitch.
        TrackedEntryOps.applyState(entry, ViewerStateAccess.getX(viewer), ViewerStateAccess.getY(viewer), ViewerStateAccess.getZ(viewer), ViewerStateAccess.getYaw(viewer), ViewerStateAccess.getPitch(viewer));
        TrackedEntryOps.spawn(entry);
        // If the UUID is already tracked, the map entry is replaced without despawning the earlier
        // entry.
        MapHelper2.putValue(this.entries, uuid, entry);
        if (Logger2.getMarker() == null) {
            // When Logger2 has no marker, the tags become a four-slot array. After that,
            // removeEntry only drops map entries, and the update methods do nothing.
            EntityRegistry2.setTags(new String[4]);
        }
    }

    public void removeEntry(UUID uuid) {
        String[] tags = EntityRegistry2.getTags();
        // The entry leaves the map whatever the tags are. Despawning happens only when the tags
        // are null, and an unknown UUID is a no-op.
        TrackedEntry entry = (TrackedEntry) MapHelper2.removeKey(this.entries, uuid);
        if (tags == null) {
            if (entry == null) {
                return;
            }
            TrackedEntryOps.despawn(entry);
        }
    }

    public void refreshAll() {
        // The viewer is fetched once, and all entries receive the same pose.
        CompoundValue viewer = (CompoundValue) NetworkManagerUtils.getHandlerByClass(this.getContext(), CompoundValue.class);
        CollectionUtils2.forEach(this.entries.values(), (Consumer<TrackedEntry>) entry -> {
            TrackedEntryOps.applyState(entry, ViewerStateAccess.getX(viewer), ViewerStateAccess.getY(viewer), ViewerStateAccess.getZ(viewer), ViewerStateAccess.getYaw(viewer), ViewerStateAccess.getPitch(viewer));
        });
    }

    public void clearAll() {
        CollectionUtils2.forEach(this.entries.values(), (Consumer<TrackedEntry>) entry -> {
            // Each entry stays in the map and is despawned and then spawned again.
            TrackedEntryOps.despawn(entry);
            TrackedEntryOps.spawn(entry);
        });
    }

    public void updateScale(UUID uuid, float scale) {
        String[] tags = EntityRegistry2.getTags();
        TrackedEntry entry = (TrackedEntry) MapHelper2.getValue(this.entries, uuid);
        if (tags == null) {
            // An unknown UUID is ignored.
            if (entry == null) {
                return;
            }
            TrackedEntryOps.setScale(entry, scale);
        }
    }

    public void updateName(UUID uuid, String name) {
        String[] tags = EntityRegistry2.getTags();
        TrackedEntry entry = (TrackedEntry) MapHelper2.getValue(this.entries, uuid);
        if (tags == null) {
            // An unknown UUID is ignored.
            if (entry == null) {
                return;
            }
            TrackedEntryOps.setName(entry, name);
        }
    }
}
