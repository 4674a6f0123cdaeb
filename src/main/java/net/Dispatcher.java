/*
 * Passes a sprite and a render state to a SpriteHandler and returns the state it yields.
 */
package net;

public class Dispatcher {
    public static RenderState apply(SpriteHandler handle, Sprite sprite, RenderState state) {
        return handle.apply(sprite, state);
    }
}
