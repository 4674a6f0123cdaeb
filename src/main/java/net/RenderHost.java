package net;

/** The renderer a layer draws for (ModelAccessor2 reaches its model and textures). */
public interface RenderHost extends ModelProvider {
}
