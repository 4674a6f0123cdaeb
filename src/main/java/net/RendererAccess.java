/*
 * bindTexture hands the texture to the parent renderer's addEntry. getResult returns the player
 * renderer's main model, and applyIfPossible adds the layer to that renderer.
 */
package net;

/** Static forwarders to the renderer a layer draws for. */
public class RendererAccess {
    public static void bindTexture(ParentRenderer renderer, ResourceId texture) { renderer.addEntry(texture); }
    public static EntityState getModel(ParentRenderer renderer) { return renderer.getModel(); }
    public static EntityState getResult(PlayerRenderer2 renderer) { return renderer.getMainModel(); }
    public static void applyIfPossible(PlayerRenderer2 renderer, RenderHandler layer) { renderer.addLayer(layer); }
}
