/*
 * Gives an entity's bounding box by calling getEntityBoundingBox on it.
 */
package net;

public class Slot3Helper {
    public static BoundingBox3 getBoundingBox(Entity4 entity) { return entity.getEntityBoundingBox(); }
}
