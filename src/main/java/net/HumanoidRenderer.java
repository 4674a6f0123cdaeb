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

    /** Bends the model as the entity sneaks: the model lowers itself by 0.2 then (HumanoidModel3.render). */
    @Override
    public void renderEntity(T entity, double x, double y, double z, float yaw, float partialTicks) {
        this.modelBiped.isSneak = entity.isSneaking();
        super.renderEntity(entity, x, y, z, yaw, partialTicks);
    }

    public void translateModel() {
    }
}
