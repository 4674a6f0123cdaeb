/*
 * Holds an id, a scale and a model part, and renders by looking up the part for that id in a given
 * humanoid model.
 */
package net;

public class RenderEntry {
    private int id = 0;

    private float scale = 0.0F;

    private ModelPart2 model = null;

    public RenderEntry(int id, float progress, ModelPart2 model3D) {
        this.id = id;
        this.scale = progress;
        this.model = model3D;
    }

    public ModelPart2 getModel() {
        return this.model;
    }

    public void render(HumanoidModel3 model3D, float f) {
        Logger3[] children = IntIdSetEntry.getRegistry();
        ModelPart2 model = ModelLookup.lookup(model3D, this.id);
        Logger3[] parsers = children;
        ModelPart2 part = model;
        // When the registry lookup returns null, the looked-up part is rendered if found and the
        // transform then uses the stored model. Otherwise the transform uses the looked-up part,
        // which may be null.
        if (parsers == null) {
            if (part != null)
                ModelRenderer.render(model, f);
            part = this.model;
        }
        // The transform gets f times the stored scale; for example, f 2 and scale 0.5 give 1.
        ModelRenderer.applyTransform(part, f * this.scale);
    }
}
