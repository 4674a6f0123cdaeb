/*
 * Passes a Sprite to a SpriteHandler's handle method.
 */
package net;

public class SpriteDispatcher {
    public static void dispatch(SpriteHandler handler, Sprite info) {
        handler.handle(info);
    }
}
