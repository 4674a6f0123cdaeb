/*
 * Static forwarders for building model parts; the rotation point goes through
 * ModelRenderer.setRotationPoint, while texture offset, polygon and inflated cuboids and children
 * go directly to ModelPart2.
 */
package net;

public class ModelRendererHelper {
    public static void setRotationPoint(ModelPart2 part, float x, float y, float z) { ModelRenderer.setRotationPoint(part, x, y, z); }
    /**
     * Returns the part so a texture offset call can chain into box calls.
     */
    public static ModelPart2 setTextureOffset(ModelPart2 part, int x, int y) { return part.setTextureOffset(x, y); }
    public static void addPolygonCuboid(ModelPart2 part, float x, float y, float z, int width, int height, int depth, float inflation) { part.addPolygonCuboid(x, y, z, width, height, depth, inflation); }
    public static void addCuboidWithInflation(ModelPart2 part, float x, float y, float z, int width, int height, int depth, float inflation) { part.addCuboidWithInflation(x, y, z, width, height, depth, inflation); }
    public static void addChild(ModelPart2 part, ModelPart2 child) { part.addChild(child); }
}
