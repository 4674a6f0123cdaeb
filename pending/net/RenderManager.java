package net;

/**
 * What the entity renderers share while drawing a frame: the world and the viewing entity, the
 * view angles the camera-facing sprites turn to, and the texture manager.
 */
public class RenderManager {
    public World world;
    public Entity4 player;
    public float playerViewX;
    public float playerViewY;
    public SourceTexture textureManager;

    public RenderManager(SourceTexture textureManager) {
        this.textureManager = textureManager;
    }
}
