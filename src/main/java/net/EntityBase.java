package net;

/**
 * The mob that TextureRenderer draws its glowing layer on: its render casts the LivingCreature it
 * is handed to this type and passes it on as an Entity4 (RenderCalls2.drawRect) and a LivingEntity
 * (RenderHelper3.renderEntity). No file describes the mob; nothing creates TextureRenderer.
 */
public abstract class EntityBase extends LivingEntity {
    public EntityBase(World world) {
        super(world);
    }
}
