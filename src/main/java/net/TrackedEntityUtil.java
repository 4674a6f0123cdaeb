package net;

/** Static forwarders to a TrackedEntity. */
public class TrackedEntityUtil {
    public static void setLocation(TrackedEntity entity, double x, double y, double z) { entity.setPosition(x, y, z); }
}
