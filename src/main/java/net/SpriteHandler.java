package net;

/** Works on a sprite: applies it to a render state, or takes it. */
public interface SpriteHandler {
    RenderState apply(Sprite sprite, RenderState state);

    void handle(Sprite sprite);
}
