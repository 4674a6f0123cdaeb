/*
 * Hands back the renderer's block shapes through a static call.
 */
package net;

public class BlockModelAccess {
    public static BlockShapes getState(Buffer2 renderer) { return renderer.getShapes(); }
}
