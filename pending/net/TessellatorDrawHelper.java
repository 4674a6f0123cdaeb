package net;

import java.util.Set;

public class TessellatorDrawHelper {
    public static void drawString(ServerPlayNetHandler handler, String text) {
        handler.handleText(text);
    }

    public static void drawComponent(ServerPlayNetHandler handler, BufferSerializer component) {
        handler.handleComponent(component);
    }

    public static Channel2 getBuffer(ServerPlayNetHandler handler) {
        return handler.getChannel();
    }

    public static void renderWithCulling(ServerPlayNetHandler handler, double x, double y, double z, float yaw, float pitch, Set flags) {
        boolean enabled = PacketBufferHelper.isEnabled();
        handler.teleport(x, y, z, yaw, pitch, flags);
        if (enabled) {
            Logger2.setTag("");
        }
    }

    public static void render(ServerPlayNetHandler handler, double x, double y, double z, float yaw, float pitch) {
        handler.teleport(x, y, z, yaw, pitch);
    }
}
