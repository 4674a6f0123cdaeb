package net;

import java.util.List;

/**
 * A baked model: its quads facing one side and the rest, the flags the renderer asks about, its
 * particle sprite and its display transforms.
 */
public interface EntityQuery {
    List<BakedQuad> getNeighbors(Direction direction);

    List<BakedQuad> getEntities();

    boolean isLoaded();

    boolean isActive();

    boolean isValid();

    Sprite getState();

    Metadata getInfo();
}
