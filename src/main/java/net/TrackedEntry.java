package net;

import java.util.UUID;

/**
 * One boss bar a connection shows through a stand-in entity: its name, how full it is, and where
 * it stands beside the player. Whether the client sees it is kept in {@link #spawned}.
 */
public class TrackedEntry {
    private final Context2 context;
    private final UUID uuid;
    private String name;
    private float scale;
    private double x;
    private double y;
    private double z;
    private float yaw;
    private float pitch;
    private boolean spawned;

    public TrackedEntry(Context2 context, UUID uuid, String name, float scale) {
        this.context = context;
        this.uuid = uuid;
        this.name = name;
        this.scale = scale;
    }

    public Context2 getContext() { return this.context; }
    public String getName() { return this.name; }
    public float getScale() { return this.scale; }

    public void setName(String name) { this.name = name; }
    public void setScale(float scale) { this.scale = scale; }

    public void applyState(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public void spawn() { this.spawned = true; }
    public void despawn() { this.spawned = false; }
}
