package net;

import java.util.Collections;
import java.util.List;

/**
 * The model of the items that have none of their own. No item model is baked yet (see
 * BlockShapes), so it has no quads and draws flat; its particles show the atlas's missing sprite.
 */
public class MissingItemModel implements EntityQuery {
    private final Sprite sprite;

    public MissingItemModel(Sprite sprite) {
        this.sprite = sprite;
    }

    @Override
    public List<BakedQuad> getNeighbors(Direction direction) {
        return Collections.emptyList();
    }

    @Override
    public List<BakedQuad> getEntities() {
        return Collections.emptyList();
    }

    @Override
    public boolean isLoaded() {
        return false;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public Sprite getState() {
        return this.sprite;
    }

    @Override
    public Metadata getInfo() {
        return Metadata.DEFAULT;
    }
}
