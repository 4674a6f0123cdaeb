/*
 * As called here, rotate and setRotation both reach setRotation, apply sets motion rather than
 * position, and setHeadYaw hands its value to setPitch.
 */
package net;

/**
 * Static forwarders to a stand-in entity's moves and turns.
 */
public class HeadRotator {
    public static void setPosition(MoveListener entity, double x, double y, double z) { entity.setPosition(x, y, z); }
    public static void apply(MoveListener entity, double dx, double dy, double dz) { entity.setMotion(dx, dy, dz); }
    public static void rotate(MoveListener entity, float yaw, float pitch) { entity.setRotation(yaw, pitch); }
    public static void setRotation(MoveListener entity, float yaw, float pitch) { entity.setRotation(yaw, pitch); }
    public static void setHeadYaw(MoveListener entity, float headYaw) { entity.setPitch(headYaw); }
}
