/*
 * Static one-line forwards to an EntityWrapper, so callers reach its id, position, angles, UUID
 * and bounding box through fixed helpers. No state is kept between calls.
 */
package net;

import java.util.UUID;

public class EntityAccessor4 {

    public static int getEntityId(EntityWrapper wrapper) {
        return wrapper.getEntityId();
    }

    public static void setLocationAndAngles(EntityWrapper wrapper, double x, double y, double z, float yaw, float pitch) {
        wrapper.setLocationAndAngles(x, y, z, yaw, pitch);
    }

    public static void setUniqueId(EntityWrapper wrapper, UUID uuid) {
        wrapper.setUniqueId(uuid);
    }

    /**
     * Copying goes only from the given entity into the wrapper; the entity itself is not changed
     * here.
     */
    public static void copyPositionFrom(EntityWrapper wrapper, Entity7 entity) {
        wrapper.copyPositionFrom(entity);
    }

    public static void setYaw(EntityWrapper wrapper, float yaw) {
        wrapper.setYaw(yaw);
    }

    public static Box getBoundingBox(EntityWrapper wrapper) {
        return wrapper.getBoundingBox();
    }
}
