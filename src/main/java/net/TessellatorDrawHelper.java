/*
 * Static helpers that act on a ServerPlayNetHandler whatever their names say. drawString
 * disconnects with the given text, drawComponent, sendPacket and send each send a packet, and
 * getBuffer returns the connection. render, setPlayerLocation and renderWithCulling move the
 * player, and only renderWithCulling passes flags.
 */
package net;

import java.util.Set;

public class TessellatorDrawHelper {
    public static void drawString(ServerPlayNetHandler handler, String text) {
        handler.disconnect(text);
    }

    public static void drawComponent(ServerPlayNetHandler handler, BufferSerializer component) {
        handler.sendPacket(component);
    }

    public static Channel2 getBuffer(ServerPlayNetHandler handler) {
        return handler.getConnection();
    }

    public static void renderWithCulling(ServerPlayNetHandler handler, double x, double y, double z, float yaw, float pitch, Set flags) {
        // Initialization is read before the move, so the tag is set only when PacketBufferHelper
        // was already initialized at call time.
        boolean enabled = PacketBufferHelper.isInitialized();
        handler.setLocation(x, y, z, yaw, pitch, flags);
        if (enabled) {
            Logger2.setTag("");
        }
    }

    public static void render(ServerPlayNetHandler handler, double x, double y, double z, float yaw, float pitch) {
        handler.setLocation(x, y, z, yaw, pitch);
    }

    public static void sendPacket(ServerPlayNetHandler handler, BufferSerializer packet) {
        handler.sendPacket(packet);
    }

    public static void send(ServerPlayNetHandler handler, BufferSerializer packet) {
        handler.sendPacket(packet);
    }

    public static void setPlayerLocation(ServerPlayNetHandler handler, double x, double y, double z, float yaw, float pitch) {
        handler.setLocation(x, y, z, yaw, pitch);
    }
}
