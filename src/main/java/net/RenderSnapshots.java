package net;

import java.util.HashMap;
import java.util.Map;

/** The way each entity class is drawn; an entity takes that of its nearest registered class. */
public class RenderSnapshots {
    private static final Map<Class<?>, RenderSnapshot> byClass = new HashMap<>();

    public static RenderSnapshot of(Entity4 entity) {
        for (Class<?> type = entity.getClass(); type != null; type = type.getSuperclass()) {
            RenderSnapshot renderer = byClass.get(type);
            if (renderer != null) {
                return renderer;
            }
        }
        return null;
    }
}
