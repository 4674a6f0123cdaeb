package net;

import java.util.HashMap;
import java.util.Map;

/**
 * The item models: which baked model draws each item, with one model for the items that have
 * none of their own.
 */
public class RenderCache2 {
    private final Map<BlockBase, EntityQuery> models = new HashMap<>();
    private final EntityQuery missingModel;

    public RenderCache2(EntityQuery missingModel) {
        this.missingModel = missingModel;
    }

    public void register(BlockBase item, EntityQuery model) {
        this.models.put(item, model);
    }

    /** The model that draws the stack. */
    public EntityQuery getModel(ItemStack stack) {
        EntityQuery model = stack == null ? null : this.models.get(stack.getItem());
        return model != null ? model : this.missingModel;
    }

    /** The sprite the item's particles show. */
    public Sprite getParticleSprite(BlockBase item) {
        EntityQuery model = this.models.get(item);
        return (model != null ? model : this.missingModel).getState();
    }
}
