package net;

/**
 * Draws a two-legged entity with a HumanoidModel3. translateModel moves from the right hand to
 * where a held item is drawn; a renderer whose hands are placed otherwise overrides it.
 */
public class HumanoidRenderer<T extends LivingCreature> extends ModelEntityRenderer<T> {
    protected final HumanoidModel3 modelBiped;

    public HumanoidRenderer(RenderManager renderManager, HumanoidModel3 model, float shadowSize) {
        super(renderManager, model, shadowSize);
        this.modelBiped = model;
    }

    public HumanoidModel3 getModelBiped() {
        return this.modelBiped;
    }

    public void translateModel() {
    }
}
