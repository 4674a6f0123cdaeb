package net;

/** Squared distances between an entity and a point or another entity. */
public class EntityDistance {
    public static double getDistanceTo(Entity4 entity, double x, double y, double z) { return entity.getDistanceSq(x, y, z); }
    public static double getDistanceSq(Entity4 entity, Entity4 other) { return entity.getDistanceSq(other); }
}
