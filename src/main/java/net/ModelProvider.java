package net;

/** A living renderer as the layers that bind textures and follow its model see it. */
public interface ModelProvider {
    /** Binds a texture for what is drawn next. */
    void addEntry(ResourceId texture);

    EntityState getModel();
}
