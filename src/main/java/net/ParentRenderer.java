package net;

/** The renderer a layer draws for (RendererAccess reaches its model and textures). */
public interface ParentRenderer extends ModelProvider {
}
