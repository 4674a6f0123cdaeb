/*
 * Static forwarders: each method makes one call on the entity or TransformState given as its first
 * argument and returns the result unchanged, with no checks of its own, so a null first argument
 * fails inside the call. The position and turn methods at the end work only on TransformState, not
 * on entities.
 */
package net;

/**
 * Applies what the server tells the client about an entity; also reads and sets the position and
 * turn a connection keeps for its player (TransformState: the yaw is kept as its scale, the pitch
 * as its rotation, crouching as its visible flag).
 */
public class EntityAccess {
    public static int getEntityId(Entity4 entity) {
        return entity.getEntityId();
    }

    public static void setEntityId(Entity4 entity, int id) {
        entity.setEntityId(id);
    }

    /**
     * Returns whatever array Entity4.getParts gives; nothing is copied or filtered here.
     */
    public static Entity4[] getParts(Entity4 entity) {
        return entity.getParts();
    }

    public static void setVelocity(Entity4 entity, double x, double y, double z) {
        entity.setVelocity(x, y, z);
    }

    public static Box getDataWatcher(Entity4 entity) {
        return entity.getDataWatcher();
    }

    /**
     * Goes through setTargetPosition, which, unlike setPositionAndRotation below, also takes a
     * step count and a relative flag; both are passed on in the same order.
     */
    public static void setPositionAndRotationSmooth(Entity4 entity, double x, double y, double z, float yaw, float pitch, int steps, boolean relative) {
        entity.setTargetPosition(x, y, z, yaw, pitch, steps, relative);
    }

    public static void setPositionAndRotation(Entity4 entity, double x, double y, double z, float yaw, float pitch) {
        entity.setPositionAndRotation(x, y, z, yaw, pitch);
    }

    public static void setHeadYaw(Entity4 entity, float yaw) {
        entity.setRotationYawHead(yaw);
    }

    public static void playHurtAnimation(Entity4 entity) {
        entity.performHurtAnimation();
    }

    public static void mount(Entity4 entity, Entity4 vehicle) {
        entity.mountEntity(vehicle);
    }

    public static void handleStatus(Entity4 entity, byte status) {
        entity.handleStatusUpdate(status);
    }

    public static void setEquipment(Entity4 entity, int slot, ItemStack stack) {
        entity.setEquipment(slot, stack);
    }

    /**
     * Reads the entity's state out of the NBT tag through readFromTag.
     */
    public static void applyNbt(Entity4 entity, NbtCompound tag) {
        entity.readFromTag(tag);
    }

    /**
     * The three position getters read the state's origin coordinates.
     */
    public static double getPosX(TransformState state) {
        return state.getOriginX();
    }

    public static double getPosY(TransformState state) {
        return state.getOriginY();
    }

    public static double getPosZ(TransformState state) {
        return state.getOriginZ();
    }

    /** The yaw. */
    public static double getWidth(TransformState state) {
        // Despite the name, this returns the scale field; setScale is the matching setter.
        return state.getScale();
    }

    /** The pitch. */
    public static double getHeight(TransformState state) {
        // Despite the name, this returns the rotation field; setPitch is the matching setter.
        return state.getRotation();
    }

    public static void setScale(TransformState state, float yaw) {
        state.setScale(yaw);
    }

    public static void setPitch(TransformState state, float pitch) {
        state.setRotation(pitch);
    }

    /**
     * Because crouching is stored as the visible flag, passing true here makes the state visible.
     */
    public static void setCrouching(TransformState state, boolean crouching) {
        state.setVisible(crouching);
    }
}
