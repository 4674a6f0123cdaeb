package net;

/** Forwarders that build and draw model parts. */
public class ModelParts {
    public static void addBox(ModelPart2 part, float x, float y, float z, int width, int height, int depth) { part.addCuboid(x, y, z, width, height, depth); }
    public static void addBox(ModelPart2 part, float x, float y, float z, int width, int height, int depth, float inflation) { part.addCuboidWithInflation(x, y, z, width, height, depth, inflation); }
    public static ModelPart2 setTextureOffset(ModelPart2 part, int x, int y) { return part.setTextureOffset(x, y); }
    public static void addChild(ModelPart2 part, ModelPart2 child) { part.addChild(child); }
    public static void render(ModelPart2 part, float scale) { part.render(scale); }
    /** Sets the point the part turns about, in model units. */
    public static void setOffset(ModelPart2 part, float x, float y, float z) { ModelRenderer.setRotationPoint(part, x, y, z); }
}
