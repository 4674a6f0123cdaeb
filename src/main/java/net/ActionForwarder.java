package net;

/** Static forwarders to RenderCache2, the item models. */
public class ActionForwarder {
    public static EntityQuery resolve(RenderCache2 cache, ItemStack stack) { return cache.getModel(stack); }
    public static Sprite getIcon(RenderCache2 cache, BlockBase item) { return cache.getParticleSprite(item); }
}
