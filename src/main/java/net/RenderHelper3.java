/*
 * Static pass-through helpers over LivingRenderer. They set its state by ResourceId, read its
 * EntityState and render an entity at a partial tick.
 */
package net;

public class RenderHelper3 {

    public static void setState(LivingRenderer renderer, ResourceId id) {
        renderer.setState(id);
    }

    public static EntityState getRenderer(LivingRenderer renderer) {
        return renderer.getRenderer();
    }

    public static void renderEntity(LivingRenderer renderer, LivingEntity entity, float partialTicks) {
        renderer.renderEntity(entity, partialTicks);
    }
}
