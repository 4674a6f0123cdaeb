/*
 * Static pass-throughs to RenderBackend for beginning and ending a pass, drawing a texture at x,
 * y, and checking whether a world can draw.
 */
package net;

public class RenderHelper8 {
    public static void begin() {
        RenderBackend.begin();
    }

    public static void end() {
        RenderBackend.end();
    }

    public static void draw(World world, SourceTexture texture, float x, float y) {
        RenderBackend.draw(world, texture, x, y);
    }

    public static boolean canDraw(World world) {
        return RenderBackend.canDraw(world);
    }
}
