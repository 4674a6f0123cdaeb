package net;

/**
 * Registers the entity renderers with the render manager the client makes, and the block-entity
 * renderers with RenderPass (made once the render manager they draw with exists). An entity without a
 * renderer of its own class is drawn by the one of its nearest superclass, down to the plain box
 * of EntityRenderer. The arrow, cow, experience orb and painting renderers keep their texture names in
 * encrypted string tables, so making the first of them throws (see the README).
 */
public class EntityRenderers {
    public static void registerAll(RenderManager manager) {
        manager.register(Entity4.class, new EntityRenderer(manager));
        manager.register(Arrow.class, new ArrowRenderer(manager));
        manager.register(Stat.class, new ShadowRenderer(manager));
        manager.register(SignEntity.class, new SignRenderer(manager));
        manager.register(ItemEntity.class, new ItemRenderer2(manager, GameAccessor2.getItemRenderer(GameAccessor2.getInstance())));
        manager.register(AbstractClientPlayer.class, new PlayerRenderer2(manager, false));
        manager.register(EntityExplosive.class, new TextRenderer3(manager, new PigModel(), 0.0F));
        RenderPass.instance.register(TileEntityEndPortal.class, new EndPortalRenderer());
    }
}
