/*
 * A model-part base class whose constructors pass straight to ModelPart2, plus static forwarders
 * so model code can build, pose and draw any ModelPart2 through this class. Many forwarders are
 * aliases: render, renderPart and c all call render; postRender, applyTransform and renderWithPose
 * call applyTransform; and the setRotationPoint family ends in ModelPart2.setOffset. A static
 * Logger2 array is stored by setSharedCache and handed back by applyRotations and getFlags, so
 * every caller shares the one array last set.
 */
package net;

/**
 * A part of an entity model: the base of ModelPart, and static forwarders to ModelPart2 for the
 * model code that builds and draws its parts through this name.
 */
public class ModelRenderer extends ModelPart2 {
    /**
     * Held statically, so one array is shared by every caller; it is null until setSharedCache
     * runs.
     */
    private static Logger2[] sharedCache;
    private static boolean enabled;

    public ModelRenderer(EntityState model) {
        super(model);
    }

    public ModelRenderer(EntityState model, String boxName) {
        super(model, boxName);
    }

    public ModelRenderer(EntityState model, int textureOffsetX, int textureOffsetY) {
        super(model, textureOffsetX, textureOffsetY);
    }

    public static void setSharedCache(Logger2[] cache) { sharedCache = cache; }
    /**
     * Returns the shared array itself, not a copy, so changes a caller makes to its elements are
     * seen by all.
     */
    public static Logger2[] applyRotations() { return sharedCache; }
    public static Logger2[] getFlags() { return sharedCache; }
    public static boolean isEnabled() { return enabled; }

    public static void render(ModelPart2 part, float scale) { part.render(scale); }
    public static void renderPart(ModelPart2 part, float scale) { part.render(scale); }
    /** Moves the matrix to the part, as a held item is placed (PlayerModel.postRenderRightArm). */
    public static void renderWithPose(ModelPart2 part, float scale) { part.applyTransform(scale); }
    /**
     * Unlike renderWithPose above, which only applies the transform, this calls
     * ModelPart2.renderWithPose.
     */
    public static void renderWithRotation(ModelPart2 part, float scale) { part.renderWithPose(scale); }
    public static void postRender(ModelPart2 part, float scale) { part.applyTransform(scale); }
    public static void applyTransform(ModelPart2 part, float scale) { part.applyTransform(scale); }
    public static void addChild(ModelPart2 part, ModelPart2 child) { part.addChild(child); }
    public static ModelPart2 setTextureOffset(ModelPart2 part, int x, int y) { return part.setTextureOffset(x, y); }
    public static ModelPart2 withTextureOffset(ModelPart2 part, int x, int y) { return part.setTextureOffset(x, y); }
    public static ModelPart2 setTextureSize(ModelPart2 part, int width, int height) { return part.setTextureSize(width, height); }
    public static void setOffset(ModelPart2 part, float x, float y, float z) { part.setOffset(x, y, z); }
    /**
     * The addBox variant without inflation returns the part so calls can chain; the inflated
     * overload below returns nothing.
     */
    public static ModelPart2 addBox(ModelPart2 part, float x, float y, float z, int width, int height, int depth) { return part.addCuboid(x, y, z, width, height, depth); }
    public static ModelPart2 addCuboid(ModelPart2 part, float x, float y, float z, int width, int height, int depth) { return part.addCuboid(x, y, z, width, height, depth); }
    public static ModelPart2 addBoxUnscaled(ModelPart2 part, float x, float y, float z, int width, int height, int depth) { return part.addCuboid(x, y, z, width, height, depth); }
    public static ModelPart2 addMirroredCuboid(ModelPart2 part, float x, float y, float z, int width, int height, int depth, boolean mirrored) { return part.addMirroredCuboid(x, y, z, width, height, depth, mirrored); }
    public static void addBox(ModelPart2 part, float x, float y, float z, int width, int height, int depth, float inflation) { part.addCuboidWithInflation(x, y, z, width, height, depth, inflation); }
    public static void addInflatedBox(ModelPart2 part, float x, float y, float z, int width, int height, int depth, float inflation) { part.addCuboidWithInflation(x, y, z, width, height, depth, inflation); }

    /** Sets the point the part turns about, in model units: ModelPart2's offset, which render scales and turns about. */
    public static void setRotationPoint(ModelPart2 part, float x, float y, float z) {
        part.setOffset(x, y, z);
    }

    /**
     * Both aliases route through setRotationPoint, so changing how the pivot is set there changes
     * them too.
     */
    public static void setPosition(ModelPart2 part, float x, float y, float z) { setRotationPoint(part, x, y, z); }
    public static void setPivot(ModelPart2 part, float x, float y, float z) { setRotationPoint(part, x, y, z); }

    // The short names some model files use for the same calls.
    public static void a(ModelPart2 part, float x, float y, float z, int width, int height, int depth) { part.addCuboid(x, y, z, width, height, depth); }
    public static void a(ModelPart2 part, float x, float y, float z, int width, int height, int depth, float inflation) { part.addCuboidWithInflation(x, y, z, width, height, depth, inflation); }
    /**
     * The three-float a overload sets the rotation point, while the six- and seven-argument ones
     * add boxes; only arity tells them apart.
     */
    public static void a(ModelPart2 part, float x, float y, float z) { setRotationPoint(part, x, y, z); }
    public static void a(ModelPart2 part, ModelPart2 child) { part.addChild(child); }
    /**
     * c draws the part at the given scale, the same call as render.
     */
    public static void c(ModelPart2 part, float scale) { part.render(scale); }
}
