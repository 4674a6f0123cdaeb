package net;

/**
 * Registers the entity renderers with the render manager the client makes. An entity without a
 * renderer of its own class is drawn by the one of its nearest superclass, down to the plain box
 * of EntityRenderer.
 */
public class EntityRenderers {
    public static void registerAll(RenderManager manager) {
        manager.register(Entity4.class, new EntityRenderer(manager));
    }
}
