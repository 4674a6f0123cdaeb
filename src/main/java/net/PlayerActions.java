/*
 * Static forwarders on PlayerEntity for the bounding box, eye height, placing with rotation, chat
 * messages, and sleeping in and waking from a bed.
 */
package net;

/** What the server makes the client's players do. */
public class PlayerActions {
    public static BoundingBox3 getBoundingBox(PlayerEntity player) {
        return player.getEntityBoundingBox();
    }

    public static void setPositionAndRotation(PlayerEntity player, double x, double y, double z, float yaw, float pitch) {
        player.setPositionAndRotation(x, y, z, yaw, pitch);
    }

    public static void addChatComponent(PlayerEntity player, ChatComponent message) {
        player.addChatMessage(message);
    }

    public static float getEyeHeight(PlayerEntity player) {
        return player.getEyeHeight();
    }

    public static void trySleep(PlayerEntity player, GridPosition bed) {
        player.trySleep(bed);
    }

    /**
     * The three flags pass through in the same order; swapping arguments here would swap their
     * meaning in wakeUp.
     */
    public static void wakeUp(PlayerEntity player, boolean immediately, boolean updateWorld, boolean setSpawn) {
        player.wakeUp(immediately, updateWorld, setSpawn);
    }
}
