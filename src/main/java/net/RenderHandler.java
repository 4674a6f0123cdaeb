package net;

public interface RenderHandler<E extends LivingCreature> {
    void render(final E entity, final float a, final float b, final float c, final float d, final float e, final float f, final float g);

    boolean isVisible();
}
