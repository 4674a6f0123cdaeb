/*
 * Fetches the block entity's renderer from the given render pass.
 */
package net;

public class RenderHelper {
    public static Renderer getModel(RenderPass pass, TileEntity entity) { return pass.getRenderer(entity); }
}
