package net;

/** A living renderer as the layers that draw over its model see it. */
public interface LivingRenderer {
    /** Binds a texture for what is drawn next. */
    void setState(ResourceId texture);

    /** The model the entity is drawn with. */
    EntityState getRenderer();

    /** Sets the light the entity stands in for what is drawn next. */
    void renderEntity(LivingEntity entity, float partialTicks);
}
