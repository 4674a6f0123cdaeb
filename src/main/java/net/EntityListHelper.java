package net;

import java.util.List;

public class EntityListHelper {
    /** Has the entity kind's data rewriter go over the data list (as ChunkArrayCache.populate does for the older tracker). */
    public static void applyItems(EntityKind2 kind, List items) {
        ChunkArrayCache.populate(kind, items);
    }
}
