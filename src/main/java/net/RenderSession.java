package net;

/** The renderer a layer draws for (RenderHelper3 reaches its model, textures and light). */
public interface RenderSession extends LivingRenderer {
}
