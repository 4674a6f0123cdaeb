package net;

/** Reads the packet of the player's health and food. */
public class UpdateHealthFields {
    public static float getHealth(StatePacket packet) {
        return packet.getValue();
    }

    public static int getFood(StatePacket packet) {
        return packet.getCount();
    }

    public static float getSaturation(StatePacket packet) {
        return packet.getScale();
    }
}
