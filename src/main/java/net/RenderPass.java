package net;

import java.util.HashMap;
import java.util.Map;

/** The renderers of block entities, by the block entity's class. */
public class RenderPass {
    public static final RenderPass instance = new RenderPass();
    private final Map<Class<?>, Renderer> renderers = new HashMap<>();

    /** Keeps renderer for the block entities of type and its subclasses that have none of their own. */
    public void register(Class<?> type, Renderer renderer) {
        this.renderers.put(type, renderer);
    }

    /** The renderer of the entity's class or of the nearest superclass that has one; null for none. */
    public Renderer getRenderer(TileEntity entity) {
        if (entity == null) {
            return null;
        }
        for (Class<?> type = entity.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            Renderer renderer = this.renderers.get(type);
            if (renderer != null) {
                return renderer;
            }
        }
        return null;
    }
}
