/*
 * Hands the entity, its position, yaw and partialTicks unchanged to RenderSnapshot.render.
 */
package net;

public class ObjectRenderHelper {
    public static void renderAt(RenderSnapshot renderer, Entity4 entity, double x, double y, double z, float yaw, float partialTicks) {
        renderer.render(entity, x, y, z, yaw, partialTicks);
    }
}
