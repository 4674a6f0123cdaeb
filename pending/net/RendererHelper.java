/*
 * Static pass-throughs to a Renderer, drawing either an EntityState or an entity at a given
 * position, yaw, partial tick and scale.
 */
package net;

public class RendererHelper {
    public static void render(Renderer renderer, EntityState state) {
        renderer.renderState(state);
    }

    public static void renderEntity(Renderer renderer, Entity4 entity, float x, float y, float z, float yaw, float partialTicks, float scale) {
        renderer.renderEntityAt(entity, x, y, z, yaw, partialTicks, scale);
    }
}
