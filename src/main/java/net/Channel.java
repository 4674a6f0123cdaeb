package net;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The server world's entity tracker: one TrackerEntry for each tracked entity, which keeps the
 * players in range up to date with its spawn, movement and removal.
 */
public class Channel {
    private final List<PlayerEntity> players;
    private final Set<TrackerEntry> entries = new HashSet<>();
    private final Map<Integer, TrackerEntry> byId = new HashMap<>();
    private final int range;

    /**
     * @param players the world's player list, read on every update
     * @param range how far, in blocks, players see a tracked entity: the server's view distance
     */
    public Channel(List<PlayerEntity> players, int range) {
        this.players = players;
        this.range = range;
    }

    /**
     * Starts tracking the entity; every tick it is sent to the players within range.
     */
    public void send(Entity4 entity) {
        if (entity instanceof ServerPlayer) {
            this.track(entity, this.range, 1, false);
            for (TrackerEntry entry : this.entries) {
                if (entry.trackedEntity != entity) {
                    entry.addTrackingPlayer((ServerPlayer) entity);
                }
            }
        } else {
            this.track(entity, this.range, 1, true);
        }
    }

    private void track(Entity4 entity, int range, int interval, boolean sendVelocity) {
        int id = entity.getEntityId();
        if (this.byId.containsKey(id)) {
            throw new IllegalStateException("The entity is tracked already");
        }
        TrackerEntry entry = new TrackerEntry(entity, range, interval, sendVelocity);
        this.entries.add(entry);
        this.byId.put(id, entry);
        entry.addTrackingPlayers(this.players);
    }

    /**
     * Stops tracking the entity; the players that saw it are told to remove it.
     */
    public void sendAlt(Entity4 entity) {
        if (entity instanceof ServerPlayer) {
            for (TrackerEntry entry : this.entries) {
                entry.removeTrackingPlayer((ServerPlayer) entity);
            }
        }
        TrackerEntry entry = this.byId.remove(entity.getEntityId());
        if (entry != null) {
            this.entries.remove(entry);
            entry.sendDestroyPackets();
        }
    }

    /**
     * Sends the packet to the players tracking the entity.
     */
    public void send(Entity4 entity, BufferSerializer packet) {
        TrackerEntry entry = this.byId.get(entity.getEntityId());
        if (entry != null) {
            entry.sendToTrackingPlayers(packet);
        }
    }

    /**
     * Sends the packet to the players tracking the entity, and to the entity itself if it is a
     * player.
     */
    public void sendAlt(Entity4 entity, BufferSerializer packet) {
        TrackerEntry entry = this.byId.get(entity.getEntityId());
        if (entry != null) {
            entry.sendPacket(packet);
        }
    }

    /**
     * A player left: no entry keeps it as a viewer.
     */
    public void send(ServerPlayer player) {
        for (TrackerEntry entry : this.entries) {
            entry.stopTracking(player);
        }
    }

    /**
     * The player moved: every entry checks again whether it is in range.
     */
    public void sendAlt(ServerPlayer player) {
        for (TrackerEntry entry : this.entries) {
            if (entry.trackedEntity == player) {
                entry.addTrackingPlayers(this.players);
            } else {
                entry.addTrackingPlayer(player);
            }
        }
    }

    /**
     * The player now sees the chunk: the entities in it are shown to the player.
     */
    public void send(ServerPlayer player, Chunk2 chunk) {
        for (TrackerEntry entry : this.entries) {
            if (entry.trackedEntity != player && entry.trackedEntity.chunkCoordX == chunk.chunkX && entry.trackedEntity.chunkCoordZ == chunk.chunkZ) {
                entry.addTrackingPlayer(player);
            }
        }
    }

    /**
     * Runs every entry's update; the players whose own entry moved are then checked against all
     * the other entries.
     */
    public void flush() {
        List<ServerPlayer> moved = new ArrayList<>();
        for (TrackerEntry entry : this.entries) {
            entry.tick(this.players);
            if (entry.positionUpdated && entry.trackedEntity instanceof ServerPlayer) {
                moved.add((ServerPlayer) entry.trackedEntity);
            }
        }
        for (ServerPlayer player : moved) {
            for (TrackerEntry entry : this.entries) {
                if (entry.trackedEntity != player) {
                    entry.addTrackingPlayer(player);
                }
            }
        }
    }
}
